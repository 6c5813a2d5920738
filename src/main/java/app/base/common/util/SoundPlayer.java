/*
 * One shared countdown for all callers of getInstance(). start() cancels any running timer and
 * builds a fresh ten-second one that ticks each second. Every registered listener is called on
 * each tick and once at the end. The three add names do the same thing, as do the three remove
 * names.
 */
package app.base.common.util;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * Countdown of the gift combo: start() (re)starts it, listeners get the seconds left every second
 * and a call when it runs out.
 */
public class SoundPlayer {

    private static final long COMBO_MILLIS = 10000L;
    private static final SoundPlayer INSTANCE = new SoundPlayer();

    public interface CountDownListener {
        void onCountDownTicks(long seconds);

        void onCountDownFinish();
    }

    private final List<CountDownListener> listeners = new ArrayList<>();
    private CountDownTimer timer;

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    public void addListener(CountDownListener listener) {
        // Duplicates are skipped, so a listener registered twice still gets one call per tick.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void register(CountDownListener listener) {
        addListener(listener);
    }

    public void addCountDownListener(CountDownListener listener) {
        addListener(listener);
    }

    public void removeListener(CountDownListener listener) {
        listeners.remove(listener);
    }

    public void unregister(CountDownListener listener) {
        removeListener(listener);
    }

    public void removeCountDownListener(CountDownListener listener) {
        removeListener(listener);
    }

    public void start() {
        // Cancelling first means a restart drops the old timer; without it both timers would tick
        // and each would finish the listeners.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(COMBO_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Iterates a copy so a listener may remove itself or others during the callback
                // without a ConcurrentModificationException.
                for (CountDownListener listener : new ArrayList<>(listeners)) {
                    // Integer division truncates: 9400 ms left reports 9.
                    listener.onCountDownTicks(millisUntilFinished / 1000L);
                }
            }

            @Override
            public void onFinish() {
                // Cleared before notifying, so a listener that calls start() from
                // onCountDownFinish installs a new timer that this line no longer overwrites.
                timer = null;
                for (CountDownListener listener : new ArrayList<>(listeners)) {
                    listener.onCountDownFinish();
                }
            }
        }.start();
    }
}
