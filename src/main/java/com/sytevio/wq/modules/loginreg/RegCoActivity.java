/*
 * Shows the screen reached after registering, or when the signed-in user still needs a company,
 * and routes the user to join or create one. onCreate reads an optional serialized user from the
 * intent extras; the presence of any extras decides between the registration and join-or-create
 * modes. It sets the title and prompt text, then enables the find and create buttons only when the
 * app's plugin config allows company creation. When that user carries an invitation, the prompt
 * becomes a link that asks the server to join the inviting company and opens the success screen on
 * success. The two buttons share one click handler that dispatches on view id.
 */
package com.sytevio.wq.modules.loginreg;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.CoAddActivity;
import cn.dorbetec.contactmodule.contact.data.CoRequestType;
import cn.dorbetec.contactmodule.data.SearchEnum;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;

public class RegCoActivity extends SharedDetailTitleActivity {

    /**
     * Registration mode: true whenever the launching intent has any extras, even if the "regUser"
     * entry is absent, so regUser can still be null in this mode.
     */
    private boolean bReg = true;
    Button btn_find;
    Button btn_new;
    TextView tv_show;
    Intent intent;
    LoginUserData regUser;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            bReg = true;
            regUser = (LoginUserData) bundle.getSerializable("regUser");
        } else {
            bReg = false;
        }

        setContentView(R.layout.activity_reg_co);
        if (bReg)
            this.sharedTitleView.initTopBanner("注册成功");
        else
            this.sharedTitleView.initTopBanner("加入或创建");

        btn_find = (Button) this.findViewById(R.id.reg_co_btn_find);
        btn_new = (Button) this.findViewById(R.id.reg_co_btn_new);
        tv_show = (TextView) this.findViewById(R.id.reg_co_tv_show);
        // Both buttons follow the same config flag, so either both respond to clicks or neither
        // does.
        if (SytevioApplication.getInstance().getPlugConfig().isCreate_company()) {
            btn_find.setEnabled(true);
            btn_new.setEnabled(true);
        } else {
            btn_find.setEnabled(false);
            btn_new.setEnabled(false);
        }

        // The prompt text is set in order: this default first, then the invitation or join-status
        // branch below may replace it.
        if (!bReg) {
            tv_show.setText("加入或创建企业");

        }

        // Checking getInCoId for null first keeps the empty check from running on a missing id;
        // the listener is attached only here, so joinEnterprise always runs with a non-null
        // regUser.
        if (regUser != null && regUser.getInCoId() != null && !StrUtil.isEmptyOrNull(regUser.getInCoId())) {
            tv_show.setText(regUser.getInCoName() + "邀请你加入");
            tv_show.setTextColor(getResources().getColor(R.color.blue));
            tv_show.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_show.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    joinEnterprise();
                }
            });
        } else {
            // getLoginUser() is called twice; the welcome text appears only for join status "3"
            // when there is no invitation.
            if (getLoginUser() != null && getLoginUser().getJoinStatus().equals("3")) {
                tv_show.setText("欢迎使用" + getString(R.string.app_name) + "!");
            }
        }

        initMain();
    }

    private void joinEnterprise() {
        // The request is built for the registered user's Mid, not the signed-in user, with the
        // inviting company id added as "coId".
        ServiceParams params = new ServiceParams(CoRequestType.NEW_OR_CHOOSE_CO_IN.order(), regUser.getMid());
        params.put("coId", regUser.getInCoId());
        UserService.getDataFromServer(true, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // On failure nothing happens on this screen.
                if (result.isSuccess()) {
                    Intent intent = new Intent(RegCoActivity.this, RegSuccessActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("coName", regUser.getInCoName());
                    startActivity(intent);
                }
            }
        });
    }

    private void initMain() {

        // The activity itself is the listener, so both clicks arrive in onClick below.
        btn_find.setOnClickListener(this);
        btn_new.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The superclass handler runs first for every click, then the id checks pick a target
        // screen.
        super.onClick(v);
        if (v.getId() == R.id.reg_co_btn_find) {
            intent = new Intent(this, CoAddActivity.class);
            intent.putExtra("search_type", SearchEnum.S_NET_COMPANY.value());
            this.startActivity(intent);
        } else if (v.getId() == R.id.reg_co_btn_new) {
            intent = new Intent(this, NewCoActivity.class);
            // Prefers the freshly registered user's Mid and falls back to the current session's
            // Mid.
            if (regUser != null)
                intent.putExtra("Mid", regUser.getMid());
            else
                intent.putExtra("Mid", getMid());
            intent.putExtra("from_co_name", "");
            this.startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics agent can track this screen's visible
        // time.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
