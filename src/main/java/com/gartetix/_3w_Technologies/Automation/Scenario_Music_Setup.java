/*
 * Edits the on/off state of sockets 1 and 2 of one device inside a scenario, saving each choice as
 * a Scene_Class row under a computed scenario id. Room, device and number values are copied from
 * Global_Variable when the fragment is constructed. When the view is built, the radio buttons are
 * restored from stored scene rows for the same room whose column 5 is 19, using column 3 as the
 * channel and column 6 as the operation (1 = on, 2 = off). Each radio change calls ID_Generator,
 * then updates the row if exist_check3 reports it, or adds it otherwise. The clear button deletes
 * the ids for channels 1 to 4 and reloads a fresh copy of the fragment.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Scenario_Music_Setup extends Fragment {

    RadioGroup radiogroup_socket1_toggle,radiogroup_socket2_toggle;
    /**
     * These initialisers run once per instance, so changes to the Global_Variable values after
     * construction are not seen here.
     */
    String room_name = Global_Variable.Scenario_Room_name;
    char device_name = Global_Variable.Scenario_Device_name;
    char room_number = Global_Variable.Scenario_Room_number;
    char device_id = Global_Variable.Scenario_Device_Id;
    int device_module = Global_Variable.Scenario_Device_module;
    int device_number = Global_Variable.Scenario_Device_number;
    /**
     * Holds '1' for on or '2' for off; it is set by the radio listeners and saved with each scene
     * row.
     */
    char device_operation;
    int scenario_id ;
    DatabaseCreation myDb;
    RadioButton socket1_on,socket1_off,socket2_on,socket2_off;
    Button data_clear;
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scenario_music_setup, container, false);

        myDb=  new DatabaseCreation(getActivity());

        radiogroup_socket1_toggle = (RadioGroup) view.findViewById(R.id.radio_group1_toggle);
        radiogroup_socket2_toggle = (RadioGroup) view.findViewById(R.id.radio_group2_toggle);

        socket1_on = (RadioButton) view.findViewById(R.id.Socket1_on);
        socket1_off = (RadioButton) view.findViewById(R.id.Socket1_off);
        socket2_on = (RadioButton) view.findViewById(R.id.Socket2_on);
        socket2_off = (RadioButton) view.findViewById(R.id.Socket2_off);

        data_clear = (Button)   view.findViewById(R.id.clear_data);
        data_clear.setOnClickListener(clear_dataOnClickListener);

        // Listeners are attached before state is restored, so each check() call below fires a
        // listener and rewrites that row with the same values.
        initView();

        Cursor res = myDb.getScene();

        res.getCount();
        while (res.moveToNext()) {

            // Only column 0 of the room string is compared with room_number. Rows with a channel
            // other than '1' or '2', or an operation other than 1 or 2, leave the buttons
            // unchecked.
            if ((res.getString(2).charAt(0) == room_number) && (res.getInt(5) == 19)) {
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
                    } else if (res.getInt(6) == 2) {
                        radiogroup_socket2_toggle.check(R.id.Socket2_off);
                    }
                }
            }
        }

        return view;
    }

    /**
     * Deletes channels 1 to 4 with the same id formula as ID_Generator. For example, room '3' with
     * device_number 2 gives 3000+20+10+i, which is 3031 to 3034. A new instance then replaces this
     * one, so the buttons are rebuilt from the remaining rows.
     */
    View.OnClickListener clear_dataOnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {

            int Room_number;

            // Letters 'A' to 'F' map to 10 to 15, and digit characters are parsed. Any other
            // character makes parseInt throw NumberFormatException.
            if(Global_Variable.Scenario_Room_number == 'A')
            {
                Room_number = 10;
            }

            else if(Global_Variable.Scenario_Room_number == 'B')
            {
                Room_number = 11;
            }

            else if(Global_Variable.Scenario_Room_number == 'C')
            {
                Room_number = 12;
            }

            else if(Global_Variable.Scenario_Room_number == 'D')
            {
                Room_number = 13;
            }

            else if(Global_Variable.Scenario_Room_number == 'E')
            {
                Room_number = 14;
            }

            else if(Global_Variable.Scenario_Room_number == 'F')
            {
                Room_number = 15;
            }

            else
                Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));

            for(int i=1;i<=4;i++) {
                scenario_id = (Room_number * 1000) + device_number * 10 + 10 + i;
                myDb.deleteScene(scenario_id);
            }

            fr = new Scenario_Music_Setup();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };

    //Builds the scenario id from room, device number and channel
    public void ID_Generator()
    {
        int Room_number;

        if(Global_Variable.Scenario_Room_number == 'A')
        {
            Room_number = 10;
        }

        else if(Global_Variable.Scenario_Room_number == 'B')
        {
            Room_number = 11;
        }

        else if(Global_Variable.Scenario_Room_number == 'C')
        {
            Room_number = 12;
        }

        else if(Global_Variable.Scenario_Room_number == 'D')
        {
            Room_number = 13;
        }

        else if(Global_Variable.Scenario_Room_number == 'E')
        {
            Room_number = 14;
        }

        else if(Global_Variable.Scenario_Room_number == 'F')
        {
            Room_number = 15;
        }

        else
            Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));

        int device_channel = Integer.parseInt(String.valueOf(device_id));
        int ope = Integer.parseInt(String.valueOf(device_operation));
        scenario_id = (Room_number * 1000) + device_number * 10 + 10 + device_channel ;
    }

    //Set the radio group listeners
    private void initView(){

        // Fixes the channel to '1', takes the operation from the checked button, publishes it to
        // Global_Variable.Scenario_Device_operation, then saves the row for that id.
        radiogroup_socket1_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                device_id = '1';
                device_name = 'l';

                if(checkedId == R.id.Socket1_on) {
                    device_operation = '1';
                }

                else if(checkedId == R.id.Socket1_off) {
                    device_operation = '2';
                }

                Global_Variable.Scenario_Device_operation = device_operation;

                ID_Generator();
                int value = myDb.exist_check3(scenario_id);

                // Recomputes the operation from the buttons' checked state, which gives the same
                // value the branch above already set.
                check_radiogroup1_values();

                if(value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation));
                }

                else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation));
                }
            }
        });

        // set listeners
        radiogroup_socket2_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                device_id = '2';
                device_name = 'l';

                if(checkedId == R.id.Socket2_on) {
                    device_operation = '1';
                }

                else if(checkedId == R.id.Socket2_off) {
                    device_operation = '2';
                }

                Global_Variable.Scenario_Device_operation = device_operation;

                ID_Generator();
                int value = myDb.exist_check3(scenario_id);

                check_radiogroup2_values();

                if(value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation));
                }

                else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation));
                }
            }
        });
    }

    //Read the operation from the checked radio buttons
    public void check_radiogroup1_values() {

        if (socket1_on.isChecked()) {
            device_operation = '1';
        }

        else if (socket1_off.isChecked()) {
            device_operation = '2';
        }
    }

    public void check_radiogroup2_values() {

        if (socket2_on.isChecked()) {
            device_operation = '1';
        }

        else if (socket2_off.isChecked()) {
            device_operation = '2';
        }
    }
}
