/*
 * Launches MainActivity with the Singleton flag forced true, then checks both the URL its WebView
 * loaded and the service it asked to start.
 */
package com.branetor.wordlines;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Takes the WebView as the first child of the content frame, where setContentView puts it, and
     * returns its last URL as recorded by the shadow. AlertServiceTest reuses this helper.
     */
    static String loadedUrl(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void launchShowsLocalPageAndStartsAlert() {
        Singleton.getInstance().setLoadLocalHtml(true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("file:///android_asset/index.html", loadedUrl(activity));
        // Resolving the started intent through the package manager fails unless AlertService is
        // declared as a service.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(AlertService.class.getName(),
                activity.getPackageManager().resolveService(started, 0).serviceInfo.name);
    }
}
