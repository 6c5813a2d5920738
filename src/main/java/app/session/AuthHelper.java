/*
 * Signs a user in through one of several server calls, then logs the returned account into the
 * NetEase IM service, and stores the user only when both steps succeed. Each login method builds
 * the same chain: an ApiRequests call yields a UserInfo4, flatMap zips it with
 * NimManager.loginObservable using that user's accid and imToken, the zip keeps just the user, and
 * doOnSuccess hands it to ApiRequests.saveUser. logout undoes the session by opening the login
 * screen and clearing notifications, the stored account, the IM login and cached contacts.
 */
package app.session;

import android.app.NotificationManager;
import android.content.Context;

import com.ralrarel.explainapp.module.login.TPLoginActivity;
import com.ralrarel.explainapp.nim.NimManager;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.tencent.bugly.crashreport.CrashReport;

import app.api.ApiRequests;
import app.guard.model.UserInfo4;
import app.navigation.Navigator;

import app.base.common.AppContext;
import lib.manager.ActivityStack;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * 登录接口成功后再登录 IM，并保存用户信息
 */
public class AuthHelper {


    /**
     * Starts the chain with ApiRequests.register, passing all seven arguments through unchanged.
     */
    public static Single<UserInfo4> login(String phone, String password, String verifyCode, String countryCode, String device_mac, int loginType, String jpushId) {
        return ApiRequests.register(phone, password, verifyCode, countryCode, device_mac, loginType, jpushId)
                .flatMap(new Function<UserInfo4, SingleSource<UserInfo4>>() {
                    @Override
                    public SingleSource<UserInfo4> apply(UserInfo4 userInfo4) throws Exception {
                        // zip waits for both sources and emits only if both succeed, so an IM
                        // login error fails the whole Single and saveUser is skipped; the combiner
                        // drops the IM result and returns the server user.
                        return Single.zip(Single.just(userInfo4), NimManager.loginObservable(userInfo4.getAccid(), userInfo4.getImToken()), (userInfo, loginInfo) -> userInfo);
                    }
                }).doOnSuccess(user -> {
                    // Runs only once the zipped Single succeeds, so here the user is saved only
                    // after the IM login completes.
                    ApiRequests.saveUser(user);
                });
    }


    /**
     * Same chain as login, but the first step is ApiRequests.loginByVerifyCode with the email,
     * password and device id.
     */
    public static Single<UserInfo4> loginByEmail(String email, String password, String deviceId) {
        return ApiRequests.loginByVerifyCode(email, password, deviceId)
                .flatMap(new Function<UserInfo4, SingleSource<UserInfo4>>() {
                    @Override
                    public SingleSource<UserInfo4> apply(UserInfo4 userInfo4) throws Exception {
                        return Single.zip(Single.just(userInfo4), NimManager.loginObservable(userInfo4.getAccid(), userInfo4.getImToken()), (userInfo, loginInfo) -> userInfo);
                    }
                })
                .doOnSuccess(user -> {
                    ApiRequests.saveUser(user);
                });
    }

    /**
     * The open id goes in the first slot of ApiRequests.loginByUserId with an empty second slot;
     * loginByPhone uses the same call with those two slots the other way round.
     */
    public static Single<UserInfo4> loginByOpenId(String openId, String verifyCode, String deviceId) {
        return ApiRequests.loginByUserId(openId, "", verifyCode, deviceId)
                .flatMap(new Function<UserInfo4, SingleSource<UserInfo4>>() {
                    @Override
                    public SingleSource<UserInfo4> apply(UserInfo4 userInfo4) throws Exception {
                        return Single.zip(Single.just(userInfo4), NimManager.loginObservable(userInfo4.getAccid(), userInfo4.getImToken()), (userInfo, loginInfo) -> userInfo);
                    }
                })
                .doOnSuccess(ApiRequests::saveUser);
    }

    /**
     * Starts from ApiRequests.loginByToken with the user id and password; the IM login and save
     * steps match the other methods.
     */
    public static Single<UserInfo4> loginWithPassword(String userId, String password) {
        return ApiRequests.loginByToken(userId, password)
                .flatMap(new Function<UserInfo4, SingleSource<UserInfo4>>() {
                    @Override
                    public SingleSource<UserInfo4> apply(UserInfo4 userInfo4) throws Exception {
                        return Single.zip(Single.just(userInfo4), NimManager.loginObservable(userInfo4.getAccid(), userInfo4.getImToken()), (userInfo, loginInfo) -> userInfo);
                    }
                })
                .doOnSuccess(ApiRequests::saveUser);
    }

    public static Single<UserInfo4> loginByPhone(String phone, String password, String deviceId) {
        return ApiRequests.loginByUserId("", phone, password, deviceId)
                .flatMap(new Function<UserInfo4, SingleSource<UserInfo4>>() {
                    @Override
                    public SingleSource<UserInfo4> apply(UserInfo4 userInfo4) throws Exception {
                        return Single.zip(Single.just(userInfo4), NimManager.loginObservable(userInfo4.getAccid(), userInfo4.getImToken()), (userInfo, loginInfo) -> userInfo);
                    }
                })
                .doOnSuccess(ApiRequests::saveUser);
    }

    /**
     * Adds no logic: delegates to loginByToken, where verifyCode lands in its password parameter
     * and password in its token parameter, so callers must pass arguments in this method's order.
     */
    public static Single<UserInfo4> register(String phone, String verifyCode, String password, String deviceId) {
        return loginByToken(phone, verifyCode, password, deviceId);
    }

    /**
     * Starts from ApiRequests.loginWithPassword with all four values in the same order, then runs
     * the shared IM login and save steps.
     */
    public static Single<UserInfo4> loginByToken(String phone, String password, String token, String deviceId) {
        return ApiRequests.loginWithPassword(phone, password, token, deviceId)
                .flatMap(new Function<UserInfo4, SingleSource<UserInfo4>>() {
                    @Override
                    public SingleSource<UserInfo4> apply(UserInfo4 userInfo4) throws Exception {
                        return Single.zip(Single.just(userInfo4), NimManager.loginObservable(userInfo4.getAccid(), userInfo4.getImToken()), (userInfo, loginInfo) -> userInfo);
                    }
                })
                .doOnSuccess(ApiRequests::saveUser);
    }


    /**
     * Ends the session on the app-wide context; type is only forwarded to the login navigation,
     * and the steps after it reset notifications, the login activity, the stored account, the IM
     * login and recent contacts, in that order.
     */
    public static void logout(int type) {
        CrashReport.setUserId("");
        Context context = AppContext.getContext();
        Navigator.openLoginWithLogout(context, type);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, so the cancel is guarded.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        ActivityStack.getInstance().finishActivity(TPLoginActivity.class);
        ApiRequests.getCurrentAccount();
        ApiRequests.clearAccount();
        NimManager.logout2();
        NimHelloRecentCache.clearContracts();
        PropertiesUtil.b().a(PropertiesUtil.SpKey.LAST_TEAM_USER);

    }


}
