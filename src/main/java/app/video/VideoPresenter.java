/*
 * Loads one page of a user's videos and passes the result to the view: the list on success, or
 * null on failure, so showVideos must accept null.
 */
package app.video;

import com.ralrarel.modellib.data.model.UserVideoEntity;

import app.api.LiveApi;
import app.net.callback.ErrorHandlingObserver;
import base.mvp.BasePresenter;

import java.util.List;

public class VideoPresenter extends BasePresenter<VideoView2> {
    public VideoPresenter(VideoView2 view) {
        super(view);
    }

    public void loadUserVideos(String userId, String kind, String page) {
        // The subscription is registered through addSubscribe, which lets the presenter base class
        // keep hold of it.
        addSubscribe(
                LiveApi.fetchUserVideos(userId,kind,page)
                        .toFlowable()
                        .subscribeWith(new ErrorHandlingObserver<List<UserVideoEntity>>() {
                            @Override
                            public void onError(String msg) {
                                // The base error handling runs first, then the view receives null
                                // to signal the failure.
                                super.onError(msg);
                                mView.showVideos(null);
                            }

                            @Override
                            public void onNext(List<UserVideoEntity> userVideos) {
                                super.onNext(userVideos);
                                mView.showVideos(userVideos);
                            }
                        })
        );
    }
}
