/*
 * Inflates a single fixed layout when the platform creates this Android screen. It also declares
 * helpers that keep no state between calls: Hello printers, clock-direction checks, methods that
 * return the current Date, loops with empty bodies, and methods that always throw. With no fields,
 * each method behaves the same no matter what ran before it.
 */
package com.ralrarel.explainapp.morerubbish.padding;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class DecoyActivity extends Activity {

    /**
     * super.onCreate runs first as the framework demands; setContentView then installs the layout
     * resource.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_evhbbc2_activity_gcadlc2);
    }

    /**
     * Writes Hello and a line break to standard output, with the same result for null or empty
     * args.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDirection() {
        // startTime is the baseline. The less-than test and the equality test each take their own
        // fresh reading.
        long startTime = System.currentTimeMillis();

        // Example: startTime 2000 and this read 2000, so the test fails; the next read returns
        // 2000, so "Time stood still!" prints. Had the clock moved to 2001, the else message would
        // print instead.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is caught and wrapped in a RuntimeException, so callers
     * get an unchecked exception whose getCause() is the original with message Failed.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClock() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date for the current moment.
     */
    public Date currentDate() {
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void crash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void explode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times over an empty body, i from 0 to 9, and returns.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date today() {
        return new Date();
    }

    /**
     * Follows the same three-read pattern as the other clock checks, so it prints exactly one of
     * the three messages per call.
     */
    public void clockStill() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints Hello no matter what array is passed.
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs an empty loop for i from 0 to 9 and returns without side effects.
     */
    public void nap() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
