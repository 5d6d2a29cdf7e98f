/*
 * Sends one chosen light command to every room marked visible in the local database, one room at a
 * time over a TCP socket. onCreate loads the server address, the theme background and the room
 * flags into database_array. Each button stores an operation character in
 * Global_Variable.Operation and starts MyClientTask. The task walks rooms 1 to 14, puts the room
 * character and a device number into Global_Variable, and calls Send_Data_To_Server twice per
 * room. That method builds the message from those globals and, on a network error, waits on a
 * dialog; the volatile field value carries the user's retry or cancel choice from the UI thread
 * back to the worker.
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
import android.database.Cursor;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class Special_Task extends Activity {

    /**
     * Tag under which the progress fragment is added, and by which dismissProgress finds it again,
     * so both methods must use this same string.
     */
    private static final String PROGRESS_DIALOG = "ProgressDialog";
    FragmentTransaction fragmentTransaction;
    FragmentManager fm;

    Fragment fr;
    /**
     * response keeps the last reply read from the server or the text of the last exception; ipaddr
     * is first taken from the application object and then replaced on every send.
     */
    String response, ipaddr;
    DatabaseCreation myDb;
    Button lighton, lightoff, cool, mid, warm, light10, light25, light50, light75, light100, try_again, wifi, mobile_data, cancel;
    RelativeLayout theme;
    /**
     * port starts at 80 but is overwritten in onCreate and again in each Send_Data_To_Server call,
     * so the default only holds before onCreate runs.
     */
    int theme_number = 1, port = 80, i = 1;
    /**
     * State of the current send, shared between the worker thread and the dialog buttons on the UI
     * thread: 1 means try now, 3 means a reply arrived, 4 means waiting for the user, 0 means give
     * up. It is volatile so the worker's wait loops see the buttons' writes.
     */
    volatile int value = 1;
    /**
     * Room flags indexed by room number: entry n is 2 when room n is visible and takes part in the
     * batch, otherwise 0. Indices 1 to 14 are the ones read by MyClientTask.
     */
    int database_array[] = new int[30];

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.special_task);

        myDb = new DatabaseCreation(this);

        // The application object is cast to Getting_IP, so the app must be declared with that
        // class as its Application or this cast throws ClassCastException.
        final Getting_IP globalVariable = (Getting_IP) getApplicationContext();
        ipaddr = globalVariable.getIP();
        port = globalVariable.getPort_number();

        theme = (RelativeLayout) findViewById(R.id.app_theme);


        lighton = (Button) findViewById(R.id.home_light_on);
        lightoff = (Button) findViewById(R.id.home_light_off);
        cool = (Button) findViewById(R.id.home_light_cool);
        mid = (Button) findViewById(R.id.home_light_mid);
        warm = (Button) findViewById(R.id.home_light_warm);

        light10 = (Button) findViewById(R.id.home_light_10);
        light25 = (Button) findViewById(R.id.home_light_25);
        light50 = (Button) findViewById(R.id.home_light_50);
        light75 = (Button) findViewById(R.id.home_light_75);
        light100 = (Button) findViewById(R.id.home_light_100);


        lighton.setOnClickListener(lightonOnClickListener);
        lightoff.setOnClickListener(lightoffOnClickListener);
        cool.setOnClickListener(coolOnClickListener);
        mid.setOnClickListener(midOnClickListener);
        warm.setOnClickListener(warmOnClickListener);

        light10.setOnClickListener(light10OnClickListener);
        light25.setOnClickListener(light25OnClickListener);
        light50.setOnClickListener(light50OnClickListener);
        light75.setOnClickListener(light75OnClickListener);
        light100.setOnClickListener(light100OnClickListener);


        Cursor theme_cursor = myDb.get_theme_number();
        theme_cursor.getCount();

        // Each row overwrites theme_number, so the background left in place is the one for the
        // last row whose value lies from 1 to 10; any other value leaves the layout's own
        // background.
        while (theme_cursor.moveToNext()) {
            theme_number = theme_cursor.getInt(1);

            if (theme_number == 1) {
                theme.setBackground(getResources().getDrawable(R.drawable.background1));
            }
            if (theme_number == 2) {
                theme.setBackground(getResources().getDrawable(R.drawable.background2));
            }
            if (theme_number == 3) {
                theme.setBackground(getResources().getDrawable(R.drawable.background3));
            }
            if (theme_number == 4) {
                theme.setBackground(getResources().getDrawable(R.drawable.background4));
            }
            if (theme_number == 5) {
                theme.setBackground(getResources().getDrawable(R.drawable.background5));
            }
            if (theme_number == 6) {
                theme.setBackground(getResources().getDrawable(R.drawable.background6));
            }
            if (theme_number == 7) {
                theme.setBackground(getResources().getDrawable(R.drawable.background7));
            }
            if (theme_number == 8) {
                theme.setBackground(getResources().getDrawable(R.drawable.background8));
            }
            if (theme_number == 9) {
                theme.setBackground(getResources().getDrawable(R.drawable.background9));
            }
            if (theme_number == 10) {
                theme.setBackground(getResources().getDrawable(R.drawable.background10));
            }
        }


        // Clears the flags before the visibility query fills them, so rooms absent from the query
        // or not visible count as not selected.
        for (int i = 0; i <= 20; i++) {
            database_array[i] = 0;
        }


        delay(50);

        Cursor res1 = myDb.get_room_visibility();
        res1.getCount();

        // mark every visible room (button value 2) for the batch operation
        while (res1.moveToNext()) {
            // Column 1 holds the room's button value and column 0 its room number.
            int btn_value = res1.getInt(1);
            int room = res1.getInt(0);

            // The flag lands at the index equal to the room number, for example room 7 with value
            // 2 sets database_array[7] to 2; rooms above 14 are ignored.
            if (btn_value == 2 && room == 1) {
                database_array[1] = btn_value;
            }
            if (btn_value == 2 && room == 2) {
                database_array[2] = btn_value;
            }
            if (btn_value == 2 && room == 3) {
                database_array[3] = btn_value;
            }
            if (btn_value == 2 && room == 4) {
                database_array[4] = btn_value;
            }
            if (btn_value == 2 && room == 5) {
                database_array[5] = btn_value;
            }
            if (btn_value == 2 && room == 6) {
                database_array[6] = btn_value;
            }
            if (btn_value == 2 && room == 7) {
                database_array[7] = btn_value;
            }
            if (btn_value == 2 && room == 8) {
                database_array[8] = btn_value;
            }
            if (btn_value == 2 && room == 9) {
                database_array[9] = btn_value;
            }
            if (btn_value == 2 && room == 10) {
                database_array[10] = btn_value;
            }
            if (btn_value == 2 && room == 11) {
                database_array[11] = btn_value;
            }
            if (btn_value == 2 && room == 12) {
                database_array[12] = btn_value;
            }
            if (btn_value == 2 && room == 13) {
                database_array[13] = btn_value;
            }
            if (btn_value == 2 && room == 14) {
                database_array[14] = btn_value;
            }

        }

        // These two characters go into every message, right after "#@" and before the operation
        // character.
        Global_Variable.Device_variable = 'l';
        Global_Variable.Device_channel = 'A';

        // The translucent status bar flag needs KitKat, which is why onCreate and this helper
        // carry the RequiresApi annotation.
        setStatusBarTranslucent();

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void setStatusBarTranslucent() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * The on button stores 'o' and the off button stores 'n'; MyClientTask tests for these two
     * characters to choose the device numbers it sends.
     */
    View.OnClickListener lightonOnClickListener = new View.OnClickListener() {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View arg0) {

            Global_Variable.Operation = 'o';
            String msgTo = "NN";
            MyClientTask myClientTask = new MyClientTask(
                    msgTo);
            // The thread pool executor lets this task start even if another task is still running,
            // instead of queuing it behind the serial executor.
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    View.OnClickListener lightoffOnClickListener = new View.OnClickListener() {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View arg0) {
            Global_Variable.Operation = 'n';
            String msgTo = "NN";
            MyClientTask myClientTask = new MyClientTask(
                    msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    /**
     * The colour buttons (cool '1', mid '3', warm '2') and the five brightness buttons differ from
     * on and off only in that MyClientTask sends them as device numbers "11" and "41" instead of
     * "12" and "42".
     */
    View.OnClickListener coolOnClickListener = new View.OnClickListener() {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View arg0) {
            Global_Variable.Operation = '1';
            String msgTo = "NN";

            MyClientTask myClientTask = new MyClientTask(
                    msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener midOnClickListener = new View.OnClickListener() {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View arg0) {
            Global_Variable.Operation = '3';
            String msgTo = "NN";

            MyClientTask myClientTask = new MyClientTask(
                    msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    View.OnClickListener warmOnClickListener = new View.OnClickListener() {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View arg0) {
            Global_Variable.Operation = '2';
            String msgTo = "NN";

            MyClientTask myClientTask = new MyClientTask(
                    msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    View.OnClickListener light10OnClickListener = new View.OnClickListener() {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View arg0) {
            Global_Variable.Operation = 'a';
            String msgTo = "NN";

            MyClientTask myClientTask = new MyClientTask(
                    msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    View.OnClickListener light25OnClickListener = new View.OnClickListener() {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View arg0) {
            Global_Variable.Operation = 's';
            String msgTo = "NN";

            MyClientTask myClientTask = new MyClientTask(
                    msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    View.OnClickListener light50OnClickListener = new View.OnClickListener() {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View arg0) {
            Global_Variable.Operation = 'f';
            String msgTo = "NN";

            MyClientTask myClientTask = new MyClientTask(
                    msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    View.OnClickListener light75OnClickListener = new View.OnClickListener() {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View arg0) {
            Global_Variable.Operation = 'h';
            String msgTo = "NN";

            MyClientTask myClientTask = new MyClientTask(
                    msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    View.OnClickListener light100OnClickListener = new View.OnClickListener() {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View arg0) {
            Global_Variable.Operation = 'k';
            String msgTo = "NN";

            MyClientTask myClientTask = new MyClientTask(
                    msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    /**
     * Runs the whole batch on a background thread: for each flagged room it sends two frames in
     * order, pausing between them, and stops early once the user cancels in the error dialog.
     */
    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Void, Void> {

        MyClientTask(String msgTo) {

        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The progress fragment is added once before the room loop and removed once after it,
            // with Send_Data_To_Server removing it on errors and the retry button adding it back.
            showProgress();
            delay(200);
            // Rooms are handled strictly in ascending order, and each room finishes both its
            // frames before the next one starts.
            for (int i = 1; i <= 14; i++) {
                if (database_array[i] == 2) {

                    // Rooms 1 to 9 map to the digits '1' to '9' and rooms 10 to 14 to the letters
                    // 'A' to 'E', so one character always names the room; room 12, for example, is
                    // sent as 'C'.
                    if (i == 1) {
                        Global_Variable.Room_number = '1';
                    }

                    else if (i == 2) {
                        Global_Variable.Room_number = '2';
                    }

                    else if (i == 3) {
                        Global_Variable.Room_number = '3';
                    }

                    else if (i == 4) {
                        Global_Variable.Room_number = '4';
                    }

                    else if (i == 5) {
                        Global_Variable.Room_number = '5';
                    }

                    else if (i == 6) {
                        Global_Variable.Room_number = '6';
                    }

                    else if (i == 7) {
                        Global_Variable.Room_number = '7';
                    }

                    else if (i == 8) {
                        Global_Variable.Room_number = '8';
                    }

                    else if (i == 9) {
                        Global_Variable.Room_number = '9';
                    }

                    else if (i == 10) {
                        Global_Variable.Room_number = 'A';
                    }

                    else if (i == 11) {
                        Global_Variable.Room_number = 'B';
                    }

                    else if (i == 12) {
                        Global_Variable.Room_number = 'C';
                    }

                    else if (i == 13) {
                        Global_Variable.Room_number = 'D';
                    }

                    else if (i == 14) {
                        Global_Variable.Room_number = 'E';
                    }

                    // Any operation other than on ('o') or off ('n') takes this branch, so colour
                    // and brightness use device numbers 11 and 41.
                    if (Global_Variable.Operation != 'o' && Global_Variable.Operation != 'n') {
                        // operation_status is raised to 1 before each send; Send_Data_To_Server
                        // runs on this same thread and sets it to 2 before returning, so the wait
                        // loop below passes as soon as the send is done.
                        Global_Variable.operation_status = 1;

                        Global_Variable.Device_number = "11";
                        // After a cancel, i has been moved to 20. This guard stops the second
                        // frame for that room from being sent (and its wait, as nothing is sent),
                        // and the loop bound of 14 stops the rest.
                        if (i <= 14) {
                            Send_Data_To_Server();
                        }
                        while (Global_Variable.operation_status == 1) {

                        }
                        // user cancelled: leave the room loop
                        if (value == 0) {
                            i = 20;
                        }

                        // Half a second passes between the first and second frame for the same
                        // room.
                        delay(500);

                        Global_Variable.operation_status = 1;

                        // "41" is the second frame for the room; wifi_device_number maps it to
                        // device 2, where "11" mapped to device 1.
                        Global_Variable.Device_number = "41";
                        if (i <= 14) {
                            Send_Data_To_Server();
                        }
                        while (i <= 14 && Global_Variable.operation_status == 1) {

                        }
                        if (value == 0) {
                            i = 20;
                        }

                    } else {

                        // On and off follow the same two-frame sequence, but with device numbers
                        // 12 and 42.
                        Global_Variable.operation_status = 1;

                        Global_Variable.Device_number = "12";
                        if (i <= 14) {
                            Send_Data_To_Server();
                        }
                        while (Global_Variable.operation_status == 1) {

                        }
                        if (value == 0) {
                            i = 20;
                        }

                        delay(500);

                        Global_Variable.operation_status = 1;

                        Global_Variable.Device_number = "42";
                        if (i <= 14) {
                            Send_Data_To_Server();
                        }
                        while (i <= 14 && Global_Variable.operation_status == 1) {

                        }
                        if (value == 0) {
                            i = 20;
                        }

                    }
                }
            }
            // Reached after all 14 indices or after a cancel pushed i past 14; either way the
            // progress fragment is removed.
            dismissProgress();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

        }
    }

    /**
     * Sends one frame built from the current Global_Variable fields and blocks until it gets a
     * reply, the host fails to resolve, or the user cancels in the error dialog. It must run off
     * the UI thread, since it opens sockets, sleeps and waits on the dialog.
     */
    public void Send_Data_To_Server() {

        // Sets Global_Variable.wifi_device_number from the current Device_number before the
        // address is chosen.
        wifi_device_number();

        Set_IP_Port set_ip_port = new Set_IP_Port();

        set_ip_port.ip_port_set();

        // ip_port_set leaves the address and port in Global_Variable, and they replace the values
        // loaded in onCreate for this send and its retries.
        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;

        // Resetting to 1 starts a fresh attempt even if the previous call ended with 3 or 0.
        value = 1;
        while (value == 1 || value == 4) {

            Socket socket = new Socket();
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;


            // For room 3, operation 'a' and device "11" the frame is "@3#@lAa#11".
            String msgToServer =
                    "@" + Global_Variable.Room_number + "#@" + Global_Variable.Device_variable + Global_Variable.Device_channel + Global_Variable.Operation + "#"
                            + Global_Variable.Device_number;


            try {
                // Both the connect and each read give up after 8 seconds, and either timeout is an
                // IOException, so it leads to the error dialog.
                socket.setSoTimeout(8000);
                socket.connect((new InetSocketAddress(ipaddr, port)), 8000);
                dataOutputStream = new DataOutputStream(socket.getOutputStream());
                dataInputStream = new DataInputStream(socket.getInputStream());
                // writeUTF sends a two-byte length followed by modified UTF-8, and readUTF expects
                // the server's reply in the same format.
                dataOutputStream.writeUTF(msgToServer);

                response = dataInputStream.readUTF();
                // Value 3 ends the retry loop, because the loop only repeats while value is 1 or
                // 4.
                value = 3;


            } catch (UnknownHostException e) {
                // The progress fragment is removed because no retry is offered on this path.
                dismissProgress();
                e.printStackTrace();
                response = "UnknownHostException: " + e.toString();
                // It will not resolve on the next pass either: the try ends, as Cancel ends it.
                value = 0;

            } catch (final IOException e) {
                // The progress fragment is taken down before the error dialog opens, and the retry
                // button adds it back.
                dismissProgress();
                e.printStackTrace();
                response = "IOException: " + e.toString();
                // Value 4 keeps the worker in the wait loop after the finally block until a dialog
                // button sets 1 or 0.
                value = 4;
                // A screen destroyed meanwhile (left or turned) cannot show the dialog, so the try
                // ends.
                if (isDestroyed())
                    value = 0;
                else {
                    // Views can only be created and shown on the main thread, so the dialog is
                    // posted there while the worker waits.
                    runOnUiThread(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        public void run() {
                            final Dialog dialog = new Dialog(Special_Task.this);
                            // Back would close it with no answer and leave the worker waiting for ever.
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.dialog_box);
                            dialog.setTitle(R.string.dialog_title);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            cancel = (Button) dialog.findViewById(R.id.cancel);
                            try_again = (Button) dialog.findViewById(R.id.Try_again);
                            wifi = (Button) dialog.findViewById(R.id.wifi_settings);
                            mobile_data = (Button) dialog.findViewById(R.id.data_settings);

                            try_again.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Setting 1 makes the outer loop build a new socket and send
                                    // the same frame again.
                                    dialog.cancel();
                                    value = 1;
                                    value = 1;
                                    value = 1;
                                    showProgress();
                                }
                            });

                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    dialog.cancel();
                                    // Setting 0 ends the outer loop; MyClientTask then sees 0 and
                                    // moves its room index past 14.
                                    value = 0;
                                    value = 0;
                                    value = 0;
                                    dismissProgress();
                                }
                            });

                            // The settings buttons leave the dialog open, so after returning the
                            // user still has to pick Try again or Cancel to release the worker.
                            wifi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
                                }
                            });
                            mobile_data.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                                }
                            });
                        }
                    });
                }
            } finally {
                try {
                    // The socket and both streams are closed after every attempt, successful or
                    // not, so each retry opens a new connection.
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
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
                // Marks the send as finished for the caller's wait loop, even when the attempt
                // failed.
                Global_Variable.operation_status = 2;
            }

            // wait until the user picks retry or cancel in the error dialog
            while (value == 4) {
            }
            Global_Variable.operation_status = 2;
            // Pause of half a second after each attempt, before a retry or before returning to
            // MyClientTask.
            delay(500);

        }
    }

    /**
     * commitAllowingStateLoss lets the transaction go through even after the activity state has
     * been saved, instead of throwing.
     */
    public void showProgress() {
        Progress_Dialog_Fragment df = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction()
                .add(df, PROGRESS_DIALOG).commitAllowingStateLoss();
    }

    /**
     * Removes the progress fragment if one is found under PROGRESS_DIALOG, so calling it with no
     * fragment shown does nothing.
     */
    public void dismissProgress() {
        if (!isAdded()) {
            return;
        }

        fm = getFragmentManager();
        if (fm == null) {
            return;
        }

        Progress_Dialog_Fragment ldf = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if (ldf != null) {
            getFragmentManager().beginTransaction().remove(ldf).commitAllowingStateLoss();
        }
    }

    /**
     * Always returns true, so in dismissProgress only the null check on the fragment manager can
     * end the call early.
     */
    public boolean isAdded() {
        return true;
    }

    /**
     * First frames ("11", "12") map to device 1 and second frames ("41", "42") to device 2; any
     * other device number leaves the previous value in place.
     */
    public void wifi_device_number() {
        if (Global_Variable.Device_number.equals("11")) {
            Global_Variable.wifi_device_number = 1;
        }
        if (Global_Variable.Device_number.equals("12")) {
            Global_Variable.wifi_device_number = 1;
        }
        if (Global_Variable.Device_number.equals("41")) {
            Global_Variable.wifi_device_number = 2;
        }
        if (Global_Variable.Device_number.equals("42")) {
            Global_Variable.wifi_device_number = 2;
        }

    }

    /**
     * Sleeps the calling thread for x milliseconds; if interrupted it prints the trace and returns
     * early.
     */
    public void delay(int x) {
        try {
            Thread.sleep(x);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
