/*
 * Presents up to fourteen rooms as radio buttons and records which one the user picks while a
 * scenario is being edited. When its view is created, it makes visible each button whose room row
 * in the visibility query carries the flag 2, then labels buttons with room names from the getData
 * query. Checking a button stores a one-character room code in
 * Global_Variable.Scenario_Room_number and looks up that room's name. It then publishes the name
 * through Global_Variable and Scenario.myBundle and asks the Scenario_Edit_Step_2 fragment in
 * R.id.Scenario_fragment_container to redraw its room label. Step_2 opens this selector in its
 * inner setup container and opens device selection only once the room code is something other than
 * 'z'.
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

/**
 * Each instance is created by Scenario_Edit_Step_2 when its room button is clicked, and it
 * replaces whatever occupied the setup container. The selection it produces is kept in
 * Global_Variable and Scenario.myBundle rather than in this object.
 */
public class Scenario_Edit_Room_Select extends Fragment {
    /**
     * Opened afresh in every onCreateView. It supplies both the visibility query and the room-name
     * query, and the listener queries it again on each check change.
     */
    DatabaseCreation myDb;
    /**
     * Its checked id selects the branch in initview. Its children are addressed by position when
     * names are applied, so the child order in the layout decides which button gets which name.
     */
    RadioGroup rg_select_room;

    /**
     * These references are used only to switch buttons to visible; labels are written through
     * rg_select_room.getChildAt instead.
     */
    RadioButton room1;
    RadioButton room2;
    RadioButton room3;
    RadioButton room4;
    RadioButton room5;
    RadioButton room6;
    RadioButton room7;
    RadioButton room8;
    RadioButton room9;
    RadioButton room10;
    RadioButton room11;
    RadioButton room12;
    RadioButton room13;
    RadioButton room14;

    FragmentTransaction fragmentTransaction;
    FragmentManager fm;
    Fragment fr;

    /**
     * Copied from the global once, when this object is constructed. Being a char, it does not
     * follow later changes to Global_Variable.Scenario_Room_number, which the listener writes
     * directly.
     */
    char room_number = Global_Variable.Scenario_Room_number;

    /**
     * Public no-argument constructor, which the framework needs in order to re-create the
     * fragment; all setup happens in onCreateView.
     */
    public Scenario_Edit_Room_Select(){


    }
    /**
     * Builds the view in a fixed order: find widgets, attach the listener, adjust visibility, then
     * apply names. The visibility pass runs before the empty-table check on names, so visibility
     * is applied even when no names are stored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflated with attachToRoot false because the framework adds the returned view to the
        // container itself.
        View scrollView1 = inflater.inflate(R.layout.scenario_edit_room_select, container, false);

        myDb = new DatabaseCreation(getActivity());

        // The group and the fourteen buttons below must all exist in this layout, because every
        // later step uses them without a null check.
        rg_select_room = (RadioGroup) scrollView1.findViewById(R.id.rg_select_room);

        room1 = (RadioButton) scrollView1.findViewById(R.id.room1);
        room2 = (RadioButton) scrollView1.findViewById(R.id.room2);
        room3 = (RadioButton) scrollView1.findViewById(R.id.room3);
        room4 = (RadioButton) scrollView1.findViewById(R.id.room4);
        room5 = (RadioButton) scrollView1.findViewById(R.id.room5);
        room6 = (RadioButton) scrollView1.findViewById(R.id.room6);
        room7 = (RadioButton) scrollView1.findViewById(R.id.room7);
        room8 = (RadioButton) scrollView1.findViewById(R.id.room8);
        room9 = (RadioButton) scrollView1.findViewById(R.id.room9);
        room10 = (RadioButton) scrollView1.findViewById(R.id.room10);
        room11 = (RadioButton) scrollView1.findViewById(R.id.room11);
        room12 = (RadioButton) scrollView1.findViewById(R.id.room12);
        room13 = (RadioButton) scrollView1.findViewById(R.id.room13);
        room14 = (RadioButton) scrollView1.findViewById(R.id.room14);

        // Installing the listener before the loops is harmless: the loops change only visibility
        // and text, which never check a button, so no selection fires during setup.
        initview();
        // Empties the host container of any views still in it before this fragment's view is
        // placed there.
        if (container != null) {
            container.removeAllViews();
        }

        // Show the rooms whose visibility flag is 2
        Cursor visibility = myDb.get_room_visibility();
        visibility.getCount();

        // Column 0 is the room number and column 1 its flag. For example, a row (5, 2) makes room5
        // visible, while (5, 1), or a room number outside 1 to 14, changes nothing.
        while(visibility.moveToNext()) {
            int btn_value = visibility.getInt(1);
            int room = visibility.getInt(0);

            // This pass only ever sets VISIBLE. A button whose room has no row with flag 2 keeps
            // the visibility the layout gave it, and a later row with another flag for the same
            // room cannot hide it again.
            if((btn_value ==2)&&(room ==1))
            {
                room1.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==2))
            {
                room2.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==3))
            {
                room3.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==4))
            {
                room4.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==5))
            {
                room5.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==6))
            {
                room6.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==7))
            {
                room7.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==8))
            {
                room8.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==9))
            {
                room9.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==10))
            {
                room10.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==11))
            {
                room11.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==12))
            {
                room12.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==13))
            {
                room13.setVisibility(View.VISIBLE);
            }
            if((btn_value ==2)&&(room ==14))
            {
                room14.setVisibility(View.VISIBLE);
            }

        }

        // Column 0 is the room number and column 1 the name to show on that room's button.
        Cursor res = myDb.getData();
        // With no name rows the buttons keep their layout text; visibility has already been
        // applied above.
        if(res.getCount() == 0){

            return scrollView1;
        }
        while (res.moveToNext()) {

            // The room number picks the child by position: value 3 with name "Kitchen" sets the
            // text of child index 2. Numbers outside 1 to 14 are ignored, and a later row for the
            // same number overwrites an earlier one.
            int value = res.getInt(0);

            if(value ==1)
            {
                ((RadioButton)rg_select_room.getChildAt(0)).setText(res.getString(1));
            }
            if(value ==2)
            {
                ((RadioButton)rg_select_room.getChildAt(1)).setText(res.getString(1));
            }
            if(value ==3)
            {
                ((RadioButton)rg_select_room.getChildAt(2)).setText(res.getString(1));
            }
            if(value ==4)
            {
                ((RadioButton)rg_select_room.getChildAt(3)).setText(res.getString(1));
            }
            if(value ==5)
            {
                ((RadioButton)rg_select_room.getChildAt(4)).setText(res.getString(1));
            }
            if(value ==6)
            {
                ((RadioButton)rg_select_room.getChildAt(5)).setText(res.getString(1));
            }
            if(value ==7)
            {
                ((RadioButton)rg_select_room.getChildAt(6)).setText(res.getString(1));
            }
            if(value ==8)
            {
                ((RadioButton)rg_select_room.getChildAt(7)).setText(res.getString(1));
            }
            if(value ==9)
            {
                ((RadioButton)rg_select_room.getChildAt(8)).setText(res.getString(1));
            }
            if(value ==10)
            {
                ((RadioButton)rg_select_room.getChildAt(9)).setText(res.getString(1));
            }
            if(value ==11)
            {
                ((RadioButton)rg_select_room.getChildAt(10)).setText(res.getString(1));
            }
            if(value ==12)
            {
                ((RadioButton)rg_select_room.getChildAt(11)).setText(res.getString(1));
            }
            if(value ==13)
            {
                ((RadioButton)rg_select_room.getChildAt(12)).setText(res.getString(1));
            }
            if(value ==14)
            {
                ((RadioButton)rg_select_room.getChildAt(13)).setText(res.getString(1));
            }
        }

        // Any button that had no matching name row still shows the text from the layout.
        return scrollView1;
    }
    /**
     * Wires the group's single check-change listener. Each branch repeats the same steps for one
     * room and differs only in the button id, the stored code and the room number matched.
     */
    private void initview() {
        // Runs on every change of the checked button, including the first check. Picking another
        // room redoes the lookup and overwrites the earlier name.
        rg_select_room.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Rooms 1 to 9 are stored as the digits '1' to '9' and rooms 10 to 14 as the
                // letters 'A' to 'E', so every room fits in one char.
                if (checkedId == R.id.room1) {
                    // Set before the database lookup, so the code is recorded even when the name
                    // table is empty and the early return below skips the name update.
                    Global_Variable.Scenario_Room_number = '1';

                    // A fresh query on every check; the row matching this room supplies the name.
                    Cursor res = myDb.getData();
                    // With no rows, the name global, the bundle entry and Step_2's label are all
                    // left as they were.
                    if (res.getCount() == 0) {
                        return;
                    }

                    // The whole cursor is scanned without stopping at a match. If several rows
                    // carry this number, each one is applied in turn and the last one's name
                    // remains.
                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 1) {
                            // Stored globally alongside the room code set above.
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            // Roomname in Scenario_Edit_Step_2 reads this key, so it must be
                            // written before the call below. String.valueOf turns a NULL name
                            // column into the text "null".
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            // This is the manager this selector was added through, the same one
                            // Step_2 used, so it can look up fragments held in the outer
                            // container.
                            FragmentManager fm = getFragmentManager();

                            // The fragment occupying R.id.Scenario_fragment_container is cast to
                            // Scenario_Edit_Step_2. The lookup and the cast both assume that
                            // Step_2 is the fragment held there at the moment of the check.
                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            // Refreshes Step_2's room label from the bundle entry just written.
                            fragm.Roomname();

                        }
                    }
                } else if (checkedId == R.id.room2) {
                    // Same steps as room 1, matching room number 2 and storing '2'.
                    Global_Variable.Scenario_Room_number = '2';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 2) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }


                } else if (checkedId == R.id.room3) {
                    Global_Variable.Scenario_Room_number = '3';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 3) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }
                } else if (checkedId == R.id.room4) {

                    Global_Variable.Scenario_Room_number = '4';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 4) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }
                } else if (checkedId == R.id.room5) {

                    Global_Variable.Scenario_Room_number = '5';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 5) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }
                } else if (checkedId == R.id.room6) {

                    Global_Variable.Scenario_Room_number = '6';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 6) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }
                } else if (checkedId == R.id.room7) {

                    Global_Variable.Scenario_Room_number = '7';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 7) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }
                } else if (checkedId == R.id.room8) {
                    Global_Variable.Scenario_Room_number = '8';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 8) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }
                } else if (checkedId == R.id.room9) {

                    Global_Variable.Scenario_Room_number = '9';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 9) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }
                } else if (checkedId == R.id.room10) {

                    // From room 10 on, the stored code switches to letters, 'A' here, so the code
                    // stays a single character.
                    Global_Variable.Scenario_Room_number = 'A';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 10) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }
                } else if (checkedId == R.id.room11) {

                    Global_Variable.Scenario_Room_number = 'B';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 11) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }
                } else if (checkedId == R.id.room12) {

                    Global_Variable.Scenario_Room_number = 'C';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 12) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }
                } else if (checkedId == R.id.room13) {

                    Global_Variable.Scenario_Room_number = 'D';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 13) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }
                } else if (checkedId == R.id.room14) {

                    // Last room: code 'E', matched against room number 14. A checkedId matching no
                    // branch, such as -1 after the group is cleared, changes nothing.
                    Global_Variable.Scenario_Room_number = 'E';
                    Cursor res = myDb.getData();
                    if (res.getCount() == 0) {
                        return;
                    }

                    while (res.moveToNext()) {

                        int value = res.getInt(0);
                        if (value == 14) {
                            Global_Variable.Scenario_Room_name = res.getString(1);
                            Scenario.myBundle.putString("Room_name", String.valueOf(res.getString(1)));
                            FragmentManager fm = getFragmentManager();

                            Scenario_Edit_Step_2 fragm = (Scenario_Edit_Step_2) fm.findFragmentById(R.id.Scenario_fragment_container);
                            fragm.Roomname();

                        }
                    }
                }

            }
        });


    }

}
