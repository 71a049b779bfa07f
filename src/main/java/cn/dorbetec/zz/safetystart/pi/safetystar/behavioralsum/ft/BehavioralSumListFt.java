/*
 * Shows one month's behavioral records in a list and lets the user filter and act on them. It has
 * a positive mode, where rows show reward tickets, and a negative mode, where rows show deducted
 * points. The `status` value picks the mode and `isPositive` mirrors it. The header lets the user
 * pick a work group through an activity for result, which comes back via `initChooseGroups`, and
 * in negative mode a score range from a popup. `getParam` builds the list request from `status`,
 * `mYear`, `mMonth`, `gId` and `scoreRange`, and every filter change ends with `onRefresh`. For
 * admins, a long press asks for confirmation and then posts a disqualify/restore or
 * clear-deduction request, refreshing the list on success.
 */
package cn.dorbetec.zz.safetystart.pi.safetystar.behavioralsum.ft;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralDetailsActivity;
import cn.dorbetec.zz.safetystart.pi.safetystar.behavioralsum.BehavioralSumListActivity;
import cn.dorbetec.zz.safetystart.pi.safetystar.search.data.SafetyStarParams;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.CommonSelectListActivity;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.data.CommonData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.data.ProductModeData;
import com.sytevio.wq.modules.work.view.choose.InspectChoosePop;
import com.sytevio.wq.modules.work.view.choose.PopCallBack;
import com.sytevio.wq.modules.work.view.choose.data.TabDataItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BehavioralSumListFt extends RvFt<BehavioralRecordData> {

    public RvAdapter<BehavioralRecordData> adapter;

    /**
     * Sent as the request type in `getParam` when not null; set from the arguments or from
     * `initGetDate(int)`.
     */
    public Integer status;

    /**
     * Defaults to the current year and month, but when arguments exist, `getInt` without a default
     * replaces them with 0 if the keys are missing.
     */
    private Integer mYear = TimeUtils.getCurYear();
    private Integer mMonth = TimeUtils.getCurMonth();

    /**
     * `gId` holds the chosen group, where "ALL_GROUP" means no group filter. `scoreRange` holds
     * the popup's selected value, where "0" means no score filter; neither sentinel is sent by
     * `getParam`.
     */
    private String gId;
    private String scoreRange;
    private BehavioralSumListActivity ctx;
    private String mRewardsText;
    private BehavioralRecordData behavioralRecordData;
    /**
     * Project id read in the last `getParam`; `onResume` compares it with the current one to
     * decide whether to reload.
     */
    private String lastPjId;

    /**
     * Popup entries built from `tab2Score` by `initData`, with ids "0" to "3" matching the array
     * index, so "0" is the unrestricted entry.
     */
    private List<TabDataItem> mList = new ArrayList<>();
    private String[] tab2Score = new String[]{"不限", "1-6分", "7-9分", "10-12分"};

    private boolean isPositive = true;

    @Override
    public void initCustomView() {
        // The host must be a `BehavioralSumListActivity`, otherwise this cast throws; `ctx` is
        // also used to start the group chooser for result.
        ctx = (BehavioralSumListActivity) getActivity();

        // A missing status falls back to the positive mode.
        if (getArguments() != null) {
            status = getArguments().getInt("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
            if (status == BehavioralRecordData.enumStatusType.POSITIVE.value()) {
                isPositive = true;
            } else {
                isPositive = false;
            }
            mYear = getArguments().getInt("mYear");
            mMonth = getArguments().getInt("mMonth");
            mRewardsText = getArguments().getString("rewards_text");
        }
        if (StrUtil.isEmptyOrNull(mRewardsText)) {
            mRewardsText = "点券";
        }

        // `initData` appends to `mList` on every call, so it must run only once; this is its only
        // caller.
        initData();

        zfHeadView();

        adapter = new RvAdapter<BehavioralRecordData>(R.layout.pi_positivecentive_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, BehavioralRecordData t, int position) {
                if (t == null) {
                    return;
                }
                behavioralRecordData = t;

                holder.setTextIfNullSetGone(R.id.tvPiName, t.getWorkerName())
                        .setTextIfNullSetGone(R.id.tvPiGroups, t.getGroupName())
                        .setTextIfNullSetGone(R.id.tvPiCompany, t.getUnitName())
                        .setImageUriHead(R.id.ivPiHead, t.getWorkerPhoto());

                // The mode is read at bind time, so after `initGetDate(int)` switches mode, rows
                // redraw in the new style on the next refresh.
                if (isPositive) {
                    posListView(holder, t, position);
                } else {
                    reduceListView(holder, t);
                }
            }
        };
        setAdapter(adapter);
        // The details screen gets the same period, mode and reward unit that the list is using.
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                BehavioralRecordData t = (BehavioralRecordData) item;
                if (t == null) {
                    return;
                }
                Intent intent = new Intent(ctx, BehavioralDetailsActivity.class);
                intent.putExtra("BehavioralRecordData", t);
                intent.putExtra("mYear", mYear);
                intent.putExtra("mMonth", mMonth);
                intent.putExtra("status", status);
                intent.putExtra("rewards_text", mRewardsText);
                startActivity(intent);
            }
        });
        setOnItemClickLongListener(new RvBaseFt.OnItemClickLongListener() {
            @Override
            public boolean onItemLongClick(Object item) {
                BehavioralRecordData t = (BehavioralRecordData) item;
                if (t == null) {
                    return false;
                }
                // Non-admins get false, so the long press is not consumed. In positive mode a
                // record with a null qualification flag still returns true without showing any
                // dialog.
                if (!ConstructionConfig.isPiAdmin) {
                    return false;
                }

                if (isPositive) {
                    if (t.getIsAssessmentQualification() != null) {
                        if (t.getIsAssessmentQualification() == BehavioralRecordData.enumIsAssessmentQualificationType.YES.value()) {
                            cancleConfirm(t, "取消评优资格");
                        } else {
                            cancleConfirm(t, "恢复评优资格");
                        }
                    }
                } else {
                    cancleConfirm(t, "扣分清零");
                }
                return true;
            }
        });
        onRefresh();
    }

    /**
     * `text` only changes the prompt; the request sent is chosen by `isPositive` at click time.
     */
    private void cancleConfirm(final BehavioralRecordData item, String text) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button sends a request, while every button dismisses
                        // the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            if (isPositive) {
                                disqualifiedPost(item);
                            } else {
                                reduceScoreZero(item);
                            }
                        }
                        dialog.dismiss();
                    }
                },
                "确定要" + text + "吗?").show();
    }

    /**
     * Posts the clear-deduction request with only the worker id, with no year or month. The list
     * refreshes only on success, and a failure leaves it unchanged without notice.
     */
    private void reduceScoreZero(BehavioralRecordData item) {
        PjIdBaseParam baseParam = new PjIdBaseParam(ConstructionRequestType.PI_SAFE_REDUCE.order());
        if (StrUtil.notEmptyOrNull(item.getWkId()))
            baseParam.put("wkId", item.getWkId());

            UserService.getDataFromServer(baseParam, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        onRefresh();
                    }
                }
            });
    }

    /**
     * The same request is used for both cancelling and restoring qualification, so the server must
     * toggle based on the record's state. It is scoped to the current year and month when they are
     * set.
     */
    private void disqualifiedPost(BehavioralRecordData item) {
        PjIdBaseParam baseParam = new PjIdBaseParam(ConstructionRequestType.PI_SAFE_CANCLE.order());
        if (StrUtil.notEmptyOrNull(item.getWkId()))
            baseParam.put("wkId", item.getWkId());
        if (null != mYear)
            baseParam.put("year", String.valueOf(mYear));
        if (null != mMonth)
            baseParam.put("month", String.valueOf(mMonth));

        UserService.getDataFromServer(baseParam, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    onRefresh();
                }
            }
        });
    }

    private TextView tabItemVal;

    private View piValueLine;
    private LinearLayout layout1;
    private TextView piValue2;
    private InspectChoosePop inspectChoosePop;

    /**
     * Rebuilds the header from a freshly inflated tab layout and replaces the old one. Because of
     * that, a chosen group label or score label resets to its default after a mode switch, which
     * matches `initGetDate(int)` clearing both filters. A tap on the header opens the group
     * chooser, while the score tab has its own listener.
     */
    private void zfHeadView() {

        headerView.setBackgroundColor(getResources().getColor(R.color.white));
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseGroups();
            }
        });

        View view = LayoutInflater.from(ctx).inflate(R.layout.pi_choose_tab, null);
        piValueLine = view.findViewById(R.id.piValueLine);
        tabItemVal = (TextView) view.findViewById(R.id.piValue1);
        layout1 = (LinearLayout) view.findViewById(R.id.piTabLay2);
        piValue2 = (TextView) view.findViewById(R.id.piValue2);

        if (isPositive) {
            tabItemVal.setText("选择班组");
        } else {
            tabItemVal.setText("选择班组");
            piValue2.setText("筛选分数");
            layout1.setVisibility(View.VISIBLE);
            layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new popup is created on each click from the same `mList`.
                    inspectChoosePop = new InspectChoosePop(ctx, mList, new PopCallBack() {
                        @Override
                        public void onSelected(String value, String data, boolean clear) {
                            if (data.equals(tab2Score[0])) {// 不限
                                piValue2.setText("筛选分数");
                                piValue2.setTextColor(ctx.getResources().getColor(R.color.talk_img_txt));
                            } else {
                                piValue2.setText(data);
                                piValue2.setTextColor(ctx.getResources().getColor(R.color.main_color));
                            }
                            // Stored even when it is "0", which `getParam` then ignores, giving an
                            // unrestricted list.
                            scoreRange = value;
                            onRefresh();
                        }
                    });
                    inspectChoosePop.showAsDropDown(piValueLine, 0, 0);
                }
            });
        }
        headerView.removeAllViews();
        headerView.addView(view);
        headerView.setVisibility(View.VISIBLE);
    }

    /**
     * View holders are recycled, so this undoes the negative styling. Example: a row bound in
     * negative mode stores its original `ColorStateList` in the tag and turns red; when that row
     * is later bound in positive mode, the stored colors are restored. A row that was never bound
     * negatively has no tag and keeps its color.
     */
    private void posListView(RvBaseViewHolder holder, BehavioralRecordData item, int position) {
        // The ticket count is joined with the reward unit, for example 5 and "点券" give "5点券".
        holder.setTextIfNullSetGone(R.id.tvPiCoupons, item.getTicketNumber() + mRewardsText);
        TextView textView = (TextView) holder.getView(R.id.tvPiCoupons);
        Object defaultColors = textView.getTag(R.id.tvPiCoupons);
        if (defaultColors != null) {
            textView.setTextColor((ColorStateList) defaultColors);
        }
    }
    private void reduceListView(RvBaseViewHolder holder, BehavioralRecordData item) {
        // For example, a score of 3 shows "已扣3分".
        holder.setTextIfNullSetGone(R.id.tvPiCoupons, "已扣" + item.getScoreNumber() + "分");
        TextView textView = (TextView) holder.getView(R.id.tvPiCoupons);
        // The default colors are saved only the first time, so later binds don't capture the
        // negative color as the default.
        if (textView.getTag(R.id.tvPiCoupons) == null) {
            textView.setTag(R.id.tvPiCoupons, textView.getTextColors());
        }
        textView.setTextColor(getResources().getColor(R.color.pi_txt_negative));
    }

    /**
     * 选择班组
     */
    private void chooseGroups() {
        // Requests active groups of the current project for the shared select screen, with adding
        // turned off.
        Map<String, String> map = new HashMap<>();
        map.put("pjId", ContactApplicationLogic.gWorkerPjId());
        map.put("status", "1");

        CommonData commonData = new CommonData("选择班组", ContactRequestType.WORKER_GROUP_SYNC.order(), map);
        commonData.setShowAdd(false);
        Intent intent = new Intent(ctx, CommonSelectListActivity.class);
        intent.putExtra("commonData", commonData);
        // Started through the activity with request code 100, so the result goes to the activity's
        // `onActivityResult`, not to this fragment.
        ctx.startActivityForResult(intent, 100);
    }
    /**
     * Null items or an empty group id are ignored and leave the current filter in place.
     * "ALL_GROUP" resets the label to its grey default, and any other group shows its name
     * highlighted.
     */
    public void initChooseGroups(ProductModeData item) {
        if (item == null) {
            return;
        }

        if (StrUtil.isEmptyOrNull(item.getgId())) {
            return;
        }

        gId = item.getgId();
        if (item.getgId().equals("ALL_GROUP")) {
            tabItemVal.setText("选择班组");
            tabItemVal.setTextColor(ctx.getResources().getColor(R.color.talk_img_txt));
        } else {
            tabItemVal.setText(item.getName());
            tabItemVal.setTextColor(ctx.getResources().getColor(R.color.main_color));
        }
        onRefresh();
    }

    /**
     * Changes only the period; the group and score filters stay as they are.
     */
    public void initGetDate(Integer mYear, Integer mMonth) {
        this.mYear = mYear;
        this.mMonth = mMonth;
        onRefresh();
    }

    /**
     * A mode switch clears both filters and rebuilds the header so the labels match the cleared
     * state.
     */
    public void initGetDate(int status) {
        this.status = status;
        gId = null;
        scoreRange = null;

        if (status == BehavioralRecordData.enumStatusType.POSITIVE.value()) {
            isPositive = true;
        } else {
            isPositive = false;
        }
        zfHeadView();

        onRefresh();
    }

    @Override
    public ServiceParams getParam() {
        SafetyStarParams baseParam = new SafetyStarParams(ConstructionRequestType.PI_SAFE_LIST.order());
        // Recorded on every request so `onResume` can detect a project change.
        lastPjId = ContactApplicationLogic.gWorkerPjId();

        if (null != status) {
            baseParam.setType(String.valueOf(status));
        }

        if (null != mYear) {
            baseParam.setYear(String.valueOf(mYear));
        }
        if (null != mMonth) {
            baseParam.setMonth(String.valueOf(mMonth));
        }

        if (StrUtil.notEmptyOrNull(gId) && !gId.equals("ALL_GROUP")) {
            baseParam.setgId(gId);
        }

        if (StrUtil.notEmptyOrNull(scoreRange) && !scoreRange.equals("0")) {
            baseParam.setScoreRange(scoreRange);
        }

        return baseParam;
    }

    @Override
    public Class<BehavioralRecordData> getTClass() {
        return BehavioralRecordData.class;
    }

    private void initData() {
        for (int i = 0; i < tab2Score.length; i++) {
            TabDataItem tabDataItem = new TabDataItem();
            tabDataItem.tabItemId = "" + i;
            tabDataItem.tabItemName = tab2Score[i];
            mList.add(tabDataItem);
        }
    }

    /**
     * Reloads only if the current project differs from the one used by the last request; before
     * the first request `lastPjId` is null, so nothing happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (StrUtil.notEmptyOrNull(lastPjId)) {
            if (!lastPjId.equals(ContactApplicationLogic.gWorkerPjId())) {
                onRefresh();
            }
        }
    }
}
