package com.ralrarel.modellib.data.model.live;

import java.io.Serializable;

/**
 * What a live/voice room screen knows about the room it shows: ids (room, team, channel, live,
 * message), the anchor and the creator, the push url, and the viewer's own role. Passed between
 * screens as an extra.
 */
public class LiveCommonInfo implements Serializable {

    public String roomId;
    public String roomName;
    public String teamId;
    public String channelId;
    public String liveId;
    public String messageId;
    public String liveType;
    public String pushUrl;
    public String creatorAccid;
    public String anchorAccid;
    public String anchorId;
    public String anchorName;
    public String anchorAvatar;
    public int anchorType;
    public String userId;
    public String nickname;
    public String avatar;
    public int role;
    public int liveRole;
}
