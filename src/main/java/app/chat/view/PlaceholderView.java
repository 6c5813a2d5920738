/*
 * Adds nothing to BaseMvpView, so a class implementing it only needs BaseMvpView's own members.
 */
package app.chat.view;

import app.framework.core.mvp.view.base.BaseMvpView;

public interface PlaceholderView extends BaseMvpView {
}
