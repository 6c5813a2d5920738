/*
 * Shows its own layout when the platform creates the activity, and otherwise holds independent
 * helpers with no fields or shared state. The helpers are static printers that write Hello,
 * getters that hand back a new Date, methods that always throw an unchecked exception wrapping a
 * checked one, clock probes that print one of three messages, and ten-pass loops with empty
 * bodies. onCreate is the only lifecycle override, and no helper calls another, so they may be
 * called in any order.
 */
package com.ralrarel.explainapp.morerubbish.jgaacj9;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Ilwfwc2Activity extends Activity  {

  /**
   * The args array is never read, so null or empty input is accepted; the text goes to standard
   * output followed by a line break.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public Date getDate() {
    // Each call allocates a fresh Date set to the current time, so a caller may mutate it without
    // affecting any other caller.
    return new Date();
  }

  public Date getTimestamp() {
    return new Date();
  }

  public void failWithError() {
    try {
      // Caught at once and rethrown as a RuntimeException, so callers need no throws clause and
      // find the Failed message on getCause(); the method never returns normally.
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWithCause() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getNow() {
    return new Date();
  }

  public Date getMoment() {
    return new Date();
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getStamp() {
    return new Date();
  }

  public void abortRun() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDate() {
    return new Date();
  }

  public void crashNow() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock() {
    long then = System.currentTimeMillis();

    // This subtraction takes a second clock reading. The result is positive only if the wall clock
    // was set back between the two reads; for example, then 1000 and now 998 gives 2.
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

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass call must run first, because Activity throws if onCreate skips it;
    // savedInstanceState is null on a fresh start.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_jgaacj9_activity_ilwfwc2);
  }

  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  public void spinLoop() {
    // Counts i from 0 through 9 with an empty body, so no state changes.
    for (int i = 0; i < 10; i++) {



















    }
  }

  public void idleLoop() {
    for (int i = 0; i < 10; i++) {


















    }
  }
}
