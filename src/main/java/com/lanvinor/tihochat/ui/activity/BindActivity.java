package com.lanvinor.tihochat.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import mobi.obreto.gsp.R;

/**
 * The bind screen: the device code and phone it is opened with (from a scan, "qrcode" 1) fill its
 * fields.
 */
public class BindActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_bind);
        ((TextView) findViewById(R.id.code)).setText(getIntent().getStringExtra("code"));
        ((TextView) findViewById(R.id.phone)).setText(getIntent().getStringExtra("phone"));
    }
}
