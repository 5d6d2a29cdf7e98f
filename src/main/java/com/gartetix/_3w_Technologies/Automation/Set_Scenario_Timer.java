/*
 * Lets the user pick a slot from 1 to 10 in a spinner and loads that slot's row into the day
 * boxes, the 24-hour time picker, the scene boxes and the enable box. The form is written back
 * when Save is pressed. show_slot and save_slot use the same column layout, so a saved slot
 * reloads exactly as saved. Saving also re-arms the minute tick that sends AlarmReceiver its
 * broadcasts.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

/**
 * Edits the scene timer slots 1 to 10 read by AlarmReceiver and Alarm. A slot row holds the seven
 * day flags (columns 1 to 7, Sunday first), the time in minutes since midnight (column 8), one
 * flag per scene 1 to 9 (columns 9 to 17), the slot's enable flag (column 18) and day_mode
 * (column 19, read by nothing, stored as 0).
 */
public class Set_Scenario_Timer extends Activity {

    DatabaseCreation myDb;
    Spinner slot;
    TimePicker time;
    CheckBox enable;
    /**
     * days[i] maps to column i + 1 and scenes[i] to column i + 9, which show_slot and save_slot
     * both rely on.
     */
    CheckBox[] days = new CheckBox[7];
    CheckBox[] scenes = new CheckBox[9];
    int[] day_ids = {R.id.sunday, R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday};
    int[] scene_ids = {R.id.timer_scene1, R.id.timer_scene2, R.id.timer_scene3, R.id.timer_scene4, R.id.timer_scene5,
            R.id.timer_scene6, R.id.timer_scene7, R.id.timer_scene8, R.id.timer_scene9};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_scenario_timer);
        myDb = new DatabaseCreation(this);

        slot = (Spinner) findViewById(R.id.slot_number);
        time = (TimePicker) findViewById(R.id.trigger_time);
        enable = (CheckBox) findViewById(R.id.slot_enable);
        // The 24-hour view matches the minutes-since-midnight value stored in column 8.
        time.setIs24HourView(true);
        for (int i = 0; i < 7; i++) {
            days[i] = (CheckBox) findViewById(day_ids[i]);
        }
        for (int i = 0; i < 9; i++) {
            scenes[i] = (CheckBox) findViewById(scene_ids[i]);
        }
        // The scene boxes carry the scene names where one is stored.
        Cursor res = myDb.getName();
        // Scenes without a stored name keep the layout's label.
        while (res.moveToNext()) {
            int scene = res.getInt(0);
            if (scene >= 1 && scene <= 9) {
                scenes[scene - 1].setText(res.getString(1));
            }
        }

        // Spinner position p stands for slot p + 1, both here and when saving.
        Integer[] slots = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        slot.setAdapter(new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item, slots));
        slot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                show_slot(position + 1);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Fills the form for slot 1 before the user touches the spinner.
        show_slot(1);

        ((Button) findViewById(R.id.save_timer)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                save_slot(slot.getSelectedItemPosition() + 1);
            }
        });
    }

    /**
     * Fills the form from the stored slot, or clears it when the slot was never saved.
     */
    void show_slot(int slot_number) {
        // Sized 20 so index i is column i; index 0 stays unused. When the slot has no row the
        // zeros remain, so every box is cleared and the time shows 00:00. If several rows come
        // back, the last one wins.
        int[] column = new int[20];
        Cursor res = myDb.get_time_slot(slot_number);
        while (res.moveToNext()) {
            for (int i = 1; i <= 19; i++) {
                column[i] = res.getInt(i);
            }
        }
        for (int i = 0; i < 7; i++) {
            days[i].setChecked(column[i + 1] == 1);
        }
        // For example, 450 minutes becomes hour 7 and minute 30.
        time.setCurrentHour(column[8] / 60);
        time.setCurrentMinute(column[8] % 60);
        for (int i = 0; i < 9; i++) {
            scenes[i].setChecked(column[i + 9] == 1);
        }
        enable.setChecked(column[18] == 1);
    }

    void save_slot(int slot_number) {
        int[] day = new int[7];
        int[] scene = new int[9];
        for (int i = 0; i < 7; i++) {
            day[i] = days[i].isChecked() ? 1 : 0;
        }
        for (int i = 0; i < 9; i++) {
            scene[i] = scenes[i].isChecked() ? 1 : 0;
        }
        // Gives 0 to 1439; 07:30 is stored as 450.
        int trigger = time.getCurrentHour() * 60 + time.getCurrentMinute();
        int trigger_on_off = enable.isChecked() ? 1 : 0;
        // Update an existing slot row, otherwise insert one; day_mode is written as 0 in both
        // cases.
        if (myDb.exist_check_time_slot(slot_number) == 1) {
            myDb.update_time_slot(slot_number, day[0], day[1], day[2], day[3], day[4], day[5], day[6], trigger,
                    scene[0], scene[1], scene[2], scene[3], scene[4], scene[5], scene[6], scene[7], scene[8], trigger_on_off, 0);
        } else {
            myDb.insert_time_slot(slot_number, day[0], day[1], day[2], day[3], day[4], day[5], day[6], trigger,
                    scene[0], scene[1], scene[2], scene[3], scene[4], scene[5], scene[6], scene[7], scene[8], trigger_on_off, 0);
        }
        // Arming the tick again replaces the earlier alarm, so a slot saved before any boot
        // broadcast armed it still gets the minute broadcasts.
        Boot_Receiver.start_minute_tick(this);
        Toast.makeText(this, "Timer " + slot_number + " saved", Toast.LENGTH_SHORT).show();
    }
}
