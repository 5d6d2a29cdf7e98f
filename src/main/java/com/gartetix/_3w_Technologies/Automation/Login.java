/*
 * Checks the entered user name and password against the rows returned by DatabaseCreation.getinfo.
 * On a match, Global_Variable.Room_name decides which screen replaces which fragment container:
 * room editing, scenario editing or public IP setup.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Login extends Fragment {

	EditText username, password;
	Button login;
	TextView warning;
	DatabaseCreation myDb;
	FragmentTransaction fragmentTransaction;
	Fragment fr ;
	FragmentManager fm ;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.login, container, false);

		myDb = new DatabaseCreation(getActivity());

		username = view.findViewById(R.id.username);
		password = view.findViewById(R.id.password);

		login = view.findViewById(R.id.login);

		warning = view.findViewById(R.id.warning);

		login.setOnClickListener(login_buttonOnClickListener);

		return view;
	}


	/**
	 * Scans every row, reading the name from column 1 and the password from column 2, and compares
	 * both exactly and case-sensitively. Each non-matching row sets the warning text, so with
	 * several rows the text can be set even when another row matched. An empty table does nothing,
	 * not even a warning.
	 */
	OnClickListener login_buttonOnClickListener = new OnClickListener() {
		@SuppressLint("SetTextI18n")
		@Override
		public void onClick(View v) {

			String name = username.getText().toString();
			String passwd = password.getText().toString();

			Cursor cursor = myDb.getinfo();

			cursor.getCount();
			while (cursor.moveToNext()) {
				String db_name = cursor.getString(1);
				String db_passwd = cursor.getString(2);

				if (db_name.equals(name) && db_passwd.equals(passwd)) {
					// Room_name names the screen that asked for the login and picks both the new
					// fragment and its container. Any value other than these three ignores a
					// correct login.
					if (Global_Variable.Room_name.equals("selectroom")) {
						fr = new Select_Room_Edit_Fragment();
						fm = getFragmentManager();
						fragmentTransaction = fm.beginTransaction();
						fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
						fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
						fragmentTransaction.commit();
						// Hiding the warning after a match keeps text set by an earlier
						// non-matching row from showing.
						warning.setVisibility(View.INVISIBLE);
					} else if (Global_Variable.Room_name.equals("scenario")) {
						fr = new Scenario_Edit_Step_1();
						fm = getFragmentManager();
						fragmentTransaction = fm.beginTransaction();
						fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
						fragmentTransaction.replace(R.id.Scenario_fragment_container, fr);
						fragmentTransaction.commit();
						warning.setVisibility(View.INVISIBLE);
					} else if (Global_Variable.Room_name.equals("ipsetup")) {
						fr = new Public_IP_Fragment();
						fm = getFragmentManager();
						fragmentTransaction = fm.beginTransaction();
						fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
						fragmentTransaction.replace(R.id.activity_automation_fragment_container, fr);
						fragmentTransaction.commit();
						warning.setVisibility(View.INVISIBLE);
					}
				} else
					warning.setText("wrong password");
			}

		}
	};
}
