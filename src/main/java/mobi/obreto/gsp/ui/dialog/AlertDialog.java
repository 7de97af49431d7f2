/*
 * Gives NormalDialog question-style names: content is the body text, positive is the right button
 * and negative the left.
 */
package mobi.obreto.gsp.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lanvinor.tihochat.ui.diaglog.NormalDialog;

/**
 * A question with OK (positive, right) and cancel (negative, left); a null listener just closes.
 */
public class AlertDialog extends NormalDialog {

    public AlertDialog(Context context) {
        super(context);
        // Passes null for the title and for both buttons' text and listeners; callers fill them in
        // afterwards through the methods below.
        setTitleText(null);
        setLeftButton(null, null);
        setRightButton(null, null);
    }

    public void setContent(String content) {
        setText(content);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        setRightButton(text, listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        setLeftButton(text, listener);
    }
}
