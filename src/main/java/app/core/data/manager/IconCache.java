package app.core.data.manager;

import com.ralrarel.modellib.data.model.IconInfo;

import app.guard.model.AppConfig2;
import app.home.cache.UserCache;

/**
 * The icons of the init config (levels, badges), by id.
 */
public class IconCache {

    private static final IconCache INSTANCE = new IconCache();

    public static IconCache getInstance() {
        return INSTANCE;
    }

    /** Null until the init config has been loaded, or for an unknown id. */
    public IconInfo getIcon(String id) {
        AppConfig2 config = UserCache.getInstance().getUserInfo();
        return config == null || config.icons == null || id == null ? null : config.icons.get(id);
    }
}
