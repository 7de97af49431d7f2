/*
 * A dialog that shows a layout with a message view; the message is set at construction and can be
 * changed later.
 */
package com.dallenor.core.component.view.progressdialog;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import mobi.obreto.gsp.R;

/**
 * A spinner with a message, shown while a request runs.
 */
public class ProgressDialog extends AppCompatDialog {

    public ProgressDialog(Context context, String message) {
        super(context);
        // The layout must be set before setMessage, which looks up the message view in it.
        setContentView(R.layout.progress_dialog);
        setMessage(message);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.message)).setText(message);
    }
}
