/*
 * Hosts the room screens. On creation it applies the saved background theme, picks the first
 * fragment from a stored number and loads the password settings from DatabaseCreation. Three
 * buttons then swap fragments in Select_Room_fragment_container or open Special_Task, and the
 * settings button asks for the stored password first when the enable flag is "yes". A broadcast
 * with action "finish_activity" closes the activity from elsewhere.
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

public class Select_Room extends Activity {

    /**
     * This is the default theme; when the theme query returns no rows, no background is set here
     * and the layout's own remains.
     */
    int theme_number = 1;
    RelativeLayout theme;

    int fragment_number;
    Cursor info;
    BroadcastReceiver broadcast_reciever;
    /**
     * These are separate from Security_poassword_fragment's static fields of the same meaning and
     * are refreshed only when onCreate runs.
     */
    public static String password = "admin";
    public static String pasword_enable = "no";

    Button select_room,settings,Home_fn;
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    DatabaseCreation myDb;

    /**
     * This request code is passed to requestPermissions so a result callback can identify the
     * storage request.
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
        setContentView(R.layout.select_room);
        // The permission request is asynchronous, so the setup below proceeds before the user
        // answers.
        verifyStoragePermissions(this);

        myDb = new DatabaseCreation(this);
        theme = (RelativeLayout) findViewById(R.id.app_theme);

        select_room = (Button) findViewById(R.id.select_room);
        settings = (Button) findViewById(R.id.settings);
        Home_fn =(Button) findViewById(R.id.home_fn);

        select_room.setOnClickListener(select_roomOnClickListener);
        settings.setOnClickListener(settingsOnClickListener);
        Home_fn.setOnClickListener(homefnOnClickListener);


        //theme change
        Cursor val = myDb.get_theme_number();
        val.getCount();
        // Each row overwrites theme_number, so the last row decides. Values 1 to 10 pick
        // background1 to background10; for example, 4 sets background4, and any other value leaves
        // the layout's own background.
        while(val.moveToNext())
        {
            theme_number = val.getInt(1);
            if(theme_number == 1)
            {
                theme.setBackground(getResources().getDrawable(R.drawable.background1));
            }

            if(theme_number == 2)
            {
                theme.setBackground(getResources().getDrawable(R.drawable.background2));
            }
            if(theme_number == 3)
            {
                theme.setBackground(getResources().getDrawable(R.drawable.background3));
            }

            if(theme_number == 4)
            {
                theme.setBackground(getResources().getDrawable(R.drawable.background4));
            }
            if(theme_number == 5)
            {
                theme.setBackground(getResources().getDrawable(R.drawable.background5));
            }

            if(theme_number == 6)
            {
                theme.setBackground(getResources().getDrawable(R.drawable.background6));
            }
            if(theme_number == 7)
            {
                theme.setBackground(getResources().getDrawable(R.drawable.background7));
            }

            if(theme_number == 8)
            {
                theme.setBackground(getResources().getDrawable(R.drawable.background8));
            }
            if(theme_number == 9)
            {
                theme.setBackground(getResources().getDrawable(R.drawable.background9));
            }

            if(theme_number == 10)
            {
                theme.setBackground(getResources().getDrawable(R.drawable.background10));
            }
        }

        val = myDb.getfragment_num();
        // With at least one row, column 1 of the first row chooses the start screen: 1 opens
        // Select_Room_Update_Fragment and anything else opens Select_Room_Fragment. With no rows,
        // Select_Room_Fragment is used.
        if(val.getCount() != 0)
        {
            val.moveToPosition(0);
            fragment_number = val.getInt(1);
            if(fragment_number == 1)
            {
                fr = new Select_Room_Update_Fragment();
                // This repeats the outer non-empty check, so updatefragment_num(0,0) is the call
                // made in both branches.
                if(val.getCount() != 0)
                {
                    myDb.updatefragment_num(0,0);
                }
                else
                {
                    myDb.insertfragment_num(0,0);
                }
            }
            else
            {
                fr = new Select_Room_Fragment();
                if(val.getCount() != 0)
                {
                    myDb.updatefragment_num(0,0);
                }
                else
                {
                    myDb.insertfragment_num(0,0);
                }
            }
        }else
        {
            fr = new Select_Room_Fragment();
        }


        // Replace rather than add, so the container holds only the chosen fragment.
        fm = getFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
        fragmentTransaction.commit();


        broadcast_reciever = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only "finish_activity" closes the activity, and the filter registered below
                // already limits delivery to that action.
                if(action.equals("finish_activity"))
                {
                    finish();
                }
            }
        };
        registerReceiver(broadcast_reciever, new IntentFilter("finish_activity"));


        setStatusBarTranslucent();

        // This uses the same default-row logic as the security fragment: on an empty result a
        // "no"/"admin" row is written, but the empty cursor leaves the static fields at their
        // current values.
        info = myDb.get_password();

        if(info.getCount() == 0)
        {
            int ert =  myDb.exist_password(1);
            if(ert == 1)
            {
                myDb.update_password(1,"no","admin");
            }else
            {
                myDb.insert_Password(1,"no","admin");
            }
        }
        // Column 1 holds the enable flag and column 2 the password; with several rows, the last
        // one wins.
        while(info.moveToNext())
        {
            pasword_enable = info.getString(1);
            password = info.getString(2);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void setStatusBarTranslucent() {
        // FLAG_TRANSLUCENT_STATUS needs API 19, so this method and onCreate carry the KITKAT
        // annotation.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    View.OnClickListener select_roomOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This always shows a fresh Select_Room_Fragment, even if one is already displayed.
            fr = new Select_Room_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };

    View.OnClickListener settingsOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Room_name is set before the password check, so it changes even when the password is
            // then rejected.
            Global_Variable.Room_name = "selectroom";

            // Only a case-insensitive "yes" guards the edit screen; any other flag value goes
            // straight to Select_Room_Edit_Fragment.
            if(pasword_enable.equalsIgnoreCase("yes"))
            {
                AlertDialog.Builder alert = new AlertDialog.Builder(Select_Room.this);

                alert.setTitle("Admin Login");
                alert.setMessage("Enter your password");

// Set an EditText view to get user input
                final EditText input = new EditText(Select_Room.this);
                alert.setView(input);

                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String value = input.getText().toString();

                        // The match is exact and case-sensitive. A wrong entry shows a toast and
                        // leaves the current fragment in place, and since the dialog closes, the
                        // button must be pressed again to retry.
                        if(!value.equals(password))
                        {
                            Toast.makeText(Select_Room.this,"Please Check Your Password",Toast.LENGTH_LONG).show();
                        }else
                        {
                            fr = new Select_Room_Edit_Fragment();
                            fm = getFragmentManager();
                            fragmentTransaction = fm.beginTransaction();
                            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
                            fragmentTransaction.commit();
                        }
                    }
                });


                alert.show();
            }else
            {
                fr = new Select_Room_Edit_Fragment();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
                fragmentTransaction.commit();
            }

        }
    };

    View.OnClickListener homefnOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Special_Task starts on top of this activity without finishing it, so Back returns
            // here.
            Intent intent = new Intent(Select_Room.this, Special_Task.class);
            startActivity(intent);

        }
    };

    public static void verifyStoragePermissions(Activity activity) {

        // Only write permission is checked, but both read and write are requested when it is
        // missing.
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in onCreate goes with this activity.
        unregisterReceiver(broadcast_reciever);
        super.onDestroy();
    }
}
