/*
 * Renders a blind-box prize message: a box image chosen by tier, a selected state marking an
 * already opened box, and a description naming the tier. Tapping the card asks the server about
 * the box through ApiRequests.checkRandomBox. Status "0" opens the box screen via Navigator.
 * Status "1" records the box as opened in the message's local extension, stores the message and
 * refreshes the row. Every status other than "0" shows the server's message as a toast. The opened
 * flag is only local, kept under the "box_open_tag" key.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.msg.RandomBoxCheckInfo;
import com.ralrarel.modellib.data.model.msg.RandomBoxData;
import com.netease.nim.uikit.business.session.NimMsgRefreshUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.photo.picture.lib.tools.DoubleUtils;

import app.api.ApiRequests;
import app.navigation.Navigator;
import app.net.callback.ErrorHandlingObserver;
import app.base.common.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderRandomPrizeBox extends MsgViewHolderBase {
    public ImageView iv_box_1;
    public TextView tv_desc;
    public CommonTextMsg<RandomBoxData> attachment;
    /**
     * Box id of the message last bound; the click listener reads this field at tap time.
     */
    public String boxId;

    public MsgViewHolderRandomPrizeBox(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Maps box tiers "1" to "3" to a selector drawable; any other value yields 0.
     */
    private int getBoxSrc(String type) {
        int src = 0;
        switch (type) {
            case "1":
                src = R.drawable.selector_random_box_1;
                break;
            case "2":
                src = R.drawable.selector_random_box_2;
                break;
            case "3":
                src = R.drawable.selector_random_box_3;
                break;
            default:
                break;
        }
        return src;
    }

    @Override
    public void bindContentView() {
        // Only CommonTextMsg attachments are handled. The cast to RandomBoxData is unchecked, and
        // the try block prints the stack trace of any exception thrown while binding instead of
        // letting it escape.
        if (message.getAttachment() != null && message.getAttachment() instanceof CommonTextMsg) {
            try {
                attachment = (CommonTextMsg<RandomBoxData>) message.getAttachment();

                if (attachment.datas != null) {
                    RandomBoxData randomBoxData = attachment.datas;
                    Map<String, Object> localExtension = message.getLocalExtension();
                    boolean isOpen = false;
                    // Only the key's presence matters, not its value.
                    if (localExtension != null && localExtension.containsKey("box_open_tag")) {
                        isOpen = true;
                    }
                    iv_box_1.setImageResource(getBoxSrc(randomBoxData.type));
                    // Selected marks the box as opened; setting it on every bind also clears it on
                    // a recycled holder.
                    iv_box_1.setSelected(isOpen);
                    // Types "1" and "2" get their own label; every other type, including "3",
                    // falls to the third label.
                    tv_desc.setText(String.format("恭喜你，获得一个%s盲盒", "1".equals(randomBoxData.type) ? "精品" : "2".equals(randomBoxData.type) ? "稀有" : "史诗"));
                    boxId = randomBoxData.boxId;

                    findViewById(R.id.rl_body).setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onClick(View v) {
                            if (DoubleUtils.isFastDoubleClick()) {
                                return;
                            }
                            // Taps are ignored when the payload carried no box id.
                            if (TextUtils.isEmpty(boxId)) {
                                return;
                            }
                            ApiRequests.checkRandomBox(boxId)
                                    .subscribe(new ErrorHandlingObserver<RandomBoxCheckInfo>() {
                                        @Override
                                        public void onError(String error) {
                                            super.onError(error);
                                            ToastUtil.showToast(error);
                                        }

                                        @Override
                                        public void onSafeNext(RandomBoxCheckInfo data) {
                                            super.onSafeNext(data);
                                            if ("0".equals(data.status)) {
                                                Navigator.openRandomBox(context,message);
                                                return;
                                            } else if ("1".equals(data.status)) {
                                                // Replaces the whole local extension with a one-key
                                                // map, which drops any other local keys. It then
                                                // persists the message and asks the list to redraw
                                                // it so the box shows as opened.
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("box_open_tag", "1");
                                                message.setLocalExtension(map);
                                                NIMClient.getService(MsgService.class).updateIMMessage(message);
                                                NimMsgRefreshUtil.getInstance().refreshMsg(message);
                                            }
                                            // Reached for status "1" and for any unrecognised
                                            // status; status "0" returned above without a toast.
                                            ToastUtil.showToast(data.message);

                                        }
                                    });
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void inflateContentView() {
        iv_box_1 = findViewById(R.id.iv_box_1);
        tv_desc = findViewById(R.id.tv_desc);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_msg_random_prize_box;
    }

    @Override
    public int leftBackground() {
        return R.drawable.nim_message_left_white_bg;
    }

    @Override
    public int rightBackground() {
        return R.drawable.nim_message_item_right_selector;
    }
}
