/*
 * Shows this activity's layout when created and bundles unrelated helpers without any shared
 * fields. The static printers emit Hello, the getters create a current Date per call, and the
 * failure methods always throw RuntimeException around a checked Exception. The clock probes
 * classify the sign of a time difference into three printed messages, and the loops run ten empty
 * iterations. Apart from the onCreate lifecycle call, nothing requires an order of calls.
 */
package com.ralrarel.explainapp.morerubbish.jhpyuu20;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Jvouqa0Activity extends Activity  {

  /**
   * Never reads args, which may be null or empty; it prints Hello and a line break.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public Date getDate() {
    // New Date each call, set to the current time in milliseconds.
    return new Date();
  }

  public void failWithError() {
    try {
      // The wrap lets the method throw without declaring it; RuntimeException built from a cause
      // takes the cause's toString as its own message, so it reads java.lang.Exception: Failed.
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

  public Date getTimestamp() {
    return new Date();
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock() {
    long then = System.currentTimeMillis();

    // The right-hand side is a later reading, so the difference is normally zero or negative; it
    // exceeds 0 only when the system clock is set back, for example then 1500 and now 1490 gives
    // 10.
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

  public void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void abortRun() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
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

  public void crashNow() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getNow() {
    return new Date();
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
    // Must be called before setting the content view; skipping it makes the platform throw, and
    // savedInstanceState is null unless the activity is being recreated.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_jhpyuu20_activity_jvouqa0);
  }

  public static void printGreeting(String[] args) {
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

  public void spinLoop() {
    // Ten iterations with an empty body; no state is touched.
    for (int i = 0; i < 10; i++) {



















    }
  }

  public void stallLoop() {
    for (int i = 0; i < 10; i++) {



















    }
  }

  public void pauseLoop() {
    for (int i = 0; i < 10; i++) {




















    }
  }
}
