/*
 * Inflates the operation_defautlt_fragment layout and returns it; no listeners, network calls or
 * state are involved.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Operation_Default_Fragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.operation_defautlt_fragment,container,false);

        return view;
    }
}
