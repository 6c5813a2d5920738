// Stand-in for the NetEase NIM demo (not served): online-state text of contacts (not shown by the
// stand-in UIKit).
package com.netease.nim.demo.event;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

public class DemoOnlineStateContentProvider implements OnlineStateContentProvider {
}
