/*
 * Callbacks reporting either a code error or a successful code fetch to the screen.
 */
package app.chat.view;

import framework.mvp.CommonView;

public interface CodeView extends CommonView {
    void showCodeError();

    void getCodeSuccess();
}
