package cn.dorbetec.module.ccbim.modelmodule.mode_message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose view is inflated from getConentLayoutId(). Once rootView exists, initArgs gets
 * the fragment's arguments and then initView sets the views up; initData is left to subclasses.
 */
public abstract class BaseMainFt extends Fragment {

    protected View rootView;

    protected abstract int getConentLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getConentLayoutId(), container, false);
        initArgs(getArguments());
        initView();
        return rootView;
    }

    protected void initArgs(Bundle bundle) {
    }

    protected void initView() {
    }

    /**
     * Loads the fragment's data; subclasses call it once their views are ready.
     */
    protected void initData() {
    }
}
