/*
 * Base for data-bound screens. onCreate inflates the subclass's layout id into binding and then
 * calls iniView, so subclasses can use binding from iniView onward.
 */
package com.lanvinor.tihochat.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.timo.support.component.app.TmAppCompatActivity;

/**
 * A screen whose layout (getContentViewId) is bound into binding; iniView then sets it up.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends TmAppCompatActivity {

    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is null until this line, and iniView runs only after it.
        binding = DataBindingUtil.setContentView(this, getContentViewId());
        iniView();
    }

    public abstract int getContentViewId();

    public abstract void iniView();
}
