/*
 * Only inflates the upload settings layout through data binding. The binding object is not kept
 * and no view is wired here.
 */
package com.lanvinor.tihochat.ui.activity.location;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import mobi.obreto.gsp.R;

/**
 * The bound device's location upload settings.
 */
public class UploadSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_loction_upload_seting);
    }
}
