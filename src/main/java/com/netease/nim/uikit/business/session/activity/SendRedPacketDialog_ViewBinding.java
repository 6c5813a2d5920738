/*
 * Connects a SendRedPacketDialog to its inflated views. The constructor looks up three edit
 * fields, a tips label and the content layout, and stores them on the target. It sends clicks on
 * the content layout, the send button and the red layout to the target's single onClick. It keeps
 * its own references to those three clicked views so unbind can detach their listeners. unbind may
 * run only once, because a second call finds target already cleared and throws.
 */
package com.netease.nim.uikit.business.session.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendRedPacketDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so null means the bindings are already released.
   */
  public SendRedPacketDialog target;

  public View view7f0b0091;

  public View view7f0b005d;

  public View view7f0b021c;

  @UiThread
  public SendRedPacketDialog_ViewBinding(final SendRedPacketDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.et_gold = Utils.findRequiredViewAsType(source, R.id.et_gold, "field 'et_gold'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_point_tips = Utils.findRequiredViewAsType(source, R.id.tv_point_tips, "field 'tv_point_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout' and method 'onClick'");
    target.content_layout = view;
    view7f0b0091 = view;
    // A debouncing listener drops a second click that arrives before the first one's handling is
    // posted, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The send button is not stored on the target, so this binding holds the only reference used
    // to remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    view7f0b005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_layout, "method 'onClick'");
    view7f0b021c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SendRedPacketDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.et_gold = null;
    target.et_num = null;
    target.et_remark = null;
    target.tv_point_tips = null;
    target.content_layout = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the dialog.
    view7f0b0091.setOnClickListener(null);
    view7f0b0091 = null;
    view7f0b005d.setOnClickListener(null);
    view7f0b005d = null;
    view7f0b021c.setOnClickListener(null);
    view7f0b021c = null;
  }
}
