package com.gartetix._3w_Technologies.Automation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * After the phone boots, records boot status "on" (shown on the home screen) and arms the minute
 * tick that lets AlarmReceiver start due timer slots.
 */
public class Boot_Receiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            DatabaseCreation myDb = new DatabaseCreation(context);
            Global_Variable.Boot_status = 1;
            if (myDb.exist_Boot_status(1) == 1) {
                myDb.update_Boot_status(1, "on");
            } else {
                myDb.insert_Boot_status(1, "on");
            }
            start_minute_tick(context);
        }
    }

    /**
     * Sends AlarmReceiver one broadcast at the start of every minute. Arming it again replaces
     * the earlier alarm.
     */
    public static void start_minute_tick(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent tick = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long next_minute = (System.currentTimeMillis() / 60000 + 1) * 60000;
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next_minute, 60000, tick);
    }
}
