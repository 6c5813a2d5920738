/*
 * Declares view callbacks on top of BaseMvpView to show a list of BlogCommentInfo items, clear
 * them, and show a text hint.
 */
package app.chat.view;

import com.ralrarel.modellib.data.model.dynamic.BlogCommentInfo;

import app.framework.core.mvp.view.base.BaseMvpView;

import java.util.List;

public interface CommentListView extends BaseMvpView {

    void showComments(List<BlogCommentInfo> commentInfos);

    void clearComments();

    void showCommentHint(String msg);
}
