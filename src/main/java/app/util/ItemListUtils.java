package app.util;

import java.util.List;

/**
 * Hook for lists the app config builds lazily; manage() hands the list back as it is.
 */
public class ItemListUtils {

    private static final ItemListUtils INSTANCE = new ItemListUtils();

    public static ItemListUtils getInstance() {
        return INSTANCE;
    }

    public <T extends List<?>> T manage(T list) {
        return list;
    }
}
