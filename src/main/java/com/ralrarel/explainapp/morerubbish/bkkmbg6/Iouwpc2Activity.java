/*
 * An Android screen whose creation only sets its layout. The class declares no fields, so every
 * method stands alone and call order does not matter. Most methods follow shared patterns: clock
 * checks, date getters, failure throwers, empty ten-pass loops and Hello printers. busyTen differs
 * from its namesakes elsewhere. It holds a single clock check in a bare block rather than a loop,
 * so one call prints exactly one message.
 */
package com.ralrarel.explainapp.morerubbish.bkkmbg6;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Iouwpc2Activity extends Activity
{
    public void checkTimeDirection() {
        // The clock is read first into time1, then again for each comparison. With readings 2000,
        // 2000 and 2002, the less-than and equality tests both fail and the forward message
        // prints.
        long time1 = System.currentTimeMillis();
        // Reachable only if the system clock is moved back between readings, since
        // currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void checkTimeOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStep() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeStill() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        // The checked Exception never escapes as such: it is caught and rethrown as
        // RuntimeException with the original as cause, so each call fails.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs one clock comparison, not ten passes, and prints one of three messages.
     */
    public void busyTen() {
        {
            // The surrounding braces form a plain block that only limits the scope of time1 to it.
            long time1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time1) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if(System.currentTimeMillis() == time1){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Date getStartDate() {
        // Each call stamps a new Date at the call time; no start time is stored.
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public void spinTen() {
        // Ten empty iterations that leave nothing behind.
        for (int i=0; i<10; i++ ) {
        }
    }

    public void pauseTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public void delayTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate so the activity is initialised before its view is
        // attached.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_bkkmbg6_activity_iouwpc2);


    }

    public static void printGreeting(String[] args) {
        // Prints Hello regardless of args, which is never read.
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
