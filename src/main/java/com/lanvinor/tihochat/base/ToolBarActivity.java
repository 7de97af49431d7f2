package com.lanvinor.tihochat.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.timo.support.component.app.TmAppCompatActivity;

import mobi.obreto.gsp.R;

/**
 * A screen whose layout (getContentViewId) is bound into binding, with the layout's toolbar as
 * its action bar; initContentView then sets the content up.
 */
public abstract class ToolBarActivity<B extends ViewDataBinding> extends TmAppCompatActivity {

    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getContentViewId());
        setSupportActionBar(findViewById(R.id.toolbar));
        initContentView();
    }

    public abstract int getContentViewId();

    public abstract void initContentView();
}
