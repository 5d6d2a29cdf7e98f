/*
 * Drives a panel of two remote buttons, two sockets and two lights against a TCP gateway. A socket
 * or light tap writes a channel and an operation into the shared Global_Variable fields and starts
 * MyClientTask, and so does each creation of the view. The task's worker sends one command built
 * from those fields and keeps the reply in response, and onPostExecute then redraws the four
 * switches from that reply. On a network error the worker shows a retry dialog on the UI thread
 * and spins on the volatile value field until a dialog button changes it.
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
import android.net.Uri;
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
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class Operation_Tv_Mode2_Fragment extends Fragment{

    Button remote1, remote2, light1, light2, socket1, socket2,cancel,mobile_data;
	FragmentManager fm;
	Fragment fr;
	FragmentTransaction fragmentTransaction;
	private static final String PROGRESS_DIALOG = "ProgressDialog";
	/**
	 * port starts at 80, but onCreateView replaces it with Global_Variable.port_number.
	 */
	int firstLoad = 1, port = 80;
    Button wifi,try_again;
    /**
     * State shared between the worker thread and the dialog buttons: 1 means send, 3 means a reply
     * arrived, 4 means waiting for the user after an I/O error, and 0 means stop. It is volatile
     * so that the spinning worker sees writes made on the UI thread.
     */
    volatile int value = 1;
    /**
     * Holds the last reply or error text. onPostExecute reads indexes 1 to 4, so the
     * five-character start value draws all four switches as not available.
     */
    String ipaddr, response = "lzzzz";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.operation_tv_mode2_fragment, container, false);


        remote1 = (Button) view.findViewById(R.id.remote1);
        remote2 = (Button) view.findViewById(R.id.remote2);
        light1 = (Button) view.findViewById(R.id.light1);
        light2 = (Button)view.findViewById(R.id.light2);
        socket1 = (Button) view.findViewById(R.id.socket1);
        socket2 = (Button) view.findViewById(R.id.socket2);

        // The address and port are copied from Global_Variable right after ip_port_set runs, so
        // this order matters. Later changes there reach this fragment only when its view is
        // created again.
        Set_IP_Port set_ip_port = new Set_IP_Port();
        set_ip_port.ip_port_set();
        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;

        remote1.setOnClickListener(remote1popupOnClickListener);
        remote2.setOnClickListener(remote2popupOnClickListener);
        light1.setOnClickListener(light1OnClickListener);
        light2.setOnClickListener(light2OnClickListener);
        socket1.setOnClickListener(socket1OnClickListener);
        socket2.setOnClickListener(socket2OnClickListener);


        // Sends a status query (channel '1', operation '?') so that the switches show the device
        // state as soon as the view opens.
        if (firstLoad == 1) {
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = '?';
            String msgToServer = "N";
            MyClientTask myClientTask = new MyClientTask(msgToServer);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        return view;
	}

    /**
     * Runs Send_Data_To_Server on the thread pool and redraws the switches on the UI thread
     * afterwards. As an inner class it reads the fragment's response and button fields directly.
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

            // The reply must be at least five characters long, or these index reads throw. Slots 1
            // to 4 map to socket1, socket2, light1 and light2, matching the channels '1' to '4'
            // that the tap handlers send.
            char retnaray[] = response.toCharArray();

            // Compares with the char codes 1 and 0, not the digits '1' and '0'; any other value
            // draws the not-available image. After an I/O error, response starts with
            // "IOException: ", so slots 1 to 4 are 'O', 'E', 'x' and 'c', and all four switches
            // show not available.
            if (retnaray[1] == 1)
                socket1.setBackgroundResource(R.drawable.switchonpressxml);
            else if (retnaray[1] == 0)
                socket1.setBackgroundResource(R.drawable.switchoffpressxml);
            else
                socket1.setBackgroundResource(R.drawable.switchnotavailablepressxml);

            if (retnaray[2] == 1)
                socket2.setBackgroundResource(R.drawable.switchonpressxml);
            else if (retnaray[2] == 0)
                socket2.setBackgroundResource(R.drawable.switchoffpressxml);
            else
                socket2.setBackgroundResource(R.drawable.switchnotavailablepressxml);

            if (retnaray[3] == 1)
                light1.setBackgroundResource(R.drawable.light_button_on_press_xml);
            else if (retnaray[3] == 0)
                light1.setBackgroundResource(R.drawable.light_button_off_press_xml);
            else
                light1.setBackgroundResource(R.drawable.light_button_na_press_xml);

            if (retnaray[4] == 1)
                light2.setBackgroundResource(R.drawable.light_button_on_press_xml);
            else if (retnaray[4] == 0)
                light2.setBackgroundResource(R.drawable.light_button_off_press_xml);
            else
                light2.setBackgroundResource(R.drawable.light_button_na_press_xml);
        }
    }


    /**
     * The remote buttons record channel 'A' and operation 't' in Global_Variable but send no
     * command. Instead they open another app by its package name; when that app is not installed
     * they show a toast and open a web page in the browser.
     */
    View.OnClickListener remote1popupOnClickListener = new View.OnClickListener() {


        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = 'A';
            Global_Variable.Operation = 't';
            Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage("com.broadlink.rmt");
            if (launchIntent != null) {
                startActivity(launchIntent);//null pointer check in case package name was not found
            }
            else{
                Toast.makeText(getActivity(),"Please Download the Broadlink RM App",Toast.LENGTH_LONG).show();
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse("http://www.ibroadlink.com/app/"));
                startActivity(i);
            }
        }
    };

    /**
     * Same as the first remote button except for channel 'B'.
     */
    View.OnClickListener remote2popupOnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = 'B';
            Global_Variable.Operation = 't';
            Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage("com.broadlink.rmt");
            if (launchIntent != null) {
                startActivity(launchIntent);//null pointer check in case package name was not found
            }
            else{
                Toast.makeText(getActivity(),"Please Download the Broadlink RM App",Toast.LENGTH_LONG).show();
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse("http://www.ibroadlink.com/app/"));
                startActivity(i);
            }
        }
    };


    /**
     * Socket and light taps toggle: each sets its channel, '1' to '4', with operation 't'. The
     * same task then sends the command and redraws every switch from the reply.
     */
    View.OnClickListener socket1OnClickListener = new View.OnClickListener() {


        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgToServer = "N";
            MyClientTask myClientTask = new MyClientTask(msgToServer);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener socket2OnClickListener = new View.OnClickListener() {


        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = '2';
            Global_Variable.Operation = 't';
            String msgToServer = "N";
            MyClientTask myClientTask = new MyClientTask(msgToServer);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener light1OnClickListener = new View.OnClickListener() {


        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = '3';
            Global_Variable.Operation = 't';
            String msgToServer = "N";
            MyClientTask myClientTask = new MyClientTask(msgToServer);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };
    View.OnClickListener light2OnClickListener = new View.OnClickListener() {


        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_channel = '4';
            Global_Variable.Operation = 't';
            String msgToServer = "N";
            MyClientTask myClientTask = new MyClientTask(msgToServer);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    /**
     * Adds the dialog under PROGRESS_DIALOG, the tag that dismissProgress looks up.
     * commitAllowingStateLoss keeps the commit from throwing if the activity has already saved its
     * state.
     */
    public void showProgress() {
        Progress_Dialog_Fragment f = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction().add(f, PROGRESS_DIALOG).commitAllowingStateLoss();
    }

    public void dismissProgress() {

        // Called from the worker and from onPostExecute, possibly after the fragment has been
        // detached, when there is no manager to remove the dialog from.
        if (!isAdded())
            return;
        fm = getFragmentManager();
        if (fm == null)
            return;
        // A missing dialog (never shown, or already removed) is ignored, so calling this several
        // times is harmless.
        Progress_Dialog_Fragment f = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if (f != null) {
            getFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
        }

    }

    /**
     * Runs on the worker thread and blocks until a reply arrives, the host is unknown, or the user
     * cancels. It reports only through response and value, which onPostExecute reads after it
     * returns.
     */
    public void Send_Data_To_Server() {
        showProgress();
        String msgFromServer = "";
        String msgToServer = "";
        response = "lzzzz";
        // The loop repeats while value is 1 (send) or 4 (after an error, until the user answers).
        value=1;

        while (value == 1 || value == 4) {

            // A new socket is made on each pass, because a closed socket cannot be connected
            // again.
            Socket socket = new Socket();
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;

            // For example, Room_number 2, Device_variable "T", channel '3', operation 't' and
            // Device_number 5 give "@2#@T3t#5".
            msgToServer = "@" + Global_Variable.Room_number + "#@" + Global_Variable.Device_variable + Global_Variable.Device_channel + Global_Variable.Operation + "#" + Global_Variable.Device_number;
            try {
                // Both the read wait and the connect wait are 5 seconds. A timeout raises an
                // IOException subclass and so leads to the retry dialog.
                socket.setSoTimeout(5000);
                socket.connect((new InetSocketAddress(ipaddr, port)), 5000);
                dataOutputStream = new DataOutputStream(socket.getOutputStream());
                dataInputStream = new DataInputStream(socket.getInputStream());
                dataOutputStream.writeUTF(msgToServer);
                msgFromServer = dataInputStream.readUTF();
                response = msgFromServer;
                // 3 ends the outer loop, with the reply kept in response.
                value = 3;
            }

            catch (UnknownHostException e) {
                // This catch must come before IOException, its superclass.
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
                value = 4;
                // connection could not be opened: let the user retry or cancel
                // A screen left meanwhile has no activity to show the dialog on, so the try ends.
                final Activity activity = getActivity();
                if (activity == null)
                    value = 0;
                else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        public void run() {
                            final Dialog dialog = new Dialog(activity);
                            // Back would close it with no answer and leave the worker waiting for ever.
                            dialog.setCancelable(false);

                            // The layout depends on gateway_wifi_mode being 1 or 2, and the
                            // buttons below are looked up in whichever layout was set.
                            if (Global_Variable.gateway_wifi_mode == 1)
                                dialog.setContentView(R.layout.dialog_box);
                            if (Global_Variable.gateway_wifi_mode == 2)
                                dialog.setContentView(R.layout.dialog_box_wifi);
                            dialog.setTitle(R.string.Error);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            cancel = (Button) dialog.findViewById(R.id.cancel);
                            try_again = (Button) dialog.findViewById(R.id.Try_again);
                            wifi = (Button) dialog.findViewById(R.id.wifi_settings);
                            mobile_data = (Button) dialog.findViewById(R.id.data_settings);
                            // Try again closes the dialog, sets value to 1 and shows the spinner
                            // again. That releases the worker's wait, and the outer loop sends
                            // once more.
                            try_again.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancel();
                                    value = 1;
                                    showProgress();
                                }
                            });
                            // Cancel sets value to 0, so the wait ends and the outer loop exits.
                            // onPostExecute still runs and draws from the error text.
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancel();
                                    value=0;
                                    dismissProgress();
                                }
                            });
                            // The settings buttons leave the dialog open and value at 4, so the
                            // worker keeps waiting until Try again or Cancel is pressed.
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
                // Runs after every attempt, whether it succeeded or failed, so the spinner is
                // removed and the socket and streams are closed before any retry. A failure to
                // close is only logged.
                delay(20);
                dismissProgress();
                try {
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

            // wait until the user picks retry or cancel in the error dialog
            while (value == 4) {
            }

        }
    }

    /**
     * Pauses the calling thread. An interruption is logged and swallowed, so the caller carries on
     * after a shorter wait.
     */
    public void delay(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }
}
