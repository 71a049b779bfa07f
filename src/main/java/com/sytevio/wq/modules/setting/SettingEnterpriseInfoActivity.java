package com.sytevio.wq.modules.setting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;

import com.bumptech.glide.Glide;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.glide.model.GlideUuid;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;

/**
 * 企业信息: the logo, name and number of a company the user belongs to, from the companies kept
 * locally (CoUtil). The company comes as extra "param_coid" (or the banner's coId parameter), the
 * title as "title" (or the banner's title parameter). The views are made in code.
 */
public class SettingEnterpriseInfoActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = ComponentInitUtil.dip2px(15);
        root.setPadding(pad, pad, pad, pad);
        ImageView ivLogo = new ImageView(this);
        int size = ComponentInitUtil.dip2px(60);
        root.addView(ivLogo, new LinearLayout.LayoutParams(size, size));
        TextView tvName = new TextView(this);
        TextView tvNo = new TextView(this);
        root.addView(tvName);
        root.addView(tvNo);
        setContentView(root);

        String title = getIntent().getStringExtra("title");
        if (title == null) {
            title = getTitleParam();
        }
        sharedTitleView.initTopBanner(title == null ? "企业信息" : title);

        String coId = getIntent().getStringExtra("param_coid");
        if (coId == null) {
            coId = getCoIdParam();
        }
        CompanyInfoData co = coId == null ? null : CoUtil.getCoInfoByCoId(coId);
        if (co != null) {
            tvName.setText("企业名称：" + (co.getCoName() == null ? "" : co.getCoName()));
            tvNo.setText("企业号：" + (co.getCoNo() == null ? "" : co.getCoNo()));
            if (StrUtil.notEmptyOrNull(co.getCoLogo())) {
                Glide.with(this).load(new GlideUuid(co.getCoLogo())).into(ivLogo);
            }
        }
    }
}
