/*
 * An Android screen that, when created, does nothing but show its layout. It holds no fields, so
 * none of its methods depend on one another or on call order. Five methods throw a wrapped
 * exception on every call. Four compare successive clock readings and print a verdict. The static
 * printers all write Hello to standard output whatever array they receive, including null.
 */
package com.ralrarel.explainapp.morerubbish.alirep15;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Keyxgb1Activity extends Activity
{
    public Date getCurrentDate() {
        // Returns a new Date set to the instant of the call; nothing is cached between calls.
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public void raiseFailure() {
        try {
            // Throwing and catching inside the same method turns a checked Exception into an
            // unchecked one. A caller sees RuntimeException, with the original Failed exception
            // available as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeOrder() {
        // time1 holds the first reading. The two tests below each take their own new reading, so
        // the equality test is not made against the value the less-than test saw.
        long time1 = System.currentTimeMillis();
        // Only true if the wall clock was moved back between the two readings, because
        // currentTimeMillis follows system time.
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

    public static void printHello(String[] args) {
        // The args parameter is never read, so any array or null gives the same output.
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTen() {
        // Counts i from 0 to 9 with no work in the body, leaving no effect behind.
        for (int i=0; i<10; i++ ) {
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void busyTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void checkTimeDirection() {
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

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate; the activity shows nothing else, and
        // savedInstanceState is only passed on.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_alirep15_activity_keyxgb1);



    }
}
