/*
 * Builds explicit intents for the app's screens by class name and starts them. Every opener but
 * openNotifySettings goes through intent(), which binds the class name to the caller's own package
 * and adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity. Most openers then put the
 * extras their screen reads under fixed string keys. A few start for a result, and the request
 * code comes back to the caller's onActivityResult. openNotifySettings alone targets a system
 * settings screen rather than an app class, and the class holds no state beyond constant names.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;
import com.ralrarel.modellib.data.model.Product;
import com.ralrarel.modellib.data.model.RandomBoxPrizeResult;
import com.ralrarel.modellib.data.model.TPUserInfo;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.ralrarel.modellib.data.model.WxpayArgs;

import java.io.Serializable;

/**
 * Opens the app's screens. Screens live in several modules (app, appmodule, uikit), so they are
 * named here rather than linked; each opener puts the extras its screen reads.
 */
public class Navigator {

    /**
     * Screen names are full class names built by prefixing this package path. WX_PAY and the
     * charge-coin screen use a different prefix, and the common-words screen uses another, so
     * those are spelled out in full.
     */
    private static final String APP = "com.ralrarel.explainapp.";
    private static final String MAIN = APP + "module.MainActivity";
    private static final String TP_LOGIN = APP + "module.login.TPLoginActivity";
    private static final String COMPLETE_INFO = APP + "module.login.CompleteInfoActivity";
    private static final String BROWSER = APP + "web.BrowserActivity";
    private static final String FRIEND_DETAILS = APP + "module.home.FriendDetailsActivity";
    private static final String VIDEO_RECORD = APP + "module.mine.recordvideo.VideoRecordActivity";
    private static final String BLOG_DETAIL = APP + "module.blogs.BlogDetailActivity";
    private static final String WX_PAY = "com.ralrarel.appmodule.thirdparty.wx.WXPayEntryActivity";
    private static final String WX_ACTION = APP + "thirdparty.wx.WXActionActivity";
    private static final String QQ_ACTION = APP + "thirdparty.qq.QQActionActivity";

    /**
     * Request code for the blog detail screen, used by both openBlogDetail openers; the caller's
     * onActivityResult should match on 101.
     */
    public static final int REQUEST_BLOG_DETAIL = 101;

    /**
     * setClassName(Context, String) takes the package from the context, so each screen name must
     * be a class of this app. Starting an activity from a non-Activity context, such as an
     * Application or a Service, requires FLAG_ACTIVITY_NEW_TASK, which is why the flag is added
     * only in that case.
     */
    private static Intent intent(Context context, String screen) {
        Intent intent = new Intent().setClassName(context, screen);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Shared by the openers that put no extras; the public five-argument open overload below is a
     * browser opener, not this.
     */
    private static void open(Context context, String screen) {
        context.startActivity(intent(context, screen));
    }

    public static void toGuide(Activity activity) {
        // the first-launch agreement is shown by the login screen
        open(activity, TP_LOGIN);
    }

    /**
     * The TPUserInfo is put under the key userInfo, the same key that openCompleteInfoWithUser
     * uses.
     */
    public static void toMain(Activity activity, TPUserInfo userInfo) {
        activity.startActivity(intent(activity, MAIN).putExtra("userInfo", userInfo));
    }

    /**
     * toGuide, toLogin and openTPLogin all open the same login screen with no extras.
     */
    public static void toLogin(Activity activity) {
        open(activity, TP_LOGIN);
    }

    public static void openMain(Context context) {
        open(context, MAIN);
    }

    public static void openMainWithRedpacket(Activity activity, UserUpdateResp.Redpacket redPacket) {
        activity.startActivity(intent(activity, MAIN).putExtra("red_packet", redPacket));
    }

    public static void openTPLogin(Activity activity) {
        open(activity, TP_LOGIN);
    }

    public static void openLoginPhone(Activity activity) {
        open(activity, APP + "module.login.LoginPhoneActivity");
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the current task before the login screen starts,
     * so Back cannot return to the earlier screens. The int type goes under the key logout.
     */
    public static void openLoginWithLogout(Context context, int type) {
        context.startActivity(intent(context, TP_LOGIN).putExtra("logout", type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static void openCompleteInfo(Activity activity) {
        open(activity, COMPLETE_INFO);
    }

    public static void openCompleteInfoWithUser(Activity activity, TPUserInfo userInfo) {
        activity.startActivity(intent(activity, COMPLETE_INFO).putExtra("userInfo", userInfo));
    }

    /**
     * Accepts any class object, but intent() still resolves the name against the caller's package.
     */
    public static void startActivity(Context context, Class<?> screen) {
        open(context, screen.getName());
    }

    public static void startActivityWithExtra(Context context, Class<?> screen, String key, String value) {
        context.startActivity(intent(context, screen.getName()).putExtra(key, value));
    }

    /**
     * Delegates with no referer and with fullScreen false; ModuleBridge uses this for strings that
     * start with http.
     */
    public static void openBrowser(Context context, String url, String title, boolean withHeaders) {
        openBrowserFull(context, url, title, withHeaders, null, false);
    }

    /**
     * All five values are put, including a null title or referer, so the browser screen receives
     * every key on each call.
     */
    public static void openBrowserFull(Context context, String url, String title, boolean withHeaders,
                                       String referer, boolean fullScreen) {
        context.startActivity(intent(context, BROWSER).putExtra("url", url).putExtra("title", title)
                .putExtra("with_headers", withHeaders).putExtra("referer", referer)
                .putExtra("full_screen", fullScreen));
    }

    /**
     * Same as openBrowser but with a referer. Its name is shared with the private open(Context,
     * String), and only the argument count tells the two apart.
     */
    public static void open(Context context, String url, String title, boolean withHeaders, String referer) {
        openBrowserFull(context, url, title, withHeaders, referer, false);
    }

    public static void openRealVerify(Activity activity) {
        open(activity, APP + "module.face.RealVerifyAct");
    }

    public static void openPriceSetting(Context context) {
        open(context, APP + "ui.activity.PriceSettingActivity");
    }

    public static void openPriceItem(Activity activity, int type) {
        activity.startActivity(intent(activity, APP + "ui.activity.PriceItemActivity").putExtra("type", type));
    }

    /**
     * The IMMessage is cast to Serializable for putExtra; if the passed implementation is not
     * Serializable, the cast throws ClassCastException before the screen starts.
     */
    public static void openRandomBox(Context context, IMMessage message) {
        context.startActivity(intent(context, APP + "ui.activity.RandomBoxActivity")
                .putExtra("data", (Serializable) message));
    }

    public static void openRandomBoxPrize(Activity activity, RandomBoxPrizeResult result) {
        activity.startActivity(intent(activity, APP + "ui.activity.RandomBoxPrizeActivity").putExtra("data", result));
    }

    public static void openRedPacketDetail(Activity activity, String packetId) {
        activity.startActivity(intent(activity, APP + "module.login.RedPacketDetailActivity").putExtra("data", packetId));
    }

    public static void openCoinChargeSuccess(Activity activity, String tip) {
        activity.startActivity(intent(activity, APP + "ui.activity.CoinChargeSsActivity").putExtra("success_tip", tip));
    }

    public static void openChargeCoin(Context context) {
        open(context, "com.ralrarel.appmodule.module.mine.ChargeCoinActivity");
    }

    /**
     * openChargeWay and openWxPay open the same pay screen with different extras: product here and
     * payargs there.
     */
    public static void openChargeWay(Activity activity, Product product) {
        activity.startActivity(intent(activity, WX_PAY).putExtra("product", product));
    }

    public static void openWxPay(Activity activity, WxpayArgs args) {
        activity.startActivity(intent(activity, WX_PAY).putExtra("payargs", args));
    }

    public static void openSettings(Context context) {
        open(context, APP + "module.mine.SettingsActivity");
    }

    public static void openAbout(Activity activity) {
        open(activity, APP + "module.mine.AboutActivity");
    }

    public static void openFeedback(Activity activity) {
        open(activity, APP + "module.mine.FeedbackActivity");
    }

    /**
     * This is not an app screen, so the intent is built without intent(). From Android O (API 26)
     * the package goes under Settings.EXTRA_APP_PACKAGE; below that, the code puts the package
     * name and uid under the plain keys app_package and app_uid.
     */
    public static void openNotifySettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        activity.startActivity(intent);
    }

    /**
     * This opener always sets the is_hello extra to true.
     */
    public static void openUsefulLanguage(Context context) {
        context.startActivity(intent(context, "com.netease.nim.uikit.explain.common_words.UsefulLanguageActivity")
                .putExtra("is_hello", true));
    }

    public static void openEditMain(Activity activity) {
        open(activity, APP + "ui.activity.EditMainActivity");
    }

    public static void openFriendDetails(Context context, String friendId) {
        context.startActivity(intent(context, FRIEND_DETAILS).putExtra("friendid", friendId));
    }

    /**
     * Only this variant adds ISP2P_JUMP. openFriendDetailsFromActivity and openUserProfile just
     * call openFriendDetails, so their screen gets friendid alone.
     */
    public static void openFriendDetailsP2p(Activity activity, String friendId, boolean fromP2p) {
        activity.startActivity(intent(activity, FRIEND_DETAILS).putExtra("friendid", friendId)
                .putExtra("ISP2P_JUMP", fromP2p));
    }

    public static void openFriendDetailsFromActivity(Activity activity, String friendId) {
        openFriendDetails(activity, friendId);
    }

    public static void openUserProfile(Activity activity, String friendId) {
        openFriendDetails(activity, friendId);
    }

    public static void openFriendVideo(Context context, String friendId) {
        context.startActivity(intent(context, APP + "module.home.FriendVideoActivity").putExtra("friendid", friendId));
    }

    public static void openVideoRecord(Activity activity, int jumpTag, int type) {
        activity.startActivity(intent(activity, VIDEO_RECORD).putExtra("jump_tag", jumpTag).putExtra("type", type));
    }

    /**
     * The type doubles as the request code, so a caller passing type 3 gets requestCode 3 back in
     * onActivityResult. Unlike openVideoRecord, jump_tag is fixed at 200 here and RESULT is true.
     * A negative type would start the screen without a result, because Android returns results
     * only for request codes of zero or more.
     */
    public static void openVideoRecordForResult(Activity activity, int type) {
        activity.startActivityForResult(intent(activity, VIDEO_RECORD).putExtra("type", type)
                .putExtra("jump_tag", 200).putExtra("RESULT", true), type);
    }

    /**
     * openVideoAuthPlayWithName and openImageVideo open the same screen with video_path, but add
     * name_auth or from_tag respectively.
     */
    public static void openVideoAuthPlayWithName(Activity activity, String path, boolean nameAuth) {
        activity.startActivity(intent(activity, APP + "module.mine.ImageVideoActivity").putExtra("video_path", path)
                .putExtra("name_auth", nameAuth));
    }

    public static void openImageVideo(Context context, String path, int fromTag) {
        context.startActivity(intent(context, APP + "module.mine.ImageVideoActivity").putExtra("video_path", path)
                .putExtra("from_tag", fromTag));
    }

    public static void openPostImgDynamic(Context context, int type) {
        context.startActivity(intent(context, APP + "module.dynamic.PostImgDynamicActivity").putExtra("type", type));
    }

    public static void openBlogDetailForResult(Activity activity, String blogJson, int position) {
        activity.startActivityForResult(intent(activity, BLOG_DETAIL).putExtra("data", blogJson)
                .putExtra("position", position), REQUEST_BLOG_DETAIL);
    }

    /**
     * Starting from the fragment routes the result to the fragment's own onActivityResult. The
     * fragment must be attached, because intent() reads the package from getActivity().
     */
    public static void openBlogDetailFromFragment(Fragment fragment, String blogJson, int position) {
        fragment.startActivityForResult(intent(fragment.getActivity(), BLOG_DETAIL).putExtra("data", blogJson)
                .putExtra("position", position), REQUEST_BLOG_DETAIL);
    }

    public static void openBlogList(Activity activity, String topicId, String topicName) {
        activity.startActivity(intent(activity, APP + "module.blogs.BlogTopicListActivity").putExtra("id", topicId)
                .putExtra("name", topicName));
    }

    public static void openBlogTopic(Activity activity) {
        open(activity, APP + "module.blogs.BlogTopicActivity");
    }

    public static void openBlogVideoPreview(Context context, String url) {
        context.startActivity(intent(context, APP + "module.blogs.BlogVideoPreviewActivity").putExtra("data", url));
    }

    public static void openClubApplyList(Activity activity, String roomId) {
        activity.startActivity(intent(activity, APP + "module.club.activity.ClubApplyListActivity").putExtra("data", roomId));
    }

    public static void openClubAv(Activity activity, String clubJson) {
        activity.startActivity(intent(activity, APP + "module.club.activity.ClubAvActivity").putExtra("data", clubJson));
    }

    public static void openClubAvPublic(Activity activity, String clubJson) {
        activity.startActivity(intent(activity, APP + "module.club.activity.ClubAvPublicActivity").putExtra("data", clubJson));
    }

    public static void openClubCreate(Activity activity) {
        open(activity, APP + "module.club.activity.ClubCreateActivity");
    }

    public static void openClubInfo(Activity activity, String clubId) {
        activity.startActivity(intent(activity, APP + "module.club.activity.ClubInfoActivity").putExtra("data", clubId));
    }

    public static void openClubInvite(Activity activity, String roomId) {
        activity.startActivity(intent(activity, APP + "module.club.activity.ClubInviteActivity").putExtra("data", roomId));
    }

    public static void openClubList(Activity activity) {
        open(activity, APP + "module.club.activity.ClubListActivity");
    }

    public static void openSearch(Activity activity) {
        open(activity, APP + "module.home.SearchActivity");
    }

    /**
     * roomId and caller may be null, as ModuleBridge passes for its FAST_AV command; the extras
     * are then put with null values.
     */
    public static void openFastVideo(Context context, String roomId, Serializable caller) {
        context.startActivity(intent(context, APP + "module.fastav.FastVideoActivity").putExtra("room_id", roomId)
                .putExtra("caller", caller));
    }

    /**
     * These openers put action 0 for every share, and the result comes back under the caller's
     * requestCode.
     */
    public static void shareToWeChat(Activity activity, String appId, ShareInfo info, int requestCode) {
        activity.startActivityForResult(intent(activity, WX_ACTION).putExtra("action", 0).putExtra("appId", appId)
                .putExtra("shareInfo", info), requestCode);
    }

    public static void shareToQQ(Activity activity, String appId, ShareInfo info, int requestCode) {
        activity.startActivityForResult(intent(activity, QQ_ACTION).putExtra("action", 0).putExtra("appId", appId)
                .putExtra("shareInfo", info), requestCode);
    }

    /**
     * The default variants pass a null appId, which is still put as an extra.
     */
    public static void shareToWeChatDefault(Activity activity, ShareInfo info, int requestCode) {
        shareToWeChat(activity, null, info, requestCode);
    }

    public static void shareToQQDefault(Activity activity, ShareInfo info, int requestCode) {
        shareToQQ(activity, null, info, requestCode);
    }
}
