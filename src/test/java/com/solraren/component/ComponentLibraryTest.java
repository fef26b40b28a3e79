/*
 * Checks two app components under Robolectric. Values written to the key-value store must survive
 * a second run of the application's onCreate. A message sent through one TeachActivity's
 * PageMessenger must reach an observer registered on another page's messenger.
 */
package com.solraren.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.solraren.collage.MyApplication;
import com.solraren.collage.ui.teach.TeachActivity;
import com.solraren.component.activity.event.PageMessenger;
import com.solraren.component.util.KvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComponentLibraryTest {

    @Test
    public void keyValuesOutliveAnApplicationRestart() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // -1 is only the fallback, so the next assert fails unless a first-download time was
        // already stored before the test's own writes.
        long firstDownload = KvUtils.getKv().decodeLong("first_download_time", -1L);
        assertNotEquals(-1L, firstDownload);
        // put takes the value first and the key second, as the reads below confirm.
        KvUtils.put(7, "show_guide_opus");
        KvUtils.put("abc", "invite_user_id");

        app.onCreate(); // the store is opened again, as on the next start

        assertEquals(7, KvUtils.getKv().decodeInt("show_guide_opus", 0));
        // The string written through put is read back through getMmkv, so both accessors must
        // reach the same stored keys.
        assertEquals("abc", KvUtils.getMmkv().decodeString("invite_user_id", ""));
        // Re-running onCreate must keep the stored first-download time rather than write a new
        // one.
        assertEquals(firstDownload, KvUtils.getKv().decodeLong("first_download_time", -1L));
    }

    @Test
    public void pageMessengerDeliversToAPageObservingIt() {
        TeachActivity listening = Robolectric.buildActivity(TeachActivity.class).setup().get();
        TeachActivity sending = Robolectric.buildActivity(TeachActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        // The observer is bound to the listening page, while the message goes out through the
        // other page's messenger, so delivery must cross pages.
        PageMessenger messenger = listening.getPageMessenger();
        messenger.getSendDelayMsgResult().observe(listening, (Observer<String>) heard::add);

        sending.getPageMessenger().requestSendDelayMsg("composition");
        // Draining the main looper runs any posted delivery before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The list must hold exactly one entry, so a missed or repeated delivery fails.
        assertEquals(List.of("composition"), heard);
    }
}
