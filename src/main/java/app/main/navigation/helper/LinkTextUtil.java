/*
 * Converts server HTML into styled text in which every link becomes a tappable span; the
 * three-argument form uses Color.BLUE for links. Html.fromHtml yields URLSpans, which are copied
 * into a mutable builder and each replaced by a ClickableSpan over the same range, with the link
 * target captured for the tap.
 */
package app.main.navigation.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import common.app.base.action.ActionRouter;

/**
 * Chat text from the server: HTML whose links are app commands or web addresses. Each link is
 * drawn in linkColor and, when tapped, run by the app's action handler.
 */
public class LinkTextUtil {

    public static CharSequence buildText(Context context, String text, boolean underline) {
        return buildText(context, text, underline, Color.BLUE);
    }

    public static CharSequence buildText(Context context, String text, final boolean underline, final int linkColor) {
        // Null or empty input returns an empty string rather than spanned text.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Spanned html = Html.fromHtml(text);
        SpannableStringBuilder out = new SpannableStringBuilder(html);
        for (URLSpan span : out.getSpans(0, out.length(), URLSpan.class)) {
            final String url = span.getURL();
            int start = out.getSpanStart(span);
            int end = out.getSpanEnd(span);
            // The URLSpan is removed before the replacement is set, so only the new span styles
            // the range and handles taps.
            out.removeSpan(span);
            out.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A tap does nothing unless the view's Context is an Activity and ActionRouter
                    // has a handler registered; the handler receives the raw link target.
                    if (widget.getContext() instanceof Activity && ActionRouter.getHandler() != null) {
                        ActionRouter.getHandler().handle((Activity) widget.getContext(), url);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(underline);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }
}
