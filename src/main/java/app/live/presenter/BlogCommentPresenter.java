/*
 * Connects a comment list view to the blog comment API. loadComments shows one page of comments,
 * and sendComment posts a new comment and then asks the view to clear its comments; both calls are
 * registered through addSubscribe.
 */
package app.live.presenter;

import app.api.LiveApi;
import app.chat.view.CommentListView;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.SharedInstance;
import com.ralrarel.modellib.data.model.dynamic.BlogCommentInfo;
import base.mvp.BasePresenter;

import java.util.List;

public class BlogCommentPresenter extends BasePresenter<CommentListView> {

    public BlogCommentPresenter(CommentListView view) {
        super(view);
    }

    public void loadComments(String blogId, int page) {
        // The page size is fixed at 20, so page picks which block of 20 comments comes back;
        // super.onSafeNext runs before the list reaches the view.
        addSubscribe(LiveApi.fetchBlogComments(blogId,page, 20).toFlowable().subscribeWith(new ErrorHandlingObserver<List<BlogCommentInfo>>() {
            @Override
            public void onSafeNext(List<BlogCommentInfo> blogCommentInfos) {
                super.onSafeNext(blogCommentInfos);
                mView.showComments(blogCommentInfos);
            }

            @Override
            public void onError(String err) {
                super.onError(err);
                // Load failures go to showCommentHint, while send failures further down go to
                // onTipMsg.
                mView.showCommentHint(err);
            }
        }));
    }


    public void sendComment(String obj, String content, String types){
        addSubscribe(LiveApi.fetchCommentsByUser(obj,content,types).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String err) {
                super.onError(err);
                mView.onTipMsg(err);
            }

            @Override
            public void onSafeNext(SharedInstance info) {
                super.onSafeNext(info);
                // A successful send only clears the view; the SharedInstance response is not
                // passed on.
                mView.clearComments();
            }
        }));
    }
}
