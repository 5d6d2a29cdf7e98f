/*
 * Shows a popup for typing a public IP, stores the text through the application object and then
 * opens the room selection screen.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Set_Public_IP extends Activity {

    Button publicip;
    EditText enterpublcip;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_ip_popup_window);

        //PopUp Window Display
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // Sizes the window to 80% of the screen width and 60% of its height so it appears as a
        // popup.
        getWindow().setLayout((int) (width*.8),(int)(height*.6));
        //PopUp Window Display

        publicip = (Button) findViewById(R.id.loginpublicip);
        enterpublcip = (EditText) findViewById(R.id.enterpublicip);

        // The cast requires the app's Application class to be Getting_IP, or it throws
        // ClassCastException. The text is stored as typed with no validation, so an empty entry is
        // saved too.
        final Getting_IP globalVariable = (Getting_IP) getApplicationContext();

        publicip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                globalVariable.setIP(enterpublcip.getText().toString());

                Intent intent2 = new Intent(Set_Public_IP.this , Select_Room.class);
                startActivity(intent2);

            }
        });

    }

}
