/*
 * Shows the details of one project worker, loaded from the server. On create it reads a WorkerData
 * from the launching intent's extras and, if one is present, requests that person's ProjectManInfo
 * using the manager id and the current project id. When a non-null result arrives, setContactView
 * fills the detail layout. Each row is shown with its value when that value is non-empty and
 * hidden otherwise. The card, company, group, position, time and breaker rows are always hidden.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.ExpressionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.enums.GenderEnum;
import cn.dorbetec.contactmodule.worker.data.WorkerData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.data.ProjectManInfo;

public class ProjectManDetailGpsActivity extends SharedDetailTitleActivity {

    /**
     * Set only by the server callback in getInfo; setContactView returns early while it is still
     * null.
     */
    private ProjectManInfo data;
    /**
     * Read from the "KEY_BASE_DATA" extra; when that extra is absent no request is made and the
     * layout keeps its unfilled state.
     */
    private WorkerData workerData;
    private CommonImageView ivAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.gps_projectmaninfo_detail);
        // The shared banner is hidden; the back action is wired instead to the layout's own ivBack
        // in setContactView.
        sharedTitleView.getRlBanner().setVisibility(View.GONE);
        initView();
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            workerData = (WorkerData) bd.getSerializable("KEY_BASE_DATA");
        }
        if (workerData != null) {
            getInfo();
        }
    }

    private void initView() {
        sharedTitleView.initTopBanner("人员详情");
    }

    private void setContactView() {
        if (data == null) {
            return;
        }
        ivAvatar = (CommonImageView) this.findViewById(R.id.ivAvatar);
        // The avatar URL falls back from the logo to the member picture; if both are empty, or the
        // view is missing, the default people drawable is loaded instead.
        String picUrl = data.getmLogo();
        if (StrUtil.isEmptyOrNull(picUrl)) {
            picUrl = data.getMemberPic();
        }
        if (ivAvatar != null && StrUtil.notEmptyOrNull(picUrl)) {
            getBitmapUtil().load(ivAvatar, picUrl);
        } else {
            getBitmapUtil().load(this, ivAvatar, R.drawable.people);
        }
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sex is matched against the GenderEnum order values; any other value, like null, hides
        // the sex icon.
        if (data.getSex() != null) {
            findViewById(R.id.ivSex).setVisibility(View.VISIBLE);
            if (data.getSex() == GenderEnum.MALE.order()) {
                ((ImageView) findViewById(R.id.ivSex)).setImageResource(R.drawable.icon_me_man);
            } else if (data.getSex() == GenderEnum.FEMALE.order()) {
                ((ImageView) findViewById(R.id.ivSex)).setImageResource(R.drawable.icon_me_woman);
            } else {
                findViewById(R.id.ivSex).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.ivSex).setVisibility(View.GONE);
        }
        ViewUtils.hideViews(this, R.id.tvCard);
        if (StrUtil.notEmptyOrNull(data.getName())) {
            ViewUtils.showViews(this, R.id.tvName);
            ViewUtils.setTextView(this, R.id.tvName, data.getName());
        } else {
            ViewUtils.hideViews(this, R.id.tvName);
        }

        if (StrUtil.notEmptyOrNull(data.getBluetoothSign())) {
            ViewUtils.showViews(this, R.id.trBeacon);
            ViewUtils.showViews(this, R.id.tvBeacon);
            ViewUtils.setTextView(this, R.id.tvBeacon, data.getBluetoothSign());
        } else {
            ViewUtils.hideViews(this, R.id.trBeacon);
            ViewUtils.hideViews(this, R.id.tvBeacon);
        }

        // Age and its divider are shown or hidden together, and the text gets a suffix, e.g. "35"
        // is shown as "35岁".
        if (StrUtil.notEmptyOrNull(data.getAge())) {
            ViewUtils.showViews(this, R.id.tvAge, R.id.divLine);
            ViewUtils.setTextView(this, R.id.tvAge, data.getAge() + "岁");
        } else {
            ViewUtils.hideViews(this, R.id.tvAge, R.id.divLine);
        }
        ViewUtils.hideViews(this, R.id.tvCoName);
        ViewUtils.hideViews(this, R.id.tvGroupName);
        ViewUtils.hideViews(this, R.id.tvPosition);
        if (StrUtil.notEmptyOrNull(data.getMobile())) {
            ViewUtils.showViews(this, R.id.tvPhone);
            ViewUtils.setTextView(this, R.id.tvPhone, data.getMobile());
        } else {
            ViewUtils.hideViews(this, R.id.tvPhone);
        }
        ViewUtils.hideViews(this, R.id.tvTime);
        if (StrUtil.notEmptyOrNull(data.getCensusRegister())) {
            ExpressionUtil.doubleTextPre(this, ((TextView) findViewById(R.id.tvAddr)), data.getCensusRegister());
            ViewUtils.showViews(this, R.id.tvAddr);
            ViewUtils.setTextView(this, R.id.tvAddr, data.getCensusRegister());
        } else {
            ViewUtils.hideViews(this, R.id.tvAddr);
        }
     if (StrUtil.notEmptyOrNull(data.getIdCard())) {
            ViewUtils.showViews(this, R.id.tvNo);
            ViewUtils.setTextView(this, R.id.tvNo, data.getIdCard());
        } else{
            ViewUtils.hideViews(this, R.id.tvNo);
        }
        ViewUtils.hideViews(this, R.id.tvBreaker);
    }

    private void getInfo() {
        ServiceParams params = new ServiceParams(Integer.valueOf(ConstructionRequestType.PROJECT_MAN_INFO.order()));
        // managerId is sent only when non-empty, while pjId is always the current worker project
        // id.
        if (StrUtil.notEmptyOrNull(this.workerData.getManagerId())) {
            params.put("managerId", this.workerData.getManagerId());
        }
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.setHasCoId(true);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed request or a null data object leaves the screen as it was; nothing is
                // shown to the user here.
                if (result.isSuccess()) {
                    data = result.getDataObject(ProjectManInfo.class);
                    if (data != null) {
                        setContactView();
                    }
                }
            }
        });
    }
}
