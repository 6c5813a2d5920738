package app.main.ui.text;

import android.content.Context;

import app.main.navigation.helper.LinkTextUtil;

/**
 * Tip text from the server (HTML, may carry links). Emoji tags have no images in this build, so
 * they stay as text.
 */
public class EmojiParser {

    public static CharSequence parse(Context context, String text, boolean underline) {
        return LinkTextUtil.buildText(context, text, underline);
    }
}
