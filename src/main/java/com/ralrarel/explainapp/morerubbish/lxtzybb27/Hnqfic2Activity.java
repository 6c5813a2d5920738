/*
 * An Android screen whose creation inflates one layout, alongside helpers that keep no shared
 * state. Static greeters each print one line to standard output, and getters hand back a newly
 * built Date for the current time. One method samples the clock and reports its direction, and one
 * always fails with an unchecked exception. Eight methods each run an empty ten-step loop.
 */
package com.ralrarel.explainapp.morerubbish.lxtzybb27;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Hnqfic2Activity extends Activity {
    /**
     * The args array is ignored, so null is accepted and the output is always the same single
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

    public Date getDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getNow() {
        return new Date();
    }

    /**
     * Compares a saved reading against fresh reads of the wall clock, which can move backwards if
     * the system time is changed. Because each test reads the clock anew, t1 = 500 with reads of
     * 500 then 501 prints the forward message rather than the still one.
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

    /**
     * Runs the Activity base setup before setContentView, as the framework requires, then shows
     * this screen's layout resource.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_lxtzybb27_activity_hnqfic2);

    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException whose cause carries
     * the message Failed.
     */
    public void failWithException() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getClockTime() {
        return new Date();
    }

    /**
     * Like the seven loop methods after it, this counts i from 0 to 9 with an empty body and
     * returns with no effect visible to callers.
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

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-iteration loop; removing or reordering any of these loop methods changes no
     * behaviour of the others.
     */
    public void cycleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

}
