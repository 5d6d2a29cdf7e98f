/*
 * Builds the scene list from the database: names from getName, check box states from
 * get_scene_visibility, and pictures decoded from each stored scene image. Each scene's three
 * controls share the scene number captured in the loop. The picture and edit buttons first store
 * that number through select_scene and only then build and show the next screen, which reads it.
 * The check box writes its new visibility straight back, with an update when a row exists or an
 * insert when not.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * First step of scene editing, the scene counterpart of Select_Room_Edit_Fragment. It lists scenes
 * 1 to 9 with their picture, name and a check box that shows or hides the scene on the run screen
 * (scene_visibility: 2 shown, 1 hidden). A scene's picture leads to its devices
 * (Scenario_Edit_Step_2) and its edit button to its name and picture (Scenario_Image_Name_Update).
 */
public class Scenario_Edit_Step_1 extends Fragment {

    /**
     * Views of scene n sit at index n - 1.
     */
    int[] image_ids = {R.id.imagescene1, R.id.imagescene2, R.id.imagescene3, R.id.imagescene4, R.id.imagescene5,
            R.id.imagescene6, R.id.imagescene7, R.id.imagescene8, R.id.imagescene9};
    int[] name_ids = {R.id.TextViewScene1, R.id.TextViewScene2, R.id.TextViewScene3, R.id.TextViewScene4, R.id.TextViewScene5,
            R.id.TextViewScene6, R.id.TextViewScene7, R.id.TextViewScene8, R.id.TextViewScene9};
    int[] edit_ids = {R.id.edit_scene1, R.id.edit_scene2, R.id.edit_scene3, R.id.edit_scene4, R.id.edit_scene5,
            R.id.edit_scene6, R.id.edit_scene7, R.id.edit_scene8, R.id.edit_scene9};
    int[] checkbox_ids = {R.id.scene1_checkbox, R.id.scene2_checkbox, R.id.scene3_checkbox, R.id.scene4_checkbox,
            R.id.scene5_checkbox, R.id.scene6_checkbox, R.id.scene7_checkbox, R.id.scene8_checkbox, R.id.scene9_checkbox};
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    DatabaseCreation myDb;

    public Scenario_Edit_Step_1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scenario_edit_step_1, container, false);
        myDb = new DatabaseCreation(getActivity());

        // Column 0 is the scene number and column 1 its name. Numbers outside 1 to 9 are skipped
        // rather than indexing past the arrays, and scenes with no row keep the layout's text.
        Cursor res = myDb.getName();
        while (res.moveToNext()) {
            int scene = res.getInt(0);
            if (scene >= 1 && scene <= 9) {
                ((TextView) view.findViewById(name_ids[scene - 1])).setText(res.getString(1));
            }
        }
        Cursor resv = myDb.get_scene_visibility();
        while (resv.moveToNext()) {
            int scene = resv.getInt(0);
            // A stored 2 checks the box; 1 or any other value leaves it unchecked.
            if (scene >= 1 && scene <= 9) {
                ((CheckBox) view.findViewById(checkbox_ids[scene - 1])).setChecked(resv.getInt(1) == 2);
            }
        }

        for (int i = 1; i <= 9; i++) {
            // Final copy so each listener keeps its own scene rather than the loop variable.
            final int scene = i;
            ImageButton image = (ImageButton) view.findViewById(image_ids[i - 1]);
            // Pictures are read only for scenes whose image row exists; the others keep the
            // layout's picture.
            if (myDb.exist_scene_image(scene) == 1) {
                Scene_Image Img = myDb.getImage(scene);
                if (Img != null && Img.getImage() != null) {
                    image.setImageBitmap(BitmapFactory.decodeByteArray(Img.getImage(), 0, Img.getImage().length));
                }
            }
            image.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // select_scene runs before new Scenario_Edit_Step_2 is built, so the new
                    // screen copies this scene's number.
                    select_scene(scene);
                    show(new Scenario_Edit_Step_2());
                }
            });
            ((Button) view.findViewById(edit_ids[i - 1])).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    select_scene(scene);
                    show(new Scenario_Image_Name_Update());
                }
            });
            final CheckBox checkBox = (CheckBox) view.findViewById(checkbox_ids[i - 1]);
            checkBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // By the time onClick runs the box has already toggled, so its new state is
                    // what gets stored: checked gives 2, unchecked gives 1.
                    int visibility = checkBox.isChecked() ? 2 : 1;
                    // Update when the scene already has a visibility row, otherwise insert one, so
                    // repeated clicks change the existing row instead of adding another.
                    if (myDb.exist_check_visibility(scene) == 1) {
                        myDb.update_scene_visibility(scene, visibility);
                    } else {
                        myDb.insert_scene_visibility(scene, visibility);
                    }
                }
            });
        }
        return view;
    }

    /**
     * Makes scene the one being edited: the next screens copy Global_Variable.Scene_mode when
     * they are made, and Scenario_Image_Name_Update reads it back from row 0 of variable1.
     */
    void select_scene(int scene) {
        Global_Variable.Scene_mode = scene;
        // Row 0 of the scene variable table is updated once any row exists and inserted only when
        // the table is empty.
        if (myDb.getSceneVar().getCount() != 0) {
            myDb.updateScenevar(0, scene);
        } else {
            myDb.insertScenevar(0, scene);
        }
    }

    void show(Fragment next) {
        fr = next;
        fm = getFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        // Replaces whatever sits in Scenario_fragment_container; no back stack entry is added.
        fragmentTransaction.replace(R.id.Scenario_fragment_container, fr);
        fragmentTransaction.commit();
    }
}
