// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): file attachment (a local file; no upload).
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.Gson;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String displayName;
    protected String extension;

    public FileAttachment(String path, long size, String displayName) {
        this.path = path;
        this.size = size;
        this.displayName = displayName;
        int dot = path == null ? -1 : path.lastIndexOf('.');
        this.extension = dot < 0 ? null : path.substring(dot + 1);
    }

    public String getPath() {
        return path;
    }

    /** The file is local, so the url is its file: path. */
    public String getUrl() {
        return path == null ? null : "file://" + path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExtension() {
        return extension;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }
}
