/*
 * Autoplays one video at a time in a RecyclerView list, where each row's video URL is the tag of a
 * SingleVideoView. When scrolling settles, it plays the first visible row. When the shared
 * SingleVideoManager reports completion or error, it moves to the next row with a non-empty URL
 * and hides rows without one. In call-end mode, set by playVideoCallEnd, it cycles through adapter
 * positions 0 to 2 instead. currentVideoView and lastPosition keep a repeat request for the same
 * row from restarting it.
 */
package com.netease.nim.quick.mvideoplayer;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeSingleRecyclerHelper implements SingleVideoManager.MeDiaPlayListener {

    public RecyclerView recyclerView;
    /**
     * The view now showing the player; null when nothing plays, or after pause, destroy or
     * onNextVideo.
     */
    public SingleVideoView currentVideoView;
    public int videoViewRid;
    public BaseQuickAdapter adapter;
    public int firstVisible;
    public int lastVisible;
    /**
     * Row index of the playing video, before head is added; playNextVideo searches forward from
     * it.
     */
    public int lastPosition;
    public long seekTo;
    public int visibleCount;
    public int play_index = 0;
    /**
     * Header row count, refreshed only when scrolling goes idle, and added to positions in the
     * idle and next-row lookups.
     */
    public int head;
    public boolean is_call_end = false;

    public HomeSingleRecyclerHelper(RecyclerView recyclerView, int videoViewRid) {
        this.recyclerView = recyclerView;
        this.videoViewRid = videoViewRid;
        adapter = ((BaseQuickAdapter) recyclerView.getAdapter());
        // The manager keeps one weakly held listener, so registering here replaces any earlier
        // one; reSetPlayListener restores this helper after another listener took over.
        SingleVideoManager.getInstance().setPlayListener(this);
    }

    private String getUrl(SingleVideoView videoView) {
        // A view without a tag counts as having no video and yields an empty URL.
        if (videoView.getTag() == null) {
            return "";
        }
        String tag = videoView.getTag().toString();
        return tag;
    }
    private void onNextVideo() {
        if (currentVideoView != null) {
            currentVideoView.removeAllViews();
            currentVideoView.setVisibility(View.GONE);
            currentVideoView = null;
        }
        if (is_call_end) {
            if (recyclerView == null) {
                return;
            }
            // Tries at most three candidates; with play_index 0 the positions checked are 1, 2,
            // then 0, without the header offset. A missing holder or an empty URL moves on; a view
            // with a URL, or a holder lacking the video view, ends the search.
            for (int tries = 0; tries < 3; tries++) {
                play_index++;
                BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(play_index%3);
                if (viewHolder == null) {
                    continue;
                }
                SingleVideoView videoView =  viewHolder.getView(videoViewRid);
                if (videoView != null) {
                    String url = getUrl(videoView);
                    if (!TextUtils.isEmpty(url)) {
                        removeLast();
                        currentVideoView = videoView;
                        videoView.start(url, 0);
                    } else {
                        videoView.setVisibility(View.GONE);
                        continue;
                    }
                }
                return;
            }
        } else {
            playNextVideo(lastPosition);
        }

    }
    /**
     * Checks up to visibleCount rows after position. Example: position 2, head 1 and visibleCount
     * 3 look up adapter positions 4, 5 and 6, and the first with a URL plays.
     */
    private void playNextVideo(int position) {
        for (int i = 0; i < visibleCount; i++) {
            position += 1;
            BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(position + head);
            if (viewHolder != null) {
                SingleVideoView videoView = viewHolder.getView(videoViewRid);
                if (videoView != null) {
                    String url = getUrl(videoView);
                    if (!TextUtils.isEmpty(url)) {
                        // The same view at the same position is already playing, so nothing
                        // restarts.
                        if (currentVideoView != null && currentVideoView == videoView && lastPosition == position) {
                            return;
                        }
                        removeLast();
                        currentVideoView = videoView;
                        videoView.start(url, 0);
                        lastPosition = position;
                        break;
                    } else {
                        videoView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Any ordinary play leaves call-end mode. An empty URL hides this row and falls back to the
     * next visible row with a video.
     */
    private void playVideo(SingleVideoView videoView, String url) {
        is_call_end = false;
        if (videoView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            removeLast();
            currentVideoView = videoView;
            videoView.start(url, 0);
            lastPosition = firstVisible;
        } else {
            videoView.setVisibility(View.GONE);
            videoView.removeAllViews();
            playNextVideo(firstVisible);
        }
    }

    /**
     * Hides the old view but keeps the reference; callers overwrite currentVideoView right after.
     */
    private void removeLast() {
        if (currentVideoView != null) {
            currentVideoView.removeAllViews();
            currentVideoView.setVisibility(View.GONE);
        }
    }


    /**
     * Drops references only; the shared player is not released here.
     */
    public void destroy() {
        currentVideoView = null;
        recyclerView = null;
        adapter = null;
    }

    @Override
    public void onCompletion() {
        onNextVideo();
    }

    @Override
    public void onError() {
        onNextVideo();
    }

    @Override
    public void onInfo() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onPaused(long seekTo) {
        this.seekTo = seekTo;
    }

    public void onScroll(int firstVisible, int lastVisible) {
        this.firstVisible = firstVisible;
        this.lastVisible = lastVisible;
        // Example: rows 2 to 5 visible give 4. A lastVisible of 0 is treated as nothing visible.
        visibleCount = lastVisible == 0 ? 0 : this.lastVisible - this.firstVisible + 1;
    }

    public void onScrollStateChanged(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (adapter == null || recyclerView == null) {
                return;
            }
            head = adapter.getHeaderLayoutCount();
            BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(firstVisible + head);
            if (viewHolder == null) {
                return;
            }
            SingleVideoView videoView = viewHolder.getView(videoViewRid);
            if (videoView == null) {
                return;
            }
            if (currentVideoView != null && currentVideoView == videoView && lastPosition == firstVisible) {
                return;
            }
            playVideo(videoView, getUrl(videoView));
        }
    }

    public void pause(){
        if (currentVideoView != null) {
            currentVideoView.pause();
            // Clearing the reference lets the next idle scroll start this row again instead of
            // skipping it.
            currentVideoView = null;
        }
    }
    public void playVideoCallEnd(SingleVideoView videoView,String url){
        playVideo(videoView,url);
        // Set after playVideo, because playVideo clears the flag; play_index 0 makes the next
        // finished video advance to position 1.
        is_call_end = true;
        play_index = 0;
    }

    public void reSetPlayListener() {
        SingleVideoManager.getInstance().setPlayListener(this);
    }

    public void reload() {
        if (currentVideoView != null) {
            String url = getUrl(currentVideoView);
           if (!TextUtils.isEmpty(url)) {
               currentVideoView.reload(url, 0);
           }
        }
    }
}
