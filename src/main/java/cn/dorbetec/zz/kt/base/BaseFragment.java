/*
 * The fragment version of BaseActivity. It inflates a data-binding layout, hands the ViewModel its
 * arguments and routes the ViewModel's events into event(), then runs the hooks after the view
 * exists. It owns no dialog: loading events go to the host activity's dialog when the host is a
 * BaseActivity, and FINISH closes the host activity.
 */
package cn.dorbetec.zz.kt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.dorbetec.zz.kt.view.ObserveCode;

/**
 * Fragment 基类：布局绑定与 ViewModel 事件
 * 顺序：initView -> initRecyclerView -> click -> afterViews -> ViewModel.initData
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {

    protected VB binding;

    protected abstract int getContentLayoutId();

    public BaseViewModel getViewModel() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false);
        if (binding != null) {
            // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops
            // updating once the view is destroyed, even while the fragment stays on the back
            // stack.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            return binding.getRoot();
        }
        // A plain inflate for layouts without data binding. binding then stays null.
        return inflater.inflate(getContentLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // The fragment's arguments act as the bundle and may be null.
            viewModel.setBundle(getArguments());
            // Tied to the view lifecycle, so the observer is removed when the view is destroyed
            // and added again on the next onViewCreated instead of piling up.
            viewModel.getEventLiveData().observe(getViewLifecycleOwner(), loadEvent -> {
                if (loadEvent != null) {
                    event(loadEvent.getCode(), loadEvent.getMsg());
                }
            });
        }
        initView();
        initRecyclerView();
        click();
        afterViews();
        if (viewModel != null) {
            // This runs on every view creation, for example again when the fragment returns from
            // the back stack.
            viewModel.initData();
        }
    }

    protected void initView() {
    }

    protected void initRecyclerView() {
    }

    protected void click() {
    }

    protected void afterViews() {
    }

    /**
     * ViewModel 发出的事件，公共事件码见 ObserveCode；加载框由所在页面显示
     */
    protected void event(Integer code, Object msg) {
        if (code == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        switch (code) {
            case ObserveCode.SHOW_LOADING:
                // Has no effect when the host is not a BaseActivity, because the fragment has no
                // dialog of its own.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity<?>) activity).showLoading();
                }
                break;
            case ObserveCode.SUCCESS:
            case ObserveCode.ERROR:
                // ERROR hides the host's dialog and SUCCESS does not. Both then show a toast only
                // for a non-empty CharSequence while the fragment is attached to an activity.
                if (code == ObserveCode.ERROR && activity instanceof BaseActivity) {
                    ((BaseActivity<?>) activity).hideLoadingDialog();
                }
                if (msg instanceof CharSequence && activity != null && ((CharSequence) msg).length() > 0) {
                    Toast.makeText(activity, msg.toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            case ObserveCode.DISMISS_LOADING:
                if (activity instanceof BaseActivity) {
                    ((BaseActivity<?>) activity).hideLoadingDialog();
                }
                break;
            case ObserveCode.FINISH:
                // FINISH closes the whole host activity, not only this fragment.
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                break;
        }
    }
}
