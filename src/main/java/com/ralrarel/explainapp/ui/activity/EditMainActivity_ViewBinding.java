/*
 * Binds EditMainActivity's views and string resources and wires five clickable rows to its
 * onViewClicked. The constructor looks everything up from a root view, assigns the activity's
 * fields and keeps each clickable row so unbind can detach it. unbind clears the fields and
 * listeners and can run only once per binder.
 */
package com.ralrarel.explainapp.ui.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class EditMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public EditMainActivity target;

  /**
   * Each holds one clickable row so unbind can remove its listener.
   */
  public View view2131297205;

  public View view2131297176;

  public View view2131298382;

  public View view2131296892;

  public View view2131297118;

  @UiThread
  public EditMainActivity_ViewBinding(EditMainActivity target) {
    // Searches the activity's whole window, so the content layout must already be set; each
    // required lookup throws when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMainActivity_ViewBinding(final EditMainActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field when the view is absent or not a TextView.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    view2131297205 = view;
    // Clicks go through a debouncing listener, so a rapid second tap is dropped instead of opening
    // the screen or picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIdCode = Utils.findRequiredViewAsType(source, R.id.ll_id_number, "field 'llIdCode'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    // The height, job and weight rows get only a click listener; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.height_ll, "method 'onViewClicked'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_ll, "method 'onViewClicked'");
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wight_ll, "method 'onViewClicked'");
    view2131298382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Resolves the strings through the root view's context; updateUI uses them for the sex label.
    Resources res = source.getContext().getResources();
    target.male = res.getString(R.string.gender_male);
    target.female = res.getString(R.string.gender_female);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMainActivity target = this.target;
    // Throws on a second call, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
    target.llNickname = null;
    target.llIdCode = null;
    target.tvId = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_job = null;
    target.tv_star = null;

    // Removing the listeners keeps the rows from calling back into the activity after unbinding.
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131298382.setOnClickListener(null);
    view2131298382 = null;
  }
}
