package com.lanvinor.tihochat.ui.activity.location;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from the home location page for the bound device.
 */
public class FootprintActivity extends AppCompatActivity {
}
