/*
 * Connects PriceSettingActivity to its inflated layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that forward to
 * onViewClicked; unbind reverses all of this. The four clickable rows are also kept in this
 * object's own fields, because the chat fee and code rows have no activity field and unbind still
 * needs them to remove their listeners. The check and uncheck drawables are loaded from the source
 * view's context.
 */
package com.ralrarel.explainapp.ui.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

/**
 * @Description: Butterknife 实现的代码类
 */
public class PriceSettingActivity_ViewBinding implements Unbinder {
  public PriceSettingActivity target;

  public View viewVideoAnswer;

  public View viewVoiceAnswer;

  public View viewChatFee;

  public View viewWeCode;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * before this binding is created.
   */
  @UiThread
  public PriceSettingActivity_ViewBinding(PriceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceSettingActivity_ViewBinding(final PriceSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvVideoAnswer = Utils.findRequiredViewAsType(source, R.id.tv_video_answer, "field 'tvVideoAnswer'", TextView.class);
    target.tvVoiceAnswer = Utils.findRequiredViewAsType(source, R.id.tv_voice_answer, "field 'tvVoiceAnswer'", TextView.class);
    target.tv_chat_fee = Utils.findRequiredViewAsType(source, R.id.tv_chat_fee, "field 'tv_chat_fee'", TextView.class);
    // findRequiredView throws if the id is not found, and the description text names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.ll_video_answer, "field 'll_video_answer' and method 'onViewClicked'");
    target.ll_video_answer = Utils.castView(view, R.id.ll_video_answer, "field 'll_video_answer'", LinearLayout.class);
    viewVideoAnswer = view;
    // DebouncingOnClickListener ignores taps that follow each other very quickly, so a fast double
    // tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice_answer, "field 'll_voice_answer' and method 'onViewClicked'");
    target.ll_voice_answer = Utils.castView(view, R.id.ll_voice_answer, "field 'll_voice_answer'", LinearLayout.class);
    viewVoiceAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.we_verify_tv = Utils.findRequiredViewAsType(source, R.id.we_verify_tv, "field 'we_verify_tv'", TextView.class);
    target.tv_we_code = Utils.findRequiredViewAsType(source, R.id.tv_we_code, "field 'tv_we_code'", TextView.class);
    // This row and the code row have no field on the activity, so only the listener is attached
    // and the view is kept here.
    view = Utils.findRequiredView(source, R.id.ll_chat_fee, "method 'onViewClicked'");
    viewChatFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_we_code, "method 'onViewClicked'");
    viewWeCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    Context context = source.getContext();
    target.check = ContextCompat.getDrawable(context, R.mipmap.ic_check);
    target.uncheck = ContextCompat.getDrawable(context, R.mipmap.ic_uncheck);
  }

  /**
   * Must be called only once: target is cleared at the start, so a second call throws. Subclasses
   * that override it must call super, as CallSuper marks.
   */
  @CallSuper
  @Override
  public void unbind() {
    PriceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoAnswer = null;
    target.tvVoiceAnswer = null;
    target.tv_chat_fee = null;
    target.ll_video_answer = null;
    target.ll_voice_answer = null;
    target.we_verify_tv = null;
    target.tv_we_code = null;

    // The listeners are removed so the row views no longer hold a reference back to the activity
    // through them.
    viewVideoAnswer.setOnClickListener(null);
    viewVideoAnswer = null;
    viewVoiceAnswer.setOnClickListener(null);
    viewVoiceAnswer = null;
    viewChatFee.setOnClickListener(null);
    viewChatFee = null;
    viewWeCode.setOnClickListener(null);
    viewWeCode = null;
  }
}
