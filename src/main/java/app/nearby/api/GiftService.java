/*
 * Retrofit endpoints for gift data. Each one posts form-encoded fields and returns a Single that
 * emits one ApiResponse holding a list. Every path is absolute, so Retrofit ignores the client's
 * base URL for these calls.
 */
package app.nearby.api;

import com.ralrarel.modellib.data.model.gift.Gift;

import app.guard.model.GiftItem;
import app.guard.model.gift.GiftSummary;

import app.net.callback.ApiResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface GiftService {

    /**
     * isAll is a primitive int, so it is always sent. A null streamsId String field would be left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("https://api.example/gift/giftshop.php")
    Single<ApiResponse<List<Gift>>> getGiftShop(
            @Field("is_all") int isAll,
            @Field("streams_id") String streamsId
    );

    /**
     * 获取用户的礼物
     */
    @FormUrlEncoded
    @POST("https://api.example/gift/usergift.php")
    Single<ApiResponse<List<GiftItem>>> getUserGifts(
            @Field("userid") String userid,
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    @FormUrlEncoded
    @POST("https://api.example/gift/giftshop/getGifts.php")
    Single<ApiResponse<List<GiftSummary>>> getGiftsByScene(
            @Field("scene") String scene,
            @Field("fromid") String fromid
    );
}
