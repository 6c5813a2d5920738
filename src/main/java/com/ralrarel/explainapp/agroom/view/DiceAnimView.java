/*
 * Plays dice animations one at a time from a first-in, first-out queue of dice messages.
 * enqueueDice appends a message and starts playback if nothing is running. The animation helper
 * then calls onDiceResult when a result shows and onDiceAnimFinish when the animation ends, which
 * drops the finished head and starts the next. The queue head is always the message playing, and
 * currentMsg mirrors it for the result callback. diceSize stays 0 until setSize is called, and
 * every playback uses it.
 */
package com.ralrarel.explainapp.agroom.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.netease.nim.uikit.explain.custommsg.msg.LiveDiceMsg;
import com.publicutils.baselibs.base.BaseFrameView;

import app.core.common.util.AnimationHelper;

import java.util.ArrayList;
import java.util.List;

public class DiceAnimView extends BaseFrameView implements AnimationHelper.DiceAnimListener {
    public boolean animating;
    public LiveDiceMsg currentMsg;
    public int diceSize;
    /**
     * The head is the message currently playing. It stays in the list until its animation
     * finishes.
     */
    public List<LiveDiceMsg> msgQueue;
    public DiceResultCallback callback;

    public DiceAnimView(@NonNull Context context) {
        super(context);
    }

    public DiceAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DiceAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void enqueueDice(LiveDiceMsg msg) {
        if (msg == null) {
            return;
        }
        if (msgQueue == null) {
            msgQueue = new ArrayList<>();
        }
        msgQueue.add(msg);
        // Example: A arrives and plays from [A]. B arrives meanwhile and waits in [A, B]. When A
        // finishes, [B] plays. When B finishes the list is empty and animating stays false, so the
        // next enqueue starts at once.
        if (!animating) {
            animating = true;
            currentMsg = msgQueue.get(0);
            AnimationHelper.playDice(this, diceSize, currentMsg.dicePoint, false, this);
        }
    }

    @Override
    public void onDiceAnimFinish() {
        animating = false;
        // Relies on an earlier enqueueDice, which is where msgQueue is created.
        msgQueue.remove(0);
        if (msgQueue.size() > 0) {
            animating = true;
            currentMsg = msgQueue.get(0);
            AnimationHelper.playDice(this, diceSize, msgQueue.get(0).dicePoint, false, this);
        }
    }

    @Override
    public void onDiceResult() {
        if (callback != null && currentMsg != null) {
            callback.onDiceMsgReady(currentMsg);
        }
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        super.init();
    }

    public void setDiceAnimCallBack(DiceResultCallback callback) {
        this.callback = callback;
    }

    public void setSize(int size) {
        diceSize = size;
    }

    public interface DiceResultCallback {
        void onDiceMsgReady(LiveDiceMsg msg);
    }
}
