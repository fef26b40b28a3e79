package com.solraren.collage.ui.vipfree;

import static com.solraren.collage.testing.AppServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.loginandpay.login.LoginActivity;
import com.solraren.collage.loginandpay.login.UserSessionKt;
import com.solraren.collage.testing.AppServerRule;
import com.solraren.collage.ui.me.MeActivity;
import com.umeng.socialize.UMShareStandIn;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Free VIP by inviting: Me → the free-VIP dialog → (login) → the share board with the invite link. */
@RunWith(RobolectricTestRunner.class)
public class FreeVipByInvitingTest {
    @Rule
    public final AppServerRule server = new AppServerRule();

    @After
    public void reset() {
        UMShareStandIn.testBoardChoice = null;
        UMShareStandIn.testShareDone = false;
        UMShareStandIn.sharedUrl = null;
    }

    @Test
    public void aLoggedOutUserLogsInFirstThenSharesALinkCarryingTheirId() throws Exception {
        // Preselects the WeChat board entry and marks the share as done, so the flow runs past the
        // share board without user input.
        UMShareStandIn.testBoardChoice = SHARE_MEDIA.WEIXIN;
        UMShareStandIn.testShareDone = true;
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        RecyclerView tools = me.getBinding().listView;
        // Measures at an exact width of 1080 and an unspecified height (spec 0), then lays out at
        // the measured height, so the RecyclerView creates its child rows and child 4 exists to
        // click.
        tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        tools.layout(0, 0, 1080, tools.getMeasuredHeight());
        tools.getChildAt(4).performClick(); // 免费会员
        Dialog invite = ShadowDialog.getLatestDialog();
        invite.findViewById(R.id.tv_dhs_invite).performClick();

        // Because no user is logged in, the invite tap starts the login screen instead of sharing.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        // Ticks the check box before tapping imageView3. The login proceeds and the share flow
        // resumes on its own.
        login.getBinding().checkBox.setChecked(true);
        login.getBinding().imageView3.performClick();
        waitFor(() -> UMShareStandIn.sharedUrl != null);

        Uri link = Uri.parse(UMShareStandIn.sharedUrl);
        String cid = UserSessionKt.getSavedUser().getCid();
        // The userId query parameter is the Base64 encoding of the logged-in user's cid.
        assertEquals(cid, new String(Base64.decode(link.getQueryParameter("userId"), Base64.DEFAULT)));
    }
}
