package lib.app.module.gift.effect;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.gift.GiftReward;

/**
 * Gift rewards claimed by a send, and the icons of the gift-count effect levels. The server hands
 * out prizes with its own messages (GiftPrizeMsg), so a send finds no reward waiting here.
 */
public class GiftRewardManager {

    private static final GiftRewardManager INSTANCE = new GiftRewardManager();

    public static GiftRewardManager getInstance() {
        return INSTANCE;
    }

    public GiftReward fetchReward(String userId, String giftId) {
        return null;
    }

    public GiftReward findReward(String userId, String giftId) {
        return fetchReward(userId, giftId);
    }

    /** A reward counted into the balance is used up; none is kept on the device. */
    public void consumeReward(GiftReward reward) {
    }

    public void storeReward(GiftReward reward) {
    }

    public static int getEffectLevelIcon(int level) {
        switch (level) {
            case 3:
                return R.drawable.gift_effect_level_3;
            case 2:
                return R.drawable.gift_effect_level_2;
            default:
                return R.drawable.gift_effect_level_1;
        }
    }
}
