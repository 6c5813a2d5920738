/*
 * Declares a single callback with no arguments, so the implementation decides everything shown.
 */
package app.chat.view;

import app.framework.core.mvp.view.base.BaseMvpView;

public interface OverlayView extends BaseMvpView {
    void showOverlay();
}
