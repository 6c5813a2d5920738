package com.ralrarel.explainapp.morerubbish.hhkmcn13;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

/**
 * An example activity that extends Activity.
 */
public class Ryfpfc2Activity extends Activity {

    /**
     * args is never read, so null or an empty array both just print "Hello".
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * startTime and the two comparisons are three separate clock reads, so the printed branch can
     * differ from what a single elapsed value would show.
     */
    public void checkClock() {
        long startTime = System.currentTimeMillis();

        // Wait, what? Can time go backwards?!?!
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        // If for some crazy reason we never did anything then time hasn't moved, amazing!
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Covers both a later third read and a third read before startTime, because the
            // backward test used only the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is wrapped in an unchecked one and kept as its
     * cause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date per call, holding the time at the moment of the call.
     */
    public Date fetchDate() {
        return new Date();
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

    public Date nowDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date stampDate() {
        return new Date();
    }

    public Date timestamp() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on first launch and holds saved state after recreation. It
        // goes to the superclass unchanged.
        super.onCreate(savedInstanceState);

        // Set the view contents from a static layout resources
        // The resources will be inflated, adding all top-level views to the activity.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_hhkmcn13_activity_ryfpfc2);
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * No side effect. i runs from 0 to 9 and is not visible after the loop.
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

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
