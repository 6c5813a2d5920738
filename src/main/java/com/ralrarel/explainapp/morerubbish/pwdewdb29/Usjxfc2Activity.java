/*
 * An Android Activity whose onCreate runs the superclass setup and then sets its own layout as the
 * content view. The remaining methods are independent and share no fields. They print a greeting,
 * return a Date made at call time, compare three successive clock readings, throw a wrapped
 * exception, or count through an empty loop.
 */
package com.ralrarel.explainapp.morerubbish.pwdewdb29;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Usjxfc2Activity extends Activity {

    /**
     * Prints "Hello" without touching args, so passing null is harmless.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The returned Date holds the time of this call; nothing is cached, so each call creates a new
     * object.
     */
    public Date createDate() {
        return new Date();
    }

	public Date makeDate() {
        return new Date();
    }

	public void checkClockSkew() {
        long start = System.currentTimeMillis();
        // Up to three separate clock reads happen here. "Time stood still!" prints only when the
        // third read equals start. For example, reads of 500, 501 and 502 fall through to the
        // forward-moving message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            // Wrapping turns the checked Exception into an unchecked one, so callers see a
            // RuntimeException with the original as its cause on each call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Date createTimestamp() {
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

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Date newDate() {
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
        // Runs the superclass setup before inflating the layout, because the framework requires
        // the superclass onCreate to be called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_pwdewdb29_activity_usjxfc2);
    }

	public Date nowDate() {
        return new Date();
    }

	public void failAgain() {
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

	public Date currentDate() {
        return new Date();
    }

	public void spinOnce() {
        // Counts step from 0 up to 9 with nothing in the body, then returns.
        for (int step = 0; step<10; step++) {

        }
    }

	public void waitLoop() {
        for (int step = 0; step<10; step++) {

        }
    }

}
