/*
 * An Android Activity that runs the superclass onCreate and then sets its own layout as the
 * content view. It has no fields, and its helper methods stand alone. Some throw a
 * RuntimeException wrapping a checked Exception, and some return a Date for the current moment.
 * Others take a start time and compare later clock reads to it, and a few loop ten times with an
 * empty body. The static methods print a greeting.
 */
package com.ralrarel.explainapp.morerubbish.qxluil11;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Yfufuc2Activity extends Activity {

    public void throwFailure() {
        try {
            // The checked Exception is caught right away and rethrown wrapped. Each call therefore
            // ends in a RuntimeException whose cause says "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Creates a Date from the current time; calls at different moments give different values.
	 */
	public Date createDate() {
        return new Date();
    }

	public Date makeDate() {
        return new Date();
    }

	public void checkClockSkew() {
        long start = System.currentTimeMillis();
        // This read is separate from start and from the read in the next test, so the three values
        // may all differ. If start is 5000 and both later reads return 5002, neither earlier nor
        // equal holds, and the forward message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public void waitLoop() {
        // step goes from 0 to 9 and the body is empty, so the only work is the counting itself.
        for (int step = 0; step<10; step++) {

        }
    }

	public Date currentDate() {
        return new Date();
    }

	public void verifyClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public void idleLoop() {
        for (int step = 0; step<10; step++) {

        }
    }

	public void compareClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public void checkTimeDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public Date buildDate() {
        return new Date();
    }

	public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate is called before setContentView, as the framework requires;
        // skipping it makes the activity fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_qxluil11_activity_yfufuc2);
    }

	public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Prints "Hello" and ignores args, so null is allowed.
	 */
	public static void printHello(String[] args) {
        System.out.println("Hello");
    }

	public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

	public void spinOnce() {
        for (int step = 0; step<10; step++) {

        }
    }

	public void pauseBriefly() {
        for (int step = 0; step<10; step++) {

        }
    }

	/**
	 * Another empty ten-iteration loop. It changes no state and returns as soon as step reaches
	 * 10.
	 */
	public void burnCycles() {
        for (int step = 0; step<10; step++) {

        }
    }

}
