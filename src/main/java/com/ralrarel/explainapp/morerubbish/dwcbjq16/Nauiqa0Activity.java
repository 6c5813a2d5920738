/*
 * An Android Activity that shows its own layout when created; every other public method is a
 * standalone helper that keeps no fields and calls no other method here, so they can run in any
 * order. The static print methods write a fixed greeting to standard output. The checkClock
 * methods compare readings of the wall clock and print which way it moved. getCurrentDate returns
 * the present moment, the throw methods always end in an unchecked exception, and the pause
 * methods run an empty counting loop.
 */
package com.ralrarel.explainapp.morerubbish.dwcbjq16;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Nauiqa0Activity extends Activity {

    /**
     * Say Hello
     */
    public static void printHello(String[] args){

        // The args parameter is never read, so the output is the same whether it is null, empty or
        // full.
        System.out.println("Hello");

    }

    /**
     * Prints the same text as printHello and likewise ignores args.
     */
    public static void printHi(String[] args){

        System.out.println("Hello");

    }

    public static void printGreeting(String[] args) {

        System.out.println("Hello");

    }

    public static void printWelcome(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Takes one reading of the wall clock, then calls System.currentTimeMillis afresh for each
     * comparison instead of storing a second value.
     */
    public void checkClockDirection() {

        long lastTimeStamp = System.currentTimeMillis();

        // A later reading is smaller only if the system clock was set back between calls, because
        // currentTimeMillis follows wall time and is not monotonic.
        if(System.currentTimeMillis() < lastTimeStamp) {

            System.out.println("Time travelling, woo hoo!");

        }
        else if(System.currentTimeMillis() == lastTimeStamp){

            System.out.println("Time stood still!");

        }
        else{

            // Reached when both later reads differ from the stamp. Because they are separate
            // reads, a stamp of 1000 followed by reads of 1000 and then 1001 ends here rather than
            // in the equal branch.
            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find the original through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A RuntimeException built from a cause takes the cause's toString as its message,
            // here "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-way clock test as checkClockDirection, with its own first reading.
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
     * Wraps and rethrows like throwFailure and never returns normally.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same clock comparison again, so its first reading is independent of any other call.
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

    /**
     * Each call builds a new Date set to the current time, so two results are separate objects and
     * may differ by the time between calls.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the Exception created in the try block.
     */
    public void throwFault() {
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

    /**
     * Follows the same throw-and-wrap pattern as throwFailure.
     */
    public void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called by the system when the Activity is created. savedInstanceState is null on a first
     * launch and holds saved state after a recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: Activity requires the superclass call, and the framework throws if it
        // is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content. Views in it can be looked
        // up only after this call.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_dwcbjq16_activity_nauiqa0);
    }

    /**
     * Uses the same clock comparison as the other checkClock methods.
     */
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

    public void checkClockSpeed() {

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
     * Ignores args and prints the same greeting as the other print methods.
     */
    public static void printSalute(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Counts i from 0 to 9, ten passes with an empty body. It changes no state and returns
     * nothing.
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

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same ten empty passes; no caller can observe any effect besides elapsed time.
     */
    public void pauseRound() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
