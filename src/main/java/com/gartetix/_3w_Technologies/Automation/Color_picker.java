/*
 * Shows an RGB picker dialog built entirely in code. The constructor splits the starting color
 * into the red, green and blue fields. onCreate then builds the preview strip, three slider rows
 * seeded from those fields, and the OK button. Each slider move writes its channel field and
 * repaints the preview. OK turns the three fields into one color, hands it to the listener and
 * dismisses. The three fields are the only state shared by the sliders, the preview and OK.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Small color picker with one slider each for red, green and blue and a preview strip. The views
 * are built in code. The chosen color is always opaque, and OK reports it once through
 * OnColorChangedListener on the UI thread before the dialog closes.
 */
public class Color_picker extends Dialog {

    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    /**
     * May be null; OK then just closes the dialog without reporting a color.
     */
    private final OnColorChangedListener listener;

    /**
     * Channel values stay in 0 to 255, from Color.red/green/blue at construction and from the
     * slider maximum afterwards; currentColor reads only these.
     */
    private int red;
    private int green;
    private int blue;

    /**
     * Null until onCreate builds it, which is why updatePreview checks it.
     */
    private View preview;
    /**
     * Set on the first OK tap and never cleared, so one dialog instance reports at most one color.
     */
    private boolean reported = false;

    /**
     * Alpha of initialColor is ignored. For example, 0x00FF8000 starts the sliders at r=255,
     * g=128, b=0.
     */
    public Color_picker(Context context, OnColorChangedListener listener, int initialColor) {
        super(context);
        this.listener = listener;
        red = Color.red(initialColor);
        green = Color.green(initialColor);
        blue = Color.blue(initialColor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pick a color");

        Context ctx = getContext();
        int pad = dp(16);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        preview = new View(ctx);
        root.addView(preview, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        // Each row starts at the current field value, so the sliders open on the constructor's
        // color.
        root.addView(makeRow(ctx, "R", red, 0));
        root.addView(makeRow(ctx, "G", green, 1));
        root.addView(makeRow(ctx, "B", blue, 2));

        Button ok = new Button(ctx);
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap queued before the dialog closes must not send another color.
                if (reported) {
                    return;
                }
                reported = true;
                if (listener != null) {
                    listener.colorChanged(currentColor());
                }
                dismiss();
            }
        });
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        okParams.topMargin = pad;
        root.addView(ok, okParams);

        setContentView(root);
        // Needed because each slider's setProgress ran before its listener was attached, so
        // nothing repainted the preview while the rows were built.
        updatePreview();
    }

    /**
     * One labelled slider from 0 to 255. channel is 0 for red, 1 for green and 2 for blue.
     */
    private View makeRow(Context ctx, String label, int start, final int channel) {
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, dp(8), 0, 0);

        TextView name = new TextView(ctx);
        name.setText(label);
        name.setMinWidth(dp(24));
        row.addView(name, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        SeekBar bar = new SeekBar(ctx);
        bar.setMax(255);
        bar.setProgress(start);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any channel other than 0 or 1 writes blue.
                if (channel == 0) {
                    red = progress;
                } else if (channel == 1) {
                    green = progress;
                } else {
                    blue = progress;
                }
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        row.addView(bar, new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return row;
    }

    private int currentColor() {
        // Color.rgb sets alpha to 255; for example r=255, g=128, b=0 gives 0xFFFF8000.
        return Color.rgb(red, green, blue);
    }

    private void updatePreview() {
        if (preview != null) {
            preview.setBackgroundColor(currentColor());
        }
    }

    /**
     * Converts density-independent pixels to pixels for this display and truncates; at density
     * 2.0, dp(16) is 32.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
