/*
 * Lets the user choose open or close for another curtain in a scenario and stores that choice as a
 * scene row via DatabaseCreation. Room and device values come from Global_Variable at
 * construction. When the view is created, a matching saved row preselects a button. Every
 * selection change builds a scene id from room, device number and channel, then updates or adds
 * the row. Clearing removes the ids for channels 1 to 4 and puts a new instance of this fragment
 * in place.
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

public class Scenario_Curtain3_Setup extends Fragment{
    RadioButton curtain_open;
    RadioButton curtain_close;
    RadioGroup radiogroup_curtain_toggle;
    FragmentManager fm;
    Fragment fr;
    Button data_clear;
    int scenario_id;
    /**
     * Field initializers copy Global_Variable when the instance is constructed; later global
     * changes reach only the code that reads Scenario_Room_number directly.
     */
    String room_name = Global_Variable.Scenario_Room_name;
    char device_name = Global_Variable.Scenario_Device_name;
    char room_number = Global_Variable.Scenario_Room_number;
    char device_id= Global_Variable.Scenario_Device_Id;
    int device_number= Global_Variable.Scenario_Device_number;
    /**
     * Set to '1' (open) or '2' (close) by the radio listener.
     */
    char device_operation ;
    int device_module = Global_Variable.Scenario_Device_module;

    DatabaseCreation myDb;
    FragmentTransaction fragmentTransaction;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scenario_curtain3_setup, container, false);
        myDb = new DatabaseCreation(getActivity());
        radiogroup_curtain_toggle = (RadioGroup) view.findViewById(R.id.radio_group1_toggle);
        curtain_open =  (RadioButton) view.findViewById(R.id.curtain_open);
        curtain_close =  (RadioButton) view.findViewById(R.id.curtain_close);
        data_clear = (Button) view.findViewById(R.id.clear_data);
        data_clear.setOnClickListener(clear_dataOnClickListener);

        // Registering the listener first means restoring a choice with check() triggers a save of
        // that same choice.
        initView();
        Cursor res = myDb.getScene();
        res.getCount();
        // Matching rows need column 2 to start with room_number, column 5 to be 29 and column 3 to
        // start with '1'; column 6 value 1 checks open, 2 checks close, and the last matching row
        // wins.
        while(res.moveToNext()){

            if((res.getString(2).charAt(0)==room_number)&&(res.getInt(5)==29)&&(res.getString(3).charAt(0)=='1')){
                if(res.getInt(6)==1){
                    radiogroup_curtain_toggle.check(R.id.curtain_open);
                }
                else if(res.getInt(6)==2){
                    radiogroup_curtain_toggle.check(R.id.curtain_close) ;
                }
            }
        }
        return view;
    }


    /**
     * 'A' to 'F' become 10 to 15 and other room chars are parsed as digits, throwing
     * NumberFormatException otherwise. Example: room 'C', device_number 29, channel 1 gives
     * 12*1000 + 290 + 10 + 1 = 12301.
     */
    public void ID_Generator()
    {
        int Room_number;

        if(Global_Variable.Scenario_Room_number=='A'){
            Room_number = 10;
        }
        else if(Global_Variable.Scenario_Room_number=='B'){
            Room_number = 11;
        }
        else if(Global_Variable.Scenario_Room_number=='C'){
            Room_number = 12;
        }
        else if(Global_Variable.Scenario_Room_number=='D'){
            Room_number = 13;
        }
        else if(Global_Variable.Scenario_Room_number=='E'){
            Room_number = 14;
        }
        else if(Global_Variable.Scenario_Room_number=='F'){
            Room_number = 15;
        }
        else {
            Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
        }

        // The channel is 1, since the listener assigns device_id '1' just before this call.
        int device_channel = Integer.parseInt( String.valueOf(device_id));
        Integer.parseInt( String.valueOf(device_operation));
        // scene id packs room, device number and channel
        scenario_id = Room_number * 1000 + device_number * 10 + 10 + device_channel;
    }

    View.OnClickListener clear_dataOnClickListener = new View.OnClickListener(){

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            int Room_number;

            if(Global_Variable.Scenario_Room_number=='A'){
                Room_number = 10;
            }
            else if(Global_Variable.Scenario_Room_number=='B'){
                Room_number = 11;
            }
            else if(Global_Variable.Scenario_Room_number=='C'){
                Room_number = 12;
            }
            else if(Global_Variable.Scenario_Room_number=='D'){
                Room_number = 13;
            }
            else if(Global_Variable.Scenario_Room_number=='E'){
                Room_number = 14;
            }
            else if(Global_Variable.Scenario_Room_number=='F'){
                Room_number = 15;
            }
            else {
                Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
            }
            // Deletes channels 1 to 4 using the ID_Generator formula; room '4' with device_number
            // 29 gives 4301 to 4304.
            for(int j=1;j<5;j++)
            {
                scenario_id = Room_number * 1000 + device_number * 10 + 10 + j;
                myDb.deleteScene(scenario_id);
            }

            // The replacement instance re-snapshots Global_Variable and reloads from the table,
            // where the deleted rows no longer preselect a button.
            fr= new Scenario_Curtain3_Setup();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
            fragmentTransaction.commit();


        }
    };



    private void initView()
    {

        radiogroup_curtain_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id = '1';
                device_name ='c';
                if(checkedId ==R.id.curtain_open){
                    device_operation ='1';
                }
                else if(checkedId==R.id.curtain_close){
                    device_operation ='2';
                }
                Global_Variable.Scenario_Device_operation=device_operation;
                // scenario_id must be set before exist_check3 reads it.
                ID_Generator();
                {
                    int value= myDb.exist_check3(scenario_id);
                    check_radiogroup1_values();
                    // 1 means the id already exists and is updated; otherwise the row is added.
                    if(value == 1){
                        // The row uses room_name and room_number as captured at construction.
                        myDb.updateScene(new Scene_Class(scenario_id,room_name,room_number,device_id,device_name,device_number,device_operation));
                    }else{
                        myDb.addScene(new Scene_Class(scenario_id,room_name,room_number,device_id,device_name,device_number,device_operation));
                    }
                }

            }

        });

    }

    /**
     * If no button is checked, the previous device_operation stays.
     */
    public void check_radiogroup1_values(){
        if(curtain_open.isChecked()){
            device_operation ='1';
        }
        else if(curtain_close.isChecked()){
            device_operation ='2';
        }
    }




}
