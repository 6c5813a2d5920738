package app.util;

import android.util.Base64;

import java.nio.charset.Charset;

public class KeyDecoder {

    /**
     * The face licence key arrives Base64 encoded.
     */
    public static String decode(String key) {
        return new String(Base64.decode(key, Base64.DEFAULT), Charset.forName("UTF-8"));
    }
}
