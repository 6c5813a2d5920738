/*
 * Renders a club invitation card in a chat session: inflateContentView looks up the avatar and two
 * text views, and bindContentView fills them from the ClubInviteData carried in the CommonTextMsg
 * attachment. Tapping the card body opens the invite's target through BrowserUtil, and rapid
 * repeat taps are ignored.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.msg.ClubInviteData;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.photo.picture.lib.tools.DoubleUtils;

import app.main.ui.browser.BrowserUtil;
import app.common.lib.util.image.ImageLoader2;

public class MsgViewHolderClubInvite extends MsgViewHolderBase {
    public ImageView iv_head;
    public TextView tv_title;
    public TextView tv_sub_title;

    public MsgViewHolderClubInvite(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        CommonTextMsg commonTextMsg = (CommonTextMsg) message.getAttachment();
        if (commonTextMsg == null) {
            return;
        }
        Object o = commonTextMsg.datas;
        // Only ClubInviteData payloads are shown; any other payload returns without touching the
        // views, so they keep whatever they showed before.
        if (o != null && o instanceof ClubInviteData) {
            ClubInviteData data = (ClubInviteData) o;
            tv_title.setText(data.title);
            tv_sub_title.setText(data.describe);
            ImageLoader2.loadImage(data.clubAvatar, iv_head);
            // The listener is set again on every bind and captures this message's data, so a
            // recycled holder opens the target of the message it currently shows.
            findViewById(R.id.rl_body).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Casts the context to Activity, so the holder has to be created with an
                    // Activity context or the tap throws.
                    BrowserUtil.openClubInviteTarget((Activity) context, data.target);
                }
            });

        }
    }

    @Override
    public void inflateContentView() {
        iv_head = findViewById(R.id.iv_head);
        tv_title = findViewById(R.id.tv_title);
        tv_sub_title = findViewById(R.id.tv_sub_title);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_msg_club_invite;
    }

    @Override
    public int leftBackground() {
        return R.drawable.bg_club_invite_left;
    }

    @Override
    public int rightBackground() {
        return R.drawable.bg_club_invite_right;
    }
}
