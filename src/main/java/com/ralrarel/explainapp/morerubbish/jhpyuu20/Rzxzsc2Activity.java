/*
 * Displays this activity's layout once the platform creates it and provides helpers with no fields
 * or interaction between them. These are Hello printers that ignore their input, a getter for the
 * current Date, several methods that always throw an unchecked exception, clock probes printing a
 * three-way verdict on elapsed time, and loops of ten empty passes. Outside onCreate, any method
 * may be called at any time and in any order.
 */
package com.ralrarel.explainapp.morerubbish.jhpyuu20;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Rzxzsc2Activity extends Activity  {

  /**
   * args is unused by the body, so null is accepted; the output is always Hello.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public void failWithError() {
    try {
      // The checked Exception never escapes as such; it becomes the cause of a RuntimeException,
      // so the method always ends abruptly.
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

    // Subtracting a second reading from then gives a positive result only after a backwards clock
    // step; a normal forward tick, such as 3000 to 3002, gives -2.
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

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getDate() {
    // Returns a fresh Date holding the current time; nothing is cached.
    return new Date();
  }

  public void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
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

  public void abortRun() {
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

  public void stallFailure() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs the superclass setup first, which the platform enforces, then binds this activity's
    // layout resource.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_jhpyuu20_activity_rzxzsc2);
  }

  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  public void spinLoop() {
    // The counter runs from 0 to 9 and the body is empty.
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

  public void waitLoop() {
    for (int i = 0; i < 10; i++) {



















    }
  }

  public void stallLoop() {
    for (int i = 0; i < 10; i++) {



















    }
  }
}
