/*
 * An Android Activity that, on creation, runs the framework's own onCreate and then inflates its
 * layout resource as its content view. It declares no fields, so its other methods share no state
 * and need no call order: static ones print a fixed greeting, some return a new Date for the
 * moment of the call, some end by throwing an unchecked exception, some compare clock readings and
 * print a verdict, and some run an empty ten-step loop.
 */
package com.ralrarel.explainapp.morerubbish.pwdewdb29;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Mzbcqa0Activity extends Activity {

    /**
     * The args array is never read, so null or empty input changes nothing; the only effect is one
     * line on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure() {
        try {
            // The checked Exception is caught straight away and wrapped, so each call ends in a
            // RuntimeException whose cause carries the message "Failed", and the method needs no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * new Date() reads the current time in milliseconds, so two calls a moment apart can return
     * different values.
     */
    public Date createDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

	public Date currentDate() {
        return new Date();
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

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        // Each test reads the clock again instead of reusing one value. If start is 1000 and this
        // read gives 1000, the test fails; a third read of 1001 then fails the equality test, and
        // the last message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void sayHelloAgain(String[] args) {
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

	public Date createTimestamp() {
        return new Date();
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; the framework rejects an activity whose onCreate skips
        // the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_pwdewdb29_activity_mzbcqa0);
    }

	public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

	public static void greet(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * step takes the values 0 to 9 and the body is empty, so the method has no effect beyond
	 * running the loop.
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

}
