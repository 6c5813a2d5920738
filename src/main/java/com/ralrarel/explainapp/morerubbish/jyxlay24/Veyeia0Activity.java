/*
 * An Android activity that shows its own layout in onCreate and carries independent helper methods
 * with no shared fields. Static helpers print Hello, and Date helpers return the current instant.
 * Clock helpers print one of three messages from successive clock readings, and failure helpers
 * always end in a RuntimeException. The loop helpers run ten empty iterations each.
 */
package com.ralrarel.explainapp.morerubbish.jyxlay24;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Veyeia0Activity extends Activity {
    /**
     * Static and independent of the activity; the args parameter is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        // 获取当前时间
        return new Date();
    }

    public Date todayDate() {
        // 返回当前时间
        return new Date();
    }

    public void verifyTimeFlow() {
        long startMillis = System.currentTimeMillis();
        // Both comparisons read the clock anew. With startMillis 200, a reading of 199 prints the
        // first message and a later reading of 200 prints the second. 201 at either check reaches
        // the else branch.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message Failed,
     * so callers need no throws clause and the method never returns normally.
     */
    public void throwWrappedFailure() {
        // 尝试执行以下代码块
        try {
            // 抛出异常
            throw new Exception("Failed");
        }
        // 捕获前面的异常
        catch (Exception e) {
            // 抛出一个新的异常
            throw new RuntimeException(e);
        }
    }

    public void monitorClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call creates a new Date holding the current millisecond.
     */
    public Date timestampNow() {
        return new Date();
    }

    public void compareClockReadings() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure() {
        // 尝试抛出异常
        try {
            // 抛出异常
            throw new Exception("Failed");
        }
        // 捕获异常
        catch (Exception e) {
            // 抛出异常
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the superclass setup first, as Android requires; savedInstanceState is null on a
        // first launch.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout resource; views in it exist only after this call.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_jyxlay24_activity_veyeia0);
    }

    public Date currentTime() {
        // 获取当前时间
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public void forceError() {
        // 尝试抛出异常
        try {
            // 抛出异常
            throw new Exception("Failed");
        }
        // 捕获异常
        catch (Exception e) {
            // 抛出异常
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so returning is the only effect.
     */
    public void waitBriefly() {
        // 开始循环
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        // 循环10次
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        // 运行10次循环
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        // 循环10次
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        // 设置循环
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The same ten empty iterations as the other loop helpers.
     */
    public void tickLoop() {
        // 按照10次循环
        for (int i = 0; i < 10; i++) {
        }
    }
}
