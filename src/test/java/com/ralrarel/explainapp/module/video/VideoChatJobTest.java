/*
 * One Robolectric test covers the video chat tab with two accounts. The first account uploads a
 * video and the second, face-verified, opens the main screen's tab 1. The test then checks that
 * the first list item shows the uploader's nickname and that playback has started, and that the
 * first-frame image is hidden after time passes. Finally it checks that tapping the item's video
 * button opens a call screen addressed to the uploader.
 */
package com.ralrarel.explainapp.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.netease.nim.AvTestSupport;
import com.netease.nim.nertc.view.NertcCallActivity;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.video.VideoPlayer;

/** Job A5: the video chat tab — the members' videos play in the list and a video call starts from one. */
public class VideoChatJobTest extends AvTestSupport {

    @Test
    public void a5_videoListPlaysAndCallsTheMember() throws Exception {
        grantMedia();
        String other = signIn(newPhone());
        // Submitted while the first account is signed in, so the list entry belongs to other.
        await(LiveApi.submitWithFlag("my video", "", server.url("/files/intro.mp4"), 0));
        String nick = await(ApiRequests.fetchAccount(other)).getNickName();
        // Signing in again switches the session to a second account, which is the one that browses
        // and calls.
        String me = signIn(newPhone());
        server.markFaceVerified(me);
        await(ApiRequests.fetchAndSaveAccount(me));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showTab(1);
        VideoChatFragment tab = null;
        // If more than one VideoChatFragment is attached, the last one found wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoChatFragment) {
                tab = (VideoChatFragment) f;
            }
        }
        // Copied into a variable that is never reassigned, because a lambda cannot capture tab
        // while the loop reassigns it.
        VideoChatFragment videos = tab;
        waitUntil(() -> {
            pass(100);
            return !videos.pagerFragments.isEmpty();
        });
        VideoPagerFragment hot = tab.pagerFragments.get(0);
        // Waits for the first page's current position to reach 0 before reading its first item
        // view.
        waitUntil(() -> hot.current == 0);
        VideoChatItemView item = (VideoChatItemView) hot.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(nick, ((TextView) item.findViewById(R.id.nick_name_tv)).getText().toString());
        assertTrue(VideoPlayer.getInstance().getTextureView().isPlaying());
        pass(1000);
        // After one more second of playback the first-frame image must no longer be shown.
        assertFalse(item.findViewById(R.id.video_first_img).isShown());
        item.findViewById(R.id.video_tv).performClick();
        assertEquals(other, waitOpened(main, NertcCallActivity.class.getName()).getStringExtra("KEY_ACCOUNT"));
    }
}
