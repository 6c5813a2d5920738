/*
 * Holds standalone demo methods with no fields and no shared state: static methods that print a
 * greeting, methods that compare clock readings and print one of three messages, methods that
 * always throw, and empty counting loops. Methods with the same base name have identical bodies,
 * and no method calls another.
 */
package demo.probe;

public class TimeProbeThree {

  /**
   * Static and ignores args; the only effect is printing "Hello" with a line separator to standard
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

  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Reads currentTimeMillis three times in all: once here, then once in each comparison. The order
   * of checks matters, since the equality test is reached only after the less-than test has read a
   * later or equal value.
   */
  public void checkClock() {
    long time = System.currentTimeMillis();

    // Possible only when system time moves backwards between the two reads, since
    // currentTimeMillis reports wall-clock time.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      // Taken when the third reading still equals the first. With a start of 2000, reads of 2000
      // and 2000 land here, while 2000 then 2001 fall through to the last branch.
      System.out.println("Time stood still!");
    } else {
      // Reached whenever the third reading differs from the start and the second was not earlier,
      // including a third reading that is earlier.
      System.out.println("Ok, time still moving forward");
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

  /**
   * Never returns normally; it wraps the checked Exception in RuntimeException so callers need no
   * throws clause, and getCause() returns the original "Failed" exception.
   */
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

  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockSix() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEight(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloNine(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Iterates ten times, i from 0 to 9, with an empty body, so nothing observable happens.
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
}
