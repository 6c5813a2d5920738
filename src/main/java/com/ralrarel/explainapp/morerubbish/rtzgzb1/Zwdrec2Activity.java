/*
 * Android screen that inflates one layout resource in onCreate and holds no state of its own. Its
 * other members are standalone: static methods printing "Hello", factories for current-time Date
 * objects, methods that turn a checked exception into an unchecked one, ten-step empty loops, and
 * several identical routines that read the wall clock twice and print which way time moved.
 * Nothing here calls anything else, so each method can be invoked alone in any order.
 */
package com.ralrarel.explainapp.morerubbish.rtzgzb1;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Zwdrec2Activity extends Activity {
    /**
     * The args array is ignored, so any input, null included, prints one "Hello" line.
     */
    public static void greetA(String[] args) {
        System.out.println("Hello");
    }

    public static void greetB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds.
     */
    public Date makeTimestampB() {
        return new Date();
    }

    public static void greetC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws and catches a checked Exception in one step, then rethrows it wrapped in a
     * RuntimeException; callers reach the "Failed" message through getCause().
     */
    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares two successive currentTimeMillis readings and prints one of three messages.
     */
    public void checkTimeFlowA() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Reached only if the wall clock moved backwards between the reads, for example through a
        // manual or network time change, since currentTimeMillis is not monotonic.
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == then) {
            // The usual outcome: both reads fall in the same millisecond, e.g. then = now = 1000.
            System.out.println("Time stood still!");
        } else {
            // Runs when a millisecond boundary is crossed between the reads, e.g. then = 1000 and
            // now = 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlowC() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeTimestampL() {
        return new Date();
    }

    public void throwWrappedI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; no field or return value changes.
     */
    public void spinLoopO() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void checkTimeFlowH() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeTimestampN() {
        return new Date();
    }

    public void spinLoopP() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void checkTimeFlowG() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopJ() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void checkTimeFlowF() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopK() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopM() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void checkTimeFlowE() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate comes first, as the platform requires; the layout is attached afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_rtzgzb1_activity_zwdrec2);

    }

}
