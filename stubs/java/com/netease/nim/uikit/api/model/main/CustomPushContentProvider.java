// Stand-in for the NetEase NIM UIKit (fork; not served): the push text of sent messages. There is
// no push service behind the stand-in, so nothing asks it.
package com.netease.nim.uikit.api.model.main;

public interface CustomPushContentProvider {
}
