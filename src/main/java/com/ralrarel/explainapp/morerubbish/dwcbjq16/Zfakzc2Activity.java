/*
 * An Android Activity whose only lifecycle work is showing its layout in onCreate; the remaining
 * public helpers hold no fields and never call one another. Static print methods emit a fixed
 * "Hello" line. The checkClock methods test whether later clock reads are below, equal to or above
 * a first read, and print accordingly. Several getters return the current Date, throw methods
 * always fail with a wrapped RuntimeException, and two pause methods run ten empty loop passes.
 */
package com.ralrarel.explainapp.morerubbish.dwcbjq16;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Zfakzc2Activity extends Activity {

    /**
     * Say Hello
     */
    public static void printHello(String[] args){

        // args is ignored, so null or empty input prints the same line.
        System.out.println("Hello");

    }

    public static void printHi(String[] args){

        System.out.println("Hello");

    }

    /**
     * Prints the same greeting; the array argument is never used.
     */
    public static void printGreeting(String[] args) {

        System.out.println("Hello");

    }

    public static void printWelcome(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Always throws. The checked Exception thrown in the try block is caught and wrapped in a
     * RuntimeException, whose message becomes "java.lang.Exception: Failed" and whose getCause()
     * returns the original.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves one currentTimeMillis reading, then calls the clock again for each test rather than
     * keeping a second value.
     */
    public void checkClockDirection() {

        long lastTimeStamp = System.currentTimeMillis();

        // Lower only when the system clock was set backwards between calls, since
        // currentTimeMillis tracks wall time.
        if(System.currentTimeMillis() < lastTimeStamp) {

            System.out.println("Time travelling, woo hoo!");

        }
        else if(System.currentTimeMillis() == lastTimeStamp){

            System.out.println("Time stood still!");

        }
        else{

            // Reached when both later reads differ from the stamp. For a stamp of 2000 with reads
            // of 2000 then 2001, the first test fails on less-than, the second read is 2001, and
            // this branch prints.
            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Creates a new Date for the moment of the call; repeated calls give separate objects.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Returns the same kind of fresh current-time Date as getCurrentDate.
     */
    public Date getNowDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Same three-way comparison, with its own first reading.
     */
    public void checkClockSkew() {

        long lastTimeStamp = System.currentTimeMillis();

        if(System.currentTimeMillis() < lastTimeStamp) {

            System.out.println("Time travelling, woo hoo!");

        }
        else if(System.currentTimeMillis() == lastTimeStamp){

            System.out.println("Time stood still!");

        }
        else{

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * The same clock check again, independent of any earlier call.
     */
    public void checkClockTick() {

        long lastTimeStamp = System.currentTimeMillis();

        if(System.currentTimeMillis() < lastTimeStamp) {

            System.out.println("Time travelling, woo hoo!");

        }
        else if(System.currentTimeMillis() == lastTimeStamp){

            System.out.println("Time stood still!");

        }
        else{

            System.out.println("Ok, time still moving forward");

        }

    }

    public void checkClockFlow() {

        long lastTimeStamp = System.currentTimeMillis();

        if(System.currentTimeMillis() < lastTimeStamp) {

            System.out.println("Time travelling, woo hoo!");

        }
        else if(System.currentTimeMillis() == lastTimeStamp){

            System.out.println("Time stood still!");

        }
        else{

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Run by the system when the Activity is created; savedInstanceState is null on a first
     * launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede other setup: Activity insists on the superclass call and the framework
        // throws without it.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the screen content, so views can be found only
        // afterwards.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_dwcbjq16_activity_zfakzc2);
    }

    /**
     * Uses the same wrap-and-rethrow as throwFailure; it cannot return normally.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always ends in a RuntimeException carrying the Exception created just before as its cause.
     */
    public void throwGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints the same line as the other print methods.
     */
    public static void printSalute(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Counts i from 0 to 9, ten passes with an empty body, changing no state.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same ten empty passes as pauseBriefly.
     */
    public void pauseShortly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
