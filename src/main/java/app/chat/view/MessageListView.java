/*
 * Declares view callbacks for a message list: a text hint, a single blog item with a follow
 * status, and a batch of category tags.
 */
package app.chat.view;

import app.guard.model.blog.BlogDetail;
import app.guard.model.blog.CategoryTag;
import app.framework.core.mvp.view.base.BaseMvpView;

import java.util.List;

public interface MessageListView extends BaseMvpView {

    void showMessageHint(String msg);

    /**
     * The int follow status arrives with the blog item rather than inside it.
     */
    void showMessageItem(BlogDetail blogDetail, int followStatus);

    void showMessageBatch(List<CategoryTag> categoryTags);
}
