/*
 * Static helpers that wrap the backend's user endpoints for the rest of the app. Nearly every
 * method builds the UserApi service through ApiGenerator, calls one endpoint, and turns the raw
 * reply into the wanted model with ApiResponseTransformer before handing back an RxJava Single or
 * Flowable. The login, verify-code, red packet and call methods first encrypt some fields with
 * RequestHelper.encryptString and then sign the same values with RequestHelper.signParams. Success
 * hooks keep the local copies in UserCache (logged-in user, account, app config) and in Realm
 * (GalleryBlock rows keyed by position) in step with what the server accepted. loadItemOptionally
 * chains the Realm reader ahead of the network loader, so a cached block can appear before the
 * fresh one.
 */
package app.api;

import android.net.Uri;

import com.ralrarel.modellib.data.model.CallRecordEntity;
import com.ralrarel.modellib.data.model.FastTextBean;
import com.ralrarel.modellib.data.model.FullLanguge;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.RandomBoxPrizeResult;
import com.ralrarel.modellib.data.model.RedPacketInfo;
import com.ralrarel.modellib.data.model.UserRecentInfo;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.ralrarel.modellib.data.model.msg.RandomBoxCheckInfo;
import com.ralrarel.modellib.net.ApiGenerator;

import app.base.common.AppContext;
import app.guard.model.AppConfig2;
import app.guard.model.CopyText;
import app.guard.model.Friend;
import app.guard.model.GalleryBlock;
import app.guard.model.GuardInfo;
import app.guard.model.GuardRankInfo;
import app.business.data.remote.bean.GuardCondition;
import app.guard.model.LabelItem;
import app.guard.model.NoticeTaskResponse;
import app.guard.model.ProfileInfo2;
import app.core.data.model.bean.PacketDetailResponse;
import app.guard.model.RedpacketResult;
import app.guard.model.SessionStartInfo;
import app.guard.model.StartInfo;
import app.guard.model.UploadResult;
import app.guard.model.UserInfo2;
import app.guard.model.UserInfo4;
import app.guard.model.UserStats;
import app.home.cache.UserCache;
import app.net.callback.ApiResponseTransformer;
import app.net.callback.SharedInstance;
import app.nearby.api.UserApi;
import app.main.data.model.bean.VerifyResult;
import app.util.AccountSession;
import app.util.RequestHelper;

import com.google.gson.reflect.TypeToken;

import org.reactivestreams.Publisher;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;

/**
 * Holds no fields; every method is static and creates its UserApi service through ApiGenerator
 * each time it is called.
 */
public class ApiRequests {

    public interface Status {
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
    }

    //上传图片
    public static Single<String> uploadImage(String str) {
        File file = new File(str);
        Uri uri = Uri.fromFile(file);
        String type = AppContext.getContext().getContentResolver().getType(uri);
        // Sends the file as a multipart part named "image" to uploadImageAndVideo, reads the reply
        // as a String map and keeps only "iconurl_l". If that key is missing, map.get returns
        // null, and RxJava 2 turns a null from map into a NullPointerException error for the
        // subscriber.
        return ApiGenerator.createService(UserApi.class).uploadImageAndVideo(MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse(type == null ? "image/*" : type), file))).compose(ApiResponseTransformer.getInstance(new TypeToken<Map<String, String>>() {}.getType())).map(new Function<Map<String, String>, String>() {
            @Override
            public String apply(Map<String, String> map) throws Exception {
                return map.get("iconurl_l");
            }
        });
    }

    //上传头像
    public static Single<String> uploadIcon(String str) {
        File file = new File(str);
        Uri uri = Uri.fromFile(file);
        String type = AppContext.getContext().getContentResolver().getType(uri);
        // Same flow as uploadImage, except it goes to uploadUserAlbum and keeps the "iconurl"
        // value.
        return ApiGenerator.createService(UserApi.class).uploadUserAlbum(MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse(type == null ? "image/*" : type), file))).compose(ApiResponseTransformer.getInstance(new TypeToken<Map<String, String>>() {}.getType())).map(new Function<Map<String, String>, String>() {
            @Override
            public String apply(Map<String, String> map) throws Exception {
                return map.get("iconurl");
            }
        });
    }

    //上传视频
    public static Single<String> uploadVideo(String str) {
        File file = new File(str);
        Uri uri = Uri.fromFile(file);
        String type = AppContext.getContext().getContentResolver().getType(uri);
        return ApiGenerator.createService(UserApi.class).uploadSayHelloVideo(MultipartBody.Part.createFormData("video", file.getName(), RequestBody.create(MediaType.parse(type == null ? "video/*" : type), file))).compose(ApiResponseTransformer.getInstance(new TypeToken<Map<String, String>>() {}.getType())).map(new Function<Map<String, String>, String>() {
            @Override
            public String apply(Map<String, String> map) throws Exception {
                return map.get("iconurl");
            }
        });
    }

    /*
    获取详细信息
     */
    public static Single<VerifyResult> fetchDetail(String str) {
        // Sends the string to the lookup endpoint and maps the reply to a VerifyResult.
        return ApiGenerator.createService(UserApi.class).lookup(str).compose(ApiResponseTransformer.getInstance(VerifyResult.class));
    }

    /*
    本地保存用户信息
     */
    public static void saveUser(UserInfo4 userInfo4) {
        // Stores the logged-in user record as the cache's init config; getCurrentUser reads the
        // same slot back.
        UserCache.getInstance().setInitConfig(userInfo4);
    }

    public static Single<UserUpdateResp> updateProfile(String str, String str2, String str3) {
        // The three strings go to changeUserOtherInfo in order. The success hook is empty, so
        // unlike updateProfileText nothing in the local cache changes.
        return ApiGenerator.createService(UserApi.class).changeUserOtherInfo(str, str2, str3).compose(ApiResponseTransformer.getInstance(UserUpdateResp.class)).doOnSuccess(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
            }
        });
    }

    /*
    使用密码登录
     */
    public static Single<UserInfo4> loginWithPassword(String str, String str2, String str3, String str4) {
        // str3 (password), str (mobile) and str2 (verify code) are encrypted; str4, the device
        // token, is sent and signed as given.
        String encryptString = RequestHelper.encryptString(str3);
        String encryptString2 = RequestHelper.encryptString(str);
        String encryptString3 = RequestHelper.encryptString(str2);
        // Calls the register endpoint. The signature covers the pairs areacode, mobile,
        // verifycode, password, devicetoken in that order, using the encrypted strings exactly as
        // sent. The trailing "1" is passed but not signed.
        return ApiGenerator.createService(UserApi.class).register("0086", encryptString2, encryptString3, str4, encryptString, RequestHelper.signParams("areacode", "0086", "mobile", encryptString2, "verifycode", encryptString3, "password", encryptString, "devicetoken", str4), "1").compose(ApiResponseTransformer.getInstance(UserInfo4.class));
    }

    /*
    获取用户信息
     */
    public static Single<SharedInstance> fetchUserInfo(String str) {
        // Calls faceDetection with the string and maps the reply to SharedInstance.
        return ApiGenerator.createService(UserApi.class).faceDetection(str).compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    获取好友列表信息
     */
    public static Flowable<List<Friend>> fetchFriendList(String str, String str2, String str3) {
        // A TypeToken passes the full List<Friend> type, since a plain class would drop the
        // element type. "1" is a fixed third argument. toFlowable turns the single reply into a
        // one-item stream.
        return ApiGenerator.createService(UserApi.class).followFriendList(str, str2, "1", str3).compose(ApiResponseTransformer.getInstance(new TypeToken<List<Friend>>() {}.getType())).toFlowable();
    }

    /*
    查询详细信息
     */
    public static Flowable<SharedInstance> queryInfo(String str, String str2, String str3) {
        // Calls quitSupei with the three strings unchanged and exposes the reply as a one-item
        // Flowable.
        return ApiGenerator.createService(UserApi.class).quitSupei(str, str2, str3).compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /*
    获取本地用户信息
     */
    public static UserInfo4 getCurrentUser() {
        // Reads back the user stored by saveUser or loginAndSave; it may be null when nothing has
        // been stored.
        return UserCache.getInstance().getInitConfig();
    }

    public static Flowable<SharedInstance> loginByPasswdOne(String str, String str2, String str3) {
        String encryptString = RequestHelper.encryptString(str3);
        String encryptString2 = RequestHelper.encryptString(str);
        String encryptString3 = RequestHelper.encryptString(str2);
        // Sends to resetPasswd the encrypted mobile, verify code and new password. The password is
        // signed under the key "passwd_one", and the signature is built over the ciphertexts in
        // the order areacode, mobile, verifycode, passwd_one.
        return ApiGenerator.createService(UserApi.class).resetPasswd("0086", encryptString2, encryptString3, encryptString, RequestHelper.signParams("areacode", "0086", "mobile", encryptString2, "verifycode", encryptString3, "passwd_one", encryptString), "1").compose(ApiResponseTransformer.getInstance(SharedInstance.class)).toFlowable();
    }

    /*
    获取详细信息
     */
    public static Single<SharedInstance> queryWithCode(String str, String str2) {
        // Both values are encrypted before loginPassword is called; no signature is attached on
        // this path.
        String encryptString = RequestHelper.encryptString(str);
        String encryptString2 = RequestHelper.encryptString(str2);
        return ApiGenerator.createService(UserApi.class).loginPassword(encryptString, encryptString2).compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    更新并保存设置
     */
    public static Single<UserUpdateResp> updateAndSaveUser(final String str, final String str2) {
        // Sends the two values to setImageAndVideoVisible and copies them into the cached account
        // only after the server accepts them.
        return ApiGenerator.createService(UserApi.class).setImageAndVideoVisible(str, str2).compose(ApiResponseTransformer.getInstance(UserUpdateResp.class)).doOnSuccess(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
                // Without a cached account the server change still succeeds, but nothing is
                // written locally.
                UserInfo2 currentAccount = ApiRequests.getCurrentAccount();
                if (currentAccount != null) {
                    currentAccount.setPrimarySetting(str);
                    currentAccount.setSecondarySetting(str2);
                    // Goes through saveAccount, which passes a null app config to
                    // saveAccountWithCallback.
                    ApiRequests.saveAccount(currentAccount);
                }
            }
        });
    }

    /*
    获取当前账号
     */
    public static UserInfo2 getCurrentAccount() {
        // Account record stored by saveAccount. Callers in this class null-check it before use.
        return UserCache.getInstance().getSystemSettings();
    }

    /*
    获取并保存账号
     */
    public static Single<UserInfo2> fetchAndSaveAccount(String str) {
        // Reuses fetchAccount, so the string fills the first userInfoBrowseSimple slot.
        return fetchAccount(str).doOnSuccess(new Consumer<UserInfo2>() {
            @Override
            public void accept(UserInfo2 userInfo2) throws Exception {
                // The fetched account is saved first and AccountSession.clear runs after it. Both
                // happen only on success; an error leaves the cache and session untouched.
                ApiRequests.saveAccount(userInfo2);
                AccountSession.clear();
            }
        });
    }

    /*
    获取配置信息
     */
    public static Single<Map<String, String>> fetchConfig(String str) {
        // Calls randomNickName. Only the raw Map class is handed to the transformer; the
        // String-to-String typing comes from the declared return type.
        return ApiGenerator.createService(UserApi.class).randomNickName(str).compose(ApiResponseTransformer.getInstance(Map.class));
    }

    /*
    查询记录
     */
    public static Single<SharedInstance> queryRecord(String str) {
        // Calls sendPaybindcode with the string and maps the reply to SharedInstance.
        return ApiGenerator.createService(UserApi.class).sendPaybindcode(str).compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    打开红包
     */
    public static Single<RedpacketResult> openRedPacket(String str) {
        // Unix time in whole seconds; the integer division truncates, so 5,999 ms becomes 5.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        // The same seconds value is boxed and signed next to the packet id, so the signed
        // timestamp matches the one sent.
        String signParams = RequestHelper.signParams("redpacket_id", str, "timestamp", Long.valueOf(currentTimeMillis));
        // Calls grabPackets with the id, timestamp and signature.
        return ApiGenerator.createService(UserApi.class).grabPackets(str, currentTimeMillis, signParams).compose(ApiResponseTransformer.getInstance(RedpacketResult.class));
    }

    /*
    获取配置信息
     */
    public static Single<GuardCondition> fetchSetting(String str) {
        // Calls guardQueryUsers and maps the reply to GuardCondition.
        return ApiGenerator.createService(UserApi.class).guardQueryUsers(str).compose(ApiResponseTransformer.getInstance(GuardCondition.class));
    }

    /*
    从宝盒抽取奖品
     */
    public static Flowable<RandomBoxPrizeResult> drawRandomBox(String str) {
        // Calls openBoxApi and exposes the prize result as a one-item Flowable.
        return ApiGenerator.createService(UserApi.class).openBoxApi(str).compose(ApiResponseTransformer.getInstance(RandomBoxPrizeResult.class)).toFlowable();
    }

    /*
    查询宝盒
     */
    public static Flowable<RandomBoxCheckInfo> checkRandomBox(String str) {
        // The TypeToken here names a non-generic type, so it carries the same type as
        // RandomBoxCheckInfo.class.
        return ApiGenerator.createService(UserApi.class).checkBox(str).compose(ApiResponseTransformer.getInstance(new TypeToken<RandomBoxCheckInfo>() {}.getType())).toFlowable();
    }

    /*
    查询历史消息
     */
    public static Single<SharedInstance> fetchHistory(String str) {
        // Calls deleteSayHello with the string and maps the reply to SharedInstance.
        return ApiGenerator.createService(UserApi.class).deleteSayHello(str).compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    获取账号详细信息
     */
    public static Single<UserInfo2> fetchAccount(String str) {
        // The string fills the first parameter of userInfoBrowseSimple and the second is null;
        // fetchAccountByKey swaps the two.
        return ApiGenerator.createService(UserApi.class).userInfoBrowseSimple(str, (String) null).compose(ApiResponseTransformer.getInstance(UserInfo2.class));
    }

    /*
    根据键获取账号
     */
    public static Single<UserInfo2> fetchAccountByKey(String str) {
        // Mirror of fetchAccount: the first slot is null and the string goes in the second.
        return ApiGenerator.createService(UserApi.class).userInfoBrowseSimple((String) null, str).compose(ApiResponseTransformer.getInstance(UserInfo2.class));
    }

    /*
    更新详情信息
     */
    public static Single<UserUpdateResp> updateProfileText(final String str) {
        // updateUserInfo takes seven slots: nickname, profile text, an Integer, region, birthday,
        // intro, and one more. This method fills only the second slot and leaves the rest null.
        return ApiGenerator.createService(UserApi.class).updateUserInfo((String) null, str, (Integer) null, (String) null, (String) null, (String) null, (String) null).compose(ApiResponseTransformer.getInstance(UserUpdateResp.class)).doOnSuccess(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
                // On success the new text is also written into the cached account. Without one,
                // the server copy changes but the local cache does not.
                UserInfo2 currentAccount = ApiRequests.getCurrentAccount();
                if (currentAccount != null) {
                    currentAccount.setProfileText(str);
                    ApiRequests.saveAccount(currentAccount);
                }
            }
        });
    }

    /*
    更新介绍
     */
    public static Single<UserUpdateResp> updateIntro(String str) {
        // Only the sixth slot is filled. The success hook is empty, so the cached account keeps
        // its old value.
        return ApiGenerator.createService(UserApi.class).updateUserInfo((String) null, (String) null, (Integer) null, (String) null, (String) null, str, (String) null).compose(ApiResponseTransformer.getInstance(UserUpdateResp.class)).doOnSuccess(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
            }
        });
    }

    /*
    更新生日信息
     */
    public static Single<UserUpdateResp> updateBirthday(String str) {
        // Only the fifth slot is filled; no local write follows.
        return ApiGenerator.createService(UserApi.class).updateUserInfo((String) null, (String) null, (Integer) null, (String) null, str, (String) null, (String) null).compose(ApiResponseTransformer.getInstance(UserUpdateResp.class)).doOnSuccess(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
            }
        });
    }

    /*
    更新昵称信息
     */
    public static Single<UserUpdateResp> updateNickname(String str) {
        // Only the first slot is filled; no local write follows.
        return ApiGenerator.createService(UserApi.class).updateUserInfo(str, (String) null, (Integer) null, (String) null, (String) null, (String) null, (String) null).compose(ApiResponseTransformer.getInstance(UserUpdateResp.class)).doOnSuccess(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
            }
        });
    }

    /*
    更新地址信息
     */
    public static Single<UserUpdateResp> updateRegion(String str) {
        // Only the fourth slot is filled; no local write follows.
        return ApiGenerator.createService(UserApi.class).updateUserInfo((String) null, (String) null, (Integer) null, str, (String) null, (String) null, (String) null).compose(ApiResponseTransformer.getInstance(UserUpdateResp.class)).doOnSuccess(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
            }
        });
    }

    /*
    保存账号设置
     */
    public static void saveAccount(UserInfo2 userInfo2) {
        // Delegates with a null AppConfig2, so only the account part is given to UserCache.
        saveAccountWithCallback(userInfo2, (AppConfig2) null);
    }

    /*
    抢红包操作
     */
    public static Single<RedpacketResult> grabRedPacket(String str, String str2) {
        // Signs id and timestamp in the same way as openRedPacket but calls openPacket. The extra
        // str2 is sent without being part of the signature.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        String signParams = RequestHelper.signParams("redpacket_id", str, "timestamp", Long.valueOf(currentTimeMillis));
        return ApiGenerator.createService(UserApi.class).openPacket(str, currentTimeMillis, signParams, str2).compose(ApiResponseTransformer.getInstance(RedpacketResult.class));
    }

    /*
    使用 login token 登录
     */
    public static Single<UserInfo4> loginByToken(String str, String str2) {
        // The encoded system info is sent as the device field and signed under "device" together
        // with the login token and device token.
        String encodedSystemInfo = RequestHelper.getEncodedSystemInfo();
        return ApiGenerator.createService(UserApi.class).quickLogin(str, str2, encodedSystemInfo, RequestHelper.signParams("logintoken", str, "devicetoken", str2, "device", encodedSystemInfo)).compose(ApiResponseTransformer.getInstance(UserInfo4.class));
    }

    /*
    获取朋友信息
     */
    public static Single<GuardRankInfo> fetchFriendInfo(String str) {
        // Calls queryOwnGuardInfo and maps the reply to GuardRankInfo.
        return ApiGenerator.createService(UserApi.class).queryOwnGuardInfo(str).compose(ApiResponseTransformer.getInstance(GuardRankInfo.class));
    }

    /*
    保存账号设置
     */
    public static void saveAccountWithCallback(UserInfo2 userInfo2, AppConfig2 appConfig2) {
        // Hands the account and the app config to UserCache in one call; updateUserInfo uses this
        // to store both after a profile change.
        UserCache.getInstance().setSystemSettingsAndUserInfo(userInfo2, appConfig2);
    }

    /*
    清空账号
     */
    public static void clearAccount() {
        // Clears the UserCache.
        UserCache.getInstance().clearCache();
    }

    /*
    保存app配置
     */
    public static void saveConfig(AppConfig2 appConfig2) {
        // Writes only the app config, through UserCache.setUserInfo. updateUserInfo falls back to
        // this when no account is cached.
        UserCache.getInstance().setUserInfo(appConfig2);
    }

    /*
    获取分类信息
     */
    public static Single<SharedInstance> fetchCategory(String str) {
        // Calls sayHelloReadSave with the string and maps the reply to SharedInstance.
        return ApiGenerator.createService(UserApi.class).sayHelloReadSave(str).compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    public static Single<CopyText> fetchBannerList() {
        // Calls callNoFace with no arguments and maps the reply to CopyText.
        return ApiGenerator.createService(UserApi.class).callNoFace().compose(ApiResponseTransformer.getInstance(CopyText.class));
    }

    /*
    使用 openid/unionid 登录
     */
    public static Single<UserInfo4> register(String str, String str2, String str3, String str4, String str5, int i, String str6) {
        String encodedSystemInfo = RequestHelper.getEncodedSystemInfo();
        // Parameter roles, read from the signature keys: str device token, str2 type, str3 openid,
        // str4 unionid, str5 name, i gender (boxed), str6 icon URL. The pairs are signed in a
        // different order from the one thirdLogin receives them in.
        String signParams = RequestHelper.signParams("devicetoken", str, "gender", Integer.valueOf(i), "iconurl", str6, "name", str5, "device", encodedSystemInfo, "openid", str3, "unionid", str4, "type", str2);
        return ApiGenerator.createService(UserApi.class).thirdLogin(str2, str3, str4, str5, i, str6, str, encodedSystemInfo, signParams).compose(ApiResponseTransformer.getInstance(UserInfo4.class));
    }

    /*
    加载指定位置的内容并存入 Realm
     */
    public static Single<GalleryBlock> loadItemAt(final int i) {
        // Fetches the block for position i from getBanner; the Realm write below runs only after a
        // successful reply.
        return ApiGenerator.createService(UserApi.class).getBanner(i).compose(ApiResponseTransformer.getInstance(GalleryBlock.class)).doOnSuccess(new Consumer<GalleryBlock>() {
            @Override
            public void accept(final GalleryBlock galleryBlock) throws Exception {
                // A Realm instance is opened and closed inside this callback, on whatever thread
                // delivers the success, because Realm instances are bound to the thread that
                // opened them.
                Realm realm = Realm.getDefaultInstance();
                // executeTransaction runs the block synchronously and commits before returning, so
                // the row is stored before the item reaches the subscriber.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm transactionRealm) {
                        // Any row already stored for this position is deleted first, so each
                        // position keeps at most one row.
                        GalleryBlock existing = (GalleryBlock) transactionRealm.where(GalleryBlock.class).equalTo("pos", Integer.valueOf(i)).findFirst();
                        if (existing != null) {
                            existing.deleteFromRealm();
                        }
                        // pos is set before insertion so that loadItemStream can find the row by
                        // position. The emitted object is the unmanaged instance with pos filled
                        // in.
                        galleryBlock.setPos(i);
                        transactionRealm.insertOrUpdate(galleryBlock);
                    }
                });
                // Closed after the transaction, while still on the same thread that opened it.
                realm.close();
            }
        });
    }

    /*
    获取具体页数
     */
    public static Flowable<StartInfo> queryPage(String str, String str2, String str3) {
        // Calls startSupei with the three strings and exposes the StartInfo reply as a one-item
        // Flowable.
        return ApiGenerator.createService(UserApi.class).startSupei(str, str2, str3).compose(ApiResponseTransformer.getInstance(StartInfo.class)).toFlowable();
    }

    /*
    获取具体时刻
     */
    public static Flowable<UserStats> fetchSchedule() {
        // Calls menuExtension with no arguments and maps the reply to UserStats.
        return ApiGenerator.createService(UserApi.class).menuExtension().compose(ApiResponseTransformer.getInstance(new TypeToken<UserStats>() {}.getType())).toFlowable();
    }

    /*
    获取token
     */
    public static Single<String> requestGameToken() {
        // Calls getFishingToken and maps the reply to a plain String.
        return ApiGenerator.createService(UserApi.class).getFishingToken().compose(ApiResponseTransformer.getInstance(String.class));
    }

    /*
    查询状态
     */
    public static Flowable<SharedInstance> queryStatus(String str) {
        // The only method here that skips ApiResponseTransformer and picks its own threads: the
        // request runs on the IO scheduler and results arrive on the Android main thread.
        // toFlowable with BUFFER shows that requestUrl returns an Observable, and every item is
        // buffered for slow consumers.
        return ApiGenerator.createService(UserApi.class).requestUrl(str).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toFlowable(io.reactivex.BackpressureStrategy.BUFFER);
    }

    /*
    获取红包信息
     */
    public static Single<RedPacketInfo> fetchRedPacket(String str, String str2, String str3, String str4) {
        // The four strings go to sendPackets unchanged, without encryption or signing.
        return ApiGenerator.createService(UserApi.class).sendPackets(str, str2, str3, str4).compose(ApiResponseTransformer.getInstance(RedPacketInfo.class));
    }

    /*
    获取呼叫信息
     */
    public static Single<List<CallRecordEntity>> fetchCallRecords(String str, String str2) {
        // Calls getCall_LogRecord. As with the other List results, only the raw List class is
        // given to the transformer.
        return ApiGenerator.createService(UserApi.class).getCall_LogRecord(str, str2).compose(ApiResponseTransformer.getInstance(List.class));
    }

    /*
    获取群组账号
     */
    public static Single<UserInfo2> fetchGroupAccount(String str, String str2, String str3) {
        // The second userInfoBrowse slot is null and the last is the fixed value "group".
        return ApiGenerator.createService(UserApi.class).userInfoBrowse(str, (String) null, str2, str3, "group").compose(ApiResponseTransformer.getInstance(UserInfo2.class));
    }

    /*
    获取红包详情
     */
    public static Flowable<PacketDetailResponse> fetchRedPacketDetail(String str, String str2) {
        // Unlike openRedPacket, the caller supplies the timestamp as a string, and it is signed
        // exactly as given together with the packet id.
        return ApiGenerator.createService(UserApi.class).getPacketDetails(str, str2, RequestHelper.signParams("redpacket_id", str, "timestamp", str2)).compose(ApiResponseTransformer.getInstance(PacketDetailResponse.class)).toFlowable();
    }

    /*
    查询两个实例
     */
    public static Single<SharedInstance> queryByPair(String str, String str2) {
        // Calls addLabel with both strings and maps the reply to SharedInstance.
        return ApiGenerator.createService(UserApi.class).addLabel(str, str2).compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    获取更多语言信息
     */
    public static Single<List<FullLanguge>> fetchLanguages(String str) {
        // Calls getAccostList; the List<FullLanguge> element type comes from the declared return
        // type.
        return ApiGenerator.createService(UserApi.class).getAccostList(str).compose(ApiResponseTransformer.getInstance(List.class));
    }

    /*
    获取详细选项
     */
    public static Single<List<LabelItem>> fetchOptions(String str) {
        // Calls getLabel; the List<LabelItem> element type comes from the declared return type.
        return ApiGenerator.createService(UserApi.class).getLabel(str).compose(ApiResponseTransformer.getInstance(List.class));
    }

    /*
    使用 userId 登录
     */
    public static Single<UserInfo4> loginByUserId(String str, String str2, String str3, String str4) {
        String encodedSystemInfo = RequestHelper.getEncodedSystemInfo();
        String encryptString = RequestHelper.encryptString(str3);
        String encryptString2 = RequestHelper.encryptString(str);
        // Parameter roles: str mobile and str3 password are encrypted; str2 user id and str4
        // device token are sent as given. Signed order: areacode, mobile, userid, password,
        // device, devicetoken.
        return ApiGenerator.createService(UserApi.class).normalLogin("0086", encryptString2, str2, encryptString, str4, encodedSystemInfo, RequestHelper.signParams("areacode", "0086", "mobile", encryptString2, "userid", str2, "password", encryptString, "device", encodedSystemInfo, "devicetoken", str4), "1").compose(ApiResponseTransformer.getInstance(UserInfo4.class));
    }

    /*
    获取最近发现的用户
     */
    public static Single<List<UserRecentInfo>> fetchRecentUsers(String str, String str2) {
        // Calls qingmi with the two strings.
        return ApiGenerator.createService(UserApi.class).qingmi(str, str2).compose(ApiResponseTransformer.getInstance(List.class));
    }

    /*
    获取用户信息
     */
    public static Single<SharedInstance> fetchProfile(String str) {
        // Calls addFollow with the string and maps the reply to SharedInstance.
        return ApiGenerator.createService(UserApi.class).addFollow(str).compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    获取文本
     */
    public static Flowable<FastTextBean> fetchFastTexts() {
        // Calls supeiIndexText with the fixed argument "1" and exposes the reply as a one-item
        // Flowable.
        return ApiGenerator.createService(UserApi.class).supeiIndexText("1").compose(ApiResponseTransformer.getInstance(FastTextBean.class)).toFlowable();
    }

    /*
    获取标签
     */
    public static Single<List<String>> fetchLabels() {
        // Calls getProfession with no arguments; the reply is treated as a list of strings.
        return ApiGenerator.createService(UserApi.class).getProfession().compose(ApiResponseTransformer.getInstance(List.class));
    }

    /*
    获取预览
     */
    public static Single<SharedInstance> fetchPreview(String str) {
        // Calls removeFollowByTarget with the string and maps the reply to SharedInstance.
        return ApiGenerator.createService(UserApi.class).removeFollowByTarget(str).compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    更新用户信息
     */
    public static Single<UserUpdateResp> updateUserInfo(final String str, final String str2, final Integer num, final String str3, String str4, String str5, String str6) {
        // The fourth updateUserInfoWithNickname argument is always null. str4 to str6 reach the
        // server but are not copied into the cached account.
        return ApiGenerator.createService(UserApi.class).updateUserInfoWithNickname(str, str2, num, (String) null, str3, str4, str5, str6).compose(ApiResponseTransformer.getInstance(UserUpdateResp.class)).doOnSuccess(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
                // Reads the cached account so the confirmed values can be mirrored into it.
                UserInfo2 currentAccount = ApiRequests.getCurrentAccount();
                if (currentAccount != null) {
                    currentAccount.setNickname(str);
                    currentAccount.setProfileText(str2);
                    // num must not be null when an account is cached: intValue would throw, and
                    // doOnSuccess would hand that exception to the subscriber as an error.
                    currentAccount.setGender(num.intValue());
                    currentAccount.setRegion(str3);
                    // str3 fills both the region and the region name.
                    currentAccount.setRegionName(str3);
                    // Stores the edited account together with the sysInit config from the reply;
                    // the return skips the config-only fallback below.
                    ApiRequests.saveAccountWithCallback(currentAccount, userUpdateResp.sysInit);
                    return;
                }
                // With no cached account, only the sysInit config from the reply is saved.
                ApiRequests.saveConfig(userUpdateResp.sysInit);
            }
        });
    }

    /*
    获取 client 列表
     */
    public static Single<List<Friend>> fetchClientList() {
        // Calls getFansLike with the fixed value "client".
        return ApiGenerator.createService(UserApi.class).getFansLike("client").compose(ApiResponseTransformer.getInstance(List.class));
    }

    /*
    获取摘要
     */
    public static Single<GuardInfo> fetchSummary() {
        // Calls guardTopUsers with no arguments and maps the reply to GuardInfo.
        return ApiGenerator.createService(UserApi.class).guardTopUsers().compose(ApiResponseTransformer.getInstance(GuardInfo.class));
    }

    public static Single<Map<String, String>> fetchSignedParams(String str, String str2, String str3) {
        // Calls checkIdCard with the three strings unchanged; the reply is read as a map.
        return ApiGenerator.createService(UserApi.class).checkIdCard(str, str2, str3).compose(ApiResponseTransformer.getInstance(Map.class));
    }

    /*
    获取公告信息
     */
    public static Flowable<SessionStartInfo> fetchAnnouncement(String str) {
        // Calls supeiLoad with the string and exposes the SessionStartInfo reply as a one-item
        // Flowable.
        return ApiGenerator.createService(UserApi.class).supeiLoad(str).compose(ApiResponseTransformer.getInstance(SessionStartInfo.class)).toFlowable();
    }

    /*
    获取通知信息
     */
    public static Single<SharedInstance> fetchNotice(String str) {
        // Calls deleteQingmi with the string and maps the reply to SharedInstance.
        return ApiGenerator.createService(UserApi.class).deleteQingmi(str).compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    创建呼叫
     */
    public static Single<SharedInstance> createCall(String str, String str2, String str3) {
        // Signs called_userid, channelid and timestamp in the order the values are sent to
        // sendNotice.
        return ApiGenerator.createService(UserApi.class).sendNotice(str, str2, str3, RequestHelper.signParams("called_userid", str, "channelid", str2, "timestamp", str3)).compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    选择性加载
     */
    public static Flowable<GalleryBlock> loadItemOptionally(final int i, boolean z) {
        // When z is true, concat subscribes to the network load only after the Realm read
        // completes. Subscribers first get the cached copy, if there is one, then the fresh block.
        // The Realm reader turns its own errors into an empty result, so the network step still
        // runs.
        if (z) {
            return Flowable.concat(loadItemStream(i), loadItemAt(i).toFlowable());
        }
        // When z is false, only the network result is emitted, after it has been written to Realm.
        return loadItemAt(i).toFlowable();
    }

    /*
    获取参数
     */
    public static Flowable<Map<String, String>> fetchParams(String str, String str2, String str3) {
        // Calls dealSupei with the three strings; the reply is read as a map and exposed as a
        // one-item Flowable.
        return ApiGenerator.createService(UserApi.class).dealSupei(str, str2, str3).compose(ApiResponseTransformer.getInstance(Map.class)).toFlowable();
    }

    /*
    获取用户信息
     */
    public static Flowable<List<MsgUserInfo>> fetchUserInfos(String str, String str2) {
        // Uses a TypeToken so that the List<MsgUserInfo> element type reaches the transformer.
        return ApiGenerator.createService(UserApi.class).followUserList(str, str2).compose(ApiResponseTransformer.getInstance(new TypeToken<List<MsgUserInfo>>() {}.getType())).toFlowable();
    }

    /*
    从本地 Realm 读取指定位置的内容
     */
    public static Flowable<GalleryBlock> loadItemStream(final int i) {
        // A one-element array holds the Realm so the callbacks below can close it and clear the
        // slot. The instance is opened when this method is called, not on subscription, and on the
        // calling thread.
        final Realm[] realmHolder = {Realm.getDefaultInstance()};
        // findFirstAsync returns a placeholder at once, and Realm requires a Looper thread for
        // async queries. asFlowable emits the placeholder as it changes, the filter waits until
        // the query has finished, and firstElement keeps only that first loaded state.
        return ((GalleryBlock) realmHolder[0].where(GalleryBlock.class).equalTo("pos", Integer.valueOf(i)).findFirstAsync()).<GalleryBlock>asFlowable().filter(new Predicate<GalleryBlock>() {
            @Override
            public boolean test(GalleryBlock galleryBlock) throws Exception {
                return galleryBlock.isLoaded();
            }
        }).firstElement().toFlowable().flatMap(new Function<GalleryBlock, Publisher<GalleryBlock>>() {
            @Override
            public Publisher<GalleryBlock> apply(GalleryBlock galleryBlock) throws Exception {
                // A finished query that matched no row gives an object whose isValid is false. A
                // match is copied out of Realm so it stays usable after the instance is closed.
                if (galleryBlock.isValid()) {
                    return Flowable.just((GalleryBlock) realmHolder[0].copyFromRealm(galleryBlock));
                }
                // No stored row for this position produces an empty stream rather than an error.
                return Flowable.empty();
            }
        }).onErrorResumeNext(Flowable.empty()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                // Closes the Realm on completion or error and clears the slot, so a later cancel
                // finds it null and does not close twice.
                Realm[] realms = realmHolder;
                if (realms[0] != null) {
                    realms[0].close();
                    realmHolder[0] = null;
                }
            }
        }).doOnCancel(new Action() {
            @Override
            public void run() throws Exception {
                // Covers a subscriber that cancels before the stream terminates; the same null
                // check makes a second close impossible.
                Realm[] realms = realmHolder;
                if (realms[0] != null) {
                    realms[0].close();
                    realmHolder[0] = null;
                }
            }
        });
    }

    /*
    获取内容
     */
    public static Flowable<String> fetchText() {
        // Calls getTouziUrl with no arguments and exposes the String reply as a one-item Flowable.
        return ApiGenerator.createService(UserApi.class).getTouziUrl().compose(ApiResponseTransformer.getInstance(String.class)).toFlowable();
    }

    /*
    获取工作信息
     */
    public static Single<ProfileInfo2> fetchWorkInfo(String str) {
        // Calls setAlbumVisible with the string and maps the reply to ProfileInfo2.
        return ApiGenerator.createService(UserApi.class).setAlbumVisible(str).compose(ApiResponseTransformer.getInstance(ProfileInfo2.class));
    }

    /*
    获取启动信息
     */
    public static Flowable<SessionStartInfo> fetchAnnouncements() {
        return ApiGenerator.createService(UserApi.class).supeiIndex().compose(ApiResponseTransformer.getInstance(SessionStartInfo.class)).toFlowable();
    }

    /*
    登录并保存
     */
    public static Single<UserInfo4> loginAndSave(String str, String str2) {
        String encodedSystemInfo = RequestHelper.getEncodedSystemInfo();
        // No phone number is taken here: the mobile field carries encryptString applied to an
        // empty string.
        String encryptString = RequestHelper.encryptString("");
        // str is the user id and str2 the password, both sent and signed exactly as passed; the
        // device token is an empty string. Signed order matches loginByUserId.
        return ApiGenerator.createService(UserApi.class).normalLogin("0086", encryptString, str, str2, "", encodedSystemInfo, RequestHelper.signParams("areacode", "0086", "mobile", encryptString, "userid", str, "password", str2, "device", encodedSystemInfo, "devicetoken", ""), "1").compose(ApiResponseTransformer.getInstance(UserInfo4.class)).doOnSuccess(new Consumer<UserInfo4>() {
            @Override
            public void accept(UserInfo4 userInfo4) throws Exception {
                // Only a successful login is stored as the current user; getCurrentUser reads it
                // back.
                ApiRequests.saveUser(userInfo4);
            }
        });
    }

    /*
    根据类型获取信息
     */
    public static Single<SharedInstance> fetchByType(int i, String str) {
        String encodedSystemInfo = RequestHelper.getEncodedSystemInfo();
        String encryptString = RequestHelper.encryptString(str);
        // i is sent first and signed as a boxed Integer under "type". The mobile is encrypted, and
        // the encoded system info is signed under "udid".
        return ApiGenerator.createService(UserApi.class).requestVerifyCode(i, "0086", encryptString, encodedSystemInfo, RequestHelper.signParams("areacode", "0086", "mobile", encryptString, "type", Integer.valueOf(i), "udid", encodedSystemInfo), "1").compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    使用验证码登录
     */
    public static Single<UserInfo4> loginByVerifyCode(String str, String str2, String str3) {
        String encodedSystemInfo = RequestHelper.getEncodedSystemInfo();
        String encryptString = RequestHelper.encryptString(str);
        String encryptString2 = RequestHelper.encryptString(str2);
        // The mobile (str) and the verify code (str2) are encrypted; the device token str3 is sent
        // and signed as given. The encoded system info is sent but left out of the signature.
        return ApiGenerator.createService(UserApi.class).verificationCodeLogin("0086", encryptString, encryptString2, str3, encodedSystemInfo, RequestHelper.signParams("areacode", "0086", "mobile", encryptString, "verifycode", encryptString2, "devicetoken", str3), "1").compose(ApiResponseTransformer.getInstance(UserInfo4.class));
    }

    /*
     * 获取签名参数
     * */
    public static Single<Map<String, String>> fetchSignedMap(String str, String str2, String str3, long j) {
        // The long j is passed third to uploadSayHello, ahead of str3, and not in the order of
        // this method's parameters.
        return ApiGenerator.createService(UserApi.class).uploadSayHello(str, str2, j, str3).compose(ApiResponseTransformer.getInstance(Map.class));
    }

    /*
     * 上传文件
     * */
    public static Single<Map<String, String>> uploadVideoFile(File file) {
        // Unlike uploadVideo, there is no content-resolver lookup: the type is fixed to
        // application/octet-stream, and the whole reply map is returned instead of one URL entry.
        return ApiGenerator.createService(UserApi.class).uploadSayHelloVideo(MultipartBody.Part.createFormData("video", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))).compose(ApiResponseTransformer.getInstance(Map.class)).doOnSuccess(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> map) throws Exception {
            }
        });
    }

    /*
     * 创建呼叫记录
     * */
    public static Single<SharedInstance> createCallRecord(String str, String str2, String str3, String str4) {
        // Signs caller_userid, called_userid, channelid and timestamp in the order they are sent
        // to callNoIncome.
        return ApiGenerator.createService(UserApi.class).callNoIncome(str, str2, str3, str4, RequestHelper.signParams("caller_userid", str, "called_userid", str2, "channelid", str3, "timestamp", str4)).compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
     * 获取通知信息
     * */
    public static Single<NoticeTaskResponse> fetchAppConfig() {
        // Calls getNoticeTask with no arguments and maps the reply to NoticeTaskResponse.
        return ApiGenerator.createService(UserApi.class).getNoticeTask().compose(ApiResponseTransformer.getInstance(NoticeTaskResponse.class));
    }

    /*
     * 上传文件
     * */
    public static Single<UploadResult> uploadFile(MultipartBody.Part part) {
        // The caller builds the multipart part, including its field name and media type; it is
        // passed straight to paybindImage.
        return ApiGenerator.createService(UserApi.class).paybindImage(part).compose(ApiResponseTransformer.getInstance(UploadResult.class));
    }

    /*
     * 提交数据
     * */
    public static Single<SharedInstance> submitRecord(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        // The eight strings are passed to editPaybindNew in order, without encryption or signing.
        return ApiGenerator.createService(UserApi.class).editPaybindNew(str, str2, str3, str4, str5, str6, str7, str8).compose(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

}
