/*
 * Drives an RGB light channel from an Android screen: twenty preset buttons, three 0–250 sliders,
 * a custom-color button, a color-picker dialog and a fade on/off group with a speed slider each
 * write the shared fields r, g, b, f and s, then start a MyClientTask. The task runs
 * Send_Data_To_Server on the thread pool, which packs those fields with the Global_Variable room
 * and device numbers into one text command, sends it over a fresh TCP socket and waits for one
 * reply. On an IO failure it posts an error dialog to the UI thread and spins until that dialog's
 * Try again or Cancel button sets the volatile value field, which drives the retry loop. A
 * progress dialog fragment, found by tag, is added before each attempt and removed after it.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class RGB_Fragment extends Fragment implements Color_picker.OnColorChangedListener {

/**
 * Fragment tag under which showProgress adds the progress dialog; dismissProgress looks it up by
 * this same tag, so both depend on it.
 */
private static final String PROGRESS_DIALOG = "ProgressDialog";

    @SuppressWarnings("FieldCanBeLocal")
    TextView ip_port_text;

    Fragment fr;
    /**
     * Reassigned by dismissProgress each time it runs.
     */
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    @SuppressWarnings("FieldCanBeLocal")
    Button c1;

    @SuppressWarnings("FieldCanBeLocal")
    Button c2;

    @SuppressWarnings("FieldCanBeLocal")
    Button c3;

    @SuppressWarnings("FieldCanBeLocal")
    Button c4;

    @SuppressWarnings("FieldCanBeLocal")
    Button c5;

    @SuppressWarnings("FieldCanBeLocal")
    Button c6;

    @SuppressWarnings("FieldCanBeLocal")
    Button c7;

    @SuppressWarnings("FieldCanBeLocal")
    Button c8;

    @SuppressWarnings("FieldCanBeLocal")
    Button c9;

    @SuppressWarnings("FieldCanBeLocal")
    Button c10;

    @SuppressWarnings("FieldCanBeLocal")
    Button c11;

    @SuppressWarnings("FieldCanBeLocal")
    Button c12;

    @SuppressWarnings("FieldCanBeLocal")
    Button c13;

    @SuppressWarnings("FieldCanBeLocal")
    Button c14;

    @SuppressWarnings("FieldCanBeLocal")
    Button c15;

    @SuppressWarnings("FieldCanBeLocal")
    Button c16;

    @SuppressWarnings("FieldCanBeLocal")
    Button c17;

    @SuppressWarnings("FieldCanBeLocal")
    Button c18;

    @SuppressWarnings("FieldCanBeLocal")
    Button c19;

    @SuppressWarnings("FieldCanBeLocal")
    Button c20;

    @SuppressWarnings("FieldCanBeLocal")
    Button custom;

    @SuppressWarnings("FieldCanBeLocal")
    Button mc;

    @SuppressWarnings("FieldCanBeLocal")
    RadioGroup fadegroup;

    @SuppressWarnings("FieldCanBeLocal")
    RadioButton fon;
    @SuppressWarnings("FieldCanBeLocal")
    RadioButton foff;

    @SuppressWarnings("FieldCanBeLocal")
    LinearLayout fadespeedlayout;

    @SuppressWarnings("FieldCanBeLocal")
    SeekBar fspeed;

    @SuppressWarnings("FieldCanBeLocal")
    SeekBar blue_bar;
    @SuppressWarnings("FieldCanBeLocal")
    SeekBar red_bar;
    @SuppressWarnings("FieldCanBeLocal")
    SeekBar green_bar;

    /**
     * Label under the fade-speed slider; rewritten on every progress tick of that slider.
     */
    TextView speed;

     /**
      * Target host, copied from Global_Variable.ipaddress in onCreateView and again in
      * show_ip_port; Send_Data_To_Server connects to it.
      */
     String ipaddr;
    /**
     * The default of 80 is replaced by Global_Variable.port_number in onCreateView before any
     * listener is registered, so every send uses the configured port.
     */
    int port=80;
    /**
     * Retry-loop state written by the worker thread and by the dialog buttons on the UI thread,
     * hence volatile: 1 means send now, 3 means a reply was read, 4 means failed and waiting on
     * the dialog, 0 means stop.
     */
    volatile int value=1;

    int i=1;

/**
 * Last server reply, or the exception text of the last failed attempt; reset at the start of each
 * send.
 */
String response="lzzzz";

    /**
     * Command fields sent in every message: r, g, b are colour components (0–255 from presets and
     * the picker, 0–250 from sliders), f is 1 with fade on and 0 with it off, s is the fade speed
     * from fspeed (0–250), and t is set to 1 by check_fade; this class never assigns c or p after
     * initialization, so they go out as 1.
     */
    int r=1,g=1,b=1,f=1,s=1,c=1,p=1,t=1;

    // Custom color components
    int cus_r=0,cus_g=0,cus_b=0;

    int pro=0;

    /**
     * Binds the views, caps the sliders at 250, starts with fade off and the speed row hidden, and
     * wires every control to a handler that sends a command. The address is read before any
     * listener is set, and fadegroup.check runs before initView registers its listener, so
     * building the screen sends nothing by itself.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.rgb_fragment, container, false);

        speed=(TextView)myView.findViewById(R.id.speed);

        c1 = (Button) myView.findViewById(R.id.color1);
        c2 = (Button) myView.findViewById(R.id.color2);
        c3 = (Button) myView.findViewById(R.id.color3);
        c4 = (Button) myView.findViewById(R.id.color4);
        c5 = (Button) myView.findViewById(R.id.color5);
        c6 = (Button) myView.findViewById(R.id.color6);
        c7 = (Button) myView.findViewById(R.id.color7);
        c8 = (Button) myView.findViewById(R.id.color8);
        c9 = (Button) myView.findViewById(R.id.color9);
        c10 = (Button) myView.findViewById(R.id.color10);
        c11 = (Button) myView.findViewById(R.id.color11);
        c12 = (Button) myView.findViewById(R.id.color12);
        c13 = (Button) myView.findViewById(R.id.color13);
        c14 = (Button) myView.findViewById(R.id.color14);
        c15 = (Button) myView.findViewById(R.id.color15);
        c16 = (Button) myView.findViewById(R.id.color16);
        c17 = (Button) myView.findViewById(R.id.color17);
        c18 = (Button) myView.findViewById(R.id.color18);
        c19 = (Button) myView.findViewById(R.id.color19);
        c20 = (Button) myView.findViewById(R.id.color20);
        custom=(Button)myView.findViewById(R.id.custom);
        mc=(Button)myView.findViewById(R.id.morecolor);

        fadegroup=(RadioGroup)myView.findViewById(R.id.fadegroup);
        fon=(RadioButton)myView.findViewById(R.id.fadeon);
        foff=(RadioButton)myView.findViewById(R.id.fadeoff);

        speed=(TextView)myView.findViewById(R.id.speed);

        ip_port_text = (TextView) myView.findViewById(R.id.IP_PORT_TEXT);

        fadespeedlayout=(LinearLayout)myView.findViewById(R.id.fadelayout);

        fspeed = (SeekBar) myView.findViewById(R.id.fadespeed);
        blue_bar=(SeekBar)myView.findViewById(R.id.blue_seekbar);
        red_bar=(SeekBar)myView.findViewById(R.id.red_seekbar);
        green_bar=(SeekBar)myView.findViewById(R.id.green_seekbar);

        // Caps every slider at 250, so slider-set components and the fade speed range 0–250.
        fspeed.setMax(250);

        blue_bar.setMax(250);
        green_bar.setMax(250);
        red_bar.setMax(250);

        fadegroup.check(R.id.fadeoff);

        // Set once here; from then on onProgressChanged rewrites the label from s.
        speed.setText("Fade Speed: "+30+"X");

        c1.setOnClickListener(c1OnClickListener);
        c2.setOnClickListener(c2OnClickListener);
        c3.setOnClickListener(c3OnClickListener);
        c4.setOnClickListener(c4OnClickListener);
        c5.setOnClickListener(c5OnClickListener);
        c6.setOnClickListener(c6OnClickListener);
        c7.setOnClickListener(c7OnClickListener);
        c8.setOnClickListener(c8OnClickListener);
        c9.setOnClickListener(c9OnClickListener);
        c10.setOnClickListener(c10OnClickListener);
        c11.setOnClickListener(c11OnClickListener);
        c12.setOnClickListener(c12OnClickListener);
        c13.setOnClickListener(c13OnClickListener);
        c14.setOnClickListener(c14OnClickListener);
        c15.setOnClickListener(c15OnClickListener);
        c16.setOnClickListener(c16OnClickListener);
        c17.setOnClickListener(c17OnClickListener);
        c18.setOnClickListener(c18OnClickListener);
        c19.setOnClickListener(c19OnClickListener);
        c20.setOnClickListener(c20OnClickListener);
        custom.setOnClickListener(customOnClickListener);
        mc.setOnClickListener(mcOnClickListener);

        // Set_IP_Port.ip_port_set() runs first, then ipaddr and port are copied from
        // Global_Variable; show_ip_port repeats this pair of steps and also displays the result.
        Set_IP_Port set=new Set_IP_Port();
        set.ip_port_set();
        ipaddr= Global_Variable.ipaddress;
        port= Global_Variable.port_number;


        // Fade speed: s follows the thumb on each progress change, but a command is sent only
        // once, when the user lets go of the slider.
        fspeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar fspeed) {
                // check_fade refreshes f from the radio group so the message carries the current
                // fade state together with the new speed.
                check_fade();
                // Unlike the colour buttons, slider handlers leave Global_Variable.Operation as it
                // was.
                Global_Variable.Device_channel = '1';
                String msgTo = "NN";
                MyClientTask myClientTask = new MyClientTask(msgTo);
                myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            @Override
            public void onStartTrackingTouch(SeekBar fspeed) {

            }

            @Override
            public void onProgressChanged(SeekBar fspeed, int progress, boolean fromTouch) {
                s = progress;
                speed.setText("Fade Speed: " + (Integer.toString(s) + "X"));
            }
        });

        // Each colour slider sets both the live component and its cus_ copy, so the custom
        // button's background and the colour it resends follow the sliders; as with fade speed, a
        // send happens only on release.
        red_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                r= red_bar.getProgress();
                cus_r=red_bar.getProgress();
                // Color.rgb combines the three cus_ values at full alpha; for example sliders at
                // 250, 0 and 125 paint the button with exactly those components.
                custom.setBackgroundColor(Color.rgb(cus_r, cus_g, cus_b));
                check_fade();
                Global_Variable.Device_channel = '1';
                String msgTo = "NN";
                MyClientTask myClientTask = new MyClientTask(msgTo);
                myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {

            }

            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromTouch) {

            }
        });
        // Same flow as the red slider, for the green component.
        green_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                g= green_bar.getProgress();
                cus_g=green_bar.getProgress();
                custom.setBackgroundColor(Color.rgb(cus_r, cus_g, cus_b));
                check_fade();
                Global_Variable.Device_channel = '1';
                String msgTo = "NN";
                MyClientTask myClientTask = new MyClientTask(msgTo);
                myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            @Override
            public void onStartTrackingTouch(SeekBar p1) {

            }

            @Override
            public void onProgressChanged(SeekBar p1, int progress, boolean user) {

            }
        });
        // Same flow as the red slider, for the blue component.
        blue_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                b= blue_bar.getProgress();
                cus_b=blue_bar.getProgress();
                custom.setBackgroundColor(Color.rgb(cus_r, cus_g, cus_b));
                check_fade();
                Global_Variable.Device_channel = '1';
                String msgTo = "NN";
                MyClientTask myClientTask = new MyClientTask(msgTo);
                myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            @Override
            public void onStartTrackingTouch(SeekBar p1) {

            }

            @Override
            public void onProgressChanged(SeekBar p1, int progress, boolean user) {

            }
        });
        // Hidden because the group starts on fade off; the listener set in initView toggles it
        // afterwards.
        fadespeedlayout.setVisibility(View.GONE);

        // Registered only after fadegroup.check above, so that initial selection does not trigger
        // a send.
        initView();

        activity = getActivity();

        show_ip_port();

        set_button_color();

        return myView;
    }

    public void set_button_color() {

    }


    /**
     * Callback from Color_picker. Paints the activity's content view with the picked colour, then
     * splits the ARGB int into bytes and drops alpha: for 0xFF336699, r = 0x33 = 51, g = 0x66 =
     * 102, b = 0x99 = 153. It then refreshes f and sends, like the slider handlers.
     */
    @Override
    public void colorChanged(int color) {
        Activity ctx = getActivity();

        ctx.findViewById(android.R.id.content).setBackgroundColor(color);
        r = (color >> 16) & 0xFF;
        g = (color >> 8) & 0xFF;
        b = (color >> 0) & 0xFF;
check_fade();
                Global_Variable.Device_channel = '1';
                String msgTo = "NN";
                MyClientTask myClientTask = new MyClientTask(msgTo);
                myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }



    /**
     * Opens the picker starting at opaque white (0xFFFFFFFF) with this fragment as its listener,
     * so a choice comes back through colorChanged.
     */
    public void getColor() {
        Color_picker picker = new Color_picker(getActivity(), this, 0xFFFFFFFF);
        picker.show();
    }

    /**
     * Preset buttons c1 to c20 all follow one pattern: set channel '1' and operation 't', write a
     * fixed r, g, b triple, refresh f and t from the fade group, and start a send; only the triple
     * differs, so a change to the preset flow has to be made in all twenty.
     */
    View.OnClickListener c1OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            // With this triple, the message built later contains r255g0b0.
            r=255;
            g=0;
            b=0;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener c2OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=0;
            g=255;
            b=0;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c3OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=0;
            g=0;
            b=255;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener c4OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=255;
            g=255;
            b=0;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener c5OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=255;
            g=0;
            b=255;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c6OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=0;
            g=255;
            b=255;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener c7OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=255;
            g=217;
            b=0;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener c8OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=227;
            g=219;
            b=164;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c9OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=0;
            g=153;
            b=153;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c10OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=255;
            g=0;
            b=102;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c11OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=11;
            g=194;
            b=231;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c12OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=153;
            g=153;
            b=153;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c13OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=102;
            g=0;
            b=255;
            check_fade();

            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c14OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=204;
            g=102;
            b=255;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c15OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=255;
            g=102;
            b=153;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c16OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=255;
            g=102;
            b=0;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c17OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=187;
            g=255;
            b=51;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c18OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=121;
            g=58;
            b=33;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c19OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=105;
            g=179;
            b=149;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener c20OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            r=255;
            g=255;
            b=255;
            check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    /**
     * Resends the colour last set with the sliders: a preset or the picker has usually overwritten
     * r, g and b, so they are restored from the cus_ copies first.
     */
    View.OnClickListener customOnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {
            r=cus_r;
            b=cus_b;
            g=cus_g;

            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";

// check_fade must run before the task starts, because the worker reads f and t when it builds the
// message.
check_fade();
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    /**
     * Only opens the colour picker; the send happens later, in colorChanged.
     */
    View.OnClickListener mcOnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View p1)
        {

            getColor();

        }
    };

    /**
     * AsyncTask wrapper: the worker runs the whole blocking send-and-retry loop, and
     * onPostExecute, back on the UI thread, removes the progress dialog once that loop has ended
     * with a reply or a cancel. It is started on the thread-pool executor, so sends from quick
     * taps can run at the same time, each reading the shared fields when it builds its message.
     */
    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Void, Void> {

        MyClientTask(String msgTo) {
            super();

        }


        @Override
        protected Void doInBackground(Void... params) {
            Send_Data_To_Server();
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            dismissProgress();
        }

    }

    Activity activity;

    /**
     * Adds a new Progress_Dialog_Fragment under PROGRESS_DIALOG; commitAllowingStateLoss lets the
     * commit go through even after the activity has saved its state.
     */
    public void showProgress(){
        Progress_Dialog_Fragment f = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction().add(f, PROGRESS_DIALOG).commitAllowingStateLoss();
    }
    /**
     * Removes the progress dialog if present. It returns early when the fragment is detached or
     * has no FragmentManager, and does nothing when no fragment carries the tag, so the repeated
     * calls from catch, finally and onPostExecute find nothing after the first and simply return.
     */
    public void dismissProgress(){
        if(!isAdded()){
            return;
        }

        fm = getFragmentManager();
        if(fm==null){
            return;
        }

        Progress_Dialog_Fragment f = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if(f != null){
            getFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();

        }
    }

    /**
     * Fade radio listener: shows the speed row only for fade on, refreshes f through check_fade in
     * both branches, then sends so the device picks up the change at once.
     */
    private void initView() {
        fadegroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup  group, int checkedId) {
                if (checkedId == R.id.fadeon)
                {
                    fadespeedlayout.setVisibility(View.VISIBLE);
                    check_fade();
                }

                else
                {
                    fadespeedlayout.setVisibility(View.GONE);
                    check_fade();
                }
                Global_Variable.Device_channel = '1';
                String msgTo = "NN";
                MyClientTask myClientTask = new MyClientTask(msgTo);
                myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
    }
    /**
     * Derives f from the fade radio, 1 when fade on is checked and otherwise 0; t is set to 1 in
     * both branches. Every send path in this class calls it first, so the message reflects the
     * radio at that moment.
     */
    public void check_fade()
    {
        if (fon.isChecked()) {
            f = 1;
            t=1;
        } else {
            f = 0;
            t=1;
        }
    }

    /**
     * Blocking send loop run on the worker thread; each pass opens a new socket, sends one command
     * and reads one reply. A reply sets value to 3 and ends the loop; an unknown host sets 0 and
     * ends it; any other IOException sets 4, posts an error dialog and spins until Try again sets
     * 1 (another pass) or Cancel sets 0.
     */
    public void Send_Data_To_Server() {
        showProgress();
         response = "lzzzz";
        // The loop guard starts at 1 so the first pass always runs.
        value=1;

            while (value==1||value==4) {

                Socket socket = new Socket();
                DataOutputStream dataOutputStream = null;
                DataInputStream dataInputStream = null;

                // Rebuilt on every pass, so a retry sends the fields as they are at that moment.
                // With r=255, g=0, b=0, fade off and the rest at 1, it reads RGB@, the room
                // number, r255g0b0f0s1c1p1t1, then # and the device number.
                String msgReply = "RGB@" + Global_Variable.Room_number + 'r' + r + 'g' +
                        g + 'b' + b + 'f' + f + 's' + s + 'c' +
                        c + 'p' + p + 't' + t + '#' + Global_Variable.Device_number;

                System.out.println("msg:"+msgReply);

                try {

                    // Both connect and read give up after 5000 ms; either timeout surfaces as an
                    // IOException and leads to the error dialog.
                    socket.setSoTimeout(5000);
                    socket.connect(new InetSocketAddress(ipaddr, port), 5000);
                    dataOutputStream = new DataOutputStream(
                            socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());

                    // writeUTF sends a two-byte length followed by modified UTF-8, and readUTF
                    // expects the reply framed the same way; a reply in any other form ends in an
                    // IOException.
                    dataOutputStream.writeUTF(msgReply);
                    response = dataInputStream.readUTF();
                    // 3 leaves both loops, since the outer guard only continues on 1 or 4.
                    value = 3;


                } catch (UnknownHostException e) {
                    // UnknownHostException is caught before the general IOException.
                    delay(20);
                    dismissProgress();
                    e.printStackTrace();
                    response = "UnknownHostException: " + e.toString();
                    // It will not resolve on the next pass either: the try ends, as Cancel ends it.
                    value = 0;

                } catch (IOException e) {
                    delay(20);
                    dismissProgress();
                    e.printStackTrace();
                    response = "IOException: " + e.toString();
                    // 4 keeps the outer loop alive and holds the worker in the wait below until a
                    // dialog button changes it.
                    value=4;

                    // A screen left meanwhile has no activity to show the dialog on, so the try ends.
                    final Activity activity = getActivity();
                    if (activity == null)
                        value = 0;
                    else {
                        // Dialog work must happen on the UI thread; meanwhile the worker goes on
                        // through finally into the wait loop.
                        activity.runOnUiThread(new Runnable() {
                            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                            @Override
                            public void run() {
                                final Dialog dialog = new Dialog(activity);
                                // Back would close it with no answer and leave the worker waiting for ever.
                                dialog.setCancelable(false);

                                // gateway_wifi_mode picks the layout, 1 for dialog_box and 2 for
                                // dialog_box_wifi; the lookups below expect each layout to hold
                                // cancel, Try_again, wifi_settings and data_settings views.
                                if (Global_Variable.gateway_wifi_mode == 1) {
                                    dialog.setContentView(R.layout.dialog_box);
                                }
                                if (Global_Variable.gateway_wifi_mode == 2) {
                                    dialog.setContentView(R.layout.dialog_box_wifi);
                                }

                                dialog.setTitle(R.string.Error);

                                Window window = dialog.getWindow();
                                assert window != null;
                                // Stretches the dialog to full width, with its height fitted to
                                // the content.
                                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                dialog.show();

                                // These lookups run after show(), once the content view is in
                                // place.
                                cancel = dialog.findViewById(R.id.cancel);
                                try_again = dialog.findViewById(R.id.Try_again);
                                wifi = dialog.findViewById(R.id.wifi_settings);
                                mobile_data = dialog.findViewById(R.id.data_settings);

                                // Try again: value 1 releases the worker from its wait and starts
                                // another pass of the outer loop, and a new progress dialog is
                                // shown for that pass.
                                try_again.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View p1) {
                                        dialog.cancel();
                                        value = 1;
                                        showProgress();
                                    }
                                });
                                // Cancel: value 0 ends both loops, so the task returns and
                                // onPostExecute runs.
                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View p1) {
                                        dialog.cancel();
                                        value = 0;
                                        dismissProgress();
                                    }

                                });
                                // The settings buttons open system screens but leave value at 4,
                                // so the worker keeps waiting and the dialog stays up for a later
                                // Try again or Cancel.
                                wifi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View p1) {
                                        Intent intent = new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK);
                                        startActivity(intent);
                                    }
                                });
                                mobile_data.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View p1) {
                                        Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                                        startActivity(intent);
                                    }
                                });
                            }
                        });
                    }

                } finally {
                    // Runs after every pass, reply or failure: a short pause, the progress dialog
                    // removed, then socket and both streams closed, each close catching its own
                    // exception so one failure does not skip the rest.
                    delay(20);
                    dismissProgress();
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (dataOutputStream != null) {
                        try {
                            dataOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (dataInputStream != null) {
                        try {
                            dataInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Wait until the error dialog chooses to retry or cancel
                while (value == 4) {}
            }
    }

    /**
     * Sleeps the calling thread for the given number of milliseconds; an interrupt is printed and
     * the method returns early. The parameter shadows the value field, so this method never
     * touches the retry state.
     */
    public void delay (int value) {
        try {
            Thread.sleep(value);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound from the error dialog each time one is shown, so they refer to the buttons of the most
     * recent dialog.
     */
    Button cancel, try_again, wifi, mobile_data;

    /**
     * Re-runs Set_IP_Port.ip_port_set(), copies the address and port from Global_Variable into the
     * fields used for sending, and shows them as IP: followed by the address and PORT: followed by
     * the port.
     */
    @SuppressLint("SetTextI18n")
    public void show_ip_port() {
        Set_IP_Port set = new Set_IP_Port();
        set.ip_port_set();
        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;
        String port_string = Integer.toString(Global_Variable.port_number);
        ip_port_text.setText("IP: " + ipaddr + "  PORT: " + port_string);
    }
}
