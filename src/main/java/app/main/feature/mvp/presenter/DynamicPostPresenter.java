/*
 * Turns the post screen's media into server urls and then submits the post, each step an RxJava
 * stream from LiveApi whose subscription is registered through BasePresenter's addSubscribe.
 * Results and errors come back as calls on the ChatActionView held in mView, and every error is
 * first turned into display text by ErrorMessageMapper. Pictures take one upload call per path,
 * and a video takes two uploads in sequence. publish is then given the urls the view collected
 * from those callbacks.
 */
package app.main.feature.mvp.presenter;

import android.text.TextUtils;

import app.api.LiveApi;
import app.chat.view.ChatActionView;
import app.net.ErrorMessageMapper;
import app.net.callback.SharedInstance;
import base.mvp.BasePresenter;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Posts a blog: uploads each picture (updateUnreadCount(url, 1), or showUnreadCount on failure),
 * or a video with its first frame (showNotice(cover, video)), then publishes (clearInput).
 */
public class DynamicPostPresenter extends BasePresenter<ChatActionView> {

    public DynamicPostPresenter(ChatActionView view) {
        super(view);
    }

    /**
     * Upload failures here go to showUnreadCount with the mapped message, not to onRequestFailed
     * as the two other calls do.
     */
    public void uploadImage(final String path, int type) {
        addSubscribe(LiveApi.uploadIcon(path).subscribe(new Consumer<String>() {
            @Override
            public void accept(String url) {
                mView.updateUnreadCount(url, 1);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                mView.showUnreadCount(ErrorMessageMapper.getErrorMessage(e), 1);
            }
        }));
    }

    public void uploadVideo(String firstFrame, final String videoPath) {
        // flatMap starts the video upload only after the cover upload succeeds, so a failed cover
        // means the video is never sent; a failure in either step reaches the one error consumer
        // below.
        addSubscribe(LiveApi.uploadIcon(firstFrame).flatMap(new Function<String, SingleSource<String[]>>() {
            @Override
            public SingleSource<String[]> apply(final String cover) {
                return LiveApi.uploadIcon(videoPath).map(new Function<String, String[]>() {
                    @Override
                    public String[] apply(String video) {
                        // Index 0 holds the cover url and index 1 the video url, the order
                        // showNotice reads them in.
                        return new String[]{cover, video};
                    }
                });
            }
        }).subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] urls) {
                mView.showNotice(urls[0], urls[1]);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                mView.onRequestFailed(ErrorMessageMapper.getErrorMessage(e));
            }
        }));
    }

    /** media: the pictures (comma separated), or the video when image (its cover) is given. */
    public void publish(String text, String media, String image) {
        // A non-empty image marks a video post: the cover url then goes as the second argument and
        // the video url (media) as the third. For a picture post, media goes second and the third
        // is an empty string; the last argument is 0 in both cases.
        boolean video = !TextUtils.isEmpty(image);
        addSubscribe(LiveApi.submitWithFlag(text, video ? image : media, video ? media : "", 0).subscribe(new Consumer<SharedInstance>() {
            @Override
            public void accept(SharedInstance result) {
                mView.clearInput();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                mView.onRequestFailed(ErrorMessageMapper.getErrorMessage(e));
            }
        }));
    }
}
