/*
 * Dialog that checks the coin and share inputs, then sends them through ApiRequests.fetchRedPacket
 * with the remark and the room id from the arguments. It closes on success or on a tap on the
 * outer layout, and shows the server's error as a toast otherwise.
 */
package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.publicutils.baselibs.base.BaseDialogFragment;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.RedPacketInfo;

import app.api.ApiRequests;
import app.base.common.util.ToastUtil;
import app.net.callback.ErrorSubscriber;

/**
 * Puts a red packet into a club room: the coins, how many shares and a remark go to the server,
 * which hands the packet out to the room. The room id comes in the arguments under "roomid".
 */
public class SendRedPacketDialog extends BaseDialogFragment {

    public EditText et_gold;
    public EditText et_num;
    public EditText et_remark;
    public TextView tv_point_tips;
    public View content_layout;

    private String roomId;

    @Override
    public int getLayoutID() {
        return R.layout.dialog_send_red_packet;
    }

    @Override
    public void parseBundle(Bundle data) {
        super.parseBundle(data);
        // Read once from the arguments, so a missing key leaves roomId null.
        roomId = data.getString("roomid");
    }

    @Override
    public void init() {
    }

    public void onClick(View v) {
        if (v.getId() == R.id.content_layout) {
            dismiss();
        } else if (v.getId() == R.id.btn_send) {
            String gold = et_gold.getText().toString().trim();
            String num = et_num.getText().toString().trim();
            // A share count that is not a whole number, such as "3.5" or "abc", becomes 0 and
            // fails the check below.
            int count = 0;
            try {
                count = Integer.parseInt(num);
            } catch (NumberFormatException e) {
                count = 0;
            }
            // The coin text is only checked for being non-empty, and its value goes to the server
            // as typed.
            if (TextUtils.isEmpty(gold) || TextUtils.isEmpty(num) || count <= 0) {
                tv_point_tips.setText(R.string.red_packet_input_tips);
                return;
            }
            ApiRequests.fetchRedPacket(roomId, gold, num, et_remark.getText().toString())
                    .subscribe(new ErrorSubscriber<RedPacketInfo>() {
                        @Override
                        public void onSuccess(RedPacketInfo info) {
                            dismiss();
                        }

                        @Override
                        public void onError(String errorMessage) {
                            // The dialog stays open on error, so the inputs can be corrected and
                            // sent again.
                            ToastUtil.showToast(errorMessage);
                        }
                    });
        }
    }
}
