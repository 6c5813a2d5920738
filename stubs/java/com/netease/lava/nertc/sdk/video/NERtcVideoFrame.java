// Stand-in for the NetEase NERTC SDK (native media engine; not served): a captured frame handed to the
// video callback for processing.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoFrame {
    public enum Format {
        I420, TEXTURE_OES, TEXTURE_RGB
    }

    public int textureId;
    public int width;
    public int height;
    public int rotation;
    public Format format;
}
