package com.sytevio.wq.component.mvvm;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import com.afollestad.materialdialogs.MaterialDialog;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the MVVM screens: content from getContentViewLayoutID() (ButterKnife-bound), the view
 * model of the second type argument in mViewModel, the intent's extras in bundle, the toolbar
 * (mToolbar, tvTitle) when the layout has one, EventBus registration when bindEventBus() says so,
 * then initView and, unless initView closed the screen, initData.
 */
public abstract class BaseActivity<B extends ViewBinding, VM extends ViewModel> extends SupportActivity {

    protected VM mViewModel;

    protected Bundle bundle;

    protected Toolbar mToolbar;

    protected TextView tvTitle;

    private Dialog loadingDialog;

    /** whether the user holds the permission the screen checks (set by the screen) */
    protected boolean isAuth;

    /** the choice dialog the screen shows last */
    protected MaterialDialog mMaterialDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the page in front, for the adapters that open pages through ActivityUtils
        cn.dorbetec.zz.kt.util.ActivityUtils.register(this);
        bundle = getIntent() == null ? null : getIntent().getExtras();
        int layout = getContentViewLayoutID();
        if (layout != 0) {
            setContentView(layout);
        } else {
            setContentView(defaultContentView());
        }
        if (findToolbar() == null) {
            addCommonToolbar();
        }
        ButterKnife.bind(this);
        mToolbar = findToolbar();
        if (mToolbar != null) {
            // hidden in a layout that fragments share (refresh_recyclerview): shown on a screen
            mToolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
        if (tvTitle == null) {
            int id = getResources().getIdentifier("tv_title", "id", getPackageName());
            if (id != 0 && findViewById(id) instanceof TextView) {
                tvTitle = findViewById(id);
            }
        }
        mViewModel = createViewModel();
        if (mViewModel instanceof BaseViewModel) {
            ((BaseViewModel<?>) mViewModel).setLifecycleOwner(this);
            // a save that went through (Event 10) closes the form with RESULT_OK, so its opener reloads
            ((BaseViewModel<?>) mViewModel).getLoad().observe(this, event -> {
                if (event != null && event.getCode() == 10) {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
        if (bindEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(savedInstanceState);
        // a screen that closes itself in initView (the main screen of a logged-out user) loads nothing
        if (!isFinishing()) {
            initData();
        }
    }

    /** Puts the common title bar (toolbar with tv_title) above a layout that has none. */
    private void addCommonToolbar() {
        ViewGroup content = findViewById(android.R.id.content);
        View page = content.getChildAt(0);
        content.removeView(page);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        getLayoutInflater().inflate(com.sytevio.wq.R.layout.common_toolbar, column, true);
        column.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        content.addView(column);
    }

    private Toolbar findToolbar() {
        int id = getResources().getIdentifier("toolbar", "id", getPackageName());
        if (id != 0 && findViewById(id) instanceof Toolbar) {
            return findViewById(id);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> cls = viewModelClass(getClass());
        if (cls == null || !ViewModel.class.isAssignableFrom(cls)) {
            return null;
        }
        return (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get((Class<ViewModel>) cls);
    }

    /**
     * The last type argument given to a base class, the view model's class.
     */
    static Class<?> viewModelClass(Class<?> cls) {
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                Type last = args[args.length - 1];
                if (last instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) last)) {
                    return (Class<?>) last;
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    /**
     * The screen's layout; 0 for the default content (defaultContentView).
     */
    protected int getContentViewLayoutID() {
        return 0;
    }

    /**
     * Content of a screen without a layout of its own.
     */
    protected android.view.View defaultContentView() {
        return new android.widget.FrameLayout(this);
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    /**
     * Whether the screen receives EventBus events while it exists.
     */
    protected boolean bindEventBus() {
        return false;
    }

    public void showLoadingDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            ProgressDialog pd = new ProgressDialog(this);
            pd.setCancelable(false);
            loadingDialog = pd;
        }
        if (loadingDialog instanceof ProgressDialog) {
            ((ProgressDialog) loadingDialog).setMessage(msg);
        }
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

    /** As showLoadingDialog(). */
    public void showProgressDialog() {
        showLoadingDialog();
    }

    /** The loading dialog with the message; cancelable says whether the back key closes it. */
    public void showProgressDialog(String msg, boolean cancelable) {
        showLoadingDialog(msg);
        if (loadingDialog != null) {
            loadingDialog.setCancelable(cancelable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            onActivityResulted(requestCode, resultCode, data);
        }
    }

    /** The result of a screen this one started, when that screen set RESULT_OK. */
    protected void onActivityResulted(int requestCode, int resultCode, android.content.Intent data) {
    }

    /** Ties a subscription to this screen's lifecycle. */
    protected <T> com.uber.autodispose.AutoDisposeConverter<T> bindLifecycle() {
        return com.sytevio.wq.component.utils.rx.RxLifecycleUtils.bindLifecycle(this);
    }

    private B binding;

    /**
     * The binding of the screen's data-binding layout (B), bound on first use; null when the
     * layout is not a data-binding one.
     */
    @SuppressWarnings("unchecked")
    public B getMBinding() {
        if (binding == null) {
            ViewGroup content = findViewById(android.R.id.content);
            View root = content == null ? null : content.getChildAt(0);
            if (root != null && !(root.getTag() instanceof String) && root instanceof ViewGroup
                    && ((ViewGroup) root).getChildCount() > 1) {
                root = ((ViewGroup) root).getChildAt(1);
            }
            if (root != null && root.getTag() instanceof String) {
                binding = (B) androidx.databinding.DataBindingUtil.bind(root);
            }
        }
        return binding;
    }

    /** As hideLoadingDialog(). */
    public void dismissProgressDialog() {
        hideLoadingDialog();
    }

    /** The text of a text view or edit box, trimmed ("" when none). */
    public String getText(android.widget.TextView view) {
        if (view == null || view.getText() == null) {
            return "";
        }
        return view.getText().toString().trim();
    }

    public void startToActivity(Class<?> cls) {
        startActivity(new android.content.Intent(this, cls));
    }

    public void startToActivity(Class<?> cls, Bundle bundle) {
        android.content.Intent intent = new android.content.Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Opens the activity with the extras, for a result under requestCode. */
    public void startToActivity(Class<?> cls, Bundle bundle, int requestCode) {
        android.content.Intent intent = new android.content.Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /** Opens the activity for a result under requestCode. */
    public void startToActivityForResult(Class<?> cls, int requestCode) {
        startToActivity(cls, null, requestCode);
    }

    /** Opens the activity with the extras, for a result under requestCode. */
    public void startToActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        startToActivity(cls, bundle, requestCode);
    }

    /** Adds a tab a title to tabs; choosing a tab shows the page of the same position. */
    protected void showPagesByTabs(TabLayout tabs, String[] titles, ISupportFragment[] pages) {
        for (String title : titles) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showHideFragment(pages[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
