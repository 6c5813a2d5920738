/*
 * An Android Activity whose only lifecycle override, onCreate, shows one layout; the rest are
 * independent helpers that print Hello, return the current time, always fail, compare clock
 * readings or count in an empty loop. There are no fields, so any method may be called in any
 * order and none calls another.
 */
package com.ralrarel.explainapp.morerubbish.filler;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class FailureFillerActivity extends Activity {

  /**
   * Static, so it needs no Activity instance; args is ignored.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }

  public void raiseFailure() {
    try {
      // The checked Exception thrown here is caught just below, so it never escapes in its checked
      // form.
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wrapping keeps the original as the cause, so a stack trace shows both; every call ends
      // with this RuntimeException.
      throw new RuntimeException(ex);
    }
  }

  public void raiseError() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * A new Date per call, stamped with the time of the call; a caller can change it without
   * affecting later results.
   */
  public Date getCreatedDate() {
    return new Date();
  }

  public void raiseFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date getStartDate() {
    return new Date();
  }

  public void checkClockDrift() {
    // startTime is the baseline; each of the two conditions below takes its own later reading.
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void raiseCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date getEndDate() {
    return new Date();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass setup runs first, as Android requires, then setContentView inflates the
    // layout.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_trbmui8_activity_ncocma0);
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  public void raiseIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockStall() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockForward() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockJitter() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  public void idleLoop() {
    // Loops ten times over an empty body and returns with no effect.
    for (int j = 0; j < 10; j++) {}
  }
}
