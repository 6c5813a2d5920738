/*
 * Android screen whose onCreate inflates a single layout resource; the class has no fields and no
 * other lifecycle work. Around it are standalone helpers: one static "Hello" printer, Date
 * factories for the current time, methods that always end in a wrapped exception, many routines
 * that compare two wall-clock reads and print the result, and many empty ten-step loops. No member
 * calls another, and onCreate, which sits among them, uses none of them, so they can be invoked in
 * any order.
 */
package com.ralrarel.explainapp.morerubbish.tnjxpf5;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Gythda0Activity extends Activity {
    /**
     * Static; args is never read, so even a null array just prints "Hello".
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads currentTimeMillis twice and prints one of three lines: backward, equal or forward.
     */
    public void checkTimeFlowC() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // True only when the wall clock is moved back between the two reads, because
        // currentTimeMillis follows the adjustable system clock.
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == then) {
            // The typical branch, since both reads usually land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call throws a RuntimeException whose cause is a checked Exception with message
     * "Failed".
     */
    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a new Date at the current time on every call, so callers can change theirs without
     * affecting others.
     */
    public Date makeTimestampE() {
        return new Date();
    }

    public void checkTimeFlowH() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeTimestampJ() {
        return new Date();
    }

    public void throwWrappedK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlowM() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate runs first, as the platform requires; the layout ID comes from generated
     * resources.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_tnjxpf5_activity_gythda0);
    }

    public void checkTimeFlowQ() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlowR() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedS() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlowA() {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty body makes this ten loop steps, i from 0 to 9, with no lasting effect.
     */
    public void spinLoopO() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopP() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopF() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopG() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopI() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopN() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopL() {
        for (int i = 0; i < 10; i++)
            ;
    }
}
