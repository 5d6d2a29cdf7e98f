/*
 * Controls a curtain through a TCP gateway, one command per button press. Open, close and stop
 * each put a channel and an operation code into Global_Variable and launch a background task. That
 * task calls Send_Data_To_Server, which sends a length-framed message built from Global_Variable,
 * reads a reply, and loops on the volatile field value: 1 sends, 3 marks a reply, 4 waits on an
 * error dialog, and 0 stops. Button handlers on the UI thread drive that loop through value, and a
 * ProgressDialog fragment is shown before each attempt and removed after it.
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

public class Operation_Curtain2_Fragment extends Fragment
{
    Button curtain_open, curtain_stop, curtain_close;
    Button  cancel,try_again,wifi,mobile_data;

    int i=1;
    String ipaddr;
    int port=80;
    /**
     * Shared between the worker thread and the error dialog's button handlers on the UI thread;
     * volatile so the busy wait in the worker picks up their writes.
     */
    volatile int value=1;
    /**
     * Ends up holding either the gateway's reply or an exception's text; reset at the start of
     * every Send_Data_To_Server call.
     */
    String response="lzzzz";

    FragmentTransaction fragmentTransaction;
    Fragment fr;
    FragmentManager fm;

    /**
     * The single tag linking showProgress, which adds the dialog, to dismissProgress, which finds
     * and removes it.
     */
    private static final String PROGRESS_DIALOG = "ProgressDialog";

    @TargetApi(23)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View myFragmentView = inflater.inflate(R.layout.operation_curtain2_fragment, container, false);

        curtain_open = (Button) myFragmentView.findViewById(R.id.curtain_open);
        curtain_close = (Button) myFragmentView.findViewById(R.id.curtain_close);
        curtain_stop=(Button) myFragmentView.findViewById(R.id.curtain_stop);

        // The copy into ipaddr and port happens after ip_port_set and only once per created view,
        // so tasks from this view keep that address even if Global_Variable changes.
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
     * All three listeners follow one pattern and differ only in the operation code. The code is
     * kept in Global_Variable because the worker reads it from there when it builds each message,
     * retries included.
     */
    View.OnClickListener curtain_openOnClickListener = new View.OnClickListener() {
        @TargetApi(11)
        @Override
        public void onClick(View v) {

            Global_Variable.Device_channel ='1';
            Global_Variable.Operation ='1';

            String msgTo="NN";
            // Its constructor discards the string, so msgTo does not affect the message.
            MyClientTask myClientTask = new MyClientTask(msgTo);

            // The thread pool executor runs tasks in parallel, so quick repeated taps start
            // overlapping attempts that all use this fragment's value and response fields.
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
     * Reached from the worker before each send and from Try again. commitAllowingStateLoss does
     * not throw if the activity's state was already saved, where commit would.
     */
    public void showProgress() {
        Progress_Dialog_Fragment f = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction().add(f, PROGRESS_DIALOG).commitAllowingStateLoss();
    }

    /**
     * Does nothing when the fragment is not attached or no dialog carries the tag, which is why
     * catch, finally and onPostExecute can each call it without checks.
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
     * The inner task holds its fragment, hence the suppressed lint warning. It has no parameters
     * or result; its data comes from Global_Variable and the fragment's fields.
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
         * Runs on the UI thread after Send_Data_To_Server returns, which happens on a reply, on
         * Cancel, on an unknown host, or when no activity is left.
         */
        @Override
        protected void onPostExecute(Void result) {

            dismissProgress();

        }

    }

    /**
     * Blocks the calling worker thread on the socket and in the error wait. Each pass of the outer
     * loop makes one attempt, until value is 3 or 0.
     */
    public void Send_Data_To_Server()
    {
        showProgress();

        // Drops text from any earlier call. value 1 lets the first pass start.
        response="lzzzz";
        value = 1;

        while ((value==1) || (value==4))
        {
            // A new socket on every pass, since a Socket cannot be reconnected once closed.
            Socket socket = new Socket();
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;

            // Built again on each pass from the current globals. For example, with Room_number 2,
            // Device_variable C and Device_number 5, pressing close sends @2#@C12#5.
            String msgToServer="@"+Global_Variable.Room_number+"#"+"@"+Global_Variable.Device_variable+Global_Variable.Device_channel+Global_Variable.Operation+"#"+Global_Variable.Device_number;

            try
            {
                // Both connect and read give up after 5000 ms. A read timeout raises
                // SocketTimeoutException, an IOException, so a gateway that never answers leads to
                // the retry dialog as well.
                socket.setSoTimeout(5000);
                socket.connect((new InetSocketAddress(ipaddr, port)), 5000);
                dataOutputStream = new DataOutputStream(socket.getOutputStream());
                dataInputStream = new DataInputStream(socket.getInputStream());

                // writeUTF prefixes the modified UTF-8 text with a two-byte length, and readUTF
                // expects a reply framed the same way, so the gateway must answer in that form.
                dataOutputStream.writeUTF(msgToServer);

                response = dataInputStream.readUTF();
                // Leaves the outer loop. The reply is stored in response but not examined here.
                value=3;
            }

            catch (UnknownHostException e)
            {
                // This catch sits before IOException because it is a subclass of it.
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
                // Keeps the outer loop alive, but the wait below holds the worker until the dialog
                // sets 1 or 0.
                value=4;

                // A screen left meanwhile has no activity to show the dialog on, so the try ends.
                final Activity activity = getActivity();
                if (activity == null)
                    value = 0;
                else {
                    // Views can only be built on the UI thread. The worker does not wait here; it
                    // runs finally and then blocks in the wait loop.
                    activity.runOnUiThread(new Runnable()
                    {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        public void run()
                        {
                            final Dialog dialog = new Dialog(activity);
                            // Back would close it with no answer and leave the worker waiting for ever.
                            dialog.setCancelable(false);
                            // Which layout the dialog uses depends on the gateway mode. Both
                            // layouts need the four button ids looked up below.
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
                                    // Releases the worker's wait for another send, with the
                                    // progress dialog shown again.
                                    value=1;
                                    showProgress();
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancel();
                                    // Releases the wait and stops the outer loop, so the task ends
                                    // and onPostExecute runs.
                                    value=0;
                                    dismissProgress();
                                }
                            });
                            wifi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the Wi-Fi picker while the error dialog remains, so
                                    // the worker is still waiting for Try again or Cancel.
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

                // Runs on every path, success included. Each close has its own try so one failure
                // does not skip the rest, and the streams are closed only when they were opened.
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
     * Pauses the thread for the given number of milliseconds. An interrupt is printed and
     * otherwise ignored. The parameter hides the field value, so this method cannot alter the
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
