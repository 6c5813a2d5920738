/*
 * An Android Activity that shows a layout from onCreate and carries stateless public helpers, none
 * of which calls another. Static print methods print "Hello" and ignore their argument. Four
 * checkClock methods each take a first clock read, compare fresh reads against it and print which
 * way time moved. Three getters return a new Date for now, each throw method fails with a wrapped
 * RuntimeException, and the pause methods loop ten times doing nothing.
 */
package com.ralrarel.explainapp.morerubbish.efjyjm12;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Xwsqhc2Activity extends Activity {

    /**
     * Say Hello
     */
    public static void printHello(String[] args){

        // args is never read, so null or empty input prints the same line.
        System.out.println("Hello");

    }

    public static void printHi(String[] args){

        System.out.println("Hello");

    }

    public static void printWelcome(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Saves one currentTimeMillis value, then calls the clock again for each comparison instead of
     * keeping a second reading.
     */
    public void checkClockDirection() {

        long lastTimeStamp = System.currentTimeMillis();

        // Lower only when the wall clock was set back between calls, since currentTimeMillis is
        // not monotonic.
        if(System.currentTimeMillis() < lastTimeStamp) {

            System.out.println("Time travelling, woo hoo!");

        }
        else if(System.currentTimeMillis() == lastTimeStamp){

            System.out.println("Time stood still!");

        }
        else{

            // Reached when both later reads differ from the stamp. A stamp of 900 with reads of
            // 900 then 901 fails both tests and ends here.
            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Runs the same three-way comparison, with its own first reading.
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
     * Always throws. The checked Exception is caught and rethrown as the cause of a
     * RuntimeException, whose message reads "java.lang.Exception: Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date for the moment of the call; two calls return separate objects.
     */
    public Date getCurrentDate() {
        return new Date();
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

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same result as getCurrentDate: a fresh Date set to the current time.
     */
    public Date getNowDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Called by the system at creation; savedInstanceState is null on a first launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call before anything else, and the framework throws
        // without it.
        super.onCreate(savedInstanceState);
        // Inflates the layout as the content view; views in it can be looked up only after this
        // line.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_efjyjm12_activity_xwsqhc2);
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same wrap-and-rethrow as throwFailure and never returns normally.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints the same greeting as the other print methods.
     */
    public static void printSalute(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Counts i from 0 to 9, ten passes with an empty body that changes no state.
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
