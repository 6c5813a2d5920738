package common.app.base.action;

import android.app.Activity;

/**
 * Runs an action command (a server button, a web link, a push payload) on behalf of a screen.
 */
public interface ActionHandler {

    void handle(Activity activity, String action);
}
