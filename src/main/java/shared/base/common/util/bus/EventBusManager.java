package shared.base.common.util.bus;

import app.common.core.util.bus.EventBus;

/**
 * The app's event bus under another name.
 */
public class EventBusManager {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
