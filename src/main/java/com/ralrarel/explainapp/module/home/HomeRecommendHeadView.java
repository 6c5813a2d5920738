/*
 * Shows a horizontal row of recommended users. Each row is built from the given Friend list, and
 * tapping an entry opens that user's profile through Navigator. The GreetListener is optional and
 * is told to skip its next auto-refresh before the profile opens.
 */
package com.ralrarel.explainapp.module.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarel.explainapp.R;

import java.util.List;

import app.common.lib.util.image.ImageLoader2;
import app.guard.model.Friend;
import app.navigation.Navigator;
import core.app.ui.module.home.GreetListener;

/** Head of the first home list: a row of recommended users, each opening their profile. */
public class HomeRecommendHeadView extends LinearLayout {
    public final Activity activity;
    public GreetListener callback;
    /**
     * The container that setUsers empties and refills.
     */
    public LinearLayout usersLayout;

    public HomeRecommendHeadView(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater.from(activity).inflate(R.layout.view_home_recommend_head, this, true);
        usersLayout = findViewById(R.id.ll_recommend_users);
    }

    public void setItemClickStateCallback(GreetListener callback) {
        this.callback = callback;
    }

    /**
     * Each call clears the row and rebuilds one inflated item per friend, so a repeated call never
     * duplicates entries. An empty list leaves the row empty; a null list throws.
     */
    public void setUsers(List<Friend> users) {
        usersLayout.removeAllViews();
        for (final Friend friend : users) {
            // Inflated with the parent but not attached, so it gets usersLayout's layout params;
            // it is added explicitly at the end of the loop.
            View item = LayoutInflater.from(activity).inflate(R.layout.item_home_recommend_user, usersLayout, false);
            ImageLoader2.loadCircle(friend.getAvatar(), (ImageView) item.findViewById(R.id.iv_head));
            ((TextView) item.findViewById(R.id.tv_name)).setText(friend.getNickname());
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Coming back from the profile should not reload the list.
                    if (callback != null) {
                        callback.skipNextAutoRefresh();
                    }
                    Navigator.openUserProfile(activity, friend.getUserId());
                }
            });
            usersLayout.addView(item);
        }
    }
}
