/*
 * A single Runnable type serves many unrelated jobs: the int mode picks a branch in run, and each
 * branch casts owner and payload to the types it needs. The jobs include delivering future results
 * to callbacks, running queued list-item move animations, detaching text watchers, showing login
 * dialogs, reflectively stopping an activity, compressing and copying an image then reporting
 * through a Handler, sending reports with retries, invoking task listeners under a lock,
 * completing futures, and stepping a serial executor. The constructors only store the three
 * fields; no state is shared between instances, but many branches read static state such as
 * SdkUtil.appContext. Any mode above 24 falls to the default branch.
 */
package app.futures;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.core.provider.FontsContractCompat$FontRequestCallback;
import androidx.core.view.a1_2;
import androidx.core.view.i0_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.s_2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.textfield.k_2;
import com.google.android.material.textfield.o_2;
import com.google.common.util.concurrent.v_2;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.tencent.connect.auth.AuthAgent;
import com.tencent.connect.avatar.ImageActivity;
import com.tencent.connect.common.Constants;
import com.tencent.open.TDialog;
import com.tencent.open.web.security.JniInterface;

import app.auth.AuthListener;
import app.bridge.TargetAdapter;
import app.callback.ContextBlock;
import app.dispatch.MessageHandler;
import app.image.TmsUtil;
import app.listener.CompleteListener;
import app.listener.FailureListener;
import app.listener.SuccessListener;
import app.recreate.Recreation;
import app.recreate.RecreationCallbacks;
import app.report.AttaReporter;
import app.tasks.TaskListenerHolder;
import app.threads.ThreadConfig;
import app.util.OpenConfig;
import app.util.SdkUtil;
import app.util.SerialExecutor;
import app.widget.DragHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunner2 implements Runnable {
    /**
     * Chooses the branch in run and in toString; fixed at construction.
     */
    public final int mode;
    /**
     * Holds the object the job acts for, such as a callback, an animator, a handler, a listener
     * holder or a SerialExecutor; its type depends on mode.
     */
    public final Object owner;
    /**
     * Holds the job's input, such as a future, a pending list, a view, a URL or a Runnable; its
     * type also depends on mode.
     */
    public final Object payload;


    @Override
    public String toString() {
        // Only mode 0 gives a custom text, which names the callback; all other modes use
        // Object.toString.
        switch (mode) {
            case 0:
                return TaskRunner2.class.getSimpleName() + "," + (ViewDragListener) owner;
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            // The payload future is read with getDone. An ExecutionException is unwrapped so the
            // callback sees the real cause, or the wrapper itself when the cause is null. Runtime
            // exceptions and Errors also go to onFailure, and onSuccess runs only when no
            // exception was thrown.
            case 0: {
                ViewDragListener callback = (ViewDragListener) owner;

                Object value;
                try {
                    value = Futures.getDone((Future) payload);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        callback.onFailure(e);
                    } else {
                        callback.onFailure(cause);
                    }
                    return;
                } catch (RuntimeException e2) {
                    callback.onFailure(e2);
                    return;
                } catch (Error e3) {
                    callback.onFailure(e3);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            case 1: {
                // Runs one batch of queued moves on the animator. Each entry can animate an old
                // view, a new view, or both.
                ArrayList mPendingMoves = (ArrayList) payload;

                Iterator moveInfoItr = mPendingMoves.iterator();
                DefaultItemAnimator animationds = (DefaultItemAnimator) owner;
                while (moveInfoItr.hasNext()) {
                    s_2 moveInfo = (s_2) moveInfoItr.next();

                    RecyclerView.ViewHolder holder = moveInfo.a;
                    View view = holder == null ? null : holder.itemView;
                    RecyclerView.ViewHolder viewHolder = moveInfo.b;
                    View newView = viewHolder != null ? viewHolder.itemView : null;
                    ArrayList<RecyclerView.ViewHolder> mMoveAnimations = animationds.r;
                    if (view != null) {
                        // The old view keeps the animator's duration f and slides by the field
                        // differences: for example, e=100 and c=40 give translationX 60. It fades
                        // to alpha 0 while sliding, and its holder is recorded in r while it runs.
                        ViewPropertyAnimator oldViewAnim = view.animate().setDuration(animationds.f);
                        mMoveAnimations.add(moveInfo.a);
                        oldViewAnim.translationX((float) (moveInfo.e - moveInfo.c));
                        oldViewAnim.translationY((float) (moveInfo.f - moveInfo.d));
                        oldViewAnim.alpha(0.0f).setListener(new q_2(animationds, moveInfo, oldViewAnim, view)).start();
                    }
                    if (newView != null) {
                        // The new view returns to zero translation and full alpha with the same
                        // duration, and its holder is also recorded in r.
                        ViewPropertyAnimator newViewAnimation = newView.animate();
                        mMoveAnimations.add(moveInfo.b);
                        newViewAnimation.translationX(0.0f).translationY(0.0f).setDuration(animationds.f).alpha(1.0f).setListener(new r_2(animationds, moveInfo, newViewAnimation, newView)).start();
                    }
                }
                // The batch list is emptied and then removed from the animator's n, so it cannot
                // run a second time.
                mPendingMoves.clear();
                animationds.n.remove(mPendingMoves);


                break;
            }
            case 2: {

                // Removes the text watcher held in field e of the owner's b from the EditText,
                // then calls e(true) on that same object.
                EditText editText3 = (EditText) payload;
                com.google.android.material.textfield.a_2 mEditText = ((com.google.android.material.textfield.g_2) ((com.google.android.material.textfield.d_2) owner).b).e;
                editText3.removeTextChangedListener(mEditText);

                ((com.google.android.material.textfield.g_2) ((com.google.android.material.textfield.d_2) owner).b).e(true);
                return;
            }

            case 3: {
                // Reads whether the dropdown popup is showing, passes the flag to h, and stores it
                // in l_3.
                AutoCompleteTextView mEditText = (AutoCompleteTextView) payload;
                boolean z = mEditText.isPopupShowing();
                ((o_2) ((k_2) owner).b).h(z);
                ((o_2) ((k_2) owner).b).l_3 = z;
                return;
            }
            case 4:

                ((AutoCompleteTextView) payload).removeTextChangedListener(((o_2) ((com.google.android.material.textfield.d_2) owner).b).e);
                return;
            case 5: {
                com.google.android.material.textfield.s_2 employeesHRM = (com.google.android.material.textfield.s_2) ((com.google.android.material.textfield.d_2) owner).b;
                EditText mEditText = (EditText) payload;

                mEditText.removeTextChangedListener(employeesHRM.e);

                return;
            }
            case 6: {

                // The static JniInterface.a flag chooses the dialog. When it is set, an action
                // dialog is built with the record's fields; otherwise the branch logs and builds a
                // TDialog with the agent's e() value. In both paths the dialog is shown only while
                // the activity is not finishing, so no window is opened for an activity that is
                // going away.
                boolean jniInterfaceLoadSuccess = JniInterface.a;
                Activity activity = (Activity) payload;
                com.tencent.connect.auth.c authorizeRecord = (com.tencent.connect.auth.c) owner;

                Dialog dialog;
                if (jniInterfaceLoadSuccess) {
                    dialog = new com.tencent.connect.auth.a_2(activity,
                            "action_login", (String) authorizeRecord.b,
                            (AuthListener) authorizeRecord.c_3,
                            ((AuthAgent) authorizeRecord.d).a);
                    if (!activity.isFinishing()) {
                        dialog.show();
                    }
                } else {
                    TargetAdapter.logDebug("openSDK_LOG.AuthAgent",
                            "OpenUi, secure so load failed, goto download QQ.");
                    dialog = new TDialog(activity, "",
                            ((AuthAgent) authorizeRecord.d).e(),
                            (AuthListener) authorizeRecord.c_3,
                            ((AuthAgent) authorizeRecord.d).a);
                    if (!activity.isFinishing()) {
                        dialog.show();
                    }
                }
                return;
            }
            case 7: {
                com.tencent.connect.avatar.d_2 avatar = (com.tencent.connect.avatar.d_2) owner;

                ImageActivity imageActivity = avatar.b;
                // Decodes five HTML entities in the text. For example, "&lt;b&gt;" becomes "<b>".
                String hp = (String) payload;

                String Info = hp;

                //替换Html标签
                String htmlTags[] = {"&gt;", "&lt;", "&quot;", "&#39;", "&amp;"};
                // Order matters: "&amp;" is decoded last, so "&amp;lt;" becomes "&lt;" and not
                // "<". replaceAll treats these entries as regular expressions, so they must stay
                // free of regex metacharacters.
                String tagmatchs[] = {">", "<", "\"", "'", "&"};
                for (int i = 0; i < htmlTags.length && i < tagmatchs.length; i++) {
                    Info = Info.replaceAll(htmlTags[i], tagmatchs[i]);
                }

                // An empty decoded string leaves the view's text and visibility untouched.
                if (!"".equals(Info)) {
                    //设置文字内容
                    imageActivity.h.setText(Info);
                    imageActivity.h.setVisibility(View.VISIBLE);
                }


                break;

            }
            case 8: {
                DragHelper dragCallback = ((SwipeDismissBehavior) owner).a;

                // The branch continues only while a drag helper exists and continueSettling
                // returns true. It then passes this same runnable and the view to i0_2.m; once
                // settling stops, this branch passes nothing further.
                if (dragCallback != null && dragCallback.continueSettling()) {
                    View dragView = (View) payload;
                    WeakHashMap weakHashMap = a1_2.a;
                    i0_2.m(dragView, this);
                }
                break;
            }
            case 9:
                ((RecreationCallbacks) payload).token = owner;

                return;
            case 10:
                ((Application) payload).unregisterActivityLifecycleCallbacks((RecreationCallbacks) owner);


                return;
            case 11:

                Method stopActivityMethod;
                try {
                    // Prefers the three-argument stop method, passing owner, false and a reason
                    // string. When that method is absent, it falls back to the two-argument
                    // performStop.
                    stopActivityMethod = Recreation.performStopWithReason;
                    if (stopActivityMethod != null) {
                        stopActivityMethod.invoke(payload, owner, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        Recreation.performStop.invoke(payload, owner, Boolean.FALSE);
                    }
                } catch (RuntimeException expenser) {
                    // Only the activity's own stop failure is passed on; other runtime errors are swallowed
                    if (expenser.getClass() == RuntimeException.class && expenser.getMessage() != null && expenser.getMessage().startsWith("Unable to stop")) {
                        throw expenser;
                    }
                } catch (Throwable thr) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", thr);
                }


                return;
            case 12:

                ThreadConfig mCoreConfiguration = (ThreadConfig) owner;
                // With strictMode on, any network access on this thread kills the process, because
                // the policy uses penaltyDeath.
                if (mCoreConfiguration.strictMode) {
                    StrictMode.ThreadPolicy permissive = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build();
                    StrictMode.setThreadPolicy(permissive);
                }
                // Every Throwable from the task, Errors included, goes to errorHandler instead of
                // leaving this run method.
                try {
                    ((Runnable) payload).run();
                } catch (Throwable th) {

                    mCoreConfiguration.errorHandler.onError(th);
                }

                return;
            case 13: {


                String destFileUri = (String) payload;
                Handler handler = (Handler) owner;
                boolean zSuccess = false;
                try {
                    // A null bitmap skips the whole block and ends in the shared failure message
                    // 102 with arg1 3.
                    Bitmap sourceBitmap = TmsUtil.decodeBitmap(destFileUri);
                    if (sourceBitmap != null) {
                        String destFileDir;
                        String appediaBasedir;
                        Context appSpecDir = null;

                        if (SdkUtil.appContext != null) {
                            appSpecDir = SdkUtil.appContext;
                        }
                        File appSpecDirFile = null;
                        if (appSpecDir != null) {
                            // The output folder is the first external "Images" files directory
                            // plus the Constants.b subfolder. appediaBasedir stays null on this
                            // path, and that null later allows the copy step.
                            File[] dirs = appSpecDir.getExternalFilesDirs("Images");

                            if (dirs != null && dirs.length > 0) {
                                appSpecDirFile = dirs[0];
                            }
                        }
                        if (appSpecDirFile != null) {
                            destFileDir = appSpecDirFile.getAbsolutePath() + File.separator + com.tencent.connect.common.Constants.b + File.separator;
                            appediaBasedir = null;
                        } else {
                            // The fallback is the cache directory. If that is also missing, a
                            // message with arg1 set to 102 is sent and the method returns without
                            // sending the later failure message.
                            File appediaBasedirFile = null;
                            if (SdkUtil.appContext != null) {
                                appediaBasedirFile = SdkUtil.appContext.getCacheDir();
                            }
                            if (appediaBasedirFile != null) {
                                appediaBasedir = appediaBasedirFile.getAbsolutePath();
                                destFileDir = appediaBasedir + File.separator + com.tencent.connect.common.Constants.b + File.separator;

                                TargetAdapter.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() use cache dir=" + destFileDir);
                            } else {
                                TargetAdapter.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() getCacheDir = null,return error");
                                Message message = handler.obtainMessage();
                                message.arg1 = 102;
                                handler.sendMessage(message);
                                return;
                            }
                        }
                        // The temp file name depends on a hash of the source path, so the same
                        // source maps to the same name.
                        String destFileNameTrim = "share2qq_temp" + SdkUtil.fileNameHash(destFileUri) + ".jpg";
                        // Only images that isOutOfBound reports are compressed. An empty compress
                        // result keeps the original path.
                        if (TmsUtil.isOutOfBound(destFileUri)) {
                            TargetAdapter.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() out of bound,compress!");


                            String saveProcessPic = TmsUtil.compressBitmap(sourceBitmap, destFileDir, destFileNameTrim);
                            if (!TextUtils.isEmpty(saveProcessPic)) {
                                destFileUri = saveProcessPic;
                            }
                        } else {
                            TargetAdapter.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() not out of bound,not compress!");
                        }
                        boolean checkSDPermission = SdkUtil.isAppSpecificDir(destFileUri);
                        TargetAdapter.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() check file isAppSpecificDir=" + checkSDPermission);
                        ArrayList list = new ArrayList(2);
                        String destFilePath;
                        // A file outside the app-specific area is copied there only on the
                        // external-directory path; a failed copy, or the cache path, leaves
                        // destFilePath null. A file already inside that area is used as it is.
                        if (!checkSDPermission) {
                            if (TextUtils.isEmpty(appediaBasedir)) {
                                destFilePath = destFileDir + destFileNameTrim;
                                boolean zSuccess3 = SdkUtil.copyFile(destFileUri, destFilePath);
                                TargetAdapter.logInfo("openSDK_LOG.Util", "copyFileByCheckPermission() copy success:" + zSuccess3);
                                TargetAdapter.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() sd permission not denied. copy to app sepcific:" + destFilePath + ",isSuccess=" + zSuccess3);
                                destFilePath = zSuccess3 ? destFilePath : null;
                            } else {
                                destFilePath = null;
                            }


                        } else {
                            destFilePath = destFileUri;
                        }
                        list.add(destFileUri);
                        list.add(destFilePath);

                        // Success needs at least one non-null entry. The handler then gets what
                        // 101 with the two-entry list, where entry 0 is the source or compressed
                        // path and entry 1 is the app-specific copy or null.
                        if (list.size() >= 2 && (list.get(0) != null || list.get(1) != null)) {
                            zSuccess = true;
                        }
                        if (zSuccess) {
                            TargetAdapter.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() return success ! destFilePath=[" + list.get(0) + "," + list.get(1) + "]");
                            Message message2 = handler.obtainMessage(101);
                            message2.obj = list;
                            handler.sendMessage(message2);
                            return;
                        }
                    }
                } catch (Exception e) {
                    TargetAdapter.logCriticalWithCause("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage runnable exception e:", e);
                }
                TargetAdapter.logWarn("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() return failed!");
                Message obtainMessage = handler.obtainMessage(102);
                obtainMessage.arg1 = 3;
                handler.sendMessage(obtainMessage);
                return;

            }
            case 14: {

                com.tencent.open.b.c j = (com.tencent.open.b.c) payload;
                AttaReporter reporter = (AttaReporter) owner;

                Context appContext = SdkUtil.appContext;
                // The report is queued before the network check. When offline, it stays in
                // pendingReports for a later send, and send is called only when the network is
                // reported available.
                reporter.pendingReports.add(j);
                if (!SdkUtil.isNetworkAvailable(appContext != null ? appContext : null)) {
                    TargetAdapter.logInfo("AttaReporter", "attaReport net disconnect, " + j);

                } else {

                    try {
                        AttaReporter.send(reporter);
                    } catch (Exception e2) {
                        TargetAdapter.logCriticalWithCause("AttaReporter", "Exception", e2);
                    }
                }

                return;

            }
            case 15: {

                try {

                    Context appContext = SdkUtil.appContext;
                    // A config value of 0 keeps the default of 2 attempts; any other configured
                    // value replaces it.
                    int configRetryCount = OpenConfig.getInstance(appContext != null ? appContext : null, null).getInt("Common_HttpRetryCount");
                    int httpRetryCount = 2;
                    if (configRetryCount != 0) {
                        httpRetryCount = configRetryCount;
                    }
                    if (httpRetryCount == 0) {
                        httpRetryCount = 3;
                    }
                    TargetAdapter.logWarn("openSDK_LOG.ReportManager", "-->httpRequest, retryCount: " + httpRetryCount);

                    int retryCount = 0;
                    // retryCount counts attempts, and only socket timeouts lead to another try.
                    // With a limit of 2: the first attempt times out, 1 < 2 so it retries; the
                    // second attempt times out and the loop returns. Any other exception ends the
                    // loop at once, and a completed request returns after logging its status.
                    while (true) {
                        retryCount++;
                        try {
                            String urlStr = (String) payload;
                            HashMap<String, String> paramsMap = (HashMap) owner;
                            com.tencent.open.a.a_2 g = com.tencent.open.a.a_2.a();
                            com.tencent.open.a.b_2 response = g.c(urlStr, paramsMap);
                            TargetAdapter.logInfo("openSDK_LOG.ReportManager", "-->httpRequest, statusCode: " + response.c);
                            return;
                        } catch (SocketTimeoutException e) {
                            TargetAdapter.logCriticalWithCause("openSDK_LOG.ReportManager", "-->ReportCenter httpRequest SocketTimeoutException:", e);
                            if (retryCount >= httpRetryCount) {
                                return;
                            }
                        } catch (Exception e2) {
                            TargetAdapter.logCriticalWithCause("openSDK_LOG.ReportManager", "-->ReportCenter httpRequest Exception:", e2);
                            return;
                        }
                    }


                } catch (Exception e) {
                    TargetAdapter.logCriticalWithCause("openSDK_LOG.ReportManager", "-->httpRequest, exception in serial executor:", e);
                }
                return;
            }
            case 16: {

                // Each listener case reads the listener and calls it while holding the holder's
                // lock, so the listener cannot be swapped mid-call. A null listener skips the
                // call.
                synchronized (((TaskListenerHolder) owner).lock) {

                    CompleteListener onCompleteListener = (CompleteListener) ((TaskListenerHolder) owner).listener;
                    if (onCompleteListener != null) {

                        onCompleteListener.onComplete((Task) payload);
                    }
                }
                return;

            }
            case 17:
                synchronized (((TaskListenerHolder) owner).lock) {
                    FailureListener onFailListener = (FailureListener) ((TaskListenerHolder) owner).listener;
                    if (onFailListener != null) {

                        // Passes the task's exception to the failure listener.
                        onFailListener.onFailure(((Task) payload).getException());
                    }
                }
                return;
            case 18:
                synchronized (((TaskListenerHolder) owner).lock) {

                    SuccessListener onSuccessListener = (SuccessListener) ((TaskListenerHolder) owner).listener;

                    if (onSuccessListener != null) {
                        // Passes the task's result to the success listener.
                        onSuccessListener.onSuccess(((Task) payload).getResult());
                    }
                }
                return;
            case 19: {


                TaskCompletionSource tcs = (TaskCompletionSource) payload;
                try {

                    // The callable's result goes to tcs.b and any Exception goes to tcs.a. Errors
                    // are not caught and leave run.
                    Object result = ((Callable) owner).call();
                    tcs.b(result);
                } catch (Exception e) {
                    tcs.a(e);
                }
                return;
            }

            case 20:

                ContextBlock mBlock = (ContextBlock) owner;

                mBlock.invoke((Context) payload);

                return;
            case 21:
                ChainingFuture setter = (ChainingFuture) this.owner;

                    try {

                        // Waits for the input without giving up on interrupts. The value goes to
                        // the completer's a only when a completer is present.
                        Object result = Futures.getUninterruptibly((v_2) payload);
                        androidx.concurrent.futures.b_2 completer = setter.completer;
                        if (completer != null) {

                            completer.a(result);
                        }
                    } catch (CancellationException e) {
                        // A cancelled input cancels the setter without interrupting.
                        setter.cancel(false);
                    } catch (ExecutionException post) {
                        // An execution failure passes its unwrapped cause to the completer's b.
                        Throwable causeDone = post.getCause();
                        androidx.concurrent.futures.b_2 b = setter.completer;
                        if (b != null) {
                            b.b(causeDone);
                        }
                    } finally {

                        // The input reference is cleared on every outcome, including exceptions
                        // that are not caught here.
                        setter.inputFuture = null;
                    }

                return;

            case 22:
                ((FontsContractCompat$FontRequestCallback) payload).b((Typeface) owner);
                return;
            case 23:
                ((androidx.core.util.a_2) payload).accept(owner);
                return;
            case 24: // get config from server

                OpenConfig i = (OpenConfig) this.owner;
                HashMap<String, String> bundle = (HashMap) payload;

                // Sends the bundle as request parameters, logs the status code, parses the
                // response body as JSON and applies it to the config. Any exception is logged
                // instead of thrown.
                try {
                    com.tencent.open.a.a_2 g = com.tencent.open.a.a_2.a();
                    com.tencent.open.a.b_2 ret = g.c("https://cgi.connect.qq.com/qqconnectopen/openapi/policy_conf", bundle);
                    String r = ret.a();

                    TargetAdapter.logInfo("openSDK_LOG.OpenConfig", "update: get config statusCode " + ret.c);

                    OpenConfig.applyConfig(i, SdkUtil.parseJson(r));
                } catch (Exception e) {
                    TargetAdapter.logCriticalWithCause("openSDK_LOG.OpenConfig", "get config error ", e);
                }
                // updateFlag is reset to 0 after both success and failure, so a failed fetch does
                // not leave it set.
                i.updateFlag = 0;

                return;

            default:
                // Runs the queued task, and scheduleNext runs in finally, so the serial executor
                // moves to its next task even if this one throws.
                SerialExecutor ee = (SerialExecutor) this.owner;
                try {
                    ((Runnable) payload).run();
                } finally {
                    ee.scheduleNext();
                }

                return;
        }

    }

    /**
     * The argument order is payload, mode, owner, unlike the four-argument constructor, which is
     * owner, mode, payload. Futures.addCallback relies on this order to make the future the
     * payload.
     */
    public TaskRunner2(Object payload, int mode, Object owner) {
        this.mode = mode;
        this.payload = payload;
        this.owner = owner;


    }

    /**
     * The checkFirst flag is ignored.
     */
    public TaskRunner2(Object c, int mode, Object payload, boolean checkFirst) {
        this.mode = mode;
        this.owner = c;
        this.payload = payload;
    }

    /**
     * Fixes mode 13, where the payload is the source image path and the owner is the handler that
     * receives the result message. The context argument is not stored.
     */
    public TaskRunner2(String destFilePath, MessageHandler handler, Context context) {
        this.mode = 13;
        this.payload = destFilePath;
        this.owner = handler;


    }

    /**
     * Fixes mode 8, where the owner is the behavior that provides the drag helper and the payload
     * is the view being settled. checkFirst is ignored.
     */
    public TaskRunner2(SwipeDismissBehavior c, View view, boolean checkFirst) {
        this.mode = 8;
        this.owner = c;
        this.payload = view;
    }

}
