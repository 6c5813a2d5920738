// Stand-in only (the NERTC SDK has no such class): the media server side of the stand-in engine. Channel
// ids are handed out here, and a test or other in-process code says when a remote user joins or leaves a
// channel; the engine, if it is in that channel, reports it as NERTC would.
package com.netease.lava.nertc.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalRtcServer {
    private static final Map<String, Long> channelIds = new HashMap<>();
    private static final Map<String, Set<Long>> remoteUsers = new HashMap<>();

    private LocalRtcServer() {
    }

    public static synchronized long channelId(String channel) {
        Long id = channelIds.get(channel);
        if (id == null) {
            id = 1000000L + channelIds.size() + 1;
            channelIds.put(channel, id);
        }
        return id;
    }

    public static void userJoined(String channel, long uid) {
        synchronized (LocalRtcServer.class) {
            users(channel).add(uid);
        }
        NERtcEx.getInstance().remoteJoined(channel, uid);
    }

    /** The remote users already in channel when the local engine enters it. */
    static synchronized List<Long> usersIn(String channel) {
        return new ArrayList<>(users(channel));
    }

    private static Set<Long> users(String channel) {
        Set<Long> users = remoteUsers.get(channel);
        if (users == null) {
            users = new HashSet<>();
            remoteUsers.put(channel, users);
        }
        return users;
    }
}
