/*
 * Static fields shared across the whole process by the app's screens, e.g. Device_Settings reads
 * Room_number from here. Values persist only while the process lives, and nothing guards
 * concurrent access.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.SuppressLint;
import android.app.Application;
import android.net.Uri;

import java.io.File;

/**
 * Suppresses the lint warning that this Application subclass is not declared in the manifest.
 */
@SuppressLint("Registered")
public class Global_Variable extends Application {

    public static Uri global_uri;
    public static File file;
    public static String room_name_1;
    public  static String room_name_2;
    public  static String room_name_3;
    public  static String room_name_4;
    public  static String room_name_5;
    public  static String room_name_6;
    public  static String room_name_7;
    public  static String room_name_8;
    public  static String room_name_9;
    public  static String room_name_10;
    public  static String room_name_11;
    public  static String room_name_12;
    public  static String room_name_13;
    public  static String room_name_14;
    public static String Base_ip1;
    public static String Base_ip2;
    public static String Base_ip3;
    /**
     * Device selection, channel and operation start as these chars until some screen assigns them.
     */
    public static char Device_variable='l';
    public static char Device_channel='1';
    public static char Operation='?';
    public static int port_number;
    public static String ipaddress;
    public static int operation_status;
    public static char Room_number;
    public static char Scenario_Room_number='z';
    public static String Room_name;
    public static int gateway_wifi_mode;
    public static int local_public_mode;
    public static int Scenario_Device_number;
    public static int Scenario_Device_module;
    public static char Scenario_Device_name;
    public static char Scenario_Device_color;
    public static char Scenario_Device_Id;
    public static char Scenario_Device_value;
    public static char Scenario_Device_operation;
    public static String Scenario_Room_name;
    public static int Scenario_id;
    public static int Scene_mode;
    public static int wifi_device_number=300;
    public static String Device_number;
    /**
     * A nonzero starting value, unlike most fields here, which start at 0 or null.
     */
    public static int socket_time_out=15000;
    public static String fragment_name;
    public static int crop_status;
    public static int timer_slot_number;
    public static int status;
    public static String voice_command_type = "";
    public static String voice_automation_name = "Automation";
    public static int Voice_operation;
    public static int Boot_status = 0 ;
    //Scene name
    public static String scene_name_1,scene_name_2,scene_name_3,scene_name_4,
            scene_name_5,scene_name_6,scene_name_7,scene_name_8,scene_name_9;
}
