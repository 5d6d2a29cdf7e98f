/*
 * Builds a screen of fifteen room slots, each with an image button, a name label and an edit
 * button, plus one checkbox per slot (fourteen btn checkboxes and scenario_checkbox for slot 15)
 * that shows or hides that slot. onCreateView binds every widget and then fills the screen from
 * three DatabaseCreation queries in turn: per-slot image records, stored visibility codes, and
 * slot names. Each checkbox listener shows or hides its slot at once and stores code 2 when
 * checked or 1 when unchecked, and onCreateView reads that code back to restore the ticks. Each
 * edit button stores its slot number through getVar, updatevar and insertvar and then replaces the
 * fragment in Select_Room_fragment_container with a new Select_Room_Update_Fragment, so the chosen
 * slot travels only through the database.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Widget fields are filled in onCreateView, while the listener fields further down are created
 * with the instance; the listeners only run on clicks, which can only happen once the view and
 * myDb exist.
 */
public class Select_Room_Edit_Fragment extends Fragment {
    /**
     * Name labels for slots 1 to 15; text comes from column 1 of getData, and each label is shown
     * or hidden together with the image button of the same slot.
     */
    TextView textviewroom1, textviewroom2, textviewroom3, textviewroom4, textviewroom5, textviewroom6, textviewroom7, textviewroom8, textviewroom9,
            textviewroom10, textviewroom11, textviewroom12, textviewroom13, textviewroom14, textviewroom15;
    /**
     * One edit button per slot, each wired to its own listener object that hardcodes the slot
     * number it records before opening the update fragment.
     */
    Button edit_room1, edit_room2, edit_room3, edit_room4, edit_room5, edit_room6, edit_room7, edit_room8, edit_room9,
            edit_room10, edit_room11, edit_room12, edit_room13, edit_room14, edit_room15;
    /**
     * Reassigned on every edit click to a fresh Select_Room_Update_Fragment, manager and
     * transaction; nothing is carried from one click to the next through these three fields.
     */
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    /**
     * Collects each Room_Image record the loading loop in onCreateView fetches, appended in
     * ascending slot order because the loop runs from 1 to 15.
     */
    ArrayList<Room_Image> imageArry = new ArrayList<Room_Image>();
    /**
     * Created in onCreateView with the hosting activity as context; every listener below calls it,
     * so it must be set before any listener can fire.
     */
    DatabaseCreation myDb;
    /**
     * Fourteen slot checkboxes plus scenario_checkbox, which controls slot 15 (imageroom15 and
     * textviewroom15) in the same way the others control slots 1 to 14.
     */
    CheckBox btn1_checkbox, btn2_checkbox, btn3_checkbox, btn4_checkbox, btn5_checkbox, btn6_checkbox, btn7_checkbox,
            btn8_checkbox, btn9_checkbox, btn10_checkbox, btn11_checkbox, btn12_checkbox, btn13_checkbox, btn14_checkbox, scenario_checkbox;
    /**
     * Image buttons for slots 1 to 15; they receive the decoded bitmap of their slot and are
     * toggled between VISIBLE and INVISIBLE with the matching label.
     */
    ImageButton imageroom1, imageroom2, imageroom3, imageroom4, imageroom5, imageroom6, imageroom7, imageroom8, imageroom9, imageroom10,
            imageroom11, imageroom12, imageroom13, imageroom14, imageroom15;
    /**
     * image, imageId and Name are overwritten for every record the loading loop finds, so
     * afterwards they hold the last slot that had a record; theImage is only overwritten when that
     * record's bytes are non-null.
     */
    byte[] image;
    int imageId;
    /**
     * Mirrors the loop counter of the loading loop so the slot can be passed to exist_check1 and
     * getContact and compared in the if chain.
     */
    int room_number;
    String Name;
    Bitmap theImage;
    /**
     * Scratch values set just before each visibility write in the checkbox listeners: roomvalue is
     * the slot (1 to 15) and visibility is 2 for checked or 1 for unchecked.
     */
    int roomvalue;
    int visibility;
    int room;
    /**
     * Inflates the layout, binds all widgets, wires the listeners, adjusts backgrounds on older
     * devices, then restores state in three passes: bitmaps per slot, visibility and ticks, and
     * finally names. The passes set different properties, so none overwrites another's work.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.select_room_edit_fragment, container, false);


        // The helper must exist before the listeners are set below, since every click handler goes
        // straight to myDb.
        myDb = new DatabaseCreation(getActivity());

        // findViewById returns null for any id the inflated layout lacks; the image buttons are
        // dereferenced later in the loading and visibility passes, so each id here must be present
        // in select_room_edit_fragment.
        imageroom1 = (ImageButton) view.findViewById(R.id.imageroom1);
        imageroom2 = (ImageButton) view.findViewById(R.id.imageroom2);
        imageroom3 = (ImageButton) view.findViewById(R.id.imageroom3);
        imageroom4 = (ImageButton) view.findViewById(R.id.imageroom4);
        imageroom5 = (ImageButton) view.findViewById(R.id.imageroom5);
        imageroom6 = (ImageButton) view.findViewById(R.id.imageroom6);
        imageroom7 = (ImageButton) view.findViewById(R.id.imageroom7);
        imageroom8 = (ImageButton) view.findViewById(R.id.imageroom8);
        imageroom9 = (ImageButton) view.findViewById(R.id.imageroom9);
        imageroom10 = (ImageButton) view.findViewById(R.id.imageroom10);
        imageroom11 = (ImageButton) view.findViewById(R.id.imageroom11);
        imageroom12 = (ImageButton) view.findViewById(R.id.imageroom12);
        imageroom13 = (ImageButton) view.findViewById(R.id.imageroom13);
        imageroom14 = (ImageButton) view.findViewById(R.id.imageroom14);
        imageroom15 = (ImageButton) view.findViewById(R.id.imageroom15);

        // The edit buttons receive listeners unconditionally a few lines down, so a missing id
        // here would make onCreateView throw.
        edit_room1 = (Button) view.findViewById(R.id.edit_room1);
        edit_room2 = (Button) view.findViewById(R.id.edit_room2);
        edit_room3 = (Button) view.findViewById(R.id.edit_room3);
        edit_room4 = (Button) view.findViewById(R.id.edit_room4);
        edit_room5 = (Button) view.findViewById(R.id.edit_room5);
        edit_room6 = (Button) view.findViewById(R.id.edit_room6);
        edit_room7 = (Button) view.findViewById(R.id.edit_room7);
        edit_room8 = (Button) view.findViewById(R.id.edit_room8);
        edit_room9 = (Button) view.findViewById(R.id.edit_room9);
        edit_room10 = (Button) view.findViewById(R.id.edit_room10);
        edit_room11 = (Button) view.findViewById(R.id.edit_room11);
        edit_room12 = (Button) view.findViewById(R.id.edit_room12);
        edit_room13 = (Button) view.findViewById(R.id.edit_room13);
        edit_room14 = (Button) view.findViewById(R.id.edit_room14);
        edit_room15 = (Button) view.findViewById(R.id.edit_room15);
        // Checkbox ids follow the field names except slot 15, whose checkbox is looked up as
        // scene_checkbox and stored in scenario_checkbox.
        btn1_checkbox = (CheckBox) view.findViewById(R.id.btn1_checkbox);
        btn2_checkbox = (CheckBox) view.findViewById(R.id.btn2_checkbox);
        btn3_checkbox = (CheckBox) view.findViewById(R.id.btn3_checkbox);
        btn4_checkbox = (CheckBox) view.findViewById(R.id.btn4_checkbox);
        btn5_checkbox = (CheckBox) view.findViewById(R.id.btn5_checkbox);
        btn6_checkbox = (CheckBox) view.findViewById(R.id.btn6_checkbox);
        btn7_checkbox = (CheckBox) view.findViewById(R.id.btn7_checkbox);
        btn8_checkbox = (CheckBox) view.findViewById(R.id.btn8_checkbox);
        btn9_checkbox = (CheckBox) view.findViewById(R.id.btn9_checkbox);
        btn10_checkbox = (CheckBox) view.findViewById(R.id.btn10_checkbox);
        btn11_checkbox = (CheckBox) view.findViewById(R.id.btn11_checkbox);
        btn12_checkbox = (CheckBox) view.findViewById(R.id.btn12_checkbox);
        btn13_checkbox = (CheckBox) view.findViewById(R.id.btn13_checkbox);
        btn14_checkbox = (CheckBox) view.findViewById(R.id.btn14_checkbox);
        scenario_checkbox =(CheckBox) view.findViewById(R.id.scene_checkbox);

        // Label ids use the capitalised TextViewRoom form, unlike the lower-case ids of the
        // buttons.
        textviewroom1 = (TextView) view.findViewById(R.id.TextViewRoom1);
        textviewroom2 = (TextView) view.findViewById(R.id.TextViewRoom2);
        textviewroom3 = (TextView) view.findViewById(R.id.TextViewRoom3);
        textviewroom4 = (TextView) view.findViewById(R.id.TextViewRoom4);
        textviewroom5 = (TextView) view.findViewById(R.id.TextViewRoom5);
        textviewroom6 = (TextView) view.findViewById(R.id.TextViewRoom6);
        textviewroom7 = (TextView) view.findViewById(R.id.TextViewRoom7);
        textviewroom8 = (TextView) view.findViewById(R.id.TextViewRoom8);
        textviewroom9 = (TextView) view.findViewById(R.id.TextViewRoom9);
        textviewroom10 = (TextView) view.findViewById(R.id.TextViewRoom10);
        textviewroom11 = (TextView) view.findViewById(R.id.TextViewRoom11);
        textviewroom12 = (TextView) view.findViewById(R.id.TextViewRoom12);
        textviewroom13 = (TextView) view.findViewById(R.id.TextViewRoom13);
        textviewroom14 = (TextView) view.findViewById(R.id.TextViewRoom14);
        textviewroom15=(TextView)view.findViewById(R.id.TextViewRoom15);

        // Each edit button gets its own listener object, and the slot it records is fixed inside
        // that object, so edit_room7 always stores 7.
        edit_room1.setOnClickListener(edit_room1OnClickListener);
        edit_room2.setOnClickListener(edit_room2OnClickListener);
        edit_room3.setOnClickListener(edit_room3OnClickListener);
        edit_room4.setOnClickListener(edit_room4OnClickListener);
        edit_room5.setOnClickListener(edit_room5OnClickListener);
        edit_room6.setOnClickListener(edit_room6OnClickListener);
        edit_room7.setOnClickListener(edit_room7OnClickListener);
        edit_room8.setOnClickListener(edit_room8OnClickListener);
        edit_room9.setOnClickListener(edit_room9OnClickListener);
        edit_room10.setOnClickListener(edit_room10OnClickListener);
        edit_room11.setOnClickListener(edit_room11OnClickListener);
        edit_room12.setOnClickListener(edit_room12OnClickListener);
        edit_room13.setOnClickListener(edit_room13OnClickListener);
        edit_room14.setOnClickListener(edit_room14OnClickListener);
        edit_room15.setOnClickListener(edit_room15OnClickListener);


        // These are click listeners, not change listeners, so they fire only on a user tap; the
        // setChecked calls in the visibility pass below restore the ticks without writing anything
        // back to the database.
        btn1_checkbox.setOnClickListener(btn1_checkboxOnClickListener);
        btn2_checkbox.setOnClickListener(btn2_checkboxOnClickListener);
        btn3_checkbox.setOnClickListener(btn3_checkboxOnClickListener);
        btn4_checkbox.setOnClickListener(btn4_checkboxOnClickListener);
        btn5_checkbox.setOnClickListener(btn5_checkboxOnClickListener);
        btn6_checkbox.setOnClickListener(btn6_checkboxOnClickListener);
        btn7_checkbox.setOnClickListener(btn7_checkboxOnClickListener);
        btn8_checkbox.setOnClickListener(btn8_checkboxOnClickListener);
        btn9_checkbox.setOnClickListener(btn9_checkboxOnClickListener);
        btn10_checkbox.setOnClickListener(btn10_checkboxOnClickListener);
        btn11_checkbox.setOnClickListener(btn11_checkboxOnClickListener);
        btn12_checkbox.setOnClickListener(btn12_checkboxOnClickListener);
        btn13_checkbox.setOnClickListener(btn13_checkboxOnClickListener);
        btn14_checkbox.setOnClickListener(btn14_checkboxOnClickListener);
        scenario_checkbox.setOnClickListener(scenario_checkboxOnClickListener);

        // The frames are local because they are only needed for the background tweak just below
        // and are not touched after onCreateView returns.
        FrameLayout room1_frm = (FrameLayout) view.findViewById(R.id.room1_frm);
        FrameLayout room2_frm = (FrameLayout) view.findViewById(R.id.room2_frm);
        FrameLayout room3_frm = (FrameLayout) view.findViewById(R.id.room3_frm);
        FrameLayout room4_frm = (FrameLayout) view.findViewById(R.id.room4_frm);
        FrameLayout room5_frm = (FrameLayout) view.findViewById(R.id.room5_frm);
        FrameLayout room6_frm = (FrameLayout) view.findViewById(R.id.room6_frm);
        FrameLayout room7_frm = (FrameLayout) view.findViewById(R.id.room7_frm);
        FrameLayout room8_frm = (FrameLayout) view.findViewById(R.id.room8_frm);
        FrameLayout room9_frm = (FrameLayout) view.findViewById(R.id.room9_frm);
        FrameLayout room10_frm = (FrameLayout) view.findViewById(R.id.room10_frm);
        FrameLayout room11_frm = (FrameLayout) view.findViewById(R.id.room11_frm);
        FrameLayout room12_frm = (FrameLayout) view.findViewById(R.id.room12_frm);
        FrameLayout room13_frm = (FrameLayout) view.findViewById(R.id.room13_frm);
        FrameLayout room14_frm = (FrameLayout) view.findViewById(R.id.room14_frm);
        FrameLayout seen_frm= (FrameLayout) view.findViewById(R.id.seen_frm);

        // KITKAT is API level 19, so only devices at level 19 or lower take this branch; newer
        // devices keep whatever backgrounds the layout defines for these frames.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            room1_frm.setBackgroundResource(R.drawable.button_shape_1);
            room2_frm.setBackgroundResource(R.drawable.button_shape_1);
            room3_frm.setBackgroundResource(R.drawable.button_shape_1);
            room4_frm.setBackgroundResource(R.drawable.button_shape_1);
            room5_frm.setBackgroundResource(R.drawable.button_shape_1);
            room6_frm.setBackgroundResource(R.drawable.button_shape_1);
            room7_frm.setBackgroundResource(R.drawable.button_shape_1);
            room8_frm.setBackgroundResource(R.drawable.button_shape_1);
            room9_frm.setBackgroundResource(R.drawable.button_shape_1);
            room10_frm.setBackgroundResource(R.drawable.button_shape_1);
            room11_frm.setBackgroundResource(R.drawable.button_shape_1);
            room12_frm.setBackgroundResource(R.drawable.button_shape_1);
            room13_frm.setBackgroundResource(R.drawable.button_shape_1);
            room14_frm.setBackgroundResource(R.drawable.button_shape_1);
            // Color.argb takes alpha first, so alpha 153 of 255 gives a background about 60
            // percent opaque behind the slot 15 frame.
            seen_frm.setBackgroundColor(Color.argb(153, 153, 255, 0));
        }

        // Walks slots 1 to 15 inclusive; for example, at i = 3 the code asks exist_check1(3), and
        // only a return of exactly 1 leads to a getContact(3) lookup.
        for (int i = 1; i <= 15; i++) {
            room_number = i;
            // Any return other than 1 skips the slot, leaving its image button with whatever
            // drawable the layout inflated it with.
            int value = myDb.exist_check1(room_number);
            if (value == 1) {
                // getContact can hand back null, so the null check guards every use of the record
                // below.
                Room_Image cn = myDb.getContact(room_number);
                if (cn != null) {
                    // Writes each record's ID, name and full byte array, rendered by
                    // Arrays.toString, to the debug log under the tag "Result: ".
                    String log = "ID:" + cn.getID() + " Name: " + cn.getName() + " ,Room_Image: " +
                            Arrays.toString(cn.getImage());
                    Log.d("Result: ", log);
                    (imageArry).add(cn);
                    // These fields are overwritten on every found record, so after the loop they
                    // describe the last slot that had a record, not any particular one.
                    image = cn.getImage();
                    imageId = cn.getID();
                    Name = cn.getName();
                    // A null byte array skips decoding and leaves the slot's image unchanged;
                    // otherwise the bytes are wrapped in a stream for BitmapFactory, which returns
                    // null when it cannot decode them.
                    if (image != null) {
                        ByteArrayInputStream imageStream = new ByteArrayInputStream(image);
                        theImage = BitmapFactory.decodeStream(imageStream);
                        // Exactly one of these fifteen tests matches because room_number runs from
                        // 1 to 15; for room_number 9 only imageroom9 receives the bitmap.
                        if (room_number == 1) {
                            imageroom1.setImageBitmap(theImage);
                        }
                        if (room_number == 2) {
                            imageroom2.setImageBitmap(theImage);
                        }
                        if (room_number == 3) {
                            imageroom3.setImageBitmap(theImage);
                        }
                        if (room_number == 4) {
                            imageroom4.setImageBitmap(theImage);
                        }
                        if (room_number == 5) {
                            imageroom5.setImageBitmap(theImage);
                        }
                        if (room_number == 6) {
                            imageroom6.setImageBitmap(theImage);
                        }
                        if (room_number == 7) {
                            imageroom7.setImageBitmap(theImage);
                        }
                        if (room_number == 8) {
                            imageroom8.setImageBitmap(theImage);
                        }
                        if (room_number == 9) {
                            imageroom9.setImageBitmap(theImage);
                        }
                        if (room_number == 10) {
                            imageroom10.setImageBitmap(theImage);
                        }
                        if (room_number == 11) {
                            imageroom11.setImageBitmap(theImage);
                        }
                        if (room_number == 12) {
                            imageroom12.setImageBitmap(theImage);
                        }
                        if (room_number == 13) {
                            imageroom13.setImageBitmap(theImage);
                        }
                        if (room_number == 14) {
                            imageroom14.setImageBitmap(theImage);
                        }
                        if (room_number == 15) {
                            imageroom15.setImageBitmap(theImage);
                        }
                    }
                }
            }
        }
        // Each row pairs a slot number in column 0 with a visibility code in column 1, the same
        // two values the checkbox listeners pass to insert_room_visibility and
        // update_room_visibility.
        Cursor val = myDb.get_room_visibility();
        val.getCount();
        // moveToNext starts before the first row and returns false once rows run out, so an empty
        // cursor leaves every slot as inflated.
        while (val.moveToNext()) {
            // The local room declared here shadows the field of the same name for the rest of this
            // loop body.
            int btn_value = val.getInt(1);
            int room=val.getInt(0);
            // Only code 2 changes anything: a row (4, 2) makes imageroom4 and textviewroom4
            // visible and ticks btn4_checkbox, while a row with code 1 leaves those views as
            // inflated. Nothing in this pass hides a view, so if one slot has rows with both
            // codes, the code-2 row wins.
            if (btn_value == 2 && room==1) {
                imageroom1.setVisibility(View.VISIBLE);
                btn1_checkbox.setChecked(true);
                textviewroom1.setVisibility(View.VISIBLE);
            }
            if (btn_value == 2 && room==2){
                imageroom2.setVisibility(View.VISIBLE);
                textviewroom2.setVisibility(View.VISIBLE);
                btn2_checkbox.setChecked(true);
            }
            if (btn_value == 2 && room==3){
                imageroom3.setVisibility(View.VISIBLE);
                textviewroom3.setVisibility(View.VISIBLE);
                btn3_checkbox.setChecked(true);
            }
            if (btn_value == 2 && room==4){
                imageroom4.setVisibility(View.VISIBLE);
                textviewroom4.setVisibility(View.VISIBLE);
                btn4_checkbox.setChecked(true);
            }
            if (btn_value == 2 && room==5){
                imageroom5.setVisibility(View.VISIBLE);
                textviewroom5.setVisibility(View.VISIBLE);
                btn5_checkbox.setChecked(true);
            }
            if (btn_value == 2 && room==6){
                imageroom6.setVisibility(View.VISIBLE);
                textviewroom6.setVisibility(View.VISIBLE);
                btn6_checkbox.setChecked(true);
            }
            if (btn_value == 2 && room==7){
                imageroom7.setVisibility(View.VISIBLE);
                textviewroom7.setVisibility(View.VISIBLE);
                btn7_checkbox.setChecked(true);
            }
            if (btn_value == 2 && room==8){
                imageroom8.setVisibility(View.VISIBLE);
                textviewroom8.setVisibility(View.VISIBLE);
                btn8_checkbox.setChecked(true);
            }
            if (btn_value == 2 && room==9){
                imageroom9.setVisibility(View.VISIBLE);
                textviewroom9.setVisibility(View.VISIBLE);
                btn9_checkbox.setChecked(true);
            }
            if (btn_value == 2 && room==10){
                imageroom10.setVisibility(View.VISIBLE);
                textviewroom10.setVisibility(View.VISIBLE);
                btn10_checkbox.setChecked(true);
            }
            if (btn_value == 2 && room==11){
                imageroom11.setVisibility(View.VISIBLE);
                textviewroom11.setVisibility(View.VISIBLE);
                btn11_checkbox.setChecked(true);
            }
            if (btn_value == 2 && room==12){
                imageroom12.setVisibility(View.VISIBLE);
                textviewroom12.setVisibility(View.VISIBLE);
                btn12_checkbox.setChecked(true);
            }
            if (btn_value == 2 && room==13){
                imageroom13.setVisibility(View.VISIBLE);
                textviewroom13.setVisibility(View.VISIBLE);
                btn13_checkbox.setChecked(true);
            }
            if (btn_value == 2 && room==14){
                imageroom14.setVisibility(View.VISIBLE);
                textviewroom14.setVisibility(View.VISIBLE);
                btn14_checkbox.setChecked(true);
            }
           // Slot 15 follows the same rule but ticks scenario_checkbox instead of a numbered
           // checkbox.
           if (btn_value ==2 && room==15){
               imageroom15.setVisibility(View.VISIBLE);
               textviewroom15.setVisibility(View.VISIBLE);
               scenario_checkbox.setChecked(true);
           }
        }

        // Each row carries a slot number in column 0 and a name in column 1.
        Cursor res = myDb.getData();
        // Returning early here only skips the label pass; images, visibility and ticks were
        // already applied above.
        if (res.getCount() == 0) {
            return view;
        }
        while (res.moveToNext()) {
            // For a row (6, "Kitchen") only the slot 6 test matches and textviewroom6 shows that
            // text; slots outside 1 to 15 match nothing, and if a slot appears twice the later
            // row's text stays.
            int value = res.getInt(0);
            if (value == 1) {
                textviewroom1.setText(res.getString(1));
            }
            if (value == 2) {
                textviewroom2.setText(res.getString(1));
            }
            if (value == 3) {
                textviewroom3.setText(res.getString(1));
            }
            if (value == 4) {
                textviewroom4.setText(res.getString(1));
            }
            if (value == 5) {
                textviewroom5.setText(res.getString(1));
            }
            if (value == 6) {
                textviewroom6.setText(res.getString(1));
            }
            if (value == 7) {
                textviewroom7.setText(res.getString(1));
            }
            if (value == 8) {
                textviewroom8.setText(res.getString(1));
            }
            if (value == 9) {
                textviewroom9.setText(res.getString(1));
            }
            if (value == 10) {
                textviewroom10.setText(res.getString(1));
            }
            if (value == 11) {
                textviewroom11.setText(res.getString(1));
            }
            if (value == 12) {
                textviewroom12.setText(res.getString(1));
            }
            if (value == 13) {
                textviewroom13.setText(res.getString(1));
            }
            if (value == 14) {
                textviewroom14.setText(res.getString(1));
            }
            if (value == 15) {
                textviewroom15.setText(res.getString(1));
            }
        }
        // The same inflated view is returned on both paths, whether or not any names were found.
        return view;
    }


    /**
     * Records slot 1 and opens the update screen. If getVar returns any rows, updatevar(0, 1) is
     * called, otherwise insertvar(0, 1); then a new Select_Room_Update_Fragment replaces the
     * current fragment in Select_Room_fragment_container. No arguments are set on that fragment,
     * so the database write is how the slot reaches it.
     */
    View.OnClickListener edit_room1OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            // Only the row count decides between update and insert; no column of the cursor is
            // read.
            if(Var.getCount()!=0){
                myDb.updatevar(0,1);
            }
            else {
                myDb.insertvar(0,1);
            }
            // A fresh instance is built on each click, so no state from an earlier edit screen
            // carries over.
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            // Custom animations apply only to operations added after this call, so it must come
            // before replace for the fade to take effect.
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            // replace removes whatever fragment currently sits in Select_Room_fragment_container
            // and adds the new one there.
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            // commit schedules the transaction instead of running it at once; addToBackStack is
            // not called, so this change is not recorded on the fragment back stack.
            fragmentTransaction.commit();
        }

    };

    /**
     * Same flow as slot 1 with slot number 2: getVar's row count picks updatevar(0, 2) or
     * insertvar(0, 2), then the update fragment replaces the container's content.
     */
    View.OnClickListener edit_room2OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                // The cursor is moved to its first row in both branches here, but the branch taken
                // still depends only on getCount.
                Var.moveToFirst();
                myDb.updatevar(0,2);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,2);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * Records slot 3, for example updatevar(0, 3) when getVar already has a row, then fades in a
     * new Select_Room_Update_Fragment in the container.
     */
    View.OnClickListener edit_room3OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,3);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,3);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * Records slot 4 through the same update-or-insert choice on getVar's count, then swaps in the
     * update fragment with fade animations.
     */
    View.OnClickListener edit_room4OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,4);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,4);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * Records slot 5: with an empty getVar cursor it calls insertvar(0, 5), otherwise updatevar(0,
     * 5), before replacing the container's fragment.
     */
    View.OnClickListener edit_room5OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,5);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,5);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * Records slot 6 the same way and opens the update fragment; the database write finishes
     * before the transaction is committed.
     */
    View.OnClickListener edit_room6OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,6);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,6);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * Records slot 7, choosing updatevar or insertvar by whether getVar returns rows, then
     * replaces the container's fragment.
     */
    View.OnClickListener edit_room7OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,7);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,7);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * Records slot 8 via updatevar(0, 8) or insertvar(0, 8) and then fades in the update fragment
     * in Select_Room_fragment_container.
     */
    View.OnClickListener edit_room8OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,8);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,8);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * Records slot 9 with the same update-or-insert choice and container replacement as the other
     * edit buttons.
     */
    View.OnClickListener edit_room9OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,9);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,9);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * Records slot 10; the two-digit slot number is passed to updatevar or insertvar exactly like
     * the single-digit ones.
     */
    View.OnClickListener edit_room10OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,10);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,10);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * Records slot 11 and then replaces the container's content with a fresh update fragment.
     */
    View.OnClickListener edit_room11OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,11);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,11);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * Records slot 12 through getVar's row count and updatevar or insertvar, then commits the
     * fading fragment replacement.
     */
    View.OnClickListener edit_room12OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,12);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,12);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();

        }

    };

    /**
     * Records slot 13 the same way before opening the update fragment.
     */
    View.OnClickListener edit_room13OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,13);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,13);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * Records slot 14; its image, label and checkbox are btn14_checkbox's slot, the last of the
     * numbered checkboxes.
     */
    View.OnClickListener edit_room14OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,14);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,14);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * Records slot 15, the slot whose visibility is driven by scenario_checkbox, then opens the
     * update fragment like the others.
     */
    View.OnClickListener edit_room15OnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            Cursor Var=myDb.getVar();
            if(Var.getCount()!=0){
                Var.moveToFirst();
                myDb.updatevar(0,15);
            }
            else {
                Var.moveToFirst();
                myDb.insertvar(0,15);
            }
            fr = new Select_Room_Update_Fragment() ;

            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
            fragmentTransaction.commit();
        }

    };

    /**
     * A CheckBox toggles its checked state before its click listener runs, so isChecked already
     * reports the new state. Checking shows slot 1 and stores code 2; unchecking hides it and
     * stores code 1. Either way exist_check_value(1) decides whether to update the slot's row
     * (return 1) or insert a new one (any other return).
     */
    View.OnClickListener btn1_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn1_checkbox.isChecked()) {
                // The views change immediately, before the database write, so the screen reflects
                // the tap even though the write comes afterwards.
                imageroom1.setVisibility(View.VISIBLE);
                textviewroom1.setVisibility(View.VISIBLE);
               roomvalue=1;
                visibility=2;
                // For a first-ever tick on slot 1 the code expects a return other than 1 and calls
                // insert_room_visibility(1, 2); later taps take the update path.
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            } else {
                imageroom1.setVisibility(View.INVISIBLE);
                textviewroom1.setVisibility(View.INVISIBLE);
                roomvalue=1;
                // Code 1 is stored on uncheck; onCreateView only acts on code 2, so a slot stored
                // with 1 stays as the layout inflated it after the screen is rebuilt.
                visibility=1;
                int value= myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            }

        }
    };


    /**
     * Slot 2 toggle: checked shows imageroom2 and textviewroom2 and stores (2, 2); unchecked hides
     * them and stores (2, 1), updating or inserting by exist_check_value(2).
     */
    View.OnClickListener btn2_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn2_checkbox.isChecked()) {
                imageroom2.setVisibility(View.VISIBLE);
                textviewroom2.setVisibility(View.VISIBLE);
                roomvalue=2;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            } else {
                imageroom2.setVisibility(View.INVISIBLE);
                textviewroom2.setVisibility(View.INVISIBLE);
                roomvalue=2;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            }

        }
    };


    /**
     * Slot 3 toggle, storing (3, 2) or (3, 1); on the next onCreateView a stored (3, 2) re-ticks
     * btn3_checkbox and shows the slot.
     */
    View.OnClickListener btn3_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn3_checkbox.isChecked()) {
                imageroom3.setVisibility(View.VISIBLE);
                textviewroom3.setVisibility(View.VISIBLE);
                roomvalue=3;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            } else {
                imageroom3.setVisibility(View.INVISIBLE);
                textviewroom3.setVisibility(View.INVISIBLE);
                roomvalue=3;
                visibility=1;
                int value= myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            }

        }
    };



    /**
     * Slot 4 toggle with the same show-then-persist order: views change first, then
     * exist_check_value(4) picks update or insert.
     */
    View.OnClickListener btn4_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn4_checkbox.isChecked()) {
                imageroom4.setVisibility(View.VISIBLE);
                textviewroom4.setVisibility(View.VISIBLE);
                roomvalue=4;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            } else {
                imageroom4.setVisibility(View.INVISIBLE);
                textviewroom4.setVisibility(View.INVISIBLE);
                roomvalue=4;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            }

        }
    };



    /**
     * Slot 5 toggle; both branches run the same existence check, so repeated taps keep calling
     * update once a row exists for slot 5.
     */
    View.OnClickListener btn5_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn5_checkbox.isChecked()) {
                imageroom5.setVisibility(View.VISIBLE);
                textviewroom5.setVisibility(View.VISIBLE);
                roomvalue=5;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            } else {
                imageroom5.setVisibility(View.INVISIBLE);
                textviewroom5.setVisibility(View.INVISIBLE);
                roomvalue=5;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            }

        }
    };



    /**
     * Slot 6 toggle, writing visibility 2 when ticked and 1 when cleared through
     * update_room_visibility or insert_room_visibility.
     */
    View.OnClickListener btn6_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn6_checkbox.isChecked()) {
                imageroom6.setVisibility(View.VISIBLE);
                textviewroom6.setVisibility(View.VISIBLE);
                roomvalue=6;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            } else {
                imageroom6.setVisibility(View.INVISIBLE);
                textviewroom6.setVisibility(View.INVISIBLE);
                roomvalue=6;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            }

        }
    };


    /**
     * Slot 7 toggle; roomvalue and visibility are set before the check and the writes read them,
     * so they must be assigned first.
     */
    View.OnClickListener btn7_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn7_checkbox.isChecked()) {
                imageroom7.setVisibility(View.VISIBLE);
                textviewroom7.setVisibility(View.VISIBLE);
                roomvalue=7;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            } else {
                imageroom7.setVisibility(View.INVISIBLE);
                textviewroom7.setVisibility(View.INVISIBLE);
                roomvalue=7;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            }

        }
    };



    /**
     * Slot 8 toggle with the same rule: code 2 shows and is restored as a tick, code 1 hides and
     * is not acted on at load time.
     */
    View.OnClickListener btn8_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn8_checkbox.isChecked()) {
                imageroom8.setVisibility(View.VISIBLE);
                textviewroom8.setVisibility(View.VISIBLE);
                roomvalue=8;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            } else {
                imageroom8.setVisibility(View.INVISIBLE);
                textviewroom8.setVisibility(View.INVISIBLE);
                roomvalue=8;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            }

        }
    };


    /**
     * Slot 9 toggle, persisting (9, 2) or (9, 1) by updating an existing row or inserting one.
     */
    View.OnClickListener btn9_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn9_checkbox.isChecked()) {
                imageroom9.setVisibility(View.VISIBLE);
                textviewroom9.setVisibility(View.VISIBLE);
                roomvalue=9;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            } else {
                imageroom9.setVisibility(View.INVISIBLE);
                textviewroom9.setVisibility(View.INVISIBLE);
                roomvalue=9;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            }

        }
    };


    /**
     * Slot 10 toggle; the shared roomvalue and visibility fields are reused, so after this runs
     * they hold 10 and the code just written.
     */
    View.OnClickListener btn10_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn10_checkbox.isChecked()) {
                imageroom10.setVisibility(View.VISIBLE);
                textviewroom10.setVisibility(View.VISIBLE);
                roomvalue=10;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            } else {
                imageroom10.setVisibility(View.INVISIBLE);
                textviewroom10.setVisibility(View.INVISIBLE);
                roomvalue=10;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            }

        }
    };


    /**
     * Slot 11 toggle, showing or hiding imageroom11 and textviewroom11 and then persisting the
     * matching code.
     */
    View.OnClickListener btn11_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn11_checkbox.isChecked()) {
                imageroom11.setVisibility(View.VISIBLE);
                textviewroom11.setVisibility(View.VISIBLE);
                roomvalue=11;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            } else {
                imageroom11.setVisibility(View.INVISIBLE);
                textviewroom11.setVisibility(View.INVISIBLE);
                roomvalue=11;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            }

        }
    };


    /**
     * Slot 12 toggle with the same update-or-insert choice on exist_check_value(12).
     */
    View.OnClickListener btn12_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn12_checkbox.isChecked()) {
                imageroom12.setVisibility(View.VISIBLE);
                textviewroom12.setVisibility(View.VISIBLE);
                roomvalue=12;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            } else {
                imageroom12.setVisibility(View.INVISIBLE);
                textviewroom12.setVisibility(View.INVISIBLE);
                roomvalue=12;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            }

        }
    };


    /**
     * Slot 13 toggle; a stored code 2 is what makes onCreateView tick btn13_checkbox again.
     */
    View.OnClickListener btn13_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn13_checkbox.isChecked()) {
                imageroom13.setVisibility(View.VISIBLE);
                textviewroom13.setVisibility(View.VISIBLE);
                roomvalue=13;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            } else {
                imageroom13.setVisibility(View.INVISIBLE);
                textviewroom13.setVisibility(View.INVISIBLE);
                roomvalue=13;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }

            }

        }
    };


    /**
     * Slot 14 toggle, the last of the numbered checkboxes, storing (14, 2) when ticked and (14, 1)
     * when cleared.
     */
    View.OnClickListener btn14_checkboxOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (btn14_checkbox.isChecked()) {
                imageroom14.setVisibility(View.VISIBLE);
                textviewroom14.setVisibility(View.VISIBLE);
                roomvalue=14;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            } else {
                imageroom14.setVisibility(View.INVISIBLE);
                textviewroom14.setVisibility(View.INVISIBLE);
                roomvalue=14;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            }

        }
    };


    View.OnClickListener scenario_checkboxOnClickListener=new View.OnClickListener() {
        // Slot 15 toggle driven by scenario_checkbox: ticking shows imageroom15 and textviewroom15
        // and stores (15, 2), clearing hides them and stores (15, 1), with exist_check_value(15)
        // choosing update or insert as for the other slots.
        @Override
        public void onClick(View v) {
            if (scenario_checkbox.isChecked()){
                imageroom15.setVisibility(View.VISIBLE);
                textviewroom15.setVisibility(View.VISIBLE);
                roomvalue=15;
                visibility=2;
                int value = myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            }
            else {
                // Hiding uses INVISIBLE here too, so the slot 15 frame keeps its space in the
                // layout.
                imageroom15.setVisibility(View.INVISIBLE);
                textviewroom15.setVisibility(View.INVISIBLE);
                roomvalue=15;
                visibility=1;
                int value=myDb.exist_check_value(roomvalue);
                if (value==1){
                    myDb.update_room_visibility(roomvalue,visibility);
                }
                else  {
                    myDb.insert_room_visibility(roomvalue,visibility);
                }
            }
        }
    };
}
