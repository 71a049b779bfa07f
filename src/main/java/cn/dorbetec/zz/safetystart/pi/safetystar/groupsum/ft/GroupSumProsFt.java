/*
 * Shows one month's group ranking of positive behaviour as a list fragment, with medal icons for
 * the top three rows. Year, month and reward text come from the fragment arguments. initGetDate
 * later replaces the year and month and reloads. getParam builds each request with the POSITIVE
 * type and records the project id it used. onResume compares that id with the current one and
 * reloads when the project has changed. zxListView fills every row from one GroupData record.
 */
package cn.dorbetec.zz.safetystart.pi.safetystar.groupsum.ft;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * @ClassName GroupSumProsFt 班组统计--正向行为
 */
public class GroupSumProsFt extends RvFt<GroupData> {

    public RvAdapter<GroupData> adapter;
    private Integer mYear = TimeUtils.getCurYear();
    private Integer mMonth = TimeUtils.getCurMonth();
    /**
     * mRewardsText names the reward in the labels. lastPjId is null until the first getParam runs.
     */
    private String mRewardsText, lastPjId;


    @Override
    public void initCustomView() {
        if (getArguments() != null){
            // Bundle.getInt returns 0 for a missing key, so the boxed year and month are non-null
            // from here on.
            mYear = getArguments().getInt("mYear");
            mMonth =getArguments().getInt("mMonth");
            mRewardsText = getArguments().getString("rewards_text");
        }
        // A null or empty reward text from the arguments falls back to the default. Both the
        // obtained-count label and the ratio title are built from it.
        if (StrUtil.isEmptyOrNull(mRewardsText)){
            mRewardsText = "点券";
        }
        adapter = new RvAdapter<GroupData>(R.layout.pi_group_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GroupData data, int position) {
                if (data == null) {
                    return;
                }
                zxListView(holder, data, position);

            }
        };
        setAdapter(adapter);
        onRefresh();
    }

    private void zxListView(RvBaseViewHolder holder, GroupData data, int position) {
        // The rank is the position plus one. Each count label is built only when its field is
        // non-null; otherwise null is passed to the holder. The ratio uses the ticket percent, not
        // the deduction percent.
        holder.setTextIfNullSetGone(R.id.tvGroupNum, position + 1 + "")
                .setTextIfNullSetGone(R.id.tvGroupCompany, data.getUnitName() == null ? null : "（" + data.getUnitName() + "）")
                .setTextIfNullSetGone(R.id.tvGroupTotlenum, data.getGroupMan() == null ? null : "总人数 " + data.getGroupMan())
                .setTextIfNullSetGone(R.id.tvGroupObtainnum, data.getTicketMan() == null ? null : "获" + mRewardsText + "人数 " + data.getTicketMan())
                .setTextIfNullSetGone(R.id.tvGroupPercent, SafetystarSearchFt.getPercent(data.getTicketPercent(), "0"));

        TextView tvGroupName = holder.getView(R.id.tvGroupName);
        String groupName = data.getGroupName();
        // Names longer than 8 characters keep their first 8 characters plus "...", so a
        // 12-character name shows 8 characters and an ellipsis. Null or empty names are set
        // unchanged.
        if (StrUtil.notEmptyOrNull(groupName) && groupName.length() > 8) {
            tvGroupName.setText(groupName.substring(0, 8) + "...");
        } else {
            tvGroupName.setText(groupName);
        }

        LinearLayout llGroupNum = holder.getView(R.id.llGroupNum);
        llGroupNum.setVisibility(View.VISIBLE);
        TextView tvNum = holder.getView(R.id.tvGroupNum);
        ImageView tvGroupNum = holder.getView(R.id.ivGroupNum);
        // Positions 0, 1 and 2 show the gold, silver and copper icons in place of the rank number.
        // Both branches set the visibility of both views, so a row view bound again at another
        // position never keeps a stale medal or a hidden number.
        if (position == 0 || position ==1 || position ==2) { //前三名设置金银铜奖牌
            tvNum.setVisibility(View.GONE);
            tvGroupNum.setVisibility(View.VISIBLE);
            // This initial value is the same as case 0 and is always overwritten, because the
            // switch only runs for positions 0 to 2.
            int drawable = R.drawable.grouplist_icon_glod_copy;
            switch (position) {
                case 0:
                    drawable = R.drawable.grouplist_icon_glod_copy;
                    break;
                case 1:
                    drawable = R.drawable.grouplist_icon_silver;
                    break;
                case 2:
                    drawable = R.drawable.grouplist_icon_copper;
                    break;
            }
            tvGroupNum.setImageResource(drawable);
        }else {
            tvNum.setVisibility(View.VISIBLE);
            tvGroupNum.setVisibility(View.GONE);
        }

        TextView tvGroupTitle = holder.getView(R.id.tvGroupTitle);
        TextView tvGroupPercent = holder.getView(R.id.tvGroupPercent);
        // The ratio title and the obtained-count label use the same reward text, so they always
        // name the same reward.
        tvGroupTitle.setText("获取"+mRewardsText+"比例");
        tvGroupPercent.setTextColor(getResources().getColor(R.color.pi_txt_positive));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when a request has already been made and the worker's project id differs
        // from the one used then.
        if (StrUtil.notEmptyOrNull(lastPjId) && !lastPjId.equals(ContactApplicationLogic.gWorkerPjId())) {
            onRefresh();
        }
    }

    @Override
    public ServiceParams getParam() {
        SafetyStarParams params = new SafetyStarParams(ConstructionRequestType.PI_SAFE_GROUPS.order());
        lastPjId = ContactApplicationLogic.gWorkerPjId();
        // A year or month is left out of the request only if initGetDate has been given null.
        params.setType("" + BehavioralRecordData.enumStatusType.POSITIVE.value());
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
     * Replaces the month filter and reloads straight away; the activity calls this on both
     * fragments whenever the month changes.
     */
    public void initGetDate(Integer mYear, Integer mMonth) {
        this.mYear = mYear;
        this.mMonth = mMonth;
        onRefresh();
    }
}
