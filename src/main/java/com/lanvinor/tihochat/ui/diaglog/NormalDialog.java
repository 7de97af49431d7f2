/*
 * Wraps the dialog_normal layout. Each public setter goes through set, which writes the text and
 * hides the view when the text is null. The button setters also attach a click listener, which
 * defaults to dismiss.
 */
package com.lanvinor.tihochat.ui.diaglog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import mobi.obreto.gsp.R;

/**
 * A dialog with a title, a text and up to two buttons; a null text hides its part, and a button
 * without a listener just closes the dialog.
 */
public class NormalDialog extends AppCompatDialog {

    public NormalDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_normal);
    }

    private void set(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        // Example: setText(null) hides dialog_text entirely, so a dialog with no body shows only
        // its title and buttons.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private void setButton(int id, String text, final View.OnClickListener listener) {
        set(id, text);
        // Calling a button setter again replaces the previous listener, as BindTipDialog does for
        // its right button.
        findViewById(id).setOnClickListener(listener != null ? listener : v -> dismiss());
    }

    public void setTitleText(String title) {
        set(R.id.dialog_title, title);
    }

    public void setText(String text) {
        set(R.id.dialog_text, text);
    }

    public void setLeftButton(String text, View.OnClickListener listener) {
        setButton(R.id.dialog_left, text, listener);
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        setButton(R.id.dialog_right, text, listener);
    }

    /** Shows the right button's text in red, for a choice that cannot be undone. */
    void setRightButtonRed() {
        ((Button) findViewById(R.id.dialog_right)).setTextColor(0xFFD32F2F);
    }
}
