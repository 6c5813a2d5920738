/*
 * Shows a vertically paged list of user videos for one list type and plays the video on screen
 * through a single SingleVCView that is moved from item to item. Pages arrive from VideoPresenter
 * in showVideos, which appends them to videos and notifies the adapter. Scroll-idle, the first
 * page and the fragment becoming visible all call playVisible. playVisible picks the settled
 * position, moves the player into that item and asks for the next page near the end. Player
 * callbacks show or hide the cover of the item at current, and the flags loading, noMore, visible
 * and current gate these calls.
 */
package com.ralrarel.explainapp.module.video;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.publicutils.baselibs.pagerfragment.BasePagerFragment;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.UserVideoEntity;

import java.util.ArrayList;
import java.util.List;

import app.video.VideoPlayer;
import app.video.VideoPresenter;
import app.video.VideoView2;

/**
 * One tab of the video chat list ("hot" or "nearby"): full-screen user videos paged vertically.
 * The page on screen plays its video through one shared SingleVCView; more videos load at the end.
 */
public class VideoPagerFragment extends BasePagerFragment implements VideoView2, VideoPlayer.PlayerCallback {
    public static final int PAGE_SIZE = 20;

    public String type;
    /**
     * Selects the value passed to setVideoType; it is applied here and again on each new play.
     */
    public boolean soundOn;
    public boolean visible;
    public boolean loading;
    public boolean noMore;
    /**
     * Adapter position now playing; -1 means none, so the next playVisible does not skip any
     * position as already playing.
     */
    public int current = -1;
    public final List<UserVideoEntity> videos = new ArrayList<>();
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public SingleVCView player;
    public VideoPresenter presenter;

    public void setType(String type) {
        this.type = type;
    }

    public void setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
        if (player != null) {
            player.setVideoType(soundOn ? 100 : 0);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.frag_video_pager;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_videos);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Each item matches the parent's size, so snapping settles every fling on exactly one
        // video.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new VideoAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Playback switches only when scrolling settles, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisible();
                }
            }
        });
    }

    @Override
    public void init() {
        // A type set through setType before init takes precedence over the "type" argument.
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
        // One player instance is shared by all pages; playVisible moves it into whichever item is
        // on screen.
        player = new SingleVCView(getContext());
        player.setBindFragment(this);
        presenter = new VideoPresenter(this);
        load();
    }

    public void load() {
        // Prevents overlapping requests and paging past the end. The offset is the count already
        // loaded, so with 40 videos loaded the request is offset "40", limit "20".
        if (loading || noMore) {
            return;
        }
        loading = true;
        presenter.loadUserVideos(String.valueOf(videos.size()), String.valueOf(PAGE_SIZE), type);
    }

    @Override
    public void showVideos(List<UserVideoEntity> list) {
        loading = false;
        // A null list only clears loading, so a later load() retries the same offset.
        if (list == null) {
            return;
        }
        // A short page marks the end: 13 items against the 20 requested sets noMore, and load()
        // stops asking.
        noMore = list.size() < PAGE_SIZE;
        int start = videos.size();
        videos.addAll(list);
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyItemRangeInserted(start, list.size());
            // Only the first page starts playback. It is posted so the new items are laid out
            // before the holder lookup, while later pages are appended behind the playing one.
            if (start == 0) {
                recyclerView.post(this::playVisible);
            }
        }
    }

    @Override
    public void onRealVisible(boolean first, boolean visible) {
        this.visible = visible;
        if (visible) {
            // Resetting current lets the position already on screen play again when the tab is
            // shown.
            current = -1;
            playVisible();
        } else if (player != null) {
            player.stopAndHide();
        }
    }

    /** Plays the page on screen, and loads more when the last one is reached. */
    public void playVisible() {
        if (!visible || layoutManager == null || player == null) {
            return;
        }
        // Prefers the fully visible item; when none is fully visible, it falls back to the first
        // partly visible one.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position < 0) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        // Out-of-range and unchanged positions return early, so repeated idle events do not
        // restart the same video.
        if (position < 0 || position >= videos.size() || position == current) {
            return;
        }
        // current is set before the holder lookup, so a position whose holder is not found still
        // counts as current until another position is chosen.
        current = position;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        VideoChatItemView item = (VideoChatItemView) holder.itemView;
        // A view can have only one parent, so the player must leave the previous item before
        // addPlayer, or Android throws.
        if (player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        item.addPlayer(player);
        // Callbacks come back to this fragment, which applies them to the item at current.
        player.setListener(this);
        player.playLoopingVideo(videos.get(position).newIconUrl);
        player.setVideoType(soundOn ? 100 : 0);
        // Loading starts at the second-to-last video: with 20 loaded, position 18 or 19 calls
        // load().
        if (position >= videos.size() - 2) {
            load();
        }
    }

    @Override
    public void onPrepared() {
        // A prepared video hides the item's cover, and an error shows the cover again.
        itemAt(current, false);
    }

    @Override
    public void onError(int what) {
        itemAt(current, true);
    }

    @Override
    public void onInfo() {
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onPaused(long position) {
    }

    private void itemAt(int position, boolean showCover) {
        // recyclerView may be null after the view is gone, and an item scrolled off screen has no
        // holder; both cases are skipped.
        RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            VideoChatItemView item = (VideoChatItemView) holder.itemView;
            if (showCover) {
                item.showFirstImage();
            } else {
                item.hideFirstImage();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (player != null) {
            // Releases the shared player and detaches the presenter from this view before the
            // views are torn down.
            player.releaseAndHide();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Every position is its own view type, so onCreateViewHolder receives the position as
            // viewType and builds the item for that video. Holders are therefore never reused
            // across positions.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            VideoChatItemView item = new VideoChatItemView(parent.getContext(), videos.get(position));
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }
}
