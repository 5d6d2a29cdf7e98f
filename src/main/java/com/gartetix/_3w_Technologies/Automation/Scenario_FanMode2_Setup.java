/*
 * Lets the user set on/off and one of five speed settings for two fan channels of the room and
 * device held in Global_Variable, and saves each choice as a scene row through DatabaseCreation.
 * onCreateView binds the views, attaches the listeners through initView, then reads every scene
 * and checks the buttons that match saved rows for this room and device. Each listener builds a
 * scenario ID with ID_Generator, reads its channel's two groups back into device_operation and
 * dim_value, and updates the row if exist_check3 finds it, otherwise adds it. The clear button
 * deletes the fan IDs of this device and reloads a fresh instance.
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

public class Scenario_FanMode2_Setup extends Fragment {
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    DatabaseCreation myDb;
    /**
     * These are copied from Global_Variable when the instance is constructed, so later changes to
     * the globals reach only a new instance, while ID_Generator and the clear handler read
     * Global_Variable.Scenario_Room_number at call time.
     */
    char room_number = Global_Variable.Scenario_Room_number;
    String room_name = Global_Variable.Scenario_Room_name;
    char device_id = Global_Variable.Scenario_Device_Id;
    char device_name = Global_Variable.Scenario_Device_name;
    int device_module = Global_Variable.Scenario_Device_module;
    int device_number = Global_Variable.Scenario_Device_number;
    /**
     * Scratch values shared by all four listeners: device_operation is '1' for on or '2' for off,
     * dim_value is one of the speed codes 'a', 's', 'f', 'h' or 'k', and either is '\0' when its
     * group has nothing checked.
     */
    char device_operation, dim_value;

    RadioGroup radio_group_toggle;
    RadioButton fan_on, fan_off;
    RadioGroup radio_group_speed;
    RadioButton fan_10, fan_25,fan_50,fan_75,fan_100;
    RadioGroup radio_group_toggle2;
    RadioButton fan2_on, fan2_off;
    RadioGroup radio_group_speed2;
    RadioButton fan2_10, fan2_25,fan2_50,fan2_75,fan2_100;

    Button data_clear;
    /**
     * Holds the last computed ID; listeners rely on ID_Generator refreshing it before exist_check3
     * reads it.
     */
    int scenario_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.scenario_fanmode2_setup, container, false);
        myDb = new DatabaseCreation(getActivity());

        radio_group_toggle = (RadioGroup) v.findViewById(R.id.radio_group_toggle);
        radio_group_speed = (RadioGroup) v.findViewById(R.id.radio_group_speed);
        radio_group_toggle2 = (RadioGroup) v.findViewById(R.id.radio_group_toggle2);
        radio_group_speed2 = (RadioGroup) v.findViewById(R.id.radio_group_speed2);

        fan_on = (RadioButton) v.findViewById(R.id.fan_on);
        fan_off = (RadioButton) v.findViewById(R.id.fan_off);
        fan_10 = (RadioButton) v.findViewById(R.id.fan_10);
        fan_25 = (RadioButton) v.findViewById(R.id.fan_25);
        fan_50 = (RadioButton) v.findViewById(R.id.fan_50);
        fan_75 = (RadioButton) v.findViewById(R.id.fan_75);
        fan_100 = (RadioButton) v.findViewById(R.id.fan_100);
        fan2_on = (RadioButton) v.findViewById(R.id.fan2_on);
        fan2_off = (RadioButton) v.findViewById(R.id.fan2_off);
        fan2_10 = (RadioButton) v.findViewById(R.id.fan2_10);
        fan2_25 = (RadioButton) v.findViewById(R.id.fan2_25);
        fan2_50 = (RadioButton) v.findViewById(R.id.fan2_50);
        fan2_75 = (RadioButton) v.findViewById(R.id.fan2_75);
        fan2_100 = (RadioButton) v.findViewById(R.id.fan2_100);

        data_clear = (Button) v.findViewById(R.id.clear_data);
        // initView must run after every button is bound, because the listeners and the
        // check_radiogroup methods read these fields.
        data_clear.setOnClickListener(clear_dataOnClickListener);

        initView();


        Cursor cursor = myDb.getScene();
        cursor.getCount();

        // Restore the saved fan scenes of this room and device into the radio groups
        while(cursor.moveToNext()) {
            // Only rows whose column 2 starts with this room's character, column 5 equals this
            // device number and column 4 starts with 'f' are restored; column 3 then picks channel
            // 1 or 2.
            if ((cursor.getString(2).charAt(0) == room_number) && (cursor.getInt(5) == device_number) && (cursor.getString(4).charAt(0) == 'f')) {
                if (cursor.getString(3).charAt(0) == '1') {

                    // Column 6 holds the operation as an int, 1 for on and 2 for off; any other
                    // value leaves the group unchecked. Since initView has already attached
                    // listeners, each check call here runs that group's listener, which writes the
                    // row back.
                    if(cursor.getInt(6)==1)
                        radio_group_toggle.check(R.id.fan_on);
                    else if(cursor.getInt(6)==2)
                        radio_group_toggle.check(R.id.fan_off);

                    // Column 11 holds the speed code, mapped back to the button that produced it:
                    // 'a' to 10, 's' to 25, 'f' to 50, 'h' to 75 and 'k' to 100.
                    if(cursor.getString(11).equals("a"))
                        radio_group_speed.check(R.id.fan_10);
                    else if(cursor.getString(11).equals("s"))
                        radio_group_speed.check(R.id.fan_25);
                    else if(cursor.getString(11).equals("f"))
                        radio_group_speed.check(R.id.fan_50);
                    else if(cursor.getString(11).equals("h"))
                        radio_group_speed.check(R.id.fan_75);
                    else if(cursor.getString(11).equals("k"))
                        radio_group_speed.check(R.id.fan_100);

                }
                // Same restore for channel 2, whose rows have '2' as the first character of column
                // 3.
                if (cursor.getString(3).charAt(0) == '2') {

                    if(cursor.getInt(6)==1)
                        radio_group_toggle2.check(R.id.fan2_on);
                    else if(cursor.getInt(6)==2)
                        radio_group_toggle2.check(R.id.fan2_off);

                    if(cursor.getString(11).equals("a"))
                        radio_group_speed2.check(R.id.fan2_10);
                    else if(cursor.getString(11).equals("s"))
                        radio_group_speed2.check(R.id.fan2_25);
                    else if(cursor.getString(11).equals("f"))
                        radio_group_speed2.check(R.id.fan2_50);
                    else if(cursor.getString(11).equals("h"))
                        radio_group_speed2.check(R.id.fan2_75);
                    else if(cursor.getString(11).equals("k"))
                        radio_group_speed2.check(R.id.fan2_100);


                }
            }
        }



        return v;
    }

    View.OnClickListener clear_dataOnClickListener=new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            // Room letters A-F stand for room numbers 10-15
            int Room_number;
            if(Global_Variable.Scenario_Room_number=='A')
                Room_number=10;
            else if(Global_Variable.Scenario_Room_number=='B')
                Room_number=11;
            else if(Global_Variable.Scenario_Room_number=='C')
                Room_number=12;
            else if(Global_Variable.Scenario_Room_number=='D')
                Room_number=13;
            else if(Global_Variable.Scenario_Room_number=='E')
                Room_number=14;
            else if(Global_Variable.Scenario_Room_number=='F')
                Room_number=15;
            else {
                // Any character other than A-F must be a single digit, otherwise parseInt throws
                // NumberFormatException.
                Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
            }

            // Delete the fan scenes of channels 1 to 4, then reload this fragment
            for(int i=1;i<=4;i++) {
                // Uses the fan formula of ID_Generator for channels 1 to 4; for room '3' and
                // device number 2 this deletes IDs 3041, 3042, 3043 and 3044.
                scenario_id=Room_number*1000+device_number*10+20+i;
                myDb.deleteScene(scenario_id);
            }
            // Replacing the fragment with a new instance rebuilds the view, so the radio groups
            // are re-read from the now cleared table and appear unchecked.
            fr = new Scenario_FanMode2_Setup();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
            fragmentTransaction.commit();

        }
    };

    /**
     * Builds scenario_id as room*1000 + device_number*10 + 10 for a light or + 20 for a fan, plus
     * the channel digit; for room 'B' (11), device number 2, fan channel 1: 11000 + 20 + 20 + 1 =
     * 11041. If device_name is neither 'l' nor 'f', scenario_id keeps its previous value.
     */
    public void ID_Generator(){
        // Room letters A-F stand for room numbers 10-15
        int rm,dv;
        if(Global_Variable.Scenario_Room_number=='A')
            rm=10;
        else if(Global_Variable.Scenario_Room_number=='B')
            rm=11;
        else if(Global_Variable.Scenario_Room_number=='C')
            rm=12;
        else if(Global_Variable.Scenario_Room_number=='D')
            rm=13;
        else if(Global_Variable.Scenario_Room_number=='E')
            rm=14;
        else if(Global_Variable.Scenario_Room_number=='F')
            rm=15;
        else {
            rm = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
        }
        // device_id must be a digit character, as the listeners set it to '1' or '2'; any other
        // character makes parseInt throw.
        dv= Integer.parseInt(String.valueOf(device_id));
        if(device_name=='l'){
            scenario_id =rm*1000+device_number*10+10+dv;
        }
        else if(device_name=='f'){
            scenario_id =rm*1000+device_number*10+20+dv;
        }

    }



    private void initView() {

        // Channel 1 on/off listener: records the choice, computes the channel 1 fan ID and inserts
        // or updates its scene row.
        radio_group_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int exist_check;

                // device_name and device_id have to be set before ID_Generator, which reads both
                // to pick the formula and the channel digit.
                device_name='f';
                device_id='1';
                //Operation have to identify based on selected and update this variable
                if (checkedId == R.id.fan_on) {
                    device_operation='1';
                }else if (checkedId == R.id.fan_off){
                    device_operation='2';
                }

                // Publishes the choice for code that reads Global_Variable; the stored row uses
                // the fields set below.
                Global_Variable.Scenario_Device_operation=device_operation;
                ID_Generator();
                exist_check=myDb.exist_check3(scenario_id);
                // Re-reads both channel 1 groups, overwriting device_operation and dim_value, so
                // the saved row always carries the current on/off and speed of channel 1 together.
                check_radiogroup1_values();

                // exist_check3 returning 1 selects an update of the existing row; any other result
                // adds a new row with this ID.
                if(exist_check==1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, dim_value));
                }else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, dim_value));
                }
            }
        });

        // Channel 1 speed listener: same flow as the toggle listener, with the checked button
        // turned into a speed code first.
        radio_group_speed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int exist_check;

                device_name='f';
                device_id='1';
                //Operation have to identify based on selected and update this variable
                if (checkedId == R.id.fan_10) {
                    dim_value='a';
                }else if (checkedId == R.id.fan_25){
                    dim_value='s';
                }else if (checkedId == R.id.fan_50){
                    dim_value='f';
                }else if (checkedId == R.id.fan_75){
                    dim_value='h';
                }else if (checkedId == R.id.fan_100){
                    dim_value='k';
                }

                // Shared with other code through Global_Variable; check_radiogroup1_values
                // recomputes dim_value from the buttons before saving.
                Global_Variable.Scenario_Device_value=dim_value;
                ID_Generator();
                exist_check=myDb.exist_check3(scenario_id);
                check_radiogroup1_values();

                if(exist_check==1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, dim_value));
                }else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, dim_value));
                }
            }
        });

        // Channel 2 on/off listener: same flow as channel 1, but device_id '2' makes the ID end in
        // 2, for example 11042.
        radio_group_toggle2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int exist_check;

                device_name='f';
                device_id='2';
                //Operation have to identify based on selected and update this variable
                if (checkedId == R.id.fan2_on) {
                    device_operation='1';
                }else if (checkedId == R.id.fan2_off){
                    device_operation='2';
                }

                Global_Variable.Scenario_Device_operation=device_operation;
                ID_Generator();
                exist_check=myDb.exist_check3(scenario_id);
                // Channel 2 reads its own groups, so values left by a channel 1 listener in the
                // shared fields are not saved here.
                check_radiogroup2_values();

                if(exist_check==1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, dim_value));
                }else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, dim_value));
                }
            }
        });

        // Channel 2 speed listener, mirroring the channel 1 speed listener with device_id '2' and
        // the fan2 buttons.
        radio_group_speed2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int exist_check;

                device_name='f';
                device_id='2';
                //Operation have to identify based on selected and update this variable
                if (checkedId == R.id.fan2_10) {
                    dim_value='a';
                }else if (checkedId == R.id.fan2_25){
                    dim_value='s';
                }else if (checkedId == R.id.fan2_50){
                    dim_value='f';
                }else if (checkedId == R.id.fan2_75){
                    dim_value='h';
                }else if (checkedId == R.id.fan2_100){
                    dim_value='k';
                }

                Global_Variable.Scenario_Device_value=dim_value;
                ID_Generator();
                exist_check=myDb.exist_check3(scenario_id);
                check_radiogroup2_values();

                if(exist_check==1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, dim_value));
                }else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, dim_value));
                }
            }
        });
    }
    /**
     * Copies group 1's checked buttons into device_operation and dim_value. A group with nothing
     * checked clears its field.
     */
    public void check_radiogroup1_values(){
        // Resetting first matters because the fields are shared: without it an unchecked group
        // would keep a value set earlier for the other channel.
        device_operation='\0';
        dim_value='\0';

        if(fan_on.isChecked()){
            device_operation='1';
        }else if(fan_off.isChecked()){
            device_operation='2';
        }
        if(fan_10.isChecked()){
            dim_value='a';
        }else if(fan_25.isChecked()){
            dim_value='s';
        }else if(fan_50.isChecked()){
            dim_value='f';
        }else if(fan_75.isChecked()){
            dim_value='h';
        }else if(fan_100.isChecked()){
            dim_value='k';
        }

    }

    /**
     * Copies group 2's checked buttons into device_operation and dim_value, using the same codes
     * as channel 1, and clears either field when its group has nothing checked.
     */
    public void check_radiogroup2_values(){
        device_operation='\0';
        dim_value='\0';

        if(fan2_on.isChecked()){
            device_operation='1';
        }else if(fan2_off.isChecked()){
            device_operation='2';
        }
        if(fan2_10.isChecked()){
            dim_value='a';
        }else if(fan2_25.isChecked()){
            dim_value='s';
        }else if(fan2_50.isChecked()){
            dim_value='f';
        }else if(fan2_75.isChecked()){
            dim_value='h';
        }else if(fan2_100.isChecked()){
            dim_value='k';
        }
    }

}
