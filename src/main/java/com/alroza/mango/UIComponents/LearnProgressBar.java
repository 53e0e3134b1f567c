/*
 * A ProgressBar fixed to the horizontal style with a maximum of 100, so setValue takes a
 * percentage.
 */
package com.alroza.mango.UIComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A course's learning progress as a horizontal bar, 0 to 100.
 */
public class LearnProgressBar extends ProgressBar {

    public LearnProgressBar(Context context) {
        this(context, null);
    }

    public LearnProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style is passed as the default style attribute, so both constructors get
        // the bar look without XML styling.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // With a maximum of 100, setValue(40) fills 40 % of the bar.
        setMax(100);
    }

    public void setValue(int value) {
        setProgress(value);
    }
}
