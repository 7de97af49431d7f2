/*
 * Sets an activity's content view through data binding and returns the generated binding, typed as
 * whatever binding class the caller assigns it to.
 */
package com.dallenor.core.util;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class TypeFaceDataBindingUtil {

    /** Sets the activity's content from layoutId and returns the layout's binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
