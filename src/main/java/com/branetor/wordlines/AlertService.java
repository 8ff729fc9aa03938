/*
 * Posts one notification under a fixed id each time the service is created or started, and removes
 * it when the service is destroyed. Before posting, it clears the shared local-HTML flag on
 * Singleton so the news feed loads. Tapping the notification opens MainActivity on top of its
 * parent back stack. Binding returns a LocalBinder through which clients reach this service
 * instance.
 */
package com.branetor.wordlines;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

public class AlertService extends Service {
    private NotificationManager mNM;
    /**
     * Fixed id, so a repeated notify replaces the same notification and cancel in onDestroy
     * removes it.
     */
    private int mId=123456789;
    private SharedPreferences settings;

    @Override
    public void onCreate() {
        mNM = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        showNotification();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Each start posts again under the same id, which updates the notification rather than
        // adding another.
        showNotification();
    }

    @Override
    public void onDestroy() {
        mNM.cancel(mId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
    
    /**
     * Hands bound clients the running service object itself.
     */
    public class LocalBinder extends Binder {
    	AlertService getService() {
            return AlertService.this;
        }
    }
    
    private final IBinder mBinder = new LocalBinder();

    private void showNotification() {
        CharSequence text = "The latest news and updates";

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_alert)
                .setContentTitle("iColorLines Alert")
                .setContentText(text);

        // make sure that news feed loads
    	Singleton.getInstance().setLoadLocalHtml(false);
        
    	Intent resultIntent = new Intent(this, MainActivity.class);
    	TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
    	// Adds MainActivity's declared parents to the stack, so Back from the notification returns
    	// through them.
    	stackBuilder.addParentStack(MainActivity.class);
    	stackBuilder.addNextIntent(resultIntent);
    	// Request code 0 with FLAG_UPDATE_CURRENT reuses any existing matching PendingIntent and
    	// updates its extras.
    	PendingIntent resultPendingIntent =
    	        stackBuilder.getPendingIntent(
    	            0,
    	            PendingIntent.FLAG_UPDATE_CURRENT
    	        );
    	mBuilder.setContentIntent(resultPendingIntent);
    	
    	mNM = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
    	mNM.notify(mId, mBuilder.build());
    }
    
}
