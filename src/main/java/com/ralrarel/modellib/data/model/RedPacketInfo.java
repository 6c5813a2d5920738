package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * Wraps only the Redpacket type nested in UserUpdateResp, under key "redpacket".
 */
public class RedPacketInfo implements Serializable {

    @c_2("redpacket")
    public UserUpdateResp.Redpacket redPacket;

}
