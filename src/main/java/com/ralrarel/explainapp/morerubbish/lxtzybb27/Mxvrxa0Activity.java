/*
 * An Android screen that inflates its layout on creation, surrounded by helpers that share no
 * fields and never call one another. Static greeters print a fixed line to standard output, and
 * several getters each construct a Date for the current instant. Four methods always terminate by
 * throwing a RuntimeException that wraps a checked exception. Three methods with identical bodies
 * compare successive clock reads and print which way time appeared to move, and three methods run
 * empty ten-step loops.
 */
package com.ralrarel.explainapp.morerubbish.lxtzybb27;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Mxvrxa0Activity extends Activity {
    /**
     * Because args is never touched, any argument, including null, yields exactly one printed
     * line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public Date getDate() {
        return new Date();
    }

    /**
     * Catching the checked Exception and rethrowing it inside a RuntimeException lets the method
     * skip a throws clause; callers always get an unchecked exception whose cause holds the
     * message Failed.
     */
    public void failWithException() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getTimestamp() {
        return new Date();
    }

    /**
     * Takes t1, then reads the clock again separately for each comparison. Example: t1 = 2000,
     * first re-read 2000 (not less), second re-read 2001 (not equal), so the forward message
     * prints. A reading below t1 can only come from the wall clock being set back.
     */
    public void checkTimeFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failOnce() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Body matches checkTimeFlow exactly, so a change to the comparison logic must be repeated
     * here and in inspectTimeFlow to keep the three in step.
     */
    public void verifyTimeFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNow() {
        return new Date();
    }

    public void failTwice() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same three-way clock comparison as the two methods above, printing exactly one of three
     * lines per call.
     */
    public void inspectTimeFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The superclass onCreate must run before setContentView; the framework throws if it is not
     * called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_lxtzybb27_activity_mxvrxa0);

    }

    public Date getCurrentTime() {
        return new Date();
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public Date getClockTime() {
        return new Date();
    }

    /**
     * Returns a freshly allocated Date on every call, so callers may modify it without affecting
     * later results.
     */
    public Date getDateValue() {
        return new Date();
    }

    public void raiseFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The loop variable is local and the body empty, so the ten iterations leave no trace once the
     * method returns.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

}
