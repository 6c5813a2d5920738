// Stand-in for the NetEase NIM demo (not served): push text of sent messages (no push service
// behind the stand-in).
package com.netease.nim.demo.mixpush;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;

public class DemoPushContentProvider implements CustomPushContentProvider {
}
