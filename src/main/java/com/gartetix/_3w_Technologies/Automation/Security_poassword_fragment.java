/*
 * Lets the user view and change the stored admin password and whether it is required. onCreateView
 * reads password row 1 from DatabaseCreation and writes a default "no"/"admin" row when the query
 * returns nothing. It then fills the checkbox and text field from the values read. The save button
 * writes the checkbox state as "yes" or "no", plus the typed text, back to row 1 and replaces this
 * fragment with AutomationActivity_Fragment.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

public class Security_poassword_fragment extends Fragment {

    EditText edit_password;
    CheckBox enable_check_box;
    Button save_password;

    /**
     * These are static, so they keep their last read or saved values across fragment instances.
     */
    public static String password = "admin";
    public static String enable_password = "no";
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.security_password, container, false);
        edit_password = (EditText) rootView.findViewById(R.id.edit_password);
        enable_check_box = (CheckBox) rootView.findViewById(R.id.enable_pasword);
        save_password = (Button) rootView.findViewById(R.id.save_password);

        save_password.setOnClickListener(save_passwordOnClickListener);



        myDb = new DatabaseCreation(getActivity());
        info = myDb.get_password();

        // The default row is written on an empty result, but info still holds the empty cursor, so
        // the loop below reads nothing and the fields keep their current values.
        if(info.getCount() == 0)
        {
           int ert =  myDb.exist_password(1);
            if(ert == 1)
            {
                myDb.update_password(1,"no","admin");
            }else
            {
                myDb.insert_Password(1,"no","admin");
            }
        }

        while(info.moveToNext())
        {
            enable_password = info.getString(1);
            password = info.getString(2);
        }
        // Any case of "yes" ticks the box; every other value, including "no", leaves it clear.
        if(enable_password.equalsIgnoreCase("yes"))
        {
            enable_check_box.setChecked(true);
        }else
        {
            enable_check_box.setChecked(false);

        }
        edit_password .setText(password);


        return rootView;
    }

    View.OnClickListener save_passwordOnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onClick(View v) {
            if(enable_check_box.isChecked())
            {
                enable_password = "yes";
            }else
            {
                enable_password = "no";
            }
            password = edit_password.getText().toString();
           // Row 1 is updated when exist_password reports 1 and inserted otherwise, so saving
           // works whether or not the row exists yet.
           int ert =  myDb.exist_password(1);
            if(ert == 1)
            {
                myDb.update_password(1,enable_password,password);
            }else
            {
                myDb.insert_Password(1,enable_password,password);
            }
            fr = new AutomationActivity_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            // The host activity's layout must contain activity_automation_fragment_container for
            // this replace to succeed.
            fragmentTransaction.replace(R.id.activity_automation_fragment_container, fr);
            fragmentTransaction.commit();
        }
    };
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    DatabaseCreation myDb;
    Cursor info;
}
