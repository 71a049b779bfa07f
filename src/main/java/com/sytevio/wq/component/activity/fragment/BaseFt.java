package com.sytevio.wq.component.activity.fragment;

import android.view.View;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the plain (non-MVVM) fragments of the older screens: the fragment makes its own view in
 * onCreateView; this gives it the login user's database.
 */
public class BaseFt extends SupportFragment {

    /** the fragment's view, kept by the fragments that make it */
    protected View view;

    public SytevioDbUtil getDbUtil() {
        return SytevioApplication.getInstance().getDbUtil();
    }
}
