package common.app.base.action;

/**
 * Holds the handler that the app module registers at start, so lower modules can run actions.
 */
public class ActionRouter {

    private static ActionHandler handler;

    public static void setBridge(ActionHandler bridge) {
        handler = bridge;
    }

    public static ActionHandler getHandler() {
        return handler;
    }
}
