package com.netease.nim.uikit.explain.custommsg.msg;

import g.n.b.s.c_2;

/**
 * Message tagged "check_id_card", carrying a name and an ID card number.
 */
public class UserCardVerifyMsg extends BaseCustomMsg {
    public UserCardVerifyMsg() {
        super("check_id_card");
    }

    @c_2("name")
    public String name;

    @c_2("id_card")
    public String id_card;

}
