/*
 * Shows one scene being edited: its stored picture, its name and the room chosen for it, with an
 * inner container that switches between a default panel, the room selector and the device
 * selector. Creating the view resets the room code to 'z', so device selection stays closed until
 * Scenario_Edit_Room_Select stores a room and calls Roomname. Roomname then copies the name from
 * Scenario.myBundle into the label. The scene number comes from Global_Variable.Scene_mode, read
 * when the object is built, and it selects both the picture and the name row. Tapping the picture
 * replaces the outer container's fragment with Scenario_Image_Name_Update.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class Scenario_Edit_Step_2 extends Fragment {
    Button ok;
    Button room_name;
    Button device_name;
    Button cancel;
    ImageButton scene_image;
    TextView textview_roomname;
    TextView textview_scenename;

    FragmentTransaction fragmentTransaction;
    FragmentManager fm;
    Fragment fr;

    Bitmap theImage;
    byte[] image;
    String Name;
    int imageId;
    DatabaseCreation myDb;
    /**
     * Gains one entry each time onCreateView finds a stored image. The list belongs to this
     * instance and is not cleared between view creations.
     */
    ArrayList<Scene_Image> sceneImageArry1 = new ArrayList<Scene_Image>();

    /**
     * Copied once at construction, so a later change to Global_Variable.Scene_mode does not reach
     * an instance already built.
     */
    int scene_mode = Global_Variable.Scene_mode;

    public Scenario_Edit_Step_2(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View scrollView1 = inflater.inflate(R.layout.scenario_edit_step_2, container, false);

        myDb = new DatabaseCreation(getActivity());
        // Resetting here means a room code left from before this view was created cannot open
        // device selection.
        Global_Variable.Scenario_Room_number = 'z';

        textview_roomname = (TextView) scrollView1.findViewById(R.id.room_name);
        textview_scenename = (TextView) scrollView1.findViewById(R.id.scene_name);
        room_name = (Button) scrollView1.findViewById(R.id.select_room);
        device_name = (Button) scrollView1.findViewById(R.id.select_device);
        scene_image = (ImageButton) scrollView1.findViewById(R.id.scene_image);

        room_name.setOnClickListener(select_roomOnClickListener);
        device_name.setOnClickListener(select_deviceOnClickListener);
        scene_image.setOnClickListener(scene_imageOnClickListener);

        // The default panel fills the inner setup container until the room or device button
        // replaces it.
        fr = new Scenario_Setup_Default_Fragment();
        fm = getFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
        fragmentTransaction.commit();

        FrameLayout background = (FrameLayout) scrollView1.findViewById(R.id.Scenario_setup_fragment_container);

        // On API level 19 and below, the inner container gets its background drawable from code.
        if(Build.VERSION.SDK_INT <= 19) {
            background.setBackgroundResource(R.drawable.button_shape_1);
        }

        // The image is loaded only when exist_scene_image reports exactly 1 for this scene and
        // getImage returns non-null.
        if(myDb.exist_scene_image(scene_mode) ==1 ) {
            Scene_Image Img = myDb.getImage(scene_mode);
            if(Img!=null){
                // Writing data to log
                String log = "ID:" + Img.getID() + " Name: " + Img.getName() + " ,Scene_Image: " + Arrays.toString(Img.getImage());

                Log.d("Result: ", log);

                sceneImageArry1.add(Img);
                image = Img.getImage();
                imageId = Img.getID();
                Name = Img.getName();

                // BitmapFactory.decodeStream yields null for bytes it cannot decode, in which case
                // the button's image is cleared.
                if(image!=null &&true){
                    ByteArrayInputStream imageStream = new ByteArrayInputStream(image);
                    theImage = BitmapFactory.decodeStream(imageStream);
                    scene_image.setImageBitmap(theImage);

                }
            }
        }
        // Column 0 is the scene number and column 1 its name. With scene_mode 4, only a row (4,
        // name) sets the label, and scene numbers above 9 never match.
        Cursor res = myDb.getName();

        if(res.getCount() == 0){

            return scrollView1;
        }
        while (res.moveToNext()) {

            int value = res.getInt(0);
            if(scene_mode ==1 && value ==1)
            {
                textview_scenename.setText(res.getString(1));
            }

            if(scene_mode ==2 && value ==2)
            {
                textview_scenename.setText(res.getString(1));
            }
            if(scene_mode ==3 && value ==3)
            {
                textview_scenename.setText(res.getString(1));
            }
            if(scene_mode ==4 && value ==4)
            {
                textview_scenename.setText(res.getString(1));
            }
            if(scene_mode ==5 && value ==5)
            {
                textview_scenename.setText(res.getString(1));
            }
            if(scene_mode ==6 && value ==6)
            {
                textview_scenename.setText(res.getString(1));
            }
            if(scene_mode ==7 && value ==7)
            {
                textview_scenename.setText(res.getString(1));
            }
            if(scene_mode ==8 && value ==8)
            {
                textview_scenename.setText(res.getString(1));
            }
            if(scene_mode ==9 && value ==9)
            {
                textview_scenename.setText(res.getString(1));
            }

        }

        getscene_num();

        return scrollView1;
    }
    /**
     * Called from the room selector's listener after it writes "Room_name". The label must already
     * exist, so this works only after onCreateView has run.
     */
    public void Roomname(){
        String myValue = Scenario.myBundle.getString("Room_name");

        textview_roomname.setText(myValue);
    }
    public void getscene_num(){

    }


    /**
     * Opens the room selector in the inner container, replacing whatever panel is there.
     */
    View.OnClickListener select_roomOnClickListener
            = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {

            fr = new Scenario_Edit_Room_Select();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
            fragmentTransaction.commit();

        }
    };

    View.OnClickListener select_deviceOnClickListener
            = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {

            // 'z' means no room has been selected yet
            if(Global_Variable.Scenario_Room_number!='z'){
                // Reached only once a room code is stored, which the room selector does on any
                // check.
                fr = new Scenario_Edit_Device_Select();
                fm = getFragmentManager();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
                fragmentTransaction.commit();
            }

        }
    };

    View.OnClickListener scene_imageOnClickListener
            = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {

            // Replaces the outer container, the one Scenario_Edit_Room_Select searches for this
            // fragment, so the whole edit screen gives way to the image and name editor.
            fr = new Scenario_Image_Name_Update();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Scenario_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };
}
