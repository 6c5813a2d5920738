/*
 * Binds DeletePhotosActivity's list and two text fields to their views. Debounced taps from
 * tv_delete_name, tv_delete_report and tv_delete_back all go to the activity's single onClick,
 * which switches on the view id. Each clickable view is kept in its own field so unbind can detach
 * its listener, and unbind may be called only once.
 */
package com.ralrarel.explainapp.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.dynamic.VerticalRecyclerView;

public class DeletePhotosActivity_ViewBinding implements Unbinder {
  public DeletePhotosActivity target;

  public View tvDeleteNameView;

  public View tvDeleteReportView;

  public View backView;

  @UiThread
  public DeletePhotosActivity_ViewBinding(DeletePhotosActivity target) {
    // With no source view, lookups use the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeletePhotosActivity_ViewBinding(final DeletePhotosActivity target, View source) {
    this.target = target;

    View view;
    // The list must be a VerticalRecyclerView; a missing id or a view of another type stops
    // binding with an exception that names the field.
    target.rv_delete_list = Utils.findRequiredViewAsType(source, R.id.rv_delete_list, "field 'rv_delete_list'", VerticalRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_name, "field 'tv_delete_name' and method 'onClick'");
    target.tv_delete_name = Utils.castView(view, R.id.tv_delete_name, "field 'tv_delete_name'", TextView.class);
    tvDeleteNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_report, "field 'tv_delete_report' and method 'onClick'");
    target.tv_delete_report = Utils.castView(view, R.id.tv_delete_report, "field 'tv_delete_report'", TextView.class);
    tvDeleteReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_delete_back has no field in the activity, so it is looked up only to attach the click
    // listener and is kept in backView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_delete_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeletePhotosActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_delete_list = null;
    target.tv_delete_name = null;
    target.tv_delete_report = null;

    // Each listener is removed before its view reference is dropped, so none of the three views
    // keeps a listener that points at the cleared activity.
    tvDeleteNameView.setOnClickListener(null);
    tvDeleteNameView = null;
    tvDeleteReportView.setOnClickListener(null);
    tvDeleteReportView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
