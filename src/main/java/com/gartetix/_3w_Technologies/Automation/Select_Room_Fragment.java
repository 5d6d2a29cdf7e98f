/*
 * Builds the room picker screen, which has fifteen fixed room slots. Each slot is a button, a
 * caption and a surrounding frame. When the view is created, a database helper fills in the slots
 * in three passes: first each room's stored picture, then which slots are shown, and then the room
 * names as captions. Tapping a slot highlights its frame and stores a one-character room code in
 * the static Global_Variable.Room_number before opening the next activity. Rooms 1 to 14 open
 * Operation and room 15 opens Scenario. The click handlers and the background reset depend on the
 * frame fields that onCreateView assigns, so they work only after the view exists.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The annotation tells lint to check this class against the Honeycomb API level, the level where
 * the platform android.app.Fragment classes used here first appear.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Select_Room_Fragment extends Fragment {

    /**
     * Frames around the room buttons, indexed like the buttons. Their background switches between
     * the normal and pressed shapes, and each becomes visible together with its button and
     * caption.
     */
    FrameLayout frameLayout1, frameLayout2, frameLayout3, frameLayout4, frameLayout5;
    FrameLayout frameLayout6, frameLayout7, frameLayout8, frameLayout9, frameLayout10;
    FrameLayout frameLayout11, frameLayout12,frameLayout13,frameLayout14,frameLayout15;
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5;
    ImageButton selectroom1, selectroom2, selectroom3, selectroom4, selectroom5;
    ImageButton selectroom6, selectroom7, selectroom8, selectroom9, selectroom10;
    ImageButton selectroom11, selectroom12, selectroom13, selectroom14, selectroom15;
    ImageButton settings;
    /**
     * Room captions, filled from the name table in onCreateView. Default_Text is the fallback
     * message, shown when no room is marked visible.
     */
    TextView Textviewroom1,Textviewroom2,Textviewroom3,Textviewroom4,Textviewroom5;
    TextView Textviewroom6,Textviewroom7,Textviewroom8,Textviewroom9,Textviewroom10;
    TextView Textviewroom11,Textviewroom12,Textviewroom13,Textviewroom14,Textviewroom15,Default_Text;


    /**
     * Database helper, created again on each onCreateView. It supplies picture lookup, visibility
     * rows and room names.
     */
    DatabaseCreation myDb;
    /**
     * Scratch fields written by the picture loop. After the loop they hold whatever the last room
     * with a stored picture left in them, not data for any particular slot.
     */
    int room_number;
    String Name;
    byte[] image;
    /**
     * Initialised once per fragment object, and every onCreateView appends to it. If the view is
     * created again for the same fragment, the same rooms are added a second time.
     */
    ArrayList<Room_Image> imageArry = new ArrayList<Room_Image>();
    Bitmap theImage;

    FragmentManager fm;
    Fragment fr;
    int imageId;
    FragmentTransaction fragmentTransaction;

    /**
     * Copied from the application object each time the view is created, so later changes there
     * show up only after the view is rebuilt.
     */
    String ipaddr;
    int port;

    /**
     * Runs in a fixed order: look up every view, attach the click handlers, set pictures, show
     * visible slots, then set captions. Each pass only reads the database and only changes views,
     * so the passes do not depend on one another's results.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // attachToRoot is false because, for fragments, the framework adds the returned view to
        // the container itself. Passing true here would add it twice.
        View view= inflater.inflate(R.layout.select_room_fragment, container, false);

        // getActivity() is non-null at this point because onCreateView is only called while the
        // fragment is attached to an activity.
        myDb = new DatabaseCreation(getActivity());

        selectroom1 = (ImageButton) view.findViewById(R.id.room1);
        selectroom2 = (ImageButton) view.findViewById(R.id.room2);
        selectroom3 = (ImageButton) view.findViewById(R.id.room3);
        selectroom4 = (ImageButton) view.findViewById(R.id.room4);
        selectroom5 = (ImageButton) view.findViewById(R.id.room5);
        selectroom6 = (ImageButton) view.findViewById(R.id.room6);
        selectroom7 = (ImageButton) view.findViewById(R.id.room7);
        selectroom8 = (ImageButton) view.findViewById(R.id.room8);
        selectroom9 = (ImageButton) view.findViewById(R.id.room9);
        selectroom10 = (ImageButton) view.findViewById(R.id.room10);
        selectroom11 = (ImageButton) view.findViewById(R.id.room11);
        selectroom12 = (ImageButton) view.findViewById(R.id.room12);
        selectroom13 = (ImageButton) view.findViewById(R.id.room13);
        selectroom14 = (ImageButton) view.findViewById(R.id.room14);
        selectroom15 = (ImageButton) view.findViewById(R.id.room15);
        frameLayout1 = (FrameLayout) view.findViewById(R.id.frameLayout1);
        frameLayout2 = (FrameLayout) view.findViewById(R.id.frameLayout2);
        frameLayout3 = (FrameLayout) view.findViewById(R.id.frameLayout3);
        frameLayout4 = (FrameLayout) view.findViewById(R.id.frameLayout4);
        frameLayout5 = (FrameLayout) view.findViewById(R.id.frameLayout5);
        frameLayout6 = (FrameLayout) view.findViewById(R.id.frameLayout6);
        frameLayout7 = (FrameLayout) view.findViewById(R.id.frameLayout7);
        frameLayout8 = (FrameLayout) view.findViewById(R.id.frameLayout8);
        frameLayout9 = (FrameLayout) view.findViewById(R.id.frameLayout9);
        frameLayout10 = (FrameLayout) view.findViewById(R.id.frameLayout10);
        frameLayout11 = (FrameLayout) view.findViewById(R.id.frameLayout11);
        frameLayout12 = (FrameLayout) view.findViewById(R.id.frameLayout12);
        frameLayout13 = (FrameLayout) view.findViewById(R.id.frameLayout13);
        frameLayout14 = (FrameLayout) view.findViewById(R.id.frameLayout14);
        frameLayout15 = (FrameLayout) view.findViewById(R.id.frameLayout15);
        linearLayout1 = (LinearLayout) view.findViewById(R.id.linearLayout1);
        linearLayout2 = (LinearLayout) view.findViewById(R.id.linearLayout2);
        linearLayout3 = (LinearLayout) view.findViewById(R.id.linearLayout3);
        linearLayout4 = (LinearLayout) view.findViewById(R.id.linearLayout4);
        linearLayout5 = (LinearLayout) view.findViewById(R.id.linearLayout5);

        //Accessing global variable for retrieving IP address.
        Getting_IP PT = (Getting_IP) getActivity().getApplicationContext();
        // The cast above succeeds only if the app's Application class is Getting_IP or a subclass
        // of it. Any other application class throws ClassCastException before any room data is
        // loaded.
        ipaddr = PT.getIP();
        port = PT.getPort_number();

        // The listener fields are instance initialisers, so they are built when the fragment
        // object is constructed and are already non-null here. The frames they use are assigned
        // above.
        selectroom1.setOnClickListener(selectroom1OnClickListener);
        selectroom2.setOnClickListener(selectroom2OnClickListener);
        selectroom3.setOnClickListener(selectroom3OnClickListener);
        selectroom4.setOnClickListener(selectroom4OnClickListener);
        selectroom5.setOnClickListener(selectroom5OnClickListener);
        selectroom6.setOnClickListener(selectroom6OnClickListener);
        selectroom7.setOnClickListener(selectroom7OnClickListener);
        selectroom8.setOnClickListener(selectroom8OnClickListener);
        selectroom9.setOnClickListener(selectroom9OnClickListener);
        selectroom10.setOnClickListener(selectroom10OnClickListener);
        selectroom11.setOnClickListener(selectroom11OnClickListener);
        selectroom12.setOnClickListener(selectroom12OnClickListener);
        selectroom13.setOnClickListener(selectroom13OnClickListener);
        selectroom14.setOnClickListener(selectroom14OnClickListener);
        selectroom15.setOnClickListener(selectroom15OnClickListener);



        Textviewroom1 = (TextView)view.findViewById(R.id.textviewroom1);
        Textviewroom2 = (TextView)view.findViewById(R.id.textviewroom2);
        Textviewroom3 = (TextView)view.findViewById(R.id.textviewroom3);
        Textviewroom4 = (TextView)view.findViewById(R.id.textviewroom4);
        Textviewroom5 = (TextView)view.findViewById(R.id.textviewroom5);
        Textviewroom6 = (TextView)view.findViewById(R.id.textviewroom6);
        Textviewroom7 = (TextView)view.findViewById(R.id.textviewroom7);
        Textviewroom8 = (TextView)view.findViewById(R.id.textviewroom8);
        Textviewroom9 = (TextView)view.findViewById(R.id.textviewroom9);
        Textviewroom10 = (TextView)view.findViewById(R.id.textviewroom10);
        Textviewroom11 = (TextView)view.findViewById(R.id.textviewroom11);
        Textviewroom12 = (TextView)view.findViewById(R.id.textviewroom12);
        Textviewroom13 = (TextView)view.findViewById(R.id.textviewroom13);
        Textviewroom14 = (TextView)view.findViewById(R.id.textviewroom14);
        Textviewroom15 = (TextView)view.findViewById(R.id.textviewroom15);
        Default_Text = (TextView)view.findViewById(R.id.default_text);


        // Rooms are numbered 1 to 15 inclusive, matching the fifteen buttons. The loop index is
        // copied into the room_number field, which the lookups below read.
        for (int i = 1; i <=15 ; i++)
        {
            room_number=i;
            // Only a result of exactly 1 goes on to load a picture. Any other value leaves that
            // button with the image given by the layout.
            int value = myDb.exist_check1(room_number);

            if(value == 1)
            {

                // getContact can return null, which is checked below. A room that passes the
                // existence check but has no record still keeps its layout image.
                Room_Image cn = myDb.getContact(room_number);

        /*Used for Retrieving the image from database */

                if (cn != null)
                {
                    // Arrays.toString writes every byte of the stored picture into the debug log,
                    // so the size of this log line grows with the image size.
                    String log = "ID:" + cn.getID() + " Name: " + cn.getName() + " ,Room_Image: " +  Arrays.toString(cn.getImage());

                    Log.d("Result: ", log);

                    imageArry.add(cn);
                    image = cn.getImage();
                    imageId = cn.getID();
                    Name = cn.getName();
                    // A record with no image bytes is still added to imageArry and still updates
                    // the scratch fields, but it leaves the button image unchanged.
                    if (image != null)
                    {
                        ByteArrayInputStream imageStream = new ByteArrayInputStream(image);
                        // BitmapFactory.decodeStream returns null when the bytes are not a
                        // decodable image, and that null is then passed to the button unchanged.
                        theImage = BitmapFactory.decodeStream(imageStream);


                        // These ifs are independent rather than else-if. Because room_number is
                        // always between 1 and 15 here, exactly one of them matches. For example,
                        // room 7 reaches only selectroom7.
                        if(room_number == 1)
                        {
                            selectroom1.setImageBitmap(theImage);
                        }
                        if(room_number == 2)
                        {
                            selectroom2.setImageBitmap(theImage);
                        }
                        if(room_number == 3)
                        {
                            selectroom3.setImageBitmap(theImage);
                        }
                        if(room_number == 4)
                        {
                            selectroom4.setImageBitmap(theImage);
                        }
                        if(room_number == 5)
                        {
                            selectroom5.setImageBitmap(theImage);
                        }
                        if(room_number == 6)
                        {
                            selectroom6.setImageBitmap(theImage);
                        }
                        if(room_number == 7)
                        {
                            selectroom7.setImageBitmap(theImage);
                        }
                        if(room_number == 8)
                        {
                            selectroom8.setImageBitmap(theImage);
                        }
                        if(room_number == 9)
                        {
                            selectroom9.setImageBitmap(theImage);
                        }
                        if(room_number == 10)
                        {
                            selectroom10.setImageBitmap(theImage);
                        }
                        if(room_number == 11)
                        {
                            selectroom11.setImageBitmap(theImage);
                        }
                        if(room_number == 12)
                        {
                            selectroom12.setImageBitmap(theImage);
                        }
                        if(room_number == 13)
                        {
                            selectroom13.setImageBitmap(theImage);
                        }
                        if(room_number == 14)
                        {
                            selectroom14.setImageBitmap(theImage);
                        }
                        if(room_number == 15)
                        {
                            selectroom15.setImageBitmap(theImage);
                        }



                    }
                }
            }
        }

        // Counts the rows marked visible. It decides whether the fallback text appears once the
        // cursor is used up.
        int Count=0;
        Cursor val = myDb.get_room_visibility();
        val.getCount();
        // A fresh cursor starts before its first row, so moveToNext both moves to a row and ends
        // the loop when there are no rows left. An empty result skips the loop and leaves Count at
        // 0.
        while(val.moveToNext())
        {
            // Column 0 holds the room number and column 1 holds the visibility flag. A flag of 2
            // means show the slot.
            int btn_value = val.getInt(1);
            int room = val.getInt(0);
            // The count covers rows whose room is outside 1 to 15, and duplicate rows are counted
            // each time. For example, rows (3,2), (3,2) and (20,2) give Count 3 but show only slot
            // 3.
            if(btn_value==2)
            {
                Count++;
            }

            // This code only ever sets views to VISIBLE, never hides them. Slots without a row
            // flagged 2 keep whatever visibility the layout declares.
            if(btn_value==2 && room ==1)
            {
                selectroom1.setVisibility(View.VISIBLE);
                Textviewroom1.setVisibility(View.VISIBLE);
                frameLayout1.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==2)
            {
                selectroom2.setVisibility(View.VISIBLE);
                Textviewroom2.setVisibility(View.VISIBLE);
                frameLayout2.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==3)
            {
                selectroom3.setVisibility(View.VISIBLE);
                Textviewroom3.setVisibility(View.VISIBLE);
                frameLayout3.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==4)
            {
                selectroom4.setVisibility(View.VISIBLE);
                Textviewroom4.setVisibility(View.VISIBLE);
                frameLayout4.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==5)
            {
                selectroom5.setVisibility(View.VISIBLE);
                Textviewroom5.setVisibility(View.VISIBLE);
                frameLayout5.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==6)
            {
                selectroom6.setVisibility(View.VISIBLE);
                Textviewroom6.setVisibility(View.VISIBLE);
                frameLayout6.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==7)
            {
                selectroom7.setVisibility(View.VISIBLE);
                Textviewroom7.setVisibility(View.VISIBLE);
                frameLayout7.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==8)
            {
                selectroom8.setVisibility(View.VISIBLE);
                Textviewroom8.setVisibility(View.VISIBLE);
                frameLayout8.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==9)
            {
                selectroom9.setVisibility(View.VISIBLE);
                Textviewroom9.setVisibility(View.VISIBLE);
                frameLayout9.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==10)
            {
                selectroom10.setVisibility(View.VISIBLE);
                Textviewroom10.setVisibility(View.VISIBLE);
                frameLayout10.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==11)
            {
                selectroom11.setVisibility(View.VISIBLE);
                Textviewroom11.setVisibility(View.VISIBLE);
                frameLayout11.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==12)
            {
                selectroom12.setVisibility(View.VISIBLE);
                Textviewroom12.setVisibility(View.VISIBLE);
                frameLayout12.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==13)
            {
                selectroom13.setVisibility(View.VISIBLE);
                Textviewroom13.setVisibility(View.VISIBLE);
                frameLayout13.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==14)
            {
                selectroom14.setVisibility(View.VISIBLE);
                Textviewroom14.setVisibility(View.VISIBLE);
                frameLayout14.setVisibility(View.VISIBLE);
            }
            if(btn_value==2 && room ==15)
            {
                selectroom15.setVisibility(View.VISIBLE);
                Textviewroom15.setVisibility(View.VISIBLE);
                frameLayout15.setVisibility(View.VISIBLE);
            }

        }
        // The fallback text appears only when no row had flag 2. A single flagged row for any room
        // number, even one with no slot, keeps it hidden.
        if(Count==0)
        {
            Default_Text.setVisibility(View.VISIBLE);
        }

        /* Used for displaying Room names fetched from database.*/

        Cursor res =  myDb.getData();
        // With no name rows there is nothing to caption, so the view is returned with the layout's
        // default caption texts.
        if(res.getCount() == 0)
        {
            return view;
        }


        while (res.moveToNext())
        {
            // Column 0 is the room number and column 1 is its name. Numbers outside 1 to 15 are
            // ignored. If a room appears in more than one row, the last row wins because each
            // match overwrites the caption.
            int value = res.getInt(0);
            if(value ==1)
            {
                Textviewroom1.setText(res.getString(1));
            }
            if(value ==2)
            {
                Textviewroom2.setText(res.getString(1));
            }
            if(value ==3)
            {
                Textviewroom3.setText(res.getString(1));
            }
            if(value ==4)
            {
                Textviewroom4.setText(res.getString(1));
            }
            if(value ==5)
            {
                Textviewroom5.setText(res.getString(1));
            }
            if(value ==6)
            {
                Textviewroom6.setText(res.getString(1));
            }
            if(value ==7)
            {
                Textviewroom7.setText(res.getString(1));
            }
            if(value ==8)
            {
                Textviewroom8.setText(res.getString(1));
            }
            if(value ==9)
            {
                Textviewroom9.setText(res.getString(1));
            }
            if(value ==10)
            {
                Textviewroom10.setText(res.getString(1));
            }
            if(value ==11)
            {
                Textviewroom11.setText(res.getString(1));
            }
            if(value == 12)
            {
                Textviewroom12.setText(res.getString(1));
            }
            if(value == 13)
            {
                Textviewroom13.setText(res.getString(1));
            }
            if(value == 14)
            {
                Textviewroom14.setText(res.getString(1));
            }
            if(value == 15)
            {
                Textviewroom15.setText(res.getString(1));
            }
        }


        // Returned to the framework, which attaches it to the container passed in.
        return view;
    }



    /* BUTTONS OF SELECT ROOM FRAGMENT CODING IS AS FOLLOWS*/
    View.OnClickListener selectroom1OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The reset comes before the highlight so that only the tapped frame shows the pressed
            // shape. Doing these in the other order would clear the new highlight straight away.
            defoult_background();
            frameLayout1.setBackgroundResource(R.drawable.button_shape_1_press);
            // The room code is a single char. Rooms 1 to 9 use the digits '1' to '9', and the
            // later rooms switch to letters. The static field is written before startActivity, so
            // it already holds this code when the new activity is created.
            Global_Variable.Room_number = '1';
            // Rooms 1 to 14 all open Operation. The only difference between them is the code left
            // in Room_number.
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };

    View.OnClickListener selectroom2OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout2.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Room_number = '2';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };

    View.OnClickListener selectroom3OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout3.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Room_number = '3';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };

    View.OnClickListener selectroom4OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout4.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Room_number = '4';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };

    View.OnClickListener selectroom5OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout5.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Room_number = '5';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };

    View.OnClickListener selectroom6OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout6.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Room_number = '6';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };
    View.OnClickListener selectroom7OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout7.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Room_number = '7';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };

    View.OnClickListener selectroom8OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout8.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Room_number = '8';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };
    View.OnClickListener selectroom9OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout9.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Room_number = '9';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };
    View.OnClickListener selectroom10OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout10.setBackgroundResource(R.drawable.button_shape_1_press);
            // Room 10 is the first room that needs a letter. Rooms 10 to 14 map in order to 'A' to
            // 'E', so a single char can still hold the code.
            Global_Variable.Room_number = 'A';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };
    View.OnClickListener selectroom11OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout11.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Room_number = 'B';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };
    View.OnClickListener selectroom12OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout12.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Room_number = 'C';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };
    View.OnClickListener selectroom13OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout13.setBackgroundResource(R.drawable.button_shape_1_press);
            Global_Variable.Room_number = 'D';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };
    View.OnClickListener selectroom14OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout14.setBackgroundResource(R.drawable.button_shape_1_press);
            // Room 14 gets 'E', the last letter in the run from 'A' that started at room 10.
            Global_Variable.Room_number = 'E';
            Intent intent = new Intent(getActivity(), Operation.class);
            startActivity(intent);
        }
    };
    View.OnClickListener selectroom15OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            defoult_background();
            frameLayout15.setBackgroundResource(R.drawable.button_shape_1_press);
            // Room 15 breaks the sequence: it stores 'H' instead of the next letter, and opens
            // Scenario instead of Operation.
            Global_Variable.Room_number = 'H';
            Intent intent = new Intent(getActivity(), Scenario.class);
            startActivity(intent);
        }
    };

    
    
//This function is used for resetting every room frame to the default background


    public void defoult_background()
    {
        // All fifteen frame fields must already be assigned by onCreateView. If this is called
        // before the view exists, the first call throws NullPointerException. Each click handler
        // calls this first, so at most one frame shows the pressed shape at a time.
        frameLayout1.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout2.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout3.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout4.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout5.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout6.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout7.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout8.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout9.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout10.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout11.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout12.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout13.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout14.setBackgroundResource(R.drawable.button_shape_1);
        frameLayout15.setBackgroundResource(R.drawable.button_shape_1);
    }
}
