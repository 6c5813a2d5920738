/*
 * Android screen whose onCreate only inflates one layout resource into the window. Next to it sit
 * independent helpers that print a fixed greeting, return the current time as a Date, throw a
 * wrapped exception or count to ten with an empty body. There are no fields and no calls between
 * members, so call order does not matter.
 */
package com.ralrarel.explainapp.morerubbish.rtzgzb1;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Yidzzb1Activity extends Activity {
    public static void greetA(String[] args) {
        System.out.println("Hello");
    }

    public static void greetB(String[] args) {
        System.out.println("Hello");
    }

    public Date makeTimestampA() {
        return new Date();
    }

    public Date makeTimestampB() {
        return new Date();
    }

    public static void greetC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations (i from 0 to 9) and leaves no state behind.
     */
    public void spinLoopE() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopF() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Returns a fresh Date for the moment of the call; callers own the object, and changing it
     * affects no other call.
     */
    public Date makeTimestampG() {
        return new Date();
    }

    public static void greetD(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoopH() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopI() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public static void greetE(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoopK() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopL() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopN() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public Date makeTimestampJ() {
        return new Date();
    }

    public Date makeTimestampM() {
        return new Date();
    }

    public Date makeTimestampO() {
        return new Date();
    }

    /**
     * Every call throws: the caught checked Exception becomes the cause of an unchecked
     * RuntimeException.
     */
    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls the superclass first, which the platform requires, then sets the generated layout ID
     * as the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_rtzgzb1_activity_yidzzb1);
    }

}
