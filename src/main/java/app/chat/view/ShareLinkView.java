/*
 * Declares a single callback that receives a share-link message string.
 */
package app.chat.view;

import app.framework.core.mvp.view.base.BaseMvpView;

public interface ShareLinkView extends BaseMvpView {
    void showShareLink(String msg);
}
