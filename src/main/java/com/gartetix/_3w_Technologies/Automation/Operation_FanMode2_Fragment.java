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
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class Operation_FanMode2_Fragment extends Fragment {
    Button fan;
    Button fan2;
    Button try_again;
    Button cancel;
    Button wifi;
    Button mobile_data;
    int i=1;
    int port =  80;
    Button fan2_10,fan2_25,fan2_50,fan2_75,fan2_100;
    FragmentManager fm;

    SeekBar sk1 ,sk2;
    volatile int value = 1;

    private static final String PROGRESS_DIALOG = "ProgressDialog";



    String ipaddr;
    String response = "fzzzz";
    Fragment fr;
    FragmentTransaction fragmentTransaction;

    int pro = 0,pro2;


    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.operation_fanmode2_fragment,container,false);


        fan = (Button) v.findViewById(R.id.fan);
        sk1 = (SeekBar) v.findViewById(R.id.seekBar1);
        sk1.setMax(4);

        fan2 = (Button) v.findViewById(R.id.fan2);
        sk2 = (SeekBar) v.findViewById(R.id.seekBar2);
        sk2.setMax(4);

        Set_IP_Port s =new Set_IP_Port();
        s.ip_port_set();
        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;


        fan.setOnClickListener(connectfanOnClickListener);
        fan2.setOnClickListener(connectfan2OnClickListener);

        sk1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Global_Variable.Device_variable = 'f';

                // map seek bar position to speed command
                if(pro ==0){
                    Global_Variable.Operation = 'a';
                }
                if(pro ==1){
                    Global_Variable.Operation = 's';
                }
                if(pro ==2){
                    Global_Variable.Operation = 'f';
                }
                if(pro ==3){
                    Global_Variable.Operation = 'h';
                }
                if(pro ==4){
                    Global_Variable.Operation = 'k';
                }
                Global_Variable.Device_channel = '1';
                String msgto = "NN";
                MyClientTask mt = new MyClientTask(msgto);
                mt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pro=progress;

            }
        });


        sk2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Global_Variable.Device_variable = 'g';

                // map seek bar position to speed command
                if(pro2 ==0){
                    Global_Variable.Operation = 'a';
                }
                if(pro2 ==1){
                    Global_Variable.Operation = 's';
                }
                if(pro2 ==2){
                    Global_Variable.Operation = 'f';
                }
                if(pro2 ==3){
                    Global_Variable.Operation = 'h';
                }
                if(pro2 ==4){
                    Global_Variable.Operation = 'k';
                }
                Global_Variable.Device_channel = '1';
                String msgto = "NN";
                MyClientTask mt = new MyClientTask(msgto);
                mt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pro2=progress;

            }
        });







        if(i==1) {
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = '?';
            String msgto = "NN";
            MyClientTask m = new MyClientTask(msgto);
            m.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }


        return v;
    }   // Create view end.


    //--------------------  on click listenner
    View.OnClickListener connectfanOnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_variable = 'f';
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation='t';

            String msgto = "NN";
            MyClientTask mt = new MyClientTask(msgto);
            mt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener connectfan2OnClickListener = new View.OnClickListener() {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            Global_Variable.Device_variable = 'g';
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation='t';

            String msgto = "NN";
            MyClientTask mt = new MyClientTask(msgto);
            mt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };


    //-----------------------background work
    @SuppressLint("StaticFieldLeak")
    public class  MyClientTask extends AsyncTask<Void,Void,Void> {
        String msgToServer;

        MyClientTask(String msgTo){
        }


        @Override
        protected Void doInBackground(Void... args0) {
            Send_Data_To_Server();
            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            dismissProgress();
            char retnaray[] = response.toCharArray();
            if(retnaray[0] == 'f' || retnaray[0] == 'g'){

                if(retnaray[1] == '\u0001'){
                    fan.setBackgroundResource(R.drawable.fanonpressxml);
                }
                else if(retnaray[1] == '\u0000'){
                    fan.setBackgroundResource(R.drawable.fanoffpressxml);
                }
                else {
                    fan.setBackgroundResource(R.drawable.fannotavailablepressxml);
                }

                if(retnaray[2] =='\u0001'){
                    sk1.setProgress(0);
                }
                else if(retnaray[2] =='\u0002'){
                    sk1.setProgress(1);
                }
                else if(retnaray[2] =='\u0003'){
                    sk1.setProgress(2);
                }
                else if(retnaray[2] =='\u0004'){
                    sk1.setProgress(3);
                }
                else if(retnaray[2] =='\u0005'){
                    sk1.setProgress(4);
                }



                if(retnaray[3] == '\u0001'){
                    fan2.setBackgroundResource(R.drawable.fanonpressxml);
                }
                else if(retnaray[3] =='\u0000'){
                    fan2.setBackgroundResource(R.drawable.fanoffpressxml);
                }
                else {
                    fan2.setBackgroundResource(R.drawable.fannotavailablepressxml);
                }


                if(retnaray[4] =='\u0001'){
                    sk2.setProgress(0);
                }
                else if(retnaray[4] =='\u0002'){
                    sk2.setProgress(1);
                }
                else if(retnaray[4] =='\u0003'){
                    sk2.setProgress(2);
                }
                else if(retnaray[4] =='\u0004'){
                    sk2.setProgress(3);
                }
                else if(retnaray[4] =='\u0005'){
                    sk2.setProgress(4);
                }



            }
        }

    }   //  MyClientTask



    ///////-------------------------------------  progress dialog start


    public void showProgress() {
        Progress_Dialog_Fragment f = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction().add(f, PROGRESS_DIALOG).commitAllowingStateLoss();
    }

    public void dismissProgress() {
        if (!isAdded()) {
            return;
        }
        fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        Progress_Dialog_Fragment f = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if(f!=null) getFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
    }

    public void Send_Data_To_Server(){
        showProgress();
        response ="fzzzz";

        value =1;

        while ((value == 1) || (value == 4)){
            Socket sc = new Socket();
            DataOutputStream out = null;
            DataInputStream in = null;
            String msgToServer = "@" + Global_Variable.Room_number + "#@" + Global_Variable.Device_variable + Global_Variable.Device_channel + Global_Variable.Operation + "#" + Global_Variable.Device_number;

            try {
                sc.setSoTimeout(5000);
                sc.connect((new InetSocketAddress(ipaddr,port)),5000);
                out = new DataOutputStream(sc.getOutputStream());
                in = new DataInputStream(sc.getInputStream());
                out.writeUTF(msgToServer);
                response = in.readUTF();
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
                else
                activity.runOnUiThread(new Runnable() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    public void run() {

                        final Dialog dialog = new Dialog(activity);
                        // Back would close it with no answer and leave the worker waiting for ever.
                        dialog.setCancelable(false);
                        if(Global_Variable.gateway_wifi_mode==1){
                            dialog.setContentView(R.layout.dialog_box);
                        }
                        if(Global_Variable.gateway_wifi_mode==2){
                            dialog.setContentView(R.layout.dialog_box_wifi);
                        }
                        dialog.setTitle(R.string.Error);

                        Window window = dialog.getWindow();
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                        dialog.show();

                        cancel = (Button) dialog.findViewById(R.id.cancel);
                        try_again = (Button) dialog.findViewById(R.id.Try_again);
                        wifi = (Button)dialog.findViewById(R.id.wifi_settings);
                        mobile_data = (Button)dialog.findViewById(R.id.data_settings);


                        try_again.setOnClickListener(new View.OnClickListener() {     // Try again
                            @Override
                            public void onClick(View v) {

                                dialog.cancel();
                                value = 1;
                                showProgress();
                            }
                        });


                        cancel.setOnClickListener(new View.OnClickListener() {       // cancel button
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                                value =0;
                                delay(20);
                                dismissProgress();
                            }
                        });
                        wifi.setOnClickListener(new View.OnClickListener() {       // pick wifi network button
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(android.net.wifi.WifiManager.ACTION_PICK_WIFI_NETWORK));
                            }
                        });

                        mobile_data.setOnClickListener(new View.OnClickListener() {       // Settings mobile data button
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS));
                            }
                        });
                    }
                });


            } finally {
                delay(20);
                dismissProgress();

                try {
                    sc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if(out !=null){
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(in !=null){
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // wait until the user picks an option in the error dialog
            while (value==4){

            }

        }
    } // send data to server end

    public  void delay(int m){
        try {
            Thread.sleep(m);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


}   // end operation for operation mode 2
