/*
 * Checks the invite link under Robolectric. The link must resolve to MainActivity. Opening it must
 * store the inviter id from the userId parameter under "invite_user_id", and a later Huawei login
 * must send that id to the rule's server for the new user. A userId not in the encoded form must
 * leave the stored inviter empty.
 */
package com.solraren.collage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.solraren.collage.loginandpay.login.UserSessionKt;
import com.solraren.collage.testing.AppServerRule;
import com.solraren.collage.testing.HuaweiPhone;
import com.solraren.collage.testing.LoginSheet;
import com.solraren.component.util.KvUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.codec.ByteEncoder;

/** An invite link (U-Link) opening the home screen. */
@RunWith(RobolectricTestRunner.class)
public class InviteLinkTest {
    @Rule
    public final AppServerRule server = new AppServerRule();

    /**
     * The inviter id "100042" goes through ByteEncoder, so the checks expecting the plain id show
     * that the app reverses that encoding.
     */
    private static Uri link() {
        return Uri.parse("https://share.example/app-collage-share/?userId="
                + ByteEncoder.encode("100042".getBytes()) + "&um_from_appkey=YOUR_UMENG_APPKEY");
    }

    @Test
    public void tappingTheSharedLinkOpensTheHomeScreen() {
        // BROWSABLE plus MATCH_DEFAULT_ONLY resolves the way a browser tap would, so
        // MainActivity's filter must accept both categories for this link.
        Intent view = new Intent(Intent.ACTION_VIEW, link()).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), found.activityInfo.name);
    }

    @Test
    public void theLinkStoresTheInviterAndTheNewUsersHuaweiLoginSendsIt() throws Exception {
        HuaweiPhone.set();
        Intent intent = new Intent(Intent.ACTION_VIEW, link(), RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).create().get(); // the link is handled on creation
        // Runs the posted main-looper work so the stored id and the reward dialog exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100042", KvUtils.getMmkv().decodeString("invite_user_id", ""));

        // The logged-out user is offered the new-user reward; claiming it opens the login sheet.
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.rightButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginSheet.huaweiLogin(main);

        // The cid of the user saved by the login keys the server record, whose invite_user_id must
        // equal the id read from the link.
        String cid = UserSessionKt.getSavedUser().getCid();
        assertEquals("100042", server.server().user(cid).get("invite_user_id").getAsString());
    }

    @Test
    public void aLinkWhoseUserIdIsNotBase64OpensTheHomeScreenAndStoresNoInviter() {
        Uri plainId = Uri.parse("https://share.example/app-collage-share/?userId=10004&um_from_appkey=YOUR_UMENG_APPKEY");
        Intent intent = new Intent(Intent.ACTION_VIEW, plainId, RuntimeEnvironment.getApplication(), MainActivity.class);
        // The raw id "10004" is not encoded, so nothing is stored and decodeString returns its ""
        // default.
        Robolectric.buildActivity(MainActivity.class, intent).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", KvUtils.getMmkv().decodeString("invite_user_id", ""));
    }
}
