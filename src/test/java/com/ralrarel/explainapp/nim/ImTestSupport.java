package com.ralrarel.explainapp.nim;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.hub.NimHub;
import com.publicutils.baselibs.utils.PropertiesUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Shared set-up of the IM tests: the app's own IM start on a fresh hub, and "alice" logged in through it. */
final class ImTestSupport {
    static final String ME = "alice";
    static final String PEER = "bob";

    /**
     * The IM part of ExplainApplication.onCreate once the agreement was accepted (NimManager.initNimSdk:
     * SDK, UIKit, session customizations, message parser, view holders, global observers), on a fresh hub.
     */
    static void startIm() {
        NimHub.reset();
        // a new process: the flag would outlive the test in Robolectric's class loader
        NimManager.initialized = false;
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        NimManager.initNimSdk(RuntimeEnvironment.getApplication());
    }

    /** The app's IM start, then the IM login AuthHelper makes after a server login. */
    static void loginAlice() {
        startIm();
        NimHub.get().putUserInfo(PEER, "Bob", null);
        NimManager.loginObservable(ME, "token-a").blockingGet();
    }

    /** The texts of all TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** Lays the list out and returns the texts of its rows. */
    static List<String> rowTexts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return texts(list);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private ImTestSupport() {
    }
}
