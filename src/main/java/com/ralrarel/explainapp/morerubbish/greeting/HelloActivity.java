/*
 * Sets up one layout when Android creates this Activity, through onCreate, its only lifecycle
 * override. The other public methods stand alone: they print a greeting, build Date objects,
 * compare clock readings, throw wrapped exceptions or run empty loops. The class has no fields, so
 * these methods share no state and can be called in any order.
 */
package com.ralrarel.explainapp.morerubbish.greeting;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class HelloActivity extends Activity {
    /**
     * Prints the text plus the line separator to standard output; args is never read, so null or
     * an empty array both work.
     */
    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the "Failed" original through
     * getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date for the current millisecond, so two calls give two distinct
     * objects.
     */
    public Date getFirstDate() {
        return new Date();
    }

    public Date getSecondDate() {
        return new Date();
    }

    public Date getThirdDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    /**
     * super.onCreate must run before setContentView, since Activity requires the super call;
     * icicle is passed on as given and is null on a first launch.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_wmxyrr17_activity_fspxoa0);

    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Counts ii from 0 to 9 with an empty body, so it returns after ten passes with no effect.
     */
    public void spinIdle() {
        for (int ii = 0; ii < 10; ii++) {
            ;
        }
    }

    public void spinIdleAlt() {
        for (int ii = 0; ii < 10; ii++) {
            ;
        }
    }

    public void throwFailureLate() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Each comparison takes a fresh clock reading, so the equal test uses a third value: with
     * time1 = 1000, then 1000, then 1001, the forward message prints. The wall clock can be set
     * back, so the first branch can run.
     */
    public void checkTimeOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloNinth(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty passes, with qq going from 0 to 9.
     */
    public void spinIdleLate() {
        for (int qq = 0; qq < 10; qq++) {
            ;
        }
    }
}
