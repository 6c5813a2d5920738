/*
 * Input bar for club rooms that hands typed text, a dice roll or a gift request to an
 * InputCallBack and reports the keyboard opening and closing. An AitManager attached with
 * setAitManager watches the EditText and edits it back through onTextAdd and onTextDelete. The
 * dice button stays disabled after a roll until resetDice or enableDice. Every button does nothing
 * until a callback is set.
 */
package com.ralrarel.explainapp.module.club;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.MsgUserInfo;

import app.guard.model.club.ClubDetailPage;

/**
 * The club rooms' input bar: text with @-mentions (the AitManager watches the text and inserts
 * the picked members), send, dice and gift. Texts go out as type 0, a dice roll as type 3.
 */
public class ClubInputPanel extends LinearLayout implements AitTextChangeListener, View.OnClickListener {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_DICE = 3;

    public interface InputCallBack {
        void sendTypeMessage(String content, int type);

        void showGiftShop(MsgUserInfo user);

        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /** The party room's name for the same callback. */
    public interface KeyboardListener extends InputCallBack {
        /**
         * Implementing only this method is enough: the default sendTypeMessage forwards every send
         * to it.
         */
        void sendMessageWithType(String content, int type);

        @Override
        default void sendTypeMessage(String content, int type) {
            sendMessageWithType(content, type);
        }
    }

    public EditText et_input;
    public View iv_dice;
    public AitManager aitManager;
    public InputCallBack callBack;
    public ClubDetailPage clubInfo;
    public boolean isPublic;

    public ClubInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.club_input_panel, this);
        et_input = findViewById(R.id.et_input);
        iv_dice = findViewById(R.id.iv_dice);
        iv_dice.setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        findViewById(R.id.iv_gift).setOnClickListener(this);
    }

    public void setAitManager(AitManager aitManager) {
        this.aitManager = aitManager;
        // Watches every edit so @-mentions can be detected; onDestroy removes this watcher.
        et_input.addTextChangedListener(aitManager);
    }

    public void setInputCallBack(InputCallBack callBack) {
        this.callBack = callBack;
    }

    public void setTeamInfo(ClubDetailPage clubInfo, boolean isPublic) {
        this.isPublic = isPublic;
        updateTeamInfo(clubInfo);
    }

    public void setClubInfo(ClubDetailPage clubInfo, boolean isPublic) {
        setTeamInfo(clubInfo, isPublic);
    }

    /** The server's chat hint becomes the input hint. */
    public void updateTeamInfo(ClubDetailPage clubInfo) {
        this.clubInfo = clubInfo;
        if (!TextUtils.isEmpty(clubInfo.chatScreen)) {
            et_input.setHint(clubInfo.chatScreen);
        }
    }

    public void updateClubInfo(ClubDetailPage clubInfo) {
        updateTeamInfo(clubInfo);
    }

    public void showMsgInput() {
        et_input.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(et_input, 0);
        if (callBack != null) {
            // The height is always passed as 0 from here.
            callBack.keyBoardShow(0);
        }
    }

    public void hideInputMethod() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_input.getWindowToken(), 0);
        et_input.clearFocus();
        if (callBack != null) {
            callBack.keyBoardHide(0);
        }
    }

    /** True when the back press only closed the input. */
    public boolean handleBack() {
        if (et_input.hasFocus()) {
            hideInputMethod();
            return true;
        }
        return false;
    }

    public void resetDice() {
        iv_dice.setEnabled(true);
    }

    public void enableDice() {
        resetDice();
    }

    public void onDestroy() {
        if (aitManager != null) {
            et_input.removeTextChangedListener(aitManager);
        }
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        // Called by the AitManager to place the chosen member's name at start.
        et_input.getEditableText().insert(start, content);
    }

    @Override
    public void onTextDelete(int start, int length) {
        et_input.getEditableText().delete(start, start + length);
    }

    @Override
    public void onClick(View v) {
        if (callBack == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_send) {
            String text = et_input.getText().toString();
            // Whitespace-only text is not sent, but non-blank text goes out untrimmed.
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            callBack.sendTypeMessage(text, TYPE_TEXT);
            et_input.setText("");
        } else if (id == R.id.iv_dice) {
            // Disabled at once so one roll is sent per tap; resetDice re-enables it.
            iv_dice.setEnabled(false);
            callBack.sendTypeMessage(null, TYPE_DICE);
        } else if (id == R.id.iv_gift) {
            // No user is chosen from this bar, so the gift shop gets null.
            callBack.showGiftShop(null);
        }
    }
}
