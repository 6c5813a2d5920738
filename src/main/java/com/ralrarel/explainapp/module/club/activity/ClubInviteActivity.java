/*
 * Puts an InviteFriendFragment into a FrameLayout built in code rather than from a layout
 * resource, then passes the intent's room id to that fragment each time init runs.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.widget.FrameLayout;

import com.publicutils.baselibs.base.BaseActivity;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.club.fragment.InviteFriendFragment;

/**
 * Invites followed users and fans into the club whose room id is the "data" extra.
 */
public class ClubInviteActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        // No layout resource is given here; the screen's view is the FrameLayout that
        // getContentView builds.
        return 0;
    }

    @Override
    public android.view.View getContentView() {
        FrameLayout content = new FrameLayout(this);
        // This id lets init find a fragment restored after the activity is recreated, and it is
        // the container the add transaction targets.
        content.setId(R.id.live_invite_content);
        return content;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("邀请好友");
    }

    @Override
    public void init() {
        InviteFriendFragment fragment = (InviteFriendFragment) getSupportFragmentManager().findFragmentById(R.id.live_invite_content);
        // The fragment is added only when none is found, so a recreated activity does not stack a
        // second fragment over the restored one.
        if (fragment == null) {
            fragment = new InviteFriendFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.live_invite_content, fragment).commit();
        }
        // This runs for both a new fragment and a restored one.
        fragment.setRoomId(getIntent().getStringExtra("data"));
    }
}
