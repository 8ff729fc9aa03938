/*
 * Drives AlertService under Robolectric and checks what it leaves behind. Starting it posts one
 * notification and clears the shared Singleton flag, and tapping that notification reopens
 * MainActivity, which then loads the blog. Binding returns the same service instance, and
 * destroying it leaves no notifications.
 */
package com.branetor.wordlines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AlertServiceTest {

    /**
     * These fields are built anew for each test method, so every test gets its own service
     * controller.
     */
    private final ServiceController<AlertService> controller = Robolectric.buildService(AlertService.class);
    /**
     * The shadow records every notification posted through the application's NotificationManager.
     */
    private final ShadowNotificationManager notifications =
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));

    @Test
    public void startsPostOneNotificationThatOpensTheNews() {
        // The flag is forced true first, so the assertFalse below shows that startCommand itself
        // cleared it.
        Singleton.getInstance().setLoadLocalHtml(true);
        controller.create().startCommand(0, 1);
        assertEquals(1, notifications.size());
        // The notification is looked up by 123456789, the id the service posts it under.
        Notification notification = notifications.getNotification(123456789);
        assertEquals("The latest news and updates",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertFalse(Singleton.getInstance().isLoadLocalHtml());

        // The shadow exposes the Intent wrapped inside the notification's PendingIntent.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The flag is now false, so launching with that intent must load Constants.URL_BLOG.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(Constants.URL_BLOG, MainActivityTest.loadedUrl(activity));
    }

    @Test
    public void bindsToItselfAndDestroyRemovesTheNotification() {
        AlertService service = controller.create().get();
        assertSame(service, ((AlertService.LocalBinder) service.onBind(null)).getService());
        // The service is destroyed after create alone, with no startCommand.
        controller.destroy();
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
