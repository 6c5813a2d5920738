// Stand-in for the NetEase NIM UIKit (fork; not served): the one-line digest of a recent session.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {
    public String getDefaultDigest(RecentContact recent) {
        switch (recent.getMsgType()) {
            case text:
            case tip:
                return recent.getContent();
            case image:
                return "[图片]";
            case audio:
                return "[语音消息]";
            case avchat:
                return "[音视频通话]";
            default:
                return recent.getContent() != null && !recent.getContent().isEmpty() ? recent.getContent() : "[自定义消息]";
        }
    }
}
