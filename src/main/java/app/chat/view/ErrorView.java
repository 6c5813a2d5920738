/*
 * Builds on BaseView rather than CommonView and adds one error-text callback.
 */
package app.chat.view;

import framework.mvp.BaseView;

public interface ErrorView extends BaseView {
    void showError(String error);
}
