/*
 * Lets the user pick one of two toggle choices and one of five speed choices for the room and
 * device selected earlier through Global_Variable, and stores them as a scene row. onCreateView
 * inflates the layout and registers the radio-group listeners through initView. It then replays
 * any saved matching rows into the groups. Each selection change builds a numeric scene id with
 * ID_Generator and adds or updates the row through DatabaseCreation. The clear button deletes this
 * device's ids and swaps in a fresh instance of the fragment so the form is rebuilt.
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

public class Scenario_FanMode1_Setup extends android.app.Fragment
{
    FragmentManager fm;
    Fragment fr;
    FragmentTransaction fragmentTransaction;
    RadioGroup radio_group_toggle, radio_group_speed;
    RadioButton fan_on, fan_off, fan_10, fan_25, fan_50, fan_75, fan_100;
    Button data_clear;

    int scenario_id;

    /**
     * Copied from Global_Variable once, when the instance is constructed, so later changes to
     * those globals are not seen by this instance.
     */
    char room_number = Global_Variable.Scenario_Room_number;
    String room_name = Global_Variable.Scenario_Room_name;
    char device_id = Global_Variable.Scenario_Device_Id;
    char device_name = Global_Variable.Scenario_Device_name;
    int device_module = Global_Variable.Scenario_Device_module;
    int device_number = Global_Variable.Scenario_Device_number;

    char device_operation;
    char dim_value;
   DatabaseCreation myDb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate( R.layout.scenario_fanmode1_setup, container, false );
        myDb = new DatabaseCreation(getActivity());

        radio_group_toggle =(RadioGroup)view.findViewById(R.id.radio_group_toggle);
        radio_group_speed = (RadioGroup)view.findViewById(R.id.radio_group_speed);

        fan_on = (RadioButton)view.findViewById(R.id.fan_on);
        fan_off = (RadioButton)view.findViewById(R.id.fan_off);
        fan_10  = (RadioButton)view.findViewById(R.id.fan_10 );
        fan_25 = (RadioButton)view.findViewById(R.id.fan_25);
        fan_50 = (RadioButton)view.findViewById(R.id.fan_50);
        fan_75 = (RadioButton)view.findViewById(R.id.fan_75);
        fan_100 = (RadioButton)view.findViewById(R.id.fan_100);

        data_clear=(Button)view.findViewById(R.id.clear_data);
        data_clear.setOnClickListener(clear_dataOnClickListener);

        initView();

        // A row matches when column 2 starts with this room's character, column 5 equals
        // device_number and column 4 starts with 'f'. Because initView has already registered the
        // listeners, each check below fires them, so the restored selection is saved again.
        Cursor cursor= myDb.getScene();
        cursor.getCount();
        while (cursor.moveToNext())
        {
            if(cursor.getString(2).charAt(0)==room_number&&cursor.getInt(5)==device_number&&
                    cursor.getString(4).charAt(0)=='f')
            {
                if(cursor.getInt(6)==1)
                {
                    radio_group_toggle.check(R.id.fan_on);
                }
                else if(cursor.getInt(6)==2)
                {
                    radio_group_toggle.check(R.id.fan_off);
                }

                // Column 11 holds the speed code written by the speed listener, so 'a' restores
                // the first speed button and 'k' the last. Any other value leaves the speed group
                // as it is.
                if(cursor.getString(11).equals("a"))
                {
                    radio_group_speed.check(R.id.fan_10);
                }

                else if(cursor.getString(11).equals("s"))
                {
                    radio_group_speed.check(R.id.fan_25);
                }

                else if(cursor.getString(11).equals("f"))
                {
                    radio_group_speed.check(R.id.fan_50);
                }

                else if(cursor.getString(11).equals("h"))
                {
                    radio_group_speed.check(R.id.fan_75);
                }

                else if(cursor.getString(11).equals("k"))
                {
                    radio_group_speed.check(R.id.fan_100);
                }
            }
        }
        return  view;
    }

    View.OnClickListener clear_dataOnClickListener = new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override public void onClick(View v)
        {
            // Reads the room character as a hex digit: 'A' to 'F' give 10 to 15 and '0' to '9'
            // their own value. Any other character makes parseInt throw NumberFormatException.
            int Room_number;
            if(Global_Variable.Scenario_Room_number=='A') {
                Room_number = 10;
            }
            else if(Global_Variable.Scenario_Room_number=='B') {
                Room_number = 11;
            }
            else if(Global_Variable.Scenario_Room_number=='C') {
                Room_number = 12;
            }
            else if(Global_Variable.Scenario_Room_number=='D') {
                Room_number = 13;
            }
            else if(Global_Variable.Scenario_Room_number=='E') {
                Room_number = 14;
            }
            else if(Global_Variable.Scenario_Room_number=='F') {
                Room_number = 15;
            }
            else
            {
                Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
            }
            // Deletes the four ids this device can have with the +20 offset, channels 1 to 4.
            // Example: room 'B' and device_number 3 give 11000 + 30 + 20 + i, so ids 11051 to
            // 11054.
            for(int i=1; i<=4; i++)
            {
                scenario_id = (Room_number*1000)+(device_number*10)+20+i;
                myDb.deleteScene(scenario_id);
            }

            // A new instance reruns onCreateView, which restores the groups from whatever rows
            // remain after the deletes.
            fr=new Scenario_FanMode1_Setup();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);

            fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };

    /**
     * Writes scenario_id instead of returning it. The id is the room value times 1000, plus
     * device_number times 10, plus 10 for device_name 'l' or 20 for 'f', plus the channel from
     * device_id. Any other device_name leaves scenario_id unchanged. device_id must be a digit
     * character or parseInt throws. Example: room '2', device_number 4, 'f', channel 1 give 2000 +
     * 40 + 20 + 1 = 2061.
     */
    public void ID_Generator()
    {
        int Room_number;
        if(Global_Variable.Scenario_Room_number=='A') {
            Room_number = 10;
        }
        else if(Global_Variable.Scenario_Room_number=='B') {
            Room_number = 11;
        }
        else if(Global_Variable.Scenario_Room_number=='C') {
            Room_number = 12;
        }
        else if(Global_Variable.Scenario_Room_number=='D') {
            Room_number = 13;
        }
        else if(Global_Variable.Scenario_Room_number=='E') {
            Room_number = 14;
        }
        else if(Global_Variable.Scenario_Room_number=='F') {
            Room_number = 15;
        }
        else
        {
            Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
        }

        int device_channel = Integer.parseInt(String.valueOf(device_id));

        if (device_name == 'l') {
            scenario_id = (Room_number*1000)+(device_number*10) + 10 + device_channel;
        }
        else if (device_name == 'f') {
            scenario_id = (Room_number*1000)+(device_number*10) + 20 + device_channel;
        }
    }

    /**
     * Wires both radio groups. On each change, a listener records its own code, publishes it to
     * Global_Variable, and saves one row holding the current toggle and speed together.
     */
    private void initView()
    {
        radio_group_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Set before ID_Generator runs, so every id saved from here takes the 'f' branch
                // with channel 1.
                device_name = 'f';
                device_id = '1';

                if (checkedId == R.id.fan_on)
                {
                    device_operation = '1';
                }
                else if (checkedId == R.id.fan_off)
                {
                    device_operation = '2';
                }
                Global_Variable.Scenario_Device_operation = device_operation;

                ID_Generator();
                // An exist_check3 result of 1 updates the row with this id, and any other value
                // adds a new one. check_radiogroup1_values runs before the row is built so it
                // carries the other group's on-screen choice as well.
                int value = myDb.exist_check3(scenario_id);
                check_radiogroup1_values();

                if(value == 1){
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, dim_value ));
                }
                else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, dim_value ));
                }
            }
        });

        radio_group_speed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                device_name = 'f';
                device_id = '1';

                // Speed buttons map in order to 'a', 's', 'f', 'h', 'k'; onCreateView reverses
                // this mapping when reading column 11.
                if(checkedId == R.id.fan_10)
                {
                    dim_value ='a';
                }
                else if(checkedId == R.id.fan_25)
                {
                    dim_value = 's';
                }
                else if(checkedId == R.id.fan_50)
                {
                    dim_value = 'f';
                }
                else if(checkedId == R.id.fan_75)
                {
                    dim_value = 'h';
                }
                else if(checkedId == R.id.fan_100)
                {
                    dim_value = 'k';
                }
                Global_Variable.Scenario_Device_value = dim_value;

                ID_Generator();
                int value = myDb.exist_check3(scenario_id);
                check_radiogroup1_values();

                if(value == 1){
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, dim_value ));
                }
                else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, dim_value ));
                }
            }
        });
    }

    /**
     * Re-reads both groups from their buttons. When a group has no checked button, the matching
     * field keeps its previous value rather than being cleared.
     */
    public void check_radiogroup1_values()
    {
        if (fan_on.isChecked())
        {
            device_operation = '1';
        }
        else if (fan_off.isChecked())
        {
            device_operation = '2';
        }

        if(fan_10.isChecked())
        {
            dim_value ='a';
        }
        else if(fan_25.isChecked())
        {
            dim_value = 's';
        }
        else if(fan_50.isChecked())
        {
            dim_value = 'f';
        }
        else if(fan_75.isChecked())
        {
            dim_value = 'h';
        }
        else if(fan_100.isChecked())
        {
            dim_value = 'k';
        }
    }
}
