/*
 * Animates one flower view: it is added to the parent at the configured size, then moved from near
 * the parent's bottom up to its top while drifting sideways and fading from opaque to clear. All
 * three changes run together and linearly over animDuration, and the view is removed from the
 * parent when the set ends.
 */
package app.main.ui.anim.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/** Flies the flower straight up with a random sideways drift, fading out. */
public class DefaultFlowerAnimator extends FlowerAnimator {
    private final Random random = new Random();

    public DefaultFlowerAnimator(Config config) {
        super(config);
    }

    @Override
    public void start(final View child, final ViewGroup parent) {
        parent.addView(child, new ViewGroup.LayoutParams(config.heartWidth, config.heartHeight));
        child.setTranslationX(config.initX);
        // The start height is measured up from the bottom: a parent 1000 px tall with initY 150
        // starts the flower at y 850, and it rises to 0.
        float top = parent.getHeight() - config.initY;
        child.setTranslationY(top);
        // Drift is uniform in [-xRand, xRand): xRand 20 gives nextInt(40) minus 20, so -20 to 19
        // px. An xRand of zero skips the Random call and gives no drift.
        float drift = config.xRand == 0 ? 0 : random.nextInt(config.xRand * 2) - config.xRand;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(child, "translationY", top, 0),
                ObjectAnimator.ofFloat(child, "translationX", config.initX, config.initX + drift),
                ObjectAnimator.ofFloat(child, "alpha", 1f, 0f));
        set.setDuration(config.animDuration);
        set.setInterpolator(new LinearInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(child);
            }
        });
        set.start();
    }
}
