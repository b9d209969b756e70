/*
 * Keeps the stopwatch service awake with a chain of one-shot alarms. registerWakeAlarm schedules a
 * broadcast to this receiver fifteen minutes ahead. onReceive starts StopWatchService and
 * schedules the next alarm, so the chain runs until cancelAlarm removes the pending broadcast.
 * Both static methods build the same PendingIntent from the application context.
 */
package solribex.Elmelio.presentation.utils.stopwatch;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import solribex.Elmelio.presentation.ElmelioApplication;

public class KeepStopwatchWokeBroadcastReceiver extends BroadcastReceiver {


    /**
     * Request code shared by registerWakeAlarm and cancelAlarm; it is part of what lets
     * cancelAlarm match the broadcast that was scheduled.
     */
    private static final int PENDING_ALARM_REQUEST_ID = 1984;
    /**
     * 15 * 60 * 1000 = 900,000 ms between wake-ups.
     */
    public static final long FEW_MINUTES_IN_MILLIS = 15 * 60 * 1000l;// fifteen minutes


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("wakeStopwatch", "AttemptToWakeStopwatch");
        Intent stopwatchIntent = new Intent(context, StopWatchService.class);
        // On Android O and later the service is started with startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(stopwatchIntent);
        } else {
            context.startService(stopwatchIntent);
        }

        // we start it again to ensure this keeps being
        // executed till something to stop it is done
        registerWakeAlarm();

    }



    public static void registerWakeAlarm() {
        // setAndAllowWhileIdle needs Android M, so on older versions no alarm is set and the chain
        // never starts.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context context = ElmelioApplication.getInstance().getApplicationContext();

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            Intent intent = new Intent(context, KeepStopwatchWokeBroadcastReceiver.class);

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, PENDING_ALARM_REQUEST_ID, intent, 0);

            // A one-shot elapsed-realtime wake-up alarm that may fire while the device idles; it
            // fires once, which is why onReceive registers the next one.
            alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + FEW_MINUTES_IN_MILLIS, pendingIntent);
        }
    }
    public static void cancelAlarm() {
        Log.i("wakeStopwatch", "CancelAttemptToWakeStopwatch");
        Context context = ElmelioApplication.getInstance().getApplicationContext();
        Intent intent = new Intent(context, KeepStopwatchWokeBroadcastReceiver.class);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE returns null rather than creating a PendingIntent when none matches, so
        // nothing is cancelled if no alarm is pending.
        PendingIntent sender = PendingIntent.getBroadcast(context, PENDING_ALARM_REQUEST_ID, intent, PendingIntent.FLAG_NO_CREATE);
        if(sender != null && alarmManager != null) {
            alarmManager.cancel(sender);
            Log.i("wakeStopwatch", "ACtuallyCancelAttemptToWakeStopwatch");
        }
    }
}
