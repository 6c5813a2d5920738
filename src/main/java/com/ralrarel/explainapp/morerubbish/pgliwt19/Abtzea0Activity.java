/*
 * Shows an Android screen from its layout and holds independent helpers with no shared state.
 * Three static greeters print a fixed line, and five methods loop ten times with empty bodies. Six
 * return a new Date for the current time, four compare a start reading with later clock reads and
 * print the outcome, and two always throw an unchecked wrapper around a checked exception.
 */
package com.ralrarel.explainapp.morerubbish.pgliwt19;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Abtzea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the framework's own setup first; Activity fails the launch if this call is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_pgliwt19_activity_abtzea0);
    }

    /**
     * Prints one line regardless of args, which may be null or empty.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Unlike the clock checks in this class, this method only counts to ten with an empty body and
     * prints nothing.
     */
    public void checkOrder() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date timestamp() {
        return new Date();
    }

    public Date nowStamp() {
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }

    /**
     * Each call reads the clock anew, so two calls made a moment apart can hold different times.
     */
    public Date stampDate() {
        return new Date();
    }

    public void checkTimeFlow() {
        // Every later comparison fetches a fresh reading, so the equality test can see a later
        // time than the first test did.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Taken only if system time is set back between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkElapsed() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Holds a full timestamp to the millisecond, not just the calendar day.
     */
    public Date todayDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers need no throws clause; the original Exception travels as the cause.
            throw new RuntimeException(e);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        // Ten empty passes; always returns normally with nothing changed.
        for (int i = 0; i < 10; i++) {
        }
    }
}
