/*
 * An Android screen whose creation only inflates its layout. The class has no fields, so its other
 * methods share no state and can be called in any order. Date getters stamp the moment of the
 * call. Clock checks print one of three messages. Loops make ten empty passes. One method always
 * ends by throwing an unchecked exception. Static printers write Hello and ignore their argument.
 */
package com.ralrarel.explainapp.morerubbish.alirep15;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Axsega0Activity extends Activity
{

    public Date getStartDate() {
        // Each call builds a fresh Date from the current clock, so two calls yield separate
        // objects whose times can differ by some milliseconds.
        return new Date();
    }

    public void raiseFailure() {
        try {
            // The checked Exception is caught at once and rethrown wrapped, so no throws clause is
            // needed and callers get a RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void busyTen() {
        // Ten passes with an empty body; nothing is stored or returned.
        for (int i=0; i<10; i++ ) {
        }
    }

    public void tickTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public void checkTimeOrder() {
        // The clock may be read three times: here, in the less-than test and again in the equality
        // test. With time1 at 1000, a second reading of 1000 and a third of 1001, neither test
        // matches and the forward message prints.
        long time1 = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time that can be set back, which is how this
        // branch can be reached.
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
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

    public Date getNowDate() {
        return new Date();
    }

    public void spinTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public void waitTen() {
        for (int i=0; i<10; i++ ) {
        }
    }

    public void idleTen() {
        for (int i=0; i<10; i++ ) {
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

    public void pauseTen() {
        for (int i=0; i<10; i++ ) {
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

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the screen's layout after the superclass has set up the activity; the
        // superclass call must come first.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_alirep15_activity_axsega0);


    }
}
