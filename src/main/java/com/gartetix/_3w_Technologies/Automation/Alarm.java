/*
 * Runs the scenes of a timer slot that has fired. onCreate reads the stored gateway and IP modes.
 * It fills Global_Variable with either a saved server address or the first three octets of the
 * phone's Wi-Fi address, loads the slot's row into database_array and starts MyClientTask. The
 * task walks the slot's scene flags and reads each selected scene's device rows; for each command
 * it fills the shared Global_Variable fields that Send_Data_To_Server turns into one framed
 * message over a new TCP socket. Static counters collect attempts, successes and failures, which
 * the screen shows through onProgressUpdate and onPostExecute, and the stop button clears the slot
 * number and closes the screen.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class Alarm extends Activity{

    DatabaseCreation myDb;
    String response,ipaddr;
    /**
     * port starts at 80 but is replaced by Global_Variable.port_number before every send.
     */
    int value,port = 80;
    int scene_number;
    /**
     * Holds columns 1 to 19 of the timer slot row at their column index, so index 0 and 20 to 29
     * stay 0; columns 9 to 17 are the flags for scenes 1 to 9.
     */
    int[] database_array =new int[30];
    TextView slot_number_view,status_view,total_task_view;
    String wifi_mode,gateway_mode;
    Button timer_stp;

    /**
     * Static, so the counts are shared by all Alarm instances and are reset at the start of each
     * run; progress_type 1 marks a send that counts toward them, 0 one that does not.
     */
    public static int total_scene_task=0,task_done=0,task_fail=0,progress_type=0;
    ProgressBar progressBar;
    int total_task,server_status;
    int slot_number=1;
    int recheck_time;
    /**
     * 2 selects the server address stored in the database; any other value derives the base
     * address from Wi-Fi instead.
     */
    int ip_mode = 1;


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alarm);
        timer_stp = (Button) findViewById(R.id.timerstop);
        total_task_view = (TextView) findViewById(R.id.total_task);
        slot_number_view = (TextView) findViewById(R.id.slot_number);
        status_view = (TextView) findViewById(R.id.status);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        myDb = new DatabaseCreation(this);
        timer_stp.setOnClickListener(timer_stpOnClickListener);
        slot_number=1;

        // ip_mode comes from column 1 of time-status row 1; with several rows the last one wins,
        // with none ip_mode stays 1.
        Cursor get_time_status = myDb.get_time_status(slot_number);
        if (get_time_status.getCount() != 0) {
            while (get_time_status.moveToNext()) {
                ip_mode = get_time_status.getInt(1);
            }
        }
        // Default 1; the gateway_mode read below switches it to 1 for "yes" and 2 for "no", and
        // any other string keeps 1.
        Global_Variable.gateway_wifi_mode = 1;
        Cursor c2 = myDb.get_mode();
        c2.getCount();
        // Only the last row is kept: column 1 holds the gateway flag and column 2 the Wi-Fi flag.
        while (c2.moveToNext()) {
            gateway_mode = c2.getString(1);
            wifi_mode = c2.getString(2);
        }
        if (gateway_mode.equals("yes")) {
            Global_Variable.gateway_wifi_mode = 1;
        }
        if (gateway_mode.equals("no")) {
            Global_Variable.gateway_wifi_mode = 2;
        }

        // Mode 2 copies the saved address and port into Global_Variable and marks
        // local_public_mode 2; otherwise the Wi-Fi base address is used and local_public_mode is
        // 1.
        if(ip_mode == 2) {
            Cursor c3 = myDb.get_ip();
            if (c3.getCount() != 0) {
                while(c3.moveToNext()) {
                    String db_ipaddr = c3.getString(1);
                    int db_port_number = c3.getInt(2);
                    Global_Variable.ipaddress = db_ipaddr;
                    Global_Variable.port_number = db_port_number;
                    Global_Variable.local_public_mode = 2 ;
                }
            }
        }
        else {
            getipAddress();
            Global_Variable.local_public_mode = 1 ;
        }

       // AlarmReceiver sets the slot number before opening this screen; 0 means there is nothing
       // to run, so the task starts only for a nonzero slot.
       Cursor res = myDb.get_time_slot(Global_Variable.timer_slot_number);
        if (Global_Variable.timer_slot_number!=0) {
            slot_number_view.setText(String.valueOf(Global_Variable.timer_slot_number));
            if (res.getCount() != 0) {
                while (res.moveToNext()) {
                    // Copies columns 1 to 19 by index; e.g. a slot with scenes 1 and 3 selected
                    // has database_array[9] and database_array[11] equal to 1.
                    for (int i = 1; i <= 19; i++) {
                        database_array[i] = res.getInt(i);
                    }
                }
            }
            String msgToServer = "N";
            MyClientTask myClientTasklight = new MyClientTask(msgToServer);
            // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of
            // queueing behind them on the default serial executor.
            myClientTasklight.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }


        setStatusBarTranslucent();
    }
    /**
     * Runs the whole slot off the UI thread: a first pass counts the device rows of the flagged
     * scenes into total_task, and a second pass sends their commands one at a time.
     */
    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Integer, Void> {
        MyClientTask(String msgTo) {

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Counters start from zero on every run, and a two second pause comes before the first
            // command.
            total_scene_task = 0;
            task_done = 0;
            task_fail = 0;
            delay(2000);

            int i,k;

            total_task = 0;
            k = 9;
            // Counting pass: any nonzero flag counts, and the scene number (column index minus 8)
            // goes into Scene_mode before each getScene() call, which takes no argument.
            for (i = 9; i <= 17; i++) {
                if (database_array[i] != 0) {
                    Global_Variable.Scene_mode = i - 8;
                    Cursor c = myDb.getScene();
                    if (c.getCount() != 0) {
                        while (c.moveToNext()) {
                            total_task++;
                        }
                    }
                }
            }
            // publishProgress makes onProgressUpdate run on the UI thread, where it shows the
            // total_task value just computed.
            publishProgress(task_number);
            progressBar.setMax(total_task);
            // Sending pass over columns 9 to 17, e.g. k = 11 selects scene 3; a flag other than 1
            // sets Scene_mode to 0 and that column is skipped.
            while (k <= 17) {
                server_status = 1;
                if (database_array[k] == 1) {
                    scene_number = k - 8;
                    Global_Variable.Scene_mode = scene_number;
                    System.out.println("msg: " + Global_Variable.Scene_mode);
                } else {
                    Global_Variable.Scene_mode = 0;
                }
                if (Global_Variable.Scene_mode != 0) {

                    Cursor c = myDb.getScene();
                    if (c.getCount() == 0) {
                        // An empty scene sends nothing; the loop goes on to the next scene.
                    } else {

                        while (c.moveToNext()) {

                            //ROOM NO
                            String scene_number = c.getString(0);

                            // Columns used: 2 room, 3 channel, 4 device type, 5 device number, 6
                            // operation, 7 colour, 11 dimmer. Each keeps only its first character,
                            // so a room stored as "12" becomes '1', and an empty value throws
                            // StringIndexOutOfBoundsException.
                            String room = c.getString(2);
                            char Room_number = room.charAt(0);

                            //Device
                            String Device_v = c.getString(4);
                            char Device_variable = Device_v.charAt(0);

                            //CHANEL NO
                            String chanel_no = c.getString(3);
                            char Device_channel = chanel_no.charAt(0);

                            String operation_scene = c.getString(6);
                            char oper = operation_scene.charAt(0);

// Scene color or channel or led status
                            String Sens_color = c.getString(7);
                            char oper_color = Sens_color.charAt(0);

                            //DIMMER
                            String Sens_dizmez = c.getString(11);
                            char oper_dizmez = Sens_dizmez.charAt(0);


                            ///////DveviceNO
                            String door = c.getString(5);
                            String Device_number = door;

                            // Send_Data_To_Server takes no arguments and builds its message from
                            // these shared fields, so all of them must be set before each call;
                            // operation_status 1 marks a send in progress.
                            Global_Variable.Room_number = Room_number;
                            Global_Variable.Device_variable = Device_variable;
                            Global_Variable.Device_channel = Device_channel;
                            Global_Variable.Device_number = Device_number;
                            Global_Variable.operation_status = 1;


                            // Lights ('l') and fans ('f') first get a switch command that counts
                            // toward the progress totals: operation '1' sends 'o' and anything
                            // else sends 'n'.
                            if ((Global_Variable.Device_variable == 'l') || (Global_Variable.Device_variable == 'f')) {
                                progress_type = 1;


                                if (oper == '1') {
                                    Global_Variable.Operation = 'o';
                                    Send_Data_To_Server();


                                    // Send_Data_To_Server clears operation_status in its finally
                                    // block before it returns, so this wait ends as soon as the
                                    // flag reads 0.
                                    while (Global_Variable.operation_status == 1) {
                                        delay(20);
                                    }
                                } else {
                                    Global_Variable.Operation = 'n';

                                    Send_Data_To_Server();
                                    while (Global_Variable.operation_status == 1) {
                                        delay(20);
                                    }
                                }
                                // Leaves half a second between commands to the server.
                                delay(500);
                            }
                            // A fan switched with operation '1' also gets its dimmer code, sent
                            // only for 'a', 's', 'f', 'h' or 'k' and not counted (progress_type
                            // 0); the 500 ms pause follows either way.
                            if ((oper == '1') && (Global_Variable.Device_variable == 'f')) {
                                progress_type = 0;
                                Global_Variable.Operation = oper_dizmez;

                                if ((oper_dizmez == 'a') || (oper_dizmez == 's') || (oper_dizmez == 'f') || (oper_dizmez == 'h') || (oper_dizmez == 'k')) {
                                    Send_Data_To_Server();


                                    while (Global_Variable.operation_status == 1) {
                                        delay(20);
                                    }

                                }
                                delay(500);
                            }



                        }
                        // In gateway mode the same scene is read a second time, to send colour and
                        // dimmer values for lights switched with operation '1'.
                        if (gateway_mode.equalsIgnoreCase("yes")) {
                            Cursor c1 = myDb.getScene();
                            if (c.getCount() == 0) {
                                return null;
                            } else {

                                while (c1.moveToNext()) {

                                    //ROOM NO
                                    String scene_number = c1.getString(0);

                                    String room = c1.getString(2);
                                    char Room_number = room.charAt(0);

                                    //Device
                                    String Device_v = c1.getString(4);
                                    char Device_variable = Device_v.charAt(0);

                                    //CHANEL NO
                                    String chanel_no = c1.getString(3);
                                    char Device_channel = chanel_no.charAt(0);

                                    String operation_scene = c1.getString(6);
                                    char oper = operation_scene.charAt(0);

                                    // Scene color or channel or led status
                                    String Sens_color = c1.getString(7);
                                    char oper_color = Sens_color.charAt(0);

                                    //DIMMER
                                    String Sens_dizmez = c1.getString(11);
                                    char oper_dizmez = Sens_dizmez.charAt(0);


                                    ///////DveviceNO
                                    String door = c1.getString(5);
                                    String Device_number = door;

                                    Global_Variable.Room_number = Room_number;
                                    Global_Variable.Device_variable = Device_variable;
                                    Global_Variable.Device_channel = Device_channel;
                                    Global_Variable.Device_number = Device_number;
                                    Global_Variable.operation_status = 1;

                                    if ((oper == '1') && (Global_Variable.Device_variable == 'l')) {

                                        Global_Variable.Operation = oper_color;

                                        // Before the colour command, device "12" becomes "11" and
                                        // "42" becomes "41"; the new number stays in
                                        // Global_Variable and so also applies to the dimmer send
                                        // below.
                                        if (Global_Variable.Device_number.equals("12")) {
                                            Global_Variable.Device_number = "11";
                                        }
                                        if (Global_Variable.Device_number.equals("42")) {
                                            Global_Variable.Device_number = "41";
                                        }


                                        // Only colour codes '1', '2' and '3' are sent; the dimmer
                                        // code follows under the same letter set as for fans.
                                        if ((oper_color == '1') || (oper_color == '2') || (oper_color == '3')) {
                                            Send_Data_To_Server();


                                            while (Global_Variable.operation_status == 1) {
                                                delay(20);
                                            }

                                            delay(500);
                                        }


                                        Global_Variable.Operation = oper_dizmez;
                                        if ((oper_dizmez == 'a') || (oper_dizmez == 's') || (oper_dizmez == 'f') || (oper_dizmez == 'h') || (oper_dizmez == 'k')) {
                                            progress_type = 0;
                                            Send_Data_To_Server();


                                            while (Global_Variable.operation_status == 1) {

                                                delay(20);
                                            }

                                            delay(500);
                                        }

                                    }

                                }
                            }
                        }
                    }
                }
                // Moves to the next scene column; the loop ends after column 17.
                k = k + 1;
            }
            // Clearing the slot means the run does not repeat if the screen is created again.
            Global_Variable.timer_slot_number = 0;







            publishProgress(task_number);

            return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground returns; the counts cover only the
            // commands sent with progress_type 1.
            status_view.setText("Completed task : " + task_done + "\n" +
                    "Fail Task : " + task_fail);

        }

        @Override
        protected void onProgressUpdate(Integer... result) {
            super.onProgressUpdate(result);

            // server_status 1 shows the wait message, 2 shows server not found, and any other
            // value shows loading.
            total_task_view.setText(String.valueOf(total_task));

            if(server_status == 1)
                status_view.setText(String.valueOf("Please Wait till the task finishes"));
            else if(server_status == 2)
                status_view.setText(String.valueOf("Server not found"));
            else
                status_view.setText(String.valueOf("Loading ..."));

        }

    }
    int task_number = 0;
    /**
     * Blocks for up to 5 seconds to connect and up to 5 more to read, so it is called from
     * MyClientTask's background thread.
     */
    public void Send_Data_To_Server() {



        // Counted before the send, so the progress bar counts attempts whether they succeed or
        // fail.
        if(progress_type == 1)
            total_scene_task++ ;

        progressBar.setProgress(total_scene_task);

        //----------------Sending Data to server--------------------------
        wifi_device_number();
        // wifi_device_number() has just set the number for the current device; the address and
        // port are read from Global_Variable only after ip_port_set() returns.
        Set_IP_Port set = new Set_IP_Port();
        set.ip_port_set();

        ipaddr = Global_Variable.ipaddress;
        port = Global_Variable.port_number;
        Socket socket = null;
        DataOutputStream dataOutputStream = null;
        DataInputStream dataInputStream = null;
        String msgToServer;

        // Fans use a fixed channel tag, while every other type carries its channel digit; e.g.
        // room '1', channel '3', operation 'o' and device "14" give "@1#@l3o#14".
        if (Global_Variable.Device_variable == 'f') {
            // Framed as Scenario_Fragment frames it: the second fan (channel '2') goes out as
            // "g1", any other fan as "f1". E.g. room '2', channel '2', operation 'o' and device
            // "12" give "@2#@g1o#12". Any type other than 'f' is sent as 'l'.
            if (Global_Variable.Device_channel == '2') {
                msgToServer = "@" + Global_Variable.Room_number + "#@g1" + Global_Variable.Operation + "#" + Global_Variable.Device_number;
            } else {
                msgToServer = "@" + Global_Variable.Room_number + "#@f1" + Global_Variable.Operation + "#" + Global_Variable.Device_number;
            }
        } else {
            msgToServer = "@" + Global_Variable.Room_number + "#@l" + Global_Variable.Device_channel + Global_Variable.Operation + "#" + Global_Variable.Device_number;
        }

        // writeUTF sends a two-byte length followed by modified UTF-8, and readUTF expects a reply
        // framed the same way, so a command counts as done only once such a reply arrives.
        try {
            socket = new Socket();
            socket.setSoTimeout(5000);
            socket.connect(new InetSocketAddress(ipaddr, port), 5000);
            dataOutputStream = new DataOutputStream(
                    socket.getOutputStream());
            dataInputStream = new DataInputStream(socket.getInputStream());
            dataOutputStream.writeUTF(msgToServer);
            response = dataInputStream.readUTF();
            if(progress_type == 1)
                task_done++ ;

        } catch (SocketTimeoutException d) {
            // SocketTimeoutException and UnknownHostException extend IOException, so their
            // handlers must come before the IOException one; Java rejects a subclass handler
            // placed after its superclass. Each failure is counted only when progress_type is 1.
            response = "SocketTimeoutException: " + d.toString();
            if(progress_type == 1)
            task_fail++ ;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            if(progress_type == 1)
                task_fail++ ;
            response = "UnknownHostException: " + e.toString();
        } catch (IOException e) {
            e.printStackTrace();
            if(progress_type == 1)
                task_fail++ ;
            response = "IOException: " + e.toString();
        } finally {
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
            // Cleared after both success and failure, which ends the caller's wait loop.
            Global_Variable.operation_status = 0;
        }
    }

    /**
     * Blocks the calling thread. An interrupt is printed and swallowed, and because sleep clears
     * the interrupt flag the caller carries on with no sign of it.
     */
    public void delay(int timer) {
        try {
            Thread.sleep(timer);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void getipAddress() {
        //---------Get IP-------

        int i;
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();

        String ipAddress = String.format(
                "%d.%d.%d.%d",
                (ip & 0xff),
                (ip >> 8 & 0xff),
                (ip >> 16 & 0xff),
                (ip >> 24 & 0xff));
        System.out.println("addr"+ipAddress+"/n"+ip);
        String[] temp_ip = new String[4];
        String[] parts = ipAddress.split("\\.");
        for (i = 0; i < 3; i++) {
            temp_ip[i] = parts[i];
            if (i == 0) {
                Global_Variable.Base_ip1 = temp_ip[i];
                System.out.println("ipaddr " + Global_Variable.Base_ip1);
            }
            if (i == 1) {
                Global_Variable.Base_ip2 = temp_ip[i];
                System.out.println("ipaddr " + Global_Variable.Base_ip2);
            }
            if (i == 2) {
                Global_Variable.Base_ip3 = temp_ip[i];
                System.out.println("ipaddr " + Global_Variable.Base_ip3);
            }
        }
    }
    /**
     * Maps ten device numbers to 1 to 10, e.g. "41" gives 4; any other number leaves
     * wifi_device_number at its previous value.
     */
    public void wifi_device_number(){
        if (Global_Variable.Device_number.equals("12")){
            Global_Variable. wifi_device_number =1;
        }
        if (Global_Variable.Device_number.equals("42")){
            Global_Variable. wifi_device_number =2;
        }
        if (Global_Variable.Device_number.equals("11")){
            Global_Variable. wifi_device_number =3;
        }
        if (Global_Variable.Device_number.equals("41")){
            Global_Variable. wifi_device_number =4;
        }
        if (Global_Variable.Device_number.equals("14")){
            Global_Variable. wifi_device_number =5;
        }
        if (Global_Variable.Device_number.equals("16")){
            Global_Variable. wifi_device_number =6;
        }

        if (Global_Variable.Device_number.equals("18")){
            Global_Variable. wifi_device_number =7;
        }
        if (Global_Variable.Device_number.equals("20")){
            Global_Variable. wifi_device_number =8;
        }
        if (Global_Variable.Device_number.equals("27")){
            Global_Variable. wifi_device_number =9;
        }
        if (Global_Variable.Device_number.equals("28")){
            Global_Variable. wifi_device_number =10;
        }
    }


    /**
     * Clearing the slot number stops onCreate from starting a run if this screen opens again;
     * finish() then closes it.
     */
    View.OnClickListener timer_stpOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            Global_Variable.timer_slot_number =0;
            finish();

        }};

    /**
     * FLAG_TRANSLUCENT_STATUS needs API 19, hence the KitKat annotation here and on onCreate.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void setStatusBarTranslucent(){
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

}
