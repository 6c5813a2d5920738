package com.ralrarel.explainapp.morerubbish.hhkmcn13;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

/**
 * An example activity that extends Activity.
 */
public class Lrjafa0Activity extends Activity {

    /**
     * The args parameter is never read, so null is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison makes a fresh currentTimeMillis read, so startTime is checked against two
     * separate later reads, not one elapsed value.
     */
    public void compareClock() {
        long startTime = System.currentTimeMillis();

        // Wait, what? Can time go backwards?!?!
        if (System.currentTimeMillis() < startTime) {
            // currentTimeMillis follows the wall clock, which can be set back. System.nanoTime is
            // the monotonic source for elapsed time.
            System.out.println("Time travelling, woo hoo!");
        }
        // If for some crazy reason we never did anything then time hasn't moved, amazing!
        else if (System.currentTimeMillis() == startTime) {
            // The tie test uses a third read, so a tick between the second and third reads skips
            // this branch.
            System.out.println("Time stood still!");
        } else {
            // Also reached if the third read falls before startTime, since only the second read
            // was tested for that.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. Wrapping the checked Exception removes the need for a throws clause.
     * getMessage() gives "java.lang.Exception: Failed" and getCause().getMessage() gives "Failed".
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new mutable Date, so changes made by one caller never reach another.
     */
    public Date currentDate() {
        return new Date();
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

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClock() {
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

    public void verifyClock() {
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

    public void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView. If it is skipped, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        // Set the view contents from a static layout resources
        // The resources will be inflated, adding all top-level views to the activity.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_hhkmcn13_activity_lrjafa0);
    }

    public Date stampDate() {
        return new Date();
    }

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
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchDate() {
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty body runs ten times, with i from 0 to 9, and has no side effect.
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
}
