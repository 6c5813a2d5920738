/*
 * An Android screen that inflates its layout on creation and does nothing more. Its remaining
 * methods share no fields and follow a few repeated patterns. Date getters return the time of the
 * call. Loops spin ten empty passes. Failure methods always throw RuntimeException around a
 * checked Exception. A clock check prints whether time went back, stood still or moved on.
 */
package com.ralrarel.explainapp.morerubbish.alirep15;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Llytnc2Activity extends Activity
{
    public Date getStartDate() {
        // Builds a Date for the current instant at each call; no start time is recorded anywhere.
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void busyTen() {
        // The body is empty, so the ten iterations change nothing.
        for (int i=0; i<10; i++ ) {
        }
    }

    public void holdTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public void tickTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public void delayTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            // Wrapping the checked Exception lets the method throw without declaring it; every
            // call ends with RuntimeException carrying cause Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitTen() {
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

    public void pauseTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure() {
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

    public void checkTimeDirection() {
        // Up to three clock readings are taken. Equal first and second readings followed by a
        // later third one, say 500, 500 and 501, still print the forward message.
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

    public void stallTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public void spinTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view from the layout resource after the superclass setup; declaring
        // other methods after onCreate does not affect this.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_alirep15_activity_llytnc2);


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
}
