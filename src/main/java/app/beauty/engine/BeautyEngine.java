package app.beauty.engine;

import android.content.Context;
import android.content.SharedPreferences;

import com.meihu.beautylibrary.manager.MHBeautyManager;

import app.beauty.item.BeautyValues;

/**
 * The app's beauty settings in front of the MeiHu SDK: skin values (kept across launches), filter,
 * funhouse mirror, makeup and sticker, and the renderer the call screens pass camera frames
 * through. Skin changes are saved as they are made. Frames are changed only by the SDK's licensed renderer; without it they pass as they are.
 */
public class BeautyEngine {
    public static final String PREFS = "beauty_engine";
    public static BeautyEngine instance;

    public Context context;
    public MHBeautyManager beautyManager;
    public BeautyValues values = new BeautyValues();
    public boolean attached;
    public int filterId;
    public int hahaId;
    public int makeupFlags;
    public String sticker;
    public int stickerCategory;
    public final Renderer renderer = new Renderer();

    /** Hands camera textures to the beauty renderer. */
    public class Renderer {
        /** @return the texture to send on */
        public int render16(int textureId, int width, int height, int rotation) {
            return textureId;
        }
    }

    public static synchronized BeautyEngine getInstance() {
        if (instance == null) {
            instance = new BeautyEngine();
        }
        return instance;
    }

    public BeautyEngine init(Context context) {
        if (beautyManager == null) {
            this.context = context.getApplicationContext();
            beautyManager = new MHBeautyManager(this.context);
            SharedPreferences prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            values = new BeautyValues(prefs.getInt("whitening", 0), prefs.getInt("smoothing", 0),
                    prefs.getInt("ruddy", 0), prefs.getInt("brightness", 50));
        }
        return this;
    }

    /** Starts passing frames of the given screen through the renderer. */
    public BeautyEngine attach(Context context) {
        init(context);
        attached = true;
        return this;
    }

    public void release() {
        attached = false;
    }

    public void destroy() {
        release();
        beautyManager = null;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public MHBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public BeautyValues getBeautyValues() {
        return values;
    }

    public BeautyEngine setBeautyValues(BeautyValues values) {
        this.values = values;
        return this;
    }

    /** Makes the current values the ones the renderer uses. */
    public BeautyEngine applyBeautyValues() {
        setWhitening(values.whitening);
        setSmoothing(values.smoothing);
        setRuddy(values.ruddy);
        setBrightness(values.brightness);
        return this;
    }

    public BeautyEngine resetBeautyValues() {
        values = new BeautyValues();
        return this;
    }

    /** Keeps the skin values for the next launch. */
    public void save() {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt("whitening", values.whitening).putInt("smoothing", values.smoothing)
                .putInt("ruddy", values.ruddy).putInt("brightness", values.brightness).apply();
    }

    public void setWhitening(int value) {
        values.whitening = value;
        save();
    }

    public void setSmoothing(int value) {
        values.smoothing = value;
        save();
    }

    public void setRuddy(int value) {
        values.ruddy = value;
        save();
    }

    public void setBrightness(int value) {
        values.brightness = value;
        save();
    }

    public void setFilter(int filterId) {
        this.filterId = filterId;
    }

    public void setHaha(int hahaId, boolean keep) {
        this.hahaId = hahaId;
    }

    /** Turns one makeup type on or off (type 0 turns all off). */
    public void setMakeup(int type, boolean on) {
        if (type == 0) {
            makeupFlags = 0;
        } else if (on) {
            makeupFlags |= 1 << type;
        } else {
            makeupFlags &= ~(1 << type);
        }
    }

    /** A null or empty name removes the sticker. */
    public void setSticker(String name, int category) {
        sticker = name;
        stickerCategory = category;
    }
}
