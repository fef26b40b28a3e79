package androidx.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import androidx.camera.camera2.internal.compat.q_2;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.view.a1_2;
import androidx.core.view.i0_2;
import androidx.core.widget.AutoScrollHelper;
import androidx.emoji2.text.s_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.ListFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.n2;
import androidx.recyclerview.widget.o2_2;
import androidx.recyclerview.widget.p2_2;
import androidx.recyclerview.widget.w0_2;
import androidx.recyclerview.widget.x0_2;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerLayer;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.OSUtils;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.tencent.connect.avatar.ImageActivity;
import com.tencent.connect.common.AssistActivity;
import com.tencent.open.TDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One Runnable whose work is chosen by the kind code in a. The case for that code casts b to one
 * fixed type, so a and b must always be set as a matching pair.
 */
public final class e_2 implements Runnable {

    // Selects the action that run() performs.
    public final int a;

    // The object the selected action works on.
    public Object b;

    /**
     * The object's type must match the cast used by the case for kind. A mismatch shows up only
     * when run() executes, as a ClassCastException.
     */
    public e_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    /**
     * Kind 17. Within each branch the DialogFragment check comes first, because a DialogFragment
     * is also a Fragment and would otherwise go to the plain Fragment constructor. Any other
     * object leaves b null, and then a(), b(), c() and d() do nothing.
     */
    public e_2(Object obj) {
        this.a = 17;
        if (obj instanceof Activity) {
            if (this.b == null) {
                this.b = new com.gyf.immersionbar.h_2((Activity) obj);
            }
        } else if (obj instanceof Fragment) {
            if (this.b == null) {
                if (obj instanceof DialogFragment) {
                    this.b = new com.gyf.immersionbar.h_2((DialogFragment) obj);
                } else {
                    this.b = new com.gyf.immersionbar.h_2((Fragment) obj);
                }
            }
        } else if ((obj instanceof android.app.Fragment) && this.b == null) {
            if (obj instanceof android.app.DialogFragment) {
                this.b = new com.gyf.immersionbar.h_2((android.app.DialogFragment) obj);
            } else {
                this.b = new com.gyf.immersionbar.h_2((android.app.Fragment) obj);
            }
        }
    }

    public e_2(XBanner obj) {
        this.a = 26;
        // The banner is held weakly, so a pending post does not keep it reachable. run() skips the
        // work once it has been collected.
        this.b = new WeakReference(obj);
    }

    public void a() {
        com.gyf.immersionbar.h_2 bar = (com.gyf.immersionbar.h_2) this.b;
        if (bar != null && bar.l) {
            bar.h.getClass();
        }
    }

    /**
     * After this runs, b is null, so later calls to a(), b(), c() and d() are no-ops.
     */
    public void c() {
        com.gyf.immersionbar.h_2 bar = (com.gyf.immersionbar.h_2) this.b;
        if (bar != null) {
            if (bar.a_5 != null) {
                bar.getClass();
                int delegateInit = com.gyf.immersionbar.d_2.d;
                ArrayList arrayList = com.gyf.immersionbar.c.a.a;
                if (arrayList != null) {
                    arrayList.remove(bar);
                }
                int listenerInit = com.gyf.immersionbar.j.b;
                com.gyf.immersionbar.j navigationObserver = com.gyf.immersionbar.i_2.a;
                bar.h.getClass();
                navigationObserver.removeOnNavigationBarListener(null);
            }
            // When g is set, the parent wrapper e gets h() again, unless its hide setting is
            // FLAG_SHOW_BAR.
            if (bar.g) {
                com.gyf.immersionbar.h_2 parentBar = bar.e;
                if (parentBar != null && parentBar.h.c != BarHide.FLAG_SHOW_BAR) {
                    parentBar.h();
                }
            }
            bar.l = false;
            this.b = null;
        }
    }

    public void b() {
        com.gyf.immersionbar.h_2 bar = (com.gyf.immersionbar.h_2) this.b;
        if (bar != null) {
            bar.j();
            // If isEMUI3_x is false, c() always runs. If it is true, d() runs only when l is set,
            // f is clear and h.l is set.
            if (!OSUtils.isEMUI3_x()) {
                bar.c();
            } else if (bar.l && !bar.f && bar.h.l) {
                bar.d();
            } else {
                bar.c();
            }
            a();
        }
    }

    public void d() {
        com.gyf.immersionbar.h_2 bar = (com.gyf.immersionbar.h_2) this.b;
        if (bar != null) {
            bar.j();
            // Nothing is applied again unless l is set, f is clear and h exists.
            if (!bar.f && bar.l && bar.h != null) {
                if (OSUtils.isEMUI3_x() && bar.h.m) {
                    bar.d();
                } else {
                    if (bar.h.c != BarHide.FLAG_SHOW_BAR) {
                        bar.h();
                    }
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                try {
                    ComponentActivity.o((ComponentActivity) this.b);
                    return;
                } catch (IllegalStateException exception) {
                    // Only an IllegalStateException with exactly this message is swallowed. Any
                    // other is rethrown.
                    if (TextUtils.equals(exception.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw exception;
                }
            case 1:
                AutoScrollHelper autoScrollHelper = (AutoScrollHelper) this.b;
                if (autoScrollHelper.o) {
                    boolean needsReset = autoScrollHelper.m;
                    androidx.core.widget.a_2 scroller = autoScrollHelper.a;
                    // The scroller's timestamps are reset only once after m is raised. g of -1
                    // means no stop time has been set yet.
                    if (needsReset) {
                        autoScrollHelper.m = false;
                        scroller.getClass();
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.e = startTime;
                        scroller.g = -1L;
                        scroller.f = startTime;
                        scroller.h = 0.5f;
                    }
                    // Scrolling stops when a stop time exists and i ms have passed since it, or
                    // when g() returns false. Clearing o ends the repost loop.
                    if (scroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !autoScrollHelper.g()) {
                        autoScrollHelper.o = false;
                        return;
                    }
                    if (autoScrollHelper.n) {
                        autoScrollHelper.n = false;
                        long eventTime = SystemClock.uptimeMillis();
                        // Action 3 is ACTION_CANCEL. It is sent only once per n, so the target
                        // view drops any touch gesture it was tracking.
                        MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0);
                        autoScrollHelper.c.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // f is 0 only if start was never stamped. The delta below needs a previous
                    // frame time.
                    if (scroller.f == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    float value = scroller.a(currentTime);
                    long elapsed = currentTime - scroller.f;
                    scroller.f = currentTime;
                    // Pixels = elapsed × (4v − 4v²) × d. The factor is 0 at v = 0 and v = 1 and
                    // peaks at 1 when v = 0.5. For example, 16 ms at v = 0.5 with d = 2 gives 32.
                    autoScrollHelper.f((int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d));
                    View view = autoScrollHelper.c;
                    WeakHashMap weakHashMap = a1_2.a;
                    // This runnable is reposted for the next frame, so the loop continues until o
                    // is cleared.
                    i0_2.m(view, this);
                    return;
                }
                return;
            case 2:
                androidx.fragment.app.g_2 viewTransition = (androidx.fragment.app.g_2) this.b;
                viewTransition.b.endViewTransition(viewTransition.c);
                viewTransition.d.e();
                return;
            case 3:
                final DialogFragment dialogFragment = (DialogFragment) this.b;
                dialogFragment.F0.onDismiss(dialogFragment.N0);
                return;
            case 4:
                ((FragmentManager) this.b).x(true);
                return;
            case 5:
                ((ListFragment) this.b).G0.focusableViewAvailable(((ListFragment) this.b).G0);
                return;
            case 6:
                c0_2 fastScroller = (c0_2) this.b;
                int animationState = fastScroller.A;
                ValueAnimator valueAnimator = fastScroller.z;
                // Only states 1 and 2 proceed. State 1 cancels the running animator first. Every
                // path then sets state 3 and animates from the current value to 0 over 500 ms.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fastScroller.A = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 7:
                s_2 tileDispatcher = (s_2) this.b;
                // Every queued message is drained in one run. An unknown what value is logged, not
                // thrown.
                for (x0_2 message = ((q_2) tileDispatcher.a).z(); message != null; message = ((q_2) tileDispatcher.a).z()) {
                    int what = message.b;
                    if (what != 1) {
                        if (what != 2) {
                            if (what != 3) {
                                StringBuilder text = new StringBuilder();
                                text.append("Unsupported message, what=");
                                text.append(message.b);
                                Log.e("ThreadUtil", text.toString());
                            } else {
                                ((o2_2) tileDispatcher.d).c(message.c, message.d);
                            }
                        } else {
                            p2_2 tile = (p2_2) message.h;
                            ((o2_2) tileDispatcher.d).b(message.c, tile);
                        }
                    } else {
                        ((o2_2) tileDispatcher.d).a(message.c, message.d);
                    }
                }
                return;
            case 8:
                // Loops until the queue returns null. Only then is flag c cleared.
                while (true) {
                    w0_2 backgroundDispatcher = (w0_2) this.b;
                    x0_2 backgroundMessage = ((q_2) backgroundDispatcher.b).z();
                    if (backgroundMessage == null) {
                        ((AtomicBoolean) backgroundDispatcher.c).set(false);
                        return;
                    } else {
                        int backgroundWhat = backgroundMessage.b;
                        if (backgroundWhat == 1) {
                            ((q_2) backgroundDispatcher.b).H(1);
                            ((n2) backgroundDispatcher.e).d(backgroundMessage.c);
                        } else if (backgroundWhat == 2) {
                            ((q_2) backgroundDispatcher.b).H(2);
                            ((q_2) backgroundDispatcher.b).H(3);
                            ((n2) backgroundDispatcher.e).b(backgroundMessage.c, backgroundMessage.d, backgroundMessage.e, backgroundMessage.f, backgroundMessage.g);
                        } else if (backgroundWhat == 3) {
                            ((n2) backgroundDispatcher.e).c(backgroundMessage.c, backgroundMessage.d);
                        } else if (backgroundWhat != 4) {
                            StringBuilder backgroundText = new StringBuilder();
                            backgroundText.append("Unsupported message, what=");
                            backgroundText.append(backgroundMessage.b);
                            Log.e("ThreadUtil", backgroundText.toString());
                        } else {
                            p2_2 recycledTile = (p2_2) backgroundMessage.h;
                            ((n2) backgroundDispatcher.e).a(recycledTile);
                        }
                    }
                }
            case 9:
                RecyclerView recyclerView = (RecyclerView) this.b;
                // Nothing happens unless u is set and no layout is already requested. When x is
                // set, only w is recorded and n() is not called.
                if (recyclerView.u && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.s) {
                        recyclerView.requestLayout();
                        return;
                    } else {
                        if (recyclerView.x) {
                            recyclerView.w = true;
                            return;
                        }
                        recyclerView.n();
                        return;
                    }
                }
                return;
            case 10:
                ((StaggeredGridLayoutManager) this.b).E0();
                return;
            case 11:
                ((FragmentStateAdapter) this.b).j = false;
                ((FragmentStateAdapter) this.b).z();
                return;
            case 12:
                Carousel carousel = (Carousel) this.b;
                carousel.o.setProgress(0.0f);
                carousel.getClass();
                carousel.getClass();
                int index = carousel.n;
                throw null;
            case 13:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.b;
                e7.d_2 listener = smartRefreshLayout.G0;
                if (listener != null) {
                    listener.d(smartRefreshLayout);
                    return;
                } else {
                    // Without a G0 listener, o(2000, false) is called instead.
                    smartRefreshLayout.o(2000, false);
                    return;
                }
            case 14:
                int defaultMode = TextStickerLayer.DEFAULT_MODE;
                ((TextStickerLayer) this.b).updateEditorPosition();
                return;
            case 15:
                RequestManager requestManager = (RequestManager) this.b;
                requestManager.c.f(requestManager);
                return;
            case 16:
                View inputView = (View) this.b;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, 1);
                return;
            case 17:
                com.gyf.immersionbar.h_2 bar = (com.gyf.immersionbar.h_2) this.b;
                if (bar != null) {
                    Activity activity = bar.a_5;
                    if (activity != null) {
                        new com.gyf.immersionbar.a_2(activity, 0);
                        throw null;
                    }
                    return;
                }
                return;
            case 18:
                com.tencent.connect.auth.a_2 authDialog = ((com.tencent.connect.auth.k_2) this.b).a;
                authDialog.i.loadUrl(authDialog.n);
                return;
            case 19:
                final ImageActivity imageActivity = ((com.tencent.connect.avatar.a_2) this.b).b;
                float cropWidth = imageActivity.n.width();
                Matrix imageMatrix = imageActivity.d.getImageMatrix();
                float[] values = new float[9];
                imageMatrix.getValues(values);
                // Matrix values: index 0 is scale X, 2 is translate X, 5 is translate Y.
                float translateX = values[2];
                float translateY = values[5];
                float scale = values[0];
                // For example, a crop rectangle 320 wide gives an output scale of 2.0.
                float outputScale = 640.0f / cropWidth;
                // The crop edge is mapped back to bitmap pixels and clamped at 0. For example,
                // n.left 100, translate 40 and scale 2 give 30.
                int left = (int) ((imageActivity.n.left - translateX) / scale);
                if (left < 0) {
                    left = 0;
                }
                int top = (int) ((imageActivity.n.top - translateY) / scale);
                if (top < 0) {
                    top = 0;
                }
                Matrix matrix = new Matrix();
                matrix.set(imageMatrix);
                matrix.postScale(outputScale, outputScale);
                // The source square is 650 display units in bitmap pixels, for example 325 at
                // scale 2. Width and height are cut short at the bitmap's right and bottom edges.
                int cropSize = (int) (650.0f / scale);
                int sourceWidth = Math.min(imageActivity.p.getWidth() - left, cropSize);
                int sourceHeight = Math.min(imageActivity.p.getHeight() - top, cropSize);
                try {
                    Bitmap scaled = Bitmap.createBitmap(imageActivity.p, left, top, sourceWidth, sourceHeight, matrix, true);
                    // If the scaled bitmap is smaller than 640×640, createBitmap throws
                    // IllegalArgumentException. The catch below reports it with code -5.
                    Bitmap cropped = Bitmap.createBitmap(scaled, 0, 0, 640, 640);
                    scaled.recycle();
                    imageActivity.d(cropped);
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    imageActivity.e("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u8be5\u56fe\u7247\u662f\u5426\u6709\u6548", 1);
                    imageActivity.c(-5, null, "\u56fe\u7247\u8bfb\u53d6\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u8be5\u56fe\u7247\u662f\u5426\u6709\u6548", e.getMessage());
                    imageActivity.g();
                    return;
                }
            case 20:
                e_2 outerRunnable = (e_2) this.b;
                ((com.tencent.connect.avatar.c) outerRunnable.b).clearAnimation();
                ((com.tencent.connect.avatar.c) outerRunnable.b).b();
                return;
            case 21:
                // Waits briefly, then posts the follow-up action to the view.
                try {
                    // The sleep blocks whichever thread runs this. An interrupt is only printed,
                    // and the follow-up is still posted.
                    Thread.sleep(300L);
                } catch (InterruptedException interrupted) {
                    interrupted.printStackTrace();
                }
                // Kind 20 receives this runnable and reaches the view through its b.
                e_2 followUp = new e_2(this, 20);
                com.tencent.connect.avatar.c avatarView = (com.tencent.connect.avatar.c) this.b;
                avatarView.post(followUp);
                // g is cleared only after the follow-up has been posted.
                avatarView.g = false;
                return;
            case 22:
                Window window = ((TDialog) this.b).getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        // Each level may be absent. Padding is cleared only on the decor view's
                        // first child.
                        View childAt = ((ViewGroup) decorView).getChildAt(0);
                        if (childAt != null) {
                            childAt.setPadding(0, 0, 0, 0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 23:
                DrawableContainerCompat drawableContainerCompat = (DrawableContainerCompat) this.b;
                drawableContainerCompat.a(true);
                drawableContainerCompat.invalidateSelf();
                return;
            case 24:
                e3.c actionQueue = (e3.c) this.b;
                // This loop has no exit. Each item removed from d goes to b(), and an interrupt
                // only restores the thread's interrupt flag.
                while (true) {
                    try {
                        actionQueue.b((e3.b_2) actionQueue.d.remove());
                    } catch (InterruptedException interruption) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 25:
                f4.b_2 settlingTracker = (f4.b_2) this.b;
                // b is cleared first. If the drag helper still reports g() as true, a() is called
                // again with the same target. Otherwise D() runs only when J equals 2.
                settlingTracker.b = false;
                BottomSheetBehavior bottomSheetBehavior = settlingTracker.d;
                v0.c dragHelper = bottomSheetBehavior.K;
                if (dragHelper == null || !dragHelper.g()) {
                    if (bottomSheetBehavior.J == 2) {
                        bottomSheetBehavior.D(settlingTracker.a);
                        return;
                    }
                    return;
                } else {
                    settlingTracker.a(settlingTracker.a);
                    return;
                }
            case 26:
                XBanner xBanner = (XBanner) ((WeakReference) this.b).get();
                if (xBanner != null) {
                    ViewPager viewPager = xBanner.f;
                    if (viewPager != null) {
                        // The pager moves forward by one page. f() runs even when the pager is
                        // null.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                    xBanner.f();
                    return;
                }
                return;
            case 27:
                ViewPager pager = (ViewPager) this.b;
                // 0 is SCROLL_STATE_IDLE, set before r() runs.
                pager.setScrollState(0);
                pager.r();
                return;
            case 28:
                p7.a_2.u("openSDK_LOG.AssistActivity", "onActivityResult finish delay");
                ((AssistActivity) this.b).finish();
                return;
            // Every kind not matched above lands here, so b must be a TaskCompletionSource.
            default:
                ((TaskCompletionSource) this.b).a.b();
                return;
        }
    }
}
