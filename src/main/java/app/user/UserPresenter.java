/*
 * Presenter that sends a new intro text to the server and subscribes with an
 * ErrorHandlingObserver. It hands the subscription to addSubscribe in the base presenter.
 */
package app.user;

import com.ralrarel.modellib.data.model.UserUpdateResp;

import app.api.ApiRequests;
import app.net.callback.ErrorHandlingObserver;

import base.mvp.BasePresenter;
import framework.mvp.BaseView;

public class UserPresenter extends BasePresenter<BaseView> {

    public void updateUser(String intro) {
        // toFlowable turns the request Single into a Flowable, because ErrorHandlingObserver is a
        // ResourceSubscriber. subscribeWith returns that subscriber so it can be registered.
        addSubscribe(
                ApiRequests.updateIntro(intro)
                        .toFlowable()
                        .subscribeWith(new ErrorHandlingObserver<UserUpdateResp>() {
                            // Only calls super, which does nothing with the reply.
                            @Override
                            public void onSafeNext(UserUpdateResp userUpdateResp) {
                                super.onSafeNext(userUpdateResp);
                            }

                            // Only calls super, so failures are mapped to text and logged, with
                            // nothing shown to the user.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
    }

}
