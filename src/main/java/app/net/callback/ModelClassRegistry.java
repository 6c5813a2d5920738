/*
 * Two fixed lists of model classes, built once by the static initializer when the class loads.
 * They are queried by exact class through isIgnored and isPassthrough. Lookup uses List.contains,
 * and Class equality is identity, so a subclass of a listed model does not match and must be added
 * on its own. As built here the lists share no class: 22 are ignored and 26 are passthrough. What
 * either mark changes is up to the callers that query them.
 */
package app.net.callback;

import com.ralrarel.modellib.data.model.ErrorDialogInfo;
import com.ralrarel.modellib.data.model.FastTextBean;
import com.ralrarel.modellib.data.model.RandomBoxPrizeResult;
import com.ralrarel.modellib.data.model.VipBuyNoInfo;
import com.ralrarel.modellib.data.model.live.LiveInitResult;
import com.ralrarel.modellib.data.model.live.LiveRoomResult;
import com.ralrarel.modellib.data.model.live.StartLiveResult;
import com.ralrarel.modellib.data.model.msg.RandomBoxCheckInfo;

import app.guard.model.AccountInfo;
import app.guard.model.AdConfig;
import app.guard.model.AppConfig;
import app.guard.model.CachedTab;
import app.guard.model.CallConfig;
import app.guard.model.CallUser;
import app.guard.model.ChatRoomList;
import app.guard.model.NoticeTaskResponse;
import app.guard.model.OneClickReplyResult;
import app.guard.model.PassthroughData;
import app.guard.model.PassthroughResult;
import app.guard.model.PayInfo;
import app.guard.model.ProductList;
import app.guard.model.ProfileInfo2;
import app.guard.model.RecentHistory;
import app.guard.model.RoomDetail;
import app.guard.model.SessionStartInfo;
import app.guard.model.StartInfo;
import app.guard.model.UserInfo3;
import app.guard.model.UserStats;
import app.guard.model.VipInfo;
import app.guard.model.blog.NewBlogsResult;
import app.live.chat.ChatMessage;
import app.guard.model.club.ChooseClubResult;
import app.guard.model.club.ClubNotice;
import app.guard.model.club.ClubSessionData;
import app.guard.model.club.BannerItem;
import app.guard.model.club.ChatMessageResult;
import app.guard.model.club.ClubConnectInfo;
import app.guard.model.club.ClubDetailInfo;
import app.guard.model.club.ClubDetailPage;
import app.guard.model.club.ClubInfo;
import app.guard.model.club.ClubInviteDetail;
import app.guard.model.club.ClubPartyInfo;
import app.guard.model.live.EndBroadcastResult;
import app.guard.model.live.FeedPage;
import app.guard.model.live.HistoryPage;
import app.guard.model.live.HotTab;
import app.guard.model.live.LiveUserPage;
import app.main.data.model.bean.VerifyResult;

import java.util.ArrayList;
import java.util.List;

public class ModelClassRegistry {

    /**
     * Public and mutable, so entries added or removed at runtime change every later isIgnored
     * answer.
     */
    public static List<Class> ignoredClasses;

    /**
     * Public and mutable in the same way as ignoredClasses, and read only through isPassthrough
     * here.
     */
    public static List<Class> passthroughClasses;

    static {
        // Filled in the static block, so the list exists before any lookup.
        ignoredClasses = new ArrayList<>();

        // Feed, live room, broadcast, product, profile, room detail and call models.
        ignoredClasses.add(CachedTab.class);
        ignoredClasses.add(ChatRoomList.class);
        ignoredClasses.add(FeedPage.class);
        ignoredClasses.add(LiveInitResult.class);
        ignoredClasses.add(StartLiveResult.class);
        ignoredClasses.add(LiveRoomResult.class);
        ignoredClasses.add(EndBroadcastResult.class);
        ignoredClasses.add(HistoryPage.class);
        ignoredClasses.add(LiveUserPage.class);
        ignoredClasses.add(HotTab.class);
        ignoredClasses.add(ProductList.class);
        ignoredClasses.add(UserInfo3.class);
        ignoredClasses.add(ChatMessage.class);
        // ErrorDialogInfo is the type behind ApiResponse.dataError, the payload carried by code
        // 207.
        ignoredClasses.add(ErrorDialogInfo.class);
        ignoredClasses.add(ProfileInfo2.class);
        ignoredClasses.add(RoomDetail.class);
        ignoredClasses.add(CallConfig.class);

        // User stats, start, VIP, one-click reply and notice task replies.
        ignoredClasses.add(UserStats.class);
        ignoredClasses.add(StartInfo.class);
        ignoredClasses.add(VipInfo.class);
        ignoredClasses.add(OneClickReplyResult.class);
        ignoredClasses.add(NoticeTaskResponse.class);

        // Adding a class here while it is also in ignoredClasses would make both checks return
        // true for it.
        passthroughClasses = new ArrayList<>();

        // History, session start and quick-text models.
        passthroughClasses.add(RecentHistory.class);
        passthroughClasses.add(SessionStartInfo.class);
        passthroughClasses.add(FastTextBean.class);

        // Club screens: choosing, session, banners, chat, invites, detail, party and connect data.
        passthroughClasses.add(ChooseClubResult.class);
        passthroughClasses.add(ClubSessionData.class);
        passthroughClasses.add(BannerItem.class);
        passthroughClasses.add(ChatMessageResult.class);
        passthroughClasses.add(ClubInviteDetail.class);
        passthroughClasses.add(ClubDetailPage.class);
        passthroughClasses.add(ClubPartyInfo.class);
        passthroughClasses.add(ClubInfo.class);
        passthroughClasses.add(ClubDetailInfo.class);
        passthroughClasses.add(ClubConnectInfo.class);

        // Random box check result.
        passthroughClasses.add(RandomBoxCheckInfo.class);

        // App and ad configuration, account, payment, call user, blogs, club notice, prizes, VIP
        // purchase and verification results.
        passthroughClasses.add(AppConfig.class);
        passthroughClasses.add(AccountInfo.class);
        passthroughClasses.add(PassthroughData.class);
        passthroughClasses.add(AdConfig.class);
        passthroughClasses.add(PayInfo.class);
        passthroughClasses.add(CallUser.class);
        passthroughClasses.add(NewBlogsResult.class);
        passthroughClasses.add(ClubNotice.class);
        passthroughClasses.add(RandomBoxPrizeResult.class);
        passthroughClasses.add(VipBuyNoInfo.class);
        passthroughClasses.add(PassthroughResult.class);
        passthroughClasses.add(VerifyResult.class);
    }

    /**
     * Linear scan: true only for a class object listed in ignoredClasses.
     */
    public static boolean isIgnored(Class target) {
        return ignoredClasses.contains(target);
    }

    /**
     * Linear scan: true only for a class object listed in passthroughClasses.
     */
    public static boolean isPassthrough(Class target) {
        return passthroughClasses.contains(target);
    }

}
