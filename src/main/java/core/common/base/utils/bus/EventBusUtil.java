package core.common.base.utils.bus;

import app.common.core.util.bus.EventBus;

/**
 * The app's event bus under another name.
 */
public class EventBusUtil {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
