/*
 * Lists the devices of the current scenario room as radio buttons and, when one is picked, swaps
 * in that device's scenario setup screen. onCreateView reads the room's row from
 * DatabaseCreation.get_device_mode, keeps each device's value and mode in fields, and shows only
 * the buttons whose stored value is 2. The radio listener installed by initview writes a device
 * number and name into Global_Variable and then calls getfragment. getfragment reads those
 * globals, plus the modes stored earlier, to choose the setup fragment, so it relies on
 * onCreateView having loaded the mode fields first.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Scenario_Edit_Device_Select extends Fragment {
    RadioGroup rg_select_device;
    /**
     * One button per device slot; onCreateView only ever enables them and makes them visible, and
     * initview maps each one's id to a device number and name.
     */
    RadioButton light,light2,fan,fan2,ac,geyser,tv,music,curtain1,curtain2,curtain3,socket;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    Fragment fr;
    /**
     * Captured once when the fragment object is created, so later changes to
     * Global_Variable.Scenario_Room_number do not change room_id here; getfragment reads the
     * global directly instead of this field.
     */
    char room_number = Global_Variable.Scenario_Room_number;
    char type;
    /**
     * Filled from the cursor in onCreateView and read later by getfragment. They all start at 0,
     * so an empty cursor leaves every mode at 0, and no setup screen can then be chosen for
     * lights, fans or the TV.
     */
    int light1_value,light1_mode,light2_value,light2_mode,fan1_value,fan1_mode,fan2_value,fan2_mode,ac_value,geyser_value,tv_value,tv_mode,music_value,curtain1_value,curtain2_value,curtain3_value,socket_value,room_id;
    DatabaseCreation myDb;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.scenario_edit_device_select,container,false);
        myDb=new DatabaseCreation(getActivity());
        rg_select_device=view.findViewById(R.id.rg_select_device);
        light=view.findViewById(R.id.light);
        light2=view.findViewById(R.id.light2);
        fan=view.findViewById(R.id.fan);
        fan2=view.findViewById(R.id.fan2);
        ac=view.findViewById(R.id.ac);
        geyser=view.findViewById(R.id.geyser);
        tv=view.findViewById(R.id.tv);
        music=view.findViewById(R.id.music);
        curtain1=view.findViewById(R.id.curtain1);
        curtain2=view.findViewById(R.id.curtain2);
        curtain3=view.findViewById(R.id.curtain3);
        socket=view.findViewById(R.id.socket);
        // Character.getNumericValue turns the room character into its digit or letter value, for
        // example '3' gives 3 and 'B' gives 11. This matches the '1' to '9' and 'A' to 'F' room
        // characters that getfragment accepts.
        room_id=Character.getNumericValue(room_number);
        // Clears any views already held by the container, so the newly inflated view is not shown
        // next to leftovers from an earlier screen.
        if(container!=null){
            container.removeAllViews();
        }
        Cursor result = myDb.get_device_mode(room_id);
        result.getCount();
        // Each row overwrites the fields. With several rows, the last row's values are the ones
        // getfragment sees, while buttons enabled by earlier rows stay enabled.
        while (result.moveToNext()){
            // Columns are read by fixed position, and columns 0, 10, 12, 16, 18, 20 and 22 are
            // skipped. The column order returned by get_device_mode must therefore stay aligned
            // with these indexes.
            light1_value=result.getInt(1);
            light1_mode=result.getInt(2);
            light2_value=result.getInt(3);
            light2_mode=result.getInt(4);
            fan1_value=result.getInt(5);
            fan1_mode=result.getInt(6);
            fan2_value=result.getInt(7);
            fan2_mode=result.getInt(8);
            ac_value=result.getInt(9);
            geyser_value=result.getInt(11);
            tv_value=result.getInt(13);
            tv_mode=result.getInt(14);
            music_value=result.getInt(15);
            curtain1_value=result.getInt(17);
            curtain2_value=result.getInt(19);
            curtain3_value=result.getInt(21);
            socket_value=result.getInt(23);
            // Lights and fans need value 2 and also mode 1 or 2, because getfragment has a setup
            // screen only for those two modes. Buttons are never turned off here, so when a
            // condition fails the button keeps the state set by the layout.
            if(light1_value==2 && (light1_mode==1 || light1_mode==2)){
                light.setEnabled(true);
                light.setVisibility(View.VISIBLE);
            }
            if(light2_value==2 && (light2_mode==1 || light2_mode==2)){
                light2.setEnabled(true);
                light2.setVisibility(View.VISIBLE);
            }
            if(fan1_value==2 && (fan1_mode==1 || fan1_mode==2)){
                fan.setEnabled(true);
                fan.setVisibility(View.VISIBLE);
            }
            if(fan2_value==2 && (fan2_mode==1 || fan2_mode==2)){
                fan2.setEnabled(true);
                fan2.setVisibility(View.VISIBLE);
            }
            // From here on, devices are shown on value 2 alone. The TV does not check tv_mode at
            // this point, even though getfragment later picks its screen by that mode.
            if(ac_value==2){
                ac.setEnabled(true);
                ac.setVisibility(View.VISIBLE);
            }
            if(geyser_value==2){
                geyser.setEnabled(true);
                geyser.setVisibility(View.VISIBLE);
            }
            if(tv_value==2){
                tv.setEnabled(true);
                tv.setVisibility(View.VISIBLE);
            }
            if(music_value==2){
                music.setEnabled(true);
                music.setVisibility(View.VISIBLE);
            }
            if(curtain1_value==2){
                curtain1.setEnabled(true);
                curtain1.setVisibility(View.VISIBLE);
            }
            if(curtain2_value==2){
                curtain2.setEnabled(true);
                curtain2.setVisibility(View.VISIBLE);
            }
            if(curtain3_value==2){
                curtain3.setEnabled(true);
                curtain3.setVisibility(View.VISIBLE);
            }
            if(socket_value==2){
                socket.setEnabled(true);
                socket.setVisibility(View.VISIBLE);
            }
        }
        // The listener is attached after the rows are read, so any selection it passes to
        // getfragment works with the loaded mode fields.
        initview();
        return view;
    }

    /**
     * Installs the selection handler. Each choice writes Scenario_Device_number and
     * Scenario_Device_name into the shared Global_Variable before calling getfragment, and those
     * values remain set after the switch.
     */
    private void initview() {
        rg_select_device.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The two lights share the name 'l' and the two fans share 'f'. They are told
                // apart by device number, 12 for the first and 42 for the second, and getfragment
                // matches on that name and number pair.
                if(checkedId==R.id.light){
                    type='l';
                    Global_Variable.Scenario_Device_number=12;
                    Global_Variable.Scenario_Device_name='l';
                    getfragment();
                }
                else if(checkedId==R.id.light2){
                    // Writes 'm' to the local type field only.
                    // Global_Variable.Scenario_Device_name stays 'l', so this choice does not
                    // collide with music's 'm' in getfragment.
                    type='m';
                    Global_Variable.Scenario_Device_number=42;
                    Global_Variable.Scenario_Device_name='l';
                    getfragment();
                }
                else if(checkedId==R.id.fan){
                    type='f';
                    Global_Variable.Scenario_Device_number=12;
                    Global_Variable.Scenario_Device_name='f';
                    getfragment();

                }
                else if(checkedId==R.id.fan2){
                    type='h';
                    Global_Variable.Scenario_Device_number=42;
                    Global_Variable.Scenario_Device_name='f';
                    getfragment();
                }
                else if(checkedId==R.id.ac){
                    // The AC, geyser, TV and music branches set no type. getfragment matches these
                    // devices on name alone, so their numbers 14, 16, 18 and 19 are not checked
                    // there.
                    Global_Variable.Scenario_Device_number=14;
                    Global_Variable.Scenario_Device_name='a';
                    getfragment();
                }
                else if(checkedId==R.id.geyser) {
                    Global_Variable.Scenario_Device_number = 16;
                    Global_Variable.Scenario_Device_name = 'g';
                    getfragment();
                }
                else if(checkedId==R.id.tv) {
                    Global_Variable.Scenario_Device_number = 18;
                    Global_Variable.Scenario_Device_name = 't';
                    getfragment();
                }
                else if(checkedId==R.id.music) {
                    Global_Variable.Scenario_Device_number = 19;
                    Global_Variable.Scenario_Device_name = 'm';
                    getfragment();
                }
                else if(checkedId==R.id.curtain1) {
                    // The three curtains all use name 'c' and differ only by number, 27, 28 or 29.
                    // getfragment matches those numbers exactly, so the numbers here and there
                    // must change together.
                    Global_Variable.Scenario_Device_number = 27;
                    Global_Variable.Scenario_Device_name = 'c';
                    getfragment();
                }
                else if(checkedId==R.id.curtain2) {
                    Global_Variable.Scenario_Device_number = 28;
                    Global_Variable.Scenario_Device_name = 'c';
                    getfragment();
                }
                else if(checkedId==R.id.curtain3) {
                    Global_Variable.Scenario_Device_number = 29;
                    Global_Variable.Scenario_Device_name = 'c';
                    getfragment();
                }
                else if(checkedId==R.id.socket) {
                    // The socket is the one single device whose number is also checked by
                    // getfragment, which requires both 's' and 20.
                    Global_Variable.Scenario_Device_number = 20;
                    Global_Variable.Scenario_Device_name = 's';
                    getfragment();
                }
            }
        });
    }

    /**
     * Chooses the setup fragment from the device name and number in Global_Variable and the mode
     * fields loaded by onCreateView. It then replaces the contents of
     * Scenario_setup_fragment_container with that fragment, using a fade in and fade out. When no
     * branch matches, nothing is committed and the current screen stays.
     */
    public void getfragment() {
        // Only room characters '1' to '9' and 'A' to 'F' pass this check. Any other value, such as
        // '0' or a lowercase letter, makes every selection do nothing.
        if(Global_Variable.Scenario_Room_number=='1' || Global_Variable.Scenario_Room_number=='2' || Global_Variable.Scenario_Room_number=='3'|| Global_Variable.Scenario_Room_number=='4'|| Global_Variable.Scenario_Room_number=='5' || Global_Variable.Scenario_Room_number=='6' || Global_Variable.Scenario_Room_number=='7'|| Global_Variable.Scenario_Room_number=='8' || Global_Variable.Scenario_Room_number=='9' || Global_Variable.Scenario_Room_number=='A'|| Global_Variable.Scenario_Room_number=='B'|| Global_Variable.Scenario_Room_number=='C' || Global_Variable.Scenario_Room_number=='D' || Global_Variable.Scenario_Room_number=='E' || Global_Variable.Scenario_Room_number=='F'){
            if(Global_Variable.Scenario_Device_name=='l' && Global_Variable.Scenario_Device_number==12){
                // Mode 1 and mode 2 lead to different light setup screens. Any other mode,
                // including the 0 left by an empty cursor, commits no transaction, so the radio
                // button stays checked with no screen change.
                if(light1_mode==1) {
                    fr = new Scenario_LightMode1_Setup();
                    fm = getFragmentManager();
                    fragmentTransaction = fm.beginTransaction();
                    // commit schedules the replacement on the fragment manager rather than running
                    // it at once. The fade animators come from the Android framework resources.
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                    fragmentTransaction.commit();
                }
                else if(light1_mode==2){
                    fr = new Scenario_LightMode2_Setup();
                    fm = getFragmentManager();
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                    fragmentTransaction.commit();
                }
            }
            else if(Global_Variable.Scenario_Device_name=='l' && Global_Variable.Scenario_Device_number==42) {
                // The second light uses light2_mode but the same two setup screens as the first
                // light.
                if(light2_mode==1) {
                    fr = new Scenario_LightMode1_Setup();
                    fm = getFragmentManager();
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                    fragmentTransaction.commit();
                }
                else if(light2_mode==2){
                    fr = new Scenario_LightMode2_Setup();
                    fm = getFragmentManager();
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                    fragmentTransaction.commit();
                }
            }
            else if(Global_Variable.Scenario_Device_name=='f' && Global_Variable.Scenario_Device_number==12) {
                // The fans mirror the light branches, choosing the fan mode 1 or mode 2 screen
                // from fan1_mode or fan2_mode.
                if(fan1_mode==1) {
                    fr = new Scenario_FanMode1_Setup();
                    fm = getFragmentManager();
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                    fragmentTransaction.commit();
                }
                else if(fan1_mode==2){
                    fr = new Scenario_FanMode2_Setup();
                    fm = getFragmentManager();
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                    fragmentTransaction.commit();
                }
            }
            else if(Global_Variable.Scenario_Device_name=='f' && Global_Variable.Scenario_Device_number==42) {
                if(fan2_mode==1) {
                    fr = new Scenario_FanMode1_Setup();
                    fm = getFragmentManager();
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                    fragmentTransaction.commit();
                }
                else if(fan2_mode==2){
                    fr = new Scenario_FanMode2_Setup();
                    fm = getFragmentManager();
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                    fragmentTransaction.commit();
                }
            }
            else if(Global_Variable.Scenario_Device_name=='a'){
                fr =new Scenario_Ac_Setup();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                fragmentTransaction.commit();
            }
            else if(Global_Variable.Scenario_Device_name=='g'){
                fr = new Scenario_Geyser_Setup();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                fragmentTransaction.commit();
            }
            else if(Global_Variable.Scenario_Device_name=='t'){
                // The TV is the only device whose screen class is chosen first and then committed
                // through one shared transaction below, based on tv_mode being 1 or 2.
                if(tv_mode==1){
                    fr = new Scenario_Tv_mode1_Setup();
                }
                else if(tv_mode==2){
                    fr = new Scenario_Tv_mode2_Setup();
                }
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                fragmentTransaction.commit();
            }
            else if(Global_Variable.Scenario_Device_name=='m') {
                fr = new Scenario_Music_Setup();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                fragmentTransaction.commit();
            }
            else if(Global_Variable.Scenario_Device_name=='c'&& Global_Variable.Scenario_Device_number==27) {
                fr = new Scenario_Curtain1_Setup();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                fragmentTransaction.commit();
            }
            else if(Global_Variable.Scenario_Device_name=='c'&& Global_Variable.Scenario_Device_number==28) {
                fr = new Scenario_Curtain2_Setup();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                fragmentTransaction.commit();
            }
            else if(Global_Variable.Scenario_Device_name=='c'&& Global_Variable.Scenario_Device_number==29) {
                fr = new Scenario_Curtain3_Setup();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                fragmentTransaction.commit();
            }
            else if(Global_Variable.Scenario_Device_name=='s' && Global_Variable.Scenario_Device_number==20) {
                fr = new Scenario_Socket_Setup();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                fragmentTransaction.commit();
            }
        }
    }
}
