/*
 * Lets the user choose, for one device picked elsewhere, the state that each of six light channels
 * should take in a scenario, and stores one database row per channel. onCreateView inflates the
 * layout, binds the radio groups and buttons, and ticks the buttons that match rows returned by
 * myDb.getScene(). Only after that does it call initView to attach the listeners. Each listener
 * stamps device_id and device_name for its channel, builds scenario_id with ID_Generator, and asks
 * exist_check3 whether that id is stored. It then rereads the channel's three groups through its
 * check_radiogroupN_values method and updates or adds a Scene_Class. The shared fields
 * device_operation, color and dim_value carry one channel's values at a time, and the clear button
 * deletes all six channel rows and swaps in a fresh instance of this fragment.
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
 * A plain android.app.Fragment whose state comes from Global_Variable through field initializers
 * rather than from arguments. The clear handler depends on this: new Scenario_LightMode2_Setup()
 * is enough to get a screen that reads the current global scenario values again.
 */
public class Scenario_LightMode2_Setup extends Fragment {

    /**
     * Assigned in onCreateView before initView attaches any listener, so every handler and the
     * clear button find it set; every scene read, existence check, add, update and delete in this
     * fragment goes through this one object.
     */
    DatabaseCreation myDb;

    /**
     * Bound in onCreateView and given clear_dataOnClickListener, which removes this device's six
     * light rows and reloads the screen.
     */
    Button data_clear;

    //Creating object
    RadioGroup radiogroup_light1_toggle;
    /**
     * Light 1 has three independent groups: on/off, colour and dim level. Each feeds one of the
     * shared fields device_operation, color and dim_value, and each is ticked from its own column
     * when saved rows are restored.
     */
    RadioGroup radiogroup_light1_color;
    RadioGroup radiogroup_light1_dim;

    /**
     * The buttons are kept as fields next to their groups because check_radiogroup1_values asks
     * each button for isChecked() instead of asking the group for its checked id.
     */
    RadioButton light1_on;
    RadioButton light1_off;
    RadioButton light1_cool;
    RadioButton light1_mid;
    RadioButton light1_warm;
    RadioButton light1_10;
    RadioButton light1_25;
    RadioButton light1_50;
    RadioButton light1_75;
    RadioButton light1_100;

    //Creating Object
    RadioGroup radiogroup_light2_toggle;
    /**
     * Light 2's on/off, colour and dim groups, used the same way as light 1's but with
     * check_radiogroup2_values and channel digit '2'.
     */
    RadioGroup radiogroup_light2_color;
    RadioGroup radiogroup_light2_dim;

    RadioButton light2_on;
    RadioButton light2_off;
    RadioButton light2_cool;
    RadioButton light2_mid;
    RadioButton light2_warm;
    RadioButton light2_10;
    RadioButton light2_25;
    RadioButton light2_50;
    RadioButton light2_75;
    RadioButton light2_100;

    //Creating object
    RadioGroup radiogroup_light3_toggle;
    /**
     * Light 3's groups; its listeners, like light 1's, also copy the chosen value into
     * Global_Variable before saving.
     */
    RadioGroup radiogroup_light3_color;
    RadioGroup radiogroup_light3_dim;

    RadioButton light3_on;
    RadioButton light3_off;
    RadioButton light3_cool;
    RadioButton light3_mid;
    RadioButton light3_warm;
    RadioButton light3_10;
    RadioButton light3_25;
    RadioButton light3_50;
    RadioButton light3_75;
    RadioButton light3_100;

    //Creating Object
    RadioGroup radiogroup_light4_toggle;
    /**
     * Light 4's groups, saved under channel digit '4' through check_radiogroup4_values.
     */
    RadioGroup radiogroup_light4_color;
    RadioGroup radiogroup_light4_dim;

    RadioButton light4_on;
    RadioButton light4_off;
    RadioButton light4_cool;
    RadioButton light4_mid;
    RadioButton light4_warm;
    RadioButton light4_10;
    RadioButton light4_25;
    RadioButton light4_50;
    RadioButton light4_75;
    RadioButton light4_100;

    //Creating Object
    RadioGroup radiogroup_light5_toggle;
    /**
     * Light 5's groups, saved under channel digit '5' through check_radiogroup5_values.
     */
    RadioGroup radiogroup_light5_color;
    RadioGroup radiogroup_light5_dim;

    RadioButton light5_on;
    RadioButton light5_off;
    RadioButton light5_cool;
    RadioButton light5_mid;
    RadioButton light5_warm;
    RadioButton light5_10;
    RadioButton light5_25;
    RadioButton light5_50;
    RadioButton light5_75;
    RadioButton light5_100;

    //Creating object
    RadioGroup radiogroup_light6_toggle;
    /**
     * Light 6's groups, the last channel that the clear handler's loop (i from 1 to 6) deletes.
     */
    RadioGroup radiogroup_light6_color;
    RadioGroup radiogroup_light6_dim;

    RadioButton light6_on;
    RadioButton light6_off;
    RadioButton light6_cool;
    RadioButton light6_mid;
    RadioButton light6_warm;
    RadioButton light6_10;
    RadioButton light6_25;
    RadioButton light6_50;
    RadioButton light6_75;
    RadioButton light6_100;

    int d;
    /**
     * Field initializers copy these values from Global_Variable once, when the fragment object is
     * constructed. A later change to the globals reaches this screen only through a new instance,
     * such as the one the clear handler creates.
     */
    String room_name = Global_Variable.Scenario_Room_name;
    /**
     * Compared with the first character of column 2 when restoring rows and passed into every
     * Scene_Class; ID_Generator and the clear handler read Global_Variable.Scenario_Room_number
     * directly instead of this copy.
     */
    char room_number = Global_Variable.Scenario_Room_number;
    int device_module = Global_Variable.Scenario_Device_module;
    /**
     * Used both to filter restored rows (column 5 must equal it) and in the id formula, where it
     * is weighted by 10; for example, device_number 3 adds 30 to every scenario_id built here.
     */
    int device_number = Global_Variable.Scenario_Device_number;
    /**
     * Starts from the global, but every listener overwrites it with its channel digit '1' to '6'
     * before ID_Generator parses it into an int; a non-digit value would make that parse throw
     * NumberFormatException.
     */
    char device_id = Global_Variable.Scenario_Device_Id;
    /**
     * Every listener sets 'l'. ID_Generator assigns scenario_id only for 'l' (offset 10) or 'f'
     * (offset 20), so any other value would leave scenario_id as it was.
     */
    char device_name = Global_Variable.Scenario_Device_name;
    /**
     * '1' means on, '2' off and '\0' that the channel's toggle group has nothing checked. The
     * field is shared by all six channels, so it reflects the current channel only right after
     * that channel's check_radiogroupN_values has run.
     */
    char device_operation;
    /**
     * '1' is cool, '2' warm and '3' mid, so mid carries the highest code even though it sits
     * between the other two. The restore loop in onCreateView reads column 7 with the same
     * numbering.
     */
    char color;
    /**
     * The letters 'a', 's', 'f', 'h' and 'k' stand for the 10, 25, 50, 75 and 100 buttons in that
     * order; the restore loop matches the same single letters in column 11.
     */
    char dim_value;
    /**
     * Written by ID_Generator and by the clear handler's loop. Each add, update and exist_check3
     * call uses whatever value it holds at that moment, so ID_Generator must run after device_id
     * and device_name are set for the current channel.
     */
    int scenario_id;

    /**
     * Used only by the clear handler to build and commit the transaction that swaps in a fresh
     * copy of this fragment.
     */
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay public and must not take parameters; everything the screen needs is read from
     * Global_Variable instead.
     */
    public Scenario_LightMode2_Setup() {
        // Required empty public constructor
    }

    /**
     * Inflates the layout, binds the views, restores the saved choices and only then attaches
     * listeners. That order matters: RadioGroup.check would call a listener that was already
     * attached, so attaching earlier would write every restored value straight back to the
     * database.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.scenario_light_mode2_setup, container, false);

        // Must exist before the getScene query below and before initView, since both the restore
        // loop and every listener use it.
        myDb = new DatabaseCreation(getActivity());

        //Connecting button of first page with xml page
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

        radiogroup_light5_toggle = (RadioGroup) view.findViewById(R.id.radio_group5_toggle);
        radiogroup_light5_color = (RadioGroup) view.findViewById(R.id.radio_group5_color);
        radiogroup_light5_dim = (RadioGroup) view.findViewById(R.id.radio_group5_dim);

        radiogroup_light6_toggle = (RadioGroup) view.findViewById(R.id.radio_group6_toggle);
        radiogroup_light6_color = (RadioGroup) view.findViewById(R.id.radio_group6_color);
        radiogroup_light6_dim = (RadioGroup) view.findViewById(R.id.radio_group6_dim);


        // The restore loop ticks buttons through their groups by id, but the
        // check_radiogroupN_values methods need these button references to read isChecked() for
        // each option.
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

        light5_on = (RadioButton) view.findViewById(R.id.light5_on);
        light5_off = (RadioButton) view.findViewById(R.id.light5_off);
        light5_cool = (RadioButton) view.findViewById(R.id.light5_cool);
        light5_mid = (RadioButton) view.findViewById(R.id.light5_mid);
        light5_warm = (RadioButton) view.findViewById(R.id.light5_warm);
        light5_10 = (RadioButton) view.findViewById(R.id.light5_10);
        light5_25 = (RadioButton) view.findViewById(R.id.light5_25);
        light5_50 = (RadioButton) view.findViewById(R.id.light5_50);
        light5_75 = (RadioButton) view.findViewById(R.id.light5_75);
        light5_100 = (RadioButton) view.findViewById(R.id.light5_100);

        light6_on = (RadioButton) view.findViewById(R.id.light6_on);
        light6_off = (RadioButton) view.findViewById(R.id.light6_off);
        light6_cool = (RadioButton) view.findViewById(R.id.light6_cool);
        light6_mid = (RadioButton) view.findViewById(R.id.light6_mid);
        light6_warm = (RadioButton) view.findViewById(R.id.light6_warm);
        light6_10 = (RadioButton) view.findViewById(R.id.light6_10);
        light6_25 = (RadioButton) view.findViewById(R.id.light6_25);
        light6_50 = (RadioButton) view.findViewById(R.id.light6_50);
        light6_75 = (RadioButton) view.findViewById(R.id.light6_75);
        light6_100 = (RadioButton) view.findViewById(R.id.light6_100);


        // Set before restoring, so the clear action is available even when no saved rows exist for
        // this device.
        data_clear = (Button) view.findViewById(R.id.clear_data);
        data_clear.setOnClickListener(clear_dataOnClickListener);

        // Scans every scene row and keeps only those whose column 2 starts with this room's
        // character, whose column 5 equals device_number and whose column 4 starts with 'l'; the
        // first character of column 3 then chooses the channel.
        Cursor res_scene = myDb.getScene();
        res_scene.getCount();
        // moveToNext returns false at once on an empty cursor, so with no saved rows every group
        // keeps the state it had when inflated.
        while (res_scene.moveToNext()) {
            // charAt(0) needs a non-empty string in column 2, and the same holds for columns 4 and
            // 3 below; an empty value throws StringIndexOutOfBoundsException.
            if (res_scene.getString(2).charAt(0) == room_number) {
                if (res_scene.getInt(5) == device_number) {
                    if (res_scene.getString(4).charAt(0) == 'l') {

                        // Column 6 holds the toggle (1 on, 2 off), column 7 the colour (1 cool, 2
                        // warm, 3 mid) and column 11 the dim letter. A value outside these leaves
                        // that group untouched, and if several rows match the same channel, the
                        // last one read wins.
                        if (res_scene.getString(3).charAt(0) == '1') {
                            if (res_scene.getInt(6) == 1)
                                radiogroup_light1_toggle.check(R.id.light1_on);
                            else if (res_scene.getInt(6) == 2)
                                radiogroup_light1_toggle.check(R.id.light1_off);

                            if (res_scene.getInt(7) == 1)
                                radiogroup_light1_color.check(R.id.light1_cool);
                            else if (res_scene.getInt(7) == 2)
                                radiogroup_light1_color.check(R.id.light1_warm);
                            else if (res_scene.getInt(7) == 3)
                                radiogroup_light1_color.check(R.id.light1_mid);

                            // Compared with equals, so the column must hold exactly one of the
                            // five letters; for example "f" ticks light1_50, while "F" or "ff"
                            // ticks nothing.
                            if (res_scene.getString(11).equals("a"))
                                radiogroup_light1_dim.check(R.id.light1_10);
                            else if (res_scene.getString(11).equals("s"))
                                radiogroup_light1_dim.check(R.id.light1_25);
                            else if (res_scene.getString(11).equals("f"))
                                radiogroup_light1_dim.check(R.id.light1_50);
                            else if (res_scene.getString(11).equals("h"))
                                radiogroup_light1_dim.check(R.id.light1_75);
                            else if (res_scene.getString(11).equals("k"))
                                radiogroup_light1_dim.check(R.id.light1_100);

                        } else if (res_scene.getString(3).charAt(0) == '2') {
                            // Channel 2. For example, a row with column 6 = 1, column 7 = 2 and
                            // column 11 "s" ticks light 2 on, warm and 25.
                            if (res_scene.getInt(6) == 1)
                                radiogroup_light2_toggle.check(R.id.light2_on);
                            else if (res_scene.getInt(6) == 2)
                                radiogroup_light2_toggle.check(R.id.light2_off);

                            if (res_scene.getInt(7) == 1)
                                radiogroup_light2_color.check(R.id.light2_cool);
                            else if (res_scene.getInt(7) == 2)
                                radiogroup_light2_color.check(R.id.light2_warm);
                            else if (res_scene.getInt(7) == 3)
                                radiogroup_light2_color.check(R.id.light2_mid);

                            if (res_scene.getString(11).equals("a"))
                                radiogroup_light2_dim.check(R.id.light2_10);
                            else if (res_scene.getString(11).equals("s"))
                                radiogroup_light2_dim.check(R.id.light2_25);
                            else if (res_scene.getString(11).equals("f"))
                                radiogroup_light2_dim.check(R.id.light2_50);
                            else if (res_scene.getString(11).equals("h"))
                                radiogroup_light2_dim.check(R.id.light2_75);
                            else if (res_scene.getString(11).equals("k"))
                                radiogroup_light2_dim.check(R.id.light2_100);


                        } else if (res_scene.getString(3).charAt(0) == '3') {
                            // Channel 3 uses the same column meanings; a row with column 7 = 3
                            // ticks light3_mid, not light3_warm, because 3 is the mid code.
                            if (res_scene.getInt(6) == 1)
                                radiogroup_light3_toggle.check(R.id.light3_on);
                            else if (res_scene.getInt(6) == 2)
                                radiogroup_light3_toggle.check(R.id.light3_off);

                            if (res_scene.getInt(7) == 1)
                                radiogroup_light3_color.check(R.id.light3_cool);
                            else if (res_scene.getInt(7) == 2)
                                radiogroup_light3_color.check(R.id.light3_warm);
                            else if (res_scene.getInt(7) == 3)
                                radiogroup_light3_color.check(R.id.light3_mid);

                            if (res_scene.getString(11).equals("a"))
                                radiogroup_light3_dim.check(R.id.light3_10);
                            else if (res_scene.getString(11).equals("s"))
                                radiogroup_light3_dim.check(R.id.light3_25);
                            else if (res_scene.getString(11).equals("f"))
                                radiogroup_light3_dim.check(R.id.light3_50);
                            else if (res_scene.getString(11).equals("h"))
                                radiogroup_light3_dim.check(R.id.light3_75);
                            else if (res_scene.getString(11).equals("k"))
                                radiogroup_light3_dim.check(R.id.light3_100);


                        } else if (res_scene.getString(3).charAt(0) == '4') {
                            // Channel 4. For example, a row with column 6 = 2, column 7 = 3 and
                            // column 11 "h" ticks light 4 off, mid and 75.
                            if (res_scene.getInt(6) == 1)
                                radiogroup_light4_toggle.check(R.id.light4_on);
                            else if (res_scene.getInt(6) == 2)
                                radiogroup_light4_toggle.check(R.id.light4_off);

                            if (res_scene.getInt(7) == 1)
                                radiogroup_light4_color.check(R.id.light4_cool);
                            else if (res_scene.getInt(7) == 2)
                                radiogroup_light4_color.check(R.id.light4_warm);
                            else if (res_scene.getInt(7) == 3)
                                radiogroup_light4_color.check(R.id.light4_mid);

                            if (res_scene.getString(11).equals("a"))
                                radiogroup_light4_dim.check(R.id.light4_10);
                            else if (res_scene.getString(11).equals("s"))
                                radiogroup_light4_dim.check(R.id.light4_25);
                            else if (res_scene.getString(11).equals("f"))
                                radiogroup_light4_dim.check(R.id.light4_50);
                            else if (res_scene.getString(11).equals("h"))
                                radiogroup_light4_dim.check(R.id.light4_75);
                            else if (res_scene.getString(11).equals("k"))
                                radiogroup_light4_dim.check(R.id.light4_100);


                        } else if (res_scene.getString(3).charAt(0) == '5') {
                            // Channel 5. Column 6 values other than 1 or 2, such as 0, leave both
                            // of light 5's on/off buttons as inflated.
                            if (res_scene.getInt(6) == 1)
                                radiogroup_light5_toggle.check(R.id.light5_on);
                            else if (res_scene.getInt(6) == 2)
                                radiogroup_light5_toggle.check(R.id.light5_off);

                            if (res_scene.getInt(7) == 1)
                                radiogroup_light5_color.check(R.id.light5_cool);
                            else if (res_scene.getInt(7) == 2)
                                radiogroup_light5_color.check(R.id.light5_warm);
                            else if (res_scene.getInt(7) == 3)
                                radiogroup_light5_color.check(R.id.light5_mid);

                            if (res_scene.getString(11).equals("a"))
                                radiogroup_light5_dim.check(R.id.light5_10);
                            else if (res_scene.getString(11).equals("s"))
                                radiogroup_light5_dim.check(R.id.light5_25);
                            else if (res_scene.getString(11).equals("f"))
                                radiogroup_light5_dim.check(R.id.light5_50);
                            else if (res_scene.getString(11).equals("h"))
                                radiogroup_light5_dim.check(R.id.light5_75);
                            else if (res_scene.getString(11).equals("k"))
                                radiogroup_light5_dim.check(R.id.light5_100);


                        } else if (res_scene.getString(3).charAt(0) == '6') {
                            // Channel 6. A column 3 value beyond '6' matches none of these
                            // branches, so such a row is skipped entirely.
                            if (res_scene.getInt(6) == 1)
                                radiogroup_light6_toggle.check(R.id.light6_on);
                            else if (res_scene.getInt(6) == 2)
                                radiogroup_light6_toggle.check(R.id.light6_off);

                            if (res_scene.getInt(7) == 1)
                                radiogroup_light6_color.check(R.id.light6_cool);
                            else if (res_scene.getInt(7) == 2)
                                radiogroup_light6_color.check(R.id.light6_warm);
                            else if (res_scene.getInt(7) == 3)
                                radiogroup_light6_color.check(R.id.light6_mid);

                            if (res_scene.getString(11).equals("a"))
                                radiogroup_light6_dim.check(R.id.light6_10);
                            else if (res_scene.getString(11).equals("s"))
                                radiogroup_light6_dim.check(R.id.light6_25);
                            else if (res_scene.getString(11).equals("f"))
                                radiogroup_light6_dim.check(R.id.light6_50);
                            else if (res_scene.getString(11).equals("h"))
                                radiogroup_light6_dim.check(R.id.light6_75);
                            else if (res_scene.getString(11).equals("k"))
                                radiogroup_light6_dim.check(R.id.light6_100);


                        }
                    }

                }
            }
        }
        // Called only after the restore loop, so the check() calls above have already fired with
        // no listener attached and caused no database writes.
        initView();
        return view;
    }

    /**
     * Deletes the six light rows for the current room and device, then replaces this fragment with
     * a new instance so that the screen is rebuilt from what remains in the database.
     */
    View.OnClickListener clear_dataOnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View view) {
            int Room_number;
            // Uses the same room mapping as ID_Generator: 'A' to 'F' become 10 to 15 and a digit
            // character becomes its value, so '7' gives 7. Any other character makes
            // Integer.parseInt throw NumberFormatException.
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

            // Rebuilds each channel's id with the light formula. For example, room 'B' and
            // device_number 2 give 11000 + 20 + 10 + i, which deletes ids 11031 through 11036;
            // scenario_id is left holding the last one.
            for (int i = 1; i <= 6; i++) {
                scenario_id = (Room_number * 1000) + (device_number * 10) + 10 + i;
                myDb.deleteScene(scenario_id);
            }
            // A new instance is needed because the restore loop and the globals are read only in
            // construction and onCreateView, so reusing this fragment would not clear the ticked
            // buttons.
            fr = new Scenario_LightMode2_Setup();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            // replacing the fragment
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            // Replaces whatever sits in Scenario_setup_fragment_container, and the fade animations
            // set just above apply to that swap; commit schedules the change rather than running
            // it inline.
            fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
            fragmentTransaction.commit();

        }
    };

    /**
     * Attaches one listener to each of the eighteen groups. Every listener follows the same steps:
     * set the channel, map the checked id to a code, build the id, test for an existing row,
     * reread the channel's groups, then update or add.
     */
    private void initView() {

        // Runs when light 1's on/off choice changes, whether the user taps a button or code later
        // calls check; the new row always carries light 1's current toggle, colour and dim
        // together.
        radiogroup_light1_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Has to be set before ID_Generator, which parses device_id as the channel and
                // reads device_name to pick the offset; without it, the row would be stored under
                // whichever channel was handled last.
                device_id = '1';
                device_name = 'l';
                // Two separate ifs rather than else-if. If i is neither button (RadioGroup passes
                // -1 when cleared), device_operation keeps its old value here, but the reread
                // below replaces it anyway.
                if (i == R.id.light1_on)
                    device_operation = '1';
                if (i == R.id.light1_off)
                    device_operation = '2';
                // Publishes the choice to Global_Variable for code outside this fragment; only the
                // light 1 and light 3 handlers do this.
                Global_Variable.Scenario_Device_operation = device_operation;
                ID_Generator();
                // The existence test runs on the id just built; a result of exactly 1 selects
                // updateScene, and any other value makes the handler add a new row.
                int cur_id = myDb.exist_check3(scenario_id);
                // Re-reads all three groups of light 1 before saving. device_operation, color and
                // dim_value are shared by all six lights, so without this the saved row could
                // carry values last set by another light's listener. A group with nothing checked
                // clears its field.
                check_radiogroup1_values();

                // Both branches build the same Scene_Class from the current fields, so after the
                // reread the stored row reflects all three of light 1's groups, not just the one
                // that changed.
                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        // Light 1's colour handler. Mid maps to '3' and warm to '2', matching the numbers the
        // restore loop reads from column 7.
        radiogroup_light1_color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '1';
                device_name = 'l';
                if (i == R.id.light1_cool)
                    color = '1';
                else if (i == R.id.light1_mid)
                    color = '3';
                else if (i == R.id.light1_warm)
                    color = '2';

                // Shares the colour choice through Global_Variable, as the light 3 colour handler
                // also does.
                Global_Variable.Scenario_Device_color = color;
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                // Rereads after exist_check3; for example, if light 2 was last saved with dim 'k'
                // and light 1 has no dim ticked, dim_value becomes '\0' here instead of carrying
                // 'k' into light 1's row.
                check_radiogroup1_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        // Light 1's dim handler. The five buttons map to the letters that column 11 holds, so
        // picking 75 stores 'h'.
        radiogroup_light1_dim.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '1';
                device_name = 'l';
                if (i == R.id.light1_10)
                    dim_value = 'a';
                else if (i == R.id.light1_25)
                    dim_value = 's';
                else if (i == R.id.light1_50)
                    dim_value = 'f';
                else if (i == R.id.light1_75)
                    dim_value = 'h';
                else if (i == R.id.light1_100)
                    dim_value = 'k';

                // Shares the dim letter through Global_Variable before saving.
                Global_Variable.Scenario_Device_value = dim_value;
                ID_Generator();

                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup1_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });


        // Light 2's on/off handler; unlike light 1's, it writes nothing to Global_Variable.
        radiogroup_light2_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '2';
                device_name = 'l';
                if (i == R.id.light2_on)
                    device_operation = '1';
                if (i == R.id.light2_off)
                    device_operation = '2';


                // With device_id '2', room '3' and device_number 1, this gives 3000 + 10 + 10 + 2
                // = 3022.
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                // Rereads light 2's groups, so the row saved under 3022 in that example carries
                // only light 2's own choices.
                check_radiogroup2_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        // Light 2's colour handler, using the same codes as light 1.
        radiogroup_light2_color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '2';
                device_name = 'l';
                if (i == R.id.light2_cool)
                    color = '1';
                else if (i == R.id.light2_mid)
                    color = '3';
                else if (i == R.id.light2_warm)
                    color = '2';

                // Recomputes the id on every change, because device_id may have been set by
                // another channel's handler since light 2 last saved.
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup2_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        // Light 2's dim handler; the letter stored for each percentage is the same as for light 1.
        radiogroup_light2_dim.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '2';
                device_name = 'l';
                if (i == R.id.light2_10)
                    dim_value = 'a';
                else if (i == R.id.light2_25)
                    dim_value = 's';
                else if (i == R.id.light2_50)
                    dim_value = 'f';
                else if (i == R.id.light2_75)
                    dim_value = 'h';
                else if (i == R.id.light2_100)
                    dim_value = 'k';

                // The id builder runs before exist_check3, so the existence test sees channel 2's
                // id rather than the previous channel's.
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup2_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });


        // Light 3's on/off handler, which writes Global_Variable just as light 1's does.
        radiogroup_light3_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '3';
                device_name = 'l';
                if (i == R.id.light3_on)
                    device_operation = '1';
                if (i == R.id.light3_off)
                    device_operation = '2';
                // The value copied here is taken before the reread, so it is the code for the
                // button just tapped, or the previous code if the group was cleared.
                Global_Variable.Scenario_Device_operation = device_operation;

                ID_Generator();
                // A result of 1 selects updateScene below; any other result adds a row under this
                // id.
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup3_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        // Light 3's colour handler.
        radiogroup_light3_color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '3';
                device_name = 'l';
                if (i == R.id.light3_cool)
                    color = '1';
                else if (i == R.id.light3_mid)
                    color = '3';
                else if (i == R.id.light3_warm)
                    color = '2';
                // Copied to Global_Variable before the reread below, just as in the toggle
                // handler.
                Global_Variable.Scenario_Device_color = color;

                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup3_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        // Light 3's dim handler; for example, choosing 25 sets 's'.
        radiogroup_light3_dim.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '3';
                device_name = 'l';
                if (i == R.id.light3_10)
                    dim_value = 'a';
                else if (i == R.id.light3_25)
                    dim_value = 's';
                else if (i == R.id.light3_50)
                    dim_value = 'f';
                else if (i == R.id.light3_75)
                    dim_value = 'h';
                else if (i == R.id.light3_100)
                    dim_value = 'k';
                // Publishes the dim letter to Global_Variable before the id is built and the row
                // saved.
                Global_Variable.Scenario_Device_value = dim_value;

                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup3_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        //Light module 4

        radiogroup_light4_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Light 4's on/off handler; it writes nothing to Global_Variable.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '4';
                device_name = 'l';
                if (i == R.id.light4_on)
                    device_operation = '1';
                if (i == R.id.light4_off)
                    device_operation = '2';

                // With room 'A', device_number 2 and channel 4, this gives 10000 + 20 + 10 + 4 =
                // 10034.
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                // Rereads light 4's three groups so that the saved row matches what is shown for
                // light 4.
                check_radiogroup4_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        // Light 4's colour handler.
        radiogroup_light4_color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '4';
                device_name = 'l';
                if (i == R.id.light4_cool)
                    color = '1';
                else if (i == R.id.light4_mid)
                    color = '3';
                else if (i == R.id.light4_warm)
                    color = '2';

                // Builds channel 4's id before the existence test, as every handler here must.
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup4_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        // Light 4's dim handler.
        radiogroup_light4_dim.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '4';
                device_name = 'l';
                if (i == R.id.light4_10)
                    dim_value = 'a';
                else if (i == R.id.light4_25)
                    dim_value = 's';
                else if (i == R.id.light4_50)
                    dim_value = 'f';
                else if (i == R.id.light4_75)
                    dim_value = 'h';
                else if (i == R.id.light4_100)
                    dim_value = 'k';

                // The same id and save steps as the other light 4 handlers, so all three of its
                // groups write to a single row.
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup4_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });


        //Light module 5

        radiogroup_light5_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Light 5's on/off handler; it writes nothing to Global_Variable.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '5';
                device_name = 'l';
                if (i == R.id.light5_on)
                    device_operation = '1';
                if (i == R.id.light5_off)
                    device_operation = '2';

                // With room '2', device_number 0 and channel 5, this gives 2000 + 0 + 10 + 5 =
                // 2015.
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup5_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        // Light 5's colour handler.
        radiogroup_light5_color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '5';
                device_name = 'l';
                if (i == R.id.light5_cool)
                    color = '1';
                else if (i == R.id.light5_mid)
                    color = '3';
                else if (i == R.id.light5_warm)
                    color = '2';

                // Recomputes the id for channel 5 before the existence test.
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup5_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        // Light 5's dim handler.
        radiogroup_light5_dim.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '5';
                device_name = 'l';
                if (i == R.id.light5_10)
                    dim_value = 'a';
                else if (i == R.id.light5_25)
                    dim_value = 's';
                else if (i == R.id.light5_50)
                    dim_value = 'f';
                else if (i == R.id.light5_75)
                    dim_value = 'h';
                else if (i == R.id.light5_100)
                    dim_value = 'k';

                // Builds the id, tests for an existing row, rereads light 5's groups and saves, in
                // that order.
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup5_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        //Light module 6

        radiogroup_light6_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Light 6's on/off handler; it writes nothing to Global_Variable.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '6';
                device_name = 'l';
                if (i == R.id.light6_on)
                    device_operation = '1';
                if (i == R.id.light6_off)
                    device_operation = '2';
                // Channel 6 gives the largest light id for a device; room '1' and device_number 4
                // yield 1000 + 40 + 10 + 6 = 1056.
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup6_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        // Light 6's colour handler.
        radiogroup_light6_color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '6';
                device_name = 'l';
                if (i == R.id.light6_cool)
                    color = '1';
                else if (i == R.id.light6_mid)
                    color = '3';
                else if (i == R.id.light6_warm)
                    color = '2';

                // Builds channel 6's id before exist_check3 reads it.
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup6_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

        // Light 6's dim handler.
        radiogroup_light6_dim.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                device_id = '6';
                device_name = 'l';
                if (i == R.id.light6_10)
                    dim_value = 'a';
                else if (i == R.id.light6_25)
                    dim_value = 's';
                else if (i == R.id.light6_50)
                    dim_value = 'f';
                else if (i == R.id.light6_75)
                    dim_value = 'h';
                else if (i == R.id.light6_100)
                    dim_value = 'k';

                // Final save path for light 6, identical in order to the other channels.
                ID_Generator();
                int cur_id = myDb.exist_check3(scenario_id);
                check_radiogroup6_values();

                if (cur_id == 1) {
                    myDb.updateScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                } else {
                    myDb.addScene(new Scene_Class(scenario_id, room_name, room_number, device_id, device_name,
                            device_number, device_operation, color, dim_value));
                }
            }
        });

    }

    /**
     * Packs the room, device number, device kind and channel into one int id. Room 'C',
     * device_number 5 and light channel 3 give 12000 + 50 + 10 + 3 = 12063, and the same inputs
     * for an 'f' device give 12073.
     */
    public void ID_Generator() {
        int Room_number;
        // 'A' to 'F' stand for rooms 10 to 15 so that each room fits in one character; a digit
        // character becomes its value, and any other character makes parseInt throw
        // NumberFormatException.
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

        // device_id must be a single digit character, which every listener here ensures by setting
        // '1' to '6'.
        int device_channel = Integer.parseInt(String.valueOf(device_id));

        // For any device_name other than 'l' or 'f', neither branch runs, and scenario_id keeps
        // its previous value.
        if (device_name == 'l')
            scenario_id = (Room_number * 1000) + (device_number * 10) + 10 + device_channel;
        else if (device_name == 'f')
            scenario_id = (Room_number * 1000) + (device_number * 10) + 20 + device_channel;
    }

    /**
     * Copies the checked buttons of light 1 into device_operation, color and dim_value, using the
     * same codes the listeners write and onCreateView reads. A field with none of its buttons
     * checked is cleared.
     */
    public void check_radiogroup1_values() {
        // Resetting all three fields first means a code left by another channel cannot survive the
        // reads below; each field is set again only if one of light 1's buttons is ticked.
        device_operation = '\0';
        color = '\0';
        dim_value = '\0';

        // RadioGroup allows at most one ticked button per group, so the else-if order only decides
        // which code wins if that rule is broken.
        if (light1_on.isChecked())
            device_operation = '1';
        else if (light1_off.isChecked())
            device_operation = '2';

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
     * Light 2's counterpart of check_radiogroup1_values, reading light 2's ten buttons into the
     * same three shared fields with the same codes.
     */
    public void check_radiogroup2_values() {
        // Reset so that a group with nothing ticked stores '\0' rather than another light's value.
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
     * Light 3's counterpart, called only by light 3's handlers after exist_check3.
     */
    public void check_radiogroup3_values() {
        // Same reset as the other channels, so these reads always start from '\0'.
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
     * Light 4's counterpart. For example, with off, cool and 50 ticked, it leaves '2', '1' and
     * 'f'.
     */
    public void check_radiogroup4_values() {
        // The reset runs first, so an empty light 4 dim group yields '\0' and not the last saved
        // letter.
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
     * Light 5's counterpart, using the colour codes 1 cool, 3 mid and 2 warm.
     */
    public void check_radiogroup5_values() {
        // Reset before reading, as in the other channels.
        device_operation = '\0';
        color = '\0';
        dim_value = '\0';

        if (light5_on.isChecked())
            device_operation = '1';
        else if (light5_off.isChecked())
            device_operation = '2';

        if (light5_cool.isChecked())
            color = '1';
        else if (light5_mid.isChecked())
            color = '3';
        else if (light5_warm.isChecked())
            color = '2';

        if (light5_10.isChecked())
            dim_value = 'a';
        else if (light5_25.isChecked())
            dim_value = 's';
        else if (light5_50.isChecked())
            dim_value = 'f';
        else if (light5_75.isChecked())
            dim_value = 'h';
        else if (light5_100.isChecked())
            dim_value = 'k';
    }

    /**
     * Light 6's counterpart. With on, warm and 100 ticked, it leaves '1', '2' and 'k'.
     */
    public void check_radiogroup6_values() {
        // Reset first, so only light 6's own ticked buttons decide the values saved in its row.
        device_operation = '\0';
        color = '\0';
        dim_value = '\0';

        if (light6_on.isChecked())
            device_operation = '1';
        else if (light6_off.isChecked())
            device_operation = '2';

        if (light6_cool.isChecked())
            color = '1';
        else if (light6_mid.isChecked())
            color = '3';
        else if (light6_warm.isChecked())
            color = '2';

        if (light6_10.isChecked())
            dim_value = 'a';
        else if (light6_25.isChecked())
            dim_value = 's';
        else if (light6_50.isChecked())
            dim_value = 'f';
        else if (light6_75.isChecked())
            dim_value = 'h';
        else if (light6_100.isChecked())
            dim_value = 'k';
    }

}
