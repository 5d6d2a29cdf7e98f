package com.gartetix._3w_Technologies.Automation;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Indeterminate "Please wait..." dialog shown while a frame is sent. Screens add a fresh instance
 * under their PROGRESS_DIALOG tag and later remove it by that tag, so the dialog itself never
 * dismisses on its own and the Back key does not cancel it.
 */
public class Progress_Dialog_Fragment extends DialogFragment {

    /**
     * Returns a new fragment on every call, because one instance can only be added once.
     */
    public static Progress_Dialog_Fragment getInstance() {
        return new Progress_Dialog_Fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built in code so that no layout or string resource is needed.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(true);
        dialog.setMessage("Please wait...");
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
