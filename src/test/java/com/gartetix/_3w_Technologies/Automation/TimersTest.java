package com.gartetix._3w_Technologies.Automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import java.net.ServerSocket;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import gateway.Gateway;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TimersTest {
    static final int[] DAYS = {R.id.sunday, R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday,
            R.id.friday, R.id.saturday};

    Application app;
    ShadowAlarmManager alarms;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        Global_Variable.timer_slot_number = 0;
        AutomationActivity_Fragment.boot_status_feed = "off";
    }

    @Test
    public void setAndChangeASlot() {
        Global_Variable.Scene_mode = 2;
        new DatabaseCreation(app).insertName(2, "Evening");
        Scenario scenario = Robolectric.buildActivity(Scenario.class).setup().get();
        Set_Scenario_Timer timer = openTimer(scenario);
        assertEquals("Evening", ((CheckBox) timer.findViewById(R.id.timer_scene2)).getText().toString());
        select(timer, 3);
        fill(timer, 7 * 60 + 30, R.id.monday, R.id.wednesday, R.id.timer_scene2, R.id.slot_enable);
        assertEquals("Timer 3 saved", ShadowToast.getTextOfLatestToast());

        timer = openTimer(scenario);
        assertFalse(checked(timer, R.id.monday));
        select(timer, 3);
        assertTrue(checked(timer, R.id.monday) && checked(timer, R.id.wednesday) && checked(timer, R.id.timer_scene2)
                && checked(timer, R.id.slot_enable) && !checked(timer, R.id.friday));
        TimePicker time = timer.findViewById(R.id.trigger_time);
        assertEquals(7 * 60 + 30, time.getHour() * 60 + time.getMinute());
        AppDriver.click(timer, R.id.monday);
        fill(timer, 8 * 60 + 15, R.id.friday);
        select(timer, 1);
        assertFalse(checked(timer, R.id.wednesday));

        // Columns as AlarmReceiver and Alarm read them: days Sunday first, minutes, scenes, enable, day_mode.
        Cursor row = new DatabaseCreation(app).get_time_slot(3);
        assertEquals(1, row.getCount());
        row.moveToFirst();
        int[] expected = {0, 0, 0, 1, 0, 1, 0, 495, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0};
        for (int i = 1; i <= 19; i++) {
            assertEquals("column " + i, expected[i - 1], row.getInt(i));
        }
    }

    @Test
    public void tickAtTheSlotsMinuteRunsItsScenesOnTheGateway() throws Exception {
        List<String> frames = new CopyOnWriteArrayList<>();
        try (Gateway gateway = Gateway.start(0); ServerSocket relay = AppDriver.recordingRelay(gateway, frames)) {
            AppDriver.setPublicAddress(relay.getLocalPort());
            // Scene 2, stored as the light and two-fan scene editors store their rows.
            Global_Variable.Scene_mode = 2;
            DatabaseCreation myDb = new DatabaseCreation(app);
            myDb.addScene(new Scene_Class(13, "Hall", '1', '3', 'l', 12, '1', '0', '0'));
            myDb.addScene(new Scene_Class(22, "Hall", '1', '2', 'f', 12, '1', 's'));

            Scenario scenario = Robolectric.buildActivity(Scenario.class).setup().get();
            AppDriver.click(scenario, R.id.public_ip_mode);
            AppDriver.click(scenario, R.id.timer_toggle);
            Calendar now = now();
            fill(openTimer(scenario), minutes(now), DAYS[now.get(Calendar.DAY_OF_WEEK) - 1], R.id.timer_scene1,
                    R.id.timer_scene2, R.id.slot_enable);                  // scene 1 has no rows

            assertEquals(60000, alarms.peekNextScheduledAlarm().interval);
            Intent started = tick();
            assertEquals(Alarm.class.getName(), started.getComponent().getClassName());
            Alarm alarm = Robolectric.buildActivity(Alarm.class, started).setup().get();
            TextView status = alarm.findViewById(R.id.status);
            AppDriver.waitFor(() -> status.getText().toString().startsWith("Completed"));

            assertEquals("Completed task : 2\nFail Task : 0", status.getText().toString());
            assertEquals("2", ((TextView) alarm.findViewById(R.id.total_task)).getText().toString());
            assertEquals("1", ((TextView) alarm.findViewById(R.id.slot_number)).getText().toString());
            assertEquals(List.of("@1#@l3o#12", "@1#@g1o#12", "@1#@g1s#12"), frames);
            assertEquals(0, Global_Variable.timer_slot_number);
            assertEquals('\u0001', gateway.state('1', "12").charAt(3));
            assertEquals("g\u0000\u0001\u0001\u0002", gateway.state('1', 'g', "12"));
        }
    }

    @Test
    public void nothingStartsWithTheSwitchOffOrAtAnotherMinuteOrDayOrWithTheSlotOff() throws Exception {
        Scenario scenario = Robolectric.buildActivity(Scenario.class).setup().get();
        Calendar now = now();
        int today = DAYS[now.get(Calendar.DAY_OF_WEEK) - 1], otherDay = DAYS[now.get(Calendar.DAY_OF_WEEK) % 7];
        Set_Scenario_Timer timer = openTimer(scenario);
        fill(timer, minutes(now), today, R.id.timer_scene1, R.id.slot_enable);
        assertFalse("switch off", tickStartsAlarm());

        AppDriver.click(scenario, R.id.timer_toggle);
        assertTrue("the slot is due", tickStartsAlarm());

        fill(timer, (minutes(now) + 1) % 1440);
        assertFalse("another minute", tickStartsAlarm());
        fill(timer, minutes(now), today, otherDay);
        assertFalse("another day", tickStartsAlarm());
        fill(timer, minutes(now), today, otherDay, R.id.slot_enable);
        assertFalse("slot off", tickStartsAlarm());
    }

    @Test
    public void afterBootTheHomeScreenShowsOnAndTheTickIsArmed() {
        AutomationActivity home = AppDriver.start();
        assertTrue(home.findViewById(R.id.restart_your_phone).isShown());
        assertNull(alarms.peekNextScheduledAlarm());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppDriver.idle();

        ShadowAlarmManager.ScheduledAlarm tick = alarms.peekNextScheduledAlarm();
        assertEquals(60000, tick.interval);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(tick.operation).getSavedIntent().getComponent().getClassName());
        home = AppDriver.start();
        assertEquals(View.GONE, home.findViewById(R.id.restart_your_phone).getVisibility());
        assertEquals(0xff00ff00, ((ColorDrawable) home.findViewById(R.id.boot_status).getBackground()).getColor());
    }

    /** Fires the armed minute tick as the AlarmManager would; returns the activity it started, or null. */
    Intent tick() {
        shadowOf(app).clearNextStartedActivities();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        AppDriver.idle();
        return shadowOf(app).getNextStartedActivity();
    }

    boolean tickStartsAlarm() {
        Intent started = tick();
        return started != null && Alarm.class.getName().equals(started.getComponent().getClassName());
    }

    static Set_Scenario_Timer openTimer(Scenario scenario) {
        AppDriver.click(scenario, R.id.timer);
        Set_Scenario_Timer timer = AppDriver.next(scenario, Set_Scenario_Timer.class);
        AppDriver.idle();
        return timer;
    }

    static void select(Set_Scenario_Timer timer, int slot) {
        ((Spinner) timer.findViewById(R.id.slot_number)).setSelection(slot - 1);
        AppDriver.idle();
    }

    /** Clicks the given boxes of the shown slot, sets the time and saves. */
    static void fill(Set_Scenario_Timer timer, int minutes, int... boxes) {
        for (int box : boxes) {
            AppDriver.click(timer, box);
        }
        TimePicker time = timer.findViewById(R.id.trigger_time);
        time.setHour(minutes / 60);
        time.setMinute(minutes % 60);
        AppDriver.click(timer, R.id.save_timer);
    }

    static boolean checked(Set_Scenario_Timer timer, int id) {
        return ((CheckBox) timer.findViewById(id)).isChecked();
    }

    static int minutes(Calendar time) {
        return time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
    }

    /** Now, waiting out a minute's last seconds so that a slot set now is due when the tick comes. */
    static Calendar now() throws InterruptedException {
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.SECOND) >= 45) {
            Thread.sleep((61 - now.get(Calendar.SECOND)) * 1000L);
            now = Calendar.getInstance();
        }
        return now;
    }
}
