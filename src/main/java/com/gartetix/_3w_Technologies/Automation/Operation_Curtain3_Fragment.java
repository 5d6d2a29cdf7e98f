/*
 * Sends curtain open, close and stop commands over TCP to the address and port copied from
 * Global_Variable. Each button stores channel '1' and an operation code in static Global_Variable
 * fields, then starts MyClientTask on the thread pool, whose background step runs
 * Send_Data_To_Server. That method shows a progress dialog, builds a frame from those fields,
 * writes it with writeUTF and reads one readUTF reply. The volatile value field steers its loop: 1
 * sends, 3 ends on a reply, 0 ends on cancel or an unresolvable host, and 4 holds the worker until
 * the error dialog is answered. onPostExecute then removes the progress dialog.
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
import android.widget.Button;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class Operation_Curtain3_Fragment extends Fragment
{
    Button curtain_open,curtain_close,curtain_stop;
    FragmentManager fm;
    Fragment fr ;
    FragmentTransaction fragmentTransaction;
    /**
     * The 80 only lasts until onCreateView copies Global_Variable.port_number into port.
     */
    int i = 1,port=80;
    /**
     * Written by the worker thread and by the dialog buttons on the UI thread, hence volatile: 1
     * send, 3 reply received, 4 waiting on the error dialog, 0 stop.
     */
    volatile int value = 1;
    /**
     * Holds the last reply, or after a failure a text beginning with the exception name.
     * Send_Data_To_Server resets it to this marker at the start of each run.
     */
    String ipaddr,response = "lzzzz";
    Button cancel,try_again,wifi,mobile_data;
    /**
     * showProgress adds the progress fragment under this tag so that dismissProgress can find it
     * again with findFragmentByTag.
     */
    private static final String PROGRESS_DIALOG = "ProgressDialog";

    @TargetApi(23)
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.operation_curtain3_fragment,container,false);
        curtain_open = (Button)view.findViewById(R.id.curtain_open);
        curtain_close = (Button)view.findViewById(R.id.curtain_close);
        curtain_stop = (Button)view.findViewById(R.id.curtain_stop);


        // ipaddr and port are copied after ip_port_set runs, so they take whatever Global_Variable
        // holds then. Later changes there are not seen until the view is created again.
        Set_IP_Port abc = new Set_IP_Port();
        abc.ip_port_set();

        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;

        curtain_open.setOnClickListener(curtain_openOnClickListener);
        curtain_close.setOnClickListener(curtain_closeOnClickListener);
        curtain_stop.setOnClickListener(curtain_stopOnClickListener);

        return view;
    }

    /**
     * Open, close and stop differ only in the operation code ('1', '2', '3'). The fields are set
     * before the task starts because the worker reads them when it builds the frame.
     */
    View.OnClickListener curtain_openOnClickListener = new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View v)
        {
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = '1';
            String msgToServer = "NN";
            MyClientTask sendr = new MyClientTask(msgToServer);
            // The thread pool lets several presses run at once instead of queueing. Every run
            // reads the same static fields and writes the same value and response.
            sendr.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener curtain_closeOnClickListener = new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View v)
        {
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = '2';
            String msgToServer = "NN";
            MyClientTask sendr = new MyClientTask(msgToServer);
            sendr.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener curtain_stopOnClickListener = new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View v)
        {
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = '3';
            String msgToServer = "NN";
            MyClientTask sendr = new MyClientTask(msgToServer);
            sendr.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    /**
     * commitAllowingStateLoss lets the add go through even after the activity state has been
     * saved. This is called both from the worker and from Try again.
     */
    public void showProgress(){
        Progress_Dialog_Fragment progressDialogFragment = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction().add(progressDialogFragment, PROGRESS_DIALOG).commitAllowingStateLoss();
    }

    /**
     * Returns quietly when the fragment is detached or has no manager, as happens when the screen
     * was left during a send.
     */
    public void dismissProgress() {

        if (!isAdded()) {
            return;
        }

        fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        Progress_Dialog_Fragment progress_dialog_fragment = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if(progress_dialog_fragment != null) {
            getFragmentManager().beginTransaction().remove(progress_dialog_fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Runs Send_Data_To_Server off the UI thread. Once its loop has ended with value 3 or 0, the
     * progress dialog is removed on the UI thread.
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
        }
    }

    /**
     * Blocks the calling thread until a reply arrives, the host cannot be resolved, or the user
     * cancels from the error dialog. Each pass opens a new socket and sends one frame.
     */
    public void Send_Data_To_Server()
    {
        showProgress();
        response = "lzzzz";
        // Starts at 1 so the loop body runs at least once, even if an earlier run left value at 0
        // or 3.
        value = 1;
        while(value==1 || value==4)
        {
            String msgToServer;
            Socket socket = new Socket();
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;
            // Rebuilt on every pass, so a retry sends whatever channel and operation the fields
            // hold at that moment. With room R, device variable V, channel C, operation O and
            // device number N, the frame reads @R#@VCO#N.
            msgToServer = "@"+Global_Variable.Room_number+"#@"+Global_Variable.Device_variable+Global_Variable.Device_channel+Global_Variable.Operation+"#"+Global_Variable.Device_number;
            try
            {
                // Both the connect and each read give up after 5000 ms with a
                // SocketTimeoutException, which the IOException catch below handles.
                socket.setSoTimeout(5000);
                socket.connect(new InetSocketAddress(ipaddr, port), 5000);
                dataOutputStream = new DataOutputStream(socket.getOutputStream());
                dataInputStream = new DataInputStream(socket.getInputStream());
                // writeUTF sends a two-byte length followed by modified UTF-8, and readUTF expects
                // the reply in the same form. A reply in any other form ends in an IOException.
                dataOutputStream.writeUTF(msgToServer);
                response = dataInputStream.readUTF();
                value = 3;
            }
            catch (UnknownHostException e)
            {
                delay(20);
                dismissProgress();
                e.printStackTrace();
                response = "UnknownHostException: " + e.toString();
                // It will not resolve on the next pass either: the try ends, as Cancel ends it.
                value = 0;
            }
            catch (IOException e)
            {
                delay(20);
                dismissProgress();
                e.printStackTrace();
                response = "IOException: " + e.toString();
                // 4 keeps the outer loop alive and holds the worker in the wait below until a
                // dialog button sets 1 or 0.
                value = 4;
                // A screen left meanwhile has no activity to show the dialog on, so the try ends.
                final Activity activity = getActivity();
                if (activity == null)
                    value = 0;
                else {
                    // The dialog has to be built on the UI thread, so it is posted there while the
                    // worker goes on through finally to the wait.
                    activity.runOnUiThread(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        public void run() {
                            final Dialog dialog = new Dialog(activity);
                            // Back would close it with no answer and leave the worker waiting for ever.
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.dialog_box);
                            dialog.setTitle(R.string.Error);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            cancel = (Button) dialog.findViewById(R.id.cancel);
                            try_again = (Button) dialog.findViewById(R.id.Try_again);
                            wifi = (Button)dialog.findViewById(R.id.wifi_settings);
                            mobile_data = (Button)dialog.findViewById(R.id.data_settings);
                            try_again.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //Function to try Again manually
                                    dialog.cancel();
                                    // 1 releases the worker from the wait and runs another pass,
                                    // which opens a fresh socket.
                                    value = 1;
                                    showProgress();
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //Function to cancel the manual try
                                    dialog.cancel();
                                    // 0 releases the worker and ends the outer loop, so
                                    // onPostExecute runs with response still holding the
                                    // IOException text.
                                    value = 0;
                                    dismissProgress();
                                }
                            });
                            wifi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //Open settings to change the wi-fi connection.
                                    startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
                                }
                            });
                            mobile_data.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //Open settings to change the mobile data connection.
                                    startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                                }
                            });
                        }
                    });
                }
            }
            finally
            {
                // finally runs after a success and after both catches, so on every pass the
                // progress dialog is removed and the socket closed before the loop decides again.
                delay(20);
                dismissProgress();
                if (socket != null)
                {
                    try
                    {
                        // Closing a socket also closes its streams. A failure in any of the three
                        // closes is only printed.
                        socket.close();
                    }
                    catch (IOException e)
                    {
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
            // Wait until the user picks an option in the error dialog
            while (value==4) {
            }
        }
    }

    public void delay(int i){
        try
        {
            Thread.sleep(i);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }
}
