package cn.dorbetec.commonmodule.ui.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.api.ApiContactBaseService;
import cn.dorbetec.api.ApiOrganizationServer;
import cn.dorbetec.commonmodule.ui.CreateOrganizationActivity;
import cn.dorbetec.commonmodule.utils.MsgUtils;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.R2;
import cn.dorbetec.contactmodule.data.OrganizationDetailData;
import cn.dorbetec.data.CreateOrganizationData;
import cn.dorbetec.enums.OrganizationOperateModule;
import cn.dorbetec.zz.base.api.ApiBaseService;
import cn.dorbetec.zz.base.data.ElementConfig;
import cn.dorbetec.zz.base.data.ObsConfig;
import cn.dorbetec.zz.base.data.ObsOrganizationData;
import cn.dorbetec.zz.base.enums.TimeCacheEnum;
import cn.dorbetec.zz.base.utils.AppletsBridge;
import cn.dorbetec.zz.base.utils.MiniProgramUtils;
import cn.dorbetec.zz.kt.enums.ProjectModuleType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.tencent.mmkv.MMKV;
import com.sytevio.data.BaseRequest;
import com.sytevio.utils.AppUtils;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.glide.model.GlideUuid;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.enums.DocumentFileType;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.setting.SettingEnterpriseInfoActivity;
import com.sytevio.wq.modules.widge.ZSuperTextView;

import io.reactivex.Flowable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SetttingFragment extends BaseFragment {

    @BindView(R2.id.ivHead)
    CommonImageView ivHead;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.trFile)
    ZSuperTextView trFile;
    @BindView(R2.id.trTeam)
    ZSuperTextView trTeam;
    @BindView(R2.id.trHelpCenter)
    ZSuperTextView trHelpCenter;
    @BindView(R2.id.trFeedback)
    ZSuperTextView trFeedback;
    @BindView(R2.id.trSetting)
    TextView trSetting;
    @BindView(R2.id.tvNo)
    TextView tvNo;
    @BindView(R2.id.tv_change_org)
    ZSuperTextView tvOrgChange;
    @BindView(R2.id.tv_org_msg_dot)
    CornerTextView tvOrgMsgDot;
    @BindView(R2.id.tv_org_manage)
    ZSuperTextView tvOrgManage;
    @BindView(R2.id.refresh_layout)
    XSwipeRefreshLayout refreshLayout;

    private BadgeDrawable orgManageBadge;

    public static SetttingFragment newInstance() {
        return new SetttingFragment();
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting_new;
    }

    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        super.initView(savedInstanceState, mRootView);
        if (AppUtils.isPrivate()) {
            trFile.setVisibility(View.GONE);
            trTeam.setVisibility(View.GONE);
        }
        refreshLayout.setOnRefreshListener(this::init);

    }

    @Override
    public void initData() {
        super.initData();
        initElement();
        init();
    }

    private void initElement() {
        ObsConfig orgConfig = MmkvUtils.getInstance().getCoId().decodeParcelable(Constant.ORGCONFIG, ObsConfig.class);
        tvOrgManage.setVisibility(orgConfig != null && orgConfig.getHasDataAccess() ? View.VISIBLE : View.GONE);
        ElementConfig.ElementConfigData elementConfig = MmkvUtils.getInstance().getCoId().decodeParcelable(TimeCacheEnum.AUTHELEMENT.getValue(), ElementConfig.ElementConfigData.class);
        trFeedback.setVisibility(elementConfig != null && ArrayUtils.contains(elementConfig.getSystemManageDisableList(), "feedbackCenter") ? View.GONE : View.VISIBLE);
        trHelpCenter.setVisibility(elementConfig != null && ArrayUtils.contains(elementConfig.getSystemManageDisableList(), "helpCenter") ? View.GONE : View.VISIBLE);
        if(!AppUtils.isPrivate()){
            trFile.setVisibility(elementConfig!= null && elementConfig.isShowMyFile() ? View.VISIBLE : View.GONE);
            trTeam.setVisibility(elementConfig!= null && elementConfig.isShowMyAssistance() ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R2.id.trUserInfo, R2.id.trFile, R2.id.trTeam, R2.id.tv_change_org, R2.id.tv_org_info, R2.id.tv_org_manage, R2.id.trSetting, R2.id.trHelpCenter, R2.id.trFeedback})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.trUserInfo) {
            ARouter.getInstance().build("/console/userinfo").withString("title", getString(R.string.personal_info)).navigation();
        } else if (view.getId() == R.id.trFile) {
            ARouter.getInstance().build("/oamain/file_ac")
                    .withInt("type", DocumentFileType.MY.value())
                    .withBoolean("bChooseMode", false)
                    .withBoolean("key_is_select_file", false).navigation();
        } else if (view.getId() == R.id.trTeam) {
            ARouter.getInstance().build("/oamain/ooperation_ac").navigation();
        } else if (view.getId() == R.id.tv_change_org) {
            ARouter.getInstance().build("/organization/change").navigation();
        } else if (view.getId() == R.id.tv_org_info) {
            if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT) {
                Flowable.just(ContactApplicationLogic.gWorkerPjId()).flatMap(pjId -> RetrofitUtils.getInstance().
                        create(ApiContactBaseService.class).getWorkProjectDetail(pjId)).flatMap(result -> RetrofitUtils.getInstance().
                        create(ApiOrganizationServer.class).organizeDetail(ConvertUtil.toLong(result.getObject().getDepartmentId()))).compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResult<OrganizationDetailData>>() {
                            @Override
                            public void onSuccess(BaseResult<OrganizationDetailData> result) {
                                OrganizationDetailData detailData = result.getObject();
                                if (detailData == null) {
                                    detailData = new OrganizationDetailData();
                                }
                                if (StrUtil.equals(detailData.getBusinessType(), ProjectModuleType.MIXINGSTATION.getValue())) {
                                    CreateOrganizationData createOrganizationData = new CreateOrganizationData();
                                    createOrganizationData.setBusinessType(detailData.getBusinessType());
                                    createOrganizationData.setId(detailData.getDepartmentId());
                                    Bundle mBundle = new Bundle();
                                    mBundle.putParcelable(Constant.DATA, createOrganizationData);
                                    mBundle.putInt(Constant.KEY, OrganizationOperateModule.PROJECT.getValue());
                                    startToActivity(CreateOrganizationActivity.class, mBundle);
                                } else
                                    ARouter.getInstance().build("/project/detail").withString(Constant.ID, ContactApplicationLogic.gWorkerPjId()).withString(Constant.DATA, detailData.getDepartmentId() + "").withString(Constant.TYPE, ProjectModuleType.PROJECT.getValue()).navigation();
                            }
                        });
            } else if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.COMPANY) {
                Intent intent = new Intent(_mActivity, SettingEnterpriseInfoActivity.class);
                intent.putExtra("title", getString(R.string.enterprise_info));
                intent.putExtra("param_coid", SytevioApplication.getgMCoId());
                startActivity(intent);
            } else if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.BRANCH) {
                CreateOrganizationData createOrganizationData = new CreateOrganizationData();
                createOrganizationData.setId(ConvertUtil.toLong(SytevioApplication.getInstance().getCurrentOrganization().getSubCoId()));
                createOrganizationData.setCoId(SytevioApplication.getgMCoId());
                createOrganizationData.setDeptName(SytevioApplication.getInstance().getCurrentOrgName());
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.KEY, OrganizationOperateModule.COMPANY.getValue());
                bundle.putParcelable(Constant.DATA, createOrganizationData);
                ARouter.getInstance().build("/console/createorganization").with(bundle).navigation();
            }
        } else if (view.getId() == R.id.trSetting) {
            ARouter.getInstance().build("/console/settting").navigation();
        } else if (view.getId() == R.id.tv_org_manage) {
            ARouter.getInstance().build("/obs/main").withBoolean("back", true).navigation();
        } else if (view.getId() == R.id.trHelpCenter) {
            String startPath = "/help-center-h5/#/pages/helpcenter/pages/splash";
            MiniProgramUtils.routerTo(startPath, getString(R.string.help_center));
        } else if (view.getId() == R.id.trFeedback) {
            try {
                JSONObject params = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
                params.put("type", "0");
                String startPath = "/smallapp/feedback-h5/#/pages/home/pages/index";
                MiniProgramUtils.routerTo(startPath, getString(R.string.setting_feedback), params);
            } catch (Exception ignored) {
            }
        }
    }

    private void init() {
        if (tvOrgManage.getVisibility() == View.GONE) {
            refreshLayout.setRefreshEnd();
            return;
        }
        BaseRequest param = new BaseRequest();
        RetrofitUtils.getInstance().create(ApiBaseService.class).obsOrgList(param).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<List<ObsOrganizationData>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<ObsOrganizationData>> result) {
                        int count = 0;
                        for (ObsOrganizationData data : result.getData()) {
                            count += data.getJoinCount() == null ? 0 : data.getJoinCount();
                        }
                        BadgeDrawable badgeDrawable = BadgeDrawable.create(_mActivity);
                        badgeDrawable.setBadgeGravity(BadgeDrawable.TOP_END);
                        badgeDrawable.setNumber(count);
                        badgeDrawable.setVerticalOffset(SizeUtils.dp2px(24));
                        badgeDrawable.setHorizontalOffset(SizeUtils.dp2px(40));
                        badgeDrawable.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.red));
                        badgeDrawable.setVisible(count > 0);
                        if (orgManageBadge != null) {
                            BadgeUtils.detachBadgeDrawable(orgManageBadge, tvOrgManage);
                        }
                        orgManageBadge = badgeDrawable;
                        BadgeUtils.attachBadgeDrawable(badgeDrawable, tvOrgManage);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        refreshLayout.setRefreshEnd();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == 27) {
            initUserInfo();
        } else if (event.type == 66) {
            refreshMsgDot();
        } else if (event.type == 69) {
            tvOrgMsgDot.setVisibility(View.GONE);
            refreshMsgDot();
        } else if (event.type == -1) {
            tvOrgChange.setCenterString(SytevioApplication.getInstance().getCurrentOrgName());
        } else if (StrUtil.equals(event.key, "FRESH_CLEAR_CACHE") || StrUtil.equals(event.key, "OBS_CONFIG_INIT")) {
            initElement();
        }
    }

    private void initUserInfo() {
        LoginUserData loginUserData = SytevioApplication.getInstance().getLoginUser();
        if (loginUserData != null) {
            String logo = loginUserData.getmLogo();
            if (ivHead != null) {
                Glide.with(this).load(new GlideUuid(logo)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16))).error(R.drawable.people).into(ivHead);
            }
            String accountName = SytevioApplication.getInstance().getLoginUser().getmName();
            if (StrUtil.notEmptyOrNull(accountName)) {
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(accountName);
            } else
                tvName.setVisibility(View.GONE);
            String no = loginUserData.getmNo();
            if (StrUtil.notEmptyOrNull(no)) {
                tvNo.setVisibility(View.VISIBLE);
                tvNo.setText(String.format("%s：%s", getString(R.string.pass_account), no));
            } else
                tvNo.setVisibility(View.GONE);
        }
        tvOrgChange.setCenterString(SytevioApplication.getInstance().getCurrentOrgName());
    }


    private void refreshMsgDot() {
        Flowable.just(ContactApplicationLogic.isProjectMode()).map(isProject -> {
            TalkListData talkListData = SytevioApplication.getInstance().getDbUtil().findBySql(TalkListData.class,
                    MsgUtils.getOtherMsgCenterTotal().toString());
            int msgTotal = 0;
            if (talkListData != null) {
                msgTotal = ConvertUtil.toInt(talkListData.getgCoId());
            }
            return msgTotal;
        }).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer unread) {
                if (tvOrgMsgDot == null) return;
                tvOrgMsgDot.setVisibility(unread != null && unread > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refreshMsgDot();
        MMKV.defaultMMKV().encode(Constant.FILECENTER_VERSION2, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        initUserInfo();
    }
}
