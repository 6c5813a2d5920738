/*
 * An Android Activity that displays its layout in onCreate and carries stateless public helpers
 * that do not call each other. Static print methods write "Hello" regardless of their argument.
 * Several getters each return a new Date for the present moment. checkClockDirection and
 * checkClockSkew print how later clock reads compare with a first read. The throw methods always
 * raise a wrapped RuntimeException, and the pause methods spin through empty loops.
 */
package com.ralrarel.explainapp.morerubbish.efjyjm12;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Nauctb1Activity extends Activity {

    /**
     * Say Hello
     */
    public static void printHello(String[] args){

        // args is never read; null or empty arrays print the same line.
        System.out.println("Hello");

    }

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
     * Always throws. The checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Stores one clock reading and then compares it against new currentTimeMillis calls, not
     * against a single second value.
     */
    public void checkClockDirection() {

        long lastTimeStamp = System.currentTimeMillis();

        // True only if the wall clock was set back between calls, since this clock is not
        // monotonic.
        if(System.currentTimeMillis() < lastTimeStamp) {

            System.out.println("Time travelling, woo hoo!");

        }
        else if(System.currentTimeMillis() == lastTimeStamp){

            System.out.println("Time stood still!");

        }
        else{

            // Reached when both later reads differ from the stamp. A stamp of 40 with reads of 40
            // then 41 lands here, not in the equal branch.
            System.out.println("Ok, time still moving forward");

        }

    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Returns the current moment as a new Date, exactly like getCurrentDate.
     */
    public Date getDueDate() {
        return new Date();
    }

    public Date getStampDate() {
        return new Date();
    }

    /**
     * Performs the same comparison as checkClockDirection, with a separate first read.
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

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called by the system on creation; savedInstanceState is null on a first launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call first, or creation fails with an exception.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as the content view; views in it exist only after this
        // line.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_efjyjm12_activity_nauctb1);
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same greeting and ignores args.
     */
    public static void printSalute(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Counts i from 0 to 9, ten passes with an empty body that touch no state.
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

    /**
     * Runs the same ten empty passes as the other pause methods.
     */
    public void pauseEnd() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
