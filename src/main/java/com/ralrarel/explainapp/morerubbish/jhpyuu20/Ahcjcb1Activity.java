/*
 * Loads this activity's layout in onCreate; every other method stands alone, with no fields
 * linking them. There are static printers that all write Hello whatever their name, getters
 * returning a new Date each call, clock probes printing one of three lines, a method that always
 * throws unchecked, and ten-step empty loops.
 */
package com.ralrarel.explainapp.morerubbish.jhpyuu20;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Ahcjcb1Activity extends Activity  {

  /**
   * The argument is ignored, so null works; the output is Hello with a line break on standard
   * output.
   */
  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  public static void printHey(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelo(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public Date getDate() {
    // Each getter here allocates its own Date at call time, so two calls are distinct objects.
    return new Date();
  }

  public void checkClock() {
    long then = System.currentTimeMillis();

    // then minus a second reading is positive only if the clock stepped backwards, for example
    // 1000 minus 997 gives 3.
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

  public Date getTimestamp() {
    return new Date();
  }

  public Date getNow() {
    return new Date();
  }

  public Date getMoment() {
    return new Date();
  }

  public Date getStamp() {
    return new Date();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass hook runs before setContentView, as the platform requires.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_jhpyuu20_activity_ahcjcb1);
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public Date getCurrentDate() {
    return new Date();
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
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getRecentDate() {
    return new Date();
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public void spinLoop() {
    // Loops ten times, i 0 to 9, over an empty body.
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
}
