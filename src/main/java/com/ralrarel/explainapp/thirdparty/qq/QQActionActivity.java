/*
 * Activity that runs one QQ SDK request, a login or a share, chosen by the intent's action extra,
 * and finishes when it ends. Login chains three calls. First, tencent.login reports to
 * AuthListener, which stores the openid and token and asks for user info. Next,
 * UnionIdRequestListener requests the union id. Last, UnionInfoListener merges the openid and
 * unionid into a QQUserInfo and returns it as the activity result. Sharing picks QQ or Qzone from
 * shareInfo and reports through ShareListener. onActivityResult forwards the SDK's result to the
 * listener that matches the action.
 */
package com.ralrarel.explainapp.thirdparty.qq;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;
import com.ralrarel.modellib.data.model.QQUserInfo;
import com.publicutils.baselibs.base.BaseActivity;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.base.common.AppContext;
import app.base.common.util.ToastUtil;
import shared.explain.data.model.entity.QQAuthResponse;
import com.google.gson.Gson;
import common.logging.core.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

public class QQActionActivity extends BaseActivity {

    public static final String SCOPE_ALL = "all";

    public static final String ACTION_KEY = "action";
    public static final String APP_ID_KEY = "appId";
    public static final String SHARE_INFO_KEY = "shareInfo";

    /**
     * Only ACTION_LOGIN is tested; any other value, including ACTION_SHARE, takes the share path.
     */
    public interface ActionType {
        int ACTION_SHARE = 0;
        int ACTION_LOGIN = 1;
    }

    public int action = ActionType.ACTION_LOGIN;
    /**
     * Overwritten in onCreate, first by the extra and then by this same fallback if the extra is
     * missing or empty.
     */
    public String appId = "YOUR_QQ_APP_ID";
    public ShareInfo shareInfo;
    /**
     * Copy of shareInfo.imageUrl used by the QQ share; the Qzone share reads shareInfo.imageUrl
     * directly.
     */
    public String imagePath;

    public Tencent tencent;
    public IUiListener shareListener;
    public IUiListener authListener;
    public IUiListener userInfoListener;
    public IUiListener unionInfoListener;
    public Gson gson = new Gson();

    /**
     * These static accessors let the static listener classes reach the activity's state through
     * their weak references.
     */
    public static Gson getGson(QQActionActivity activity) {
        return activity.gson;
    }

    public static Tencent getTencent(QQActionActivity activity) {
        return activity.tencent;
    }

    public static IUiListener getUserInfoListener(QQActionActivity activity) {
        return activity.userInfoListener;
    }

    public static IUiListener getUnionIdListener(QQActionActivity activity) {
        return activity.unionInfoListener;
    }

    @Override
    public void initView() {
        setBack();
    }

    @Override
    public void init() {

    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing action extra means login.
            action = intent.getIntExtra(ACTION_KEY, ActionType.ACTION_LOGIN);
            appId = intent.getStringExtra(APP_ID_KEY);
            shareInfo = (ShareInfo) intent.getSerializableExtra(SHARE_INFO_KEY); // The data must be serializable
        }

        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_QQ_APP_ID";
        }

        // The third argument is a FileProvider authority built from this app's package name.
        tencent = Tencent.createInstance(appId, this,
                getApplicationContext().getPackageName() + ".fileprovider");

        // All four listeners exist before login or share begins, since each step of the chain
        // fetches the next listener through the getters above.
        shareListener = new ShareListener(this);
        authListener = new AuthListener(this);
        userInfoListener = new UnionIdRequestListener(this);
        unionInfoListener = new UnionInfoListener(this);

        if (action == ActionType.ACTION_LOGIN) {
            setTitle(R.string.login_qq);
            login();
        } else {
            setTitle(R.string.share_qq);

            // A share without shareInfo cannot proceed, so the activity shows a toast, finishes
            // and returns before share() would dereference it.
            if (shareInfo == null) {
                ToastUtil.show(R.string.param_error);
                finish();
                return;
            }
            imagePath = shareInfo.imageUrl;
            share();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (tencent != null) {
            tencent = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK delivers its result here. The listener is chosen by action, with the same test
        // onCreate used.
        Tencent.onActivityResultData(requestCode,
                resultCode,
                data,
                action == ActionType.ACTION_LOGIN ? authListener : shareListener);
    }

    private void login() {
        tencent.login(this, SCOPE_ALL, authListener);
    }

    private void share() {
        // shareType 3 goes to Qzone; 0, 1, 2 or any other value go to the QQ share.
        if (shareInfo.shareType == 3) {
            shareToQzone();
        } else {
            shareToQq();
        }
    }

    private void shareToQq() {
        Bundle bundle = new Bundle();
        // mediaType 0 sends imagePath under imageLocalUrl with req_type 5. mediaType 2 sends
        // imagePath as imageUrl together with targetUrl, title and summary under req_type 1.
        if (shareInfo.mediaType == 0) {
            bundle.putInt("req_type", 5);
            bundle.putString("imageLocalUrl", imagePath);
        } else if (shareInfo.mediaType == 2) {
            bundle.putInt("req_type", 1);
            bundle.putString("imageUrl", imagePath);
            bundle.putString("targetUrl", shareInfo.targetUrl);
            bundle.putString("title", shareInfo.title);
            bundle.putString("summary", shareInfo.content);
        } else {
            LogUtil.logError("Unsupported content, finish.");
            ToastUtil.show(R.string.share_failed);
            finish();
            return;
        }

        tencent.shareToQQ(this, bundle, shareListener);
    }

    private void shareToQzone() {
        Bundle bundle = new Bundle();

        // Qzone takes images as a list; here it holds the single shareInfo.imageUrl.
        ArrayList<String> images = new ArrayList<>();
        images.add(shareInfo.imageUrl);

        // mediaType 0 goes through publishToQzone with req_type 3. mediaType 2 goes through
        // shareToQzone with req_type 1, plus title, summary and target URL.
        if (shareInfo.mediaType == 0) {
            bundle.putInt("req_type", 3);
            bundle.putStringArrayList("imageUrl", images);
            tencent.publishToQzone(this, bundle, shareListener);
        } else if (shareInfo.mediaType == 2) {
            bundle.putInt("req_type", 1);
            bundle.putString("title", shareInfo.title);
            bundle.putString("summary", shareInfo.content);
            bundle.putString("targetUrl", shareInfo.targetUrl);
            bundle.putStringArrayList("imageUrl", images);
            tencent.shareToQzone(this, bundle, shareListener);
        }
    }

    /**
     * Handles the login response. Each callback first checks the weak reference, so a destroyed
     * activity turns it into a no-op.
     */
    public static class AuthListener implements IUiListener {

        public final WeakReference<QQActionActivity> activityRef;

        public AuthListener(QQActionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object o) {
            if (activityRef.get() == null) {
                return;
            }

            // The response is read again from its JSON text into QQAuthResponse; a returnCode of 0
            // means success.
            QQAuthResponse authResponse = getGson(activityRef.get()).fromJson(o.toString(), QQAuthResponse.class);
            if (authResponse.returnCode == 0) {
                getTencent(activityRef.get()).setOpenId(authResponse.openId);
                // expiresIn is passed in string form, so 7200 becomes "7200".
                getTencent(activityRef.get()).setAccessToken(authResponse.accessToken, String.valueOf(authResponse.expiresIn));

                // The token just stored is wrapped for the user-info request, whose reply goes to
                // UnionIdRequestListener.
                QQToken qqToken = getTencent(activityRef.get()).getQQToken();
                UserInfo userInfo = new UserInfo(AppContext.getInstance(), qqToken);
                userInfo.getUserInfo(getUserInfoListener(activityRef.get()));
            } else {
                LogUtil.logError("qq auth error, errorCode: %s, msg: %s", authResponse.returnCode, authResponse.message);
                ToastUtil.show(R.string.auth_failed);

                activityRef.get().finish();
            }
        }

        @Override
        public void onError(UiError uiError) {
            if (activityRef.get() == null) {
                return;
            }
            LogUtil.logError("qq auth error, errorCode: %s, msg: %s, detail: %s", uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
            ToastUtil.show(R.string.auth_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil.show(R.string.auth_cancel);
            activityRef.get().finish();
        }

        @Override
        public void onWarning(int i) {

        }
    }

    /**
     * Second step of the login chain. The user-info reply itself is not read; success only starts
     * the union-id request with the same token.
     */
    public static class UnionIdRequestListener implements IUiListener {

        public final WeakReference<QQActionActivity> activityRef;
        public UnionIdRequestListener(QQActionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onWarning(int i) {

        }

        @Override
        public void onComplete(Object o) {

            if (activityRef.get() == null) {
                return;
            }

            QQToken qqToken = getTencent(activityRef.get()).getQQToken();
            UnionInfo unionInfo = new UnionInfo(AppContext.getInstance(), qqToken);
            unionInfo.getUnionId(getUnionIdListener(activityRef.get()));
        }

        @Override
        public void onError(UiError uiError) {

            if (activityRef.get() == null) {
                return;
            }

            LogUtil.logError("qq auth error, errorCode: %s, msg: %s, detail: %s", uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
            ToastUtil.show(R.string.auth_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {

            if (activityRef.get() == null) {
                return;
            }

            ToastUtil.show(R.string.auth_cancel);
            activityRef.get().finish();
        }
    }

    /**
     * Final step of the login chain. Apart from a null reply or a collected activity, each outcome
     * finishes the activity.
     */
    public static class UnionInfoListener implements IUiListener {

        public final WeakReference<QQActionActivity> activityRef;

        public UnionInfoListener(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onWarning(int i) {

        }

        @Override
        public void onComplete(Object o) {

            // A null reply returns at once, without a toast or finish.
            if (o == null) {
                return;
            }

            // The reply is read twice: unionid from the JSONObject, and the rest by Gson from its
            // text. A missing unionid throws JSONException, which the catch below treats as an
            // auth failure.
            JSONObject json = (JSONObject) o;
            try {
                String unionId = json.getString("unionid");
                QQUserInfo qqUserInfo = getGson(activityRef.get()).fromJson(o.toString(), QQUserInfo.class);
                if (qqUserInfo.returnCode == 0) {
                    // The openid stored during AuthListener and the union id both go out in the
                    // userInfo extra with RESULT_OK. On a nonzero returnCode no result is set, so
                    // the caller gets the default canceled result.
                    qqUserInfo.extraFieldOne = getTencent(activityRef.get()).getOpenId();
                    qqUserInfo.extraFieldTwo = unionId;
                    activityRef.get().setResult(RESULT_OK, new Intent().putExtra("userInfo", qqUserInfo));
                } else {
                    LogUtil.logError("qq auth error, errorCode: %s, msg: %s", qqUserInfo.returnCode, qqUserInfo.message);
                    ToastUtil.show(R.string.auth_failed);
                }

                activityRef.get().finish();
            } catch (Exception e) {
                // If the activity was collected, getGson above already threw inside the try. That
                // exception lands here, and the null check returns without a toast.
                QQActionActivity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                LogUtil.logError("qq auth error, msg: %s", e.getMessage());
                ToastUtil.show(R.string.auth_failed);
                activity.finish();
            }
        }

        @Override
        public void onError(UiError uiError) {

            if (activityRef.get() == null) {
                return;
            }

            LogUtil.logError("qq auth error, errorCode: %s, msg: %s, detail: %s", uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
            ToastUtil.show(R.string.auth_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {

            if (activityRef.get() == null) {
                return;
            }

            ToastUtil.show(R.string.auth_cancel);
            activityRef.get().finish();
        }
    }

    /**
     * Ends a share: each SDK outcome maps to a success, failure or cancel toast and then finishes
     * the activity.
     */
    public static class ShareListener implements IUiListener {

        public final WeakReference<QQActionActivity> activityRef;

        public ShareListener(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onWarning(int i) {

        }

        @Override
        public void onComplete(Object o) {

            if (activityRef.get() == null) {
                return;
            }

            ToastUtil.show(R.string.share_success);
            activityRef.get().finish();
        }

        @Override
        public void onError(UiError uiError) {

            if (activityRef.get() == null) {
                return;
            }

            ToastUtil.show(R.string.share_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {

            if (activityRef.get() == null) {
                return;
            }

            ToastUtil.show(R.string.cancel_share);
            activityRef.get().finish();
        }
    }


}
