/*
 * An Android activity that shows its own layout in onCreate and carries many independent helper
 * methods with no shared state. Static helpers print Hello, and Date helpers return a new object
 * for the current instant. Clock helpers choose one of three messages from successive clock
 * readings. Failure helpers always throw an unchecked RuntimeException around a checked Exception.
 * The one loop helper runs ten empty iterations.
 */
package com.ralrarel.explainapp.morerubbish.lghzjs18;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Pnfvta0Activity extends Activity {
    /**
     * Static and independent of the activity instance; args is never read, so null gives the same
     * output.
     */
    public static void reportGreeting(String[] args) {
        // 打印消息
        System.out.println("Hello");
    }

    /**
     * A new Date is built each call, so each result reflects the millisecond of that call.
     */
    public Date currentDate() {
        // 返回当前时间的日期
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public void throwWrappedFailure() {
        // 尝试执行以下代码块，捕获并抛出异常
        try {
            // Caught immediately by the catch below, so the method can only end by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the checked Exception leave the method without a
            // throws clause; its message Failed stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public void verifyTimeFlow() {
        // 获取当前时间的毫秒数
        long startMillis = System.currentTimeMillis();
        // With startMillis 3000, a fresh reading of 2999 prints the first message. A second
        // reading of 3000 prints the second, and 3001 at either check falls to the else branch.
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

    public Date currentTime() {
        return new Date();
    }

    public void raiseWrappedFailure() {
        // try块中抛出一个异常
        try {
            // 抛出一个异常
            throw new Exception("Failed");
        }
        // catch块中捕获这个异常
        catch (Exception e) {
            // 抛出一个运行时异常
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        // try块中执行可能会抛出异常的代码
        try {
            // 抛出一个新的异常
            throw new Exception("Failed");
        }
        // 捕获异常
        catch (Exception e) {
            // 抛出运行时异常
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
        // The second test reads the clock again, so a millisecond tick between the two tests skips
        // the middle branch.
        if (System.currentTimeMillis() < startMillis) {
            // 输出Time travelling, woo hoo!消息
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 输出Time stood still!消息
            System.out.println("Time stood still!");
        } else {
            // 输出Ok, time still moving forward消息
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        // 返回当前时间的日期
        return new Date();
    }

    public void throwInitFailure() {
        // try块中抛出一个异常
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException keeps the caught Exception as its cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first; savedInstanceState is null on a
        // first launch.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout resource; views in it exist only after this call.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_lghzjs18_activity_pnfvta0);
    }

    public static void announce(String[] args) {
        // 打印消息
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        // 打印消息
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sendNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ignores args and prints a single Hello line.
     */
    public static void printHello(String[] args) {
        // 打印消息
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the method returns with no other effect.
     */
    public void spinTenTimes() {
        // 重复循环10次
        for (int i = 0; i < 10; i++) {
        }
    }
}
