package com.sytevio.wq.modules.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.utils.MsgUtils;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.R2;
import cn.dorbetec.contactmodule.construction.CreateOrganizationActivity;
import cn.dorbetec.data.CreateOrganizationData;
import cn.dorbetec.enums.OrganizationOperateModule;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.enums.DocumentFileType;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.setting.SettingEnterpriseInfoActivity;
import com.sytevio.wq.modules.setting.SettingGeneralActivity;
import com.sytevio.wq.modules.setting.SettingUserInfoActivity;
import com.sytevio.wq.modules.widge.ZSuperTextView;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings tab: shows the logged-in user's avatar, name and number, the current organization name
 * and its message dot, and routes each row to its screen. It subscribes to EventBus refresh events
 * while bound.
 */
public class SetttingFragment extends BaseFragment {

    @BindView(R2.id.ivHead)
    CommonImageView ivHead;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.trFile)
    ZSuperTextView trFile;
    @BindView(R2.id.trTeam)
    ZSuperTextView trTeam;
    @BindView(R2.id.tvNo)
    TextView tvNo;
    @BindView(R2.id.tv_change_org)
    ZSuperTextView tvOrgChange;
    @BindView(R2.id.tv_org_msg_dot)
    CornerTextView tvOrgMsgDot;


    public static SetttingFragment newInstance() {
        return new SetttingFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting_new;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);

        // The file and team rows are only offered when the running package name equals zz_package.
        // In any other build both rows are removed from the layout.
        if (!StrUtil.equals(DeviceUtil.getAppPackagesName(_mActivity), getString(R.string.zz_package))) {
            trFile.setVisibility(View.GONE);
            trTeam.setVisibility(View.GONE);
        }


    }

    @OnClick({R2.id.trUserInfo, R2.id.trFile, R2.id.trTeam, R2.id.tv_change_org, R2.id.tv_org_info, R2.id.trSetting})
    public void onViewClicked(View view) {
        // Each branch must match one id listed in @OnClick above. An id bound there without a
        // branch here is silently ignored.
        int i = view.getId();
        if (i == R.id.trUserInfo) {
            Intent intent = new Intent(_mActivity, SettingUserInfoActivity.class);
            intent.putExtra("title", "个人信息");
            startActivity(intent);
        } else if (i == R.id.trFile) {
            //文件系统
            ARouter.getInstance().build("/oamain/file_ac")
                    .withInt("type", DocumentFileType.MY.value())
                    .withBoolean("bChooseMode", false)
                    .withBoolean("key_is_select_file", false)
                    .navigation();
        } else if (i == R.id.trTeam) {

            ARouter.getInstance().build("/oamain/ooperation_ac").navigation();
        } else if (i == R.id.tv_change_org) {
            //切换组织
            ARouter.getInstance().build("/organization/change").navigation();
        } else if (i == R.id.tv_org_info) {
            // What the organization-info row opens depends on the current module. A module other
            // than PROJECT, COMPANY or BRANCH makes the tap do nothing.
            if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT) {
                ARouter.getInstance().build("/project/detail").withString(Constant.ID, ContactApplicationLogic.gWorkerPjId()).navigation();
            } else if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.COMPANY) {
                Intent intent = new Intent(_mActivity, SettingEnterpriseInfoActivity.class);
                intent.putExtra("title", "企业信息");
                intent.putExtra("param_coid", SytevioApplication.getgMCoId());
                startActivity(intent);
            } else if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.BRANCH) {
                //分支
                CreateOrganizationData data = new CreateOrganizationData();
                // The branch's sub-company id is converted to an int. The create-organization
                // screen is opened with the COMPANY operate value and the branch's data.
                data.setId(ConvertUtil.toInt(SytevioApplication.getInstance().getCurrentOrganization().getSubCoId()));
                data.setCoId(SytevioApplication.getgMCoId());
                data.setDeptName(SytevioApplication.getInstance().getCurrentOrgName());
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.KEY, OrganizationOperateModule.COMPANY.getValue());
                bundle.putParcelable(Constant.DATA, data);
                startToActivity(CreateOrganizationActivity.class, bundle);
            }
        } else if (i == R.id.trSetting) {
            startToActivity(SettingGeneralActivity.class);
        }
    }

    /**
     * Delivered on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Type 69 hides the dot before recounting, so the dot stays hidden unless the new count is
        // above zero. Type -1 only refreshes the organization name.
        if (event.type == 27) {
            initUserInfo();
        } else if (event.type == 66) {
            refreshMsgDot();
        } else if (event.type == 69) {
            tvOrgMsgDot.setVisibility(View.GONE);
            refreshMsgDot();
        } else if (event.type == -1) {
            tvOrgChange.setCenterString(SytevioApplication.getInstance().getCurrentOrgName());
        }
    }

    /**
     * Fills the header from the login user. With no login user the header is left as it was, but
     * the organization name is still refreshed.
     */
    private void initUserInfo() {
        LoginUserData loginUserData = SytevioApplication.getInstance().getLoginUser();
        if (loginUserData != null) {
            String logoUrl = loginUserData.getmLogo();
            // Only ivHead is null-checked. tvName and tvNo are used without a check, so this must
            // run while the views are bound.
            if (ivHead != null) {
                if (StrUtil.notEmptyOrNull(logoUrl)) {
                    SytevioApplication.getInstance().getBitmapUtil().load(ivHead, logoUrl, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    ivHead.setImageResource(GlobalUtil.getPeopleRes(_mActivity));
                }
            }

            String name = SytevioApplication.getInstance().getLoginUser().getmName();
            if (StrUtil.notEmptyOrNull(name)) {
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(name);
            } else {
                tvName.setVisibility(View.GONE);
            }

            String sytevioNo = loginUserData.getmNo();
            if (StrUtil.notEmptyOrNull(sytevioNo)) {
                tvNo.setVisibility(View.VISIBLE);
                // Shown as the text_sytevio_title prefix followed directly by the number.
                tvNo.setText(getString(R.string.text_sytevio_title) + sytevioNo);
            } else {
                tvNo.setVisibility(View.GONE);
            }
        }

        tvOrgChange.setCenterString(SytevioApplication.getInstance().getCurrentOrgName());

    }

    /**
     * Recomputes the organization message dot. The database query runs off the main thread, and
     * the visibility change is applied back on the main thread.
     */
    private void refreshMsgDot() {
        Flowable.just(ContactApplicationLogic.isProjectMode())
                .map(new Function<Boolean, Integer>() {
                    @Override
                    public Integer apply(Boolean aBoolean) {
                        // The total is read from the gCoId field of the summed row. A missing row
                        // counts as 0, which hides the dot.
                        TalkListData sumData = SytevioApplication.getInstance().getDbUtil().findBySql(TalkListData.class, MsgUtils.getOtherMsgCenterTotal().toString());
                        if (sumData != null) {
                            return ConvertUtil.toInt(sumData.getgCoId());
                        }
                        return 0;
                    }
                })
                .compose(RxSchedulers.<Integer>io_main())
                .subscribe(new RxSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        tvOrgMsgDot.setVisibility(integer != null && integer > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The dot is recounted each time the fragment becomes visible again, not only on creation.
        refreshMsgDot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is reloaded on every resume so edits made on the user-info screen appear on
        // return.
        initUserInfo();
    }


}
