/*
 * Sets up the scenario screen: onCreate applies a stored background theme, picks which scenario
 * fragment to show from a stored number, loads the password settings and registers a receiver that
 * closes the activity. The three buttons then either replace the fragment in the single container
 * or start the timer activity. The settings and timer buttons first ask for the password when the
 * stored flag is "yes". The password and flag sit in static fields that onCreate fills from the
 * database and that the click handlers read later.
 */
package com.gartetix._3w_Technologies.Automation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class Scenario extends Activity {
    Button scenario_room;
    RelativeLayout theme;
    /**
     * Starts at 1 and is overwritten for each row of the theme cursor, so the last row read
     * decides the value.
     */
    int theme_number=1;
    /**
     * Read from the database at start: 2 selects Scenario_Image_Name_Update, and any other value
     * selects Scenario_Fragment.
     */
    int fragment_number;
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    Button settings;
    Button timer;
    /**
     * These static defaults stay in effect until a password row is read. On a start where the
     * password table is empty, they also stay for that start, because the cursor was queried
     * before the defaults were written.
     */
    public static String password="admin";
    /**
     * The settings and timer handlers compare this case-insensitively with "yes"; any other value
     * skips the password dialog.
     */
    public static String pasword_enable="no";
    Cursor info;
    public static Bundle myBundle = new Bundle();
    DatabaseCreation myDb;
    BroadcastReceiver broadcast_reciever;
    /**
     * Request code sent with the permission prompt so that the result can be matched to this
     * request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenario);
        // This only prompts the user; onCreate carries on without waiting for an answer.
        verifyStoragePermissions(this);
        myDb = new DatabaseCreation(this);
        theme = (RelativeLayout)findViewById(R.id.app_theme);
        scenario_room=(Button)findViewById(R.id.scenario_room);
        settings=(Button)findViewById(R.id.settings);
        timer=(Button)findViewById(R.id.timer);
        scenario_room.setOnClickListener(scenario_roomOnClickListener);
        settings.setOnClickListener(settingsOnClickListener);
        timer.setOnClickListener(timerOnClickListener);
        // Each row's column 1 is taken as the theme number and sets the background at once. For
        // rows holding 1 and then 4, the screen ends on background4. A number outside 1 to 10 sets
        // nothing for its row, so an earlier row's background or the layout's own background
        // remains.
        Cursor val = myDb.get_theme_number();
        val.getCount();
        while (val.moveToNext()) {
            theme_number=val.getInt(1);

            if(theme_number==1){
                theme.setBackground(getResources().getDrawable(R.drawable.background1));
            }
            if(theme_number==2){
                theme.setBackground(getResources().getDrawable(R.drawable.background2));
            }
            if(theme_number==3){
                theme.setBackground(getResources().getDrawable(R.drawable.background3));
            }
            if(theme_number==4){
                theme.setBackground(getResources().getDrawable(R.drawable.background4));
            }
            if(theme_number==5){
                theme.setBackground(getResources().getDrawable(R.drawable.background5));
            }
            if(theme_number==6){
                theme.setBackground(getResources().getDrawable(R.drawable.background6));
            }
            if(theme_number==7){
                theme.setBackground(getResources().getDrawable(R.drawable.background7));
            }
            if(theme_number==8){
                theme.setBackground(getResources().getDrawable(R.drawable.background8));
            }
            if(theme_number==9){
                theme.setBackground(getResources().getDrawable(R.drawable.background9));
            }
            if(theme_number==10){
                theme.setBackground(getResources().getDrawable(R.drawable.background10));
            }
        }
        /*  for checking fragment status and select particular fragment when close and open app  */
        val = myDb.getfragment_num();
        // Only the first row is read. A stored 2 opens Scenario_Image_Name_Update, while 0 or 1
        // opens Scenario_Fragment. In both cases the record is then rewritten with
        // updatefragment_num(0, 0), so the stored value is consumed on each start.
        if(val.getCount()!=0) {
            val.moveToPosition(0);
            fragment_number = val.getInt(1);
            if (fragment_number == 2) {
                fr = new Scenario_Image_Name_Update();
                if (val.getCount() != 0) {
                    myDb.updatefragment_num(0, 0);
                } else {
                    myDb.insertfragment_num(0, 0);
                }
            } else {
                fr = new Scenario_Fragment();
                if (val.getCount() != 0) {
                    myDb.updatefragment_num(0, 0);
                } else {
                    myDb.insertfragment_num(0, 0);
                }
            }
        }else{
            // With an empty table the default fragment is shown and nothing is written.
            fr = new Scenario_Fragment();
        }
        /*   opening start page        */
        fm=getFragmentManager();
        fragmentTransaction=fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
        // replace removes whatever fragment the container holds, so only one scenario fragment is
        // shown at a time; every button handler uses this same pattern.
        fragmentTransaction.replace(R.id.Scenario_fragment_container, fr);
        fragmentTransaction.commit();
        // Finish this activity when the "finish_activity" broadcast arrives




        broadcast_reciever = new BroadcastReceiver() {




            @Override

            public void onReceive(Context arg0, Intent intent) {



                String action = intent.getAction();



                // The IntentFilter already limits delivery to this action; this check repeats it
                // inside the receiver.
                if (action.equals("finish_activity"))

                {

                    finish();

                }



            }

        };
        // Any broadcast with the "finish_activity" action closes this screen for as long as it is
        // registered.
        registerReceiver(broadcast_reciever, new IntentFilter("finish_activity"));
        info = myDb.get_password();
        // An empty cursor means no password row yet, so the defaults "no" and "admin" are written.
        // The already-open cursor stays empty, so the loop below reads nothing and the static
        // defaults remain.
        if(info.getCount()== 0){
            int value=myDb.exist_password(1);
            if(value==1){
                myDb.update_password(1,"no","admin");
            }else {
                myDb.insert_Password(1, "no", "admin");
            }
        }
        // Column 1 holds the enabled flag and column 2 the password; with several rows, the last
        // one wins.
        while(info.moveToNext()){
            pasword_enable=info.getString(1);
            password=info.getString(2);
        }
        setStatusBarTranslucent();
    }

    View.OnClickListener scenario_roomOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            fr = new Scenario_Fragment();
            fm=getFragmentManager();
            fragmentTransaction=fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Scenario_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };

    View.OnClickListener settingsOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This is set before the password branch, so the value is in place even when the
            // entered password turns out to be wrong.
            Global_Variable.Room_name="scenario";
            if(pasword_enable.equalsIgnoreCase("yes")) {
                AlertDialog.Builder alert = new AlertDialog.Builder(Scenario.this);

                alert.setTitle("Admin Login");
                alert.setMessage("Enter your password");

                // Set an EditText view to get user input
                final EditText input = new EditText(Scenario.this);
                alert.setView(input);
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Compared with equals, so the match is exact and case-sensitive: "Admin"
                        // does not match "admin". A wrong entry only shows a toast and leaves the
                        // current fragment in place. The dialog has no cancel button, so
                        // dismissing it does nothing.
                        String value = input.getText().toString();
                        if (value.equals(password)) {
                            fr = new Scenario_Edit_Step_1();
                            fm = getFragmentManager();
                            fragmentTransaction = fm.beginTransaction();
                            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                            fragmentTransaction.replace(R.id.Scenario_fragment_container, fr);
                            fragmentTransaction.commit();
                        } else {
                            Toast.makeText(Scenario.this, "Please Check Your Password", Toast.LENGTH_LONG).show();
                        }


                    }
                });

                alert.show();
            }else {
                // With the password disabled, the edit fragment opens directly with the same
                // transaction as the success branch.
                fr = new Scenario_Edit_Step_1();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Scenario_fragment_container, fr);
                fragmentTransaction.commit();
            }
        }
    };

    View.OnClickListener timerOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This uses the same gate as the settings handler, but it opens Set_Scenario_Timer as
            // a separate activity instead of a fragment, and it does not set
            // Global_Variable.Room_name.
            if(pasword_enable.equalsIgnoreCase("yes")) {
                AlertDialog.Builder alert = new AlertDialog.Builder(Scenario.this);

                alert.setTitle("Admin Login");
                alert.setMessage("Enter your password");

                // Set an EditText view to get user input
                final EditText input = new EditText(Scenario.this);
                alert.setView(input);
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String value = input.getText().toString();
                        if (value.equals(password)) {
                            // The timer activity starts on top, so this activity stays beneath it
                            // in the back stack.
                            Intent intent = new Intent(Scenario.this, Set_Scenario_Timer.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(Scenario.this, "Please Check Your Password", Toast.LENGTH_LONG).show();
                        }


                    }
                });

                alert.show();


            }else {
                Intent intent = new Intent(Scenario.this, Set_Scenario_Timer.class);
                startActivity(intent);
            }
        }
    };

    /**
     * Static, so any activity can pass itself in. Only the write permission is checked, but read
     * and write are requested together; if write is already granted, nothing happens.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void setStatusBarTranslucent(){

        // Lets the window's content draw beneath the status bar; the flag exists from KitKat on,
        // matching the annotation.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    }

    @Override
    protected void onDestroy() {
        // The receiver registered in onCreate goes with this activity.
        unregisterReceiver(broadcast_reciever);
        super.onDestroy();
    }
}
