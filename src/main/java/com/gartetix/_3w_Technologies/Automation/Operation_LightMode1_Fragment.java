/*
 * Drives a screen of four light buttons, an all-on and all-off pair and two RGB entries, sending
 * each command to a controller over a TCP socket and painting the buttons from the reply. Each
 * click writes the channel and operation into shared Global_Variable fields, then starts a
 * MyClientTask on the thread pool. The task's background step calls Send_Data_To_Server, which
 * reads those globals, builds the message and retries through an error dialog until it gets a
 * reply or is cancelled. The worker thread and the dialog's UI-thread buttons coordinate only
 * through the volatile value field, and the reply reaches onPostExecute through the response
 * field. The setup and RGB buttons replace this fragment with another one in the same container.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Objects;

public class Operation_LightMode1_Fragment extends Fragment {
    /**
     * Starts at 1 and is not reassigned in this class, so each onCreateView sends the status
     * query.
     */
    int startupCheck=1;
    DatabaseCreation myDb;
    Button light1,light2,light3,light4,lightallon,lightalloff,lightall_setup_fragment,rgb1,rgb2;
    String ipaddr;
    /**
     * The default of 80 is replaced in onCreateView by Global_Variable.port_number after
     * Set_IP_Port has filled the globals.
     */
    int port=80;
    /**
     * State shared by the worker thread and the dialog's UI-thread listeners: 1 means send (first
     * pass or Try again), 4 means wait on the error dialog, 3 means a reply arrived, and 0 means
     * stop. Because it is volatile, a write on one thread is seen by the busy-wait on the other.
     */
    volatile int value=1;
    /**
     * Holds the last reply or error text. The "lzzzz" default begins with 'l', so if no reply
     * replaces it, onPostExecute paints all four lights with the not-available drawable.
     */
    String response="lzzzz";
    Button try_again,cancel,wifi,mobile_data;
    /**
     * These three fields are reused by every listener that swaps fragments, and dismissProgress
     * also overwrites fm.
     */
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    private static final String PROGRESS_DIALOG = "ProgressDialog";
    String gateway_mode, wifi_mode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.operation_light_mode1_fragment ,container, false);
        light1 = (Button) view.findViewById(R.id.Light1);
        light2 = (Button) view.findViewById(R.id.Light2);
        light3 = (Button) view.findViewById(R.id.Light3);
        light4 = (Button) view.findViewById(R.id.Light4);
        lightallon = (Button) view.findViewById(R.id.Lightallon);
        lightalloff = (Button) view.findViewById(R.id.Lightalloff);
        lightall_setup_fragment = (Button) view.findViewById(R.id.button5);
        rgb1 = (Button) view.findViewById(R.id.rgb1);
        rgb2 = (Button) view.findViewById(R.id.rgb2);
        // ip_port_set must run before the next two lines, which copy the global address and port
        // into the fields used by every later socket connect.
        Set_IP_Port set = new Set_IP_Port();
        set.ip_port_set();
        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;

        light1.setOnClickListener(connectlight1OnClickListener);
        light2.setOnClickListener(connectlight2OnClickListener);
        light3.setOnClickListener(connectlight3OnClickListener);
        light4.setOnClickListener(connectlight4OnClickListener);
        lightallon.setOnClickListener(connectlightallonOnClickListener);
        lightalloff.setOnClickListener(connectlightalloffOnClickListener);
        lightall_setup_fragment.setOnClickListener(lightallpopupOnClickListener);
        rgb1.setOnClickListener(rgb1popupOnClickListener);
        rgb2.setOnClickListener(rgb2popupOnClickListener);
        myDb = new DatabaseCreation(getActivity());
        // Only the last row of the mode table is kept, because each pass of the loop overwrites
        // both strings: column 1 is the gateway flag and column 2 the wifi mode.
        Cursor cursor = myDb.get_mode();
        if (cursor.getCount() == 0) {
        } else {
            while (cursor.moveToNext()) {
                gateway_mode = cursor.getString(1);
                wifi_mode = cursor.getString(2);
            }
        }
        // Only the exact string "yes" shows the second RGB button; any other stored value hides it
        // and leaves just rgb1 visible.
        if (gateway_mode.equals("yes")) {
            rgb1.setVisibility(View.VISIBLE);
            rgb2.setVisibility(View.VISIBLE);
        }
        else {
            rgb1.setVisibility(View.VISIBLE);
            rgb2.setVisibility(View.GONE);
        }
        // Channel '1' with operation '?' asks for status instead of toggling, so the reply sets
        // the starting drawable of each light.
        if (startupCheck==1) { //to load light status at startup
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = '?';
            String massagetosend = "N";
            MyClientTask myClientTasklight = new MyClientTask(massagetosend);
            myClientTasklight.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return view;
    }

    /**
     * The four single-light listeners differ only in the channel character, '1' to '4', and each
     * sends operation 't'. The globals must be set before the task starts, because
     * Send_Data_To_Server reads them when it builds the message.
     */
    OnClickListener connectlight1OnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String massagetosend = "N";
            MyClientTask myClientTask = new MyClientTask(massagetosend);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    OnClickListener connectlight2OnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = '2';
            Global_Variable.Operation = 't';
            String massagetosend = "N";
            MyClientTask myClientTask = new MyClientTask( massagetosend);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    OnClickListener connectlight3OnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = '3';
            Global_Variable.Operation = 't';
            String massagetosend = "N";
            MyClientTask myClientTask = new MyClientTask( massagetosend);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    OnClickListener connectlight4OnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = '4';
            Global_Variable.Operation = 't';
            String massagetosend = "N";
            MyClientTask myClientTask = new MyClientTask( massagetosend);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    /**
     * Channel 'A' addresses all lights at once; this listener sends operation 'o' and the next one
     * sends 'n'.
     */
    OnClickListener connectlightallonOnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = 'A';
            Global_Variable.Operation = 'o';
            String massagetosend37 = "NNN";
            MyClientTask myClientTask = new MyClientTask( massagetosend37);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    OnClickListener connectlightalloffOnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = 'A';
            Global_Variable.Operation = 'n';
            String massagetosend38 = "NNN";
            MyClientTask myClientTask = new MyClientTask( massagetosend38);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    /**
     * Sets channel 'A' before opening the setup screen, so the new fragment finds it in
     * Global_Variable.
     */
    OnClickListener lightallpopupOnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = 'A';
            fr = new Light_Type1_Setup_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit(); // save the changes
        }
    };

    OnClickListener rgb1popupOnClickListener = new OnClickListener() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onClick(View arg0) {
            // Remaps the device number for the first RGB output before RGB_Fragment opens: "12"
            // becomes "30" with wifi number 11, and "42" becomes "32" with wifi number 12. The
            // checks run in order, so a value changed by the first check no longer matches the
            // second. Any other number passes through unchanged, and Objects.equals returns false
            // for a null number instead of throwing.
            Global_Variable.Device_channel = 'A';
            if (Objects.equals(Global_Variable.Device_number, "12")) {
                Global_Variable.Device_number = "30";
                Global_Variable.wifi_device_number = 11;
            }
            if (Objects.equals(Global_Variable.Device_number, "42")) {
                Global_Variable.Device_number = "32";
                Global_Variable.wifi_device_number = 12;
            }
            fr = new RGB_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit(); // save the changes
        }
    };

    OnClickListener rgb2popupOnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            // Same remapping for the second RGB output, to "31" or "33"; unlike rgb1, it leaves
            // wifi_device_number as it was.
            Global_Variable.Device_channel = 'A';
            if (Global_Variable.Device_number.equals("12"))
            {
                Global_Variable.Device_number = "31";
            }
            if (Global_Variable.Device_number.equals("42"))
            {
                Global_Variable.Device_number = "33";
            }
            fr = new RGB_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit(); // save the changes
        }
    };

    /**
     * Adds the dialog under the PROGRESS_DIALOG tag so dismissProgress can find it again.
     * commitAllowingStateLoss avoids the exception a plain commit throws once the activity has
     * saved its state.
     */
    public void showProgress(){
        Progress_Dialog_Fragment f = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction()
                .add(f, PROGRESS_DIALOG)
                .commitAllowingStateLoss();
    }
    public void dismissProgress() {
        if (!isAdded())
            return; // dont do this if not added to any activity
        fm = getFragmentManager();
        if (fm == null)
            return;
        // If no dialog is showing, the lookup yields null and nothing is removed, so the method
        // can be called repeatedly, as the catch and finally blocks do.
        Progress_Dialog_Fragment f = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if (f != null) {
            getFragmentManager().beginTransaction()
                    .remove(f)
                    .commitAllowingStateLoss();
        }
    }
    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Void, Void> {

        MyClientTask(String msgTo) {

        }
        @Override
        protected Void doInBackground(Void... params) {
            // Runs the whole send, retry and wait loop on a pool thread, keeping the blocking
            // socket calls and the busy-wait off the UI thread.
            Send_Data_To_Server();
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after Send_Data_To_Server returns, so response already holds
            // the final reply or error text.
            dismissProgress();
            // Only a reply starting with 'l' repaints; error text such as "IOException: …" starts
            // with another letter and leaves the buttons unchanged. Characters 1 to 4 map to
            // lights 1 to 4. A char equal to 1 picks the on drawable and 0 the off drawable.
            // Anything else, such as the 'z' in the default "lzzzz", picks the not-available
            // drawable.
            char[] retnaray = response.toCharArray();
            //Check the String Value and assign resource for the server's light device
            if (retnaray[0] == 'l') {
                if (retnaray[1] == 1) {
                    light1.setBackgroundResource(R.drawable.light_button_on_press_xml);
                } else if (retnaray[1] == 0) {
                    light1.setBackgroundResource(R.drawable.light_button_off_press_xml);
                } else {
                    light1.setBackgroundResource(R.drawable.light_button_na_press_xml);
                }
                if (retnaray[2] == 1) {
                    light2.setBackgroundResource(R.drawable.light_button_on_press_xml);
                } else if (retnaray[2] == 0) {
                    light2.setBackgroundResource(R.drawable.light_button_off_press_xml);
                } else {
                    light2.setBackgroundResource(R.drawable.light_button_na_press_xml);
                }
                if (retnaray[3] == 1) {
                    light3.setBackgroundResource(R.drawable.light_button_on_press_xml);
                } else if (retnaray[3] == 0) {
                    light3.setBackgroundResource(R.drawable.light_button_off_press_xml);
                } else {
                    light3.setBackgroundResource(R.drawable.light_button_na_press_xml);
                }
                if (retnaray[4] == 1) {
                    light4.setBackgroundResource(R.drawable.light_button_on_press_xml);
                } else if (retnaray[4] == 0) {
                    light4.setBackgroundResource(R.drawable.light_button_off_press_xml);
                } else {
                    light4.setBackgroundResource(R.drawable.light_button_na_press_xml);
                }
            }
        }
    }

    public void Send_Data_To_Server () {
        showProgress();
        // Resets the reply and the state on each call, so an earlier run's reply or stop value
        // never carries into this one.
        response = "lzzzz";
        value = 1;
        // Each pass builds a fresh socket, and after the finally block closes it, spins while
        // value stays 4. The outer condition then repeats only on 1 (Try again) and exits on 0 or
        // 3.
        while(value == 1 || value == 4) {
//Client socket activation code
        Socket socket = new Socket();
        DataOutputStream dataOutputStream = null;
        DataInputStream dataInputStream = null;
        // Layout is "@", room, "#", "@", device variable, channel, operation, "#", device number.
        // For example, room R, variable V, channel '2', operation 't' and number N give
        // "@R#@V2t#N".
        String msgToServer = "@" + Global_Variable.Room_number + "#" + "@" + Global_Variable.Device_variable + Global_Variable.Device_channel
                + Global_Variable.Operation + "#" + Global_Variable.Device_number; //Sending Data to Server
        try {
            // Five-second limits on both the connect and each read make an unreachable or silent
            // controller end in an IOException, of which SocketTimeoutException is one, instead of
            // blocking for ever.
            socket.setSoTimeout(5000);
            socket.connect((new InetSocketAddress(ipaddr, port)), 5000);
            dataOutputStream = new DataOutputStream(socket.getOutputStream());
            dataInputStream = new DataInputStream(socket.getInputStream());
            // writeUTF sends a two-byte length followed by modified UTF-8, and readUTF expects the
            // same framing back, so the controller must use that format in both directions.
            dataOutputStream.writeUTF(msgToServer);
            response = dataInputStream.readUTF();  //Receiving data From Server
            // A value of 3 ends both loops, and onPostExecute then paints from this reply.
            value = 3;
        } catch (UnknownHostException e) {
            // UnknownHostException is a subclass of IOException, so this catch must come first;
            // otherwise the retry-dialog path below would take it.
            delay(20);
            dismissProgress();
            e.printStackTrace();     //The IP ADDRESS is not correct
            response = "UnknownHostException: " + e.toString();
            // It will not resolve on the next pass either: the try ends, as Cancel ends it.
            value = 0;
        }
        catch (IOException e) {
            delay(20);
            dismissProgress();
            e.printStackTrace();     //Connection is Not Established, Either Wifi is not connected
                                    // Or wrong IP address  OR port number
            response = "IOException: " + e.toString();
            // A value of 4 keeps the worker in the wait loop below until a dialog button writes 1
            // or 0.
            value = 4;
            // A screen left meanwhile has no activity to show the dialog on, so the try ends.
            final Activity activity = getActivity();
            if (activity == null) {
                value = 0;
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    public void run() {
                        final Dialog dialog = new Dialog(activity);
                        // Back would close it with no answer and leave the worker waiting for ever.
                        dialog.setCancelable(false);
                        // The layout follows Global_Variable.gateway_wifi_mode: 1 picks dialog_box
                        // and 2 picks dialog_box_wifi. Both layouts must contain the four buttons
                        // looked up below.
                        if (Global_Variable.gateway_wifi_mode == 1) {
                            dialog.setContentView(R.layout.dialog_box);
                        }
                        if (Global_Variable.gateway_wifi_mode == 2) {
                            dialog.setContentView(R.layout.dialog_box_wifi);
                        }
                        dialog.setTitle(R.string.Error);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        // The buttons are looked up after show(), from the content view set above,
                        // and are stored in fields that any later dialog reuses.
                        cancel = (Button) dialog.findViewById(R.id.cancel);
                        try_again = (Button) dialog.findViewById(R.id.Try_again);
                        wifi = (Button) dialog.findViewById(R.id.wifi_settings);
                        mobile_data = (Button) dialog.findViewById(R.id.data_settings);
                        try_again.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.cancel();
                                // Setting 1 lets the waiting worker leave the spin and start a new
                                // pass, and the progress dialog is shown again for that pass.
                                value = 1;
                                showProgress();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.cancel();
                                value = 0;
                                dismissProgress();
                            }
                        });
                        // Opening settings leaves value at 4, so the worker keeps waiting. After
                        // coming back, the user must still press Try again or Cancel.
                        wifi.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
                            }
                        });
                        mobile_data.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                            }
                        });
                    }
                });
            }
        } finally {
            // Runs after every pass, whether it succeeded or failed, so each socket and its
            // streams are closed before the next pass opens new ones.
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
        // wait until the error dialog sets value to retry (1) or cancel (0)
        while (value == 4) {
        }
    }
    }
    /**
     * Sleeps the calling thread for the given number of milliseconds; the 20 ms calls above run on
     * the worker thread. If interrupted, it prints the trace and returns early.
     */
    public void delay(int value) {

        try {
            Thread.sleep(value);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
