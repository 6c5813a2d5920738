package core.app.ui.module.home.floatad;

import android.support.v7.widget.RecyclerView;

import com.ralrarel.explainapp.module.home.floatad.FloatAdView;

/** Fades the floating ad while its list scrolls and shows it fully when the list stops. */
public class FloatAdHelper {
    public final FloatAdView adView;

    public FloatAdHelper(FloatAdView adView) {
        this.adView = adView;
    }

    public void onScrollStateChanged(int newState) {
        if (adView != null) {
            adView.setAlpha(newState == RecyclerView.SCROLL_STATE_IDLE ? 1f : 0.3f);
        }
    }
}
