package app.main.ui.call.cache;

import com.netease.nim.uikit.explain.custommsg.msg.FastVideoInviteMsg;

import java.util.HashSet;
import java.util.Set;

/**
 * Fast-match invites that arrive outside the fast-match screen: the last valid one waits here
 * until the screen picks it up, and channels withdrawn by an invalid notice are remembered.
 */
public class SessionCache {
    public static SessionCache instance;
    /** False while the fast-match screen is open (it takes invites itself). */
    public boolean idle = true;
    public FastVideoInviteMsg pendingInvite;
    public final Set<String> invalidChannels = new HashSet<>();

    public static synchronized SessionCache getInstance() {
        if (instance == null) {
            instance = new SessionCache();
        }
        return instance;
    }

    public void setInCall(boolean idle) {
        this.idle = idle;
    }

    public void onVideoInvite(FastVideoInviteMsg msg) {
        if (FastVideoInviteMsg.TypeConstants.VALID.equals(msg.type)) {
            invalidChannels.remove(msg.channelid);
            pendingInvite = msg;
        } else {
            invalidChannels.add(msg.channelid);
            if (pendingInvite != null && msg.channelid != null && msg.channelid.equals(pendingInvite.channelid)) {
                pendingInvite = null;
            }
        }
    }

    public boolean isInvalid(String channelId) {
        return invalidChannels.contains(channelId);
    }

    /** The waiting invite, handed out once. */
    public FastVideoInviteMsg getPendingInvite() {
        FastVideoInviteMsg invite = pendingInvite;
        pendingInvite = null;
        return invite;
    }
}
