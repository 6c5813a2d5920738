/*
 * Looks up an account by a typed key and opens its details screen. initView creates the loading
 * dialog and the input method manager. A search click, routed here by the view binding, logs an
 * analytics event and hides the keyboard. Blank input is rejected with a toast. Otherwise the
 * dialog shows while ApiRequests.fetchAccountByKey runs, and each callback dismisses it.
 */
package com.ralrarel.explainapp.module.home;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;

import app.base.common.util.ToastUtil;
import app.util.Analytics;
import app.api.ApiRequests;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;
import app.navigation.Navigator;
import app.core.ui.dialog.LoadingDialog;

/**
 * 功能描述：搜索页面
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.et_userid)
    public EditText etUserid;
    @BindView(R.id.btn_search)
    public Button btnSearch;
    public LoadingDialog loadingDialog;
    public InputMethodManager inputMethodManager;
    @Override
    public int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack();

        loadingDialog = new LoadingDialog(this);

        // May be null, so the keyboard helpers below check it before use.
        inputMethodManager = (InputMethodManager) etUserid.getContext().getSystemService(INPUT_METHOD_SERVICE);
    }

    public void showKeyboard(View view) {
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    public void hideKeyboard(View view) {
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
    /**
     * Reports whether the input method is active as a whole; the view argument is not consulted.
     */
    public boolean isInputActive(EditText view) {
        return inputMethodManager != null && inputMethodManager.isActive();
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        Analytics.onEvent(this, "SearchPage_Btn_Click");
        // Trimming makes whitespace-only input count as empty below.
        String userId = etUserid.getText().toString().trim();
        // The keyboard is hidden before validation, so it also goes away when the input is
        // rejected.
        if (isInputActive(etUserid)){
            hideKeyboard(etUserid);
        }
        if(TextUtils.isEmpty(userId)){
            ToastUtil.showRes(R.string.input_correct_userid_please);
            return;
        }
        // Shown only after validation passes; both onError and onSuccess dismiss it, so it does
        // not stay up after a failed request.
        loadingDialog.show();

        ApiRequests.fetchAccountByKey(userId)
                .subscribe(new ErrorSubscriber<UserInfo2 >() {
                    @Override
                    public void onError(String errorMessge) {
                        ToastUtil.showMessage(errorMessge);
                        loadingDialog.dismiss(); }
                    @Override
                    public void onSuccess(UserInfo2  accountInfo) {
                        // Only the user id of the returned account is passed on to the details
                        // screen.
                        Navigator.openFriendDetails(SearchActivity.this, accountInfo.getUserId());
                        loadingDialog.dismiss();
                    }
                });
    }
}
