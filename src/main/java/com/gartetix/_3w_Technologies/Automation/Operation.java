/*
 * Drives one room's control screen. On creation it reads the password settings, theme, gateway
 * mode, room name and per-device enable flags from DatabaseCreation, then shows only the device
 * buttons and frames those flags allow. Each device button stores that device's identifiers in
 * Global_Variable, highlights its frame, refreshes the IP/port text and swaps the matching
 * fragment into the shared container. The power button instead sends one all-off frame for the
 * room over a short-lived socket on a background thread. The room comes from the static
 * Global_Variable.Room_number, which is read when the activity object is built, so it has to be
 * set before this activity is launched.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Activity for a single room. The int fields mirror one row of the device-mode table and decide
 * which controls appear. fr, fm and fragmentTransaction are reused by every listener that swaps
 * the fragment container.
 */
public class Operation extends Activity {

    Button powerbutton;
    Button device_settings, home, scenario;
    Button lightbutton, fanbutton, acbutton, geyserbutton, tvbutton, musicbutton, curtainbutton1,
            curtainbutton2,curtainbutton3,socketbutton,light2_button,fan2_button;
    TextView textview, device_textview, ip_port_text;
    RelativeLayout theme ;
    FrameLayout light_frame, fan_frame, ac_frame, geyser_frame, tv_frame,light2_frame,fan2_frame,
            music_frame, socket_frame, curtain1_frame, curtain2_frame,curtain3_frame;

    /**
     * Light modes are 1 or 2 and pick the LightMode1 or LightMode2 fragment; any other mode keeps
     * that light hidden in onCreate.
     */
    int light1_mode, light2_mode ;
    int room_id;
    int theme_number = 1;

    /**
     * Enable values copied from the device-mode row; only the value 2 makes a device's button and
     * frame visible.
     */
    int light1_value, light2_value, fan1_value, fan2_value,ac_value,geyser_value,tv_value,
            music_value, socket_value,curtain1_value,curtain2_value,curtain3_value;

    /**
     * Fan and TV modes choose between their Mode1 and Mode2 fragments in the same way the light
     * modes do.
     */
    int fan1_mode,fan2_mode,tv_mode ;

    /**
     * Filled from columns 1 and 2 of the get_mode cursor. gateway_mode must equal exactly "yes"
     * for the music control and the third curtain to appear.
     */
    String wifi_mode;
    String gateway_mode;

    DatabaseCreation myDb;

    FragmentManager fm;
    Fragment fr;
    FragmentTransaction fragmentTransaction;

    String ipaddr;
    /**
     * Starts at 80 and, like ipaddr, is replaced by the Global_Variable values each time
     * show_ip_port runs.
     */
    int port = 80;
    int value = 1;

    int i = 1;
    /**
     * A char such as '3' or 'B', copied once when the activity object is constructed.
     */
    char room_number = Global_Variable.Room_number;

    /**
     * Static, so every instance shares them. These defaults stay in force until onCreate reads a
     * password row, and they match the row it seeds when the table is empty.
     */
    public static String password = "admin";
    public static String pasword_enable = "no";


    /**
     * The setup order matters: password row, view lookups, listeners, default fragment, hide
     * everything, then theme, mode and device rows. The gateway mode must be read before the
     * device rows because the music and third-curtain checks use it.
     */
    @Override
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation);
        setStatusBarTranslucent();

        myDb = new DatabaseCreation(this);
        // The cursor is taken before seeding. On a first run it has no rows, so the loop below
        // does nothing and the static defaults stay in use; the seeded row is read on the next
        // onCreate. exist_password decides whether row 1 is updated or inserted.
        Cursor info = myDb.get_password();
        if (info.getCount() == 0) {
            int value = myDb.exist_password(1);
            if (value == 1)
                myDb.update_password(1, "no", "admin");
            else
                myDb.insert_Password(1, "no", "admin");
        }
        // Column 1 holds the enable flag and column 2 the password; with several rows, the last
        // one wins.
        while (info.moveToNext()) {
            pasword_enable = info.getString(1);
            password = info.getString(2);
        }

        theme = (RelativeLayout)findViewById(R.id.app_theme) ;
        textview = (TextView) findViewById(R.id.textView);
        device_textview = (TextView) findViewById(R.id.device_textview);
        ip_port_text = (TextView) findViewById(R.id.IP_PORT_TEXT);
        lightbutton = (Button) findViewById(R.id.lightbutton);
        light2_button = (Button)findViewById(R.id.light2_button);
        fanbutton = (Button) findViewById(R.id.fanbutton);
        fan2_button = (Button)findViewById(R.id.fan2_button);
        acbutton = (Button) findViewById(R.id.acbutton);
        geyserbutton = (Button)findViewById(R.id.geyserbutton);
        tvbutton = (Button) findViewById(R.id.tvbutton);
        musicbutton = (Button) findViewById(R.id.musicbutton);
        curtainbutton1 = (Button) findViewById(R.id.curtainbutton1);
        curtainbutton2 = (Button) findViewById(R.id.curtainbutton2);
        curtainbutton3 = (Button)findViewById(R.id.curtainbutton3);
        powerbutton = (Button) findViewById(R.id.powerbutton);
        device_settings = (Button) findViewById(R.id.device_settings);
        scenario = (Button) findViewById(R.id.scenario);
        home = (Button) findViewById(R.id.home);
        socketbutton = (Button) findViewById(R.id.socketbutton);

        // The application object must be a Getting_IP, or this cast throws ClassCastException. Its
        // IP seeds ipaddr until show_ip_port replaces it.
        Getting_IP globalVariable = (Getting_IP) getApplicationContext();
        ipaddr = globalVariable.getIP();


        // getNumericValue maps '1'..'9' to 1..9 and letters from 10 upward, so 'A' gives 10 and
        // 'E' gives 14. These are the same ids the room-name loop below matches.
        room_id = Character.getNumericValue(room_number);
        lightbutton.setOnClickListener(light1buttonOnClickListener);
        light2_button.setOnClickListener(light2_buttonOnClickListener);
        fanbutton.setOnClickListener(fan1_buttonOnClickListener);
        fan2_button.setOnClickListener(fan2_buttonOnClickListener);
        acbutton.setOnClickListener(acbuttonOnClickListener);
        geyserbutton.setOnClickListener(geyserbuttonOnClickListener);
        tvbutton.setOnClickListener(tvbuttonOnClickListener);
        musicbutton.setOnClickListener(musicbuttonOnClickListener);
        curtainbutton1.setOnClickListener(curtainbutton1OnClickListener);
        curtainbutton2.setOnClickListener(curtainbutton2OnClickListener);
        curtainbutton3.setOnClickListener(curtainbutton3OnClickListener);
        powerbutton.setOnClickListener(powerbuttonOnClickListener);
        device_settings.setOnClickListener(device_settingsOnClickListener);
        scenario.setOnClickListener(scenarioOnClickListener);
        home.setOnClickListener(homeOnClickListener);
        socketbutton.setOnClickListener(socketbuttonOnClickListener);


        light_frame = (FrameLayout)findViewById(R.id.light_frame);
        light2_frame = (FrameLayout)findViewById(R.id.light2_frame);
        fan_frame = (FrameLayout)findViewById(R.id.fan_frame);
        fan2_frame = (FrameLayout)findViewById(R.id.fan2_frame);
        ac_frame = (FrameLayout)findViewById(R.id.ac_frame);
        geyser_frame = (FrameLayout)findViewById(R.id.geyser_frame);
        tv_frame = (FrameLayout)findViewById(R.id.tv_frame);
        music_frame = (FrameLayout)findViewById(R.id.music_frame);
        curtain1_frame = (FrameLayout)findViewById(R.id.curtain1_frame);
        curtain2_frame = (FrameLayout)findViewById(R.id.curtain2_frame);
        curtain3_frame = (FrameLayout)findViewById(R.id.curtain3_frame);
        socket_frame = (FrameLayout)findViewById(R.id.socket_frame);


        //replacing the Operation_Default_Fragment
        fr = new Operation_Default_Fragment();
        // Starts on the default fragment. Every later replace targets the same container without
        // adding to the back stack, so Back leaves the activity rather than stepping through
        // fragments.
        fm = getFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
        fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
        fragmentTransaction.commit();

        // Buttons become INVISIBLE and keep their place in the layout, while frames become GONE
        // and take no space. The device-mode loop turns back on only the enabled ones.
        lightbutton.setVisibility(View.INVISIBLE);
        light2_button.setVisibility(View.INVISIBLE);
        fanbutton.setVisibility(View.INVISIBLE);
        fan2_button.setVisibility(View.INVISIBLE);
        acbutton.setVisibility(View.INVISIBLE);
        geyserbutton.setVisibility(View.INVISIBLE);
        tvbutton.setVisibility(View.INVISIBLE);
        musicbutton.setVisibility(View.INVISIBLE);
        curtainbutton1.setVisibility(View.INVISIBLE);
        curtainbutton2.setVisibility(View.INVISIBLE);
        curtainbutton3.setVisibility(View.INVISIBLE);
        socketbutton.setVisibility(View.INVISIBLE);

        light_frame.setVisibility(View.GONE);
        light2_frame.setVisibility(View.GONE);
        fan_frame.setVisibility(View.GONE);
        fan2_frame.setVisibility(View.GONE);
        ac_frame.setVisibility(View.GONE);
        geyser_frame.setVisibility(View.GONE);
        tv_frame.setVisibility(View.GONE);
        music_frame.setVisibility(View.GONE);
        curtain1_frame.setVisibility(View.GONE);
        curtain2_frame.setVisibility(View.GONE);
        curtain3_frame.setVisibility(View.GONE);
        socket_frame.setVisibility(View.GONE);

            // Column 1 of each theme row picks background1 to background10. A number outside 1..10
            // leaves the layout's own background, and with several rows the last one applied
            // stays.
            Cursor val = myDb.get_theme_number();
            val.getCount();
            while (val.moveToNext()){
                theme_number = val.getInt(1);

                if (theme_number == 1)
                    theme.setBackground(getResources().getDrawable(R.drawable.background1));
                if (theme_number == 2)
                    theme.setBackground(getResources().getDrawable(R.drawable.background2));
                if (theme_number == 3)
                    theme.setBackground(getResources().getDrawable(R.drawable.background3));
                if (theme_number == 4)
                    theme.setBackground(getResources().getDrawable(R.drawable.background4));
                if (theme_number == 5)
                    theme.setBackground(getResources().getDrawable(R.drawable.background5));
                if (theme_number == 6)
                    theme.setBackground(getResources().getDrawable(R.drawable.background6));
                if (theme_number == 7)
                    theme.setBackground(getResources().getDrawable(R.drawable.background7));
                if (theme_number == 8)
                    theme.setBackground(getResources().getDrawable(R.drawable.background8));
                if (theme_number == 9)
                    theme.setBackground(getResources().getDrawable(R.drawable.background9));
                if (theme_number == 10)
                    theme.setBackground(getResources().getDrawable(R.drawable.background10));
            }

            // Read before the device rows, because the music and third-curtain checks call
            // gateway_mode.equals.
            Cursor val1 = myDb.get_mode();
            val1.getCount();
            while (val1.moveToNext()) {
                gateway_mode = val1.getString(1);
                wifi_mode = val1.getString(2);
            }


        // This room's row: each odd column from 1 holds an enable value, and the column after it
        // holds that device's mode. Only the modes of both lights, both fans and the TV are read.
        val1 = myDb.get_device_mode(room_id);
        val1.getCount();
        while (val1.moveToNext()) {

            light1_value = val1.getInt(1);
            light1_mode = val1.getInt(2);
            light2_value = val1.getInt(3);
            light2_mode = val1.getInt(4);
            fan1_value = val1.getInt(5);
            fan1_mode = val1.getInt(6);
            fan2_value = val1.getInt(7);
            fan2_mode = val1.getInt(8);
            ac_value = val1.getInt(9);
            geyser_value = val1.getInt(11);
            tv_value = val1.getInt(13);
            tv_mode = val1.getInt(14);
            music_value = val1.getInt(15);
            curtain1_value = val1.getInt(17);
            curtain2_value = val1.getInt(19);
            curtain3_value = val1.getInt(21);
            socket_value = val1.getInt(23);

            // Lights and fans also need mode 1 or 2, because the mode picks their fragment. For
            // example, value 2 with mode 3 keeps light 1 hidden.
            if (light1_value == 2) {
                if (light1_mode == 1 || light1_mode == 2) {
                    lightbutton.setVisibility(View.VISIBLE);
                    light_frame.setVisibility(View.VISIBLE);
                }
            }
            if (light2_value == 2) {
                if (light2_mode == 1 || light2_mode == 2) {
                    light2_button.setVisibility(View.VISIBLE);
                    light2_frame.setVisibility(View.VISIBLE);
                }
            }
            if (fan1_value == 2) {
                if (fan1_mode == 1 || fan1_mode == 2) {
                    fanbutton.setVisibility(View.VISIBLE);
                    fan_frame.setVisibility(View.VISIBLE);
                }
            }

            if (fan2_value == 2) {
                if (fan2_mode == 1 || fan2_mode == 2) {
                    fan2_button.setVisibility(View.VISIBLE);
                    fan2_frame.setVisibility(View.VISIBLE);
                }
            }
            // The AC, geyser, TV, curtains 1 and 2 and the socket depend only on their value being
            // 2. The TV mode is used later, only to choose its fragment.
            if (ac_value == 2) {
                acbutton.setVisibility(View.VISIBLE);
                ac_frame.setVisibility(View.VISIBLE);
            }
            if (geyser_value == 2) {
                geyserbutton.setVisibility(View.VISIBLE);
                geyser_frame.setVisibility(View.VISIBLE);
            }
            if (tv_value == 2 ){
                tvbutton.setVisibility(View.VISIBLE);
                tv_frame.setVisibility(View.VISIBLE);
            }
            // Music and the third curtain also require the gateway mode to be "yes"; the
            // comparison is case-sensitive.
            if (music_value == 2 && gateway_mode.equals("yes")) {
                musicbutton.setVisibility(View.VISIBLE);
                music_frame.setVisibility(View.VISIBLE);
            }
            if (curtain1_value == 2) {
                curtainbutton1.setVisibility(View.VISIBLE);
                curtain1_frame.setVisibility(View.VISIBLE);
            }
            if (curtain2_value == 2) {
                curtainbutton2.setVisibility(View.VISIBLE);
                curtain2_frame.setVisibility(View.VISIBLE);
            }
            if (curtain3_value == 2 && gateway_mode.equals("yes")) {
                curtainbutton3.setVisibility(View.VISIBLE);
                curtain3_frame.setVisibility(View.VISIBLE);
            }
            if (socket_value == 2) {
                socketbutton.setVisibility(View.VISIBLE);
                socket_frame.setVisibility(View.VISIBLE);
            }
        }

        // No frame was revealed, so the room has no enabled device. The side label then shows a
        // prompt with one letter per line, to be read vertically.
        if (light_frame.getVisibility() == View.GONE && light2_frame.getVisibility() == View.GONE && fan_frame.getVisibility() == View.GONE && fan2_frame.getVisibility() == View.GONE && ac_frame.getVisibility() == View.GONE &&
                geyser_frame.getVisibility() == View.GONE && tv_frame.getVisibility() == View.GONE && music_frame.getVisibility() == View.GONE && curtain1_frame.getVisibility() == View.GONE && curtain2_frame.getVisibility() == View.GONE &&
                        curtain3_frame.getVisibility() == View.GONE && socket_frame.getVisibility() == View.GONE){

            device_textview.setText("A\nD\nD\n \nA\n \nD\nE\nV\nI\nC\nE");
        }

        // Room names: column 0 is the room id and column 1 the name. With no rows the method
        // returns here, which also skips the IP/port hiding below.
        Cursor res = myDb.getData();
        if (res.getCount() == 0) {
            return;
        }

        while (res.moveToNext()) {
            int value = res.getInt(0);
            // Ids 1..9 match chars '1'..'9' and ids 10..14 match 'A'..'E'. For example, room 'C'
            // takes its name from the row with id 12. An id above 14 never matches, and the label
            // keeps its layout text.
            if (value == 1 && Global_Variable.Room_number == '1')
                textview.setText(res.getString(1));
            else if (value == 2 && Global_Variable.Room_number == '2')
                textview.setText(res.getString(1));
            else if (value == 3 && Global_Variable.Room_number == '3')
                textview.setText(res.getString(1));
            else if (value == 4 && Global_Variable.Room_number == '4')
                textview.setText(res.getString(1));
            else if (value == 5 && Global_Variable.Room_number == '5')
                textview.setText(res.getString(1));
            else if (value == 6 && Global_Variable.Room_number == '6')
                textview.setText(res.getString(1));
            else if (value == 7 && Global_Variable.Room_number == '7')
                textview.setText(res.getString(1));
            else if (value == 8 && Global_Variable.Room_number == '8')
                textview.setText(res.getString(1));
            else if (value == 9 && Global_Variable.Room_number == '9')
                textview.setText(res.getString(1));
            else if (value == 10 && Global_Variable.Room_number == 'A')
                textview.setText(res.getString(1));
            else if (value == 11 && Global_Variable.Room_number == 'B')
                textview.setText(res.getString(1));
            else if (value == 12 && Global_Variable.Room_number == 'C')
                textview.setText(res.getString(1));
            else if (value == 13 && Global_Variable.Room_number == 'D')
                textview.setText(res.getString(1));
            else if (value == 14 && Global_Variable.Room_number == 'E')
                textview.setText(res.getString(1));

        }

        // With password protection on, the IP/port label is hidden. show_ip_port only sets its
        // text, so the label stays hidden after device clicks too.
        if (pasword_enable.equalsIgnoreCase("yes")) {
            ip_port_text.setVisibility(View.GONE);
        }



    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void setStatusBarTranslucent()
    {
        // FLAG_TRANSLUCENT_STATUS exists from API 19, which is why this method and onCreate carry
        // the KitKat requirement.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Clears the highlight on all twelve frames. 0xFFFFFF has a zero alpha byte, so each
     * background becomes fully transparent. Device listeners call this before tinting their own
     * frame.
     */
    public void defoult_background(){

        light_frame.setBackgroundColor(0xFFFFFF);
        light2_frame.setBackgroundColor(0xFFFFFF);
        fan_frame.setBackgroundColor(0xFFFFFF);
        fan2_frame.setBackgroundColor(0xFFFFFF);
        ac_frame.setBackgroundColor(0xFFFFFF);
        geyser_frame.setBackgroundColor(0xFFFFFF);
        tv_frame.setBackgroundColor(0xFFFFFF);
        music_frame.setBackgroundColor(0xFFFFFF);
        curtain1_frame.setBackgroundColor(0xFFFFFF);
        curtain2_frame.setBackgroundColor(0xFFFFFF);
        curtain3_frame.setBackgroundColor(0xFFFFFF);
        socket_frame.setBackgroundColor(0xFFFFFF);
    }

    /**
     * ip_port_set runs first, then the IP and port are read back from Global_Variable, overwriting
     * the values taken in onCreate. They are shown as, for example, "IP: <address>  PORT: 80".
     */
    @SuppressLint("SetTextI18n")
    public void show_ip_port() {

        Set_IP_Port set = new Set_IP_Port();
        set.ip_port_set();
        this.ipaddr = Global_Variable.ipaddress;
        this.port = Global_Variable.port_number;

        String port_string = Integer.toString(Global_Variable.port_number);
        ip_port_text.setText("IP: " + ipaddr + "  PORT: " + port_string);
    }


    //************ Custom Lister **********//
//-----------------------------Global Operation buttons -----------------------
    // shuting down all devices in the room
    View.OnClickListener powerbuttonOnClickListener = new View.OnClickListener() {
        // No fragment is opened. Device_number is whatever the last device button stored, so in
        // room '3' after a light 1 click the frame is "@3#@AAn#12".
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {

            // Sends the all-off frame (variable 'A', channel 'A', operation 'n') for this room as
            // the device fragments send theirs. It is built here rather than through the globals,
            // so the shown fragment's next frame keeps its own variable. The shown fragment, frame
            // highlight and IP/port text don't change.
            final String msgToServer = "@" + Global_Variable.Room_number + "#@AAn#" + Global_Variable.Device_number;
            // Runs before the task is queued, so the Global_Variable address and port that the
            // task reads are refreshed first, the same order show_ip_port uses.
            new Set_IP_Port().ip_port_set();
            // Socket work has to stay off the main thread, where Android throws
            // NetworkOnMainThreadException. The shared AsyncTask pool runs it, and nothing reports
            // back to the UI.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                public void run() {
                    try (Socket socket = new Socket()) {
                        // Both the connect and the wait for a reply are limited to 5000 ms, and
                        // try-with-resources closes the socket on every path.
                        socket.setSoTimeout(5000);
                        socket.connect(new InetSocketAddress(Global_Variable.ipaddress, Global_Variable.port_number), 5000);
                        // writeUTF sends a two-byte length followed by modified UTF-8. readUTF
                        // then blocks for a reply in the same format, so the socket is held open
                        // until the server answers or the timeout fires; the reply's content is
                        // discarded.
                        new DataOutputStream(socket.getOutputStream()).writeUTF(msgToServer);
                        new DataInputStream(socket.getInputStream()).readUTF();
                    } catch (IOException e) {
                        // Refused connections, timeouts and an early end of stream are all
                        // IOExceptions. They only print a stack trace, and the user sees no
                        // message.
                        e.printStackTrace();
                    }
                }
            });
        }
    };
    // light1 operation
    View.OnClickListener light1buttonOnClickListener = new View.OnClickListener() {
        // Tints its frame with 0x88FFFFFF, white at alpha 0x88 (about 53 percent). It sets the
        // globals before the fragment is created, so they are in place when the fragment starts.
        // Light 1 shares Device_number "12" and wifi number 1 with fan 1; only Device_variable 'l'
        // versus 'f' tells them apart.
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            defoult_background();
            light_frame.setBackgroundColor(0x88FFFFFF);
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '?';
            Global_Variable.Device_number = "12";
            Global_Variable.wifi_device_number = 1;
            show_ip_port();

            // Only modes 1 and 2 can make this button visible in onCreate, so these are the two
            // cases handled.
            if(light1_mode==1)
            fr = new Operation_LightMode1_Fragment(); //replacing with Operation_LightMode1_Fragment
            else if(light1_mode==2)
                fr = new Operation_LightMode2_Fragment();
            // replace leaves a single fragment in the container. The commit runs asynchronously
            // and is not added to the back stack.
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();

        }
    };
    // light2 operation
    View.OnClickListener light2_buttonOnClickListener = new View.OnClickListener() {
        // Same steps as light 1, but with Device_number "42" and wifi number 2, which it shares
        // with fan 2.
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            defoult_background();
            light2_frame.setBackgroundColor(0x88FFFFFF);
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '?';
            Global_Variable.Device_number = "42";
            Global_Variable.wifi_device_number = 2;
            show_ip_port();

            if(light2_mode==1)
                fr = new Operation_LightMode1_Fragment(); // ReplaZing with Operation_LightMode1_Fragment
            else if(light2_mode==2)
                fr = new Operation_LightMode2_Fragment();  // ReplaZing with Operation_LightMode2_Fragment
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();

        }
    };
    //fan1 operation
    View.OnClickListener fan1_buttonOnClickListener = new View.OnClickListener() {
        // Uses Device_variable 'f' with the same numbers as light 1: Device_number "12" and wifi
        // number 1.
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            defoult_background();
            fan_frame.setBackgroundColor(0x88FFFFFF);
            Global_Variable.Device_variable = 'f';
            Global_Variable.Operation = '?';
            Global_Variable.Device_number = "12";
            Global_Variable.wifi_device_number = 1;
            show_ip_port();

            if(fan1_mode==1)
                fr = new Operation_FanMode1_Fragment(); // Replacing with Operation_FanMode1_Fragment
            else if(fan1_mode==2)
                fr = new Operation_FanMode2_Fragment(); // Replacing with Operation_FanMode2_Fragment
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();

        }
    };
    // fan2 operation
    View.OnClickListener fan2_buttonOnClickListener = new View.OnClickListener() {
        // Uses Device_variable 'f' with the same numbers as light 2: Device_number "42" and wifi
        // number 2.
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            defoult_background();
            fan2_frame.setBackgroundColor(0x88FFFFFF);
            Global_Variable.Device_variable = 'f';
            Global_Variable.Operation = '?';
            Global_Variable.Device_number = "42";
            Global_Variable.wifi_device_number = 2;
            show_ip_port();

            if(fan2_mode==1)
                fr = new Operation_FanMode1_Fragment();
            else if(fan2_mode==2)
                fr = new Operation_FanMode2_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();

        }
    };
    // AC operation
    View.OnClickListener acbuttonOnClickListener = new View.OnClickListener() {
        // Device_variable is 'l' here and for every device below. They differ by Device_number and
        // wifi number, which are "14" and 5 here.
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            defoult_background();
            ac_frame.setBackgroundColor(0x88FFFFFF);
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '?';
            Global_Variable.Device_number = "14";
            Global_Variable.wifi_device_number = 5;
            show_ip_port();
            fr = new Operation_Ac_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();

        }
    };
    // Geyser operation
    View.OnClickListener geyserbuttonOnClickListener = new View.OnClickListener() {
        // Geyser: Device_number "16" and wifi number 6, with the same highlight, IP refresh and
        // fragment swap as the AC.
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            defoult_background();
            geyser_frame.setBackgroundColor(0x88FFFFFF);
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '?';
            Global_Variable.Device_number = "16";
            Global_Variable.wifi_device_number = 6;
            show_ip_port();
            fr = new Operation_Geyser_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();

        }
    };
    // tv operation
    View.OnClickListener tvbuttonOnClickListener = new View.OnClickListener() {
        // TV: Device_number "18" and wifi number 7. Visibility did not depend on tv_mode, which
        // only picks the fragment below.
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            defoult_background();
            tv_frame.setBackgroundColor(0x88FFFFFF);
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '?';
            Global_Variable.Device_number = "18";
            Global_Variable.wifi_device_number = 7;
            show_ip_port();
            if(tv_mode==1)
                fr = new Operation_Tv_Mode1_Fragment();
            else if(tv_mode==2)
                fr = new Operation_Tv_Mode2_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();

        }
    };
    // audio operation
    View.OnClickListener musicbuttonOnClickListener = new View.OnClickListener() {
        // Unlike the other devices, it sets no wifi_device_number and skips show_ip_port, so both
        // keep the values from the previous click. The button is only visible when the gateway
        // mode is "yes".
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            defoult_background();
            music_frame.setBackgroundColor(0x88FFFFFF);
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '?';
            Global_Variable.Device_number = "19";
            fr = new Operation_Music_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();


        }
    };
    // Curatian1 operation
    View.OnClickListener curtainbutton1OnClickListener = new View.OnClickListener() {
        // First curtain: Device_number "27" and wifi number 9.
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            defoult_background();
            curtain1_frame.setBackgroundColor(0x88FFFFFF);
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '?';
            Global_Variable.Device_number = "27";
            Global_Variable.wifi_device_number = 9;
            show_ip_port();
            fr = new Operation_Curtain1_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();

        }
    };
    // Curatian2 operation
    View.OnClickListener curtainbutton2OnClickListener = new View.OnClickListener() {
        // Second curtain: Device_number "28" and wifi number 10.
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            defoult_background();
            curtain2_frame.setBackgroundColor(0x88FFFFFF);
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation ='?';
            Global_Variable.Device_number = "28";
            Global_Variable.wifi_device_number = 10;
            show_ip_port();
            fr = new Operation_Curtain2_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();

        }
    };
    // Curatian3 operation
    View.OnClickListener curtainbutton3OnClickListener = new View.OnClickListener() {
        // Like music, it is shown only in gateway mode, sets Device_number "29" without a wifi
        // number, and leaves the IP/port text as it was.
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            defoult_background();
            curtain3_frame.setBackgroundColor(0x88FFFFFF);
            Global_Variable.Device_variable = 'l';
            Global_Variable.Device_number = "29";
            Global_Variable.Operation = '?';
            fr = new Operation_Curtain3_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };
    // socket operation
    View.OnClickListener socketbuttonOnClickListener = new View.OnClickListener() {
        // Socket: Device_number "20" and wifi number 8.
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            defoult_background();
            socket_frame.setBackgroundColor(0x88FFFFFF);
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '?';
            Global_Variable.Device_number = "20";
            Global_Variable.wifi_device_number = 8;
            show_ip_port();
            fr = new Operation_Socket_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };
    // Go To Devices setting
    View.OnClickListener device_settingsOnClickListener = new View.OnClickListener() {
        // With protection on, the settings fragment opens only if the typed text exactly equals
        // the static password, case included. A wrong entry shows a toast and the dialog closes,
        // so the user must tap again. With protection off, Device_Settings opens directly.
        @Override
        @TargetApi(11)
        public void onClick(View arg0) {
            if (pasword_enable.equalsIgnoreCase("yes")) {
                AlertDialog.Builder alert = new AlertDialog.Builder(Operation.this);
                alert.setTitle("Admin Login");
                alert.setMessage("Enter your password");
                // Set an EditText view to get user input
                final EditText input = new EditText(Operation.this);
                alert.setView(input);
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String value = input.getText().toString();
                        if (!value.equals(password)) {
                            Toast.makeText(Operation.this, "Please Check Your Password", Toast.LENGTH_LONG).show();

                        } else {

                            // Same transaction as the device buttons. The frame highlight and the
                            // Global_Variable device fields are left unchanged.
                            fr = new Device_Settings();
                            fm = getFragmentManager();
                            fragmentTransaction = fm.beginTransaction();
                            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
                            fragmentTransaction.commit();
                        }
                    }
                });

                alert.show();
            } else {

                fr = new Device_Settings();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
                fragmentTransaction.commit();
            }
        }
    };

    //Return to Room Selection
    View.OnClickListener    homeOnClickListener = new View.OnClickListener() {
        // Opens room selection without finishing this activity, so this screen stays in the task.
        @Override
        public void onClick(View view ) {

            Intent op_intent = new Intent(Operation.this, Select_Room.class);
            startActivity(op_intent);
        }
    };
    //Calling Scenario
    View.OnClickListener scenarioOnClickListener = new View.OnClickListener() {
        // Opens Scenario the same way, leaving this activity and its current fragment in place.
        @Override
        public void onClick(View view ) {
            Intent intent = new Intent(Operation.this, Scenario.class);
            startActivity(intent);

        }
    };

}
