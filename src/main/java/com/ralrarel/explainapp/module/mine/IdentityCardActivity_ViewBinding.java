/*
 * Binds the activity's ten view fields to their views by resource id and clears them again on
 * unbind. Each lookup is required: if a view is missing from the layout or has a different type,
 * binding fails at once instead of leaving a null field.
 */
package com.ralrarel.explainapp.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class IdentityCardActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; a null here marks the bindings as already cleared.
     */
    public IdentityCardActivity target;

    @UiThread
    public IdentityCardActivity_ViewBinding(IdentityCardActivity target) {
        // Looks views up from the window's decor view, so the activity's content must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentityCardActivity_ViewBinding(IdentityCardActivity target, View source) {
        this.target = target;

        // The string names the field in the error thrown when the id is missing or the view is not
        // an ImageView.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editId = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'editId'", EditText.class);
        target.editPay = Utils.findRequiredViewAsType(source, R.id.edit_pay, "field 'editPay'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        target.getCode = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'getCode'", TextView.class);
        target.idCardFront = Utils.findRequiredViewAsType(source, R.id.id_card_front, "field 'idCardFront'", ImageView.class);
        target.idCardBack = Utils.findRequiredViewAsType(source, R.id.id_card_back, "field 'idCardBack'", ImageView.class);
        target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local first, so the fields can still be cleared after the
        // member is nulled.
        IdentityCardActivity target = this.target;
        if (target == null) {
            // A second unbind fails loudly instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound field, so any activity code that touches a view after unbind fails
        // with a null reference.
        target.back = null;
        target.editName = null;
        target.editId = null;
        target.editPay = null;
        target.editPhone = null;
        target.editCode = null;
        target.getCode = null;
        target.idCardFront = null;
        target.idCardBack = null;
        target.submitBtn = null;
    }
}
