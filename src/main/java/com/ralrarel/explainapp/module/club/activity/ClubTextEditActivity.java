/*
 * Edits a club's nickname or announcement and saves it through the presenter. init reads the type,
 * the current text and the club id from the intent and shapes the input box to match. The
 * title-bar save button sends the text, and refresh shows a toast and closes the screen.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseActivity;

import app.chat.view.RefreshView;
import app.live.presenter.FeedbackPresenter;
import app.base.common.util.ToastUtil;
import app.common.core.util.ScreenUtils;

/**
 * 编辑公告和昵称
 */
public class ClubTextEditActivity extends BaseActivity implements RefreshView {
    @BindView(R.id.et_content)
    public EditText et_content;

    /**
     * Compared against the "type" extra. Any value other than 1 gets the announcement height, hint
     * and title in init.
     */
    public static final int TYPE_PARTY_NAME = 1;
    public static final int TYPE_ANNOUNCEMENT = 2;

    public int type;
    public String content;
    public String partyId;
    public FeedbackPresenter presenter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_info_edit;
    }

    @Override
    public void init() {
        type = getIntent().getIntExtra("type", 0);
        content = getIntent().getStringExtra("data");
        partyId = getIntent().getStringExtra("PARTY_ID");

        // Type 1 gets a 45 dp box for a single name. Every other type, for example 2 for the
        // announcement, gets a 160 dp box.
        int height = ScreenUtils.dp2px(type == 1 ? 45.0F : 160.0F);
        String hint = type == 1 ? "请填写俱乐部昵称" : "说点什么吧...";
        String title = type == 1 ? "俱乐部昵称" : "俱乐部公告";

        et_content.getLayoutParams().height = height;
        et_content.setHint(hint);
        et_content.setText(content);
        setTitle(title);
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void initView() {
        setBack();
        setTitleRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps the helper flags as fast repeats are dropped, so one tap sends one request.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // The nickname is passed as the second argument with null as the third; the
                // announcement is passed as the third with null as the second. Only an empty
                // nickname is refused, so an announcement can be saved blank.
                String content = et_content.getText().toString();
                if (type == TYPE_PARTY_NAME) {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.show("昵称不能为空");
                        return;
                    }
                    presenter.submitFeedback(partyId, content, null);
                } else if (type == TYPE_ANNOUNCEMENT) {
                    presenter.submitFeedback(partyId, null, content);
                }
            }
        });
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public boolean showTitleBar() {
        return super.showTitleBar();
    }

    @Override
    public void refresh() {
        ToastUtil.show("保存成功");
        finish();
    }

    @Override
    public void onTipMsg(int i) {
    }
}
