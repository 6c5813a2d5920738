/*
 * Fetches two values for a URL and passes each result, or its error message, straight to a
 * ProfileView callback.
 */
package app.live.presenter;

import app.api.ApiRequests;
import app.chat.view.ProfileView;
import app.guard.model.ProfileInfo2;
import app.net.callback.ErrorHandlingObserver;
import base.mvp.BasePresenter;

public class DetailPresenter extends BasePresenter<ProfileView> {

    /**
     * On success the ProfileInfo2 goes to showProfile. On failure the message text goes to
     * showSignature, and super.onError is not called.
     */
    public void loadSettings(String url) {
        addSubscribe(ApiRequests.fetchWorkInfo(url)
                .toFlowable()
                .subscribeWith(new ErrorHandlingObserver<ProfileInfo2>() {

                    @Override
                    public void onSafeNext(ProfileInfo2 t) {
                        mView.showProfile(t);
                    }

                    @Override
                    public void onError(String msg) {
                        mView.showSignature(msg);
                    }
                }));
    }

    /**
     * The String result of uploadIcon goes to showAvatar, and its error message goes to
     * showNickname. This onError also skips super.
     */
    public void loadText(String url) {
        addSubscribe(ApiRequests.uploadIcon(url)
                .toFlowable()
                .subscribeWith(new ErrorHandlingObserver<String>() {

                    @Override
                    public void onError(String msg) {
                        mView.showNickname(msg);
                    }

                    @Override
                    public void onSafeNext(String t) {
                        mView.showAvatar(t);
                    }
                }));
    }
}
