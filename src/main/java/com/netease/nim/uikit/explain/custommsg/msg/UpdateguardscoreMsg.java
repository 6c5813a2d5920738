package com.netease.nim.uikit.explain.custommsg.msg;

import g.n.b.s.c_2;

/**
 * Message tagged "updateguardscore", carrying a user id and that user's guard score.
 */
public class UpdateguardscoreMsg extends BaseCustomMsg {
    public UpdateguardscoreMsg() {
        super("updateguardscore");
    }

    @c_2("userid")
    public String userid;

    @c_2("guardscore")
    public int guardscore;

    @Override
    public String toString() {
        return "UpdateguardscoreMsg{" +
                "userid='" + userid + '\'' +
                ", guardscore=" + guardscore +
                '}';
    }
}
