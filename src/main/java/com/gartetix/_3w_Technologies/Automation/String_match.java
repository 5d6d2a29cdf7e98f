/*
 * Turns up to five speech-recognition candidates into one home-automation command. Each candidate
 * is compared against fixed phrase lists, ignoring case and whitespace, and the chosen room,
 * device, channel, operation or scene is written into static fields of Global_Variable before a
 * reply sentence is returned. get_string first fills every list through add_string_to_the_list,
 * then walks the lists in a fixed order, testing all five candidates against one list before
 * moving to the next, so the earliest list with any hit decides the outcome. search performs each
 * single comparison and answers "ok" or "no". When nothing matches, the only field changed is
 * voice_command_type, which is left blank.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.SuppressLint;
import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * Holds the lists of recognised phrases for rooms, lights and fans, and the get_string
 * method that matches spoken words against the phrase lists and sets the matching
 * device, room or scene settings.
 */
@SuppressLint("Registered")
public class String_match extends Application {

	/**
	 * Room-selection phrases for rooms 1 to 14. Each call to add_string_to_the_list appends nine
	 * phrases per room: three with the number as a word, three with digits, and three built from
	 * Global_Variable.room_name_N as it reads at that moment.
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
	/**
	 * Rooms 10 to 14 are the lists whose matches set Room_number to the letters 'A' to 'E' rather
	 * than a digit, so Room_number stays a single char across all fourteen rooms.
	 */
	ArrayList<String> select_room_10 = new ArrayList<String>();
	ArrayList<String> select_room_11 = new ArrayList<String>();
	ArrayList<String> select_room_12 = new ArrayList<String>();
	ArrayList<String> select_room_13 = new ArrayList<String>();
	ArrayList<String> select_room_14 = new ArrayList<String>();

	/**
	 * Default-room phrases, six per room. A match sets the same Room_number char as that room's
	 * select list but tags voice_command_type as "default room". search compares whole strings, so
	 * "select room one as default" never equals select_room_1's "select room one", and the select
	 * lists checked earlier cannot swallow these phrases.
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
	/**
	 * Phrases that clear the default room. A match writes Room_number '0', a char that none of the
	 * fourteen room blocks uses.
	 */
	ArrayList<String> Default_room_cancel = new ArrayList<String>();

	/**
	 * On/off phrase pairs for lights 1 to 8. All of them target Device_number "12" with
	 * wifi_device_number 1, and the light number becomes Device_channel directly, '1' to '8'.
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
	 * Lights 11 to 18 reuse channels '1' to '8', but on Device_number "42" with wifi_device_number
	 * 2; light 13, for example, becomes channel '3' of that board. No lists exist for lights 9 and
	 * 10.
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
	 * The two plain lists address all of board "12" at once through Device_channel 'A'. Phrases
	 * with no board suffix, or ending in "of s1" or "of b1", live here.
	 */
	ArrayList<String> light_all_on = new ArrayList<String>();
	ArrayList<String> light_all_off = new ArrayList<String>();
	/**
	 * The _s2 lists send the same channel 'A' to board "42" with wifi_device_number 2, and they
	 * hold only phrases ending in "of s2" or "of b2".
	 */
	ArrayList<String> light_all_on_s2 = new ArrayList<String>();
	ArrayList<String> light_all_off_s2 = new ArrayList<String>();

	/**
	 * Fan on/off lists. Fans 1 and 2 sit on board "12" and fans 3 and 4 on board "42". On each
	 * board the first fan uses Device_variable 'f' with channel '1' and the second uses 'g' with
	 * channel '2'.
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
	 * Four channels of board "14" with wifi_device_number 5. Channel 1 also answers to "AC"
	 * phrases and replies "air conditioner". Channels 3 and 4 answer to bed or AC socket one and
	 * two, and to AC switch three and four.
	 */
	ArrayList<String> bed_switch_1_on = new ArrayList<String>();
	ArrayList<String> bed_switch_1_off = new ArrayList<String>();
	ArrayList<String> bed_switch_2_on = new ArrayList<String>();
	ArrayList<String> bed_switch_2_off = new ArrayList<String>();
	ArrayList<String> bed_switch_3_on = new ArrayList<String>();
	ArrayList<String> bed_switch_3_off = new ArrayList<String>();
	ArrayList<String> bed_switch_4_on = new ArrayList<String>();
	ArrayList<String> bed_switch_4_off = new ArrayList<String>();

	/**
	 * Geyser, exhaust fan, bathroom light and bathroom socket are channels '1' to '4' of the board
	 * with Device_number "16" and wifi_device_number 6.
	 */
	ArrayList<String> geyser_on = new ArrayList<String>();
	ArrayList<String> geyser_off = new ArrayList<String>();
	/**
	 * Each device on this board also answers to a "bathroom switch N" phrase. For example, "switch
	 * on the bathroom switch 2" and "switch on the exhaust fan" both select channel '2'.
	 */
	ArrayList<String> exhaust_fan_on = new ArrayList<String>();
	ArrayList<String> exhaust_fan_off = new ArrayList<String>();
	ArrayList<String> bathroom_light_on = new ArrayList<String>();
	ArrayList<String> bathroom_light_off = new ArrayList<String>();
	ArrayList<String> bathroom_socket_on = new ArrayList<String>();
	ArrayList<String> bathroom_socket_off = new ArrayList<String>();

	/**
	 * TV sockets 1 and 2 and TV switches 3 and 4 are channels '1' to '4' of the board with
	 * Device_number "18" and wifi_device_number 7.
	 */
	ArrayList<String> tv_socket_1_on = new ArrayList<String>();
	ArrayList<String> tv_socket_1_off = new ArrayList<String>();
	/**
	 * The socket lists also accept "TV switch one" and "TV switch two", so spoken TV switch
	 * numbers 1 to 4 line up with channels '1' to '4'.
	 */
	ArrayList<String> tv_socket_2_on = new ArrayList<String>();
	ArrayList<String> tv_socket_2_off = new ArrayList<String>();
	ArrayList<String> tv_switch_3_on = new ArrayList<String>();
	ArrayList<String> tv_switch_3_off = new ArrayList<String>();
	ArrayList<String> tv_switch_4_on = new ArrayList<String>();
	ArrayList<String> tv_switch_4_off = new ArrayList<String>();

	/**
	 * Music sockets 1 and 2 and music switches 1 and 2 are channels '1' to '4' of the board with
	 * Device_number "19" and wifi_device_number 0.
	 */
	ArrayList<String> music_socket_1_on = new ArrayList<String>();
	ArrayList<String> music_socket_1_off = new ArrayList<String>();
	ArrayList<String> music_socket_2_on = new ArrayList<String>();
	ArrayList<String> music_socket_2_off = new ArrayList<String>();
	/**
	 * music_switch_1 and music_switch_2 drive channels '3' and '4' of board "19", and their
	 * replies name them switch three and switch four.
	 */
	ArrayList<String> music_switch_1_on = new ArrayList<String>();
	ArrayList<String> music_switch_1_off = new ArrayList<String>();
	ArrayList<String> music_switch_2_on = new ArrayList<String>();
	ArrayList<String> music_switch_2_off = new ArrayList<String>();

	/**
	 * Open, close and stop lists for curtains 1 to 3.
	 */
	ArrayList<String> curtain_1_open = new ArrayList<String>();
	ArrayList<String> curtain_1_close = new ArrayList<String>();
	ArrayList<String> curtain_1_stop = new ArrayList<String>();
	/**
	 * Each curtain is its own board, always on channel '1': curtain 1 is Device_number "27",
	 * curtain 2 is "28" and curtain 3 is "29". Open, close and stop become Operation '1', '2' and
	 * '3'.
	 */
	ArrayList<String> curtain_2_open = new ArrayList<String>();
	ArrayList<String> curtain_2_close = new ArrayList<String>();
	ArrayList<String> curtain_2_stop = new ArrayList<String>();
	ArrayList<String> curtain_3_open = new ArrayList<String>();
	ArrayList<String> curtain_3_close = new ArrayList<String>();
	ArrayList<String> curtain_3_stop = new ArrayList<String>();

	/**
	 * Power sockets 1 and 2 are channels '1' and '2' of the board with Device_number "20" and
	 * wifi_device_number 8.
	 */
	ArrayList<String> power_socket_1_on = new ArrayList<String>();
	ArrayList<String> power_socket_1_off = new ArrayList<String>();
	ArrayList<String> power_socket_2_on = new ArrayList<String>();
	ArrayList<String> power_socket_2_off = new ArrayList<String>();

	/**
	 * Fan speed lists, named fan_<percent>_<fan> for fans 1 to 4.
	 */
	ArrayList<String> fan_10_1 = new ArrayList<String>();
	ArrayList<String> fan_25_1 = new ArrayList<String>();
	ArrayList<String> fan_50_1 = new ArrayList<String>();
	ArrayList<String> fan_75_1 = new ArrayList<String>();
	ArrayList<String> fan_100_1 = new ArrayList<String>();
	/**
	 * A speed match uses the same Device_variable and board as that fan's on/off match, but every
	 * speed block sends channel '1'. Fans 2 and 4 are told apart from fans 1 and 3 only by
	 * Device_variable 'g' versus 'f'.
	 */
	ArrayList<String> fan_10_2 = new ArrayList<String>();
	ArrayList<String> fan_25_2 = new ArrayList<String>();
	ArrayList<String> fan_50_2 = new ArrayList<String>();
	ArrayList<String> fan_75_2 = new ArrayList<String>();
	ArrayList<String> fan_100_2 = new ArrayList<String>();
	ArrayList<String> fan_10_3 = new ArrayList<String>();
	ArrayList<String> fan_25_3 = new ArrayList<String>();
	ArrayList<String> fan_50_3 = new ArrayList<String>();
	ArrayList<String> fan_75_3 = new ArrayList<String>();
	ArrayList<String> fan_100_3 = new ArrayList<String>();
	ArrayList<String> fan_10_4 = new ArrayList<String>();
	ArrayList<String> fan_25_4 = new ArrayList<String>();
	ArrayList<String> fan_50_4 = new ArrayList<String>();
	ArrayList<String> fan_75_4 = new ArrayList<String>();
	ArrayList<String> fan_100_4 = new ArrayList<String>();

	/**
	 * Dimmer module brightness lists, named light_<percent>_<module>, then the cool, warm and
	 * natural (mid) white colour lists of modules 1 and 2.
	 */
	ArrayList<String> light_10_1 = new ArrayList<String>();
	/**
	 * Module 1 matches set Device_number "11" and module 2 matches set "41". Both use
	 * wifi_device_number 0 and Device_channel 'A'.
	 */
	ArrayList<String> light_25_1 = new ArrayList<String>();
	ArrayList<String> light_50_1 = new ArrayList<String>();
	ArrayList<String> light_75_1 = new ArrayList<String>();
	ArrayList<String> light_100_1 = new ArrayList<String>();
	/**
	 * Module 2's word-form phrases spell the number "to", as in "module to brightness 50%", so a
	 * transcript reading "module two brightness 50%" matches nothing in these lists.
	 */
	ArrayList<String> light_10_2 = new ArrayList<String>();
	ArrayList<String> light_25_2 = new ArrayList<String>();
	ArrayList<String> light_50_2 = new ArrayList<String>();
	ArrayList<String> light_75_2 = new ArrayList<String>();
	ArrayList<String> light_100_2 = new ArrayList<String>();
	/**
	 * Colour matches set Operation '1' for cool, '2' for warm and '3' for natural white. Curtains
	 * use the same digits for open, close and stop; only Device_number tells the commands apart.
	 */
	ArrayList<String> light_cool_1 = new ArrayList<String>();
	ArrayList<String> light_warm_1 = new ArrayList<String>();
	ArrayList<String> light_mid_1 = new ArrayList<String>();
	ArrayList<String> light_cool_2 = new ArrayList<String>();
	ArrayList<String> light_warm_2 = new ArrayList<String>();
	ArrayList<String> light_mid_2 = new ArrayList<String>();

	/**
	 * Phrases for leaving voice control, keeping quiet and the wake words.
	 */
	ArrayList<String> back_to_the_home_scree = new ArrayList<String>();
	/**
	 * A keep_quiet match writes only Voice_operation 0 and voice_command_type, leaving device and
	 * room fields as the last command left them.
	 */
	ArrayList<String> keep_quiet = new ArrayList<String>();
	/**
	 * Wake phrases. A match returns an introduction built from
	 * Global_Variable.voice_automation_name and sets voice_command_type to "ok google".
	 */
	ArrayList<String> ok_google = new ArrayList<String>();

	/**
	 * Scenario lists 1 to 9, which set Scene_mode 1 to 9.
	 */
	ArrayList<String> scenario1 = new ArrayList<String>();
	/**
	 * A scenario match sets Scene_mode to the list's number (1 to 9) and Voice_operation to 1.
	 * Device fields are not touched.
	 */
	ArrayList<String> scenario2 = new ArrayList<String>();
	ArrayList<String> scenario3 = new ArrayList<String>();
	ArrayList<String> scenario4 = new ArrayList<String>();
	ArrayList<String> scenario5 = new ArrayList<String>();
	ArrayList<String> scenario6 = new ArrayList<String>();
	ArrayList<String> scenario7 = new ArrayList<String>();
	ArrayList<String> scenario8 = new ArrayList<String>();
	ArrayList<String> scenario9 = new ArrayList<String>();

	/**
	 * Phrases that only call the assistant by its voice_automation_name.
	 */
	ArrayList<String> check_name = new ArrayList<String>();


	/**
	 * Holds the last answer from search, "ok" or "no". It is an instance field, so after
	 * get_string returns it still holds the result of the final comparison made.
	 */
	String reply;


	/**
	 * Finds the first phrase list, in the fixed order of the blocks below, that equals any of the
	 * five candidates. It writes that list's settings into Global_Variable and returns the spoken
	 * reply. Candidates must be non-null whenever the searched list has entries, because search
	 * calls replaceAll on them. With no match at all it returns the apology string, and
	 * voice_command_type stays blank.
	 */
	public String get_string(String s1,String s2,String s3,String s4,String s5)
	{

		// Cleared before any matching, because only a matching branch writes voice_command_type. A
		// caller can therefore detect a failed parse by its blank value instead of seeing the type
		// left over from the previous command.
		Global_Variable.voice_command_type = "";
		// Packing the candidates into an array lets every block loop over all five with one index.
		// Candidate order only breaks ties inside a single list, since a hit ends the method at
		// once.
		String[] strAryquestion = new String[]{s1, s2, s3, s4, s5};
		// The lists are filled on every call, so room, scene and assistant names changed in
		// Global_Variable since the last call are already in the phrases. Entries repeated by
		// earlier fills do not change any result: search stops at the first equal entry and
		// reports only found or not found.
		add_string_to_the_list();



        // Block order: select room, default room, lights, all-lights, fans, bed board, bathroom,
        // TV, music, curtains, power sockets, fan speeds, dimmer brightness, colours, exit, quiet,
        // wake words, scenes, name check. Each block tests s1 to s5 against one list. If s3 equals
        // a room 1 phrase and s1 equals a room 2 phrase, room 1 wins because its list comes first.
        for (int i=0;i<=4;i++){       // select room type voice command code start here

                    // search answers with the token "ok" on a hit and "no" otherwise; the
                    // equalsIgnoreCase below just tests for that token.
                    reply = search(strAryquestion[i], select_room_1);
                    if(reply.equalsIgnoreCase("ok")) {
                        // Room_number is a char. Rooms 1 to 9 use the digits '1' to '9'.
                        Global_Variable.Room_number = '1';
						// Written together with Room_number so the caller can tell a plain
						// selection from the "default room" branch below, which sets the same
						// Room_number values.
						Global_Variable.voice_command_type = "select room";
                        // The reply reads room_name_1 at return time. A null name still yields a
                        // reply, printing as "null" through string concatenation.
                        return Global_Variable.room_name_1+" is selected" ;
                    }
             }

		for (int i=0;i<=4;i++){

			// Same pattern as room 1. Room 2's phrases use "two" and "2", so neither "room to" nor
			// other homophones are accepted here, unlike Default_room_2 further down.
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
				// Room 10 is the first to use a letter. 'A' to 'E' cover rooms 10 to 14, so a
				// single char can name any of the fourteen rooms.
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
				// Room 14 ends the selection range at 'E'; no list in this method produces a
				// Room_number beyond it.
				Global_Variable.Room_number = 'E';
				Global_Variable.voice_command_type = "select room";
				return Global_Variable.room_name_14+" is selected" ;
			}
		}


        // select room type voice command code end here






		for (int i=0;i<=4;i++){       // default room type voice command code start here

			// Same fourteen rooms and same Room_number chars as the selection blocks, but tagged
			// "default room". These phrases all end in "as default", so none of them can equal a
			// selection phrase, which means the earlier blocks never intercept them.
			reply = search(strAryquestion[i], Default_room_1);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Room_number = '1';
				Global_Variable.voice_command_type = "default room";
				return Global_Variable.room_name_1+" is selected as default room" ;
			}
		}

		for (int i=0;i<=4;i++){

			// Default_room_2's word-form entries say "room to", so "select room to as default" and
			// "select room 2 as default" both land here, while "select room two as default"
			// matches no list.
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

			// Cancel is tested after all fourteen default rooms. Its phrases share no text with
			// them, so the order among these blocks has no effect on which one matches.
			reply = search(strAryquestion[i], Default_room_cancel);
			if(reply.equalsIgnoreCase("ok")) {
				// '0' lies outside the '1'-'9' and 'A'-'E' values the room blocks write, which
				// keeps a cancelled default distinct from every real room.
				Global_Variable.Room_number = '0';
				Global_Variable.voice_command_type = "default room";
				return "default room selection is canceled" ;
			}
		}

		// default room type voice command code end here

		for (int i=0;i<=4;i++){

			// Device blocks set up to seven fields together: Device_variable, Device_number,
			// wifi_device_number, Device_channel, Operation, Voice_operation and
			// voice_command_type. For "Switch On Light 1", search strips spaces to
			// "SwitchOnLight1", which equals "switchonlight1" ignoring case, so channel '1' of
			// board "12" is selected.
			reply = search(strAryquestion[i], light_1_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "12";
				Global_Variable.wifi_device_number =1;
				Global_Variable.Device_channel = '1';
				// On phrases pair Operation 'o' with Voice_operation 1, and off phrases pair 'n'
				// with 0. This pairing holds for every plain on/off block in the method.
				Global_Variable.Operation    =     'o';
				Global_Variable.Voice_operation = 1;
				Global_Variable.voice_command_type = "operation";

				return "light one is on";
			}
		}


		for (int i=0;i<=4;i++){

			// The on and off lists differ in the word "on" versus "off", so neither can shadow the
			// other whichever is checked first.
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
				// Lights 1 to 8 map one-to-one onto channels: light two becomes Device_channel '2'
				// on the same board "12".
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

			// Light 11 switches to board "42" and restarts at channel '1'. Whole-string equality
			// keeps it apart from light 1: "switchonthelight11" never equals "switchonthelight1",
			// whatever the lists' order.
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
				// Light 18 is channel '8' of board "42", the last channel of the second board,
				// mirroring light 8 on board "12".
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

			// Channel 'A' addresses all of board "12" at once. Phrases with no board suffix fall
			// here too, so "switch on all the lights" reaches only board "12".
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

				// Same as the block above but for board "42" with wifi_device_number 2. It is
				// reached only by the "of s2" and "of b2" phrases.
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

			// fan_1_on also holds the bare "switch on the fan", so a request with no fan number
			// always lands on fan 1.
			reply = search(strAryquestion[i], fan_1_on);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'f';
				// In fan blocks Voice_operation is written before Device_number. The order carries
				// no meaning: all are plain static stores and the method returns straight after.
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
				// Fan 2 shares board "12" with fan 1 but uses Device_variable 'g' and channel '2'.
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
				// Fan 3 repeats fan 1's 'f' and channel '1', on board "42" instead. Device_number
				// alone separates the two.
				Global_Variable.Device_variable = 'f';
				Global_Variable.Voice_operation = 1;
				Global_Variable.Device_number = "42";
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
				Global_Variable.Device_number = "42";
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
				// Fan 4 mirrors fan 2, with 'g' and channel '2', but on board "42" with
				// wifi_device_number 2.
				Global_Variable.Device_variable = 'g';
				Global_Variable.Voice_operation = 1;
				Global_Variable.Device_number = "42";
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
				Global_Variable.Device_number = "42";
				Global_Variable.wifi_device_number =2;
				Global_Variable.Device_channel = '2';
				Global_Variable.Operation    =     'n';
				Global_Variable.voice_command_type = "operation";
				return "fan four is off";
			}
		}


		for (int i=0;i<=4;i++){

			// Bed board "14", wifi_device_number 5, channel 1. Its list also takes "switch on the
			// AC", which is why the reply names the air conditioner.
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

			// Channel 2 of the bed board answers to "AC light" and "AC switch 2/two" as well as
			// "bed switch two".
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

			// Channel 3 takes bed or AC socket one phrases. The capital S in "AC Switch three"
			// does not matter, because the comparison ignores case.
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

			// Channel 4 is the last of the bed board, reached through socket two or AC switch four
			// phrases.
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

			// Bathroom board "16", wifi_device_number 6. The reply names both the device and the
			// switch number, since either kind of phrase leads here.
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

			// Exhaust fan is channel '2' of the bathroom board. It uses Device_variable 'l' like
			// the other plain switches, not the 'f'/'g' of the ceiling fans.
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

			// Bathroom light is channel '3' of board "16", also reachable through "bathroom switch
			// 3/three".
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

			// Bathroom socket is channel '4', the last channel of board "16".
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

			// TV board "18", wifi_device_number 7. Socket one is channel '1'.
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

			// Socket two is channel '2' of the TV board, also reached through "TV switch two".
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

			// TV switch three is channel '3'. Its list has only four phrases and no socket alias.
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

			// TV switch four is channel '4', the last of board "18".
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

			// Music board "19" with wifi_device_number 0. Socket one is channel '1'.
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

			// Music socket two is channel '2' of board "19".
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

			// music_switch_1 writes channel '3', following the two socket channels on the same
			// board.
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

			// music_switch_2 writes channel '4', the last of board "19".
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

			// Curtain blocks put a digit in Operation ('1' open, '2' close, '3' stop) and do not
			// assign Voice_operation, so that field keeps whatever the previous command stored.
			reply = search(strAryquestion[i], curtain_1_open);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "27";
				Global_Variable.wifi_device_number =9;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     '1';
				Global_Variable.voice_command_type = "operation";
				return "curtain one is open";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_1_close);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "27";
				Global_Variable.wifi_device_number =9;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     '2';
				Global_Variable.voice_command_type = "operation";
				return "curtain one is closed";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_1_stop);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "27";
				Global_Variable.wifi_device_number =9;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     '3';
				Global_Variable.voice_command_type = "operation";
				return "curtain one is stopped";
			}
		}



		for (int i=0;i<=4;i++){

			// Curtain 2 has its own board "28" with wifi_device_number 10, still on channel '1'.
			reply = search(strAryquestion[i], curtain_2_open);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "28";
				Global_Variable.wifi_device_number =10;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     '1';
				Global_Variable.voice_command_type = "operation";
				return "curtain two is open";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_2_close);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "28";
				Global_Variable.wifi_device_number =10;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     '2';
				Global_Variable.voice_command_type = "operation";
				return "curtain two is closed";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_2_stop);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "28";
				Global_Variable.wifi_device_number =10;
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     '3';
				Global_Variable.voice_command_type = "operation";
				return "curtain two is stopped";
			}
		}



		for (int i=0;i<=4;i++){

			// Curtain 3 is board "29", channel '1'. It shares the open/close/stop digits with the
			// other curtains.
			reply = search(strAryquestion[i], curtain_3_open);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "29";
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     '1';
				Global_Variable.voice_command_type = "operation";
				return "curtain three is open";
			}
		}


		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_3_close);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "29";
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     '2';
				Global_Variable.voice_command_type = "operation";
				return "curtain three is closed";
			}
		}

		for (int i=0;i<=4;i++){

			reply = search(strAryquestion[i], curtain_3_stop);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Device_variable = 'l';
				Global_Variable.Device_number = "29";
				Global_Variable.Device_channel = '1';
				Global_Variable.Operation    =     '3';
				Global_Variable.voice_command_type = "operation";
				return "curtain three is stopped";
			}
		}

// curtain voice command code end here


		for (int i=0;i<=4;i++){

			// Power board "20", wifi_device_number 8. Sockets 1 and 2 are channels '1' and '2'.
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

			// Socket two is channel '2' of the power board; the on/off pairing of 'o'/1 and 'n'/0
			// is the same as for the switch boards.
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

			// Fan speed blocks encode the level in Operation: 10% is 'a', 25% is 's', 50% is 'f',
			// 75% is 'h' and 100% is 'k'. Voice_operation is 1 for every level.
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

			// A transcript of "ceiling fan one 25 %", with a space before the percent sign, still
			// matches: stripping gives "ceilingfanone25%", equal to the stored entry.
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
				// Fan 2 speeds use Device_variable 'g' on board "12", yet channel '1', like all
				// speed blocks.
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

			// Fan 3 speeds go to board "42" with 'f'. The same 'a'/'s'/'f'/'h'/'k' codes select
			// the level.
			reply = search(strAryquestion[i], fan_10_3);
			if(reply.equalsIgnoreCase("ok")) {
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

			// Fan 4 speeds combine 'g' with board "42". Channel '1' is kept here as in the other
			// speed blocks.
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

			// Dimmer module 1 is board "11" with channel 'A'. The brightness codes are the same
			// letters the fan speeds use: 10% 'a' through 100% 'k'.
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

			// Module 2 is board "41". Apart from Device_number, its five blocks are identical to
			// module 1's.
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

			// Colour blocks reuse Device_number "11"/"41" and channel 'A' but put '1', '2' or '3'
			// in Operation for cool, warm or natural white.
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

			// Module 2 colours accept "module 2" or "module to" in the phrase, matching the module
			// 2 brightness wording.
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

			// Exit resets Device_variable, Device_channel and Operation to '0', Device_number to
			// "0" and the two numeric fields to 0, so no device selection survives the goodbye.
			reply = search(strAryquestion[i], back_to_the_home_scree);
			if(reply.equalsIgnoreCase("ok")) {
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

			// Checked after every device list. A "keep quiet" transcript matches only here, and
			// Room_number, Device_number and the other device fields stay as they were.
			reply = search(strAryquestion[i], keep_quiet);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "keep quiet";
				return "ok...";
			}
		}

		for (int i=0;i<=4;i++){

			// Wake phrases answer with a fixed introduction plus voice_automation_name, and
			// Voice_operation is set to 0.
			reply = search(strAryquestion[i], ok_google);
			if(reply.equalsIgnoreCase("ok")) {
				Global_Variable.Voice_operation = 0;
				Global_Variable.voice_command_type = "ok google";
				return "I am Home Automation. "+Global_Variable.voice_automation_name;
			}
		}
// scenario start
		for (int i=0;i<=4;i++){

			// Each scenario block records only Scene_mode and Voice_operation 1. The reply is
			// built from scene_name_N as it reads at return time.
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

                    // The name check runs last, so a phrase that is just the assistant's name
                    // reaches here only if no earlier list holds the same text.
                    reply = search(strAryquestion[i], check_name);
                    if(reply.equalsIgnoreCase("ok")) {
						Global_Variable.voice_command_type = "check name";
                        return " How can i Help You ?" ;
                    }
          }

       // Reached only when none of the five candidates equals an entry in any list.
       // Global_Variable keeps everything from the previous command except the blank
       // voice_command_type.
       return "sorry !!! i didn't understand";

    }



	/**
	 * Appends the phrase set for every command to its list, using names from Global_Variable at
	 * call time. Nothing clears the lists first, and get_string calls this at the start of every
	 * parse.
	 */
	public void add_string_to_the_list()
	{
		// Room phrases come in three verbs ("select", "go to", "come in"), each with the word
		// number, the digit, and the stored room name.
		select_room_1.add("select room one");
		select_room_1.add("go to room one");
		select_room_1.add("come in room one");
		select_room_1.add("select room 1");
		select_room_1.add("go to room 1");
		select_room_1.add("come in room 1");
		// The stored room name is concatenated at fill time. If room_name_1 is null the entry
		// reads "select null", since concatenation turns null into "null".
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

		// Default phrases use two verbs, "select" and "set", with word, digit and room-name forms,
		// each ending in " as default".
		Default_room_1.add("select room one as default");
		Default_room_1.add("set room one as default");
		Default_room_1.add("select room 1 as default");
		Default_room_1.add("set room 1 as default");
		Default_room_1.add("select "+Global_Variable.room_name_1+" as default");
		Default_room_1.add("set "+Global_Variable.room_name_1+" as default");

		// Room 2's word form is written "to", so these entries match transcripts reading "room to"
		// rather than "room two".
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

		// Either phrase clears the default room; there is no room-specific cancel.
		Default_room_cancel.add("cancel default room");
		Default_room_cancel.add("delete default room");


		// Each light gets eight phrases: with and without "the", word and digit numbers, and
		// "please" before or after. "switch on light one please" is not among them, so that
		// wording finds no match.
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

		// Lights 11 to 18 follow the same eight-phrase pattern. Because whitespace is stripped,
		// "light 11" and "light eleven" stay distinct from "light 1" and "light one".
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
		light_16_off.add("switch off light sixteen");
		light_16_off.add("switch off light 16");
		light_16_off.add("switch off the light sixteen please");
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

		// Unsuffixed phrases and those naming s1 or b1 all go to board "12". "switch all the
		// lights on of s1" is stored as written, word order included.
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

		// Only suffixed phrases exist for the second board, so board "42" cannot be addressed as a
		// whole without naming s2 or b2.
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

		// The last two entries carry no fan number. Since fan_1_on is searched before the other
		// fan lists, "switch on the fan" always means fan 1.
		fan_1_on.add("switch on the fan one");
		fan_1_on.add("switch on the fan 1");
		fan_1_on.add("switch on the fan one please");
		fan_1_on.add("switch on the fan 1 please");
		fan_1_on.add("please switch on the fan 1");
		fan_1_on.add("please switch on the fan one");
		fan_1_on.add("please switch on the fan");
		fan_1_on.add("switch on the fan");

		// fan_1_off mirrors fan_1_on, including the unnumbered "switch off the fan".
		fan_1_off.add("switch off the fan one");
		fan_1_off.add("switch off the fan 1");
		fan_1_off.add("switch off the fan one please");
		fan_1_off.add("switch off the fan 1 please");
		fan_1_off.add("please switch off the fan 1");
		fan_1_off.add("please switch off the fan one");
		fan_1_off.add("please switch off the fan");
		fan_1_off.add("switch off the fan");

		// Fans 2 to 4 get six phrases each and no unnumbered form, and their word forms are "two",
		// "three" and "four".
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

		// "please switch on the AC" is added twice. The repeat changes nothing, because search
		// stops at the first equal entry.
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
		// "switch on the AC light" points to channel 2 of the bed board, not to any light list.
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

		// Socket one of the bed board is channel 3. Mixed case such as "AC Switch three" is
		// harmless because matching ignores case.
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

		// Socket two and "AC switch four" both point to channel 4 of the bed board.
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

		// Each bathroom device has a name phrase and a "bathroom switch N" phrase, with and
		// without "please", in word and digit form: six entries per list.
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

		// TV sockets 1 and 2 also accept "TV switch" wording, so "TV switch 1" through "TV switch
		// 4" cover channels 1 to 4 across the four lists.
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
		// The trailing space in this entry does not matter: search strips all whitespace from both
		// sides before comparing.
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

		// Curtain phrases use "open", "close" and "stop" verbs, optionally prefixed by "please",
		// with word and digit numbers.
		curtain_1_open.add("open the curtain one");
		curtain_1_open.add("open the curtain 1");
		curtain_1_open.add("please open the curtain one");
		curtain_1_open.add("please open the curtain 1");

		curtain_1_close.add("close the curtain one");
		curtain_1_close.add("close the curtain 1");
		curtain_1_close.add("please close the curtain one");
		curtain_1_close.add("please close the curtain 1");

		curtain_1_stop.add("stop the curtain one");
		// This entry omits "the", unlike its neighbours, so both "stop curtain 1" and "stop the
		// curtain one" reach curtain 1's stop.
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

		// Power socket phrases: four per state, digit and word forms, with or without "please".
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

		// "speed one" to "speed five" stand for 10%, 25%, 50%, 75% and 100%, so "ceiling fan 1
		// speed 3" lands in fan_50_1.
		fan_10_1.add("ceiling fan one 10%");
		fan_10_1.add("ceiling fan 1 10%");
		fan_10_1.add("ceiling fan 1 speed 10%");
		fan_10_1.add("ceiling fan one speed 10%");
		fan_10_1.add("ceiling fan 1 speed one");
		fan_10_1.add("ceiling fan 1 speed 1");
		fan_10_1.add("ceiling fan one speed one");
		fan_10_1.add("ceiling fan one speed 1");

		// The unnumbered "ceiling fan speed 10%" lives only in fan 1's list, so without a fan
		// number the speed goes to fan 1.
		fan_10_1.add("ceiling fan speed 10%");
		fan_10_1.add("fan 1 speed 10%");
		fan_10_1.add("fan one speed 10%");
		fan_10_1.add("fan 1 speed one");
		fan_10_1.add("fan 1 speed 1");

		// Stored with a space before "%"; after whitespace stripping it equals "ceiling fan one
		// 25%".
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

		// Full speed is spoken as "hundred percent". Fan 1 alone also accepts "ceiling fan speed
		// 100%" in digits.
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

		// Fan 2's word form is spelled "to", as in "ceiling fan to speed 2". Input with "fan two"
		// matches none of these entries.
		fan_10_2.add("ceiling fan to 10%");
		fan_10_2.add("ceiling fan 2 10%");
		fan_10_2.add("ceiling fan 2 speed 10%");
		fan_10_2.add("ceiling fan to speed 10%");
		fan_10_2.add("ceiling fan 2 speed one");
		fan_10_2.add("ceiling fan 2 speed 1");
		fan_10_2.add("ceiling fan to speed one");
		fan_10_2.add("ceiling fan to speed 1");

		// The short "fan ..." forms for fan 2 likewise use "to" or "2", so "fan two speed 10%" has
		// no entry.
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

		// Fan 3 lists use "three" and "3", following the same twelve-phrase layout as fan 1
		// without the unnumbered forms.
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

		// Fan 4 lists use "four" and "4". Note "ceiling fan 4 speed four" means fan 4 at 75%, not
		// a fourth fan number.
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

		// "module brightness 10%" and "light module brightness 10%" carry no module number and sit
		// only in module 1's lists, so they always address module 1.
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

		// Module 1 full brightness accepts both "hundred percent" and "100%" wording.
		light_100_1.add("module 1 brightness hundred percent");
		light_100_1.add("module one brightness hundred percent");
		light_100_1.add("module 1 brightness 100%");
		light_100_1.add("module one brightness 100%");
		light_100_1.add("module brightness 100%");
		light_100_1.add("light module one brightness 100%");
		light_100_1.add("light module 1 brightness 100%");
		light_100_1.add("light module brightness 100%");

		// Module 2 entries use "2", "to" or, with "light module", "two". They have no unnumbered
		// forms.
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

		// Colour phrases name the colour first and the module last, e.g. "light colour warm white
		// module to" for module 2.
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

		// Exit phrases include two built from voice_automation_name at fill time, such as "goodbye
		// " followed by the name.
		back_to_the_home_scree.add("go back to the home screen");
		back_to_the_home_scree.add("stop voice automation");
		back_to_the_home_scree.add("over to google");
		back_to_the_home_scree.add("stop automation");
		back_to_the_home_scree.add("bye bye automation");
		back_to_the_home_scree.add("goodbye automation");
		back_to_the_home_scree.add("goodbye "+Global_Variable.voice_automation_name);
		back_to_the_home_scree.add("bye bye "+Global_Variable.voice_automation_name);

		// Besides fixed phrases, four entries prefix voice_automation_name, so the name plus "keep
		// quiet" also matches here.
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

		// Fixed wake phrases; none depends on Global_Variable, so this list is the same on every
		// fill apart from repeats.
		ok_google.add("ok google");
		ok_google.add("hey google");
		ok_google.add("hi alexa");
		ok_google.add("alexa");
		ok_google.add("hi siri");
		ok_google.add("hey siri");

		// Each scene has four fixed "execute" phrases plus two built from its scene name: one
		// followed by " Automation" and one followed by the assistant's name.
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

		// The name alone, or preceded by "hello", "hi" or "ok", counts as a name check.
		check_name.add("hello "+Global_Variable.voice_automation_name);
		check_name.add("hi "+Global_Variable.voice_automation_name);
		check_name.add("ok "+Global_Variable.voice_automation_name);
		check_name.add(Global_Variable.voice_automation_name);
	}

	/**
	 * Reports whether searchStr equals any entry of aList after all whitespace is removed from
	 * both and case is ignored, returning "ok" or "no". An empty list returns "no" without reading
	 * searchStr; otherwise a null searchStr throws NullPointerException at replaceAll. Entries are
	 * never null here, because every one is a literal or a concatenation.
	 */
	public static String search(String searchStr, ArrayList<String> aList)
	{

		// Set once an equal entry is found; it is what lets the code below tell "found at position
		// N" from "ran off the end".
		boolean Pos = false;
		// Counts entries examined, starting from 1, so after a hit it holds the match's position.
		int offset = 0;

		//Iterate through the ArrayList using Iterator
		Iterator<String> iter = aList.iterator();
		// Linear scan: for "go to room 3" against select_room_3, the fifth entry equals it and the
		// loop stops with offset 5.
		while(iter.hasNext())
		{
			// Incremented before the comparison, so the first entry examined is position 1 and 0
			// stays free to mean not found.
			offset++;
			// "\\s+" matches runs of spaces, tabs and line breaks, so "Go  To Room3" becomes
			// "GoToRoom3" and equals "gotoroom3" ignoring case.
			String str = iter.next();
			// match ignoring whitespace and case
			if (str.replaceAll("\\s+", "").equalsIgnoreCase(searchStr.replaceAll("\\s+", "")))
			{
				// Breaking here stops further matching, so later duplicates of the same phrase are
				// never compared.
				Pos = true;
				break;
			}
		}

		if (!Pos) {offset = 0;} // offset is the 1-based position of the match, 0 when none
		// After the reset above, offset is 0 exactly when no entry matched, including when the
		// list is empty.
		if( offset == 0)
		{System.out.println(searchStr+" City not found");
			// get_string treats anything but "ok" as a miss and moves to the next candidate.
			return "no";
		}
		else{
			// Each lookup prints to standard output with the 1-based position, e.g. position 5 for
			// the room 3 example.
			System.out.println(searchStr + " City Found in position : "+ offset );
			return "ok";
		}
	}

}
