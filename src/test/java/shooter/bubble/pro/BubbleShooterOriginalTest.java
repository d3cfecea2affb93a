/*
 * Runs the activity under Robolectric, with or without a registered Play services package, and
 * checks ad setup, the reward log, scheduled reminders and clearing through the static VideoAds
 * and Notifications calls.
 */
package shooter.bubble.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BubbleShooterOriginalTest {

    /**
     * Each test gets a fresh instance, so these fields read the application that Robolectric sets
     * up for that test.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    /**
     * Registering the package makes isGooglePlayServicesAvailable return true; setup drives the
     * activity through creation, and idle runs any tasks posted to the main looper.
     */
    private void start(boolean playServices) {
        if (playServices) {
            shadowOf(context.getPackageManager()).addPackage("com.google.android.gms");
        }
        Robolectric.buildActivity(BubbleShooterOriginal.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startInitialisesTheAdSdk() {
        start(false);
        assertTrue(VideoAds.canShow());
    }

    @Test
    public void showingAVideoRewardsTheGame() {
        start(false);
        VideoAds.Show("some zone");
        shadowOf(Looper.getMainLooper()).idle();
        // With the stub SDK the reward arrives at once with the placement "DefaultRewardedVideo",
        // and the test expects that name as the first entry logged under the tag "VideoFinished".
        assertEquals("DefaultRewardedVideo", ShadowLog.getLogsForTag("VideoFinished").get(0).msg);
    }

    @Test
    public void eachReminderIsShownAndOpensTheGame() throws Exception {
        start(true);
        long now = System.currentTimeMillis();
        Notifications.ScheduleNotification(1, "Title 1", "Text 1");
        Notifications.ScheduleNotification(3, "Title 3", "Text 3");
        // The alarms are expected in the order they were scheduled, and each one is fired and
        // checked before the next is taken.
        for (int days : new int[] {1, 3}) {
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            // 86400000 ms is one day, so the 3-day reminder is expected at now plus 259200000 ms,
            // within a tolerance of 1000 ms.
            assertEquals(now + days * 86400000L, alarm.triggerAtTime, 1000);
            alarm.operation.send();
            shadowOf(Looper.getMainLooper()).idle();
            // Both reminders are read from id 1, so the second one replaces the first.
            Notification notification = shadowOf(notificationManager).getNotification(1);
            assertEquals("Title " + days, shadowOf(notification).getContentTitle());
            assertEquals("Text " + days, shadowOf(notification).getContentText());
            // Tapping the notification must start this activity with the "fromNotification" extra
            // set to true.
            notification.contentIntent.send();
            Intent started = shadowOf(context).getNextStartedActivity();
            assertEquals(BubbleShooterOriginal.class.getName(), started.getComponent().getClassName());
            assertTrue(started.getBooleanExtra("fromNotification", false));
        }
    }

    @Test
    public void clearingRemovesAShownReminder() {
        start(true);
        notificationManager.notify(1, new Notification());
        Notifications.ClearAllNotifications();
        assertEquals(0, shadowOf(notificationManager).size());
    }

    @Test
    public void withoutPlayServicesRemindersAreLeftAlone() {
        start(false);
        Notifications.ScheduleNotification(1, "Title", "Text");
        // Without Play services, scheduling must register no alarm, and clearing must leave the
        // notification that was posted by hand.
        assertEquals(0, alarms.getScheduledAlarms().size());
        notificationManager.notify(1, new Notification());
        Notifications.ClearAllNotifications();
        assertEquals(1, shadowOf(notificationManager).size());
    }
}
