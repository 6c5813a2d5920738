/*
 * Android screen whose onCreate sets one layout resource as its content view and does nothing
 * else. The class keeps no fields; its other members are independent helpers: static methods
 * printing "Hello", methods returning a new Date for the current time, methods that wrap a checked
 * Exception in a RuntimeException and throw it, empty counting loops, and routines that print
 * which way the wall clock moved between two reads. No member calls another.
 */
package com.ralrarel.explainapp.morerubbish.tnjxpf5;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Xhcxtb1Activity extends Activity {
    /**
     * Static and argument-blind: args may be null or empty and the method still prints one "Hello"
     * line.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call returns a distinct Date object stamped with the current time in milliseconds.
     */
    public Date makeTimestampA() {
        return new Date();
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public Date makeTimestampB() {
        return new Date();
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The thrown Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * callers need no checked-exception handling but still get the "Failed" message via
     * getCause().
     */
    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body, so it finishes after ten steps and changes nothing.
     */
    public void spinLoopE() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Compares two consecutive currentTimeMillis values: less means the wall clock was set back
     * between them, equal means both fell in one millisecond (the usual case), greater means a
     * millisecond boundary was crossed, e.g. 1000 then 1001.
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

    /**
     * Same output as the other greeters: one "Hello" line, with args ignored.
     */
    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoopJ() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopK() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void checkTimeFlowL() {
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

    public void spinLoopM() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void checkTimeFlowI() {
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
     * Never returns normally; each call ends in a RuntimeException wrapping the checked "Failed"
     * Exception.
     */
    public void throwWrappedN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The superclass's onCreate runs first, as the platform requires, then the generated layout ID
     * is set as the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_tnjxpf5_activity_xhcxtb1);
    }
}
