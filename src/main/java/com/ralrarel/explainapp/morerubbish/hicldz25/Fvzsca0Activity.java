package com.ralrarel.explainapp.morerubbish.hicldz25;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

/**
 * An example activity that extends Activity.
 */
public class Fvzsca0Activity extends Activity {

    /**
     * args is never read, so null or an empty array is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call returns a distinct mutable Date for the current time. Two calls may differ by a
     * millisecond or more.
     */
    public Date fetchDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void checkClock() {
        // The later comparisons each read the clock again, so this value is compared with two
        // different readings.
        long startTime = System.currentTimeMillis();

        // Wait, what? Can time go backwards?!?!
        if (System.currentTimeMillis() < startTime) {
            // The wall clock can be set back, which makes this branch reachable. System.nanoTime
            // would not go backwards.
            System.out.println("Time travelling, woo hoo!");
        }
        // If for some crazy reason we never did anything then time hasn't moved, amazing!
        else if (System.currentTimeMillis() == startTime) {
            // Requires the third read, not the second, to equal startTime.
            System.out.println("Time stood still!");
        } else {
            // Also taken when the third read lands before startTime.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock() {
        long startTime = System.currentTimeMillis();

        // Wait, what? Can time go backwards?!?!
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        // If for some crazy reason we never did anything then time hasn't moved, amazing!
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long startTime = System.currentTimeMillis();

        // Wait, what? Can time go backwards?!?!
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        // If for some crazy reason we never did anything then time hasn't moved, amazing!
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClock() {
        long startTime = System.currentTimeMillis();

        // Wait, what? Can time go backwards?!?!
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        // If for some crazy reason we never did anything then time hasn't moved, amazing!
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception with message "Failed" becomes the cause, so no throws
     * clause is needed.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClock() {
        long startTime = System.currentTimeMillis();

        // Wait, what? Can time go backwards?!?!
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        // If for some crazy reason we never did anything then time hasn't moved, amazing!
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, since omitting it leads to SuperNotCalledException. savedInstanceState
        // is null on a fresh launch.
        super.onCreate(savedInstanceState);

        // Set the view contents from a static layout resources
        // The resources will be inflated, adding all top-level views to the activity.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_hicldz25_activity_fvzsca0);
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public Date stampDate() {
        return new Date();
    }

    public void scanClock() {
        long startTime = System.currentTimeMillis();

        // Wait, what? Can time go backwards?!?!
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        // If for some crazy reason we never did anything then time hasn't moved, amazing!
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no effect. repeatTen and idleLoop are identical.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
