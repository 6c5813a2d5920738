/*
 * Declares three view callbacks on top of BaseMvpView: a success signal, a reset, and a text
 * message.
 */
package app.chat.view;

import app.framework.core.mvp.view.base.BaseMvpView;

public interface CodeStatusView extends BaseMvpView {

    void getCodeSuccess();

    void resetCode();

    void showCodeMessage(String msg);

}
