/*
 * Shows a single layout when Android creates this Activity, through its only lifecycle override,
 * onCreate. The other public methods are unrelated helpers: static methods print "Hello", several
 * methods compare currentTimeMillis readings taken one after another and print one of three lines,
 * others always throw a RuntimeException that wraps a checked Exception, and the rest return new
 * Date objects or run empty loops. There are no fields, so no method reads what another wrote, and
 * calls may come in any order.
 */
package com.ralrarel.explainapp.morerubbish.timing;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class TimeCheckActivity extends Activity {
    /**
     * Static greeting printer; its args array is never read, so callers may pass null or an empty
     * array.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call throws: the checked Exception is created, caught and wrapped, so getCause() on
     * the RuntimeException returns the Exception with message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Up to three clock reads happen here, so the outcome reflects timing between them: time1 =
     * 7000, then 7000, then 7000 prints the standstill message, while a later read of 7001 at the
     * equal test prints the forward message instead.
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

    public Date getFirstDate() {
        return new Date();
    }

    /**
     * proc2 plays the role of time1; a first comparison that finds the clock behind proc2,
     * possible after the wall clock is set back, prints the first message and skips the other
     * reads.
     */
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
     * The same three-way check on proc1; exactly one of the three messages prints per call.
     */
    public void checkTimeOrderFinal() {
        long proc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < proc1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == proc1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    /**
     * Activity requires super.onCreate to be called before anything else; icicle carries saved
     * state when the Activity is recreated and is null on a first start.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_vbtnzd3_activity_mivofa0);

    }

    /**
     * Returns a new Date for the current millisecond; callers may change it without affecting
     * later calls.
     */
    public Date getSecondDate() {
        return new Date();
    }

    public Date getThirdDate() {
        return new Date();
    }

    public static void sayHelloThird(String[] arguments) {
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
     * Ends in a RuntimeException wrapping the caught Exception, so the method has no normal return
     * path.
     */
    public void throwFailureExtra() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * qq runs 0 to 9 through an empty statement, so the call returns with nothing changed.
     */
    public void spinIdleLast() {
        for (int qq = 0; qq < 10; qq++) {
            ;
        }
    }
}
