/*
 * Edits the gateway's public address and port. The view fills the two fields from the stored
 * record, and OK saves them as record 1 and then returns to AutomationActivity_Fragment.
 */
package com.gartetix._3w_Technologies.Automation;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class Public_IP_Fragment extends Fragment {

	EditText publicip,preferred_dns,alternate_dns,subnet_mask,gateway,port_number;
    String ipvalue,subnet="",default_gateway="",preferred_dns_server="",alternate_dns_server="",port_temp;
	FragmentManager fm;
	Fragment fr;
	DatabaseCreation myDb;
	FragmentTransaction fragmentTransaction;
	Button ok;
    int port;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.public_ip_fragment, container, false);
		
		myDb = new DatabaseCreation(getActivity());

		ok = (Button)view.findViewById(R.id.ok);
		publicip = (EditText) view.findViewById(R.id.publicip);
		port_number = (EditText) view.findViewById(R.id.port);


        ok.setOnClickListener(okbuttonOnClickListener);

        // On API level 19 and below, the main frame gets the button_shape_1 background.
        if (Build.VERSION.SDK_INT <= 19) {
            LinearLayout main_frm_add_room = (LinearLayout) view.findViewById(R.id.main_frm);
            main_frm_add_room.setBackgroundResource(R.drawable.button_shape_1);
        }

        // Column 1 holds the address and column 2 the port. If there are several rows, the last
        // one ends up in the fields.
        Cursor data=myDb.get_ip();
        data.getCount();

        while (data.moveToNext()) {
            publicip.setText(data.getString(1));
            port_number.setText(data.getString(2));
        }


		return view;
	}


	View.OnClickListener okbuttonOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
            // The address is stored exactly as typed, even when it is empty.
            ipvalue = publicip.getText().toString();
            port_temp = port_number.getText().toString();
            // An empty or non-numeric port is not saved, and the screen stays open.
            try {
                port = Integer.parseInt(port_temp);
            } catch (NumberFormatException e) {
                Toast.makeText(getActivity(), "Please Enter A Port Number", Toast.LENGTH_LONG).show();
                return;
            }

			// Only record 1 is kept: it is updated when present and inserted otherwise. Subnet,
			// gateway and DNS are always empty strings here, so saving overwrites any stored
			// values with them.
			if(myDb.exist_check_ip(1)==1)
			{
				myDb.update_ip(1,ipvalue,port,subnet,default_gateway,preferred_dns_server,alternate_dns_server);
			}
			else
			{
				myDb.insert_ip(1,ipvalue,port,subnet,default_gateway, preferred_dns_server, alternate_dns_server);

			}
			// The commit replaces this screen with AutomationActivity_Fragment in the activity's
			// container.
			fr = new AutomationActivity_Fragment();
			fm = getFragmentManager();
			fragmentTransaction = fm.beginTransaction();
			fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
			fragmentTransaction.replace(R.id.activity_automation_fragment_container,fr);
			fragmentTransaction.commit();
		}
	};
}
