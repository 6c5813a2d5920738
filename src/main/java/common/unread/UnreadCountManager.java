package common.unread;

/**
 * Unread message counts of the message tab: all sessions, and the sessions shown in its header.
 */
public class UnreadCountManager {

    private static final UnreadCountManager INSTANCE = new UnreadCountManager();

    private int unreadCount;
    private int unreadHeaderCount;

    public static UnreadCountManager getInstance() {
        return INSTANCE;
    }

    public void setUnreadCount(int count) {
        unreadCount = count;
    }

    public void setUnreadHeaderCount(int count) {
        unreadHeaderCount = count;
    }
}
