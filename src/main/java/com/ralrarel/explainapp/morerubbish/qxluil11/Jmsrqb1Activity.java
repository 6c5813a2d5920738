/*
 * An Android Activity that runs superclass setup in onCreate and then shows its own layout. It has
 * no fields and no shared state. Most of its other methods throw a RuntimeException wrapping a
 * checked Exception, or count through empty loops. The rest print a greeting, return a new Date,
 * or compare clock readings.
 */
package com.ralrarel.explainapp.morerubbish.qxluil11;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Jmsrqb1Activity extends Activity {

    /**
     * The only effect is to print "Hello". args is never read, so null is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure() {
        try {
            // The checked Exception never leaves the method as such. It is caught and wrapped, so
            // each call throws a RuntimeException with "Failed" in its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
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
	 * The Date is built at call time, so its value is the moment the method ran.
	 */
	public Date createDate() {
        return new Date();
    }

	public void reportError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void checkClockSkew() {
        long start = System.currentTimeMillis();
        // The branches compare start against separate later reads. Equal readings, such as both
        // being 3000, print "Time stood still!". A later reading, such as 3001 on the third read,
        // prints the last message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first; the framework requires it before the activity may set
        // its layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_qxluil11_activity_jmsrqb1);
    }

	public void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Iterates ten times, step 0 through 9, doing nothing in the body, and returns normally.
	 */
	public void spinOnce() {
        for (int step = 0; step<10; step++) {

        }
    }

	public void waitLoop() {
        for (int step = 0; step<10; step++) {

        }
    }

	public void idleLoop() {
        for (int step = 0; step<10; step++) {

        }
    }

	public void pauseBriefly() {
        for (int step = 0; step<10; step++) {

        }
    }

	public void burnCycles() {
        for (int step = 0; step<10; step++) {

        }
    }

	public void loopIdle() {
        for (int step = 0; step<10; step++) {

        }
    }

	public void stallLoop() {
        for (int step = 0; step<10; step++) {

        }
    }

}
