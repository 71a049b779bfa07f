/*
 * Lists the members tied to an emergency action, with each one's name, avatar and whether they
 * have viewed the in-app message. Member ids from the server rows are resolved through ContactUtil
 * with the application's getgMCoId value; the server request comes from getParam. Tapping a row
 * opens EmergencyMsgActivity with that row.
 */
package cn.dorbetec.zz.emergency.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.zz.emergency.activity.EmergencyMsgActivity;
import cn.dorbetec.zz.emergency.data.EmergencyActionOnData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.EmergencyBaseParam;

public class EmergencyActionOnListFt extends RvFt<EmergencyActionOnData> {

    public RvAdapter<EmergencyActionOnData> adapter;
    private SharedDetailTitleActivity ctx;

    @Override
    public void initCustomView() {
        // Only the base title-activity type is needed here, for its image loader and as the launch
        // context.
        ctx = (SharedDetailTitleActivity) getActivity();
        View view = LayoutInflater.from(ctx).inflate(R.layout.oke_head_action_on, null);
        if (view != null) {
            headerView.setVisibility(View.VISIBLE);
            // Bottom padding of 20 dp, converted to pixels for the current screen density.
            headerView.setPadding(0, 0, 0, ComponentInitUtil.dip2px(20));
            headerView.addView(view);
        }
        initTitle();

        adapter = new RvAdapter<EmergencyActionOnData>(R.layout.oke_ft_cell_on) {
            @Override
            public void bindingData(RvBaseViewHolder helper, EmergencyActionOnData emergencyActionOnData, int position) {

                if (emergencyActionOnData == null) {
                    return;
                }

                // Without a member id no lookup is done, and the row gets no name and the default
                // avatar.
                SelData contact = null;
                if (StrUtil.notEmptyOrNull(emergencyActionOnData.getMemberId())) {
                    contact = ContactUtil.getCMByMid(emergencyActionOnData.getMemberId(), SytevioApplication.getgMCoId());
                }
                String mName = null;
                String mLogo = null;
                if (contact != null) {
                    // Empty name or logo strings are turned into null, so they are treated the
                    // same as a missing contact.
                    mName = StrUtil.notEmptyOrNull(contact.getmName()) ? contact.getmName() : null;
                    mLogo = StrUtil.notEmptyOrNull(contact.getmLogo()) ? contact.getmLogo() : null;
                }
                helper.setTextIfNullSetGone(R.id.tvTitle, mName);

                ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
                // A contact with a logo gets a very small thumbnail loaded; otherwise the generic
                // people icon is set, which also replaces any image left from a recycled row.
                if (contact != null && StrUtil.notEmptyOrNull(contact.getmLogo())) {
                    ctx.getBitmapUtil().load(ivAvatar, mLogo, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    ivAvatar.setImageResource(GlobalUtil.getPeopleRes(ctx));
                }

                TextView tvSms = (TextView) helper.getView(R.id.tvSms);
                TextView tvMsg = (TextView) helper.getView(R.id.tvMsg);

                // SMS state is not read from the row; every row shows it as sent in gray.
                tvSms.setText("短信已发送");
                tvSms.setTextColor(getResources().getColor(R.color.gray));

                // A status equal to YES reads as viewed in gray, any other value as not viewed in
                // red, and a null status blanks the text.
                if (emergencyActionOnData.getStatus() != null) {
                    if (emergencyActionOnData.getStatus() == EmergencyActionOnData.enumType.YES.value()) {
                        tvMsg.setText("站内信已查看");
                        tvMsg.setTextColor(getResources().getColor(R.color.gray));
                    } else {
                        tvMsg.setText("站内信未查看");
                        tvMsg.setTextColor(getResources().getColor(R.color.red_customer));
                    }
                } else {
                    tvMsg.setText("");
                }
            }
        };
        setAdapter(adapter);
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                EmergencyActionOnData emergencyActionOnData = (EmergencyActionOnData) o;
                // Null rows are ignored, so no detail screen opens for them.
                if (emergencyActionOnData == null) {
                    return;
                }

                Intent intent = new Intent(ctx, EmergencyMsgActivity.class);
                intent.putExtra("EmergencyActionOnData", emergencyActionOnData);
                ctx.startActivity(intent);
            }
        });
        // Starts the first load once the adapter and click listener are set.
        onRefresh();
    }

    public void initTitle() {
    }

    @Override
    public ServiceParams getParam() {
        // Only the request type is set; which action's members come back is not chosen here.
        EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_DETAILS_ON.order());
        return param;
    }

    @Override
    public Class<EmergencyActionOnData> getTClass() {
        return EmergencyActionOnData.class;
    }
}
