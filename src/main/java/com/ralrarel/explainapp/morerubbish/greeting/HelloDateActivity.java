/*
 * Inflates a single layout in onCreate, which is the only lifecycle method it overrides. Its other
 * methods are independent helpers that print "Hello", return new Date objects, compare successive
 * currentTimeMillis readings, wrap a thrown Exception in a RuntimeException or loop ten times
 * doing nothing. The class holds no fields, so the methods share no state, need no particular call
 * order and do not depend on the Activity having been created.
 */
package com.ralrarel.explainapp.morerubbish.greeting;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class HelloDateActivity extends Activity {
    /**
     * Writes the fixed greeting and a newline to standard output and ignores its argument, which
     * may be null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the moment of the call, not a cached one.
     */
    public Date getFirstDate() {
        return new Date();
    }

    /**
     * Reads the clock up to three times, one read per test. For example, time1 = 500, a second
     * read of 499 after the wall clock was set back prints the first message, and the later reads
     * never happen.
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

    /**
     * Always ends by throwing: the inner Exception is thrown, caught right away and wrapped, so
     * only an unchecked RuntimeException leaves the method.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSecondDate() {
        return new Date();
    }

    public void checkTimeOrderAlt() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkTimeOrderLate() {
        long proc2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < proc2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == proc2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getThirdDate() {
        return new Date();
    }

    public Date getFourthDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    /**
     * Calls the Activity's own onCreate first, which Android requires, and then sets the content
     * view from the layout resource.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_wmxyrr17_activity_nulweb1);

    }

    public static void sayHelloFifth_unused(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Like the other date getters, gives a fresh Date object on each call.
     */
    public Date getFifthDate() {
        return new Date();
    }

    public static void sayHelloSecond(String[] arguments) {
        System.out.println("Hello");
    }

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

    public void spinIdleLate() {
        for (int qq = 0; qq < 10; qq++) {
            ;
        }
    }

    /**
     * The loop body is empty; qq runs 0 through 9 and the method returns with no state changed.
     */
    public void spinIdleLast() {
        for (int qq = 0; qq < 10; qq++) {
            ;
        }
    }
}
