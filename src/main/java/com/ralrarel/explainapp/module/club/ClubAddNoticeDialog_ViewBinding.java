/*
 * Binds the dialog's three input views and sends taps on four views to its click method. Each
 * clickable view is kept in a field so that unbind can remove its listener, and the target's view
 * fields are nulled there as well.
 */
package com.ralrarel.explainapp.module.club;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class ClubAddNoticeDialog_ViewBinding implements Unbinder {
  public ClubAddNoticeDialog target;

  /**
   * Kept only so unbind can detach the listeners attached below.
   */
  public View btnAddView;
  public View btnPreviewView;
  public View btnSaveView;
  public View ivCloseView;

  @UiThread
  public ClubAddNoticeDialog_ViewBinding(ClubAddNoticeDialog target, View source) {
    this.target = target;

    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    View view;
    // findRequiredView throws if the layout lacks this id, so all four clickable views must exist
    // in the dialog's layout.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'click'");
    btnAddView = view;
    // ButterKnife's debouncing listener drops repeat taps within one frame, and click adds its own
    // fast-double-click check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'click'");
    btnPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'click'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubAddNoticeDialog target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_title = null;
    target.et_desc = null;
    target.iv_pic = null;

    // Removing each listener ends the view's reference to the dialog, which the anonymous listener
    // holds through target.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
