/*
 * Base frame view for a call screen. It keeps a Callback2 listener for host events and offers
 * empty destroy, pause and resume hooks for subclasses.
 */
package com.ralrarel.explainapp.module.fastav;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.publicutils.baselibs.base.BaseFrameView;

public class BaseFastView extends BaseFrameView {

    /**
     * Events the view reports to its host: closing, avatar taps, and call or hang-up requests for
     * an account.
     */
    public interface Callback2 {

        void closeActivity();

        void onUserAvatarClick(String userId);

        void onRequestCall(String account);

        void onRequestHangup(String account);
    }

    /**
     * Null until setCallBack is called.
     */
    public Callback2 callback;

    public BaseFastView(@NonNull Context context) {
        super(context);
    }

    public BaseFastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBack(Callback2 callback) {
        this.callback = callback;
    }

    public void destroy() {
        // 子类需自行调用 destroyView()
    }

    /** The screen went to the background; renderers stop drawing. */
    public void pause() {
    }

    /**
     * Counterpart to pause. It does nothing here.
     */
    public void resume() {
    }

}
