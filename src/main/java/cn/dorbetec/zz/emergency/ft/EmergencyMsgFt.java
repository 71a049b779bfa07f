/*
 * Shows one emergency person and the measures to carry out. initCustomView fills a header from the
 * host activity: with actionData set it shows the responsible member with SMS and in-app message
 * state, otherwise with emergencyData it shows the publisher; the contact's name, phone and avatar
 * follow. The list has no request or paging; rows come from getListData, which needs detailsData
 * set, while refTitle adjusts the header to the plan state.
 */
package cn.dorbetec.zz.emergency.ft;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.zz.emergency.activity.EmergencyMsgActivity;
import cn.dorbetec.zz.emergency.data.EmergencyActionData;
import cn.dorbetec.zz.emergency.data.EmergencyActionOnData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class EmergencyMsgFt extends RvFt<EmergencyActionData> {

    public RvAdapter<EmergencyActionData> adapter;
    private EmergencyMsgActivity ctx;
    private View mViewHead;
    private LinearLayout llMan;
    private TextView tvRole;
    private CommonImageView ivAvatar;
    private TextView tvSms;
    private TextView tvMsg;
    private TextView tvTitle;
    private TextView tvPhone;
    private TextView tvAction;
    /**
     * Kept as a field so the phone click listener dials whichever contact was looked up last.
     */
    private EnterpriseContact contact;

    @Override
    public void initCustomView() {
        // The host must be an EmergencyMsgActivity; actionData, emergencyData and detailsData are
        // read from it.
        ctx = (EmergencyMsgActivity) getActivity();
        mViewHead = LayoutInflater.from(ctx).inflate(R.layout.oke_head_action_details, null);
        llMan = (LinearLayout) mViewHead.findViewById(R.id.llMan);
        tvRole = (TextView) mViewHead.findViewById(R.id.tvRole);
        ivAvatar = (CommonImageView) mViewHead.findViewById(R.id.ivAvatar);
        tvSms = (TextView) mViewHead.findViewById(R.id.tvSms);
        tvMsg = (TextView) mViewHead.findViewById(R.id.tvMsg);
        tvTitle = (TextView) mViewHead.findViewById(R.id.tvTitle);
        tvPhone = (TextView) mViewHead.findViewById(R.id.tvPhone);
        tvAction = (TextView) mViewHead.findViewById(R.id.tvAction);

        // actionData takes priority: when both it and emergencyData are set, only the
        // responsible-member branch runs.
        if (ctx.actionData != null) {
            tvRole.setText("负责人");
            tvAction.setText("负责人执行应急措施");
            contact = ContactUtil.getContactByMid(ctx.actionData.getMemberId(), SytevioApplication.getgMCoId());

            tvSms.setText("短信已发送");
            tvSms.setTextColor(getResources().getColor(R.color.gray));

            // A null status leaves tvMsg with its layout text; YES shows viewed in gray, any other
            // value not viewed in red.
            if (ctx.actionData.getStatus() != null) {
                if (ctx.actionData.getStatus() == EmergencyActionOnData.enumType.YES.value()) {
                    tvMsg.setText("站内信已查看");
                    tvMsg.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    tvMsg.setText("站内信未查看");
                    tvMsg.setTextColor(getResources().getColor(R.color.red_customer));
                }
            }
        } else if (ctx.emergencyData != null) {
            tvRole.setText("发布人");
            tvAction.setText("你要执行应急措施");
            tvSms.setVisibility(View.GONE);
            tvMsg.setVisibility(View.GONE);
            contact = ContactUtil.getContactByMid(ctx.emergencyData.getCreateId(), ctx.emergencyData.getCoId());
        }

        // With no contact found, or neither data object set, name, phone and avatar keep their
        // layout defaults.
        if (contact != null) {
            if (StrUtil.notEmptyOrNull(contact.getmName())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(contact.getmName());
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (StrUtil.notEmptyOrNull(contact.getMobile())) {
                // Tapping the number calls it; the listener is set only when a mobile exists.
                tvPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonXUtil.callPhoneNumber(ctx,contact.getMobile());
                    }
                });
                tvPhone.setVisibility(View.VISIBLE);
                tvPhone.setText(contact.getMobile());
            } else {
                tvPhone.setVisibility(View.GONE);
            }

            if (StrUtil.notEmptyOrNull(contact.getmLogo())) {
                ctx.getBitmapUtil().load(ivAvatar, contact.getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                ivAvatar.setImageResource(GlobalUtil.getPeopleRes(ctx));
            }
        }


        if (mViewHead != null) {
            // Clearing first keeps a second initCustomView call from stacking two headers.
            headerView.removeAllViews();
            headerView.setVisibility(View.VISIBLE);
            headerView.addView(mViewHead);
        }
        initTitle();

        adapter = new RvAdapter<EmergencyActionData>(R.layout.oke_ft_cell) {
            @Override
            public void bindingData(RvBaseViewHolder helper, EmergencyActionData emergencyActionData, int position) {

                if (emergencyActionData == null) {
                    return;
                }

                // Rows show only the measure text; the people line is not filled here.
                helper.setTextIfNullSetGone(R.id.tvTitle, emergencyActionData.getComment()).setGone(R.id.tvContent, false);
            }
        };
        setAdapter(adapter);
        // Pull refresh and load more are off; getParam builds no request, and rows come from
        // getListData instead.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);
    }

    /**
     * Does nothing until detailsData is set. With actionData the person row stays shown; otherwise
     * an untriggered plan hides it and shows the normal-state text, and a triggered one shows the
     * publisher row.
     */
    public void refTitle() {

        if (ctx.detailsData != null) {
            if (ctx.actionData != null) {
                llMan.setVisibility(View.VISIBLE);
            } else {

                if (!ctx.detailsData.isFlag()) {
                    llMan.setVisibility(View.GONE);
                    tvAction.setText("当前项目处于正常状态，无紧急情况发生。\n一旦发生紧急情况，你应该执行以下任务。");
                } else {
                    llMan.setVisibility(View.VISIBLE);
                    tvRole.setText("发布人");
                    tvAction.setText("你要执行应急措施");
                }
            }
        }
    }

    /**
     * Needs detailsData to be non-null. Blank JSON or an empty parsed list leaves the current rows
     * as they are; otherwise the parsed measures are passed to setItems.
     */
    public void getListData() {

        String data = ctx.detailsData.getMeasuresVoList();
        if (StrUtil.notEmptyOrNull(data)) {
            List<EmergencyActionData> list = JSON.parseArray(data, EmergencyActionData.class);

            if (StrUtil.listNotNull(list)) {
                mAdapter.setItems(list);
            }
        }
    }

    public void initTitle() {
    }

    @Override
    public ServiceParams getParam() {
        // No server request backs this list; its data comes from detailsData.
        return null;
    }

    @Override
    public Class<EmergencyActionData> getTClass() {
        return EmergencyActionData.class;
    }
}
