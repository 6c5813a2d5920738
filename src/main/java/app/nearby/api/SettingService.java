/*
 * Retrofit endpoints for user settings: fee-rate lists and setters for audio, video and chat
 * calls, notification and greeting preferences, feedback, and reading stored preferences. Fee-rate
 * getters return lists of CallRecord, and each fee setter takes a single cid query parameter.
 * setNotifySettings takes boxed Integers, so passing null omits that field from the form body.
 * Each call returns a Single emitting one ApiResponse.
 */
package app.nearby.api;

import app.guard.model.CallUser;
import app.guard.model.CallRecord;

import app.net.callback.ApiResponse;
import app.net.callback.SharedInstance;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface SettingService {
    /**
     * 获取语音通话费率
     */
    @GET("https://api.example/setting/audiofeerate.php")
    Single<ApiResponse<List<CallRecord>>> getAudioFeeRates();

    /**
     * 偏好设置
     */
    @FormUrlEncoded
    @POST("https://api.example/setting/set.php")
    Single<ApiResponse<SharedInstance>> setNotifySettings(
            @Field("msgaccept") Integer msgaccept,
            @Field("callaccept") Integer callaccept,
            @Field("msgcharge") Integer msgcharge
    );

    @FormUrlEncoded
    @POST("https://api.example/setting/setprivacy/set_say_hello")
    Single<ApiResponse<Object>> setSayHello(
            @Field("is_say_hello") String isSayHello
    );

    @FormUrlEncoded
    @POST("https://api.example/setting/feedback.php")
    Single<ApiResponse<SharedInstance>> submitFeedback(
            @Field("contact") String contact,
            @Field("info") String info
    );

    @GET("https://api.example/setting/videofeerate.php")
    Single<ApiResponse<List<CallRecord>>> getVideoFeeRates();

    /**
     * 设置视频通话费率
     */
    @GET("https://api.example/setting/setvideofee.php")
    Single<ApiResponse<SharedInstance>> setVideoFee(@Query("cid") String cid);

    @GET("https://api.example/setting/chatfeerate.php")
    Single<ApiResponse<List<CallRecord>>> getChatFeeRates();

    @GET("https://api.example/setting/setchatfee.php")
    Single<ApiResponse<SharedInstance>> setChatFee(@Query("cid") String cid);

    @GET("https://api.example/setting/setaudiofee.php")
    Single<ApiResponse<SharedInstance>> setAudioFee(@Query("cid") String cid);

    /**
     * 获取偏好设置
     */
    @GET("https://api.example/setting/get.php")
    Single<ApiResponse<CallUser>> get();

    /**
     * Overload of get() that calls the same address with an extra unload query parameter. Passing
     * null omits that parameter, which makes the request identical to get().
     */
    @GET("https://api.example/setting/get.php")
    Single<ApiResponse<CallUser>> get(
            @Query("unload") String unload
    );
}
