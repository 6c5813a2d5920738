/*
 * Drives a message list view from two requests, both registered through addSubscribe. One loads a
 * paged batch of category tags for the whole list. The other loads one account's detail and hands
 * it to the view with a list position, so a single item can be updated.
 */
package app.live.presenter;

import app.api.LiveApi;
import app.chat.view.MessageListView;
import app.guard.model.blog.BlogDetail;
import app.guard.model.blog.CategoryTag;
import app.net.callback.ErrorHandlingObserver;
import base.mvp.BasePresenter;

import java.util.List;

public class FollowListPresenter extends BasePresenter<MessageListView> {

    public FollowListPresenter(MessageListView vies) {
        super(vies);
    }

    public void loadFollowers(int i) {
        // i is the page number, and the page size is fixed at 20.
        addSubscribe(LiveApi.fetchCategoryTags(i, 20).toFlowable().subscribeWith(new ErrorHandlingObserver<List<CategoryTag>>() {


            @Override
            public void onSafeNext(List<CategoryTag> trendsResults) {
                super.onSafeNext(trendsResults);
                mView.showMessageBatch(trendsResults);
            }

            @Override
            public void onError(String err) {
                super.onError(err);
                mView.showMessageHint(err);
            }
        }));
    }

    /**
     * Loads the detail for accid and hands it to the view with the position,
     * only when it has content.
     */
    public void loadFollowDetail(String accid, int position) {
        addSubscribe(LiveApi.fetchFollowList(accid).toFlowable().subscribeWith(new ErrorHandlingObserver<BlogDetail>() {
            @Override
            public void onSafeNext(BlogDetail resultBean) {
                super.onSafeNext(resultBean);
                // A null result, or one whose blog field is null, is dropped, so the item at
                // position keeps what it already shows.
                if (null!=resultBean&&null!=resultBean.blog)
                mView.showMessageItem(resultBean,position);
            }

            // Unlike loadFollowers, this handler does not call super.onError and reports the error
            // through onTipMsg instead of showMessageHint.
            @Override
            public void onError(String err) {
                mView.onTipMsg(err);
            }
        }));
    }
}
