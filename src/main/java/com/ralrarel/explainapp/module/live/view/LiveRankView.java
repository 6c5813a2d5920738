/*
 * Shows one page of a live rank in a RecyclerView filled from LiveApi. The constructor builds the
 * list and adapter and loads data once. load chooses the request from the rank enum and rank type,
 * and puts the reply into the adapter, or shows the error as a toast. Taps on a row and on a row's
 * child view go to the Callback, which may be null.
 */
package com.ralrarel.explainapp.module.live.view;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.modellib.data.model.live.LiveCommonInfo;
import com.ralrarel.modellib.data.model.live.LiveRankEnum;

import app.api.LiveApi;
import app.base.common.util.ToastUtil;
import app.guard.model.live.LiveUserPage;
import app.net.callback.ErrorSubscriber;
import io.reactivex.Single;
import lib.app.data.model.entity.live.LiveControllerItem;
import lib.app.feature.live.view.adapter.ControllerAdapter;

/**
 * One page of the rank dialog: a club's rank (rank type 6), a live room's contribution rank, its
 * online audience or its mic-link list. A row opens the user's card; its button goes to the
 * callback.
 */
public class LiveRankView extends FrameLayout implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public interface Callback {
        void showPersonalInfo(String accid);

        void onRankChildClick(View view, LiveControllerItem item);
    }

    /**
     * The rank type for which load uses the club request.
     */
    public static final int TYPE_CLUB = 6;

    public ControllerAdapter adapter;
    public Callback callback;

    public LiveRankView(Activity activity, LiveRankEnum rankEnum, int rankType, LiveCommonInfo info, Callback callback) {
        super(activity);
        this.callback = callback;
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ControllerAdapter(rankEnum);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        list.setAdapter(adapter);
        addView(list, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        load(rankEnum, rankType, info);
    }

    private void load(LiveRankEnum rankEnum, int rankType, LiveCommonInfo info) {
        // A null info means empty strings for room, channel and anchor.
        String roomId = info == null ? "" : info.roomId;
        Single<LiveUserPage> page;
        // The enum is tested before the rank type, so LINK or ONLINE decide the request even when
        // rankType is TYPE_CLUB. LINK asks without any room.
        if (rankEnum == LiveRankEnum.LINK) {
            page = LiveApi.fetchLiveUsers(0);
        } else if (rankEnum == LiveRankEnum.ONLINE) {
            page = LiveApi.fetchOnlineUsers(roomId, info == null ? "" : info.channelId, 0);
        } else if (rankType == TYPE_CLUB) {
            // The enum constant's name, lowercased, is sent as the rank kind.
            page = LiveApi.fetchLiveUsersFor(roomId, rankEnum.name().toLowerCase(), 0);
        } else {
            // The last argument is 0 for rank type 1 or 5 and 1 for any other. For example, type 5
            // sends 0 and type 2 sends 1.
            page = LiveApi.fetchLiveUsersByFilter(rankEnum.name().toLowerCase(), info == null ? "" : info.channelId, 0,
                    info == null ? "" : info.anchorId, rankType == 1 || rankType == 5 ? 0 : 1);
        }
        page.subscribe(new ErrorSubscriber<LiveUserPage>() {
            @Override
            public void onSuccess(LiveUserPage data) {
                // A null reply leaves the list as it was.
                if (data != null) {
                    adapter.setNewData(data.list);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveControllerItem item = (LiveControllerItem) adapter.getItem(position);
        // Nothing happens when there is no item at that position or no callback.
        if (item != null && callback != null) {
            callback.showPersonalInfo(item.account);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (callback != null) {
            // The item is passed as the adapter returns it, so the callback may receive null.
            callback.onRankChildClick(view, (LiveControllerItem) adapter.getItem(position));
        }
    }
}
