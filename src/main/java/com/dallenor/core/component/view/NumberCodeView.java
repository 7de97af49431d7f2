/*
 * An EditText that takes only digits; the input type is set in the constructor used when inflating
 * from a layout.
 */
package com.dallenor.core.component.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Entry of a numeric verification code.
 */
public class NumberCodeView extends EditText {

    public NumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
