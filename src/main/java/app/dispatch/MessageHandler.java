/*
 * A single Handler type whose kind, fixed at construction, decides how messages are handled for
 * one of five targets: an AssistActivity, a LoadResultListener, an AliPay payment, a
 * ReportUploader, or a com.tencent.open.utils.c object. Each case casts the stored target to its
 * expected type, so the kind and target passed to the general constructor must match. The activity
 * and listener constructors fix kind 0 and kind 1. The activity constructor uses the current
 * thread's looper, and the other two constructors use the looper passed in.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.bridge.TargetAdapter;

import callback.LoadResultListener;

import com.solraren.collage.pay.PayResult;
import com.solraren.collage.pay.ali.AliPay;
import com.solraren.component.LogUtils;
import com.tencent.connect.common.AssistActivity;

import functions.FunClickCallback;
import functions.VoidAction;

import java.util.ArrayList;
import java.util.Map;


import org.json.JSONObject;

import report.ReportUploader;
import report.UploadTask;

import sdk.SdkEnv;

public final class MessageHandler extends Handler {
    public final int kind;
    public final Object target;

    public MessageHandler(AssistActivity assistActivity) {
        super();
        this.kind = 0;
        this.target = assistActivity;
    }

    public MessageHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    public MessageHandler(Looper looper, LoadResultListener listener) {
        super(looper);
        this.kind = 1;
        this.target = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.kind) {
            case 0:
                AssistActivity assistActivity = (AssistActivity) this.target;
                // Message 0 finishes the activity unless it is already finishing. Other codes are
                // ignored.
                if (msg.what == 0) {
                    if (assistActivity.isFinishing()) {
                        return;
                    }
                    TargetAdapter.logDebug("openSDK_LOG.AssistActivity", "-->finish by timeout");
                    assistActivity.finish();
                    return;
                }
                return;
            case 1:
                LoadResultListener listener = (LoadResultListener) this.target;
                int what = msg.what;
                // Message 101 passes the ArrayList in obj to onLoaded, 102 reports arg1 to
                // onFailed with null, and any other code goes to the base Handler.
                if (what == 101) {
                    listener.onLoaded((ArrayList) msg.obj);
                    return;
                } else if (what != 102) {
                    super.handleMessage(msg);
                    return;
                } else {
                    listener.onFailed(msg.arg1, null);
                    return;
                }
            case 2:
                AliPay aliPay = (AliPay) this.target;
                // Only message 1 is handled, and obj must be the result Map. Status "9000" counts
                // as success, and any other status calls the failure action.
                if (msg.what == 1) {
                    PayResult payResult = new PayResult((Map) msg.obj);
                    String data = payResult.result;
                    if (TextUtils.equals(payResult.resultStatus, "9000")) {
                        aliPay.payCallback.getClass();
                        LogUtils.info("bayes_log", "alipay success");
                        // Both trade numbers start as empty strings, so the success callback
                        // receives non-null values even when the result JSON cannot be parsed.
                        String outTradeNo = "";
                        String tradeNo = "";
                        String parsedTradeNo = outTradeNo;
                        try {
                            // Both trade numbers sit in the nested pay response object of the result.
                            JSONObject payResponse = new JSONObject(data).
                                    optJSONObject("alipay_trade_app_pay_response");
                            outTradeNo = payResponse != null ? payResponse.optString("out_trade_no") : outTradeNo;
                            if (outTradeNo == null) {
                                outTradeNo = "";
                            }
                            if (payResponse != null) {
                                parsedTradeNo = payResponse.optString("trade_no");
                            }
                            if (parsedTradeNo != null) {
                                tradeNo = parsedTradeNo;
                            }
                        } catch (Exception e) {
                            // A parse error is only logged, and the success callback still runs
                            // with whatever values were read before it.
                            LogUtils.error("bayes_log", e.getMessage());
                        }
                        ((FunClickCallback) aliPay.payCallback.c).invoke(outTradeNo, tradeNo);
                        return;
                    }
                    aliPay.payCallback.getClass();
                    LogUtils.info("bayes_log", "alipay failed");
                    ((VoidAction) aliPay.payCallback.b).invoke();
                    return;
                }
                return;
            case 3:
                ReportUploader uploader = (ReportUploader) this.target;
                int action = msg.what;
                // Message 1000 queues upload kind 0 on the primary executor and 1001 queues kind 1
                // on the secondary one, each only when the network is available. Every message
                // then also reaches the base Handler.
                if (action != 1000) {
                    if (action == 1001 && SdkEnv.isNetworkAvailable(SdkEnv.appContext)) {
                        uploader.secondaryExecutor.execute(new UploadTask(uploader, 1));
                    }
                } else if (SdkEnv.isNetworkAvailable(SdkEnv.appContext)) {
                    uploader.primaryExecutor.execute(new UploadTask(uploader, 0));
                }
                super.handleMessage(msg);
                return;
            default:
                com.tencent.open.utils.c imageLoader = (com.tencent.open.utils.c) this.target;
                // Every message is logged at error level with its arg1 before it is dispatched.
                TargetAdapter.logError("AsynLoadImg", "handleMessage:" + msg.arg1);
                int status = msg.arg1;
                // An arg1 of 0 passes obj as the string result. Any other arg1 passes the same
                // status with null.
                if (status == 0) {
                    imageLoader.b.a(msg.arg1, (String) msg.obj);
                    return;
                } else {
                    imageLoader.b.a(msg.arg1, null);
                    return;
                }
        }
    }
}
