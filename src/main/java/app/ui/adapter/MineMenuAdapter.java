/*
 * Renders the "mine" menu entries as rows with a title and an icon, and sends each tap to an
 * action chosen by the entry's tag. The actions open screens, web pages, a support chat, a share
 * report or a permission request. The current account and the config are read once when the
 * adapter is built, and the face-verification branch relies on that account snapshot.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.module.face.RealVerifyAct;
import com.ralrarel.explainapp.module.mine.BeautySetActivity;
import com.ralrarel.explainapp.module.mine.VipCenterActivity;
import com.fengyan.liaoleme.R;
import com.fm.openinstall.SharePlatform;
import com.netease.nim.uikit.api.NimUIKit;

import app.api.ApiRequests;
import app.guard.model.AppConfig2;
import app.guard.model.MenuEntity;
import app.guard.model.UserInfo2;
import app.home.cache.UserCache;
import app.navigation.Navigator;
import app.main.ui.browser.BrowserUtil;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.ResultCallback;
import com.fm.openinstall.model.Error;
import core.base.common.util.ClickUtil;
import app.common.core.util.PermissionUtil;
import app.base.common.util.ResUtil;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;

public class MineMenuAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {
    /**
     * Taken from ApiRequests at construction and never refreshed here, so changes to the account
     * after that are not seen by the menu actions.
     */
    public UserInfo2 userInfo;
    public AppConfig2 appConfig;

    public MineMenuAdapter() {
        super(R.layout.item_mine_menu);
        // Each adapter instance reads the account and config only at this point.
        userInfo = ApiRequests.getCurrentAccount();
        appConfig = UserCache.getInstance().getUserInfo();
    }

    @Override
    public void convert(BaseViewHolder holder, final MenuEntity entry) {
        holder.setText(R.id.menu_tv, entry.getTitle());
        ImageLoader2.loadImage(entry.getIcon(), (ImageView) holder.getView(R.id.logo_iv));
        // The listener is set again on every bind, so a recycled row always acts on the entry it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleMenuClick(view, entry);
            }
        });
    }

    /**
     * Returns the context inherited from the adapter base class, which the click handling below
     * uses for every navigation.
     */
    public Context getHostContext() {
        return mContext;
    }

    public void handleMenuClick(View view, MenuEntity entry) {

        // Taps that come too close together are dropped before any action runs.
        if (ClickUtil.isFastClick()) {
            return;
        }
        String tag = entry.getTag();

        // A switch on a String throws NullPointerException when the tag is null, and any unknown
        // tag falls through to the default case and does nothing.
        switch (tag) {
            case "pay":
                Navigator.openChargeCoin(getHostContext());

                break;
            case "vip":

                getHostContext().startActivity(new Intent(getHostContext(), VipCenterActivity.class));

                break;
            case "income":
                // Each browser entry passes a fixed page address, a localized title and true to
                // Navigator.openBrowser.
                Navigator.openBrowser(getHostContext(), "https://app.example/pay/income.php",
                        getHostContext().getString(com.jpushlib.R.string.my_earnings), true);

                break;
            case "invitation":
                // The share is reported with a fixed id and the WeChat timeline platform, and the
                // share page below opens right away without waiting for the report result.
                OpenInstall.reportShare("10001", SharePlatform.WechatTimeline, new ResultCallback<Void>() {
                    @Override
                    public void onResult(Void data, Error error) {
                        if (error != null) {
                            String m = "分享上报失败：" + error;
                        }
                    }
                });

                Navigator.openBrowser(getHostContext(), "https://app.example/pay/share.php",
                        getHostContext().getString(R.string.share), true);

                break;
            case "charge_set_up":
                Navigator.openPriceSetting(getHostContext());

                break;
            case "privacy_set_up":
                Navigator.openBrowser(getHostContext(), "https://app.example/setting/setprivacy.php",
                        getHostContext().getString(R.string.private_settings), true);

                break;
            case "set_up":
                Navigator.openSettings(getHostContext());

                break;
            case "task":
                Navigator.openBrowser(getHostContext(), "https://app.example/user/task_center.php",
                        getHostContext().getString(R.string.task_center), true);

                break;
            case "face_auth":
                // Only a loaded account with auth status 0 reaches verification, while a null
                // account or any other status shows the already-verified toast.
                if (userInfo != null && userInfo.getAuthStatus() == 0) {
                    getHostContext().startActivity(new Intent(getHostContext(), RealVerifyAct.class));
                } else {
                    ToastUtil.showToast("你已认证过了");
                }

                break;
            case "my_say_hello":
                Navigator.openUsefulLanguage(getHostContext());
                break;
            case "agreement":
                // Casting to Activity requires the adapter to be hosted in an Activity, otherwise
                // it throws ClassCastException, and the same holds for the permission request
                // below.
                BrowserUtil.openUrl((Activity) getHostContext(), entry.getUrl());
                break;
            case "send_kefu":
                // Opens a one-to-one chat with the fixed account "10000".
                NimUIKit.startP2PSession(getHostContext(), "10000");
                break;
            case "set_beauty":
                // Without camera permission, the beauty screen opens only after the request
                // succeeds, and the return stops it from also opening right away.
                if (!PermissionUtil.hasCameraPermission()) {
                    PermissionUtil.requestPermission((Activity) getHostContext(),
                            ResUtil.getString(com.jpushlib.R.string.camera_beauty_target), new PermissionUtil.PermissionCallback() {
                                @Override
                                public void onRequestSuccess() {
                                    getHostContext().startActivity(new Intent(getHostContext(), BeautySetActivity.class));
                                }
                            });
                    return;
                }
                getHostContext().startActivity(new Intent(getHostContext(), BeautySetActivity.class));
                break;
            default:
                break;
        }
    }


}
