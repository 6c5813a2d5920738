/*
 * Collects a feedback description and a contact, which may be empty, from two text fields and
 * submits them when the title bar's right-hand commit text is tapped. A blank description is
 * rejected with a toast. Otherwise a loading dialog shows while CallRequests.startCall sends both
 * strings, and the subscriber dismisses the dialog, shows a failure or success toast, and closes
 * the screen on success.
 */
package com.ralrarel.explainapp.module.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;

import app.core.ui.dialog.LoadingDialog;
import app.api.CallRequests;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.base.common.util.ToastUtil;

public class FeedbackActivity extends BaseActivity {
  @BindView(R.id.editText_description) public EditText editTextDescription;
  @BindView(R.id.editText_contact) public EditText editTextContact;
  public LoadingDialog loadingDialog;

  @Override
  public int getContentViewId() {
    return R.layout.activity_feedback;
  }

  @Override public void init() {

  }

  @Override public void initView() {
    setBack();
    setTitle(R.string.user_feedback);
    // The right title text uses this activity as its listener; onClick below picks that tap out by
    // the id tv_title_right.
    setTitleRightText(getString(R.string.commit), this);
     loadingDialog = new LoadingDialog(this);

  }

  @Override public void onClick(View v) {
    super.onClick(v);
    if (v.getId() == R.id.tv_title_right) {
      // Only the description is checked, after trimming, so text of only spaces counts as empty;
      // the description is sent untrimmed and the contact is sent as typed, even when empty.
      if ("".equals(editTextDescription.getText().toString().trim())) {
        ToastUtil.showToast(R.string.no_feedback_content);
      } else {
        loadingDialog.show();
        CallRequests.startCall(editTextContact.getText().toString(),
            editTextDescription.getText().toString())
            .subscribe(new ErrorSubscriber<SharedInstance>() {
              // On error the dialog is dismissed but the screen stays open with the typed text
              // kept, so submitting again is possible.
              @Override public void onError(String errorMsg) {
                ToastUtil.showToast(R.string.feedback_failed);
                loadingDialog.dismiss();
              }

              @Override public void onSuccess(SharedInstance result) {
                ToastUtil.showToast(R.string.feedback_success);
                loadingDialog.dismiss();
                finish();
              }
            });
      }
    }
  }
}
