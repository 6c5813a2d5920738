// Stand-in for the OpenInstall SDK (not served): the channel a share report names.
package com.fm.openinstall;

public enum SharePlatform {
    WechatSession, WechatTimeline, QQ, QZone, Weibo, Other
}
