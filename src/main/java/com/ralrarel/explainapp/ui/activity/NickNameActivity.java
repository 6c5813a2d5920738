/*
 * Nickname editor that prefills the field from the cached account and shows a delete icon only
 * while there is text. The title's right-side save text submits the nickname after a blank check,
 * showing a loading dialog during the request. Success shows a fixed message and finishes the
 * activity, and EditMainActivity refetches the account when it resumes. Errors show the server
 * message and keep the screen open.
 */
package com.ralrarel.explainapp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.publicutils.baselibs.base.BaseActivity;

import app.core.ui.dialog.LoadingDialog;
import app.core.utils.text.StringUtils;
import app.api.ApiRequests;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;
import app.base.common.util.ToastUtil;

public class NickNameActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_nickname)
    public EditText etNickname;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    public LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_nick_name;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog(this);

        setBack();
        setTitle(R.string.nickname);
        setTitleRightText(getString(R.string.save), R.color.pink);
        // Starts GONE; afterTextChanged later switches it between INVISIBLE and VISIBLE.
        ivDelete.setVisibility(View.GONE);
        // The watcher is added before the prefill below so that setting the stored nickname
        // already shows the delete icon.
        etNickname.addTextChangedListener(this);
        UserInfo2 userInfo = ApiRequests.getCurrentAccount();
        if (userInfo == null) return;
        etNickname.setText(userInfo.getNickname());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_title_right:
                submitNickname();
                break;
        }
    }

    private void submitNickname() {
        String nickname = etNickname.getText().toString();
        // Trimming is used only for the check: "   " is rejected, while " Amy " is sent untrimmed.
        if (TextUtils.isEmpty(nickname.trim())) {
            ToastUtil.showRes(R.string.input_correct_nickname_please);
            return;
        }

        loadingDialog.show();
        ApiRequests.updateNickname(nickname).subscribe(new ErrorSubscriber<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp data) {
                ToastUtil.showText("修改成功，等待后台审核");
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showText(errorMessage);
                loadingDialog.dismiss();
            }
        });


    }

    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        // Clearing the text triggers afterTextChanged, which hides the icon.
        etNickname.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString();
        // Empty text makes the icon INVISIBLE, which keeps its layout space, unlike the initial
        // GONE.
        ivDelete.setVisibility(StringUtils.isEmpty(content) ? View.INVISIBLE : View.VISIBLE);
    }


}
