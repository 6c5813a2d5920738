/*
 * An Android Activity that sets one layout in onCreate and carries unrelated helpers with no
 * shared state: static Hello printers, getters for the current time, methods that always throw,
 * clock comparisons and empty loops. No helper calls another, so call order never matters.
 */
package com.ralrarel.explainapp.morerubbish.filler;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class GreetingFillerActivity extends Activity {

  /**
   * Static and independent of the Activity; it prints Hello whatever args holds, including null.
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

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a fresh Date from the current time on each call; nothing is cached.
   */
  public Date getCreatedDate() {
    return new Date();
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Rethrowing the caught checked Exception inside a RuntimeException means callers need no
      // try block, yet the call always fails, with the original as its cause.
      throw new RuntimeException(ex);
    }
  }

  public void checkClockDrift() {
    long startTime = System.currentTimeMillis();
    // The clock is read again for this test, so the comparison is between two separate readings,
    // not against one saved value.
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

  public Date getEndDate() {
    return new Date();
  }

  public Date getUpdatedDate() {
    return new Date();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Calling the superclass first is an Android requirement before the content view is set.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_trbmui8_activity_bfjagc2);
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  public void raiseError() {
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

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }

  public void idleLoop() {
    // Ten empty iterations of j from 0 to 9; the method returns with nothing changed.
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
