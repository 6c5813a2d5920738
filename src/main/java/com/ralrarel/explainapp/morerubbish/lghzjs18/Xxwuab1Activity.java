/*
 * An Android activity that shows its own layout in onCreate and carries standalone helper methods
 * with no fields and no calls between them. Static helpers print Hello, and Date helpers return
 * the current instant. Clock helpers compare fresh clock readings and print one of three messages.
 * Failure helpers always throw a RuntimeException wrapping a checked Exception. Loop helpers run
 * ten empty iterations.
 */
package com.ralrarel.explainapp.morerubbish.lghzjs18;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Xxwuab1Activity extends Activity {
    /**
     * Static and independent of any instance; args is never read, so null is fine.
     */
    public static void sayHi(String[] args) {
        // 打印Hello
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailure() {
        // 尝试抛出异常
        try {
            // Caught at once and rethrown wrapped, so callers always get an unchecked
            // RuntimeException with cause message Failed and never a normal return.
            throw new Exception("Failed");
        }
        // 捕获异常
        catch (Exception e) {
            // 抛出一个异常
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date at the current millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public void verifyTimeFlow() {
        // 当前时间
        long startMillis = System.currentTimeMillis();
        // Each test reads the clock anew. With startMillis 40, a reading of 39 prints the first
        // message, a reading of 40 at the second test prints the second, and 41 reaches the else
        // branch.
        if (System.currentTimeMillis() < startMillis) {
            // 输出消息
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 输出消息
            System.out.println("Time stood still!");
        } else {
            // 输出消息
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFailure() {
        // try块中抛出一个异常
        try {
            // 抛出一个异常
            throw new Exception("Failed");
        }
        // 捕获这个异常
        catch (Exception e) {
            // 抛出一个运行时异常
            throw new RuntimeException(e);
        }
    }

    public void monitorClock() {
        // 当前毫秒数
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // 输出提示信息
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 输出提示信息
            System.out.println("Time stood still!");
        } else {
            // 输出提示信息
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public void compareClockReadings() {
        long startMillis = System.currentTimeMillis();
        // A clock set back between the two reads is the only way into this branch.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached when the second reading still equals startMillis, that is, within the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // 否则，输出字符串
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure() {
        // try块中抛出一个异常
        try {
            // 抛出一个异常
            throw new Exception("Failed");
        }
        // 捕获异常
        catch (Exception e) {
            // 抛出一个运行时异常
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before other setup, as Android requires.
        super.onCreate(savedInstanceState);
        // Inflates this activity's own layout resource; views are available only after this call.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_lghzjs18_activity_xxwuab1);
    }

    public void forceError() {
        // try块中抛出一个异常
        try {
            // The catch below rethrows at once, keeping this Exception as the RuntimeException's
            // cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one Hello line whatever args holds, null included.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the method has no effect beyond the iterations.
     */
    public void spinTenTimes() {
        // 循环创建10次
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitBriefly() {
        // 循环10次
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        // 循环10次
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        // 循环10次
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        // 循环10次
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, like the other loop helpers, then returns.
     */
    public void tickLoop() {
        // 循环10次
        for (int i = 0; i < 10; i++) {
        }
    }
}
