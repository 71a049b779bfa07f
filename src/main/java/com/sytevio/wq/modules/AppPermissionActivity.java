/*
 * Shows a fixed list of four runtime permissions the user can tick, a line with tappable links to
 * the privacy policy and service agreement, and agree and disagree buttons. Tapping a row flips
 * its checked state. Agreeing requests the checked permissions together through RxPermissions,
 * while disagreeing skips the request. Both paths end in toApp, which stores the consent time and
 * a flag in MMKV, opens WelcomeActivity and closes this screen. Refresh and load-more are off
 * because getRemoteData builds the list locally.
 */
package com.sytevio.wq.modules;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.contactmodule.R;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.adapter.AppPermissionAdapter;
import com.sytevio.wq.modules.data.AppPermissionData;
import com.sytevio.wq.modules.html.WebViewActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description: app 权限开启
 */
public class AppPermissionActivity extends BaseListActivity {

    @BindView(R.id.tv_rule)
    TextView tvRule;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_app_permission;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new AppPermissionAdapter(R.layout.activity_app_permission_item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText(getString(R.string.app_name));
        // No up arrow in the toolbar, so the two buttons are the way forward from this screen.
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        initRule();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * @方法描述：初始化隐私权政策及服务协议链接
     */
    private void initRule() {
        // The link positions below are counted from the end of this text, so the app name inserted
        // through %s can have any length without moving them.
        String text = String.format("您可以在系统设置中关闭以上权限，请再使用%s前查看并同意完整的隐私权政策及服务协议", getString(R.string.app_name));
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        /** 注意，第二个和第三个参数 */
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(AppPermissionActivity.this, WebViewActivity.class);
                // Opens the privacy_rule page with a title built from the app name, and passes
                // bHideMore as true to WebViewActivity.
                intent.putExtra("WebViewData", new WebViewData(String.format("%s隐私权政策", getString(R.string.app_name)), getString(R.string.privacy_rule)));
                intent.putExtra("bHideMore", true);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.main_color));
                ds.setUnderlineText(false);
            }
        }, text.length() - 10, text.length() - 10 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second span covers the last four characters "服务协议", from length - 4 to length, and
        // opens the user_rule page the same way.
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        Intent intent = new Intent(AppPermissionActivity.this, WebViewActivity.class);
                                        intent.putExtra("WebViewData", new WebViewData(String.format("%s服务协议", getString(R.string.app_name)), getString(R.string.user_rule)));
                                        intent.putExtra("bHideMore", true);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setUnderlineText(false);
                                        ds.setColor(getResources().getColor(R.color.main_color));
                                    }
                                },
                text.length() - 4,
                text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // LinkMovementMethod lets the ClickableSpans receive taps; without it the links would show
        // but clicks would do nothing.
        tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        tvRule.setText(spannableString);
        // A fully transparent highlight, so tapping a link leaves no coloured background.
        tvRule.setHighlightColor(Color.parseColor("#00000000"));
    }

    @Override
    protected void getRemoteData() {
        // Each entry carries an icon, a label, an explanation and the Manifest permission string
        // that getPermission requests.
        List<AppPermissionData> data = new ArrayList<>();
        data.add(new AppPermissionData(R.drawable.icon_permission_storage, "存储", "将申请存储权限，读取本地存储的数据", Manifest.permission.WRITE_EXTERNAL_STORAGE));
        data.add(new AppPermissionData(R.drawable.icon_permission_location, "定位", "将申请定位权限，用于提供精确的定位服务", Manifest.permission.ACCESS_FINE_LOCATION));
        data.add(new AppPermissionData(R.drawable.icon_permission_camera, "相机", "将申请相机权限，便于您拍照上传操作相关业", Manifest.permission.CAMERA));
        data.add(new AppPermissionData(R.drawable.icon_permission_chat, "语音", "将申请麦克风权限，便于您操作跟语音相关业", Manifest.permission.RECORD_AUDIO));
        setData(data);
    }


    @OnClick({R.id.btn_disagree, R.id.btn_agree})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_disagree) {
            toApp();
        } else if (id == R.id.btn_agree) {
            getPermission();
        }
    }

    @SuppressLint("CheckResult")
    private void getPermission() {
        // Below Android 6.0 (API 23), permissions are granted at install, so no runtime request is
        // made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Collects, in list order, the permission strings of rows whose checked flag is set;
            // OnItemClickListenered toggles these flags.
            List<String> permissionList = Stream.of((List<AppPermissionData>) adapter.getData()).filter(AppPermissionData::isChecked).map(AppPermissionData::getPermissionCode).toList();
            // With nothing checked, no system dialog appears and the flow goes straight on.
            if (StrUtil.listIsNull(permissionList)) {
                toApp();
            } else {
                String[] permissionArray = permissionList.toArray(new String[permissionList.size()]);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RxPermissions permissions = new RxPermissions(this);
                    // requestEachCombined emits a single result for the whole set. It is granted
                    // only when every permission was granted, and
                    // shouldShowRequestPermissionRationale is set when at least one denied
                    // permission can still be asked for again. Each outcome continues with toApp,
                    // so the user moves on whatever they chose.
                    permissions.requestEachCombined(permissionArray).subscribe(permission -> {
                                if (permission.granted) {
                                    toApp();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    toApp();

                                } else {
                                    toApp();
                                }
                            }
                            , e -> {

                            });
                } else {
                    toApp();
                }
            }
        } else {
            toApp();
        }
    }

    private void toApp() {
        // Stores the current time in milliseconds under "RULE" and a true flag under
        // "WELECOME_PREMISSION" in the default MMKV store before leaving.
        MMKV.defaultMMKV().encode("RULE", new Date().getTime());
        MMKV.defaultMMKV().encode("WELECOME_PREMISSION", true);
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constant.KEY, false);
        startToActivity(WelcomeActivity.class, bundle);
        // Finishing removes this screen from the back stack, so pressing back in WelcomeActivity
        // does not return here.
        finish();
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        // Flips the tapped row and redraws the list so its checked state shows; getPermission
        // reads this flag later.
        AppPermissionData data = (AppPermissionData) adapter.getItem(position);
        data.setChecked(!data.isChecked());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // Rows are separated by 12dp gaps in the background colour.
        return new HorizontalDividerItemDecoration
                .Builder(this)
                .colorResId(com.sytevio.utils.init.R.color.bg_color)
                .sizeResId(com.sytevio.utils.init.R.dimen.dp_12)
                .build();
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
