package app.guard.common.core.model.gift;

import com.ralrarel.modellib.data.model.gift.GiftReward;

/** A gift prize message flattened for display: who won, in which session, and the reward. */
public class GiftPrizeModel {

    public String from;
    public String forward;
    public GiftReward reward;
}
