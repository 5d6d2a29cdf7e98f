/*
 * Shows the list of voice commands as a bundled HTML page in a WebView, with a cancel button that
 * replaces this fragment with Voice_Control_Fragment in the automation activity's container.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

public class Voice_command_list_fragment extends android.app.Fragment{
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    Button cancel;
    WebView list;
    WindowManager.LayoutParams params;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.voice_automation_command_list, container, false);
        cancel = (Button) view.findViewById(R.id.cancel);
        list = (WebView) view.findViewById(R.id.list);
        cancel.setOnClickListener(cancelOnClickListener);
        list.loadUrl("file:///android_asset/voice_command_list/voice_command_list.html");
        return view;
    }
    View.OnClickListener cancelOnClickListener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onClick(View v) {
            // Each tap builds a new Voice_Control_Fragment and swaps it in with fade animations.
            // The transaction is not added to the back stack, so Back will not return to the
            // command list.
            fr = new Voice_Control_Fragment();
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.activity_automation_fragment_container, fr);
            fragmentTransaction.commit(); // save the changes
        }
    };
}
