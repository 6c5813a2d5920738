/*
 * Routes each per-class operation of a Realm schema to a proxy class, for a fixed set of 80 model
 * classes. MODEL_CLASSES lists the classes once. Each overridden method then tests the given class
 * against the same 80 names, in the same order, and calls the matching proxy's static method; when
 * no name matches, it throws whatever missingClass returns. Methods that take an object work out
 * its class from the object itself, going from a proxy instance up to its superclass. Methods that
 * take a Class pass it to checkClass first. A new model class therefore has to be added to the
 * set, to getSchemaInfoMap and to every if/else chain, or each operation whose chain lacks it
 * fails at runtime.
 */
package io.realm;

import android.util.JsonReader;

import com.ralrarel.modellib.data.model.ButtonInfo;
import com.ralrarel.modellib.data.model.ChatRequest_Chatcell;
import com.ralrarel.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.ralrarel.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.ralrarel.modellib.data.model.ChatRequest_Guardian;
import com.ralrarel.modellib.data.model.ChatRequest_SendMsg;
import com.ralrarel.modellib.data.model.ChatRequest_SendMsg_Button;
import com.ralrarel.modellib.data.model.ChatShellInfo;
import com.ralrarel.modellib.data.model.FlowerPopInfo;
import com.ralrarel.modellib.data.model.IconInfo;
import com.ralrarel.modellib.data.model.Product;
import com.ralrarel.modellib.data.model.Top_tips;
import com.ralrarel.modellib.data.model.UserFlower;
import com.ralrarel.modellib.data.model.UserProfile;
import com.ralrarel.modellib.data.model.UserTag;
import com.ralrarel.modellib.data.model.dynamic.BlogCommentInfo;
import com.ralrarel.modellib.data.model.dynamic.BlogLabelInfo;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;
import com.ralrarel.modellib.data.model.gift.Gift;
import com.ralrarel.modellib.data.model.gift.GiftInMsg;
import com.ralrarel.modellib.data.model.gift.GiftReward;
import com.ralrarel.modellib.data.model.live.AnchorInfo;
import com.ralrarel.modellib.data.model.live.LiveAdInfo;
import com.ralrarel.modellib.data.model.live.PkUserInfo;
import com.ralrarel.modellib.data.model.msg.ComMsgExtData;
import com.ralrarel.modellib.data.model.msg.SendMsgBtnInfo;
import com.ralrarel.modellib.data.model.msg.SendMsgInfo;

import app.guard.model.AccountInfo;
import app.guard.model.AdConfig;
import app.guard.model.AppConfig2;
import app.guard.model.AreaItem;
import app.guard.model.BlogCategory;
import app.guard.model.CachedTab;
import app.guard.model.CallRecord;
import app.guard.model.CallUser;
import app.guard.model.ChatConfig;
import app.guard.model.ChatRoomList;
import app.guard.model.Friend;
import app.guard.model.GalleryBlock;
import app.guard.model.GoodsListBean;
import app.guard.model.InitConfigConfigPron;
import app.guard.model.InitConfigExtInfo;
import app.guard.model.InitConfigIcon;
import app.guard.model.LabelItem;
import app.guard.model.LinkItem;
import app.guard.model.ListBlock;
import app.guard.model.LiveConfig;
import app.guard.model.LiveModeConfig;
import app.guard.model.MediaItem;
import app.guard.model.MenuEntity;
import app.guard.model.NoticeItem;
import app.guard.model.OrderItem;
import app.guard.model.PayOption;
import app.guard.model.PaymentAccount;
import app.guard.model.PhoneItem;
import app.guard.model.Photo;
import app.guard.model.PrivacyItem;
import app.guard.model.ProfileInfo;
import app.guard.model.RecommendItem;
import app.guard.model.ReportItem;
import app.guard.model.ResultInfo;
import app.guard.model.SdkConfig;
import app.guard.model.SetupOptions;
import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;
import app.guard.model.SystemNotice;
import app.guard.model.TagItem;
import app.guard.model.TopicItem;
import app.guard.model.User;
import app.guard.model.UserBrief;
import app.guard.model.UserInfo2;
import app.guard.model.UserInfo3;
import app.guard.model.UserInfo4;
import app.guard.model.UserInfoItem;
import app.guard.model.VerifyItem;
import app.guard.model.VideoSetting;
import app.guard.model.VipInfo;
import app.guard.model.blog.BlogBrief;
import app.guard.model.blog.BlogPage;
import app.live.chat.ChatBubbleInfo;
import app.live.chat.ChatMsgWrapper;

import app.model.realm.AccountInfoRealmProxy;
import app.model.realm.AdConfigRealmProxy;
import app.model.realm.AreaItemRealmProxy;
import app.model.realm.BaseRealm;
import app.model.realm.BlogBriefRealmProxy;
import app.model.realm.BlogCategoryRealmProxy;
import app.model.realm.BlogPageRealmProxy;
import app.model.realm.CachedTabRealmProxy;
import app.model.realm.CallRecordRealmProxy;
import app.model.realm.CallUserRealmProxy;
import app.model.realm.ChatBubbleInfoRealmProxy;
import app.model.realm.ChatConfigRealmProxy;
import app.model.realm.ChatMsgWrapperRealmProxy;
import app.model.realm.ChatRoomListRealmProxy;
import app.model.realm.FriendAction;
import app.model.realm.FriendRealmProxy;
import app.model.realm.GalleryBlockRealmProxy;
import app.model.realm.GoodsListBeanRealmProxy;
import app.model.realm.InitConfigBeautyRealmProxy;
import app.model.realm.InitConfigConfigLiveModeSecondaryProxy;
import app.model.realm.InitConfigConfigPronProxy;
import app.model.realm.InitConfigConfigRealmProxy;
import app.model.realm.InitConfigExtInfoRealmProxy;
import app.model.realm.InitConfigIconRealmProxy;
import app.model.realm.InitConfigRealmProxy;
import app.model.realm.LabelItemRealmProxy;
import app.model.realm.LinkItemRealmProxy;
import app.model.realm.ListBlockRealmProxy;
import app.model.realm.LiveModeConfigRealmProxy;
import app.model.realm.MediaItemRealmProxy;
import app.model.realm.MenuEntityRealmProxy;
import app.model.realm.NoticeItemRealmProxy;
import app.model.realm.OrderItemRealmProxy;
import app.model.realm.PayOptionRealmProxy;
import app.model.realm.PaymentAccountRealmProxy;
import app.model.realm.PhoneItemRealmProxy;
import app.model.realm.PhotoRealmProxy;
import app.model.realm.PrivacyItemRealmProxy;
import app.model.realm.ProfileInfoRealmProxy;
import app.model.realm.RealmModel;
import app.model.realm.RecommendItemRealmProxy;
import app.model.realm.ReportItemRealmProxy;
import app.model.realm.ResultInfoRealmProxy;
import app.model.realm.SetupOptionsRealmProxy;
import app.model.realm.ShareInfoRealmProxy;
import app.model.realm.SystemNoticeRealmProxy;
import app.model.realm.TagItemRealmProxy;
import app.model.realm.TopicItemRealmProxy;
import app.model.realm.UserBriefRealmProxy;
import app.model.realm.UserInfo2RealmProxy;
import app.model.realm.UserInfo3RealmProxy;
import app.model.realm.UserInfo4RealmProxy;
import app.model.realm.UserInfoItemRealmProxy;
import app.model.realm.UserRealmProxy;
import app.model.realm.VerifyItemRealmProxy;
import app.model.realm.VipInfoRealmProxy;
import app.model.realm.proxy.ColumnInfo;
import app.model.realm.proxy.ModuleMediator;
import app.model.realm.proxy.ProxyRow;
import app.model.realm.proxy.RealmObjectProxy;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
public class DefaultRealmModuleMediator extends ModuleMediator {

    /**
     * Holds the 80 model classes this mediator accepts. The static block below fills it once when
     * the class is initialised, and getModelClasses returns it. Because it is public, static and
     * final, other code can read it without an instance. The Collections.unmodifiableSet wrapper
     * makes add, remove and clear throw UnsupportedOperationException, so the set can only change
     * by editing the block.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 80 matches the number of add calls below. A HashMap-backed set rounds 80
        // up to 128 buckets, with a resize threshold of 0.75 × 128 = 96, so all 80 entries fit
        // without a rehash. A set with the default capacity (16 buckets, threshold 12) would
        // resize three times instead: after the 13th, the 25th and the 49th entry.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(80);
        // The lines follow the same order as every if/else chain in this class, so the lists can
        // be compared line by line. A HashSet ignores a second add of an equal element. A
        // duplicated line here would raise no error; it would just leave one entry for that class,
        // and the count would fall below the number of lines.
        modelClasses.add(GalleryBlock.class);
        modelClasses.add(LinkItem.class);
        modelClasses.add(ButtonInfo.class);
        modelClasses.add(ChatRequest_Chatcell.class);
        modelClasses.add(ChatRequest_Chatcell_CellFrom.class);
        modelClasses.add(ChatRequest_Chatcell_CellTo.class);
        modelClasses.add(ChatRequest_Guardian.class);
        modelClasses.add(ChatRequest_SendMsg.class);
        modelClasses.add(ChatRequest_SendMsg_Button.class);
        modelClasses.add(ChatShellInfo.class);
        modelClasses.add(BlogCommentInfo.class);
        modelClasses.add(BlogLabelInfo.class);
        modelClasses.add(BlogBrief.class);
        modelClasses.add(DynamicModel.class);
        modelClasses.add(BlogPage.class);
        modelClasses.add(CallRecord.class);
        modelClasses.add(SetupOptions.class);
        modelClasses.add(FlowerPopInfo.class);
        modelClasses.add(Friend.class);
        modelClasses.add(Gift.class);
        modelClasses.add(GiftInMsg.class);
        modelClasses.add(GiftReward.class);
        modelClasses.add(GoodsListBean.class);
        modelClasses.add(IconInfo.class);
        // AppConfig2, the 25th entry, is one of five classes whose proxy name does not follow the
        // ModelNameRealmProxy pattern. AppConfig2 uses InitConfigRealmProxy, SdkConfig uses
        // InitConfigBeautyRealmProxy, LiveConfig uses InitConfigConfigRealmProxy, VideoSetting
        // uses InitConfigConfigLiveModeSecondaryProxy, and InitConfigConfigPron uses
        // InitConfigConfigPronProxy. A search for AppConfig2RealmProxy or SdkConfigRealmProxy
        // finds nothing; the chains name the InitConfig proxies in these five branches.
        modelClasses.add(AppConfig2.class);
        modelClasses.add(SdkConfig.class);
        modelClasses.add(LiveConfig.class);
        modelClasses.add(VideoSetting.class);
        // InitConfigConfigPron's proxy name lacks the word Realm, while the next two classes,
        // InitConfigExtInfo and InitConfigIcon, use the usual InitConfigExtInfoRealmProxy and
        // InitConfigIconRealmProxy names. All three proxies are imported from app.model.realm.
        modelClasses.add(InitConfigConfigPron.class);
        modelClasses.add(InitConfigExtInfo.class);
        modelClasses.add(InitConfigIcon.class);
        modelClasses.add(ChatConfig.class);
        modelClasses.add(BlogCategory.class);
        modelClasses.add(AdConfig.class);
        modelClasses.add(LabelItem.class);
        modelClasses.add(UserInfoItem.class);
        modelClasses.add(AnchorInfo.class);
        modelClasses.add(LiveAdInfo.class);
        modelClasses.add(PkUserInfo.class);
        modelClasses.add(UserInfo4.class);
        modelClasses.add(LiveModeConfig.class);
        modelClasses.add(VipInfo.class);
        modelClasses.add(MenuEntity.class);
        modelClasses.add(ComMsgExtData.class);
        modelClasses.add(SendMsgBtnInfo.class);
        modelClasses.add(SendMsgInfo.class);
        modelClasses.add(ChatMsgWrapper.class);
        modelClasses.add(ChatBubbleInfo.class);
        // User is the 49th entry, so every chain finds it after 49 Class comparisons. Order has no
        // other effect: each class appears once per chain, so moving one changes only how many
        // comparisons its lookups take. To keep the lists comparable, the same move has to be made
        // in every chain.
        modelClasses.add(User.class);
        modelClasses.add(AccountInfo.class);
        modelClasses.add(PaymentAccount.class);
        modelClasses.add(SystemNotice.class);
        modelClasses.add(PayOption.class);
        modelClasses.add(UserBrief.class);
        modelClasses.add(Photo.class);
        modelClasses.add(Product.class);
        modelClasses.add(UserInfo3.class);
        // ShareInfo is the only model class imported from com.ralrarel.explainapp.thirdparty.wx.
        // Its proxy, ShareInfoRealmProxy, is still imported from app.model.realm, like the proxies
        // of the app.guard.model classes. Any other class named ShareInfo in another package would
        // not match the ShareInfo.class comparisons in the chains, because Class equality includes
        // the package.
        modelClasses.add(ShareInfo.class);
        modelClasses.add(RecommendItem.class);
        modelClasses.add(ChatRoomList.class);
        modelClasses.add(CachedTab.class);
        modelClasses.add(CallUser.class);
        modelClasses.add(ReportItem.class);
        modelClasses.add(Top_tips.class);
        modelClasses.add(ResultInfo.class);
        modelClasses.add(ListBlock.class);
        modelClasses.add(ProfileInfo.class);
        modelClasses.add(UserFlower.class);
        modelClasses.add(UserInfo2.class);
        modelClasses.add(PrivacyItem.class);
        modelClasses.add(OrderItem.class);
        modelClasses.add(TopicItem.class);
        modelClasses.add(PhoneItem.class);
        modelClasses.add(AreaItem.class);
        modelClasses.add(TagItem.class);
        modelClasses.add(NoticeItem.class);
        modelClasses.add(UserProfile.class);
        modelClasses.add(UserTag.class);
        modelClasses.add(MediaItem.class);
        // VerifyItem is the 80th and last entry. It is also the last branch of every chain, and so
        // the worst case for lookups: a call for VerifyItem makes 80 comparisons before it reaches
        // its proxy.
        modelClasses.add(VerifyItem.class);
        // Only the wrapper is published. The local HashSet has no other reference once the block
        // ends, so no code can reach the underlying set to change it, and later reads of
        // MODEL_CLASSES always see the 80 classes added above.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, pairing each of the 80 classes with the schema information
     * its proxy reports. Callers get their own mutable HashMap; changing it does not affect the
     * next call, which builds a fresh one. The keys are the same classes as MODEL_CLASSES. A class
     * added to the set but not here would have no schema entry, even if every dispatch chain knew
     * it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getSchemaInfoMap() {
        // As with MODEL_CLASSES, the requested capacity of 80 is rounded up to 128 buckets with a
        // threshold of 96, so the 80 puts below trigger no rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(80);
        // Each value is requested from the proxy at the moment this method runs, and this class
        // caches none of them. Most rows call getExpectedSchemaInfo. The AppConfig2 and LiveConfig
        // rows call a method named getSchemaInfo instead, so those two depend on a different proxy
        // method than the other 78.
        infoMap.put(GalleryBlock.class, GalleryBlockRealmProxy.getExpectedSchemaInfo());
        infoMap.put(LinkItem.class, LinkItemRealmProxy.getExpectedSchemaInfo());
        // ButtonInfoRealmProxy and the other proxies of the com.ralrarel.modellib classes have no
        // import above, so Java finds them in this file's own package, io.realm. The proxies of
        // the app.guard and app.live.chat classes are imported from app.model.realm. Moving a
        // proxy from one package to the other means adding or removing its import.
        infoMap.put(ButtonInfo.class, ButtonInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ChatRequest_Chatcell.class, ChatRequest_ChatcellRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ChatRequest_Chatcell_CellFrom.class, ChatRequest_Chatcell_CellFromRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ChatRequest_Chatcell_CellTo.class, ChatRequest_Chatcell_CellToRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ChatRequest_Guardian.class, ChatRequest_GuardianRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ChatRequest_SendMsg.class, ChatRequest_SendMsgRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ChatRequest_SendMsg_Button.class, ChatRequest_SendMsg_ButtonRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ChatShellInfo.class, ChatShellInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(BlogCommentInfo.class, BlogCommentInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(BlogLabelInfo.class, BlogLabelInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(BlogBrief.class, BlogBriefRealmProxy.getExpectedSchemaInfo());
        infoMap.put(DynamicModel.class, DynamicModelRealmProxy.getExpectedSchemaInfo());
        infoMap.put(BlogPage.class, BlogPageRealmProxy.getExpectedSchemaInfo());
        infoMap.put(CallRecord.class, CallRecordRealmProxy.getExpectedSchemaInfo());
        infoMap.put(SetupOptions.class, SetupOptionsRealmProxy.getExpectedSchemaInfo());
        infoMap.put(FlowerPopInfo.class, FlowerPopInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(Friend.class, FriendRealmProxy.getExpectedSchemaInfo());
        infoMap.put(Gift.class, GiftRealmProxy.getExpectedSchemaInfo());
        infoMap.put(GiftInMsg.class, GiftInMsgRealmProxy.getExpectedSchemaInfo());
        infoMap.put(GiftReward.class, GiftRewardRealmProxy.getExpectedSchemaInfo());
        infoMap.put(GoodsListBean.class, GoodsListBeanRealmProxy.getExpectedSchemaInfo());
        infoMap.put(IconInfo.class, IconInfoRealmProxy.getExpectedSchemaInfo());
        // AppConfig2's schema comes from InitConfigRealmProxy.getSchemaInfo. This is one of the
        // two rows that do not use getExpectedSchemaInfo. A change to
        // InitConfigRealmProxy.getExpectedSchemaInfo, if that method exists, would not affect this
        // row.
        infoMap.put(AppConfig2.class, InitConfigRealmProxy.getSchemaInfo());
        // SdkConfig's schema comes from InitConfigBeautyRealmProxy, and VideoSetting's, two lines
        // down, from InitConfigConfigLiveModeSecondaryProxy. Both call getExpectedSchemaInfo,
        // unlike the AppConfig2 row above and the LiveConfig row on the next line.
        infoMap.put(SdkConfig.class, InitConfigBeautyRealmProxy.getExpectedSchemaInfo());
        // LiveConfig is the second class, after AppConfig2, whose schema comes from a method named
        // getSchemaInfo, here on InitConfigConfigRealmProxy. Its column info, table name and
        // writes all use the same proxy class.
        infoMap.put(LiveConfig.class, InitConfigConfigRealmProxy.getSchemaInfo());
        infoMap.put(VideoSetting.class, InitConfigConfigLiveModeSecondaryProxy.getExpectedSchemaInfo());
        // InitConfigConfigPron is paired with InitConfigConfigPronProxy, whose name lacks Realm.
        // The next two rows use the usual RealmProxy suffix.
        infoMap.put(InitConfigConfigPron.class, InitConfigConfigPronProxy.getExpectedSchemaInfo());
        infoMap.put(InitConfigExtInfo.class, InitConfigExtInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(InitConfigIcon.class, InitConfigIconRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ChatConfig.class, ChatConfigRealmProxy.getExpectedSchemaInfo());
        infoMap.put(BlogCategory.class, BlogCategoryRealmProxy.getExpectedSchemaInfo());
        infoMap.put(AdConfig.class, AdConfigRealmProxy.getExpectedSchemaInfo());
        infoMap.put(LabelItem.class, LabelItemRealmProxy.getExpectedSchemaInfo());
        infoMap.put(UserInfoItem.class, UserInfoItemRealmProxy.getExpectedSchemaInfo());
        infoMap.put(AnchorInfo.class, AnchorInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(LiveAdInfo.class, LiveAdInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(PkUserInfo.class, PkUserInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(UserInfo4.class, UserInfo4RealmProxy.getExpectedSchemaInfo());
        infoMap.put(LiveModeConfig.class, LiveModeConfigRealmProxy.getExpectedSchemaInfo());
        infoMap.put(VipInfo.class, VipInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(MenuEntity.class, MenuEntityRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ComMsgExtData.class, ComMsgExtDataRealmProxy.getExpectedSchemaInfo());
        infoMap.put(SendMsgBtnInfo.class, SendMsgBtnInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(SendMsgInfo.class, SendMsgInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ChatMsgWrapper.class, ChatMsgWrapperRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ChatBubbleInfo.class, ChatBubbleInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(User.class, UserRealmProxy.getExpectedSchemaInfo());
        infoMap.put(AccountInfo.class, AccountInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(PaymentAccount.class, PaymentAccountRealmProxy.getExpectedSchemaInfo());
        infoMap.put(SystemNotice.class, SystemNoticeRealmProxy.getExpectedSchemaInfo());
        infoMap.put(PayOption.class, PayOptionRealmProxy.getExpectedSchemaInfo());
        infoMap.put(UserBrief.class, UserBriefRealmProxy.getExpectedSchemaInfo());
        infoMap.put(Photo.class, PhotoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(Product.class, ProductRealmProxy.getExpectedSchemaInfo());
        infoMap.put(UserInfo3.class, UserInfo3RealmProxy.getExpectedSchemaInfo());
        infoMap.put(ShareInfo.class, ShareInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(RecommendItem.class, RecommendItemRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ChatRoomList.class, ChatRoomListRealmProxy.getExpectedSchemaInfo());
        infoMap.put(CachedTab.class, CachedTabRealmProxy.getExpectedSchemaInfo());
        infoMap.put(CallUser.class, CallUserRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ReportItem.class, ReportItemRealmProxy.getExpectedSchemaInfo());
        infoMap.put(Top_tips.class, Top_tipsRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ResultInfo.class, ResultInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ListBlock.class, ListBlockRealmProxy.getExpectedSchemaInfo());
        infoMap.put(ProfileInfo.class, ProfileInfoRealmProxy.getExpectedSchemaInfo());
        infoMap.put(UserFlower.class, UserFlowerRealmProxy.getExpectedSchemaInfo());
        infoMap.put(UserInfo2.class, UserInfo2RealmProxy.getExpectedSchemaInfo());
        infoMap.put(PrivacyItem.class, PrivacyItemRealmProxy.getExpectedSchemaInfo());
        infoMap.put(OrderItem.class, OrderItemRealmProxy.getExpectedSchemaInfo());
        infoMap.put(TopicItem.class, TopicItemRealmProxy.getExpectedSchemaInfo());
        infoMap.put(PhoneItem.class, PhoneItemRealmProxy.getExpectedSchemaInfo());
        infoMap.put(AreaItem.class, AreaItemRealmProxy.getExpectedSchemaInfo());
        infoMap.put(TagItem.class, TagItemRealmProxy.getExpectedSchemaInfo());
        infoMap.put(NoticeItem.class, NoticeItemRealmProxy.getExpectedSchemaInfo());
        infoMap.put(UserProfile.class, UserProfileRealmProxy.getExpectedSchemaInfo());
        infoMap.put(UserTag.class, UserTagRealmProxy.getExpectedSchemaInfo());
        infoMap.put(MediaItem.class, MediaItemRealmProxy.getExpectedSchemaInfo());
        // With this 80th put, the map holds one key for each member of MODEL_CLASSES. HashMap.put
        // replaces the value when a key repeats, so a doubled line would keep only its later
        // value, and the map would end with fewer than 80 keys.
        infoMap.put(VerifyItem.class, VerifyItemRealmProxy.getExpectedSchemaInfo());
        // Returns the map itself, not a copy or an unmodifiable view. The caller owns it, because
        // no field keeps a reference to it.
        return infoMap;
    }

    /**
     * Returns the same shared, unmodifiable set on every call, with no copy and no allocation.
     * Callers that need to change the set must copy it first, because the wrapper rejects changes.
     * Since the set is built from class literals in a static block, it holds the same 80 classes
     * for the life of the loaded class.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the name for a model class by asking its proxy. clazz goes to checkClass, inherited
     * from ModuleMediator, before any proxy is touched. A class that passes checkClass but is not
     * listed in this chain still ends at missingClass. The comparisons run in MODEL_CLASSES order:
     * GalleryBlock is found after one comparison, VerifyItem after all 80.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // checkClass runs before any equals call, so whatever it rejects never reaches the chain.
        // If it lets a null through, the first clazz.equals below throws NullPointerException.
        checkClass(clazz);

        if (clazz.equals(GalleryBlock.class)) {
            // Class.equals is identity, so only the exact model class matches. A subclass, or a
            // proxy class such as GalleryBlockRealmProxy.class, matches no branch and falls
            // through to missingClass. Callers pass GalleryBlock.class, not the class of a managed
            // object.
            return GalleryBlockRealmProxy.getTableName();
        } else if (clazz.equals(LinkItem.class)) {
            return LinkItemRealmProxy.getTableName();
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.getTableName();
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.getTableName();
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.getTableName();
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.getTableName();
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.getTableName();
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.getTableName();
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.getTableName();
        } else if (clazz.equals(ChatShellInfo.class)) {
            return ChatShellInfoRealmProxy.getTableName();
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return BlogCommentInfoRealmProxy.getTableName();
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return BlogLabelInfoRealmProxy.getTableName();
        } else if (clazz.equals(BlogBrief.class)) {
            return BlogBriefRealmProxy.getTableName();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.getTableName();
        } else if (clazz.equals(BlogPage.class)) {
            return BlogPageRealmProxy.getTableName();
        } else if (clazz.equals(CallRecord.class)) {
            return CallRecordRealmProxy.getTableName();
        } else if (clazz.equals(SetupOptions.class)) {
            return SetupOptionsRealmProxy.getTableName();
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return FlowerPopInfoRealmProxy.getTableName();
        } else if (clazz.equals(Friend.class)) {
            return FriendRealmProxy.getTableName();
        } else if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.getTableName();
        } else if (clazz.equals(GiftInMsg.class)) {
            return GiftInMsgRealmProxy.getTableName();
        } else if (clazz.equals(GiftReward.class)) {
            return GiftRewardRealmProxy.getTableName();
        } else if (clazz.equals(GoodsListBean.class)) {
            return GoodsListBeanRealmProxy.getTableName();
        } else if (clazz.equals(IconInfo.class)) {
            return IconInfoRealmProxy.getTableName();
        } else if (clazz.equals(AppConfig2.class)) {
            // AppConfig2's name comes from InitConfigRealmProxy.getSimpleClassName. It is the only
            // branch in this chain that does not call getTableName, so callers asking for
            // AppConfig2's table name get whatever getSimpleClassName returns.
            return InitConfigRealmProxy.getSimpleClassName();
        } else if (clazz.equals(SdkConfig.class)) {
            // SdkConfig here, and LiveConfig and VideoSetting in the next two branches, get their
            // names from the InitConfig-named proxies through getTableName. The name is whatever
            // those proxies return; nothing here derives it from the model class name.
            return InitConfigBeautyRealmProxy.getTableName();
        } else if (clazz.equals(LiveConfig.class)) {
            return InitConfigConfigRealmProxy.getTableName();
        } else if (clazz.equals(VideoSetting.class)) {
            return InitConfigConfigLiveModeSecondaryProxy.getTableName();
        } else if (clazz.equals(InitConfigConfigPron.class)) {
            // InitConfigConfigPron's name comes from InitConfigConfigPronProxy, the proxy without
            // Realm in its name, as in every other chain.
            return InitConfigConfigPronProxy.getTableName();
        } else if (clazz.equals(InitConfigExtInfo.class)) {
            return InitConfigExtInfoRealmProxy.getTableName();
        } else if (clazz.equals(InitConfigIcon.class)) {
            return InitConfigIconRealmProxy.getTableName();
        } else if (clazz.equals(ChatConfig.class)) {
            return ChatConfigRealmProxy.getTableName();
        } else if (clazz.equals(BlogCategory.class)) {
            return BlogCategoryRealmProxy.getTableName();
        } else if (clazz.equals(AdConfig.class)) {
            return AdConfigRealmProxy.getTableName();
        } else if (clazz.equals(LabelItem.class)) {
            return LabelItemRealmProxy.getTableName();
        } else if (clazz.equals(UserInfoItem.class)) {
            return UserInfoItemRealmProxy.getTableName();
        } else if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.getTableName();
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.getTableName();
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.getTableName();
        } else if (clazz.equals(UserInfo4.class)) {
            return UserInfo4RealmProxy.getTableName();
        } else if (clazz.equals(LiveModeConfig.class)) {
            return LiveModeConfigRealmProxy.getTableName();
        } else if (clazz.equals(VipInfo.class)) {
            return VipInfoRealmProxy.getTableName();
        } else if (clazz.equals(MenuEntity.class)) {
            return MenuEntityRealmProxy.getTableName();
        } else if (clazz.equals(ComMsgExtData.class)) {
            return ComMsgExtDataRealmProxy.getTableName();
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.getTableName();
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.getTableName();
        } else if (clazz.equals(ChatMsgWrapper.class)) {
            return ChatMsgWrapperRealmProxy.getTableName();
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            return ChatBubbleInfoRealmProxy.getTableName();
        } else if (clazz.equals(User.class)) {
            // User is the 49th comparison in this chain, as in every other, so a lookup for User
            // runs 48 failed equals calls before it matches.
            return UserRealmProxy.getTableName();
        } else if (clazz.equals(AccountInfo.class)) {
            return AccountInfoRealmProxy.getTableName();
        } else if (clazz.equals(PaymentAccount.class)) {
            return PaymentAccountRealmProxy.getTableName();
        } else if (clazz.equals(SystemNotice.class)) {
            return SystemNoticeRealmProxy.getTableName();
        } else if (clazz.equals(PayOption.class)) {
            return PayOptionRealmProxy.getTableName();
        } else if (clazz.equals(UserBrief.class)) {
            return UserBriefRealmProxy.getTableName();
        } else if (clazz.equals(Photo.class)) {
            return PhotoRealmProxy.getTableName();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getTableName();
        } else if (clazz.equals(UserInfo3.class)) {
            return UserInfo3RealmProxy.getTableName();
        } else if (clazz.equals(ShareInfo.class)) {
            // The ShareInfo matched here is the one imported from the wx package. Its proxy
            // supplies the name, as for any other class.
            return ShareInfoRealmProxy.getTableName();
        } else if (clazz.equals(RecommendItem.class)) {
            return RecommendItemRealmProxy.getTableName();
        } else if (clazz.equals(ChatRoomList.class)) {
            return ChatRoomListRealmProxy.getTableName();
        } else if (clazz.equals(CachedTab.class)) {
            return CachedTabRealmProxy.getTableName();
        } else if (clazz.equals(CallUser.class)) {
            return CallUserRealmProxy.getTableName();
        } else if (clazz.equals(ReportItem.class)) {
            return ReportItemRealmProxy.getTableName();
        } else if (clazz.equals(Top_tips.class)) {
            return Top_tipsRealmProxy.getTableName();
        } else if (clazz.equals(ResultInfo.class)) {
            return ResultInfoRealmProxy.getTableName();
        } else if (clazz.equals(ListBlock.class)) {
            return ListBlockRealmProxy.getTableName();
        } else if (clazz.equals(ProfileInfo.class)) {
            return ProfileInfoRealmProxy.getTableName();
        } else if (clazz.equals(UserFlower.class)) {
            return UserFlowerRealmProxy.getTableName();
        } else if (clazz.equals(UserInfo2.class)) {
            return UserInfo2RealmProxy.getTableName();
        } else if (clazz.equals(PrivacyItem.class)) {
            return PrivacyItemRealmProxy.getTableName();
        } else if (clazz.equals(OrderItem.class)) {
            return OrderItemRealmProxy.getTableName();
        } else if (clazz.equals(TopicItem.class)) {
            return TopicItemRealmProxy.getTableName();
        } else if (clazz.equals(PhoneItem.class)) {
            return PhoneItemRealmProxy.getTableName();
        } else if (clazz.equals(AreaItem.class)) {
            return AreaItemRealmProxy.getTableName();
        } else if (clazz.equals(TagItem.class)) {
            return TagItemRealmProxy.getTableName();
        } else if (clazz.equals(NoticeItem.class)) {
            return NoticeItemRealmProxy.getTableName();
        } else if (clazz.equals(UserProfile.class)) {
            return UserProfileRealmProxy.getTableName();
        } else if (clazz.equals(UserTag.class)) {
            return UserTagRealmProxy.getTableName();
        } else if (clazz.equals(MediaItem.class)) {
            return MediaItemRealmProxy.getTableName();
        } else if (clazz.equals(VerifyItem.class)) {
            // VerifyItem is the 80th comparison, the slowest case for this linear chain. A class
            // appended after it would become the 81st in this chain and in all the others.
            return VerifyItemRealmProxy.getTableName();
        } else {
            // Reached only when clazz equals none of the 80 classes. missingClass comes from
            // ModuleMediator and returns the object to throw. getTableName declares no checked
            // exceptions, so that object must be unchecked (a RuntimeException or an Error) for
            // the line to compile.
            throw missingClass(clazz);
        }
    }

    /**
     * Writes one object through the proxy for its class. The caller's cache map is passed through
     * unchanged, so several inserts that share one map see each other's entries. Unlike the
     * methods that take a Class, this one does not call checkClass: an object of an unknown class
     * reaches missingClass only after all 80 comparisons fail, and nothing is written before that.
     */
    @Override
    public void insert(FriendAction realm, RealmModel object, Map<RealmModel, Long> cache) {
        // For a RealmObjectProxy, the code takes the model class to be the direct superclass of
        // the object's class. newInstance below supports this: it returns new
        // GalleryBlockRealmProxy() cast to GalleryBlock. A plain object is already its model
        // class. So a GalleryBlockRealmProxy and an unmanaged new GalleryBlock() both give
        // GalleryBlock and take the first branch. A null object fails here with
        // NullPointerException: instanceof is false for null, and getClass is then called on it.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The raw Class type lets the comparisons run without generic casts. Each branch then
        // casts object to the matched model type. That cast cannot fail, because either the
        // object's class or its superclass has just been shown equal to that type, and a proxy
        // instance is a subtype of its superclass.
        if (clazz.equals(GalleryBlock.class)) {
            GalleryBlockRealmProxy.insert(realm, (GalleryBlock) object, cache);
        } else if (clazz.equals(LinkItem.class)) {
            LinkItemRealmProxy.insert(realm, (LinkItem) object, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            ButtonInfoRealmProxy.insert(realm, (ButtonInfo) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            ChatRequest_ChatcellRealmProxy.insert(realm, (ChatRequest_Chatcell) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            ChatRequest_Chatcell_CellToRealmProxy.insert(realm, (ChatRequest_Chatcell_CellTo) object, cache);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            ChatRequest_GuardianRealmProxy.insert(realm, (ChatRequest_Guardian) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            ChatRequest_SendMsgRealmProxy.insert(realm, (ChatRequest_SendMsg) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, (ChatRequest_SendMsg_Button) object, cache);
        } else if (clazz.equals(ChatShellInfo.class)) {
            ChatShellInfoRealmProxy.insert(realm, (ChatShellInfo) object, cache);
        } else if (clazz.equals(BlogCommentInfo.class)) {
            BlogCommentInfoRealmProxy.insert(realm, (BlogCommentInfo) object, cache);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            BlogLabelInfoRealmProxy.insert(realm, (BlogLabelInfo) object, cache);
        } else if (clazz.equals(BlogBrief.class)) {
            BlogBriefRealmProxy.insert(realm, (BlogBrief) object, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            DynamicModelRealmProxy.insert(realm, (DynamicModel) object, cache);
        } else if (clazz.equals(BlogPage.class)) {
            BlogPageRealmProxy.insert(realm, (BlogPage) object, cache);
        } else if (clazz.equals(CallRecord.class)) {
            CallRecordRealmProxy.insert(realm, (CallRecord) object, cache);
        } else if (clazz.equals(SetupOptions.class)) {
            SetupOptionsRealmProxy.insert(realm, (SetupOptions) object, cache);
        } else if (clazz.equals(FlowerPopInfo.class)) {
            FlowerPopInfoRealmProxy.insert(realm, (FlowerPopInfo) object, cache);
        } else if (clazz.equals(Friend.class)) {
            FriendRealmProxy.insert(realm, (Friend) object, cache);
        } else if (clazz.equals(Gift.class)) {
            GiftRealmProxy.insert(realm, (Gift) object, cache);
        } else if (clazz.equals(GiftInMsg.class)) {
            GiftInMsgRealmProxy.insert(realm, (GiftInMsg) object, cache);
        } else if (clazz.equals(GiftReward.class)) {
            GiftRewardRealmProxy.insert(realm, (GiftReward) object, cache);
        } else if (clazz.equals(GoodsListBean.class)) {
            GoodsListBeanRealmProxy.insert(realm, (GoodsListBean) object, cache);
        } else if (clazz.equals(IconInfo.class)) {
            IconInfoRealmProxy.insert(realm, (IconInfo) object, cache);
        } else if (clazz.equals(AppConfig2.class)) {
            // AppConfig2 objects are written by InitConfigRealmProxy.insert. Only the proxy name
            // differs; the method name and arguments are the same as in every other branch of this
            // chain.
            InitConfigRealmProxy.insert(realm, (AppConfig2) object, cache);
        } else if (clazz.equals(SdkConfig.class)) {
            // SdkConfig here, and LiveConfig and VideoSetting in the next two branches, are
            // written by InitConfigBeautyRealmProxy, InitConfigConfigRealmProxy and
            // InitConfigConfigLiveModeSecondaryProxy. These are the same proxies that supply their
            // schema and column info, so each class is read and written through one proxy.
            InitConfigBeautyRealmProxy.insert(realm, (SdkConfig) object, cache);
        } else if (clazz.equals(LiveConfig.class)) {
            InitConfigConfigRealmProxy.insert(realm, (LiveConfig) object, cache);
        } else if (clazz.equals(VideoSetting.class)) {
            InitConfigConfigLiveModeSecondaryProxy.insert(realm, (VideoSetting) object, cache);
        } else if (clazz.equals(InitConfigConfigPron.class)) {
            InitConfigConfigPronProxy.insert(realm, (InitConfigConfigPron) object, cache);
        } else if (clazz.equals(InitConfigExtInfo.class)) {
            InitConfigExtInfoRealmProxy.insert(realm, (InitConfigExtInfo) object, cache);
        } else if (clazz.equals(InitConfigIcon.class)) {
            InitConfigIconRealmProxy.insert(realm, (InitConfigIcon) object, cache);
        } else if (clazz.equals(ChatConfig.class)) {
            ChatConfigRealmProxy.insert(realm, (ChatConfig) object, cache);
        } else if (clazz.equals(BlogCategory.class)) {
            BlogCategoryRealmProxy.insert(realm, (BlogCategory) object, cache);
        } else if (clazz.equals(AdConfig.class)) {
            AdConfigRealmProxy.insert(realm, (AdConfig) object, cache);
        } else if (clazz.equals(LabelItem.class)) {
            LabelItemRealmProxy.insert(realm, (LabelItem) object, cache);
        } else if (clazz.equals(UserInfoItem.class)) {
            UserInfoItemRealmProxy.insert(realm, (UserInfoItem) object, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            AnchorInfoRealmProxy.insert(realm, (AnchorInfo) object, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insert(realm, (LiveAdInfo) object, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            PkUserInfoRealmProxy.insert(realm, (PkUserInfo) object, cache);
        } else if (clazz.equals(UserInfo4.class)) {
            UserInfo4RealmProxy.insert(realm, (UserInfo4) object, cache);
        } else if (clazz.equals(LiveModeConfig.class)) {
            LiveModeConfigRealmProxy.insert(realm, (LiveModeConfig) object, cache);
        } else if (clazz.equals(VipInfo.class)) {
            VipInfoRealmProxy.insert(realm, (VipInfo) object, cache);
        } else if (clazz.equals(MenuEntity.class)) {
            MenuEntityRealmProxy.insert(realm, (MenuEntity) object, cache);
        } else if (clazz.equals(ComMsgExtData.class)) {
            ComMsgExtDataRealmProxy.insert(realm, (ComMsgExtData) object, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insert(realm, (SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insert(realm, (SendMsgInfo) object, cache);
        } else if (clazz.equals(ChatMsgWrapper.class)) {
            ChatMsgWrapperRealmProxy.insert(realm, (ChatMsgWrapper) object, cache);
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            ChatBubbleInfoRealmProxy.insert(realm, (ChatBubbleInfo) object, cache);
        } else if (clazz.equals(User.class)) {
            UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(AccountInfo.class)) {
            AccountInfoRealmProxy.insert(realm, (AccountInfo) object, cache);
        } else if (clazz.equals(PaymentAccount.class)) {
            PaymentAccountRealmProxy.insert(realm, (PaymentAccount) object, cache);
        } else if (clazz.equals(SystemNotice.class)) {
            SystemNoticeRealmProxy.insert(realm, (SystemNotice) object, cache);
        } else if (clazz.equals(PayOption.class)) {
            PayOptionRealmProxy.insert(realm, (PayOption) object, cache);
        } else if (clazz.equals(UserBrief.class)) {
            UserBriefRealmProxy.insert(realm, (UserBrief) object, cache);
        } else if (clazz.equals(Photo.class)) {
            PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(UserInfo3.class)) {
            UserInfo3RealmProxy.insert(realm, (UserInfo3) object, cache);
        } else if (clazz.equals(ShareInfo.class)) {
            // ShareInfo from the wx package is written by ShareInfoRealmProxy, which is imported
            // from app.model.realm. The cast to ShareInfo refers to the wx class because that is
            // the only ShareInfo imported.
            ShareInfoRealmProxy.insert(realm, (ShareInfo) object, cache);
        } else if (clazz.equals(RecommendItem.class)) {
            RecommendItemRealmProxy.insert(realm, (RecommendItem) object, cache);
        } else if (clazz.equals(ChatRoomList.class)) {
            ChatRoomListRealmProxy.insert(realm, (ChatRoomList) object, cache);
        } else if (clazz.equals(CachedTab.class)) {
            CachedTabRealmProxy.insert(realm, (CachedTab) object, cache);
        } else if (clazz.equals(CallUser.class)) {
            CallUserRealmProxy.insert(realm, (CallUser) object, cache);
        } else if (clazz.equals(ReportItem.class)) {
            ReportItemRealmProxy.insert(realm, (ReportItem) object, cache);
        } else if (clazz.equals(Top_tips.class)) {
            Top_tipsRealmProxy.insert(realm, (Top_tips) object, cache);
        } else if (clazz.equals(ResultInfo.class)) {
            ResultInfoRealmProxy.insert(realm, (ResultInfo) object, cache);
        } else if (clazz.equals(ListBlock.class)) {
            ListBlockRealmProxy.insert(realm, (ListBlock) object, cache);
        } else if (clazz.equals(ProfileInfo.class)) {
            ProfileInfoRealmProxy.insert(realm, (ProfileInfo) object, cache);
        } else if (clazz.equals(UserFlower.class)) {
            UserFlowerRealmProxy.insert(realm, (UserFlower) object, cache);
        } else if (clazz.equals(UserInfo2.class)) {
            UserInfo2RealmProxy.insert(realm, (UserInfo2) object, cache);
        } else if (clazz.equals(PrivacyItem.class)) {
            PrivacyItemRealmProxy.insert(realm, (PrivacyItem) object, cache);
        } else if (clazz.equals(OrderItem.class)) {
            OrderItemRealmProxy.insert(realm, (OrderItem) object, cache);
        } else if (clazz.equals(TopicItem.class)) {
            TopicItemRealmProxy.insert(realm, (TopicItem) object, cache);
        } else if (clazz.equals(PhoneItem.class)) {
            PhoneItemRealmProxy.insert(realm, (PhoneItem) object, cache);
        } else if (clazz.equals(AreaItem.class)) {
            AreaItemRealmProxy.insert(realm, (AreaItem) object, cache);
        } else if (clazz.equals(TagItem.class)) {
            TagItemRealmProxy.insert(realm, (TagItem) object, cache);
        } else if (clazz.equals(NoticeItem.class)) {
            NoticeItemRealmProxy.insert(realm, (NoticeItem) object, cache);
        } else if (clazz.equals(UserProfile.class)) {
            UserProfileRealmProxy.insert(realm, (UserProfile) object, cache);
        } else if (clazz.equals(UserTag.class)) {
            UserTagRealmProxy.insert(realm, (UserTag) object, cache);
        } else if (clazz.equals(MediaItem.class)) {
            MediaItemRealmProxy.insert(realm, (MediaItem) object, cache);
        } else if (clazz.equals(VerifyItem.class)) {
            VerifyItemRealmProxy.insert(realm, (VerifyItem) object, cache);
        } else {
            // Reached for any object whose class, worked out above, is none of the 80. An example
            // is a RealmModel implementation that is not listed. No proxy has been called by then,
            // so nothing of this object has been written when the exception leaves.
            throw missingClass(clazz);
        }
    }

    /**
     * Builds the column description for one class by passing schemaInfo to the proxy's
     * createColumnInfo. This class stores none of the results, so each call reaches the proxy
     * again. As in getTableName, checkClass runs before the chain, and a class it accepts that is
     * not listed here still ends at missingClass.
     */
    @Override
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // schemaInfo is passed on untouched. Which tables and columns it has to contain for a
        // class is decided inside each proxy's createColumnInfo, not here.
        if (clazz.equals(GalleryBlock.class)) {
            return GalleryBlockRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LinkItem.class)) {
            return LinkItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatShellInfo.class)) {
            return ChatShellInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return BlogCommentInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return BlogLabelInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlogBrief.class)) {
            return BlogBriefRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlogPage.class)) {
            return BlogPageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CallRecord.class)) {
            return CallRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SetupOptions.class)) {
            return SetupOptionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return FlowerPopInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Friend.class)) {
            return FriendRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftInMsg.class)) {
            return GiftInMsgRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftReward.class)) {
            return GiftRewardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GoodsListBean.class)) {
            return GoodsListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IconInfo.class)) {
            return IconInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppConfig2.class)) {
            // AppConfig2's column info comes from InitConfigRealmProxy.createColumnInfo. In
            // getSchemaInfoMap and getTableName, AppConfig2 uses a method name the other classes
            // do not; here it uses the same createColumnInfo name as the other 79 branches.
            return InitConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SdkConfig.class)) {
            // SdkConfig, LiveConfig and VideoSetting build their column info through the same
            // InitConfig-named proxies that give their schema entries in getSchemaInfoMap, so each
            // class's columns and schema come from one proxy.
            return InitConfigBeautyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveConfig.class)) {
            return InitConfigConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoSetting.class)) {
            return InitConfigConfigLiveModeSecondaryProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InitConfigConfigPron.class)) {
            // InitConfigConfigPron's column info comes from InitConfigConfigPronProxy, as in the
            // schema map, so its schema and its columns also share one proxy.
            return InitConfigConfigPronProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InitConfigExtInfo.class)) {
            return InitConfigExtInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InitConfigIcon.class)) {
            return InitConfigIconRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatConfig.class)) {
            return ChatConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlogCategory.class)) {
            return BlogCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdConfig.class)) {
            return AdConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LabelItem.class)) {
            return LabelItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfoItem.class)) {
            return UserInfoItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfo4.class)) {
            return UserInfo4RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveModeConfig.class)) {
            return LiveModeConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VipInfo.class)) {
            return VipInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MenuEntity.class)) {
            return MenuEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ComMsgExtData.class)) {
            return ComMsgExtDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatMsgWrapper.class)) {
            return ChatMsgWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            return ChatBubbleInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountInfo.class)) {
            return AccountInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentAccount.class)) {
            return PaymentAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SystemNotice.class)) {
            return SystemNoticeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PayOption.class)) {
            return PayOptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserBrief.class)) {
            return UserBriefRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Photo.class)) {
            return PhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfo3.class)) {
            return UserInfo3RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShareInfo.class)) {
            return ShareInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecommendItem.class)) {
            return RecommendItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRoomList.class)) {
            return ChatRoomListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CachedTab.class)) {
            return CachedTabRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CallUser.class)) {
            return CallUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReportItem.class)) {
            return ReportItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Top_tips.class)) {
            return Top_tipsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResultInfo.class)) {
            return ResultInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ListBlock.class)) {
            return ListBlockRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileInfo.class)) {
            return ProfileInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserFlower.class)) {
            return UserFlowerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfo2.class)) {
            return UserInfo2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrivacyItem.class)) {
            return PrivacyItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderItem.class)) {
            return OrderItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TopicItem.class)) {
            return TopicItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhoneItem.class)) {
            return PhoneItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AreaItem.class)) {
            return AreaItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TagItem.class)) {
            return TagItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NoticeItem.class)) {
            return NoticeItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserProfile.class)) {
            return UserProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserTag.class)) {
            return UserTagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaItem.class)) {
            return MediaItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VerifyItem.class)) {
            return VerifyItemRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Same ending as the other chains: a class that passes checkClass but is not listed
            // here fails at this line instead of getting column info. That is why this list has to
            // stay in step with MODEL_CLASSES.
            throw missingClass(clazz);
        }
    }

    /**
     * Inserts a whole collection in two steps. The first element goes alone through the proxy's
     * single-object insert, then the rest go through that proxy's insertAll on the same iterator.
     * One cache map, created here, is shared by both steps. An empty collection does nothing and
     * throws nothing, because the hasNext check fails before any class lookup.
     */
    @Override
    public void insertAll(FriendAction realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object starts as null and is assigned only inside the hasNext branch. The null is never
        // read, because every use of object comes after next().
        RealmModel object = null;
        // The requested capacity is the collection size. For 1,000 objects, a HashMap rounds this
        // up to 1,024 buckets with a resize threshold of 768. For an empty collection the map is
        // still created and is then dropped unused.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // When the collection is empty, the whole body is skipped: there is no class lookup, no
        // proxy call and no missingClass.
        if (iterator.hasNext()) {
            // The class of the first element decides which proxy handles the whole collection.
            object = iterator.next();
            // Same class rule as in insert: a proxy instance maps to its superclass, a plain
            // object to its own class. The result is computed once and reused by the second chain
            // below.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // This first chain handles exactly one element. Take a list of three User objects:
            // UserRealmProxy.insert writes element 1. The iterator still holds elements 2 and 3,
            // so the second chain passes it to UserRealmProxy.insertAll.
            if (clazz.equals(GalleryBlock.class)) {
                GalleryBlockRealmProxy.insert(realm, (GalleryBlock) object, cache);
            } else if (clazz.equals(LinkItem.class)) {
                LinkItemRealmProxy.insert(realm, (LinkItem) object, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                ButtonInfoRealmProxy.insert(realm, (ButtonInfo) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                ChatRequest_ChatcellRealmProxy.insert(realm, (ChatRequest_Chatcell) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                ChatRequest_Chatcell_CellToRealmProxy.insert(realm, (ChatRequest_Chatcell_CellTo) object, cache);
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                ChatRequest_GuardianRealmProxy.insert(realm, (ChatRequest_Guardian) object, cache);
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                ChatRequest_SendMsgRealmProxy.insert(realm, (ChatRequest_SendMsg) object, cache);
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, (ChatRequest_SendMsg_Button) object, cache);
            } else if (clazz.equals(ChatShellInfo.class)) {
                ChatShellInfoRealmProxy.insert(realm, (ChatShellInfo) object, cache);
            } else if (clazz.equals(BlogCommentInfo.class)) {
                BlogCommentInfoRealmProxy.insert(realm, (BlogCommentInfo) object, cache);
            } else if (clazz.equals(BlogLabelInfo.class)) {
                BlogLabelInfoRealmProxy.insert(realm, (BlogLabelInfo) object, cache);
            } else if (clazz.equals(BlogBrief.class)) {
                BlogBriefRealmProxy.insert(realm, (BlogBrief) object, cache);
            } else if (clazz.equals(DynamicModel.class)) {
                DynamicModelRealmProxy.insert(realm, (DynamicModel) object, cache);
            } else if (clazz.equals(BlogPage.class)) {
                BlogPageRealmProxy.insert(realm, (BlogPage) object, cache);
            } else if (clazz.equals(CallRecord.class)) {
                CallRecordRealmProxy.insert(realm, (CallRecord) object, cache);
            } else if (clazz.equals(SetupOptions.class)) {
                SetupOptionsRealmProxy.insert(realm, (SetupOptions) object, cache);
            } else if (clazz.equals(FlowerPopInfo.class)) {
                FlowerPopInfoRealmProxy.insert(realm, (FlowerPopInfo) object, cache);
            } else if (clazz.equals(Friend.class)) {
                FriendRealmProxy.insert(realm, (Friend) object, cache);
            } else if (clazz.equals(Gift.class)) {
                GiftRealmProxy.insert(realm, (Gift) object, cache);
            } else if (clazz.equals(GiftInMsg.class)) {
                GiftInMsgRealmProxy.insert(realm, (GiftInMsg) object, cache);
            } else if (clazz.equals(GiftReward.class)) {
                GiftRewardRealmProxy.insert(realm, (GiftReward) object, cache);
            } else if (clazz.equals(GoodsListBean.class)) {
                GoodsListBeanRealmProxy.insert(realm, (GoodsListBean) object, cache);
            } else if (clazz.equals(IconInfo.class)) {
                IconInfoRealmProxy.insert(realm, (IconInfo) object, cache);
            } else if (clazz.equals(AppConfig2.class)) {
                // A first element of class AppConfig2 is written by InitConfigRealmProxy.insert,
                // the same method insert above uses for a single AppConfig2.
                InitConfigRealmProxy.insert(realm, (AppConfig2) object, cache);
            } else if (clazz.equals(SdkConfig.class)) {
                // SdkConfig here, and LiveConfig and VideoSetting next, go through their
                // InitConfig-named proxies' insert, as in the single-object insert method.
                InitConfigBeautyRealmProxy.insert(realm, (SdkConfig) object, cache);
            } else if (clazz.equals(LiveConfig.class)) {
                InitConfigConfigRealmProxy.insert(realm, (LiveConfig) object, cache);
            } else if (clazz.equals(VideoSetting.class)) {
                InitConfigConfigLiveModeSecondaryProxy.insert(realm, (VideoSetting) object, cache);
            } else if (clazz.equals(InitConfigConfigPron.class)) {
                InitConfigConfigPronProxy.insert(realm, (InitConfigConfigPron) object, cache);
            } else if (clazz.equals(InitConfigExtInfo.class)) {
                InitConfigExtInfoRealmProxy.insert(realm, (InitConfigExtInfo) object, cache);
            } else if (clazz.equals(InitConfigIcon.class)) {
                InitConfigIconRealmProxy.insert(realm, (InitConfigIcon) object, cache);
            } else if (clazz.equals(ChatConfig.class)) {
                ChatConfigRealmProxy.insert(realm, (ChatConfig) object, cache);
            } else if (clazz.equals(BlogCategory.class)) {
                BlogCategoryRealmProxy.insert(realm, (BlogCategory) object, cache);
            } else if (clazz.equals(AdConfig.class)) {
                AdConfigRealmProxy.insert(realm, (AdConfig) object, cache);
            } else if (clazz.equals(LabelItem.class)) {
                LabelItemRealmProxy.insert(realm, (LabelItem) object, cache);
            } else if (clazz.equals(UserInfoItem.class)) {
                UserInfoItemRealmProxy.insert(realm, (UserInfoItem) object, cache);
            } else if (clazz.equals(AnchorInfo.class)) {
                AnchorInfoRealmProxy.insert(realm, (AnchorInfo) object, cache);
            } else if (clazz.equals(LiveAdInfo.class)) {
                LiveAdInfoRealmProxy.insert(realm, (LiveAdInfo) object, cache);
            } else if (clazz.equals(PkUserInfo.class)) {
                PkUserInfoRealmProxy.insert(realm, (PkUserInfo) object, cache);
            } else if (clazz.equals(UserInfo4.class)) {
                UserInfo4RealmProxy.insert(realm, (UserInfo4) object, cache);
            } else if (clazz.equals(LiveModeConfig.class)) {
                LiveModeConfigRealmProxy.insert(realm, (LiveModeConfig) object, cache);
            } else if (clazz.equals(VipInfo.class)) {
                VipInfoRealmProxy.insert(realm, (VipInfo) object, cache);
            } else if (clazz.equals(MenuEntity.class)) {
                MenuEntityRealmProxy.insert(realm, (MenuEntity) object, cache);
            } else if (clazz.equals(ComMsgExtData.class)) {
                ComMsgExtDataRealmProxy.insert(realm, (ComMsgExtData) object, cache);
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                SendMsgBtnInfoRealmProxy.insert(realm, (SendMsgBtnInfo) object, cache);
            } else if (clazz.equals(SendMsgInfo.class)) {
                SendMsgInfoRealmProxy.insert(realm, (SendMsgInfo) object, cache);
            } else if (clazz.equals(ChatMsgWrapper.class)) {
                ChatMsgWrapperRealmProxy.insert(realm, (ChatMsgWrapper) object, cache);
            } else if (clazz.equals(ChatBubbleInfo.class)) {
                ChatBubbleInfoRealmProxy.insert(realm, (ChatBubbleInfo) object, cache);
            } else if (clazz.equals(User.class)) {
                UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(AccountInfo.class)) {
                AccountInfoRealmProxy.insert(realm, (AccountInfo) object, cache);
            } else if (clazz.equals(PaymentAccount.class)) {
                PaymentAccountRealmProxy.insert(realm, (PaymentAccount) object, cache);
            } else if (clazz.equals(SystemNotice.class)) {
                SystemNoticeRealmProxy.insert(realm, (SystemNotice) object, cache);
            } else if (clazz.equals(PayOption.class)) {
                PayOptionRealmProxy.insert(realm, (PayOption) object, cache);
            } else if (clazz.equals(UserBrief.class)) {
                UserBriefRealmProxy.insert(realm, (UserBrief) object, cache);
            } else if (clazz.equals(Photo.class)) {
                PhotoRealmProxy.insert(realm, (Photo) object, cache);
            } else if (clazz.equals(Product.class)) {
                ProductRealmProxy.insert(realm, (Product) object, cache);
            } else if (clazz.equals(UserInfo3.class)) {
                UserInfo3RealmProxy.insert(realm, (UserInfo3) object, cache);
            } else if (clazz.equals(ShareInfo.class)) {
                ShareInfoRealmProxy.insert(realm, (ShareInfo) object, cache);
            } else if (clazz.equals(RecommendItem.class)) {
                RecommendItemRealmProxy.insert(realm, (RecommendItem) object, cache);
            } else if (clazz.equals(ChatRoomList.class)) {
                ChatRoomListRealmProxy.insert(realm, (ChatRoomList) object, cache);
            } else if (clazz.equals(CachedTab.class)) {
                CachedTabRealmProxy.insert(realm, (CachedTab) object, cache);
            } else if (clazz.equals(CallUser.class)) {
                CallUserRealmProxy.insert(realm, (CallUser) object, cache);
            } else if (clazz.equals(ReportItem.class)) {
                ReportItemRealmProxy.insert(realm, (ReportItem) object, cache);
            } else if (clazz.equals(Top_tips.class)) {
                Top_tipsRealmProxy.insert(realm, (Top_tips) object, cache);
            } else if (clazz.equals(ResultInfo.class)) {
                ResultInfoRealmProxy.insert(realm, (ResultInfo) object, cache);
            } else if (clazz.equals(ListBlock.class)) {
                ListBlockRealmProxy.insert(realm, (ListBlock) object, cache);
            } else if (clazz.equals(ProfileInfo.class)) {
                ProfileInfoRealmProxy.insert(realm, (ProfileInfo) object, cache);
            } else if (clazz.equals(UserFlower.class)) {
                UserFlowerRealmProxy.insert(realm, (UserFlower) object, cache);
            } else if (clazz.equals(UserInfo2.class)) {
                UserInfo2RealmProxy.insert(realm, (UserInfo2) object, cache);
            } else if (clazz.equals(PrivacyItem.class)) {
                PrivacyItemRealmProxy.insert(realm, (PrivacyItem) object, cache);
            } else if (clazz.equals(OrderItem.class)) {
                OrderItemRealmProxy.insert(realm, (OrderItem) object, cache);
            } else if (clazz.equals(TopicItem.class)) {
                TopicItemRealmProxy.insert(realm, (TopicItem) object, cache);
            } else if (clazz.equals(PhoneItem.class)) {
                PhoneItemRealmProxy.insert(realm, (PhoneItem) object, cache);
            } else if (clazz.equals(AreaItem.class)) {
                AreaItemRealmProxy.insert(realm, (AreaItem) object, cache);
            } else if (clazz.equals(TagItem.class)) {
                TagItemRealmProxy.insert(realm, (TagItem) object, cache);
            } else if (clazz.equals(NoticeItem.class)) {
                NoticeItemRealmProxy.insert(realm, (NoticeItem) object, cache);
            } else if (clazz.equals(UserProfile.class)) {
                UserProfileRealmProxy.insert(realm, (UserProfile) object, cache);
            } else if (clazz.equals(UserTag.class)) {
                UserTagRealmProxy.insert(realm, (UserTag) object, cache);
            } else if (clazz.equals(MediaItem.class)) {
                MediaItemRealmProxy.insert(realm, (MediaItem) object, cache);
            } else if (clazz.equals(VerifyItem.class)) {
                VerifyItemRealmProxy.insert(realm, (VerifyItem) object, cache);
            } else {
                // An unknown first class stops the call here, before the iterator moves past the
                // first element, so nothing in the collection has been written.
                throw missingClass(clazz);
            }
            // For a one-element collection this check is false, and the proxy's insertAll is never
            // called; the single insert above has done all the work. Otherwise the iterator is
            // passed on already past the first element, so the proxy's insertAll starts at the
            // second.
            if (iterator.hasNext()) {
                // Elements after the first are not classified here. The proxy chosen by the first
                // element's class receives all of them through the iterator, and any per-element
                // cast is left to that proxy.
                if (clazz.equals(GalleryBlock.class)) {
                    // This second chain repeats the first one branch for branch. A class added to
                    // only the first chain would have its first element written and then fail with
                    // missingClass at the bottom of this chain, leaving the other elements
                    // unwritten.
                    GalleryBlockRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(LinkItem.class)) {
                    LinkItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ButtonInfo.class)) {
                    ButtonInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                    ChatRequest_ChatcellRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                    ChatRequest_Chatcell_CellFromRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                    ChatRequest_Chatcell_CellToRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Guardian.class)) {
                    ChatRequest_GuardianRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                    ChatRequest_SendMsgRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                    ChatRequest_SendMsg_ButtonRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ChatShellInfo.class)) {
                    ChatShellInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(BlogCommentInfo.class)) {
                    BlogCommentInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(BlogLabelInfo.class)) {
                    BlogLabelInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(BlogBrief.class)) {
                    BlogBriefRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(DynamicModel.class)) {
                    DynamicModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(BlogPage.class)) {
                    BlogPageRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(CallRecord.class)) {
                    CallRecordRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(SetupOptions.class)) {
                    SetupOptionsRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(FlowerPopInfo.class)) {
                    FlowerPopInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(Friend.class)) {
                    FriendRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(Gift.class)) {
                    GiftRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(GiftInMsg.class)) {
                    GiftInMsgRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(GiftReward.class)) {
                    GiftRewardRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(GoodsListBean.class)) {
                    GoodsListBeanRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(IconInfo.class)) {
                    IconInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(AppConfig2.class)) {
                    // The remaining AppConfig2 elements go to InitConfigRealmProxy.insertAll. Here
                    // the proxy's bulk method has the same name as in the other branches.
                    InitConfigRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(SdkConfig.class)) {
                    // SdkConfig, LiveConfig and VideoSetting hand their remaining elements to the
                    // insertAll methods of InitConfigBeautyRealmProxy, InitConfigConfigRealmProxy
                    // and InitConfigConfigLiveModeSecondaryProxy.
                    InitConfigBeautyRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(LiveConfig.class)) {
                    InitConfigConfigRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(VideoSetting.class)) {
                    InitConfigConfigLiveModeSecondaryProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(InitConfigConfigPron.class)) {
                    InitConfigConfigPronProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(InitConfigExtInfo.class)) {
                    InitConfigExtInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(InitConfigIcon.class)) {
                    InitConfigIconRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ChatConfig.class)) {
                    ChatConfigRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(BlogCategory.class)) {
                    BlogCategoryRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(AdConfig.class)) {
                    AdConfigRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(LabelItem.class)) {
                    LabelItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(UserInfoItem.class)) {
                    UserInfoItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(AnchorInfo.class)) {
                    AnchorInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(LiveAdInfo.class)) {
                    LiveAdInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(PkUserInfo.class)) {
                    PkUserInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(UserInfo4.class)) {
                    UserInfo4RealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(LiveModeConfig.class)) {
                    LiveModeConfigRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(VipInfo.class)) {
                    VipInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(MenuEntity.class)) {
                    MenuEntityRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ComMsgExtData.class)) {
                    ComMsgExtDataRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(SendMsgBtnInfo.class)) {
                    SendMsgBtnInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(SendMsgInfo.class)) {
                    SendMsgInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ChatMsgWrapper.class)) {
                    ChatMsgWrapperRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ChatBubbleInfo.class)) {
                    ChatBubbleInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    UserRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo.class)) {
                    AccountInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(PaymentAccount.class)) {
                    PaymentAccountRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(SystemNotice.class)) {
                    SystemNoticeRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(PayOption.class)) {
                    PayOptionRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(UserBrief.class)) {
                    UserBriefRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    PhotoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    ProductRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(UserInfo3.class)) {
                    UserInfo3RealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ShareInfo.class)) {
                    ShareInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(RecommendItem.class)) {
                    RecommendItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRoomList.class)) {
                    ChatRoomListRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(CachedTab.class)) {
                    CachedTabRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(CallUser.class)) {
                    CallUserRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ReportItem.class)) {
                    ReportItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(Top_tips.class)) {
                    Top_tipsRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ResultInfo.class)) {
                    ResultInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ListBlock.class)) {
                    ListBlockRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ProfileInfo.class)) {
                    ProfileInfoRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(UserFlower.class)) {
                    UserFlowerRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(UserInfo2.class)) {
                    UserInfo2RealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(PrivacyItem.class)) {
                    PrivacyItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(OrderItem.class)) {
                    OrderItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(TopicItem.class)) {
                    TopicItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(PhoneItem.class)) {
                    PhoneItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(AreaItem.class)) {
                    AreaItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(TagItem.class)) {
                    TagItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(NoticeItem.class)) {
                    NoticeItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(UserProfile.class)) {
                    UserProfileRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(UserTag.class)) {
                    UserTagRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(MediaItem.class)) {
                    MediaItemRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(VerifyItem.class)) {
                    VerifyItemRealmProxy.insertAll(realm, iterator, cache);
                } else {
                    // Reachable only if the two chains in this method list different classes. A
                    // class accepted by the first chain but not listed here ends at this line
                    // after its first element has already been inserted.
                    throw missingClass(clazz);
                }
            }
        }
    }

    /**
     * Returns the field-name list that the proxy for clazz reports, after checkClass. The list is
     * returned exactly as the proxy gives it, with no copy or sort, so whether a caller may change
     * it depends on that proxy.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(GalleryBlock.class)) {
            // The chain picks the proxy by exact class match, as in getTableName. A proxy class
            // passed as clazz would not match GalleryBlock here.
            return GalleryBlockRealmProxy.getFieldNames();
        } else if (clazz.equals(LinkItem.class)) {
            return LinkItemRealmProxy.getFieldNames();
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatShellInfo.class)) {
            return ChatShellInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return BlogCommentInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return BlogLabelInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogBrief.class)) {
            return BlogBriefRealmProxy.getFieldNames();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogPage.class)) {
            return BlogPageRealmProxy.getFieldNames();
        } else if (clazz.equals(CallRecord.class)) {
            return CallRecordRealmProxy.getFieldNames();
        } else if (clazz.equals(SetupOptions.class)) {
            return SetupOptionsRealmProxy.getFieldNames();
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return FlowerPopInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(Friend.class)) {
            return FriendRealmProxy.getFieldNames();
        } else if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.getFieldNames();
        } else if (clazz.equals(GiftInMsg.class)) {
            return GiftInMsgRealmProxy.getFieldNames();
        } else if (clazz.equals(GiftReward.class)) {
            return GiftRewardRealmProxy.getFieldNames();
        } else if (clazz.equals(GoodsListBean.class)) {
            return GoodsListBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(IconInfo.class)) {
            return IconInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(AppConfig2.class)) {
            // AppConfig2's field names come from InitConfigRealmProxy.getFieldNames. SdkConfig,
            // LiveConfig and VideoSetting below also use their InitConfig-named proxies. All four
            // use the same getFieldNames method name as the other branches.
            return InitConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(SdkConfig.class)) {
            return InitConfigBeautyRealmProxy.getFieldNames();
        } else if (clazz.equals(LiveConfig.class)) {
            return InitConfigConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(VideoSetting.class)) {
            return InitConfigConfigLiveModeSecondaryProxy.getFieldNames();
        } else if (clazz.equals(InitConfigConfigPron.class)) {
            return InitConfigConfigPronProxy.getFieldNames();
        } else if (clazz.equals(InitConfigExtInfo.class)) {
            return InitConfigExtInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfigIcon.class)) {
            return InitConfigIconRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatConfig.class)) {
            return ChatConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogCategory.class)) {
            return BlogCategoryRealmProxy.getFieldNames();
        } else if (clazz.equals(AdConfig.class)) {
            return AdConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(LabelItem.class)) {
            return LabelItemRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfoItem.class)) {
            return UserInfoItemRealmProxy.getFieldNames();
        } else if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfo4.class)) {
            return UserInfo4RealmProxy.getFieldNames();
        } else if (clazz.equals(LiveModeConfig.class)) {
            return LiveModeConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(VipInfo.class)) {
            return VipInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(MenuEntity.class)) {
            return MenuEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(ComMsgExtData.class)) {
            return ComMsgExtDataRealmProxy.getFieldNames();
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatMsgWrapper.class)) {
            return ChatMsgWrapperRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            return ChatBubbleInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(User.class)) {
            return UserRealmProxy.getFieldNames();
        } else if (clazz.equals(AccountInfo.class)) {
            return AccountInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(PaymentAccount.class)) {
            return PaymentAccountRealmProxy.getFieldNames();
        } else if (clazz.equals(SystemNotice.class)) {
            return SystemNoticeRealmProxy.getFieldNames();
        } else if (clazz.equals(PayOption.class)) {
            return PayOptionRealmProxy.getFieldNames();
        } else if (clazz.equals(UserBrief.class)) {
            return UserBriefRealmProxy.getFieldNames();
        } else if (clazz.equals(Photo.class)) {
            return PhotoRealmProxy.getFieldNames();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfo3.class)) {
            return UserInfo3RealmProxy.getFieldNames();
        } else if (clazz.equals(ShareInfo.class)) {
            return ShareInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RecommendItem.class)) {
            return RecommendItemRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRoomList.class)) {
            return ChatRoomListRealmProxy.getFieldNames();
        } else if (clazz.equals(CachedTab.class)) {
            return CachedTabRealmProxy.getFieldNames();
        } else if (clazz.equals(CallUser.class)) {
            return CallUserRealmProxy.getFieldNames();
        } else if (clazz.equals(ReportItem.class)) {
            return ReportItemRealmProxy.getFieldNames();
        } else if (clazz.equals(Top_tips.class)) {
            return Top_tipsRealmProxy.getFieldNames();
        } else if (clazz.equals(ResultInfo.class)) {
            return ResultInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ListBlock.class)) {
            return ListBlockRealmProxy.getFieldNames();
        } else if (clazz.equals(ProfileInfo.class)) {
            return ProfileInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserFlower.class)) {
            return UserFlowerRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfo2.class)) {
            return UserInfo2RealmProxy.getFieldNames();
        } else if (clazz.equals(PrivacyItem.class)) {
            return PrivacyItemRealmProxy.getFieldNames();
        } else if (clazz.equals(OrderItem.class)) {
            return OrderItemRealmProxy.getFieldNames();
        } else if (clazz.equals(TopicItem.class)) {
            return TopicItemRealmProxy.getFieldNames();
        } else if (clazz.equals(PhoneItem.class)) {
            return PhoneItemRealmProxy.getFieldNames();
        } else if (clazz.equals(AreaItem.class)) {
            return AreaItemRealmProxy.getFieldNames();
        } else if (clazz.equals(TagItem.class)) {
            return TagItemRealmProxy.getFieldNames();
        } else if (clazz.equals(NoticeItem.class)) {
            return NoticeItemRealmProxy.getFieldNames();
        } else if (clazz.equals(UserProfile.class)) {
            return UserProfileRealmProxy.getFieldNames();
        } else if (clazz.equals(UserTag.class)) {
            return UserTagRealmProxy.getFieldNames();
        } else if (clazz.equals(MediaItem.class)) {
            return MediaItemRealmProxy.getFieldNames();
        } else if (clazz.equals(VerifyItem.class)) {
            return VerifyItemRealmProxy.getFieldNames();
        } else {
            // A class that passes checkClass but is not listed in this chain fails here instead of
            // returning an empty list. Callers never receive a list for an unknown class.
            throw missingClass(clazz);
        }
    }

    /**
     * Creates a new proxy object for clazz. The proxy constructors take no arguments, so the
     * realm, row, column info, default-value flag and excluded field names are loaded into the
     * object from BaseRealm.threadContext.get() before construction, and clear is called on it
     * afterwards. Those values are in that object only while this call runs. The return type is
     * the model class, and the object is a proxy.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, ProxyRow row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // threadContext is read once, and the same object is both initialised and cleared. init
        // and clear therefore act on one object, even if constructing a proxy runs other code.
        final BaseRealm.RealmThreadContext objectContext = BaseRealm.threadContext.get();
        try {
            // init runs before the class check and before construction. baseRealm is typed Object
            // and is cast to BaseRealm here. A value of another type throws ClassCastException
            // inside the try, so the finally block still calls clear.
            objectContext.init((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);

            // Because the check comes after init, a class it rejects still leaves init's values in
            // place until the finally block calls clear.
            checkClass(clazz); // Check the schema first.
            // Each branch builds a new proxy with the no-argument constructor. No existing
            // instance is reused, so two calls for the same class and row give two distinct
            // objects.
            if (clazz.equals(GalleryBlock.class)) {
                // clazz.cast gives the result its generic type E, and it checks at runtime that
                // the new proxy is an instance of clazz. That holds because the proxy is a subtype
                // of the model class; a proxy that is not would throw ClassCastException here.
                return clazz.cast(new GalleryBlockRealmProxy());
            } else if (clazz.equals(LinkItem.class)) {
                return clazz.cast(new LinkItemRealmProxy());
            } else if (clazz.equals(ButtonInfo.class)) {
                return clazz.cast(new ButtonInfoRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                return clazz.cast(new ChatRequest_ChatcellRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                return clazz.cast(new ChatRequest_Chatcell_CellFromRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                return clazz.cast(new ChatRequest_Chatcell_CellToRealmProxy());
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                return clazz.cast(new ChatRequest_GuardianRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                return clazz.cast(new ChatRequest_SendMsgRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                return clazz.cast(new ChatRequest_SendMsg_ButtonRealmProxy());
            } else if (clazz.equals(ChatShellInfo.class)) {
                return clazz.cast(new ChatShellInfoRealmProxy());
            } else if (clazz.equals(BlogCommentInfo.class)) {
                return clazz.cast(new BlogCommentInfoRealmProxy());
            } else if (clazz.equals(BlogLabelInfo.class)) {
                return clazz.cast(new BlogLabelInfoRealmProxy());
            } else if (clazz.equals(BlogBrief.class)) {
                return clazz.cast(new BlogBriefRealmProxy());
            } else if (clazz.equals(DynamicModel.class)) {
                return clazz.cast(new DynamicModelRealmProxy());
            } else if (clazz.equals(BlogPage.class)) {
                return clazz.cast(new BlogPageRealmProxy());
            } else if (clazz.equals(CallRecord.class)) {
                return clazz.cast(new CallRecordRealmProxy());
            } else if (clazz.equals(SetupOptions.class)) {
                return clazz.cast(new SetupOptionsRealmProxy());
            } else if (clazz.equals(FlowerPopInfo.class)) {
                return clazz.cast(new FlowerPopInfoRealmProxy());
            } else if (clazz.equals(Friend.class)) {
                return clazz.cast(new FriendRealmProxy());
            } else if (clazz.equals(Gift.class)) {
                return clazz.cast(new GiftRealmProxy());
            } else if (clazz.equals(GiftInMsg.class)) {
                return clazz.cast(new GiftInMsgRealmProxy());
            } else if (clazz.equals(GiftReward.class)) {
                return clazz.cast(new GiftRewardRealmProxy());
            } else if (clazz.equals(GoodsListBean.class)) {
                return clazz.cast(new GoodsListBeanRealmProxy());
            } else if (clazz.equals(IconInfo.class)) {
                return clazz.cast(new IconInfoRealmProxy());
            } else if (clazz.equals(AppConfig2.class)) {
                // AppConfig2 is served by a new InitConfigRealmProxy. The cast to AppConfig2
                // succeeds only because that proxy is a subtype of AppConfig2.
                return clazz.cast(new InitConfigRealmProxy());
            } else if (clazz.equals(SdkConfig.class)) {
                return clazz.cast(new InitConfigBeautyRealmProxy());
            } else if (clazz.equals(LiveConfig.class)) {
                return clazz.cast(new InitConfigConfigRealmProxy());
            } else if (clazz.equals(VideoSetting.class)) {
                // VideoSetting is served by a new InitConfigConfigLiveModeSecondaryProxy, and
                // InitConfigConfigPron, on the next branch, by InitConfigConfigPronProxy. Both
                // casts rely on those proxies being subtypes of the model classes.
                return clazz.cast(new InitConfigConfigLiveModeSecondaryProxy());
            } else if (clazz.equals(InitConfigConfigPron.class)) {
                return clazz.cast(new InitConfigConfigPronProxy());
            } else if (clazz.equals(InitConfigExtInfo.class)) {
                return clazz.cast(new InitConfigExtInfoRealmProxy());
            } else if (clazz.equals(InitConfigIcon.class)) {
                return clazz.cast(new InitConfigIconRealmProxy());
            } else if (clazz.equals(ChatConfig.class)) {
                return clazz.cast(new ChatConfigRealmProxy());
            } else if (clazz.equals(BlogCategory.class)) {
                return clazz.cast(new BlogCategoryRealmProxy());
            } else if (clazz.equals(AdConfig.class)) {
                return clazz.cast(new AdConfigRealmProxy());
            } else if (clazz.equals(LabelItem.class)) {
                return clazz.cast(new LabelItemRealmProxy());
            } else if (clazz.equals(UserInfoItem.class)) {
                return clazz.cast(new UserInfoItemRealmProxy());
            } else if (clazz.equals(AnchorInfo.class)) {
                return clazz.cast(new AnchorInfoRealmProxy());
            } else if (clazz.equals(LiveAdInfo.class)) {
                return clazz.cast(new LiveAdInfoRealmProxy());
            } else if (clazz.equals(PkUserInfo.class)) {
                return clazz.cast(new PkUserInfoRealmProxy());
            } else if (clazz.equals(UserInfo4.class)) {
                return clazz.cast(new UserInfo4RealmProxy());
            } else if (clazz.equals(LiveModeConfig.class)) {
                return clazz.cast(new LiveModeConfigRealmProxy());
            } else if (clazz.equals(VipInfo.class)) {
                return clazz.cast(new VipInfoRealmProxy());
            } else if (clazz.equals(MenuEntity.class)) {
                return clazz.cast(new MenuEntityRealmProxy());
            } else if (clazz.equals(ComMsgExtData.class)) {
                return clazz.cast(new ComMsgExtDataRealmProxy());
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                return clazz.cast(new SendMsgBtnInfoRealmProxy());
            } else if (clazz.equals(SendMsgInfo.class)) {
                return clazz.cast(new SendMsgInfoRealmProxy());
            } else if (clazz.equals(ChatMsgWrapper.class)) {
                return clazz.cast(new ChatMsgWrapperRealmProxy());
            } else if (clazz.equals(ChatBubbleInfo.class)) {
                return clazz.cast(new ChatBubbleInfoRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new UserRealmProxy());
            } else if (clazz.equals(AccountInfo.class)) {
                return clazz.cast(new AccountInfoRealmProxy());
            } else if (clazz.equals(PaymentAccount.class)) {
                return clazz.cast(new PaymentAccountRealmProxy());
            } else if (clazz.equals(SystemNotice.class)) {
                return clazz.cast(new SystemNoticeRealmProxy());
            } else if (clazz.equals(PayOption.class)) {
                return clazz.cast(new PayOptionRealmProxy());
            } else if (clazz.equals(UserBrief.class)) {
                return clazz.cast(new UserBriefRealmProxy());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new PhotoRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new ProductRealmProxy());
            } else if (clazz.equals(UserInfo3.class)) {
                return clazz.cast(new UserInfo3RealmProxy());
            } else if (clazz.equals(ShareInfo.class)) {
                return clazz.cast(new ShareInfoRealmProxy());
            } else if (clazz.equals(RecommendItem.class)) {
                return clazz.cast(new RecommendItemRealmProxy());
            } else if (clazz.equals(ChatRoomList.class)) {
                return clazz.cast(new ChatRoomListRealmProxy());
            } else if (clazz.equals(CachedTab.class)) {
                return clazz.cast(new CachedTabRealmProxy());
            } else if (clazz.equals(CallUser.class)) {
                return clazz.cast(new CallUserRealmProxy());
            } else if (clazz.equals(ReportItem.class)) {
                return clazz.cast(new ReportItemRealmProxy());
            } else if (clazz.equals(Top_tips.class)) {
                return clazz.cast(new Top_tipsRealmProxy());
            } else if (clazz.equals(ResultInfo.class)) {
                return clazz.cast(new ResultInfoRealmProxy());
            } else if (clazz.equals(ListBlock.class)) {
                return clazz.cast(new ListBlockRealmProxy());
            } else if (clazz.equals(ProfileInfo.class)) {
                return clazz.cast(new ProfileInfoRealmProxy());
            } else if (clazz.equals(UserFlower.class)) {
                return clazz.cast(new UserFlowerRealmProxy());
            } else if (clazz.equals(UserInfo2.class)) {
                return clazz.cast(new UserInfo2RealmProxy());
            } else if (clazz.equals(PrivacyItem.class)) {
                return clazz.cast(new PrivacyItemRealmProxy());
            } else if (clazz.equals(OrderItem.class)) {
                return clazz.cast(new OrderItemRealmProxy());
            } else if (clazz.equals(TopicItem.class)) {
                return clazz.cast(new TopicItemRealmProxy());
            } else if (clazz.equals(PhoneItem.class)) {
                return clazz.cast(new PhoneItemRealmProxy());
            } else if (clazz.equals(AreaItem.class)) {
                return clazz.cast(new AreaItemRealmProxy());
            } else if (clazz.equals(TagItem.class)) {
                return clazz.cast(new TagItemRealmProxy());
            } else if (clazz.equals(NoticeItem.class)) {
                return clazz.cast(new NoticeItemRealmProxy());
            } else if (clazz.equals(UserProfile.class)) {
                return clazz.cast(new UserProfileRealmProxy());
            } else if (clazz.equals(UserTag.class)) {
                return clazz.cast(new UserTagRealmProxy());
            } else if (clazz.equals(MediaItem.class)) {
                return clazz.cast(new MediaItemRealmProxy());
            } else if (clazz.equals(VerifyItem.class)) {
                return clazz.cast(new VerifyItemRealmProxy());
            } else {
                // Thrown inside the try, so clear is still called on the context object before the
                // exception leaves the method.
                throw missingClass(clazz);
            }
        } finally {
            // clear is called on every exit path: a normal return, the missingClass throw, a
            // failed cast or a constructor that throws.
            objectContext.clear();
        }
    }

    /**
     * Passes obj to its proxy's copyOrUpdate along with the update flag and the caller's cache,
     * which maps model objects to proxies, and returns what the proxy returns. The result is cast
     * twice: clazz.cast checks at runtime that it is an instance of the model class, and the outer
     * (E) cast is unchecked. Like insert, this method does not call checkClass.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(FriendAction realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache) {
        // Same class rule as insert. Because a proxy instance maps to its superclass, an object
        // that is already a proxy still reaches the branch for its model class.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(GalleryBlock.class)) {
            // update is passed on unchanged. This class never reads it, so the choice between
            // copying and updating is made entirely in each proxy's copyOrUpdate.
            return (E) clazz.cast(GalleryBlockRealmProxy.copyOrUpdate(realm, (GalleryBlock) obj, update, cache));
        } else if (clazz.equals(LinkItem.class)) {
            return (E) clazz.cast(LinkItemRealmProxy.copyOrUpdate(realm, (LinkItem) obj, update, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return (E) clazz.cast(ButtonInfoRealmProxy.copyOrUpdate(realm, (ButtonInfo) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return (E) clazz.cast(ChatRequest_ChatcellRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell_CellTo) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return (E) clazz.cast(ChatRequest_GuardianRealmProxy.copyOrUpdate(realm, (ChatRequest_Guardian) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(ChatRequest_SendMsgRealmProxy.copyOrUpdate(realm, (ChatRequest_SendMsg) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.copyOrUpdate(realm, (ChatRequest_SendMsg_Button) obj, update, cache));
        } else if (clazz.equals(ChatShellInfo.class)) {
            return (E) clazz.cast(ChatShellInfoRealmProxy.copyOrUpdate(realm, (ChatShellInfo) obj, update, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return (E) clazz.cast(BlogCommentInfoRealmProxy.copyOrUpdate(realm, (BlogCommentInfo) obj, update, cache));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return (E) clazz.cast(BlogLabelInfoRealmProxy.copyOrUpdate(realm, (BlogLabelInfo) obj, update, cache));
        } else if (clazz.equals(BlogBrief.class)) {
            return (E) clazz.cast(BlogBriefRealmProxy.copyOrUpdate(realm, (BlogBrief) obj, update, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(DynamicModelRealmProxy.copyOrUpdate(realm, (DynamicModel) obj, update, cache));
        } else if (clazz.equals(BlogPage.class)) {
            return (E) clazz.cast(BlogPageRealmProxy.copyOrUpdate(realm, (BlogPage) obj, update, cache));
        } else if (clazz.equals(CallRecord.class)) {
            return (E) clazz.cast(CallRecordRealmProxy.copyOrUpdate(realm, (CallRecord) obj, update, cache));
        } else if (clazz.equals(SetupOptions.class)) {
            return (E) clazz.cast(SetupOptionsRealmProxy.copyOrUpdate(realm, (SetupOptions) obj, update, cache));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return (E) clazz.cast(FlowerPopInfoRealmProxy.copyOrUpdate(realm, (FlowerPopInfo) obj, update, cache));
        } else if (clazz.equals(Friend.class)) {
            return (E) clazz.cast(FriendRealmProxy.copyOrUpdate(realm, (Friend) obj, update, cache));
        } else if (clazz.equals(Gift.class)) {
            return (E) clazz.cast(GiftRealmProxy.copyOrUpdate(realm, (Gift) obj, update, cache));
        } else if (clazz.equals(GiftInMsg.class)) {
            return (E) clazz.cast(GiftInMsgRealmProxy.copyOrUpdate(realm, (GiftInMsg) obj, update, cache));
        } else if (clazz.equals(GiftReward.class)) {
            return (E) clazz.cast(GiftRewardRealmProxy.copyOrUpdate(realm, (GiftReward) obj, update, cache));
        } else if (clazz.equals(GoodsListBean.class)) {
            return (E) clazz.cast(GoodsListBeanRealmProxy.copyOrUpdate(realm, (GoodsListBean) obj, update, cache));
        } else if (clazz.equals(IconInfo.class)) {
            return (E) clazz.cast(IconInfoRealmProxy.copyOrUpdate(realm, (IconInfo) obj, update, cache));
        } else if (clazz.equals(AppConfig2.class)) {
            // AppConfig2 goes to InitConfigRealmProxy.copyOrUpdate. clazz here is AppConfig2, so
            // clazz.cast checks the returned object against AppConfig2.
            return (E) clazz.cast(InitConfigRealmProxy.copyOrUpdate(realm, (AppConfig2) obj, update, cache));
        } else if (clazz.equals(SdkConfig.class)) {
            // SdkConfig, LiveConfig and VideoSetting are copied or updated by the same
            // InitConfig-named proxies that write them in insert.
            return (E) clazz.cast(InitConfigBeautyRealmProxy.copyOrUpdate(realm, (SdkConfig) obj, update, cache));
        } else if (clazz.equals(LiveConfig.class)) {
            return (E) clazz.cast(InitConfigConfigRealmProxy.copyOrUpdate(realm, (LiveConfig) obj, update, cache));
        } else if (clazz.equals(VideoSetting.class)) {
            return (E) clazz.cast(InitConfigConfigLiveModeSecondaryProxy.copyOrUpdate(realm, (VideoSetting) obj, update, cache));
        } else if (clazz.equals(InitConfigConfigPron.class)) {
            return (E) clazz.cast(InitConfigConfigPronProxy.copyOrUpdate(realm, (InitConfigConfigPron) obj, update, cache));
        } else if (clazz.equals(InitConfigExtInfo.class)) {
            return (E) clazz.cast(InitConfigExtInfoRealmProxy.copyOrUpdate(realm, (InitConfigExtInfo) obj, update, cache));
        } else if (clazz.equals(InitConfigIcon.class)) {
            return (E) clazz.cast(InitConfigIconRealmProxy.copyOrUpdate(realm, (InitConfigIcon) obj, update, cache));
        } else if (clazz.equals(ChatConfig.class)) {
            return (E) clazz.cast(ChatConfigRealmProxy.copyOrUpdate(realm, (ChatConfig) obj, update, cache));
        } else if (clazz.equals(BlogCategory.class)) {
            return (E) clazz.cast(BlogCategoryRealmProxy.copyOrUpdate(realm, (BlogCategory) obj, update, cache));
        } else if (clazz.equals(AdConfig.class)) {
            return (E) clazz.cast(AdConfigRealmProxy.copyOrUpdate(realm, (AdConfig) obj, update, cache));
        } else if (clazz.equals(LabelItem.class)) {
            return (E) clazz.cast(LabelItemRealmProxy.copyOrUpdate(realm, (LabelItem) obj, update, cache));
        } else if (clazz.equals(UserInfoItem.class)) {
            return (E) clazz.cast(UserInfoItemRealmProxy.copyOrUpdate(realm, (UserInfoItem) obj, update, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return (E) clazz.cast(AnchorInfoRealmProxy.copyOrUpdate(realm, (AnchorInfo) obj, update, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return (E) clazz.cast(LiveAdInfoRealmProxy.copyOrUpdate(realm, (LiveAdInfo) obj, update, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return (E) clazz.cast(PkUserInfoRealmProxy.copyOrUpdate(realm, (PkUserInfo) obj, update, cache));
        } else if (clazz.equals(UserInfo4.class)) {
            return (E) clazz.cast(UserInfo4RealmProxy.copyOrUpdate(realm, (UserInfo4) obj, update, cache));
        } else if (clazz.equals(LiveModeConfig.class)) {
            return (E) clazz.cast(LiveModeConfigRealmProxy.copyOrUpdate(realm, (LiveModeConfig) obj, update, cache));
        } else if (clazz.equals(VipInfo.class)) {
            return (E) clazz.cast(VipInfoRealmProxy.copyOrUpdate(realm, (VipInfo) obj, update, cache));
        } else if (clazz.equals(MenuEntity.class)) {
            return (E) clazz.cast(MenuEntityRealmProxy.copyOrUpdate(realm, (MenuEntity) obj, update, cache));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return (E) clazz.cast(ComMsgExtDataRealmProxy.copyOrUpdate(realm, (ComMsgExtData) obj, update, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(SendMsgBtnInfoRealmProxy.copyOrUpdate(realm, (SendMsgBtnInfo) obj, update, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(SendMsgInfoRealmProxy.copyOrUpdate(realm, (SendMsgInfo) obj, update, cache));
        } else if (clazz.equals(ChatMsgWrapper.class)) {
            return (E) clazz.cast(ChatMsgWrapperRealmProxy.copyOrUpdate(realm, (ChatMsgWrapper) obj, update, cache));
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            return (E) clazz.cast(ChatBubbleInfoRealmProxy.copyOrUpdate(realm, (ChatBubbleInfo) obj, update, cache));
        } else if (clazz.equals(User.class)) {
            return (E) clazz.cast(UserRealmProxy.copyOrUpdate(realm, (User) obj, update, cache));
        } else if (clazz.equals(AccountInfo.class)) {
            return (E) clazz.cast(AccountInfoRealmProxy.copyOrUpdate(realm, (AccountInfo) obj, update, cache));
        } else if (clazz.equals(PaymentAccount.class)) {
            return (E) clazz.cast(PaymentAccountRealmProxy.copyOrUpdate(realm, (PaymentAccount) obj, update, cache));
        } else if (clazz.equals(SystemNotice.class)) {
            return (E) clazz.cast(SystemNoticeRealmProxy.copyOrUpdate(realm, (SystemNotice) obj, update, cache));
        } else if (clazz.equals(PayOption.class)) {
            return (E) clazz.cast(PayOptionRealmProxy.copyOrUpdate(realm, (PayOption) obj, update, cache));
        } else if (clazz.equals(UserBrief.class)) {
            return (E) clazz.cast(UserBriefRealmProxy.copyOrUpdate(realm, (UserBrief) obj, update, cache));
        } else if (clazz.equals(Photo.class)) {
            return (E) clazz.cast(PhotoRealmProxy.copyOrUpdate(realm, (Photo) obj, update, cache));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(ProductRealmProxy.copyOrUpdate(realm, (Product) obj, update, cache));
        } else if (clazz.equals(UserInfo3.class)) {
            return (E) clazz.cast(UserInfo3RealmProxy.copyOrUpdate(realm, (UserInfo3) obj, update, cache));
        } else if (clazz.equals(ShareInfo.class)) {
            // ShareInfo is handled by ShareInfoRealmProxy.copyOrUpdate, and the result is checked
            // against the ShareInfo class from the wx package.
            return (E) clazz.cast(ShareInfoRealmProxy.copyOrUpdate(realm, (ShareInfo) obj, update, cache));
        } else if (clazz.equals(RecommendItem.class)) {
            return (E) clazz.cast(RecommendItemRealmProxy.copyOrUpdate(realm, (RecommendItem) obj, update, cache));
        } else if (clazz.equals(ChatRoomList.class)) {
            return (E) clazz.cast(ChatRoomListRealmProxy.copyOrUpdate(realm, (ChatRoomList) obj, update, cache));
        } else if (clazz.equals(CachedTab.class)) {
            return (E) clazz.cast(CachedTabRealmProxy.copyOrUpdate(realm, (CachedTab) obj, update, cache));
        } else if (clazz.equals(CallUser.class)) {
            return (E) clazz.cast(CallUserRealmProxy.copyOrUpdate(realm, (CallUser) obj, update, cache));
        } else if (clazz.equals(ReportItem.class)) {
            return (E) clazz.cast(ReportItemRealmProxy.copyOrUpdate(realm, (ReportItem) obj, update, cache));
        } else if (clazz.equals(Top_tips.class)) {
            return (E) clazz.cast(Top_tipsRealmProxy.copyOrUpdate(realm, (Top_tips) obj, update, cache));
        } else if (clazz.equals(ResultInfo.class)) {
            return (E) clazz.cast(ResultInfoRealmProxy.copyOrUpdate(realm, (ResultInfo) obj, update, cache));
        } else if (clazz.equals(ListBlock.class)) {
            return (E) clazz.cast(ListBlockRealmProxy.copyOrUpdate(realm, (ListBlock) obj, update, cache));
        } else if (clazz.equals(ProfileInfo.class)) {
            return (E) clazz.cast(ProfileInfoRealmProxy.copyOrUpdate(realm, (ProfileInfo) obj, update, cache));
        } else if (clazz.equals(UserFlower.class)) {
            return (E) clazz.cast(UserFlowerRealmProxy.copyOrUpdate(realm, (UserFlower) obj, update, cache));
        } else if (clazz.equals(UserInfo2.class)) {
            return (E) clazz.cast(UserInfo2RealmProxy.copyOrUpdate(realm, (UserInfo2) obj, update, cache));
        } else if (clazz.equals(PrivacyItem.class)) {
            return (E) clazz.cast(PrivacyItemRealmProxy.copyOrUpdate(realm, (PrivacyItem) obj, update, cache));
        } else if (clazz.equals(OrderItem.class)) {
            return (E) clazz.cast(OrderItemRealmProxy.copyOrUpdate(realm, (OrderItem) obj, update, cache));
        } else if (clazz.equals(TopicItem.class)) {
            return (E) clazz.cast(TopicItemRealmProxy.copyOrUpdate(realm, (TopicItem) obj, update, cache));
        } else if (clazz.equals(PhoneItem.class)) {
            return (E) clazz.cast(PhoneItemRealmProxy.copyOrUpdate(realm, (PhoneItem) obj, update, cache));
        } else if (clazz.equals(AreaItem.class)) {
            return (E) clazz.cast(AreaItemRealmProxy.copyOrUpdate(realm, (AreaItem) obj, update, cache));
        } else if (clazz.equals(TagItem.class)) {
            return (E) clazz.cast(TagItemRealmProxy.copyOrUpdate(realm, (TagItem) obj, update, cache));
        } else if (clazz.equals(NoticeItem.class)) {
            return (E) clazz.cast(NoticeItemRealmProxy.copyOrUpdate(realm, (NoticeItem) obj, update, cache));
        } else if (clazz.equals(UserProfile.class)) {
            return (E) clazz.cast(UserProfileRealmProxy.copyOrUpdate(realm, (UserProfile) obj, update, cache));
        } else if (clazz.equals(UserTag.class)) {
            return (E) clazz.cast(UserTagRealmProxy.copyOrUpdate(realm, (UserTag) obj, update, cache));
        } else if (clazz.equals(MediaItem.class)) {
            return (E) clazz.cast(MediaItemRealmProxy.copyOrUpdate(realm, (MediaItem) obj, update, cache));
        } else if (clazz.equals(VerifyItem.class)) {
            return (E) clazz.cast(VerifyItemRealmProxy.copyOrUpdate(realm, (VerifyItem) obj, update, cache));
        } else {
            // An object whose class is none of the 80 ends here, after every comparison has failed
            // and before any proxy has been called.
            throw missingClass(clazz);
        }
    }

    /**
     * Single-object form of insertOrUpdateAll, shaped like insert, but each branch calls the
     * proxy's insertOrUpdate. The caller's cache map is passed through, so several calls can share
     * one map, and there is no checkClass call.
     */
    @Override
    public void insertOrUpdate(FriendAction realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same class rule as insert: a proxy instance maps to its superclass, a plain object to
        // its own class. A null object throws NullPointerException here.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(GalleryBlock.class)) {
            GalleryBlockRealmProxy.insertOrUpdate(realm, (GalleryBlock) object, cache);
        } else if (clazz.equals(LinkItem.class)) {
            LinkItemRealmProxy.insertOrUpdate(realm, (LinkItem) object, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            ButtonInfoRealmProxy.insertOrUpdate(realm, (ButtonInfo) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellTo) object, cache);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, (ChatRequest_Guardian) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg_Button) object, cache);
        } else if (clazz.equals(ChatShellInfo.class)) {
            ChatShellInfoRealmProxy.insertOrUpdate(realm, (ChatShellInfo) object, cache);
        } else if (clazz.equals(BlogCommentInfo.class)) {
            BlogCommentInfoRealmProxy.insertOrUpdate(realm, (BlogCommentInfo) object, cache);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            BlogLabelInfoRealmProxy.insertOrUpdate(realm, (BlogLabelInfo) object, cache);
        } else if (clazz.equals(BlogBrief.class)) {
            BlogBriefRealmProxy.insertOrUpdate(realm, (BlogBrief) object, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            DynamicModelRealmProxy.insertOrUpdate(realm, (DynamicModel) object, cache);
        } else if (clazz.equals(BlogPage.class)) {
            BlogPageRealmProxy.insertOrUpdate(realm, (BlogPage) object, cache);
        } else if (clazz.equals(CallRecord.class)) {
            CallRecordRealmProxy.insertOrUpdate(realm, (CallRecord) object, cache);
        } else if (clazz.equals(SetupOptions.class)) {
            SetupOptionsRealmProxy.insertOrUpdate(realm, (SetupOptions) object, cache);
        } else if (clazz.equals(FlowerPopInfo.class)) {
            FlowerPopInfoRealmProxy.insertOrUpdate(realm, (FlowerPopInfo) object, cache);
        } else if (clazz.equals(Friend.class)) {
            FriendRealmProxy.insertOrUpdate(realm, (Friend) object, cache);
        } else if (clazz.equals(Gift.class)) {
            GiftRealmProxy.insertOrUpdate(realm, (Gift) object, cache);
        } else if (clazz.equals(GiftInMsg.class)) {
            GiftInMsgRealmProxy.insertOrUpdate(realm, (GiftInMsg) object, cache);
        } else if (clazz.equals(GiftReward.class)) {
            GiftRewardRealmProxy.insertOrUpdate(realm, (GiftReward) object, cache);
        } else if (clazz.equals(GoodsListBean.class)) {
            GoodsListBeanRealmProxy.insertOrUpdate(realm, (GoodsListBean) object, cache);
        } else if (clazz.equals(IconInfo.class)) {
            IconInfoRealmProxy.insertOrUpdate(realm, (IconInfo) object, cache);
        } else if (clazz.equals(AppConfig2.class)) {
            // AppConfig2 is the only branch here that calls a method named insertOrUpdate2; every
            // other branch calls insertOrUpdate. Renaming or merging these InitConfigRealmProxy
            // methods means editing this line and the first-element branch of insertOrUpdateAll.
            InitConfigRealmProxy.insertOrUpdate2(realm, (AppConfig2) object, cache);
        } else if (clazz.equals(SdkConfig.class)) {
            // SdkConfig, LiveConfig and VideoSetting call insertOrUpdate on the InitConfig-named
            // proxies, with the same method name as the other branches.
            InitConfigBeautyRealmProxy.insertOrUpdate(realm, (SdkConfig) object, cache);
        } else if (clazz.equals(LiveConfig.class)) {
            InitConfigConfigRealmProxy.insertOrUpdate(realm, (LiveConfig) object, cache);
        } else if (clazz.equals(VideoSetting.class)) {
            InitConfigConfigLiveModeSecondaryProxy.insertOrUpdate(realm, (VideoSetting) object, cache);
        } else if (clazz.equals(InitConfigConfigPron.class)) {
            InitConfigConfigPronProxy.insertOrUpdate(realm, (InitConfigConfigPron) object, cache);
        } else if (clazz.equals(InitConfigExtInfo.class)) {
            InitConfigExtInfoRealmProxy.insertOrUpdate(realm, (InitConfigExtInfo) object, cache);
        } else if (clazz.equals(InitConfigIcon.class)) {
            InitConfigIconRealmProxy.insertOrUpdate(realm, (InitConfigIcon) object, cache);
        } else if (clazz.equals(ChatConfig.class)) {
            ChatConfigRealmProxy.insertOrUpdate(realm, (ChatConfig) object, cache);
        } else if (clazz.equals(BlogCategory.class)) {
            BlogCategoryRealmProxy.insertOrUpdate(realm, (BlogCategory) object, cache);
        } else if (clazz.equals(AdConfig.class)) {
            AdConfigRealmProxy.insertOrUpdate(realm, (AdConfig) object, cache);
        } else if (clazz.equals(LabelItem.class)) {
            LabelItemRealmProxy.insertOrUpdate(realm, (LabelItem) object, cache);
        } else if (clazz.equals(UserInfoItem.class)) {
            UserInfoItemRealmProxy.insertOrUpdate(realm, (UserInfoItem) object, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            AnchorInfoRealmProxy.insertOrUpdate(realm, (AnchorInfo) object, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insertOrUpdate(realm, (LiveAdInfo) object, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            PkUserInfoRealmProxy.insertOrUpdate(realm, (PkUserInfo) object, cache);
        } else if (clazz.equals(UserInfo4.class)) {
            UserInfo4RealmProxy.insertOrUpdate(realm, (UserInfo4) object, cache);
        } else if (clazz.equals(LiveModeConfig.class)) {
            LiveModeConfigRealmProxy.insertOrUpdate(realm, (LiveModeConfig) object, cache);
        } else if (clazz.equals(VipInfo.class)) {
            VipInfoRealmProxy.insertOrUpdate(realm, (VipInfo) object, cache);
        } else if (clazz.equals(MenuEntity.class)) {
            MenuEntityRealmProxy.insertOrUpdate(realm, (MenuEntity) object, cache);
        } else if (clazz.equals(ComMsgExtData.class)) {
            ComMsgExtDataRealmProxy.insertOrUpdate(realm, (ComMsgExtData) object, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insertOrUpdate(realm, (SendMsgInfo) object, cache);
        } else if (clazz.equals(ChatMsgWrapper.class)) {
            ChatMsgWrapperRealmProxy.insertOrUpdate(realm, (ChatMsgWrapper) object, cache);
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            ChatBubbleInfoRealmProxy.insertOrUpdate(realm, (ChatBubbleInfo) object, cache);
        } else if (clazz.equals(User.class)) {
            UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
        } else if (clazz.equals(AccountInfo.class)) {
            AccountInfoRealmProxy.insertOrUpdate(realm, (AccountInfo) object, cache);
        } else if (clazz.equals(PaymentAccount.class)) {
            PaymentAccountRealmProxy.insertOrUpdate(realm, (PaymentAccount) object, cache);
        } else if (clazz.equals(SystemNotice.class)) {
            SystemNoticeRealmProxy.insertOrUpdate(realm, (SystemNotice) object, cache);
        } else if (clazz.equals(PayOption.class)) {
            PayOptionRealmProxy.insertOrUpdate(realm, (PayOption) object, cache);
        } else if (clazz.equals(UserBrief.class)) {
            UserBriefRealmProxy.insertOrUpdate(realm, (UserBrief) object, cache);
        } else if (clazz.equals(Photo.class)) {
            PhotoRealmProxy.insertOrUpdate(realm, (Photo) object, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
        } else if (clazz.equals(UserInfo3.class)) {
            UserInfo3RealmProxy.insertOrUpdate(realm, (UserInfo3) object, cache);
        } else if (clazz.equals(ShareInfo.class)) {
            ShareInfoRealmProxy.insertOrUpdate(realm, (ShareInfo) object, cache);
        } else if (clazz.equals(RecommendItem.class)) {
            RecommendItemRealmProxy.insertOrUpdate(realm, (RecommendItem) object, cache);
        } else if (clazz.equals(ChatRoomList.class)) {
            ChatRoomListRealmProxy.insertOrUpdate(realm, (ChatRoomList) object, cache);
        } else if (clazz.equals(CachedTab.class)) {
            CachedTabRealmProxy.insertOrUpdate(realm, (CachedTab) object, cache);
        } else if (clazz.equals(CallUser.class)) {
            CallUserRealmProxy.insertOrUpdate(realm, (CallUser) object, cache);
        } else if (clazz.equals(ReportItem.class)) {
            ReportItemRealmProxy.insertOrUpdate(realm, (ReportItem) object, cache);
        } else if (clazz.equals(Top_tips.class)) {
            Top_tipsRealmProxy.insertOrUpdate(realm, (Top_tips) object, cache);
        } else if (clazz.equals(ResultInfo.class)) {
            ResultInfoRealmProxy.insertOrUpdate(realm, (ResultInfo) object, cache);
        } else if (clazz.equals(ListBlock.class)) {
            ListBlockRealmProxy.insertOrUpdate(realm, (ListBlock) object, cache);
        } else if (clazz.equals(ProfileInfo.class)) {
            ProfileInfoRealmProxy.insertOrUpdate(realm, (ProfileInfo) object, cache);
        } else if (clazz.equals(UserFlower.class)) {
            UserFlowerRealmProxy.insertOrUpdate(realm, (UserFlower) object, cache);
        } else if (clazz.equals(UserInfo2.class)) {
            UserInfo2RealmProxy.insertOrUpdate(realm, (UserInfo2) object, cache);
        } else if (clazz.equals(PrivacyItem.class)) {
            PrivacyItemRealmProxy.insertOrUpdate(realm, (PrivacyItem) object, cache);
        } else if (clazz.equals(OrderItem.class)) {
            OrderItemRealmProxy.insertOrUpdate(realm, (OrderItem) object, cache);
        } else if (clazz.equals(TopicItem.class)) {
            TopicItemRealmProxy.insertOrUpdate(realm, (TopicItem) object, cache);
        } else if (clazz.equals(PhoneItem.class)) {
            PhoneItemRealmProxy.insertOrUpdate(realm, (PhoneItem) object, cache);
        } else if (clazz.equals(AreaItem.class)) {
            AreaItemRealmProxy.insertOrUpdate(realm, (AreaItem) object, cache);
        } else if (clazz.equals(TagItem.class)) {
            TagItemRealmProxy.insertOrUpdate(realm, (TagItem) object, cache);
        } else if (clazz.equals(NoticeItem.class)) {
            NoticeItemRealmProxy.insertOrUpdate(realm, (NoticeItem) object, cache);
        } else if (clazz.equals(UserProfile.class)) {
            UserProfileRealmProxy.insertOrUpdate(realm, (UserProfile) object, cache);
        } else if (clazz.equals(UserTag.class)) {
            UserTagRealmProxy.insertOrUpdate(realm, (UserTag) object, cache);
        } else if (clazz.equals(MediaItem.class)) {
            MediaItemRealmProxy.insertOrUpdate(realm, (MediaItem) object, cache);
        } else if (clazz.equals(VerifyItem.class)) {
            VerifyItemRealmProxy.insertOrUpdate(realm, (VerifyItem) object, cache);
        } else {
            // Reached for an object of a class that is none of the 80. Nothing of it has been
            // written when the exception leaves.
            throw missingClass(clazz);
        }
    }

    /**
     * Same two-step shape as insertAll. The first element goes through the proxy's single-object
     * insertOrUpdate, then the rest go through the proxy's bulk method on the same iterator, with
     * one cache map shared by both steps. An empty collection writes nothing and throws nothing.
     */
    @Override
    public void insertOrUpdateAll(FriendAction realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the collection, like insertAll's cache. The map exists only for this call and
        // is dropped when the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            // The class of the first element decides which proxy handles the whole collection.
            object = iterator.next();
            // Only the first element's class is computed, and it picks the proxy for every element
            // that follows.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(GalleryBlock.class)) {
                // The first element goes through the same insertOrUpdate method that the
                // single-object insertOrUpdate above calls, so a one-element collection behaves
                // like one call to that method.
                GalleryBlockRealmProxy.insertOrUpdate(realm, (GalleryBlock) object, cache);
            } else if (clazz.equals(LinkItem.class)) {
                LinkItemRealmProxy.insertOrUpdate(realm, (LinkItem) object, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                ButtonInfoRealmProxy.insertOrUpdate(realm, (ButtonInfo) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellTo) object, cache);
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, (ChatRequest_Guardian) object, cache);
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg) object, cache);
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg_Button) object, cache);
            } else if (clazz.equals(ChatShellInfo.class)) {
                ChatShellInfoRealmProxy.insertOrUpdate(realm, (ChatShellInfo) object, cache);
            } else if (clazz.equals(BlogCommentInfo.class)) {
                BlogCommentInfoRealmProxy.insertOrUpdate(realm, (BlogCommentInfo) object, cache);
            } else if (clazz.equals(BlogLabelInfo.class)) {
                BlogLabelInfoRealmProxy.insertOrUpdate(realm, (BlogLabelInfo) object, cache);
            } else if (clazz.equals(BlogBrief.class)) {
                BlogBriefRealmProxy.insertOrUpdate(realm, (BlogBrief) object, cache);
            } else if (clazz.equals(DynamicModel.class)) {
                DynamicModelRealmProxy.insertOrUpdate(realm, (DynamicModel) object, cache);
            } else if (clazz.equals(BlogPage.class)) {
                BlogPageRealmProxy.insertOrUpdate(realm, (BlogPage) object, cache);
            } else if (clazz.equals(CallRecord.class)) {
                CallRecordRealmProxy.insertOrUpdate(realm, (CallRecord) object, cache);
            } else if (clazz.equals(SetupOptions.class)) {
                SetupOptionsRealmProxy.insertOrUpdate(realm, (SetupOptions) object, cache);
            } else if (clazz.equals(FlowerPopInfo.class)) {
                FlowerPopInfoRealmProxy.insertOrUpdate(realm, (FlowerPopInfo) object, cache);
            } else if (clazz.equals(Friend.class)) {
                FriendRealmProxy.insertOrUpdate(realm, (Friend) object, cache);
            } else if (clazz.equals(Gift.class)) {
                GiftRealmProxy.insertOrUpdate(realm, (Gift) object, cache);
            } else if (clazz.equals(GiftInMsg.class)) {
                GiftInMsgRealmProxy.insertOrUpdate(realm, (GiftInMsg) object, cache);
            } else if (clazz.equals(GiftReward.class)) {
                GiftRewardRealmProxy.insertOrUpdate(realm, (GiftReward) object, cache);
            } else if (clazz.equals(GoodsListBean.class)) {
                GoodsListBeanRealmProxy.insertOrUpdate(realm, (GoodsListBean) object, cache);
            } else if (clazz.equals(IconInfo.class)) {
                IconInfoRealmProxy.insertOrUpdate(realm, (IconInfo) object, cache);
            } else if (clazz.equals(AppConfig2.class)) {
                // As in insertOrUpdate, an AppConfig2 first element goes through insertOrUpdate2.
                // The remaining AppConfig2 elements, in the second chain, go through
                // InitConfigRealmProxy.insertOrUpdateAll.
                InitConfigRealmProxy.insertOrUpdate2(realm, (AppConfig2) object, cache);
            } else if (clazz.equals(SdkConfig.class)) {
                InitConfigBeautyRealmProxy.insertOrUpdate(realm, (SdkConfig) object, cache);
            } else if (clazz.equals(LiveConfig.class)) {
                InitConfigConfigRealmProxy.insertOrUpdate(realm, (LiveConfig) object, cache);
            } else if (clazz.equals(VideoSetting.class)) {
                InitConfigConfigLiveModeSecondaryProxy.insertOrUpdate(realm, (VideoSetting) object, cache);
            } else if (clazz.equals(InitConfigConfigPron.class)) {
                InitConfigConfigPronProxy.insertOrUpdate(realm, (InitConfigConfigPron) object, cache);
            } else if (clazz.equals(InitConfigExtInfo.class)) {
                InitConfigExtInfoRealmProxy.insertOrUpdate(realm, (InitConfigExtInfo) object, cache);
            } else if (clazz.equals(InitConfigIcon.class)) {
                InitConfigIconRealmProxy.insertOrUpdate(realm, (InitConfigIcon) object, cache);
            } else if (clazz.equals(ChatConfig.class)) {
                ChatConfigRealmProxy.insertOrUpdate(realm, (ChatConfig) object, cache);
            } else if (clazz.equals(BlogCategory.class)) {
                BlogCategoryRealmProxy.insertOrUpdate(realm, (BlogCategory) object, cache);
            } else if (clazz.equals(AdConfig.class)) {
                AdConfigRealmProxy.insertOrUpdate(realm, (AdConfig) object, cache);
            } else if (clazz.equals(LabelItem.class)) {
                LabelItemRealmProxy.insertOrUpdate(realm, (LabelItem) object, cache);
            } else if (clazz.equals(UserInfoItem.class)) {
                UserInfoItemRealmProxy.insertOrUpdate(realm, (UserInfoItem) object, cache);
            } else if (clazz.equals(AnchorInfo.class)) {
                AnchorInfoRealmProxy.insertOrUpdate(realm, (AnchorInfo) object, cache);
            } else if (clazz.equals(LiveAdInfo.class)) {
                LiveAdInfoRealmProxy.insertOrUpdate(realm, (LiveAdInfo) object, cache);
            } else if (clazz.equals(PkUserInfo.class)) {
                PkUserInfoRealmProxy.insertOrUpdate(realm, (PkUserInfo) object, cache);
            } else if (clazz.equals(UserInfo4.class)) {
                UserInfo4RealmProxy.insertOrUpdate(realm, (UserInfo4) object, cache);
            } else if (clazz.equals(LiveModeConfig.class)) {
                LiveModeConfigRealmProxy.insertOrUpdate(realm, (LiveModeConfig) object, cache);
            } else if (clazz.equals(VipInfo.class)) {
                VipInfoRealmProxy.insertOrUpdate(realm, (VipInfo) object, cache);
            } else if (clazz.equals(MenuEntity.class)) {
                MenuEntityRealmProxy.insertOrUpdate(realm, (MenuEntity) object, cache);
            } else if (clazz.equals(ComMsgExtData.class)) {
                ComMsgExtDataRealmProxy.insertOrUpdate(realm, (ComMsgExtData) object, cache);
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (SendMsgBtnInfo) object, cache);
            } else if (clazz.equals(SendMsgInfo.class)) {
                SendMsgInfoRealmProxy.insertOrUpdate(realm, (SendMsgInfo) object, cache);
            } else if (clazz.equals(ChatMsgWrapper.class)) {
                ChatMsgWrapperRealmProxy.insertOrUpdate(realm, (ChatMsgWrapper) object, cache);
            } else if (clazz.equals(ChatBubbleInfo.class)) {
                ChatBubbleInfoRealmProxy.insertOrUpdate(realm, (ChatBubbleInfo) object, cache);
            } else if (clazz.equals(User.class)) {
                UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(AccountInfo.class)) {
                AccountInfoRealmProxy.insertOrUpdate(realm, (AccountInfo) object, cache);
            } else if (clazz.equals(PaymentAccount.class)) {
                PaymentAccountRealmProxy.insertOrUpdate(realm, (PaymentAccount) object, cache);
            } else if (clazz.equals(SystemNotice.class)) {
                SystemNoticeRealmProxy.insertOrUpdate(realm, (SystemNotice) object, cache);
            } else if (clazz.equals(PayOption.class)) {
                PayOptionRealmProxy.insertOrUpdate(realm, (PayOption) object, cache);
            } else if (clazz.equals(UserBrief.class)) {
                UserBriefRealmProxy.insertOrUpdate(realm, (UserBrief) object, cache);
            } else if (clazz.equals(Photo.class)) {
                PhotoRealmProxy.insertOrUpdate(realm, (Photo) object, cache);
            } else if (clazz.equals(Product.class)) {
                ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(UserInfo3.class)) {
                UserInfo3RealmProxy.insertOrUpdate(realm, (UserInfo3) object, cache);
            } else if (clazz.equals(ShareInfo.class)) {
                ShareInfoRealmProxy.insertOrUpdate(realm, (ShareInfo) object, cache);
            } else if (clazz.equals(RecommendItem.class)) {
                RecommendItemRealmProxy.insertOrUpdate(realm, (RecommendItem) object, cache);
            } else if (clazz.equals(ChatRoomList.class)) {
                ChatRoomListRealmProxy.insertOrUpdate(realm, (ChatRoomList) object, cache);
            } else if (clazz.equals(CachedTab.class)) {
                CachedTabRealmProxy.insertOrUpdate(realm, (CachedTab) object, cache);
            } else if (clazz.equals(CallUser.class)) {
                CallUserRealmProxy.insertOrUpdate(realm, (CallUser) object, cache);
            } else if (clazz.equals(ReportItem.class)) {
                ReportItemRealmProxy.insertOrUpdate(realm, (ReportItem) object, cache);
            } else if (clazz.equals(Top_tips.class)) {
                Top_tipsRealmProxy.insertOrUpdate(realm, (Top_tips) object, cache);
            } else if (clazz.equals(ResultInfo.class)) {
                ResultInfoRealmProxy.insertOrUpdate(realm, (ResultInfo) object, cache);
            } else if (clazz.equals(ListBlock.class)) {
                ListBlockRealmProxy.insertOrUpdate(realm, (ListBlock) object, cache);
            } else if (clazz.equals(ProfileInfo.class)) {
                ProfileInfoRealmProxy.insertOrUpdate(realm, (ProfileInfo) object, cache);
            } else if (clazz.equals(UserFlower.class)) {
                UserFlowerRealmProxy.insertOrUpdate(realm, (UserFlower) object, cache);
            } else if (clazz.equals(UserInfo2.class)) {
                UserInfo2RealmProxy.insertOrUpdate(realm, (UserInfo2) object, cache);
            } else if (clazz.equals(PrivacyItem.class)) {
                PrivacyItemRealmProxy.insertOrUpdate(realm, (PrivacyItem) object, cache);
            } else if (clazz.equals(OrderItem.class)) {
                OrderItemRealmProxy.insertOrUpdate(realm, (OrderItem) object, cache);
            } else if (clazz.equals(TopicItem.class)) {
                TopicItemRealmProxy.insertOrUpdate(realm, (TopicItem) object, cache);
            } else if (clazz.equals(PhoneItem.class)) {
                PhoneItemRealmProxy.insertOrUpdate(realm, (PhoneItem) object, cache);
            } else if (clazz.equals(AreaItem.class)) {
                AreaItemRealmProxy.insertOrUpdate(realm, (AreaItem) object, cache);
            } else if (clazz.equals(TagItem.class)) {
                TagItemRealmProxy.insertOrUpdate(realm, (TagItem) object, cache);
            } else if (clazz.equals(NoticeItem.class)) {
                NoticeItemRealmProxy.insertOrUpdate(realm, (NoticeItem) object, cache);
            } else if (clazz.equals(UserProfile.class)) {
                UserProfileRealmProxy.insertOrUpdate(realm, (UserProfile) object, cache);
            } else if (clazz.equals(UserTag.class)) {
                UserTagRealmProxy.insertOrUpdate(realm, (UserTag) object, cache);
            } else if (clazz.equals(MediaItem.class)) {
                MediaItemRealmProxy.insertOrUpdate(realm, (MediaItem) object, cache);
            } else if (clazz.equals(VerifyItem.class)) {
                VerifyItemRealmProxy.insertOrUpdate(realm, (VerifyItem) object, cache);
            } else {
                // An unknown first class ends the call here, before the iterator moves past the
                // first element, so nothing from the collection is written.
                throw missingClass(clazz);
            }
            // For a collection of one, this is false, and only the single call above runs. With
            // four PayOption objects, PayOptionRealmProxy.insertOrUpdate handles the first, then
            // PayOptionRealmProxy.insertOrUpdateAll receives the iterator with three elements
            // left.
            if (iterator.hasNext()) {
                // The second chain has to list the same classes as the first. A class known only
                // to the first chain gets its first element written and then fails with
                // missingClass below.
                if (clazz.equals(GalleryBlock.class)) {
                    GalleryBlockRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(LinkItem.class)) {
                    LinkItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ButtonInfo.class)) {
                    ButtonInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                    ChatRequest_ChatcellRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                    ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                    ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Guardian.class)) {
                    ChatRequest_GuardianRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                    ChatRequest_SendMsgRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                    ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ChatShellInfo.class)) {
                    ChatShellInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(BlogCommentInfo.class)) {
                    BlogCommentInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(BlogLabelInfo.class)) {
                    BlogLabelInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(BlogBrief.class)) {
                    BlogBriefRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(DynamicModel.class)) {
                    DynamicModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(BlogPage.class)) {
                    BlogPageRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(CallRecord.class)) {
                    CallRecordRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(SetupOptions.class)) {
                    SetupOptionsRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(FlowerPopInfo.class)) {
                    FlowerPopInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Friend.class)) {
                    FriendRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Gift.class)) {
                    GiftRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(GiftInMsg.class)) {
                    GiftInMsgRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(GiftReward.class)) {
                    GiftRewardRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(GoodsListBean.class)) {
                    GoodsListBeanRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(IconInfo.class)) {
                    IconInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(AppConfig2.class)) {
                    // Remaining AppConfig2 elements go to InitConfigRealmProxy.insertOrUpdateAll.
                    // The first AppConfig2 element went through insertOrUpdate2, so the two steps
                    // use methods with unrelated names.
                    InitConfigRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(SdkConfig.class)) {
                    // SdkConfig here and LiveConfig on the next branch pass the iterator to an
                    // overload of insertOrUpdate that accepts it, not to a method named
                    // insertOrUpdateAll as the other 78 branches do. The Iterator argument selects
                    // that overload, so it is a different method from the single-object
                    // insertOrUpdate used in the first chain.
                    InitConfigBeautyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveConfig.class)) {
                    InitConfigConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoSetting.class)) {
                    // VideoSetting is back on the usual name: its remaining elements go to
                    // InitConfigConfigLiveModeSecondaryProxy.insertOrUpdateAll.
                    InitConfigConfigLiveModeSecondaryProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(InitConfigConfigPron.class)) {
                    InitConfigConfigPronProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(InitConfigExtInfo.class)) {
                    InitConfigExtInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(InitConfigIcon.class)) {
                    InitConfigIconRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ChatConfig.class)) {
                    ChatConfigRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(BlogCategory.class)) {
                    BlogCategoryRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(AdConfig.class)) {
                    AdConfigRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(LabelItem.class)) {
                    LabelItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(UserInfoItem.class)) {
                    UserInfoItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(AnchorInfo.class)) {
                    AnchorInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(LiveAdInfo.class)) {
                    LiveAdInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(PkUserInfo.class)) {
                    PkUserInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(UserInfo4.class)) {
                    UserInfo4RealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(LiveModeConfig.class)) {
                    LiveModeConfigRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(VipInfo.class)) {
                    VipInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(MenuEntity.class)) {
                    MenuEntityRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ComMsgExtData.class)) {
                    ComMsgExtDataRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(SendMsgBtnInfo.class)) {
                    SendMsgBtnInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(SendMsgInfo.class)) {
                    SendMsgInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ChatMsgWrapper.class)) {
                    ChatMsgWrapperRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ChatBubbleInfo.class)) {
                    ChatBubbleInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    UserRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo.class)) {
                    AccountInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(PaymentAccount.class)) {
                    PaymentAccountRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(SystemNotice.class)) {
                    SystemNoticeRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(PayOption.class)) {
                    PayOptionRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(UserBrief.class)) {
                    UserBriefRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    PhotoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    ProductRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(UserInfo3.class)) {
                    UserInfo3RealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ShareInfo.class)) {
                    ShareInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(RecommendItem.class)) {
                    RecommendItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ChatRoomList.class)) {
                    ChatRoomListRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(CachedTab.class)) {
                    CachedTabRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(CallUser.class)) {
                    CallUserRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ReportItem.class)) {
                    ReportItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Top_tips.class)) {
                    Top_tipsRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ResultInfo.class)) {
                    ResultInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ListBlock.class)) {
                    ListBlockRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ProfileInfo.class)) {
                    ProfileInfoRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(UserFlower.class)) {
                    UserFlowerRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(UserInfo2.class)) {
                    UserInfo2RealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(PrivacyItem.class)) {
                    PrivacyItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(OrderItem.class)) {
                    OrderItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(TopicItem.class)) {
                    TopicItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(PhoneItem.class)) {
                    PhoneItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(AreaItem.class)) {
                    AreaItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(TagItem.class)) {
                    TagItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(NoticeItem.class)) {
                    NoticeItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(UserProfile.class)) {
                    UserProfileRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(UserTag.class)) {
                    UserTagRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(MediaItem.class)) {
                    MediaItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(VerifyItem.class)) {
                    VerifyItemRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else {
                    // Reachable only if this chain and the first one list different classes. The
                    // first element has already been inserted or updated when this throws.
                    throw missingClass(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object of clazz from a JSONObject through its proxy, with update
     * passed on unchanged. checkClass runs first. A JSONException thrown by the proxy is not
     * caught here and reaches the caller, as the throws clause declares.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, FriendAction realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);

        if (clazz.equals(GalleryBlock.class)) {
            // clazz.cast checks the proxy's result against the requested class. A null result
            // passes the cast unchanged and is returned as null.
            return clazz.cast(GalleryBlockRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LinkItem.class)) {
            return clazz.cast(LinkItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(ButtonInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(ChatRequest_ChatcellRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(ChatRequest_GuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(ChatRequest_SendMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatShellInfo.class)) {
            return clazz.cast(ChatShellInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return clazz.cast(BlogCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return clazz.cast(BlogLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogBrief.class)) {
            return clazz.cast(BlogBriefRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogPage.class)) {
            return clazz.cast(BlogPageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CallRecord.class)) {
            return clazz.cast(CallRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SetupOptions.class)) {
            return clazz.cast(SetupOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return clazz.cast(FlowerPopInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(FriendRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(GiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftInMsg.class)) {
            return clazz.cast(GiftInMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftReward.class)) {
            return clazz.cast(GiftRewardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GoodsListBean.class)) {
            return clazz.cast(GoodsListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IconInfo.class)) {
            return clazz.cast(IconInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppConfig2.class)) {
            // AppConfig2 is the only branch that calls a method named createOrUpdateFromJson; the
            // other 79 call createOrUpdateUsingJsonObject.
            return clazz.cast(InitConfigRealmProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(SdkConfig.class)) {
            // SdkConfig, LiveConfig and VideoSetting read their JSON through the InitConfig-named
            // proxies using the usual createOrUpdateUsingJsonObject name.
            return clazz.cast(InitConfigBeautyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveConfig.class)) {
            return clazz.cast(InitConfigConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoSetting.class)) {
            return clazz.cast(InitConfigConfigLiveModeSecondaryProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfigConfigPron.class)) {
            return clazz.cast(InitConfigConfigPronProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfigExtInfo.class)) {
            return clazz.cast(InitConfigExtInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfigIcon.class)) {
            return clazz.cast(InitConfigIconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatConfig.class)) {
            return clazz.cast(ChatConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogCategory.class)) {
            return clazz.cast(BlogCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdConfig.class)) {
            return clazz.cast(AdConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LabelItem.class)) {
            return clazz.cast(LabelItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfoItem.class)) {
            return clazz.cast(UserInfoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo4.class)) {
            return clazz.cast(UserInfo4RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveModeConfig.class)) {
            return clazz.cast(LiveModeConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VipInfo.class)) {
            return clazz.cast(VipInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuEntity.class)) {
            return clazz.cast(MenuEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return clazz.cast(ComMsgExtDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatMsgWrapper.class)) {
            return clazz.cast(ChatMsgWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            return clazz.cast(ChatBubbleInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(AccountInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentAccount.class)) {
            return clazz.cast(PaymentAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SystemNotice.class)) {
            return clazz.cast(SystemNoticeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PayOption.class)) {
            return clazz.cast(PayOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserBrief.class)) {
            return clazz.cast(UserBriefRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo3.class)) {
            return clazz.cast(UserInfo3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShareInfo.class)) {
            return clazz.cast(ShareInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecommendItem.class)) {
            return clazz.cast(RecommendItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRoomList.class)) {
            return clazz.cast(ChatRoomListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CachedTab.class)) {
            return clazz.cast(CachedTabRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CallUser.class)) {
            return clazz.cast(CallUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReportItem.class)) {
            return clazz.cast(ReportItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Top_tips.class)) {
            return clazz.cast(Top_tipsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResultInfo.class)) {
            return clazz.cast(ResultInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ListBlock.class)) {
            return clazz.cast(ListBlockRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileInfo.class)) {
            return clazz.cast(ProfileInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserFlower.class)) {
            return clazz.cast(UserFlowerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(UserInfo2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PrivacyItem.class)) {
            return clazz.cast(PrivacyItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderItem.class)) {
            return clazz.cast(OrderItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TopicItem.class)) {
            return clazz.cast(TopicItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PhoneItem.class)) {
            return clazz.cast(PhoneItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AreaItem.class)) {
            return clazz.cast(AreaItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagItem.class)) {
            return clazz.cast(TagItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NoticeItem.class)) {
            return clazz.cast(NoticeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserProfile.class)) {
            return clazz.cast(UserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserTag.class)) {
            return clazz.cast(UserTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaItem.class)) {
            return clazz.cast(MediaItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VerifyItem.class)) {
            return clazz.cast(VerifyItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class that passes checkClass but is not listed here fails at this line. No JSON
            // has been read by then, because only the proxies read it.
            throw missingClass(clazz);
        }
    }

    /**
     * Reads one object of clazz from an android.util.JsonReader through its proxy and returns it
     * cast to clazz. Unlike the JSONObject variant, there is no update flag. An IOException from
     * reading reaches the caller. The method neither opens nor closes the reader, so its position
     * afterwards is wherever the proxy leaves it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, FriendAction realm, JsonReader reader) throws IOException {
        // The class check comes before any read, so a class it rejects leaves the reader
        // untouched.
        checkClass(clazz);

        if (clazz.equals(GalleryBlock.class)) {
            return clazz.cast(GalleryBlockRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LinkItem.class)) {
            return clazz.cast(LinkItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(ButtonInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(ChatRequest_ChatcellRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(ChatRequest_GuardianRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(ChatRequest_SendMsgRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatShellInfo.class)) {
            return clazz.cast(ChatShellInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return clazz.cast(BlogCommentInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return clazz.cast(BlogLabelInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogBrief.class)) {
            return clazz.cast(BlogBriefRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogPage.class)) {
            return clazz.cast(BlogPageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CallRecord.class)) {
            return clazz.cast(CallRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SetupOptions.class)) {
            return clazz.cast(SetupOptionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return clazz.cast(FlowerPopInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(FriendRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(GiftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftInMsg.class)) {
            return clazz.cast(GiftInMsgRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftReward.class)) {
            return clazz.cast(GiftRewardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GoodsListBean.class)) {
            return clazz.cast(GoodsListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IconInfo.class)) {
            return clazz.cast(IconInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppConfig2.class)) {
            // AppConfig2 is the only branch that calls createFromJsonStream; the others call
            // createUsingJsonStream. InitConfigRealmProxy thus has different method names for the
            // stream, JSONObject and single-object insertOrUpdate paths.
            return clazz.cast(InitConfigRealmProxy.createFromJsonStream(realm, reader));
        } else if (clazz.equals(SdkConfig.class)) {
            // SdkConfig, LiveConfig and VideoSetting read from the stream through their
            // InitConfig-named proxies under the usual createUsingJsonStream name.
            return clazz.cast(InitConfigBeautyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveConfig.class)) {
            return clazz.cast(InitConfigConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoSetting.class)) {
            return clazz.cast(InitConfigConfigLiveModeSecondaryProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfigConfigPron.class)) {
            return clazz.cast(InitConfigConfigPronProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfigExtInfo.class)) {
            return clazz.cast(InitConfigExtInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfigIcon.class)) {
            return clazz.cast(InitConfigIconRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatConfig.class)) {
            return clazz.cast(ChatConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogCategory.class)) {
            return clazz.cast(BlogCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdConfig.class)) {
            return clazz.cast(AdConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LabelItem.class)) {
            return clazz.cast(LabelItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfoItem.class)) {
            return clazz.cast(UserInfoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo4.class)) {
            return clazz.cast(UserInfo4RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveModeConfig.class)) {
            return clazz.cast(LiveModeConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VipInfo.class)) {
            return clazz.cast(VipInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuEntity.class)) {
            return clazz.cast(MenuEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return clazz.cast(ComMsgExtDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatMsgWrapper.class)) {
            return clazz.cast(ChatMsgWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            return clazz.cast(ChatBubbleInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(AccountInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentAccount.class)) {
            return clazz.cast(PaymentAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemNotice.class)) {
            return clazz.cast(SystemNoticeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PayOption.class)) {
            return clazz.cast(PayOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserBrief.class)) {
            return clazz.cast(UserBriefRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo3.class)) {
            return clazz.cast(UserInfo3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShareInfo.class)) {
            return clazz.cast(ShareInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecommendItem.class)) {
            return clazz.cast(RecommendItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRoomList.class)) {
            return clazz.cast(ChatRoomListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CachedTab.class)) {
            return clazz.cast(CachedTabRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CallUser.class)) {
            return clazz.cast(CallUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReportItem.class)) {
            return clazz.cast(ReportItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Top_tips.class)) {
            return clazz.cast(Top_tipsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResultInfo.class)) {
            return clazz.cast(ResultInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ListBlock.class)) {
            return clazz.cast(ListBlockRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileInfo.class)) {
            return clazz.cast(ProfileInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserFlower.class)) {
            return clazz.cast(UserFlowerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(UserInfo2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrivacyItem.class)) {
            return clazz.cast(PrivacyItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderItem.class)) {
            return clazz.cast(OrderItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TopicItem.class)) {
            return clazz.cast(TopicItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PhoneItem.class)) {
            return clazz.cast(PhoneItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AreaItem.class)) {
            return clazz.cast(AreaItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TagItem.class)) {
            return clazz.cast(TagItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NoticeItem.class)) {
            return clazz.cast(NoticeItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserProfile.class)) {
            return clazz.cast(UserProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserTag.class)) {
            return clazz.cast(UserTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaItem.class)) {
            return clazz.cast(MediaItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VerifyItem.class)) {
            return clazz.cast(VerifyItemRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for a class that passes checkClass but is not listed here, before any token
            // has been read from reader.
            throw missingClass(clazz);
        }
    }

    /**
     * Builds a detached copy of realmObject through its proxy's createDetachedCopy. Every branch
     * passes 0 as the starting depth and passes maxDepth and cache on unchanged, so how depth
     * limits nested objects is decided inside each proxy. The result is checked with clazz.cast
     * and returned through an unchecked (E) cast.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
                                                       Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike the other methods that take an object, this one always takes the superclass, with
        // no instanceof RealmObjectProxy check, so only proxy instances reach their own branch.
        // For a plain new GalleryBlock(), getSuperclass yields GalleryBlock's parent class, which
        // is never GalleryBlock itself, so the GalleryBlock branch is skipped. A null realmObject
        // throws NullPointerException here.
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(GalleryBlock.class)) {
            // 0 is the depth given to the top-level object; maxDepth and cache go to the proxy
            // untouched.
            return (E) clazz.cast(GalleryBlockRealmProxy.createDetachedCopy((GalleryBlock) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LinkItem.class)) {
            return (E) clazz.cast(LinkItemRealmProxy.createDetachedCopy((LinkItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return (E) clazz.cast(ButtonInfoRealmProxy.createDetachedCopy((ButtonInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return (E) clazz.cast(ChatRequest_ChatcellRealmProxy.createDetachedCopy((ChatRequest_Chatcell) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellFrom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return (E) clazz.cast(ChatRequest_GuardianRealmProxy.createDetachedCopy((ChatRequest_Guardian) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(ChatRequest_SendMsgRealmProxy.createDetachedCopy((ChatRequest_SendMsg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createDetachedCopy((ChatRequest_SendMsg_Button) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatShellInfo.class)) {
            return (E) clazz.cast(ChatShellInfoRealmProxy.createDetachedCopy((ChatShellInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return (E) clazz.cast(BlogCommentInfoRealmProxy.createDetachedCopy((BlogCommentInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return (E) clazz.cast(BlogLabelInfoRealmProxy.createDetachedCopy((BlogLabelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogBrief.class)) {
            return (E) clazz.cast(BlogBriefRealmProxy.createDetachedCopy((BlogBrief) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(DynamicModelRealmProxy.createDetachedCopy((DynamicModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogPage.class)) {
            return (E) clazz.cast(BlogPageRealmProxy.createDetachedCopy((BlogPage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CallRecord.class)) {
            return (E) clazz.cast(CallRecordRealmProxy.createDetachedCopy((CallRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SetupOptions.class)) {
            return (E) clazz.cast(SetupOptionsRealmProxy.createDetachedCopy((SetupOptions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return (E) clazz.cast(FlowerPopInfoRealmProxy.createDetachedCopy((FlowerPopInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Friend.class)) {
            return (E) clazz.cast(FriendRealmProxy.createDetachedCopy((Friend) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Gift.class)) {
            return (E) clazz.cast(GiftRealmProxy.createDetachedCopy((Gift) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftInMsg.class)) {
            return (E) clazz.cast(GiftInMsgRealmProxy.createDetachedCopy((GiftInMsg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftReward.class)) {
            return (E) clazz.cast(GiftRewardRealmProxy.createDetachedCopy((GiftReward) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GoodsListBean.class)) {
            return (E) clazz.cast(GoodsListBeanRealmProxy.createDetachedCopy((GoodsListBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IconInfo.class)) {
            return (E) clazz.cast(IconInfoRealmProxy.createDetachedCopy((IconInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppConfig2.class)) {
            // AppConfig2 copies come from InitConfigRealmProxy.createDetachedCopy. The cast to
            // AppConfig2 works because the proxy instance's superclass was just shown to be
            // AppConfig2.
            return (E) clazz.cast(InitConfigRealmProxy.createDetachedCopy((AppConfig2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SdkConfig.class)) {
            // SdkConfig, LiveConfig and VideoSetting are copied through the InitConfig-named
            // proxies, under the usual createDetachedCopy name.
            return (E) clazz.cast(InitConfigBeautyRealmProxy.createDetachedCopy((SdkConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveConfig.class)) {
            return (E) clazz.cast(InitConfigConfigRealmProxy.createDetachedCopy((LiveConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoSetting.class)) {
            return (E) clazz.cast(InitConfigConfigLiveModeSecondaryProxy.createDetachedCopy((VideoSetting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfigConfigPron.class)) {
            return (E) clazz.cast(InitConfigConfigPronProxy.createDetachedCopy((InitConfigConfigPron) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfigExtInfo.class)) {
            return (E) clazz.cast(InitConfigExtInfoRealmProxy.createDetachedCopy((InitConfigExtInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfigIcon.class)) {
            return (E) clazz.cast(InitConfigIconRealmProxy.createDetachedCopy((InitConfigIcon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatConfig.class)) {
            return (E) clazz.cast(ChatConfigRealmProxy.createDetachedCopy((ChatConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogCategory.class)) {
            return (E) clazz.cast(BlogCategoryRealmProxy.createDetachedCopy((BlogCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdConfig.class)) {
            return (E) clazz.cast(AdConfigRealmProxy.createDetachedCopy((AdConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LabelItem.class)) {
            return (E) clazz.cast(LabelItemRealmProxy.createDetachedCopy((LabelItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfoItem.class)) {
            return (E) clazz.cast(UserInfoItemRealmProxy.createDetachedCopy((UserInfoItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return (E) clazz.cast(AnchorInfoRealmProxy.createDetachedCopy((AnchorInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return (E) clazz.cast(LiveAdInfoRealmProxy.createDetachedCopy((LiveAdInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return (E) clazz.cast(PkUserInfoRealmProxy.createDetachedCopy((PkUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo4.class)) {
            return (E) clazz.cast(UserInfo4RealmProxy.createDetachedCopy((UserInfo4) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveModeConfig.class)) {
            return (E) clazz.cast(LiveModeConfigRealmProxy.createDetachedCopy((LiveModeConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VipInfo.class)) {
            return (E) clazz.cast(VipInfoRealmProxy.createDetachedCopy((VipInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuEntity.class)) {
            return (E) clazz.cast(MenuEntityRealmProxy.createDetachedCopy((MenuEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return (E) clazz.cast(ComMsgExtDataRealmProxy.createDetachedCopy((ComMsgExtData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(SendMsgBtnInfoRealmProxy.createDetachedCopy((SendMsgBtnInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(SendMsgInfoRealmProxy.createDetachedCopy((SendMsgInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatMsgWrapper.class)) {
            return (E) clazz.cast(ChatMsgWrapperRealmProxy.createDetachedCopy((ChatMsgWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            return (E) clazz.cast(ChatBubbleInfoRealmProxy.createDetachedCopy((ChatBubbleInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return (E) clazz.cast(UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountInfo.class)) {
            return (E) clazz.cast(AccountInfoRealmProxy.createDetachedCopy((AccountInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentAccount.class)) {
            return (E) clazz.cast(PaymentAccountRealmProxy.createDetachedCopy((PaymentAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SystemNotice.class)) {
            return (E) clazz.cast(SystemNoticeRealmProxy.createDetachedCopy((SystemNotice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PayOption.class)) {
            return (E) clazz.cast(PayOptionRealmProxy.createDetachedCopy((PayOption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserBrief.class)) {
            return (E) clazz.cast(UserBriefRealmProxy.createDetachedCopy((UserBrief) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Photo.class)) {
            return (E) clazz.cast(PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo3.class)) {
            return (E) clazz.cast(UserInfo3RealmProxy.createDetachedCopy((UserInfo3) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShareInfo.class)) {
            return (E) clazz.cast(ShareInfoRealmProxy.createDetachedCopy((ShareInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecommendItem.class)) {
            return (E) clazz.cast(RecommendItemRealmProxy.createDetachedCopy((RecommendItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRoomList.class)) {
            return (E) clazz.cast(ChatRoomListRealmProxy.createDetachedCopy((ChatRoomList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CachedTab.class)) {
            return (E) clazz.cast(CachedTabRealmProxy.createDetachedCopy((CachedTab) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CallUser.class)) {
            return (E) clazz.cast(CallUserRealmProxy.createDetachedCopy((CallUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReportItem.class)) {
            return (E) clazz.cast(ReportItemRealmProxy.createDetachedCopy((ReportItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Top_tips.class)) {
            return (E) clazz.cast(Top_tipsRealmProxy.createDetachedCopy((Top_tips) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ResultInfo.class)) {
            return (E) clazz.cast(ResultInfoRealmProxy.createDetachedCopy((ResultInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ListBlock.class)) {
            return (E) clazz.cast(ListBlockRealmProxy.createDetachedCopy((ListBlock) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileInfo.class)) {
            return (E) clazz.cast(ProfileInfoRealmProxy.createDetachedCopy((ProfileInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserFlower.class)) {
            return (E) clazz.cast(UserFlowerRealmProxy.createDetachedCopy((UserFlower) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo2.class)) {
            return (E) clazz.cast(UserInfo2RealmProxy.createDetachedCopy((UserInfo2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrivacyItem.class)) {
            return (E) clazz.cast(PrivacyItemRealmProxy.createDetachedCopy((PrivacyItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderItem.class)) {
            return (E) clazz.cast(OrderItemRealmProxy.createDetachedCopy((OrderItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopicItem.class)) {
            return (E) clazz.cast(TopicItemRealmProxy.createDetachedCopy((TopicItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PhoneItem.class)) {
            return (E) clazz.cast(PhoneItemRealmProxy.createDetachedCopy((PhoneItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AreaItem.class)) {
            return (E) clazz.cast(AreaItemRealmProxy.createDetachedCopy((AreaItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TagItem.class)) {
            return (E) clazz.cast(TagItemRealmProxy.createDetachedCopy((TagItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NoticeItem.class)) {
            return (E) clazz.cast(NoticeItemRealmProxy.createDetachedCopy((NoticeItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfile.class)) {
            return (E) clazz.cast(UserProfileRealmProxy.createDetachedCopy((UserProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserTag.class)) {
            return (E) clazz.cast(UserTagRealmProxy.createDetachedCopy((UserTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaItem.class)) {
            return (E) clazz.cast(MediaItemRealmProxy.createDetachedCopy((MediaItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VerifyItem.class)) {
            return (E) clazz.cast(VerifyItemRealmProxy.createDetachedCopy((VerifyItem) realmObject, 0, maxDepth, cache));
        } else {
            // A plain, non-proxy object whose parent class is none of the 80 ends here, as does a
            // proxy whose superclass is not listed.
            throw missingClass(clazz);
        }
    }

    /**
     * Answers true on every call; no field or argument can change the answer.
     */
    @Override
    public boolean isDefaultModule() {
        return true;
    }
}
