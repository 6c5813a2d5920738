/*
 * Plain holder with public fields and no logic: sender and receiver details, gift identity, price
 * and count, combo level, timing and effect settings, all set by other code.
 */
package app.guard.common.core.model.gift;

/** A gift message flattened for the gift animation queue. */
public class GiftChatModel {

    public String fromUserId;
    public String fromNickname;
    public String fromAvatar;
    public String toNickname;
    public String giftId;
    public String giftSrc;
    public int giftPrice;
    public int number;
    public int multiAmount;
    public int comboLevel;
    public String extraJson;
    public long sendTime;
    public long receiveTime;
    public int effect;
    public int effectType;
    public String effectSrc;
    public int effectTime;
    public int effectCount;
    public String effectName;
}
