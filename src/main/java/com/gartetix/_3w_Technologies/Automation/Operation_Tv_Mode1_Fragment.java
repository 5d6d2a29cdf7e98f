/*
 * Shows two socket buttons and two remote buttons, and talks to a gateway over TCP to query or
 * switch the sockets. Creating the view and tapping a socket button each store a channel and
 * operation in Global_Variable, then start MyClientTask. Its background thread runs
 * Send_Data_To_Server, and its UI-thread completion paints both socket buttons from the reply kept
 * in response. On a connection failure the worker shows an error dialog on the UI thread and spins
 * until Try again or Cancel sets the shared volatile value. The remote buttons set globals and
 * hand off to an external app or a web page.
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
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class Operation_Tv_Mode1_Fragment extends Fragment {

    /**
     * Tag under which the progress dialog fragment is added, so dismissProgress can find it again
     * for removal.
     */
    private static final String PROGRESS_DIALOG = "ProgressDialog";
    Button remote1_popup, remote2_popup, socket1, socket2, cancel, try_again, mobile_data, wifi;
    /**
     * Nothing in this class changes i, so the status query in onCreateView runs on every view
     * creation; port is overwritten from Global_Variable before any send.
     */
    int i = 1, port = 80;
    /**
     * Codes used here: 1 send or resend, 3 reply received, 4 waiting on the error dialog, 0 stop.
     * The worker thread and the dialog buttons on the UI thread both write it, hence volatile.
     */
    volatile int value =1;
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    /**
     * The placeholder has five chars, so indices 1 and 2 always exist for onPostExecute; both are
     * 'z', which paints the not-available look.
     */
    String ipaddr, response = "lzzzz";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view_Operation_Tv_Mode1_Fragment = inflater.inflate(R.layout.operation_tv_mode1_fragment, container, false);

        remote1_popup = (Button) view_Operation_Tv_Mode1_Fragment.findViewById(R.id.remote1);
        remote2_popup = (Button) view_Operation_Tv_Mode1_Fragment.findViewById(R.id.remote2);

        socket1 = (Button) view_Operation_Tv_Mode1_Fragment.findViewById(R.id.socket1);
        socket2 = (Button) view_Operation_Tv_Mode1_Fragment.findViewById(R.id.socket2);

        // Set_IP_Port fills the address and port in Global_Variable, and they are copied here once
        // per view creation.
        Set_IP_Port set = new Set_IP_Port();
        set.ip_port_set();
        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;

        //************************************ Broadlink remote code   ***************************************************

        remote1_popup.setOnClickListener(remotepopupOnClickListener);
        remote2_popup.setOnClickListener(remote2popupOnClickListener);

        //************************************ Broadlink remote code ends  ***************************************************

        //************************************ Socket code   ***************************************************

        socket1.setOnClickListener(socket1OnClickListener);
        socket2.setOnClickListener(socket2OnClickListener);

//********************************** Send  Data to the server code */

        if (i == 1) {
            // The first status query uses channel '1' and operation '?', in place of the 't' that
            // the socket buttons send.
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = '?';
            // THREAD_POOL_EXECUTOR runs the task beside other AsyncTasks instead of queuing it
            // behind them on the serial default executor.
            new MyClientTask("N").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        return view_Operation_Tv_Mode1_Fragment;
    }
//********************************** Progress dialog code */

    public void showProgress() {
        Progress_Dialog_Fragment f = Progress_Dialog_Fragment.getInstance();
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, where commit would throw.
        getFragmentManager().beginTransaction().add(f, PROGRESS_DIALOG).commitAllowingStateLoss();
    }

    public void dismissProgress() {
        // Also called from the worker thread after the screen may be gone; a fragment that is not
        // added has no usable manager, so it returns quietly.
        if (!isAdded())
            return;
        fm = getFragmentManager();
        if (fm == null)
            return;

        Progress_Dialog_Fragment f = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if (f != null) {
            getFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
        }
    }

//********************************** Progress dialog code ends*/

//********************************** Async task to communicate with the server */

    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Void, Void> {

        MyClientTask(String msgTo) {
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Blocks until a reply arrives, the user cancels, or the host cannot be resolved.
            Send_Data_To_Server();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dismissProgress();
            // Chars 1 and 2 of the reply set the look of socket1 and socket2. Each is compared
            // with the char values 1 and 0, not the digits '1' and '0'. Anything else, such as 'z'
            // from the placeholder or 'O' from "IOException: ...", shows the not-available
            // drawable.
            char retnaray[] = response.toCharArray();
            if (retnaray[1] == 1) {

                socket1.setBackgroundResource(R.drawable.switchonpressxml);
            } else if (retnaray[1] == 0) {
                socket1.setBackgroundResource(R.drawable.switchoffpressxml);

            } else {
                socket1.setBackgroundResource(R.drawable.switchnotavailablepressxml);
            }

            if (retnaray[2] == 1) {
                socket2.setBackgroundResource(R.drawable.switchonpressxml);
            } else if (retnaray[2] == 0) {
                socket2.setBackgroundResource(R.drawable.switchoffpressxml);

            } else {
                socket2.setBackgroundResource(R.drawable.switchnotavailablepressxml);
            }
        }
    }

    /**
     * Loops connect, send, read. Success or an unknown host ends it at once. An I/O failure shows
     * the error dialog and parks the thread in the wait loop until value turns 1, which retries,
     * or 0, which returns.
     */
    public void Send_Data_To_Server() {
        showProgress();

        // Reset at each call, so a failed run repaints from the placeholder or error text and
        // never from an earlier reply.
        response = "lzzzz";
        value = 1;
        while (true) {

            if (value == 1 || value == 4) {
                Socket socket = new Socket();
                DataOutputStream dos = null;
                DataInputStream dis = null;
                // Example: with channel '1' and operation '?', the segment after the second '@'
                // ends in "1?" and is followed by "#" and Device_number.
                String msgToServer = "@" + Global_Variable.Room_number + "#" + "@" + Global_Variable.Device_variable + Global_Variable.Device_channel + Global_Variable.Operation + "#" + Global_Variable.Device_number;
                try {
                    // Connect and read are each limited to 5000 ms. A silent gateway raises
                    // SocketTimeoutException, which is an IOException, so it takes the
                    // retry-dialog path.
                    socket.setSoTimeout(5000);
                    socket.connect(new InetSocketAddress(ipaddr, port), 5000);
                    dos = new DataOutputStream(socket.getOutputStream());
                    dis = new DataInputStream(socket.getInputStream());
                    // writeUTF sends a two-byte length and then modified UTF-8, and readUTF
                    // expects a reply in the same framing.
                    dos.writeUTF(msgToServer);
                    response = dis.readUTF();
                    // With 3 the loop returns after the finally block, and onPostExecute paints
                    // from this reply.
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
                    // With 4 the worker, after the finally block, spins in the wait loop until a
                    // dialog button writes 1 or 0.
                    value = 4;

//********************************* Pop up code remote popup start here   **********************************

                    // A screen left meanwhile has no activity to show the dialog on, so the try ends.
                    final Activity activity = getActivity();
                    if (activity == null)
                        value = 0;
                    else {
                        activity.runOnUiThread(new Runnable() {

                            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                            @Override
                            public void run() {

                                // custom dialog
                                final Dialog dialog = new Dialog(activity);
                                // Back would close it with no answer and leave the worker waiting for ever.
                                dialog.setCancelable(false);
                                // Modes 1 and 2 pick layouts that share the button ids looked up
                                // below; those lookups need one of them set.
                                if (Global_Variable.gateway_wifi_mode == 1) {
                                    dialog.setContentView(R.layout.dialog_box);
                                }
                                if (Global_Variable.gateway_wifi_mode == 2) {
                                    dialog.setContentView(R.layout.dialog_box_wifi);
                                }
                                dialog.setTitle(R.string.Error);
                                Window window = dialog.getWindow();
                                // Stretches the dialog to full screen width, with height fitted to
                                // its content.
                                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialog.show();

                                cancel = (Button) dialog.findViewById(R.id.cancel);
                                try_again = (Button) dialog.findViewById(R.id.Try_again);
                                wifi = (Button) dialog.findViewById(R.id.wifi_settings);
                                mobile_data = (Button) dialog.findViewById(R.id.data_settings);

                                try_again.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        dialog.cancel();
                                        // Setting 1 ends the worker's wait loop and starts a new
                                        // connection, so progress is shown again for that try.
                                        value = 1;
                                        showProgress();

                                    }
                                });

                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        dialog.cancel();
                                        // Setting 0 ends the wait loop, and the loop's next check
                                        // returns, so onPostExecute paints from the error text.
                                        value = 0;
                                        dismissProgress();
                                    }
                                });

                                wifi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the Wi-Fi picker while the dialog stays open, so
                                        // the user can come back and choose Try again.
                                        startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));

                                    }
                                });

                                mobile_data.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the data roaming settings screen and leaves the
                                        // dialog open.
                                        startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                                    }
                                });


                            }
                        });
                    }

//***********************************Popup code ends here   **********************************


                }
                finally {
                    // Runs on every path, including after success and right after the error dialog
                    // is posted.
                    delay(20);
                    dismissProgress();

                    // Closing the socket also closes its streams, so the stream closes that follow
                    // have no further effect.
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (dos != null) {
                        try {
                            dos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (dis != null) {
                        try {
                            dis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            } else {
                // Any value other than 1 or 4 ends doInBackground, which lets onPostExecute run.
                return;
            }

            // wait until the error dialog chooses retry (1) or cancel (0)
            while (value == 4) {
            }
        }

    }

    /**
     * An interrupt is printed and swallowed, so the caller carries on at once without the full
     * pause.
     */
    public void delay(int data) {
        try {
            Thread.sleep(data);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    //********************************** Remote app open button code */

    View.OnClickListener remotepopupOnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {

            // Only stores channel 'A' and operation 't' for a later send; no request goes to the
            // gateway from here.
            Global_Variable.Device_channel = 'A';
            Global_Variable.Operation = 't';

            // getLaunchIntentForPackage returns null when that package is not installed, which
            // selects the fallback branch.
            Intent broadlink = getActivity().getPackageManager().getLaunchIntentForPackage("com.broadlink.rmt");

            if (broadlink != null) {

                startActivity(broadlink);

            }
            else {
                Toast.makeText(getActivity(), "Please Download the Broadlink RM App",Toast.LENGTH_LONG).show();
                // The fallback shows a toast and then opens the download page in a browser.
                Intent playstore = new Intent();
                playstore.setAction(Intent.ACTION_VIEW);
                playstore.addCategory(Intent.CATEGORY_BROWSABLE);
                playstore.setData(Uri.parse("http://www.ibroadlink.com/app/"));
                startActivity(playstore);
            }
        }
    };

    View.OnClickListener remote2popupOnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {

            // Same flow as the first remote button, but it stores channel 'B'.
            Global_Variable.Device_channel = 'B';
            Global_Variable.Operation = 't';

            Intent broadlink = getActivity().getPackageManager().getLaunchIntentForPackage("com.broadlink.rmt");

            if (broadlink != null) {

                startActivity(broadlink);

            }
            else {
                Toast.makeText(getActivity(), "Please Download the Broadlink RM App",Toast.LENGTH_LONG).show();
                Intent playstore = new Intent();
                playstore.setAction(Intent.ACTION_VIEW);
                playstore.addCategory(Intent.CATEGORY_BROWSABLE);
                playstore.setData(Uri.parse("http://www.ibroadlink.com/app/"));
                startActivity(playstore);
            }
        }
    };


//********************************** Socket code Start */

    View.OnClickListener socket1OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            // Sends operation 't' on channel '1'. The reply repaints both socket buttons, not only
            // this one.
            Global_Variable.Device_channel = '1';
            Global_Variable.Operation = 't';
            new MyClientTask("N").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    View.OnClickListener socket2OnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View arg0) {
            // Same as the first socket button, but it sends on channel '2'.
            Global_Variable.Device_channel = '2';
            Global_Variable.Operation = 't';
            new MyClientTask("N").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

//********************************** Socket code end*/


}
