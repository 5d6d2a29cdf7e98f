/*
 * Sends one curtain command to a TCP gateway and waits for its reply. The open, close and stop
 * buttons each store a channel and an operation code in Global_Variable, then start a background
 * task that runs Send_Data_To_Server. That method loops on the volatile field value, which button
 * handlers on the UI thread also write: 1 means send, 3 means a reply arrived, 4 means an error
 * dialog is waiting for the user, and 0 means give up. A progress dialog fragment tagged
 * ProgressDialog is added before each attempt and removed after it.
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
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class Operation_Curtain1_Fragment extends Fragment
{
    Button curtain_open, curtain_stop, curtain_close;
    Button  cancel,try_again,wifi,mobile_data;

    int i=1;
    String ipaddr;
    int port=80;
    /**
     * Written by the worker thread and by the error dialog's buttons on the UI thread; volatile so
     * the worker's wait loop sees a button's write.
     */
    volatile int value=1;
    /**
     * Holds the last reply or the text of the last exception; Send_Data_To_Server resets it at the
     * start of each call.
     */
    String response="lzzzz";

    FragmentTransaction fragmentTransaction;
    Fragment fr;
    FragmentManager fm;

    /**
     * showProgress adds the dialog under this tag and dismissProgress finds it by the same tag, so
     * both must use this one string.
     */
    private static final String PROGRESS_DIALOG = "ProgressDialog";

    @TargetApi(23)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View myFragmentView = inflater.inflate(R.layout.operation_curtain1_fragment, container, false);

        curtain_open = (Button) myFragmentView.findViewById(R.id.curtain_open);
        curtain_close = (Button) myFragmentView.findViewById(R.id.curtain_close);
        curtain_stop=(Button) myFragmentView.findViewById(R.id.curtain_stop);

        // ipaddr and port are copied after ip_port_set returns and only once per created view, so
        // later changes to Global_Variable are not seen by tasks started from this view.
        Set_IP_Port IP_port_get = new Set_IP_Port();
        IP_port_get.ip_port_set();

        ipaddr =Global_Variable.ipaddress ;
        port=Global_Variable.port_number;

        curtain_open.setOnClickListener(curtain_openOnClickListener);
        curtain_close.setOnClickListener(curtain_closeOnClickListener);
        curtain_stop.setOnClickListener(curtain_stopOnClickListener);

        return myFragmentView;
    }

    /**
     * The three listeners differ only in the operation code they store. The code goes into
     * Global_Variable rather than into the task because Send_Data_To_Server reads it there each
     * time it builds a message, retries included.
     */
    View.OnClickListener curtain_openOnClickListener = new View.OnClickListener() {
        @TargetApi(11)
        @Override
        public void onClick(View v) {

            Global_Variable.Device_channel ='1';
            Global_Variable.Operation ='1';

            String msgTo="NN";
            // The constructor ignores its argument, so msgTo has no effect on what is sent.
            MyClientTask myClientTask = new MyClientTask(msgTo);

            // On the thread pool executor, tasks from repeated taps run side by side rather than
            // one after another, and they all share this fragment's value and response fields.
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener curtain_closeOnClickListener = new View.OnClickListener() {
        @TargetApi(11)
        @Override
        public void onClick(View v) {

            Global_Variable.Device_channel ='1';
            Global_Variable.Operation ='2';

            String msgTo="NN";
            MyClientTask myClientTask = new MyClientTask(msgTo);

            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener curtain_stopOnClickListener = new View.OnClickListener() {
        @TargetApi(11)
        @Override
        public void onClick(View v) {

            Global_Variable.Device_channel ='1';
            Global_Variable.Operation ='3';

            String msgTo="NN";
            MyClientTask myClientTask = new MyClientTask(msgTo);

            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    /**
     * Called from the worker at the start of each send and from Try again. commitAllowingStateLoss
     * commits even after the activity has saved its state, where commit would throw.
     */
    public void showProgress() {
        Progress_Dialog_Fragment f = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction().add(f, PROGRESS_DIALOG).commitAllowingStateLoss();
    }

    /**
     * Returns quietly when the fragment is detached or no dialog is found under the tag. Each
     * attempt calls it several times (catch, finally, onPostExecute), and the extra calls need no
     * bookkeeping.
     */
    public void dismissProgress() {
        if (!isAdded())
            return;

        fm = getFragmentManager();

        if (fm == null)
            return;

        Progress_Dialog_Fragment f = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if (f != null)
            getFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
    }

    /**
     * As an inner class the task keeps a reference to the fragment, hence the suppressed lint
     * warning. It takes no input and returns nothing: everything comes from Global_Variable and
     * the fragment's fields.
     */
    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Void, Void> {

        MyClientTask(String addr){

        }

        @Override
        protected Void doInBackground(Void... arg0) {

            Send_Data_To_Server();

            return null;
        }

        /**
         * Runs on the UI thread once Send_Data_To_Server returns: after a reply, after Cancel, on
         * an unknown host, or when the fragment has no activity left.
         */
        @Override
        protected void onPostExecute(Void result) {

            dismissProgress();

        }

    }

    /**
     * Blocks the worker thread, both in socket calls and in the wait for the error dialog. Each
     * pass of the outer loop is one attempt, and the loop ends once value becomes 3 or 0.
     */
    public void Send_Data_To_Server()
    {
        showProgress();

        // Clears text left from an earlier call. value 1 makes the first pass run.
        response="lzzzz";
        value = 1;

        while ((value==1) || (value==4))
        {
            // A fresh socket each pass, because a closed Socket cannot be connected again.
            Socket socket = new Socket();
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;

            // Rebuilt on every pass from the current globals. With Room_number 2, Device_variable
            // C and Device_number 5, the open button sends @2#@C11#5.
            String msgToServer="@"+Global_Variable.Room_number+"#"+"@"+Global_Variable.Device_variable+Global_Variable.Device_channel+Global_Variable.Operation+"#"+Global_Variable.Device_number;

            try
            {
                // Connect and read both wait at most 5000 ms. A read timeout throws
                // SocketTimeoutException, which is an IOException, so a silent gateway gets the
                // same retry dialog as a refused connection.
                socket.setSoTimeout(5000);
                socket.connect((new InetSocketAddress(ipaddr, port)), 5000);
                dataOutputStream = new DataOutputStream(socket.getOutputStream());
                dataInputStream = new DataInputStream(socket.getInputStream());

                // writeUTF sends a two-byte length followed by the text in modified UTF-8. readUTF
                // expects the reply in that same framing, so the gateway must answer that way.
                dataOutputStream.writeUTF(msgToServer);

                response = dataInputStream.readUTF();
                // 3 ends the outer loop. The reply is only stored in response; nothing here checks
                // it.
                value=3;
            }

            catch (UnknownHostException e)
            {
                // UnknownHostException is also an IOException, so this catch must stay above the
                // next one.
                delay(20);
                dismissProgress();
                e.printStackTrace();
                response = "UnknownHostException: " + e.toString();
                // It will not resolve on the next pass either: the try ends, as Cancel ends it.
                value = 0;
            }

            catch (IOException e) {

                delay(20);
                dismissProgress();

                e.printStackTrace();
                response = "IOException: " + e.toString();
                // 4 keeps the outer loop going but holds the worker at the wait below until a
                // dialog button changes it.
                value=4;

                // A screen left meanwhile has no activity to show the dialog on, so the try ends.
                final Activity activity = getActivity();
                if (activity == null)
                    value = 0;
                else {
                    // The dialog has to be built on the UI thread. The worker does not wait for
                    // it; it goes on through finally into the wait loop.
                    activity.runOnUiThread(new Runnable()
                    {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        public void run()
                        {
                            final Dialog dialog = new Dialog(activity);
                            // Back would close it with no answer and leave the worker waiting for ever.
                            dialog.setCancelable(false);
                            // The gateway mode chooses one of two layouts. Each must contain the
                            // four buttons looked up below.
                            if(Global_Variable.gateway_wifi_mode==1)
                            dialog.setContentView(R.layout.dialog_box);

                            if(Global_Variable.gateway_wifi_mode==2)
                                dialog.setContentView(R.layout.dialog_box_wifi);

                            dialog.setTitle(R.string.Error);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();

                            cancel = (Button) dialog.findViewById(R.id.cancel);
                            try_again = (Button) dialog.findViewById(R.id.Try_again);
                            wifi = (Button) dialog.findViewById(R.id.wifi_settings);
                            mobile_data = (Button) dialog.findViewById(R.id.data_settings);
                            try_again.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancel();
                                    // 1 releases the worker's wait and sends again, with a new
                                    // progress dialog.
                                    value=1;
                                    showProgress();
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancel();
                                    // 0 releases the wait and ends the outer loop, so the task
                                    // finishes and onPostExecute runs.
                                    value=0;
                                    dismissProgress();
                                }
                            });
                            wifi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the Wi-Fi picker while the error dialog stays open, so
                                    // the worker keeps waiting until Try again or Cancel is
                                    // chosen.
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
            }

            finally {

                // Runs after a reply and after either error. Each close has its own try, so one
                // failed close does not skip the others, and the streams are closed only if they
                // were created.
                delay(20);
                dismissProgress();

                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (dataOutputStream != null)
                {
                    try {
                        dataOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (dataInputStream != null)
                {
                    try {
                        dataInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            // wait until the user picks retry or cancel in the error dialog
            while (value == 4) {}
        }
    }

    /**
     * Sleeps for the given number of milliseconds. An interrupt is printed and swallowed, and the
     * caller carries on. The parameter shadows the field value, so this method never changes the
     * shared state.
     */
    public void delay(int value)
    {
        try
        {
            Thread.sleep(value);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

    }
}
