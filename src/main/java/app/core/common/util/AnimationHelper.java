/*
 * Runs a dice roll entirely through delayed posts on one main-looper Handler, all scheduled up
 * front when playDiceAnim is called. The 15 random frames are posted at 0, 100 … 1400 ms, the
 * chosen face at 1500 ms and the finish callback at 2500 ms. playDice wraps this for a container:
 * it adds a fresh ImageView, relays both callbacks and can remove the view before passing on the
 * finish.
 */
package app.core.common.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralrarel.explainapp.R;

import java.util.Random;

/**
 * Dice roll: the faces change every 100 ms for 1.5 s, then the rolled face (1-6) stays. The
 * listener hears onDiceResult when the face is shown and onDiceAnimFinish one second later.
 */
public class AnimationHelper {

    /**
     * Index i holds face i + 1, which getDiceResId relies on.
     */
    private static final int[] FACES = {R.drawable.base_dice_1, R.drawable.base_dice_2, R.drawable.base_dice_3,
            R.drawable.base_dice_4, R.drawable.base_dice_5, R.drawable.base_dice_6};
    private static final long FRAME = 100L;
    private static final int ROLL_FRAMES = 15;
    private static final long SHOW_RESULT = 1000L;

    public interface DiceListener {
        void onDiceResult();

        void onDiceAnimFinish();
    }

    public interface DiceAnimListener extends DiceListener {
    }

    public static int getDiceResId(int point) {
        // Out-of-range points are clamped before indexing. For example, 0 gives face 1, 9 gives
        // face 6, and 4 gives FACES[3].
        return FACES[Math.max(1, Math.min(6, point)) - 1];
    }

    /**
     * Rolls in the given ImageView, sized size x size pixels.
     */
    public static void playDiceAnim(final ImageView view, int size, final int point, final DiceListener listener) {
        // Without layout params the view keeps its current size, and the roll still plays.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = size;
            params.height = size;
            view.setLayoutParams(params);
        }
        // Each roll gets its own Handler on the main looper, so the view updates run on the UI
        // thread whichever thread calls this.
        final Handler handler = new Handler(Looper.getMainLooper());
        final Random random = new Random();
        for (int i = 0; i < ROLL_FRAMES; i++) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Faces are random and may repeat. The last one, posted at 1400 ms, stays up
                    // for 100 ms before the result.
                    view.setImageResource(FACES[random.nextInt(FACES.length)]);
                }
            }, i * FRAME);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The result face appears at ROLL_FRAMES * FRAME = 1500 ms, after every rolling
                // frame.
                view.setImageResource(getDiceResId(point));
                if (listener != null) {
                    listener.onDiceResult();
                }
            }
        }, ROLL_FRAMES * FRAME);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted SHOW_RESULT after the result, at 1500 + 1000 = 2500 ms. A null listener
                // is allowed at both points.
                if (listener != null) {
                    listener.onDiceAnimFinish();
                }
            }
        }, ROLL_FRAMES * FRAME + SHOW_RESULT);
    }

    /**
     * Rolls in a new die centred in the container; unless keep is true the die is removed when
     * the animation finishes.
     */
    public static void playDice(final ViewGroup container, int size, int point, final boolean keep, final DiceListener listener) {
        final ImageView die = new ImageView(container.getContext());
        // FrameLayout params with Gravity.CENTER centre the die in a FrameLayout container, and
        // size is used in pixels for both sides.
        container.addView(die, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        playDiceAnim(die, size, point, new DiceListener() {
            @Override
            public void onDiceResult() {
                if (listener != null) {
                    listener.onDiceResult();
                }
            }

            @Override
            public void onDiceAnimFinish() {
                // The die is removed before the caller's onDiceAnimFinish runs, so the caller
                // already sees it gone unless keep is true.
                if (!keep) {
                    container.removeView(die);
                }
                if (listener != null) {
                    listener.onDiceAnimFinish();
                }
            }
        });
    }
}
