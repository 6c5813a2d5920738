/*
 * Settings screen: once the base activity has inflated the layout named by getContentViewId,
 * initView adds the back control and title and shows the two account-removal views. Taps on ten
 * bound views then reach onViewClicked, which sends each one to a system settings page, an in-app
 * screen, a logout call or a browser page.
 */
package com.ralrarel.explainapp.module.mine;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;

import app.common.util.tools.SystemSettingsHelper;
import app.navigation.Navigator;
import app.session.AuthHelper;

/**
 * @desc 设置界面
 */
public class SettingsActivity extends BaseActivity {
    @BindView(R.id.tv_suggest)
    public TextView tvSuggest;
    @BindView(R.id.tv_about)
    public TextView tvAbout;
    @BindView(R.id.tv_logout)
    public TextView tvLogout;
    @BindView(R.id.write_off_view)
    public View write_off_view;
    @BindView(R.id.write_off)
    public View write_off;
    @BindDrawable(R.mipmap.ic_check)
    public Drawable check;
    @BindDrawable(R.mipmap.ic_uncheck)
    public Drawable uncheck;

    @Override
    public int getContentViewId() {
        return R.layout.activity_settings;
    }

    /**
     * Nothing has to be prepared before the views exist, so this hook is empty.
     */
    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.settings);
        // Both account-removal views are forced visible here, so the visibility set in the layout
        // does not decide whether they show.
        write_off_view.setVisibility(View.VISIBLE);
        write_off.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_suggest, R.id.tv_about, R.id.tv_logout, R.id.tv_user_policy,
            R.id.tv_self_start, R.id.tv_blocked, R.id.tv_notify_hint, R.id.tv_privacy_policy,
            R.id.write_off,R.id.tv_notify})
    public void onViewClicked(View view) {
        // Every id listed in the OnClick annotation has a case of its own, so each bound view
        // leads to exactly one action.
        switch (view.getId()) {
            case R.id.tv_self_start:
                SystemSettingsHelper.openSelfStart(this);//前往自启动
                break;
            case R.id.tv_notify_hint:
                Navigator.openNotifySettings(this);
                break;
            case R.id.tv_notify:
                SystemSettingsHelper.openNotificationSettings(this);
                break;
            case R.id.tv_suggest:
                Navigator.openFeedback(this);
                break;
            case R.id.tv_about:
                Navigator.openAbout(this);
                break;
            case R.id.tv_logout:
                AuthHelper.logout(0);
                break;
            case R.id.tv_privacy_policy:
                // For the two policy pages, any exception thrown by openBrowser is caught and
                // dropped, so the tap does nothing further; the blacklist and write-off calls
                // below are not wrapped, so their exceptions propagate.
                try {
                    Navigator.openBrowser(this, "https://app-host.example/help/privacy.php", null, false);
                }catch (Exception e){
                    e.getMessage();
                }
                break;
            case R.id.tv_user_policy:
                try {
                    Navigator.openBrowser(this, "https://app-host.example/help/policy.html", null, false);
                }catch (Exception e){
                }
                break;
            case R.id.tv_blocked:
                // Unlike the policy pages, which pass a null title and false, this page passes a
                // fixed title and true.
                Navigator.openBrowser(this, "https://app-host.example/user/blacklist.php", "黑名单", true);
                break;
            case R.id.write_off:
                String url = "https://app-host.example/user/logout.php";
                // The title comes from the same string resource as the write-off label.
                Navigator.openBrowser(this, url, getString(R.string.write_off), false);
                break;
        }
    }

}
