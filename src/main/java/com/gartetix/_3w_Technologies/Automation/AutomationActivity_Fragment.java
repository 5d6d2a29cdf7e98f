/*
 * Builds the automation home screen. It reads boot status, product mode and password settings from
 * DatabaseCreation into fields and static values. It then wires buttons that either start
 * Select_Room or swap another fragment into the activity's fragment container. The local and voice
 * paths call getipAddress to store the first three octets of the device's Wi-Fi address in
 * Global_Variable, while the public path copies a stored IP and port there instead. The settings
 * and security screens sit behind an optional password dialog, and the radio group listener,
 * attached in initView after the stored mode is applied, writes each later selection back to the
 * database.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class AutomationActivity_Fragment extends Fragment {

    Button local,publc,theme,speek_btn,security,set_public_ip;
    RadioButton gateway,WiFi;
    RadioGroup mode;
    /**
     * These start values match neither "yes" nor "no", so if no mode row is read, neither check in
     * onCreateView moves off the gateway default.
     */
    String gateway_mode = "zz";
    String wifi_mode = "zz";
    /**
     * One cursor field is reused for the boot, mode and password queries in turn, so each read
     * loop must finish before the next query replaces it.
     */
    Cursor info;
    DatabaseCreation myDb;
    /**
     * Static, so the value loaded by one instance is seen by every instance. It keeps this default
     * until a stored password row is read.
     */
    public static String password = "admin";
    /**
     * Compared case-insensitively with "yes" to decide whether the admin dialog guards the
     * settings and security screens.
     */
    public static String pasword_enable = "no";
    /**
     * Static and not reset before the boot query, so a value read during an earlier view creation
     * stays if the query returns no rows.
     */
    public static String boot_status_feed = "off";
    Button SignIn;
    ImageView boot_status;
    TextView restart;
    FragmentTransaction fragmentTransaction;
    FragmentManager fm;
    Fragment fr;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.automation_activity_fragment,container,false);

        myDb = new DatabaseCreation(getActivity());

        ImageView image = (ImageView) view.findViewById(R.id.imageView1);
        // Slides the image from 400 pixels below its place up to its layout position. The move
        // takes 1000 ms at constant speed.
        TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, 400.0f, 0.0f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(1000);
        image.startAnimation(anim);

        security = (Button)view.findViewById(R.id.security_btn);
        speek_btn =(Button)view.findViewById(R.id.voice);
        theme =(Button)view.findViewById(R.id.theme);
        local  = (Button)view.findViewById(R.id.localip);
        publc = (Button)view.findViewById(R.id.publicip);
        set_public_ip = (Button)view.findViewById(R.id.set_public_ip);
        mode = (RadioGroup)view.findViewById(R.id.automation_mode);
        gateway = (RadioButton)view.findViewById(R.id.gateway_products);
        WiFi = (RadioButton)view.findViewById(R.id.wifi_products);
        boot_status = (ImageView)view.findViewById(R.id.boot_status);
        restart = (TextView)view.findViewById(R.id.restart_your_phone);

        info = myDb.get_Boot_status();
        int get_count = info.getCount();

        // If several rows come back, the last row's second column wins.
        while (info.moveToNext()){

            boot_status_feed =  info.getString(1);
        }

        // Only "on", in any case, turns the indicator green and hides the restart hint. Any other
        // value leaves the layout defaults.
        if (boot_status_feed.equalsIgnoreCase("on")){
            boot_status.setBackgroundColor(Color.parseColor("#00ff00"));
            restart.setVisibility(View.GONE);
        }


        // Gateway is the default. These checks run before initView attaches the listener, so they
        // do not write to the database.
        mode.check(R.id.gateway_products);
        Global_Variable.gateway_wifi_mode = 1;

        info = myDb.get_mode();
       // With an empty mode table, row 1 is stored as gateway "yes" and Wi-Fi "no". It is updated
       // if exist_check_mode reports 1 and inserted otherwise. The cursor was fetched before this
       // write, so the loop below reads nothing and the gateway default stands.
       if (info.getCount()==0) {
           int mode_exist = myDb.exist_check_mode(1);

           if (mode_exist == 1) {
               myDb.update_mode(1, "yes","no");
           } else {
               myDb.insert_mode(1, "yes","no");
           }

           Global_Variable.gateway_wifi_mode = 1;
       }

        while (info.moveToNext()){
            gateway_mode =  info.getString(1);
            wifi_mode = info.getString(2);
        }

        // "yes" selects gateway (mode 1) and "no" selects Wi-Fi (mode 2). Any other stored value
        // leaves the gateway selection set above.
        if (gateway_mode.equals("yes")){
            mode.check(R.id.gateway_products);
            Global_Variable.gateway_wifi_mode = 1;
        }

        if (gateway_mode.equals("no")){
            mode.check(R.id.wifi_products);
            Global_Variable.gateway_wifi_mode = 2;
        }

        info = myDb.get_password();
        // Seeds row 1 with the password disabled and the same password as the field default, so an
        // empty table leaves the fields equal to what was just stored.
        if (info.getCount()==0) {
            int mode_exist = myDb.exist_password(1);
            if (mode_exist == 1) {
                myDb.update_password(1,"no", "admin");
            } else {
                myDb.insert_Password(1,"no","admin");
            }
        }

        while (info.moveToNext()){
            pasword_enable =  info.getString(1);
            password = info.getString(2);
        }

        // The listener is attached only after the stored mode is applied, so the programmatic
        // checks above trigger no database writes.
        initView();
        // The cast requires the application class to be Getting_IP; any other application class
        // would throw ClassCastException here.
        final Getting_IP globalVariable = (Getting_IP)getActivity().getApplicationContext();
        local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 marks the local path. The shared application object gets a fixed local
                // address on port 80 before Wi-Fi is checked.
                Global_Variable.local_public_mode = 1;
                globalVariable.setIP("192.168.0.177");
                globalVariable.setPort_number(80);
                WifiManager wifi_state = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // When Wi-Fi is enabled, the base octets are refreshed from the current Wi-Fi
                // address before Select_Room starts. Otherwise only a toast is shown.
                if (wifi_state.isWifiEnabled()) {
                    getipAddress(getActivity());
                    Intent intent = new Intent(getActivity(), Select_Room.class);
                    startActivity(intent);
                }else{
                    Toast.makeText(getActivity(), "Please Connect With Your Automation Router First", Toast.LENGTH_LONG).show();
                }
            }
        });


        set_public_ip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the password check, so it stays set even when the dialog is dismissed
                // or the password is rejected.
                Global_Variable.Room_name = "ipsetup";
                if (pasword_enable.equalsIgnoreCase("yes")) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

                    alert.setTitle("Admin Login");
                    alert.setMessage("Enter your password");

                    // Set an EditText view to get user input
                    final EditText input = new EditText(getActivity());
                    alert.setView(input);

                    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            final String value = input.getText().toString();
                            // This is an exact, case-sensitive match against the static password
                            // loaded from the database.
                            if (value.equals(password)) {
                                fr = new Public_IP_Fragment();
                                fm = getFragmentManager();
                                fragmentTransaction = fm.beginTransaction();
                                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                                fragmentTransaction.replace(R.id.activity_automation_fragment_container, fr);
                                fragmentTransaction.commit();
                            } else {
                                Toast.makeText(getActivity(), "Please Check Your Password", Toast.LENGTH_LONG).show();
                            }
                        }
                    });

                    alert.show();
                }else{
                    fr = new Public_IP_Fragment();
                    fm = getFragmentManager();
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.activity_automation_fragment_container, fr);
                    fragmentTransaction.commit();
                }
            }
        });

        publc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 2 marks the public path. The IP and port come from the stored row, not from
                // the Wi-Fi connection.
                Global_Variable.local_public_mode = 2;
                String ip = "";
                int port_number = 0;
                Cursor ip_address;
                ip_address = myDb.get_ip();

                if (ip_address.getCount() != 0) {
                    // Column 1 of each row gives the IP and column 2 the port. Each row seen while
                    // a network is active writes them to Global_Variable and starts Select_Room.
                    while (ip_address.moveToNext()) {
                        ip = ip_address.getString(1);
                        port_number = ip_address.getInt(2);

                        // Only needs an active network, as isInternetAvailable reports it.
                        if(isInternetAvailable()) {
                            Global_Variable.ipaddress = ip;
                            Global_Variable.port_number = port_number;
                            Intent intent = new Intent(getActivity(), Select_Room.class);
                            startActivity(intent);
                        }else{
                            Toast.makeText(getActivity(), "Please Check Your Internet Connection", Toast.LENGTH_LONG).show();
                        }

                    }
                }else{
                    Toast.makeText(getActivity(), "No Public Information Available", Toast.LENGTH_LONG).show();
                }
            }
        });

        theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fr = new Theme_manage_fragment();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.activity_automation_fragment_container, fr);
                fragmentTransaction.commit();
            }
        });

        speek_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Voice control follows the local path: it sets mode 1 and refreshes the base
                // octets from Wi-Fi, but skips the Wi-Fi-enabled check used by the local button.
                Global_Variable.local_public_mode = 1;
                getipAddress(getActivity());
                fr = new Voice_Control_Fragment();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.activity_automation_fragment_container, fr);
                fragmentTransaction.commit();
            }
        });

        security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate as the public IP setup: the dialog appears only when the password is
                // enabled, otherwise the fragment opens at once.
                if (pasword_enable.equalsIgnoreCase("yes")) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

                    alert.setTitle("Admin Login");
                    alert.setMessage("Enter your password");

                    // Set an EditText view to get user input
                    final EditText input = new EditText(getActivity());
                    alert.setView(input);

                    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            final String value = input.getText().toString();
                            if (value.equals(password)) {
                                fr = new Security_poassword_fragment();
                                fm = getFragmentManager();
                                fragmentTransaction = fm.beginTransaction();
                                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                                fragmentTransaction.replace(R.id.activity_automation_fragment_container, fr);
                                fragmentTransaction.commit();
                            } else {
                                Toast.makeText(getActivity(), "Please Check Your Password", Toast.LENGTH_LONG).show();
                            }
                        }
                    });

                    alert.show();
                }else{
                    fr = new Security_poassword_fragment();
                    fm = getFragmentManager();
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.activity_automation_fragment_container, fr);
                    fragmentTransaction.commit();
                }


            }
        });

            // Needs an attached activity, which holds during onCreateView.
            setStatusBarTranslucent();

        return view;
    }

    public static void getipAddress(Context context)
    {
        WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();

        // Masking with 0xff after each shift keeps every part within 0..255, even when the sign
        // bit is set and the shift fills with ones.
        final String addr = String.format("%d.%d.%d.%d",(ip & 0xff),(ip >> 8 & 0xff),(ip >> 16 & 0xff),(ip >> 24 & 0xff));
        System.out.println("addr"+addr+"/n"+ip);

        final String ip_fg_full =addr;
        final String[] ip_fg_p = new String[4];
        // Only three octets are copied, so the fourth slot of ip_fg_p stays null and the last
        // octet is not stored.
        int ip_input_len = 3;

        final String[] temp_ip = ip_fg_full.split("\\.");
        for (int i = 0; i < ip_input_len; i++) {
            ip_fg_p[i] = temp_ip[i];
            if(i==0) {
                Global_Variable.Base_ip1 = ip_fg_p[i];
                System.out.println("ipaddr "+ Global_Variable.Base_ip1);
            }
            if(i==1) {
                Global_Variable.Base_ip2 = ip_fg_p[i];
                System.out.println("ipaddr "+ Global_Variable.Base_ip2);
            }
            if(i==2) {
                Global_Variable.Base_ip3 = ip_fg_p[i];
                System.out.println("ipaddr "+ Global_Variable.Base_ip3);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void setStatusBarTranslucent() {
            getActivity().getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }


    /**
     * Attaches the listener that persists the product mode. It must run after the stored mode has
     * been applied in onCreateView.
     */
    private void initView(){

        RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the gateway button counts as Wi-Fi mode 2, so the two strings
                // are always stored as opposite values.
                if(checkedId == R.id.gateway_products) {
                    gateway_mode = "yes";
                    wifi_mode = "no";
                    Global_Variable.gateway_wifi_mode = 1;
                } else {
                    gateway_mode = "no";
                    wifi_mode = "yes";
                    Global_Variable.gateway_wifi_mode = 2;
                }
                // Only row 1 holds the mode: it is updated when present and inserted otherwise, so
                // repeated changes never add rows.
                int mode_exist = myDb.exist_check_mode(1);

                if (mode_exist == 1) {
                    myDb.update_mode(1, gateway_mode,wifi_mode);
                } else {
                    myDb.insert_mode(1, gateway_mode,wifi_mode);
                }
            }
        };

        mode.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Returns true whenever getActiveNetworkInfo returns a network object and false when it
     * returns null. It uses no other test.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();

        if (info == null)
            return false;

        return true;
    }
}
