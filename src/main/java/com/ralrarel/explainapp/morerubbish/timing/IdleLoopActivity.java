/*
 * Inflates one layout in onCreate, the only Activity callback overridden here. The remaining
 * public methods are independent helpers with no fields behind them: static greeting printers,
 * getters returning new Date objects, checks comparing successive currentTimeMillis readings,
 * methods that turn a checked Exception into a RuntimeException, and loops with empty bodies.
 * Since nothing is shared, they can be called in any order and even before onCreate, because none
 * of them touches the view or the saved state.
 */
package com.ralrarel.explainapp.morerubbish.timing;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class IdleLoopActivity extends Activity {
    /**
     * Prints "Hello" and a line separator; the args parameter is never used, so null is fine.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes time1, then compares it with a new reading for each branch: time1 = 10, reads of 11
     * and 11 print the forward message, while reads of 10 and 10 print the standstill message.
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
     * Never completes normally: the Exception thrown in try is caught and passed as the cause of a
     * new RuntimeException, which is what the caller sees.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct Date per call, set to the instant of that call.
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
     * super.onCreate runs first, as Activity requires, with the possibly null icicle, and then
     * this Activity's layout becomes its content view.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_vbtnzd3_activity_gcpycb1);

    }

    /**
     * Since currentTimeMillis follows the adjustable wall clock, a setting change between reads
     * can send control to any of the three branches.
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

    public Date getFourthDate() {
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
     * Loops jj from 0 to 9 with an empty body and returns with no effect.
     */
    public void spinIdleMore() {
        for (int jj = 0; jj < 10; jj++) {
            ;
        }
    }

    public void spinIdleExtra() {
        for (int qq = 0; qq < 10; qq++) {
            ;
        }
    }

    /**
     * Ten empty passes over qq, leaving no state behind.
     */
    public void spinIdleLast() {
        for (int qq = 0; qq < 10; qq++) {
            ;
        }
    }
}
