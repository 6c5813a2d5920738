/*
 * Lists live rooms in a RecyclerView built in code, using LiveRoomPresenter2 as the data source.
 * The presenter is created and attached in init, asked for the list on each onResume, and detached
 * in onDestroy. Its answers come back through the LiveRoomStatusView callbacks: showRoomNotice
 * fills the list, and showRoomResult opens the entered room. A tap on a room stores its liveType
 * and asks the presenter to enter it. showRoomResult later reads that stored type, so the tap must
 * come before the result.
 */
package com.ralrarel.explainapp.module.live.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.publicutils.baselibs.base.BaseActivity;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.live.LiveCommonInfo;
import com.ralrarel.modellib.data.model.live.LiveRoomResult;

import app.base.common.util.ToastUtil;
import app.chat.view.LiveRoomStatusView;
import app.common.lib.util.image.ImageLoader2;
import app.guard.model.live.FeedPage;
import app.live.presenter.LiveRoomPresenter2;

/**
 * The rooms that are live now; one tap enters a room, the title bar starts a voice or video live.
 */
public class LiveListActivity extends BaseActivity implements LiveRoomStatusView, BaseQuickAdapter.OnItemClickListener {

    public LiveRoomPresenter2 presenter;
    /**
     * Created in getContentView; onItemClick and showRoomNotice use it.
     */
    public BaseQuickAdapter<LiveRoomResult.LiveRoomInfo, BaseViewHolder> adapter;
    /**
     * The type of the room most recently tapped, kept for showRoomResult.
     */
    public String liveType;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<LiveRoomResult.LiveRoomInfo, BaseViewHolder>(R.layout.item_live_user) {
            @Override
            public void convert(BaseViewHolder helper, LiveRoomResult.LiveRoomInfo item) {
                ImageLoader2.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_nick, item.roomName).setText(R.id.tv_status, String.valueOf(item.online)).setGone(R.id.tv_status, true);
            }
        };
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(getString(R.string.live_list_title));
        setTitleRightText(getString(R.string.live_start), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new android.support.v7.app.AlertDialog.Builder(LiveListActivity.this)
                        .setItems(R.array.live_types, new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(android.content.DialogInterface dialog, int which) {
                                LiveCommonInfo info = new LiveCommonInfo();
                                // The first item of live_types picks voice, and any other item
                                // picks video. The room starts with only its type set, as the
                                // anchor.
                                info.liveType = which == 0 ? "voice" : "video";
                                LiveRoomActivity.start(LiveListActivity.this, info, true);
                            }
                        }).show();
            }
        });
    }

    @Override
    public void init() {
        presenter = new LiveRoomPresenter2();
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is reloaded after leaving a room.
        presenter.loadGifts("hot", 0);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveRoomResult.LiveRoomInfo room = (LiveRoomResult.LiveRoomInfo) adapter.getItem(position);
        liveType = room.liveType;
        presenter.enterRoom(room.teamId, room.roomId, room.roomName, room.roomId);
    }

    @Override
    public void showRoomNotice(FeedPage page) {
        // A null page passes null, and the adapter then shows no rooms.
        adapter.setNewData(page == null ? null : page.list);
    }

    @Override
    public void showRoomResult(LiveRoomResult result, String roomId) {
        // A missing result or result body is ignored, and nothing opens.
        if (result == null || result.data == null) {
            return;
        }
        LiveCommonInfo info = new LiveCommonInfo();
        info.roomId = roomId;
        info.roomName = result.data.roomName;
        // The type comes from the room tapped in onItemClick, not from the result.
        info.liveType = liveType;
        LiveRoomActivity.start(this, info, false);
    }

    @Override
    public void showRoomStatus() {
    }

    @Override
    public void showRoomError(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int resId) {
        ToastUtil.showRes(resId);
    }
}
