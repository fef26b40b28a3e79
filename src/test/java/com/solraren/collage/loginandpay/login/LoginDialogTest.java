/*
 * Tests the bottom login sheet opened from the settings screen, and logout from the same screen,
 * against a local server that the rule starts for each test. The helpers open the sheet by tapping
 * the settings login row, reach views through the screen's data binding, and close the sheet with
 * its close button. The tests cover a WeChat login whose session survives a second
 * Application.onCreate, the agreement line's clickable titles, refusal while the agreement is
 * unticked, a stopped server, and logout ending the session both locally and on the server. The
 * session, the click debounce time and Robolectric's latest dialog and toast are shared static
 * state between steps.
 */
package com.solraren.collage.loginandpay.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solraren.collage.testing.AppServerRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.solraren.collage.MyApplication;
import com.solraren.collage.R;
import com.solraren.collage.testing.AppServerRule;
import com.solraren.collage.ui.setting.SettingActivity;
import com.solraren.component.util.AppUtils;

import com.solraren.component.util.AppUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.SettingBinding;

/** The bottom login sheet, opened from the settings screen's login row; logout from the same screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {
    @Rule
    public final AppServerRule server = new AppServerRule();

    /**
     * The screen's inflated layout is the first child of the content frame; DataBindingUtil
     * returns the binding attached to that root view, or null if it has none.
     */
    private static SettingBinding binding(SettingActivity settings) {
        ViewGroup content = settings.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    private static Dialog openSheet(SettingActivity settings) {
        AppUtils.INSTANCE.setLastClickTime(0); // a click of the test before may be within the 500 ms debounce
        // Idling runs the click's posted work, so the sheet is already shown when
        // ShadowDialog.getLatestDialog reads it.
        binding(settings).desRemarkBody4.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Closing the sheet forgets its sign-in listener, so the next sheet gets its own. */
    private static void closeSheet(Dialog sheet) {
        // Idling lets the dismissal finish before the next step opens or inspects another dialog.
        sheet.findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in on a fresh settings screen and returns that screen once the sheet has closed, which
     * is how a finished login shows here.
     */
    private static SettingActivity weChatLogin() throws InterruptedException {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog sheet = openSheet(settings);
        ((CheckBox) sheet.findViewById(R.id.cbAgree)).setChecked(true);
        sheet.findViewById(R.id.tvQuickWxLogin).performClick();
        waitFor(() -> !sheet.isShowing());
        return settings;
    }

    @Test
    public void weChatLoginCreatesTheServerUserAndASessionThatOutlivesARestart() throws Exception {
        weChatLogin();

        assertTrue(UserSessionKt.isLogin());
        UserInfModel saved = UserSessionKt.getSavedUser();
        // The server record is found by the cid the app saved, and its openid must equal the saved
        // uid, which ties the local session to that server user.
        JsonObject user = server.server().user(saved.getCid());
        assertEquals(saved.getUid(), user.get("openid").getAsString());
        assertEquals(2, user.get("openid_type").getAsInt());
        assertEquals(user.get("usage_count").getAsInt(), saved.getUsageCount());

        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertTrue(UserSessionKt.isLogin());
        assertEquals(saved.getCid(), UserSessionKt.getSavedUser().getCid());
    }

    @Test
    public void theAgreementLineReadsBothTitlesAndTheUserAgreementOpensItsPage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog sheet = openSheet(settings);
        TextView line = sheet.findViewById(R.id.tvAgree);
        assertEquals("我已阅读并同意《用户协议》和《隐私政策》", line.getText().toString());

        ((Spanned) line.getText()).getSpans(8, 9, ClickableSpan.class)[0].onClick(line);
        assertEquals("file:///android_asset/protocol/user_protocol.html",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
        closeSheet(sheet);
    }

    @Test
    public void withTheAgreementUntickedOnlyTheNoticeShows() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog sheet = openSheet(settings);
        sheet.findViewById(R.id.ivQq).performClick();
        sheet.findViewById(R.id.tvQuickWxLogin).performClick();
        // The 200 ms pause gives any request that the two taps might have started time to reach
        // the server before the checks; idling then lets the toast appear.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(settings.getString(R.string.notice_sel_agreement), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        assertFalse(UserSessionKt.isLogin());
        assertNull(server.server().user("100001"));
        closeSheet(sheet);
    }

    @Test
    public void aServerFailureShowsTheErrorAndSavesNothing() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog sheet = openSheet(settings);
        // With the server stopped before the tap, the QQ login request cannot connect; the wait
        // compares only the start of the toast with the no-connection text.
        server.server().stop();
        ((CheckBox) sheet.findViewById(R.id.cbAgree)).setChecked(true);
        sheet.findViewById(R.id.ivQq).performClick();
        String prefix = settings.getString(R.string.no_connect_net);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix));

        assertTrue(sheet.isShowing());
        assertFalse(UserSessionKt.isLogin());
        closeSheet(sheet);
    }

    @Test
    public void logoutEndsTheSessionHereAndOnTheServer() throws Exception {
        weChatLogin();
        String cid = UserSessionKt.getSavedUser().getCid();
        // The screen reads the session when it opens.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Thread.sleep(510); // the rows ignore a tap within 500 ms of the last one (the login row's)
        // fountLine1 opens a confirm dialog; its right button confirms, and the screen finishes
        // once logout completes.
        binding(settings).fountLine1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.rightButton).performClick();
        waitFor(settings::isFinishing);

        assertFalse(UserSessionKt.isLogin());
        assertEquals(settings.getString(R.string.sign_out_sucess), ShadowToast.getTextOfLatestToast());
        // The server keeps the user record but marks it logged_in false, so the logout is checked
        // on both sides.
        assertFalse(server.server().user(cid).get("logged_in").getAsBoolean());
    }
}
