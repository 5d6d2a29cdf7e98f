/*
 * Lets the user pick on or off for two socket channels of the room chosen in Global_Variable, and
 * keeps each choice as a scene row in DatabaseCreation. onCreateView inflates the layout and
 * attaches the radio listeners through initView. Only after that does it replay saved rows onto
 * the radio groups, so each restored check also passes through a listener and rewrites its row.
 * Every change sets the channel and operation, builds scenario_id in ID_Generator, asks
 * exist_check3 whether the row exists, and then updates or adds it. The clear button deletes the
 * rows for channels 1 to 4 and replaces the fragment with a fresh instance.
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

public class Scenario_Socket_Setup extends Fragment{
    /**
     * Only the clear button uses these three, to swap a new instance of this fragment into the
     * scenario container.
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
     * The room and device values are copied from Global_Variable when this fragment object is
     * built, so later changes there are not seen by this instance. ID_Generator and the clear
     * button, by contrast, read the room number from Global_Variable directly.
     */
    String room_name = Global_Variable.Scenario_Room_name;//name of the room
    char device_name = Global_Variable.Scenario_Device_name;//name of the device
    char room_number = Global_Variable.Scenario_Room_number;//number of the room
    char device_id = Global_Variable.Scenario_Device_Id;//device id
    int device_module = Global_Variable.Scenario_Device_module;///module number
    int device_number = Global_Variable.Scenario_Device_number;///device number
    Button data_clear;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scenario_socket_setup, container, false);
        myDb = new DatabaseCreation(getActivity());
        radiogroup_socket1_toggle = (RadioGroup) view.findViewById(R.id.radio_group1_toggle);
        radiogroup_socket2_toggle = (RadioGroup) view.findViewById(R.id.radio_group2_toggle);
        socket1_on = (RadioButton) view.findViewById(R.id.Socket1_on);
        socket1_off = (RadioButton) view.findViewById(R.id.Socket1_off);
        socket2_on = (RadioButton) view.findViewById(R.id.Socket2_on);
        socket2_off = (RadioButton) view.findViewById(R.id.Socket2_off);
        data_clear = (Button) view.findViewById(R.id.clear_data);
        data_clear.setOnClickListener(clear_dataOnClickListener);
        // Listeners must be attached before the restore loop, because check() below fires them.
        // Each restored selection is therefore saved again through update or add.
        initView();
        Cursor res = myDb.getScene();
        res.getCount();
        // restore saved socket states of this room (device number 20)
        while (res.moveToNext()) {
            // Column 2 holds the room number, 3 the channel digit, 5 the device number and 6 the
            // operation, where 1 selects on and 2 off. Only the first character of the room and
            // channel strings is compared, and rows with any other operation leave the group as it
            // was.
            if (res.getString(2).charAt(0) == room_number && (res.getInt(5)) == 20) {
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
     * Turns the room character into a number, reading A to F as 10 to 15 and any other character
     * as one decimal digit, then packs room, device number and channel into scenario_id. For room
     * 'B', device number 20 and channel '2': 11*1000 + 20*10 + 10 + 2 = 11212. A room character
     * outside 0-9 and A-F, or a non-digit device_id or device_operation, makes parseInt throw
     * NumberFormatException.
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
        // The operation is not part of the id, so on and off for one channel share a single row
        // that is overwritten.
        scenario_id = Room_number*1000+device_number*10+10+device_channel;
    }
    private void initView() {
        radiogroup_socket1_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Group 1 always writes channel '1'. If checkedId matches neither button, as with
                // -1 after a clear, the operation keeps its previous value.
                device_id = '1';
                device_name = 'l';
                if (checkedId == R.id.Socket1_on) {
                    device_operation = '1';
                } else if (checkedId == R.id.Socket1_off) {
                    device_operation = '2';
                }
                Global_Variable.Scenario_Device_operation = device_operation;
                ID_Generator();
                // The lookup happens before check_radiogroup1_values, which does not affect the id
                // because scenario_id ignores the operation. A result of 1 updates the existing
                // row; any other value adds a new one.
                int var = myDb.exist_check3(scenario_id);
                check_radiogroup1_values();
                if (var == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation));
                }
            }
        });
        // Mirrors the group 1 listener, but for channel '2' and the Socket2 buttons.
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
     * Re-derives the operation from which button is checked. If neither is checked,
     * device_operation keeps its last value.
     */
    public void check_radiogroup1_values() {
        if (socket1_on.isChecked())
            device_operation = '1';
        else if (socket1_off.isChecked()) {
            device_operation = '2';
        }
    }
    public void check_radiogroup2_values() {
        if (socket2_on.isChecked())
            device_operation = '1';
        else if (socket2_off.isChecked()) {
            device_operation = '2';
        }
    }
    /**
     * Deletes the rows for channels 1 to 4 of the current room and device number. For example,
     * room 'A' and device number 20 give ids 10211 to 10214. It then reloads the screen so
     * onCreateView runs again against the reduced table.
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
            for (int i = 1; i<=4; i++) {
                scenario_id = Room_number*1000+device_number*10+10+i;
                myDb.deleteScene(scenario_id);
            }
            // The fresh instance replaces this one with a fade, and re-reads its fields from
            // Global_Variable when constructed.
            fr = new Scenario_Socket_Setup();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };
}
