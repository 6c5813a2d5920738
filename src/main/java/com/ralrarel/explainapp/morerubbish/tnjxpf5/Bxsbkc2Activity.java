/*
 * Android screen that, in onCreate, only sets a layout resource as its content view. The remaining
 * members stand alone: static printers of "Hello", methods returning the current time as a new
 * Date, methods that always throw a RuntimeException wrapping a checked one, empty ten-step loops,
 * and routines that compare two clock readings. There are no fields, so nothing is shared, and no
 * member calls another.
 */
package com.ralrarel.explainapp.morerubbish.tnjxpf5;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Bxsbkc2Activity extends Activity {
    /**
     * Static and instance-free; args is not read, so the output is one "Hello" line whatever is
     * passed.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly created Date for the current moment, so repeated calls never share an
     * object.
     */
    public Date makeTimestampA() {
        return new Date();
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public Date makeTimestampC() {
        return new Date();
    }

    /**
     * The try block always throws, so the catch always runs and rethrows the Exception as the
     * cause of a RuntimeException, which needs no throws clause.
     */
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two adjacent clock reads usually fall in the same millisecond and print "Time stood still!";
     * a backward wall-clock adjustment between them is the only way to reach the first branch.
     */
    public void checkTimeFlowD() {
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

    public Date makeTimestampF() {
        return new Date();
    }

    public Date makeTimestampG() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body; the method has no effect beyond the time spent.
     */
    public void spinLoopL() {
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

    public void spinLoopN() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public Date makeTimestampK() {
        return new Date();
    }

    public void throwWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopM() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void throwWrappedJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedO() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedR() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopP() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public Date makeTimestampQ() {
        return new Date();
    }

    /**
     * The superclass's onCreate must run before setContentView, as the platform requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_tnjxpf5_activity_bxsbkc2);
    }
}
