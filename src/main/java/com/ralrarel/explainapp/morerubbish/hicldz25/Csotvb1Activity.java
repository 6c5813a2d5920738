/*
 * An Android activity whose only lifecycle work is showing a layout resource when it is created.
 * Every other method stands alone and keeps no shared state. The groups print a fixed greeting,
 * read the clock twice and report whether it went back, stayed or moved on, hand out new Date
 * objects, throw an unchecked wrapper around a checked exception, or spin a ten-step loop with no
 * body.
 */
package com.ralrarel.explainapp.morerubbish.hicldz25;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

/**
 * An example activity that extends Activity.
 */
public class Csotvb1Activity extends Activity {

    public static void sayHello(String[] args) {
        // The args array is never read, so any value, including null, gives the same single line
        // of output.
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public void checkClock() {
        // The start value is read once; every later comparison takes its own fresh reading.
        long startTime = System.currentTimeMillis();
        // A wall-clock adjustment between the two reads is the only way this branch runs, because
        // currentTimeMillis follows the system time.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithException() {
        try {
            // Wrapping keeps the original exception as the cause, so a stack trace shows both the
            // RuntimeException and the Failed exception beneath it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchDate() {
        // Every call returns a distinct Date for the moment of the call, so two calls a
        // millisecond apart give different values.
        return new Date();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void scanClock() {
        // Same three-way check as the other clock methods: backward, equal within one millisecond,
        // or forward.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call before the activity does its own setup.
        super.onCreate(savedInstanceState);
        // The layout is inflated here, and its top-level views become the activity's content.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_hicldz25_activity_csotvb1);
    }

    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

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

    public void spinLoop() {
        // Runs ten empty iterations, i from 0 to 9, and returns with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }
}
