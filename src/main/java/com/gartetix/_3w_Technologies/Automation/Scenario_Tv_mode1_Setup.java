/*
 * Presents two on/off radio groups for the room and device held in Global_Variable, and stores
 * each selection as a scene row through DatabaseCreation. Saved rows with device number 18 are
 * replayed onto the groups when the view is created; since initView runs first, each replayed
 * check triggers a listener and is written back. A change stores the channel and operation,
 * computes scenario_id in ID_Generator, and updates or adds the row depending on exist_check3. The
 * clear button removes the rows for channels 1 and 2 and swaps in a new instance of the fragment.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Scenario_Tv_mode1_Setup extends Fragment{
    /**
     * Used only by the clear button to load a new instance of this fragment into the scenario
     * container.
     */
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    DatabaseCreation myDb;
    RadioGroup radiogroup_socket1_toggle,radiogroup_socket2_toggle;
    RadioButton socket1_on,socket1_off,socket2_on,socket2_off;
    int scenario_id;///id of scenario
    char device_operation;///device operation
    /**
     * These values are captured from Global_Variable at construction, so a change there after this
     * fragment exists is not picked up. ID_Generator and the clear button read the room number
     * from Global_Variable itself.
     */
    String room_name = Global_Variable.Scenario_Room_name;//room name
    char device_name = Global_Variable.Scenario_Device_name;//name of the device
    char room_number = Global_Variable.Scenario_Room_number;//room number
    char device_id = Global_Variable.Scenario_Device_Id;//device id
    int device_module = Global_Variable.Scenario_Device_module;///module number
    int device_number = Global_Variable.Scenario_Device_number;///device number
    Button data_clear;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scenario_tv_mode1_setup, container, false);
        myDb = new DatabaseCreation(getActivity());
        radiogroup_socket1_toggle = (RadioGroup) view.findViewById(R.id.radio_group1_toggle);
        radiogroup_socket2_toggle = (RadioGroup) view.findViewById(R.id.radio_group2_toggle);
        socket1_on = (RadioButton) view.findViewById(R.id.Socket1_on);
        socket1_off = (RadioButton) view.findViewById(R.id.Socket1_off);
        socket2_on = (RadioButton) view.findViewById(R.id.Socket2_on);
        socket2_off = (RadioButton) view.findViewById(R.id.Socket2_off);
        data_clear = (Button) view.findViewById(R.id.clear_data);
        data_clear.setOnClickListener(clear_dataOnClickListener);
        // Must precede the restore loop, because check() below fires these listeners and that is
        // what re-saves each restored row.
        initView();
        Cursor res = myDb.getScene();
        res.getCount();
        // restore saved states of this room (device number 18)
        while (res.moveToNext()) {
            // A row matches when the first character of column 2 equals this room and column 5 is
            // 18. Column 3 then selects the group and column 6 the button, with 1 for on and 2 for
            // off.
            if (res.getString(2).charAt(0) == room_number && (res.getInt(5)) == 18) {
                if (res.getString(3).charAt(0) == '1') {
                    if (res.getInt(6) == 1) {
                        radiogroup_socket1_toggle.check(R.id.Socket1_on);
                    } else if (res.getInt(6) == 2) {
                        radiogroup_socket1_toggle.check(R.id.Socket1_off);
                    }
                }
                if (res.getString(3).charAt(0) == '2') {
                    if (res.getInt(6) == 1) {
                        radiogroup_socket2_toggle.check(R.id.Socket2_on);
                    }
                    else if (res.getInt(6) == 2) {
                        radiogroup_socket2_toggle.check(R.id.Socket2_off);
                    }
                }
            }
        }
        return view;
    }
    /**
     * Maps the room character to a number, treating A to F as 10 to 15 and anything else as a
     * single decimal digit, then builds scenario_id. For room 'C', device number 18 and channel
     * '1': 12*1000 + 18*10 + 10 + 1 = 12191. A room character outside 0-9 and A-F, or a non-digit
     * device_id or device_operation, causes NumberFormatException.
     */
    public void ID_Generator(){///ID generation Function
        int Room_number;
        if (Global_Variable.Scenario_Room_number == 'A'){
            Room_number = 10;
        }else if (Global_Variable.Scenario_Room_number == 'B'){
            Room_number = 11;
        }else if (Global_Variable.Scenario_Room_number == 'C'){
            Room_number = 12;
        }else if (Global_Variable.Scenario_Room_number == 'D'){
            Room_number = 13;
        }else if (Global_Variable.Scenario_Room_number == 'E'){
            Room_number = 14;
        }else if (Global_Variable.Scenario_Room_number == 'F'){
            Room_number = 15;
        }else {
            Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
        }
        int device_channel = Integer.parseInt(String.valueOf(device_id));
        int device_channel_operation = Integer.parseInt(String.valueOf(device_operation));
        // Channel is the only per-row part besides room and device number, so switching a channel
        // between on and off rewrites the same row.
        scenario_id = Room_number*1000+device_number*10+10+device_channel;
    }
    private void initView() {
        radiogroup_socket1_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Group 1 fixes channel '1'. A checkedId matching neither button, such as -1 after
                // a clear, leaves device_operation as it was.
                device_id = '1';
                device_name = 'l';
                if (checkedId == R.id.Socket1_on) {
                    device_operation = '1';
                } else if (checkedId == R.id.Socket1_off) {
                    device_operation = '2';
                }
                Global_Variable.Scenario_Device_operation = device_operation;
                ID_Generator();
                // Whether the row exists depends only on scenario_id, so calling
                // check_radiogroup1_values afterwards does not change the lookup. A result of 1
                // leads to an update; any other value leads to an insert.
                int var = myDb.exist_check3(scenario_id);
                check_radiogroup1_values();
                if (var == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation));
                }
            }
        });
        // Same steps as the first listener, applied to channel '2' and the Socket2 buttons.
        radiogroup_socket2_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id = '2';
                device_name = 'l';
                if (checkedId == R.id.Socket2_on) {
                    device_operation = '1';
                } else if (checkedId == R.id.Socket2_off) {
                    device_operation = '2';
                }
                Global_Variable.Scenario_Device_operation = device_operation;
                ID_Generator();
                int var = myDb.exist_check3(scenario_id);
                check_radiogroup2_values();
                if (var == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation));
                }
            }
        });
    }
    /**
     * Reads the checked button back into device_operation. With neither button checked the last
     * value is kept.
     */
    public void check_radiogroup1_values(){
        if(socket1_on.isChecked())
            device_operation = '1';
        else if(socket1_off.isChecked()) {
            device_operation = '2';
        }
    }
    public void check_radiogroup2_values(){
        if(socket2_on.isChecked())
            device_operation = '1';
        else if(socket2_off.isChecked()) {
            device_operation = '2';
        }
    }
    /**
     * Deletes the rows for channels 1 and 2 of the current room and device number. For example,
     * room '3' and device number 18 give 3000 + 180 + 10 + 1 = 3191 and 3192. It then reloads the
     * fragment so the restore loop runs again.
     */
    View.OnClickListener clear_dataOnClickListener = new View.OnClickListener(){
        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View v) {///clears the saved scenes of this device and reloads the fragment
            int Room_number;
            if (Global_Variable.Scenario_Room_number == 'A'){
                Room_number = 10;
            }else if (Global_Variable.Scenario_Room_number == 'B'){
                Room_number = 11;
            }else if (Global_Variable.Scenario_Room_number == 'C'){
                Room_number = 12;
            }else if (Global_Variable.Scenario_Room_number == 'D'){
                Room_number = 13;
            }else if (Global_Variable.Scenario_Room_number == 'E'){
                Room_number = 14;
            }else if (Global_Variable.Scenario_Room_number == 'F'){
                Room_number = 15;
            }else {
                Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
            }
            for (int i = 1; i<=2; i++) {
                scenario_id = Room_number*1000+device_number*10+10+i;
                myDb.deleteScene(scenario_id);
            }
            // The new instance is swapped in with fade animations and takes fresh values from
            // Global_Variable when constructed.
            fr = new Scenario_Tv_mode1_Setup();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };
}
