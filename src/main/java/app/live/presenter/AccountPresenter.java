/*
 * Signs a user in with an account, a password and a code, then loads and stores the account that
 * the login reply points to. It can also ask for a verification code for a phone number. Both
 * sign-in methods run the same two-stage chain: an auth call whose reply either ends the chain or
 * yields an account key, then an account fetch whose reply picks which view callback runs. Each
 * method hands its subscription to addSubscribe and shows failures through the shared view as tip
 * messages.
 */
package app.live.presenter;

import app.api.ApiRequests;
import app.chat.view.CodeStatusView;
import app.guard.model.UserInfo2;
import app.guard.model.UserInfo4;
import app.net.ErrorMessageMapper;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.SharedInstance;
import app.session.AuthHelper;
import base.mvp.BasePresenter;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public class AccountPresenter extends BasePresenter<CodeStatusView> {

    public AccountPresenter(CodeStatusView view) {
        super(view);
    }

    /**
     * Two requests run in sequence. The account fetch starts only after the email login reply
     * arrives, and only if that reply's code is not 1.
     */
    public void login(String account, String password, String code) {
        addSubscribe(AuthHelper.loginByEmail(account, password, code)
                .flatMapMaybe(new Function<UserInfo4, MaybeSource<UserInfo2>>() {
                    @Override
                    public MaybeSource<UserInfo2> apply(UserInfo4 user) throws Exception {
                        // A reply code of 1 ends the chain here. Maybe.empty completes without a
                        // value, so the success consumer below never runs and the view only sees
                        // resetCode.
                        if (user.getCode() == 1) {
                            if (mView != null) {
                                mView.resetCode();
                            }
                            return Maybe.empty();
                        }
                        // The login reply's account key picks the account to fetch.
                        return ApiRequests.fetchAndSaveAccount(user.getAccountKey()).toMaybe();
                    }
                })
                .subscribe(new Consumer<UserInfo2>() {
                    @Override
                    public void accept(UserInfo2 info) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // The account reply is checked the same way. Code 1 resets the code field,
                        // and any other code, say 2, passes getMessage() to showCodeMessage.
                        if (info.getCode() == 1) {
                            mView.resetCode();
                        } else {
                            mView.showCodeMessage(info.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failure in either stage, the login or the account fetch, ends up here.
                        // The message is mapped before the null check, so the mapping runs even
                        // when no view is attached.
                        String message = ErrorMessageMapper.getErrorMessage(e);
                        if (mView != null) {
                            mView.onTipMsg(message);
                        }
                    }
                }));
    }

    /**
     * This runs the same chain as login, but the first stage calls loginByOpenId with the same
     * three arguments. The code-1 handling and the view callbacks are identical to login.
     */
    public void register(String account, String password, String code) {
        addSubscribe(AuthHelper.loginByOpenId(account, password, code)
                .flatMapMaybe(new Function<UserInfo4, MaybeSource<UserInfo2>>() {
                    @Override
                    public MaybeSource<UserInfo2> apply(UserInfo4 user) throws Exception {
                        if (user.getCode() == 1) {
                            if (mView != null) {
                                mView.resetCode();
                            }
                            return Maybe.empty();
                        }
                        return ApiRequests.fetchAndSaveAccount(user.getAccountKey()).toMaybe();
                    }
                })
                .subscribe(new Consumer<UserInfo2>() {
                    @Override
                    public void accept(UserInfo2 info) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (info.getCode() == 1) {
                            mView.resetCode();
                        } else {
                            mView.showCodeMessage(info.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        String message = ErrorMessageMapper.getErrorMessage(e);
                        if (mView != null) {
                            mView.onTipMsg(message);
                        }
                    }
                }));
    }

    /**
     * Requests a code for the given phone through fetchByType with type 4. Each callback calls
     * super first, so ErrorHandlingObserver's own onNext or onError runs before the view is
     * notified.
     */
    public void requestCode(String phone) {
        addSubscribe(ApiRequests.fetchByType(4, phone)
                .toFlowable()
                .subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
                    @Override
                    public void onNext(SharedInstance t) {
                        super.onNext(t);
                        mView.getCodeSuccess();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }
}
