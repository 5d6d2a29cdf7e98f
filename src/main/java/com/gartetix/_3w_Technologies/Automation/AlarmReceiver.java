/*
 * On each broadcast, checks whether any of timer slots 1 to 10 is due this minute and opens Alarm
 * for the first due slot. The timer switch is column 2 of time-status row 1. A slot is due when
 * its flag for today (columns 1 to 7, indexed by Calendar.DAY_OF_WEEK with Sunday as 1) and column
 * 18 are both 1 and column 8 equals the minutes since midnight, e.g. 450 for 07:30.
 */
package com.gartetix._3w_Technologies.Automation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Button;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    Button cancel,wifi,try_again,mobile_data;
    DatabaseCreation myDb;
    String response,ipaddr;
    int value,port = 80,j=1;
    int slot_number = 1,timer_status=0,scene_number;
    int alarm_status = 1,exe_status = 1;
    int[] database_array =new int[30];
    @Override
    public void onReceive(Context context, Intent intent) {
        myDb = new DatabaseCreation(context);

       int timeHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
       int timeMinute = Calendar.getInstance().get(Calendar.MINUTE);
       int Day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        int now_time = (timeHour*60)+(timeMinute);
        slot_number=1;

        Cursor get_time_status = myDb.get_time_status(1);
        if (get_time_status.getCount() != 0) {
            while (get_time_status.moveToNext()) {
                timer_status = get_time_status.getInt(2);
            }
        }

        if(timer_status == 1) {


            for (slot_number = 1; slot_number <= 10; slot_number++) {
                Cursor res = myDb.get_time_slot(slot_number);
                if (res.getCount() != 0) {
                    while (res.moveToNext()) {
                        for (int i = 1; i <= 19; i++) {
                            database_array[i] = res.getInt(i);
                        }
                    }

                    if ((database_array[Day] == 1) && (database_array[18] == 1) && (now_time == database_array[8])) {
                        Global_Variable.timer_slot_number =slot_number;
                        Intent myIntent = new Intent(context, Alarm.class);
                        // A receiver's context has no activity task, so starting an activity from
                        // it needs FLAG_ACTIVITY_NEW_TASK.
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(myIntent);
                        // Setting 10 lets the loop's increment end it, so later due slots are not
                        // opened.
                        slot_number = 10;
                    }
                }
            }
        }
    }
}
