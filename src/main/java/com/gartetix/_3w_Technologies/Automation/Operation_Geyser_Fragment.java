/*
 * Shows four device buttons and talks to a gateway over TCP. Each button press, and each creation
 * of the view, puts a channel and an operation code into the shared Global_Variable fields and
 * starts a MyClientTask on the thread pool. The task's worker runs Send_Data_To_Server, which
 * builds a message from those fields, sends it with writeUTF and reads one readUTF reply into
 * response. On a network error it blocks while a dialog on the UI thread lets the user retry or
 * cancel through the volatile value field. onPostExecute then reads the reply and sets each
 * button's background to on, off or not available.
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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Holds the four device buttons, the gateway address and the retry state shared by its listeners,
 * the task and the error dialog.
 */
public class Operation_Geyser_Fragment extends Fragment { // Operation Geyser Class is Fragment


    /**
     * Tag under which showProgress adds the progress dialog and by which dismissProgress finds it
     * again, so both must use this same string.
     */
    private static final String PROGRESS_DIALOG = "ProgressDialog";

    Button geyser,light1,socket1,exhaust;
    int initialLoad = 1;
    /**
     * port starts at 80, but onCreateView replaces both values with Global_Variable.ipaddress and
     * port_number.
     */
    String ipaddr; int port = 80;
    /**
     * Retry state of Send_Data_To_Server: 1 means try to connect, 3 a reply was read, 4 waiting on
     * the error dialog and 0 stop. The dialog buttons write it on the UI thread while the worker
     * reads it, and volatile makes those writes visible to the waiting loop.
     */
    volatile int value = 1;
    /**
     * Last reply or error text. It starts as 'l' plus four 'z' bytes, which onPostExecute shows as
     * every device not available.
     */
    String response = "lzzzz";

    /**
     * Buttons of the error dialog, assigned again each time the dialog is built.
     */
    Button try_again,cancel,wifi,mobile_data;
    FragmentManager fragmentManager;



    Fragment fragment;
    FragmentTransaction fragmentTransaction;

    public Operation_Geyser_Fragment(){

    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
           Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.operation_geyser_fragment, container, false);
        // Inflate the layout for this fragment

        geyser = (Button)view.findViewById(R.id.geyserbutton);
        light1 = (Button)view.findViewById(R.id.light1);
        socket1 = (Button) view.findViewById(R.id.socket1);
        exhaust = (Button) view.findViewById(R.id.exhaust);

        // Address and port are read from Global_Variable right after ip_port_set() runs, so later
        // sends use the values current when the view was created.
        Set_IP_Port ip_port = new Set_IP_Port();
        ip_port.ip_port_set();
        ipaddr = Global_Variable.ipaddress;
        port=Global_Variable.port_number;

        geyser.setOnClickListener(connectgeyserOnClickListener);
        light1.setOnClickListener(connectlight1OnClickListener);
        socket1.setOnClickListener(connectsocket1OnClickListener);
        exhaust.setOnClickListener(connectexhaustOnClickListener);

        // initialLoad stays 1 in this class, so every creation of the view sends channel '1' with
        // operation '?', and its reply goes through the same onPostExecute as a button press.
        if (initialLoad == 1) {
            Global_Variable.Device_channel='1';
            Global_Variable.Operation='?';
            String BLANK="N";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            // THREAD_POOL_EXECUTOR lets this task run alongside those started by the buttons
            // instead of queuing behind them on AsyncTask's serial default executor.
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return view;
    }

    /**
     * Each listener sets the shared channel and operation before starting its task, because
     * Send_Data_To_Server reads them only when it builds the message. Channels 1 to 4 belong to
     * geyser, exhaust, light1 and socket1, matching reply bytes 1 to 4.
     */
    Button.OnClickListener connectgeyserOnClickListener =
            new Button.OnClickListener() {

                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onClick(View arg0) {

                    Global_Variable.Device_channel = '1';
                    Global_Variable.Operation = 't';

                    String BLANK = "NN";
                    MyClientTask Send_Data = new MyClientTask(BLANK);
                    Send_Data.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


                }
            };
    Button.OnClickListener connectlight1OnClickListener =
            new Button.OnClickListener() {

                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onClick(View arg0) {
                    Global_Variable.Device_channel = '3';
                    Global_Variable.Operation = 't';


                    String BLANK = "NN";
                    MyClientTask Send_Data = new MyClientTask(BLANK);
                    Send_Data.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                }
            };
    Button.OnClickListener connectsocket1OnClickListener =
            new Button.OnClickListener() {

                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onClick(View arg0) {

                    Global_Variable.Device_channel = '4';
                    Global_Variable.Operation = 't';

                    String BLANK = "NN";
                    MyClientTask Send_Data = new MyClientTask(BLANK);
                    Send_Data.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            };
    Button.OnClickListener connectexhaustOnClickListener =
            new Button.OnClickListener() {

                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onClick(View arg0) {

                    Global_Variable.Device_channel = '2';
                    Global_Variable.Operation = 't';

                    String BLANK = "NN";
                    MyClientTask Send_Data = new MyClientTask(BLANK);
                    Send_Data.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            };

    /**
     * Runs one send on a worker thread and applies the reply to the buttons on the UI thread. As
     * an inner class it reads response and the buttons of the enclosing fragment.
     */
    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Void, Void> {

        MyClientTask(String msgTo) {
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            Send_Data_To_Server();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dismissProgress();


            // Error texts set by the catch blocks start with 'U' or 'I', so they fail the check
            // below and leave the buttons as they were. A reply of 'l' then bytes 1, 0, 7, 1 shows
            // geyser on, exhaust off, light1 not available and socket1 on.
            char[] com_response = response.toCharArray();

            // A status reply starts with 'l', followed by one state byte per device
            if (com_response[0] == 'l') {

                if (com_response[1] == '\001') {
                    geyser.setBackgroundResource(R.drawable.geyser_on_press_xml);
                } else if (com_response[1] == '\0') {
                    geyser.setBackgroundResource(R.drawable.geyser_off_press_xml);
                } else {
                    geyser.setBackgroundResource(R.drawable.geyser_na_press_xml);
                }


                if (com_response[2] == '\001') {
                    exhaust.setBackgroundResource(R.drawable.exhaust_on_press_xml);
                } else if (com_response[2] == '\0') {
                    exhaust.setBackgroundResource(R.drawable.exhaust_off_press_xml);
                } else {
                    exhaust.setBackgroundResource(R.drawable.exhaust_na_press_xml);
                }


                if (com_response[3] == '\001') {
                    light1.setBackgroundResource(R.drawable.light_button_on_press_xml);
                } else if (com_response[3] == '\0') {
                    light1.setBackgroundResource(R.drawable.light_button_off_press_xml);
                } else {
                    light1.setBackgroundResource(R.drawable.light_button_na_press_xml);
                }

                if (com_response[4]== '\001') {
                    socket1.setBackgroundResource(R.drawable.switchonpressxml);
                } else if (com_response[4] == '\0') {
                    socket1.setBackgroundResource(R.drawable.switchoffpressxml);
                } else {
                    socket1.setBackgroundResource(R.drawable.switchnotavailablepressxml);
                }

            }
        }
        }
    /**
     * Adds the progress dialog fragment under PROGRESS_DIALOG. commitAllowingStateLoss lets the
     * commit go through even after the activity has saved its state, where commit() would throw.
     */
    public void showProgress() {
        Progress_Dialog_Fragment progressDialogFragment = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction()
                .add(progressDialogFragment, PROGRESS_DIALOG)
                .commitAllowingStateLoss();

    }

    /**
     * Returns early when the fragment is not added or has no manager. Otherwise it removes the
     * dialog found by its tag, and does nothing if none is shown.
     */
    public void dismissProgress() {
        if (!isAdded()) {
            return;
        }

        fragmentManager = getFragmentManager();

        if (fragmentManager == null) {
            return;
        }

        Progress_Dialog_Fragment progressDialogFragment = (Progress_Dialog_Fragment)
                fragmentManager.findFragmentByTag(PROGRESS_DIALOG);
        if (progressDialogFragment != null) {
            getFragmentManager()
                    .beginTransaction()
                    .remove(progressDialogFragment)
                    .commitAllowingStateLoss();

        }
    }
    /**
     * Runs on the task's worker thread and loops while value is 1 or 4. A reply sets 3 and an
     * unknown host sets 0, and either ends the loop. Any other IOException, a timeout included,
     * sets 4, shows the error dialog and waits in the inner loop until the dialog sets 1, which
     * tries again with a new socket, or 0, which stops.
     */
    public void Send_Data_To_Server() {

        showProgress();
        // Reset before any attempt; each outcome below then overwrites it with a reply or an error
        // text.
        response = "lzzzz";

        value = 1;
        while((value == 1) || (value ==4)) {

            // A new Socket is made on each pass because one that failed to connect or was closed
            // in finally cannot be connected again.
            Socket socket_client = new Socket();
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;

            // Built on each pass from the shared fields, so a retry sends what they hold at that
            // moment. With Room_number 2, Device_variable D, channel '1', operation 't' and
            // Device_number 5 it reads @2#@D1t#5.
            String out = "@" + Global_Variable.Room_number + "#" + "@" + Global_Variable.Device_variable + Global_Variable.Device_channel + Global_Variable.Operation + "#" + Global_Variable.Device_number ;


            try {


                // The connect and each read wait at most 5000 ms. A timeout is a
                // SocketTimeoutException, which is an IOException, so it leads to the error
                // dialog.
                socket_client.setSoTimeout(5000);
                socket_client.connect(new InetSocketAddress(ipaddr, port), 5000);

                dataOutputStream = new DataOutputStream(socket_client.getOutputStream());
                dataInputStream = new DataInputStream(socket_client.getInputStream());
                // writeUTF sends a two-byte length followed by modified UTF-8, and readUTF expects
                // a reply framed the same way, so the gateway must use this framing in both
                // directions.
                dataOutputStream.writeUTF(out);

                response = dataInputStream.readUTF();

                // 3 is neither 1 nor 4, so the loop ends once finally has run.
                value = 3;

            }


            catch (UnknownHostException e)
            {
                // UnknownHostException is caught before IOException.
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

                // 4 keeps the outer loop alive and holds the worker in the inner wait until a
                // dialog button changes it.
                value = 4;

                // A screen left meanwhile has no activity to show the dialog on, so the try ends.
                final Activity activity = getActivity();
                if (activity == null)
                    value = 0;
                else {

                    // The dialog must be built on the UI thread. This worker only posts it and
                    // goes on through finally to the wait loop.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        public void run() {

                            final Dialog dialog = new Dialog(activity);
                            // Back would close it with no answer and leave the worker waiting for ever.
                            dialog.setCancelable(false);
                            // Mode 1 uses the dialog_box layout and mode 2 dialog_box_wifi; both
                            // must define the four buttons looked up below.
                            if(Global_Variable.gateway_wifi_mode ==1) {
                                dialog.setContentView(R.layout.dialog_box);
                            }
                            if(Global_Variable.gateway_wifi_mode==2){
                                dialog.setContentView(R.layout.dialog_box_wifi);
                            }
                            dialog.setTitle(R.string.Error);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            cancel = (Button) dialog.findViewById(R.id.cancel);
                            try_again = (Button) dialog.findViewById(R.id.Try_again);
                            wifi = (Button) dialog.findViewById(R.id.wifi_settings);
                            mobile_data = (Button) dialog.findViewById(R.id.data_settings);
                            try_again.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Setting value to 1 releases the worker's wait and starts a
                                    // new pass, and the progress dialog is shown again for it.
                                    dialog.cancel();
                                    value = 1;

                                    showProgress();
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.cancel();
                                    // 0 ends both loops, so doInBackground returns and
                                    // onPostExecute gets the error text, which leaves the buttons
                                    // unchanged.
                                    value = 0;
                                    dismissProgress();

                                }
                            });

                            // The settings buttons leave the dialog open and value at 4, so the
                            // worker keeps waiting until the user comes back and picks retry or
                            // cancel.
                            wifi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    //Open wifi.
                                    startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
                                }
                            });

                            mobile_data.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //Open mobile data settings.
                                    startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                                }
                            });
                        }
                    });
                }

            }

            finally {

                // Runs after every pass, success or failure, so the progress dialog is removed and
                // the socket and streams are closed before the next pass or the end.
                delay(20);
                dismissProgress();

                try {
                    // Each close has its own try, so a failure in one still lets the others run.
                    socket_client.close();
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
            }
            // Wait until the user picks retry or cancel in the error dialog
            while(value == 4){}
        }
    }

    /**
     * Sleeps the calling thread. An interrupt ends the sleep early and is printed rather than
     * passed on.
     */
    public void delay(int milliseconds) {

        try {
            java.lang.Thread.sleep(milliseconds);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
