package com.ralrarel.explainapp.module.blogs;

/**
 * What a BlogListFragment tells the screen hosting it: its list's scroll state, and that the
 * "follow" feed was reloaded from its first page.
 */
public interface BlogListCallback {

    void onScrollStateChanged(BlogListFragment fragment, int newState);

    void onFollowListRefreshed();
}
