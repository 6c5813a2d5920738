/*
 * An Android Activity that inflates a single layout when created and also carries self-contained
 * helpers: Hello printers, current-time getters, always-throwing methods, clock comparisons and
 * empty counting loops. It keeps no fields, so the helpers share nothing and can run in any order.
 */
package com.ralrarel.explainapp.morerubbish.padding;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class DatePaddingActivity extends Activity {

  /**
   * Prints Hello to standard output; the args parameter is unused by the body, so any value, null
   * included, is accepted.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a newly built Date holding the current time, so two calls never share an object.
   */
  public Date getCreatedDate() {
    return new Date();
  }

  public Date getStartDate() {
    return new Date();
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The caught checked Exception becomes the cause of a RuntimeException, letting the method
      // omit a throws clause; the call never completes normally.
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

  public void checkClockDrift() {
    long startTime = System.currentTimeMillis();
    // This condition takes a second clock reading; it holds only when that reading is earlier than
    // startTime, which can happen if the system clock moves back.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getEndDate() {
    return new Date();
  }

  public void raiseFault() {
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

  public void raiseCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date getUpdatedDate() {
    return new Date();
  }

  public Date getExpiryDate() {
    return new Date();
  }

  public void raiseIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Superclass setup must come before setContentView, as Android requires for onCreate.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_ujyhtk10_activity_qgeaxb1);
  }

  public Date getDueDate() {
    return new Date();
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

  public void raiseTrouble() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void idleLoop() {
    // Counts j up to 10 with nothing in the body, then returns.
    for (int j = 0; j < 10; j++) {}
  }

  public void spinOnce() {
    for (int j = 0; j < 10; j++) {}
  }

  public void pauseBriefly() {
    for (int j = 0; j < 10; j++) {}
  }
}
