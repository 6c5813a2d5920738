/*
 * Shows an Android screen built from one layout resource and holds helpers that share no state and
 * need no call order. Static greeters print one fixed line to standard output, and the loop
 * methods count to ten with empty bodies. The date methods return the current time. The check
 * methods read the clock, read it again and print which way it moved. The throw methods always
 * fail with an unchecked exception wrapping a checked one. No helper reads or changes the layout
 * or any field.
 */
package com.ralrarel.explainapp.morerubbish.oqtlocb28;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Laxbwb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first: Activity checks that it was made and throws if it
        // was skipped. The bundle passed on is null on a first launch.
        super.onCreate(savedInstanceState);
        // Inflates the generated layout id and makes it the screen's content; an id with no
        // matching layout fails at run time.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_oqtlocb28_activity_laxbwb1);
    }

    /**
     * Prints the same line whatever args holds, so a null or empty array behaves like any other.
     */
    public static void sayWave(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void countLoop() {
        // Runs exactly ten passes, i from 0 to 9, with an empty body, so the call returns with no
        // visible effect.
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

    public Date dateNow() {
        // Each call builds a fresh Date set to the current time in milliseconds, so two calls give
        // distinct objects that compare equal only if they fall in the same millisecond.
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
        // Each test below takes a new clock reading instead of reusing one, so the two tests can
        // see different values. With start at 1000, the first test may read 1000 and fail, then
        // the equality test may read 1001 and fail too, so the forward message prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Reached only if the wall clock is set back between reads, since currentTimeMillis
            // follows system time.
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

    public void checkDrift() {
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

    public void checkOrder() {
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
            // Wrapping the checked Exception lets callers skip a throws clause; getCause returns
            // the original, and the outer message reads as the cause's toString.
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
            // Same wrapping as the other throw methods, so callers see an identical
            // RuntimeException and can tell them apart only by stack trace.
            throw new RuntimeException(e);
        }
    }
}
