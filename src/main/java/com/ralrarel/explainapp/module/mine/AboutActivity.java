/*
 * Shows the about screen with a version label and an update button. Tapping the button asks
 * AboutPresenter to check for an update. showTeamInfo, the TeamInfoView callback, then either
 * opens UpdateApkDialog with the given AdConfig or shows a no-update toast. The presenter is
 * created in init, and onViewClicked needs it to exist.
 */
package com.ralrarel.explainapp.module.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.dialog.UpdateApkDialog;
import com.publicutils.baselibs.base.BaseActivity;

import app.chat.view.TeamInfoView;
import lib.app.ui.mvp.presenter.AboutPresenter;
import app.guard.model.AdConfig;
import lib.util.JsonUtil;
import app.base.common.util.ToastUtil;

public class AboutActivity extends BaseActivity implements TeamInfoView {

    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_update)
    public TextView tvUpdate;
    public AboutPresenter presenter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void showTeamInfo(AdConfig adConfig) {
        // An AdConfig counts as an update only when it is non-null and JsonUtil.isEqual finds it
        // different from a default-constructed AdConfig, so an empty payload ends in the no-update
        // toast.
        if (null != adConfig && !JsonUtil.isEqual(new AdConfig(), adConfig)) {
            UpdateApkDialog dialog = new UpdateApkDialog();
            dialog.setInfo(adConfig).show(getSupportFragmentManager(), null);
        } else {
            ToastUtil.showToast(R.string.no_update);
        }
    }

    @Override
    public void init() {
        presenter = new AboutPresenter(this);
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.about_us);
        // The version label is filled from a fixed "1.2" through the format_version_name string,
        // not read from the package info.
        tvVersion.setText(getString(R.string.format_version_name, "1.2"));
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);

    }

    @Override
    public void onTipMsg(int msg) {

    }

    @OnClick(R.id.tv_update)
    public void onViewClicked() {
        presenter.checkUpdate();
    }
}
