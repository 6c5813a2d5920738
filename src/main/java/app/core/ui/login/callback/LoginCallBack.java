package app.core.ui.login.callback;

import core.app.main.login.callback.LoginListener;

/**
 * The phone login host: shows the form a login form asks for.
 */
public interface LoginCallBack extends LoginListener {

    void onSwitchView(int who);

    @Override
    default void switchLoginType(int who) {
        onSwitchView(who);
    }
}
