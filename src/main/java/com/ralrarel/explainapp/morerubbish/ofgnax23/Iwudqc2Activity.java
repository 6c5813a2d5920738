/*
 * An Android screen that inflates its layout during creation and otherwise holds independent
 * helpers with no shared fields. Six static greeters print the same line to standard output, and
 * one getter returns a fresh Date. Five failure methods always throw a RuntimeException wrapping a
 * checked exception. Five methods share one body that samples the clock and prints whether time
 * seemed to go back, stand still or advance, and three methods run empty ten-step loops. No helper
 * calls another, so none depends on call order.
 */
package com.ralrarel.explainapp.morerubbish.ofgnax23;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Iwudqc2Activity extends Activity {
    /**
     * The args array is never read, so null is a valid argument and the output is always one Hello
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

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is sampled into t1, then read afresh for each test, so the two tests may see
     * different values. With t1 = 7, reads of 7 and then 8 fall through to the forward message
     * even though the first re-read matched t1. Only a backward wall-clock adjustment reaches the
     * first branch.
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

    /**
     * Always throws: the checked Exception is wrapped so no throws clause is needed, and getCause
     * returns the original with message Failed.
     */
    public void failWithException() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Identical to checkTimeFlow; the five clock-check methods here must be edited together to
     * behave alike.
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

    public void failOnce() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failTwice() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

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

    public void raiseFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a newly constructed Date each time, so a caller mutating it affects no later call.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * Same three-way comparison as the other clock checks; exactly one line is printed per call.
     */
    public void monitorTimeFlow() {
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
     * super.onCreate has to come first, because the framework throws if it is skipped, and
     * setContentView then installs this screen's layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_ofgnax23_activity_iwudqc2);

    }

    public void throwFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares its body with the four time-flow methods above, re-reading the clock for each of the
     * two comparisons.
     */
    public void checkClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other five greeters, this prints one fixed line and ignores args.
     */
    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each loop method here counts i from 0 to 9 with an empty body and leaves no state changed.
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
