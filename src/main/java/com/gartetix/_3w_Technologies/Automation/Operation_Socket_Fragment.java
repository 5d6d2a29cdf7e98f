/*
 * Shows two sockets, each with a button that sends a request over TCP and a button that opens an
 * external remote-control app. A request button writes the channel and operation into
 * Global_Variable and starts MyClientTask, whose background work calls Send_Data_To_Server. That
 * method builds a message from the global fields, sends it to the address copied in onCreateView,
 * and stores the reply in response. On an I/O error the worker waits on the volatile value field
 * while an error dialog on the UI thread chooses retry or cancel. onPostExecute then turns two
 * characters of the reply into a background for each socket button.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class Operation_Socket_Fragment extends Fragment {

    Button socket1;
    Button socket2;
    Button socket1remote;
    Button socket2remote;
    Button cancel,try_again,wifi,mobile_data;
    String ipaddr;
    int port=80;          //default port
    /**
     * Shared between the worker and the UI thread, so it is volatile: 1 means send, 3 means a
     * reply arrived, 4 means waiting on the error dialog, 0 means stop.
     */
    volatile int value=1;
    private static final String PROGRESS_DIALOG = "ProgressDialog";
    /**
     * Reset to this text before each request; if no reply replaces it, its second and third
     * characters match neither 0 nor 1, so both buttons show not available.
     */
    String response="lzzzz";
    int i=1;
    android.app.FragmentTransaction fragmentTransaction;
    android.app.FragmentManager fm;
    android.app.Fragment fr;

    /**
     * Sets channel 'D' and then hands control to another installed app by package name. If that
     * app is missing, it shows a toast and opens a web page instead; no socket request is sent.
     */
    OnClickListener socket1_remoteOnClickListener=new OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            // port come from remote
            Global_Variable.Device_channel='D';
            Global_Variable.Operation='t';

            //end of port come from remote
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.broadlink.rmt");

            if (intent != null) {
                startActivity(intent);
            }
            else {
                Toast.makeText(getActivity(),"Please Download the Broadlink RM App",Toast.LENGTH_LONG).show();
                Intent intent1 = new Intent();
                intent1.setAction(Intent.ACTION_VIEW);
                intent1.addCategory(Intent.CATEGORY_BROWSABLE);
                intent1.setData(Uri.parse("http://www.ibroadlink.com/app/"));
                startActivity(intent1);

            }
        }
    };

    /**
     * Same as the first remote button but with channel 'F'; Operation is not set here, so it keeps
     * whatever value it last had.
     */
    OnClickListener socket2_remoteOnClickListener=new OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            // port come from remote

            Global_Variable.Device_channel='F';

            //end of port come from remote
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.broadlink.rmt");
            if (intent != null) {
                startActivity(intent);
            }
            else {
                Toast.makeText(getActivity(),"Please Download the Broadlink RM App",Toast.LENGTH_LONG).show();
                Intent intent1 = new Intent();
                intent1.setAction(Intent.ACTION_VIEW);
                intent1.addCategory(Intent.CATEGORY_BROWSABLE);
                intent1.setData(Uri.parse("http://www.ibroadlink.com/app/"));
                startActivity(intent1);
            }
        }
    };

    OnClickListener socket1OnClickListener=new OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {

            Global_Variable.Device_channel='1';
            Global_Variable.Operation='t';

            // THREAD_POOL_EXECUTOR runs this task in parallel with other AsyncTasks instead of
            // queuing it on the serial default executor.
            MyClientTask myClientTask = new MyClientTask("NN");
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener socket2OnClickListener=new OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_channel='2';
            Global_Variable.Operation='t';
            MyClientTask myClientTask = new MyClientTask("NN");
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.operation_socket_fragment,container,false);

        socket1remote=(Button) view.findViewById(R.id.remote1);
        socket2remote=(Button) view.findViewById(R.id.remote2);
        socket1=(Button) view.findViewById(R.id.socket1);
        socket2=(Button) view.findViewById(R.id.socket2);

        // This runs before the global address and port are read, so each later request uses the
        // values read here.
        Set_IP_Port set=new Set_IP_Port();
        set.ip_port_set();
        ipaddr=Global_Variable.ipaddress;
        port=Global_Variable.port_number;

        socket1remote.setOnClickListener(socket1_remoteOnClickListener);
        socket2remote.setOnClickListener(socket2_remoteOnClickListener);
        socket1.setOnClickListener(socket1OnClickListener);
        socket2.setOnClickListener(socket2OnClickListener);

        // On view creation this sends a '?' request for channel '1', so the replies for both
        // sockets set the buttons' first backgrounds.
        if(i==1)        //only for first time execution for get current status then send at page load
        {
            Global_Variable.Device_channel='1';
            Global_Variable.Operation='?';
            MyClientTask myClientTask = new MyClientTask("N");
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return view;
    }


    public void showProgress() {

        Progress_Dialog_Fragment progressfragment = Progress_Dialog_Fragment.getInstance();
        android.app.FragmentManager fragmentManager = getFragmentManager();
        // commitAllowingStateLoss keeps the commit from throwing when the activity has already
        // saved its state, since the worker thread also calls this.
        fragmentManager.beginTransaction().add(progressfragment, PROGRESS_DIALOG).commitAllowingStateLoss();
    }

    public void dismissProgress() {
        // The worker can finish after the fragment is detached, when no fragment manager is
        // reachable; returning early avoids acting on a missing manager.
        if (!isAdded()) {

            return;
        }
        fm = getFragmentManager();

        if (fm == null) return;

        Progress_Dialog_Fragment progressfragment = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);

        if (progressfragment != null) {
            getFragmentManager().beginTransaction().remove(progressfragment).commitAllowingStateLoss();
        }
    }

    /**
     * Runs on the worker thread and blocks until the request succeeds or is given up. Each pass
     * opens a new socket; only states 1 (send) and 4 (dialog pending) repeat the loop.
     */
    public void Send_Data_To_Server()
    {
        showProgress();

        response="lzzzz";
        value=1;
        while(value==1 || value==4) {

            DataInputStream dataInputStream = null;
            DataOutputStream dataOutputStream = null;
            Socket socket = new Socket();
            String msgToServer;

            // For example, room R, variable V, channel '1', operation 't' and number N give
            // "@R#@V1t#N".
            msgToServer = "@" + Global_Variable.Room_number + "#@" + Global_Variable.Device_variable + Global_Variable.Device_channel + Global_Variable.Operation + "#" + Global_Variable.Device_number;


            try {
                // Each blocking step is bounded: connect waits at most 5 s, and readUTF throws a
                // SocketTimeoutException, an IOException, after 5 s of silence.
                socket.setSoTimeout(5000);
                socket.connect((new InetSocketAddress(ipaddr, port)), 5000);        //connect with specific socket address class object

                dataOutputStream = new DataOutputStream(socket.getOutputStream());
                dataInputStream = new DataInputStream(socket.getInputStream());

                // writeUTF sends a two-byte length and then modified UTF-8, and readUTF expects
                // the same framing back, so the server must use this format in both directions.
                dataOutputStream.writeUTF(msgToServer);          //sent request to server
                response = dataInputStream.readUTF();           //got response from server

                // Value 3 ends the outer loop, and the inner wait is skipped because value is not
                // 4.
                value=3;


            } catch (UnknownHostException e) {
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
                // Value 4 is set before the dialog is posted, so the worker, after the finally
                // block, waits until a dialog button changes it.
                value=4;

                // A screen left meanwhile has no activity to show the dialog on, so the try ends.
                final Activity activity = getActivity();
                if (activity == null)
                    value = 0;
                else {
                    activity.runOnUiThread(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        public void run() {
                            final Dialog dialog = new Dialog(activity);
                            // Back would close it with no answer and leave the worker waiting for ever.
                            dialog.setCancelable(false);
                            // Only modes 1 and 2 pick a layout. With any other mode, no content is
                            // set and the button lookups below find nothing.
                            if(Global_Variable.gateway_wifi_mode==1)
                                dialog.setContentView(R.layout.dialog_box);
                            if(Global_Variable.gateway_wifi_mode==2)
                                dialog.setContentView(R.layout.dialog_box_wifi);
                            dialog.setTitle(R.string.Error);

                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.show();

                            // set the custom dialog components - buttons
                            cancel=(Button) dialog.findViewById(R.id.cancel);
                            try_again=(Button) dialog.findViewById(R.id.Try_again);
                            wifi=(Button) dialog.findViewById(R.id.wifi_settings);
                            mobile_data=(Button) dialog.findViewById(R.id.data_settings);

                            try_again.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancel();
                                    // Value 1 releases the worker's wait and makes the outer loop
                                    // open a new socket and resend the same message.
                                    value=1;              //for repeat the request for try again
                                    showProgress();
                                }
                            });

                            cancel.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    dialog.cancel();
                                    // Value 0 releases the worker's wait and ends the outer loop,
                                    // so onPostExecute runs with the error text as response.
                                    value=0;
                                    dismissProgress();
                                }
                            });

                            wifi.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opening settings does not change value, so the dialog stays
                                    // open and the worker keeps waiting for Try again or Cancel.
                                    startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
                                }
                            });

                            mobile_data.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                                }
                            });
                        }
                    });
                }
            } finally {

                delay(20);

                // Runs after success and after each failure alike, so the progress dialog is
                // removed once per pass.
                dismissProgress();

                try {
                    // Each close has its own try, so a failure closing one resource does not stop
                    // the others from closing.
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
            }

            // wait until the error dialog sets a new value (try again or cancel)
            while (value == 4) {}
        }
    }
    /**
     * Sleeps the calling thread; an interrupt is printed and the sleep ends early rather than
     * passing the exception up.
     */
    public void delay(int milli)
    {
        try {
            Thread.sleep(milli);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Being an inner class, it uses the fragment's fields and buttons directly; onPostExecute runs
     * on the UI thread after Send_Data_To_Server returns.
     */
    @SuppressLint("StaticFieldLeak")    //for avoiding memory leak warning
    public class MyClientTask extends AsyncTask<Void, Void, Void> {

        MyClientTask(String msgTo){
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            Send_Data_To_Server();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // check for staus (on_off)
            dismissProgress();

            char[] retnaray=response.toCharArray();

            // Raw char codes, not digits, are compared. A reply whose characters at index 1 and 2
            // are (char)1 and (char)0 shows socket 1 on and socket 2 off.
            if (retnaray[1]== (char) 1) {
                socket1.setBackgroundResource(R.drawable.switchonpressxml);
            }

            else if (retnaray[1]== (char) 0) {
                socket1.setBackgroundResource(R.drawable.switchoffpressxml);
            }
            else{
                // Also reached after an error: "IOException: ..." has 'O' at index 1 and 'E' at
                // index 2, so both buttons show not available.
                socket1.setBackgroundResource(R.drawable.switchnotavailablepressxml);
            }


            if (retnaray[2]==(char) 1 ) {
                socket2.setBackgroundResource(R.drawable.switchonpressxml);
            }

            else if (retnaray[2]==(char) 0 ) {
                socket2.setBackgroundResource(R.drawable.switchoffpressxml);
            }
            else{
                socket2.setBackgroundResource(R.drawable.switchnotavailablepressxml);
            }

        }
    }
}
