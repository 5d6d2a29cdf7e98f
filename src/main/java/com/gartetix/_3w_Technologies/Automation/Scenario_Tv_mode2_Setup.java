/*
 * Lets the user pick, for one room, the on or off state of four outputs (socket 1, socket 2, light
 * 1 and light 2) in a TV mode 2 scene, and stores each choice as a scene row through
 * DatabaseCreation. onCreateView inflates the layout, registers one listener per radio group, and
 * then checks the buttons that match rows already stored. Each listener fills the shared fields
 * device_id, device_name and device_operation, calls ID_Generator to set scenario_id, and then
 * adds or updates the row for that id. The clear button deletes the rows of all four channels and
 * loads a fresh copy of this fragment.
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

public class Scenario_Tv_mode2_Setup extends Fragment {

    RadioButton socket1_on, socket1_off,socket2_on,socket2_off, light1_on, light1_off, light2_on,light2_off;
    RadioGroup radiogroup_socket1_toggle, radiogroup_socket2_toggle,radiogroup_light1_toggle, radiogroup_light2_toggle;
    Button data_clear;

    FragmentManager fm;
    Fragment fr;
    FragmentTransaction fragmentTransaction;
    /**
     * These initializers copy the scenario globals once, when an instance is constructed, so each
     * fragment keeps the room and device it was built for; the new instance made by the clear
     * button reads them again.
     */
    String room_name=Global_Variable.Scenario_Room_name;
    char device_name=Global_Variable.Scenario_Device_name;
    char room_number=Global_Variable.Scenario_Room_number;
    char device_id=Global_Variable.Scenario_Device_Id;
    int device_module=Global_Variable.Scenario_Device_module;
    /**
     * Each listener sets this to '1' for on or '2' for off before ID_Generator and the database
     * call read it.
     */
    char device_operation;
    int device_number=Global_Variable.Scenario_Device_number;
    DatabaseCreation myDb;
    /**
     * ID_Generator and the clear loop write this field; the listeners read it right after
     * ID_Generator returns, so those two steps must stay in that order.
     */
    int scenario_id;

    public Scenario_Tv_mode2_Setup(){

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.scenario_tv_mode2_setup, container, false);

        myDb = new DatabaseCreation(getActivity());
        radiogroup_socket1_toggle=(RadioGroup)view.findViewById(R.id.radio_group1_toggle);
        radiogroup_socket2_toggle=(RadioGroup)view.findViewById(R.id.radio_group2_toggle);
        radiogroup_light1_toggle=(RadioGroup)view.findViewById(R.id.radio_group3_toggle);
        radiogroup_light2_toggle=(RadioGroup)view.findViewById(R.id.radio_group4_toggle);

        socket1_on = (RadioButton) view.findViewById(R.id.Socket1_on);
        socket1_off = (RadioButton) view.findViewById(R.id.Socket1_off);
        socket2_on = (RadioButton) view.findViewById(R.id.Socket2_on);
        socket2_off = (RadioButton) view.findViewById(R.id.Socket2_off);
        light1_on = (RadioButton) view.findViewById(R.id.Light1_on);
        light1_off = (RadioButton) view.findViewById(R.id.Light1_off);
        light2_on = (RadioButton) view.findViewById(R.id.Light2_on);
        light2_off = (RadioButton) view.findViewById(R.id.Light2_off);
        data_clear=(Button)view.findViewById(R.id.clear_data);
        data_clear.setOnClickListener(clear_dataOnClickListener);

        // initView registers the listeners before the restore loop below, so any check() there
        // that changes a group's selection fires that group's listener and writes the same state
        // back to the database.
        initView();

        // Restore the saved on/off states of this room's TV mode 2 scene entries
        Cursor cursor = myDb.getScene();
        cursor.getCount();
        while (cursor.moveToNext()) {
            // Only rows whose column 2 starts with this fragment's room_number and whose column 5
            // equals 18 are applied. The first character of column 3 picks the group, '1' for
            // socket 1 through '4' for light 2. Column 6 holds 1 for on or 2 for off, and any
            // other value leaves the group as it is.
            if (cursor.getString(2).charAt(0) == room_number) {
                if ((cursor.getInt(5) == 18)) {
                    if (cursor.getString(3).charAt(0) == '1') {
                        if (cursor.getInt(6) == 1) {
                            radiogroup_socket1_toggle.check(R.id.Socket1_on);
                        }
                        else if (cursor.getInt(6) == 2) {
                            radiogroup_socket1_toggle.check(R.id.Socket1_off);
                        }
                    }
                    if (cursor.getString(3).charAt(0) == '2') {
                        if (cursor.getInt(6) == 1) {
                            radiogroup_socket2_toggle.check(R.id.Socket2_on);
                        } else if (cursor.getInt(6) == 2) {
                            radiogroup_socket2_toggle.check(R.id.Socket2_off);
                        }
                    }
                    if (cursor.getString(3).charAt(0) == '3') {
                        if (cursor.getInt(6) == 1) {
                            radiogroup_light1_toggle.check(R.id.Light1_on);
                        } else if (cursor.getInt(6) == 2) {
                            radiogroup_light1_toggle.check(R.id.Light1_off);
                        }
                    }
                    if (cursor.getString(3).charAt(0) == '4') {
                        if (cursor.getInt(6) == 1) {
                            radiogroup_light2_toggle.check(R.id.Light2_on);
                        } else if (cursor.getInt(6) == 2) {
                            radiogroup_light2_toggle.check(R.id.Light2_off);
                        }

                    }
                }
            }
        }
        return view;
    }


    View.OnClickListener clear_dataOnClickListener
            = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {

            // Maps the room character to a number: 'A' to 'F' become 10 to 15, and any other
            // character must be a single digit, or Integer.parseInt throws NumberFormatException.
            int Room_number;
            if(Global_Variable.Scenario_Room_number=='A'){
                Room_number=10;
            }
            else if(Global_Variable.Scenario_Room_number=='B'){
                Room_number=11;

            }
            else if(Global_Variable.Scenario_Room_number=='C'){
                Room_number=12;

            }
            else if(Global_Variable.Scenario_Room_number=='D'){
                Room_number=13;

            }
            else if(Global_Variable.Scenario_Room_number=='E'){
                Room_number=14;

            }
            else if(Global_Variable.Scenario_Room_number=='F'){
                Room_number=15;

            }
            else {
                Room_number=Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
            }
            // Deletes the ids of all four channels, built with the same formula as ID_Generator;
            // for room 'B' and device_number 3 this gives 11000 + 30 + 10 + 1 through 4, that is
            // 11041 to 11044.
            for(int i=1;i<=4;i++) {
                scenario_id = (Room_number * 1000) + (device_number * 10) + (10+i);
                myDb.deleteScene(scenario_id);
            }

                // Replacing this fragment with a new instance rebuilds the radio groups from
                // whatever rows remain, and the new instance reads the current globals in its
                // field initializers.
                fr = new Scenario_Tv_mode2_Setup();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                fragmentTransaction.commit();

        }

    };
    /**
     * Sets scenario_id for the channel held in device_id, using the same room mapping as the clear
     * button, so the caller must set device_id before calling.
     */
    public void ID_Generator() {
        int Room_number;
        if(Global_Variable.Scenario_Room_number=='A'){
            Room_number=10;
        }
        else if(Global_Variable.Scenario_Room_number=='B'){
            Room_number=11;

        }
        else if(Global_Variable.Scenario_Room_number=='C'){
            Room_number=12;

        }
        else if(Global_Variable.Scenario_Room_number=='D'){
            Room_number=13;

        }
        else if(Global_Variable.Scenario_Room_number=='E'){
            Room_number=14;

        }
        else if(Global_Variable.Scenario_Room_number=='F'){
            Room_number=15;

        }
        else {
            Room_number=Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
        }
        // device_id must be a digit character; the listeners set it to '1' to '4'
        // before calling.
        int device_channel=Integer.parseInt(String.valueOf(device_id));
        Integer.parseInt(String.valueOf(device_operation));
        // Example: room '3', device_number 5 and device_id '2' give 3000 + 50 + 10 + 2 = 3062;
        // channels 1 to 4 add 11 to 14 on top of the room and device part.
        scenario_id = (Room_number * 1000) + (device_number * 10)+10+(device_channel);
    }

    /**
     * Each group writes its own row. device_id '1' to '4' picks the channel, operation '1'
     * means on and '2' means off, and an id that already exists is updated rather than added
     * again.
     */
    private void initView() {
        radiogroup_socket1_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Socket 1, socket 2, light 1 and light 2 use channels '1' to '4' in
                // that order.
                device_id = '1';
                 // All four groups set device_name to 'l', which replaces the value copied from
                 // Global_Variable.
                 device_name='l';
                if (checkedId == R.id.Socket1_on) {
                    device_operation = '1';
                } else if (checkedId == R.id.Socket1_off) {
                    device_operation = '2';
                }
                Global_Variable.Scenario_Device_operation=device_operation;
                ID_Generator();
                // A return of 1 means a row with this id is already stored and gets updated; any
                // other value leads to addScene.
                int check=myDb.exist_check3(scenario_id);
               // Reads this group's buttons again, which gives device_operation the same value the
               // checkedId branch above chose, before it goes into the Scene_Class.
               check_radiogroup1_values();
                if(check==1){
                    // The seven-argument Scene_Class constructor leaves color, the R, G and B
                    // values and dim_value at their defaults.
                    myDb.updateScene(new Scene_Class(scenario_id, room_name,room_number, device_id,device_name, device_number,device_operation));
                }
                else {
                    myDb.addScene(new Scene_Class( scenario_id,room_name,room_number, device_id,device_name, device_number,device_operation));
                }
            }
        });
        // Same steps as socket 1, but with device_id '2', so ID_Generator adds 12 for this
        // channel.
        radiogroup_socket2_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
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
                int check = myDb.exist_check3(scenario_id);
                  check_radiogroup2_values();
                if (check == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation));
                }
            }
        });
        // Same steps again, with device_id '3' for light 1, so ID_Generator adds 13.
        radiogroup_light1_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id='3';
                device_name='l';
                if (checkedId==R.id.Light1_on) {
                    device_operation='1';
                }
                else if (checkedId == R.id.Light1_off){
                    device_operation='2';
                }
                Global_Variable.Scenario_Device_operation=device_operation;
                ID_Generator();
                int check=myDb.exist_check3(scenario_id);
                  check_radiogroup3_values();
                if(check==1){
                    myDb.updateScene(new Scene_Class( scenario_id,room_name,room_number, device_id,device_name, device_number,device_operation));
                }

                else {
                    myDb.addScene(new Scene_Class( scenario_id,room_name,room_number, device_id,device_name, device_number,device_operation));
                }
            }
        });
        // Same steps again, with device_id '4' for light 2, so ID_Generator adds 14.
        radiogroup_light2_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id='4';
                device_name='l';
                if (checkedId==R.id.Light2_on) {
                    device_operation='1';
                }
                else if (checkedId == R.id.Light2_off){
                    device_operation='2';
                }
                Global_Variable.Scenario_Device_operation=device_operation;
                ID_Generator();
                int check=myDb.exist_check3(scenario_id);
                  check_radiogroup4_values();
                if(check==1){
                    myDb.updateScene(new Scene_Class( scenario_id,room_name,room_number, device_id,device_name, device_number,device_operation));
                }
                else {
                    myDb.addScene(new Scene_Class( scenario_id,room_name,room_number, device_id,device_name, device_number,device_operation));
                }
            }
        });

    }
    /**
     * Sets device_operation from socket 1's buttons: '1' when on is checked, '2' when
     * off is checked, and unchanged when neither is checked.
     */
    public void check_radiogroup1_values(){

            if (socket1_on.isChecked()) {
                device_operation = '1';
            }
            else if (socket1_off.isChecked()){
                device_operation='2';
            }


    }
    /**
     * Same as check_radiogroup1_values, but reads socket 2's buttons.
     */
    public void check_radiogroup2_values(){

            if (socket2_on.isChecked()) {
                device_operation = '1';
            }
            else if (socket2_off.isChecked()){
                device_operation='2';
            }

    }
    /**
     * Same as check_radiogroup1_values, but reads light 1's buttons.
     */
    public void check_radiogroup3_values(){

            if (light1_on.isChecked()) {
                device_operation = '1';
            }
            else if (light1_off.isChecked()){
                device_operation='2';
            }

    }
    /**
     * Same as check_radiogroup1_values, but reads light 2's buttons.
     */
    public void check_radiogroup4_values(){

            if (light2_on.isChecked()){
                device_operation='1';
            }
            else if (light2_off.isChecked()){
                device_operation='2';
            }

    }
}
