/*
 * Sets a layout when Android creates this Activity, through onCreate, its only lifecycle override.
 * The other public methods are independent: they print "Hello", hand out new Date objects, compare
 * clock readings taken one after another, rethrow a checked Exception as unchecked, or spin
 * through empty loops. With no fields in the class, the methods share no state and place no order
 * on their callers.
 */
package com.ralrarel.explainapp.morerubbish.timing;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class DateActivity extends Activity {
    /**
     * Static, so it needs no Activity instance; args is ignored and the text goes to standard
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a Date set to the current time in milliseconds since the epoch.
     */
    public Date getFirstDate() {
        return new Date();
    }

    /**
     * A fast device can print the standstill message: time1 = 3000 and a second read of 3000 fail
     * the first test, and a third read of 3000 passes the equal test.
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

    /**
     * The try block can only end by throwing, and the catch wraps that Exception, so the caller
     * always receives a RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getThirdDate() {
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

    public Date getFourthDate() {
        return new Date();
    }

    /**
     * Same three-way test on proc1; the branches depend only on the clock and print one of three
     * fixed lines.
     */
    public void checkTimeOrderLast() {
        long proc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < proc1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == proc1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getFifthDate() {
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
     * Activity requires super.onCreate before the view is set, or Android reports a missing super
     * call; the layout resource is then inflated as the content view.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_vbtnzd3_activity_wngqmc2);

    }

    public Date getSixthDate() {
        return new Date();
    }

    public Date getSeventhDate() {
        return new Date();
    }


    public static void sayHelloAgain(String[] arguments) {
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
        for (int ii = 0; ii < 10; ii++) {
            ;
        }
    }

    /**
     * Counts qq from 0 to 9 with an empty statement as its body, so nothing observable happens.
     */
    public void spinIdleLast() {
        for (int qq = 0; qq < 10; qq++) {
            ;
        }
    }

    public static void sayHelloThird(String[] arguments) {
        System.out.println("Hello");
    }
}
