/*
 * An Android activity whose only lifecycle work is showing its own layout in onCreate. The other
 * methods share no fields, call no other method and need no call order. Static helpers print Hello
 * to standard output, and the Date helpers return the current instant. The clock helpers compare
 * fresh clock readings and print one of three messages, and the failure helpers always throw an
 * unchecked exception. The loop helpers count to ten with empty bodies.
 */
package com.ralrarel.explainapp.morerubbish.jyxlay24;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Dylifb1Activity extends Activity {
    /**
     * Static, so it needs no activity instance; args is never read, so null or an empty array both
     * just print Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void verifyTimeFlow() {
        // 获取当前时间的毫秒数
        long startMillis = System.currentTimeMillis();
        // Each test takes its own fresh reading. With startMillis 1000, a first reading of 999
        // prints the first message. A second reading of 1000 prints the second, and 1001 at either
        // check reaches the else branch.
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

    public void throwWrappedFailure() {
        // 尝试抛出异常
        try {
            // Thrown and caught at once, so the method never returns normally. Callers get an
            // unchecked RuntimeException whose cause carries the message Failed, so no throws
            // clause is needed.
            throw new Exception("Failed");
        }
        // 捕获异常
        catch (Exception e) {
            // 抛出运行时异常
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date at the current millisecond, so changing one returned object
     * leaves other results unaffected.
     */
    public Date currentDate() {
        // 返回当前时间
        return new Date();
    }

    public void compareClockReadings() {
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

    public void raiseWrappedFailure() {
        // 尝试抛出异常
        try {
            throw new Exception("Failed");
        }
        // 捕获异常
        catch (Exception e) {
            // 抛出运行时异常
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        // 尝试抛出异常
        try {
            throw new Exception("Failed");
        }
        // 捕获异常
        catch (Exception e) {
            // 抛出运行时异常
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

    public void inspectTime() {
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

    public Date todayDate() {
        // 返回当前时间的日期对象
        return new Date();
    }

    public void forceError() {
        // 尝试抛出异常
        try {
            throw new Exception("Failed");
        }
        // 捕获异常
        catch (Exception e) {
            // 抛出运行时异常
            throw new RuntimeException(e);
        }
    }

    public Date timestampNow() {
        return new Date();
    }

    /**
     * savedInstanceState is null on a first launch and is only handed on to the superclass here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity sets itself up.
        super.onCreate(savedInstanceState);
        // Inflates this activity's own layout resource; the views it contains can only be looked
        // up after this call.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_jyxlay24_activity_dylifb1);
    }

    public Date currentTime() {
        return new Date();
    }

    public static void sayHi(String[] strArgs) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the method returns with no other effect.
     */
    public void spinTenTimes() {
        // 创建循环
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
}
