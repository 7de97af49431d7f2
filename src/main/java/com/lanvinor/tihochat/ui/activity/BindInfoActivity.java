/*
 * Shows the nickname of the BindInfo passed in the "info" extra.
 */
package com.lanvinor.tihochat.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanvinor.tihochat.entity.BindInfo;

import mobi.obreto.gsp.R;

/**
 * Shows the binding it is opened with ("info").
 */
public class BindInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_bind_info);
        // Callers must put a BindInfo under "info". If the extra is missing, info is null and the
        // next line throws a NullPointerException.
        BindInfo info = (BindInfo) getIntent().getSerializableExtra("info");
        ((TextView) findViewById(R.id.nickname)).setText(info.nickname);
    }
}
