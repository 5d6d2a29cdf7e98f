/*
 * Lets the user pick one of ten background themes, preview each one on the fragment's root layout,
 * and save the choice. onCreateView reads the stored theme number from the database cursor into
 * theme_number and shows it in the radio group and background. Only after that does initView
 * attach the change listener, so later taps keep theme_number and the preview in step. The finish
 * button writes theme_number under key 1, inserting or updating as needed, then starts
 * AutomationActivity and closes the current activity.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

public class Theme_manage_fragment extends android.app.Fragment{
    RelativeLayout theme_test_frm;
    /**
     * Selected theme, 1 to 10 when set from the radio group. It starts at 1 to match the theme1
     * button checked by default, and it is the value the finish button saves.
     */
    int theme_number = 1;
    /**
     * Database helper created in onCreateView; the finish listener relies on it being set before
     * any click.
     */
    DatabaseCreation myDb;
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    Button finish;
    RadioButton theme1, theme2 , theme3 , theme4, theme5 , theme6 , theme7 , theme8 , theme9, theme10;
    RadioGroup theme;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.theme_manage_fragment, container, false);
        myDb = new DatabaseCreation(getActivity());
        theme_test_frm = (RelativeLayout) view.findViewById(R.id.theme_frm);
        finish = (Button)view.findViewById(R.id.finish);
        theme = (RadioGroup)view.findViewById(R.id.theme);
        theme1 = (RadioButton)view.findViewById(R.id.theme1);
        theme2 = (RadioButton)view.findViewById(R.id.theme2);
        theme3 = (RadioButton)view.findViewById(R.id.theme3);
        theme4 = (RadioButton)view.findViewById(R.id.theme4);
        theme5 = (RadioButton)view.findViewById(R.id.theme5);
        theme6 = (RadioButton)view.findViewById(R.id.theme6);
        theme7 = (RadioButton)view.findViewById(R.id.theme7);
        theme8 = (RadioButton)view.findViewById(R.id.theme8);
        theme9 = (RadioButton)view.findViewById(R.id.theme9);
        theme10 = (RadioButton)view.findViewById(R.id.theme10);
        finish.setOnClickListener(finishOnClickListener);
        // Defaults are applied before the database is read, so with no stored rows the screen
        // shows theme 1 and theme_number stays 1.
        theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background1));
        theme.check(R.id.theme1);
        Cursor cursor_theme;
        cursor_theme = myDb.get_theme_number();
        cursor_theme.getCount();
        // Each row overwrites theme_number from column 1, so with several rows the last one wins.
        // A value outside 1 to 10 matches no branch below: the theme 1 defaults stay on screen,
        // but theme_number keeps that value and finish saves it back unless the user picks another
        // button.
        while (cursor_theme.moveToNext()) {
            theme_number = cursor_theme.getInt(1);
            // theme.check here cannot reach the preview listener, because initView attaches it
            // only after this loop, so each branch sets the background itself. For example, a
            // stored 4 checks theme4 and shows background4.
            if (theme_number==1){theme.check(R.id.theme1);theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background1));}
            if (theme_number==2){theme.check(R.id.theme2);theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background2));}
            if (theme_number==3){theme.check(R.id.theme3);theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background3));}
            if (theme_number==4){theme.check(R.id.theme4);theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background4));}
            if (theme_number==5){theme.check(R.id.theme5);theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background5));}
            if (theme_number==6){theme.check(R.id.theme6);theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background6));}
            if (theme_number==7){theme.check(R.id.theme7);theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background7));}
            if (theme_number==8){theme.check(R.id.theme8);theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background8));}
            if (theme_number==9){theme.check(R.id.theme9);theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background9));}
            if (theme_number==10){theme.check(R.id.theme10);theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background10));}
        }
        // Must run after the loading loop; if the listener were attached earlier, each check call
        // above would fire it and repeat the same assignments.
        initView();
        return view;
    }

    private void initView() {
        RadioGroup.OnCheckedChangeListener radioGroupChecklistener=new RadioGroup.OnCheckedChangeListener() {
            // Maps the checked button id to its number and drawable. For example, checking theme7
            // sets theme_number to 7 and shows background7. The value stays in memory until finish
            // saves it, and an id matching none of the ten leaves both unchanged.
            public void onCheckedChanged(RadioGroup group,int checkedId)
            {
                if (checkedId == R.id.theme1)
                {
                    theme_number = 1;
                    theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background1));

                }
                if (checkedId == R.id.theme2)
                {
                    theme_number = 2;
                    theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background2));
                }
                if (checkedId == R.id.theme3)
                {
                    theme_number = 3;
                    theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background3));
                }
                if (checkedId == R.id.theme4)
                {
                    theme_number = 4;
                    theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background4));
                }
                if (checkedId == R.id.theme5)
                {
                    theme_number = 5;
                    theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background5));
                }
                if (checkedId == R.id.theme6)
                {
                    theme_number = 6;
                    theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background6));
                }
                if (checkedId == R.id.theme7)
                {
                    theme_number = 7;
                    theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background7));
                }
                if (checkedId == R.id.theme8)
                {
                    theme_number = 8;
                    theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background8));
                }
                if (checkedId == R.id.theme9)
                {
                    theme_number = 9;
                    theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background9));
                }
                if (checkedId == R.id.theme10)
                {
                    theme_number = 10;
                    theme_test_frm.setBackground(getResources().getDrawable(R.drawable.background10));
                }
            }

        };
        theme.setOnCheckedChangeListener(radioGroupChecklistener);
    }
    /**
     * Saves the choice in the row keyed 1: if exist_check_theme_number returns 1, that row is
     * updated, and any other result inserts it.
     */
    View.OnClickListener finishOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int theme_exist = myDb.exist_check_theme_number(1);
            if(theme_exist==1)myDb.update_theme_number(1,theme_number);
            else myDb.insert_theme_number(1, theme_number);
            // Starts AutomationActivity and then finishes the host activity, so Back from the new
            // screen does not return here.
            Intent i = new Intent(getActivity(),AutomationActivity.class);
            startActivity(i);
            getActivity().finish();
        }
    };
}
