/*
 * An Android Activity that shows one layout from onCreate and otherwise holds independent helpers
 * with no fields: methods printing Hello, getters giving the current time, methods that always
 * throw, clock-reading comparisons and empty loops. None of the helpers calls another or relies on
 * call order.
 */
package com.ralrarel.explainapp.morerubbish.padding;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class FailurePaddingActivity extends Activity {

  /**
   * A static method that writes Hello and ignores its args, so it can be called without an
   * Activity instance.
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

  public void raiseFailure() {
    try {
      // This Exception is checked, so it is caught right away instead of being declared on the
      // method.
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The RuntimeException carries the original as its cause; each call ends by throwing it.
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
   * A new Date on every call, set to the current time; callers own the returned object.
   */
  public Date getCreatedDate() {
    return new Date();
  }

  public void checkClockDrift() {
    // The baseline reading; the conditions below each read the clock separately rather than
    // comparing against a single later value.
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      // Reached when the second reading is not below startTime; if the third reading also equals
      // it, for example 9000 and 9000, time is reported as standing still, otherwise the final
      // branch runs.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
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

  public Date getStartDate() {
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
    // The superclass call comes first, as Android requires, then the layout is inflated into this
    // Activity.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_ujyhtk10_activity_qepvia0);
  }

  public void raiseTrouble() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void raiseCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  public void idleLoop() {
    // Iterates ten times doing nothing and returns; it has no result or side effect.
    for (int j = 0; j < 10; j++) {}
  }

  public void spinOnce() {
    for (int j = 0; j < 10; j++) {}
  }

  public void waitBriefly() {
    for (int j = 0; j < 10; j++) {}
  }

  public void pauseBriefly() {
    for (int j = 0; j < 10; j++) {}
  }
}
