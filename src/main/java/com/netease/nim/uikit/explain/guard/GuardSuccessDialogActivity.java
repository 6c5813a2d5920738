/*
 * Shows the result of a guard on a dialog-styled screen: the GuardMsg passed in the intent
 * supplies both users' avatars and scores, their combined score, a message and a tip. The view
 * fields are filled by GuardSuccessDialogActivity_ViewBinding, which also routes the two clickable
 * views to onViewClicked.
 */
package com.netease.nim.uikit.explain.guard;

import android.content.Intent;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.explain.custommsg.msg.GuardMsg;
import com.publicutils.baselibs.base.BaseActivity;

import app.business.ui.router.WebNavigator;
import app.business.ui.router.WebNavigatorHolder;
import app.common.lib.util.ImageTagLoader;

public class GuardSuccessDialogActivity extends BaseActivity {

    public static final String KEY_GUARD_MSG = "guardMsg";

    @BindView(R2.id.iv_user1)
    public RoundedImageView ivUser1;
    @BindView(R2.id.tv_guard_score_user1)
    public TextView tvGuardScoreUser1;
    @BindView(R2.id.iv_user2)
    public RoundedImageView ivUser2;
    @BindView(R2.id.tv_guard_score_user2)
    public TextView tvGuardScoreUser2;
    @BindView(R2.id.tv_guard_score)
    public TextView tvGuardScore;
    @BindView(R2.id.tv_msg)
    public TextView tvMsg;
    @BindView(R2.id.tv_see_details)
    public TextView tvSeeDetails;
    @BindView(R2.id.btn_close)
    public Button btnClose;
    @BindView(R2.id.tv_tips)
    public TextView tvTips;

    public GuardMsg guardMsg;

    /**
     * Without a GuardMsg extra the screen finishes at once; otherwise user1 and user2 are read
     * without null checks.
     */
    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            guardMsg = (GuardMsg) intent.getSerializableExtra(KEY_GUARD_MSG);
        }
        if (guardMsg == null) {
            finish();
            return;
        }
        ImageTagLoader.load(guardMsg.user1.avatar, ivUser1);
        tvGuardScoreUser1.setText(String.valueOf(guardMsg.user1.guardscore));
        ImageTagLoader.load(guardMsg.user2.avatar, ivUser2);
        tvGuardScoreUser2.setText(String.valueOf(guardMsg.user2.guardscore));
        // The combined score is the sum of both users' scores, e.g. 120 and 80 show "200".
        tvGuardScore.setText(String.valueOf(guardMsg.user2.guardscore + guardMsg.user1.guardscore));
        tvMsg.setText(guardMsg.msg);
        tvTips.setText(guardMsg.tips);

        // Underlines the see-details text by setting flags on its paint rather than using a styled
        // string.
        TextPaint paint = tvSeeDetails.getPaint();
        paint.setAntiAlias(true);
        paint.setUnderlineText(true);
    }

    @Override
    public void initView() {
        // Hides the appcompat title view, in line with showTitleBar returning false.
        findViewById(android.support.v7.appcompat.R.id.title).setVisibility(View.GONE);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_guard_success;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    /**
     * One handler serves both bound views and branches on the clicked view's id; see details opens
     * the help page only when a WebNavigator is registered, and close finishes the screen.
     */
    @OnClick({R2.id.tv_see_details, R2.id.btn_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_see_details) {
            WebNavigator webNavigator = WebNavigatorHolder.get();
            if (webNavigator != null) {
                webNavigator.open(this, "https://social.example/user/guardhelp.php", null, true, null);
            }
        } else if (id == R.id.btn_close) {
            finish();
        }
    }
}
