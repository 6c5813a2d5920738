/*
 * An Android Activity that inflates one layout in onCreate and otherwise carries standalone
 * helpers: static printers, current-time getters, methods that always throw, clock comparisons and
 * empty loops. It has no fields, so no method depends on another or on the order of calls.
 */
package com.ralrarel.explainapp.morerubbish.filler;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class DateFillerActivity extends Activity {

  /**
   * Writes Hello to standard output; args is never read, so null or an empty array behaves the
   * same.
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

  /**
   * Each call returns a new Date set to the moment of the call, so results are distinct objects
   * that may differ by a few milliseconds.
   */
  public Date getCreatedDate() {
    return new Date();
  }

  public Date getStartDate() {
    return new Date();
  }

  public Date getEndDate() {
    return new Date();
  }

  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so no
      // throws clause is needed and the method never returns normally.
      throw new RuntimeException(ex);
    }
  }

  public Date getUpdatedDate() {
    return new Date();
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void raiseFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockDrift() {
    long startTime = System.currentTimeMillis();
    // Each condition reads the clock anew rather than reusing a single reading; this branch runs
    // only if that reading is below startTime, as after the system clock is set back.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getExpiryDate() {
    return new Date();
  }

  public Date getDueDate() {
    return new Date();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Android requires the superclass call before the layout is set as the content view.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_trbmui8_activity_anfvsb1);
  }

  public Date getReleaseDate() {
    return new Date();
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

  public Date getSentDate() {
    return new Date();
  }

  public void idleLoop() {
    // Runs ten iterations with an empty body and returns; nothing is computed or changed.
    for (int j = 0; j < 10; j++) {}
  }

  public void spinOnce() {
    for (int j = 0; j < 10; j++) {}
  }

  public void waitBriefly() {
    for (int j = 0; j < 10; j++) {}
  }
}
