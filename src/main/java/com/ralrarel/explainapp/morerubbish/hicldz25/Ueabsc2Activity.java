/*
 * An Android activity that shows its layout on creation and offers standalone helpers that share
 * no state. Most of the helpers throw: each wraps a checked exception in a RuntimeException, so a
 * call never returns. The rest print Hello, compare clock readings, return the current Date, or
 * run empty loops.
 */
package com.ralrarel.explainapp.morerubbish.hicldz25;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

/**
 * An example activity that extends Activity.
 */
public class Ueabsc2Activity extends Activity {

    public static void sayHello(String[] args) {
        // Prints one line and ignores its argument, so null or empty arrays are fine.
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public void failWithException() {
        try {
            // Throwing and catching inside the same method turns a checked exception into an
            // unchecked one without changing the signature.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so getCause on what the caller catches
            // returns the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock() {
        // The start value is wall-clock milliseconds from the epoch.
        long startTime = System.currentTimeMillis();

        // Wait, what? Can time go backwards?!?!
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        // If for some crazy reason we never did anything then time hasn't moved, amazing!
        else if (System.currentTimeMillis() == startTime) {
            // Reached when the second read falls in the same millisecond as the start, which is
            // likely since nothing runs in between.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, as Android expects the base class to initialize first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_hicldz25_activity_ueabsc2);
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchDate() {
        // A new Date set to the time of the call, in milliseconds since the epoch.
        return new Date();
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    public void countToTen() {
        // Counts i from 0 to 9 with an empty body and has no visible result.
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

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
