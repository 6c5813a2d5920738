/*
 * An Android Activity that sets a layout as its content view after the standard superclass
 * onCreate runs. It holds no fields. Its many clock methods each take a start reading and then
 * compare fresh readings against it, printing one of three messages. Other methods print a
 * greeting, return a new Date, throw a RuntimeException that wraps a checked one, or spin through
 * ten empty loop steps.
 */
package com.ralrarel.explainapp.morerubbish.pwdewdb29;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Zhzocb1Activity extends Activity {

    /**
     * Ignores args entirely, so callers may pass null, and writes a single line to standard
     * output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        // Reading the clock a second time rather than comparing with a stored value is what makes
        // the "earlier" case possible: it fires only if the wall clock steps backwards between the
        // two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void announceHello(String[] args) {
        System.out.println("Hello");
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
	 * Each call throws. The checked Exception is caught and rethrown as a RuntimeException with it
	 * as the cause, so no throws clause is needed.
	 */
	public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * This method follows the same three-read pattern. Whichever message prints depends only on
	 * the readings taken during this call.
	 */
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

	public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

	/**
	 * Returns a new Date stamped with the current time. Callers get their own object each time.
	 */
	public Date createDate() {
        return new Date();
    }

	public void checkTimeOrder() {
        long start = System.currentTimeMillis();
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

	public Date currentDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to be called before setContentView; the framework fails the
        // activity if that call is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_pwdewdb29_activity_zhzocb1);
    }

	public void checkTimeGap() {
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
	 * Like the other throwing methods, this one never returns normally. It ends in a
	 * RuntimeException whose cause has the message "Failed".
	 */
	public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

	public static void greet(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * The loop body is empty: step runs from 0 to 9, and the method then returns with nothing
	 * changed.
	 */
	public void spinOnce() {
        for (int step = 0; step<10; step++) {

        }
    }

	public void idleLoop() {
        for (int step = 0; step<10; step++) {

        }
    }

}
