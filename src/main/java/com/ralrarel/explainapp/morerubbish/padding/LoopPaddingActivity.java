/*
 * An Android Activity that inflates a single layout in onCreate and carries helpers that share no
 * state: static Hello printers, current-time getters, methods that always throw, clock comparisons
 * and several empty counting loops. No helper depends on another, so they may be called in any
 * order.
 */
package com.ralrarel.explainapp.morerubbish.padding;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class LoopPaddingActivity extends Activity {

  /**
   * Writes Hello to standard output and never reads args, so null is fine.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Creates a new Date stamped with the current time on each call.
   */
  public Date getCreatedDate() {
    return new Date();
  }

  public void checkClockDrift() {
    long startTime = System.currentTimeMillis();
    // The clock is read again here, so this branch fires only when that reading is earlier than
    // startTime, as when the system clock is set back.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wraps the caught checked Exception as the cause of a RuntimeException so no throws clause
      // is needed; the method always ends by throwing.
      throw new RuntimeException(ex);
    }
  }

  public Date getStartDate() {
    return new Date();
  }

  public void raiseError() {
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

  public void raiseCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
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

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Android requires the superclass onCreate to run before the layout is set as content.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_ujyhtk10_activity_zytljc2);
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

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  public Date getReleaseDate() {
    return new Date();
  }

  /**
   * Ten passes through an empty body; the method returns without changing anything.
   */
  public void idleLoop() {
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

  public void yieldBriefly() {
    for (int j = 0; j < 10; j++) {}
  }

  public void restBriefly() {
    for (int j = 0; j < 10; j++) {}
  }
}
