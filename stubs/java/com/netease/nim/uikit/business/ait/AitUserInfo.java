// Stand-in for the NetEase NIM UIKit (fork; not served): a member @-mentioned in a team message.
package com.netease.nim.uikit.business.ait;

import java.io.Serializable;

public class AitUserInfo implements Serializable {
    public String nickName;
    public String userId;
}
