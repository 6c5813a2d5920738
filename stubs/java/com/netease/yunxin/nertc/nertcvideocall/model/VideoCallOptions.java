// Stand-in for the NetEase NERTC call kit (not served): setup options (engine option, UI service, log root).
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.lava.nertc.sdk.NERtcOption;

public class VideoCallOptions {
    final NERtcOption rtcOption;
    final UIService uiService;
    final String logRootPath;

    public VideoCallOptions(NERtcOption rtcOption, UIService uiService, String logRootPath) {
        this.rtcOption = rtcOption;
        this.uiService = uiService;
        this.logRootPath = logRootPath;
    }
}
