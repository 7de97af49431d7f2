/*
 * Creates progress dialogs with a message; the caller shows and dismisses them.
 */
package com.dallenor.core.component.view.progressdialog;

import android.content.Context;

public class ProgressDialogFactory {

    public static ProgressDialog newInstance(Context context, String message) {
        return new ProgressDialog(context, message);
    }
}
