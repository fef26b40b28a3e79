// Stand-in for Huawei HMF tasks: an already finished result; listeners run on the main looper.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final java.util.List<Runnable> pending = new java.util.ArrayList<>();

    Task() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.finish(result, null);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.finish(null, e);
        return task;
    }

    synchronized void finish(TResult result, Exception e) {
        if (complete) return;
        this.result = result;
        this.exception = e;
        complete = true;
        for (Runnable r : pending) post(r);
        pending.clear();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        whenDone(() -> {
            if (exception == null) listener.onSuccess(result);
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
        whenDone(() -> {
            if (exception != null) listener.onFailure(exception);
        });
        return this;
    }

    private synchronized void whenDone(Runnable r) {
        if (complete) post(r);
        else pending.add(r);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
