/*
 * Schedules a local reminder notification a whole number of days ahead, and clears posted ones,
 * all through the static BubbleShooterOriginal._activity, which must be set before any call.
 * ScheduleNotification builds a Notification whose tap reopens BubbleShooterOriginal, packs it
 * into a broadcast Intent for NotificationPublisher, and hands that to AlarmManager as a one-shot
 * wake-up alarm. Both methods do nothing unless the activity reports Google Play services as
 * available.
 */
package shooter.bubble.pro;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

@SuppressLint("NewApi")
public class Notifications {

    public static void AskPermission() {

    }

    public static void ScheduleNotification(int days,String title,String msg) {
        if(BubbleShooterOriginal._activity.isGooglePlayServicesAvailable()) {

            Notification.Builder builder = new Notification.Builder(BubbleShooterOriginal._activity);
            builder.setContentTitle(title);
            builder.setContentText(msg);
            builder.setLargeIcon(BitmapFactory.decodeResource(BubbleShooterOriginal._activity.getResources(), R.drawable.ic_launcher));
            // Auto-cancel removes the notification from the shade once the user taps it.
            builder.setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true);
            Intent resultIntent = new Intent(BubbleShooterOriginal._activity, BubbleShooterOriginal.class);
            // The boolean extra fromNotification=true travels with the launch, so the opened
            // activity can see where the launch came from.
            resultIntent.putExtra("fromNotification",true);
            // TaskStackBuilder wraps the launch intent in a task stack before it becomes the tap
            // PendingIntent.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(BubbleShooterOriginal._activity);
            stackBuilder.addNextIntent(resultIntent);
            // Request code 0 is shared by every call, so the tap intent is updated in place.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(resultPendingIntent);
            Notification notification = builder.build();

            Intent notificationIntent = new Intent(BubbleShooterOriginal._activity, NotificationPublisher.class);
            // Every scheduled alarm carries the same notification id, 1, regardless of the delay.
            notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
            notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);

            // The day count doubles as the request code, so each delay gets its own alarm
            PendingIntent pendingIntent = PendingIntent.getBroadcast(BubbleShooterOriginal._activity, days, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The multiplication is done in long because INTERVAL_DAY is a long, so large day
            // counts cannot overflow int; for example, 3 days gives now + 259,200,000 ms.
            long futureInMillis = System.currentTimeMillis() + (days * AlarmManager.INTERVAL_DAY);
            AlarmManager alarmManager = (AlarmManager) BubbleShooterOriginal._activity.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP measures against wall-clock time and wakes the device when the alarm
            // fires; set() replaces any alarm that has the same PendingIntent.
            alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent);

            Log.i("DevLog", "DevLog ScheduleNotification");
        }
    }

    public static void ClearAllNotifications() {
        if(BubbleShooterOriginal._activity.isGooglePlayServicesAvailable()) {
            NotificationManager notificationManager = (NotificationManager) BubbleShooterOriginal._activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // cancelAll removes only notifications that are already shown; alarms scheduled
            // through ScheduleNotification stay pending.
            notificationManager.cancelAll();
        }
    }
}
