/*
 * Drives the full-screen login from a VIP dialog on a teaching screen. The dialog's login hint
 * starts LoginActivity, and a tap on the login image does nothing while the agreement box is
 * unticked. After the box is ticked, the same tap completes a login: the session is saved, the
 * dialog closes and the shared login result listener is cleared. AppServerRule supplies the local
 * server that the login talks to.
 */
package com.solraren.collage.loginandpay.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solraren.collage.testing.AppServerRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solraren.collage.R;
import com.solraren.collage.myutil.VipDialog;
import com.solraren.collage.testing.AppServerRule;
import com.solraren.collage.ui.teach.TeachActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

/** The full-screen login, started by a flow that needs a login and continues after it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final AppServerRule server = new AppServerRule();

    @Test
    public void theVipDialogsLoginContinuesAfterAWeChatLogin() throws Exception {
        TeachActivity page = Robolectric.buildActivity(TeachActivity.class).setup().get();
        // The third argument is the login state when the dialog is built, read before any login in
        // this test; the result callback does nothing.
        VipDialog vip = new VipDialog("test", page, UserSessionKt.isLogin(), r -> Unit.INSTANCE);
        vip.show();
        vip.findViewById(R.id.user_vip_hint).performClick(); // "already bought, log in"
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        login.getBinding().imageView3.performClick(); // agreement not ticked yet
        // Idling runs whatever the unticked tap posted, so the next check sees its full effect and
        // not pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserSessionKt.isLogin());
        login.getBinding().checkBox.setChecked(true);
        login.getBinding().imageView3.performClick();
        // The activity finishes once the network reply arrives; waitFor keeps idling the main
        // looper for up to 10 s until then.
        waitFor(login::isFinishing);

        assertTrue(UserSessionKt.isLogin());
        assertEquals(2, UserSessionKt.getSavedUser().getPlatform());
        assertFalse(vip.isShowing());
        // Once the login is done, LoginConfig holds no listener, so a later login cannot call back
        // into this dialog's flow.
        assertNull(LoginConfig.Companion.getMLoginResultListener());
    }
}
