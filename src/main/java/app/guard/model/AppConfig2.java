/*
 * Holds the app-wide configuration. Gson parses it from keyed JSON, and Realm stores it as one
 * object linked to tab, product, payment, menu and nested config records. The `icons` map is not
 * stored. The first getIconItems call turns it into the stored `iconItems` list, and from then on
 * the list is used instead of the map. deleteCascade removes this object from Realm along with
 * part of its linked data, and it is also the path by which LiveConfig.deleteCascade gets called.
 * Several plain getters near the end are second names for fields that already have accessors, such
 * as getCategories for homeTabs.
 */
package app.guard.model;

import com.ralrarel.modellib.data.model.IconInfo;

import java.util.Map;

import app.home.cache.RealmDeletable;
import app.util.ItemListUtils;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.model.realm.AppConfig2RealmProxyInterface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

public class AppConfig2 extends RealmObject
    implements RealmDeletable, AppConfig2RealmProxyInterface {

    @SerializedName("fishing_url")
    public String                   fishingUrl;        //捕鱼url

    @SerializedName("prize_url")
    public String                   prizeUrl;          //幸运抽奖url

    /**
     * clubOpen, firstPay, fishingOpen, faceAnalyze and hangupNotIncome are raw strings from the
     * JSON; this class never parses them into booleans.
     */
    @SerializedName("is_open_club")
    public String                   clubOpen;

    /**
     * homeTabs, blogTabs, liveTabs and liveShowTabs all hold BlogCategory records, each parsed
     * from its own key.
     */
    @SerializedName("hometab")
    public RealmList<BlogCategory>   homeTabs;          //tab配置

    @SerializedName("blogtab")
    public RealmList<BlogCategory>   blogTabs;          //blog页顶部tab栏配置

    @SerializedName("products")
    public RealmList<GoodsListBean>  products;          //道具

    @SerializedName("hotcellbutton")
    public RealmList<String>         hotCellButtons;

    @SerializedName("livetab")
    public RealmList<BlogCategory>   liveTabs;          //live页Tab栏配置

    @SerializedName("liveshowtab")
    public RealmList<BlogCategory>   liveShowTabs;      //liveshow分类 tab 配置

    @SerializedName("paymode")
    public RealmList<PayOption>      payModes;          //充值渠道配置

    @SerializedName("config")
    public LiveConfig              config;

    @SerializedName("icons")
    @Ignore
    public Map<String, IconInfo>    icons;

    @Expose(deserialize = false, serialize = false)
    public RealmList<InitConfigIcon> iconItems;

    @SerializedName("get_my_menulist")
    public RealmList<MenuEntity>     menuList;
    public static final int          LOCAL  = 1;
    @io.realm.annotations.Ignore
    public int                      mode;

    @SerializedName("upgrade")
    public AdConfig                 upgrade;

    /**
     * A primitive boolean, so a reply without "app_verifing" leaves it false.
     */
    @SerializedName("app_verifing")
    public boolean                  appVerifying;

    @SerializedName("beauty")
    public SdkConfig                beauty;

    @SerializedName("sys_notice")
    public SystemNotice             sysNotice;

    @SerializedName("chat_notice")
    public String                   chatNotice;

    @SerializedName("chat_btn")
    public String                   chatButton;

    @SerializedName("ext_info")
    public InitConfigExtInfo        extInfo;

    @SerializedName("is_frist_pay")
    public String                   firstPay;

    @SerializedName("is_open_fishing")
    public String                   fishingOpen;

    @SerializedName("face_analyze")
    public String                   faceAnalyze;

    @SerializedName("hangup_not_income")
    public String                   hangupNotIncome;

    @SerializedName("system_announcement")
    public RealmList<String>         systemAnnouncements;

    /**
     * Sets mode to LOCAL and menuList to an empty RealmList. Gson builds the object through this
     * no-arg constructor, so a reply without "get_my_menulist" keeps the empty list instead of
     * null. The other list fields get no default and stay null when their key is absent, which is
     * why deleteCascade null-checks each one.
     */
    public AppConfig2() {
        setMode(LOCAL);
        setMenuList(new RealmList<>());
    }

    @Override
    public String getChatNotice() {
        return chatNotice;
    }

    @Override
    public String getChatButton() {
        return chatButton;
    }

    @Override
    public boolean isAppVerifying() {
        return appVerifying;
    }

    @Override
    public RealmList<BlogCategory> getHomeTabs() {
        return homeTabs;
    }

    /**
     * Takes a raw RealmList; getIconItems passes a fresh RealmList of InitConfigIcon through here.
     */
    @Override
    public void setIconItemList(RealmList iconItems) {
        this.iconItems = iconItems;
    }

    /**
     * Returns a raw RealmList, like several getters below; the element type, PayOption here,
     * appears only in the field's declaration.
     */
    @Override
    public RealmList getPayModes() {
        return payModes;
    }

    @Override
    public RealmList<MenuEntity> getMenuList() {
        return menuList;
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public AdConfig getUpgrade() {
        return upgrade;
    }

    @Override
    public void setExtInfo(InitConfigExtInfo extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public String getHangupNotIncome() {
        return hangupNotIncome;
    }

    @Override
    public SdkConfig getBeauty() {
        return beauty;
    }

    /**
     * config goes through its own deleteCascade. homeTabs, products and hotCellButtons only get
     * deleteAllFromRealm(). blogTabs, liveTabs, liveShowTabs, payModes, menuList, systemAnnouncements, sysNotice,
     * upgrade, beauty and extInfo get no call in this method. deleteFromRealm() on this object comes last.
     */
    @Override
    public void deleteCascade() {
        // Must run on a managed object inside a Realm write transaction, as deleteFromRealm and
        // deleteAllFromRealm require. Linked records are removed first because once
        // deleteFromRealm runs this object is invalid, and getConfig() and the other getters could
        // no longer read its links.
        if (getConfig() != null) {
            getConfig().deleteCascade();
        }

        //首页数据
        if (getHomeTabs() != null) {
            getHomeTabs().deleteAllFromRealm();
        }

        if (getProducts() != null) {
            getProducts().deleteAllFromRealm();
        }

        if (getHotCellButtons() != null) {
            getHotCellButtons().deleteAllFromRealm();
        }

        // getIconItemList returns a raw RealmList, so the loop casts it to InitConfigIcon elements
        // to reach each one's deleteCascade.
        if (getIconItemList() != null) {
            // Each icon's own cascade runs while the list still holds it. The list's deleteAllFromRealm() comes
            // only after the loop.
            for (InitConfigIcon o : (RealmList<InitConfigIcon>) getIconItemList()) {
                o.deleteCascade();
            }

            getIconItemList().deleteAllFromRealm();
        }

        deleteFromRealm();
    }

    public RealmList<InitConfigIcon> getIconItems() {
        // Builds the list only when iconItems is still null and the map has entries. Example: with
        // icons {"a"→x, "b"→y} and iconItems null, the result is a two-element list holding
        // InitConfigIcon("a", x) and InitConfigIcon("b", y) in the map's iteration order. A second
        // call finds the list already set and leaves it unchanged. If iconItems is null and icons
        // is null or empty, null is passed to manage() and null is returned.
        if (getIconItemList() == null && icons != null && !icons.isEmpty()) {
            setIconItemList(new RealmList<>());
            for (Map.Entry<String, IconInfo> entry : icons.entrySet()) {
                getIconItemList().add(new InitConfigIcon(entry.getKey(), entry.getValue()));
            }
        }
        // Runs on every path, including a null list or one that was already set rather than built
        // above.
        ItemListUtils.getInstance().manage(getIconItemList());
        return getIconItemList();
    }

    @Override
    public RealmList getIconItemList() {
        return iconItems;
    }

    @Override
    public SystemNotice getSysNotice() {
        return sysNotice;
    }

    @Override
    public void setProducts(RealmList products) {
        this.products = products;
    }

    @Override
    public RealmList getProducts() {
        return products;
    }

    @Override
    public LiveConfig getConfig() {
        return config;
    }

    @Override
    public RealmList getSystemAnnouncements() {
        return systemAnnouncements;
    }

    @Override
    public RealmList getHotCellButtons() {
        return hotCellButtons;
    }

    @Override
    public String getFaceAnalyze() {
        return faceAnalyze;
    }

    @Override
    public RealmList getBlogTabs() {
        return blogTabs;
    }

    @Override
    public RealmList getLiveTabs() {
        return liveTabs;
    }

    @Override
    public RealmList getLiveShowTabs() {
        return liveShowTabs;
    }

    @Override
    public InitConfigExtInfo getExtInfo() {
        return extInfo;
    }

    @Override
    public String getFishingUrl() {
        return fishingUrl;
    }

    @Override
    public String getClubOpen() {
        return clubOpen;
    }

    @Override
    public String getFirstPay() {
        return firstPay;
    }

    @Override
    public String getFishingOpen() {
        return fishingOpen;
    }

    @Override
    public String getPrizeUrl() {
        return prizeUrl;
    }

    @Override
    public void setFaceAnalyze(String faceAnalyze) {
        this.faceAnalyze = faceAnalyze;
    }


    @Override
    public void setLiveTabs(RealmList liveTabs) {
        this.liveTabs = liveTabs;
    }

    @Override
    public void setLiveShowTabs(RealmList liveShowTabs) {
        this.liveShowTabs = liveShowTabs;
    }

    @Override
    public void setBlogTabs(RealmList blogTabs) {
        this.blogTabs = blogTabs;
    }

    @Override
    public void setPayModes(RealmList payModes) {
        this.payModes = payModes;
    }

    @Override
    public void setHotCellButtons(RealmList hotCellButtons) {
        this.hotCellButtons = hotCellButtons;
    }

    @Override
    public void setMenuList(RealmList menuList) {
        this.menuList = menuList;
    }

    @Override
    public void setSystemAnnouncements(RealmList systemAnnouncements) {
        this.systemAnnouncements = systemAnnouncements;
    }

    @Override
    public void setSysNotice(SystemNotice sysNotice) {
        this.sysNotice = sysNotice;
    }

    @Override
    public void setConfig(LiveConfig config) {
        this.config = config;
    }

    @Override
    public void setPrizeUrl(String prizeUrl) {
        this.prizeUrl = prizeUrl;
    }

    @Override
    public void setFishingUrl(String fishingUrl) {
        this.fishingUrl = fishingUrl;
    }

    @Override
    public void setFirstPay(String firstPay) {
        this.firstPay = firstPay;
    }

    @Override
    public void setClubOpen(String clubOpen) {
        this.clubOpen = clubOpen;
    }

    @Override
    public void setHangupNotIncome(String hangupNotIncome) {
        this.hangupNotIncome = hangupNotIncome;
    }

    @Override
    public void setAppVerifying(boolean appVerifying) {
        this.appVerifying = appVerifying;
    }

    @Override
    public void setUpgrade(AdConfig upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public void setChatNotice(String chatNotice) {
        this.chatNotice = chatNotice;
    }

    @Override
    public void setHomeTabs(RealmList homeTabs) {
        this.homeTabs = homeTabs;
    }

    @Override
    public void setFishingOpen(String fishingOpen) {
        this.fishingOpen = fishingOpen;
    }

    @Override
    public void setBeauty(SdkConfig beauty) {
        this.beauty = beauty;
    }

    @Override
    public void setChatButton(String chatButton) {
        this.chatButton = chatButton;
    }

    /** "1" while the lucky-draw entry is shown (set by the show/hide_luck_draw notices). */
    @SerializedName("show_luck_draw")
    public String showLuckDraw;

    /**
     * Parsed from "vip_info"; deleteCascade does not touch it.
     */
    @SerializedName("vip_info")
    public VipInfo vipInfo;

    public void setShowLuckDraw(String showLuckDraw) {
        this.showLuckDraw = showLuckDraw;
    }

    /**
     * Returns showLuckDraw, the value setShowLuckDraw writes.
     */
    public String getShowActionDrag() {
        return showLuckDraw;
    }

    /**
     * Returns prizeUrl, the same value as getPrizeUrl.
     */
    public String getActionDragUrl() {
        return prizeUrl;
    }

    /**
     * Same list as getSystemAnnouncements, typed RealmList<String> instead of raw.
     */
    public RealmList<String> getAnnouncements() {
        return systemAnnouncements;
    }

    /**
     * Same list as getHomeTabs.
     */
    public RealmList<BlogCategory> getCategories() {
        return homeTabs;
    }

    /**
     * Same object as getConfig.
     */
    public LiveConfig getLiveConfig() {
        return config;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }
}
