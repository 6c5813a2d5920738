package com.ralrarel.explainapp;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.model.TeamMember;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiRequests;
import app.guard.model.UserInfo4;
import app.session.AuthHelper;

/** Live rooms and clubs: members sign in as the login screen does, enter rooms, and read their lists and IM teams. */
public abstract class RoomTestBase extends AppTestBase {

    /** Signs in with the phone (code login, as the login screen does) and returns the user id. */
    public static String signIn(String phone) throws Exception {
        await(ApiRequests.fetchByType(4, phone));
        UserInfo4 user = await(AuthHelper.loginByEmail(phone, server.lastCode(phone), ""));
        await(ApiRequests.fetchAndSaveAccount(user.getUserId()));
        return user.getUserId();
    }

    /** Waits until the given screen opens the room's screen, then starts it. */
    public static <T extends Activity> ActivityController<T> enterRoom(Activity from, Class<T> room) throws Exception {
        return Robolectric.buildActivity(room, waitOpened(from, room.getName())).setup();
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The child view of a list row (0: the row itself), after a layout of the list. */
    public static View row(RecyclerView list, int position, int child) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return child == 0 ? item : item.findViewById(child);
    }

    /** The accounts of an IM team's members. */
    public static List<String> members(String teamId) {
        final List<String> out = new ArrayList<>();
        NimHub.get().queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                for (TeamMember m : result) {
                    out.add(m.getAccount());
                }
            }
        });
        return out;
    }
}
