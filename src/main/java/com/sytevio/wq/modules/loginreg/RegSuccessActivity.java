package com.sytevio.wq.modules.loginreg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.WelcomeActivity;

/**
 * Shown after a registration step succeeded. The "type" extra says which: "1" the user joined the
 * company named in "coName"; "4" a new user who belongs to no company yet (the app offers joining
 * or creating one on its work screen). The button enters the app.
 */
public class RegSuccessActivity extends SharedDetailTitleActivity {

    public static final String TYPE_JOINED = "1";
    public static final String TYPE_NEW_USER = "4";

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_success);
        type = getIntent().getStringExtra("type");
        String coName = getIntent().getStringExtra("coName");
        TextView tvTitle = findViewById(R.id.reg_success_tv_title);
        TextView tvContent = findViewById(R.id.reg_success_tv_content);
        Button btnEnter = findViewById(R.id.reg_success_btn_enter);
        if (TYPE_JOINED.equals(type)) {
            sharedTitleView.initTopBanner("加入成功");
            tvTitle.setText("加入成功");
            tvContent.setText("你已加入" + (coName == null ? "" : coName));
            btnEnter.setText("进入" + getString(R.string.app_name));
        } else if (TYPE_NEW_USER.equals(type)) {
            sharedTitleView.initTopBanner("注册成功");
            tvTitle.setText("注册成功");
            tvContent.setText("欢迎使用" + getString(R.string.app_name) + "，加入或创建企业后即可开始工作");
            btnEnter.setText("进入" + getString(R.string.app_name));
        } else {
            sharedTitleView.initTopBanner("注册成功");
            tvTitle.setText("注册成功");
            btnEnter.setText("进入" + getString(R.string.app_name));
        }
        btnEnter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.reg_success_btn_enter) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        }
    }
}
