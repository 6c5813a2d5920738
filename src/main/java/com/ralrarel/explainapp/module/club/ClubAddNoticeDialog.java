/*
 * Collects a title, a description and an optional picture for a club notice, and submits them for
 * the room set through setRoomId. Save sends the fields through ReportPresenter, whose showOverlay
 * callback shows a toast and dismisses. Preview opens ClubNoticeDialog with the unsaved inputs.
 * Picture choice runs through ImagePicker after a permission request, and the result reaches the
 * picker only because onActivityResult forwards it.
 */
package com.ralrarel.explainapp.module.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.common.core.util.PermissionUtil;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;
import app.guard.model.club.ClubNotice;
import app.live.presenter.ReportPresenter;
import app.chat.view.OverlayView;
import app.main.ui.util.ImagePicker;

public class ClubAddNoticeDialog extends BaseDialogFragment implements OverlayView {
    @BindView(R.id.et_title)
    public EditText et_title;

    @BindView(R.id.et_desc)
    public EditText et_desc;

    @BindView(R.id.iv_pic)
    public ImageView iv_pic;

    /**
     * Null until a picture is picked, and then holds the last non-empty url; it may be null when
     * saving or previewing.
     */
    public String picUrl;
    public ImagePicker picSelector;

    public ReportPresenter presenter;

    /**
     * Set through setRoomId; if that is never called, save submits a null room id.
     */
    public String roomId;

    @Override
    public int getLayoutID() {
        return R.layout.dialog_club_add_notice;
    }


    @Override
    public void init() {
        presenter = new ReportPresenter(this);
        picSelector = new ImagePicker(this,false);
        picSelector.setCallback(new ImagePicker.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String url) {
                // An empty result is ignored, so an earlier picture and picUrl stay in place.
                if(TextUtils.isEmpty(url)){
                    return;
                }
                // Loaded with a corner radius of 10.
                ImageLoader2.loadRoundImage(url,iv_pic,10);
                picUrl = url;
                iv_pic.setVisibility(View.VISIBLE);
            }
        });


    }

    @Override
    public boolean cancelOutside() {
        return false;
    }


    @Override
    public void showOverlay() {
        ToastUtil.show("保存成功");
        dismiss();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }
    @Override
    public void onTipMsg(int strId) {

    }


    @OnClick({R.id.btn_save,R.id.btn_add,R.id.btn_preview,R.id.iv_close})
    public void click(View view){
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_save:
                // Fields go to the presenter as typed, with no checks in this class; success comes
                // back through showOverlay.
                presenter.submitReport(roomId,et_title.getText().toString(),et_desc.getText().toString(),picUrl);
                break;
            case R.id.btn_add:
                // The picker opens only from the success callback, so a denied permission leaves
                // the dialog unchanged.
                PermissionUtil.requestPermission(getActivity(), getString(R.string.local_upload_head_target), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        picSelector.openPicker();
                    }
                });
                break;
            case R.id.btn_preview:
                // The preview is built from the current inputs and does not save them.
                ClubNotice notice = new ClubNotice();
                notice.title = et_title.getText().toString();
                notice.desc = et_desc.getText().toString();
                notice.picUrl = picUrl;
                new ClubNoticeDialog().setNotice(notice).show(getActivity().getSupportFragmentManager(),null);
                break;


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the ImagePicker callback set in init can receive the picked
        // image.
        picSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null){
            presenter.detachView();
        }
    }

    /**
     * Returns this so the room id can be set in a chain before the dialog is shown.
     */
    public ClubAddNoticeDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
}
