/*
 * Runs the invoice flow against the server rule. A login from the settings screen creates a user,
 * and a purchase is then posted straight to the server's pay-report endpoint, so exactly one paid
 * order exists. InvoiceMainActivity lists that order; selecting it and tapping the draw button
 * starts InvoiceCreateActivity, whose form rows are filled and submitted. Once the form finishes,
 * the main page turns empty and its issued tab lists the order's trade number. laidOut() is needed
 * throughout because a RecyclerView creates no child rows until it is measured and laid out.
 */
package com.solraren.collage.ui.invoice;

import static com.solraren.collage.testing.AppServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.loginandpay.login.UserSessionKt;
import com.solraren.collage.testing.AppServerRule;
import com.solraren.collage.testing.LoginSheet;
import com.solraren.collage.ui.setting.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.binding.SettingBinding;

/** Invoices: the paid-order list, the invoice form, and the issued list after submitting. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    @Rule
    public final AppServerRule server = new AppServerRule();

    private static RecyclerView laidOut(RecyclerView list) {
        // A height spec of 0 is UNSPECIFIED, so the list measures to its full content height and
        // every row becomes a child; getChildAt(i) then matches adapter position i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** A Huawei purchase of the year package, reported to the server for the user. */
    private void paidOrder(String cid) throws Exception {
        // The order is filed under the user's cid, so it shows up in that user's paid-order list.
        HttpURLConnection post = (HttpURLConnection) new URL(server.server().url()
                + "pay/hw_report?pay_type=2&user_id=" + cid).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            // The orderId H77 is the trade number the issued list must show at the end of the
            // test.
            out.write("{\"orderId\":\"H77\",\"purchaseToken\":\"tok77\",\"price\":6800}".getBytes(StandardCharsets.UTF_8));
        }
        // Anything but 200 means the server rejected the report; failing here keeps a later,
        // vaguer wait from timing out.
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void anInvoiceForAPaidOrderIsStoredAtTheServerAndListedAsIssued() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ViewGroup content = settings.findViewById(android.R.id.content);
        // For a signed-out user this settings row opens the login sheet that
        // LoginSheet.weChatLogin completes.
        DataBindingUtil.<SettingBinding>getBinding(content.getChildAt(0)).desRemarkBody4.performClick(); // log in
        shadowOf(Looper.getMainLooper()).idle();
        LoginSheet.weChatLogin();
        // getSavedUser is only set after the login above has finished, so the cid exists by this
        // point.
        paidOrder(UserSessionKt.getSavedUser().getCid());

        InvoiceMainActivity main = Robolectric.buildActivity(InvoiceMainActivity.class).setup().get();
        RecyclerView orders = main.findViewById(R.id.rv_aim_order);
        // Orders are fetched asynchronously, so the list is empty until the server's reply
        // arrives.
        waitFor(() -> orders.getAdapter().getItemCount() == 1);
        // Tapping the first row selects the order; the draw button below acts on the selection.
        laidOut(orders).getChildAt(0).performClick();
        main.findViewById(R.id.btn_aim_draw).performClick();

        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InvoiceCreateActivity create = Robolectric.buildActivity(InvoiceCreateActivity.class, form).setup().get();
        RecyclerView rows = laidOut(create.findViewById(R.id.rv_aid_input));
        // One value per form row, in row order; null leaves that row as the form filled it, while
        // the empty string clears the last row.
        String[] values = {"某某科技有限公司", "91310000MA1FL0000X", "上海市 021-00000000", "某银行 6222000000000000", null, "a@b.example", ""};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) ((EditText) rows.getChildAt(i).findViewById(R.id.et_iii_input)).setText(values[i]);
        }
        create.findViewById(R.id.btn_aid_apply).performClick();
        // The form finishes only after the server accepts the invoice.
        waitFor(create::isFinishing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // "createInvoiceSuc"
        // The only paid order now has an invoice, so the unissued list shows its empty view.
        waitFor(() -> main.findViewById(R.id.ll_aim_empty).getVisibility() == View.VISIBLE);

        // This tab switches the same RecyclerView to the issued invoices, which reloads
        // asynchronously.
        main.findViewById(R.id.tv_aim_over).performClick();
        waitFor(() -> orders.getAdapter().getItemCount() == 1);
        TextView tradeNo = laidOut(orders).getChildAt(0).findViewById(R.id.tv_iio_trade_no);
        assertEquals("H77", tradeNo.getText().toString());
    }
}
