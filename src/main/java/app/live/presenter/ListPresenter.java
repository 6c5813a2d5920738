/*
 * Drives a dynamic-list screen: it loads pages of blog items by channel, a topic list and single
 * blog details, and sends per-item requests whose result is reported by list index. Paged loads
 * use a fixed page size of 20 with the caller's index. Item requests echo back the index the
 * caller supplied. Several requests override onError with an empty body, so their failures produce
 * no view call.
 */
package app.live.presenter;

import app.api.LiveApi;
import app.chat.view.DynamicListView;
import app.guard.model.SlideEntry;
import app.guard.model.blog.BlogDetail;
import app.guard.model.blog.BlogPage;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.SharedInstance;
import base.mvp.BasePresenter;

import java.util.List;

public class ListPresenter extends BasePresenter<DynamicListView> {

    public ListPresenter(DynamicListView view) {
        super(view);
    }

    /**
     * Requests the "custom" tab of a channel at the given index, with 20 items per page. A null
     * page is ignored, and errors go to showDynamicTitle.
     */
    public void loadCustomPage(String channelId, int index) {
        addSubscribe(LiveApi.fetchChannelTabEntry("custom",
                index, 20, channelId).subscribeWith(new ErrorHandlingObserver<BlogPage>() {

            @Override
            public void onSafeNext(BlogPage page) {
                super.onSafeNext(page);
                if (page != null) {
                    mView.showDynamicModels(page.getItems());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showDynamicTitle(msg);
            }
        }));
    }

    public void loadObjects(final String channelId, final int index) {
        // The result is forwarded, whatever its type, together with the caller's index. The empty
        // onError means a failed request is silent.
        addSubscribe(LiveApi.fetchEmptyResult(channelId).toFlowable().subscribeWith(new ErrorHandlingObserver<Object>() {

            @Override
            public void onSafeNext(Object object) {
                super.onSafeNext(object);
                mView.showDynamicObject(object, index);
            }

            @Override
            public void onError(String msg) {
            }
        }));
    }

    public void loadCategories() {
        // The topic list goes to showDynamicList as received, even if null or empty. Failures are
        // silent.
        addSubscribe(LiveApi.fetchTopicList().toFlowable().subscribeWith(new ErrorHandlingObserver<List<SlideEntry>>() {

            @Override
            public void onSafeNext(List<SlideEntry> items) {
                super.onSafeNext(items);
                mView.showDynamicList(items);
            }

            @Override
            public void onError(String msg) {
            }
        }));
    }

    public void loadPage(String id, int index) {
        // Handled the same way as loadCustomPage, but the page comes from loadChannelTabWithCache
        // with the id as given and false as the last argument.
        addSubscribe(LiveApi.loadChannelTabWithCache(id, index, 20, false)
                .subscribeWith(new ErrorHandlingObserver<BlogPage>() {

                    @Override
                    public void onSafeNext(BlogPage page) {
                        super.onSafeNext(page);
                        if (page != null) {
                            mView.showDynamicModels(page.getItems());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showDynamicTitle(msg);
                    }
                }));
    }

    public void loadDetail(final String id, final int index) {
        addSubscribe(LiveApi.fetchFollowList(id).toFlowable().subscribeWith(new ErrorHandlingObserver<BlogDetail>() {

            @Override
            public void onSafeNext(BlogDetail data) {
                super.onSafeNext(data);
                // Both the detail and its blog field must be non-null before showDynamicItem runs
                // with the caller's index.
                if (data != null && data.blog != null) {
                    mView.showDynamicItem(data, index);
                }
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }

    public void markItem(String blockId, final int index) {
        // The kickUser result is not read. Success only passes the caller's index to
        // showDynamicCount, and errors are silent.
        addSubscribe(LiveApi.kickUser(blockId).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {

            @Override
            public void onSafeNext(SharedInstance t) {
                super.onSafeNext(t);
                mView.showDynamicCount(index);
            }

            @Override
            public void onError(String msg) {
            }
        }));
    }

    /**
     * Deletes the blog id. On success only the index reaches the view; on failure a tip is
     * shown.
     */
    public void loadFirstPage(String id, final int index) {
        // Unlike the other success handlers in this class, this onSafeNext skips super.onSafeNext
        // and goes straight to the view.
        addSubscribe(LiveApi.sendRequest(id).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {

            @Override
            public void onSafeNext(SharedInstance t) {
                mView.showDynamicIndex(index);
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }
}
