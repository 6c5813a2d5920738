/*
 * Wraps the server endpoints declared in NearbyApi as static RxJava sources for live rooms, clubs,
 * blogs, chat and uploads. A typical method creates the NearbyApi service through ApiGenerator,
 * optionally signs selected fields with RequestHelper (encrypting message content first), calls
 * one endpoint and composes ApiResponseTransformer with the expected result type, sometimes
 * converting the Single to a Flowable. Two tab lists, CachedTab and BlogPage, are also kept in
 * Realm: a first-page network response replaces the stored copy for its tab, and the cache-aware
 * loaders concat that stored copy ahead of the network call. Timestamps, signatures, multipart
 * bodies and, for the cached loaders, the Realm instance are produced when a method is called, not
 * when its result is subscribed. The trailing methods return an immediate ApiError instead of
 * calling any endpoint.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;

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
import com.ralrarel.modellib.net.ApiError;
import com.ralrarel.modellib.net.ApiGenerator;
import com.google.gson.reflect.TypeToken;

import app.guard.model.Friend;
import app.guard.model.AppConfig;
import app.guard.model.club.BannerItem;
import app.guard.model.CachedTab;
import app.guard.model.ChatRoomList;
import app.guard.model.FullscreenInfo;
import app.guard.model.RecentHistory;
import app.guard.model.blog.CategoryTag;
import app.guard.model.live.EndBroadcastResult;
import app.guard.model.SlideEntry;
import app.guard.model.TitledItem;
import app.guard.model.blog.BlogDetail;
import app.guard.model.blog.BlogPage;
import app.guard.model.blog.NewBlogsResult;
import app.guard.model.OneClickReplyResult;
import app.live.chat.ChatMessage;
import app.guard.model.club.ChatMessageResult;
import app.guard.model.club.ClubConnectApply;
import app.guard.model.club.ClubConnectInfo;
import app.guard.model.club.ClubDetailInfo;
import app.guard.model.club.ClubDetailPage;
import app.guard.model.club.ClubInfo;
import app.guard.model.club.ClubInviteDetail;
import app.guard.model.club.ClubListItem;
import app.guard.model.club.ClubPartyInfo;
import app.guard.model.NamedItem;
import app.guard.model.RoomDetail;
import app.guard.model.club.ClubSessionData;
import app.guard.model.live.FeedPage;
import app.guard.model.live.HistoryPage;
import app.guard.model.live.HotTab;
import app.guard.model.live.LiveUserPage;
import app.guard.model.club.ChooseClubResult;
import app.guard.model.club.ClubNotice;
import app.nearby.api.NearbyApi;
import app.net.callback.ApiResponseTransformer;
import app.net.callback.SharedInstance;
import app.util.RequestHelper;
import app.base.common.AppContext;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;

/**
 * 直播、俱乐部、视频等网络请求集合。
 */
public class LiveApi
{
    /**
     * Calls NearbyApi.deleteFollow with userId and decodes the reply as SharedInstance. toFlowable
     * turns the single reply into a Flowable that emits it once and then completes.
     */
    public static Flowable<SharedInstance> fetchUserInfo(String userId)
    {
        NearbyApi api = ApiGenerator.createService(NearbyApi.class);
        return api.deleteFollow(userId)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /**
     * Signs roomid and a timestamp in whole seconds, then sends both values to getChatRoomInit
     * with that sign. For example, a clock reading of 1,234,567 ms gives the timestamp string
     * "1234".
     */
    public static Single<ChatRequest> fetchSignedChatRequest(String roomId)
    {
        // The seconds value is computed once, so the string that is signed is the same string that
        // is sent.
        long time = System.currentTimeMillis() / 1000;
        String sign = RequestHelper.signParams("roomid", roomId, "timestamp", String.valueOf(time));
        return ApiGenerator.createService(NearbyApi.class)
                .getChatRoomInit(roomId, String.valueOf(time), sign)
                .compose(ApiResponseTransformer.getInstance(ChatRequest.class));
    }

    /**
     * Calls sendFlowers with id. The reply is decoded as a plain Object, so the result carries no
     * typed fields.
     */
    public static Single<Object> fetchEmptyResult(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).sendFlowers(id)
                .compose(ApiResponseTransformer.getInstance(Object.class));
    }

    /**
     * Calls unblockUser with roomId and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> fetchRoomInfo(String roomId)
    {
        return ApiGenerator.createService(NearbyApi.class).unblockUser(roomId)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Calls deleteFans with id and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> fetchLiveStatus(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).deleteFans(id)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * With cacheable false, only the network request is used. With cacheable true, the cached
     * source is built too and passed first, ahead of the network source. Building it already takes
     * a Realm instance (see loadCachedTab).
     */
    public static Flowable<CachedTab> loadTabWithCache(String tabTag, int pageNum, int pageCount,
            float latitude, float longitude, int option, int isCacheable, int isBreak,
            boolean cacheable)
    {
        // Flowable.concat subscribes to the network source only after the cached source completes.
        // With cacheable true, a subscriber therefore gets at most one stored CachedTab and then
        // the network result, or just the network result when nothing is stored. A network error
        // arrives after any cached item has already been delivered.
        return cacheable ? Flowable
                .concat(loadCachedTab(tabTag), loadTabFromNetwork(tabTag, pageNum, pageCount, latitude,
                        longitude, option, isCacheable, isBreak)) : loadTabFromNetwork(tabTag,
                pageNum, pageCount, latitude, longitude, option, isCacheable, isBreak);
    }

    /**
     * Sends getSearchTopList the page, the fixed value "dbt" and groupId. The anonymous TypeToken
     * subclass keeps List<Friend> as a full generic Type; a plain class literal would lose the
     * element type to erasure.
     */
    public static Flowable<List<Friend>> fetchPagedUserList(int page, int groupId)
    {
        return ApiGenerator.createService(NearbyApi.class).getSearchTopList(page, "dbt", groupId)
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<Friend>>()
                {
                }.getType())).toFlowable();
    }

    /**
     * Calls getChatRequest for userId and decodes the reply as ChatRequest. The success callback
     * leaves the emitted value unchanged.
     */
    public static Single<ChatRequest> fetchChatRequestRaw(String userId)
    {
        return ApiGenerator.createService(NearbyApi.class).getChatRequest(userId)
                .compose(ApiResponseTransformer.getInstance(ChatRequest.class))
                .doOnSuccess(new Consumer<ChatRequest>()
                {
                    @Override
                    public void accept(ChatRequest result) throws Exception
                    {
                    }
                });
    }

    /**
     * Calls getFullscreen with no arguments and decodes the reply as FullscreenInfo.
     */
    public static Single<FullscreenInfo> fetchMyProfile()
    {
        return ApiGenerator.createService(NearbyApi.class).getFullscreen()
                .compose(ApiResponseTransformer.getInstance(FullscreenInfo.class));
    }

    /**
     * Sends page, pageSize and the current time in seconds to getLiveList, all as strings, with no
     * signature. The time is read when this method runs, not when the Single is subscribed.
     */
    public static Single<FeedPage> fetchPageByTimestamp(String userId, int page, int pageSize)
    {
        long currentTime = System.currentTimeMillis() / 1000;
        return ApiGenerator.createService(NearbyApi.class)
                .getLiveList(userId, String.valueOf(page), String.valueOf(pageSize),
                        String.valueOf(currentTime))
                .compose(ApiResponseTransformer.getInstance(FeedPage.class));
    }

    /**
     * The content is encrypted before it is signed, so the sign covers the exact string that is
     * sent. The caller's timestamp is used for both the sign and the request. extra is sent but is
     * not part of the sign.
     */
    public static Single<ChatMessage> sendMessage(String userId, String content, String timestamp, String extra)
    {
        String encodedContent = RequestHelper.encryptString(content);
        String sign = RequestHelper.signParams("userId", userId, "content", encodedContent,
                "timestamp", timestamp);
        return ApiGenerator.createService(NearbyApi.class)
                .sendChatRequest(userId, encodedContent, timestamp, sign, extra)
                .compose(ApiResponseTransformer.getInstance(ChatMessage.class));
    }

    /**
     * Passes listType, type and roomId to getVideoRoom in that order and decodes the reply as
     * ChatMessage.
     */
    public static Single<ChatMessage> fetchMessageList(String listType, String type, String roomId)
    {
        return ApiGenerator.createService(NearbyApi.class).getVideoRoom(listType, type, roomId)
                .compose(ApiResponseTransformer.getInstance(ChatMessage.class));
    }

    /**
     * Calls getSayHello with no arguments and decodes the reply as AppConfig.
     */
    public static Single<AppConfig> fetchAppConfig()
    {
        return ApiGenerator.createService(NearbyApi.class).getSayHello()
                .compose(ApiResponseTransformer.getInstance(AppConfig.class));
    }

    /**
     * Passes the three parameters to getLiveSessionData unchanged and in order, decoding the reply
     * as LiveRoomResult.
     */
    public static Single<LiveRoomResult> enterLiveRoom(String param1, String param2, String param3)
    {
        return ApiGenerator.createService(NearbyApi.class).getLiveSessionData(param1, param2, param3)
                .compose(ApiResponseTransformer.getInstance(LiveRoomResult.class));
    }

    /**
     * Passes the three parameters to startLive unchanged and decodes the reply as StartLiveResult.
     */
    public static Single<StartLiveResult> startLive(String param1, String param2, String param3)
    {
        return ApiGenerator.createService(NearbyApi.class).startLive(param1, param2, param3)
                .compose(ApiResponseTransformer.getInstance(StartLiveResult.class));
    }

    /**
     * Builds the sign with signValues over targetId and then userId, the same order in which
     * shutDownLive receives them.
     */
    public static Single<SharedInstance> followUser(String userId, String targetId)
    {
        String sign = RequestHelper.signValues(targetId, userId);
        return ApiGenerator.createService(NearbyApi.class).shutDownLive(targetId, userId, sign)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Calls blockUser with userId and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> blockUser(String userId)
    {
        return ApiGenerator.createService(NearbyApi.class).blockUser(userId)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Calls getChatRooms with no arguments and decodes the reply as ChatRoomList.
     */
    public static Single<ChatRoomList> fetchUserTagList()
    {
        return ApiGenerator.createService(NearbyApi.class).getChatRooms()
                .compose(ApiResponseTransformer.getInstance(ChatRoomList.class));
    }

    /**
     * Calls praiseBlog with id and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> kickUser(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).praiseBlog(id)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Calls unlockBlog with id and decodes the reply as BlogDetail.
     */
    public static Single<BlogDetail> fetchRecommendInfo(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).unlockBlog(id)
                .compose(ApiResponseTransformer.getInstance(BlogDetail.class));
    }

    /**
     * Passes uid and userId to updateRemark and decodes the reply as a plain Object.
     */
    public static Single<Object> reportContent(String uid, String userId)
    {
        return ApiGenerator.createService(NearbyApi.class).updateRemark(uid, userId)
                .compose(ApiResponseTransformer.getInstance(Object.class));
    }

    /**
     * Passes roomId and userId to banClubMember and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> setRoomAdmin(String roomId, String userId)
    {
        return ApiGenerator.createService(NearbyApi.class).banClubMember(roomId, userId)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Reads the stored BlogPage for tabTag, with the same rules as loadCachedTab. The Realm instance
     * is taken at call time, and only the two cleanup actions below release it.
     */
    public static Flowable<BlogPage> loadChannelTabCached(String tabTag)
    {
        // Holds the Realm so the cleanup actions can close it once
        final Realm[] realms = {Realm.getDefaultInstance()};
        // Builds the same async query, load filter, copy and close steps as loadCachedTab, but
        // against BlogPage rows.
        return ((BlogPage) realms[0].where(BlogPage.class)
                .equalTo("tab", tabTag)
                .findFirstAsync()).<BlogPage>asFlowable()
                .filter(new Predicate<BlogPage>()
                {
                    @Override
                    public boolean test(BlogPage item) throws Exception
                    {
                        // Drops emissions made before the background query has finished.
                        return item.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<BlogPage, Publisher<BlogPage>>()
                {
                    @Override
                    public Publisher<BlogPage> apply(BlogPage item) throws Exception
                    {
                        // A loaded result with no matching row is not valid, so the source
                        // completes empty.
                        if (item.isValid())
                        {
                            // The unmanaged copy outlives the Realm that is closed below.
                            return Flowable.just((BlogPage) realms[0].copyFromRealm(item));
                        }
                        return Flowable.empty();
                    }
                })
                .onErrorResumeNext(Flowable.empty())
                .doOnTerminate(new Action()
                {
                    @Override
                    public void run() throws Exception
                    {
                        Realm[] ref = realms;
                        // Together with the reset to null, this check stops the Realm from being
                        // closed twice when both cleanup actions run.
                        if (ref[0] != null)
                        {
                            ref[0].close();
                            realms[0] = null;
                        }
                    }
                })
                .doOnCancel(new Action()
                {
                    @Override
                    public void run() throws Exception
                    {
                        // Covers a disposed subscription, which never reaches the terminate
                        // action.
                        Realm[] ref = realms;
                        if (ref[0] != null)
                        {
                            ref[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }

    /**
     * Reads the stored CachedTab for tabTag. The Realm instance is taken when this method is called,
     * not when the result is consumed. So merely building this source, as loadTabWithCache does,
     * already takes one, and it is released only through the two cleanup actions below.
     */
    public static Flowable<CachedTab> loadCachedTab(String tabTag)
    {
        // Holds the Realm so the cleanup actions can close it once
        final Realm[] realms = {Realm.getDefaultInstance()};
        // findFirstAsync returns an unloaded object at once and fills it in the background.
        // asFlowable emits that object now and again whenever it changes, so the steps below have
        // to wait for the loaded state.
        return ((CachedTab) realms[0].where(CachedTab.class)
                .equalTo("tab", tabTag)
                .findFirstAsync()).<CachedTab>asFlowable()
                .filter(new Predicate<CachedTab>()
                {
                    @Override
                    public boolean test(CachedTab item) throws Exception
                    {
                        // isLoaded is false until the background query finishes. After this
                        // filter, firstElement keeps only the first loaded emission, so later
                        // changes to the stored row are ignored and the source can complete.
                        return item.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<CachedTab, Publisher<CachedTab>>()
                {
                    @Override
                    public Publisher<CachedTab> apply(CachedTab item) throws Exception
                    {
                        // Once loaded, the object is not valid when no row matched tabTag. The
                        // source then completes with nothing, and concat in loadTabWithCache moves
                        // on to the network.
                        if (item.isValid())
                        {
                            // copyFromRealm makes an unmanaged copy. The managed object would
                            // become unusable once the Realm is closed in the cleanup actions.
                            return Flowable.just((CachedTab) realms[0].copyFromRealm(item));
                        }
                        return Flowable.empty();
                    }
                })
                .onErrorResumeNext(Flowable.empty())
                .doOnTerminate(new Action()
                {
                    @Override
                    public void run() throws Exception
                    {
                        // Runs on completion. The error step just above turns a failing cache read
                        // into an empty completion, so that case also ends here and concat still
                        // continues to the network.
                        Realm[] ref = realms;
                        // Clearing the slot makes the close happen at most once, even if the
                        // cancel action also runs.
                        if (ref[0] != null)
                        {
                            ref[0].close();
                            realms[0] = null;
                        }
                    }
                })
                .doOnCancel(new Action()
                {
                    @Override
                    public void run() throws Exception
                    {
                        // A cancelled subscription, such as a disposed subscriber or a cancelled
                        // concat, never terminates. Without this action the Realm would stay open
                        // in that case.
                        Realm[] ref = realms;
                        if (ref[0] != null)
                        {
                            ref[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }

    /**
     * Unlike fetchSignedChatRequest, this timestamp stays in milliseconds: 1,234,567 ms is sent as
     * "1234567". The value goes to signParams as a long and to getClubDetail as its decimal
     * string.
     */
    public static Single<ClubDetailPage> fetchLiveHistory(String roomId)
    {
        long currentTime = System.currentTimeMillis();
        String sign = RequestHelper.signParams("roomid", roomId, "timestamp", currentTime);
        return ApiGenerator.createService(NearbyApi.class)
                .getClubDetail(roomId, String.valueOf(currentTime), sign)
                .compose(ApiResponseTransformer.getInstance(ClubDetailPage.class));
    }

    /**
     * Calls addSecurityStaff with fansId and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> fetchFansCount(String fansId)
    {
        return ApiGenerator.createService(NearbyApi.class).addSecurityStaff(fansId)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Calls removeSecurityStaff with recordId and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> fetchLiveRecord(String recordId)
    {
        return ApiGenerator.createService(NearbyApi.class).removeSecurityStaff(recordId)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Delegates to setStreamPermission with mode 0, no extra and type 1, so the request is
     * cancelVideo(tabTag, 0, null, 1).
     */
    public static Single<SharedInstance> loadTabDefault(String tabTag)
    {
        return setStreamPermission(tabTag, 0, null, 1);
    }

    /**
     * Calls loginFaceVerify with suggestId and decodes the reply as a plain Object.
     */
    public static Single<Object> submitFeedback(String suggestId)
    {
        return ApiGenerator.createService(NearbyApi.class).loginFaceVerify(suggestId)
                .compose(ApiResponseTransformer.getInstance(Object.class));
    }

    /**
     * Calls getInviteDetail with commentId and returns the ClubInviteDetail as a one-item
     * Flowable.
     */
    public static Flowable<ClubInviteDetail> fetchCommentDetail(String commentId)
    {
        return ApiGenerator.createService(NearbyApi.class).getInviteDetail(commentId)
                .compose(ApiResponseTransformer.getInstance(ClubInviteDetail.class)).toFlowable();
    }

    /**
     * Calls unfreezeUser with id and returns the SharedInstance as a one-item Flowable.
     */
    public static Flowable<SharedInstance> fetchUserSettings(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).unfreezeUser(id)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /**
     * Delegates to fetchLiveRoomBrief with null extra, option 0 and mode 0; the signature is
     * computed there.
     */
    public static Single<SharedInstance> createLiveRoom(String channelId, String liveUserId, String userId,
            String source)
    {
        return fetchLiveRoomBrief(channelId, liveUserId, userId, source, null, 0, 0);
    }

    /**
     * Passes roomId and status to cancelClubAsk and returns the result as a one-item Flowable.
     */
    public static Flowable<SharedInstance> updateRoomSetting(String roomId, String status)
    {
        return ApiGenerator.createService(NearbyApi.class).cancelClubAsk(roomId, status)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /**
     * Calls getClubSessionData with templateId and decodes the reply as ClubSessionData.
     */
    public static Single<ClubSessionData> fetchChannelTemplate(String templateId)
    {
        return ApiGenerator.createService(NearbyApi.class).getClubSessionData(templateId)
                .compose(ApiResponseTransformer.getInstance(ClubSessionData.class));
    }

    /**
     * Sends every paging and location argument to searchNearby. When option is 0, the decoded
     * CachedTab is also stored in Realm under tabTag before it is emitted, so a later
     * loadCachedTab(tabTag) returns it. Responses for any other option value are emitted without
     * touching the store.
     */
    public static Flowable<CachedTab> loadTabFromNetwork(final String tabTag, final int pageNum,
            final int pageCount, float latitude, float longitude, final int option,
            final int isCacheable, final int isBreak)
    {
        return ApiGenerator.createService(NearbyApi.class)
                .searchNearby(tabTag, pageNum, pageCount, latitude, longitude, option, isCacheable, isBreak)
                .compose(ApiResponseTransformer.getInstance(CachedTab.class))
                .doOnSuccess(new Consumer<CachedTab>()
                {
                    @Override
                    public void accept(final CachedTab item) throws Exception
                    {
                        if (option == 0)
                        {
                            // Setting the tab lets the equalTo("tab", tabTag) queries here and in
                            // loadCachedTab match this object.
                            item.setTab(tabTag);
                            // The Realm is opened on whichever thread delivers the response, and
                            // executeTransaction runs synchronously on that thread.
                            Realm realm = Realm.getDefaultInstance();
                            // Replace the stored copy of this tab
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm transactionRealm)
                                {
                                    // Removing the row that findFirst would return first makes the
                                    // new response the stored copy for this tab.
                                    CachedTab existing = (CachedTab) transactionRealm.where(CachedTab.class)
                                            .equalTo("tab", tabTag)
                                            .findFirst();
                                    if (existing != null)
                                    {
                                        existing.deleteFromRealm();
                                    }
                                    // insertOrUpdate does not turn item into a managed object, so
                                    // the value passed downstream stays the plain network object.
                                    transactionRealm.insertOrUpdate(item);
                                }
                            });
                            // A Realm instance is taken for each stored response, so it is closed
                            // right after the transaction.
                            realm.close();
                        }
                    }
                }).toFlowable();
    }

    /**
     * Signs stream_id, location and is_lock in the same order as setLiveLocationLock's parameters.
     * The two ints are passed to signParams as ints.
     */
    public static Single<SharedInstance> setStreamLock(String streamId, int location, int isLock)
    {
        String sign = RequestHelper.signParams("stream_id", streamId, "location", location,
                "is_lock", isLock);
        return ApiGenerator.createService(NearbyApi.class)
                .setLiveLocationLock(streamId, location, isLock, sign)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Calls getChatNotice with no arguments and decodes the reply through a TypeToken as
     * List<NamedItem>.
     */
    public static Single<List<NamedItem>> fetchGiftList()
    {
        return ApiGenerator.createService(NearbyApi.class).getChatNotice()
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<NamedItem>>()
                {
                }.getType()));
    }

    /**
     * Passes userId and timestamp to endLiveBroadcast and decodes the reply as EndBroadcastResult.
     */
    public static Single<EndBroadcastResult> fetchPrivateMessages(String userId, String timestamp)
    {
        return ApiGenerator.createService(NearbyApi.class).endLiveBroadcast(userId, timestamp)
                .compose(ApiResponseTransformer.getInstance(EndBroadcastResult.class));
    }

    /**
     * Passes userId and timestamp to getLiveRoomRecommend and decodes the reply as HistoryPage.
     */
    public static Single<HistoryPage> fetchHistoryPage(String userId, String timestamp)
    {
        return ApiGenerator.createService(NearbyApi.class).getLiveRoomRecommend(userId, timestamp)
                .compose(ApiResponseTransformer.getInstance(HistoryPage.class));
    }

    /**
     * Uses the same targetId-then-userId signValues order as followUser, but sends the request to
     * disableUser.
     */
    public static Single<SharedInstance> setUserRole(String userId, String targetId)
    {
        String sign = RequestHelper.signValues(targetId, userId);
        return ApiGenerator.createService(NearbyApi.class).disableUser(targetId, userId, sign)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Calls getSecurityStaff with no arguments and decodes the reply as LiveUserPage.
     */
    public static Single<LiveUserPage> fetchRecommendInfo2()
    {
        return ApiGenerator.createService(NearbyApi.class).getSecurityStaff()
                .compose(ApiResponseTransformer.getInstance(LiveUserPage.class));
    }

    /**
     * Calls getClubParty with id and decodes the reply as ClubPartyInfo.
     */
    public static Single<ClubPartyInfo> fetchMyTabs(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).getClubParty(id)
                .compose(ApiResponseTransformer.getInstance(ClubPartyInfo.class));
    }

    /**
     * Follows the same storing rule as loadTabFromNetwork but keys it on pageNum. Only page 0 of
     * getBlogList replaces the stored BlogPage for tabTag, so loading later pages never overwrites
     * the first page that loadChannelTabCached reads back.
     */
    public static Flowable<BlogPage> loadChannelTabAndCache(final String tabTag, final int pageNum,
            int pageCount)
    {
        return ApiGenerator.createService(NearbyApi.class)
                .getBlogList(tabTag, pageNum, pageCount)
                .compose(ApiResponseTransformer.getInstance(BlogPage.class))
                .doOnSuccess(new Consumer<BlogPage>()
                {
                    @Override
                    public void accept(final BlogPage item) throws Exception
                    {
                        if (pageNum == 0)
                        {
                            item.setTab(tabTag);
                            Realm realm = Realm.getDefaultInstance();
                            // Replace the stored copy of this tab
                            realm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm transactionRealm)
                                {
                                    // Deleting the old row before inserting keeps the new page as
                                    // the one findFirst returns for this tab.
                                    BlogPage existing = (BlogPage) transactionRealm.where(BlogPage.class)
                                            .equalTo("tab", tabTag)
                                            .findFirst();
                                    if (existing != null)
                                    {
                                        existing.deleteFromRealm();
                                    }
                                    transactionRealm.insertOrUpdate(item);
                                }
                            });
                            // Each stored page opens its own Realm instance, so that instance is
                            // closed once the synchronous transaction returns.
                            realm.close();
                        }
                    }
                }).toFlowable();
    }

    /**
     * Calls getClubNotice with id and decodes the reply as ClubNotice.
     */
    public static Single<ClubNotice> fetchNoticeInfo(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).getClubNotice(id)
                .compose(ApiResponseTransformer.getInstance(ClubNotice.class));
    }

    /**
     * Calls quitClub with id and returns the SharedInstance as a one-item Flowable.
     */
    public static Flowable<SharedInstance> confirmRequest(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).quitClub(id)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /**
     * Calls getBlogDetail with id and decodes the reply as BlogDetail.
     */
    public static Single<BlogDetail> fetchFollowList(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).getBlogDetail(id)
                .compose(ApiResponseTransformer.getInstance(BlogDetail.class));
    }

    /**
     * Passes the three parameters to joinLiveRoom in order and decodes the reply as
     * LiveRoomResult.
     */
    public static Single<LiveRoomResult> joinLiveRoom(String param1, String param2, String param3)
    {
        return ApiGenerator.createService(NearbyApi.class).joinLiveRoom(param1, param2, param3)
                .compose(ApiResponseTransformer.getInstance(LiveRoomResult.class));
    }

    /**
     * Calls getInviteList with id and returns the BannerItem as a one-item Flowable.
     */
    public static Flowable<BannerItem> fetchBanner(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).getInviteList(id)
                .compose(ApiResponseTransformer.getInstance(BannerItem.class)).toFlowable();
    }

    /**
     * Calls getClubInfo with id and decodes the reply as ClubDetailInfo.
     */
    public static Single<ClubDetailInfo> fetchClubDetailInfo(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).getClubInfo(id)
                .compose(ApiResponseTransformer.getInstance(ClubDetailInfo.class));
    }

    /**
     * Calls getBlogsBanner with no arguments and decodes the reply as List<SlideEntry>.
     */
    public static Single<List<SlideEntry>> fetchTopicList()
    {
        return ApiGenerator.createService(NearbyApi.class).getBlogsBanner()
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<SlideEntry>>()
                {
                }.getType()));
    }

    /**
     * Signs userId and the caller's timestamp, then sends both values to accostUser with that
     * sign.
     */
    public static Single<Object> sendSignedUserRequest(String userId, String timestamp)
    {
        String sign = RequestHelper.signParams("userId", userId, "timestamp", timestamp);
        return ApiGenerator.createService(NearbyApi.class).accostUser(userId, timestamp, sign)
                .compose(ApiResponseTransformer.getInstance(Object.class));
    }

    /**
     * Fetches a BlogPage through getBlogsByCustomId and never reads or writes the Realm store.
     */
    public static Flowable<BlogPage> loadChannelTabPage(String tabTag, int pageNum, int pageCount, String extra)
    {
        return ApiGenerator.createService(NearbyApi.class).getBlogsByCustomId(tabTag, pageNum, pageCount, extra)
                .compose(ApiResponseTransformer.getInstance(BlogPage.class)).toFlowable();
    }

    /**
     * Calls getClubMembers with id and decodes the reply as List<MsgUserInfo>, returned as a
     * one-item Flowable.
     */
    public static Flowable<List<MsgUserInfo>> fetchMsgUsers(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).getClubMembers(id)
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<MsgUserInfo>>()
                {
                }.getType())).toFlowable();
    }

    /**
     * Passes the three strings to askClubConnect in order and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> submitSettings(String first, String second, String third)
    {
        return ApiGenerator.createService(NearbyApi.class).askClubConnect(first, second, third)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Passes the three strings to getSecurityMenu in order and decodes the reply as RoomDetail.
     */
    public static Single<RoomDetail> fetchActionResult(String first, String second, String third)
    {
        return ApiGenerator.createService(NearbyApi.class).getSecurityMenu(first, second, third)
                .compose(ApiResponseTransformer.getInstance(RoomDetail.class));
    }

    /**
     * Calls getCustomTabs with no arguments and decodes the reply as List<TitledItem>.
     */
    public static Single<List<TitledItem>> fetchCategoryItems()
    {
        return ApiGenerator.createService(NearbyApi.class).getCustomTabs()
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<TitledItem>>()
                {
                }.getType()));
    }

    /**
     * Passes userId and timestamp to checkLiveInit and decodes the reply as LiveInitResult.
     */
    public static Single<LiveInitResult> fetchLiveInit(String userId, String timestamp)
    {
        return ApiGenerator.createService(NearbyApi.class).checkLiveInit(userId, timestamp)
                .compose(ApiResponseTransformer.getInstance(LiveInitResult.class));
    }

    /**
     * signValues covers all four strings, in the same order that sendWarning receives them.
     */
    public static Single<SharedInstance> submitRoomInfo(String first, String second, String third,
            String fourth)
    {
        String sign = RequestHelper.signValues(first, second, third, fourth);
        return ApiGenerator.createService(NearbyApi.class)
                .sendWarning(first, second, third, fourth, sign)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Sends a multipart request to createClubWithImage: value as a form text part, and the file
     * under the field "image" with its base name and type application/octet-stream. The File
     * constructor throws right away if imagePath is null. OkHttp reads the file's bytes only when
     * it writes the body, so a missing file shows up as an error on the request.
     */
    public static Single<ClubInfo> uploadClubImage(String value, String imagePath)
    {
        File file = new File(imagePath);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        return ApiGenerator.createService(NearbyApi.class)
                .createClubWithImage(RequestBody.create(MultipartBody.FORM, value), part)
                .compose(ApiResponseTransformer.getInstance(ClubInfo.class));
    }

    /**
     * Passes the three strings to updateClubInfo and returns the SharedInstance as a one-item
     * Flowable.
     */
    public static Flowable<SharedInstance> fetchRoomStatus(String first, String second, String third)
    {
        return ApiGenerator.createService(NearbyApi.class).updateClubInfo(first, second, third)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /**
     * Passes id and status to reportUser and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> updateStatus(String id, int status)
    {
        return ApiGenerator.createService(NearbyApi.class).reportUser(id, status)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Passes both strings to disconnectClub and returns the result as a one-item Flowable.
     */
    public static Flowable<SharedInstance> fetchLiveBrief(String first, String second)
    {
        return ApiGenerator.createService(NearbyApi.class).disconnectClub(first, second)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /**
     * Passes both strings to compareFace and decodes the reply as a plain Object.
     */
    public static Single<Object> sendSystemNotice(String first, String second)
    {
        return ApiGenerator.createService(NearbyApi.class).compareFace(first, second)
                .compose(ApiResponseTransformer.getInstance(Object.class));
    }

    /**
     * Calls getAutoSendMessages with no arguments and decodes the reply as List<String>.
     */
    public static Single<List<String>> fetchStringList()
    {
        return ApiGenerator.createService(NearbyApi.class).getAutoSendMessages()
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<String>>()
                {
                }.getType()));
    }

    /**
     * Calls getMoreCustomTabs and decodes the reply as RecentHistory. RecentHistory is not
     * generic, so this TypeToken yields the same type as RecentHistory.class.
     */
    public static Single<RecentHistory> fetchAppVersion()
    {
        return ApiGenerator.createService(NearbyApi.class).getMoreCustomTabs()
                .compose(ApiResponseTransformer.getInstance(new TypeToken<RecentHistory>()
                {
                }.getType()));
    }

    /**
     * Calls deleteBlog with id and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> sendRequest(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).deleteBlog(id)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Passes both strings to inviteClub and returns the SharedInstance as a one-item Flowable.
     */
    public static Flowable<SharedInstance> confirmChange(String first, String second)
    {
        return ApiGenerator.createService(NearbyApi.class).inviteClub(first, second)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /**
     * Signs roomid, the encrypted content and the caller's timestamp. type and extra are sent to
     * sendChatRoomMessage but left out of the sign.
     */
    public static Single<ChatMessage> sendRoomMessage(String roomId, int type, String extra, String content,
            String timestamp)
    {
        String encodedContent = RequestHelper.encryptString(content);
        String sign = RequestHelper.signParams("roomid", roomId, "content", encodedContent,
                "timestamp", timestamp);
        return ApiGenerator.createService(NearbyApi.class)
                .sendChatRoomMessage(roomId, encodedContent, timestamp, type, extra, sign)
                .compose(ApiResponseTransformer.getInstance(ChatMessage.class));
    }

    /**
     * Uploads the file under the field "image" to uploadBlogImage, decodes the reply as a string
     * map and emits only its "iconurl" entry.
     */
    public static Single<String> uploadIcon(String imagePath)
    {
        File file = new File(imagePath);
        Uri uri = Uri.fromFile(file);
        String mimeType = AppContext.getContext().getContentResolver().getType(uri);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType == null ? "image/*" : mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        return ApiGenerator.createService(NearbyApi.class).uploadBlogImage(part)
                .compose(ApiResponseTransformer.getInstance(new TypeToken<Map<String, String>>()
                {
                }.getType()))
                .map(new Function<Map<String, String>, String>()
                {
                    @Override
                    public String apply(Map<String, String> map) throws Exception
                    {
                        // If the map has no "iconurl" entry, get returns null. RxJava 2 then fails
                        // the Single with a NullPointerException instead of emitting.
                        return map.get("iconurl");
                    }
                });
    }

    /**
     * Calls getAvatarNotice with no arguments and decodes the reply as ErrorDialogInfo.
     */
    public static Single<ErrorDialogInfo> fetchErrorDialog()
    {
        return ApiGenerator.createService(NearbyApi.class).getAvatarNotice()
                .compose(ApiResponseTransformer.getInstance(ErrorDialogInfo.class));
    }

    /**
     * Calls getLeaveRecommend with no arguments and decodes the reply as List<LeaveRecommendInfo>.
     */
    public static Single<List<LeaveRecommendInfo>> fetchLeaveRecommend()
    {
        return ApiGenerator.createService(NearbyApi.class).getLeaveRecommend()
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<LeaveRecommendInfo>>()
                {
                }.getType()));
    }

    /**
     * Passes both strings to kickClubMember and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> updateRelation(String first, String second)
    {
        return ApiGenerator.createService(NearbyApi.class).kickClubMember(first, second)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Calls getClubList and decodes the reply as List<ClubListItem>.
     */
    public static Single<List<ClubListItem>> fetchClubList(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).getClubList()
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<ClubListItem>>()
                {
                }.getType()));
    }

    /**
     * Builds the same value-plus-image multipart request as uploadClubImage, but sends it to
     * updateClubWithImage and returns a one-item SharedInstance Flowable.
     */
    public static Flowable<SharedInstance> uploadImage(String value, String imagePath)
    {
        File file = new File(imagePath);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        return ApiGenerator.createService(NearbyApi.class)
                .updateClubWithImage(RequestBody.create(MultipartBody.FORM, value), part)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /**
     * Note that imagePath comes first in the parameter list while updateFaceImage takes the file
     * part before the text part. The MIME type is looked up the same way as in uploadIcon, and the
     * "img_url" entry of the reply map is emitted.
     */
    public static Single<String> uploadShareImage(String imagePath, String value)
    {
        File file = new File(imagePath);
        Uri uri = Uri.fromFile(file);
        String mimeType = AppContext.getContext().getContentResolver().getType(uri);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType == null ? "image/*" : mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        return ApiGenerator.createService(NearbyApi.class)
                .updateFaceImage(part, RequestBody.create(MultipartBody.FORM, value))
                .compose(ApiResponseTransformer.getInstance(new TypeToken<Map<String, String>>()
                {
                }.getType()))
                .map(new Function<Map<String, String>, String>()
                {
                    @Override
                    public String apply(Map<String, String> map) throws Exception
                    {
                        // A missing "img_url" key fails the Single, just as a missing "iconurl"
                        // does in uploadIcon.
                        return map.get("img_url");
                    }
                });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", and either case sends the three text parts
     * to updateClubNotice. Otherwise updateClubNoticeWithImage also gets an "image" part whose
     * file name is the whole imagePath, not the base name used by the other uploads.
     */
    public static Single<SharedInstance> submitMultipartForm(String first, String second, String third, String imagePath)
    {
        if (!TextUtils.isEmpty(imagePath))
        {
            File file = new File(imagePath);
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", imagePath,
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
            return ApiGenerator.createService(NearbyApi.class)
                    .updateClubNoticeWithImage(RequestBody.create(MultipartBody.FORM, first),
                            RequestBody.create(MultipartBody.FORM, second),
                            RequestBody.create(MultipartBody.FORM, third), part)
                    .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
        }
        return ApiGenerator.createService(NearbyApi.class)
                .updateClubNotice(RequestBody.create(MultipartBody.FORM, first),
                        RequestBody.create(MultipartBody.FORM, second),
                        RequestBody.create(MultipartBody.FORM, third))
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Passes the three strings to getVideoReviews and decodes the reply as List<UserVideoEntity>.
     */
    public static Single<List<UserVideoEntity>> fetchUserVideos(String first, String second, String third)
    {
        return ApiGenerator.createService(NearbyApi.class).getVideoReviews(first, second, third)
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<UserVideoEntity>>()
                {
                }.getType()));
    }

    /**
     * Calls createClub with id and returns the ClubInfo as a one-item Flowable.
     */
    public static Flowable<ClubInfo> fetchTabContent(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).createClub(id)
                .compose(ApiResponseTransformer.getInstance(ClubInfo.class)).toFlowable();
    }

    /**
     * Calls getActiveClubUsers with id and returns List<MsgUserInfo> as a one-item Flowable.
     */
    public static Flowable<List<MsgUserInfo>> fetchMsgUserList(String id)
    {
        return ApiGenerator.createService(NearbyApi.class).getActiveClubUsers(id)
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<MsgUserInfo>>()
                {
                }.getType())).toFlowable();
    }

    public static Flowable<BlogPage> loadChannelTabWithCache(String tabTag, int pageNum, int pageCount,
            boolean cacheable)
    {
        // The BlogPage counterpart of loadTabWithCache. A network response for pageNum 0 also
        // replaces the stored page that this same concat would emit first on the next call.
        return cacheable ? Flowable.concat(loadChannelTabCached(tabTag), loadChannelTabAndCache(tabTag, pageNum,
                pageCount)) : loadChannelTabAndCache(tabTag, pageNum, pageCount);
    }

    /**
     * Passes both strings to unfreezeSecurityAction and returns the result as a one-item Flowable.
     */
    public static Flowable<SharedInstance> syncState(String first, String second)
    {
        return ApiGenerator.createService(NearbyApi.class).unfreezeSecurityAction(first, second)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /**
     * Forwards every argument unchanged to loadChannelTabPage.
     */
    public static Flowable<BlogPage> fetchChannelTabEntry(String tabTag, int pageNum, int pageCount, String extra)
    {
        return loadChannelTabPage(tabTag, pageNum, pageCount, extra);
    }

    /**
     * Passes the three strings and the int flag to addBlog and decodes the reply as
     * SharedInstance.
     */
    public static Single<SharedInstance> submitWithFlag(String first, String second, String third, int flag)
    {
        return ApiGenerator.createService(NearbyApi.class).addBlog(first, second, third, flag)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Unlike sendMessage, this signs and sends content as given, without encryptString. scene is
     * included in both the sign and the oneClickReply request.
     */
    public static Single<OneClickReplyResult> sendSceneMessage(String userId, String content, String timestamp,
            String scene)
    {
        String sign = RequestHelper.signParams("userId", userId, "content", content, "timestamp", timestamp,
                "scene", scene);
        return ApiGenerator.createService(NearbyApi.class)
                .oneClickReply(userId, content, timestamp, sign, scene)
                .compose(ApiResponseTransformer.getInstance(new TypeToken<OneClickReplyResult>()
                {
                }.getType()));
    }

    /**
     * Wraps the two strings as form text parts and sends them with the two caller-built file parts
     * to submitRealNameAuth.
     */
    public static Single<SharedInstance> uploadTwoParts(String first, String second, MultipartBody.Part firstPart,
            MultipartBody.Part secondPart)
    {
        return ApiGenerator.createService(NearbyApi.class)
                .submitRealNameAuth(RequestBody.create(MultipartBody.FORM, first),
                        RequestBody.create(MultipartBody.FORM, second), firstPart, secondPart)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Passes id, type and value to freezeSecurityAction and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> changeRole(String id, int type, String value)
    {
        return ApiGenerator.createService(NearbyApi.class).freezeSecurityAction(id, type, value)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Delegates to fetchStreamSettings with option 0.
     */
    public static Single<SharedInstance> submitWithState(String first, String second, String third, int state)
    {
        return fetchStreamSettings(first, second, third, state, 0);
    }

    /**
     * Signs voice_id, stream_id and ban_speak in the order banSpeak receives them.
     */
    public static Single<SharedInstance> banSpeak(String voiceId, String streamId, int banSpeak)
    {
        String sign = RequestHelper.signParams("voice_id", voiceId, "stream_id", streamId, "ban_speak",
                banSpeak);
        return ApiGenerator.createService(NearbyApi.class).banSpeak(voiceId, streamId, banSpeak, sign)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * The boolean is sent as 1 or 0 and is not part of the sign, which covers roomid, the
     * encrypted content and the timestamp.
     */
    public static Single<ChatMessage> sendMessageWithFlag(String roomId, String content, boolean flag, String timestamp)
    {
        String encodedContent = RequestHelper.encryptString(content);
        String sign = RequestHelper.signParams("roomid", roomId, "content", encodedContent,
                "timestamp", timestamp);
        return ApiGenerator.createService(NearbyApi.class)
                .sendLiveMessage(roomId, encodedContent, timestamp, flag ? 1 : 0, sign)
                .compose(ApiResponseTransformer.getInstance(ChatMessage.class));
    }

    /**
     * Passes both strings to chooseClubInvite and returns ChooseClubResult as a one-item Flowable.
     */
    public static Flowable<ChooseClubResult> fetchStreamStatus(String first, String second)
    {
        return ApiGenerator.createService(NearbyApi.class).chooseClubInvite(first, second)
                .compose(ApiResponseTransformer.getInstance(ChooseClubResult.class)).toFlowable();
    }

    /**
     * Passes the three strings to kickoutUser in order and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> updateUserProfile(String first, String second, String third)
    {
        return ApiGenerator.createService(NearbyApi.class).kickoutUser(first, second, third)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * The page size is fixed at 20. getLiveRoomRank receives its arguments as (first, page, 20,
     * third, second, option), so third comes before second.
     */
    public static Single<LiveUserPage> fetchLiveUsersByFilter(String first, String second, int page, String third,
            int option)
    {
        return ApiGenerator.createService(NearbyApi.class)
                .getLiveRoomRank(first, page, 20, third, second, option)
                .compose(ApiResponseTransformer.getInstance(LiveUserPage.class));
    }

    /**
     * Passes the three strings to connectClub and returns ClubConnectInfo as a one-item Flowable.
     */
    public static Flowable<ClubConnectInfo> fetchLiveStats(String first, String second, String third)
    {
        return ApiGenerator.createService(NearbyApi.class).connectClub(first, second, third)
                .compose(ApiResponseTransformer.getInstance(ClubConnectInfo.class)).toFlowable();
    }

    /**
     * Calls getFaceSign with no arguments and decodes the reply as FaceSignInfo.
     */
    public static Single<FaceSignInfo> fetchFaceSignInfo()
    {
        return ApiGenerator.createService(NearbyApi.class).getFaceSign()
                .compose(ApiResponseTransformer.getInstance(FaceSignInfo.class));
    }

    /**
     * Calls getOnlineUsers with the page, a fixed size of 20, then first and second.
     */
    public static Single<HotTab> fetchLiveListPage(int page, String first, String second)
    {
        return ApiGenerator.createService(NearbyApi.class).getOnlineUsers(page, 20, first, second)
                .compose(ApiResponseTransformer.getInstance(HotTab.class));
    }

    /**
     * Signs roomid, location and is_lock in the same order that setClubLocationLock receives them.
     */
    public static Single<SharedInstance> fetchRoomLockStatus(String roomId, int location, int isLock)
    {
        String sign = RequestHelper.signParams("roomid", roomId, "location", location, "is_lock", isLock);
        return ApiGenerator.createService(NearbyApi.class).setClubLocationLock(roomId, location, isLock, sign)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * The sign covers only id, while type and value are sent unsigned. The explicit Object array
     * is exactly what the varargs call would build.
     */
    public static Single<SharedInstance> fetchSignedTemplate(String id, int type, String value)
    {
        String sign = RequestHelper.signValues(new Object[]{id});
        return ApiGenerator.createService(NearbyApi.class).freezeUser(id, type, value, sign)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Passes the four strings to dealClubAsk in order and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> updateInfo(String first, String second, String third, String fourth)
    {
        return ApiGenerator.createService(NearbyApi.class).dealClubAsk(first, second, third, fourth)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Passes every argument to startLiveVoiceRoom; submitWithState reaches this method with option
     * 0.
     */
    public static Single<SharedInstance> fetchStreamSettings(String first, String second, String third, int state,
            int option)
    {
        return ApiGenerator.createService(NearbyApi.class).startLiveVoiceRoom(first, second, third, state, option)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Calls deleteChatNotice and decodes the reply as Object through a TypeToken.
     */
    public static Single<Object> fetchRawData()
    {
        return ApiGenerator.createService(NearbyApi.class).deleteChatNotice()
                .compose(ApiResponseTransformer.getInstance(new TypeToken<Object>()
                {
                }.getType()));
    }

    /**
     * Delegates to joinChannelAtLocation with location 0, third 0 and fourth 0.
     */
    public static Single<SharedInstance> fetchLiveInfoPage(String first, String channelId, String liveUserId,
            String userId, String extra, int mode)
    {
        return joinChannelAtLocation(first, channelId, liveUserId, userId, extra, mode, 0, 0, 0);
    }

    /**
     * Signs location, channelid, live_userid and userid. first, extra, mode, third and fourth are
     * sent to addVoiceFull without being signed.
     */
    public static Single<SharedInstance> joinChannelAtLocation(String first, String channelId, String liveUserId,
            String userId, String extra, int mode, int location, int third, int fourth)
    {
        String sign = RequestHelper.signParams("location", location, "channelid", channelId,
                "live_userid", liveUserId, "userid", userId);
        return ApiGenerator.createService(NearbyApi.class)
                .addVoiceFull(first, location, channelId, liveUserId, userId, extra, mode, third,
                        fourth, sign)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Uses the same four signed fields as joinChannelAtLocation, but sends them to
     * addVoiceChannel, which takes no mode, third or fourth.
     */
    public static Single<SharedInstance> enterChannelAtLocation(String first, String channelId, int location,
            String liveUserId, String userId, String extra)
    {
        String sign = RequestHelper.signParams("location", location, "channelid", channelId,
                "live_userid", liveUserId, "userid", userId);
        return ApiGenerator.createService(NearbyApi.class)
                .addVoiceChannel(first, channelId, location, liveUserId, userId, extra, sign)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * The sign lists live_userid before channelid, while saveVoice takes channelId first. source,
     * extra, option and mode are not signed.
     */
    public static Single<SharedInstance> fetchLiveRoomBrief(String channelId, String liveUserId, String userId,
            String source, String extra, int option, int mode)
    {
        String sign = RequestHelper.signParams("live_userid", liveUserId, "channelid", channelId,
                "userid", userId);
        return ApiGenerator.createService(NearbyApi.class)
                .saveVoice(source, channelId, liveUserId, userId, extra, option, mode, sign)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Passes id, mode, extra and type to cancelVideo in order and decodes the reply as
     * SharedInstance.
     */
    public static Single<SharedInstance> setStreamPermission(String id, int mode, String extra, int type)
    {
        return ApiGenerator.createService(NearbyApi.class).cancelVideo(id, mode, extra, type)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * getLiveConnectList takes the fixed page size of 20 before the page number.
     */
    public static Single<LiveUserPage> fetchLiveUsers(int page)
    {
        return ApiGenerator.createService(NearbyApi.class).getLiveConnectList(20, page)
                .compose(ApiResponseTransformer.getInstance(LiveUserPage.class));
    }

    /**
     * Passes the five strings to kickoutVoice in order and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> requestStreamToken(String first, String second, String third, String fourth,
            String fifth)
    {
        return ApiGenerator.createService(NearbyApi.class).kickoutVoice(first, second, third, fourth, fifth)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Passes type and value to joinUpRoom and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> updateRoomStatus(int type, String value)
    {
        return ApiGenerator.createService(NearbyApi.class).joinUpRoom(type, value)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * The sign receives isAudio and isVideo as ints, while toggleLiveMedia receives their decimal
     * strings.
     */
    public static Single<SharedInstance> setStreamMedia(String voiceId, String streamId, int isAudio, int isVideo)
    {
        String sign = RequestHelper.signParams("voice_id", voiceId, "stream_id", streamId, "isaudio",
                isAudio, "isvideo", isVideo);
        return ApiGenerator.createService(NearbyApi.class)
                .toggleLiveMedia(voiceId, streamId, String.valueOf(isAudio), String.valueOf(isVideo), sign)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * The millisecond timestamp is taken here, not by the caller. This sign orders the fields
     * roomid, timestamp, content, unlike the roomid, content, timestamp order used by
     * sendRoomMessage. type and extra are not signed.
     */
    public static Single<ChatMessageResult> sendClubMessage(String roomId, int type, String extra, String content)
    {
        long currentTime = System.currentTimeMillis();
        String encodedContent = RequestHelper.encryptString(content);
        String sign = RequestHelper.signParams("roomid", roomId, "timestamp", currentTime, "content",
                encodedContent);
        return ApiGenerator.createService(NearbyApi.class)
                .sendClubMessage(roomId, encodedContent, String.valueOf(currentTime), type, extra, sign)
                .compose(ApiResponseTransformer.getInstance(ChatMessageResult.class));
    }

    /**
     * Passes both strings to unbindClubMember and returns the result as a one-item Flowable.
     */
    public static Flowable<SharedInstance> confirmAction(String first, String second)
    {
        return ApiGenerator.createService(NearbyApi.class).unbindClubMember(first, second)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /**
     * Passes the four strings to toggleClubAv and returns the result as a one-item Flowable.
     */
    public static Flowable<SharedInstance> fetchLiveRoomSummary(String first, String second, String third, String fourth)
    {
        return ApiGenerator.createService(NearbyApi.class).toggleClubAv(first, second, third, fourth)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /**
     * getClubRank receives first, second, the fixed page size 20 and then the page.
     */
    public static Single<LiveUserPage> fetchLiveUsersFor(String first, String second, int page)
    {
        return ApiGenerator.createService(NearbyApi.class).getClubRank(first, second, 20, page)
                .compose(ApiResponseTransformer.getInstance(LiveUserPage.class));
    }

    /**
     * Passes id, page and pageSize to getBlogComments and decodes the reply as
     * List<BlogCommentInfo>.
     */
    public static Single<List<BlogCommentInfo>> fetchBlogComments(String id, int page, int pageSize)
    {
        return ApiGenerator.createService(NearbyApi.class).getBlogComments(id, page, pageSize)
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<BlogCommentInfo>>()
                {
                }.getType()));
    }

    /**
     * Passes the three strings to addBlogComment in order and decodes the reply as SharedInstance.
     */
    public static Single<SharedInstance> fetchCommentsByUser(String first, String second, String third)
    {
        return ApiGenerator.createService(NearbyApi.class).addBlogComment(first, second, third)
                .compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /**
     * Passes page and pageSize to getNewComments and decodes the reply as List<CategoryTag>.
     */
    public static Single<List<CategoryTag>> fetchCategoryTags(int page, int pageSize)
    {
        return ApiGenerator.createService(NearbyApi.class).getNewComments(page, pageSize)
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<CategoryTag>>()
                {
                }.getType()));
    }

    /**
     * Calls getNewBlogs with no arguments and decodes the reply as NewBlogsResult.
     */
    public static Single<NewBlogsResult> fetchNewBlogs()
    {
        return ApiGenerator.createService(NearbyApi.class).getNewBlogs()
                .compose(ApiResponseTransformer.getInstance(NewBlogsResult.class));
    }

    /**
     * Calls getConnectApplies with roomId and decodes the reply as List<ClubConnectApply>.
     */
    public static Single<List<ClubConnectApply>> fetchConnectApplies(String roomId)
    {
        return ApiGenerator.createService(NearbyApi.class).getConnectApplies(roomId)
                .compose(ApiResponseTransformer.getInstance(new TypeToken<List<ClubConnectApply>>()
                {
                }.getType()));
    }

    /** The room's online users (live/onlineusers.php), as the rank lists read them. */
    public static Single<LiveUserPage> fetchOnlineUsers(String roomId, String streamsId, int page)
    {
        // Calls fetchLiveListPage with page, roomId and streamsId, so the request uses a page size
        // of 20. cast re-types the emitted HotTab as LiveUserPage only at emission, failing the
        // Single with ClassCastException if the object is not one.
        return fetchLiveListPage(page, roomId, streamsId).cast(LiveUserPage.class);
    }

    /** uploadClubImage for callers that pick between it and fetchClubInfo. */
    public static Flowable<ClubInfo> uploadAvatar(String value, String imagePath)
    {
        // toFlowable emits the one ClubInfo and then completes, or passes on the upload's error.
        return uploadClubImage(value, imagePath).toFlowable();
    }

    /**
     * The calls below have no endpoint in the app's interfaces (gifts go to the system IM account
     * instead); they fail as the server does for an unknown path.
     */
    static <T> Single<T> noEndpoint()
    {
        // Each subscriber gets this ApiError at once and no request is made. The type parameter
        // lets each caller keep its own declared result type.
        return Single.error(new ApiError(404, "no endpoint"));
    }

    public static Single<SharedInstance> sendGift(String user, String userId, String roomId, String giftId,
            String token, int giftType, int count)
    {
        // None of the arguments are read; the result is the error from noEndpoint.
        return noEndpoint();
    }

    public static Single<SharedInstance> reportLiveEvent(String roomId, int begin, String countdown, int pause)
    {
        return noEndpoint();
    }

    public static Single<SharedInstance> setRoomSetting(String roomId)
    {
        return noEndpoint();
    }

    public static Single<SharedInstance> updateUserLevel(String roomId, String title, int date, int start)
    {
        return noEndpoint();
    }

    public static Single<SharedInstance> applyLiveOperation(String roomId, String account, String lastLogin,
            String description)
    {
        return noEndpoint();
    }

    public static Single<SharedInstance> setLiveCover(String roomId, String cover, int type)
    {
        return noEndpoint();
    }

    public static Single<SharedInstance> closeRoom(String roomId, String teamId, String type)
    {
        return noEndpoint();
    }

    public static Single<SharedInstance> fetchLiveNotice(String first, String second)
    {
        return noEndpoint();
    }

    public static Single<SharedInstance> fetchStreamWithMode(String userId, String mode, String first, String second)
    {
        // Like the other methods in this group, this ignores its arguments and returns the 404
        // error.
        return noEndpoint();
    }
}
