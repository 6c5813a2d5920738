/*
 * An Android screen that shows its layout when created, plus standalone helpers that share no
 * fields. Static greeters print a fixed line to standard output. Date getters each build the
 * current moment, and several methods always end by throwing an unchecked exception. One method
 * compares successive clock readings and prints which way time seemed to move, and two loops count
 * to ten without touching anything else. No method calls another, so they can be invoked in any
 * order and any number of times.
 */
package com.ralrarel.explainapp.morerubbish.lxtzybb27;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Hhbnqb1Activity extends Activity {
    /**
     * The args parameter is never read, so passing null, an empty array or a full one prints the
     * same single line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call constructs a new Date stamped with the clock at that moment, so results from
     * separate calls are distinct objects and mutating one leaves the others untouched.
     */
    public Date getDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    /**
     * The checked Exception is caught immediately and rethrown wrapped in a RuntimeException, so
     * callers need no throws clause. The method never returns normally, and the original exception
     * with message Failed stays reachable through getCause.
     */
    public void failWithException() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failOnce() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failTwice() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getNow() {
        return new Date();
    }

    /**
     * The clock is read up to three times: once into t1, again for the first test and again for
     * the second. The two tests can see different values: with t1 = 1000, a second read of 1000
     * fails the first test, and a third read of 1001 fails the equality test, so the forward
     * message prints. The first branch is reachable only if the wall clock is set back between
     * reads.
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

    public Date getCurrentTime() {
        return new Date();
    }

    public Date getClockTime() {
        return new Date();
    }

    public void triggerFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getDateValue() {
        return new Date();
    }

    public void raiseFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Calling the superclass first is required by Activity; skipping it makes the framework throw.
     * Only then is the layout inflated and attached as this screen's content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_lxtzybb27_activity_hhbnqb1);

    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i lives only inside the loop, so after ten iterations the method
     * returns having changed no state.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

}
