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

public class Operation_Music_Fragment extends Fragment
{
    FragmentManager fm;
    private static final String PROGRESS_DIALOG = "ProgressDialog";
    FragmentTransaction fragmentTransaction;
    Fragment fr;
    String ipaddr;
    int firstLoad=1;
    int port=80;
    volatile int value=1;

    String response="lzzzz";
    Button socket1,socket2,try_again,wifi,mobile_data,cancel;
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.operation_music_fragment, container,
                false);

        music1popup = (Button)view.findViewById(R.id.remote1);
        music2popup = (Button)view.findViewById(R.id.remote2);

        socket1 = (Button)view.findViewById(R.id.socket1);
        socket2 = (Button)view.findViewById(R.id.socket2);

        Set_IP_Port set_IP_Port=new Set_IP_Port();
        set_IP_Port.ip_port_set();

        ipaddr= Global_Variable.ipaddress;
        port= Global_Variable.port_number;

        music1popup.setOnClickListener(music1_popupOnClickListener);
        music2popup.setOnClickListener(music2_popupOnClickListener);

        socket1.setOnClickListener(socket1OnClickListener);
        socket2.setOnClickListener(socket2OnClickListener);

        if(firstLoad==1)
        {
            Global_Variable.Device_channel='1';
            Global_Variable.Operation='?';
            MyClientTask s=new MyClientTask("N");
            s.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
        return view;
    }//end of On Created View

    public void showProgress()
    {
        Progress_Dialog_Fragment progressDialogFragment = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction().add(progressDialogFragment, PROGRESS_DIALOG).commitAllowingStateLoss();
    }

    public void dismissProgress()
    {
        if (!(isAdded())) return;
        fm = getFragmentManager();
        if (fm == null)
            return;
        Progress_Dialog_Fragment fragment = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if (fragment != null)
        {
            getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    Button music1popup,music2popup;

    View.OnClickListener music1_popupOnClickListener = new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_channel='D';
            Global_Variable.Operation='t';

            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.broadlink.rmt");

            if (intent != null)
            {
                startActivity(intent);
            }
            else
            {
                Toast.makeText(getActivity(), "Please Download the Broadlink RM App", Toast.LENGTH_LONG).show();

                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse("http://www.ibroadlink.com/app/"));
                startActivity(i);
            }
        }
    };

    View.OnClickListener music2_popupOnClickListener = new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_channel='F';
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.broadlink.rmt");

            if (intent != null)
            {
                startActivity(intent);
            }
            else
            {
                Toast.makeText(getActivity(), "Please Download the Broadlink RM App", Toast.LENGTH_LONG).show();

                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse("http://www.ibroadlink.com/app/"));
                startActivity(i);
            }
        }
    };


    View.OnClickListener socket1OnClickListener = new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_channel='1';
            Global_Variable.Operation='t';
            MyClientTask s=new MyClientTask("NN");
            s.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    View.OnClickListener socket2OnClickListener = new View.OnClickListener()
    {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v)
        {
            Global_Variable.Device_channel='2';
            Global_Variable.Operation='t';
            MyClientTask s=new MyClientTask("NN");
            s.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    public void Send_Data_To_Server()
    {
        showProgress();
        response="lzzzz";
        Socket socket = null;
        DataOutputStream dataOutputStream = null;
        DataInputStream dataInputStream = null;

        value=1;
        while(value==1 || value==4)
        {
            socket = new Socket();
            dataInputStream = null;
            dataOutputStream = null;

            String msgReply = "@"+ Global_Variable.Room_number+"#"+"@"+ Global_Variable.Device_variable+
                    Global_Variable.Device_channel+
                    Global_Variable.Operation+"#"+
                    Global_Variable.Device_number;
            try
            {
                socket.setSoTimeout(5000);
                socket.connect((new InetSocketAddress(ipaddr, port)), 5000);
                dataOutputStream = new DataOutputStream(
                        socket.getOutputStream());
                dataInputStream = new DataInputStream(socket.getInputStream());


                dataOutputStream.writeUTF(msgReply);

                response = dataInputStream.readUTF();
                value = 3;
            }
            catch(UnknownHostException e)
            {
                delay(20);
                dismissProgress();
                e.printStackTrace();
                response="UnknownHostException: " + e.toString();
                // It will not resolve on the next pass either: the try ends, as Cancel ends it.
                value = 0;
            }

            catch(IOException e)
            {
                delay(20);
                dismissProgress();
                e.printStackTrace();
                response="IOException: " + e.toString();
                value = 4;

                // A screen left meanwhile has no activity to show the dialog on, so the try ends.
                final Activity activity = getActivity();
                if (activity == null)
                    value = 0;
                else {
                    activity.runOnUiThread(new Runnable()
                    {

                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        public void run()
                        {
                            final Dialog dialog = new Dialog(activity);
                            // Back would close it with no answer and leave the worker waiting for ever.
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.dialog_box);
                            dialog.setTitle(R.string.Error);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            cancel = (Button)dialog.findViewById(R.id.cancel);
                            try_again = (Button)dialog.findViewById(R.id.Try_again);
                            wifi = (Button)dialog.findViewById(R.id.wifi_settings);
                            mobile_data = (Button)dialog.findViewById(R.id.data_settings);

                            try_again.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view)
                                {
                                    dialog.cancel();
                                    value=1;
                                    showProgress();
                                }
                            });

                            cancel.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view)
                                {
                                    dialog.cancel();
                                    value=0;
                                    dismissProgress();
                                }
                            });

                            wifi.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view)
                                {
                                    startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
                                }
                            });

                            mobile_data.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view)
                                {
                                    startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                                }
                            });

                        }
                    });
                }
            }
            finally
            {
                delay(20);
                dismissProgress();
                if(socket != null)
                {
                    try
                    {
                        socket.close();
                    }
                    catch(IOException e)
                    {
                        e.printStackTrace();
                    }
                }

                if(dataOutputStream != null)
                {
                    try
                    {
                        dataOutputStream.close();
                    }
                    catch(IOException e)
                    {
                        e.printStackTrace();
                    }
                }

                if(dataInputStream != null)
                {
                    try
                    {
                        dataInputStream.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            // wait here until the error dialog sets value to retry or cancel
            while(value==4)
            {

            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Void, Void>
    {

        MyClientTask(String addr)
        {

        }
        @Override
        protected Void doInBackground(Void... arg0)
        {

            Send_Data_To_Server();
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            dismissProgress();
            char[] retnaray;
            retnaray=response.toCharArray();

            if(retnaray[1]=='\u0001')
            {
                socket1.setBackgroundResource(R.drawable.switchonpressxml);
            }
            else if(retnaray[1]=='\u0000')
            {
                socket1.setBackgroundResource(R.drawable.switchoffpressxml);
            }
            else
            {
                socket1.setBackgroundResource(R.drawable.switchnotavailablepressxml);
            }

            if(retnaray[2]=='\u0001')
            {
                socket2.setBackgroundResource(R.drawable.switchonpressxml);
            }
            else if(retnaray[2]=='\u0000')
            {
                socket2.setBackgroundResource(R.drawable.switchoffpressxml);
            }
            else
            {
                socket2.setBackgroundResource(R.drawable.switchnotavailablepressxml);
            }
        }
    }

    public void delay(int sec)
    {
        try
        {
            Thread.sleep(sec);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }
}//end of main class
