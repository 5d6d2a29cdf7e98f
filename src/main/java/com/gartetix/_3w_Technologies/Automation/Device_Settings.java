/*
 * Lets the user mark which devices of the current room are in use and pick mode 1 or 2 for the
 * lights, fans and TV, storing the choices through DatabaseCreation. onCreateView binds the
 * widgets and reads the gateway mode to hide the music and third-curtain boxes. It then selects
 * mode 1 in every radio group and overlays whatever device-mode row is saved for the room. The
 * setup button encodes each checkbox as 2 (checked) or 1 and each radio pair as 1, 2 or 0, then
 * updates the room's row or inserts a new one. Finally it replaces the hosting activity with
 * Operation.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Device_Settings extends Fragment {
    /**
     * Copied from the global once, when the fragment object is created, so a later change to
     * Global_Variable.Room_number is not seen by this instance.
     */
    char room_number= Global_Variable.Room_number;
    DatabaseCreation myDb;
    /**
     * Only the checkbox values and the light, fan and TV modes are assigned in the click handler,
     * so the remaining mode fields are saved with their default 0.
     */
    int light1_value,light1_mode,light2_value,light2_mode,fan1_value,fan1_mode,fan2_value,
            fan2_mode,ac_value,ac_mode,geyser_value,geyser_mode,tv_value,tv_mode,music_value,
            music_mode,curtain1_value,curtain1_mode,curtain2_value,curtain2_mode,curtain3_value,
            curtain3_mode,socket_value,socket_mode;
    LinearLayout  background;
    int room_id;
    RadioGroup rg_light1,rg_light2,rg_fan1,rg_fan2,rg_tv;
    RadioButton light1_mode_1,light1_mode_2,light2_mode_1,light2_mode_2,fan1_mode_1,fan1_mode_2,fan2_mode_1,
            fan2_mode_2, tv_mode_1, tv_mode_2;
    CheckBox light1_checkbox, light2_checkbox, fan1_checkbox, fan2_checkbox, ac_checkbox, geyser_checkbox,
            tv_checkbox,music_checkbox,curtain1_checkbox,curtain2_checkbox,curtain3_checkbox,
            socket_checkbox;
    Button setup;
    String gateway_mode;
    String wifi_mode;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        final View view = inflater.inflate(R.layout.device_settings,container, false);
        myDb = new DatabaseCreation(getActivity());
        // Character.getNumericValue turns a digit char into its number, e.g. '3' gives 3, and
        // gives -1 for a char with no numeric value.
        room_id=Character.getNumericValue(room_number);

        rg_light1 = (RadioGroup)view.findViewById(R.id.rg_select_light1);
        rg_light2 = (RadioGroup)view.findViewById(R.id.rg_select_light2);
        rg_fan1 = (RadioGroup)view.findViewById(R.id.rg_select_fan1);
        rg_fan2 = (RadioGroup)view.findViewById(R.id.rg_select_fan2);
        rg_tv = (RadioGroup)view.findViewById(R.id.rg_select_tv);


        light1_mode_1 = (RadioButton)view.findViewById(R.id.light1_mode_1);
        light1_mode_2 = (RadioButton)view.findViewById(R.id.light1_mode_2);
        light2_mode_1 = (RadioButton)view.findViewById(R.id.light2_mode_1);
        light2_mode_2 = (RadioButton)view.findViewById(R.id.light2_mode_2);
        fan1_mode_1 = (RadioButton)view.findViewById(R.id.fan1_mode_1);
        fan1_mode_2 = (RadioButton)view.findViewById(R.id.fan1_mode_2);
        fan2_mode_1 = (RadioButton)view.findViewById(R.id.fan2_mode_1);
        fan2_mode_2 = (RadioButton)view.findViewById(R.id.fan2_mode_2);
        tv_mode_1 = (RadioButton)view.findViewById(R.id.tv_mode_1);
        tv_mode_2 = (RadioButton)view.findViewById(R.id.tv_mode_2);

        light1_checkbox = (CheckBox) view.findViewById(R.id.light1_checkbox);
        light2_checkbox = (CheckBox) view.findViewById(R.id.light2_checkbox);
        fan1_checkbox = (CheckBox) view.findViewById(R.id.fan1_checkbox);
        fan2_checkbox = (CheckBox) view.findViewById(R.id.fan2_checkbox);
        ac_checkbox = (CheckBox) view.findViewById(R.id.ac_checkbox);
        geyser_checkbox = (CheckBox) view.findViewById(R.id.geyser_checkbox);
        tv_checkbox = (CheckBox) view.findViewById(R.id.tv_checkbox);
        music_checkbox = (CheckBox) view.findViewById(R.id.music_checkbox);
        curtain1_checkbox = (CheckBox) view.findViewById(R.id.curtain1_checkbox);
        curtain2_checkbox = (CheckBox) view.findViewById(R.id.curtain2_checkbox);
        curtain3_checkbox = (CheckBox) view.findViewById(R.id.curtain3_checkbox);
        socket_checkbox = (CheckBox) view.findViewById(R.id.socket_checkbox);
        setup = (Button) view.findViewById(R.id.setup);
        background=(LinearLayout) view.findViewById(R.id.layout_upto_4);
        setup.setOnClickListener(setupOnClickListener);

        // Every row is walked, but each pass overwrites the two fields, so only the last row's
        // columns 1 and 2 remain.
        Cursor res = myDb.get_mode();
        int count = res.getCount();
        while (res.moveToNext()){
            gateway_mode = res.getString(1);
            wifi_mode = res.getString(2);
        }
        // If get_mode returned no rows, gateway_mode is still null here and equals throws a
        // NullPointerException. INVISIBLE hides the two boxes but keeps their space in the layout.
        if(gateway_mode.equals("no")){
            music_checkbox.setVisibility(View.INVISIBLE);
            curtain3_checkbox.setVisibility(View.INVISIBLE);
        }

        // Defaults applied before the saved row is read, so mode 1 stays selected when no row
        // exists or the stored mode is neither 1 nor 2.
        rg_light1.check(R.id.light1_mode_1);
        rg_light2.check(R.id.light2_mode_1);
        rg_fan1.check(R.id.fan1_mode_1);
        rg_fan2.check(R.id.fan2_mode_1);
        rg_tv.check(R.id.tv_mode_1);

        // Columns come as room id at 0, then a value/mode pair per device in the same order as the
        // update and insert arguments, e.g. AC value at 9 and its mode at 10.
        Cursor result = myDb.get_device_mode(room_id);
        int cnt = result.getCount();

        // Checkboxes are only ever set to true here, so with more than one row a device stays
        // checked if any row stored 2 for it.
        while (result.moveToNext()) {
            int db_room_id = result.getInt(0);
            int db_light1_value = result.getInt(1);
            int db_light1_mode = result.getInt(2);
            int db_light2_value = result.getInt(3);
            int db_light2_mode = result.getInt(4);
            int db_fan1_value = result.getInt(5);
            int db_fan1_mode = result.getInt(6);
            int db_fan2_value = result.getInt(7);
            int db_fan2_mode = result.getInt(8);
            int db_ac_value = result.getInt(9);
            // The AC, geyser, music, curtain and socket mode columns (10, 12, 16, 18, 20, 22, 24)
            // are skipped, since those devices have no mode control on this screen.
            int db_geyser_value = result.getInt(11);
            int db_tv_value = result.getInt(13);
            int db_tv_mode = result.getInt(14);
            int db_music_value = result.getInt(15);
            int db_curtain1_value = result.getInt(17);
            int db_curtain2_value = result.getInt(19);
            int db_curtain3_value = result.getInt(21);
            int db_socket_value = result.getInt(23);

            //To Set CheckBox Status
            if(db_light1_value== 2)
                light1_checkbox.setChecked(true);

            //To Set RadioButton Status(default)
            if(db_light1_mode == 1)
                rg_light1.check(R.id.light1_mode_1);
            else if(db_light1_mode==2)
                rg_light1.check(R.id.light1_mode_2);

            if(db_light2_value== 2)
                light2_checkbox.setChecked(true);

            if(db_light2_mode == 1)
                rg_light2.check(R.id.light2_mode_1);
            else if(db_light2_mode==2)
                rg_light2.check(R.id.light2_mode_2);

            if(db_fan1_value== 2)
                fan1_checkbox.setChecked(true);

            if(db_fan1_mode == 1)
                rg_fan1.check(R.id.fan1_mode_1);
            else if(db_fan1_mode==2)
                rg_fan1.check(R.id.fan1_mode_2);

            if(db_fan2_value== 2)
                fan2_checkbox.setChecked(true);

            if(db_fan2_mode == 1)
                rg_fan2.check(R.id.fan2_mode_1);
            else if(db_fan2_mode==2)
                rg_fan2.check(R.id.fan2_mode_2);

            // The TV mode is restored here and its checkbox further down; the two are independent,
            // so the order does not matter.
            if(db_tv_mode == 1)
                rg_tv.check(R.id.tv_mode_1);
            else if(db_tv_mode==2)
                rg_tv.check(R.id.tv_mode_2);

            if(db_ac_value== 2)
                ac_checkbox.setChecked(true);

            if(db_geyser_value== 2)
                geyser_checkbox.setChecked(true);

            if(db_tv_value== 2)
                tv_checkbox.setChecked(true);

            if(db_music_value== 2)
                music_checkbox.setChecked(true);

            if(db_curtain1_value== 2)
                curtain1_checkbox.setChecked(true);

            if(db_curtain2_value== 2)
                curtain2_checkbox.setChecked(true);

            if(db_curtain3_value== 2)
                curtain3_checkbox.setChecked(true);

            if(db_socket_value== 2)
                socket_checkbox.setChecked(true);
        }

        // Devices at or below KitKat (API 19) get this drawable as the layout background.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
        {
            background.setBackgroundResource(R.drawable.button_shape_1);
        }

        return view;
    }
    /**
     * Created with the fragment object and attached to the setup button in onCreateView.
     */
    View.OnClickListener setupOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            //To Set CheckBox Status
            if(light1_checkbox.isChecked())
                light1_value = 2;
            else
                light1_value = 1;

            //To Set RadioButton Status
            if (light1_mode_1.isChecked())
                light1_mode = 1;
            else if (light1_mode_2.isChecked())
                light1_mode = 2;
            else
                light1_mode = 0;

            //To Set CheckBox Status
            if(light2_checkbox.isChecked())
                light2_value = 2;
            else
                light2_value = 1;

            //To Set RadioButton Status
            if (light2_mode_1.isChecked())
                light2_mode = 1;
            else if (light2_mode_2.isChecked())
                light2_mode = 2;
            else
                light2_mode = 0;

            //To Set CheckBox Status
            if(fan1_checkbox.isChecked())
                fan1_value = 2;
            else
                fan1_value = 1;

            //To Set RadioButton Status
            if (fan1_mode_1.isChecked())
                fan1_mode = 1;
            else if (fan1_mode_2.isChecked())
                fan1_mode = 2;
            else
                fan1_mode = 0;

            //To Set CheckBox Status
            if(fan2_checkbox.isChecked())
                fan2_value = 2;
            else
                fan2_value = 1;

            //To Set RadioButton Status
            if (fan2_mode_1.isChecked())
                fan2_mode = 1;
            else if (fan2_mode_2.isChecked())
                fan2_mode = 2;
            else
                fan2_mode = 0;

            //To Set CheckBox Status
            if(ac_checkbox.isChecked())
                ac_value = 2;
            else
                ac_value = 1;

            //To Set CheckBox Status
            if(geyser_checkbox.isChecked())
                geyser_value = 2;
            else
                geyser_value = 1;

            //To Set CheckBox Status
            if(tv_checkbox.isChecked())
                tv_value = 2;
            else
                tv_value = 1;

            //To Set RadioButton Status
            if (tv_mode_1.isChecked())
                tv_mode = 1;
            else if (tv_mode_2.isChecked())
                tv_mode = 2;
            else
                tv_mode = 0;

            //To Set CheckBox Status
            if(music_checkbox.isChecked())
                music_value = 2;
            else
                music_value = 1;

            //To Set CheckBox Status
            if(curtain1_checkbox.isChecked())
                curtain1_value = 2;
            else
                curtain1_value = 1;
            //To Set CheckBox Status
            if(curtain2_checkbox.isChecked())
                curtain2_value = 2;
            else
                curtain2_value = 1;
            //To Set CheckBox Status
            if(curtain3_checkbox.isChecked())
                curtain3_value = 2;
            else
                curtain3_value = 1;

            //To Set CheckBox Status
            if(socket_checkbox.isChecked())
                socket_value = 2;
            else
                socket_value = 1;

            // Recomputed from the same room_number field as in onCreateView, so it gives the same
            // id.
            int room_id = Character.getNumericValue(room_number);
            // A status of 1 means a row already exists for this room; any other result leads to an
            // insert.
            int status = myDb.device_mode_exist(room_id);

            if (status == 1) {
                // Arguments run value then mode for each device, matching the column order that
                // onCreateView reads back.
                myDb.update_device_mode(room_id, light1_value, light1_mode, light2_value, light2_mode,
                    fan1_value, fan1_mode, fan2_value, fan2_mode, ac_value, ac_mode, geyser_value,
                    geyser_mode,tv_value,tv_mode,music_value,music_mode,curtain1_value,curtain1_mode,
                    curtain2_value,curtain2_mode,curtain3_value,curtain3_mode,socket_value,
                    socket_mode);
            }
            else {
                myDb.insert_device_mode(room_id, light1_value, light1_mode, light2_value, light2_mode,
                        fan1_value, fan1_mode, fan2_value, fan2_mode, ac_value, ac_mode, geyser_value,
                        geyser_mode, tv_value, tv_mode, music_value, music_mode, curtain1_value,
                        curtain1_mode, curtain2_value, curtain2_mode, curtain3_value, curtain3_mode,
                        socket_value, socket_mode);

            }
            // Finishing the hosting activity takes this screen off the back stack, so pressing
            // Back from Operation does not return here.
            Intent intent=new Intent(getActivity(),Operation.class);
            getActivity().finish();
            startActivity(intent);
        }
    };
}
