/*
 * Runs work on a fixed-size background pool and delivers completion callbacks on the main thread.
 * execute runs onRun on a pool thread and then posts onComplete to a main-Looper Handler; for
 * TaskCallListener, onComplete receives onRun's result. post sends a Runnable straight to the main
 * thread.
 */
package com.obvarel.commonlib.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    private final Handler mainHandler;
    private final ThreadPoolExecutor executor;

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    private ThreadPoolManager() {
        // Core and maximum sizes are equal, so the pool is fixed: a 4-core device gets 4*2+1 = 9
        // threads. The queue is unbounded, so extra tasks wait instead of being rejected.
        int count = Runtime.getRuntime().availableProcessors() * 2 + 1;
        executor = new ThreadPoolExecutor(
                count,
                count,
                30,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());

        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void execute(TaskListener taskListener) {
        executor.execute(() -> {
            // If onRun throws, onComplete is never posted.
            taskListener.onRun();
            mainHandler.post(taskListener::onComplete);
        });
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public <T> void execute(TaskCallListener<T> taskListener) {
        executor.execute(() -> {
            T response = taskListener.onRun();
            mainHandler.post(() -> taskListener.onComplete(response));
        });
    }

    public abstract static class TaskListener {
        public abstract void onRun();

        public void onComplete() {

        }
    }

    public abstract static class TaskCallListener<T> {
        public abstract T onRun();

        public void onComplete(T t) {

        }
    }

    private static final ThreadPoolManager instance = new ThreadPoolManager();
}
