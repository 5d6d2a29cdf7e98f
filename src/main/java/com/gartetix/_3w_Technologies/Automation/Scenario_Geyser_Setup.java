/*
 * Android fragment for editing the saved scene of one room's four-switch panel (geyser, exhaust,
 * light and socket), each with an on/off radio pair. The constructor copies the selected room and
 * device from Global_Variable. onCreateView attaches listeners through initView and then checks
 * the buttons that match stored scene rows. Each toggle sets the shared fields device_id and
 * device_operation, calls ID_Generator to fill scenario_id, and then updates or inserts the
 * matching row. The clear button deletes the panel's four rows and swaps in a fresh copy of this
 * fragment.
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

/**
 * Every listener and helper reads and writes the same instance fields, so the order of steps
 * inside each listener matters.
 */
public class Scenario_Geyser_Setup extends Fragment{

    DatabaseCreation myDb;

    RadioGroup radiogroup_geyser_toggle, radiogroup_socket_toggle , radiogroup_exhaust_toggle , radiogroup_light_toggle ;
    RadioButton geyser_on, geyser_off, socket_on, socket_off , exhaust_on , exhaust_off , light_on , light_off ;
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    String room_name;
    /**
     * Single-character codes: device_operation is '1' for on and '2' for off, and room_number is a
     * hex-style digit '0'-'9' or 'A'-'F'.
     */
    char device_id,device_name, device_operation, room_number;
    int device_module,  device_number, scenario_id;

    /**
     * Not set anywhere in this class; the exhaust, light and socket listeners pass them to
     * Scene_Class as they stand.
     */
    char color;
    char dim_value;

    Button data_clear;

    /**
     * Values are captured once, at construction, so a later change to Global_Variable reaches the
     * screen only through a new instance, as the clear handler makes.
     */
    public Scenario_Geyser_Setup() {

        room_name = Global_Variable.Scenario_Room_name ;
        device_name = Global_Variable.Scenario_Device_name;
        room_number = Global_Variable.Scenario_Room_number ;
        device_id =  Global_Variable.Scenario_Device_Id ;
        device_module =  Global_Variable.Scenario_Device_module;
        device_number = Global_Variable.Scenario_Device_number ;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scenario_geyser_setup, container, false);
        myDb = new DatabaseCreation(getActivity());

        radiogroup_geyser_toggle = (RadioGroup) view.findViewById(R.id.radio_group_toggle);
        radiogroup_exhaust_toggle = (RadioGroup) view.findViewById(R.id.radio_group1_toggle);
        radiogroup_light_toggle = (RadioGroup) view.findViewById(R.id.radio_group2_toggle);
        radiogroup_socket_toggle = (RadioGroup) view.findViewById(R.id.radio_group3_toggle);

        geyser_on = (RadioButton) view.findViewById(R.id.geyser_on);
        geyser_off = (RadioButton) view.findViewById(R.id.geyser_off);

        exhaust_on = (RadioButton) view.findViewById(R.id.exhaust_on);
        exhaust_off = (RadioButton) view.findViewById(R.id.exhaust_off);

        light_on = (RadioButton) view.findViewById(R.id.light_on);
        light_off = (RadioButton) view.findViewById(R.id.light_off);

        socket_on = (RadioButton) view.findViewById(R.id.socket_on);
        socket_off = (RadioButton) view.findViewById(R.id.socket_off);

        data_clear = (Button) view.findViewById(R.id.clear_data);
        data_clear.setOnClickListener(clear_dataOnClickListener);


        // Listeners are attached before the preload loop, so each check() below that changes a
        // group's selection fires its listener and writes that row back to the database.
        initView();

        Cursor scene = myDb.getScene();
        scene.getCount();
        // Only rows for this room with column 5 equal to 16 are applied. Column 3 picks the group
        // ('1' to '4') and column 6 picks on (1) or off (2). Any other operation value leaves the
        // group unchecked.
        while (scene.moveToNext()) {
            if (scene.getString(2).charAt(0) == room_number) {				//column 2 in DB is room_number
                if (scene.getInt(5) == 16) {												//column 5 in DB is device_number

                    if (scene.getString(3).charAt(0) == '1') {							//device_Id = 1 geyser	//column 3 in DB is device_id
                        if (scene.getInt(6) == 1) {												//device_operation 1 for on
                            radiogroup_geyser_toggle.check(R.id.geyser_on);
                        } else if (scene.getInt(6) == 2) {
                            radiogroup_geyser_toggle.check(R.id.geyser_off);       //column 6 in DB is device_operation
                        }

                    }
                    else if (scene.getString(3).charAt(0) == '2') {						//device_Id = 2 exhaust
                        if (scene.getInt(6) == 1) {												//device_operation 1 for on
                            radiogroup_exhaust_toggle.check(R.id.exhaust_on);
                        } else if (scene.getInt(6) == 2) {
                            radiogroup_exhaust_toggle.check(R.id.exhaust_off);
                        }

                    }
                    else if (scene.getString(3).charAt(0) == '3') {						//device_Id = 3 light
                        if (scene.getInt(6) == 1) {												//device_operation 1 for on
                            radiogroup_light_toggle.check(R.id.light_on);
                        } else if (scene.getInt(6) == 2) {
                            radiogroup_light_toggle.check(R.id.light_off);
                        }

                    }
                    else if (scene.getString(3).charAt(0) == '4') {						//device_Id = 4 socket
                        if (scene.getInt(6) == 1) {												//device_operation 1 for on
                            radiogroup_socket_toggle.check(R.id.socket_on);
                        } else if (scene.getInt(6) == 2) {
                            radiogroup_socket_toggle.check(R.id.socket_off);
                        }

                    }
                }

            }
        }


        return view;

    }


    /**
     * Rebuilds the four ids the listeners produce and deletes each one, then reloads the screen.
     */
    View.OnClickListener clear_dataOnClickListener = new View.OnClickListener() {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View arg0) {

            int Room_number;

            // Room letters A-F map to 10-15, the same mapping ID_Generator uses, so the deleted
            // ids match the saved ones.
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
            {
                // Digits '0'-'9' parse to 0-9; any other character throws NumberFormatException.
                Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
            }

            // t runs over channels 1-4, one per switch. For room 'B' (11) and device_number 16,
            // the ids are 11000 + 160 + 10 + t, which gives 11171 to 11174.
            for (int t = 1; t <= 4; t++) {

                scenario_id = Room_number * 1000 + device_number * 10 + 10 + t;
                myDb.deleteScene(scenario_id);
            }

            // A new instance re-reads Global_Variable and inflates unchecked groups, so the
            // cleared state shows at once.
            fr = new Scenario_Geyser_Setup();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };

    /**
     * Writes scenario_id from the room, device_number and the channel in device_id, so callers
     * must set device_id first.
     */
    public void ID_Generator(){

        int Room_number;

        // Room digits A-F stand for rooms 10-15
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
        {
            Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
        }

        // device_id holds the channel digit '1'-'4' set by the calling listener.
        int device_channel =  Integer.parseInt(String.valueOf(device_id));
        Integer.parseInt(String.valueOf(device_operation));

        // Room_number is scaled by 1000 and device_number by 10, so the id encodes all three
        // values. For room '3', device_number 16 and channel 2, the result is 3000 + 160 + 10 + 2
        // = 3172.
        scenario_id = Room_number * 1000 + (device_number * 10) + 10 + device_channel;

    }

    private void initView() {
        // Each of the four listeners follows the same steps: set the channel and operation, build
        // the id, test whether it exists, re-read the buttons, then update or insert.
        radiogroup_geyser_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                device_id = '1';
                device_name = 'l';
                if(checkedId == R.id.geyser_on){
                    // checkedId can match neither button when the group is cleared;
                    // device_operation then keeps its previous value.
                    device_operation = '1';
                }
                else if (checkedId == R.id.geyser_off) {
                    device_operation = '2';
                }
                Global_Variable.Scenario_Device_operation = device_operation;
                ID_Generator();

                // A result of 1 leads to updateScene; any other result leads to addScene.
                int value = myDb.exist_check3(scenario_id);

                // Derives device_operation again from the button states. For a real selection this
                // gives the same value that checkedId produced.
                check_radiogroup_geyser_values();

                if(value == 1) {
                    // The geyser row is built without color or dim_value, unlike the other three
                    // switches.
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number , device_operation));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number , device_operation));
                }


            }
        });

        radiogroup_exhaust_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                device_id = '2';
                device_name = 'l';
                if(checkedId == R.id.exhaust_on){
                    device_operation = '1';
                }
                else if (checkedId == R.id.exhaust_off) {
                    device_operation = '2';
                }
                Global_Variable.Scenario_Device_operation = device_operation;
                ID_Generator();

                int value = myDb.exist_check3(scenario_id);

                check_radiogroup_exhaust_values();

                if(value == 1) {
                    // The exhaust row includes color and dim_value.
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number , device_operation,color,dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number , device_operation , color, dim_value));
                }
            }
        });

        radiogroup_light_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                device_id = '3';
                device_name = 'l';
                if(checkedId == R.id.light_on){
                    device_operation = '1';
                }
                else if (checkedId == R.id.light_off) {
                    device_operation = '2';
                }

                // Unlike the other listeners, this one does not copy device_operation to
                // Global_Variable before building the id.
                ID_Generator();

                int value = myDb.exist_check3(scenario_id);

                check_radiogroup1_values();

                if(value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number , device_operation,color,dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number , device_operation , color, dim_value));
                }
            }
        });

        radiogroup_socket_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_name = 'l';
                device_id = '4';
                if(checkedId == R.id.socket_on){
                    device_operation = '1';
                }
                else if (checkedId == R.id.socket_off) {
                    device_operation = '2';
                }
                Global_Variable.Scenario_Device_operation = device_operation;
                ID_Generator();

                int value = myDb.exist_check3(scenario_id);
                check_radiogroup2_values();

                if(value == 1) {
                    // The socket row carries dim_value but not color.
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number , device_operation,dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number , device_operation , dim_value));

                }
            }
        });

    }

    /**
     * Sets device_operation from whichever geyser button is checked. If neither is checked, the
     * field stays as it was.
     */
    public void check_radiogroup_geyser_values()
    {
        if(geyser_on.isChecked()) {
            device_operation = '1';
        }
        else if(geyser_off.isChecked()) {
            device_operation = '2';
        }

    }

    /**
     * Same as the geyser version, but for the exhaust pair.
     */
    public void check_radiogroup_exhaust_values()
    {
        if(exhaust_on.isChecked()) {
            device_operation = '1';
        }
        else if(exhaust_off.isChecked()) {
            device_operation = '2';
        }

    }

    /**
     * Reads the light pair, which belongs to radiogroup_light_toggle.
     */
    public void check_radiogroup1_values()
    {
        if(light_on.isChecked()) {
            device_operation = '1';
        }
        else if(light_off.isChecked()) {
            device_operation = '2';
        }

    }

    /**
     * Reads the socket pair, which belongs to radiogroup_socket_toggle.
     */
    public void check_radiogroup2_values()
    {
        if(socket_on.isChecked()) {
            device_operation = '1';
        }
        else if(socket_off.isChecked()) {
            device_operation = '2';
        }

    }
}
