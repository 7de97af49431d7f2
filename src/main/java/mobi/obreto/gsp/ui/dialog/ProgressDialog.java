/*
 * Builds the core library's progress dialog for a context, passing null as its second constructor
 * argument.
 */
package mobi.obreto.gsp.ui.dialog;

import android.content.Context;

/**
 * The spinner dialog, with its message set after creation.
 */
public class ProgressDialog extends com.dallenor.core.component.view.progressdialog.ProgressDialog {

    public ProgressDialog(Context context) {
        super(context, null);
    }
}
