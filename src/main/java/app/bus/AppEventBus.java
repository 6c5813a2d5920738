package app.bus;

import app.common.core.util.bus.EventBus;

/**
 * The app's event bus under another name.
 */
public class AppEventBus {

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
