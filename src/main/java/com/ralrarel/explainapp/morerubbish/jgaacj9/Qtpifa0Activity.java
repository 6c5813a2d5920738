/*
 * Inflates its layout when the activity is created and otherwise offers self-contained helpers
 * with no shared fields. These are static greeting printers, getters that each build a new Date, a
 * method that always throws, several clock probes that print which way time appears to move, and
 * loops that run ten empty iterations. No method depends on another's side effects, so call order
 * does not matter outside the onCreate lifecycle callback.
 */
package com.ralrarel.explainapp.morerubbish.jgaacj9;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Qtpifa0Activity extends Activity  {

  /**
   * Always prints Hello regardless of the name or the args array, which may be null since it is
   * never read.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  public Date getDate() {
    // Constructs a Date from the current millisecond time on every call.
    return new Date();
  }

  public Date getTimestamp() {
    return new Date();
  }

  public void checkClock() {
    long then = System.currentTimeMillis();

    // The subtraction uses a second reading. For example, then 2000 and a later reading 2004 gives
    // -4, which fails this test and the next, so the forward-moving message prints.
    if (then - System.currentTimeMillis() > 0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (then - System.currentTimeMillis() == 0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void verifyClock() {
    long then = System.currentTimeMillis();

    if (then - System.currentTimeMillis() > 0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (then - System.currentTimeMillis() == 0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void compareClock() {
    long then = System.currentTimeMillis();

    if (then - System.currentTimeMillis() > 0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (then - System.currentTimeMillis() == 0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failWithError() {
    try {
      // The checked exception is caught immediately and rethrown unchecked; the caller sees a
      // RuntimeException with the original as its cause, and control never falls through.
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void inspectClock() {
    long then = System.currentTimeMillis();

    if (then - System.currentTimeMillis() > 0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (then - System.currentTimeMillis() == 0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getNow() {
    return new Date();
  }

  public void auditClock() {
    long then = System.currentTimeMillis();

    if (then - System.currentTimeMillis() > 0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (then - System.currentTimeMillis() == 0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Activity.onCreate must be reached before any content is set, or the platform throws; the
    // bundle is null on a first launch.
    setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_jgaacj9_activity_qtpifa0);
  }

  public void sampleClock() {
    long then = System.currentTimeMillis();

    if (then - System.currentTimeMillis() > 0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (then - System.currentTimeMillis() == 0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public void watchClock() {
    long then = System.currentTimeMillis();

    if (then - System.currentTimeMillis() > 0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (then - System.currentTimeMillis() == 0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getMoment() {
    return new Date();
  }

  public void spinLoop() {
    // Iterates ten times with nothing in the body.
    for (int i = 0; i < 10; i++) {



















    }
  }

  public void idleLoop() {
    for (int i = 0; i < 10; i++) {



















    }
  }

  public void pauseLoop() {
    for (int i = 0; i < 10; i++) {



















    }
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) {



















    }
  }

  public void stallLoop() {
    for (int i = 0; i < 10; i++) {



















    }
  }
}
