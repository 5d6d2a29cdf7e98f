/*
 * Sets up the voice screen from stored settings, then waits for the speech recogniser. When
 * results return, up to five alternatives go to String_match, whose reply is shown and spoken.
 * Global_Variable.voice_command_type then picks the action: a device frame sent by Send_Command on
 * a worker thread, a scene run through the hidden scene_runner, a change of selected or default
 * room, or a return to the home screen. The settings controls write the voice row back through
 * save_voice_row. Changing the address mode also reloads the settings so Global_Variable points at
 * the chosen address.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

/**
 * Voice control screen. It loads what String_match and the sends read (product mode, the voice
 * row, room and scene names, the assistant's name), hands the recognised words to String_match,
 * shows and speaks its reply and carries out the command. The voice row (id 1) holds the address
 * mode (1 local, 2 public), whether this screen opens at start (1) and the default room.
 */
public class Voice_Control_Fragment extends Fragment {

    /**
     * Request code passed to the recogniser and checked in onActivityResult so that other results
     * are ignored.
     */
    static final int SPEECH_REQUEST = 100;
    DatabaseCreation myDb;
    TextView heard_text, reply_text;
    CheckBox open_at_start;
    RadioGroup voice_ip_mode;
    EditText assistant_name;
    TextToSpeech textToSpeech;
    /**
     * Runs the scenes: a Scenario_Fragment added without a view container.
     */
    Scenario_Fragment scene_runner;
    /**
     * Defaults used when the voice row does not exist yet: local addressing and not opening at
     * start.
     */
    int ip_mode = 1, default_application = 0;
    /**
     * Default room before load_settings runs; '0' means no default room.
     */
    char default_room = '1';
    /**
     * The room a command that names none goes to: the last chosen by "go to ...", by a default
     * room, or at start by the stored default ('0' stored is no default). Scenes leave it alone.
     */
    char selected_room;
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    public Voice_Control_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.voice_control_fragment, container, false);
        myDb = new DatabaseCreation(getActivity());
        heard_text = (TextView) view.findViewById(R.id.heard_text);
        reply_text = (TextView) view.findViewById(R.id.reply_text);
        open_at_start = (CheckBox) view.findViewById(R.id.open_at_start);
        voice_ip_mode = (RadioGroup) view.findViewById(R.id.voice_ip_mode);
        assistant_name = (EditText) view.findViewById(R.id.assistant_name);
        load_settings();
        // Must follow load_settings, which sets default_room from the voice row. With no default,
        // the current Global_Variable.Room_number is used.
        selected_room = default_room != '0' ? default_room : Global_Variable.Room_number;

        // Controls are set before their listeners are attached below, so setting them here writes
        // nothing back.
        open_at_start.setChecked(default_application == 1);
        voice_ip_mode.check(ip_mode == 2 ? R.id.voice_public : R.id.voice_local);
        assistant_name.setText(Global_Variable.voice_automation_name);
        open_at_start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The click arrives after the box toggles, so the saved flag is its new state.
                default_application = open_at_start.isChecked() ? 1 : 0;
                save_voice_row();
            }
        });
        voice_ip_mode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Saves first, then reloads, so load_settings reads the new mode and sets the
                // matching address in Global_Variable.
                ip_mode = checkedId == R.id.voice_public ? 2 : 1;
                save_voice_row();
                load_settings();
            }
        });
        ((Button) view.findViewById(R.id.save_name)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Global_Variable.voice_automation_name = assistant_name.getText().toString();
                // Name row 1 is updated when present and inserted otherwise.
                if (myDb.exist_Voice_name_name(1) == 1) {
                    myDb.update_Voice_name_name(1, Global_Variable.voice_automation_name);
                } else {
                    myDb.insert_Voice_name_name(1, Global_Variable.voice_automation_name);
                }
            }
        });
        ((Button) view.findViewById(R.id.speak)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // Up to five alternatives, matching the five words String_match takes.
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
                try {
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult. Without a recogniser, only a toast is shown.
                    startActivityForResult(intent, SPEECH_REQUEST);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "Speech recognition is not available", Toast.LENGTH_LONG).show();
                }
            }
        });
        ((Button) view.findViewById(R.id.command_list)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                show(new Voice_command_list_fragment());
            }
        });
        ((Button) view.findViewById(R.id.automation_home)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                show(new AutomationActivity_Fragment());
            }
        });

        // Built with the application context and no init listener; it is released in onDestroy.
        textToSpeech = new TextToSpeech(getActivity().getApplicationContext(), null);
        scene_runner = new Scenario_Fragment();
        // Added without a container or view, only so its MyClientTask can run scenes from this
        // screen; as a child fragment it goes away with this one.
        getChildFragmentManager().beginTransaction().add(scene_runner, "scene_runner").commit();
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine created in onCreateView.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    /**
     * Loads product mode, the voice row, room and scene names and the assistant's name into
     * Global_Variable, and the address of the chosen mode.
     */
    void load_settings() {
        // Column 1 "yes" gives wifi mode 1 and "no" gives 2; any other value leaves the mode as it
        // was.
        Cursor res = myDb.get_mode();
        while (res.moveToNext()) {
            if (res.getString(1).equals("yes")) {
                Global_Variable.gateway_wifi_mode = 1;
            }
            if (res.getString(1).equals("no")) {
                Global_Variable.gateway_wifi_mode = 2;
            }
        }
        res = myDb.get_Voice_ip_mode();
        while (res.moveToNext()) {
            ip_mode = res.getInt(1);
            default_application = res.getInt(2);
            // The room is read as a number and cast, so a stored 49 comes back as '1'. With
            // several rows, the last one wins.
            default_room = (char) res.getDouble(3);
        }
        // Public mode takes the address and port from the stored IP row; local mode asks
        // AutomationActivity_Fragment for the local address.
        if (ip_mode == 2) {
            Global_Variable.local_public_mode = 2;
            res = myDb.get_ip();
            while (res.moveToNext()) {
                Global_Variable.ipaddress = res.getString(1);
                Global_Variable.port_number = res.getInt(2);
            }
        } else {
            Global_Variable.local_public_mode = 1;
            AutomationActivity_Fragment.getipAddress(getActivity());
        }
        res = myDb.getData();
        while (res.moveToNext()) {
            String name = res.getString(1);
            // Room ids 1 to 14 fill the room names; any other id is ignored.
            switch (res.getInt(0)) {
                case 1: Global_Variable.room_name_1 = name; break;
                case 2: Global_Variable.room_name_2 = name; break;
                case 3: Global_Variable.room_name_3 = name; break;
                case 4: Global_Variable.room_name_4 = name; break;
                case 5: Global_Variable.room_name_5 = name; break;
                case 6: Global_Variable.room_name_6 = name; break;
                case 7: Global_Variable.room_name_7 = name; break;
                case 8: Global_Variable.room_name_8 = name; break;
                case 9: Global_Variable.room_name_9 = name; break;
                case 10: Global_Variable.room_name_10 = name; break;
                case 11: Global_Variable.room_name_11 = name; break;
                case 12: Global_Variable.room_name_12 = name; break;
                case 13: Global_Variable.room_name_13 = name; break;
                case 14: Global_Variable.room_name_14 = name; break;
            }
        }
        res = myDb.getName();
        while (res.moveToNext()) {
            String name = res.getString(1);
            // Scene ids 1 to 9 fill the scene names; any other id is ignored.
            switch (res.getInt(0)) {
                case 1: Global_Variable.scene_name_1 = name; break;
                case 2: Global_Variable.scene_name_2 = name; break;
                case 3: Global_Variable.scene_name_3 = name; break;
                case 4: Global_Variable.scene_name_4 = name; break;
                case 5: Global_Variable.scene_name_5 = name; break;
                case 6: Global_Variable.scene_name_6 = name; break;
                case 7: Global_Variable.scene_name_7 = name; break;
                case 8: Global_Variable.scene_name_8 = name; break;
                case 9: Global_Variable.scene_name_9 = name; break;
            }
        }
        res = myDb.get_Voice_name_name();
        while (res.moveToNext()) {
            Global_Variable.voice_automation_name = res.getString(1);
        }
    }

    void save_voice_row() {
        // Row 1 is the only voice row this screen writes.
        if (myDb.exist_Voice_ip_mode(1) == 1) {
            myDb.update_Voice_ip_mode(1, ip_mode, default_application, default_room);
        } else {
            myDb.insert_Voice_ip_mode(1, ip_mode, default_application, default_room);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled recognitions, other request codes and missing data leave the screen unchanged.
        if (requestCode != SPEECH_REQUEST || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> heard = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // Padded with empty strings so String_match always gets five arguments, even with fewer or
        // no results; results past five are dropped.
        String[] words = {"", "", "", "", ""};
        for (int i = 0; heard != null && i < heard.size() && i < 5; i++) {
            words[i] = heard.get(i);
        }
        String reply = new String_match().get_string(words[0], words[1], words[2], words[3], words[4]);
        heard_text.setText(words[0]);
        reply_text.setText(reply);
        // QUEUE_FLUSH drops any reply still being spoken.
        textToSpeech.speak(reply, TextToSpeech.QUEUE_FLUSH, null);

        // The branches test the command type in Global_Variable as it stands after get_string; a
        // type matching none leaves only the reply shown and spoken.
        if (Global_Variable.voice_command_type.equals("operation")) {
            // The frame is built from Global_Variable.Room_number, so that is set to the selected
            // room first.
            Global_Variable.Room_number = selected_room;
            new Send_Command().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        if (Global_Variable.voice_command_type.equals("scenario")) {
            // Scenes run through scene_runner and do not change selected_room.
            scene_runner.new MyClientTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        if (Global_Variable.voice_command_type.equals("select room")) {
            // Keeps the room just named so later commands that name none go there.
            selected_room = Global_Variable.Room_number;
        }
        if (Global_Variable.voice_command_type.equals("default room")) {
            default_room = Global_Variable.Room_number;
            // A new default of '0' clears the default but keeps the current selection; the row is
            // saved either way.
            selected_room = default_room != '0' ? default_room : selected_room;
            save_voice_row();
        }
        if (Global_Variable.voice_command_type.equals("back to the home screen")) {
            show(new AutomationActivity_Fragment());
        }
    }

    void show(Fragment next) {
        fr = next;
        fm = getFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        // Replaces the activity's main container; no back stack entry is added.
        fragmentTransaction.replace(R.id.activity_automation_fragment_container, fr);
        fragmentTransaction.commit();
    }

    /**
     * Sends the device command String_match set up, framed as the device screens frame theirs.
     */
    class Send_Command extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... arg0) {
            Set_IP_Port set_ip_port = new Set_IP_Port();
            set_ip_port.ip_port_set();
            // The room and device fields are joined with @ and # markers; with room '2' and the
            // other four fields a, b, c and d, the frame is @2#@abc#d.
            String msgToServer = "@" + Global_Variable.Room_number + "#@" + Global_Variable.Device_variable
                    + Global_Variable.Device_channel + Global_Variable.Operation + "#" + Global_Variable.Device_number;
            Socket socket = new Socket();
            try {
                // Both the connect and each read give up after 4 seconds.
                socket.setSoTimeout(4000);
                socket.connect(new InetSocketAddress(Global_Variable.ipaddress, Global_Variable.port_number), 4000);
                // writeUTF sends a two-byte length before the text, and readUTF expects the
                // gateway's reply framed the same way.
                new DataOutputStream(socket.getOutputStream()).writeUTF(msgToServer);
                return new DataInputStream(socket.getInputStream()).readUTF();
            } catch (IOException e) {
                // null marks a failed exchange for onPostExecute.
                return null;
            } finally {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPostExecute(String response) {
            // isAdded keeps the toast from running once the fragment has left its activity, when
            // getActivity would be null.
            if (response == null && isAdded()) {
                Toast.makeText(getActivity(), "Please Check Your Connection", Toast.LENGTH_LONG).show();
            }
        }
    }
}
