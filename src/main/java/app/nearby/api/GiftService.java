package app.nearby.api;

import com.ralrarel.modellib.data.model.gift.Gift;

import app.guard.model.GiftItem;
import app.guard.model.gift.GiftSummary;

import app.net.callback.ApiResponse;

import java.util.List;

import k0.r.c_2;
import k0.r.e_2;
import k0.r.o_2;

import w.b.e0_2;

public interface GiftService {

    @e_2
    @o_2("https://api.example/gift/giftshop.php")
    e0_2<ApiResponse<List<Gift>>> getGiftShop(
            @c_2("is_all") int isAll,
            @c_2("streams_id") String streamsId
    );

    /**
     * 获取用户的礼物
     */
    @e_2
    @o_2("https://api.example/gift/usergift.php")
    e0_2<ApiResponse<List<GiftItem>>> getUserGifts(
            @c_2("userid") String userid,
            @c_2("limit") int limit,
            @c_2("offset") int offset
    );

    @e_2
    @o_2("https://api.example/gift/giftshop/getGifts.php")
    e0_2<ApiResponse<List<GiftSummary>>> getGiftsByScene(
            @c_2("scene") String scene,
            @c_2("fromid") String fromid
    );
}
