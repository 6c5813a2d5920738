/*
 * Each show method builds one text line from its message, skipping null or incomplete input, and
 * hands it to run. run adds a TextView, moves it one view-width to the right while fading it out
 * over DURATION, then removes it. The destroyed flag makes run return early.
 */
package com.netease.nim.uikit.explain;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TeamJoinMsg;
import com.ralrarel.modellib.data.model.BarrageInfo;
import com.ralrarel.modellib.data.model.MsgUserInfo;

/**
 * Overlay of a chat or room screen: gifts, barrages, prizes and arrivals each run across it as a
 * line of text that slides out and disappears. After destroy() nothing more is shown until
 * initShellAnim().
 */
public class GlobalAnimView extends FrameLayout {

    /**
     * Three seconds, in milliseconds, for each line's slide and fade.
     */
    public static final long DURATION = 3000L;

    public boolean destroyed;

    public GlobalAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** "nickname 送出 gift x count"; a message without gift is not shown. */
    public void showGiftAnim(GiftChatMsg msg) {
        if (msg == null || msg.info == null || msg.info.gift == null) {
            return;
        }
        MsgUserInfo from = msg.info.fromUser;
        String name = from == null ? "" : from.nickname;
        // A count of 0 or less is shown as x1.
        run(name + " 送出 " + msg.info.gift.getName() + " x" + Math.max(1, msg.info.number));
    }

    public void addBarrageAnim(BarrageInfo barrage) {
        if (barrage == null) {
            return;
        }
        // Shows the title alone when there is no subtitle, and otherwise both joined by a space.
        run(TextUtils.isEmpty(barrage.subtitle) ? barrage.title : barrage.title + " " + barrage.subtitle);
    }

    public void addGiftPrizeAnim(GiftPrizeMsg msg) {
        if (msg == null || msg.reward == null) {
            return;
        }
        run(msg.from + " 获得 " + msg.reward.amount + " 金币奖励");
    }

    public void joinRoomAnim(TeamJoinMsg msg) {
        if (msg != null) {
            // The server text wins. The nickname line is used only when that text is empty and
            // user info is present, and an empty result is dropped by run.
            run(TextUtils.isEmpty(msg.msg) && msg.userinfo != null ? msg.userinfo.nickname + " 进入房间" : msg.msg);
        }
    }

    public void initShellAnim() {
        destroyed = false;
    }

    public void destroy() {
        destroyed = true;
        // Clears lines still animating, so the removeView in their end actions finds nothing to
        // remove.
        removeAllViews();
    }

    private void run(String text) {
        if (destroyed || TextUtils.isEmpty(text)) {
            return;
        }
        final TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(0xFFFFD54F);
        // Lines sit at the vertical centre on the left edge, and each one slides by the overlay's
        // width as measured when it starts.
        addView(line, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        line.animate().translationX(getWidth()).alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeView(line);
            }
        });
    }
}
