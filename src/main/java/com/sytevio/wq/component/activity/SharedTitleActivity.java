package com.sytevio.wq.component.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.PushData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's screens: the title banner (sharedTitleView), clicks passed to onClickDo (the
 * back button finishes), and the start helpers that hand a title, an id (coId param) and a data
 * object to the next screen, which reads them with getTitleParam, getCoIdParam and getDataParam.
 */
public class SharedTitleActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String KEY_TITLE = "title";
    public static final String KEY_COID = "param_coid";
    public static final String KEY_DATA = "basedata";
    public static final String KEY_INT = "key_top_banner_int";
    public static final String KEY_MAP = "key_top_banner_map";

    public SharedTitleView sharedTitleView;

    public SharedTitleActivity pctx;

    /** the data object handed over by the screen that started this one */
    protected Object dataParam;

    /** the coId param handed over by the screen that started this one (getCoIdParam) */
    protected String coIdParam;

    /** the text handed over in the title param, read by some screens as their key (a JSON, an id) */
    protected String key;

    /** whether the user holds the permission the screen checks (set by the screen) */
    protected boolean isAuth;

    /** the page a paged list screen shows, from 1 */
    public int pageIndex = 1;

    /** the rows of one page */
    public int pageCount = 15;

    private boolean bReceivePushNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pctx = this;
        sharedTitleView = new SharedTitleView(this);
        dataParam = getDataParam();
        coIdParam = getCoIdParam();
        key = getTitleParam();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        sharedTitleView.attach();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        sharedTitleView.attach();
    }

    @Override
    public void onClick(View v) {
        onClickDo(v);
    }

    /**
     * Click of the banner's buttons and of every view whose listener is this screen. The back
     * button finishes the screen.
     */
    protected void onClickDo(View v) {
        if (sharedTitleView != null && v == sharedTitleView.getButtonLeft()) {
            finish();
        }
    }

    /**
     * Shows the title with the back button.
     */
    public void setTitleAndLeft() {
        String title = getTitleParam();
        sharedTitleView.initTopBanner(title == null ? String.valueOf(getTitle()) : title);
    }

    public SytevioDbUtil getDbUtil() {
        return SytevioApplication.getInstance().getDbUtil();
    }

    public BitmapUtil getBitmapUtil() {
        return SytevioApplication.getInstance().getBitmapUtil();
    }

    /**
     * @return the logged-in user, or null when nobody is logged in
     */
    public LoginUserData getLoginUser() {
        return SytevioApplication.getInstance().getLoginUser();
    }

    /**
     * @return the login user's mid, or null when nobody is logged in
     */
    public String getMid() {
        LoginUserData user = SytevioApplication.getInstance().getLoginUser();
        return user == null ? null : user.getMid();
    }

    public String getKey() {
        return key;
    }

    public String getTitleParam() {
        return getIntent() == null ? null : getIntent().getStringExtra(KEY_TITLE);
    }

    public String getCoIdParam() {
        return getIntent() == null ? null : getIntent().getStringExtra(KEY_COID);
    }

    public Object getDataParam() {
        return getIntent() == null ? null : getIntent().getSerializableExtra(KEY_DATA);
    }

    public Integer getIntParam() {
        if (getIntent() == null || !getIntent().hasExtra(KEY_INT)) {
            return null;
        }
        return getIntent().getIntExtra(KEY_INT, 0);
    }

    @SuppressWarnings("unchecked")
    public Map<String, String> getMapParam() {
        return getIntent() == null ? null : (Map<String, String>) getIntent().getSerializableExtra(KEY_MAP);
    }

    public boolean isbReceivePushNotification() {
        return bReceivePushNotification;
    }

    /**
     * Whether this screen wants the push messages that arrive while it is open (receivePushNotifi).
     */
    public void setbReceivePushNotification(boolean bReceivePushNotification) {
        this.bReceivePushNotification = bReceivePushNotification;
    }

    /**
     * A push message that arrived while this screen was open and wanted them.
     */
    public void receivePushNotifi(PushData data) {
    }

    // ---- starting the next screen

    private Intent intentOf(Class<?> cls, String title, String coId, Serializable data, Integer intParam) {
        Intent intent = new Intent(this, cls);
        if (title != null) {
            intent.putExtra(KEY_TITLE, title);
        }
        if (coId != null) {
            intent.putExtra(KEY_COID, coId);
        }
        if (data != null) {
            intent.putExtra(KEY_DATA, data);
        }
        if (intParam != null) {
            intent.putExtra(KEY_INT, intParam.intValue());
        }
        return intent;
    }

    public void startToActivity(Class<?> cls) {
        startActivity(intentOf(cls, null, null, null, null));
    }

    public void startToActivity(Class<?> cls, Bundle bundle) {
        Intent intent = intentOf(cls, null, null, null, null);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Starts the screen with the bundle's extras, for a result.
     */
    public void startToActivity(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = intentOf(cls, null, null, null, null);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startToActivity(Class<?> cls, Serializable data) {
        startActivity(intentOf(cls, null, null, data, null));
    }

    public void startToActivity(Class<?> cls, String title) {
        startActivity(intentOf(cls, title, null, null, null));
    }

    public void startToActivity(Class<?> cls, String title, Serializable data) {
        startActivity(intentOf(cls, title, null, data, null));
    }

    public void startToActivity(Class<?> cls, String title, String coId) {
        startActivity(intentOf(cls, title, coId, null, null));
    }

    public void startToActivity(Class<?> cls, String title, String coId, Serializable data) {
        startActivity(intentOf(cls, title, coId, data, null));
    }

    public void startToActivity(Class<?> cls, String title, Serializable data, Integer intParam) {
        startActivity(intentOf(cls, title, null, data, intParam));
    }

    public void startToActivity(Class<?> cls, String title, String coId, Serializable data, Integer intParam) {
        startActivity(intentOf(cls, title, coId, data, intParam));
    }

    public void startToActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(intentOf(cls, null, null, null, null), requestCode);
    }

    public void startToActivityForResult(Class<?> cls, String title, int requestCode) {
        startActivityForResult(intentOf(cls, title, null, null, null), requestCode);
    }

    public void startToActivityForResult(Class<?> cls, String title, String coId, int requestCode) {
        startActivityForResult(intentOf(cls, title, coId, null, null), requestCode);
    }

    public void startToActivityForResult(Class<?> cls, String title, String coId, Serializable data, int requestCode) {
        startActivityForResult(intentOf(cls, title, coId, data, null), requestCode);
    }

    public void startToActivityForResult(Class<?> cls, String title, Serializable data, int requestCode) {
        startActivityForResult(intentOf(cls, title, null, data, null), requestCode);
    }

    public void startToActivityForResult(Class<?> cls, Serializable data, int requestCode) {
        startActivityForResult(intentOf(cls, null, null, data, null), requestCode);
    }

    public void startToActivityForResult(Class<?> cls, Map<String, String> map, int requestCode) {
        Intent intent = intentOf(cls, null, null, null, null);
        if (map != null) {
            intent.putExtra(KEY_MAP, new HashMap<>(map));
            for (Map.Entry<String, String> e : map.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
        }
        startActivityForResult(intent, requestCode);
    }
}
