/*
 * Adapts one stored object to many unrelated callback interfaces. Each interface method casts the
 * stored target to the type it needs and forwards to it, so callers may only invoke the methods
 * that match the target's real type. The integer tag picks the behavior in the two methods whose
 * work depends on what kind of target is held: closing a job or pending result, or running a
 * camera session's snapshot dispatch. The static fields cache a reflective lookup of a hidden
 * platform view class, and loadGhostViewClass performs it at most once.
 */
package app.transition;

import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.q3_2;
import androidx.arch.core.util.Function;
import androidx.drawerlayout.widget.DrawerLayout;

import app.camera.CameraSession;
import app.camera.PendingResult;
import app.camera.callback.Visibility;
import app.futures.AsyncFunction;
import app.futures.Closer;
import app.futures.Futures;

import com.bumptech.glide.request.target.ViewTarget;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.common.util.concurrent.ListenableFuture;

import transform.Transformer;
import work.Job;
import work.Snapshot;
import work.Task;
import value.Value;
import listener.FutureListener;
import animation.AnimationFactory;
import animation.ImageTransition;
import animation.Target;
import state.StateProvider;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class TaggedWrapper implements pool.Callback, Transformer, AsyncFunction, com.google.android.material.internal.a_2, FutureListener, Visibility, Closer, ImageTransition, com.google.android.material.shape.e_2, StateProvider {
    public static Class ghostViewClass;
    public static boolean ghostViewClassLoaded;
    public static Method addGhostMethod;
    public static boolean addGhostMethodLoaded;
    public static Method removeGhostMethod;
    public static boolean removeGhostMethodLoaded;
    /**
     * Selects the branch in closeResource and onSuccess. Tags 3 and 6 get their own branches, and
     * every other value falls to the default.
     */
    public final int tag;
    /**
     * The wrapped object. Its real type must match whichever interface method is called, or the
     * cast in that method throws ClassCastException.
     */
    public final Object target;

    public TaggedWrapper(Object entry, int i) {
        tag = i;
        target = entry;
    }

    public static void loadGhostViewClass() {
        if (!ghostViewClassLoaded) {
            try {
                ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException classNotFoundException) {
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", classNotFoundException);
            }
            // The loaded flag is set even when the lookup fails, so a missing class is logged once
            // and never retried, and ghostViewClass then stays null.
            ghostViewClassLoaded = true;
        }
    }

    private final void handleError(Throwable failure) {
    }

    @Override
    public com.google.android.material.shape.a_2 a(com.google.android.material.shape.a_2 cornerSize) {
        // Relative sizes pass through unchanged. Any other size has its value from a(boundingBox)
        // divided by the target rectangle's height, so a value of 20 over a height of 80 becomes a
        // relative size of 0.25.
        if (cornerSize instanceof RelativeCornerSize) return cornerSize;
        RectF boundingBox = (RectF) target;
        float width = cornerSize.a(boundingBox);
        return new RelativeCornerSize(width / boundingBox.height());
    }

    @Override
    public ListenableFuture apply(Object input) {
        // The function runs on the calling thread, and its result is then wrapped in a returned
        // future.
        return Futures.immediateFuture(((Function) target).apply_2(input));
    }

    @Override
    public void onViewRemoved(ViewGroup viewGroup, View view) {
    }

    @Override
    public boolean onResourceReady(Object object, Target target2) {
        View view = ((ViewTarget) target2).b;
        if (view != null) {
            // Any animation already running is cleared before the new one, built by the target
            // factory from the view's context, is started.
            view.clearAnimation();
            view.startAnimation(((AnimationFactory) target).createAnimation(view.getContext()));
        }
        return false;
    }

    @Override
    public File toFile() {
        return new File((String) target);
    }

    @Override
    public void closeResource(Throwable th) {
        switch (tag) {
            // Tag 3 means the target is a Job: the job is cancelled first, then the loop walks the
            // list returned by d() in order until it reaches this job.
            case 3:
                Job task = (Job) target;
                task.cancel();
                androidx.appcompat.widget.w_2 taskMod = task.queue;
                // cancel every job queued before this one
                for (Task otherTask : (ArrayList<Task>) taskMod.d()) {
                    if (otherTask == task) {
                        break;
                    }
                    ((Job) otherTask).cancel();
                }
                // The removal is done while holding the lock object b, so it does not interleave
                // with other code that synchronizes on the same object.
                synchronized (taskMod.b) {
                    ((LinkedHashSet) taskMod.e).remove(task);
                }
                return;
            // Tag 6 means the target is a PendingResult, which is simply closed. Any other tag
            // does nothing here.
            case 6:
                ((PendingResult) target).close();
                return;
            default:
                return;
        }
    }

    @Override
    public boolean handleDrawerClick(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) target;
        // Returns true only when the static check passes and i(view) is not 2, and in that case it
        // first calls b(view). Otherwise the click is left unhandled.
        if (DrawerLayout.n(view)) {
            if (drawerLayout.i(view) != 2) {
                drawerLayout.b(view);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSuccess(Object task) {
        switch (tag) {
            // Tags 3 and 6 expect a Void result and ignore it.
            case 3:
                Void unused = (Void) task;
                return;
            case 6:
                Void unused2 = (Void) task;
                return;
            default:
                // Any other tag treats the target as a CameraSession and the result as a List,
                // which is not used further.
                List list = (List) task;
                Object obj = ((CameraSession) target).lock;
                CameraSession cameraSession;
                Snapshot taskMod;
                // Fields are read under the session lock, which returns early if the session is
                // closed and marks it busy, so that the dispatch can run outside the lock.
                synchronized (obj) {
                    cameraSession = (CameraSession) target;
                    if (cameraSession.closed) {
                        return;
                    }
                    cameraSession.busy = true;
                    taskMod = cameraSession.snapshot;
                }
                try {
                    cameraSession.handler.dispatch(taskMod);
                } catch (Exception exception) {
                    synchronized (((CameraSession) target).lock) {
                        ((CameraSession) target).snapshot.release();
                    }
                }
                synchronized (((CameraSession) target).lock) {
                    cameraSession = (CameraSession) target;
                    cameraSession.busy = false;
                }
                // finish is called only after busy has been reset, and outside the lock.
                cameraSession.finish();
                return;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        ((View) target).setVisibility(visibility);
    }

    @Override
    public Object createState() {
        // reading the static field makes sure TransitionState is initialized
        Object emptyState = TransitionState.EMPTY;
        // The config's fields supply the parts of the new state, and each is cast to the type the
        // TransitionState constructor expects, in that order.
        q3_2 config = (q3_2) target;
        Value value = (Value) config.a;
        TransitionValues transitionValues = (TransitionValues) config.e;
        TransitionPath transitionPath = (TransitionPath) config.f;
        Value value2 = (Value) config.b;
        Value value3 = (Value) config.c_3;
        Value value4 = (Value) config.d;
        com.google.common.reflect.AdAndPermissionCallback statePool = (com.google.common.reflect.AdAndPermissionCallback) config.g;
        return new TransitionState(value, value2, value3, value4, transitionValues, transitionPath, statePool);
    }
}
