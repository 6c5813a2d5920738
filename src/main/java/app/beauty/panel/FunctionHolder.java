/*
 * Base for one page of the beauty panel: it keeps the controller and the five listeners the panel
 * hands in, and shows or leaves the page. attach() adds the page's root view to its container only
 * when that view has no parent yet, so later visits reuse the same view, and then calls
 * onPageShown(). reset() calls onPageHidden() and then tells the tab listener to go back.
 * Subclasses supply onPageShown and onPageHidden. The public fields stay null until their setters
 * run.
 */
package app.beauty.panel;

import android.content.Context;
import android.view.ViewGroup;

import app.beauty.kit.listener.BeautyController;
import app.beauty.kit.listener.OnCloseListener;
import app.beauty.kit.listener.OnEffectListener;
import app.beauty.kit.listener.OnProgressListener;
import app.beauty.kit.listener.OnResetListener;
import app.beauty.kit.listener.OnTabEventListener;

/**
 * One page of the beauty panel. attach() puts it into its page; reset() leaves it for the main page.
 */
public abstract class FunctionHolder extends BaseHolder {
    public BeautyController controller;
    public OnCloseListener closeListener;
    public OnTabEventListener tabEventListener;
    public OnResetListener resetListener;
    public OnEffectListener effectListener;
    public OnProgressListener progressListener;

    public FunctionHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    /** Runs once, after the page is created. */
    public void init() {
    }

    public void setController(BeautyController controller) {
        this.controller = controller;
    }

    /** Runs on every visit, before the listeners are set. */
    public void prepare() {
    }

    public void attach() {
        // A root view that already has a parent is not added again, because addView throws for a
        // view that still has a parent.
        if (rootView.getParent() == null) {
            container.addView(rootView);
        }
        onPageShown();
    }

    public void reset() {
        onPageHidden();
        // The tab listener is optional. Without it the page is hidden, but no back event is sent.
        if (tabEventListener != null) {
            tabEventListener.onBack();
        }
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setTabEventListener(OnTabEventListener tabEventListener) {
        this.tabEventListener = tabEventListener;
    }

    public void setResetListener(OnResetListener resetListener) {
        this.resetListener = resetListener;
    }

    public void setEffectListener(OnEffectListener effectListener) {
        this.effectListener = effectListener;
    }

    public void setProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public abstract void onPageShown();

    public abstract void onPageHidden();
}
