/*
 * Runs the fast-match flow end to end under Robolectric with two members. The first member signs
 * in and queries the video page so it waits to be matched. A second member signs in, opens the
 * main screen, taps the fast-match entry in the first home list's menu header and starts matching.
 * Once matched, the test reports the first member joining the room and lets three seconds pass. It
 * then hangs up through the confirm dialog and checks that the end screen receives a three-second
 * call time.
 */
package com.ralrarel.explainapp.module.fastav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.netease.lava.nertc.sdk.LocalRtcServer;
import com.netease.nim.AvTestSupport;
import com.netease.nim.quick.AvEndCallActivity;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.module.home.HomeFragment;
import com.ralrarel.explainapp.module.home.NewFriendListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiRequests;

/** Job A4: fast matching from the home tab's menu header, against the backend and NERTC stand-ins. */
public class FastVideoJobTest extends AvTestSupport {

    @Test
    public void a4_fastMatchCallsTheMemberWaitingInThePool() throws Exception {
        grantMedia();
        // The first member's id is kept because the call must later be bound to exactly this
        // member.
        String other = signIn(newPhone());
        await(ApiRequests.queryPage("", "video", "3").firstOrError()); // the other member is waiting for a match
        // Signing in again switches the current account to a fresh member, while the first member
        // stays in the pool.
        signIn(newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home tab's menu header holds the fast-match entry
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // The home pages arrive asynchronously, so the test waits for at least one page before
        // taking the first list.
        waitUntil(() -> home.pagerAdapter != null && home.pagerAdapter.getCount() > 0);
        NewFriendListFragment list = (NewFriendListFragment) home.pagerAdapter.getItem(0);
        waitUntil(() -> list.adapter != null && list.adapter.getHeaderLayout() != null
                && list.adapter.getHeaderLayout().findViewById(R.id.iv_supei) != null);
        list.adapter.getHeaderLayout().findViewById(R.id.iv_supei).performClick();
        FastVideoActivity fast = follow(main, FastVideoActivity.class);
        assertNotNull(fast.preView);
        click(fast, R.id.btn_start);
        // matched: the server's invite names the room, the app joins it on NERTC and shows the call controls
        waitUntil(() -> {
            pass(100);
            return fast.channelId != 0 && fast.controlView != null;
        });
        // The room id comes from the matched activity, and the joining user is the first member;
        // parseLong needs that id to be numeric.
        LocalRtcServer.userJoined(fast.roomId, Long.parseLong(other));
        waitUntil(() -> fast.nertcView != null && fast.callConfig.otherUserInfo != null);
        assertEquals(other, fast.callConfig.callId);
        // Three seconds after the join, the call timer must read 00:03, so the timer counts from
        // the other member's arrival.
        seconds(3);
        assertEquals("00:03", ((TextView) fast.controlView.findViewById(R.id.tv_fast_time)).getText().toString());
        fast.controlView.findViewById(R.id.btn_fast_hangup).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.easy_dialog_positive_btn).performClick();
        assertEquals(true, fast.isFinishing());
        AvEndCallActivity end = follow(fast, AvEndCallActivity.class);
        // The call time handed to the end screen through the KEY_CALL_CONFIG extra is in seconds,
        // matching the three seconds that passed.
        assertEquals(3, ((com.netease.nim.quick.AvCallConfig) end.getIntent().getSerializableExtra("KEY_CALL_CONFIG")).callTime);
    }
}
