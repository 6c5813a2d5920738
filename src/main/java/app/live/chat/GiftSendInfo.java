package app.live.chat;

import com.ralrarel.modellib.data.model.gift.GiftInfo;

import g.n.b.s.c_2;

/**
 * Gift event. info holds the gift, while type and multiAmount are plain ints.
 */
public class GiftSendInfo {

    @c_2("type")
    public int type;
    @c_2("info")
    public GiftInfo info;
    @c_2("multi_amount")
    public int multiAmount;

}
