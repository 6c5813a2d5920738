/*
 * Displays one layout when the system calls onCreate, the only Activity callback this class
 * overrides. The remaining public methods are self-contained: static greeting printers, Date
 * factories, a clock-order check, methods that always throw a wrapped exception, and loops with
 * empty bodies. Nothing is stored in fields, so no method depends on another or on lifecycle
 * order.
 */
package com.ralrarel.explainapp.morerubbish.greeting;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class SpinActivity extends Activity {
    /**
     * Prints the fixed greeting; the array parameter is never touched, so any value, including
     * null, is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public Date getFirstDate() {
        return new Date();
    }

    /**
     * Converts a checked Exception into a RuntimeException carrying it as the cause, so every call
     * ends in an unchecked throw.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The else-if reads the clock again instead of reusing the second reading: time1 = 2000, reads
     * of 2001 then 2001 skip the equal branch and print the forward message.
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

    public Date getSecondDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date getThirdDate() {
        return new Date();
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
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
     * icicle is null when the Activity starts fresh and non-null when it is recreated;
     * super.onCreate handles it before the layout is set.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_wmxyrr17_activity_fsodfc2);

    }

    public Date getFourthDate() {
        return new Date();
    }


    public static void sayHelloAgain(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations, ii from 0 to 9, with no result.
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

    public static void sayHelloThird(String[] arguments) {
        System.out.println("Hello");
    }

    public void spinIdleLate() {
        for (int qq = 0; qq < 10; qq++) {
            ;
        }
    }

    public void spinIdleLast() {
        for (int qq = 0; qq < 10; qq++) {
            ;
        }
    }

    public static void sayHelloFourth(String[] arguments) {
        System.out.println("Hello");
    }

    public void spinIdleFinal() {
        for (int qq = 0; qq < 10; qq++) {
            ;
        }
    }

    public void spinIdleEnd() {
        for (int qq = 0; qq < 10; qq++) {
            ;
        }
    }

    /**
     * Also ten empty passes; qq is local to the loop.
     */
    public void spinIdleOver() {
        for (int qq = 0; qq < 10; qq++) {
            ;
        }
    }
}
