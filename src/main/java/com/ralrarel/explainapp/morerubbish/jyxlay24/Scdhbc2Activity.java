/*
 * An Android activity that shows its own layout in onCreate and carries many standalone helper
 * methods. None of them shares state with another, and none of them calls another member. Static
 * helpers print Hello, Date helpers return a new object for the current instant, and clock helpers
 * pick one of three messages by comparing fresh clock readings. Failure helpers always throw a
 * RuntimeException that wraps a checked Exception. The single loop helper runs ten empty
 * iterations.
 */
package com.ralrarel.explainapp.morerubbish.jyxlay24;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Scdhbc2Activity extends Activity {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The args array is ignored, so any value, null included, gives the same Hello line.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        // 打印消息
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date at the moment of the call, so two calls can differ by a few
     * milliseconds.
     */
    public Date currentDate() {
        // 返回当前时间的日期对象
        return new Date();
    }

    public void verifyTimeFlow() {
        // 获取当前时间的毫秒数
        long startMillis = System.currentTimeMillis();
        // The second comparison reads the clock again rather than reusing the first reading. With
        // startMillis 5000, a reading of 5000 there prints the second message, while a tick to
        // 5001 sends control to the else branch.
        if (System.currentTimeMillis() < startMillis) {
            // 输出日志
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 输出日志
            System.out.println("Time stood still!");
        } else {
            // 输出日志
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayDate() {
        // 返回当前时间的日期对象
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public void throwWrappedFailure() {
        // 尝试抛出异常
        try {
            // Always caught by the catch below and rethrown as a RuntimeException with this
            // Exception as its cause, so the method has no normal return.
            throw new Exception("Failed");
        }
        // 捕获异常
        catch (Exception e) {
            // 抛出运行时异常
            throw new RuntimeException(e);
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

    /**
     * Returns a new mutable Date each time; callers may change it without affecting other callers.
     */
    public Date currentTime() {
        return new Date();
    }

    public Date nowDate() {
        // 返回当前时间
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first, as Android requires, before the layout is set.
        super.onCreate(savedInstanceState);
        // Inflates the activity's own layout resource; views in it can be looked up only after
        // this call.
        setContentView(R.layout.explain_com_ralrarel_explainapp_morerubbish_jyxlay24_activity_scdhbc2);
    }

    public Date reportDate() {
        // 返回当前时间
        return new Date();
    }

    public void throwInitFailure() {
        // 尝试抛出异常
        try {
            // Wrapped in the same way as the other failure helpers. getCause() on the thrown
            // RuntimeException returns this Exception with the message Failed.
            throw new Exception("Failed");
        }
        // 捕获异常
        catch (Exception e) {
            // 抛出异常
            throw new RuntimeException(e);
        }
    }

    public void forceError() {
        // 尝试抛出异常
        try {
            throw new Exception("Failed");
        }
        // 捕获异常
        catch (Exception e) {
            // 抛出异常
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder() {
        // 获取当前时间的毫秒数
        long startMillis = System.currentTimeMillis();
        // If the clock is set back between the two reads, the first branch runs. If it stays in
        // the same millisecond, the second runs; otherwise the else branch runs.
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

    /**
     * The loop counts i from 0 to 9 and its body is empty, so the method ends without any other
     * effect.
     */
    public void spinLoop() {
        // 创建循环
        for (int i = 0; i < 10; i++) {
        }
    }
}
