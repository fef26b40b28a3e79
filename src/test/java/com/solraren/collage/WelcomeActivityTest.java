/*
 * Covers the consent step of WelcomeActivity. On the first start a UserPrivacyDialog shows, and
 * nothing starts until the user agrees. Agreeing closes the dialog and starts MainActivity, and a
 * later start skips the dialog. Refusing finishes the activity and exits the process.
 */
package com.solraren.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solraren.collage.base.BaseApplication;
import com.solraren.collage.util.UserPrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds and resumes WelcomeActivity, runs its posted main-looper work, and returns the newest
     * dialog, or null when none was shown.
     */
    private Dialog startWelcome() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingLeadsToMainAndASecondStartSkipsTheDialog() {
        Dialog dialog = startWelcome();
        assertTrue(dialog instanceof UserPrivacyDialog);
        assertNull(shadowOf(app).getNextStartedActivity()); // nothing goes on before consent

        dialog.findViewById(R.id.tv_dup_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Builds MainActivity from the started intent; the second startWelcome below must then
        // show no dialog and go straight to MainActivity.
        Robolectric.buildActivity(MainActivity.class, next).setup();

        // Clears the first dialog, so a null from getLatestDialog proves the second start showed
        // none.
        ShadowDialog.reset();
        assertNull(startWelcome());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDialogAsksForConsentToBothAgreements() {
        TextView content = startWelcome().findViewById(R.id.tv_dup_content);
        String text = content.getText().toString();
        assertTrue(text, text.contains("请您仔细阅读《用户协议》和《隐私政策》"));
    }

    @Test
    public void refusingLeavesNoActivityRunning() {
        Dialog dialog = startWelcome();
        WelcomeActivity welcome = (WelcomeActivity) BaseApplication.getInstance().activities.get(0);
        // Refusing ends in a JVM exit. This manager allows every other permission check and turns
        // only the exit into a SecurityException. That keeps the test JVM alive, and the throw
        // proves the exit was reached.
        SecurityManager noExit = new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        };
        System.setSecurityManager(noExit);
        try {
            assertThrows(SecurityException.class, () -> dialog.findViewById(R.id.tv_dup_no).performClick());
        } finally {
            // Restored in finally so that later tests run without the exit block.
            System.setSecurityManager(null);
        }
        // Posted work still runs after the stopped exit; afterwards the welcome activity must be
        // finishing and the list empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(welcome.isFinishing());
        assertTrue(BaseApplication.getInstance().activities.isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
