/*
 * This Runnable runs one of eight unrelated jobs, chosen by the integer type given at
 * construction. The untyped any argument is cast to the class that job expects, so a mismatched
 * pair fails with ClassCastException at the cast. One job removes a pending Handler callback, and
 * another fires a completion callback under a lock. Others drain a task runner's queue, call
 * cancel on an object, clear a pair holder or set a drag helper's state. One downloads and caches
 * an image, then reports the outcome through a Handler message. The last slides a drawer partly
 * into view and cancels touches on the layout's children.
 */
package app.io

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.bumptech.glide.HuaweiSignInHelper
import com.google.common.reflect.AdAndPermissionCallback
import com.google.common.util.concurrent.v_2

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.logging.Level

import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

import app.callbacks.CompletionCallback
import app.codec.TextCodec
import app.drag.DragHelper
import app.futures.PairHolder
import app.logging.AppLog
import app.tasks.CallbackHolder

class BackgroundTask(val any: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val handler = (any as AdAndPermissionCallback)
                // getAndSet(null) makes the take atomic, so when runs race only one sees the
                // non-null value and removes the HandlerCallback from the Handler; later runs find
                // null and do nothing.
                val unit = (handler.d as HandlerCallback).pending.getAndSet(null)
                if (unit != null) {
                    val mainHandler = handler.target as Handler
                    mainHandler.removeCallbacks(handler.d as HandlerCallback)
                }
            }
            1 -> {
                val holder = (any as CallbackHolder)
                // Holding holder.lock serialises onComplete with other code that locks the same
                // object; a null callback makes this a no-op.
                synchronized(holder.lock) {
                    val handler = holder.callback as CompletionCallback?
                    handler?.onComplete()
                }
            }
            2 -> {
                val taskRunner = any as TaskRunner
                // Tasks are pulled from taskRunner.c() while holding the runner's monitor; a null
                // result ends both the loop and the run.
                while (true) {
                    val task: Task = synchronized(taskRunner) {
                        taskRunner.c()
                    } ?: return
                    val queue: TaskQueue = task.c!!
                    // The value stays -1 unless FINE logging is enabled and is read only in that
                    // case, so no duration is ever computed from it.
                    var startNs = -1L
                    val logger = TaskRunner.j
                    val loggable = logger.isLoggable(Level.FINE)
                    if (loggable) {
                        startNs = System.nanoTime()
                        HuaweiSignInHelper.f(task, queue, "starting")
                    }
                    try {
                        TaskRunner.a(taskRunner, task)
                    } catch (e: Throwable) {
                        try {
                            // hand the loop over to a new worker before the failure propagates
                            val backend = taskRunner.a as TaskRunner.RealBackend
                            // The replacement executes this same runnable with type 2, so it
                            // resumes the identical drain loop over the same runner; the finally
                            // block logs the failure before the throwable leaves run.
                            backend.a.execute(this)
                            throw e
                        } finally {
                            if (loggable) {
                                val durationNs = System.nanoTime() - startNs
                                HuaweiSignInHelper.f(task, queue, "failed a run in " + HuaweiSignInHelper.l(durationNs))
                            }
                        }
                    }
                    // This is reached only when the task returned normally.
                    if (loggable) {
                        val durationNs = System.nanoTime() - startNs
                        HuaweiSignInHelper.f(task, queue, "finished run in " + HuaweiSignInHelper.l(durationNs))
                    }
                }
            }
            3 -> {
                (any as v_2).cancel(true)
            }
            4 -> {
                val holder = (any as PairHolder)
                // Both references are dropped, so the holder no longer keeps either object
                // reachable.
                holder.second = null
                holder.first = null
            }
            5 -> {
                AppLog.logError("AsynLoadImg", "saveFileRunnable:")
                val d = any as com.tencent.open.utils.c
                // The file name comes from the URL in d.a via TextCodec.encode, so the same URL
                // maps to the same file and a repeat request is answered from disk without
                // downloading.
                val fileName = "share_qq_" + TextCodec.encode(d.a) + ".jpg"
                val filePath: String = com.tencent.open.utils.c.g + fileName
                val file = File(filePath)
                // One message is obtained up front and sent once at the end on every path: arg1 0
                // means the image is at the path in msg.obj, and arg1 1 means failure with obj
                // left unset.
                val msg: Message = d.d.obtainMessage()
                if (file.exists()) {
                    msg.arg1 = 0
                    msg.obj = filePath
                    AppLog.logError("AsynLoadImg",
                             "file exists: time:" + (System.currentTimeMillis() - d.c))
                } else {
                    val file: String = d.a
                    AppLog.logError("AsynLoadImg", "getbitmap:$file")
                    var bitmap: Bitmap? = null
                    var con: HttpURLConnection? = null
                    try {
                        val url = URL(file)
                        con = url.openConnection() as HttpURLConnection
                        con.setDoInput(true)
                        con.connect()
                        val inputStream: InputStream = con.getInputStream()
                        bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                        inputStream.close()
                        AppLog.logError("AsynLoadImg", "image download finished.$file")
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                        AppLog.logError("AsynLoadImg", "getbitmap bmp fail---")
                        bitmap = null
                    } catch (e: IOException) {
                        e.printStackTrace()
                        AppLog.logError("AsynLoadImg", "getbitmap bmp fail---")
                        bitmap = null
                    } finally {
                        // Disconnects on both success and failure, and is skipped only if
                        // openConnection never returned.
                        con?.disconnect()
                    }
                    if (bitmap != null) {
                        val saveFile: String = com.tencent.open.utils.c.g
                        var bos: BufferedOutputStream? = null
                        try {
                            val filecatch: File = File(saveFile)
                            // mkdir creates only the last directory level; if a parent is missing,
                            // the FileOutputStream below throws and the catch turns that into arg1
                            // 1.
                            if (!filecatch.exists()) {
                                filecatch.mkdir()
                            }
                            val filename: String = saveFile + fileName
                            AppLog.logError("AsynLoadImg", "saveFile:$fileName")
                            val file: File = File(filename)
                            bos = BufferedOutputStream(FileOutputStream(file))
                            // The image is written as JPEG at quality 80, and msg.obj gets
                            // filePath, built from the same directory and name as this file.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)
                            bos.flush()
                            msg.arg1 = 0
                            msg.obj = filePath
                        } catch (e: IOException) {
                            e.printStackTrace()
                            AppLog.logCriticalWithCause("AsynLoadImg", "saveFile bmp fail---", e)
                            msg.arg1 = 1
                        } finally {
                            // Errors from close are only printed, so they cannot change arg1 once
                            // the write has succeeded.
                            try {
                                bos?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        AppLog.logError("AsynLoadImg", "saveFileRunnable:get bmp fail---")
                        msg.arg1 = 1
                    }
                    AppLog.logError("AsynLoadImg",
                             "file not exists: download time:" + (System.currentTimeMillis() - d.c))
                }
                // Sent through the Handler in d.d whichever branch ran, including the cache hit.
                d.d.sendMessage(msg)
            }
            6 -> {
                val dragHelper = (any as DragHelper)
                dragHelper.setState(0)
            }
            else -> {
                val dragCallback = any as androidx.drawerlayout.widget.b_2
                val childLeft: Int
                val drawerTop: Int = dragCallback.b.o
                val startEdge = 3
                val edge = dragCallback.a
                // Edge 3 takes the left-side path; any other edge is handled as the right side,
                // and e(5) is used there.
                val forLeft = edge == 3
                val immediateParentView: DrawerLayout = dragCallback.d

                val drawerView: View?
                if (forLeft) {
                    drawerView = immediateParentView.e(3)
                    // The left drawer's left edge goes to -width plus the value read from
                    // dragCallback.b.o, leaving that many pixels on screen: a 300 px drawer and a
                    // value of 20 give childLeft -280.
                    childLeft = (if (drawerView != null) -drawerView.width else 0) + drawerTop
                } else {
                    drawerView = immediateParentView.e(5)
                    // On the right, the drawer's left edge is the parent width minus the same
                    // value, so a 1080 px parent and 20 give 1060.
                    childLeft = immediateParentView.width - drawerTop
                }
                // The drawer moves only when it currently sits further off-screen than childLeft,
                // so a drawer already open wider is never pulled back.
                if ((drawerView != null) && (forLeft && (drawerView.left < childLeft) || (!forLeft && (drawerView.left > childLeft)))) {
                    if (immediateParentView.i(drawerView) == 0) {
                        val lp: DrawerLayout.LayoutParams = drawerView.layoutParams as DrawerLayout.LayoutParams
                        dragCallback.b.s(drawerView, childLeft, drawerView.top)
                        lp.c = true
                        immediateParentView.invalidate()
                        // The drawer on the opposite side, if one exists, is passed to b(); the
                        // one just moved is left alone.
                        val toClose = immediateParentView.e(if (edge == 3) 5 else startEdge)
                        if (toClose != null) {
                            immediateParentView.b(toClose)
                        }
                        if (!immediateParentView.r) {
                            // Cancel all touches in-progress on child views
                            val now = SystemClock.uptimeMillis()
                            val cancelEvent: MotionEvent = MotionEvent.obtain(
                                now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0
                            )
                            val children: Int = immediateParentView.childCount
                            for (i in 0 until children) {
                                immediateParentView.getChildAt(i).dispatchTouchEvent(cancelEvent)
                            }
                            cancelEvent.recycle()
                            // Setting r after the loop means the cancel event goes out once; later
                            // runs skip it while r stays true.
                            immediateParentView.r = true
                        }
                    }
                }
            }
        }
    }
}
