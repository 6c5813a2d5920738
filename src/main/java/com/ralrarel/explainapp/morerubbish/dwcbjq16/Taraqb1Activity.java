/*
 * An Android Activity whose onCreate shows a layout, together with public helpers that share no
 * state and do not call one another. The static print methods write "Hello" and ignore their
 * argument. Each checkClock method compares fresh readings of the wall clock with a first reading
 * and prints the result. The Date getters return the current moment, every throw method ends in a
 * wrapped RuntimeException, and the pause methods run empty loops.
 */
package com.ralrarel.explainapp.morerubbish.dwcbjq16;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Taraqb1Activity extends Activity {

    /**
     * Say Hello
     */
    public static void printHello(String[] args){

        // args is never read, so any array, or null, gives the same output.
        System.out.println("Hello");

    }

    public static void printHi(String[] args){

        System.out.println("Hello");

    }

    /**
     * Stores one clock reading, then compares it against new calls to System.currentTimeMillis
     * rather than against a saved second value.
     */
    public void checkClockDirection() {

        long lastTimeStamp = System.currentTimeMillis();

        // This branch is taken only if the wall clock was moved back between the two calls, since
        // currentTimeMillis is not monotonic.
        if(System.currentTimeMillis() < lastTimeStamp) {

            System.out.println("Time travelling, woo hoo!");

        }
        else if(System.currentTimeMillis() == lastTimeStamp){

            System.out.println("Time stood still!");

        }
        else{

            // Reached when neither of the later reads equals the stamp. With a stamp of 500 and
            // reads of 500 then 501, the equal test sees 501 and control falls through to this
            // branch.
            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Performs the same three-way comparison, with its own independent first reading.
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
     * Returns a new Date for the instant of the call; repeated calls give distinct objects.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught immediately and rethrown as the cause of an
     * unchecked RuntimeException, so no throws clause is needed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same result as getCurrentDate: a fresh Date for the current moment.
     */
    public Date getNowDate() {
        return new Date();
    }

    /**
     * Uses the same wrap-and-rethrow as throwFailure and never returns normally.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Called by the system at creation. savedInstanceState is null on first launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must run first, or the framework throws at creation.
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view. Later view lookups depend on this
        // call.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_dwcbjq16_activity_taraqb1);
    }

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

    /**
     * Returns a new Date for the current instant, like the other Date getters.
     */
    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Repeats the same clock comparison as checkClockDirection.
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

    /**
     * Iterates i from 0 to 9 with an empty body, touching no fields and returning nothing.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseShortly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseRound() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLong() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same ten empty iterations as the other pause methods.
     */
    public void pauseEnd() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
