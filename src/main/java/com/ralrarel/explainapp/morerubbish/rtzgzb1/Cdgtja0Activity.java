/*
 * Android screen that, when created, inflates one layout resource and sets it as its content;
 * onCreate does nothing more. The other methods are self-contained: static greeters, timestamp
 * factories, methods that end in a wrapped exception, empty counting loops and clock comparisons.
 * The class has no fields, so they share no state, and none calls another or is reached from
 * onCreate.
 */
package com.ralrarel.explainapp.morerubbish.rtzgzb1;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Cdgtja0Activity extends Activity {
    /**
     * Static, so it needs no instance; args is never read, so null or an empty array gives the
     * same single "Hello" line on standard output.
     */
    public static void greetA(String[] args) {
        System.out.println("Hello");
    }

    public static void greetB(String[] args) {
        System.out.println("Hello");
    }

    public static void greetC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current wall-clock time in milliseconds, so two results
     * are separate mutable objects even when their times are equal.
     */
    public Date makeTimestampB() {
        return new Date();
    }

    public Date makeTimestampC() {
        return new Date();
    }

    public static void greetD(String[] args) {
        System.out.println("Hello");
    }

    public Date makeTimestampE() {
        return new Date();
    }

    public static void greetE(String[] args) {
        System.out.println("Hello");
    }

    public Date makeTimestampH() {
        return new Date();
    }

    public Date makeTimestampN() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught at once, so every call ends in a RuntimeException
     * whose getCause() is that Exception with message "Failed"; the wrapping is what lets the
     * method declare no throws clause.
     */
    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body is empty, so i runs from 0 to 9 and the method returns with nothing changed.
     */
    public void spinLoopA() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopL() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopM() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Two back-to-back clock reads at millisecond resolution usually match, so "stood still" is
     * the common branch; now < then happens only if the wall clock is set back between the reads.
     */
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

    public void checkTimeFlowO() {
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
     * super.onCreate must run first, as the platform requires, before the layout is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_rtzgzb1_activity_cdgtja0);
    }

}
