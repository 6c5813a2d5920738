package app.main.data.icon;

import com.ralrarel.modellib.data.model.IconInfo;

import app.guard.model.AppConfig2;
import app.guard.model.InitConfigIcon;
import app.home.cache.UserCache;

/** Looks up the level / VIP icons of the init config by key ("wealth_3", "vip_1" ...). */
public class IconManager {
    private static final IconManager INSTANCE = new IconManager();

    public static IconManager getInstance() {
        return INSTANCE;
    }

    /** The icon for key, or null when the config has none. */
    public IconInfo getIcon(String key) {
        AppConfig2 config = UserCache.getInstance().getUserInfo();
        if (config == null || key == null) {
            return null;
        }
        if (config.icons != null && config.icons.containsKey(key)) {
            return config.icons.get(key);
        }
        if (config.getIconItems() != null) {
            for (InitConfigIcon item : config.getIconItems()) {
                if (key.equals(item.key)) {
                    return item.icon;
                }
            }
        }
        return null;
    }
}
