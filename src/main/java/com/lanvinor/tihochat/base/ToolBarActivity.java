/*
 * Adds a toolbar step to BaseActivity's setup: iniView makes the layout's toolbar the action bar,
 * then hands off to initContentView.
 */
package com.lanvinor.tihochat.base;

import androidx.databinding.ViewDataBinding;

import mobi.obreto.gsp.R;

/**
 * A bound screen with the layout's toolbar as its action bar; initContentView then sets the
 * content up.
 */
public abstract class ToolBarActivity<B extends ViewDataBinding> extends BaseActivity<B> {

    @Override
    public void iniView() {
        setSupportActionBar(findViewById(R.id.toolbar));
        initContentView();
    }

    public abstract void initContentView();
}
