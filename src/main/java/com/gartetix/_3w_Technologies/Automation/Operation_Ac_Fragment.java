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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class Operation_Ac_Fragment extends Fragment {

    Button ac,remote,light,socket1,socket2,wifi,mobile_data,cancel,try_again;
    int initialLoad=1;
    int port=80;
    volatile int value =1;
    String ipaddr,response="lzzzz";

    FragmentManager fm;
    Fragment fragment;
    FragmentTransaction fragmentTransaction;

    private static final String PROGRESS_DIALOG = "ProgressDialog";

    View.OnClickListener connectacOnClickListener =new View.OnClickListener() {
        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View v) {
              Global_Variable.Device_number="14";
              Global_Variable.Device_channel='1';
              Global_Variable.Operation='t';

            String BLANK="NN";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    View.OnClickListener lightOnClickListener =new View.OnClickListener() {
        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View v) {
            Global_Variable.Device_number="14";
            Global_Variable.Device_channel='2';
            Global_Variable.Operation='t';

            String BLANK="NN";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    View.OnClickListener socket1OnClickListener = new View.OnClickListener() {
        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View v) {
            Global_Variable.Device_number="14";
            Global_Variable.Device_channel='3';
            Global_Variable.Operation='t';

            String BLANK="NN";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    View.OnClickListener socket2OnClickListener = new View.OnClickListener() {
        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View v) {
            Global_Variable.Device_number="14";
            Global_Variable.Device_channel='4';
            Global_Variable.Operation='t';

            String BLANK="NN";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    View.OnClickListener remoteOnClickListener = new View.OnClickListener() {
        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onClick(View v) {

            Global_Variable.Device_number="24";
            Global_Variable.Device_channel='G';
            Global_Variable.Operation='t';

            Intent intent;
            intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.broadlink.rmt");
            if (intent != null) {
                // We found the activity now start the activity
                startActivity(intent);
            } else {
                // App not installed: point the user to its download page
                Toast.makeText(getActivity(), "Please Download the Broadlink RM App", Toast.LENGTH_LONG).show();
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("http://www.ibroadlink.com/app/"));
                startActivity(intent);
            }
        }
    };

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.operation_ac_fragment,container,false);

        ac = (Button) view.findViewById(R.id.acbutton);
        remote = (Button) view.findViewById(R.id.remote);
        light = (Button) view.findViewById(R.id.light1);
        socket1 = (Button) view.findViewById(R.id.socket1);
        socket2 = (Button) view.findViewById(R.id.socket2);


        // Getting IP and port details......
        final Set_IP_Port set = new Set_IP_Port();
        set.ip_port_set();

        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;

        ac.setOnClickListener(connectacOnClickListener);
        remote.setOnClickListener(remoteOnClickListener);
        light.setOnClickListener(lightOnClickListener);
        socket1.setOnClickListener(socket1OnClickListener);
        socket2.setOnClickListener(socket2OnClickListener);

        if (initialLoad == 1){
            Global_Variable.Device_channel='1';
            Global_Variable.Operation='?';

            String BLANK="N";
            MyClientTask myClientTask = new MyClientTask(BLANK);
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }


        return view;
    }

    public void showProgress() {
        Progress_Dialog_Fragment f = Progress_Dialog_Fragment.getInstance();
        this.getFragmentManager()
                .beginTransaction().add(f, PROGRESS_DIALOG).commitAllowingStateLoss();
    }


    public void dismissProgress() {
        if (!this.isAdded())
            return;
        fm = this.getFragmentManager();
        if (fm == null)
            return;
        Progress_Dialog_Fragment f = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if (f != null) {
            this.getFragmentManager()
                    .beginTransaction()
                    .remove(f)
                    .commitAllowingStateLoss();
        }

    }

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

            // Status reply: 'l' followed by one state byte per device (1 = on, 0 = off, else not available)
            char[] retnaray=response.toCharArray();
            if(retnaray[0] == 'l'){
                if(retnaray[1] ==  '\u0001'){
                    ac.setBackgroundResource(R.drawable.aconpressxml);
                }else if(retnaray[1] ==  '\0'){
                    ac.setBackgroundResource(R.drawable.acoffpressxml);
                }else {
                    ac.setBackgroundResource(R.drawable.acnotavailablepressxml);
                }

                if(retnaray[2] ==  '\u0001'){
                    light.setBackgroundResource(R.drawable.light_button_on_press_xml);
                }else if(retnaray[2] ==  '\0'){
                    light.setBackgroundResource(R.drawable.light_button_off_press_xml);
                }else {
                    light.setBackgroundResource(R.drawable.light_button_na_press_xml);
                }

                if(retnaray[3] ==  '\u0001'){
                    socket1.setBackgroundResource(R.drawable.switchonpressxml);
                }else if(retnaray[3] ==  '\0'){
                    socket1.setBackgroundResource(R.drawable.switchoffpressxml);
                }else {
                    socket1.setBackgroundResource(R.drawable.switchnotavailablepressxml);
                }

                if(retnaray[4] ==  '\u0001'){
                    socket2.setBackgroundResource(R.drawable.switchonpressxml);
                }else if(retnaray[4] ==  '\0'){
                    socket2.setBackgroundResource(R.drawable.switchoffpressxml);
                }else {
                    socket2.setBackgroundResource(R.drawable.switchnotavailablepressxml);
                }
            }
        }

    }

    public void Send_Data_To_Server(){
        showProgress();
        Socket socket = null;
        DataOutputStream dataOutputStream = null;
        DataInputStream dataInputStream = null;
        String msgToServer;
        response="lzzzz";
        value=1;

        while (value==1 || value==4) {
            socket = new Socket();
            dataOutputStream = null;
            dataInputStream = null;

            msgToServer="@"+Global_Variable.Room_number+"#"+"@"+Global_Variable.Device_variable+Global_Variable.Device_channel+Global_Variable.Operation+"#"+Global_Variable.Device_number;

            try {

                socket.setSoTimeout(5000);
                socket.connect((new InetSocketAddress(ipaddr, port)), 5000);

                dataOutputStream = new DataOutputStream(socket.getOutputStream());
                dataInputStream = new DataInputStream(socket.getInputStream());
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
                value=4;

                // A screen left meanwhile has no activity to show the dialog on, so the try ends.
                final Activity activity = getActivity();
                if (activity == null)
                    value = 0;
                else {
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        public void run() {
                            // Connection failed: let the user retry, cancel or open network settings
                            final Dialog dialog = new Dialog(activity);
                            // Back would close it with no answer and leave the worker waiting for ever.
                            dialog.setCancelable(false);
                            if(Global_Variable.gateway_wifi_mode == 1){
                                dialog.setContentView(R.layout.dialog_box);
                            }
                            if(Global_Variable.gateway_wifi_mode == 2){
                                dialog.setContentView(R.layout.dialog_box_wifi);
                            }

                            dialog.setTitle(R.string.Error);

                            Window window = dialog.getWindow();
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();

                            cancel = (Button) dialog.findViewById(R.id.cancel);
                            try_again = (Button) dialog.findViewById(R.id.Try_again);
                            wifi = (Button) dialog.findViewById(R.id.wifi_settings);
                            mobile_data = (Button) dialog.findViewById(R.id.data_settings);
                            try_again.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancel();
                                    value = 1;
                                    showProgress();
                                }
                            });

                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancel();
                                    value = 0;
                                    dismissProgress();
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
                                    startActivity(new Intent(android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS));
                                }

                                                           }
                            );
                        }
                    });


                }

            } finally {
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

            // Wait until the error dialog sets a new value
            boolean repeat=true;
            while (repeat==true){
                if(value==4){
                    repeat=true;
                }else {
                    repeat=false;
                }
            }

        }

    }

    public void delay(int val){
        try {
            Thread.sleep(val);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
