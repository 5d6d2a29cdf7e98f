package com.gartetix._3w_Technologies.Automation;

import android.annotation.SuppressLint;
import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Turns off the Android lint check that flags an Application subclass missing from the manifest.
 * Each list below gathers the accepted phrasings of one voice command. search tells whether an
 * input is one of them. Every list stays empty until add_string_to_the_list runs, so search on it
 * returns "no" before then.
 */
@SuppressLint("Registered")
public class String_match extends Application {

    /**
     * One list per room selection command, in rooms 1 to 14. The fields are package-private, so
     * other classes in this package can pass them to search.
     */
    ArrayList<String> select_room_1 = new ArrayList<>();
    ArrayList<String> select_room_2 = new ArrayList<>();
    ArrayList<String> select_room_3 = new ArrayList<>();
    ArrayList<String> select_room_4 = new ArrayList<>();
    ArrayList<String> select_room_5 = new ArrayList<>();
    ArrayList<String> select_room_6 = new ArrayList<>();
    ArrayList<String> select_room_7 = new ArrayList<>();
    ArrayList<String> select_room_8 = new ArrayList<>();
    ArrayList<String> select_room_9 = new ArrayList<>();
    ArrayList<String> select_room_10 = new ArrayList<>();
    ArrayList<String> select_room_11 = new ArrayList<>();
    ArrayList<String> select_room_12 = new ArrayList<>();
    ArrayList<String> select_room_13 = new ArrayList<>();
    ArrayList<String> select_room_14 = new ArrayList<>();

    /**
     * Default-room phrases for rooms 1 to 14. Default_room_cancel holds the phrases for clearing
     * the default.
     */
    ArrayList<String> Default_room_1 = new ArrayList<>();
    ArrayList<String> Default_room_2 = new ArrayList<>();
    ArrayList<String> Default_room_3 = new ArrayList<>();
    ArrayList<String> Default_room_4 = new ArrayList<>();
    ArrayList<String> Default_room_5 = new ArrayList<>();
    ArrayList<String> Default_room_6 = new ArrayList<>();
    ArrayList<String> Default_room_7 = new ArrayList<>();
    ArrayList<String> Default_room_8 = new ArrayList<>();
    ArrayList<String> Default_room_9 = new ArrayList<>();
    ArrayList<String> Default_room_10 = new ArrayList<>();
    ArrayList<String> Default_room_11 = new ArrayList<>();
    ArrayList<String> Default_room_12 = new ArrayList<>();
    ArrayList<String> Default_room_13 = new ArrayList<>();
    ArrayList<String> Default_room_14 = new ArrayList<>();
    ArrayList<String> Default_room_cancel = new ArrayList<>();

    ArrayList<String> light_1_on = new ArrayList<>();
    ArrayList<String> light_1_off = new ArrayList<>();
    ArrayList<String> light_2_on = new ArrayList<>();
    ArrayList<String> light_2_off = new ArrayList<>();
    ArrayList<String> light_3_on = new ArrayList<>();
    ArrayList<String> light_3_off = new ArrayList<>();
    ArrayList<String> light_4_on = new ArrayList<>();
    ArrayList<String> light_4_off = new ArrayList<>();
    ArrayList<String> light_5_on = new ArrayList<>();
    ArrayList<String> light_5_off = new ArrayList<>();
    ArrayList<String> light_6_on = new ArrayList<>();
    ArrayList<String> light_6_off = new ArrayList<>();
    ArrayList<String> light_7_on = new ArrayList<>();
    ArrayList<String> light_7_off = new ArrayList<>();
    ArrayList<String> light_8_on = new ArrayList<>();
    ArrayList<String> light_8_off = new ArrayList<>();
    ArrayList<String> light_11_on = new ArrayList<>();
    ArrayList<String> light_11_off = new ArrayList<>();
    ArrayList<String> light_12_on = new ArrayList<>();
    ArrayList<String> light_12_off = new ArrayList<>();
    ArrayList<String> light_13_on = new ArrayList<>();
    ArrayList<String> light_13_off = new ArrayList<>();
    ArrayList<String> light_14_on = new ArrayList<>();
    ArrayList<String> light_14_off = new ArrayList<>();
    ArrayList<String> light_15_on = new ArrayList<>();
    ArrayList<String> light_15_off = new ArrayList<>();
    ArrayList<String> light_16_on = new ArrayList<>();
    ArrayList<String> light_16_off = new ArrayList<>();
    ArrayList<String> light_17_on = new ArrayList<>();
    ArrayList<String> light_17_off = new ArrayList<>();
    ArrayList<String> light_18_on = new ArrayList<>();
    ArrayList<String> light_18_off = new ArrayList<>();

    ArrayList<String> light_all_on = new ArrayList<>();
    ArrayList<String> light_all_off = new ArrayList<>();
    ArrayList<String> light_all_on_s2 = new ArrayList<>();
    ArrayList<String> light_all_off_s2 = new ArrayList<>();

    ArrayList<String> fan_1_on = new ArrayList<>();
    ArrayList<String> fan_1_off = new ArrayList<>();
    ArrayList<String> fan_2_on = new ArrayList<>();
    ArrayList<String> fan_2_off = new ArrayList<>();
    ArrayList<String> fan_3_on = new ArrayList<>();
    ArrayList<String> fan_3_off = new ArrayList<>();
    ArrayList<String> fan_4_on = new ArrayList<>();
    ArrayList<String> fan_4_off = new ArrayList<>();

    ArrayList<String> bed_switch_1_on = new ArrayList<>();
    ArrayList<String> bed_switch_1_off = new ArrayList<>();
    ArrayList<String> bed_switch_2_on = new ArrayList<>();


    /**
     * Fills every phrase list. Room, scene and assistant names from Global_Variable are copied
     * into the strings at the moment of this call, so a later rename shows only after the lists
     * are rebuilt. Nothing here clears the lists, so a second call appends a second copy of each
     * phrase. search still answers the same, since it stops at the first match. A null name is
     * concatenated as the text "null", giving e.g. "select null".
     */
    public void add_string_to_the_list()
    {
        select_room_1.add("select room one");
        select_room_1.add("go to room one");
        select_room_1.add("come in room one");
        select_room_1.add("select room 1");
        select_room_1.add("go to room 1");
        select_room_1.add("come in room 1");
        // A room name that makes this phrase equal, ignoring spaces and case, to a phrase in
        // another list lets one input match both lists.
        select_room_1.add("select "+Global_Variable.room_name_1);
        select_room_1.add("go to "+Global_Variable.room_name_1);
        select_room_1.add("come in "+Global_Variable.room_name_1);

        select_room_2.add("select room two");
        select_room_2.add("go to room two");
        select_room_2.add("come in room two");
        select_room_2.add("select room 2");
        select_room_2.add("go to room 2");
        select_room_2.add("come in room 2");
        select_room_2.add("select "+Global_Variable.room_name_2);
        select_room_2.add("go to "+Global_Variable.room_name_2);
        select_room_2.add("come in "+Global_Variable.room_name_2);

        select_room_3.add("select room three");
        select_room_3.add("go to room three");
        select_room_3.add("come in room three");
        select_room_3.add("select room 3");
        select_room_3.add("go to room 3");
        select_room_3.add("come in room 3");
        select_room_3.add("select "+Global_Variable.room_name_3);
        select_room_3.add("go to "+Global_Variable.room_name_3);
        select_room_3.add("come in "+Global_Variable.room_name_3);

        select_room_4.add("select room four");
        select_room_4.add("go to room four");
        select_room_4.add("come in room four");
        select_room_4.add("select room 4");
        select_room_4.add("go to room 4");
        select_room_4.add("come in room 4");
        select_room_4.add("select "+Global_Variable.room_name_4);
        select_room_4.add("go to "+Global_Variable.room_name_4);
        select_room_4.add("come in "+Global_Variable.room_name_4);

        select_room_5.add("select room five");
        select_room_5.add("go to room five");
        select_room_5.add("come in room five");
        select_room_5.add("select room 5");
        select_room_5.add("go to room 5");
        select_room_5.add("come in room 5");
        select_room_5.add("select "+Global_Variable.room_name_5);
        select_room_5.add("go to "+Global_Variable.room_name_5);
        select_room_5.add("come in "+Global_Variable.room_name_5);

        select_room_6.add("select room six");
        select_room_6.add("go to room six");
        select_room_6.add("come in room six");
        select_room_6.add("select room 6");
        select_room_6.add("go to room 6");
        select_room_6.add("come in room 6");
        select_room_6.add("select "+Global_Variable.room_name_6);
        select_room_6.add("go to "+Global_Variable.room_name_6);
        select_room_6.add("come in "+Global_Variable.room_name_6);

        select_room_7.add("select room seven");
        select_room_7.add("go to room seven");
        select_room_7.add("come in room seven");
        select_room_7.add("select room 7");
        select_room_7.add("go to room 7");
        select_room_7.add("come in room 7");
        select_room_7.add("select "+Global_Variable.room_name_7);
        select_room_7.add("go to "+Global_Variable.room_name_7);
        select_room_7.add("come in "+Global_Variable.room_name_7);

        select_room_8.add("select room eight");
        select_room_8.add("go to room eight");
        select_room_8.add("come in room eight");
        select_room_8.add("select room 8");
        select_room_8.add("go to room 8");
        select_room_8.add("come in room 8");
        select_room_8.add("select "+Global_Variable.room_name_8);
        select_room_8.add("go to "+Global_Variable.room_name_8);
        select_room_8.add("come in "+Global_Variable.room_name_8);

        select_room_9.add("select room nine");
        select_room_9.add("go to room nine");
        select_room_9.add("come in room nine");
        select_room_9.add("select room 9");
        select_room_9.add("go to room 9");
        select_room_9.add("come in room 9");
        select_room_9.add("select "+Global_Variable.room_name_9);
        select_room_9.add("go to "+Global_Variable.room_name_9);
        select_room_9.add("come in "+Global_Variable.room_name_9);

        select_room_10.add("select room ten");
        select_room_10.add("go to room ten");
        select_room_10.add("come in room ten");
        select_room_10.add("select room 10");
        select_room_10.add("go to room 10");
        select_room_10.add("come in room 10");
        select_room_10.add("select "+Global_Variable.room_name_10);
        select_room_10.add("go to "+Global_Variable.room_name_10);
        select_room_10.add("come in "+Global_Variable.room_name_10);

        select_room_11.add("select room eleven");
        select_room_11.add("go to room eleven");
        select_room_11.add("come in room eleven");
        select_room_11.add("select room 11");
        select_room_11.add("go to room 11");
        select_room_11.add("come in room 11");
        select_room_11.add("select "+Global_Variable.room_name_11);
        select_room_11.add("go to "+Global_Variable.room_name_11);
        select_room_11.add("come in "+Global_Variable.room_name_11);

        select_room_12.add("select room twelve");
        select_room_12.add("go to room twelve");
        select_room_12.add("come in room twelve");
        select_room_12.add("select room 12");
        select_room_12.add("go to room 12");
        select_room_12.add("come in room 12");
        select_room_12.add("select "+Global_Variable.room_name_12);
        select_room_12.add("go to "+Global_Variable.room_name_12);
        select_room_12.add("come in "+Global_Variable.room_name_12);

        select_room_13.add("select room thirteen");
        select_room_13.add("go to room thirteen");
        select_room_13.add("come in room thirteen");
        select_room_13.add("select room 13");
        select_room_13.add("go to room 13");
        select_room_13.add("come in room 13");
        select_room_13.add("select "+Global_Variable.room_name_13);
        select_room_13.add("go to "+Global_Variable.room_name_13);
        select_room_13.add("come in "+Global_Variable.room_name_13);

        select_room_14.add("select room fourteen");
        select_room_14.add("go to room fourteen");
        select_room_14.add("come in room fourteen");
        select_room_14.add("select room 14");
        select_room_14.add("go to room 14");
        select_room_14.add("come in room 14");
        select_room_14.add("select "+Global_Variable.room_name_14);
        select_room_14.add("go to "+Global_Variable.room_name_14);
        select_room_14.add("come in "+Global_Variable.room_name_14);

        // The "as default" phrases are whole strings distinct from the selection phrases. So
        // "select room one" never matches Default_room_1, and "select room one as default" never
        // matches select_room_1.
        Default_room_1.add("select room one as default");
        Default_room_1.add("set room one as default");
        Default_room_1.add("select room 1 as default");
        Default_room_1.add("set room 1 as default");
        Default_room_1.add("select "+Global_Variable.room_name_1+" as default");
        Default_room_1.add("set "+Global_Variable.room_name_1+" as default");

        // Room 2's word form is spelled "to" here. Matching is exact apart from spaces and case,
        // so only "to" or the digit 2 matches these entries.
        Default_room_2.add("select room to as default");
        Default_room_2.add("set room to as default");
        Default_room_2.add("select room 2 as default");
        Default_room_2.add("set room 2 as default");
        Default_room_2.add("select "+Global_Variable.room_name_2+" as default");
        Default_room_2.add("set "+Global_Variable.room_name_2+" as default");

        Default_room_3.add("select room three as default");
        Default_room_3.add("set room three as default");
        Default_room_3.add("select room 3 as default");
        Default_room_3.add("set room 3 as default");
        Default_room_3.add("select "+Global_Variable.room_name_3+" as default");
        Default_room_3.add("set "+Global_Variable.room_name_3+" as default");

        Default_room_4.add("select room four as default");
        Default_room_4.add("set room four as default");
        Default_room_4.add("select room 4 as default");
        Default_room_4.add("set room 4 as default");
        Default_room_4.add("select "+Global_Variable.room_name_4+" as default");
        Default_room_4.add("set "+Global_Variable.room_name_4+" as default");

        Default_room_5.add("select room five as default");
        Default_room_5.add("set room five as default");
        Default_room_5.add("select room 5 as default");
        Default_room_5.add("set room 5 as default");
        Default_room_5.add("select "+Global_Variable.room_name_5+" as default");
        Default_room_5.add("set "+Global_Variable.room_name_5+" as default");

        Default_room_6.add("select room six as default");
        Default_room_6.add("set room six as default");
        Default_room_6.add("select room 6 as default");
        Default_room_6.add("set room 6 as default");
        Default_room_6.add("select "+Global_Variable.room_name_6+" as default");
        Default_room_6.add("set "+Global_Variable.room_name_6+" as default");

        Default_room_7.add("select room seven as default");
        Default_room_7.add("set room seven as default");
        Default_room_7.add("select room 7 as default");
        Default_room_7.add("set room 7 as default");
        Default_room_7.add("select "+Global_Variable.room_name_7+" as default");
        Default_room_7.add("set "+Global_Variable.room_name_7+" as default");

        Default_room_8.add("select room eight as default");
        Default_room_8.add("set room eight as default");
        Default_room_8.add("select room 8 as default");
        Default_room_8.add("set room 8 as default");
        Default_room_8.add("select "+Global_Variable.room_name_8+" as default");
        Default_room_8.add("set "+Global_Variable.room_name_8+" as default");

        Default_room_9.add("select room nine as default");
        Default_room_9.add("set room nine as default");
        Default_room_9.add("select room 9 as default");
        Default_room_9.add("set room 9 as default");
        Default_room_9.add("select "+Global_Variable.room_name_9+" as default");
        Default_room_9.add("set "+Global_Variable.room_name_9+" as default");

        Default_room_10.add("select room ten as default");
        Default_room_10.add("set room ten as default");
        Default_room_10.add("select room 10 as default");
        Default_room_10.add("set room 10 as default");
        Default_room_10.add("select "+Global_Variable.room_name_10+" as default");
        Default_room_10.add("set "+Global_Variable.room_name_10+" as default");

        Default_room_11.add("select room eleven as default");
        Default_room_11.add("set room eleven as default");
        Default_room_11.add("select room 11 as default");
        Default_room_11.add("set room 11 as default");
        Default_room_11.add("select "+Global_Variable.room_name_11+" as default");
        Default_room_11.add("set "+Global_Variable.room_name_11+" as default");

        Default_room_12.add("select room twelve as default");
        Default_room_12.add("set room twelve as default");
        Default_room_12.add("select room 12 as default");
        Default_room_12.add("set room 12 as default");
        Default_room_12.add("select "+Global_Variable.room_name_12+" as default");
        Default_room_12.add("set "+Global_Variable.room_name_12+" as default");

        Default_room_13.add("select room thirteen as default");
        Default_room_13.add("set room thirteen as default");
        Default_room_13.add("select room 13 as default");
        Default_room_13.add("set room 13 as default");
        Default_room_13.add("select "+Global_Variable.room_name_13+" as default");
        Default_room_13.add("set "+Global_Variable.room_name_13+" as default");

        Default_room_14.add("select room fourteen as default");
        Default_room_14.add("set room fourteen as default");
        Default_room_14.add("select room 14 as default");
        Default_room_14.add("set room 14 as default");
        Default_room_14.add("select "+Global_Variable.room_name_14+" as default");
        Default_room_14.add("set "+Global_Variable.room_name_14+" as default");

        // These two phrases clear the default room; they name no room number.
        Default_room_cancel.add("cancel default room");
        Default_room_cancel.add("delete default room");


        // Each light gets eight phrasings per state: with and without "the", word or digit number,
        // and "please" in front or at the end. Any other wording, such as "turn on light 1",
        // matches none of them.
        light_1_on.add("switch on the light one");
        light_1_on.add("switch on the light 1");
        light_1_on.add("switch on light one");
        light_1_on.add("switch on light 1");
        light_1_on.add("switch on the light one please");
        light_1_on.add("switch on the light 1 please");
        light_1_on.add("please switch on the light 1");
        light_1_on.add("please switch on the light one");

        light_1_off.add("switch off the light one");
        light_1_off.add("switch off the light 1");
        light_1_off.add("switch off light one");
        light_1_off.add("switch off light 1");
        light_1_off.add("switch off the light one please");
        light_1_off.add("switch off the light 1 please");
        light_1_off.add("please switch off the light 1");
        light_1_off.add("please switch off the light one");

        light_2_on.add("switch on the light two");
        light_2_on.add("switch on the light 2");
        light_2_on.add("switch on light two");
        light_2_on.add("switch on light 2");
        light_2_on.add("switch on the light two please");
        light_2_on.add("switch on the light 2 please");
        light_2_on.add("please switch on the light 2");
        light_2_on.add("please switch on the light two");

        light_2_off.add("switch off the light two");
        light_2_off.add("switch off the light 2");
        light_2_off.add("switch off light two");
        light_2_off.add("switch off light 2");
        light_2_off.add("switch off the light two please");
        light_2_off.add("switch off the light 2 please");
        light_2_off.add("please switch off the light 2");
        light_2_off.add("please switch off the light two");

        light_3_on.add("switch on the light three");
        light_3_on.add("switch on the light 3");
        light_3_on.add("switch on light three");
        light_3_on.add("switch on light 3");
        light_3_on.add("switch on the light three please");
        light_3_on.add("switch on the light 3 please");
        light_3_on.add("please switch on the light 3");
        light_3_on.add("please switch on the light three");

        light_3_off.add("switch off the light three");
        light_3_off.add("switch off the light 3");
        light_3_off.add("switch off light three");
        light_3_off.add("switch off light 3");
        light_3_off.add("switch off the light three please");
        light_3_off.add("switch off the light 3 please");
        light_3_off.add("please switch off the light 3");
        light_3_off.add("please switch off the light three");

        light_4_on.add("switch on the light four");
        light_4_on.add("switch on the light 4");
        light_4_on.add("switch on light four");
        light_4_on.add("switch on light 4");
        light_4_on.add("switch on the light four please");
        light_4_on.add("switch on the light 4 please");
        light_4_on.add("please switch on the light 4");
        light_4_on.add("please switch on the light four");

        light_4_off.add("switch off the light four");
        light_4_off.add("switch off the light 4");
        light_4_off.add("switch off light four");
        light_4_off.add("switch off light 4");
        light_4_off.add("switch off the light four please");
        light_4_off.add("switch off the light 4 please");
        light_4_off.add("please switch off the light 4");
        light_4_off.add("please switch off the light four");

        light_5_on.add("switch on the light five");
        light_5_on.add("switch on the light 5");
        light_5_on.add("switch on light five");
        light_5_on.add("switch on light 5");
        light_5_on.add("switch on the light five please");
        light_5_on.add("switch on the light 5 please");
        light_5_on.add("please switch on the light 5");
        light_5_on.add("please switch on the light five");

        light_5_off.add("switch off the light five");
        light_5_off.add("switch off the light 5");
        light_5_off.add("switch off light five");
        light_5_off.add("switch off light 5");
        light_5_off.add("switch off the light five please");
        light_5_off.add("switch off the light 5 please");
        light_5_off.add("please switch off the light 5");
        light_5_off.add("please switch off the light five");

        light_6_on.add("switch on the light six");
        light_6_on.add("switch on the light 6");
        light_6_on.add("switch on light six");
        light_6_on.add("switch on light 6");
        light_6_on.add("switch on the light six please");
        light_6_on.add("switch on the light 6 please");
        light_6_on.add("please switch on the light 6");
        light_6_on.add("please switch on the light six");

        light_6_off.add("switch off the light six");
        light_6_off.add("switch off the light 6");
        light_6_off.add("switch off light six");
        light_6_off.add("switch off light 6");
        light_6_off.add("switch off the light six please");
        light_6_off.add("switch off the light 6 please");
        light_6_off.add("please switch off the light 6");
        light_6_off.add("please switch off the light six");

        light_7_on.add("switch on the light seven");
        light_7_on.add("switch on the light 7");
        light_7_on.add("switch on light seven");
        light_7_on.add("switch on light 7");
        light_7_on.add("switch on the light seven please");
        light_7_on.add("switch on the light 7 please");
        light_7_on.add("please switch on the light 7");
        light_7_on.add("please switch on the light seven");

        light_7_off.add("switch off the light seven");
        light_7_off.add("switch off the light 7");
        light_7_off.add("switch off light seven");
        light_7_off.add("switch off light 7");
        light_7_off.add("switch off the light seven please");
        light_7_off.add("switch off the light 7 please");
        light_7_off.add("please switch off the light 7");
        light_7_off.add("please switch off the light seven");

        light_8_on.add("switch on the light eight");
        light_8_on.add("switch on the light 8");
        light_8_on.add("switch on light eight");
        light_8_on.add("switch on light 8");
        light_8_on.add("switch on the light eight please");
        light_8_on.add("switch on the light 8 please");
        light_8_on.add("please switch on the light 8");
        light_8_on.add("please switch on the light eight");

        light_8_off.add("switch off the light eight");
        light_8_off.add("switch off the light 8");
        light_8_off.add("switch off light eight");
        light_8_off.add("switch off light 8");
        light_8_off.add("switch off the light eight please");
        light_8_off.add("switch off the light 8 please");
        light_8_off.add("please switch off the light 8");
        light_8_off.add("please switch off the light eight");

        light_11_on.add("switch on the light eleven");
        light_11_on.add("switch on the light 11");
        light_11_on.add("switch on light eleven");
        light_11_on.add("switch on light 11");
        light_11_on.add("switch on the light eleven please");
        light_11_on.add("switch on the light 11 please");
        light_11_on.add("please switch on the light 11");
        light_11_on.add("please switch on the light eleven");

        light_11_off.add("switch off the light eleven");
        light_11_off.add("switch off the light 11");
        light_11_off.add("switch off light eleven");
        light_11_off.add("switch off light 11");
        light_11_off.add("switch off the light eleven please");
        light_11_off.add("switch off the light 11 please");
        light_11_off.add("please switch off the light 11");
        light_11_off.add("please switch off the light eleven");

        light_12_on.add("switch on the light twelve");
        light_12_on.add("switch on the light 12");
        light_12_on.add("switch on light twelve");
        light_12_on.add("switch on light 12");
        light_12_on.add("switch on the light twelve please");
        light_12_on.add("switch on the light 12 please");
        light_12_on.add("please switch on the light 12");
        light_12_on.add("please switch on the light twelve");

        light_12_off.add("switch off the light twelve");
        light_12_off.add("switch off the light 12");
        light_12_off.add("switch off light twelve");
        light_12_off.add("switch off light 12");
        light_12_off.add("switch off the light twelve please");
        light_12_off.add("switch off the light 12 please");
        light_12_off.add("please switch off the light 12");
        light_12_off.add("please switch off the light twelve");

        light_13_on.add("switch on the light thirteen");
        light_13_on.add("switch on the light 13");
        light_13_on.add("switch on light thirteen");
        light_13_on.add("switch on light 13");
        light_13_on.add("switch on the light thirteen please");
        light_13_on.add("switch on the light 13 please");
        light_13_on.add("please switch on the light 13");
        light_13_on.add("please switch on the light thirteen");

        light_13_off.add("switch off the light thirteen");
        light_13_off.add("switch off the light 13");
        light_13_off.add("switch off light thirteen");
        light_13_off.add("switch off light 13");
        light_13_off.add("switch off the light thirteen please");
        light_13_off.add("switch off the light 13 please");
        light_13_off.add("please switch off the light 13");
        light_13_off.add("please switch off the light thirteen");

        light_14_on.add("switch on the light fourteen");
        light_14_on.add("switch on the light 14");
        light_14_on.add("switch on light fourteen");
        light_14_on.add("switch on light 14");
        light_14_on.add("switch on the light fourteen please");
        light_14_on.add("switch on the light 14 please");
        light_14_on.add("please switch on the light 14");
        light_14_on.add("please switch on the light fourteen");

        light_14_off.add("switch off the light fourteen");
        light_14_off.add("switch off the light 14");
        light_14_off.add("switch off light fourteen");
        light_14_off.add("switch off light 14");
        light_14_off.add("switch off the light fourteen please");
        light_14_off.add("switch off the light 14 please");
        light_14_off.add("please switch off the light 14");
        light_14_off.add("please switch off the light fourteen");

        light_15_on.add("switch on the light fifteen");
        light_15_on.add("switch on the light 15");
        light_15_on.add("switch on light fifteen");
        light_15_on.add("switch on light 15");
        light_15_on.add("switch on the light fifteen please");
        light_15_on.add("switch on the light 15 please");
        light_15_on.add("please switch on the light 15");
        light_15_on.add("please switch on the light fifteen");

        light_15_off.add("switch off the light fifteen");
        light_15_off.add("switch off the light 15");
        light_15_off.add("switch off light fifteen");
        light_15_off.add("switch off light 15");
        light_15_off.add("switch off the light fifteen please");
        light_15_off.add("switch off the light 15 please");
        light_15_off.add("please switch off the light 15");
        light_15_off.add("please switch off the light fifteen");

        light_16_on.add("switch on the light sixteen");
        light_16_on.add("switch on the light 16");
        light_16_on.add("switch on light sixteen");
        light_16_on.add("switch on light 16");
        light_16_on.add("switch on the light sixteen please");
        light_16_on.add("switch on the light 16 please");
        light_16_on.add("please switch on the light 16");
        light_16_on.add("please switch on the light sixteen");

        light_16_off.add("switch off the light sixteen");
        light_16_off.add("switch off the light 16");
        light_16_off.add("switch off the light sixteen");
        light_16_off.add("switch off light 16");
        light_16_off.add("switch off light sixteen please");
        light_16_off.add("switch off the light 16 please");
        light_16_off.add("please switch off the light 16");
        light_16_off.add("please switch off the light sixteen");

        light_17_on.add("switch on the light seventeen");
        light_17_on.add("switch on the light 17");
        light_17_on.add("switch on light seventeen");
        light_17_on.add("switch on light 17");
        light_17_on.add("switch on the light seventeen please");
        light_17_on.add("switch on the light 17 please");
        light_17_on.add("please switch on the light 17");
        light_17_on.add("please switch on the light seventeen");

        light_17_off.add("switch off the light seventeen");
        light_17_off.add("switch off the light 17");
        light_17_off.add("switch off light seventeen");
        light_17_off.add("switch off light 17");
        light_17_off.add("switch off the light seventeen please");
        light_17_off.add("switch off the light 17 please");
        light_17_off.add("please switch off the light 17");
        light_17_off.add("please switch off the light seventeen");

        light_18_on.add("switch on the light eighteen");
        light_18_on.add("switch on the light 18");
        light_18_on.add("switch on light eighteen");
        light_18_on.add("switch on light 18");
        light_18_on.add("switch on the light eighteen please");
        light_18_on.add("switch on the light 18 please");
        light_18_on.add("please switch on the light 18");
        light_18_on.add("please switch on the light eighteen");

        light_18_off.add("switch off the light eighteen");
        light_18_off.add("switch off the light 18");
        light_18_off.add("switch off light eighteen");
        light_18_off.add("switch off light 18");
        light_18_off.add("switch off the light eighteen please");
        light_18_off.add("switch off the light 18 please");
        light_18_off.add("please switch off the light 18");
        light_18_off.add("please switch off the light eighteen");

        // The phrases with no switchboard name sit in the same list as the s1 and b1 forms, so an
        // unqualified "switch on all the lights" answers the same as the s1 form. s2 and b2 have
        // their own lists below.
        light_all_on.add("switch on all the lights");
        light_all_on.add("switch all the lights on");
        light_all_on.add("please switch on all the lights");
        light_all_on.add("switch on all the lights of s1");
        light_all_on.add("switch all the lights on of s1");
        light_all_on.add("please switch on all the lights of s1");
        light_all_on.add("switch on all the lights of b1");
        light_all_on.add("switch all the lights on of b1");
        light_all_on.add("please switch on all the lights of b1");

        light_all_off.add("switch off all the lights");
        light_all_off.add("switch all the lights off");
        light_all_off.add("please switch off all the lights");
        light_all_off.add("switch off all the lights of s1");
        light_all_off.add("switch all the lights off of s1");
        light_all_off.add("please switch off all the lights of s1");
        light_all_off.add("switch off all the lights of b1");
        light_all_off.add("switch all the lights off of b1");
        light_all_off.add("please switch off all the lights of b1");

        light_all_on_s2.add("switch on all the lights of s2");
        light_all_on_s2.add("switch all the lights on of s2");
        light_all_on_s2.add("please switch on all the lights of s2");
        light_all_on_s2.add("switch on all the lights of b2");
        light_all_on_s2.add("switch all the lights on of b2");
        light_all_on_s2.add("please switch on all the lights of b2");

        light_all_off_s2.add("switch off all the lights of s2");
        light_all_off_s2.add("switch all the lights off of s2");
        light_all_off_s2.add("please switch off all the lights of s2");
        light_all_off_s2.add("switch off all the lights of b2");
        light_all_off_s2.add("switch all the lights off of b2");
        light_all_off_s2.add("please switch off all the lights of b2");

        fan_1_on.add("switch on the fan one");
        fan_1_on.add("switch on the fan 1");
        fan_1_on.add("switch on the fan one please");
        fan_1_on.add("switch on the fan 1 please");
        fan_1_on.add("please switch on the fan 1");
        fan_1_on.add("please switch on the fan one");
        // The bare "switch on the fan" with no number is only in fan_1_on, so it controls fan 1.
        // The same holds for "switch off the fan" in fan_1_off.
        fan_1_on.add("please switch on the fan");
        fan_1_on.add("switch on the fan");

        fan_1_off.add("switch off the fan one");
        fan_1_off.add("switch off the fan 1");
        fan_1_off.add("switch off the fan one please");
        fan_1_off.add("switch off the fan 1 please");
        fan_1_off.add("please switch off the fan 1");
        fan_1_off.add("please switch off the fan one");
        fan_1_off.add("please switch off the fan");
        fan_1_off.add("switch off the fan");

        fan_2_on.add("switch on the fan two");
        fan_2_on.add("switch on the fan 2");
        fan_2_on.add("switch on the fan two please");
        fan_2_on.add("switch on the fan 2 please");
        fan_2_on.add("please switch on the fan 2");
        fan_2_on.add("please switch on the fan two");

        fan_2_off.add("switch off the fan two");
        fan_2_off.add("switch off the fan 2");
        fan_2_off.add("switch off the fan two please");
        fan_2_off.add("switch off the fan 2 please");
        fan_2_off.add("please switch off the fan 2");
        fan_2_off.add("please switch off the fan two");

        fan_3_on.add("switch on the fan three");
        fan_3_on.add("switch on the fan 3");
        fan_3_on.add("switch on the fan three please");
        fan_3_on.add("switch on the fan 3 please");
        fan_3_on.add("please switch on the fan 3");
        fan_3_on.add("please switch on the fan three");

        fan_3_off.add("switch off the fan three");
        fan_3_off.add("switch off the fan 3");
        fan_3_off.add("switch off the fan three please");
        fan_3_off.add("switch off the fan 3 please");
        fan_3_off.add("please switch off the fan 3");
        fan_3_off.add("please switch off the fan three");

        fan_4_on.add("switch on the fan four");
        fan_4_on.add("switch on the fan 4");
        fan_4_on.add("switch on the fan four please");
        fan_4_on.add("switch on the fan 4 please");
        fan_4_on.add("please switch on the fan 4");
        fan_4_on.add("please switch on the fan four");

        fan_4_off.add("switch off the fan four");
        fan_4_off.add("switch off the fan 4");
        fan_4_off.add("switch off the fan four please");
        fan_4_off.add("switch off the fan 4 please");
        fan_4_off.add("please switch off the fan 4");
        fan_4_off.add("please switch off the fan four");

        // "switch on the AC" belongs to bed switch 1, while "switch on the AC light" below belongs
        // to bed switch 2. Whole-string matching keeps the two apart.
        bed_switch_1_on.add("switch on the bed switch one");
        bed_switch_1_on.add("switch on the bed switch 1");
        bed_switch_1_on.add("please switch on the bed switch 1");
        bed_switch_1_on.add("please switch on the bed switch one");
        bed_switch_1_on.add("please switch on the AC");
        bed_switch_1_on.add("switch on the AC");
        bed_switch_1_on.add("please switch on the AC");

        bed_switch_1_off.add("switch off the bed switch one");
        bed_switch_1_off.add("switch off the bed switch 1");
        bed_switch_1_off.add("please switch off the bed switch 1");
        bed_switch_1_off.add("please switch off the bed switch one");
        bed_switch_1_off.add("please switch off the AC");
        bed_switch_1_off.add("switch off the AC");
        bed_switch_1_off.add("please switch off the AC");

        bed_switch_2_on.add("switch on the bed switch two");
        bed_switch_2_on.add("switch on the AC light");
        bed_switch_2_on.add("switch on the bed switch 2");
        bed_switch_2_on.add("please switch on the bed switch 2");
        bed_switch_2_on.add("please switch on the bed switch two");
        bed_switch_2_on.add("please switch on the AC switch 2");
        bed_switch_2_on.add("switch on the AC switch 2");
        bed_switch_2_on.add("please switch on the AC switch two");
        bed_switch_2_on.add("switch on the AC switch two");

        bed_switch_2_off.add("switch off the bed switch two");
        bed_switch_2_off.add("switch off the AC light");
        bed_switch_2_off.add("switch off the bed switch 2");
        bed_switch_2_off.add("please switch off the bed switch 2");
        bed_switch_2_off.add("please switch off the bed switch two");
        bed_switch_2_off.add("please switch off the AC switch 2");
        bed_switch_2_off.add("switch off the AC switch 2");
        bed_switch_2_off.add("please switch off the AC switch two");
        bed_switch_2_off.add("switch off the AC switch two");

        // "AC Switch" is capitalised in some entries and not in others. search ignores case, so
        // both spellings match the same input.
        bed_switch_3_on.add("switch on the bed socket one");
        bed_switch_3_on.add("switch on the AC socket one");
        bed_switch_3_on.add("please switch on the AC socket one");
        bed_switch_3_on.add("please switch on the bed socket one");
        bed_switch_3_on.add("please switch on the AC Switch three");
        bed_switch_3_on.add("switch on the AC Switch three");
        bed_switch_3_on.add("switch on the bed socket 1");
        bed_switch_3_on.add("switch on the AC socket 1");
        bed_switch_3_on.add("please switch on the AC socket 1");
        bed_switch_3_on.add("please switch on the bed socket 1");
        bed_switch_3_on.add("please switch on the AC Switch 3");
        bed_switch_3_on.add("switch on the AC Switch 3");

        bed_switch_3_off.add("switch off the bed socket one");
        bed_switch_3_off.add("switch off the AC socket one");
        bed_switch_3_off.add("please switch off the AC socket one");
        bed_switch_3_off.add("please switch off the bed socket one");
        bed_switch_3_off.add("please switch off the AC switch three");
        bed_switch_3_off.add("switch off the AC switch three");
        bed_switch_3_off.add("switch off the bed socket 1");
        bed_switch_3_off.add("switch off the AC socket 1");
        bed_switch_3_off.add("please switch off the AC socket 1");
        bed_switch_3_off.add("please switch off the bed socket 1");
        bed_switch_3_off.add("please switch off the AC switch 3");
        bed_switch_3_off.add("switch off the AC switch 3");

        bed_switch_4_on.add("switch on the bed socket two");
        bed_switch_4_on.add("switch on the AC socket two");
        bed_switch_4_on.add("please switch on the AC socket two");
        bed_switch_4_on.add("please switch on the bed socket two");
        bed_switch_4_on.add("please switch on the AC switch four");
        bed_switch_4_on.add("switch on the AC switch four");
        bed_switch_4_on.add("switch on the bed socket 2");
        bed_switch_4_on.add("switch on the AC socket 2");
        bed_switch_4_on.add("please switch on the AC socket 2");
        bed_switch_4_on.add("please switch on the bed socket 2");
        bed_switch_4_on.add("please switch on the AC switch 4");
        bed_switch_4_on.add("switch on the AC switch 4");

        bed_switch_4_off.add("switch off the bed socket two");
        bed_switch_4_off.add("switch off the AC socket two");
        bed_switch_4_off.add("please switch off the AC socket two");
        bed_switch_4_off.add("please switch off the bed socket two");
        bed_switch_4_off.add("please switch off the AC switch four");
        bed_switch_4_off.add("switch off the AC switch four");
        bed_switch_4_off.add("switch off the bed socket 2");
        bed_switch_4_off.add("switch off the AC socket 2");
        bed_switch_4_off.add("please switch off the AC socket 2");
        bed_switch_4_off.add("please switch off the bed socket 2");
        bed_switch_4_off.add("please switch off the AC switch 4");
        bed_switch_4_off.add("switch off the AC switch 4");

        // Bathroom switch numbers pair with named loads across these lists: 1 geyser, 2 exhaust
        // fan, 3 bathroom light, 4 bathroom socket. Either name works.
        geyser_on.add("switch on the geyser");
        geyser_on.add("please switch on the geyser");
        geyser_on.add("switch on the bathroom switch 1");
        geyser_on.add("switch on the bathroom switch one");
        geyser_on.add("please switch on the bathroom switch 1");
        geyser_on.add("please switch on the bathroom switch one");

        geyser_off.add("switch off the geyser");
        geyser_off.add("please switch off the geyser");
        geyser_off.add("switch off the bathroom switch 1");
        geyser_off.add("switch off the bathroom switch one");
        geyser_off.add("please switch off the bathroom switch 1");
        geyser_off.add("please switch off the bathroom switch one");

        exhaust_fan_on.add("switch on the exhaust fan");
        exhaust_fan_on.add("please switch on the exhaust fan");
        exhaust_fan_on.add("switch on the bathroom switch 2");
        exhaust_fan_on.add("switch on the bathroom switch two");
        exhaust_fan_on.add("please switch on the bathroom switch 2");
        exhaust_fan_on.add("please switch on the bathroom switch two");

        exhaust_fan_off.add("switch off the exhaust fan");
        exhaust_fan_off.add("please switch off the exhaust fan");
        exhaust_fan_off.add("switch off the bathroom switch 2");
        exhaust_fan_off.add("switch off the bathroom switch two");
        exhaust_fan_off.add("please switch off the bathroom switch 2");
        exhaust_fan_off.add("please switch off the bathroom switch two");

        bathroom_light_on.add("switch on the bathroom light");
        bathroom_light_on.add("please switch on the bathroom light");
        bathroom_light_on.add("switch on the bathroom switch 3");
        bathroom_light_on.add("switch on the bathroom switch three");
        bathroom_light_on.add("please switch on the bathroom switch 3");
        bathroom_light_on.add("please switch on the bathroom switch three");

        bathroom_light_off.add("switch off the bathroom light");
        bathroom_light_off.add("please switch off the bathroom light");
        bathroom_light_off.add("switch off the bathroom switch 3");
        bathroom_light_off.add("switch off the bathroom switch three");
        bathroom_light_off.add("please switch off the bathroom switch 3");
        bathroom_light_off.add("please switch off the bathroom switch three");

        bathroom_socket_on.add("switch on the bathroom socket");
        bathroom_socket_on.add("please switch on the bathroom socket");
        bathroom_socket_on.add("switch on the bathroom switch 4");
        bathroom_socket_on.add("switch on the bathroom switch four");
        bathroom_socket_on.add("please switch on the bathroom switch 4");
        bathroom_socket_on.add("please switch on the bathroom switch four");

        bathroom_socket_off.add("switch off the bathroom socket");
        bathroom_socket_off.add("please switch off the bathroom socket");
        bathroom_socket_off.add("switch off the bathroom switch 4");
        bathroom_socket_off.add("switch off the bathroom switch four");
        bathroom_socket_off.add("please switch off the bathroom switch 4");
        bathroom_socket_off.add("please switch off the bathroom switch four");

        // TV socket 1 and 2 also answer to "TV switch 1" and "TV switch 2". TV switches 3 and 4
        // have only "switch" phrasings.
        tv_socket_1_on.add("switch on the TV socket 1");
        tv_socket_1_on.add("switch on the TV socket one");
        tv_socket_1_on.add("switch on the TV switch one");
        tv_socket_1_on.add("switch on the TV switch 1");
        tv_socket_1_on.add("please switch on the TV socket 1");
        tv_socket_1_on.add("please switch on the TV socket one");
        tv_socket_1_on.add("please switch on the TV switch one");
        tv_socket_1_on.add("please switch on the TV switch 1");

        tv_socket_1_off.add("switch off the TV socket 1");
        tv_socket_1_off.add("switch off the TV socket one");
        tv_socket_1_off.add("switch off the TV switch one");
        tv_socket_1_off.add("switch off the TV switch 1");
        tv_socket_1_off.add("please switch off the TV socket 1");
        tv_socket_1_off.add("please switch off the TV socket one");
        tv_socket_1_off.add("please switch off the TV switch one");
        tv_socket_1_off.add("please switch off the TV switch 1");

        tv_socket_2_on.add("switch on the TV socket 2");
        tv_socket_2_on.add("switch on the TV socket two");
        tv_socket_2_on.add("switch on the TV switch two");
        tv_socket_2_on.add("switch on the TV switch 2");
        tv_socket_2_on.add("please switch on the TV socket 2");
        tv_socket_2_on.add("please switch on the TV socket two");
        tv_socket_2_on.add("please switch on the TV switch two");
        tv_socket_2_on.add("please switch on the TV switch 2");

        tv_socket_2_off.add("switch off the TV socket 2");
        tv_socket_2_off.add("switch off the TV socket two");
        tv_socket_2_off.add("switch off the TV switch two");
        tv_socket_2_off.add("switch off the TV switch 2");
        tv_socket_2_off.add("please switch off the TV socket 2");
        tv_socket_2_off.add("please switch off the TV socket two");
        tv_socket_2_off.add("please switch off the TV switch two");
        tv_socket_2_off.add("please switch off the TV switch 2");

        tv_switch_3_on.add("switch on the TV switch 3");
        tv_switch_3_on.add("switch on the TV switch three");
        tv_switch_3_on.add("please switch on the TV switch 3");
        tv_switch_3_on.add("please switch on the TV switch three");

        tv_switch_3_off.add("switch off the TV switch 3");
        tv_switch_3_off.add("switch off the TV switch three");
        tv_switch_3_off.add("please switch off the TV switch 3");
        tv_switch_3_off.add("please switch off the TV switch three");

        tv_switch_4_on.add("switch on the TV switch 4");
        tv_switch_4_on.add("switch on the TV switch four");
        tv_switch_4_on.add("please switch on the TV switch 4");
        tv_switch_4_on.add("please switch on the TV switch four");

        tv_switch_4_off.add("switch off the TV switch 4");
        tv_switch_4_off.add("switch off the TV switch four");
        tv_switch_4_off.add("please switch off the TV switch 4");
        tv_switch_4_off.add("please switch off the TV switch four");

        music_socket_1_on.add("switch on the music socket 1");
        music_socket_1_on.add("switch on the music socket one");
        music_socket_1_on.add("please switch on the music socket 1");
        music_socket_1_on.add("please switch on the music socket one");

        music_socket_1_off.add("switch off the music socket 1");
        // search drops the trailing space, so this entry still matches "switch off the music
        // socket one".
        music_socket_1_off.add("switch off the music socket one ");
        music_socket_1_off.add("please switch off the music socket 1");
        music_socket_1_off.add("please switch off the music socket one");

        music_socket_2_on.add("switch on the music socket 2");
        music_socket_2_on.add("switch on the music socket two");
        music_socket_2_on.add("please switch on the music socket 2");
        music_socket_2_on.add("please switch on the music socket two");

        music_socket_2_off.add("switch off the music socket 2");
        music_socket_2_off.add("switch off the music socket two");
        music_socket_2_off.add("please switch off the music socket 2");
        music_socket_2_off.add("please switch off the music socket two");

        music_switch_1_on.add("switch on the music switch 1");
        music_switch_1_on.add("switch on the music switch one");
        music_switch_1_on.add("please switch on the music switch 1");
        music_switch_1_on.add("please switch on the music switch one");

        music_switch_1_off.add("switch off the music switch 1");
        music_switch_1_off.add("switch off the music switch one");
        music_switch_1_off.add("please switch off the music switch 1");
        music_switch_1_off.add("please switch off the music switch one");

        music_switch_2_on.add("switch on the music switch 2");
        music_switch_2_on.add("switch on the music switch two");
        music_switch_2_on.add("please switch on the music switch 2");
        music_switch_2_on.add("please switch on the music switch two");

        music_switch_2_off.add("switch off the music switch 2");
        music_switch_2_off.add("switch off the music switch two");
        music_switch_2_off.add("please switch off the music switch 2");
        music_switch_2_off.add("please switch off the music switch two");

        curtain_1_open.add("open the curtain one");
        curtain_1_open.add("open the curtain 1");
        curtain_1_open.add("please open the curtain one");
        curtain_1_open.add("please open the curtain 1");

        curtain_1_close.add("close the curtain one");
        curtain_1_close.add("close the curtain 1");
        curtain_1_close.add("please close the curtain one");
        curtain_1_close.add("please close the curtain 1");

        curtain_1_stop.add("stop the curtain one");
        curtain_1_stop.add("stop curtain 1");
        curtain_1_stop.add("please stop the curtain one");
        curtain_1_stop.add("please stop the curtain 1");

        curtain_2_open.add("open the curtain two");
        curtain_2_open.add("open the curtain 2");
        curtain_2_open.add("please open the curtain two");
        curtain_2_open.add("please open the curtain 2");

        curtain_2_close.add("close the curtain two");
        curtain_2_close.add("close the curtain 2");
        curtain_2_close.add("please close the curtain two");
        curtain_2_close.add("please close the curtain 2");

        curtain_2_stop.add("stop the curtain two");
        curtain_2_stop.add("stop the curtain 2");
        curtain_2_stop.add("please stop the curtain two");
        curtain_2_stop.add("please stop the curtain 2");

        curtain_3_open.add("open the curtain three");
        curtain_3_open.add("open the curtain 3");
        curtain_3_open.add("please open the curtain three");
        curtain_3_open.add("please open the curtain 3");

        curtain_3_close.add("close the curtain three");
        curtain_3_close.add("close the curtain 3");
        curtain_3_close.add("please close the curtain three");
        curtain_3_close.add("please close the curtain 3");

        curtain_3_stop.add("stop the curtain three");
        curtain_3_stop.add("stop the curtain 3");
        curtain_3_stop.add("please stop the curtain three");
        curtain_3_stop.add("please stop the curtain 3");

        power_socket_1_on.add("switch on the power socket 1");
        power_socket_1_on.add("switch on the power socket one");
        power_socket_1_on.add("please switch on the power socket 1");
        power_socket_1_on.add("please switch on the power socket one");

        power_socket_1_off.add("switch off the power socket 1");
        power_socket_1_off.add("switch off the power socket one");
        power_socket_1_off.add("please switch off the power socket 1");
        power_socket_1_off.add("please switch off the power socket one");

        power_socket_2_on.add("switch on the power socket 2");
        power_socket_2_on.add("switch on the power socket two");
        power_socket_2_on.add("please switch on the power socket 2");
        power_socket_2_on.add("please switch on the power socket two");

        power_socket_2_off.add("switch off the power socket 2");
        power_socket_2_off.add("switch off the power socket two");
        power_socket_2_off.add("please switch off the power socket 2");
        power_socket_2_off.add("please switch off the power socket two");

        // Speed words map to percentages: one 10%, two 25%, three 50%, four 75%, five 100%. For
        // example, "fan 1 speed 3" is in fan_50_1.
        fan_10_1.add("ceiling fan one 10%");
        fan_10_1.add("ceiling fan 1 10%");
        fan_10_1.add("ceiling fan 1 speed 10%");
        fan_10_1.add("ceiling fan one speed 10%");
        fan_10_1.add("ceiling fan 1 speed one");
        fan_10_1.add("ceiling fan 1 speed 1");
        fan_10_1.add("ceiling fan one speed one");
        fan_10_1.add("ceiling fan one speed 1");

        // Phrases without a fan number, like "ceiling fan speed 10%", appear only in the fan 1
        // lists, so they set fan 1.
        fan_10_1.add("ceiling fan speed 10%");
        fan_10_1.add("fan 1 speed 10%");
        fan_10_1.add("fan one speed 10%");
        fan_10_1.add("fan 1 speed one");
        fan_10_1.add("fan 1 speed 1");

        fan_25_1.add("ceiling fan one 25 %");
        fan_25_1.add("ceiling fan 1 25%");
        fan_25_1.add("ceiling fan 1 speed 25%");
        fan_25_1.add("ceiling fan one speed 25%");
        fan_25_1.add("ceiling fan 1 speed two");
        fan_25_1.add("ceiling fan 1 speed 2");
        fan_25_1.add("ceiling fan one speed two");
        fan_25_1.add("ceiling fan one speed 2");

        fan_25_1.add("ceiling fan speed 25%");
        fan_25_1.add("fan 1 speed 25%");
        fan_25_1.add("fan one speed 25%");
        fan_25_1.add("fan 1 speed two");
        fan_25_1.add("fan 1 speed 2");

        fan_50_1.add("ceiling fan one 50%");
        fan_50_1.add("ceiling fan 1 50%");
        fan_50_1.add("ceiling fan 1 speed 50%");
        fan_50_1.add("ceiling fan one speed 50%");
        fan_50_1.add("ceiling fan 1 speed three");
        fan_50_1.add("ceiling fan 1 speed 3");
        fan_50_1.add("ceiling fan one speed three");
        fan_50_1.add("ceiling fan one speed 3");

        fan_50_1.add("ceiling fan speed 50%");
        fan_50_1.add("fan 1 speed 50%");
        fan_50_1.add("fan one speed 50%");
        fan_50_1.add("fan 1 speed three");
        fan_50_1.add("fan 1 speed 3");

        fan_75_1.add("ceiling fan one 75%");
        fan_75_1.add("ceiling fan 1 75%");
        fan_75_1.add("ceiling fan 1 speed 75%");
        fan_75_1.add("ceiling fan one speed 75%");
        fan_75_1.add("ceiling fan 1 speed four");
        fan_75_1.add("ceiling fan 1 speed 4");
        fan_75_1.add("ceiling fan one speed four");
        fan_75_1.add("ceiling fan one speed 4");

        fan_75_1.add("ceiling fan speed 75%");
        fan_75_1.add("fan 1 speed 75%");
        fan_75_1.add("fan one speed 75%");
        fan_75_1.add("fan 1 speed four");
        fan_75_1.add("fan 1 speed 4");

        // Full speed is given as "hundred percent" because it and "100%" differ after space
        // removal. Fan 1 also accepts "ceiling fan speed 100%".
        fan_100_1.add("ceiling fan one hundred percent");
        fan_100_1.add("ceiling fan 1 hundred percent");
        fan_100_1.add("ceiling fan 1 speed hundred percent");
        fan_100_1.add("ceiling fan one speed hundred percent");
        fan_100_1.add("ceiling fan 1 speed five");
        fan_100_1.add("ceiling fan 1 speed 5");
        fan_100_1.add("ceiling fan one speed five");
        fan_100_1.add("ceiling fan one speed 5");

        fan_100_1.add("ceiling fan hundred percent");
        fan_100_1.add("ceiling fan speed hundred percent");
        fan_100_1.add("ceiling fan speed 100%");
        fan_100_1.add("fan 1 speed hundred percent");
        fan_100_1.add("fan one speed hundred percent");
        fan_100_1.add("fan 1 speed five");
        fan_100_1.add("fan 1 speed 5");

        // Fan 2's word form is spelled "to", as in "ceiling fan to speed 2". Input with "two"
        // matches none of these entries.
        fan_10_2.add("ceiling fan to 10%");
        fan_10_2.add("ceiling fan 2 10%");
        fan_10_2.add("ceiling fan 2 speed 10%");
        fan_10_2.add("ceiling fan to speed 10%");
        fan_10_2.add("ceiling fan 2 speed one");
        fan_10_2.add("ceiling fan 2 speed 1");
        fan_10_2.add("ceiling fan to speed one");
        fan_10_2.add("ceiling fan to speed 1");

        fan_10_2.add("fan 2 speed 10%");
        fan_10_2.add("fan to speed 10%");
        fan_10_2.add("fan 2 speed one");
        fan_10_2.add("fan 2 speed 1");

        fan_25_2.add("ceiling fan to 25%");
        fan_25_2.add("ceiling fan 2 25%");
        fan_25_2.add("ceiling fan 2 speed 25%");
        fan_25_2.add("ceiling fan to speed 25%");
        fan_25_2.add("ceiling fan 2 speed two");
        fan_25_2.add("ceiling fan 2 speed 2");
        fan_25_2.add("ceiling fan to speed two");
        fan_25_2.add("ceiling fan to speed 2");

        fan_25_2.add("fan 2 speed 25%");
        fan_25_2.add("fan to speed 25%");
        fan_25_2.add("fan 2 speed two");
        fan_25_2.add("fan 2 speed 2");

        fan_50_2.add("ceiling fan to 50%");
        fan_50_2.add("ceiling fan 2 50%");
        fan_50_2.add("ceiling fan 2 speed 50%");
        fan_50_2.add("ceiling fan to speed 50%");
        fan_50_2.add("ceiling fan 2 speed three");
        fan_50_2.add("ceiling fan 2 speed 3");
        fan_50_2.add("ceiling fan to speed three");
        fan_50_2.add("ceiling fan to speed 3");

        fan_50_2.add("fan 2 speed 50%");
        fan_50_2.add("fan to speed 50%");
        fan_50_2.add("fan 2 speed three");
        fan_50_2.add("fan 2 speed 3");

        fan_75_2.add("ceiling fan to 75%");
        fan_75_2.add("ceiling fan 2 75%");
        fan_75_2.add("ceiling fan 2 speed 75%");
        fan_75_2.add("ceiling fan to speed 75%");
        fan_75_2.add("ceiling fan 2 speed four");
        fan_75_2.add("ceiling fan 2 speed 4");
        fan_75_2.add("ceiling fan to speed four");
        fan_75_2.add("ceiling fan to speed 4");

        fan_75_2.add("fan 2 speed 75%");
        fan_75_2.add("fan to speed 75%");
        fan_75_2.add("fan 2 speed four");
        fan_75_2.add("fan 2 speed 4");

        fan_100_2.add("ceiling fan to hundred percent");
        fan_100_2.add("ceiling fan 2 hundred percent");
        fan_100_2.add("ceiling fan 2 speed hundred percent");
        fan_100_2.add("ceiling fan to speed hundred percent");
        fan_100_2.add("ceiling fan 2 speed five");
        fan_100_2.add("ceiling fan 2 speed 5");
        fan_100_2.add("ceiling fan to speed five");
        fan_100_2.add("ceiling fan to speed 5");

        fan_100_2.add("fan 2 speed hundred percent");
        fan_100_2.add("fan to speed hundred percent");
        fan_100_2.add("fan 2 speed five");
        fan_100_2.add("fan 2 speed 5");

        fan_10_3.add("ceiling fan three 10%");
        fan_10_3.add("ceiling fan 3 10%");
        fan_10_3.add("ceiling fan 3 speed 10%");
        fan_10_3.add("ceiling fan three speed 10%");
        fan_10_3.add("ceiling fan 3 speed one");
        fan_10_3.add("ceiling fan 3 speed 1");
        fan_10_3.add("ceiling fan three speed one");
        fan_10_3.add("ceiling fan three speed 1");

        fan_10_3.add("fan 3 speed 10%");
        fan_10_3.add("fan three speed 10%");
        fan_10_3.add("fan 3 speed one");
        fan_10_3.add("fan 3 speed 1");

        fan_25_3.add("ceiling fan three 25%");
        fan_25_3.add("ceiling fan 3 25%");
        fan_25_3.add("ceiling fan 3 speed 25%");
        fan_25_3.add("ceiling fan three speed 25%");
        fan_25_3.add("ceiling fan 3 speed two");
        fan_25_3.add("ceiling fan 3 speed 2");
        fan_25_3.add("ceiling fan three speed two");
        fan_25_3.add("ceiling fan three speed 2");

        fan_25_3.add("fan 3 speed 25%");
        fan_25_3.add("fan three speed 25%");
        fan_25_3.add("fan 3 speed two");
        fan_25_3.add("fan 3 speed 2");

        fan_50_3.add("ceiling fan three 50%");
        fan_50_3.add("ceiling fan 3 50%");
        fan_50_3.add("ceiling fan 3 speed 50%");
        fan_50_3.add("ceiling fan three speed 50%");
        fan_50_3.add("ceiling fan 3 speed three");
        fan_50_3.add("ceiling fan 3 speed 3");
        fan_50_3.add("ceiling fan three speed three");
        fan_50_3.add("ceiling fan three speed 3");

        fan_50_3.add("fan 3 speed 50%");
        fan_50_3.add("fan three speed 50%");
        fan_50_3.add("fan 3 speed three");
        fan_50_3.add("fan 3 speed 3");

        fan_75_3.add("ceiling fan three 75%");
        fan_75_3.add("ceiling fan 3 75%");
        fan_75_3.add("ceiling fan 3 speed 75%");
        fan_75_3.add("ceiling fan three speed 75%");
        fan_75_3.add("ceiling fan 3 speed four");
        fan_75_3.add("ceiling fan 3 speed 4");
        fan_75_3.add("ceiling fan three speed four");
        fan_75_3.add("ceiling fan three speed 4");

        fan_75_3.add("fan 3 speed 75%");
        fan_75_3.add("fan three speed 75%");
        fan_75_3.add("fan 3 speed four");
        fan_75_3.add("fan 3 speed 4");

        fan_100_3.add("ceiling fan three hundred percent");
        fan_100_3.add("ceiling fan 3 hundred percent");
        fan_100_3.add("ceiling fan 3 speed hundred percent");
        fan_100_3.add("ceiling fan three speed hundred percent");
        fan_100_3.add("ceiling fan 3 speed five");
        fan_100_3.add("ceiling fan 3 speed 5");
        fan_100_3.add("ceiling fan three speed five");
        fan_100_3.add("ceiling fan three speed 5");
        fan_100_3.add("fan 3 speed hundred percent");
        fan_100_3.add("fan three speed hundred percent");
        fan_100_3.add("fan 3 speed five");
        fan_100_3.add("fan 3 speed 5");

        fan_10_4.add("ceiling fan four 10%");
        fan_10_4.add("ceiling fan 4 10%");
        fan_10_4.add("ceiling fan 4 speed 10%");
        fan_10_4.add("ceiling fan four speed 10%");
        fan_10_4.add("ceiling fan 4 speed one");
        fan_10_4.add("ceiling fan 4 speed 1");
        fan_10_4.add("ceiling fan four speed one");
        fan_10_4.add("ceiling fan four speed 1");

        fan_10_4.add("fan 4 speed 10%");
        fan_10_4.add("fan four speed 10%");
        fan_10_4.add("fan 4 speed one");
        fan_10_4.add("fan 4 speed 1");

        fan_25_4.add("ceiling fan four 25%");
        fan_25_4.add("ceiling fan 4 25%");
        fan_25_4.add("ceiling fan 4 speed 25%");
        fan_25_4.add("ceiling fan four speed 25%");
        fan_25_4.add("ceiling fan 4 speed two");
        fan_25_4.add("ceiling fan 4 speed 2");
        fan_25_4.add("ceiling fan four speed two");
        fan_25_4.add("ceiling fan four speed 2");

        fan_25_4.add("fan 4 speed 25%");
        fan_25_4.add("fan four speed 25%");
        fan_25_4.add("fan 4 speed two");
        fan_25_4.add("fan 4 speed 2");

        fan_50_4.add("ceiling fan four 50%");
        fan_50_4.add("ceiling fan 4 50%");
        fan_50_4.add("ceiling fan 4 speed 50%");
        fan_50_4.add("ceiling fan four speed 50%");
        fan_50_4.add("ceiling fan 4 speed three");
        fan_50_4.add("ceiling fan 4 speed 3");
        fan_50_4.add("ceiling fan four speed three");
        fan_50_4.add("ceiling fan four speed 3");

        fan_50_4.add("fan 4 speed 50%");
        fan_50_4.add("fan four speed 50%");
        fan_50_4.add("fan 4 speed three");
        fan_50_4.add("fan 4 speed 3");

        fan_75_4.add("ceiling fan four 75%");
        fan_75_4.add("ceiling fan 4 75%");
        fan_75_4.add("ceiling fan 4 speed 75%");
        fan_75_4.add("ceiling fan four speed 75%");
        fan_75_4.add("ceiling fan 4 speed four");
        fan_75_4.add("ceiling fan 4 speed 4");
        fan_75_4.add("ceiling fan four speed four");
        fan_75_4.add("ceiling fan four speed 4");

        fan_75_4.add("fan 4 speed 75%");
        fan_75_4.add("fan four speed 75%");
        fan_75_4.add("fan 4 speed four");
        fan_75_4.add("fan 4 speed 4");

        fan_100_4.add("ceiling fan four hundred percent");
        fan_100_4.add("ceiling fan 4 hundred percent");
        fan_100_4.add("ceiling fan 4 speed hundred percent");
        fan_100_4.add("ceiling fan four speed hundred percent");
        fan_100_4.add("ceiling fan 4 speed five");
        fan_100_4.add("ceiling fan 4 speed 5");
        fan_100_4.add("ceiling fan four speed five");
        fan_100_4.add("ceiling fan four speed 5");

        fan_100_4.add("fan 4 speed hundred percent");
        fan_100_4.add("fan four speed hundred percent");
        fan_100_4.add("fan 4 speed five");
        fan_100_4.add("fan 4 speed 5");

        // "module brightness 10%" with no module number is only in the module 1 lists, so it sets
        // module 1.
        light_10_1.add("module 1 brightness 10%");
        light_10_1.add("module one brightness 10%");
        light_10_1.add("module brightness 10%");
        light_10_1.add("light module one brightness 10%");
        light_10_1.add("light module 1 brightness 10%");
        light_10_1.add("light module brightness 10%");

        light_25_1.add("module 1 brightness 25%");
        light_25_1.add("module one brightness 25%");
        light_25_1.add("module brightness 25%");
        light_25_1.add("light module one brightness 25%");
        light_25_1.add("light module 1 brightness 25%");
        light_25_1.add("light module brightness 25%");

        light_50_1.add("module 1 brightness 50%");
        light_50_1.add("module one brightness 50%");
        light_50_1.add("module brightness 50%");
        light_50_1.add("light module one brightness 50%");
        light_50_1.add("light module 1 brightness 50%");
        light_50_1.add("light module brightness 50%");

        light_75_1.add("module 1 brightness 75%");
        light_75_1.add("module one brightness 75%");
        light_75_1.add("module brightness 75%");
        light_75_1.add("light module one brightness 75%");
        light_75_1.add("light module 1 brightness 75%");
        light_75_1.add("light module brightness 75%");

        // The top level takes both "hundred percent" and "100%" because search compares digits and
        // words literally.
        light_100_1.add("module 1 brightness hundred percent");
        light_100_1.add("module one brightness hundred percent");
        light_100_1.add("module 1 brightness 100%");
        light_100_1.add("module one brightness 100%");
        light_100_1.add("module brightness 100%");
        light_100_1.add("light module one brightness 100%");
        light_100_1.add("light module 1 brightness 100%");
        light_100_1.add("light module brightness 100%");

        // Module 2's word form is "to" in most entries, and "two" only after "light module".
        light_10_2.add("module 2 brightness 10%");
        light_10_2.add("module to brightness 10%");
        light_10_2.add("light module two brightness 10%");
        light_10_2.add("light module 2 brightness 10%");

        light_25_2.add("module to brightness 25%");
        light_25_2.add("module 2 brightness 25%");
        light_25_2.add("light module two brightness 25%");
        light_25_2.add("light module 2 brightness 25%");

        light_50_2.add("module to brightness 50%");
        light_50_2.add("module 2 brightness 50%");
        light_50_2.add("light module two brightness 50%");
        light_50_2.add("light module 2 brightness 50%");

        light_75_2.add("module to brightness 75%");
        light_75_2.add("module 2 brightness 75%");
        light_75_2.add("light module two brightness 75%");
        light_75_2.add("light module 2 brightness 75%");

        light_100_2.add("module to brightness hundred percent");
        light_100_2.add("module 2 brightness hundred percent");
        light_100_2.add("module to brightness 100%");
        light_100_2.add("module 2 brightness 100%");
        light_100_2.add("light module two brightness 100%");
        light_100_2.add("light module 2 brightness 100%");

        // Three colour presets per module: cool, warm and natural, the last held in the light_mid
        // lists. Module 2 uses "to" as its word form.
        light_cool_1.add("light colour cool white module 1");
        light_cool_1.add("light colour cool white module one");
        light_warm_1.add("light colour warm white module 1");
        light_warm_1.add("light colour warm white module one");
        light_mid_1.add("light colour natural white module 1");
        light_mid_1.add("light colour natural white module one");
        light_cool_2.add("light colour cool white module 2");
        light_cool_2.add("light colour cool white module to");
        light_warm_2.add("light colour warm white module 2");
        light_warm_2.add("light colour warm white module to");
        light_mid_2.add("light colour natural white module 2");
        light_mid_2.add("light colour natural white module to");

        // Two of these end with the configured voice_automation_name, captured when the lists were
        // filled.
        back_to_the_home_scree.add("go back to the home screen");
        back_to_the_home_scree.add("stop voice automation");
        back_to_the_home_scree.add("over to google");
        back_to_the_home_scree.add("stop automation");
        back_to_the_home_scree.add("bye bye automation");
        back_to_the_home_scree.add("goodbye automation");
        back_to_the_home_scree.add("goodbye "+Global_Variable.voice_automation_name);
        back_to_the_home_scree.add("bye bye "+Global_Variable.voice_automation_name);

        keep_quiet.add("please keep quiet");
        keep_quiet.add("keep quiet");
        keep_quiet.add("silence please");
        keep_quiet.add("keep silence");
        keep_quiet.add("please keep silence");
        keep_quiet.add("ok sleep");
        keep_quiet.add("shut up");
        keep_quiet.add(Global_Variable.voice_automation_name+" shut up");
        keep_quiet.add(Global_Variable.voice_automation_name+" please keep silence");
        keep_quiet.add(Global_Variable.voice_automation_name+" silence please");
        keep_quiet.add(Global_Variable.voice_automation_name+" keep quiet");

        // Each wake phrase must be the whole input. So "alexa" matches only when nothing else was
        // said.
        ok_google.add("ok google");
        ok_google.add("hey google");
        ok_google.add("hi alexa");
        ok_google.add("alexa");
        ok_google.add("hi siri");
        ok_google.add("hey siri");

        // Each scene takes "execute scenario/scene N" in word or digit form. It also takes its
        // configured scene name followed by "Automation" or by the voice automation name. Case is
        // ignored, so the capital in "Automation" needs no matching capital in the input.
        scenario1.add("execute scenario 1");
        scenario1.add("execute scenario one");
        scenario1.add("execute scene 1");
        scenario1.add("execute scene one");
        scenario1.add(Global_Variable.scene_name_1+" Automation");
        scenario1.add(Global_Variable.scene_name_1+" "+Global_Variable.voice_automation_name);
        scenario2.add("execute scenario 2");
        scenario2.add("execute scenario two");
        scenario2.add("execute scene 2");
        scenario2.add("execute scene two");
        scenario2.add(Global_Variable.scene_name_2+" Automation");
        scenario2.add(Global_Variable.scene_name_2+" "+Global_Variable.voice_automation_name);
        scenario3.add("execute scenario 3");
        scenario3.add("execute scenario three");
        scenario3.add("execute scene 3");
        scenario3.add("execute scene three");
        scenario3.add(Global_Variable.scene_name_3+" Automation");
        scenario3.add(Global_Variable.scene_name_3+" "+Global_Variable.voice_automation_name);
        scenario4.add("execute scenario 4");
        scenario4.add("execute scenario four");
        scenario4.add("execute scene 4");
        scenario4.add("execute scene four");
        scenario4.add(Global_Variable.scene_name_4+" Automation");
        scenario4.add(Global_Variable.scene_name_4+" "+Global_Variable.voice_automation_name);
        scenario5.add("execute scenario 5");
        scenario5.add("execute scenario five");
        scenario5.add("execute scene 5");
        scenario5.add("execute scene five");
        scenario5.add(Global_Variable.scene_name_5+" Automation");
        scenario5.add(Global_Variable.scene_name_5+" "+Global_Variable.voice_automation_name);
        scenario6.add("execute scenario 6");
        scenario6.add("execute scenario six");
        scenario6.add("execute scene 6");
        scenario6.add("execute scene six");
        scenario6.add(Global_Variable.scene_name_6+" Automation");
        scenario6.add(Global_Variable.scene_name_6+" "+Global_Variable.voice_automation_name);
        scenario7.add("execute scenario 7");
        scenario7.add("execute scenario seven");
        scenario7.add("execute scene 7");
        scenario7.add("execute scene seven");
        scenario7.add(Global_Variable.scene_name_7+" Automation");
        scenario7.add(Global_Variable.scene_name_7+" "+Global_Variable.voice_automation_name);
        scenario8.add("execute scenario 8");
        scenario8.add("execute scenario eight");
        scenario8.add("execute scene 8");
        scenario8.add("execute scene eight");
        scenario8.add(Global_Variable.scene_name_8+" Automation");
        scenario8.add(Global_Variable.scene_name_8+" "+Global_Variable.voice_automation_name);
        scenario9.add("execute scenario 9");
        scenario9.add("execute scenario nine");
        scenario9.add("execute scene 9");
        scenario9.add("execute scene nine");
        scenario9.add(Global_Variable.scene_name_9+" Automation");
        scenario9.add(Global_Variable.scene_name_9+" "+Global_Variable.voice_automation_name);

        // The bare name is an entry too, so saying only the voice automation name matches, as do
        // the "hello", "hi" and "ok" prefixes.
        check_name.add("hello "+Global_Variable.voice_automation_name);
        check_name.add("hi "+Global_Variable.voice_automation_name);
        check_name.add("ok "+Global_Variable.voice_automation_name);
        check_name.add(Global_Variable.voice_automation_name);
    }

    /**
     * Returns "ok" when some entry of aList equals searchStr after all whitespace is removed from
     * both and case is ignored, and "no" otherwise. The match position is only printed, never
     * returned. The whole string must match, so "please switch on the light 1 now" matches nothing
     * in light_1_on. "Switch On  Light 1" does match "switch on light 1", because both reduce to
     * "switchonlight1".
     */
    public static String search(String searchStr, ArrayList<String> aList)
    {

        // Set only on a match. Without it, the count left after a full pass could not be told
        // apart from a match on the final entry.
        boolean Pos = false;
        // Counts the entries compared so far. After a match on the second entry it holds 2.
        // Starting at 0 means an empty list skips the loop and ends as "no".
        int offset = 0;

        //Iterate through the ArrayList using Iterator
        Iterator<String> iter = aList.iterator();
        // A null aList throws NullPointerException at the iterator call above, before any
        // comparison.
        while(iter.hasNext())
        {
            // Incremented before the comparison, so the count is 1-based.
            offset++;
            // Every whitespace run is stripped before comparing, so spacing never matters.
            // "ceiling fan one 25 %" equals input "ceiling fan one 25%", and a trailing space in a
            // stored phrase is ignored. Digits and symbols are kept, so "100%" and "hundred
            // percent" stay different and each needs its own entry. A null searchStr throws
            // NullPointerException here once the list has at least one entry, and so does a null
            // entry.
            String str = iter.next();
            // match ignoring whitespace and case
            if (str.replaceAll("\\s+", "").equalsIgnoreCase(searchStr.replaceAll("\\s+", "")))
            {
                // The first match wins. Duplicate entries, or a later entry that also matches,
                // change neither the result nor the printed position.
                Pos = true;
                break;
            }
        }

        // When nothing matched, the loop has counted every entry and offset equals aList.size(),
        // e.g. 3 for a three-entry list. Left as it is, that would read as a match on the last
        // entry.
        if (!Pos) {offset = 0;} // offset is the 1-based position of the match, 0 when none
        // Reached with offset 0 both for no match and for an empty list.
        if( offset == 0)
        {System.out.println(searchStr+" City not found");
            // Callers get the lowercase strings "ok" and "no" rather than a boolean, so their
            // checks must use exactly these values.
            return "no";
        }
        else{
            // Printed to standard output, not to the Android log.
            System.out.println(searchStr + " City Found in position : "+ offset );
            return "ok";
        }
    }
}
