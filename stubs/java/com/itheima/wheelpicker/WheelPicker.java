/*
 * Stand-in for the outside wheel-picker widget, which no registry serves: a plain view that lets the
 * layouts that hold it inflate.
 */
package com.itheima.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A blank view, unlike the widget's scrolling wheel of items.
 */
public class WheelPicker extends View {

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
