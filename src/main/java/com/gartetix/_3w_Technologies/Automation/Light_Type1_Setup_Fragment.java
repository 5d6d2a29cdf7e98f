/*
 * Shows a panel of color and brightness buttons for a light device and turns each press into a
 * short text frame sent over TCP. onCreateView binds the buttons and a channel radio group. A
 * button listener stores a device letter and an operation code in static fields of
 * Global_Variable, then starts a MyClientTask whose worker thread runs Send_Data_To_Server. That
 * method reads the target address, builds the frame from the statics, writes it, waits for one
 * reply and records the outcome in response and value. A progress dialog fragment is added while
 * sending and removed afterwards, and a failed connect opens an error dialog offering a retry or
 * network settings.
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

public class Light_Type1_Setup_Fragment extends Fragment
{
    /**
     * Buttons inside the error dialog, assigned only when that dialog is built in
     * Send_Data_To_Server.
     */
    Button wifi,mobile_data;
    /**
     * Target host, filled in onCreateView from the application object but overwritten in
     * Send_Data_To_Server before each connect, as is port.
     */
    String ipaddr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    Fragment fr;
    /**
     * Color and brightness buttons; each field here looks up the same view id as its partner on
     * the next line, so both fields refer to one view.
     */
    Button lightwarm,lightcol,lightmid,light10,light25,light50,light75,light100;
    Button lightallwarm,lightallcool,lightallmid,lightall10,lightall25,lightall50,lightall75,lightall100;
    RadioGroup rg_light_select;
    Button cancel,try_again;
    int port=80;
    int i=1;
    /**
     * Outcome of the last send: 1 while sending or after an unknown-host failure, 3 after a reply,
     * 4 after any other I/O failure, 0 once the error dialog is cancelled.
     */
    int value=1;
    /**
     * Reply text from the device, or an exception message on failure; reset to this initial text
     * at the start of every send.
     */
    String response="lzzzz";

    /**
     * Tag under which the progress fragment is added, so dismissProgress can find it again.
     */
    private static final String PROGRESS_DIALOG = "ProgressDialog";

    @Override
    @SuppressLint("CutPasteId")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =inflater.inflate(R.layout.light_type1_setup_fragment, container, false);
        // Device number "12" is rewritten to "11" and "42" to "41" before any frame is built;
        // other numbers are left as they are. The field is static, so the rewrite persists after
        // this screen closes.
        if (Objects.equals(Global_Variable.Device_number, "12"))
            Global_Variable.Device_number="11";
        else if(Objects.equals(Global_Variable.Device_number, "42"))
            Global_Variable.Device_number="41";
        light10=(Button)view.findViewById(R.id.bright10);
        light25=(Button)view.findViewById(R.id.bright25);
        light50=(Button)view.findViewById(R.id.bright50);
        light75=(Button)view.findViewById(R.id.bright75);
        light100=(Button)view.findViewById(R.id.bright100);
        lightcol=(Button)view.findViewById(R.id.cool);
        lightmid=(Button)view.findViewById(R.id.mid);
        lightwarm=(Button)view.findViewById(R.id.warm);
        // These lookups reuse the ids above, so lightallcool is the very Button held in lightcol,
        // and likewise for each other pair.
        lightallcool=(Button)view.findViewById(R.id.cool);
        lightallmid=(Button)view.findViewById(R.id.mid);
        lightallwarm=(Button)view.findViewById(R.id.warm);
        lightall10=(Button)view.findViewById(R.id.bright10);
        lightall25=(Button)view.findViewById(R.id.bright25);
        lightall50=(Button)view.findViewById(R.id.bright50);
        lightall75=(Button)view.findViewById(R.id.bright75);
        lightall100=(Button)view.findViewById(R.id.bright100);
        LinearLayout background=(LinearLayout) view.findViewById(R.id.background);
        rg_light_select=view.findViewById(R.id.rg_light_select);
        // The application context is cast to Getting_IP; this throws ClassCastException if the
        // application object is of another type.
        Getting_IP Global_Var = (Getting_IP)getActivity().getApplicationContext();
        ipaddr = Global_Var.getIP();
        port= Global_Var.getPort_number();

        lightmid.setOnClickListener(connectlightmidOnClickListener);
        lightcol.setOnClickListener(connectlightcoolOnClickListener);
        lightwarm.setOnClickListener(connectlightwarmOnClickListener);
        light10.setOnClickListener(connectlight10OnClickListener);
        light25.setOnClickListener(connectlight25OnClickListener);
        light50.setOnClickListener(connectlight50OnClickListener);
        light75.setOnClickListener(connectlight75OnClickListener);
        light100.setOnClickListener(connectlight100OnClickListener);
        // Because each lightall button is the same view as its light partner, this second
        // setOnClickListener replaces the one set just above, so only the lightall listeners run
        // on a click.
        lightallmid.setOnClickListener(connectlightallmidOnClickListener);
        lightallcool.setOnClickListener(connectlightallcoolOnClickListener);
        lightallwarm.setOnClickListener(connectlightallwarmOnClickListener);
        lightall10.setOnClickListener(connectlightall10OnClickListener);
        lightall25.setOnClickListener(connectlightall25OnClickListener);
        lightall50.setOnClickListener(connectlightall50OnClickListener);
        lightall75.setOnClickListener(connectlightall75OnClickListener);
        lightall100.setOnClickListener(connectlightall100OnClickListener);
        initview();
        // The listener is registered in initview first, so when this call changes the selection it
        // runs the listener and sets the channel to 'A' before any button is pressed.
        rg_light_select.check(R.id.lightall_radiobtn);
        // On API 19 and lower the container background is replaced with a shape drawable.
        if (Build.VERSION.SDK_INT <= 19)
            background.setBackgroundResource(R.drawable.button_shape_1);
        return view;
    }
    private void initview()
    {
        // Maps the selected radio button to the channel character placed in every frame: 'A' for
        // all lights, '1' to '4' for a single one. An id not listed here leaves the previous
        // channel in place.
        rg_light_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.lightall_radiobtn) {
                    Global_Variable.Device_channel='A';
                } else if (checkedId == R.id.light1_radiobtn) {
                    Global_Variable.Device_channel='1';
                } else if (checkedId == R.id.light2_radiobtn) {
                    Global_Variable.Device_channel='2';
                } else if (checkedId == R.id.light3_radiobtn) {
                    Global_Variable.Device_channel='3';
                } else if (checkedId == R.id.light4_radiobtn) {
                    Global_Variable.Device_channel = '4';
                }
            }
        });
    }
    /**
     * Each listener below follows one pattern: set the device letter 'l' and an operation code,
     * then start a send task. Codes used: cool '1', warm '2', mid '3', and brightness 10, 25, 50,
     * 75, 100 as 'a', 's', 'f', 'h', 'k'.
     */
    View.OnClickListener connectlightmidOnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='3';
            String BLANK ="NN";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            // THREAD_POOL_EXECUTOR lets sends run in parallel rather than one after another; the
            // frame is built from the static fields when the worker runs, so it carries whatever
            // values are set at that moment.
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlightcoolOnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='1';
            String BLANK ="NN";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlightwarmOnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='2';
            String BLANK ="NN";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlight10OnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='a';
            String BLANK ="NN";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlight25OnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='s';
            String BLANK ="NN";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlight50OnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='f';
            String BLANK ="NN";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlight75OnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='h';
            String BLANK ="NN";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlight100OnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='k';
            String BLANK ="NN";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    /**
     * The lightall listeners repeat the operation codes of the listeners above; they are the ones
     * left attached after onCreateView.
     */
    View.OnClickListener connectlightallmidOnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='3';
            String msgTo="NN";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlightallcoolOnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='1';
            String msgTo="NN";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlightallwarmOnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='2';
            String msgTo="NN";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlightall10OnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='a';
            // The lowercase text differs from the other listeners but has no effect, since
            // MyClientTask ignores its argument.
            String msgTo="nn";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlightall25OnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='s';
            String msgTo="NN";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlightall50OnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='f';
            String msgTo="NN";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlightall75OnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='h';
            String msgTo="NN";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectlightall100OnClickListener=new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_variable='l';
            Global_Variable.Operation='k';
            String msgTo="NN";
            MyClientTask myClientTask = new MyClientTask(msgTo);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    public void showProgress()
    {
        //to show if any progress is running in background or not
        Progress_Dialog_Fragment progress_dialog = Progress_Dialog_Fragment.getInstance();
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, where commit would throw. A dialog is added on each send, so overlapping sends
        // each add one under the same tag.
        getFragmentManager().beginTransaction().add(progress_dialog, PROGRESS_DIALOG).commitAllowingStateLoss();
    }

    public void dismissProgress()
    {
        // Each guard returns early: fragment detached, no manager, or no fragment under the tag.
        // This method is reached several times per send, from the catch blocks, the finally block
        // and onPostExecute.
        if (!isAdded())
            return;
        fm = getFragmentManager();
        if (fm == null)
            return;
        Progress_Dialog_Fragment progress_dialog =
                (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if (progress_dialog == null)
            return;
        // Only the one fragment found under the tag is removed per call.
        getFragmentManager().beginTransaction().remove(progress_dialog).commitAllowingStateLoss();
    }

    /**
     * Runs one send off the UI thread and removes the progress dialog when it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Void, Void>
    {
        /**
         * The message argument is not stored; the frame is always built inside
         * Send_Data_To_Server.
         */
        MyClientTask(String msgTo) {
        }
        @Override
        protected Void doInBackground(Void... arg0) {
            Send_Data_To_Server();
            return null;
        }
        @Override
        protected void onPostExecute(Void result)
        {
            // onPostExecute runs on the UI thread, after the finally block in Send_Data_To_Server
            // has already tried to dismiss the dialog.
            dismissProgress();
        }
    }
    /**
     * Runs on the task's worker thread. It blocks for up to about 3 s to connect and 3 s more to
     * read, sends one frame, reads one reply, and closes the connection whether or not the
     * exchange succeeds.
     */
    public void Send_Data_To_Server()
    {
        // Set_IP_Port fills Global_Variable.ipaddress and port_number, which replace the address
        // read in onCreateView.
        Set_IP_Port set = new Set_IP_Port();
        set.ip_port_set();
        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;
        System.out.println("print "+ipaddr);
        System.out.println("print "+port);
        showProgress();
        response="lzzzz";
        value=1;

        Socket socket = new Socket();
        DataOutputStream dataOutputStream = null;
        DataInputStream dataInputStream = null;
        // Frame layout: '@', room, '#@', device letter, channel, operation, '#', device number.
        // With room "2", channel 'A', the mid button ('3') and device number "11" the frame is
        // "@2#@lA3#11".
        String msgToServer="@"+Global_Variable.Room_number+"#@"+Global_Variable.Device_variable+Global_Variable.Device_channel+Global_Variable.Operation+"#"+Global_Variable.Device_number;
        try
        {
            // Read timeout: readUTF fails with SocketTimeoutException, an IOException, if no reply
            // arrives within 3000 ms.
            socket.setSoTimeout(3000);
            socket.connect(new InetSocketAddress(ipaddr, port),3000);
            dataOutputStream = new DataOutputStream(socket.getOutputStream());
            dataInputStream = new DataInputStream(socket.getInputStream());
            // writeUTF sends a two-byte length followed by modified UTF-8 bytes, and readUTF
            // expects the reply in the same form; a reply without that prefix is misread or ends
            // in EOFException.
            dataOutputStream.writeUTF(msgToServer);
            response = dataInputStream.readUTF();
            value=3;
        }
        catch (UnknownHostException e)
        {
            // UnknownHostException is a subclass of IOException and is caught first, so this case
            // leaves value at 1 and shows no error dialog.
            delay(20);
            dismissProgress();
            e.printStackTrace();
            response = "UnknownHostException: " + e.toString();
        }
        catch (IOException e)
        {
            delay(20);
            dismissProgress();
            e.printStackTrace();
            response = "IOException: " + e.toString();
            value=4;
            // The input stream is still null only when the failure came before it was opened, for
            // example a failed or timed-out connect. A read timeout after connecting shows no
            // dialog.
            // A screen left meanwhile has no activity to show the dialog on.
            final Activity activity = getActivity();
            if (dataInputStream == null && activity != null)
            {
                // The dialog has to be built on the UI thread, while this method runs on the
                // task's worker thread.
                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    public void run()
                    {
                        final Dialog dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.dialog_box);
                        dialog.setTitle(R.string.Error);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // These assignments store the dialog's buttons in fragment fields,
                        // replacing any from an earlier dialog.
                        cancel = dialog.findViewById(R.id.cancel);
                        try_again = dialog.findViewById(R.id.Try_again);
                        wifi=dialog.findViewById(R.id.wifi_settings);
                        mobile_data=dialog.findViewById(R.id.data_settings);
                        try_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This send has no retry loop, so Try again starts a new send of
                                // the same frame; that send shows its own progress dialog.
                                new MyClientTask("NN").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                dialog.cancel();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel records outcome 0 and only closes the dialog; no further
                                // send is started.
                                value=0;
                                dialog.cancel();
                            }
                        });
                        wifi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(android.net.wifi.WifiManager.ACTION_PICK_WIFI_NETWORK));
                            }
                        });
                        mobile_data.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the system data roaming settings screen; the Wi-Fi button
                                // above opens the network picker instead.
                                startActivity(new Intent(android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS));
                            }
                        });
                        dialog.show();
                    }
                });
            }
        }
        finally
        {
            // The finally block runs on success and failure alike, so the progress dialog is
            // removed here even when a catch block already tried.
            delay(20);
            dismissProgress();
            if (socket != null)
            {
                try {
                    // Closing the socket also closes its streams, so the stream closes below act
                    // on streams that are already closed.
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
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
    }
    /**
     * Sleeps the calling thread for the given milliseconds. The parameter shadows the value field,
     * so calls leave the send status unchanged. An interrupt is printed and ends the sleep early.
     */
    public void delay(int value)
    {
        try {
            Thread.sleep(value);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
