/*
 * Holds standalone demo methods with no fields. Static greeting printers, a method returning a
 * fresh Date, methods that always throw an unchecked exception wrapping a checked one,
 * clock-comparison printers and empty loops sit side by side. None reads shared state or calls
 * another, so any call order gives the same kind of result.
 */
package demo.probe;

import java.util.Date;

public class TimeProbeTwo {

  /**
   * Static and never reads args; each call prints "Hello" followed by a line separator to standard
   * output.
   */
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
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

  public void checkClock() {
    // The start is read once, and each later comparison reads the clock again. With a start of
    // 7000, a second read of 7001 skips the first branch and a third read of 7001 fails the
    // equality test, so the forward message prints.
    long time = System.currentTimeMillis();

    // True only if system time was set back after the start was taken.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always throws: the checked Exception is caught immediately and rethrown as a RuntimeException,
   * keeping the original as the cause.
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  public void checkClockThree() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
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

  /**
   * Returns a new Date holding the time of construction, so each caller gets its own object.
   */
  public Date currentDate() {
    return new Date();
  }

  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockFour() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Runs i from 0 to 9 with an empty body, leaving no state behind.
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
