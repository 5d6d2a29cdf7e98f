/*
 * Lets the user pick a light channel with a radio group and press colour or brightness buttons,
 * each of which sends one command frame to a server over TCP. Every button listener writes
 * Global_Variable.Device_variable and Operation, then starts a MyClientTask on the thread pool.
 * The task runs Send_Data_To_Server off the UI thread: it builds the frame from the shared
 * Global_Variable fields, shows a progress dialog, does one writeUTF/readUTF exchange and removes
 * the dialog. Because the frame is read from static fields only when the task runs, a later click
 * can change what an earlier queued task sends. A failed connection shows an error dialog with
 * retry and settings buttons.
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
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Objects;

public class Light_Type2_Setup_Fragment extends Fragment {

    Button lightcol, lightmid, lightwarm, lightallcol, lightallmid, lightallwarm, light10, light25, light50, light75, light100,
            lightall10, lightall25, lightall50, lightall75, lightall100, cancel, try_again, wifi, mobile_data;
    RadioGroup rg_light_select;

    /**
     * Loaded from the application object in onCreateView, then replaced from Global_Variable
     * before every send, so the initial 80 only lasts until then.
     */
    String ipaddr;
    int port = 80;
    /**
     * value records the outcome of the last send. Send_Data_To_Server resets it to 1, sets 3 after
     * a reply and 4 after an IOException other than UnknownHostException. The error dialog's
     * cancel button sets it to 0.
     */
    int i = 1, value = 1;
    FragmentTransaction fragmentTransaction;
    Fragment fr;
    FragmentManager fm;
    /**
     * Reset to this value before each send, then replaced by the server's reply or by the
     * exception text.
     */
    String response = "lzzzz";

    /**
     * showProgress adds the dialog fragment under this tag and dismissProgress finds it by the
     * same tag, so both must use this one constant.
     */
    private static final String PROGRESS_DIALOG = "ProgressDialog";

    @SuppressLint("CutPasteId")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.light_type2_setup_fragment, container, false);

        // Device number 12 becomes 11 and 42 becomes 41 before any frame is built, so every send
        // from this screen carries the lower number; other values pass through unchanged.
        if (Objects.equals(Global_Variable.Device_number, "12")) {
            Global_Variable.Device_number = "11";
        } else if (Objects.equals(Global_Variable.Device_number, "42")) {
            Global_Variable.Device_number = "41";
        }
        light10 = view.findViewById(R.id.bright10);
        light25 = view.findViewById(R.id.bright25);
        light50 = view.findViewById(R.id.bright50);
        light75 = view.findViewById(R.id.bright75);
        light100 = view.findViewById(R.id.bright100);
        lightcol = view.findViewById(R.id.cool);
        lightmid = view.findViewById(R.id.mid);
        lightwarm = view.findViewById(R.id.warm);

        // These lookups use the same ids as the light* lookups above, so each lightall* field is
        // the same view as its light* partner and the listener registered for it later replaces
        // the earlier one.
        lightallcol = view.findViewById(R.id.cool);
        lightallmid = view.findViewById(R.id.mid);
        lightallwarm = view.findViewById(R.id.warm);
        lightall10 = view.findViewById(R.id.bright10);
        lightall25 = view.findViewById(R.id.bright25);
        lightall50 = view.findViewById(R.id.bright50);
        lightall75 = view.findViewById(R.id.bright75);
        lightall100 = view.findViewById(R.id.bright100);

        LinearLayout background = view.findViewById(R.id.background);

        rg_light_select = view.findViewById(R.id.rg_light_select);

        // The application context is cast to Getting_IP, so the application class must be
        // Getting_IP or a subclass, or this throws ClassCastException.
        Getting_IP globalVariable = (Getting_IP) getActivity().getApplicationContext();
        ipaddr = globalVariable.getIP();
        port = globalVariable.getPort_number();


        // Each listener only chooses Operation: Device_variable is always 'l', and Device_channel
        // comes from the radio group.
        lightmid.setOnClickListener(connectlightmidOnClickListener);
        lightcol.setOnClickListener(connectlightcoolOnClickListener);
        lightwarm.setOnClickListener(connectlightwarmOnClickListener);
        light10.setOnClickListener(connectlight10OnClickListener);
        light25.setOnClickListener(connectlight25OnClickListener);
        light50.setOnClickListener(connectlight50OnClickListener);
        light75.setOnClickListener(connectlight75OnClickListener);
        light100.setOnClickListener(connectlight100OnClickListener);

        lightallmid.setOnClickListener(connectlightallmidOnClickListener);
        lightallcol.setOnClickListener(connectlightallcoolOnClickListener);
        lightallwarm.setOnClickListener(connectlightallwarmOnClickListener);
        lightall10.setOnClickListener(connectlightall10OnClickListener);
        lightall25.setOnClickListener(connectlightall25OnClickListener);
        lightall50.setOnClickListener(connectlightall50OnClickListener);
        lightall75.setOnClickListener(connectlightall75OnClickListener);
        lightall100.setOnClickListener(connectlightall100OnClickListener);

        // The radio listener has to be in place before the default selection below, so that a
        // change to the all-lights button reaches it and sets Device_channel to 'A'.
        initview();

        rg_light_select.check(R.id.lightall_radiobtn);

        // API level 19 and below get the button_shape_1 drawable as the background view's
        // background.
        if (Build.VERSION.SDK_INT <= 19) {
            background.setBackgroundResource(R.drawable.button_shape_1);
        }

        return view;
    }

    /**
     * Sends Operation '3'. MyClientTask's constructor ignores the string passed to it, so
     * msgtoserver has no effect on the frame.
     */
    OnClickListener connectlightmidOnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '3';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    /**
     * Operation '1'; the send path is the same as for the mid button.
     */
    OnClickListener connectlightcoolOnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '1';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener connectlightwarmOnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '2';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    /**
     * The brightness buttons each map to one Operation letter ('a', 's', 'f', 'h', 'k'), which
     * goes into the frame unchanged.
     */
    OnClickListener connectlight10OnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = 'a';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener connectlight25OnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = 's';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener connectlight50OnClickListener = new OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = 'f';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener connectlight75OnClickListener = new OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = 'h';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener connectlight100OnClickListener = new OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = 'k';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    /**
     * The lightall* listeners send the same Operation codes as their light* counterparts; which
     * lights answer depends only on Device_channel.
     */
    OnClickListener connectlightallmidOnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '3';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener connectlightallcoolOnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '1';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener connectlightallwarmOnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = '2';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener connectlightall10OnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = 'a';
            // Lower case here, unlike the other listeners, but the task's constructor discards the
            // string, so the frame is identical.
            String msgtoserver = "nn";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener connectlightall25OnClickListener = new OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = 's';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener connectlightall50OnClickListener = new OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = 'f';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener connectlightall75OnClickListener = new OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = 'h';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    OnClickListener connectlightall100OnClickListener = new OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            Global_Variable.Device_variable = 'l';
            Global_Variable.Operation = 'k';
            String msgtoserver = "NN";
            MyClientTask myClientTask = new MyClientTask(msgtoserver);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    /**
     * Maps each radio button to the channel character placed after Device_variable in the frame:
     * 'A' for all lights and '1' to '6' for single lights. Any other id leaves Device_channel as
     * it was.
     */
    private void initview() {
        rg_light_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.lightall_radiobtn) {
                    Global_Variable.Device_channel = 'A';
                } else if (checkedId == R.id.light1_radiobtn) {
                    Global_Variable.Device_channel = '1';
                } else if (checkedId == R.id.light2_radiobtn) {
                    Global_Variable.Device_channel = '2';
                } else if (checkedId == R.id.light3_radiobtn) {
                    Global_Variable.Device_channel = '3';
                } else if (checkedId == R.id.light4_radiobtn) {
                    Global_Variable.Device_channel = '4';
                } else if (checkedId == R.id.light5_radiobtn) {
                    Global_Variable.Device_channel = '5';
                } else if (checkedId == R.id.light6_radiobtn) {
                    Global_Variable.Device_channel = '6';
                }
            }
        });
    }

    /**
     * Called from Send_Data_To_Server on the worker thread. commitAllowingStateLoss lets the add
     * proceed even after the activity has saved its state; in that case the dialog is not restored
     * with that state.
     */
    public void showProgress() {
        Progress_Dialog_Fragment f = Progress_Dialog_Fragment
                .getInstance();
        getFragmentManager().beginTransaction()
                .add(f, PROGRESS_DIALOG)
                .commitAllowingStateLoss();
    }

    /**
     * Can run several times for one send: after a caught exception, in finally and in
     * onPostExecute. Once the dialog has been removed, the tag lookup returns null and the call
     * does nothing. The early returns cover a fragment that is no longer attached.
     */
    public void dismissProgress() {
        if (!isAdded()) {
            return;
        }
        fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        Progress_Dialog_Fragment f = (Progress_Dialog_Fragment) fm
                .findFragmentByTag(PROGRESS_DIALOG);

        if (f != null)
            getFragmentManager().beginTransaction().remove(f)
                    .commitAllowingStateLoss();
    }

    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Void, Void> {
        MyClientTask(String addr) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            Send_Data_To_Server();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dismissProgress();
        }
    }

    /**
     * Runs on a worker thread. It builds the frame, opens a socket with 3000 ms connect and read
     * timeouts, writes the frame with writeUTF and blocks on readUTF for one reply. Both UTF calls
     * use a two-byte length prefix, so the server must use the same framing.
     */
    public void Send_Data_To_Server() {

        // ip_port_set runs before the two reads below, which take the address and port from
        // Global_Variable and replace the values loaded in onCreateView.
        Set_IP_Port set = new Set_IP_Port();
        set.ip_port_set();
        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;
        System.out.println("print " + ipaddr);
        System.out.println("print " + port);

        showProgress();

        response = "lzzzz";
        value = 1;
        Socket socket = null;
        DataOutputStream dataOutputStream = null;
        DataInputStream dataInputStream = null;

        // Example: Room_number "2", Device_variable 'l', Device_channel 'A', Operation '3' and
        // Device_number "11" give "@2#@lA3#11".
        final String msgToServer = "@" + Global_Variable.Room_number + "#" + "@" + Global_Variable.Device_variable + Global_Variable.Device_channel + Global_Variable.Operation + "#" +
                Global_Variable.Device_number;

        try {
            socket = new Socket();
            // A server that accepts the connection but never replies raises SocketTimeoutException
            // in readUTF after 3000 ms. That exception is an IOException and is handled below.
            socket.setSoTimeout(3000);
            socket.connect(new InetSocketAddress(ipaddr, port), 3000);

            dataOutputStream = new DataOutputStream(socket.getOutputStream());
            dataInputStream = new DataInputStream(socket.getInputStream());
            dataOutputStream.writeUTF(msgToServer);
            response = dataInputStream.readUTF();
            value = 3;

        } catch (UnknownHostException e) {
            delay(20);
            dismissProgress();
            response = "UnknownHostException: " + e.toString();
            e.printStackTrace();


        } catch (IOException e) {
            delay(20);
            dismissProgress();
            response = "IOException: " + e.toString();
            // 4 marks a failed send; response keeps the exception text.
            value = 4;

            e.printStackTrace();

            // A screen left meanwhile has no activity to show the dialog on.
            final Activity activity = getActivity();
            // dataInputStream is still null only if the failure came before both streams were
            // opened, that is, during connect or stream setup. A failure while writing or reading
            // therefore shows no dialog.
            if (dataInputStream == null && activity != null) {
                // The dialog is built and shown on the UI thread, so it is posted there from this
                // worker thread.
                activity.runOnUiThread(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    public void run() {
                        // custom dialog
                        final Dialog dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.dialog_box);
                        dialog.setTitle(R.string.Error);

                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        cancel = dialog.findViewById(R.id.cancel);
                        try_again = dialog.findViewById(R.id.Try_again);
                        wifi = dialog.findViewById(R.id.wifi_settings);
                        mobile_data = dialog.findViewById(R.id.data_settings);

                        // if button is clicked, close the custom dialog
                        try_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // No retry loop here: send the same frame again as a new task.
                                new MyClientTask("NN").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                // The retry task has already been started with whatever the
                                // Global_Variable fields hold now, so this close does not stop it.
                                dialog.cancel();
                            }
                        });

                        // if button is clicked, close the custom dialog
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 0 marks a send the user chose to abandon.
                                value = 0;
                                dialog.cancel();
                            }
                        });

                        wifi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the system Wi-Fi network picker. The dialog stays open, so
                                // the user can return to it and retry.
                                startActivity(new Intent(
                                        android.net.wifi.WifiManager.ACTION_PICK_WIFI_NETWORK));
                            }
                        });

                        mobile_data.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the data roaming settings screen; the dialog also stays
                                // open here.
                                startActivity(new Intent(
                                        android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS));
                            }
                        });

                        dialog.show();

                    }
                });

            }

        } finally {
            // finally runs after success and after every caught failure, so the progress dialog is
            // removed and the socket released in each case.
            delay(20);
            dismissProgress();

            // Each close has its own try, so one failing close does not skip the ones after it.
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
    }

    /**
     * Sleeps for the given number of milliseconds. An interrupt is printed and ends the pause
     * early.
     */
    public void delay(int value) {
        try {
            Thread.sleep(value);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
