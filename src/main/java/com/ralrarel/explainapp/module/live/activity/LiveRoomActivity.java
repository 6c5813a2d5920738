/*
 * Hosts a live room on BaseAvLiveActivity, using the room view found in its layout. start packs
 * the room info and the anchor flag into the intent. init hands the info to the view and starts it
 * as anchor or audience. Back presses and resource release are passed to the same view.
 */
package com.ralrarel.explainapp.module.live.activity;

import android.app.Activity;
import android.content.Intent;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.agroom.activity.BaseAvLiveActivity;
import com.ralrarel.explainapp.agroom.view.AvLiveRoomView;
import com.ralrarel.modellib.data.model.live.LiveCommonInfo;

/**
 * A live room screen: "data" is the room (LiveCommonInfo; for a new live only its liveType),
 * "anchor" starts a new live instead of entering one.
 */
public class LiveRoomActivity extends BaseAvLiveActivity {

    public static void start(Activity activity, LiveCommonInfo info, boolean anchor) {
        // "data" carries the LiveCommonInfo and "anchor" tells init whether this side starts the
        // live.
        activity.startActivity(new Intent(activity, LiveRoomActivity.class).putExtra("data", info).putExtra("anchor", anchor));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_live_room;
    }

    @Override
    public void initView() {
        // init uses liveView, so this lookup must come first. The layout's live_view must be an
        // AvLiveRoomView, because init and onBackPressed cast to it.
        liveView = findViewById(R.id.live_view);
    }

    @Override
    public void init() {
        liveView.bindLiveData(liveRoom, null, (LiveCommonInfo) getIntent().getSerializableExtra("data"));
        ((AvLiveRoomView) liveView).start(getIntent().getBooleanExtra("anchor", false));
    }

    @Override
    public void onBackPressed() {
        ((AvLiveRoomView) liveView).close();
    }

    @Override
    public void releaseResources() {
        liveView.onDestroy();
    }
}
