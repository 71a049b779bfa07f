/*
 * Shows the details of one project person. onCreate reads a WorkerData from the "KEY_BASE_DATA"
 * extra. When that is present, getInfo requests the person's info for the current project. A
 * successful, non-null answer is stored in data, and setContactView fills the views from it. Each
 * optional field is shown only when it has a value, and several fields are always hidden. Without
 * the extra no request is made and the layout stays as inflated.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation;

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
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.data.ProjectManInfo;

/**
 * 人员详情界面
 */
public class ProjectManDetailActivity extends SharedDetailTitleActivity {
    /**
     * Supplies the managerId for the info request; it is null when the intent carried no
     * "KEY_BASE_DATA".
     */
    private WorkerData workerData;
    private CommonImageView ivAvatar;//头像
    /**
     * The server's answer; setContactView reads every displayed value from it.
     */
    private ProjectManInfo data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectmaninfo_detail);
        // The shared title banner is hidden, and the ivBack button wired in setContactView takes
        // over the back action.
        sharedTitleView.getRlBanner().setVisibility(View.GONE);
        initView();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing key or a non-WorkerData value leaves workerData null or fails the cast.
            workerData = (WorkerData) extras.getSerializable("KEY_BASE_DATA");
        }
        if (workerData != null) {
            getInfo();
        }
    }

    private void initView() {
        sharedTitleView.initTopBanner("人员详情");
    }


    /**
     * Fills the header and detail rows from data, called only after a successful load, and returns
     * early if data is still null.
     */
    private void setContactView() {
        if (data == null) {
            return;
        }
        // Looked up here rather than in onCreate, so it is only resolved once data exists.
        ivAvatar = (CommonImageView) findViewById(R.id.ivAvatar);

        // The logo is preferred, and the member picture is used only when the logo is empty or
        // null.
        String member_api = data.getmLogo();
        if (StrUtil.isEmptyOrNull(member_api)) {//为空时加载头像
            member_api = data.getMemberPic();
        }
        // Loads a round thumbnail when there is a URL, otherwise the built-in people drawable.
        if (ivAvatar != null && StrUtil.notEmptyOrNull(member_api)) {
            getBitmapUtil().loadRound(ivAvatar, member_api,
                    ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
        } else {
            getBitmapUtil().load(this, ivAvatar, R.drawable.people);
        }
        // 返回跳转事件
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sex is compared with the GenderEnum orders after a null check; a value matching neither
        // male nor female hides the icon, just as null does.
        if (data.getSex() != null) {
            findViewById(R.id.ivSex).setVisibility(View.VISIBLE);
            if (data.getSex() == GenderEnum.MALE.order()) {
                ((ImageView)findViewById(R.id.ivSex)).setImageResource(R.drawable.icon_me_man);
            } else if (data.getSex() == GenderEnum.FEMALE.order()) {
                ((ImageView)findViewById(R.id.ivSex)).setImageResource(R.drawable.icon_me_woman);
            } else {
                findViewById(R.id.ivSex).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.ivSex).setVisibility(View.GONE);
        }
        // The card row is always hidden on this screen, whatever data holds.
        ViewUtils.hideViews(this, R.id.tvCard);
        if (StrUtil.notEmptyOrNull(data.getName())) {
            ViewUtils.showViews(this, R.id.tvName);
            ViewUtils.setTextView(this, R.id.tvName, data.getName());
        } else {
            ViewUtils.hideViews(this, R.id.tvName);
        }
        if (StrUtil.notEmptyOrNull(data.getBluetoothSign())) {
            ViewUtils.showViews(this, R.id.tvBeacon);
            ViewUtils.setTextView(this, R.id.tvBeacon, data.getBluetoothSign());
        } else {
            ViewUtils.hideViews(this, R.id.tvBeacon);
        }
        if (StrUtil.notEmptyOrNull(data.getGpsImei())) {
            ViewUtils.showViews(this, R.id.tvGpsBeacon);
            ViewUtils.setTextView(this, R.id.tvGpsBeacon, data.getGpsImei());
        } else {
            ViewUtils.hideViews(this, R.id.tvGpsBeacon);
        }

        // The age is shown with the 岁 suffix, and its divider line is shown or hidden together
        // with it.
        if (StrUtil.notEmptyOrNull(data.getAge())) {
            ViewUtils.showViews(this, R.id.tvAge, R.id.divLine);
            ViewUtils.setTextView(this, R.id.tvAge, data.getAge() + "岁");
        } else {
            ViewUtils.hideViews(this, R.id.tvAge, R.id.divLine);
        }
        // Company, group and position rows are always hidden here, like tvTime and tvBreaker
        // below.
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
            ExpressionUtil.doubleTextPre(ProjectManDetailActivity.this, (TextView) findViewById(R.id.tvAddr), data.getCensusRegister());
            ViewUtils.showViews(this, R.id.tvAddr);
            ViewUtils.setTextView(this, R.id.tvAddr, data.getCensusRegister());
        } else {
            ViewUtils.hideViews(this, R.id.tvAddr);
        }
        if (StrUtil.notEmptyOrNull(data.getIdCard())) {
            ViewUtils.showViews(this, R.id.tvNo);
            ViewUtils.setTextView(this, R.id.tvNo, data.getIdCard());
        } else {
            ViewUtils.hideViews(this, R.id.tvNo);
        }
        ViewUtils.hideViews(this, R.id.tvBreaker);
    }

    /**
     * Builds the PROJECT_MAN_INFO request and calls setContactView only when the result succeeds
     * and has a non-null payload.
     */
    private void getInfo() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.PROJECT_MAN_INFO.order());
        // managerId is sent only when non-empty; pjId is always taken from the current worker
        // project.
        if (StrUtil.notEmptyOrNull(workerData.getManagerId())) {
            params.put("managerId", workerData.getManagerId());
        }
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.setHasCoId(true);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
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
