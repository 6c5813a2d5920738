/*
 * Holds standalone demo methods with no fields and no shared state. Static methods print a
 * greeting, some methods return the current time as a Date, some always throw an unchecked
 * exception wrapping a checked one, some compare successive clock readings and print which case
 * held, and the rest run empty counting loops. No method calls another, so they can be invoked in
 * any order, and each variant with the same base name has the same body.
 */
package demo.probe;

import java.util.Date;

public class TimeProbe {

  /**
   * Static, and never reads its args array; each call writes "Hello" plus a line separator to
   * standard output. It is not named main, so the JVM will not treat it as an entry point.
   */
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date on every call, holding the clock time in milliseconds at construction, so no
   * two callers share one object.
   */
  public Date currentDate() {
    return new Date();
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown wrapped in
   * RuntimeException, so no throws clause is needed and callers find the original through
   * getCause().
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock() {
    // Each comparison below reads the clock again, so three readings are taken. With a start of
    // 1000, a second read of 1000 skips the first branch, and a third read of 1001 fails the
    // equality test, so the forward message prints.
    long time = System.currentTimeMillis();

    // True only if the wall clock was set back between readings, since currentTimeMillis follows
    // system time.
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

  public Date currentDateTwo() {
    return new Date();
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

  public void checkClockFive() {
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

  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body, so it has no effect beyond spending time.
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

  public void spinLoopFive() {
    for (int i = 0; i < 10; i++) {
      // spin!
    }
  }
}
