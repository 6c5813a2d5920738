/*
 * An Android Activity whose onCreate calls the superclass and then inflates a layout as its
 * content view. It has no fields, so none of its methods depend on each other or on call order.
 * Many of them return a Date made at the moment of the call. Others print a greeting, compare
 * start against fresh clock reads, or throw a wrapped exception.
 */
package com.ralrarel.explainapp.morerubbish.qxluil11;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Mglcqa0Activity extends Activity {

    /**
     * Writes "Hello" to standard output; args is not used, so null or empty input has no effect.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Each call returns a new Date carrying the current time in milliseconds, with no cached
	 * instance.
	 */
	public Date createDate() {
        return new Date();
    }

	public void checkClockSkew() {
        long start = System.currentTimeMillis();
        // The clock is read anew for this test and again for the next. With start 4000 and later
        // reads of 4000 and 4000, the first test fails and the equality test passes. Only in that
        // case does "Time stood still!" print.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public Date makeDate() {
        return new Date();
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

	/**
	 * Gives the same result as the other Date-returning methods here: a new object holding the
	 * current time.
	 */
	public Date buildDate() {
        return new Date();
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

	public Date newDate() {
        return new Date();
    }

	public Date nowDate() {
        return new Date();
    }

	public Date createTimestamp() {
        return new Date();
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

	public Date makeTimestamp() {
        return new Date();
    }

    public void throwFailure() {
        try {
            // Catching and wrapping turns the checked Exception into a RuntimeException, so this
            // method throws on each call and callers need not declare it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the content view is set, since the framework requires the
        // superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_qxluil11_activity_mglcqa0);
    }

	public Date stampDate() {
        return new Date();
    }

	public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

	public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Static and free of side effects apart from printing one "Hello" line; the argument array is
	 * ignored.
	 */
	public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

}
