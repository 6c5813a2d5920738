/*
 * An Android screen that inflates its layout when created and otherwise keeps no state. The
 * remaining methods are independent, since the class has no fields. Several return a Date stamped
 * at the moment of the call. Some compare clock readings and print a message. Some loop ten times
 * doing nothing. Some throw RuntimeException wrapping a checked Exception. Static ones print
 * Hello.
 */
package com.ralrarel.explainapp.morerubbish.bkkmbg6;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Hukitb1Activity extends Activity
{

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public Date getStartDate() {
        // A new Date is created per call, so the value reflects the time of the call, not any
        // earlier start.
        return new Date();
    }

    public void raiseFailure() {
        try {
            // Thrown and immediately caught so it can be rethrown unchecked. Callers receive
            // RuntimeException whose cause is the Exception with message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection() {
        // Reads the clock once to fix time1, then each following test reads it again, so the tests
        // do not share a single second reading.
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

    public Date getTimestamp() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void checkClockStep() {
        long time1 = System.currentTimeMillis();
        // Because currentTimeMillis is wall-clock time, a clock change between readings can make
        // this comparison true.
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

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLastDate() {
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate() {
        return new Date();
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

    public void spinTen() {
        // The loop variable runs 0 through 9 and the body is empty, so the call has no observable
        // result.
        for (int i=0; i<10; i++ ) {
        }
    }

    public void loopTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public void countTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public void restTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the screen's layout resource after the superclass has processed
        // savedInstanceState.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_bkkmbg6_activity_hukitb1);


    }
}
