/*
 * Edits the user's personal signature. The editor starts with the current account's signature, and
 * a counter shows how many of 30 characters remain after each change. The title bar's save text
 * sends the text to the server if it is not blank. A loading dialog covers the request, and the
 * screen closes only after a successful reply.
 */
package com.ralrarel.explainapp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.publicutils.baselibs.base.BaseActivity;

import app.core.ui.dialog.LoadingDialog;
import app.core.utils.text.StringUtils;
import app.api.ApiRequests;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;
import app.base.common.util.ToastUtil;

public class SignatureActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_signature)
    public EditText etSignature;
    @BindView(R.id.tv_num)
    public TextView tvNum;

    public LoadingDialog dialog;

    /**
     * Counter base; the value shown is 30 minus the current text length.
     */
    private static final int MAX_NUM = 30;

    @Override
    public int getContentViewId() {
        return R.layout.activity_signature;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        // Created once here and reused for every save.
        dialog = new LoadingDialog(this);
        setBack();
        setTitle(R.string.personal_signature);
        setTitleRightText(getString(R.string.save), R.color.pink);
        // Registered before the text is prefilled, so the counter also updates for the loaded
        // signature.
        etSignature.addTextChangedListener(this);
        UserInfo2 userInfo = ApiRequests.getCurrentAccount();
        // With no current account, the editor stays empty and the counter keeps its text from the
        // layout.
        if (userInfo == null)
            return;
        etSignature.setText(userInfo.getSignature());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the title bar's right text saves; other clicks get only the base class handling.
        if (v.getId() == R.id.tv_title_right) {
            saveSignature();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        if (StringUtils.isEmpty(str)) {
            tvNum.setText(String.format("%s", MAX_NUM));
        } else {
            int length = str.length();
            // Counts UTF-16 chars; for example, 12 characters show 18.
            tvNum.setText(String.format("%s", MAX_NUM - length));
        }
    }

    private void saveSignature() {
        String str = etSignature.getText().toString();
        // Whitespace-only input is rejected, but non-blank text is sent as typed, including any
        // surrounding spaces.
        if (TextUtils.isEmpty(str.trim())) {
            ToastUtil.showMessageRes(R.string.input_correct_signature_please);
            return;
        }
        dialog.show();
        // The signature text is sent through updateRegion. The dialog is dismissed on both
        // outcomes, and only success closes the screen.
        ApiRequests.updateRegion(str).subscribe(new ErrorSubscriber<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp userUpdateResp) {
                ToastUtil.showMessage("修改成功，等待后台审核");
                dialog.dismiss();
                SignatureActivity.this.finish();
            }

            @Override
            public void onError(String e) {
                ToastUtil.showMessage(e);
                dialog.dismiss();
            }
        });
    }
}
