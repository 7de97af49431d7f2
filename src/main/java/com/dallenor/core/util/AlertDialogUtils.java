/*
 * Builds and shows a two-button alert with the app's OK and cancel strings, and returns the dialog
 * already on screen.
 */
package com.dallenor.core.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import mobi.obreto.gsp.R;

public class AlertDialogUtils {

    /** A dialog with a title, a message, OK and cancel. */
    public static AlertDialog showNormalAlert(Context context, String title, String message,
            DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel, boolean cancelable) {
        // show creates and displays the dialog; with cancelable false, the back key and outside
        // touches don't dismiss it.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, ok)
                .setNegativeButton(R.string.cancel, cancel)
                .setCancelable(cancelable)
                .show();
    }
}
