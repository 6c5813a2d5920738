/*
 * Runs one WeChat login or share through the WeChat open SDK, then finishes. onCreate reads the
 * action, app id and ShareInfo from the launching intent and registers the API. It then either
 * passes a WeChat callback intent to handleIntent or starts login() or share(). Results come back
 * through onResp, which shows a toast for the outcome. A successful login goes on to
 * fetchUserInfo, which exchanges the code for a token, fetches the profile, sets it as the
 * activity result and finishes; onDestroy disposes that request if it is still running.
 */
package com.ralrarel.explainapp.thirdparty.wx;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.WXUserInfo;
import com.ralrarel.modellib.net.ApiError;
import com.ralrarel.modellib.net.ApiGenerator;
import com.publicutils.baselibs.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.orhanobut.logger.Logger;
import com.app.data.model.wx.WxTokenResult;
import app.nearby.api.UserService2;
import app.base.common.util.ToastUtil;

import java.io.ByteArrayOutputStream;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class WXActionActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Action type
     */
    public interface ActionType {
        /**
         * Passed through EXTRA_ACTION; onCreate treats any value other than ACTION_LOGIN as a
         * share.
         */
        int ACTION_SHARE = 0;
        int ACTION_LOGIN = 1;
    }

    /**
     * <p>{@link #EXTRA_SHARE_INFO shareInfo}: 传入分享信息</p>
     * <p>{@link #EXTRA_APP_ID appId}: 传入appID</p>
     * <p>{@link #EXTRA_ACTION action}: 动作行为。值列表见 {@link ActionType}。默认 {@link ActionType#ACTION_LOGIN} <br/><b>注:</b><em>分享行为必须传入 shareInfo！！</em></p>
     */
    public static final String EXTRA_SHARE_INFO = "shareInfo";
    public static final String EXTRA_APP_ID = "appId";
    public static final String EXTRA_ACTION = "action";


    /**
     * Scope sent with the auth request in login().
     */
    public static final String SCOPE_USER_INFO = "snsapi_userinfo";


    /**
     * Also read in onResp to decide how each result code is reported, so it must match the request
     * that was sent.
     */
    public int actionType = ActionType.ACTION_LOGIN;

    public IWXAPI wxApi;
    public SendMessageToWX.Req shareRequest;

    public ShareInfo shareInfo;
    /**
     * Overwritten from the intent in onCreate and set back to this same default when the extra is
     * absent or empty.
     */
    public String appId = "YOUR_WX_APP_ID";


    /**
     * Built in share(); if it is still null after the switch, share() reports a failure instead of
     * sending.
     */
    public WXMediaMessage mediaMessage =null;
    public Bitmap thumbBitmap;

    /**
     * Kept so onDestroy can cancel a profile request that is still running.
     */
    private Disposable userInfoDisposable;

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra means login, so a bare launch starts an auth request.
            actionType = intent.getIntExtra(EXTRA_ACTION, ActionType.ACTION_LOGIN);
            appId = intent.getStringExtra(EXTRA_APP_ID);
            // Null when the extra is absent; the share branch below checks for that before share()
            // dereferences it.
            shareInfo = (ShareInfo) intent.getSerializableExtra(EXTRA_SHARE_INFO);
        }

        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_WX_APP_ID";
        }

        // create wx api
        wxApi = WXAPIFactory.createWXAPI(this, appId, true);
        // register wx
        wxApi.registerApp(appId);
        // handle wx callback
        if (wxApi.handleIntent(getIntent(), this)) {
            // The SDK recognised the intent as a WeChat callback and dispatched it to onResp, so
            // no new request is started.
            return;
        }

        if (ActionType.ACTION_LOGIN == actionType) {
            setTitle(R.string.login_Wechat);
            login();
        } else {
            setTitle(R.string.share_Wechat);
            // && binds tighter than ||, so the share is rejected when shareInfo is null, or when
            // shareType is 0 and there is no image path; shareType 1 with an empty imageUrl still
            // passes.
            if (shareInfo == null || shareInfo.shareType == 0 && TextUtils.isEmpty(shareInfo.imageUrl)) {
                ToastUtil.show(R.string.param_error);
                finish();
                return;
            }
            share();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // WeChat results that reach an existing instance arrive here instead of in onCreate.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.d(baseReq);
    }

    @Override
    public void onResp(BaseResp resp) {
        int errorCode = resp.errCode;
        // A successful login clears this, because fetchUserInfo finishes the activity itself once
        // the profile request ends.
        boolean needFinish = true;
        // 19: mini program launch response
        if (resp.getType() == 19) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProgramResp.extMsg;
        } else {
            switch (errorCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (ActionType.ACTION_LOGIN == actionType) {
                        needFinish = false;
                        // The cast holds because, for login, the response answers the SendAuth
                        // request sent in login().
                        fetchUserInfo(((SendAuth.Resp) resp).code);
                    } else {
                        // 分享成功
                        ToastUtil.show(R.string.share_success);
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (ActionType.ACTION_LOGIN == actionType) {
                        ToastUtil.show(R.string.auth_cancel);
                    } else {
                        ToastUtil.show(R.string.cancel_share);
                    }
                    break;
                // A denial is toasted only for login; a denied share finishes without a message.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    if (ActionType.ACTION_LOGIN == actionType) {
                        ToastUtil.show(R.string.auth_denied);
                    }
                    break;
                default:
                    if (ActionType.ACTION_LOGIN == actionType) {
                        ToastUtil.show(R.string.login_failed);
                    } else {
                        ToastUtil.show(R.string.share_failed);
                    }
                    break;
            }
        }

        if (needFinish) {
            finish();
        }
    }

    /**
     * 请求微信用户信息
     *
     * @param code 用于换取用户信息的code
     */
    private void fetchUserInfo(final String code) {
        // Two steps: the code is exchanged for a token, then accessToken and openId fetch the
        // profile. Every outcome ends in finish().
        final UserService2 service = ApiGenerator.createService(UserService2.class);
        // The token request uses these fixed values, not the appId field read from the intent.
        service.getWxAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code, "authorization_code")
                .flatMap(new Function<WxTokenResult, SingleSource<WXUserInfo>>() {
                    @Override
                    public SingleSource<WXUserInfo> apply(WxTokenResult result) throws Exception {
                        // A nonzero errCode in the token body becomes an ApiError, which skips the
                        // profile call and lands in onError.
                        if (result.errCode != 0) {
                            throw new ApiError(result.errCode, result.errMsg);
                        }
                        return service.getWxUserInfo(result.accessToken, result.openId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WXUserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored so onDestroy can dispose the request.
                        userInfoDisposable = disposable;

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(R.string.auth_failed);
                        finish();
                    }

                    @Override
                    public void onSuccess(WXUserInfo userInfo) {
                        // The profile body carries its own errCode. Only 0 sets RESULT_OK with the
                        // WXUserInfo under "userInfo"; otherwise the caller keeps the default
                        // cancelled result.
                        if (userInfo.errCode == 0) {
                            setResult(RESULT_OK, new Intent().putExtra("userInfo", userInfo));
                        } else {
                            Logger.d("wx auth error, errorCode: %s, msg: %s", userInfo.errCode, userInfo.errMsg);
                            ToastUtil.show(R.string.auth_failed);
                        }
                        finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Still null when no profile request was ever subscribed, because onSubscribe is the only
        // place that assigns it.
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack();
    }

    private void login() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        // sendReq returning false means the request was not handed to WeChat, so the activity
        // finishes instead of waiting for onResp.
        if (!wxApi.sendReq(req)) {
            ToastUtil.show(R.string.login_failed);
            finish();
        }
    }

    private void share() {
        shareRequest = new SendMessageToWX.Req();
        // imageUrl is decoded as a local file path and gives null if it cannot be decoded. The
        // thumbnail's longer side is scaled to 150, e.g. 800x600 becomes 150x113, so its data
        // stays within the SDK's 64 KB thumbnail limit.
        thumbBitmap = BitmapFactory.decodeFile(shareInfo.imageUrl);
        Bitmap thumbBmp = null;
        if (thumbBitmap != null) {
            float scale = 150f / Math.max(thumbBitmap.getWidth(), thumbBitmap.getHeight());
            // Math.max(1, …) keeps each side at least one pixel; for example, 3000x5 scales to
            // 150x1 instead of 150x0.
            thumbBmp = Bitmap.createScaledBitmap(thumbBitmap, Math.max(1, Math.round(thumbBitmap.getWidth() * scale)), Math.max(1, Math.round(thumbBitmap.getHeight() * scale)), false);
        }
        // Only 0 (image) and 2 (webpage) build a message; any other value leaves mediaMessage
        // null, and the check after the switch reports that as a share failure.
        switch (shareInfo.mediaType) {
            case 0:{
                mediaMessage = new WXMediaMessage();
                // Without a decodable image, the image message has no media object. The object
                // gets the full bitmap and the thumbnail gets the scaled one.
                if (thumbBmp != null) { // 分享图片设置缩略图
                    mediaMessage.setThumbImage(thumbBmp);
                    mediaMessage.mediaObject = new WXImageObject(thumbBitmap);
                }
                mediaMessage.title = getString(R.string.share);
                mediaMessage.description =getString(R.string.share);
                shareRequest.transaction = buildTransaction("img");
                break;
            }
            case 2: {
                WXWebpageObject webPageObject = new WXWebpageObject();
                webPageObject.webpageUrl = shareInfo.targetUrl;
                byte[] thumb = null;
                if (thumbBmp != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The already-scaled thumbnail is encoded as JPEG at full quality into the
                    // thumbData bytes.
                    thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    thumb = baos.toByteArray();
                }
                mediaMessage = new WXMediaMessage(webPageObject);
                if (thumb != null) {
                    mediaMessage.thumbData = thumb;
                }
                mediaMessage.title = shareInfo.title;
                mediaMessage.description = shareInfo.content;
                shareRequest.transaction = buildTransaction("webpage");
                break;
            }
        }


        if (mediaMessage == null) {
            ToastUtil.show(R.string.share_failed);
            finish();
            return;
        }
        shareRequest.message = mediaMessage;
        // shareType 1 posts to the timeline; every other value, 0 included, goes to a chat
        // session.
        shareRequest.scene = shareInfo.shareType == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!wxApi.sendReq(shareRequest)) {
            ToastUtil.show(R.string.share_failed);
            finish();
        }
    }

    /**
     * Joins the type tag with the millisecond clock, for example "img" followed by the current
     * millis, so requests made in different milliseconds get distinct transaction strings.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
