/*
 * Binds the user edit screen's views into UserEditInfoActivity fields and routes taps on thirteen
 * views to the activity's single onClick(View). The constructor finds each required view in the
 * source hierarchy and casts it where a field needs one. It keeps a reference to every clickable
 * view, then reads the two gender strings from the view's resources. unbind() reverses this: it
 * nulls the activity's view fields, removes each stored listener and can succeed only once per
 * binding.
 */
package com.ralrarel.explainapp.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class UserEditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and cleared by unbind(), whose null check on it
   * makes a second unbind() throw.
   */
  public UserEditInfoActivity target;

  /**
   * This field and the twelve view fields after it keep each view that received a click listener,
   * so unbind() can remove those listeners even from views that have no matching field in the
   * activity.
   */
  public View viewLlNickname;

  public View viewLlBirthday;

  public View viewHeightLl;

  public View viewWightLl;

  public View viewBackIv;

  public View viewLlSignature;

  public View viewAvatarLl;

  public View viewVideoLl;

  public View viewPreviewTv;

  public View viewJobLl;

  public View viewWantTv;

  public View viewWantImage;

  public View viewVerifyBtn;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set; any
   * required id still absent makes the lookup throw IllegalStateException.
   */
  @UiThread
  public UserEditInfoActivity_ViewBinding(UserEditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEditInfoActivity_ViewBinding(final UserEditInfoActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so the cast field and the
    // stored listener view are the same instance.
    View view;
    // The description string only appears in the exception message when the id is not found or the
    // view is not an ImageView.
    target.default_avatar_img = Utils.findRequiredViewAsType(source, R.id.default_avatar_img, "field 'default_avatar_img'", ImageView.class);
    target.avatar_image = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatar_image'", ImageView.class);
    target.verify_ll = Utils.findRequiredViewAsType(source, R.id.verify_ll, "field 'verify_ll'", LinearLayout.class);
    target.default_video_img = Utils.findRequiredViewAsType(source, R.id.default_video_img, "field 'default_video_img'", ImageView.class);
    target.video_image = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'video_image'", ImageView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.want_rv = Utils.findRequiredViewAsType(source, R.id.want_rv, "field 'want_rv'", RecyclerView.class);
    target.empty_want_tv = Utils.findRequiredViewAsType(source, R.id.empty_want_tv, "field 'empty_want_tv'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // Found once as a plain View, then cast separately, because the same object serves both the
    // llNickname field and the listener reference kept in viewLlNickname.
    view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onClick'");
    target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    viewLlNickname = view;
    // The debouncing listener drops taps that arrive before an earlier debounced tap has been
    // re-enabled, then calls doClick; every listener here forwards to target.onClick, which must
    // tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llIdCode = Utils.findRequiredViewAsType(source, R.id.ll_id_number, "field 'llIdCode'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onClick'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    viewLlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    // The field name differs from its id: tv_attestation is looked up under R.id.attestation.
    target.tv_attestation = Utils.findRequiredViewAsType(source, R.id.attestation, "field 'tv_attestation'", TextView.class);
    // From here on the clickable views have no activity field; only this binding's own view fields
    // keep them.
    view = Utils.findRequiredView(source, R.id.height_ll, "method 'onClick'");
    viewHeightLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wight_ll, "method 'onClick'");
    viewWightLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signature, "method 'onClick'");
    viewLlSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_ll, "method 'onClick'");
    viewAvatarLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_ll, "method 'onClick'");
    viewVideoLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_tv, "method 'onClick'");
    viewPreviewTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_ll, "method 'onClick'");
    viewJobLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.want_tv, "method 'onClick'");
    viewWantTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.want_image, "method 'onClick'");
    viewWantImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_btn, "method 'onClick'");
    viewVerifyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The gender strings are read after all view lookups, from the resources of the bound
    // hierarchy's own context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.male = res.getString(R.string.gender_male);
    target.female = res.getString(R.string.gender_female);
  }

  /**
   * Throws IllegalStateException on a second call because target is cleared before anything else;
   * the binding cannot be reused afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserEditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views of a hierarchy it no longer uses;
    // code reading these fields after unbind() sees null.
    target.default_avatar_img = null;
    target.avatar_image = null;
    target.verify_ll = null;
    target.default_video_img = null;
    target.video_image = null;
    target.rv_photo = null;
    target.want_rv = null;
    target.empty_want_tv = null;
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
    target.tv_attestation = null;

    // Each listener captures target, so removing it drops the view's path back to the activity;
    // the stored view reference is nulled right after.
    viewLlNickname.setOnClickListener(null);
    viewLlNickname = null;
    viewLlBirthday.setOnClickListener(null);
    viewLlBirthday = null;
    viewHeightLl.setOnClickListener(null);
    viewHeightLl = null;
    viewWightLl.setOnClickListener(null);
    viewWightLl = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewLlSignature.setOnClickListener(null);
    viewLlSignature = null;
    viewAvatarLl.setOnClickListener(null);
    viewAvatarLl = null;
    viewVideoLl.setOnClickListener(null);
    viewVideoLl = null;
    viewPreviewTv.setOnClickListener(null);
    viewPreviewTv = null;
    viewJobLl.setOnClickListener(null);
    viewJobLl = null;
    viewWantTv.setOnClickListener(null);
    viewWantTv = null;
    viewWantImage.setOnClickListener(null);
    viewWantImage = null;
    viewVerifyBtn.setOnClickListener(null);
    viewVerifyBtn = null;
  }
}
