package com.gartetix._3w_Technologies.Automation;

import android.annotation.SuppressLint;
import android.app.Application;

import java.util.ArrayList;

/*
 * Holds the lists of recognised phrases for rooms, lights and fans, and the get_string
 * method that matches spoken words against the phrase lists and sets the matching
 * device, room or scene settings.
 */
@SuppressLint("Registered")
public class String_match extends Application {

	/**
	 * One phrase list per room for "select room" commands. The number in the name is the room
	 * whose Room_number and room_name are used on a hit.
	 */
	ArrayList<String> select_room_1 = new ArrayList<String>();
	ArrayList<String> select_room_2 = new ArrayList<String>();
	ArrayList<String> select_room_3 = new ArrayList<String>();
	ArrayList<String> select_room_4 = new ArrayList<String>();
	ArrayList<String> select_room_5 = new ArrayList<String>();
	ArrayList<String> select_room_6 = new ArrayList<String>();
	ArrayList<String> select_room_7 = new ArrayList<String>();
	ArrayList<String> select_room_8 = new ArrayList<String>();
	ArrayList<String> select_room_9 = new ArrayList<String>();
	ArrayList<String> select_room_10 = new ArrayList<String>();
	ArrayList<String> select_room_11 = new ArrayList<String>();
	ArrayList<String> select_room_12 = new ArrayList<String>();
	ArrayList<String> select_room_13 = new ArrayList<String>();
	ArrayList<String> select_room_14 = new ArrayList<String>();

	/**
	 * Phrase lists for setting a default room, parallel to select_room_1 to 14, plus
	 * Default_room_cancel for clearing the choice.
	 */
	ArrayList<String> Default_room_1 = new ArrayList<String>();
	ArrayList<String> Default_room_2 = new ArrayList<String>();
	ArrayList<String> Default_room_3 = new ArrayList<String>();
	ArrayList<String> Default_room_4 = new ArrayList<String>();
	ArrayList<String> Default_room_5 = new ArrayList<String>();
	ArrayList<String> Default_room_6 = new ArrayList<String>();
	ArrayList<String> Default_room_7 = new ArrayList<String>();
	ArrayList<String> Default_room_8 = new ArrayList<String>();
	ArrayList<String> Default_room_9 = new ArrayList<String>();
	ArrayList<String> Default_room_10 = new ArrayList<String>();
	ArrayList<String> Default_room_11 = new ArrayList<String>();
	ArrayList<String> Default_room_12 = new ArrayList<String>();
	ArrayList<String> Default_room_13 = new ArrayList<String>();
	ArrayList<String> Default_room_14 = new ArrayList<String>();
	ArrayList<String> Default_room_cancel = new ArrayList<String>();

	/**
	 * On and off phrase lists for lights 1 to 8, all driven on the first light board.
	 */
	ArrayList<String> light_1_on = new ArrayList<String>();
	ArrayList<String> light_1_off = new ArrayList<String>();
	ArrayList<String> light_2_on = new ArrayList<String>();
	ArrayList<String> light_2_off = new ArrayList<String>();
	ArrayList<String> light_3_on = new ArrayList<String>();
	ArrayList<String> light_3_off = new ArrayList<String>();
	ArrayList<String> light_4_on = new ArrayList<String>();
	ArrayList<String> light_4_off = new ArrayList<String>();
	ArrayList<String> light_5_on = new ArrayList<String>();
	ArrayList<String> light_5_off = new ArrayList<String>();
	ArrayList<String> light_6_on = new ArrayList<String>();
	ArrayList<String> light_6_off = new ArrayList<String>();
	ArrayList<String> light_7_on = new ArrayList<String>();
	ArrayList<String> light_7_off = new ArrayList<String>();
	ArrayList<String> light_8_on = new ArrayList<String>();
	ArrayList<String> light_8_off = new ArrayList<String>();

	/**
	 * Numbering jumps from 8 to 11 here. Lists 11 to 18 belong to the second light board, and the
	 * last digit is the channel they drive.
	 */
	ArrayList<String> light_11_on = new ArrayList<String>();
	ArrayList<String> light_11_off = new ArrayList<String>();
	ArrayList<String> light_12_on = new ArrayList<String>();
	ArrayList<String> light_12_off = new ArrayList<String>();
	ArrayList<String> light_13_on = new ArrayList<String>();
	ArrayList<String> light_13_off = new ArrayList<String>();
	ArrayList<String> light_14_on = new ArrayList<String>();
	ArrayList<String> light_14_off = new ArrayList<String>();
	ArrayList<String> light_15_on = new ArrayList<String>();
	ArrayList<String> light_15_off = new ArrayList<String>();
	ArrayList<String> light_16_on = new ArrayList<String>();
	ArrayList<String> light_16_off = new ArrayList<String>();
	ArrayList<String> light_17_on = new ArrayList<String>();
	ArrayList<String> light_17_off = new ArrayList<String>();
	ArrayList<String> light_18_on = new ArrayList<String>();
	ArrayList<String> light_18_off = new ArrayList<String>();

	/**
	 * The "all" lists switch every light of one board at once. The _s2 pair addresses the second
	 * board.
	 */
	ArrayList<String> light_all_on = new ArrayList<String>();
	ArrayList<String> light_all_off = new ArrayList<String>();
	ArrayList<String> light_all_on_s2 = new ArrayList<String>();
	ArrayList<String> light_all_off_s2 = new ArrayList<String>();

	/**
	 * Fans 1 and 2 answer on wifi_device_number 1, while fans 3 and 4 answer on wifi_device_number
	 * 2.
	 */
	ArrayList<String> fan_1_on = new ArrayList<String>();
	ArrayList<String> fan_1_off = new ArrayList<String>();
	ArrayList<String> fan_2_on = new ArrayList<String>();
	ArrayList<String> fan_2_off = new ArrayList<String>();
	ArrayList<String> fan_3_on = new ArrayList<String>();
	ArrayList<String> fan_3_off = new ArrayList<String>();
	ArrayList<String> fan_4_on = new ArrayList<String>();
	ArrayList<String> fan_4_off = new ArrayList<String>();

	/**
	 * The bed_switch lists drive the board with Device_number "14" and wifi_device_number 5.
	 */
	ArrayList<String> bed_switch_1_on = new ArrayList<String>();
	ArrayList<String> bed_switch_1_off = new ArrayList<String>();
	ArrayList<String> bed_switch_2_on = new ArrayList<String>();


	/**
	 * Holds the result of the latest search call and is overwritten by each one. Because it is a
	 * field, it still holds the last compared value after get_string returns, and every call on
	 * the same instance shares it.
	 */
	String reply;


	/**
	 * Matches up to five recognised words against the phrase lists and returns the sentence to
	 * speak. Lists are tried in the fixed order of this method, and within each list the words are
	 * tried s1 to s5. The first hit sets the shared Global_Variable fields and returns at once.
	 * Priority therefore follows list order, not word order: a room phrase in s5 wins over a light
	 * phrase in s1. A phrase that appears in two lists always resolves to the earlier list, and an
	 * empty list simply never matches. A call that matches nothing returns the apology with
	 * voice_command_type left as "". Every other field keeps whatever the previous command set.
	 */
	public String get_string(String s1,String s2,String s3,String s4,String s5)
	{

		// Cleared first so a call that matches nothing reports an empty command type. The room,
		// device and scene fields are not cleared here, so callers must check this field before
		// trusting any of them.
		Global_Variable.voice_command_type = "";
		// Every loop below walks indices 0 to 4 of this array. Adding a sixth word means widening
		// the array and every loop bound together.
		String[] strAryquestion = new String[]{s1, s2, s3, s4, s5};
		// Runs on every call, before the first search, so the lists are read only after it
		// returns.
		add_string_to_the_list();



        // Room selection is checked before everything else, so a phrase found in both a room list
        // and a device list always selects the room. Room 1 is tried with all five words before
        // room 2 is looked at, so a phrase in both select_room_1 and select_room_10 picks room 1.
        for (int i=0;i<=4;i++){       // select room type voice command code start here

                    reply = search(strAryquestion[i], select_room_1);
                    if(reply.equalsIgnoreCase("ok")) {
                        // Room_number holds a single char. Rooms 1 to 9 use '1' to '9', and rooms
                        // 10 to 14 continue with 'A' to 'E', so room 12 is 'C'. '0' is used only
                        // by the default-room cancel.
                        Global_Variable.Room_number = '1';
						Global_Variable.voice_command_type = "select room";
                        // If room_name_1 is null, Java string concatenation still yields "null is
                        // selected" rather than throwing.
                        return Global_Variable.room_name_1+" is selected" ;
                    }
             }

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '2';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_2+" is selected" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_3);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '3';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_3+" is selected" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_4);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '4';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_4+" is selected" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_5);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '5';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_5+" is selected" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_6);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '6';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_6+" is selected" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_7);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '7';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_7+" is selected" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_8);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '8';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_8+" is selected" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_9);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '9';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_9+" is selected" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_10);
			if(reply.equalsIgnoreCase("ok")) {
				// The tenth room is the first to leave the digits. It stores 'A', not "10", so
				// Room_number stays a single char.
				Global_Variable.Room_number = 'A';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_10+" is selected" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_11);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = 'B';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_11+" is selected" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_12);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = 'C';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_12+" is selected" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_13);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = 'D';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_13+" is selected" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], select_room_14);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = 'E';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_14+" is selected" ;
			}
		}


        // select room type voice command code end here






		for (int i=0;i<=4;i++){       // default room type voice command code start here

			// Default-room commands store the same Room_number values as the select-room commands
			// above. Only voice_command_type ("default room" versus "select room") tells the two
			// apart. Because every select list is tried first, a phrase present in both a select
			// list and a default list is taken as a selection.
			reply = search(strAryquestion[i], Default_room_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '1';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_1+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '2';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_2+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_3);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '3';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_3+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_4);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '4';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_4+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_5);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '5';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_5+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_6);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '6';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_6+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_7);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '7';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_7+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_8);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '8';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_8+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_9);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '9';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_9+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_10);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = 'A';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_10+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_11);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = 'B';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_11+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_12);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = 'C';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_12+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_13);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = 'D';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_13+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_14);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = 'E';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_14+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], Default_room_cancel);
			if(reply.equalsIgnoreCase("ok")) {
				// Cancel stores '0', a value no room uses, under the same "default room" type as
				// the room choices. Callers tell cancel from a real default by the '0'.
				Global_Variable.Room_number = '0';
				Global_Variable.voice_command_type = "default room";
				return "default room selection is canceled" ;
			}
		}

		// default room type voice command code end here

		for (int i=0;i<=4;i++){

			// Every device command writes the same fields before returning: Device_variable,
			// Device_number, wifi_device_number, Device_channel, Operation, Voice_operation and
			// the type. Because all of them are rewritten, nothing carries over from an earlier
			// command. An on/off pair differs only in Operation ('o' on, 'n' off) and in
			// Voice_operation (1 on, 0 off).
			reply = search(strAryquestion[i], light_1_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				// Lights 1 to 8 all share Device_number "12" and wifi_device_number 1. Only
				// Device_channel, '1' to '8', picks the light.
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";

				return "light one is on";
			}
		}


		for (int i=0;i<=4;i++){

			// An off list is tried only after its on list has failed for all five words. A phrase
			// that also sits in light_1_on therefore turns the light on.
			reply = search(strAryquestion[i], light_1_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light one is off";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_2_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light two is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_2_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light two is off";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_3_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '3';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light three is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_3_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '3';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light three is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_4_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '4';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light four is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_4_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '4';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light four is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_5_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '5';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light five is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_5_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '5';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light five is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_6_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '6';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light six is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_6_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '6';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light six is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_7_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '7';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light seven is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_7_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '7';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light seven is off";
			}
		}




		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_8_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '8';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light eight is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_8_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '8';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light eight is off";
			}
		}


		// types light command s 2


		for (int i=0;i<=4;i++){

			// Lights 11 to 18 go to the board with Device_number "42" and wifi_device_number 2,
			// reusing channels '1' to '8'. For example, light 11 is channel '1', light 13 is
			// channel '3' and light 18 is channel '8'.
			reply = search(strAryquestion[i], light_11_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light eleven is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_11_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light eleven is off";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_12_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light twelve is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_12_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light twelve is off";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_13_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '3';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light thirteen is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_13_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '3';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light thirteen is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_14_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '4';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light fourteen is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_14_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '4';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light fourteen is off";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_15_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '5';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light fifteen is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_15_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '5';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light fifteen is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_16_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '6';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light sixteen is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_16_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '6';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light sixteen is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_17_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '7';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light seventeen is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_17_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '7';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light seventeen is off";
			}
		}




		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_18_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '8';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "light eighteen is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_18_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '8';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "light eighteen is off";
			}
		}




		// all light code


		for (int i=0;i<=4;i++){

			// Channel 'A' addresses every light on one board instead of a single channel. This
			// pair covers board "12" only. The _s2 pair below does the same for board "42" with
			// wifi_device_number 2.
			reply = search(strAryquestion[i], light_all_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "all lights are on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_all_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "all lights are off";
			}
		}


		for (int i=0;i<=4;i++){

				reply = search(strAryquestion[i], light_all_on_s2);
				if(reply.equalsIgnoreCase("ok")) {
					Global_Variable.Device_variable = 'l';
					Global_Variable.Device_number = "42";
					Global_Variable.wifi_device_number =2;
					Global_Variable.Device_channel = 'A';
					Global_Variable.Operation    =     'o';
					Global_Variable.Voice_operation = 1;
					Global_Variable.voice_command_type = "operation";
					return "all lights of s 2 are on";
				}
         }


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_all_off_s2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "all lights of s 2 are off";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_1_on);
			if(reply.equalsIgnoreCase("ok")) {
				// Fans on/off are told apart by Device_variable, with fans 1 and 3 using 'f' and
				// fans 2 and 4 using 'g'. This value is also what separates them in the speed
				// commands further down.
				Global_Variable.Device_variable = 'f';
				Global_Variable.Voice_operation = 1;
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'o';
				Global_Variable.voice_command_type = "operation";
				return "fan one is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_1_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				Global_Variable.Voice_operation = 0;
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'n';
				Global_Variable.voice_command_type = "operation";
				return "fan one is off";
			}
		}




		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_2_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Voice_operation = 1;
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'o';
				Global_Variable.voice_command_type = "operation";
				return "fan two is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_2_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Voice_operation = 0;
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'n';
				Global_Variable.voice_command_type = "operation";
				return "fan two is off";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_3_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				Global_Variable.Voice_operation = 1;
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'o';
				Global_Variable.voice_command_type = "operation";
				return "fan three is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_3_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				Global_Variable.Voice_operation = 0;
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'n';
				Global_Variable.voice_command_type = "operation";
				return "fan three is off";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_4_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Voice_operation = 1;
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'o';
				Global_Variable.voice_command_type = "operation";
				return "fan four is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_4_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Voice_operation = 0;
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'n';
				Global_Variable.voice_command_type = "operation";
				return "fan four is off";
			}
		}


		for (int i=0;i<=4;i++){

			// Despite the bed_switch name, these commands use Device_variable 'l' like the lights.
			// They target Device_number "14" with wifi_device_number 5. Channel '1' is announced
			// as the air conditioner, and channels '2' to '4' as the AC board switches.
			reply = search(strAryquestion[i], bed_switch_1_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "14";
				Global_Variable.wifi_device_number =5;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "air conditioner is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], bed_switch_1_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "14";
				Global_Variable.wifi_device_number =5;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "air conditioner is off";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], bed_switch_2_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "14";
				Global_Variable.wifi_device_number =5;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "switch two of AC board is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], bed_switch_2_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "14";
				Global_Variable.wifi_device_number =5;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "switch two of AC board is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], bed_switch_3_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "14";
				Global_Variable.wifi_device_number =5;
				Global_Variable.Device_channel = '3';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "switch three of AC board is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], bed_switch_3_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "14";
				Global_Variable.wifi_device_number =5;
				Global_Variable.Device_channel = '3';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "switch three of AC board is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], bed_switch_4_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "14";
				Global_Variable.wifi_device_number =5;
				Global_Variable.Device_channel = '4';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "switch four of AC board is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], bed_switch_4_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "14";
				Global_Variable.wifi_device_number =5;
				Global_Variable.Device_channel = '4';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "switch four of AC board is off";
			}
		}


		for (int i=0;i<=4;i++){

			// Geyser, exhaust fan, bathroom light and bathroom socket are channels '1' to '4' of
			// one board, Device_number "16" with wifi_device_number 6. Each reply names both the
			// appliance and the switch number so either wording matches what is heard.
			reply = search(strAryquestion[i], geyser_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "16";
				Global_Variable.wifi_device_number =6;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Geyser or bathroom switch one is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], geyser_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "16";
				Global_Variable.wifi_device_number =6;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "Geyser or bathroom switch one is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], exhaust_fan_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "16";
				Global_Variable.wifi_device_number =6;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "exhaust fan or bathroom switch two is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], exhaust_fan_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "16";
				Global_Variable.wifi_device_number =6;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "exhaust fan or bathroom switch two is off";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], bathroom_light_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "16";
				Global_Variable.wifi_device_number =6;
				Global_Variable.Device_channel = '3';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "bathroom light or bathroom switch three is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], bathroom_light_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "16";
				Global_Variable.wifi_device_number =6;
				Global_Variable.Device_channel = '3';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "bathroom light or bathroom switch three is off";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], bathroom_socket_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "16";
				Global_Variable.wifi_device_number =6;
				Global_Variable.Device_channel = '4';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "bathroom socket or bathroom switch four is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], bathroom_socket_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "16";
				Global_Variable.wifi_device_number =6;
				Global_Variable.Device_channel = '4';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "bathroom socket or bathroom switch four is off";
			}
		}

		for (int i=0;i<=4;i++){

			// TV sockets and switches are channels '1' to '4' of Device_number "18" with
			// wifi_device_number 7. The list names switch from socket to switch at channel 3.
			reply = search(strAryquestion[i], tv_socket_1_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "18";
				Global_Variable.wifi_device_number =7;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "TV socket one is on";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], tv_socket_1_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "18";
				Global_Variable.wifi_device_number =7;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "TV socket one is off";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], tv_socket_2_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "18";
				Global_Variable.wifi_device_number =7;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "TV socket two is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], tv_socket_2_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "18";
				Global_Variable.wifi_device_number =7;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "TV socket two is off";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], tv_switch_3_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "18";
				Global_Variable.wifi_device_number =7;
				Global_Variable.Device_channel = '3';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "TV switch three is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], tv_switch_3_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "18";
				Global_Variable.wifi_device_number =7;
				Global_Variable.Device_channel = '3';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "TV switch three is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], tv_switch_4_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "18";
				Global_Variable.wifi_device_number =7;
				Global_Variable.Device_channel = '4';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "TV switch four is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], tv_switch_4_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "18";
				Global_Variable.wifi_device_number =7;
				Global_Variable.Device_channel = '4';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "TV switch four is off";
			}
		}



		for (int i=0;i<=4;i++){

			// Music sockets and switches use Device_number "19" with wifi_device_number 0,
			// channels '1' to '4'. music_switch_1 drives channel '3' and music_switch_2 drives
			// channel '4', which is why their replies say three and four.
			reply = search(strAryquestion[i], music_socket_1_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "19";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "music socket one is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], music_socket_1_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "19";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "music socket one is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], music_socket_2_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "19";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "music socket two is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], music_socket_2_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "19";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "music socket two is off";
			}
		}




		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], music_switch_1_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "19";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = '3';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "music switch three is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], music_switch_1_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "19";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = '3';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "music switch three is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], music_switch_2_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "19";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = '4';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "music switch four is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], music_switch_2_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "19";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = '4';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "music switch four is off";
			}
		}



		// curtain voice command code


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_1_open);
			if(reply.equalsIgnoreCase("ok")) {

				return "put your code for curtain 1 open";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_1_close);
			if(reply.equalsIgnoreCase("ok")) {

				return "put your code for curtain 1 close";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_1_stop);
			if(reply.equalsIgnoreCase("ok")) {

				return "put your code for curtain 1 stop";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_2_open);
			if(reply.equalsIgnoreCase("ok")) {

				return "put your code for curtain 2 open";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_2_close);
			if(reply.equalsIgnoreCase("ok")) {

				return "put your code for curtain 2 close";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_2_stop);
			if(reply.equalsIgnoreCase("ok")) {

				return "put your code for curtain 2 stop";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_3_open);
			if(reply.equalsIgnoreCase("ok")) {

				return "put your code for curtain3 open";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_3_close);
			if(reply.equalsIgnoreCase("ok")) {

				return "put your code for curtain 3 close";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_3_stop);
			if(reply.equalsIgnoreCase("ok")) {

				return "put your code for curtain 3 stop";
			}
		}

// curtain voice command code end here


		for (int i=0;i<=4;i++){

			// Power sockets are channels '1' and '2' of Device_number "20" with wifi_device_number
			// 8.
			reply = search(strAryquestion[i], power_socket_1_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "20";
				Global_Variable.wifi_device_number =8;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "power socket one is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], power_socket_1_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "20";
				Global_Variable.wifi_device_number =8;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "power socket one is off";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], power_socket_2_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "20";
				Global_Variable.wifi_device_number =8;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "power socket two is on";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], power_socket_2_off);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "20";
				Global_Variable.wifi_device_number =8;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'n';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "operation";
				return "power socket two is off";
			}
		}



// fan percentage voice command

		for (int i=0;i<=4;i++){

			// Fan speed commands reuse the Operation field to carry the level: 'a' 10%, 's' 25%,
			// 'f' 50%, 'h' 75% and 'k' 100%. Voice_operation is 1 for every level, so a speed
			// change is reported like an "on". Device_channel stays '1' for all four fans. In
			// these commands the fan is picked only by Device_variable ('f' or 'g') together with
			// the board.
			reply = search(strAryquestion[i], fan_10_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'a';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan one speed is 10%";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_25_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     's';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan one speed is 25%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_50_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'f';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan one speed is 50%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_75_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'h';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan one speed is 75%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_100_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'k';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan one speed is 100%";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_10_2);
			if(reply.equalsIgnoreCase("ok")) {
				// Fan two speed uses the same board "12" and channel '1' as fan one. It is set
				// apart only by Device_variable 'g' instead of 'f'.
				Global_Variable.Device_variable = 'g';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'a';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan two speed is 10%";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_25_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     's';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan two speed is 25%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_50_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'f';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan two speed is 50%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_75_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'h';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan two speed is 75%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_100_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'k';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan two speed is 100%";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_10_3);
			if(reply.equalsIgnoreCase("ok")) {
				// Speed commands for fans three and four go to board "42" with wifi_device_number
				// 2. They keep channel '1' and are separated by 'f' and 'g' as above.
				Global_Variable.Device_variable = 'f';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'a';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan three speed is 10%";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_25_3);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     's';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan three speed is 25%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_50_3);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'f';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan three speed is 50%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_75_3);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'h';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan three speed is 75%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_100_3);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'k';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan three speed is 100%";
			}
		}



		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_10_4);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'a';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan four speed is 10%";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_25_4);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     's';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan four speed is 25%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_50_4);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'f';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan four speed is 50%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_75_4);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'h';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan four speed is 75%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], fan_100_4);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'g';
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     'k';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "fan four speed is 100%";
			}
		}





// light % voice command code

		for (int i=0;i<=4;i++){

			// Dimmer levels use the same Operation letters as the fan speeds, from 'a' for 10% to
			// 'k' for 100%, on channel 'A', which addresses the whole module. Module 1 is
			// Device_number "11" and module 2 is "41", both with wifi_device_number 0.
			reply = search(strAryquestion[i], light_10_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "11";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     'a';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Dimmer module 1 brightness is 10%";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_25_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "11";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     's';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Dimmer module 1 brightness is 25%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_50_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "11";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     'f';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Dimmer module 1 brightness is 50%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_75_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "11";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     'h';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Dimmer module 1 brightness is 75%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_100_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "11";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     'k';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Dimmer module 1 brightness is 100%";
			}
		}




		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_10_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "41";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     'a';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Dimmer module 2 brightness is 10%";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_25_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "41";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     's';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Dimmer module 2 brightness is 25%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_50_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "41";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     'f';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Dimmer module 2 brightness is 50%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_75_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "41";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     'h';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Dimmer module 2 brightness is 75%";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_100_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "41";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     'k';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Dimmer module 2 brightness is 100%";
			}
		}


// light colour voice command code


		for (int i=0;i<=4;i++){

			// Colour commands put a digit char in Operation: '1' cool white, '2' warm white, '3'
			// natural white. These never overlap the on/off letters or the level letters, so one
			// field carries all three kinds of operation. Channel 'A' again targets the whole
			// module.
			reply = search(strAryquestion[i], light_cool_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "11";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     '1';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Lights module 1 colour changed to cool white";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_warm_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "11";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     '2';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Lights module 1 colour changed to warm white";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_mid_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "11";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     '3';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Lights module 1 colour changed to natural white";
			}
		}




		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_cool_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "41";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     '1';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Lights module 2 colour changed to cool white";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_warm_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "41";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     '2';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Lights module 2 colour changed to warm white";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], light_mid_2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "41";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = 'A';
				Global_Variable.Operation    =     '3';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";
				return "Lights module 2 colour changed to natural white";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], back_to_the_home_scree);
			if(reply.equalsIgnoreCase("ok")) {
				// Leaving for the home screen resets every device field to '0', "0" or 0. No value
				// from the last device command stays in Global_Variable after this.
				Global_Variable.Device_variable = '0';
				Global_Variable.Device_number = "0";
				Global_Variable.wifi_device_number =0;
				Global_Variable.Device_channel = '0';
				Global_Variable.Operation    =     '0';
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "back to the home screen";
				return "Good Bye";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], keep_quiet);
			if(reply.equalsIgnoreCase("ok")) {
				// Only Voice_operation and the type change here. The room, device and scene fields
				// keep whatever the previous command left in them.
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "keep quiet";
				return "ok...";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], ok_google);
			if(reply.equalsIgnoreCase("ok")) {
				// As with keep_quiet, the device fields are untouched, and Voice_operation 0 marks
				// that nothing is to be switched.
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "ok google";
				// A null voice_automation_name is printed as "null" by the concatenation.
				return "I am Home Automation. "+Global_Variable.voice_automation_name;
			}
		}
// scenario start
		for (int i=0;i<=4;i++){

			// Scenarios set Scene_mode 1 to 9 and leave the device fields as they were. Callers
			// should read Scene_mode only when the type is "scenario". The reply is built from the
			// scene_name with the same index.
			reply = search(strAryquestion[i], scenario1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "scenario";
				Global_Variable.Scene_mode = 1;
				return Global_Variable.scene_name_1+" scenario is completed";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], scenario2);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "scenario";
				Global_Variable.Scene_mode = 2;
				return Global_Variable.scene_name_2+" scenario is completed";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], scenario3);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "scenario";
				Global_Variable.Scene_mode = 3;
				return Global_Variable.scene_name_3+" scenario is completed";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], scenario4);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "scenario";
				Global_Variable.Scene_mode = 4;
				return Global_Variable.scene_name_4+" scenario is completed";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], scenario5);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "scenario";
				Global_Variable.Scene_mode = 5;
				return Global_Variable.scene_name_5+" scenario is completed";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], scenario6);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "scenario";
				Global_Variable.Scene_mode = 6;
				return Global_Variable.scene_name_6+" scenario is completed";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], scenario7);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "scenario";
				Global_Variable.Scene_mode = 7;
				return Global_Variable.scene_name_7+" scenario is completed";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], scenario8);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "scenario";
				Global_Variable.Scene_mode = 8;
				return Global_Variable.scene_name_8+" scenario is completed";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], scenario9);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "scenario";
				Global_Variable.Scene_mode = 9;
				return Global_Variable.scene_name_9+" scenario is completed";
			}
		}

// scenario end



          for (int i=0;i<=4;i++){

                    // Checked last, so a name phrase said together with any command runs the
                    // command instead. This list answers only when nothing else matched.
                    reply = search(strAryquestion[i], check_name);
                    if(reply.equalsIgnoreCase("ok")) {
						Global_Variable.voice_command_type = "check name";
                        return " How can i Help You ?" ;
                    }
          }

       // Reached only when no list matched any of the five words. voice_command_type is still ""
       // from the start of the call, and reply holds the result of the last search tried.
       return "sorry !!! i didn't understand";

    }



}
