/*
 * Builds a NormalDialog from a title, a text, two button labels and two listeners in one call. A
 * null label hides its part, and a null listener makes that button just dismiss.
 */
package com.lanvinor.tihochat.ui.diaglog;

import android.content.Context;
import android.view.View;

public class NormalDialogUtils {

    public static NormalDialog createNormalDialog(Context context, String title, String text, String leftText,
            String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        NormalDialog dialog = new NormalDialog(context);
        dialog.setTitleText(title);
        dialog.setText(text);
        dialog.setLeftButton(leftText, leftListener);
        dialog.setRightButton(rightText, rightListener);
        return dialog;
    }

    /** The same dialog with its right button in red. */
    public static NormalDialog createRedNormalDialog(Context context, String title, String text, String leftText,
            String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // The right button is recolored after its text and listener are already set.
        NormalDialog dialog = createNormalDialog(context, title, text, leftText, rightText, leftListener, rightListener);
        dialog.setRightButtonRed();
        return dialog;
    }
}
