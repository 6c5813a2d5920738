/*
 * Shows update notes from an AdConfig and either hands off to UploadApkProgressDialog or lets the
 * user close it. setInfo needs a non-null config before showing; a force update type of 2 makes
 * the dialog uncancelable, blocks outside taps and hides the dismiss button. Closing without
 * choosing the update reports 104, while choosing it passes the listener on to the progress
 * dialog.
 */
package com.ralrarel.explainapp.dialog;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.guard.model.AdConfig;

/**
 * 更新
 */
public class UpdateApkDialog extends BaseDialogFragment {
  @BindView(R.id.tv_content)
  public TextView tvContent;
  @BindView(R.id.tv_dismiss)
  public Button tvDismiss;

  // 是否是强制更新
  public boolean forceUpdate = true;

  public String version = "1.0.0";
  public AdConfig info;
  /**
   * Set before dismiss on the update path so onDismiss skips the 104 result.
   */
  public boolean optionChosen;
  public ProgressDialog progressDialog;

  @Override
  public int getLayoutID() {
    return R.layout.dialog_update_layout;
  }

  public UpdateApkDialog setInfo(AdConfig info) {
    this.info = info;
    forceUpdate = info.getForceUpdateType() == 2;
    setCancelable(!forceUpdate);
    return this;
  }

  @Override
  public boolean cancelOutside() {
    return !forceUpdate;
  }

  @Override
  public void init() {
    if (info == null) return;
    tvContent.setText(info.getContent());
    // Replaces the 1.0.0 default, which remains only when info is null.
    version = info.getVersion();
    tvDismiss.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
  }

  @OnClick({R.id.tv_option, R.id.tv_dismiss})
  public void onClick(View v) {
    if (info == null) return;
    switch(v.getId()) {
      case R.id.tv_option:
        optionChosen = true;
        dismiss();
        new UploadApkProgressDialog().setInfo(info).setResultListener(resultListener).show(getFragmentManager(), null);
        break;
      case R.id.tv_dismiss:
        dismiss();
        break;
      default:
        break;
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if(resultListener!=null && !optionChosen) {
      resultListener.onDialogResult(104, null);
    }
    super.onDismiss(dialog);
  }
}
