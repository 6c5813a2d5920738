/*
 * Shows an Android screen from its layout and holds helpers with no shared state or required
 * order. Four static greeters print a fixed line, and four methods run ten empty passes. Four
 * return a new Date for the current time. Three compare a start reading with fresh clock reads and
 * print whether time went back, stood still or moved on. Five always throw a RuntimeException
 * wrapping a checked Exception.
 */
package com.ralrarel.explainapp.morerubbish.pgliwt19;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Hknnbc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call before the layout is set and throws if it is skipped.
        super.onCreate(savedInstanceState);
        // Inflates this screen's layout id; a missing resource fails at run time.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_pgliwt19_activity_hknnbc2);
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output depends on nothing passed in; null args prints the same line.
     */
    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * i runs 0 to 9 and the body is empty, so nothing observable happens.
     */
    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The time is fixed when the object is built, so a held Date does not advance.
     */
    public Date dateNow() {
        return new Date();
    }

    public Date timestamp() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date nowStamp() {
        return new Date();
    }

    public void checkTimeFlow() {
        // Each comparison below makes its own clock call, so the tests can disagree: start 3000, a
        // first re-read of 3000 and a second of 3001 leads to the forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Prints when both re-reads fall in start's millisecond, usual for calls made back to
            // back.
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

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause and frees callers from declaring
            // it.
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

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRelayed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws; callers see the same wrapped exception as from the other throw
            // methods.
            throw new RuntimeException(e);
        }
    }
}
