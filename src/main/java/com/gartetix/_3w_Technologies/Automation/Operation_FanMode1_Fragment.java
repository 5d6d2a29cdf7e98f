/*
 * Controls a fan over TCP: an on/off button and a five-position SeekBar each store channel '1' and
 * an operation code in static Global_Variable fields, then start MyClientTask. The background
 * step, Send_Data_To_Server, sends a frame built from those fields and reads one reply into
 * response, looping through the volatile value field on errors. That loop runs until a reply
 * arrives or the user cancels from the error dialog, with a Try again choice that resends.
 * onPostExecute then removes the progress dialog and, for a reply beginning with 'f', sets the
 * button image and SeekBar from bytes 1 and 2. Creating the view also sends a '?' query so the
 * screen starts from the device's reported state.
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
import android.widget.SeekBar;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class Operation_FanMode1_Fragment extends Fragment
{
    Button fan,cancel,try_again,wifi,mobile_data;
    SeekBar sk;
    FragmentManager fm;
    Fragment fr ;
    FragmentTransaction fragmentTransaction;
    /**
     * pro carries the last SeekBar position from onProgressChanged to onStopTrackingTouch. The 80
     * in port is replaced in onCreateView.
     */
    int i = 1,port=80, pro = 0;
    /**
     * Shared by the worker thread and the dialog buttons, hence volatile: 1 send, 3 reply
     * received, 4 waiting on the dialog, 0 stop.
     */
    volatile int value = 1;
    /**
     * Reset to this marker at the start of every send, and replaced by the reply or by an error
     * text.
     */
    String ipaddr,response = "fzzzz";
    private static final String PROGRESS_DIALOG = "ProgressDialog";

    @TargetApi(23)
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.operation_fanmode1_fragment,container,false);
        fan = (Button)view.findViewById(R.id.fan);
        sk = (SeekBar)view.findViewById(R.id.seekBar1);
        // A maximum of 4 gives five positions, 0 to 4. These match the five operation codes chosen
        // on release and the five speed bytes parsed in onPostExecute.
        sk.setMax(4);
        Set_IP_Port abc = new Set_IP_Port();
        abc.ip_port_set();
        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;
        fan.setOnClickListener(connectfanOnClickListener);

        sk.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Only records the position. setProgress calls from onPostExecute also arrive
                // here, so showing a speed taken from a reply never sends a command.
                pro = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                // A command goes out only when the finger lifts. Positions 0 to 4 pick 'a', 's',
                // 'f', 'h', 'k'; for example, releasing at position 2 sends operation 'f'.
                if (pro == 0)
                    Global_Variable.Operation = 'a';
                if (pro == 1)
                    Global_Variable.Operation = 's';
                if (pro == 2)
                    Global_Variable.Operation = 'f';
                if (pro == 3)
                    Global_Variable.Operation = 'h';
                if (pro == 4)
                    Global_Variable.Operation = 'k';
                Global_Variable.Device_channel = '1';
                String msgToServer = "NN";
                MyClientTask sendr = new MyClientTask(msgToServer);
                sendr.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

        // i starts at 1 and nothing in this class changes it, so every creation of the view sends
        // operation '?' on channel 1. Its reply, if it starts with 'f', sets the button and the
        // SeekBar.
        if(i==1)
        {
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = '?';
            String msgToServer = "NN";
            MyClientTask sendrfan = new MyClientTask(msgToServer);
            sendrfan.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return view;
    }

    /**
     * Sends operation 't' on channel 1. The button changes image only when onPostExecute parses
     * the reply, not on the press itself.
     */
    View.OnClickListener connectfanOnClickListener = new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View v)
        {
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            String msgToServer = "NN";
            MyClientTask sendr = new MyClientTask(msgToServer);
            sendr.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    /**
     * commitAllowingStateLoss lets the add go through even after the activity state has been
     * saved. This is called from the worker and from Try again.
     */
    public void showProgress(){
        Progress_Dialog_Fragment progressDialogFragment = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction().add(progressDialogFragment, PROGRESS_DIALOG).commitAllowingStateLoss();
    }

    /**
     * Returns quietly when the fragment is detached or has no manager. Otherwise it removes the
     * fragment under PROGRESS_DIALOG, if one is there.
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
     * Runs Send_Data_To_Server in the background. onPostExecute then runs on the UI thread, which
     * is why it may change fan and sk directly.
     */
    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Void, Void>
    {
        String msgToServer;

        MyClientTask(String msgTo)
        {
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            Send_Data_To_Server();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dismissProgress();
            // Reply: 'f', fan state (1 on, 0 off, else not available), speed 1..5
            char[] fan_data = response.toCharArray();
            // Error texts begin with 'U' or 'I', so they skip this block and leave the button and
            // SeekBar as they were. A reply starting with 'f' is read at indexes 1 and 2. For
            // example, 'f', 0x01, 0x03 shows the on image and puts the SeekBar at 2.
            if (fan_data[0]=='f')
            {
                if(fan_data[1] == 0x01)
                    fan.setBackgroundResource(R.drawable.fanonpressxml);
                else if (fan_data[1] == 0x00)
                    fan.setBackgroundResource(R.drawable.fanoffpressxml);
                else
                    fan.setBackgroundResource(R.drawable.fannotavailablepressxml);
                // Speed bytes 0x01 to 0x05 map to positions 0 to 4; any other byte leaves the
                // SeekBar where it was.
                if (fan_data[2] == 0x01)
                    sk.setProgress(0);
                else if (fan_data[2] == 0x02)
                    sk.setProgress(1);
                else if (fan_data[2] == 0x03)
                    sk.setProgress(2);
                else if (fan_data[2] == 0x04)
                    sk.setProgress(3);
                else if (fan_data[2] == 0x05)
                    sk.setProgress(4);
            }
        }
    }

    /**
     * Blocks the calling thread until a reply, an unresolvable host, or Cancel in the error
     * dialog. Each pass uses a fresh socket and one frame.
     */
    public void Send_Data_To_Server()
    {
        showProgress();
        response = "fzzzz";
        // Starts at 1 so the loop body runs at least once, even if an earlier run left value at 0
        // or 3.
        value = 1;
        while(value==1 || value==4)
        {
            String msgToServer;
            Socket socket = new Socket();
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;
            // Rebuilt on every pass from the static fields, so a retry sends their current values.
            // With room R, device variable V, channel C, operation O and device number N, the
            // frame reads @R#@VCO#N.
            msgToServer = "@"+Global_Variable.Room_number+"#@"+Global_Variable.Device_variable+Global_Variable.Device_channel+Global_Variable.Operation+"#"+Global_Variable.Device_number;
            try
            {
                // The connect and each read give up after 5000 ms with a SocketTimeoutException,
                // which lands in the IOException catch.
                socket.setSoTimeout(5000);
                socket.connect(new InetSocketAddress(ipaddr, port), 5000);
                dataOutputStream = new DataOutputStream(socket.getOutputStream());
                dataInputStream = new DataInputStream(socket.getInputStream());
                // writeUTF sends a two-byte length followed by modified UTF-8, and readUTF expects
                // the reply in the same form.
                dataOutputStream.writeUTF(msgToServer);
                response = dataInputStream.readUTF();
                // 3 ends the outer loop, so a single reply finishes the run.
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
                // 4 keeps the loop alive and holds the worker in the wait below until Try again
                // sets 1 or Cancel sets 0.
                value = 4;
                // A screen left meanwhile has no activity to show the dialog on, so the try ends.
                final Activity activity = getActivity();
                if (activity == null)
                    value = 0;
                else {
                    // Dialogs must be built on the UI thread, so this is posted there while the
                    // worker continues through finally into the wait.
                    activity.runOnUiThread(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        public void run() {
                            final Dialog dialog = new Dialog(activity);
                            // Back would close it with no answer and leave the worker waiting for ever.
                            dialog.setCancelable(false);
                            // Both layouts need the four button ids looked up below, because
                            // listeners are attached to them straight away.
                            if(Global_Variable.gateway_wifi_mode==1)
                            dialog.setContentView(R.layout.dialog_box);
                            if(Global_Variable.gateway_wifi_mode==2)
                            dialog.setContentView(R.layout.dialog_box_wifi);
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
                                    // 1 releases the worker and starts another pass on a new
                                    // socket.
                                    value = 1;
                                    showProgress();
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //Function to cancel the manual try
                                    dialog.cancel();
                                    // 0 ends the loop. onPostExecute then finds the IOException
                                    // text in response, so the fan button and SeekBar stay
                                    // unchanged.
                                    value = 0;
                                    delay(20);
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
                // Runs after a success and after both catches, so every pass removes the progress
                // dialog and closes the socket, whose close also closes its streams.
                delay(20);
                dismissProgress();
                if (socket != null)
                {
                    try
                    {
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

    /**
     * Sleeps the calling thread for i milliseconds. The Cancel button calls this on the UI thread,
     * while the worker calls it on its own thread.
     */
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
