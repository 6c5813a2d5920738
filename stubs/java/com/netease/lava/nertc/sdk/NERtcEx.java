// Stand-in for the NetEase NERTC SDK (native media engine; not served): the extended engine singleton
// (parameters, video frame callback); see NERtc for what the stand-in engine does.
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;

import java.util.HashMap;
import java.util.Map;

public class NERtcEx extends NERtc {
    private static final NERtcEx INSTANCE = new NERtcEx();

    final Map<String, Object> parameters = new HashMap<>();
    NERtcVideoCallback videoCallback;

    private NERtcEx() {
    }

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public void setParameters(NERtcParameters params) {
        parameters.putAll(params.values);
    }

    /** Kept for captured frames; the stand-in has no camera, so it is never called. */
    public int setVideoCallback(NERtcVideoCallback callback, boolean textureWithI420) {
        videoCallback = callback;
        return OK;
    }
}
