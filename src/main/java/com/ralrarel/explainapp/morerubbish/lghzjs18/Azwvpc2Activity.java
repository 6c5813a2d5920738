/*
 * An Android activity that shows its own layout in onCreate and carries standalone helper methods
 * with no fields and no calls between them. Static helpers print Hello. Date helpers return a new
 * Date for the current instant, and clock helpers print one of three messages from fresh clock
 * readings. Failure helpers always throw a RuntimeException wrapping a checked Exception. Loop
 * helpers count to ten with empty bodies.
 */
package com.ralrarel.explainapp.morerubbish.lghzjs18;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Azwvpc2Activity extends Activity {
    /**
     * Static, so it is callable without an activity; args is never read, so null is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the Exception is caught at once and rethrown as an unchecked
     * RuntimeException carrying it as the cause, with message Failed.
     */
    public void throwWrappedFailure() {
        // try块中执行可能会抛出异常的代码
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

    /**
     * Returns a new Date for the current millisecond on every call.
     */
    public Date currentDate() {
        // 返回当前日期
        return new Date();
    }

    public void verifyTimeFlow() {
        // 获取当前时间的毫秒数
        long startMillis = System.currentTimeMillis();
        // Each branch test takes its own reading. With startMillis 70, a reading of 69 prints the
        // first message, a second reading of 70 prints the second, and 71 reaches the else branch.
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
        // 返回今天的日期
        return new Date();
    }

    public void monitorClock() {
        // 获取当前时间的毫秒数
        long startMillis = System.currentTimeMillis();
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

    public void compareClockReadings() {
        // 获取当前时间的毫秒数
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // 输出"Time travelling, woo hoo!"
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 输出"Time stood still!"
            System.out.println("Time stood still!");
        } else {
            // 输出"Ok, time still moving forward"
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch rethrows at once, so the checked Exception stays reachable through getCause() of
     * the RuntimeException.
     */
    public void raiseWrappedFailure() {
        // 尝试抛出一个异常
        try {
            // 抛出异常
            throw new Exception("Failed");
        } catch (Exception e) {
            // 捕获异常并抛出一个新的运行时异常
            throw new RuntimeException(e);
        }
    }

    public void forceError() {
        // try块中执行可能会抛出异常的代码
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before any other setup, as Android requires.
        super.onCreate(savedInstanceState);
        // Inflates the activity's own layout resource; its views can only be looked up after this.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_lghzjs18_activity_azwvpc2);
    }

    public Date timestampNow() {
        return new Date();
    }

    /**
     * Ignores args and prints one Hello line to standard output.
     */
    public static void sendNotice(String[] args) {
        // 打印消息
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, leaving no effect but the time spent.
     */
    public void spinTenTimes() {
        // 循环10次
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
        // 创建循环
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        // 循环10次
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, matching the other loop helpers.
     */
    public void tickLoop() {
        // 循环10次
        for (int i = 0; i < 10; i++) {
        }
    }
}
