/*
 * Declares the app's HTTP calls as a Retrofit interface: each method maps its arguments onto form
 * fields, query parameters or multipart parts and returns the parsed reply as an RxJava Single of
 * ApiResponse. Retrofit builds the implementation, so the interface holds no state and enforces no
 * call order between methods. A Single sends nothing until subscribed, and with the RxJava adapter
 * each subscription issues a fresh request. Every annotation carries a full URL, so the base URL
 * configured on the Retrofit instance does not change where these requests go. Several methods
 * share one path and differ only in which fields or parts they send.
 */
package app.nearby.api;

import com.ralrarel.modellib.data.model.ChatRequest;
import com.ralrarel.modellib.data.model.ErrorDialogInfo;
import com.ralrarel.modellib.data.model.FaceSignInfo;
import com.ralrarel.modellib.data.model.LeaveRecommendInfo;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.UserVideoEntity;
import com.ralrarel.modellib.data.model.dynamic.BlogCommentInfo;
import com.ralrarel.modellib.data.model.live.LiveInitResult;
import com.ralrarel.modellib.data.model.live.LiveRoomResult;
import com.ralrarel.modellib.data.model.live.StartLiveResult;

import app.guard.model.OneClickReplyResult;
import app.guard.model.AppConfig;
import app.guard.model.FullscreenInfo;
import app.guard.model.TitledItem;
import app.guard.model.RecentHistory;
import app.guard.model.NamedItem;
import app.guard.model.FunsUser;
import app.guard.model.RoomDetail;
import app.guard.model.ChatRoomList;
import app.guard.model.FollowUser;
import app.guard.model.Friend;
import app.guard.model.CachedTab;
import app.guard.model.SlideEntry;
import app.guard.model.club.ClubConnectInfo;
import app.guard.model.club.ClubPartyInfo;
import app.guard.model.club.ChatMessageResult;
import app.guard.model.club.ClubInfo;
import app.guard.model.club.ClubListItem;
import app.guard.model.club.ClubDetailInfo;
import app.guard.model.club.ClubDetailPage;
import app.guard.model.club.ClubInviteDetail;
import app.guard.model.club.ClubConnectApply;
import app.guard.model.club.BannerItem;
import app.guard.model.club.ChooseClubResult;
import app.guard.model.club.ClubNotice;
import app.guard.model.club.ClubSessionData;
import app.guard.model.blog.NewBlogsResult;
import app.guard.model.blog.CategoryTag;
import app.guard.model.blog.BlogDetail;
import app.guard.model.blog.BlogPage;
import app.guard.model.live.EndBroadcastResult;
import app.guard.model.live.HistoryPage;
import app.guard.model.live.FeedPage;
import app.guard.model.live.HotTab;
import app.guard.model.live.LiveUserPage;
import app.live.chat.ChatMessage;
import app.net.callback.ApiResponse;
import app.net.callback.SharedInstance;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Single;

/**
 * Form methods depend on Retrofit skipping null field values: a null String argument drops that
 * key from the body, while int and float arguments are boxed and so are always sent as decimal
 * text.
 */
public interface NearbyApi {

    /**
     * Longitude and latitude travel as float and are turned into text by Float.toString; adjacent
     * floats near 116 are about 0.0000076 apart, so a coordinate of that size keeps only about
     * five decimal places of precision.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/search.php")
    Single<ApiResponse<CachedTab>> searchNearby(
            @Field("tab") String tab, @Field("gender") int gender,
            @Field("verified") int verified, @Field("longitude") float longitude,
            @Field("latitude") float latitude, @Field("offset") int offset,
            @Field("timestamp") int timestamp, @Field("limit") int limit);

    /**
     * Parameter order here is offset, tab, limit, unlike searchNearby, so positional callers must
     * follow this signature; the result is a bare list of Friend rather than a page object.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/search/index_top.php")
    Single<ApiResponse<List<Friend>>> getSearchTopList(
            @Field("offset") int offset, @Field("tab") String tab, @Field("limit") int limit);

    /**
     * Takes no arguments; LiveUserPage is also the result type of getLiveConnectList, getClubRank
     * and getLiveRoomRank.
     */
    @GET("https://api.example/nearby/securitystaff.php")
    Single<ApiResponse<LiveUserPage>> getSecurityStaff();

    /**
     * Same field set as setClubLocationLock except that the target is a stream_id rather than a
     * roomid; the int flags are sent as their decimal text, so 1 becomes is_lock=1.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/location_lock.php")
    Single<ApiResponse<SharedInstance>> setLiveLocationLock(
            @Field("stream_id") String streamId, @Field("location") int location,
            @Field("is_lock") int isLock, @Field("s") String s);

    /**
     * getUserBlogs and getBlogsByCustomId post to this same path; the three differ only by the
     * extra userid or custom_id key in the body.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs.php")
    Single<ApiResponse<BlogPage>> getBlogList(
            @Field("tab") String tab, @Field("offset") int offset,
            @Field("limit") int limit);

    /**
     * Both roomid and streams_id are optional at the HTTP level: passing null for either omits
     * that key.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/onlineusers.php")
    Single<ApiResponse<HotTab>> getOnlineUsers(
            @Field("offset") int offset, @Field("limit") int limit,
            @Field("roomid") String roomId,
            @Field("streams_id") String streamsId);

    /**
     * Pictures and video_url are plain strings, so this call carries no file data; uploadBlogImage
     * is the separate multipart call that sends an image file.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/add.php")
    Single<ApiResponse<SharedInstance>> addBlog(
            @Field("description") String description, @Field("pictures") String pictures,
            @Field("video_url") String videoUrl, @Field("locked") int locked);

    /**
     * Parameterless GET; the reply is read as ErrorDialogInfo from the shared model library.
     */
    @GET("https://api.example/nearby/fullscreen/avatar_not.php")
    Single<ApiResponse<ErrorDialogInfo>> getAvatarNotice();

    /**
     * Parameterless GET whose reply is parsed as AppConfig.
     */
    @GET("https://api.example/nearby/fullscreen/say_hello.php")
    Single<ApiResponse<AppConfig>> getSayHello();

    @GET("https://api.example/nearby/blogs/new_blogs")
    Single<ApiResponse<NewBlogsResult>> getNewBlogs();

    /**
     * Adds a userid key to the same path getBlogList uses; a null userId makes the body identical
     * to getBlogList's.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs.php")
    Single<ApiResponse<BlogPage>> getUserBlogs(
            @Field("tab") String tab, @Field("userid") String userId,
            @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Comments come back as a bare list, so the paging position must be tracked by the caller
     * through offset.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/comments.php")
    Single<ApiResponse<List<BlogCommentInfo>>> getBlogComments(
            @Field("blogid") String blogId, @Field("offset") int offset,
            @Field("limit") int limit);

    /**
     * Form variant of the club-creation path; createClubWithImage posts the same room_name key as
     * a multipart part alongside an image.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/create_club.php")
    Single<ApiResponse<ClubInfo>> createClub(
            @Field("room_name") String roomName);

    /**
     * A null replyToId drops replyto_id from the body, leaving only blogid and content.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/add_comments.php")
    Single<ApiResponse<SharedInstance>> addBlogComment(
            @Field("blogid") String blogId, @Field("replyto_id") String replyToId,
            @Field("content") String content);

    /**
     * Userids is a single string, so any list of ids must be joined by the caller before the call;
     * timestamp and sign are forwarded unchanged, nothing here computes them.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatrequest/one_click_reply")
    Single<ApiResponse<OneClickReplyResult>> oneClickReply(
            @Field("userids") String userIds, @Field("content") String content,
            @Field("timestamp") String timestamp, @Field("sign") String sign,
            @Field("scene") String scene);

    /**
     * Either room_name or notice can be left out of the body by passing null.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/update_club.php")
    Single<ApiResponse<SharedInstance>> updateClubInfo(
            @Field("roomid") String roomId, @Field("room_name") String roomName,
            @Field("notice") String notice);

    /**
     * Sends the same three keys and expects the same LiveRoomResult as joinLiveRoom; only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/sessiondata.php")
    Single<ApiResponse<LiveRoomResult>> getLiveSessionData(
            @Field("roomid") String roomId, @Field("streams_id") String streamsId,
            @Field("category") String category);

    @GET("https://api.example/user/face_detection/login_face_verify")
    Single<ApiResponse<Object>> loginFaceVerify(@Query("img_url_a") String imgUrlA);

    /**
     * Posts both image URLs as form fields; like loginFaceVerify the payload type is Object.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/face_detection/compare_face")
    Single<ApiResponse<Object>> compareFace(
            @Field("img_url_a") String imgUrlA, @Field("img_url_b") String imgUrlB);

    /**
     * Scene is a String here, whereas freezeSecurityAction and freezeUser take it as an int;
     * either way the body holds its text form.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitymenu.php")
    Single<ApiResponse<RoomDetail>> getSecurityMenu(
            @Field("roomid") String roomId, @Field("userid") String userId,
            @Field("scene") String scene);

    /**
     * All five identifiers are Strings, so a null one is simply left out of the body.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/kickout_voice.php")
    Single<ApiResponse<SharedInstance>> kickoutVoice(
            @Field("roomid") String roomId, @Field("voice_id") String voiceId,
            @Field("channelid") String channelId, @Field("streams_id") String streamsId,
            @Field("userid") String userId);

    @GET("https://api.example/nearby/fullscreen.php")
    Single<ApiResponse<FullscreenInfo>> getFullscreen();

    /**
     * Unlike freezeUser this call has no s field; unfreezeSecurityAction reverses it with only
     * userid and roomid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/freeze_action.php")
    Single<ApiResponse<SharedInstance>> freezeSecurityAction(
            @Field("userid") String userId, @Field("scene") int scene,
            @Field("roomid") String roomId);

    /**
     * Shares category and party_roomid with checkLiveInit; a null partyRoomId omits party_roomid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/start.php")
    Single<ApiResponse<StartLiveResult>> startLive(
            @Field("roomname") String roomName, @Field("party_roomid") String partyRoomId,
            @Field("category") String category);

    /**
     * The reply is parsed straight into a ChatMessage; timestamp and sign are sent as given by the
     * caller.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatrequest/send.php")
    Single<ApiResponse<ChatMessage>> sendChatRequest(
            @Field("userid") String userId, @Field("content") String content,
            @Field("timestamp") String timestamp, @Field("sign") String sign,
            @Field("msgtype") String msgType);

    /**
     * The named RequestBody becomes a part called room_name with its own media type; the unnamed
     * MultipartBody.Part must carry its own name and filename, which Retrofit requires for that
     * type, typically via MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("https://api.example/nearby/club/create_club.php")
    Single<ApiResponse<ClubInfo>> createClubWithImage(
            @Part("room_name") okhttp3.RequestBody roomName,
            @Part MultipartBody.Part img);

    /**
     * deleteChatNotice is the matching removal call and takes no arguments either.
     */
    @GET("https://api.example/nearby/chatrequest/get_notice.php")
    Single<ApiResponse<List<NamedItem>>> getChatNotice();

    /**
     * Same userid, scene and roomid as freezeSecurityAction plus an s field; unfreezeUser undoes
     * it with userid alone.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/freeze_user.php")
    Single<ApiResponse<SharedInstance>> freezeUser(
            @Field("userid") String userId, @Field("scene") int scene,
            @Field("roomid") String roomId, @Field("s") String s);

    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/unfreeze_user.php")
    Single<ApiResponse<SharedInstance>> unfreezeUser(@Field("userid") String userId);

    /**
     * Message is form-encoded, so spaces and non-ASCII text are percent-escaped by Retrofit before
     * sending.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/warning.php")
    Single<ApiResponse<SharedInstance>> sendWarning(
            @Field("streams_id") String streamsId, @Field("roomid") String roomId,
            @Field("userid") String userId, @Field("message") String message,
            @Field("s") String s);

    @FormUrlEncoded
    @POST("https://api.example/nearby/followlist.php")
    Single<ApiResponse<List<FollowUser>>> getFollowList(
            @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Recommendations are keyed by both roomid and streams_id and come back as HistoryPage.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/liveroomrecommend.php")
    Single<ApiResponse<HistoryPage>> getLiveRoomRecommend(
            @Field("roomid") String roomId, @Field("streams_id") String streamsId);

    /**
     * Offset, limit and timestamp are Strings here, so passing "0" and "20" yields
     * offset=0&limit=20 exactly as ints would, and null omits a key.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/livelist.php")
    Single<ApiResponse<FeedPage>> getLiveList(
            @Field("tab") String tab, @Field("offset") String offset,
            @Field("limit") String limit, @Field("timestamp") String timestamp);

    /**
     * Parameter order is limit then offset, the reverse of most paging calls here; swapping them
     * compiles without error because both are int.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/connect.php")
    Single<ApiResponse<LiveUserPage>> getLiveConnectList(
            @Field("limit") int limit, @Field("offset") int offset);

    /**
     * Multipart counterpart of updateClubInfo that sends roomid and an image but no room_name or
     * notice.
     */
    @Multipart
    @POST("https://api.example/nearby/club/update_club.php")
    Single<ApiResponse<SharedInstance>> updateClubWithImage(
            @Part("roomid") okhttp3.RequestBody roomId,
            @Part MultipartBody.Part img);

    /**
     * Also takes limit before offset; rank_type is passed through as a string.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_rank.php")
    Single<ApiResponse<LiveUserPage>> getClubRank(
            @Field("roomid") String roomId, @Field("rank_type") String rankType,
            @Field("limit") int limit, @Field("offset") int offset);

    /**
     * The reply is a plain list of strings with no paging parameters.
     */
    @GET("https://api.example/nearby/chatrequest/auto_send_msg")
    Single<ApiResponse<List<String>>> getAutoSendMessages();

    /**
     * Lasttime is an int alongside offset and limit, and a null keyword drops the keyword key.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/funs.php")
    Single<ApiResponse<List<FunsUser>>> getFunsList(
            @Field("keyword") String keyword, @Field("offset") int offset,
            @Field("limit") int limit, @Field("lasttime") int lasttime);

    /**
     * Single unnamed part, so the caller's MultipartBody.Part supplies the form name and filename;
     * the reply is a string map.
     */
    @Multipart
    @POST("https://api.example/nearby/blogs/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadBlogImage(@Part MultipartBody.Part img);

    /**
     * Isroom is an int sent as text; userid and stream_id can each be omitted with null.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/roomrank.php")
    Single<ApiResponse<LiveUserPage>> getLiveRoomRank(
            @Field("type") String type, @Field("offset") int offset,
            @Field("limit") int limit, @Field("stream_id") String streamId,
            @Field("userid") String userId, @Field("isroom") int isRoom);

    /**
     * The image part precedes the type part in the multipart body because parts follow parameter
     * order.
     */
    @Multipart
    @POST("https://api.example/user/face_detection/update_img")
    Single<ApiResponse<Map<String, String>>> updateFaceImage(@Part MultipartBody.Part img, @Part("type") okhttp3.RequestBody type);

    @FormUrlEncoded
    @POST("https://api.example/nearby/live/endbroadcast.php")
    Single<ApiResponse<EndBroadcastResult>> endLiveBroadcast(
            @Field("roomid") String roomId, @Field("streams_id") String streamsId);

    /**
     * The two int flags are always present; only the String ids can be dropped with null.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/cancel_video.php")
    Single<ApiResponse<SharedInstance>> cancelVideo(
            @Field("live_userid") String liveUserId, @Field("is_video_voice") int isVideoVoice,
            @Field("userid") String userId, @Field("cancel") int cancel);

    /**
     * Shares its path with addVoiceChannel but also sends is_video_voice, isaudio and isvideo; the
     * argument order differs, location before channelId here, and the compiler catches a swap
     * since one is int and the other String.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/add_voice.php")
    Single<ApiResponse<SharedInstance>> addVoiceFull(
            @Field("live_category") String liveCategory, @Field("location") int location,
            @Field("channelid") String channelId, @Field("live_userid") String liveUserId,
            @Field("userid") String userId, @Field("voice_id") String voiceId,
            @Field("is_video_voice") int isVideoVoice, @Field("isaudio") int isAudio,
            @Field("isvideo") int isVideo, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/kick_club.php")
    Single<ApiResponse<SharedInstance>> kickClubMember(
            @Field("roomid") String roomId, @Field("userids") String userIds);

    /**
     * Ban_speak is an int flag paired with a voice_id and stream_id.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/ban_speak.php")
    Single<ApiResponse<SharedInstance>> banSpeak(
            @Field("voice_id") String voiceId, @Field("stream_id") String streamId,
            @Field("ban_speak") int banSpeak, @Field("s") String s);

    /**
     * Narrower call to the add_voice path that leaves out the video and audio flags; with
     * channelId before location, it is ordered differently from addVoiceFull.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/add_voice.php")
    Single<ApiResponse<SharedInstance>> addVoiceChannel(
            @Field("live_category") String liveCategory, @Field("channelid") String channelId,
            @Field("location") int location, @Field("live_userid") String liveUserId,
            @Field("userid") String userId, @Field("voice_id") String voiceId,
            @Field("sign") String sign);

    /**
     * Uid is an int here and in saveVoice, while other calls pass user ids as Strings.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/upjoinroom.php")
    Single<ApiResponse<SharedInstance>> joinUpRoom(
            @Field("uid") int uid, @Field("streams_id") String streamsId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/live/save_voice.php")
    Single<ApiResponse<SharedInstance>> saveVoice(
            @Field("live_category") String liveCategory, @Field("channelid") String channelId,
            @Field("live_userid") String liveUserId, @Field("userid") String userId,
            @Field("streams_id") String streamsId, @Field("uid") int uid,
            @Field("is_video_voice") int isVideoVoice, @Field("sign") String sign);

    /**
     * Isaudio and isvideo are Strings here, unlike the int flags of addVoiceFull, so a null value
     * omits that key while the other is still sent.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/toggle.php")
    Single<ApiResponse<SharedInstance>> toggleLiveMedia(
            @Field("voice_id") String voiceId, @Field("stream_id") String streamId,
            @Field("isaudio") String isAudio, @Field("isvideo") String isVideo,
            @Field("s") String s);

    /**
     * Same three keys and result type as getLiveSessionData.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/joinroom.php")
    Single<ApiResponse<LiveRoomResult>> joinLiveRoom(
            @Field("roomid") String roomId, @Field("streams_id") String streamsId,
            @Field("category") String category);

    @FormUrlEncoded
    @POST("https://api.example/nearby/delfollow.php")
    Single<ApiResponse<SharedInstance>> deleteFollow(@Field("userid") String userId);

    @GET("https://api.example/nearby/blogs/blogs_banner")
    Single<ApiResponse<List<SlideEntry>>> getBlogsBanner();

    @FormUrlEncoded
    @POST("https://api.example/nearby/delfuns.php")
    Single<ApiResponse<SharedInstance>> deleteFans(@Field("userid") String userId);

    /**
     * Unlike deleteFollow, this call also sends roomid and parses its reply as a map of String to
     * Integer.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/addfollow.php")
    Single<ApiResponse<Map<String, Integer>>> addFollow(
            @Field("userid") String userId, @Field("roomid") String roomId);

    /**
     * Type is an int category code passed through unchanged.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/report.php")
    Single<ApiResponse<SharedInstance>> reportUser(
            @Field("userid") String userId, @Field("type") int type);

    /**
     * Timestamp and sign are forwarded as given; the reply is untyped Object.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost.php")
    Single<ApiResponse<Object>> accostUser(
            @Field("userid") String userId, @Field("timestamp") String timestamp,
            @Field("sign") String sign);

    /**
     * sendClubMessage takes the same six fields but parses its reply as ChatMessageResult instead
     * of ChatMessage.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatroom/send.php")
    Single<ApiResponse<ChatMessage>> sendChatRoomMessage(
            @Field("roomid") String roomId, @Field("content") String content,
            @Field("timestamp") String timestamp, @Field("danmu") int danmu,
            @Field("forcepushlist") String forcepushlist, @Field("s") String s);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_send.php")
    Single<ApiResponse<ChatMessageResult>> sendClubMessage(
            @Field("roomid") String roomId, @Field("content") String content,
            @Field("timestamp") String timestamp, @Field("danmu") int danmu,
            @Field("forcepushlist") String forcepushlist, @Field("s") String s);

    /**
     * getMoreCustomTabs is the related call, but it returns a RecentHistory object rather than a
     * list.
     */
    @GET("https://api.example/nearby/blogs/custom_tab")
    Single<ApiResponse<List<TitledItem>>> getCustomTabs();

    /**
     * Adds custom_id to the blogs path; a null customId reduces this to getBlogList's body.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs.php")
    Single<ApiResponse<BlogPage>> getBlogsByCustomId(
            @Field("tab") String tab, @Field("offset") int offset,
            @Field("limit") int limit, @Field("custom_id") String customId);

    /**
     * Userids is one string, so several invitees must be joined by the caller.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/invite_club.php")
    Single<ApiResponse<SharedInstance>> inviteClub(
            @Field("roomid") String roomId, @Field("userids") String userIds);

    /**
     * Returns a single BannerItem object, not a list.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/invite_list.php")
    Single<ApiResponse<BannerItem>> getInviteList(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/disband_club.php")
    Single<ApiResponse<SharedInstance>> disbandClub(@Field("roomid") String roomId);

    /**
     * Connect_type is the same string key askClubConnect and connectClub send.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/cancel_ask")
    Single<ApiResponse<SharedInstance>> cancelClubAsk(
            @Field("roomid") String roomId, @Field("connect_type") String connectType);

    /**
     * Body keys are sent exactly as written, including vedio_status, so renaming an annotation
     * changes the request the server receives.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/av_on_off.php")
    Single<ApiResponse<SharedInstance>> toggleClubAv(
            @Field("roomid") String roomId, @Field("connect_id") String connectId,
            @Field("audio_status") String audioStatus, @Field("vedio_status") String vedioStatus);

    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/unfreeze_action.php")
    Single<ApiResponse<SharedInstance>> unfreezeSecurityAction(
            @Field("userid") String userId, @Field("roomid") String roomId);

    /**
     * The two ints, location and is_video_voice, are always included in the body.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/live_voice_room.php")
    Single<ApiResponse<SharedInstance>> startLiveVoiceRoom(
            @Field("live_category") String liveCategory, @Field("live_userid") String liveUserId,
            @Field("userid") String userId, @Field("location") int location,
            @Field("is_video_voice") int isVideoVoice);

    /**
     * getClubDetail and getClubSessionData also take a roomid but return different result types.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/get_club_info.php")
    Single<ApiResponse<ClubDetailInfo>> getClubInfo(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/blocked.php")
    Single<ApiResponse<SharedInstance>> blockUser(@Field("userid") String userId);

    /**
     * The key is invite_id here, while chooseClubInvite sends inviteid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/view_invite.php")
    Single<ApiResponse<ClubInviteDetail>> getInviteDetail(@Field("invite_id") String inviteId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/get_party.php")
    Single<ApiResponse<ClubPartyInfo>> getClubParty(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/unblock.php")
    Single<ApiResponse<SharedInstance>> unblockUser(@Field("userid") String userId);

    /**
     * Shares category and party_roomid with startLive.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/initcheck.php")
    Single<ApiResponse<LiveInitResult>> checkLiveInit(
            @Field("category") String category, @Field("party_roomid") String partyRoomId);

    /**
     * The reply is untyped Object.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatrequest/update_remark")
    Single<ApiResponse<Object>> updateRemark(
            @Field("toid") String toId, @Field("remark_name") String remarkName);

    /**
     * The reply is parsed as a ChatMessage.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/video_room.php")
    Single<ApiResponse<ChatMessage>> getVideoRoom(
            @Field("live_category") String liveCategory, @Field("live_userid") String liveUserId,
            @Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/view_notice.php")
    Single<ApiResponse<ClubNotice>> getClubNotice(@Field("roomid") String roomId);

    /**
     * Multipart form with three text parts; the third is sent under the key descript regardless of
     * the parameter name.
     */
    @Multipart
    @POST("https://api.example/nearby/club/update_notice.php")
    Single<ApiResponse<SharedInstance>> updateClubNotice(
            @Part("roomid") okhttp3.RequestBody roomId,
            @Part("title") okhttp3.RequestBody title,
            @Part("descript") okhttp3.RequestBody description);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_session_data.php")
    Single<ApiResponse<ClubSessionData>> getClubSessionData(@Field("roomid") String roomId);

    /**
     * Deal and connect_type are strings passed through unchanged.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/deal_ask.php")
    Single<ApiResponse<SharedInstance>> dealClubAsk(
            @Field("roomid") String roomId, @Field("connect_type") String connectType,
            @Field("userid") String userId, @Field("deal") String deal);

    /**
     * getActiveClubUsers returns the same MsgUserInfo list type for the same roomid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/get_member_list.php")
    Single<ApiResponse<List<MsgUserInfo>>> getClubMembers(@Field("roomid") String roomId);

    /**
     * quitClubSecondary posts the same roomid to a separate path.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/quit_club.php")
    Single<ApiResponse<SharedInstance>> quitClub(@Field("roomid") String roomId);

    /**
     * Location is a String here and in askClubConnect, while the lock calls take it as an int.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_connect.php")
    Single<ApiResponse<ClubConnectInfo>> connectClub(
            @Field("roomid") String roomId, @Field("connect_type") String connectType,
            @Field("location") String location);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/connect_applys.php")
    Single<ApiResponse<List<ClubConnectApply>>> getConnectApplies(@Field("roomid") String roomId);

    @POST("https://api.example/nearby/chatrequest/del_notice.php")
    Single<ApiResponse<Object>> deleteChatNotice();

    /**
     * Targets both streams_id and roomid, plus the s field.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/shut_down.php")
    Single<ApiResponse<SharedInstance>> shutDownLive(
            @Field("streams_id") String streamsId, @Field("roomid") String roomId,
            @Field("s") String s);

    /**
     * Room-based twin of setLiveLocationLock with identical flag fields.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/location_lock.php")
    Single<ApiResponse<SharedInstance>> setClubLocationLock(
            @Field("roomid") String roomId, @Field("location") int location,
            @Field("is_lock") int isLock, @Field("s") String s);

    /**
     * unlockBlog returns the same BlogDetail type for the same blogid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/detail.php")
    Single<ApiResponse<BlogDetail>> getBlogDetail(@Field("blogid") String blogId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/connect_ask.php")
    Single<ApiResponse<SharedInstance>> askClubConnect(
            @Field("roomid") String roomId, @Field("connect_type") String connectType,
            @Field("location") String location);

    /**
     * Unlike kickoutVoice, this call sends no voice_id or channelid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/kickout.php")
    Single<ApiResponse<SharedInstance>> kickoutUser(
            @Field("roomid") String roomId, @Field("streams_id") String streamsId,
            @Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/disabled.php")
    Single<ApiResponse<SharedInstance>> disableUser(
            @Field("streams_id") String streamsId, @Field("roomid") String roomId,
            @Field("s") String s);

    /**
     * Parameterless GET parsed into FaceSignInfo.
     */
    @GET("https://api.example/user/face_detection/sign")
    Single<ApiResponse<FaceSignInfo>> getFaceSign();

    /**
     * Same fields as sendChatRoomMessage except forcepushlist.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatroom/live_send.php")
    Single<ApiResponse<ChatMessage>> sendLiveMessage(
            @Field("roomid") String roomId, @Field("content") String content,
            @Field("timestamp") String timestamp, @Field("danmu") int danmu,
            @Field("s") String s);

    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/add.php")
    Single<ApiResponse<SharedInstance>> addSecurityStaff(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/del.php")
    Single<ApiResponse<SharedInstance>> removeSecurityStaff(@Field("userid") String userId);

    /**
     * GET with userid in the query string; a null userId leaves the query empty.
     */
    @GET("https://api.example/nearby/chatrequest.php")
    Single<ApiResponse<ChatRequest>> getChatRequest(@Query("userid") String userId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_disconnect.php")
    Single<ApiResponse<SharedInstance>> disconnectClub(
            @Field("roomid") String roomId, @Field("connect_id") String connectId);

    /**
     * Offset, limit and tag are all Strings, so any can be omitted with null.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/video_review")
    Single<ApiResponse<List<UserVideoEntity>>> getVideoReviews(
            @Field("offset") String offset, @Field("limit") String limit,
            @Field("tag") String tag);

    @GET("https://api.example/user/viewinfo/leave_app_recommend")
    Single<ApiResponse<List<LeaveRecommendInfo>>> getLeaveRecommend();

    @GET("https://api.example/nearby/blogs/more_custom_tab")
    Single<ApiResponse<RecentHistory>> getMoreCustomTabs();

    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/delete.php")
    Single<ApiResponse<SharedInstance>> deleteBlog(@Field("blogid") String blogId);

    /**
     * GET with three query parameters; it parses the same ChatRequest type as getChatRequest.
     */
    @GET("https://api.example/nearby/chatroom/init.php")
    Single<ApiResponse<ChatRequest>> getChatRoomInit(
            @Query("roomid") String roomId, @Query("timestamp") String timestamp,
            @Query("s") String s);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/active_users.php")
    Single<ApiResponse<List<MsgUserInfo>>> getActiveClubUsers(@Field("roomid") String roomId);

    /**
     * Two named text parts come first, then two unnamed file parts, each of which must carry its
     * own name and filename.
     */
    @Multipart
    @POST("https://api.example/nearby/live/realnameauth.php")
    Single<ApiResponse<SharedInstance>> submitRealNameAuth(
            @Part("truename") okhttp3.RequestBody trueName,
            @Part("idnumber") okhttp3.RequestBody idNumber,
            @Part MultipartBody.Part front,
            @Part MultipartBody.Part back);

    /**
     * The key is blog_id here, while praiseBlog, deleteBlog and the other blog calls send blogid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/send_flowers")
    Single<ApiResponse<Object>> sendFlowers(@Field("blog_id") String blogId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/unlock.php")
    Single<ApiResponse<BlogDetail>> unlockBlog(@Field("blogid") String blogId);

    @GET("https://api.example/nearby/chatroom/rooms.php")
    Single<ApiResponse<ChatRoomList>> getChatRooms();

    /**
     * The reply is a list of CategoryTag.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/new_comments.php")
    Single<ApiResponse<List<CategoryTag>>> getNewComments(
            @Field("offset") int offset, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/praise.php")
    Single<ApiResponse<SharedInstance>> praiseBlog(@Field("blogid") String blogId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/quit_club2.php")
    Single<ApiResponse<SharedInstance>> quitClubSecondary(@Field("roomid") String roomId);

    /**
     * banClubMember takes the same roomid and userid pair.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_member_unbind.php")
    Single<ApiResponse<SharedInstance>> unbindClubMember(
            @Field("roomid") String roomId, @Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_member_ban.php")
    Single<ApiResponse<SharedInstance>> banClubMember(
            @Field("roomid") String roomId, @Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/choose_club.php")
    Single<ApiResponse<ChooseClubResult>> chooseClubInvite(
            @Field("inviteid") String inviteId, @Field("status") String status);

    /**
     * Roomid goes out with timestamp and s as form fields, and the reply is a ClubDetailPage.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club.php")
    Single<ApiResponse<ClubDetailPage>> getClubDetail(
            @Field("roomid") String roomId, @Field("timestamp") String timestamp,
            @Field("s") String s);

    @GET("https://api.example/nearby/club/club_list.php")
    Single<ApiResponse<List<ClubListItem>>> getClubList();

    /**
     * Same three text parts as updateClubNotice plus an unnamed image part; Retrofit skips a null
     * part, so a null img yields the same body as updateClubNotice.
     */
    @Multipart
    @POST("https://api.example/nearby/club/update_notice.php")
    Single<ApiResponse<SharedInstance>> updateClubNoticeWithImage(
            @Part("roomid") okhttp3.RequestBody roomId,
            @Part("title") okhttp3.RequestBody title,
            @Part("descript") okhttp3.RequestBody description,
            @Part MultipartBody.Part img);
}
