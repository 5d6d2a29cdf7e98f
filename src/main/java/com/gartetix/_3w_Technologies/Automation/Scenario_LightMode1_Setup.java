/*
 * Shows four lights of one device, each with an on/off group, a color-tone group and a dim group,
 * and keeps each light's choices as a scene row in a local database. onCreateView looks up every
 * widget, walks all scene rows to pre-check the buttons saved for this room and device, and only
 * then attaches one listener per group through initView. Every listener sets the light's channel,
 * builds a row key in ID_Generator, reloads all three groups of that light into shared fields with
 * a check_radiogroupN_values call, and then updates or adds the row. The fields device_id,
 * device_name, device_operation, color, dim_value and scenario_id are shared by all twelve
 * listeners and the clear button, so each write refills them just before it uses them. The clear
 * button deletes the four rows of this device and swaps in a fresh copy of the fragment, which
 * rebuilds itself from the database.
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
 * Uses the framework android.app.Fragment and getFragmentManager, so the hosting activity must
 * hold the container that the clear listener replaces into.
 */
public class Scenario_LightMode1_Setup extends Fragment {

    /**
     * Three groups per light: on/off, color tone and dim level. The digit in each name is the
     * light's channel, the same digit the listeners store in device_id.
     */
    RadioGroup radiogroup_light1_toggle, radiogroup_light1_color, radiogroup_light1_dim, radiogroup_light2_toggle, radiogroup_light2_color, radiogroup_light2_dim, radiogroup_light3_toggle, radiogroup_light3_color, radiogroup_light3_dim, radiogroup_light4_toggle, radiogroup_light4_color, radiogroup_light4_dim;
    /**
     * Each button is named by its value: the on/off pair, the cool, mid and warm tones, and five
     * dim steps from 10 to 100. check_radiogroupN_values reads these buttons directly rather than
     * asking their groups.
     */
    RadioButton light1_off, light1_on, light1_cool, light1_mid, light1_warm, light1_10, light1_25, light1_50, light1_75, light1_100;
    RadioButton light2_off, light2_on, light2_cool, light2_mid, light2_warm, light2_10, light2_25, light2_50, light2_75, light2_100;
    RadioButton light3_off, light3_on, light3_cool, light3_warm, light3_mid, light3_10, light3_25, light3_50, light3_75, light3_100;
    RadioButton light4_off, light4_on, light4_cool, light4_mid, light4_warm, light4_10, light4_25, light4_50, light4_75, light4_100;

    /**
     * These values are copied from Global_Variable once, when the fragment object is built, so a
     * later change to the globals does not reach this instance. ID_Generator and the clear
     * listener read the room number from Global_Variable again instead of using this copy.
     */
    String room_name = Global_Variable.Scenario_Room_name;
    char room_number = Global_Variable.Scenario_Room_number;
    /**
     * Starts from the global, but each listener overwrites it with its light's channel, '1' to
     * '4', before ID_Generator reads it.
     */
    char device_id = Global_Variable.Scenario_Device_Id;
    /**
     * These are scratch values shared by all four lights. Operation is '1' for on and '2' for off.
     * Color is '1' cool, '2' warm, '3' mid. Dim is 'a', 's', 'f', 'h' or 'k' for 10, 25, 50, 75 or
     * 100. A check_radiogroupN_values call refills all three before each write, and '\0' marks a
     * group with nothing checked.
     */
    char device_operation;
    char color;
    char dim_value;
    int device_module = Global_Variable.Scenario_Device_module;
    int device_number = Global_Variable.Scenario_Device_number;
    /**
     * Every listener sets this to 'l'. ID_Generator uses it to pick the +10 offset for light keys;
     * 'f' would give +20.
     */
    char device_name = Global_Variable.Scenario_Device_name;
    /**
     * ID_Generator and the clear loop both write this row key with the same formula, so the keys
     * the clear button deletes are the keys the light listeners write.
     */
    int scenario_id;

    /**
     * Used only by the clear listener, to swap in a fresh copy of this fragment.
     */
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    /**
     * Opened in onCreateView. The restore loop, all twelve listeners and the clear button go
     * through it.
     */
    DatabaseCreation myDb;
    Button data_clear;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.scenario_light_mode1_setup, container, false);
        myDb = new DatabaseCreation(getActivity());
        data_clear = (Button) view.findViewById(R.id.clear_data);
        radiogroup_light1_toggle = (RadioGroup) view.findViewById(R.id.radio_group1_toggle);
        radiogroup_light1_color = (RadioGroup) view.findViewById(R.id.radio_group1_color);
        radiogroup_light1_dim = (RadioGroup) view.findViewById(R.id.radio_group1_dim);
        radiogroup_light2_toggle = (RadioGroup) view.findViewById(R.id.radio_group2_toggle);
        radiogroup_light2_color = (RadioGroup) view.findViewById(R.id.radio_group2_color);
        radiogroup_light2_dim = (RadioGroup) view.findViewById(R.id.radio_group2_dim);
        radiogroup_light3_toggle = (RadioGroup) view.findViewById(R.id.radio_group3_toggle);
        radiogroup_light3_color = (RadioGroup) view.findViewById(R.id.radio_group3_color);
        radiogroup_light3_dim = (RadioGroup) view.findViewById(R.id.radio_group3_dim);
        radiogroup_light4_toggle = (RadioGroup) view.findViewById(R.id.radio_group4_toggle);
        radiogroup_light4_color = (RadioGroup) view.findViewById(R.id.radio_group4_color);
        radiogroup_light4_dim = (RadioGroup) view.findViewById(R.id.radio_group4_dim);
        light1_on = (RadioButton) view.findViewById(R.id.light1_on);
        light1_off = (RadioButton) view.findViewById(R.id.light1_off);
        light1_cool = (RadioButton) view.findViewById(R.id.light1_cool);
        light1_mid = (RadioButton) view.findViewById(R.id.light1_mid);
        light1_warm = (RadioButton) view.findViewById(R.id.light1_warm);
        light1_10 = (RadioButton) view.findViewById(R.id.light1_10);
        light1_25 = (RadioButton) view.findViewById(R.id.light1_25);
        light1_50 = (RadioButton) view.findViewById(R.id.light1_50);
        light1_75 = (RadioButton) view.findViewById(R.id.light1_75);
        light1_100 = (RadioButton) view.findViewById(R.id.light1_100);
        light2_on = (RadioButton) view.findViewById(R.id.light2_on);
        light2_off = (RadioButton) view.findViewById(R.id.light2_off);
        light2_cool = (RadioButton) view.findViewById(R.id.light2_cool);
        light2_mid = (RadioButton) view.findViewById(R.id.light2_mid);
        light2_warm = (RadioButton) view.findViewById(R.id.light2_warm);
        light2_10 = (RadioButton) view.findViewById(R.id.light2_10);
        light2_25 = (RadioButton) view.findViewById(R.id.light2_25);
        light2_50 = (RadioButton) view.findViewById(R.id.light2_50);
        light2_75 = (RadioButton) view.findViewById(R.id.light2_75);
        light2_100 = (RadioButton) view.findViewById(R.id.light2_100);
        light3_on = (RadioButton) view.findViewById(R.id.light3_on);
        light3_off = (RadioButton) view.findViewById(R.id.light3_off);
        light3_cool = (RadioButton) view.findViewById(R.id.light3_cool);
        light3_mid = (RadioButton) view.findViewById(R.id.light3_mid);
        light3_warm = (RadioButton) view.findViewById(R.id.light3_warm);
        light3_10 = (RadioButton) view.findViewById(R.id.light3_10);
        light3_25 = (RadioButton) view.findViewById(R.id.light3_25);
        light3_50 = (RadioButton) view.findViewById(R.id.light3_50);
        light3_75 = (RadioButton) view.findViewById(R.id.light3_75);
        light3_100 = (RadioButton) view.findViewById(R.id.light3_100);
        light4_on = (RadioButton) view.findViewById(R.id.light4_on);
        light4_off = (RadioButton) view.findViewById(R.id.light4_off);
        light4_cool = (RadioButton) view.findViewById(R.id.light4_cool);
        light4_mid = (RadioButton) view.findViewById(R.id.light4_mid);
        light4_warm = (RadioButton) view.findViewById(R.id.light4_warm);
        light4_10 = (RadioButton) view.findViewById(R.id.light4_10);
        light4_25 = (RadioButton) view.findViewById(R.id.light4_25);
        light4_50 = (RadioButton) view.findViewById(R.id.light4_50);
        light4_75 = (RadioButton) view.findViewById(R.id.light4_75);
        light4_100 = (RadioButton) view.findViewById(R.id.light4_100);
        data_clear.setOnClickListener(clear_dataOnClickListener);

        // Restore the saved light settings of this room and device into the radio groups
        Cursor res = myDb.getScene();
        res.getCount();
        // moveToNext starts before the first row, so the loop visits every row and does nothing on
        // an empty result.
        while (res.moveToNext()) {

            // A row belongs to this screen when the first character of column 2 equals this room,
            // column 5 equals the device number and column 4 starts with 'l'. For room '3' and
            // device 2, a row holding '3', 2 and 'l' passes, while one with 'f' in column 4 is
            // skipped. charAt(0) throws StringIndexOutOfBoundsException if any of these text
            // columns is empty.
            if (res.getString(2).charAt(0) == room_number && res.getInt(5) == device_number && res.getString(4).charAt(0) == 'l') {

                // Column 3 holds the light channel, the same digit the listeners store as
                // device_id, and picks which light's groups to set. A channel other than '1' to
                // '4' leaves every group unchanged. If two rows match one channel, the later row
                // wins, because each check call replaces the earlier choice in its group.
                if (res.getString(3).charAt(0) == '1') {
                    // Column 6 is the operation: 1 checks on, 2 checks off, and any other value
                    // leaves the pair as it was.
                    if (res.getInt(6) == 1)
                        radiogroup_light1_toggle.check(R.id.light1_on);
                    else if (res.getInt(6) == 2)
                        radiogroup_light1_toggle.check(R.id.light1_off);
                    // Column 7 maps 1 to cool, 2 to warm and 3 to mid, which is the reverse of the
                    // color codes the listeners write, so the two must change together.
                    if (res.getInt(7) == 1)
                        radiogroup_light1_color.check(R.id.light1_cool);
                    else if (res.getInt(7) == 2)
                        radiogroup_light1_color.check(R.id.light1_warm);
                    else if (res.getInt(7) == 3)
                        radiogroup_light1_color.check(R.id.light1_mid);
                    // Column 11 holds the dim letter. The five letters map back to the 10 to 100
                    // buttons exactly as the dim listener writes them, and any other string leaves
                    // the dim group as it was.
                    if (res.getString(11).equals("a"))
                        radiogroup_light1_dim.check(R.id.light1_10);
                    else if (res.getString(11).equals("s"))
                        radiogroup_light1_dim.check(R.id.light1_25);
                    else if (res.getString(11).equals("f"))
                        radiogroup_light1_dim.check(R.id.light1_50);
                    else if (res.getString(11).equals("h"))
                        radiogroup_light1_dim.check(R.id.light1_75);
                    else if (res.getString(11).equals("k"))
                        radiogroup_light1_dim.check(R.id.light1_100);
                } else if (res.getString(3).charAt(0) == '2') {
                    // Light 2 uses the same decoding as light 1, applied to its own three groups.
                    if (res.getInt(6) == 1)
                        radiogroup_light2_toggle.check(R.id.light2_on);
                    else if (res.getInt(6) == 2)
                        radiogroup_light2_toggle.check(R.id.light2_off);
                    if (res.getInt(7) == 1)
                        radiogroup_light2_color.check(R.id.light2_cool);
                    else if (res.getInt(7) == 2)
                        radiogroup_light2_color.check(R.id.light2_warm);
                    else if (res.getInt(7) == 3)
                        radiogroup_light2_color.check(R.id.light2_mid);
                    if (res.getString(11).equals("a"))
                        radiogroup_light2_dim.check(R.id.light2_10);
                    else if (res.getString(11).equals("s"))
                        radiogroup_light2_dim.check(R.id.light2_25);
                    else if (res.getString(11).equals("f"))
                        radiogroup_light2_dim.check(R.id.light2_50);
                    else if (res.getString(11).equals("h"))
                        radiogroup_light2_dim.check(R.id.light2_75);
                    else if (res.getString(11).equals("k"))
                        radiogroup_light2_dim.check(R.id.light2_100);
                } else if (res.getString(3).charAt(0) == '3') {
                    if (res.getInt(6) == 1)
                        radiogroup_light3_toggle.check(R.id.light3_on);
                    else if (res.getInt(6) == 2)
                        radiogroup_light3_toggle.check(R.id.light3_off);
                    if (res.getInt(7) == 1)
                        radiogroup_light3_color.check(R.id.light3_cool);
                    else if (res.getInt(7) == 2)
                        radiogroup_light3_color.check(R.id.light3_warm);
                    else if (res.getInt(7) == 3)
                        radiogroup_light3_color.check(R.id.light3_mid);
                    if (res.getString(11).equals("a"))
                        radiogroup_light3_dim.check(R.id.light3_10);
                    else if (res.getString(11).equals("s"))
                        radiogroup_light3_dim.check(R.id.light3_25);
                    else if (res.getString(11).equals("f"))
                        radiogroup_light3_dim.check(R.id.light3_50);
                    else if (res.getString(11).equals("h"))
                        radiogroup_light3_dim.check(R.id.light3_75);
                    else if (res.getString(11).equals("k"))
                        radiogroup_light3_dim.check(R.id.light3_100);
                } else if (res.getString(3).charAt(0) == '4') {
                    if (res.getInt(6) == 1)
                        radiogroup_light4_toggle.check(R.id.light4_on);
                    else if (res.getInt(6) == 2)
                        radiogroup_light4_toggle.check(R.id.light4_off);
                    if (res.getInt(7) == 1)
                        radiogroup_light4_color.check(R.id.light4_cool);
                    else if (res.getInt(7) == 2)
                        radiogroup_light4_color.check(R.id.light4_warm);
                    else if (res.getInt(7) == 3)
                        radiogroup_light4_color.check(R.id.light4_mid);
                    if (res.getString(11).equals("a"))
                        radiogroup_light4_dim.check(R.id.light4_10);
                    else if (res.getString(11).equals("s"))
                        radiogroup_light4_dim.check(R.id.light4_25);
                    else if (res.getString(11).equals("f"))
                        radiogroup_light4_dim.check(R.id.light4_50);
                    else if (res.getString(11).equals("h"))
                        radiogroup_light4_dim.check(R.id.light4_75);
                    else if (res.getString(11).equals("k"))
                        radiogroup_light4_dim.check(R.id.light4_100);
                }

            }

        }

        // Listeners are attached only after the restore loop. The check calls above therefore fire
        // no listener, so loading a saved scene does not write rows back or touch Global_Variable.
        initView();
        return view;
    }

    /**
     * Attaches one listener to each of the twelve groups. Every listener follows the same steps:
     * set device_id to its light's channel and device_name to 'l', note the new choice, compute
     * scenario_id, ask exist_check3 about it, reload all three groups of that light, then update
     * or add the row.
     */
    private void initView() {
        this.radiogroup_light1_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Channel and type must be set before ID_Generator, which builds the key from
                // them. Without this, the key of whichever light was touched last would be reused.
                device_id = '1';
                device_name = 'l';

                // If checkedId matches neither button, as after the group is cleared,
                // device_operation keeps its old value until check_radiogroup1_values resets it.
                if (checkedId == R.id.light1_on) {

                    device_operation = '1';

                } else if (checkedId == R.id.light1_off) {
                    device_operation = '2';

                }
                // The global takes the value picked here before check_radiogroup1_values reloads
                // the field. For this group both values agree, because the group's checked state
                // already holds the new button.
                Global_Variable.Scenario_Device_operation = device_operation;
                ID_Generator();
                // exist_check3 gets the key just generated. A result of 1 leads to updateScene and
                // anything else to addScene, so the first choice for a light creates its row and
                // later choices rewrite it.
                int id_value = myDb.exist_check3(scenario_id);
                // This re-reads all three groups of this light, so the row carries the light's
                // current operation, color and dim together and not values left in the shared
                // fields by another light. If a group of this light has nothing checked, its field
                // is cleared.
                check_radiogroup1_values();
                if (id_value == 1) {
                    // Scene_Class gets the room values copied at construction plus the freshly
                    // read operation, color and dim. The other two groups of this light can still
                    // be '\0' if only one has been set.
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));
                }
            }
        });

        // The codes do not follow button order: cool is '1', warm '2' and mid '3', matching the
        // column 7 mapping in the restore loop.
        this.radiogroup_light1_color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id = '1';
                device_name = 'l';
                if (checkedId == R.id.light1_cool) {
                    color = '1';
                } else if (checkedId == R.id.light1_mid) {
                    color = '3';
                } else if (checkedId == R.id.light1_warm) {
                    color = '2';
                }
                // The light 1 and light 3 listeners copy their choices into Global_Variable; the
                // light 2 and light 4 listeners write only to the database.
                Global_Variable.Scenario_Device_color = color;
                ID_Generator();
                int id_value = myDb.exist_check3(scenario_id);
                check_radiogroup1_values();
                if (id_value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                }
            }
        });
        // Dim buttons map to 'a', 's', 'f', 'h' and 'k' for 10, 25, 50, 75 and 100. The restore
        // loop and check_radiogroup1_values use the same letters, so a change here must be matched
        // in both.
        this.radiogroup_light1_dim.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id = '1';
                device_name = 'l';
                if (checkedId == R.id.light1_10) {
                    dim_value = 'a';
                } else if (checkedId == R.id.light1_25) {
                    dim_value = 's';
                } else if (checkedId == R.id.light1_50) {
                    dim_value = 'f';
                } else if (checkedId == R.id.light1_75) {
                    dim_value = 'h';
                } else if (checkedId == R.id.light1_100) {
                    dim_value = 'k';
                }
                // Global_Variable.Scenario_Device_value receives the dim letter, not a percentage.
                Global_Variable.Scenario_Device_value = dim_value;
                ID_Generator();
                int id_value = myDb.exist_check3(scenario_id);
                check_radiogroup1_values();
                if (id_value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                }
            }
        });

        // Same steps as light 1 with channel '2'. For room '3' and device 2 the key is 3*1000 + 20
        // + 10 + 2 = 3032.
        this.radiogroup_light2_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                device_id = '2';
                device_name = 'l';
                if (checkedId == R.id.light2_on) {
                    device_operation = '1';

                } else if (checkedId == R.id.light2_off) {
                    device_operation = '2';
                }
                ID_Generator();
                int id_value = myDb.exist_check3(scenario_id);
                // check_radiogroup2_values reads only light 2's buttons. Values left in the shared
                // fields by another light are replaced before the row is built.
                check_radiogroup2_values();
                if (id_value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));
                }
            }
        });

        // Uses the same color codes as light 1: cool '1', mid '3', warm '2'.
        this.radiogroup_light2_color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id = '2';
                device_name = 'l';
                if (checkedId == R.id.light2_cool) {
                    color = '1';
                } else if (checkedId == R.id.light2_mid) {
                    color = '3';
                } else if (checkedId == R.id.light2_warm) {
                    color = '2';
                }
                ID_Generator();
                int id_value = myDb.exist_check3(scenario_id);
                check_radiogroup2_values();
                if (id_value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));
                }
            }
        });
        // Uses the same dim letters as light 1. Light 2's row stores its own letter under key ...2
        // and never under light 1's key.
        this.radiogroup_light2_dim.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id = '2';
                device_name = 'l';
                if (checkedId == R.id.light2_10) {
                    dim_value = 'a';
                } else if (checkedId == R.id.light2_25) {
                    dim_value = 's';
                } else if (checkedId == R.id.light2_50) {
                    dim_value = 'f';
                } else if (checkedId == R.id.light2_75) {
                    dim_value = 'h';
                } else if (checkedId == R.id.light2_100) {
                    dim_value = 'k';
                }
                ID_Generator();
                int id_value = myDb.exist_check3(scenario_id);
                check_radiogroup2_values();
                if (id_value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                }
            }
        });
        // Channel '3'. Like light 1, the toggle, color and dim listeners for this light also copy
        // the new value into Global_Variable.
        this.radiogroup_light3_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                device_id = '3';
                device_name = 'l';
                if (checkedId == R.id.light3_on) {
                    device_operation = '1';
                } else if (checkedId == R.id.light3_off) {
                    device_operation = '2';
                }
                Global_Variable.Scenario_Device_operation = device_operation;
                ID_Generator();
                int id_value = myDb.exist_check3(scenario_id);
                // Reloads light 3's groups, so the globals hold the clicked value while the row
                // gets all three current values.
                check_radiogroup3_values();
                if (id_value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                }
            }
        });
        this.radiogroup_light3_color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id = '3';
                device_name = 'l';
                if (checkedId == R.id.light3_cool) {
                    color = '1';
                } else if (checkedId == R.id.light3_mid) {
                    color = '3';
                } else if (checkedId == R.id.light3_warm) {
                    color = '2';
                }
                Global_Variable.Scenario_Device_color = color;
                ID_Generator();
                int id_value = myDb.exist_check3(scenario_id);
                check_radiogroup3_values();

                if (id_value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));
                }
            }
        });
        this.radiogroup_light3_dim.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id = '3';
                device_name = 'l';
                if (checkedId == R.id.light3_10) {
                    dim_value = 'a';
                } else if (checkedId == R.id.light3_25) {
                    dim_value = 's';
                } else if (checkedId == R.id.light3_50) {
                    dim_value = 'f';
                } else if (checkedId == R.id.light3_75) {
                    dim_value = 'h';
                } else if (checkedId == R.id.light3_100) {
                    dim_value = 'k';
                }
                Global_Variable.Scenario_Device_value = dim_value;
                ID_Generator();
                int id_value = myDb.exist_check3(scenario_id);
                check_radiogroup3_values();
                if (id_value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));
                }
            }
        });
        // Channel '4' gives the largest of the four keys, room*1000 + device*10 + 14, the last key
        // the clear loop deletes.
        this.radiogroup_light4_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id = '4';
                device_name = 'l';
                if (checkedId == R.id.light4_on) {
                    device_operation = '1';
                } else if (checkedId == R.id.light4_off) {
                    device_operation = '2';
                }
                ID_Generator();
                int id_value = myDb.exist_check3(scenario_id);
                // Reads light 4's buttons only; an unset group of light 4 is written as '\0',
                // whatever the other lights hold.
                check_radiogroup4_values();
                if (id_value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));
                }
            }
        });
        this.radiogroup_light4_color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id = '4';
                device_name = 'l';
                if (checkedId == R.id.light4_cool) {
                    color = '1';
                } else if (checkedId == R.id.light4_mid) {
                    color = '3';
                } else if (checkedId == R.id.light4_warm) {
                    color = '2';
                }
                ID_Generator();
                int id_value = myDb.exist_check3(scenario_id);
                check_radiogroup4_values();
                if (id_value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));
                }
            }
        });
        this.radiogroup_light4_dim.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                device_id = '4';
                device_name = 'l';
                if (checkedId == R.id.light4_10) {
                    dim_value = 'a';
                } else if (checkedId == R.id.light4_25) {
                    dim_value = 's';
                } else if (checkedId == R.id.light4_50) {
                    dim_value = 'f';
                } else if (checkedId == R.id.light4_75) {
                    dim_value = 'h';
                } else if (checkedId == R.id.light4_100) {
                    dim_value = 'k';
                }
                ID_Generator();
                int id_value = myDb.exist_check3(scenario_id);
                check_radiogroup4_values();
                if (id_value == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name, device_number, device_operation, color, dim_value));

                }
            }
        });
    }

    /**
     * Deletes the rows of all four lights of this device and reloads the screen. The TargetApi
     * annotation only affects lint and adds no version check at run time.
     */
    View.OnClickListener clear_dataOnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View v) {
            int Room_number;
            // Room characters 'A' to 'F' give 10 to 15, and any other character is parsed as one
            // digit, so room 'C' gives 12 and room '7' gives 7. A character that is neither makes
            // parseInt throw NumberFormatException. The mapping matches ID_Generator, which keeps
            // the deleted keys equal to the written ones.
            if (Global_Variable.Scenario_Room_number == 'A')
                Room_number = 10;
            else if (Global_Variable.Scenario_Room_number == 'B')
                Room_number = 11;
            else if (Global_Variable.Scenario_Room_number == 'C')
                Room_number = 12;
            else if (Global_Variable.Scenario_Room_number == 'D')
                Room_number = 13;
            else if (Global_Variable.Scenario_Room_number == 'E')
                Room_number = 14;
            else if (Global_Variable.Scenario_Room_number == 'F')
                Room_number = 15;
            else
                Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
            // q covers channels 1 to 4, the same range the listeners use. Room 'C', device 2 and q
            // 3 give 12*1000 + 20 + 10 + 3 = 12033.
            for (int q = 1; q <= 4; q++) {
                // This overwrites the shared scenario_id. Every listener calls ID_Generator before
                // it uses the key, so the value left here is never written into a row.
                scenario_id = Room_number * 1000 + device_number * 10 + 10 + q;
                myDb.deleteScene(scenario_id);
            }
            // A new instance replaces this one instead of unchecking the groups. Its onCreateView
            // rebuilds the screen from the database, where the rows are now gone, and no listener
            // fires on the way. The new instance also copies the room and device values from
            // Global_Variable afresh.
            fr = new Scenario_LightMode1_Setup();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            // The animations apply to operations added after this call, so this call must come
            // before replace.
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
            // commit schedules the swap on the main thread rather than doing it before returning.
            // It throws IllegalStateException if the activity has already saved its state.
            fragmentTransaction.commit();
        }
    };

    /**
     * Builds the row key as room*1000 + device_number*10 + offset + channel, where the offset is
     * 10 for device_name 'l' and 20 for 'f'. Room 'B', device 5 and channel 1 give 11*1000 + 50 +
     * 10 + 1 = 11061; the same channel under 'f' would give 11071. Any other device_name leaves
     * scenario_id unchanged. The method reads device_id and device_name, so callers set them
     * first.
     */
    public void ID_Generator() {
        int Room_number;
        // Reads the room from the global, not from the room_number field copied at construction,
        // so the key follows the current global value.
        if (Global_Variable.Scenario_Room_number == 'A')
            Room_number = 10;
        else if (Global_Variable.Scenario_Room_number == 'B')
            Room_number = 11;
        else if (Global_Variable.Scenario_Room_number == 'C')
            Room_number = 12;
        else if (Global_Variable.Scenario_Room_number == 'D')
            Room_number = 13;
        else if (Global_Variable.Scenario_Room_number == 'E')
            Room_number = 14;
        else if (Global_Variable.Scenario_Room_number == 'F')
            Room_number = 15;
        else
            Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));
        // device_id must be a digit character. The listeners only set '1' to '4', giving channels
        // 1 to 4; any other character makes parseInt throw NumberFormatException.
        int device_channel = Integer.parseInt(String.valueOf(device_id));
        if (device_name == 'l')
            scenario_id = Room_number * 1000 + device_number * 10 + 10 + device_channel;
        else if (device_name == 'f')
            scenario_id = Room_number * 1000 + device_number * 10 + 20 + device_channel;
    }

    /**
     * Reads the checked buttons of light 1 into the shared fields. A group with nothing checked
     * clears its field.
     */
    public void check_radiogroup1_values() {
        // The reset comes first because the fields are shared by all four lights. Without it, a
        // light with no color chosen would be written with the color of the light written before
        // it.
        device_operation = '\0';
        color = '\0';
        dim_value = '\0';
        if (light1_on.isChecked())
            device_operation = '1';
        else if (light1_off.isChecked())
            device_operation = '2';
        // Mid is tested before warm, but codes go to the value, not the position: mid is '3' and
        // warm is '2'.
        if (light1_cool.isChecked())
            color = '1';
        else if (light1_mid.isChecked())
            color = '3';
        else if (light1_warm.isChecked())
            color = '2';
        if (light1_10.isChecked())
            dim_value = 'a';
        else if (light1_25.isChecked())
            dim_value = 's';
        else if (light1_50.isChecked())
            dim_value = 'f';
        else if (light1_75.isChecked())
            dim_value = 'h';
        else if (light1_100.isChecked())
            dim_value = 'k';
    }

    /**
     * Reads the checked buttons of light 2 into the shared fields. A group with nothing checked
     * clears its field.
     */
    public void check_radiogroup2_values() {
        // Same reset as light 1, for the same reason: light 2's row must not carry another light's
        // leftovers.
        device_operation = '\0';
        color = '\0';
        dim_value = '\0';
        if (light2_on.isChecked())
            device_operation = '1';
        else if (light2_off.isChecked())
            device_operation = '2';
        if (light2_cool.isChecked())
            color = '1';
        else if (light2_mid.isChecked())
            color = '3';
        else if (light2_warm.isChecked())
            color = '2';
        if (light2_10.isChecked())
            dim_value = 'a';
        else if (light2_25.isChecked())
            dim_value = 's';
        else if (light2_50.isChecked())
            dim_value = 'f';
        else if (light2_75.isChecked())
            dim_value = 'h';
        else if (light2_100.isChecked())
            dim_value = 'k';
    }

    /**
     * Reads the checked buttons of light 3 into the shared fields. A group with nothing checked
     * clears its field.
     */
    public void check_radiogroup3_values() {
        // Resets the shared fields before reading light 3, so its unset groups are written as
        // '\0'.
        device_operation = '\0';
        color = '\0';
        dim_value = '\0';
        if (light3_on.isChecked())
            device_operation = '1';
        else if (light3_off.isChecked())
            device_operation = '2';
        if (light3_cool.isChecked())
            color = '1';
        else if (light3_mid.isChecked())
            color = '3';
        else if (light3_warm.isChecked())
            color = '2';
        if (light3_10.isChecked())
            dim_value = 'a';
        else if (light3_25.isChecked())
            dim_value = 's';
        else if (light3_50.isChecked())
            dim_value = 'f';
        else if (light3_75.isChecked())
            dim_value = 'h';
        else if (light3_100.isChecked())
            dim_value = 'k';
    }

    /**
     * Reads the checked buttons of light 4 into the shared fields. A group with nothing checked
     * clears its field.
     */
    public void check_radiogroup4_values() {
        // Resets the shared fields before reading light 4, so its unset groups are written as
        // '\0'.
        device_operation = '\0';
        color = '\0';
        dim_value = '\0';
        if (light4_on.isChecked())
            device_operation = '1';
        else if (light4_off.isChecked())
            device_operation = '2';
        if (light4_cool.isChecked())
            color = '1';
        else if (light4_mid.isChecked())
            color = '3';
        else if (light4_warm.isChecked())
            color = '2';
        if (light4_10.isChecked())
            dim_value = 'a';
        else if (light4_25.isChecked())
            dim_value = 's';
        else if (light4_50.isChecked())
            dim_value = 'f';
        else if (light4_75.isChecked())
            dim_value = 'h';
        else if (light4_100.isChecked())
            dim_value = 'k';
    }

    /**
     * Blocks the calling thread for time milliseconds, so calling it from a listener would stall
     * the UI thread for that long.
     */
    public void delay(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            // An interrupt ends the sleep early; Thread.sleep clears the thread's interrupted flag
            // when it throws, and this catch only prints the trace.
            e.printStackTrace();
        }
    }
}
