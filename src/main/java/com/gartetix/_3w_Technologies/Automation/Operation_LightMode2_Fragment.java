/*
 * Shows six light buttons, all-on and all-off buttons, and RGB and setup buttons for a device, and
 * sends each command to a network server as one UTF string over a new TCP socket. Each click
 * writes a channel and an operation into static Global_Variable fields, then runs a MyClientTask
 * on the thread pool. Its background step, Send_Data_To_Server, builds the message from those
 * globals and from the address read in onCreateView, and stores the reply in response. Back on the
 * UI thread, onPostExecute decodes that reply into per-light button backgrounds. On a network
 * error the worker posts a retry dialog to the UI thread and waits on the shared volatile value
 * until the user picks Try again or Cancel; the globals are read only when the worker builds the
 * message, not at click time.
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

public class Operation_LightMode2_Fragment extends Fragment {
    Fragment fr;
    FragmentManager fm;
    Button light1, light2, light3, light4, light5, light6, lightallon, lightalloff, lightall_setup_fragment, rgb1, rgb2;
    FragmentTransaction fragmentTransaction;
    Button cancel, try_again, wifi, mobile_data;
    DatabaseCreation myDb;
    int i = 1;
    int port = 80;
    String ipaddr, gateway_mode, wifi_mode;
    /**
     * Written by the worker thread and by the dialog's buttons on the UI thread; volatile makes
     * the buttons' writes visible to the worker's waiting loop.
     */
    volatile int value = 1;
    /**
     * Reply layout read by onPostExecute: index 0 is the 'l' marker and indexes 1 to 6 stand for
     * lights 1 to 6, seven characters in all.
     */
    String response = "lzzzzzz";
    /**
     * Replaced by response.toCharArray() in onPostExecute before it is read, so its initial
     * contents never reach the buttons.
     */
    char[] retnaray = {'a', 'a', 'a', 'a', 'a', 'a', 'a'};
    /**
     * Tag under which showProgress adds the progress dialog fragment and dismissProgress finds it
     * again.
     */
    private static final String PROGRESS_DIALOG = "ProgressDialog";

    public Operation_LightMode2_Fragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.operation_light_mode2_fragment, container, false);
        light1 = (Button) view.findViewById(R.id.Light1);
        light2 = (Button) view.findViewById(R.id.Light2);
        light3 = (Button) view.findViewById(R.id.Light3);
        light4 = (Button) view.findViewById(R.id.Light4);
        light5 = (Button) view.findViewById(R.id.Light5);
        light6 = (Button) view.findViewById(R.id.Light6);
        lightallon = (Button) view.findViewById(R.id.Lightallon);
        lightalloff = (Button) view.findViewById(R.id.Lightalloff);
        lightall_setup_fragment = (Button) view.findViewById(R.id.button5);
        rgb1 = (Button) view.findViewById(R.id.rgb1);
        rgb2 = (Button) view.findViewById(R.id.rgb2);

        // Runs before ipaddr and port are read from Global_Variable below, so whatever it stores
        // there is what every send connects to; the field default of 80 is replaced here.
        Set_IP_Port set = new Set_IP_Port();
        set.ip_port_set();

        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;
        // The listener fields are set by their initializers when the fragment is constructed, so
        // they already exist by the time onCreateView attaches them.
        light1.setOnClickListener(connectlight1OnClickListener);
        light2.setOnClickListener(connectlight2OnClickListener);
        light3.setOnClickListener(connectlight3OnClickListener);
        light4.setOnClickListener(connectlight4OnClickListener);
        light5.setOnClickListener(connectlight5OnClickListener);
        light6.setOnClickListener(connectlight6OnClickListener);
        lightallon.setOnClickListener(connectlightallonOnClickListener);
        lightalloff.setOnClickListener(connectlightalloffOnClickListener);
        lightall_setup_fragment.setOnClickListener(lightallpopupOnClickListener);
        rgb1.setOnClickListener(rgb1popupOnClickListener);
        rgb2.setOnClickListener(rgb2popupOnClickListener);

        // Each row overwrites gateway_mode and wifi_mode from columns 1 and 2, so with several
        // rows the last one wins.
        myDb = new DatabaseCreation(getActivity());
        Cursor res = myDb.get_mode();
        res.getCount();
        while (res.moveToNext()) {

            gateway_mode = res.getString(1);
            wifi_mode = res.getString(2);

        }


        // Only the exact string "yes" shows both RGB buttons; any other value shows rgb1 and hides
        // rgb2.
        if (gateway_mode.equals("yes")) {
            rgb1.setVisibility(View.VISIBLE);
            rgb2.setVisibility(View.VISIBLE);
        } else {
            rgb1.setVisibility(View.VISIBLE);
            rgb2.setVisibility(View.GONE);
        }


        // Query the current state of the lights on start
        if (i == 1) {
            // Start-up query: channel '1' with operation '?' is sent once the view exists, and its
            // reply sets all six button backgrounds through onPostExecute.
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = '?';
            String msgTo = "N";
            MyClientTask myClientTasklight = new MyClientTask(msgTo);
            myClientTasklight.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return view;
    }

    /**
     * Each single-light listener changes only the channel digit and sets operation 't'. Room,
     * device variable and device number stay as already stored in Global_Variable, and all six
     * listeners follow this same pattern.
     */
    View.OnClickListener connectlight1OnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlight2OnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_channel = '2';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlight3OnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_channel = '3';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlight4OnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_channel = '4';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlight5OnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_channel = '5';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlight6OnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_channel = '6';
            Global_Variable.Operation = 't';
            String msgTo = "N";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    /**
     * All-on and all-off both use channel 'A', with operation 'o' for all-on and 'n' for all-off.
     */
    View.OnClickListener connectlightallonOnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View view) {
            Global_Variable.Device_channel = 'A';
            Global_Variable.Operation = 'o';
            String msgTo = "NNN";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlightalloffOnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View view) {
            Global_Variable.Device_channel = 'A';
            Global_Variable.Operation = 'n';
            String msgTo = "NNN";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    /**
     * Replaces this fragment in Operation_fragment_container with the setup screen. Its buttons
     * are then gone until it is shown again, but a task already running still updates them when it
     * finishes.
     */
    View.OnClickListener lightallpopupOnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View view) {
            Global_Variable.Device_channel = 'A';
            fr = new Light_Type2_Setup_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };

    View.OnClickListener rgb1popupOnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View view) {
            Global_Variable.Device_channel = 'A';
            // Renumbers the device before the RGB screen opens: "12" becomes "30" with
            // wifi_device_number 11, and "42" becomes "32" with 12. The checks run in order, but
            // "30" never equals "42", so at most one applies; any other number, such as an already
            // changed "30", is left as it is.
            if (Global_Variable.Device_number.equals("12")) {
                Global_Variable.Device_number = "30";
                Global_Variable.wifi_device_number = 11;
            }
            if (Global_Variable.Device_number.equals("42")) {
                Global_Variable.Device_number = "32";
                Global_Variable.wifi_device_number = 12;
            }
            fr = new RGB_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };


    View.OnClickListener rgb2popupOnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View view) {
            Global_Variable.Device_channel = 'A';
            // rgb2 maps "12" to "31" and "42" to "33", and it leaves wifi_device_number unchanged.
            if (Global_Variable.Device_number.equals("12")) {
                Global_Variable.Device_number = "31";
            }
            if (Global_Variable.Device_number.equals("42")) {
                Global_Variable.Device_number = "33";
            }
            fr = new RGB_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Operation_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };

    /**
     * Adds the progress dialog fragment under PROGRESS_DIALOG. commitAllowingStateLoss lets the
     * commit go through even after the activity has saved its state, where commit would throw.
     */
    public void showProgress() {
        Progress_Dialog_Fragment f = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction().add(f, PROGRESS_DIALOG).commitAllowingStateLoss();
    }

    /**
     * Returns early when the fragment is detached or has no manager, so calls made after the user
     * has left do nothing. It is called several times per attempt, from each catch and from
     * finally, and a dialog that is already gone is simply skipped.
     */
    public void dismissProgress() {
        if (!isAdded()) return;
        fm = getFragmentManager();
        if (fm == null) return;
        Progress_Dialog_Fragment f = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if (f != null) {
            getFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
        }
    }

    /**
     * Being an inner class, the task keeps a reference to the fragment while it runs; the
     * annotation silences lint's warning about that.
     */
    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Void, Void> {

        MyClientTask(String addr) {
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // The whole send runs on the pool thread, including retries and the wait on the error
            // dialog, so onPostExecute follows only once the loop has ended.
            Send_Data_To_Server();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            dismissProgress();
            // After Cancel, response holds text such as "IOException: ...", whose first character
            // 'I' fails the 'l' test, so every button keeps its current background.
            retnaray = response.toCharArray();


            if (retnaray[0] == 'l') {

                // Each slot from 1 to 6 is compared with the char values 1 and 0 to pick the on,
                // off or n/a background for that light. For example, with the seed "lzzzzzz" every
                // slot is 'z', which matches neither, so all six show n/a.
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

                if (retnaray[5] == 1) {
                    light5.setBackgroundResource(R.drawable.light_button_on_press_xml);
                } else if (retnaray[5] == 0) {
                    light5.setBackgroundResource(R.drawable.light_button_off_press_xml);
                } else {
                    light5.setBackgroundResource(R.drawable.light_button_na_press_xml);
                }

                if (retnaray[6] == 1) {
                    light6.setBackgroundResource(R.drawable.light_button_on_press_xml);
                } else if (retnaray[6] == 0) {
                    light6.setBackgroundResource(R.drawable.light_button_off_press_xml);
                } else {
                    light6.setBackgroundResource(R.drawable.light_button_na_press_xml);
                }
            }
        }
    }

    /**
     * Resets response and value, then makes one connection attempt per pass of the outer loop
     * until value is no longer 1 or 4.
     */
    public void Send_Data_To_Server() {

        showProgress();
        response = "lzzzzzz";
        value = 1;
        // Value 1 means first attempt or "Try again", and 4 means an IOException is waiting for
        // the dialog; both repeat the loop. Success sets 3 and Cancel sets 0, which end it, as an
        // UnknownHostException does.
        while (value == 1 || value == 4) {
            Socket socket = new Socket();
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;

            // Rebuilt on each pass, so a retry uses the globals as they are at that moment. With
            // room "3", device variable "L", channel '2', operation 't' and device number "12" the
            // message is "@3#@L2t#12".
            String msgToServer = "@" + Global_Variable.Room_number + "#@" + Global_Variable.Device_variable + Global_Variable.Device_channel + Global_Variable.Operation + "#" + Global_Variable.Device_number;
            try {
                // Connecting and waiting for the reply each give up after 5000 ms. The timeout
                // surfaces as an IOException, which leads to the error dialog.
                socket.setSoTimeout(5000);
                socket.connect(new InetSocketAddress(ipaddr, port), 5000);
                dataOutputStream = new DataOutputStream(socket.getOutputStream());
                dataInputStream = new DataInputStream(socket.getInputStream());

                // writeUTF sends a two-byte length followed by modified UTF-8, and readUTF expects
                // the same framing back, so the server has to answer in that format.
                dataOutputStream.writeUTF(msgToServer);
                response = dataInputStream.readUTF();
                value = 3;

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
                value = 4;
                // A screen left meanwhile has no activity to show the dialog on, so the try ends.
                final Activity activity = getActivity();
                if (activity == null)
                    value = 0;
                else {
                    // A dialog has to be built on the UI thread, so this worker only posts it. It
                    // then goes on through finally to the waiting loop below without blocking on
                    // the post.
                    activity.runOnUiThread(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        public void run() {
                            final Dialog dialog = new Dialog(activity);
                            // Back would close it with no answer and leave the worker waiting for ever.
                            dialog.setCancelable(false);
                            // gateway_wifi_mode 1 picks the dialog_box layout and 2 picks
                            // dialog_box_wifi. Either layout has to contain the four button ids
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
                            cancel = (Button) dialog.findViewById(R.id.cancel);
                            try_again = (Button) dialog.findViewById(R.id.Try_again);
                            wifi = (Button) dialog.findViewById(R.id.wifi_settings);
                            mobile_data = (Button) dialog.findViewById(R.id.data_settings);

                            // Try again sets value to 1, which releases the worker's wait and
                            // starts the next pass with a new socket. showProgress shows the
                            // spinner again for that pass.
                            try_again.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialog.cancel();
                                    value = 1;
                                    showProgress();
                                }
                            });
                            // Cancel sets value to 0, which ends both loops, so onPostExecute runs
                            // with the exception text still in response.
                            cancel.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialog.cancel();
                                    value = 0;
                                    dismissProgress();
                                }
                            });

                            // The settings buttons leave the dialog open and value at 4, so the
                            // worker keeps waiting until the user returns and picks Try again or
                            // Cancel.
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
                // Runs after success and after each exception, before the wait, so the socket is
                // already closed while the dialog is on screen. Closing the socket also closes its
                // streams; the later stream closes only catch and print any error.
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
            // Wait until the user picks "Try again" or "Cancel" in the error dialog
            while (value == 4) {
            }
        }
    }

    /**
     * Sleeps on the calling thread for a milliseconds; an interrupt is printed and the method
     * returns early.
     */
    public void delay(int a) {
        try {
            Thread.sleep(a);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
