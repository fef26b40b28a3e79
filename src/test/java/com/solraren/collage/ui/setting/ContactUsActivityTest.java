/*
 * One Robolectric test of ContactUsActivity, opened with a "sourcePage" extra. A click on the
 * first row shows no toast. A click on the second row, after idling, shows the no_wechat_app
 * string as a toast and starts no activity.
 */
package com.solraren.collage.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solraren.collage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.ContactUsBinding;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void theWeChatRowSaysWeChatIsNotInstalled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class).putExtra("sourcePage", "个人中心");
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, intent).setup().get();
        ContactUsBinding rows = DataBindingUtil.getBinding(((ViewGroup) contact.findViewById(android.R.id.content)).getChildAt(0));

        rows.viewOne.performClick();
        // The first row must not produce any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        rows.viewTwo.performClick();
        // Lets posted work run so the toast can be read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(contact.getString(R.string.no_wechat_app), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
