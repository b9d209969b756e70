/*
 * Keeps the stopwatch service alive with a chain of one-shot alarms. registerWakeAlarm schedules a
 * broadcast back to this receiver 15 minutes of elapsed realtime ahead. Below Android 12 (S),
 * onReceive starts StopWatchService in the foreground and schedules the next alarm, so the chain
 * runs until cancelAlarm removes the pending intent. Both static methods build the same intent
 * with the same request code, which is how cancelAlarm finds the alarm that registerWakeAlarm set.
 */
package solribex.Elmelio.tracking.time.presentation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;

public class KeepStopwatchWokeBroadcastReceiver extends BroadcastReceiver {

    /**
     * 1000 * 60 * 15 = 900,000 ms; the product fits in an int before it is widened to long.
     */
    public static final long FEW_MINUTES_IN_MILLIS = 1000 * 60 * 15;  // 15 minutes.

    /**
     * Shared by registerWakeAlarm and cancelAlarm, because a PendingIntent is matched by request
     * code plus intent; changing it in only one place would leave cancelAlarm unable to find the
     * scheduled alarm.
     */
    private static final int PENDING_ALARM_REQUEST_ID = 1984;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("wakeStopwatch", "AttemptToWakeStopwatch");
        Intent i = new Intent(context, StopWatchService.class);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.i("wakestopwatch", "woah");
            // Foreground services cannot be started from the background here, so no new alarm is set.
        } else {
            context.startForegroundService(i);
            // Re-arming on every receive is what turns the one-shot alarm into a repeat every 15
            // minutes.
            registerWakeAlarm();
        }
    }

    public static void registerWakeAlarm() {
        // Uses the application context, so this can be called statically without any activity.
        Context context = ElmelioApplication.getInstance().getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, KeepStopwatchWokeBroadcastReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, PENDING_ALARM_REQUEST_ID, intent, PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the device;
        // setAndAllowWhileIdle lets the alarm fire in Doze. Example: elapsedRealtime 1,000,000
        // gives a trigger at 1,900,000.
        alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + FEW_MINUTES_IN_MILLIS, pendingIntent);
    }

    public static void cancelAlarm() {
        Log.i("wakeStopwatch", "CancelAttemptToWakeStopwatch");
        Context context = ElmelioApplication.getInstance().getApplicationContext();
        Intent intent = new Intent(context, KeepStopwatchWokeBroadcastReceiver.class);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // FLAG_NO_CREATE makes getBroadcast return null when no matching pending intent exists, so
        // cancelling creates nothing new and the null check below skips the cancel.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, PENDING_ALARM_REQUEST_ID, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null && alarmManager != null) {
            alarmManager.cancel(pendingIntent);
            Log.i("wakeStopwatch", "ACtuallyCancelAttemptToWakeStopwatch");
        }
    }
}
