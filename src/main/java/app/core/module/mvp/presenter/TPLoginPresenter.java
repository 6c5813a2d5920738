package app.core.module.mvp.presenter;

import com.ralrarel.modellib.data.model.TPUserInfo;

import app.api.ApiRequests;
import app.api.SystemRepository;
import app.chat.view.TeamView;
import app.guard.model.UserInfo2;
import app.guard.model.UserInfo4;
import app.net.ErrorMessageMapper;
import app.net.callback.SharedInstance;
import app.session.AuthHelper;
import base.mvp.BasePresenter;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Login screen presenter: third-party and one-click logins (server login, IM login, stored
 * account), and the device registration that follows a change of the permission state.
 */
public class TPLoginPresenter extends BasePresenter<TeamView> {

    public TPLoginPresenter(TeamView view) {
        super(view);
    }

    /**
     * Registers the device with the server; the view then commits the new permission state.
     */
    public void syncPermissionState() {
        addSubscribe(SystemRepository.fetchDeviceInfo().subscribe(new Consumer<SharedInstance>() {
            @Override
            public void accept(SharedInstance result) {
                if (mView != null) {
                    mView.showLoading();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
            }
        }));
    }

    public void loginByJVerify(String token, String deviceToken) {
        finishLogin(AuthHelper.loginWithPassword(token, deviceToken), null);
    }

    public void loginByThirdParty(TPUserInfo info, String platform, String openId, String unionId, String name,
                                  int gender, String avatar, String deviceToken) {
        finishLogin(AuthHelper.login(deviceToken, platform, openId, unionId, name, gender, avatar), info);
    }

    /**
     * Stores the account of the logged-in user, then tells the view whether the profile still has
     * to be completed (1) or the main screen can open (0).
     */
    private void finishLogin(Single<UserInfo4> login, final TPUserInfo info) {
        final UserInfo4[] user = new UserInfo4[1];
        addSubscribe(login.flatMap(new Function<UserInfo4, SingleSource<UserInfo2>>() {
            @Override
            public SingleSource<UserInfo2> apply(UserInfo4 userInfo) {
                user[0] = userInfo;
                return ApiRequests.fetchAndSaveAccount(userInfo.getAccountKey());
            }
        }).subscribe(new Consumer<UserInfo2>() {
            @Override
            public void accept(UserInfo2 account) {
                if (mView != null) {
                    mView.updateUserInfo(user[0].getCompleteState() == 1 ? 1 : 0, info);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                if (mView != null) {
                    mView.onTipMsg(ErrorMessageMapper.getErrorMessage(e));
                }
            }
        }));
    }
}
