/*
 * Tests MeActivity against the server rule: the user card before and after a login, re-reading the
 * usage count, reacting to VIP purchase messages, signing out from settings, and where the tool
 * row and the app grid lead. The local waitFor advances the main looper's clock while polling, and
 * login() drives the card's login sheet until it closes. Each test builds its own activity; any
 * server call that needs the user's cid has to follow login(), because the cid is read from the
 * saved session.
 */
package com.solraren.collage.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.loginandpay.login.UserSessionKt;
import com.solraren.collage.testing.AppServerRule;
import com.solraren.collage.ui.setting.ContactUsActivity;
import com.solraren.collage.ui.setting.SettingActivity;
import com.solraren.collage.ui.vipfree.ShareVipRewardDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.binding.RefreshListBinding;
import app.binding.SettingBinding;

/** The "me" page: the user card against the server stand-in, its tool row and its own-app list. */
@RunWith(RobolectricTestRunner.class)
public class MeActivityTest {
    @Rule
    public final AppServerRule server = new AppServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Idles the main looper, letting its clock run (animations, debounced clicks), until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A deadline 10 s ahead, in nanoseconds (10 x 10^9).
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            // idleFor moves the paused looper's clock 100 ms per round, so delayed posts and
            // animations run; the short sleep gives background network threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static View row(RecyclerView list, int position) {
        // The holder is null when that position has not been laid out, and this throws; the
        // positions used here are laid out by setup().
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Logs in with WeChat through the sheet the card opens. */
    private static void login(MeActivity me) throws InterruptedException {
        // Tapping the card's divider opens the login sheet for a signed-out user.
        me.getBinding().divider.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((CheckBox) sheet.findViewById(R.id.cbAgree)).setChecked(true);
        sheet.findViewById(R.id.tvQuickWxLogin).performClick();
        // The sheet closes only after the login reply arrives, so its dismissal marks a finished
        // login.
        waitFor(() -> !sheet.isShowing());
    }

    @Test
    public void aNewUserSeesTheLoggedOutCardAndALoginShowsNameAndUsage() throws Exception {
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        RefreshListBinding card = me.getBinding();
        // Signed out, only textView4 is shown; the name and usage lines are hidden.
        assertEquals(View.VISIBLE, card.textView4.getVisibility());
        assertEquals(View.GONE, card.textView5.getVisibility());
        assertEquals(View.GONE, card.textView3.getVisibility());

        login(me);

        assertEquals(View.GONE, card.textView4.getVisibility());
        assertEquals("本机微信用户", card.textView5.getText().toString());
        // A new user starts with a usage count of 3, shown in textView3.
        assertEquals("剩余 3 次使用次数", card.textView3.getText().toString());
        assertEquals(me.getString(R.string.me_label_vip_buy), card.textView2.getText().toString());
    }

    @Test
    public void pullToRefreshReadsTheUsageCountAgain() throws Exception {
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        login(me);
        String cid = UserSessionKt.getSavedUser().getCid();
        // A GET on the usage endpoint spends one use at the server, so the server count drops from
        // 3 to 2 while the screen still shows 3.
        new URL(server.server().url() + "user/usage?user_id=" + cid).openStream().close();

        me.getBinding().refreshLayout.autoRefresh();
        // The session is updated first; the idle afterwards lets the card redraw from it.
        waitFor(() -> UserSessionKt.getSavedUser().getUsageCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("剩余 2 次使用次数", me.getBinding().textView3.getText().toString());
    }

    @Test
    public void aVipPurchaseMessageRereadsTheUserAndShowsTheExpiryOrLifetimeVip() throws Exception {
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        login(me);
        String cid = UserSessionKt.getSavedUser().getCid();
        // VIP type 1 with an expiry: the usage line is expected to switch to the expiry text.
        server.server().grantVip(cid, "2030-01-01 00:00:00", 1);
        // The pay_vip_success message makes the page fetch the user again instead of waiting for a
        // refresh.
        me.getPageMessenger().requestSendDelayMsg("pay_vip_success");
        waitFor(() -> UserSessionKt.getSavedUser().isVip());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2030-01-01 00:00:00 到期", me.getBinding().textView3.getText().toString());
        assertEquals(me.getString(R.string.me_label_vip_care), me.getBinding().textView2.getText().toString());

        // With type 100 the usage line shows the plain VIP label instead of an expiry.
        server.server().grantVip(cid, "2100-01-01 00:00:00", 100);
        me.getPageMessenger().requestSendDelayMsg("pay_vip_success");
        waitFor(() -> UserSessionKt.getSavedUser().getVipType() == 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(me.getString(R.string.me_label_vip), me.getBinding().textView3.getText().toString());
    }

    @Test
    public void quittingInSettingsReturnsMeToTheLoggedOutCard() throws Exception {
        ActivityController<MeActivity> controller = Robolectric.buildActivity(MeActivity.class).setup();
        MeActivity me = controller.get();
        login(me);
        // Tool row position 3 opens settings, as the tool-row test also checks.
        row(me.getBinding().listView, 3).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Pausing and stopping the page mirrors leaving it for settings; the restart and resume
        // below make it read the session again.
        controller.pause().stop();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        SettingBinding rows = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        // For a signed-in user this row reads as sign-out.
        assertEquals(settings.getString(R.string.txt_loginout), rows.desRemarkBody4.getText().toString());
        Thread.sleep(510); // the settings rows ignore a tap within 500 ms of the last one
        rows.desRemarkBody4.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog's right button confirms signing out, after which settings
        // finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        controller.restart().resume();

        assertEquals(View.VISIBLE, me.getBinding().textView4.getVisibility());
        assertEquals(View.GONE, me.getBinding().textView5.getVisibility());
    }

    @Test
    public void theToolRowAndTheAppListOpenTheirPages() {
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        RecyclerView tools = me.getBinding().listView;

        row(tools, 0).performClick();
        assertEquals("market://details?id=com.solraren.collage", shadowOf(app).getNextStartedActivity().getDataString());
        row(tools, 1).performClick();
        // Row 1 starts a chooser; the actual share intent is wrapped in its EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("pkgname=com.solraren.collage"));
        row(tools, 2).performClick();
        Intent contact = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), contact.getComponent().getClassName());
        // The contact page is told which page opened it through the sourcePage extra.
        assertEquals("个人中心", contact.getStringExtra("sourcePage"));
        row(tools, 3).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        row(tools, 4).performClick();
        // Row 4 opens a dialog on this page instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareVipRewardDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // gridView lists other apps; position 1 opens that app's market page.
        row(me.getBinding().gridView, 1).performClick();
        assertEquals("market://details?id=com.obvaro.imgcompress", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
