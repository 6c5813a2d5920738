/*
 * Declares the video and audio call endpoints as a Retrofit interface. They cover joining,
 * starting and verifying a call session, fetching a token and a pre-call config, reporting call
 * records and uploading verification captures. Each method maps its arguments to form fields,
 * query parameters or multipart parts and converts the reply into ApiResponse around a payload,
 * most often JoinInfo. The interface holds no state, so the order of calls is left to the caller.
 */
package app.nearby.api;

import com.ralrarel.modellib.data.model.JoinInfo;

import java.util.Map;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Single;

import app.guard.model.CallConfig;
import app.net.callback.ApiResponse;
import app.net.callback.SharedInstance;

/**
 * Interface members are implicitly public, so the public modifier on some methods changes nothing.
 * Every method except uploadVideoClubZh uses an absolute URL, so the Retrofit base URL does not
 * affect them.
 */
public interface VideoApi {

    /* 加入视频通话 */
    @FormUrlEncoded
    @POST("https://api.nearby.example/video/join.php")
    Single<ApiResponse<JoinInfo>> videoJoinLoad(@Field("userid") String userid);



    /**
     * Has the same form shape as videoJoinLoad, a single userid field, but posts to the joinaudio
     * path. Both parse the reply into JoinInfo, so audio and video join data share one model.
     */
    @FormUrlEncoded
    @POST("https://api.nearby.example/video/joinaudio.php")
    Single<ApiResponse<JoinInfo>> audioSession(@Field("userid") String userid);

    /* 发起视频通话 */
    @FormUrlEncoded
    @POST("https://api.nearby.example/video/session.php")
    Single<ApiResponse<JoinInfo>> session(@Field("caller_userid") String caller_userid,
                                     @Field("called_userid") String called_userid,
                                     @Field("channelid") String channelid,
                                     @Field("streamtype") String streamtype,
                                     @Field("sign") String sign
    );
    /**
     * Sends the same five fields under the same names as session, but to the cdr_verify path. The
     * sign value is computed by the caller, and this method only forwards it.
     */
    @FormUrlEncoded
    @POST("https://api.nearby.example/video/session/cdr_verify.php")
    Single<ApiResponse<JoinInfo>> sessionVerify(@Field("caller_userid") String caller_userid,
                                          @Field("called_userid") String called_userid,
                                          @Field("channelid") String channelid,
                                          @Field("streamtype") String streamtype,
                                          @Field("sign") String sign);

    /**
     * Uses the same path and fields as sessionVerify, plus a cid field filled from the cdr_id
     * argument; talkClone sends its id under the name cdr_id instead. Passing null for cdr_id
     * leaves cid out, which gives the same request as sessionVerify.
     */
    @FormUrlEncoded
    @POST("https://api.nearby.example/video/session/cdr_verify.php")
    Single<ApiResponse<JoinInfo>> sessionVerifyWithParams(@Field("caller_userid") String caller_userid,
                                          @Field("called_userid") String called_userid,
                                          @Field("channelid") String channelid,
                                          @Field("streamtype") String streamtype,
                                          @Field("sign") String sign,@Field("cid") String cdr_id);

    /* 获取 token */
    @GET("https://api.nearby.example/video/cdr/get_token")
    Single<ApiResponse<Map>> getGCtoken(@Query("uid") String uid);

    /**
     * 在做视频通话前的配置表
     */
    @FormUrlEncoded
    @POST("https://api.nearby.example/video/cdr/talk_clone.php")
    Single<ApiResponse<CallConfig>> talkClone(@Field("called_userid")String called_userid,
                                              @Field("caller_userid") String caller_userid,
                                              @Field("cdr_id") String cdr_id,
                                              @Field("start_call_time") String start_call_time,
                                              @Field("call_times") String call_times);


    /* 上报通话记录 */
    @POST("https://api.nearby.example/video/cdr.php")
    @FormUrlEncoded
    public Single<ApiResponse<SharedInstance>> reportCallStart(@Field("called_userid") String called_userid,
                                                               @Field("caller_userid") String caller_userid,
                                                               @Field("channelid") String channelid,
                                                               @Field("status") String status,
                                                               @Field("type") String type,
                                                               @Field("hang_up") String hang_up,
                                                               @Field("talk_time") String talk_time,
                                                               @Field("hang_up_user") String hang_up_user,
                                                               @Field("sign") String sign);


    /* 上传视频截图验证 */
    @POST("https://api.nearby.example/video/videoverify.php")
    @Multipart
    public Single<ApiResponse<SharedInstance>> videoVerify(@Part MultipartBody.Part body);

    @POST
    @Multipart
    public Single<ApiResponse<SharedInstance>> uploadVideoClubZh(@Url String url,
                                                                  @Part MultipartBody.Part body,
                                                                  @Part("channelid") RequestBody channelid,
                                                                  @Part("streamsid") RequestBody streamsid,
                                                                  @Part("club_roomid") RequestBody club_roomid,
                                                                  @Part("s") RequestBody s);











}
