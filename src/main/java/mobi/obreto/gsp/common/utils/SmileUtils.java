/*
 * Covers smiley codes in a text with image spans over the same characters, leaving the characters
 * themselves unchanged. CODES and IMAGES are paired by index.
 */
package mobi.obreto.gsp.common.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import mobi.obreto.gsp.R;

/**
 * Smiley codes in a text shown as their images.
 */
public class SmileUtils {

    private static final String[] CODES = {"[):]", "[:D]", "[;)]"};
    private static final int[] IMAGES = {R.drawable.smiley_smile, R.drawable.smiley_laugh, R.drawable.smiley_wink};

    public static Spannable getSmiledText(Context context, CharSequence text) {
        SpannableString spannable = new SpannableString(text);
        String plain = text.toString();
        for (int i = 0; i < CODES.length; i++) {
            // Each search starts after the end of the previous match, so matches never overlap:
            // "[:D][:D]" gets spans from 0 to 4 and from 4 to 8.
            for (int at = plain.indexOf(CODES[i]); at >= 0; at = plain.indexOf(CODES[i], at + CODES[i].length())) {
                spannable.setSpan(new ImageSpan(context, IMAGES[i]), at, at + CODES[i].length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
