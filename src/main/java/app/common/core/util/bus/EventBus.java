/*
 * Delivers posted objects to registered objects by reflection. post() copies the subscriber list
 * under the lock. For each subscriber it then scans the public @Subscribe methods with one
 * parameter that accepts the event, supertypes included. Each match runs at once, or is queued on
 * a main-thread Handler when it asks for MAIN and the post is off the main thread. deliver()
 * checks registration again just before the call, so an object unregistered before a queued
 * delivery runs is skipped.
 */
package app.common.core.util.bus;

import android.os.Handler;
import android.os.Looper;

import com.publicutils.baselibs.utils.rxbus2.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import core.common.base.utils.bus.Subscribe;

/**
 * The app's event bus. Registered objects get each posted event in their public @Subscribe
 * methods whose parameter type accepts it, on the poster's thread or, for ThreadMode.MAIN, on the
 * main thread. AppEventBus, EventBusUtil and EventBusManager hand out this same bus.
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    /**
     * Kept in registration order. register() ignores an object that is already present, compared
     * with equals.
     */
    private final List<Object> subscribers = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public static EventBus getInstance() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void post(final Object event) {
        List<Object> targets;
        synchronized (this) {
            // Walking a copy lets subscribers register or unregister during delivery without
            // changing the list being walked.
            targets = new ArrayList<>(subscribers);
        }
        for (final Object subscriber : targets) {
            // getMethods() also returns inherited public methods, so subscriber methods declared
            // in a superclass receive events too.
            for (final Method method : subscriber.getClass().getMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || method.getParameterTypes().length != 1
                        || !method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                // A MAIN method posted from the main thread runs at once. Methods in any other
                // mode run on the posting thread.
                if (subscribe.threadMode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            deliver(subscriber, method, event);
                        }
                    });
                } else {
                    deliver(subscriber, method, event);
                }
            }
        }
    }

    private void deliver(Object subscriber, Method method, Object event) {
        if (!isRegistered(subscriber)) {
            return;
        }
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            // A method that cannot be invoked becomes an IllegalStateException on the delivering
            // thread.
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // The subscriber's own exception is unwrapped and rethrown inside a RuntimeException.
            // It stops delivery to the methods and subscribers still to come in this post.
            throw new RuntimeException(e.getCause());
        }
    }
}
