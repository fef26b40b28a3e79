// Stand-in for Huawei IAP: a client that knows no products and answers every purchase unpaid
// (cancelled) unless a test set IapStandIn.testPaid.
package com.huawei.hms.iap;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.IsSandboxActivatedReq;
import com.huawei.hms.iap.entity.IsSandboxActivatedResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.UUID;

public class IapClient {
    /** Action of the stand-in checkout intent handed out as the purchase resolution. */
    public static final String ACTION_CHECKOUT = "com.huawei.hms.iap.standin.CHECKOUT";
    static final String EXTRA_PRODUCT_ID = "standin_product_id";
    static final String EXTRA_PRICE_TYPE = "standin_price_type";

    private final Context context;

    IapClient(Context context) {
        this.context = context;
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        return Task.forResult(new IsEnvReadyResult("standin"));
    }

    public Task<IsSandboxActivatedResult> isSandboxActivated(IsSandboxActivatedReq req) {
        return Task.forResult(new IsSandboxActivatedResult());
    }

    /** No product catalogue here: an empty list, so the server's own prices stay. */
    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        return Task.forResult(new ProductInfoResult(new ArrayList<>()));
    }

    /** Nothing is ever owned. */
    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.forResult(new OwnedPurchasesResult(new ArrayList<>()));
    }

    /** The resolution is a checkout intent that nothing on this host answers. */
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent checkout = new Intent(ACTION_CHECKOUT)
                .putExtra(EXTRA_PRODUCT_ID, req.getProductId())
                .putExtra(EXTRA_PRICE_TYPE, req.getPriceType());
        return Task.forResult(new PurchaseIntentResult(new Status(0, "standin checkout", checkout), ""));
    }

    /** Cancelled, unless a test set IapStandIn.testPaid and answered the checkout intent. */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        if (!IapStandIn.testPaid || data == null || data.getStringExtra(EXTRA_PRODUCT_ID) == null) {
            return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_CANCEL, null, "cancelled");
        }
        try {
            long now = System.currentTimeMillis();
            JSONObject json = new JSONObject()
                    .put("productId", data.getStringExtra(EXTRA_PRODUCT_ID))
                    .put("kind", data.getIntExtra(EXTRA_PRICE_TYPE, 0))
                    .put("orderId", "standin-" + UUID.randomUUID())
                    .put("purchaseToken", "standin-" + UUID.randomUUID())
                    .put("packageName", context.getPackageName())
                    .put("purchaseState", 0)
                    .put("purchaseTime", now)
                    .put("purchaseTimeMillis", now);
            return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_SUCCESS, json.toString(), "");
        } catch (JSONException e) {
            return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_FAILED, null, e.getMessage());
        }
    }
}
