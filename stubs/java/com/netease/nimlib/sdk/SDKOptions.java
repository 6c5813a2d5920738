// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): SDK start options (kept; the hub needs none of them).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {
    public String appKey;
    public String sdkStorageRootPath;
    public boolean preloadAttach = true;
    public int thumbnailSize;
    public boolean sessionReadAck;
    public MixPushConfig mixPushConfig;
    public boolean disableAwake;
    public boolean notifyStickTopSession;
}
