/*
 * An Android screen that shows one layout when created, plus helpers with no shared state or call
 * order. Static greeters print a fixed line to standard output, and getters each return a newly
 * created Date for the present moment. Four failure methods always throw an unchecked exception
 * wrapping a checked one, and one method inspects the clock and prints its direction. Five methods
 * run empty ten-step loops.
 */
package com.ralrarel.explainapp.morerubbish.ofgnax23;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Arfyda0Activity extends Activity {
    /**
     * The args parameter goes unread, so null or any array gives the same output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception with message Failed is caught and rethrown
     * wrapped as its cause in a RuntimeException.
     */
    public void failWithException() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void failOnce() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getNow() {
        return new Date();
    }

    public void failTwice() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each comparison re-reads the clock instead of reusing one sample. For instance, t1 = 10,
     * then 10, then 11 prints the forward message, because the equality test sees 11. The backward
     * branch needs the system clock to be set back between reads.
     */
    public void checkTimeFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getCurrentTime() {
        return new Date();
    }

    /**
     * Base setup must precede setContentView, since the framework requires super.onCreate; the
     * layout resource then becomes the screen's content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_ofgnax23_activity_arfyda0);

    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call, stamped at the time of the call.
     */
    public Date getClockTime() {
        return new Date();
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This and the four loop methods below each iterate i from 0 to 9 with an empty body and
     * change nothing outside themselves.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {}
    }

}
