/*
 * Drives the VIP purchase screen against the local server and the IAP client's testPaid flag. It
 * covers the price list and default choice, and paying on a Huawei phone with the agreement and
 * login steps first. It also covers a paid checkout reported to the server, restoring purchases, a
 * login after a failed one on a destroyed screen, and the back-press dialog. The helpers open the
 * screen as if from the "mine" page and wait for a selected price, reset the static tap debounce
 * before paying, and log in through whatever login sheet a tap showed. testPaid is static and
 * decides whether a checkout counts as paid, so it is cleared after each test.
 */
package com.solraren.collage.loginandpay.vip.activity;

import static com.solraren.collage.testing.AppServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.IapStandIn;
import com.solraren.collage.R;
import com.solraren.collage.loginandpay.login.UserSessionKt;
import com.solraren.collage.testing.AppServerRule;
import com.solraren.collage.testing.HuaweiPhone;
import com.solraren.collage.testing.LoginSheet;
import com.solraren.component.util.AppUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The VIP purchase screen (VipPayActivity): prices, login first, pay, restore, leaving. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    @Rule
    public final AppServerRule server = new AppServerRule();

    @After
    public void unpaid() {
        // Because testPaid is static, a paid test would otherwise leave later tests paying.
        IapStandIn.testPaid = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static VipPayActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipPayActivity.class).putExtra("sourcePage", "我的");
        VipPayActivity vip = Robolectric.buildActivity(VipPayActivity.class, intent).setup().get();
        // The screen can be used only once the server's price list has arrived and one price is
        // selected.
        waitFor(() -> vip.getSelectedPrice() != null);
        return vip;
    }

    /** Taps "pay" (a tap that comes later than the debounce time). */
    private static void pay(VipPayActivity vip) {
        AppUtils.INSTANCE.setLastClickTime(0);
        // Idling lets the tap's posted work run before the caller checks dialogs, toasts or
        // started activities.
        vip.getBinding().button.performClick();
        idle();
    }

    /** A tap that needs a login shows the login sheet first; a WeChat login there. */
    private static void logInThrough(Runnable tap) throws InterruptedException {
        tap.run();
        LoginSheet.weChatLogin();
        assertTrue(UserSessionKt.isLogin());
    }

    /** Ticks the subscription agreement and pays; returns the Huawei checkout the app opened (request 4002). */
    private static Intent payOnHuawei(VipPayActivity vip) {
        vip.getBinding().agreementLayout.checkBox.setChecked(true);
        pay(vip);
        // The checkout is started for a result, so it sits in the screen's started-for-result
        // queue together with its action and request code.
        org.robolectric.shadows.ShadowActivity.IntentForResult checkout = shadowOf(vip).getNextStartedActivityForResult();
        assertEquals(IapClient.ACTION_CHECKOUT, checkout.intent.getAction());
        assertEquals(4002, checkout.requestCode);
        return checkout.intent;
    }

    @Test
    public void theScreenListsTheServersPricesWithTheDefaultChosen() throws Exception {
        VipPayActivity vip = open();
        RecyclerView prices = vip.getBinding().recyclerViewSecond;
        // A RecyclerView creates no row views until it is measured and laid out; an exact 1080 px
        // width and an unspecified height (spec 0) let it lay out rows to read as children.
        prices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        prices.layout(0, 0, 1080, prices.getMeasuredHeight());

        assertEquals(3, prices.getAdapter().getItemCount());
        assertEquals("月度会员", ((TextView) prices.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // The row shows 68, without the .00 that the server's price carries.
        assertEquals("68", ((TextView) prices.getChildAt(1).findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("年度会员", vip.getSelectedPrice().getType_name());
        assertEquals(2, vip.getBinding().recyclerViewFirst.getAdapter().getItemCount());
        assertEquals(2, vip.getSelectedPayType().getPay_type());
    }

    @Test
    public void payingOnHuaweiNeedsTheAgreementAndALoginAndEndsUnpaid() throws Exception {
        HuaweiPhone.set();
        VipPayActivity vip = open();
        // The first tap is refused with the agreement notice because the agreement is still
        // unticked.
        pay(vip); // a subscription, agreement not ticked
        assertEquals(vip.getString(R.string.vip_agreement_modify_tips), ShadowToast.getTextOfLatestToast());
        vip.getBinding().agreementLayout.checkBox.setChecked(true);
        // With the agreement ticked but no login, the tap shows the login sheet instead of a
        // checkout, so nothing has been started for a result after the login; the next pay starts
        // the checkout.
        logInThrough(() -> pay(vip));
        assertEquals(null, shadowOf(vip).getNextStartedActivityForResult());

        Intent checkout = payOnHuawei(vip);
        // The cancelled result is passed back with the checkout intent as its data; the screen
        // shows the cancel notice, stays open and the user stays non-VIP.
        shadowOf(vip).receiveResult(checkout, Activity.RESULT_CANCELED, checkout);
        idle();

        assertEquals(vip.getString(R.string.hw_pay_cancel_tint), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSessionKt.isVip2());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void aPaidCheckoutIsReportedToTheServerAndTheRefreshedUserIsVip() throws Exception {
        HuaweiPhone.set();
        VipPayActivity vip = open();
        vip.getBinding().agreementLayout.checkBox.setChecked(true);
        logInThrough(() -> pay(vip));
        // Set after the login, so that this checkout's result counts as paid.
        IapStandIn.testPaid = true;
        Intent checkout = payOnHuawei(vip);
        shadowOf(vip).receiveResult(checkout, Activity.RESULT_OK, checkout);
        // The server sees the report; here (test code) it grants the VIP the report pays for.
        String cid = UserSessionKt.getSavedUser().getCid();
        // Polls the server's receipt list for this user every 20 ms, for up to 10 s, until it
        // names the annual plan.
        long end = System.currentTimeMillis() + 10_000;
        while (!paidOrders(cid).contains("年度会员")) {
            assertTrue("no report at the server", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        // The VIP is granted on the server directly; the screen then sees the refreshed user as
        // VIP, shows the success notice and finishes.
        server.server().grantVip(cid, "2099-01-01", 2);
        waitFor(UserSessionKt::isVip2);

        assertTrue(vip.isFinishing());
        assertEquals(vip.getString(R.string.pay_vip_success), ShadowToast.getTextOfLatestToast());
    }

    private String paidOrders(String cid) throws Exception {
        // Reads the receipt list with type=0 for this user as raw text; the caller only searches
        // it for the plan name.
        try (InputStream in = new URL(server.server().url() + "receipt/list?type=0&user_id=" + cid).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void restoringOnHuaweiFindsNothingOwnedAndSaysSo() throws Exception {
        HuaweiPhone.set();
        VipPayActivity vip = open();
        // The title bar's right text is the restore action: the first tap shows the login sheet,
        // and the second, after login, runs the restore.
        View restore = vip.getBinding().titleBar.getTvRight();
        logInThrough(restore::performClick);
        restore.performClick();
        idle();

        assertEquals(vip.getString(R.string.hw_resume_nothing), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSessionKt.isVip2());
    }

    @Test
    public void restoreLoggedOutLogsInWithTheHuaweiIdOnTheSheetItOpened() throws Exception {
        HuaweiPhone.set();
        VipPayActivity vip = open();
        vip.getBinding().titleBar.getTvRight().performClick();
        // The logged-out tap shows the sheet on this screen, and the Huawei ID sign-in result is
        // returned to this screen as host.
        LoginSheet.huaweiLogin(vip);
        assertTrue(UserSessionKt.isLogin());
    }

    /** The screen goes away (say, the phone turns) under its login sheet after a failed login there. */
    @Test
    public void aLaterLoginSheetClosesOnItsOwnLoginAfterAFailedOneOnAGoneScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipPayActivity.class).putExtra("sourcePage", "我的");
        ActivityController<VipPayActivity> gone = Robolectric.buildActivity(VipPayActivity.class, intent).setup();
        waitFor(() -> gone.get().getSelectedPrice() != null);
        gone.get().getBinding().agreementLayout.checkBox.setChecked(true);
        // Paying while logged out shows the login sheet on the first screen; a QQ login is then
        // tried there.
        pay(gone.get());
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((CheckBox) sheet.findViewById(R.id.cbAgree)).setChecked(true);
        String url = System.getProperty("collage.server.url");
        System.setProperty("collage.server.url", "http://127.0.0.1:1/");
        sheet.findViewById(R.id.ivQq).performClick();
        String prefix = gone.get().getString(R.string.no_connect_net);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix));
        System.setProperty("collage.server.url", url);
        // Destroying the screen under its sheet after the failed login is the case under test; a
        // new screen's login must still close its own sheet, which weChatLogin waits for.
        gone.destroy();

        VipPayActivity vip = open();
        vip.getBinding().agreementLayout.checkBox.setChecked(true);
        logInThrough(() -> pay(vip));
    }

    @Test
    public void backAsNonVipShowsTheDetainmentDialogOncePerDay() throws Exception {
        VipPayActivity vip = open();
        // For a non-VIP, back shows the detainment dialog instead of leaving, and its cancel
        // button finishes the screen.
        vip.getOnBackPressedDispatcher().onBackPressed();
        idle();
        Dialog detainment = ShadowDialog.getLatestDialog();
        assertTrue(detainment.isShowing());
        assertFalse(vip.isFinishing());
        detainment.findViewById(R.id.ivCancel).performClick();
        assertTrue(vip.isFinishing());

        VipPayActivity again = open();
        // A second back on the same day finishes the screen at once, since the dialog was already
        // shown today.
        again.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(again.isFinishing());
        assertNotSame(detainment, ShadowDialog.getLatestDialog());
    }
}
