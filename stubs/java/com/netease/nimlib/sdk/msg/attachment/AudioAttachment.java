// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): audio attachment.
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment extends FileAttachment {
    private final long duration;

    public AudioAttachment(String path, long size, long duration) {
        super(path, size, null);
        this.duration = duration;
    }

    /** Milliseconds. */
    public long getDuration() {
        return duration;
    }
}
