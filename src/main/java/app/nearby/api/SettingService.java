package app.nearby.api;

import app.guard.model.CallUser;
import app.guard.model.CallRecord;

import app.net.callback.ApiResponse;
import app.net.callback.SharedInstance;

import java.util.List;

import k0.r.c_2;
import k0.r.e_2;
import k0.r.f_2;
import k0.r.o_2;
import k0.r.t_2;

import w.b.e0_2;

public interface SettingService {
    /**
     * 获取语音通话费率
     */
    @f_2("https://api.example/setting/audiofeerate.php")
    e0_2<ApiResponse<List<CallRecord>>> getAudioFeeRates();

    /**
     * 偏好设置
     */
    @e_2
    @o_2("https://api.example/setting/set.php")
    e0_2<ApiResponse<SharedInstance>> setNotifySettings(
            @c_2("msgaccept") Integer msgaccept,
            @c_2("callaccept") Integer callaccept,
            @c_2("msgcharge") Integer msgcharge
    );

    @e_2
    @o_2("https://api.example/setting/setprivacy/set_say_hello")
    e0_2<ApiResponse<Object>> setSayHello(
            @c_2("is_say_hello") String isSayHello
    );

    @e_2
    @o_2("https://api.example/setting/feedback.php")
    e0_2<ApiResponse<SharedInstance>> submitFeedback(
            @c_2("contact") String contact,
            @c_2("info") String info
    );

    @f_2("https://api.example/setting/videofeerate.php")
    e0_2<ApiResponse<List<CallRecord>>> getVideoFeeRates();

    /**
     * 设置视频通话费率
     */
    @f_2("https://api.example/setting/setvideofee.php")
    e0_2<ApiResponse<SharedInstance>> setVideoFee(@t_2("cid") String cid);

    @f_2("https://api.example/setting/chatfeerate.php")
    e0_2<ApiResponse<List<CallRecord>>> getChatFeeRates();

    @f_2("https://api.example/setting/setchatfee.php")
    e0_2<ApiResponse<SharedInstance>> setChatFee(@t_2("cid") String cid);

    @f_2("https://api.example/setting/setaudiofee.php")
    e0_2<ApiResponse<SharedInstance>> setAudioFee(@t_2("cid") String cid);

    /**
     * 获取偏好设置
     */
    @f_2("https://api.example/setting/get.php")
    e0_2<ApiResponse<CallUser>> get();

    @f_2("https://api.example/setting/get.php")
    e0_2<ApiResponse<CallUser>> get(
            @t_2("unload") String unload
    );
}
