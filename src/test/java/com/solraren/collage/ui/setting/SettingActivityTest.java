/*
 * Robolectric tests of the rows on SettingActivity. They cover revoking consent, picture quality,
 * clearing the cache, copying the masked id, the protocol and about pages, and the ads switch.
 * Clicks go through tap, which waits out the row click guard, then idles. Dialog buttons are
 * clicked through answer. Results are read back from KvUtils storage, the clipboard, toasts and
 * the recorded activity starts.
 */
package com.solraren.collage.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.MainActivity;
import com.solraren.collage.R;
import com.solraren.collage.WelcomeActivity;
import com.solraren.collage.loginandpay.login.UserInfModel;
import com.solraren.collage.loginandpay.login.UserSessionKt;
import com.solraren.collage.ui.me.MeActivity;
import com.solraren.collage.ui.me.WebViewActivity;
import com.solraren.collage.util.UserPrivacyDialog;
import com.solraren.component.util.KvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.binding.SettingBinding;
import imaging.ImageTintUtil;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The page's data binding is found on the first child of the content view.
     */
    private static SettingBinding rows(SettingActivity settings) {
        return DataBindingUtil.getBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Rows ignore a tap less than 500 ms (wall clock) after the last one, as a user's next tap comes later. */
    private static void tap(View row) {
        try {
            // 510 ms is just past the 500 ms window.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            // Rethrown as an unchecked error so callers need no throws clause.
            throw new AssertionError(e);
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view with the given id in the most recent dialog, then idles.
     */
    private static void answer(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void revokingConsentClosesEveryPageAndStartsOverAtTheWelcomeDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Clears earlier starts so that the next recorded start is the one caused by revoking
        // consent.
        shadowOf(app).clearNextStartedActivities();

        tap(rows(settings).fountLine3);
        // fountLine3 opens the dialog, and leftButton confirms the revocation.
        answer(R.id.leftButton);

        // The default of true makes the check pass only if false was actually stored.
        assertFalse(KvUtils.getKv().decodeBool("bf_sp_user_privacy", true));
        assertTrue(main.isFinishing() && me.isFinishing() && settings.isFinishing());
        Intent welcome = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // Building the welcome screen from that intent must show the privacy dialog again.
        Robolectric.buildActivity(WelcomeActivity.class, welcome).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserPrivacyDialog);
    }

    @Test
    public void standardPictureQualityIsStoredAndShownBack() {
        // The controller is kept so the screen can be stopped and restarted around the quality
        // page.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        TextView value = controller.get().findViewById(R.id.tvPicQualityValue);
        assertEquals("原图", value.getText().toString());

        tap(controller.get().findViewById(R.id.tvPicQualityRow));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PictureQualityActivity.class.getName(), next.getComponent().getClassName());
        // Takes the settings screen through pause and stop, as when the quality page covers it.
        controller.pause().stop();
        PictureQualityActivity quality = Robolectric.buildActivity(PictureQualityActivity.class, next).setup().get();
        RecyclerView list = quality.findViewById(R.id.rv_apq);
        // Chooses the item at adapter position 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_ipq_check).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_ipq_check).getVisibility());
        quality.finish();
        // Restarting and resuming lets the row re-read the stored choice.
        controller.restart().resume();

        // The 985 default makes a missing key fail the check as well.
        assertEquals(211L, KvUtils.getKv().decodeLong("picture_saved_quality", 985L));
        assertEquals("标准", value.getText().toString());
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolderAndShowsZero() throws Exception {
        File cache = ImageTintUtil.getCacheFolder();
        // 300·1024 = 307200 bytes, which the row shows as "300.00KB".
        Files.write(new File(cache, "work.jpg").toPath(), new byte[300 * 1024]);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingBinding rows = rows(settings);
        assertEquals("300.00KB", rows.desRemarkBody2.getText().toString());

        tap(rows.fountLine4);
        // fountLine4 opens the dialog, and rightButton confirms the clearing.
        answer(R.id.rightButton);

        assertEquals(0, cache.listFiles().length);
        // An empty cache is shown as "0kb", not in the two-decimal form used above.
        assertEquals("0kb", rows.desRemarkBody2.getText().toString());
        assertEquals(settings.getString(R.string.clear_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOtherRowsCopyTheIdOpenTheirPagesAndStoreTheAdsChoice() {
        UserInfModel user = new UserInfModel();
        user.setCid("12345678901234");
        // The saved session supplies the 14-character id that the rows display.
        UserSessionKt.saveUserInfo(user, null);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingBinding rows = rows(settings);

        assertEquals(View.VISIBLE, rows.cacheInfo.getVisibility());
        // "12345678901234" shows as its first four and last four characters with "****" between,
        // so the six middle digits become four stars.
        assertEquals("1234****1234", rows.desTitleBody7.getText().toString());
        tap(rows.desRemarkBody3);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the full, unmasked id.
        assertEquals("12345678901234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // desRemarkBody5 and desRemarkBody6 each open WebViewActivity with a different asset page
        // in the "url" extra.
        tap(rows.desRemarkBody5);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/protocol/privacy_protocol.html", page.getStringExtra("url"));
        tap(rows.desRemarkBody6);
        assertEquals("file:///android_asset/protocol/user_protocol.html", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        tap(rows.fountLine2);
        assertEquals(AboutUsActivity.class.getName(), nextStarted());

        // setChecked is called directly with no click, so tap and its wait are not needed; the
        // choice is stored and a toast is shown.
        rows.toggle.setChecked(true);
        assertTrue(KvUtils.getKv().decodeBool("sp_person_ad", false));
        assertEquals("已启用个人权益广告", ShadowToast.getTextOfLatestToast());
    }
}
