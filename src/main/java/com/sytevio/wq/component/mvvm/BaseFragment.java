package com.sytevio.wq.component.mvvm;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the MVVM fragments: view from getContentViewLayoutID() (ButterKnife-bound), view model of
 * the last type argument in mViewModel (the activity's when bindActivity() says so), EventBus when
 * bindEventBus() says so, then initView and initData.
 */
public abstract class BaseFragment<B extends ViewBinding, VM extends ViewModel> extends SupportFragment {

    protected VM mViewModel;

    protected View view;

    /** the fragment's arguments (getArguments()), set before its view is made */
    protected Bundle bundle;

    private Unbinder unbinder;

    private Dialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bundle = getArguments();
        int layout = getContentViewLayoutID();
        view = layout != 0 ? inflater.inflate(layout, container, false) : defaultContentView();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        Class<?> cls = BaseActivity.viewModelClass(getClass());
        if (cls != null) {
            ViewModelProvider provider = bindActivity() && getActivity() != null
                    ? new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                    : new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()));
            mViewModel = (VM) provider.get((Class<ViewModel>) cls);
            if (mViewModel instanceof BaseViewModel) {
                ((BaseViewModel<?>) mViewModel).setLifecycleOwner(this);
            }
        }
        if (bindEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(savedInstanceState, v);
        initData();
        initListData();
    }

    /**
     * A view model of the activity (shared with the activity and its other fragments).
     */
    protected <T extends ViewModel> T VMProviders(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(cls);
    }

    /**
     * The fragment's layout; 0 for the default content (defaultContentView).
     */
    protected int getContentViewLayoutID() {
        return 0;
    }

    protected View defaultContentView() {
        return new android.widget.FrameLayout(requireContext());
    }

    public void initView(Bundle savedInstanceState, View contentView) {
    }

    public void initData() {
    }

    /** Runs after initData: the screen observes its list and asks for it here. */
    public void initListData() {
    }

    private B binding;

    /**
     * The binding of the fragment's data-binding layout (B), bound on first use; null when the
     * layout is not a data-binding one.
     */
    @SuppressWarnings("unchecked")
    public B getMBinding() {
        if (binding == null && view != null && view.getTag() instanceof String) {
            binding = (B) androidx.databinding.DataBindingUtil.bind(view);
        }
        return binding;
    }

    protected boolean bindEventBus() {
        return false;
    }

    /**
     * Whether the view model is the activity's (shared with it) instead of the fragment's own.
     */
    protected boolean bindActivity() {
        return false;
    }

    public void showLoadingDialog(String msg) {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            ProgressDialog pd = new ProgressDialog(getActivity());
            pd.setCancelable(false);
            loadingDialog = pd;
        }
        ((ProgressDialog) loadingDialog).setMessage(msg);
        loadingDialog.show();
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        binding = null;
        super.onDestroyView();
    }

    /** The text of a text view or edit box, trimmed ("" when none). */
    public String getText(android.widget.TextView view) {
        if (view == null || view.getText() == null) {
            return "";
        }
        return view.getText().toString().trim();
    }

    public void startToActivity(Class<?> cls) {
        startToActivity(cls, null, -1);
    }

    public void startToActivity(Class<?> cls, Bundle extras) {
        startToActivity(cls, extras, -1);
    }

    public void startToActivity(Class<?> cls, int requestCode) {
        startToActivity(cls, null, requestCode);
    }

    /** Opens the activity for a result to this fragment under requestCode. */
    public void startToActivityForResult(Class<?> cls, int requestCode) {
        startToActivity(cls, null, requestCode);
    }

    /** Opens the activity with the extras, for a result to this fragment under requestCode. */
    public void startToActivityForResult(Class<?> cls, int requestCode, Bundle extras) {
        startToActivity(cls, extras, requestCode);
    }

    /**
     * Opens the activity with the extras; with a requestCode of 0 or more, for a result to this
     * fragment.
     */
    public void startToActivity(Class<?> cls, Bundle extras, int requestCode) {
        android.content.Intent intent = new android.content.Intent(requireActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (requestCode >= 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }
}
