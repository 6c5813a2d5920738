/*
 * Retrofit calls for app start-up and sign-in: server and app configuration, the menu and version
 * info, device registration, and WeChat OAuth token exchange and refresh. It also covers the
 * WeChat profile lookup and file downloads. Calls to the app's own server return ApiResponse
 * wrappers. The WeChat calls return the token or profile objects directly, unwrapped.
 */
package app.nearby.api;

import com.ralrarel.modellib.data.model.WXUserInfo;

import app.guard.model.AdConfig;
import app.guard.model.AppConfig2;
import app.guard.model.GiftInfo2;
import app.guard.model.ServerConfig;
import com.app.data.model.wx.WxTokenResult;

import app.net.callback.ApiResponse;
import app.net.callback.SharedInstance;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import io.reactivex.Single;
import io.reactivex.Flowable;

public interface UserService2 {
    @GET("http://203.0.113.10/bkdm.php")
    Single<ApiResponse<ServerConfig>> fetchServerConfig();

    @GET("https://api.example/sys/init.php")
    Single<ApiResponse<AppConfig2>> init();

    @POST("https://api.example/sys/ext/getAndroidMenu")
    Single<ApiResponse<GiftInfo2>> getAndroidMenu();

    /**
     * 注册设备
     */
    @FormUrlEncoded
    @POST("https://api.example/sys/init/abc.php")
    Single<ApiResponse<SharedInstance>> registerDevice(
            @Field("device") String device,
            @Field("sign") String sign
    );

    /**
     * grantType is supplied by the caller rather than fixed in the annotation.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Single<WxTokenResult> refreshWxToken(
            @Query("appid") String appId,
            @Query("refresh_token") String refreshToken,
            @Query("grant_type") String grantType
    );

    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Single<WxTokenResult> getWxAccessToken(
            @Query("appid") String appId,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grantType
    );

    @GET("https://api.weixin.qq.com/sns/userinfo")
    Single<WXUserInfo> getWxUserInfo(
            @Query("access_token") String accessToken,
            @Query("openid") String openId
    );

    @GET("https://api.example/sys/ext/get_new.php")
    Single<ApiResponse<AdConfig>> getNewVersion();

    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String url);
}
