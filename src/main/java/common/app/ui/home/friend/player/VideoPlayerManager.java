/*
 * A single shared instance keeps the registered listeners and passes each player event to all of
 * them in the order they were added. The list holds each listener until removeListener is called
 * for it.
 */
package common.app.ui.home.friend.player;

import java.util.ArrayList;
import java.util.List;

/** Passes the friend video player's events to the screens listening for them. */
public class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    public final List<PlayerListener> listeners = new ArrayList<>();

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    public void addListener(PlayerListener listener) {
        // A listener added twice is kept once, so it gets each event only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public void onPrepared() {
        // Iterates over a copy so a listener may add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (PlayerListener l : new ArrayList<>(listeners)) l.onPrepared();
    }

    public void onCompletion() {
        for (PlayerListener l : new ArrayList<>(listeners)) l.onCompletion();
    }

    public void onInfo() {
        for (PlayerListener l : new ArrayList<>(listeners)) l.onInfo();
    }

    public void onPaused(long position) {
        for (PlayerListener l : new ArrayList<>(listeners)) l.onPaused(position);
    }

    public void onError() {
        for (PlayerListener l : new ArrayList<>(listeners)) l.onError();
    }

    public interface PlayerListener {
        void onPrepared();

        void onCompletion();

        void onInfo();

        void onPaused(long currentPos);

        void onError();
    }
}
