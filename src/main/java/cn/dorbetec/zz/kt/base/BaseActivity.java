/*
 * A base screen that binds its layout through data binding and connects an optional ViewModel: it
 * hands over the intent extras and routes the ViewModel's LoadEvent stream into event(). It then
 * sets up the toolbar and runs the overridable hooks in a fixed order. It keeps a single progress
 * dialog, created on first use, that event codes and subclasses show or hide. BaseFragment reuses
 * that dialog for its own loading events.
 */
package cn.dorbetec.zz.kt.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.zz.kt.util.ActivityUtils;
import cn.dorbetec.zz.kt.view.LoadEvent;
import cn.dorbetec.zz.kt.view.ObserveCode;

/**
 * 页面基类：布局绑定、标题栏、ViewModel 事件
 * 顺序：initToolBar -> setTitle -> initView -> initRecyclerView -> observeLiveData -> click
 * -> afterViews -> ViewModel.initData -> initData
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Can be null when the layout is not a data-binding layout. onCreate checks it before use, and
     * subclasses should too.
     */
    protected VB binding;
    protected Toolbar toolbar;
    /**
     * Created by the first showLoading call and then reused, so every show and hide acts on one
     * dialog.
     */
    private ProgressDialog loadingDialog;

    protected abstract int getContentLayoutId();

    /**
     * 页面的 ViewModel，没有时为 null
     */
    public BaseViewModel getViewModel() {
        // The default null makes onCreate skip the bundle hand-off, the event observer and
        // ViewModel.initData.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.register(this);
        binding = DataBindingUtil.setContentView(this, getContentLayoutId());
        if (binding != null) {
            // Makes LiveData expressions in the layout follow this activity's lifecycle. Without
            // it, bound LiveData values would not refresh the views.
            binding.setLifecycleOwner(this);
        }
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // The bundle is set before any hook and before ViewModel.initData, so initData can
            // already read the extras. A missing intent gives a null bundle.
            viewModel.setBundle(getIntent() == null ? null : getIntent().getExtras());
            // The observer is registered before initData, so events posted while data loads still
            // reach event().
            viewModel.getEventLiveData().observe(this, loadEvent -> {
                if (loadEvent != null) {
                    event(loadEvent.getCode(), loadEvent.getMsg());
                }
            });
        }
        // Must run first, because the overridable hooks that follow and initTitle rely on the
        // toolbar field being set.
        setUpToolBar();
        initToolBar();
        setTitle();
        initView();
        initRecyclerView();
        observeLiveData();
        click();
        afterViews(savedInstanceState);
        // The ViewModel's initData runs before the activity's own initData.
        if (viewModel != null) {
            viewModel.initData();
        }
        initData();
    }

    /**
     * 标题栏（布局中 id 为 toolbar 的 Toolbar）：返回键。重写 initToolBar 的页面不调用 super 时也有。
     * 页面与碎片共用的布局（refresh_recyclerview）中标题栏隐藏，在页面中显示
     */
    private void setUpToolBar() {
        View view = findViewById(com.sytevio.utils.init.R.id.toolbar);
        if (view instanceof Toolbar) {
            toolbar = (Toolbar) view;
            toolbar.setVisibility(View.VISIBLE);
            // Clears the default activity label. initTitle later writes the real title into
            // tv_title or here.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            // Back navigation is wired twice: the navigation icon here, and the home item in
            // onOptionsItemSelected. Both end in onBackPressed.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * 标题栏的其余设置（右侧按钮等），由页面重写
     */
    protected void initToolBar() {
        changeStatusToolColor();
    }

    /**
     * 状态栏、标题栏颜色
     */
    protected void changeStatusToolColor() {
    }

    protected void setTitle() {
    }

    /**
     * 标题文字：布局中 id 为 tv_title 的文字，没有时用标题栏标题
     */
    protected void initTitle(String title) {
        // Fallback order: the tv_title text, then the toolbar title, then the activity title. A
        // null title becomes an empty string in every case.
        View view = findViewById(com.sytevio.utils.init.R.id.tv_title);
        if (view instanceof TextView) {
            ((TextView) view).setText(title == null ? "" : title);
        } else if (toolbar != null) {
            toolbar.setTitle(title == null ? "" : title);
        } else {
            super.setTitle(title == null ? "" : title);
        }
    }

    /**
     * 页面布局的绑定
     */
    public VB getBinding() {
        return binding;
    }

    /**
     * 标题文字控件：布局中 id 为 tv_title 的文字，没有时为 null
     */
    public TextView getTvTitle() {
        View view = findViewById(com.sytevio.utils.init.R.id.tv_title);
        return view instanceof TextView ? (TextView) view : null;
    }

    protected void initView() {
    }

    protected void initRecyclerView() {
    }

    protected void observeLiveData() {
    }

    protected void click() {
    }

    protected void afterViews(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    /**
     * ViewModel 发出的事件，公共事件码见 ObserveCode
     */
    protected void event(Integer code, Object msg) {
        if (code == null) {
            return;
        }
        // SUCCESS only shows a toast and leaves the loading dialog up, while ERROR hides it first.
        // A message that is not a CharSequence, including null from an exception without a
        // message, shows no toast. Unknown codes are ignored.
        switch (code) {
            case ObserveCode.SHOW_LOADING:
                showLoading();
                break;
            case ObserveCode.SUCCESS:
                if (msg instanceof CharSequence) {
                    toast(msg.toString());
                }
                break;
            case ObserveCode.ERROR:
                hideLoadingDialog();
                if (msg instanceof CharSequence) {
                    toast(msg.toString());
                }
                break;
            case ObserveCode.DISMISS_LOADING:
                hideLoadingDialog();
                break;
            case ObserveCode.FINISH:
                finish();
                break;
            default:
                break;
        }
    }

    private void toast(String msg) {
        // An empty message shows nothing, so events carrying "" stay silent.
        if (msg != null && msg.length() > 0) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoading() {
        // Does nothing while the activity is finishing, so no dialog opens on a closing window.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // The back key closes the dialog, but touches outside it do not.
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // The isShowing check keeps repeated SHOW_LOADING events from showing the dialog twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes away, so it is not left attached to a
        // destroyed activity.
        hideLoadingDialog();
        super.onDestroy();
    }
}
