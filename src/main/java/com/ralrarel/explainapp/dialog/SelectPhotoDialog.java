/*
 * Full-width sheet at the bottom of the screen offering an album choice or cancel; choosing the
 * album reports RESULT_ALBUM and closes, while cancel closes without any result.
 */
package com.ralrarel.explainapp.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.common.core.util.ScreenUtils;
import app.api.ApiRequests;

public class SelectPhotoDialog extends BaseDialogFragment {
    public static final int RESULT_ALBUM = 1;
    @BindView(R.id.avatar_ll)
    public View avatar_ll;
    @BindView(R.id.desc_tv)
    public TextView desc_tv;
    public String desc;

    /**
     * Set before showing; init puts it in desc_tv only when non-empty, otherwise the layout's own
     * text stays.
     */
    public SelectPhotoDialog setDesc(String desc){
        this.desc = desc;
        return this;
    }

    @OnClick({R.id.rl_dialog_cancel, R.id.rl_dialog_album})
    public void click(View view) {
        switch(view.getId()) {
            case R.id.rl_dialog_album:
                // The result is sent before dismiss, and only when a listener is set.
                if(resultListener!=null){
                    resultListener.onDialogResult(RESULT_ALBUM, null);
                }
                dismiss();
                break;
            case R.id.rl_dialog_cancel:
                dismiss();
                break;
            default:
                break;
        }

    }

    @Override
    public int getLayoutID() {
        return R.layout.select_photo_dialog;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.WIDTH;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void init() {
        // avatar_ll is selected only when the current account's gender value equals 2.
        avatar_ll.setSelected(ApiRequests.getCurrentAccount().getGender() == 2);
        if(!TextUtils.isEmpty(desc)){
            desc_tv.setText(desc);
        }
    }
}
