/*
 * Registers a user name and password after checking each against its retyped copy. On a full match
 * it writes them to the info row with id 1, updating the row when exist_check_info returns 1 and
 * inserting it otherwise. On a mismatch it shows a warning naming which pair differs and saves
 * nothing.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Sign_In extends Fragment {
    EditText username,retype_username,password,retype_password;
    String  username1,username2,password1,password2;
    Button signin;
    TextView warning;

    DatabaseCreation myDb;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.sign_in, container,false);
        myDb=new DatabaseCreation(getActivity());
        username=(EditText) view.findViewById(R.id.username);
        retype_username=(EditText)view.findViewById(R.id.retyp_username);
        password=(EditText) view.findViewById(R.id.password);
        retype_password=(EditText)view.findViewById(R.id.retyp_password);
        signin=(Button)view.findViewById(R.id.SignIn);
        warning=(TextView)view.findViewById(R.id.warning);

        signin.setOnClickListener(signin_buttonOnClickListener);
        return  view;
    }

    View.OnClickListener signin_buttonOnClickListener =
            new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    username1=username.getText().toString();
                    username2=retype_username.getText().toString();
                    password1=password.getText().toString();
                    password2=retype_password.getText().toString();
                    // Both pairs must match for a save; two fully empty pairs also count as a
                    // match and are stored.
                    if(username1.equals(username2)&&password1.equals(password2))
                    {
                        // Only record id 1 is written here, so a new sign-in replaces the
                        // credentials saved before.
                        int info_making = myDb.exist_check_info(1);
                        if(info_making == 1)
                        {
                            // Reads the fields again rather than using username1 and password1;
                            // both hold the same text at this point.
                            myDb.updateinfo(1,username.getText().toString(),password.getText().toString());
                            warning.setVisibility(View.INVISIBLE);
                        }
                        else
                        {
                            myDb.insertinfo(1,username.getText().toString(),password.getText().toString());
                            warning.setVisibility(View.INVISIBLE);
                        }
                    }
                    else if(!username1.equals(username2)&&!password1.equals(password2))
                    {
                        warning.setText("username & password doesn't match");
                        warning.setVisibility(View.VISIBLE);
                    }
                    else if(!username1.equals(username2))
                    {
                        warning.setText("username doesn't match");
                        warning.setVisibility(View.VISIBLE);
                    }
                    else if(!password1.equals(password2))
                    {
                        warning.setText("password doesn't match");
                        warning.setVisibility(View.VISIBLE);
                    }


                }

            };
}
