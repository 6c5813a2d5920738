/*
 * An Android Activity that sets its layout in onCreate; alongside it sit public helpers with no
 * fields and no calls between them. Six static print methods each write "Hello" and ignore their
 * argument. The checkClock methods compare later clock reads with a first read and print one of
 * three messages. getCurrentDate returns the present moment, each throw method ends in a wrapped
 * RuntimeException, and the pause methods run empty ten-step loops.
 */
package com.ralrarel.explainapp.morerubbish.efjyjm12;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Uykfra0Activity extends Activity {

    /**
     * Say Hello
     */
    public static void printHello(String[] args){

        // args is never read, so null, empty and populated arrays all print the same line.
        System.out.println("Hello");

    }

    public static void printHi(String[] args){

        System.out.println("Hello");

    }

    /**
     * Prints the same text as printHello; the argument is unused here too.
     */
    public static void printGreet(String[] args){

        System.out.println("Hello");

    }

    public static void printGreeting(String[] args) {

        System.out.println("Hello");

    }

    public static void printSalute(String[] args) {

        System.out.println("Hello");

    }

    public static void printWelcome(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Keeps one clock reading and calls currentTimeMillis again for each test rather than storing
     * a second value.
     */
    public void checkClockDirection() {

        long lastTimeStamp = System.currentTimeMillis();

        // Smaller only if the system clock was set back between the two calls, as
        // currentTimeMillis follows wall time.
        if(System.currentTimeMillis() < lastTimeStamp) {

            System.out.println("Time travelling, woo hoo!");

        }
        else if(System.currentTimeMillis() == lastTimeStamp){

            System.out.println("Time stood still!");

        }
        else{

            // Reached when both later reads differ from the stamp. With a stamp of 70 and reads of
            // 70 then 71, the equal test sees 71 and falls through to here.
            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Always throws. The checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so callers need no throws clause and get the original via getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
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
     * Follows the same wrap-and-rethrow pattern; it never returns normally.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-way clock test, with its own first reading.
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
     * Each call creates a new Date for the current instant; results from two calls are distinct
     * objects.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Called by the system when the Activity is created; savedInstanceState is null on first
     * launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Activity throws at creation if it is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout and installs it as the window content, which view lookups rely on.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_efjyjm12_activity_uykfra0);
    }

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
     * Throws a RuntimeException whose cause is the Exception just created.
     */
    public void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9, ten passes with an empty body, changing nothing.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseShortly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseRound() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same ten empty passes as the other pause methods.
     */
    public void pauseEnd() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
