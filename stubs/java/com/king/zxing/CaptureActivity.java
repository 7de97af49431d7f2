/*
 * Stand-in for the scanner library's screen (the camera is a device, and no registry serves this
 * form of the library): a plain Activity. In a run the decoded text is handed to
 * onResultCallback, as the camera would.
 */
package com.king.zxing;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens no camera and decodes nothing, unlike the library's scanning screen.
 */
public class CaptureActivity extends AppCompatActivity {

    /** A decoded text; returns whether it was consumed. */
    public boolean onResultCallback(String result) {
        return false;
    }
}
