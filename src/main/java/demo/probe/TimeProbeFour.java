/*
 * Holds standalone demo methods with no fields: static greeting printers, methods that each return
 * a fresh Date, methods that always throw a RuntimeException wrapping a checked Exception,
 * clock-comparison printers and empty loops. None depends on another or on call order.
 */
package demo.probe;

import java.util.Date;

public class TimeProbeFour {

  /**
   * Static and never reads args; it prints "Hello" and a newline to standard output.
   */
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call allocates a new Date set to the moment of construction, so repeated calls give
   * distinct objects.
   */
  public Date currentDate() {
    return new Date();
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public Date currentDateThree() {
    return new Date();
  }

  /**
   * Always ends in a RuntimeException whose cause is an Exception with the message "Failed"; the
   * catch exists only to turn the checked exception into an unchecked one.
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateFour() {
    return new Date();
  }

  public Date currentDateFive() {
    return new Date();
  }

  public Date currentDateSix() {
    return new Date();
  }

  public Date currentDateSeven() {
    return new Date();
  }

  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock() {
    // The start time is read once, but each branch test reads the clock afresh. For example, with
    // start 500, later reads of 500 and then 500 print the stood-still message.
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public void checkClockTwo() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Loops ten times, i from 0 to 9, doing nothing.
   */
  public void spinLoop() {
    for (int i = 0; i < 10; i++) {
      // spin!
    }
  }

  public void spinLoopTwo() {
    for (int i = 0; i < 10; i++) {
      // spin!
    }
  }

  public void spinLoopThree() {
    for (int i = 0; i < 10; i++) {
      // spin!
    }
  }

  public void spinLoopFour() {
    for (int i = 0; i < 10; i++) {
      // spin!
    }
  }
}
