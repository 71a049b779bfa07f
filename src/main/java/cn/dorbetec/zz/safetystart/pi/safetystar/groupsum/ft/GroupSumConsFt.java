/*
 * Shows one month's group ranking of deduction behaviour as a list fragment. It takes its year and
 * month from its arguments and then from initGetDate. getParam builds each request with the
 * NEGATIVE type and also records the project id the request was made for. onResume compares that
 * id with the current one and reloads the list if the project has changed.
 */
package cn.dorbetec.zz.safetystart.pi.safetystar.groupsum.ft;

import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.safetystart.pi.safetystar.search.data.SafetyStarParams;
import cn.dorbetec.zz.safetystart.pi.safetystar.search.ft.SafetystarSearchFt;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.GroupData;

/**
 * @ClassName GroupSumConsFt 班组统计---负向行为
 */
public class GroupSumConsFt extends RvFt<GroupData> {

    public RvAdapter<GroupData> adapter;
    private Integer mYear = TimeUtils.getCurYear();
    private Integer mMonth = TimeUtils.getCurMonth();
    /**
     * lastPjId stays null until the first getParam, so onResume does not refresh before any
     * request has been made.
     */
    private String mRewardsText, lastPjId;

    @Override
    public void initCustomView() {
        // This default is replaced whenever arguments exist, and in that case it can become null
        // if the key is missing.
        mRewardsText = "点券";
        if (getArguments() != null){
            // Bundle.getInt returns 0 for a missing key. After this point the boxed year and month
            // are non-null.
            mYear = getArguments().getInt("mYear");
            mMonth =getArguments().getInt("mMonth");
            mRewardsText = getArguments().getString("rewards_text");
        }
        adapter = new RvAdapter<GroupData>(R.layout.pi_group_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GroupData data, int position) {
                if (data == null) {
                    return;
                }
                // The rank is the position plus one, so the first row shows "1". Each count label
                // is built only when its field is non-null; otherwise null is passed to the
                // holder.
                holder.setTextIfNullSetGone(R.id.tvGroupNum, position + 1 + "")
                        .setTextIfNullSetGone(R.id.tvGroupCompany, data.getUnitName() == null ? null : "（" + data.getUnitName() + "）")
                        .setTextIfNullSetGone(R.id.tvGroupTotlenum, data.getGroupMan() == null ? null : "总人数 " + data.getGroupMan())
                        .setTextIfNullSetGone(R.id.tvGroupObtainnum, data.getScoreMan() == null ? null : "扣分人数 " + data.getScoreMan())
                        .setTextIfNullSetGone(R.id.tvGroupPercent, SafetystarSearchFt.getPercent(data.getScorePercent(), "0"));

                TextView tvGroupName = holder.getView(R.id.tvGroupName);
                String groupName = data.getGroupName();
                // Names longer than 8 characters keep their first 8 characters plus "...", so a
                // 10-character name shows 8 characters and an ellipsis. A null or empty name is
                // set unchanged.
                if (StrUtil.notEmptyOrNull(groupName) && groupName.length() > 8) {
                    tvGroupName.setText(groupName.substring(0, 8) + "...");
                } else {
                    tvGroupName.setText(groupName);
                }

                TextView tvGroupTitle = holder.getView(R.id.tvGroupTitle);
                TextView tvGroupPercent = holder.getView(R.id.tvGroupPercent);
                tvGroupTitle.setText("扣分比例");
                tvGroupPercent.setTextColor(getResources().getColor(R.color.pi_txt_negative));

            }
        };
        setAdapter(adapter);
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when a request has already been made and the worker's project id has
        // changed since then.
        if (StrUtil.notEmptyOrNull(lastPjId) && !lastPjId.equals(ContactApplicationLogic.gWorkerPjId())) {
            onRefresh();
        }
    }

    @Override
    public ServiceParams getParam() {
        SafetyStarParams params = new SafetyStarParams(ConstructionRequestType.PI_SAFE_GROUPS.order());
        lastPjId = ContactApplicationLogic.gWorkerPjId();
        // The null checks matter only when initGetDate is given null; in that case the year or
        // month is left out of the request.
        params.setType("" + BehavioralRecordData.enumStatusType.NEGATIVE.value());
        if (mYear != null) {
            params.setYear(String.valueOf(mYear));
        }
        if (mMonth != null) {
            params.setMonth(String.valueOf(mMonth));
        }
        return params;
    }

    @Override
    public Class<GroupData> getTClass() {
        return GroupData.class;
    }

    /**
     * Replaces the month filter and reloads immediately, even while this fragment is not the one
     * being shown.
     */
    public void initGetDate(Integer mYear, Integer mMonth) {
        this.mYear = mYear;
        this.mMonth = mMonth;
        onRefresh();
    }
}
