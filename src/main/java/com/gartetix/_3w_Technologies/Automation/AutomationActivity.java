/*
 * Hosts the app's main screen. onCreate reads the voice and IP settings row to choose which
 * fragment fills the container, then applies the saved background theme to the root layout.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class AutomationActivity extends Activity {

    DatabaseCreation myDb;
    int theme_number = 1;
    RelativeLayout theme;
    Cursor val;
    /**
     * Set from columns 1 and 2 of the settings row, keeping the last row if there are several;
     * with no row they fall back to 1 and 0.
     */
    public int ipmode = 1;
    public int default_application = 0;

    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.automation_activity);

        myDb = new DatabaseCreation(this);
        val = myDb.get_Voice_ip_mode();
        if (val.getCount() != 0) {
            while (val.moveToNext()) {
                ipmode = val.getInt(1);
                default_application = val.getInt(2);
            }
        } else {
            ipmode = 1;
            default_application = 0;
        }


        // default_application 1 opens Voice_Control_Fragment first; any other value opens
        // AutomationActivity_Fragment.
        if(default_application == 1) {
            fr = new Voice_Control_Fragment();
        }
        else{
            fr = new AutomationActivity_Fragment();
        }
        fm = getFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        // setCustomAnimations must come before replace so the fades apply to this change; commit()
        // schedules the transaction and does not run it at once.
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        fragmentTransaction.replace(R.id.activity_automation_fragment_container, fr);
        fragmentTransaction.commit();


        theme = (RelativeLayout) findViewById(R.id.app_theme);
        // Theme numbers 1 to 10 pick background1 to background10. Any other number, or no row at
        // all, leaves the layout's own background, and with several rows the last matching one is
        // applied last.
        val = myDb.get_theme_number();
        val.getCount();
        while (val.moveToNext()) {
            theme_number = val.getInt(1);
            if(theme_number == 1){
                theme.setBackground(getResources().getDrawable(R.drawable.background1));
            }
            if(theme_number == 2){
                theme.setBackground(getResources().getDrawable(R.drawable.background2));
            }

            if(theme_number == 3){
                theme.setBackground(getResources().getDrawable(R.drawable.background3));
            }
            if(theme_number == 4){
                theme.setBackground(getResources().getDrawable(R.drawable.background4));
            }
            if(theme_number == 5){
                theme.setBackground(getResources().getDrawable(R.drawable.background5));
            }
            if(theme_number == 6){
                theme.setBackground(getResources().getDrawable(R.drawable.background6));
            }
            if(theme_number == 7){
                theme.setBackground(getResources().getDrawable(R.drawable.background7));
            }
            if(theme_number == 8){
                theme.setBackground(getResources().getDrawable(R.drawable.background8));
            }
            if(theme_number == 9){
                theme.setBackground(getResources().getDrawable(R.drawable.background9));
            }
            if(theme_number == 10){
                theme.setBackground(getResources().getDrawable(R.drawable.background10));
            }
        }


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {

        // Back finishes the activity and the event is still passed on to super.onKeyDown, which
        // also handles back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
