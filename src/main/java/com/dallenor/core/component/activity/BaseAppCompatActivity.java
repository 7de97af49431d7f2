package com.dallenor.core.component.activity;

import com.timo.support.component.app.TmAppCompatActivity;

/**
 * An AppCompatActivity whose lifecycle the logic callbacks can watch.
 */
public class BaseAppCompatActivity extends TmAppCompatActivity {
}
