/*
 * Displays this activity's layout on creation and carries standalone helpers that share nothing,
 * since the class has no fields. The static printers ignore their arguments and write Hello. The
 * Date getters return the current moment, and the failure methods always end in an unchecked
 * exception. The clock probes compare timestamps and print a verdict, and the loops spin ten times
 * doing nothing. Only onCreate is tied to the lifecycle; the rest can be called in any order.
 */
package com.ralrarel.explainapp.morerubbish.jgaacj9;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Mfcgpb1Activity extends Activity  {

  /**
   * Writes Hello and a line break to System.out; args is never touched, so null is fine.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public void failWithError() {
    try {
      // The checked exception is wrapped so the method needs no throws clause; callers catch
      // RuntimeException, and getCause() returns the original Exception whose message is Failed.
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

  public void checkClock() {
    long then = System.currentTimeMillis();

    // This test subtracts a fresh reading from then, so it is positive only if currentTimeMillis,
    // which follows the wall clock, jumped backwards in between.
    if (then - System.currentTimeMillis() > 0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (then - System.currentTimeMillis() == 0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDate() {
    // A new object every call rather than a shared one.
    return new Date();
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

  public void inspectClock() {
    long then = System.currentTimeMillis();

    if (then - System.currentTimeMillis() > 0) {
      // The same three-way test as the other probes; it returns nothing and stores nothing, and
      // only the printed line varies.
      System.out.println("Time travelling, woo hoo!");
    } else if (then - System.currentTimeMillis() == 0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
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

  public Date getTimestamp() {
    return new Date();
  }

  public void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void crashNow() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets the content view from this activity's own layout resource id; the id must exist in the
    // generated R class or compilation fails.
    setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_jgaacj9_activity_mfcgpb1);
  }

  public Date getMoment() {
    return new Date();
  }

  public void pauseLoop() {
    // Ten passes, i from 0 to 9, with an empty body.
    for (int i = 0; i < 10; i++) {



















    }
  }

  public void abortRun() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinLoop() {
    for (int i = 0; i < 10; i++) {




















    }
  }

  public void idleLoop() {
    for (int i = 0; i < 10; i++) {














    }
  }
}
