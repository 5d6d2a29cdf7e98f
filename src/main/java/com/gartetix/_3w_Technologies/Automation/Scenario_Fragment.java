/*
 * Shows up to nine scene buttons restored from the local database and, when one is tapped, sends
 * device commands for the rows that myDb.getScene() returns to a controller over TCP. onCreateView
 * restores images, names, visibility, the gateway/wifi mode and the IP-mode/timer settings from
 * DatabaseCreation, then wires the controls. Each scene click sets Global_Variable.Scene_mode and
 * starts MyClientTask. That task copies each row's fields into Global_Variable and calls
 * Send_Data_To_Server, which builds the message from those shared fields, uses one socket per
 * command and clears operation_status when done. The static counters collect the totals that
 * onPostExecute shows in a toast.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;

public class Scenario_Fragment extends Fragment {

    /**
     * Tag under which showProgress adds the dialog fragment and dismissProgress looks it up again;
     * both must use the same string.
     */
    private static final String PROGRESS_DIALOG = "ProgressDialog";
    FragmentManager fm;
    TextView textview_scene1,textview_scene2,textview_scene3,textview_scene4,textview_scene5,textview_scene6,textview_scene7,textview_scene8,textview_scene9;
    Button wifi,cancel,try_again,mobile_data;
    DatabaseCreation myDb;
    TextView Default_Text;
    String ipaddr,response;
    Fragment fr;
    ImageButton scene1,scene2,scene3,scene4,scene5,scene6,scene7,scene8,scene9;
    ArrayList<Scene_Image> sceneImageArry1 = new ArrayList<Scene_Image>();
    /**
     * port stays 80 only until onCreateView reads it; ipmode 1 means the local radio button and 2
     * the public one; timer_status 1 means the checkbox is checked. These defaults remain when no
     * time-status row is stored.
     */
    int value =1,port=80,i=1,ipmode=1,timer_status=0;
    FrameLayout frameLayout1,frameLayout2,frameLayout3,frameLayout4,frameLayout5,frameLayout6,frameLayout7,frameLayout8,frameLayout9;
    byte[] image;
    int scene_mode, imageId;
    Bitmap theImage;
    String Name;
    FragmentTransaction fragmentTransaction;
    /**
     * Static, so every instance and every running task shares them. doInBackground resets them,
     * Send_Data_To_Server increments them, and onPostExecute reads them for the toast.
     */
    public static int total_scene_task=0,task_done=0,task_fail=0;
    /**
     * Static defaults that onCreateView overwrites from the mode table; MyClientTask compares
     * gateway_mode with "yes" ignoring case to decide on its second pass.
     */
    public static String gateway_mode="yes",wifi_mode="no";
    RadioGroup radioGroup_ip_section;
    RadioButton local_mode,public_mode;
    CheckBox timer_toggle;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view= inflater.inflate(R.layout.scenario_fragment,container,false);
        myDb = new DatabaseCreation(getActivity());

        // The application context is cast to Getting_IP here, but each send replaces ipaddr and
        // port with the Global_Variable values.
        Getting_IP globalVariable = (Getting_IP) getActivity().getApplicationContext();
        ipaddr = globalVariable.getIP();
        port = globalVariable.getPort_number();

        timer_toggle=view.findViewById(R.id.timer_toggle); //IP Section
        radioGroup_ip_section = view.findViewById(R.id.radio_group_ip_mode);
        local_mode=  view.findViewById(R.id.local_ip_mode);
        public_mode=  view.findViewById(R.id.public_ip_mode);

        //ImageButton initiate
        scene1=  view.findViewById(R.id.scene1);
        scene2=  view.findViewById(R.id.scene2);
        scene3=  view.findViewById(R.id.scene3);
        scene4=  view.findViewById(R.id.scene4);
        scene5=  view.findViewById(R.id.scene5);
        scene6=  view.findViewById(R.id.scene6);
        scene7=  view.findViewById(R.id.scene7);
        scene8=  view.findViewById(R.id.scene8);
        scene9=  view.findViewById(R.id.scene9);
        //TextView Initiate
        textview_scene1=  view.findViewById(R.id.TextViewScene1);
        textview_scene2=  view.findViewById(R.id.TextViewScene2);
        textview_scene3=  view.findViewById(R.id.TextViewScene3);
        textview_scene4=  view.findViewById(R.id.TextViewScene4);
        textview_scene5=  view.findViewById(R.id.TextViewScene5);
        textview_scene6=  view.findViewById(R.id.TextViewScene6);
        textview_scene7=  view.findViewById(R.id.TextViewScene7);
        textview_scene8=  view.findViewById(R.id.TextViewScene8);
        textview_scene9=  view.findViewById(R.id.TextViewScene9);

        //FrameLayout initialize
        frameLayout1= view.findViewById(R.id.framelayout1);
        frameLayout2= view.findViewById(R.id.framelayout2);
        frameLayout3= view.findViewById(R.id.framelayout3);
        frameLayout4= view.findViewById(R.id.framelayout4);
        frameLayout5= view.findViewById(R.id.framelayout5);
        frameLayout6= view.findViewById(R.id.framelayout6);
        frameLayout7= view.findViewById(R.id.framelayout7);
        frameLayout8= view.findViewById(R.id.framelayout8);
        frameLayout9= view.findViewById(R.id.framelayout9);
        Default_Text=(TextView) view.findViewById(R.id.default_text);



        scene1.setOnClickListener(scene1OnClickListener);
        scene2.setOnClickListener(scene2OnClickListener);
        scene3.setOnClickListener(scene3OnClickListener);
        scene4.setOnClickListener(scene4OnClickListener);
        scene5.setOnClickListener(scene5OnClickListener);
        scene6.setOnClickListener(scene6OnClickListener);
        scene7.setOnClickListener(scene7OnClickListener);
        scene8.setOnClickListener(scene8OnClickListener);
        scene9.setOnClickListener(scene9OnClickListener);

        // If several mode rows exist, the last one wins. With no rows, the static fields keep
        // their earlier values, which may come from a previous instance.
        Cursor res11=myDb.get_mode();
        res11.getCount();
        while (res11.moveToNext()) {
            gateway_mode=res11.getString(1);
            wifi_mode=res11.getString(2);
        }
        //Ip setup mode
        Cursor tmrcr=myDb.get_time_status(1);
        if(tmrcr.getCount()!=0) {
            while (tmrcr.moveToNext()) {
                ipmode = tmrcr.getInt(1);
                timer_status=tmrcr.getInt(2);
            }
        }
        // These setChecked calls run before the listeners below are attached, so restoring the
        // saved state neither writes it back nor rebuilds the fragment.
        if(ipmode==1){
            local_mode.setChecked(true);
        }
        else {
            public_mode.setChecked(true);
        }
        if(timer_status==1){
            timer_toggle.setChecked(true);
        }
        else {
            timer_toggle.setChecked(false);
        }

        // For scenes 1 to 9, exist_scene_image returns 1 when a picture is stored. The record is
        // then kept in sceneImageArry1 and its bytes are decoded into the matching button.
        for(int k=1;k<=9;k++) {
            scene_mode=k;
            int value = myDb.exist_scene_image(scene_mode);
            if(value==1) {
                Scene_Image dta_img = myDb.getImage(scene_mode);

                if (dta_img != null) {
                    String log = "ID:" + dta_img.getID() + " Name: " + dta_img.getName() + " ,Scene_Image: " + Arrays.toString(dta_img.getImage());

                    Log.d("Result: ", log);
                    sceneImageArry1.add(dta_img);

                    image = dta_img.getImage();
                    imageId = dta_img.getID();
                    Name = dta_img.getName();
                    //Converting Byte Code To image
                    if (image != null) {
                        ByteArrayInputStream imageStream = new ByteArrayInputStream(image);
                        // BitmapFactory.decodeStream returns null for bytes it cannot decode, and
                        // setImageBitmap(null) then leaves that button without an image.
                        theImage = BitmapFactory.decodeStream(imageStream);


                        if (scene_mode==1) {
                            scene1.setImageBitmap(theImage);
                        }
                        if (scene_mode==2) {
                            scene2.setImageBitmap(theImage);
                        }
                        if (scene_mode==3) {
                            scene3.setImageBitmap(theImage);
                        }
                        if (scene_mode==4) {
                            scene4.setImageBitmap(theImage);
                        }
                        if (scene_mode==5) {
                            scene5.setImageBitmap(theImage);
                        }
                        if (scene_mode==6) {
                            scene6.setImageBitmap(theImage);
                        }
                        if (scene_mode==7) {
                            scene7.setImageBitmap(theImage);
                        }
                        if (scene_mode==8) {
                            scene8.setImageBitmap(theImage);
                        }
                        if (scene_mode==9) {
                            scene9.setImageBitmap(theImage);
                        }
                    }
                }
            }
        }

        //Button Hide Section
        int Count=0;
        // Each visibility row has the scene number in column 0 and a value in column 1. A value of
        // 2 shows that scene's button, label and frame; any other value leaves the layout's
        // default visibility.
        Cursor resv=myDb.get_scene_visibility();
        resv.getCount();
        while (resv.moveToNext()) {
            int btn_value=resv.getInt(1);
            int room=resv.getInt(0);
            if(btn_value==2){
                // Count increases for every row valued 2, even one whose scene number is outside 1
                // to 9.
                Count++;
            }
            if(btn_value==2&room==1){
                scene1.setVisibility(View.VISIBLE);
                textview_scene1.setVisibility(View.VISIBLE);
                frameLayout1.setVisibility(View.VISIBLE);
            }
            if(btn_value==2&room==2){
                scene2.setVisibility(View.VISIBLE);
                textview_scene2.setVisibility(View.VISIBLE);
                frameLayout2.setVisibility(View.VISIBLE);
            }
            if(btn_value==2&room==3){
                scene3.setVisibility(View.VISIBLE);
                textview_scene3.setVisibility(View.VISIBLE);
                frameLayout3.setVisibility(View.VISIBLE);
            }
            if(btn_value==2&room==4){
                scene4.setVisibility(View.VISIBLE);
                textview_scene4.setVisibility(View.VISIBLE);
                frameLayout4.setVisibility(View.VISIBLE);
            }
            if(btn_value==2&room==5){
                scene5.setVisibility(View.VISIBLE);
                textview_scene5.setVisibility(View.VISIBLE);
                frameLayout5.setVisibility(View.VISIBLE);
            }
            if(btn_value==2&room==6){
                scene6.setVisibility(View.VISIBLE);
                textview_scene6.setVisibility(View.VISIBLE);
                frameLayout6.setVisibility(View.VISIBLE);
            }
            if(btn_value==2&room==7){
                scene7.setVisibility(View.VISIBLE);
                textview_scene7.setVisibility(View.VISIBLE);
                frameLayout7.setVisibility(View.VISIBLE);
            }
            if(btn_value==2&room==8){
                scene8.setVisibility(View.VISIBLE);
                textview_scene8.setVisibility(View.VISIBLE);
                frameLayout8.setVisibility(View.VISIBLE);
            }
            if(btn_value==2&room==9){
                scene9.setVisibility(View.VISIBLE);
                textview_scene9.setVisibility(View.VISIBLE);
                frameLayout9.setVisibility(View.VISIBLE);
            }
        }
        // With no row valued 2, the default text is shown in place of the scene grid.
        if(Count==0){
            Default_Text.setVisibility(View.VISIBLE);
        }



        // For Radio Group on checked change
        radioGroup_ip_section.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radio_group, int check_id) {
                // Maps the checked radio id to ipmode and re-reads the checkbox, because both
                // values are saved together in row 1.
                if(check_id==R.id.local_ip_mode){
                    ipmode=1;
                }
                else if(check_id==R.id.public_ip_mode){
                    ipmode=2;
                }
                if(timer_toggle.isChecked()) {
                    timer_status=1;
                }
                else {
                    timer_status=0;
                }
                // Updates row 1 when it exists and inserts it otherwise, so the settings always
                // land under key 1, which onCreateView reads back.
                int value=myDb.exist_check_time_status(1);
                if(value==1){
                    myDb.update_time_status(1,ipmode,timer_status);
                }
                else{
                    myDb.insert_time_status(1,ipmode,timer_status);
                }
            }
        });
        timer_toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // A checkbox change does not report the radio state, so ipmode is re-derived from
                // the public button before both values are saved.
                if(public_mode.isChecked()){
                    ipmode=2;
                }
                else{
                    ipmode=1;
                }
                if(timer_toggle.isChecked()) {
                    timer_status=1;
                }
                else {
                    timer_status=0;
                }
                int value=myDb.exist_check_time_status(1);
                if(value==1){
                    myDb.update_time_status(1,ipmode,timer_status);
                }
                else{
                    myDb.insert_time_status(1,ipmode,timer_status);
                }
                // After saving, this fragment is replaced in Scenario_fragment_container by a
                // fresh instance with a fade, so onCreateView runs again and rebuilds the screen
                // from the stored values.
                fr = new Scenario_Fragment();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Scenario_fragment_container,fr);
                fragmentTransaction.commit();
            }
        });



        // Scene Name Section
        Cursor res = myDb.getName();
        if(res.getCount()==0) {

            return view;
        }
        while (res.moveToNext()) {
            int value=res.getInt(0);

            if(value==1){
                textview_scene1.setText(res.getString(1));
            }
            if(value==2){
                textview_scene2.setText(res.getString(1));
            }
            if(value==3){
                textview_scene3.setText(res.getString(1));
            }
            if(value==4){
                textview_scene4.setText(res.getString(1));
            }
            if(value==5){
                textview_scene5.setText(res.getString(1));
            }
            if(value==6){
                textview_scene6.setText(res.getString(1));
            }
            if(value==7){
                textview_scene7.setText(res.getString(1));
            }
            if(value==8){
                textview_scene8.setText(res.getString(1));
            }
            if(value==9){
                textview_scene9.setText(res.getString(1));
            }

        }
        return view;
    }
    @SuppressLint("StaticFieldLeak")
    public class MyClientTask extends AsyncTask<Void, Void, Void> {
        MyClientTask() {}

        @Override
        protected Void doInBackground(Void... arg0) {
            char Room_number,operation,color,dim_value;
            char Device_variable;
            char Device_channel;
            String Device_number;
            // Counters are reset at the start so the final toast covers only this run.
            total_scene_task=0;
            task_done=0;
            task_fail=0;
            showProgress();
            // Short pause after adding the progress dialog, before the scene rows are queried.
            delay(200);

            Cursor res=myDb.getScene();
            // With no scene rows the task ends at once; onPostExecute still runs and shows zero
            // totals.
            if(res.getCount()==0) {
                dismissProgress();
                return null;
            }
            while (res.moveToNext()) {
                res.getString(0);
                // Columns used: 2 room, 3 channel, 4 device kind, 5 device number, 6 operation, 7
                // color, 11 dim value. Only the first character is kept, so an empty string throws
                // StringIndexOutOfBoundsException and a null one throws NullPointerException.
                Room_number=res.getString(2).charAt(0);
                Device_variable=res.getString(4).charAt(0);
                Device_channel=res.getString(3).charAt(0);
                operation=res.getString(6).charAt(0);
                color=res.getString(7).charAt(0);
                dim_value=res.getString(11).charAt(0);
                Device_number=res.getString(5);
                // Send_Data_To_Server takes no parameters and builds its message from these
                // Global_Variable fields, so they must be set before every send.
                Global_Variable.Room_number=Room_number;
                Global_Variable.Device_variable=Device_variable;
                Global_Variable.Device_channel=Device_channel;
                Global_Variable.Device_number=Device_number;

                // Marks a command as pending. Send_Data_To_Server runs on this same thread and
                // clears the flag in its finally block, so the 20 ms poll loops that follow end on
                // their first check.
                Global_Variable.operation_status=1;
                // Lights ('l') and fans ('f') first get an on/off command: operation '1' sends 'o'
                // and any other value sends 'n'. Example: room '2', channel '1', device "11" and
                // operation '1' give "@2#@l1o#11". Each command is followed by a 500 ms pause.
                if(Device_variable=='l'|Device_variable=='f')
                {
                    if(operation=='1'){
                        Global_Variable.Operation='o';
                        Send_Data_To_Server();
                        while (Global_Variable.operation_status==1) {
                            delay(20);
                        }
                    }
                    else {
                        Global_Variable.Operation='n';
                        Send_Data_To_Server();
                        while (Global_Variable.operation_status==1) {
                            delay(20);
                        }
                    }

                    delay(500);
                }
                // A fan that was switched on gets a second command whose operation is the dim
                // character. It is sent only for a, s, f, h or k, but the 500 ms pause runs either
                // way.
                if(operation=='1'& Device_variable=='f')
                {
                    Global_Variable.Operation=dim_value;
                    if(dim_value=='a'|dim_value=='s'|dim_value=='f'|dim_value=='h'|dim_value=='k'){
                        Send_Data_To_Server();
                        while (Global_Variable.operation_status==1) {
                            delay(20);
                        }

                    }


                    delay(500);
                }
            }

            //Diming Mode Activate
            if(gateway_mode.equalsIgnoreCase("yes")){
                 res=myDb.getScene();
                if(res.getCount()==0) {
                    // An empty second query also ends the task, after dismissing the dialog, so
                    // the final dismiss below is not reached.
                    dismissProgress();
                    return null;
                }
                while (res.moveToNext()) {
                    res.getString(0);
                    Room_number=res.getString(2).charAt(0);
                    Device_variable=res.getString(4).charAt(0);
                    Device_channel=res.getString(3).charAt(0);
                    operation=res.getString(6).charAt(0);
                    color=res.getString(7).charAt(0);
                    dim_value=res.getString(11).charAt(0);
                    Device_number=res.getString(5);

                    Global_Variable.Room_number=Room_number;
                    Global_Variable.Device_variable=Device_variable;
                    Global_Variable.Device_channel=Device_channel;
                    Global_Variable.Device_number=Device_number;
                    Global_Variable.operation_status=1;
                    if(operation=='1'& Device_variable=='l')
                    {
                        Global_Variable.Operation=color;
                        // Only the shared field is rewritten, so the message and
                        // wifi_device_number use the new value. For example, "12" becomes "11",
                        // which maps to wifi device 3 rather than 1.
                        if(Global_Variable.Device_number.equals("12"))
                        {
                            Global_Variable.Device_number="11";
                        }
                        if(Global_Variable.Device_number.equals("42"))
                        {
                            Global_Variable.Device_number="41";
                        }
                        if(color=='1'|color=='2'|color=='3'){
                            Send_Data_To_Server();
                            while (Global_Variable.operation_status==1) {
                                delay(20);
                            }
                            delay(500); //0.5 sec
                        }
                        Global_Variable.Operation=dim_value;
                        if(dim_value=='a'|dim_value=='s'|dim_value=='f'|dim_value=='h'|dim_value=='k'){
                            Send_Data_To_Server();
                            while (Global_Variable.operation_status==1) {
                                delay(20);
                            }
                            delay(500);
                        }
                    }
                }
            }
            dismissProgress();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Each call removes the dialog found under the tag, if any. A call that finds none
            // changes nothing, and doInBackground has already called it once from the worker
            // thread.
            dismissProgress();
            dismissProgress();
            // A screen left or turned meanwhile has no activity to show the totals on.
            if(!isAdded())return;
            Toast.makeText(getActivity(), "Total Task: " + total_scene_task + "\nTotal Done: " + task_done + "\nTask Fail: " + task_fail, Toast.LENGTH_LONG).show();
        }
    }

    // Sending Data to Server
    public void Send_Data_To_Server() {
        Socket socket;
        DataOutputStream dataOutputStream = null;
        DataInputStream dataInputStream = null;
        String msgToServer;
        // Counted before anything can fail, so total_scene_task includes every attempt; each
        // attempt that completes or hits one of the catches adds one to task_done or task_fail.
        total_scene_task++;

        wifi_device_number();
        //Getting IP and Port Number set
        Set_IP_Port set_ip_port=new Set_IP_Port();
        set_ip_port.ip_port_set();
        ipaddr=Global_Variable.ipaddress;
        port=Global_Variable.port_number;
        socket = new Socket();
        // Fans use the letter 'g' on channel '2' and 'f' otherwise, followed by the digit 1; the
        // left side is already a String, so these are appended as text. Example: room '3', channel
        // '2', Operation 'a', number "14" give "@3#@g1a#14". Lights use 'l' followed by the
        // channel character.
        if(Global_Variable.Device_variable=='f')
        {
            if(Global_Variable.Device_channel=='2')
            {
                msgToServer = "@" + Global_Variable.Room_number +"#@" + 'g'+ 1 + Global_Variable.Operation +"#"+ Global_Variable.Device_number;

            }
            else {
                msgToServer = "@" + Global_Variable.Room_number +"#@" + 'f'+ 1 + Global_Variable.Operation +"#"+ Global_Variable.Device_number;
            }
        }
        else {
             msgToServer = "@" + Global_Variable.Room_number +"#@" + 'l'+ Global_Variable.Device_channel + Global_Variable.Operation +"#"+ Global_Variable.Device_number;
        }

        try {
            // Both limits are 4000 ms: the read timeout bounds the wait for the reply, and the
            // connect timeout bounds reaching the host.
            socket.setSoTimeout(4000);
            socket.connect(new InetSocketAddress(ipaddr, port),4000);
            dataOutputStream = new DataOutputStream(socket.getOutputStream());
            dataInputStream = new DataInputStream(socket.getInputStream());

            // writeUTF sends a two-byte length followed by modified UTF-8, and readUTF expects the
            // reply in the same framing. A reply in any other framing fails as an IOException and
            // counts as a failure.
            dataOutputStream.writeUTF(msgToServer);
            response = dataInputStream.readUTF();
            task_done++;
        }
        catch (SocketTimeoutException e) {

            // SocketTimeoutException is a subclass of IOException, so it must be caught before it;
            // it covers both connect and read timeouts.
            response = "SocketTimeoutException: " + e.toString();
            task_fail++;
        }
        catch (UnknownHostException e) {
            // Raised when the address cannot be resolved; it is also an IOException subclass and
            // is likewise counted as a failure.
            e.printStackTrace();
            task_fail++;
            response = "UnknownHostException: " + e.toString();
        }
        catch (IOException e) {
            e.printStackTrace();
            task_fail++;
            response = "IOException: " + e.toString();
        }
        finally {
            // The finally block runs on success and on every failure, closing the socket and
            // streams before operation_status is cleared.
            try {
                socket.close();
            }
            catch (IOException e) {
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
            // Clearing the flag here releases any poll loop waiting on this command, whatever the
            // outcome.
            Global_Variable.operation_status=0;
        }
    }


    //For Progress Bar

    public void showProgress() {
        Progress_Dialog_Fragment dialog = Progress_Dialog_Fragment.getInstance();
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, without throwing.
        getFragmentManager().beginTransaction().add(dialog,PROGRESS_DIALOG).commitAllowingStateLoss();
    }
    public void dismissProgress() {
        // A detached fragment has no manager to search, so the method returns before touching it.
        if(!isAdded())return;

        fm = getFragmentManager();

        if(fm == null) return;

        Progress_Dialog_Fragment dialog = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);

        if (dialog != null) {
            getFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
        }
    }
    // For Delay
    public void delay(int time) {
        // An interruption is printed and swallowed, so the pause can end early and the caller
        // carries on as if it had finished.
        try	{Thread.sleep(time);}
        catch(InterruptedException e) {e.printStackTrace();}
    }



    //On Click Listener
    View.OnClickListener scene1OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resets every frame, highlights this one and records the scene number before starting
            // the task. THREAD_POOL_EXECUTOR lets tasks from several taps run at the same time,
            // all writing the same Global_Variable fields and static counters.
            defoult_background();
            frameLayout1.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Scene_mode=1;
            MyClientTask myClientTask=new MyClientTask();
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    /**
     * The remaining eight listeners repeat the scene 1 steps with their own frame and scene
     * number.
     */
    View.OnClickListener scene2OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout2.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Scene_mode=2;
            MyClientTask myClientTask=new MyClientTask();
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener scene3OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout3.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Scene_mode=3;
            MyClientTask myClientTask=new MyClientTask();
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener scene4OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout4.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Scene_mode=4;
            MyClientTask myClientTask=new MyClientTask();
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener scene5OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout5.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Scene_mode=5;
            MyClientTask myClientTask=new MyClientTask();
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener scene6OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout6.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Scene_mode=6;
            MyClientTask myClientTask=new MyClientTask();
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener scene7OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout7.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Scene_mode=7;
            MyClientTask myClientTask=new MyClientTask();
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener scene8OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout8.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Scene_mode=8;
            MyClientTask myClientTask=new MyClientTask();
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    View.OnClickListener scene9OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout9.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Scene_mode=9;
            MyClientTask myClientTask=new MyClientTask();
            myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    /**
     * Puts all nine frames back to the unpressed shape; each click calls it before highlighting
     * its own frame, so only one frame looks pressed.
     */
    public void defoult_background() {
        frameLayout1.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout2.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout3.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout4.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout5.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout6.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout7.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout8.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout9.setBackgroundResource(R.drawable.button_shape_1);
    }


    /**
     * Maps ten device numbers to wifi indexes 1 to 10; for example "41" gives 4. Any other number
     * leaves the previous index in place, and a null Device_number throws NullPointerException,
     * since this runs at the start of every send.
     */
    public void wifi_device_number()
    {
        if(Global_Variable.Device_number.equals("12"))
        {
            Global_Variable.wifi_device_number=1;
        }
        if(Global_Variable.Device_number.equals("42"))
        {
            Global_Variable.wifi_device_number=2;
        }
        if(Global_Variable.Device_number.equals("11"))
        {
            Global_Variable.wifi_device_number=3;
        }
        if(Global_Variable.Device_number.equals("41"))
        {
            Global_Variable.wifi_device_number=4;
        }
        if(Global_Variable.Device_number.equals("14"))
        {
            Global_Variable.wifi_device_number=5;
        }
        if(Global_Variable.Device_number.equals("16"))
        {
            Global_Variable.wifi_device_number=6;
        }
        if(Global_Variable.Device_number.equals("18"))
        {
            Global_Variable.wifi_device_number=7;
        }
        if(Global_Variable.Device_number.equals("20"))
        {
            Global_Variable.wifi_device_number=8;
        }
        if(Global_Variable.Device_number.equals("27"))
        {
            Global_Variable.wifi_device_number=9;
        }
        if(Global_Variable.Device_number.equals("28"))
        {
            Global_Variable.wifi_device_number=10;
        }
    }
}
