/*
 * A NormalDialog preset with the bind tip title, text, and cancel and go-to-bind buttons. Both
 * buttons only close the dialog until setOnClickListener is called.
 */
package com.lanvinor.tihochat.ui.diaglog;

import android.content.Context;

import mobi.obreto.gsp.R;

/**
 * Tells the user that nothing is bound yet, and offers to bind a device.
 */
public class BindTipDialog extends NormalDialog {

    public interface BindTipListener {
        void gotoBind();
    }

    public BindTipDialog(Context context) {
        super(context);
        setTitleText(context.getString(R.string.bind_tip_title));
        setText(context.getString(R.string.bind_tip));
        setLeftButton(context.getString(R.string.cancel), null);
        setRightButton(context.getString(R.string.bind_tip_goto), null);
    }

    public void setOnClickListener(final BindTipListener listener) {
        // Replaces the right button's listener. The dialog is dismissed before gotoBind runs.
        setRightButton(getContext().getString(R.string.bind_tip_goto), v -> {
            dismiss();
            listener.gotoBind();
        });
    }
}
