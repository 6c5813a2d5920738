/*
 * Shows up to five round avatars for a room's seat users in a fixed row of image views. setHeads
 * hides every slot and then fills the slots in list order. A seat with no user or no avatar gets a
 * placeholder drawable; every other seat gets its avatar in a circle with a white border.
 */
package com.ralrarel.explainapp.module.dynamic;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindViews;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseFrameView;

import app.live.seat.SeatUserInfo;
import app.base.lib.util.image.CircleBorderTransform;
import app.common.lib.util.image.ImageLoader2;

import java.util.List;

/**
 * 展示房间号下的用户头像列表 *
 */
public class LiveListRoomUserView extends BaseFrameView {
    /**
     * The order of these ids sets the slot order, and setHeads fills slot i from user i.
     */
    @BindViews({R.id.iv_head1, R.id.iv_head2, R.id.iv_head3, R.id.iv_head4, R.id.iv_head5})
    public List<ImageView> heads;

    public LiveListRoomUserView(@NonNull Context context) {
        super(context);
    }

    public LiveListRoomUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveListRoomUserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeads(List<SeatUserInfo> userlist) {
        // A null or empty list returns before anything is hidden, so the previous avatars stay on
        // screen.
        if (null == userlist || userlist.isEmpty()) {
            return;
        }
        for (int i = 0; i < heads.size(); i++) {
            heads.get(i).setVisibility(INVISIBLE);
        }

        // Stops at the shorter list: with 3 users, slots 0 to 2 are shown and slots 3 to 4 stay
        // invisible; with 7 users, only the first 5 appear.
        for (int i = 0; i < userlist.size() && i < heads.size(); i++) {
            SeatUserInfo common = userlist.get(i);
            if (common == null || TextUtils.isEmpty(common.avatar)) {
                //空位
                ImageLoader2.loadResource(R.drawable.ic_live_list_seat_none, heads.get(i));
            } else {
                ImageLoader2.load(common.avatar, heads.get(i), new CircleBorderTransform(getContext(), 1, ContextCompat.getColor(getContext(), R.color.white)));
            }
            heads.get(i).setVisibility(VISIBLE);
        }
    }

    @Override
    public int getViewId() {
        return R.layout.view_live_list_seat_info;
    }
}
