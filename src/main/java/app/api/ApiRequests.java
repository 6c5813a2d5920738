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
import app.guard.model.DetailInfo;
import app.guard.model.Friend;
import app.guard.model.GalleryBlock;
import app.guard.model.GuardInfo;
import app.guard.model.GuardRankInfo;
import app.guard.model.GuardStatus;
import app.guard.model.LabelItem;
import app.guard.model.NoticeTaskResponse;
import app.guard.model.ProfileInfo2;
import app.guard.model.RedPacketDetail;
import app.guard.model.RedpacketResult;
import app.guard.model.SessionStartInfo;
import app.guard.model.StartInfo;
import app.guard.model.UploadResult;
import app.guard.model.UserInfo2;
import app.guard.model.UserInfo4;
import app.guard.model.UserStats;
import app.guard.model.message.GiftSummary;
import app.home.cache.UserCache;
import app.net.callback.ApiResponseTransformer;
import app.net.callback.SharedInstance;
import app.nearby.api.UserApi;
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
 * Static wrappers around UserApi. Each one unwraps the response through ApiResponseTransformer
 * into the declared type. Some also write the result into UserCache or Realm after success.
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
        return ApiGenerator.createService(UserApi.class).uploadImage(MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse(type == null ? "image/*" : type), file))).a(ApiResponseTransformer.getInstance(new TypeToken<Map<String, String>>() {}.getType())).h(new Function<Map<String, String>, String>() {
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
        // Same upload shape as uploadImage but on the icon endpoint, and the URL is read from
        // "iconurl" instead of "iconurl_l".
        return ApiGenerator.createService(UserApi.class).uploadIcon(MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse(type == null ? "image/*" : type), file))).a(ApiResponseTransformer.getInstance(new TypeToken<Map<String, String>>() {}.getType())).h(new Function<Map<String, String>, String>() {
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
        return ApiGenerator.createService(UserApi.class).uploadVideo(MultipartBody.Part.createFormData("video", file.getName(), RequestBody.create(MediaType.parse(type == null ? "video/*" : type), file))).a(ApiResponseTransformer.getInstance(new TypeToken<Map<String, String>>() {}.getType())).h(new Function<Map<String, String>, String>() {
            @Override
            public String apply(Map<String, String> map) throws Exception {
                return map.get("iconurl");
            }
        });
    }

    /*
    获取详细信息
     */
    public static Single<DetailInfo> fetchDetail(String str) {
        return ApiGenerator.createService(UserApi.class).fetchDetail(str).a(ApiResponseTransformer.getInstance(DetailInfo.class));
    }

    /*
    本地保存用户信息
     */
    public static void saveUser(UserInfo4 userInfo4) {
        UserCache.getInstance().setInitConfig(userInfo4);
    }

    public static Single<UserUpdateResp> updateProfile(String str, String str2, String str3) {
        return ApiGenerator.createService(UserApi.class).updateProfile(str, str2, str3).a(ApiResponseTransformer.getInstance(UserUpdateResp.class)).d(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
            }
        });
    }

    /*
    使用密码登录
     */
    public static Single<UserInfo4> loginWithPassword(String str, String str2, String str3, String str4) {
        String encryptString = RequestHelper.encryptString(str3);
        String encryptString2 = RequestHelper.encryptString(str);
        String encryptString3 = RequestHelper.encryptString(str2);
        // Every value handed to signParams must be the same one passed to the request, already
        // encrypted. Changing a request argument without changing its signParams entry breaks the
        // signature. The area code "0086" appears in both places. The trailing "1" is sent but not
        // signed.
        return ApiGenerator.createService(UserApi.class).loginWithPassword("0086", encryptString2, encryptString3, str4, encryptString, RequestHelper.signParams("areacode", "0086", "mobile", encryptString2, "verifycode", encryptString3, "password", encryptString, "devicetoken", str4), "1").a(ApiResponseTransformer.getInstance(UserInfo4.class));
    }

    /*
    获取用户信息
     */
    public static Single<SharedInstance> fetchUserInfo(String str) {
        return ApiGenerator.createService(UserApi.class).fetchUserInfo(str).a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    获取好友列表信息
     */
    public static Flowable<List<Friend>> fetchFriendList(String str, String str2, String str3) {
        // The third request argument is fixed to "1".
        return ApiGenerator.createService(UserApi.class).fetchFriendList(str, str2, "1", str3).a(ApiResponseTransformer.getInstance(new TypeToken<List<Friend>>() {}.getType())).l();
    }

    /*
    查询详细信息
     */
    public static Flowable<SharedInstance> queryInfo(String str, String str2, String str3) {
        return ApiGenerator.createService(UserApi.class).queryInfo(str, str2, str3).a(ApiResponseTransformer.getInstance(SharedInstance.class)).l();
    }

    /*
    获取本地用户信息
     */
    public static UserInfo4 getCurrentUser() {
        return UserCache.getInstance().getInitConfig();
    }

    public static Flowable<SharedInstance> loginByPasswdOne(String str, String str2, String str3) {
        String encryptString = RequestHelper.encryptString(str3);
        String encryptString2 = RequestHelper.encryptString(str);
        String encryptString3 = RequestHelper.encryptString(str2);
        // Same signing rule as loginWithPassword, but the password is signed under the key
        // "passwd_one" instead of "password".
        return ApiGenerator.createService(UserApi.class).loginByPasswdOne("0086", encryptString2, encryptString3, encryptString, RequestHelper.signParams("areacode", "0086", "mobile", encryptString2, "verifycode", encryptString3, "passwd_one", encryptString), "1").a(ApiResponseTransformer.getInstance(SharedInstance.class)).l();
    }

    /*
    获取详细信息
     */
    public static Single<SharedInstance> queryWithCode(String str, String str2) {
        String encryptString = RequestHelper.encryptString(str);
        String encryptString2 = RequestHelper.encryptString(str2);
        return ApiGenerator.createService(UserApi.class).queryWithCode(encryptString, encryptString2).a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    更新并保存设置
     */
    public static Single<UserUpdateResp> updateAndSaveUser(final String str, final String str2) {
        return ApiGenerator.createService(UserApi.class).updateSettings(str, str2).a(ApiResponseTransformer.getInstance(UserUpdateResp.class)).d(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
                // The cached account is changed only after the server accepts the update. If no
                // account is cached, nothing is stored locally.
                UserInfo2 currentAccount = ApiRequests.getCurrentAccount();
                if (currentAccount != null) {
                    currentAccount.setPrimarySetting(str);
                    currentAccount.setSecondarySetting(str2);
                    ApiRequests.saveAccount(currentAccount);
                }
            }
        });
    }

    /*
    获取当前账号
     */
    public static UserInfo2 getCurrentAccount() {
        // This may return null, which is why every caller in this class checks for null before
        // writing to it.
        return UserCache.getInstance().getSystemSettings();
    }

    /*
    获取并保存账号
     */
    public static Single<UserInfo2> fetchAndSaveAccount(String str) {
        return fetchAccount(str).d(new Consumer<UserInfo2>() {
            @Override
            public void accept(UserInfo2 userInfo2) throws Exception {
                // The account is saved before AccountSession is cleared, so anything reading the
                // cache after the clear sees the new account.
                ApiRequests.saveAccount(userInfo2);
                AccountSession.clear();
            }
        });
    }

    /*
    获取配置信息
     */
    public static Single<Map<String, String>> fetchConfig(String str) {
        return ApiGenerator.createService(UserApi.class).fetchConfig(str).a(ApiResponseTransformer.getInstance(Map.class));
    }

    /*
    查询记录
     */
    public static Single<SharedInstance> queryRecord(String str) {
        return ApiGenerator.createService(UserApi.class).queryRecord(str).a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    打开红包
     */
    public static Single<RedpacketResult> openRedPacket(String str) {
        // The timestamp is in whole seconds and is computed once, so the request and its signature
        // carry the same value. For example, 12,345,678 ms becomes 12,345 s.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        String signParams = RequestHelper.signParams("redpacket_id", str, "timestamp", Long.valueOf(currentTimeMillis));
        return ApiGenerator.createService(UserApi.class).openRedPacket(str, currentTimeMillis, signParams).a(ApiResponseTransformer.getInstance(RedpacketResult.class));
    }

    /*
    获取配置信息
     */
    public static Single<GuardStatus> fetchSetting(String str) {
        return ApiGenerator.createService(UserApi.class).fetchSetting(str).a(ApiResponseTransformer.getInstance(GuardStatus.class));
    }

    /*
    从宝盒抽取奖品
     */
    public static Flowable<RandomBoxPrizeResult> drawRandomBox(String str) {
        return ApiGenerator.createService(UserApi.class).drawRandomBox(str).a(ApiResponseTransformer.getInstance(RandomBoxPrizeResult.class)).l();
    }

    /*
    查询宝盒
     */
    public static Flowable<RandomBoxCheckInfo> checkRandomBox(String str) {
        return ApiGenerator.createService(UserApi.class).checkRandomBox(str).a(ApiResponseTransformer.getInstance(new TypeToken<RandomBoxCheckInfo>() {}.getType())).l();
    }

    /*
    查询历史消息
     */
    public static Single<SharedInstance> fetchHistory(String str) {
        return ApiGenerator.createService(UserApi.class).fetchHistory(str).a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    获取账号详细信息
     */
    public static Single<UserInfo2> fetchAccount(String str) {
        // This uses the same endpoint as fetchAccountByKey. Exactly one of the two arguments is
        // set, and the other is passed as null.
        return ApiGenerator.createService(UserApi.class).fetchAccount(str, (String) null).a(ApiResponseTransformer.getInstance(UserInfo2.class));
    }

    /*
    根据键获取账号
     */
    public static Single<UserInfo2> fetchAccountByKey(String str) {
        return ApiGenerator.createService(UserApi.class).fetchAccount((String) null, str).a(ApiResponseTransformer.getInstance(UserInfo2.class));
    }

    /*
    更新详情信息
     */
    public static Single<UserUpdateResp> updateProfileText(final String str) {
        // updateUserField is positional: each wrapper fills one slot and nulls the rest. This one
        // uses slot 2, and only this wrapper also writes the value into the cached account.
        return ApiGenerator.createService(UserApi.class).updateUserField((String) null, str, (Integer) null, (String) null, (String) null, (String) null, (String) null).a(ApiResponseTransformer.getInstance(UserUpdateResp.class)).d(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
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
        // This sets slot 6 of updateUserField. The cached account is not changed after success.
        return ApiGenerator.createService(UserApi.class).updateUserField((String) null, (String) null, (Integer) null, (String) null, (String) null, str, (String) null).a(ApiResponseTransformer.getInstance(UserUpdateResp.class)).d(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
            }
        });
    }

    /*
    更新生日信息
     */
    public static Single<UserUpdateResp> updateBirthday(String str) {
        // This sets slot 5 of updateUserField. The cached account is not changed after success.
        return ApiGenerator.createService(UserApi.class).updateUserField((String) null, (String) null, (Integer) null, (String) null, str, (String) null, (String) null).a(ApiResponseTransformer.getInstance(UserUpdateResp.class)).d(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
            }
        });
    }

    /*
    更新昵称信息
     */
    public static Single<UserUpdateResp> updateNickname(String str) {
        // This sets slot 1 of updateUserField. The cached account is not changed after success.
        return ApiGenerator.createService(UserApi.class).updateUserField(str, (String) null, (Integer) null, (String) null, (String) null, (String) null, (String) null).a(ApiResponseTransformer.getInstance(UserUpdateResp.class)).d(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
            }
        });
    }

    /*
    更新地址信息
     */
    public static Single<UserUpdateResp> updateRegion(String str) {
        // This sets slot 4 of updateUserField. The cached account is not changed after success.
        return ApiGenerator.createService(UserApi.class).updateUserField((String) null, (String) null, (Integer) null, str, (String) null, (String) null, (String) null).a(ApiResponseTransformer.getInstance(UserUpdateResp.class)).d(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
            }
        });
    }

    /*
    保存账号设置
     */
    public static void saveAccount(UserInfo2 userInfo2) {
        // This saves the account with a null config, so it goes through the same cache call as
        // saveAccountWithCallback.
        saveAccountWithCallback(userInfo2, (AppConfig2) null);
    }

    /*
    抢红包操作
     */
    public static Single<RedpacketResult> grabRedPacket(String str, String str2) {
        // As in openRedPacket, the timestamp is taken once so the sent and signed values match.
        // The second argument is sent but not signed.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        String signParams = RequestHelper.signParams("redpacket_id", str, "timestamp", Long.valueOf(currentTimeMillis));
        return ApiGenerator.createService(UserApi.class).grabRedPacket(str, currentTimeMillis, signParams, str2).a(ApiResponseTransformer.getInstance(RedpacketResult.class));
    }

    /*
    使用 login token 登录
     */
    public static Single<UserInfo4> loginByToken(String str, String str2) {
        String encodedSystemInfo = RequestHelper.getEncodedSystemInfo();
        // The encoded system info is read once and reused for both the "device" field and its
        // signature, so the two cannot differ.
        return ApiGenerator.createService(UserApi.class).loginByToken(str, str2, encodedSystemInfo, RequestHelper.signParams("logintoken", str, "devicetoken", str2, "device", encodedSystemInfo)).a(ApiResponseTransformer.getInstance(UserInfo4.class));
    }

    /*
    获取朋友信息
     */
    public static Single<GuardRankInfo> fetchFriendInfo(String str) {
        return ApiGenerator.createService(UserApi.class).fetchFriendInfo(str).a(ApiResponseTransformer.getInstance(GuardRankInfo.class));
    }

    /*
    保存账号设置
     */
    public static void saveAccountWithCallback(UserInfo2 userInfo2, AppConfig2 appConfig2) {
        UserCache.getInstance().setSystemSettingsAndUserInfo(userInfo2, appConfig2);
    }

    /*
    清空账号
     */
    public static void clearAccount() {
        UserCache.getInstance().clearCache();
    }

    /*
    保存app配置
     */
    public static void saveConfig(AppConfig2 appConfig2) {
        UserCache.getInstance().setUserInfo(appConfig2);
    }

    /*
    获取分类信息
     */
    public static Single<SharedInstance> fetchCategory(String str) {
        return ApiGenerator.createService(UserApi.class).fetchCategory(str).a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    public static Single<CopyText> fetchBannerList() {
        return ApiGenerator.createService(UserApi.class).fetchBannerList().a(ApiResponseTransformer.getInstance(CopyText.class));
    }

    /*
    使用 openid/unionid 登录
     */
    public static Single<UserInfo4> register(String str, String str2, String str3, String str4, String str5, int i, String str6) {
        String encodedSystemInfo = RequestHelper.getEncodedSystemInfo();
        // The signature lists the fields in a different order from the register call's arguments.
        // Each value is paired with its key, so keep the pairs matched when adding or renaming a
        // field. The gender int is boxed for signing.
        String signParams = RequestHelper.signParams("devicetoken", str, "gender", Integer.valueOf(i), "iconurl", str6, "name", str5, "device", encodedSystemInfo, "openid", str3, "unionid", str4, "type", str2);
        return ApiGenerator.createService(UserApi.class).register(str2, str3, str4, str5, i, str6, str, encodedSystemInfo, signParams).a(ApiResponseTransformer.getInstance(UserInfo4.class));
    }

    /*
    加载指定位置的内容并存入 Realm
     */
    public static Single<GalleryBlock> loadItemAt(final int i) {
        // The stored block is keyed by the requested index i, not by anything in the response.
        return ApiGenerator.createService(UserApi.class).loadItem(i).a(ApiResponseTransformer.getInstance(GalleryBlock.class)).d(new Consumer<GalleryBlock>() {
            @Override
            public void accept(final GalleryBlock galleryBlock) throws Exception {
                Realm realm = Realm.y();
                realm.b(new Realm.Transaction() {
                    @Override
                    public void a(Realm transactionRealm) {
                        // The lookup by "pos" runs inside the transaction, so the check on an
                        // existing block and the write of the new one happen together.
                        GalleryBlock existing = (GalleryBlock) transactionRealm.d(GalleryBlock.class).a("pos", Integer.valueOf(i)).g();
                        if (existing != null) {
                            existing.h0();
                        }
                        // pos is set before the block is handed to the realm, so a later query on
                        // "pos" equal to i finds it.
                        galleryBlock.setPos(i);
                        transactionRealm.e(galleryBlock);
                    }
                });
                // The realm is closed only after the transaction call returns.
                realm.close();
            }
        });
    }

    /*
    获取具体页数
     */
    public static Flowable<StartInfo> queryPage(String str, String str2, String str3) {
        return ApiGenerator.createService(UserApi.class).queryPage(str, str2, str3).a(ApiResponseTransformer.getInstance(StartInfo.class)).l();
    }

    /*
    获取具体时刻
     */
    public static Flowable<UserStats> fetchSchedule() {
        return ApiGenerator.createService(UserApi.class).fetchSchedule().a(ApiResponseTransformer.getInstance(new TypeToken<UserStats>() {}.getType())).l();
    }

    /*
    获取token
     */
    public static Single<String> fetchToken() {
        return ApiGenerator.createService(UserApi.class).fetchToken().a(ApiResponseTransformer.getInstance(String.class));
    }

    /*
    查询状态
     */
    public static Flowable<SharedInstance> queryStatus(String str) {
        // Unlike the other requests, this result does not pass through ApiResponseTransformer, and
        // it is given a background scheduler and the Android main-thread scheduler here.
        return ApiGenerator.createService(UserApi.class).queryStatus(str).c(io.reactivex.schedulers.Schedulers.b()).a(AndroidSchedulers.a());
    }

    /*
    获取红包信息
     */
    public static Single<RedPacketInfo> fetchRedPacket(String str, String str2, String str3, String str4) {
        return ApiGenerator.createService(UserApi.class).fetchRedPacket(str, str2, str3, str4).a(ApiResponseTransformer.getInstance(RedPacketInfo.class));
    }

    /*
    获取呼叫信息
     */
    public static Single<List<CallRecordEntity>> fetchCallRecords(String str, String str2) {
        // List.class carries no element type to the transformer. fetchFriendList passes a
        // TypeToken for the same purpose.
        return ApiGenerator.createService(UserApi.class).fetchCallRecords(str, str2).a(ApiResponseTransformer.getInstance(List.class));
    }

    /*
    获取群组账号
     */
    public static Single<UserInfo2> fetchGroupAccount(String str, String str2, String str3) {
        // The second argument is always null and the last is fixed to "group".
        return ApiGenerator.createService(UserApi.class).fetchGroupAccount(str, (String) null, str2, str3, "group").a(ApiResponseTransformer.getInstance(UserInfo2.class));
    }

    /*
    获取红包详情
     */
    public static Flowable<RedPacketDetail> fetchRedPacketDetail(String str, String str2) {
        // Here the timestamp is whatever string the caller passes. It is signed exactly as given,
        // so the caller must send the same string it expects the server to verify.
        return ApiGenerator.createService(UserApi.class).fetchRedPacketDetail(str, str2, RequestHelper.signParams("redpacket_id", str, "timestamp", str2)).a(ApiResponseTransformer.getInstance(RedPacketDetail.class)).l();
    }

    /*
    查询两个实例
     */
    public static Single<SharedInstance> queryByPair(String str, String str2) {
        return ApiGenerator.createService(UserApi.class).queryByPair(str, str2).a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    获取更多语言信息
     */
    public static Single<List<FullLanguge>> fetchLanguages(String str) {
        return ApiGenerator.createService(UserApi.class).fetchLanguages(str).a(ApiResponseTransformer.getInstance(List.class));
    }

    /*
    获取详细选项
     */
    public static Single<List<LabelItem>> fetchOptions(String str) {
        return ApiGenerator.createService(UserApi.class).fetchOptions(str).a(ApiResponseTransformer.getInstance(List.class));
    }

    /*
    使用 userId 登录
     */
    public static Single<UserInfo4> loginByUserId(String str, String str2, String str3, String str4) {
        String encodedSystemInfo = RequestHelper.getEncodedSystemInfo();
        String encryptString = RequestHelper.encryptString(str3);
        String encryptString2 = RequestHelper.encryptString(str);
        // The mobile and password are encrypted before both sending and signing. The user id and
        // device token go out as given.
        return ApiGenerator.createService(UserApi.class).loginByUserId("0086", encryptString2, str2, encryptString, str4, encodedSystemInfo, RequestHelper.signParams("areacode", "0086", "mobile", encryptString2, "userid", str2, "password", encryptString, "device", encodedSystemInfo, "devicetoken", str4), "1").a(ApiResponseTransformer.getInstance(UserInfo4.class));
    }

    /*
    获取最近发现的用户
     */
    public static Single<List<UserRecentInfo>> fetchRecentUsers(String str, String str2) {
        return ApiGenerator.createService(UserApi.class).fetchRecentUsers(str, str2).a(ApiResponseTransformer.getInstance(List.class));
    }

    /*
    获取用户信息
     */
    public static Single<SharedInstance> fetchProfile(String str) {
        return ApiGenerator.createService(UserApi.class).fetchProfile(str).a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    获取文本
     */
    public static Flowable<FastTextBean> fetchFastTexts() {
        // The request argument is fixed to "1".
        return ApiGenerator.createService(UserApi.class).fetchFastTexts("1").a(ApiResponseTransformer.getInstance(FastTextBean.class)).l();
    }

    /*
    获取标签
     */
    public static Single<List<String>> fetchLabels() {
        return ApiGenerator.createService(UserApi.class).fetchLabels().a(ApiResponseTransformer.getInstance(List.class));
    }

    /*
    获取预览
     */
    public static Single<SharedInstance> fetchPreview(String str) {
        return ApiGenerator.createService(UserApi.class).fetchPreview(str).a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    更新用户信息
     */
    public static Single<UserUpdateResp> updateUserInfo(final String str, final String str2, final Integer num, final String str3, String str4, String str5, String str6) {
        // The server's fourth slot is always sent as null, so str3 lands in the fifth.
        return ApiGenerator.createService(UserApi.class).updateUserInfo(str, str2, num, (String) null, str3, str4, str5, str6).a(ApiResponseTransformer.getInstance(UserUpdateResp.class)).d(new Consumer<UserUpdateResp>() {
            @Override
            public void accept(UserUpdateResp userUpdateResp) throws Exception {
                UserInfo2 currentAccount = ApiRequests.getCurrentAccount();
                if (currentAccount != null) {
                    currentAccount.setNickname(str);
                    currentAccount.setProfileText(str2);
                    // num is unboxed here, so it must not be null whenever a cached account
                    // exists, or the success step throws.
                    currentAccount.setGender(num.intValue());
                    currentAccount.setRegion(str3);
                    // The same str3 value is stored as both the region and the region name.
                    currentAccount.setRegionName(str3);
                    // When an account is cached, it is saved together with the returned sysInit
                    // config. Otherwise only the config is saved.
                    ApiRequests.saveAccountWithCallback(currentAccount, userUpdateResp.sysInit);
                    return;
                }
                ApiRequests.saveConfig(userUpdateResp.sysInit);
            }
        });
    }

    /*
    获取 client 列表
     */
    public static Single<List<Friend>> fetchClientList() {
        // The list type is fixed to "client".
        return ApiGenerator.createService(UserApi.class).fetchClientList("client").a(ApiResponseTransformer.getInstance(List.class));
    }

    /*
    获取摘要
     */
    public static Single<GuardInfo> fetchSummary() {
        return ApiGenerator.createService(UserApi.class).fetchSummary().a(ApiResponseTransformer.getInstance(GuardInfo.class));
    }

    public static Single<Map<String, String>> fetchSignedParams(String str, String str2, String str3) {
        return ApiGenerator.createService(UserApi.class).fetchSignedParams(str, str2, str3).a(ApiResponseTransformer.getInstance(Map.class));
    }

    /*
    获取公告信息
     */
    public static Flowable<SessionStartInfo> fetchAnnouncement(String str) {
        return ApiGenerator.createService(UserApi.class).fetchAnnouncement(str).a(ApiResponseTransformer.getInstance(SessionStartInfo.class)).l();
    }

    /*
    获取通知信息
     */
    public static Single<SharedInstance> fetchNotice(String str) {
        return ApiGenerator.createService(UserApi.class).fetchNotice(str).a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    创建呼叫
     */
    public static Single<SharedInstance> createCall(String str, String str2, String str3) {
        // The timestamp comes from the caller and is signed together with the callee and channel
        // ids. All three must match the request arguments exactly.
        return ApiGenerator.createService(UserApi.class).createCall(str, str2, str3, RequestHelper.signParams("called_userid", str, "channelid", str2, "timestamp", str3)).a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    选择性加载
     */
    public static Flowable<GalleryBlock> loadItemOptionally(final int i, boolean z) {
        if (z) {
            // When z is true, the stored block from loadItemStream(i) is passed along with the
            // network load. When z is false, only the network load is returned.
            return Flowable.a(loadItemStream(i), loadItemAt(i).l());
        }
        return loadItemAt(i).l();
    }

    /*
    获取参数
     */
    public static Flowable<Map<String, String>> fetchParams(String str, String str2, String str3) {
        return ApiGenerator.createService(UserApi.class).fetchParams(str, str2, str3).a(ApiResponseTransformer.getInstance(Map.class)).l();
    }

    /*
    获取用户信息
     */
    public static Flowable<List<MsgUserInfo>> fetchUserInfos(String str, String str2) {
        return ApiGenerator.createService(UserApi.class).fetchUserInfos(str, str2).a(ApiResponseTransformer.getInstance(new TypeToken<List<GiftSummary>>() {}.getType())).l();
    }

    /*
    从本地 Realm 读取指定位置的内容
     */
    public static Flowable<GalleryBlock> loadItemStream(final int i) {
        // The realm sits in a one-element array so the callbacks below can close it and null it
        // out.
        final Realm[] realmHolder = {Realm.y()};
        return ((GalleryBlock) realmHolder[0].d(GalleryBlock.class).a("pos", Integer.valueOf(i)).h()).U5().c(new Predicate<GalleryBlock>() {
            @Override
            public boolean a(GalleryBlock galleryBlock) throws Exception {
                return galleryBlock.m();
            }
        }).n().l().i(new Function<GalleryBlock, Publisher<GalleryBlock>>() {
            @Override
            public Publisher<GalleryBlock> apply(GalleryBlock galleryBlock) throws Exception {
                if (galleryBlock.j()) {
                    // The block is passed through the held realm before being emitted. This relies
                    // on that realm still being open.
                    return Flowable.m((GalleryBlock) realmHolder[0].a(galleryBlock));
                }
                return Flowable.R();
            }
        }).f(Flowable.R()).e(new Action() {
            @Override
            public void run() throws Exception {
                // Both termination actions run the same close-and-null step. Whichever runs first
                // closes the realm, and the null check makes the other skip it.
                Realm[] realms = realmHolder;
                if (realms[0] != null) {
                    realms[0].close();
                    realmHolder[0] = null;
                }
            }
        }).c(new Action() {
            @Override
            public void run() throws Exception {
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
        return ApiGenerator.createService(UserApi.class).fetchText().a(ApiResponseTransformer.getInstance(String.class)).l();
    }

    /*
    获取工作信息
     */
    public static Single<ProfileInfo2> fetchWorkInfo(String str) {
        return ApiGenerator.createService(UserApi.class).fetchWorkInfo(str).a(ApiResponseTransformer.getInstance(ProfileInfo2.class));
    }

    /*
    获取启动信息
     */
    public static Flowable<SessionStartInfo> fetchAnnouncements() {
        return ApiGenerator.createService(UserApi.class).fetchAnnouncements().a(ApiResponseTransformer.getInstance(SessionStartInfo.class)).l();
    }

    /*
    登录并保存
     */
    public static Single<UserInfo4> loginAndSave(String str, String str2) {
        String encodedSystemInfo = RequestHelper.getEncodedSystemInfo();
        String encryptString = RequestHelper.encryptString("");
        // This reuses the loginByUserId endpoint and stores the returned user in the local cache
        // only after the call succeeds.
        return ApiGenerator.createService(UserApi.class).loginByUserId("0086", encryptString, str, str2, "", encodedSystemInfo, RequestHelper.signParams("areacode", "0086", "mobile", encryptString, "userid", str, "password", str2, "device", encodedSystemInfo, "devicetoken", ""), "1").a(ApiResponseTransformer.getInstance(UserInfo4.class)).d(new Consumer<UserInfo4>() {
            @Override
            public void accept(UserInfo4 userInfo4) throws Exception {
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
        // The type int is signed as a boxed Integer, and the encoded system info is signed under
        // "udid".
        return ApiGenerator.createService(UserApi.class).fetchByType(i, "0086", encryptString, encodedSystemInfo, RequestHelper.signParams("areacode", "0086", "mobile", encryptString, "type", Integer.valueOf(i), "udid", encodedSystemInfo), "1").a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
    使用验证码登录
     */
    public static Single<UserInfo4> loginByVerifyCode(String str, String str2, String str3) {
        String encodedSystemInfo = RequestHelper.getEncodedSystemInfo();
        String encryptString = RequestHelper.encryptString(str);
        String encryptString2 = RequestHelper.encryptString(str2);
        // The device info is sent but not signed. Only area code, mobile, verify code and device
        // token are covered by the signature.
        return ApiGenerator.createService(UserApi.class).loginByVerifyCode("0086", encryptString, encryptString2, str3, encodedSystemInfo, RequestHelper.signParams("areacode", "0086", "mobile", encryptString, "verifycode", encryptString2, "devicetoken", str3), "1").a(ApiResponseTransformer.getInstance(UserInfo4.class));
    }

    /*
     * 获取签名参数
     * */
    public static Single<Map<String, String>> fetchSignedMap(String str, String str2, String str3, long j) {
        return ApiGenerator.createService(UserApi.class).fetchSignedMap(str, str2, j, str3).a(ApiResponseTransformer.getInstance(Map.class));
    }

    /*
     * 上传文件
     * */
    public static Single<Map<String, String>> uploadVideoFile(File file) {
        // Unlike uploadVideo, the content type here is always application/octet-stream and is not
        // looked up from the resolver.
        return ApiGenerator.createService(UserApi.class).uploadVideoFile(MultipartBody.Part.createFormData("video", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))).a(ApiResponseTransformer.getInstance(Map.class)).d(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> map) throws Exception {
            }
        });
    }

    /*
     * 创建呼叫记录
     * */
    public static Single<SharedInstance> createCallRecord(String str, String str2, String str3, String str4) {
        // Caller id, callee id, channel id and timestamp are all signed. The order and values
        // given to signParams must stay in step with the request.
        return ApiGenerator.createService(UserApi.class).createCallRecord(str, str2, str3, str4, RequestHelper.signParams("caller_userid", str, "called_userid", str2, "channelid", str3, "timestamp", str4)).a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

    /*
     * 获取通知信息
     * */
    public static Single<NoticeTaskResponse> fetchAppConfig() {
        return ApiGenerator.createService(UserApi.class).fetchAppConfig().a(ApiResponseTransformer.getInstance(NoticeTaskResponse.class));
    }

    /*
     * 上传文件
     * */
    public static Single<UploadResult> uploadFile(MultipartBody.Part part) {
        return ApiGenerator.createService(UserApi.class).uploadFile(part).a(ApiResponseTransformer.getInstance(UploadResult.class));
    }

    /*
     * 提交数据
     * */
    public static Single<SharedInstance> submitRecord(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        return ApiGenerator.createService(UserApi.class).submitRecord(str, str2, str3, str4, str5, str6, str7, str8).a(ApiResponseTransformer.getInstance(SharedInstance.class));
    }

}
