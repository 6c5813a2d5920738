// Stand-in for the NetEase NERTC SDK (native media engine; not served): engine init options (defaults only).
package com.netease.lava.nertc.sdk;

public class NERtcOption {
}
