package core.app.ui.module.home;

/**
 * Taps in the home list rows that the list page handles. The adapters report onGreet and
 * onBannerClick; the pages implement the greeting (with the storage permission) under their own
 * names and skipNextAutoRefresh, so coming back from a banner page does not reload the list.
 */
public interface GreetListener {

    default void onGreet(int position, String userId) {
        onGreetClick(position, userId);
    }

    default void onGreetClick(int position, String userId) {
        sendMessageWithPermission(position, userId);
    }

    default void sendMessageWithPermission(int position, String userId) {
    }

    default void onBannerClick() {
        skipNextAutoRefresh();
    }

    default void onBannerClicked() {
        onBannerClick();
    }

    default void skipNextAutoRefresh() {
    }

    default void resumeVideo() {
    }
}
