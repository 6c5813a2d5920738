/*
 * Declares the user-side HTTP endpoints of the app as a Retrofit service interface. They cover
 * sign-up and login, Alipay binding, profile and album updates, media uploads, follows, red
 * packets, boxes, supei, guard rankings, labels and call logs. Retrofit turns each method into a
 * request and sends its arguments as form fields (@Field with @FormUrlEncoded), query parameters
 * (@Query) or multipart parts (@Part with @Multipart). It converts the reply body into the
 * declared type, mostly ApiResponse around a payload. No state is kept here, and several methods
 * reach the same server path with different field sets.
 */
package app.nearby.api;

import com.ralrarel.modellib.data.model.CallRecordEntity;
import com.ralrarel.modellib.data.model.FastTextBean;
import com.ralrarel.modellib.data.model.FullLanguge;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.RandomBoxPrizeResult;
import com.ralrarel.modellib.data.model.RedPacketInfo;
import com.ralrarel.modellib.data.model.UserRecentInfo;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.ralrarel.modellib.data.model.msg.RandomBoxCheckInfo;

import app.guard.model.GalleryBlock;
import app.guard.model.CopyText;
import app.guard.model.Friend;
import app.guard.model.GuardInfo;
import app.business.data.remote.bean.GuardCondition;
import app.guard.model.GuardRankInfo;
import app.guard.model.LabelItem;
import app.guard.model.NoticeTaskResponse;
import app.guard.model.UploadResult;
import app.guard.model.ProfileInfo2;
import app.core.data.model.bean.PacketDetailResponse;
import app.guard.model.RedpacketResult;
import app.guard.model.SessionStartInfo;
import app.guard.model.StartInfo;
import app.guard.model.UserInfo2;
import app.guard.model.UserInfo4;
import app.guard.model.UserStats;
import app.main.data.model.bean.VerifyResult;

import app.net.callback.ApiResponse;
import app.net.callback.SharedInstance;

import java.util.List;
import java.util.Map;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Field;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.MultipartBody;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface UserApi {

    /* 获取验证码 */
    @POST("https://api.nearby.example/user/verifycode.php")
    @FormUrlEncoded
    public Single<ApiResponse<SharedInstance>> requestVerifyCode(@Field("type") int code,
                                                                 @Field("areacode") String areaCode,
                                                                 @Field("mobile") String phone,
                                                                 @Field("udid") String udid,
                                                                 @Field("sign") String sign,
                                                                 @Field("encrypt") String encrypt
    );

    /* 绑定支付宝信息 */
    @POST("https://api.nearby.example/user/paybind/edit_bind_new")
    public Single<ApiResponse<SharedInstance>> editPaybindNew(@Query("userid") String userid,
                                                              @Query("truename") String truename,
                                                              @Query("idno") String idno,
                                                              @Query("alipayname") String alipayName,
                                                              @Query("mobile") String mobile,
                                                              @Query("code") String code,
                                                              @Query("identity_positive") String front,
                                                              @Query("identity_back") String back);

    /* 上传绑定图片 */
    @POST("https://api.nearby.example/user/paybind/update_img")
    @Multipart
    public Single<ApiResponse<UploadResult>> paybindImage(@Part MultipartBody.Part body);


    /* 发送绑定验证码 */
    @POST("https://api.nearby.example/user/paybind/send_verifycode_new")
    public Single<ApiResponse<SharedInstance>> sendPaybindcode(@Query("mobile") String mobile);





    /* 重置密码 */
    @POST("https://api.nearby.example/user/dating_login/reset_passwd.php")
    @FormUrlEncoded
    public Single<ApiResponse<SharedInstance>> resetPasswd(@Field("areacode") String areaCode,
                                                           @Field("mobile") String mobile,
                                                           @Field("verifycode") String verifycode,
                                                           @Field("passwd_one") String passwd_one,
                                                           @Field("sign") String sign,
                                                           @Field("encrypt") String encrypt
    );
    /* 上报错误日志 */
    @POST("https://api.nearby.example/user/upload/err_log.php")
    @Multipart
    public Single<ApiResponse<SharedInstance>> uploadErrLog(@Part MultipartBody.Part... parts);

    /* 注册 */
    @POST("https://api.nearby.example/user/register.php")
    @FormUrlEncoded
    public Single<ApiResponse<UserInfo4>> register(@Field("areacode") String areaCode,
                                                   @Field("mobile") String mobile,
                                                   @Field("verifycode") String verifycode,
                                                   @Field("devicetoken") String devicetoken,
                                                   @Field("password") String password,
                                                   @Field("sign") String sign,
                                                   @Field("encrypt") String encrypt
    );

    /* 登录 */
    @POST("https://api.nearby.example/user/login.php")
    @FormUrlEncoded
    public Single<ApiResponse<UserInfo4>> normalLogin(@Field("areacode") String areaCode,
                                                  @Field("mobile") String mobile,
                                                  @Field("userid") String userid,
                                                  @Field("password") String password,
                                                  @Field("devicetoken") String devicetoken,
                                                  @Field("device") String device,
                                                  @Field("sign") String sign,
                                                  @Field("encrypt") String encrypt
    );

    /** 第三方快捷登录 */
    @POST("https://api.nearby.example/user/openid_login.php")
    @FormUrlEncoded
    public Single<ApiResponse<UserInfo4>> thirdLogin(@Field("type") String type,
                                                     @Field("openid") String openid,
                                                     @Field("unionid") String  unionid,
                                                     @Field("name") String name,
                                                     @Field("gender") int gender,
                                                     @Field("iconurl") String iconurl,
                                                     @Field("devicetoken") String devicetoken,
                                                     @Field("device") String device,
                                                     @Field("sign") String sign
    );

    /* 快捷登录 */
    @POST("https://api.nearby.example/user/quicklogin.php")
    @FormUrlEncoded
    public Single<ApiResponse<UserInfo4>> quickLogin(@Field("logintoken") String logintoken,
                                                     @Field("devicetoken") String devicetoken,
                                                     @Field("device") String device,
                                                     @Field("sign") String sign
    );


    /* 验证码登录 */
    @POST("https://api.nearby.example/user/login/codelogin.php")
    @FormUrlEncoded
    public Single<ApiResponse<UserInfo4>> verificationCodeLogin(@Field("areacode") String areaCode,
                                                      @Field("mobile") String mobile,
                                                      @Field("verifycode") String verifycode,
                                                      @Field("devicetoken") String devicetoken,
                                                      @Field("device") String deivce,
                                                      @Field("sign") String sign,
                                                      @Field("encrypt") String encrypt
    );

    /* 修改密码LoginPassword */
    @POST("https://api.nearby.example/user/login/reset_passwd.php")
    @FormUrlEncoded
    public Single<ApiResponse<SharedInstance>> loginPassword(@Field("passwd_one") String passwd_one,
                                                      @Field("passwd_two") String passwd_two
                                                      );



    /* 上传相册中的图片和视频  */
    @POST("https://api.nearby.example/user/upload/image_video.php")
    @Multipart
    public Single<ApiResponse<Map<String,String>>> uploadImageAndVideo(@Part MultipartBody.Part body);

    /* 修改用户信息 */
    @POST("https://api.nearby.example/user/update.php")
    @FormUrlEncoded
    public Single<ApiResponse<UserUpdateResp>> updateUserInfo(@Field("nickname") String nickname,
                                                          @Field("birthday") String birthday,
                                                          @Field("gender") Integer gender,
                                                          @Field("signtext") String signtext,
                                                          @Field("iconurl") String iconUrl,
                                                          @Field("devicetoken") String deviceToken,
                                                          @Field("invite") String invite);

    /* 修改相册中的图片和视频地址 */
    @POST("https://api.nearby.example/user/update.php")
    @FormUrlEncoded
    public Single<ApiResponse<UserUpdateResp>> setImageAndVideoVisible(@Field("video_pictures_url") String  video,@Field("image_video_url") String pictrues);


    /* 修改职业、身高、体重信息 */
    @POST("https://api.nearby.example/user/update.php")
    @FormUrlEncoded
    public Single<ApiResponse<UserUpdateResp>> changeUserOtherInfo(@Field("profession") String profession,
                                                               @Field("height") String height,
                                                               @Field("weight") String weight);

    @POST("https://api.nearby.example/user/update.php")
    @FormUrlEncoded
    public Single<ApiResponse<UserUpdateResp>> updateUserInfoWithNickname(@Field("nickname") String nickname,
                                                              @Field("birthday") String birthday,
                                                              @Field("gender") Integer gender,
                                                              @Field("signtext") String signtext,
                                                              @Field("iconurl") String iconUrl,
                                                              @Field("devicetoken") String deviceToken,
                                                              @Field("invite") String invite,
                                                              @Field("nickname_status")String nickname_status);

    /* 添加打招呼语音视频 */
    @POST("https://api.nearby.example/user/accost/sayhello_add.php")
    @FormUrlEncoded
    public Single<ApiResponse<Map<String,String>>> uploadSayHello(@Field("content") String content,
                                                                  @Field("mediatype") String mediatype,
                                                                  @Field("filesize") long filesize,
                                                                  @Field("url") String url);

    /* 上传打招呼视频 */
    @POST("https://api.nearby.example/user/accost/update_video.php")
    @Multipart
    public Single<ApiResponse<Map<String,String>>> uploadSayHelloVideo(@Part MultipartBody.Part body);

    /* 获取打招呼语音视频列表 */
    @POST("https://api.nearby.example/user/accost/sayhello_list.php")
    @FormUrlEncoded
    public Single<ApiResponse<List<FullLanguge>>> getAccostList(@Field("mediatype") String mediatype);

    /* 删除打招呼语音视频 */
    @POST("https://api.nearby.example/user/accost/sayhello_delete.php")
    @FormUrlEncoded
    public Single<ApiResponse<SharedInstance>> deleteSayHello(@Field("id") String id);


    /* 打招呼已读保存 */
    @POST("https://api.nearby.example/user/accost/read_save.php")
    @FormUrlEncoded
    public Single<ApiResponse<SharedInstance>> sayHelloReadSave(@Field("id") String id);

    /* 人脸检测 */
    @POST("https://api.nearby.example/user/face_detection/analyze")
    @FormUrlEncoded
    public Single<ApiResponse<SharedInstance>> faceDetection(@Field("image") String image);



    /* 用户信息浏览 */
    @POST("https://api.nearby.example/user/viewinfo.php")
    @FormUrlEncoded
    public Single<ApiResponse<UserInfo2>> userInfoBrowse(@Field("userid") String userid,
                                                         @Field("username") String username,
                                                         @Field("roomid") String roomid,
                                                         @Field("club_roomid") String club_roomid,
                                                         @Field("refer") String refer);

    /* 用户信息浏览 */
    @POST("https://api.nearby.example/user/viewinfo.php")
    @FormUrlEncoded
    public Single<ApiResponse<UserInfo2>> userInfoBrowseSimple(@Field("userid") String userid,
                                                         @Field("username") String username);

    /* 菜单扩展数据 */
    @GET("https://api.nearby.example/user/viewinfo/menu_extension")
    public Single<ApiResponse<UserStats>> menuExtension();

    /* 设置用户资料相册 */
    @POST("https://api.nearby.example/user/dating_album_photo/set.php")
    @FormUrlEncoded
    public Single<ApiResponse<ProfileInfo2>> setAlbumVisible(@Field("all_album") String all_album);

    /* 上传用户资料相册 */
    @POST("https://api.nearby.example/user/dating_upload.php")
    @Multipart
    public Single<ApiResponse<Map<String,String>>> uploadUserAlbum(@Part MultipartBody.Part image);

    /* 上传文件到服务器 */
    @POST("https://api.nearby.example/user/upload.php")
    @Multipart
    public Single<ApiResponse<Map<String, String>>> uploadFile(
            @Part MultipartBody.Part file
    );

    @GET
    public Observable<SharedInstance> requestUrl(@Url String url);

    /* 发送通话通知 */
    @POST("https://api.nearby.example/video/session/send_notice.php")
    @FormUrlEncoded
    public Single<ApiResponse<SharedInstance>> sendNotice(@Field("called_userid") String called_userid,
                                                          @Field("channelid") String channelid,
                                                          @Field("timestamp") String timestamp,
                                                          @Field("sign") String sign);

    /* 关注用户 */
    @GET("https://api.nearby.example/user/addfollow.php")
    public Single<ApiResponse<SharedInstance>> addFollow(@Query("userid") String userid);


    /* 取消关注用户 */
    @GET("https://api.nearby.example/user/delfollow.php")
    public Single<ApiResponse<SharedInstance>> removeFollowByTarget(@Query("userid") String userid);

    /* 关注用户列表 */
    @POST("https://api.nearby.example/user/followlist/json.php")
    @FormUrlEncoded
    public Single<ApiResponse<List<MsgUserInfo>>> followUserList(@Field("offset") String  offset,
                                                                 @Field("limit") String limit);

    /* 关注列表 */
    @POST("https://api.nearby.example/user/followlist/json.php")
    @FormUrlEncoded
    public Single<ApiResponse<List<Friend>>> followFriendList(@Field("tab") String  tab,
                                                        @Field("offset") String offset,
                                                        @Field("scene") String scene,
                                                        @Field("limit") String limit);


    /* 实名认证  查询 */
    @POST("https://api.nearby.example/user/we_chat/look_up.php")
    @FormUrlEncoded
    public Single<ApiResponse<VerifyResult>> lookup(@Field("userid") String  userid);


    /* 身份证实名认证 */
    @POST("https://api.nearby.example/user/we_chat/check_id_card.php")
    @FormUrlEncoded
    public Single<ApiResponse<Map<String,String>>> checkIdCard(@Field("name") String  name,
                                                               @Field("id_card") String  id_card,
                                                               @Field("image") String  image);

    /* 上报无收益通话 */
    @POST("https://api.nearby.example/video/session/call_no_income.php")
    @FormUrlEncoded
    public Single<ApiResponse<SharedInstance>> callNoIncome(@Field("caller_userid") String  caller_userid,
                                                               @Field("called_userid") String  called_userid,
                                                            @Field("channelid") String  channelid,
                                                               @Field("timestamp") String  timestamp,
                                                               @Field("sign") String  sign
    );


    /**
     * Takes no arguments and reads a CopyText payload from the cdr call_no_face_tip path. It is
     * one of several calls under the video cdr route, together with getTouziUrl here and the token
     * and talk_clone calls in VideoApi.
     */
    @GET("https://api.nearby.example/video/cdr/call_no_face_tip")
    public Single<ApiResponse<CopyText>> callNoFace();

    /**
     * The payload is typed as a bare String, so the server must return a plain string as the
     * payload of ApiResponse for conversion to succeed. Any other shape reaches the subscriber as
     * an error rather than as data.
     */
    @GET("https://api.nearby.example/video/cdr/get_touzi")
    public Single<ApiResponse<String>> getTouziUrl();

    /* 获取横幅 */
    @GET("https://api.nearby.example/user/banner.php")
    public Single<ApiResponse<GalleryBlock>> getBanner(@Query("pos") int pos);

    /**
     * Posts only the scene field to the followlist viewlist path and parses the reply into the
     * same Friend type that followFriendList uses, so any change to Friend affects both calls. No
     * offset or limit field is sent, so this call does not page.
     */
    @FormUrlEncoded
    @POST("https://api.nearby.example/user/followlist/viewlist")
    public Single<ApiResponse<List<Friend>>> getFansLike(@Field("scene") String scene);

    /**
     * Pages through the qingmi list with offset and limit sent as strings, and the caller moves
     * the offset forward itself. For example, offset "0" with limit "20" is followed by offset
     * "20" with limit "20". Entries parse into UserRecentInfo, and deleteQingmi posts a userid to
     * the delete path under the same qingmi route.
     */
    @FormUrlEncoded
    @POST("https://api.nearby.example/user/qingmi")
    public Single<ApiResponse<List<UserRecentInfo>>> qingmi(@Field("offset") String offset,
                                                            @Field("limit") String limit);

    /**
     * Reads the supei index with no arguments into SessionStartInfo, the same type that supeiLoad
     * returns for a given supei_id. The two calls use different paths (get_new_index and
     * index.php) but share one parsing model, so changes to SessionStartInfo affect both.
     */
    @GET("https://api.nearby.example/user/supei/get_new_index")
    public Single<ApiResponse<SessionStartInfo>> supeiIndex();

    /**
     * Posts roomid, cmd and quit as form fields. The roomid and cmd names match those that
     * startSupei sends as query parameters and that dealSupei sends as form fields. Retrofit drops
     * any of the three that is null from the body.
     */
    @FormUrlEncoded
    @POST("https://api.nearby.example/user/supei/quit_supei.php")
    public Single<ApiResponse<SharedInstance>> quitSupei(@Field("roomid") String roomid,
                                                         @Field("cmd") String cmd,
                                                         @Field("quit") String quit
                                                         );

    /**
     * Sends roomid, cmd and deal. The reply payload is an untyped Map of strings, so callers read
     * keys by name, and a key the server leaves out comes back as null from Map.get rather than
     * failing conversion.
     */
    @FormUrlEncoded
    @POST("https://api.nearby.example/user/supei/deal_supei")
    public Single<ApiResponse<Map<String,String>>> dealSupei(@Field("roomid") String roomid,
                                             @Field("cmd") String cmd,
                                             @Field("deal") String deal);


    /**
     * Gender goes as a String query parameter, unlike the int gender field of thirdLogin, so the
     * caller formats the value itself. The generated name comes back inside a Map<String,String>
     * under a key the server chooses.
     */
    @GET("https://api.nearby.example/user/register/rand_nickname")
    public Single<ApiResponse<Map<String,String>>> randomNickName(@Query("gender") String gender);


    /**
     * A GET with supei_id as its only query parameter. A null supeiId drops the parameter
     * entirely, so the request reaches index.php with no query string.
     */
    @GET("https://api.nearby.example/user/supei/index.php")
    public Single<ApiResponse<SessionStartInfo>> supeiLoad(@Query("supei_id") String supeiId);

    /**
     * Sent as a GET, so roomid, cmd and supei_id appear in the query string rather than in a form
     * body. The reply parses into StartInfo, not the SessionStartInfo that supeiIndex and
     * supeiLoad return.
     */
    @GET("https://api.nearby.example/user/supei/start_supei.php")
    public Single<ApiResponse<StartInfo>> startSupei(@Query("roomid") String roomid,
                                                     @Query("cmd") String cmd,
                                                     @Query("supei_id") String supei_id);


    /* 查询箱子是否已开启 */
    @FormUrlEncoded
    @POST("https://api.nearby.example/user/box/boxIsOpen")
    public Single<ApiResponse<RandomBoxCheckInfo>> checkBox(@Field("boxid") String box);


    /* 获取红包详情 */
    @FormUrlEncoded
    @POST("https://api.nearby.example/user/getredpacket/getpacketdetails.php")
    public Single<ApiResponse<PacketDetailResponse>> getPacketDetails(@Field("redpacket_id") String redpacket_id,
                                                                  @Field("timestamp") String timestamp,
                                                                  @Field("sign") String sign);

    /* 抢红包 */
    @FormUrlEncoded
    @POST("https://api.nearby.example/user/getredpacket.php")
    public Single<ApiResponse<RedpacketResult>> grabPackets(@Field("redpacket_id") String redpacket_id,
                                                          @Field("timestamp") long timestamp,
                                                          @Field("sign") String sign);

    /* 拆红包 */
    @FormUrlEncoded
    @POST("https://api.nearby.example/user/getredpacket/openpacket.php")
    public Single<ApiResponse<RedpacketResult>> openPacket(@Field("redpacket_id") String redpacket_id,
                                                           @Field("timestamp") long timestamp,
                                                           @Field("sign") String sign,
                                                           @Field("scene") String scene);



    /**
     * Posts a red packet for a room with the gold total in goldnum and the packet count in num,
     * both as strings, plus a remark. The reply is RedPacketInfo. Unlike getPacketDetails,
     * grabPackets and openPacket, this call sends no timestamp or sign field. Those three also
     * differ among themselves: getPacketDetails takes the timestamp as a String, while grabPackets
     * and openPacket take a long. A form field writes both as text, so a long 1700 and a String
     * "1700" produce the same field.
     */
    @FormUrlEncoded
    @POST("https://api.nearby.example/user/putpackets.php")
    public Single<ApiResponse<RedPacketInfo>> sendPackets(@Field("roomid") String roomId,
                                                          @Field("goldnum") String golds,
                                                          @Field("num") String  count,
                                                          @Field("remark") String remark);

    /**
     * 获取守护榜单用户
     */
    @GET("https://api.nearby.example/user/topusers.php")
    public Single<ApiResponse<GuardInfo>> guardTopUsers();

    /**
     * 守护详情
     */
    @GET("https://api.nearby.example/user/guarddetail.php")
    public Single<ApiResponse<GuardRankInfo>> queryOwnGuardInfo(@Query("userid") String touserid);

    /**
     *  添加标签
     */

    @FormUrlEncoded
    @POST("https://api.nearby.example/user/viewinfo/add_lebel")
    public Single<ApiResponse<SharedInstance>> addLabel(@Field("scene") String scene,@Field("id") String id);

    /**
     * A plain GET with no parameters. The token arrives as a bare String payload inside
     * ApiResponse, the same form that getTouziUrl uses.
     */
    @GET("https://api.nearby.example/user/viewinfo/fishing_token")
    public Single<ApiResponse<String>> getFishingToken();

    /**
     * Reads the label list for one scene, sent as a query parameter. addLabel sends a scene value
     * of the same name as a form field, together with an id.
     */
    @GET("https://api.nearby.example/user/viewinfo/get_label")
    public Single<ApiResponse<List<LabelItem>>> getLabel(@Query("scene") String scene);

    /**
     * Returns the profession choices as a bare list of strings, with no paging or filter
     * parameters. changeUserOtherInfo sends profession as a free-form String field.
     */
    @GET("https://api.nearby.example/user/viewinfo/get_profession")
    public Single<ApiResponse<List<String>>> getProfession();

    /**
     * 守护信息查询
     */
    @GET("https://api.nearby.example/user/guardquery.php")
    public Single<ApiResponse<GuardCondition>> guardQueryUsers(@Query("userid") String userid);


    /**
     * 获取通话记录
     */
    @FormUrlEncoded
    @POST("https://api.nearby.example/user/user_call_log/get_call")
    public Single<ApiResponse<List<CallRecordEntity>>> getCall_LogRecord(@Field("start_time") String  start_time,
                                                                         @Field("classify") String classify);

    /**
     * 通知任务
     */
    @GET("https://api.nearby.example/user/user_call_log/notice_task")
    public Single<ApiResponse<NoticeTaskResponse>> getNoticeTask();

    /**
     * 速配首页文案
     */
    @GET("https://api.nearby.example/user/supei/supei_index_text")
    public Single<ApiResponse<FastTextBean>> supeiIndexText(@Query("scene") String scene);

    /**
     * 随机开箱子接口
     */
    @POST("https://api.nearby.example/user/box/openBoxApi")
    @FormUrlEncoded
    public Single<ApiResponse<RandomBoxPrizeResult>> openBoxApi(@Field("boxid") String boxid);


    /**
     * 删除亲密用户
     */
    @POST("https://api.nearby.example/user/qingmi/delete")
    @FormUrlEncoded
    public Single<ApiResponse<SharedInstance>> deleteQingmi(@Field("userid") String userid);
}
