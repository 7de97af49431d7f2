/*
 * A plain FrameLayout with no behaviour of its own, kept as a distinct type for the banner
 * container.
 */
package com.lanvinor.tihochat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container a banner ad is shown in.
 */
public class MoonBannerView extends FrameLayout {

    /**
     * This two-argument constructor is the one layout inflation calls, so the view can be declared
     * in XML.
     */
    public MoonBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
