/*
 * Static helpers for futures: they attach success and failure callbacks, read results without
 * giving up on thread interruption, build immediate or chained futures, and forward one future's
 * outcome into a completer. Callbacks run through TaskRunner2 in mode 0, which reads the value
 * with getDone and passes either the value or the failure cause to the callback. Several helpers
 * call getClass on their arguments first, so a null argument throws NullPointerException before
 * anything is registered.
 */
package app.futures;

import androidx.camera.camera2.internal.compat.q_2;
import androidx.camera.core.impl.u_2;

import com.google.common.util.concurrent.v_2;

import app.concurrent.CancellationFuture;
import app.executor.DirectExecutor;
import app.executor.IndexedRunnable;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {
    public static final com.google.common.base.h_2 sizedCache = new com.google.common.base.h_2(25);

    /**
     * Wraps the future and the callback in a mode-0 TaskRunner2 and passes it, with the executor,
     * to the future's e method.
     */
    public static void addCallback(final v_2 future, final ViewDragListener callback, Executor executor) {
        callback.getClass();
        future.e(new TaskRunner2(future, 0, callback), executor);
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the ListFuture, and uses
     * the DirectExecutor from MiscHelpers.t().
     */
    public static ListFuture successfulList(ArrayList futures) {
        return new ListFuture(new ArrayList<>(futures), true, com.bumptech.glide.MiscHelpers.t());
    }

    /**
     * Expects a finished future and passes a message and the isDone result to MiscHelpers.m before
     * reading the value.
     */
    public static Object getDone(Future won) throws ExecutionException {
        boolean ready = won.isDone();

        com.bumptech.glide.MiscHelpers.m("Future was expected to be done, " + won, ready);
        boolean interrupted = false;
        try {
            // Calls get again after every interrupt and restores the interrupt flag once, in
            // finally. A thread interrupted twice while waiting still gets the value and leaves
            // with its flag set.
            while (true) {
                try {
                    return won.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted)
                Thread.currentThread().interrupt();
        }
    }

    /**
     * Uses the same loop as getDone but skips the done check, so it blocks until the future
     * finishes.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {

        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static ImmediateFuture immediateFuture(Object value) {
        // A null value maps to the shared ImmediateFuture.NULL instance instead of a new object.
        if (value == null) {
            return ImmediateFuture.NULL;
        }
        return new ImmediateFuture(value, 0);
    }

    public static v_2 wrapIfPending(v_2 pending) {
        pending.getClass();
        if (pending.isDone()) {
            return pending;
        } else {
            return com.bumptech.glide.c.u(new u_2(pending, 22));
        }
    }

    public static void transferResult(boolean mayInterruptIfRunning, v_2 sourceFuture, androidx.concurrent.futures.b_2 completer, DirectExecutor archi) {
        sourceFuture.getClass();
        completer.getClass();
        archi.getClass();
        Futures.addCallback(sourceFuture, new q_2(completer), archi);
        // When interruption is allowed, an IndexedRunnable in mode 3 for the source future is
        // attached to the completer's cancellation future on a direct executor. If field c is
        // null, this step is skipped.
        if (mayInterruptIfRunning) {
            IndexedRunnable taskRunner = new IndexedRunnable(sourceFuture, 3);
            DirectExecutor directExecutor = com.bumptech.glide.MiscHelpers.t();
            CancellationFuture cancellationFuture = completer.c;
            if (cancellationFuture != null) {
                cancellationFuture.addListener(taskRunner, directExecutor);
            }
        }

    }

    public static ChainingFuture callbackFuture(v_2 input, FutureFunction function, Executor executor) {

        // The output holds both the function and the input, and is then registered on the input
        // with the caller's executor.
        ChainingFuture output = new ChainingFuture(function, input);
        input.e(output, executor);
        return output;
    }
}
