/*
 * Robolectric tests of the screenshot flow. In the first test, the title bar's right action asks
 * for consent with startActivityForResult, and a RESULT_OK reply starts WindowService. Starting
 * the service posts a foreground notification on a registered channel and attaches its stop view.
 * The second test calls onStartCommand directly with a null intent, the way a sticky restart does,
 * and checks that it returns START_STICKY and still attaches the stop view.
 */
package com.solraren.collage.ui.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.solraren.collage.R;
import com.solraren.component.activity.titlebar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Screen capture: consent (request 1147), then the foreground service with its draggable overlay. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureTest {
    @Test
    public void grantingCaptureStartsTheServiceWithItsOverlay() {
        ScreenShotActivity shot = Robolectric.buildActivity(ScreenShotActivity.class).setup().get();
        ((TitleBar) shot.findViewById(R.id.common_title)).getTvRight().performClick();
        ShadowActivity.IntentForResult consent = shadowOf(shot).getNextStartedActivityForResult();
        assertEquals(1147, consent.requestCode);
        // Feeds the consent reply back to the activity that requested it.
        shadowOf(shot).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(WindowService.class.getName(), started.getComponent().getClassName());
        // The service is built from the recorded intent, then started with flags 0 and start id 1.
        WindowService service = Robolectric.buildService(WindowService.class, started).create().startCommand(0, 1).get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's channel must already be registered with the notification manager.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertTrue(service.stop.isAttachedToWindow());
    }

    @Test
    public void aStickyRestartWithNoIntentStillShowsTheOverlay() {
        WindowService service = Robolectric.buildService(WindowService.class).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        // Lets any work posted by the start command run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.stop.isAttachedToWindow());
    }
}
