package app.nearby.api;

import com.ralrarel.modellib.data.model.WXUserInfo;

import app.guard.model.AdConfig;
import app.guard.model.AppConfig2;
import app.guard.model.GiftInfo2;
import app.guard.model.ServerConfig;
import app.guard.model.WxToken;

import app.net.callback.ApiResponse;
import app.net.callback.SharedInstance;

import k0.r.c_2;
import k0.r.e_2;
import k0.r.f_2;
import k0.r.o_2;
import k0.r.t_2;
import k0.r.w_2;
import k0.r.x_2;

import okhttp3.ResponseBody;

import w.b.e0_2;
import w.b.i_2;

public interface UserService2 {
    @f_2("http://203.0.113.10/bkdm.php")
    e0_2<ApiResponse<ServerConfig>> fetchServerConfig();

    @f_2("https://api.example/sys/init.php")
    e0_2<ApiResponse<AppConfig2>> init();

    @o_2("https://api.example/sys/ext/getAndroidMenu")
    e0_2<ApiResponse<GiftInfo2>> getAndroidMenu();

    /**
     * 注册设备
     */
    @e_2
    @o_2("https://api.example/sys/init/abc.php")
    e0_2<ApiResponse<SharedInstance>> registerDevice(
            @c_2("device") String device,
            @c_2("sign") String sign
    );

    @f_2("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    e0_2<WxToken> refreshWxToken(
            @t_2("appid") String appId,
            @t_2("refresh_token") String refreshToken,
            @t_2("grant_type") String grantType
    );

    @f_2("https://api.weixin.qq.com/sns/oauth2/access_token")
    e0_2<WxToken> getWxAccessToken(
            @t_2("appid") String appId,
            @t_2("secret") String secret,
            @t_2("code") String code,
            @t_2("grant_type") String grantType
    );

    @f_2("https://api.weixin.qq.com/sns/userinfo")
    e0_2<WXUserInfo> getWxUserInfo(
            @t_2("access_token") String accessToken,
            @t_2("openid") String openId
    );

    @f_2("https://api.example/sys/ext/get_new.php")
    e0_2<ApiResponse<AdConfig>> getNewVersion();

    @w_2
    @f_2
    i_2<ResponseBody> downloadFile(@x_2 String url);
}
