// Stand-in for the NetEase NERTC SDK (native media engine; not served): snapshot result callback.
package com.netease.lava.nertc.sdk.video;

import android.graphics.Bitmap;

public interface NERtcTakeSnapshotCallback {
    void onTakeSnapshotResult(int errorCode, Bitmap image);
}
