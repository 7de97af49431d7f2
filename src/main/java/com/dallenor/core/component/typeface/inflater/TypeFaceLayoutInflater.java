/*
 * Returns the standard inflater for the context, with no typeface change applied.
 */
package com.dallenor.core.component.typeface.inflater;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * The inflater of the app's rows, in the app's typeface (the system one).
 */
public class TypeFaceLayoutInflater {

    public static LayoutInflater from(Context context) {
        return LayoutInflater.from(context);
    }
}
