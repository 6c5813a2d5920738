package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept in memory for the signed-in account; cleared whenever a freshly fetched account is
 * saved. Nothing in the app stores a value yet.
 */
public class AccountSession {

    private static final Map<String, Object> VALUES = new HashMap<>();

    public static void clear() {
        VALUES.clear();
    }
}
