/*
 * Lists behaviour records either for a chosen month and status or, in search mode, by worker name
 * or id number, using a shared pull-to-refresh list base. initCustomView reads the mode from the
 * arguments, puts either a month header or a search box above the list, and wires taps: the avatar
 * opens the worker's monthly details, a row opens the record read-only, and a long press lets an
 * authorised admin delete it. initData relabels the month header and refreshes; getParam builds
 * the request and records the current project id, which onResume compares to reload after a
 * project switch. Deletion goes through a confirmation dialog, then a delete request, then a
 * refresh.
 */
package cn.dorbetec.zz.safetystart.pi.behavioralrecord.ft;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralAddActivity;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralDetailsActivity;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralListActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.ConstructionModeUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralParams;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.view.PiSearchView;

/**
 * 行为记录列表
 */
public class BehavioralListFt extends RvFt<BehavioralRecordData> {

    public RvAdapter<BehavioralRecordData> adapter;
    private SharedDetailTitleActivity ctx;
    private Integer status;
    private TextView tvDate;
    /**
     * Public so the host can set the period; a null month makes initData show the year alone and
     * getParam send no month.
     */
    public Integer mYear, mMonth;
    private LinearLayout llDate;
    protected PiSearchView searchView;
    /**
     * Fixed from the arguments at init; decides both which header is shown and which filters
     * getParam sends.
     */
    private boolean isSearch = false;
    /**
     * Search term last submitted; empty after clearing, in which case getParam sends no name.
     */
    private String name;
    private BehavioralRecordData behavioralRecordData;
    /**
     * Project id used by the last request; stays null until getParam first runs, which keeps
     * onResume from reloading before then.
     */
    private String lastPjId;
    private String mRewardsText;

    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();
        if (getArguments() != null) {
            status = getArguments().getInt("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
            isSearch = getArguments().getBoolean("isSearch", false);
            mRewardsText = getArguments().getString("rewards_text");
        }
        if (StrUtil.isEmptyOrNull(mRewardsText)) mRewardsText = "点券";
        mYear = TimeUtils.getCurYear();
        mMonth = TimeUtils.getCurMonth();
        // The search view is built in either mode but added to the header only in search mode;
        // otherwise the month header is added.
        if (view != null) {
            View view = LayoutInflater.from(ctx).inflate(R.layout.pi_positivenegative_date_headview, null);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            llDate = (LinearLayout) view.findViewById(R.id.llDate);

            llDate.setOnClickListener(v -> {
                // The month picker is only shown when the host is BehavioralListActivity; other
                // hosts ignore the tap.
                if (ctx instanceof BehavioralListActivity) {
                    (((BehavioralListActivity) ctx)).calMonthView.showPopView(ctx.sharedTitleView.getRlBanner());
                }
            });

            searchView = new PiSearchView(ctx, null, new PiSearchView.SafetystarTypeSearchListener() {
                @Override
                public void clearSearch() {
                    // Clearing empties the list without asking the server.
                    name = "";
                    adapter.setItems(null);
                }

                @Override
                public void search(int searchType, String searchValue) {
                    // Blank submissions are ignored, so the previous name and results stay.
                    if (StrUtil.notEmptyOrNull(searchValue)) {
                        name = searchValue;
                        onRefresh();
                    }
                }

                @Override
                public void changeSearchType(int searchType) {

                }
            });
            searchView.getEtReused().setHint("输入工人姓名/身份证号");
            if (isSearch) {
                headerView.addView(searchView);
            } else {
                headerView.addView(view);
            }

            headerView.setVisibility(View.VISIBLE);
        }
        adapter = new RvAdapter<BehavioralRecordData>(R.layout.pi_positivenegative_item) {

            @Override
            public void bindingData(RvBaseViewHolder helper, final BehavioralRecordData item, int position) {
                if (item == null) return;
                // Overwritten on every bind, so it holds the last bound row, not a selected one.
                behavioralRecordData = item;
                TextView textView = (TextView) helper.getView(R.id.tvNumber);
                ImageView imageView = (ImageView) helper.getView(R.id.ivIcon);
                String createName = "";
                if (StrUtil.notEmptyOrNull(item.getMemberName())) {
                    createName = item.getMemberName();
                }

                StringBuilder sb = new StringBuilder();
                String groupName = item.getGroupName();
                // Long group names are cut to 8 characters plus "...", e.g. a 10-character name
                // keeps its first 8; a null group name adds nothing.
                if (StrUtil.notEmptyOrNull(groupName) && groupName.length() > 8) {
                    sb.append(groupName.substring(0, 8) + "...");
                } else if (groupName != null) {
                    sb.append(groupName);
                }

                // The unit name follows in brackets, e.g. group "G" with unit "U" gives "G（U)".
                if (StrUtil.notEmptyOrNull(item.getUnitName()))
                    sb.append("（").append(item.getUnitName()).append(")");

                StringBuilder numberSb = new StringBuilder();
                // Unlike the details page, each row uses its own status, since this list can mix
                // rewards and penalties.
                if ( item.getStatus() != null) {
                    if ( item.getStatus() == BehavioralRecordData.enumStatusType.POSITIVE.value()) {
                        if ( item.getTicketNumber() != null)
                            numberSb.append("+").append(item.getTicketNumber()).append(mRewardsText);
                        textView.setTextColor(getResources().getColor(R.color.pi_txt_positive));
                    } else if ( item.getStatus() == BehavioralRecordData.enumStatusType.NEGATIVE.value()) {
                        if ( item.getScoreNumber() != null)
                            numberSb.append("-").append(item.getScoreNumber()).append("分");
                        textView.setTextColor(getResources().getColor(R.color.pi_txt_negative));
                    }
                }
                helper.setTextIfNullSetGone(R.id.tvDate, ConstructionModeUtil.getDateMD(item.getGmtDate()))
                        .setTextIfNullSetGone(R.id.tvName, item.getWorkerName())
                        .setTextIfNullSetGone(R.id.tvGroupCompanyName,sb.toString())
                        .setTextIfNullSetGone(R.id.tvCreateName, createName)
                        .setTextIfNullSetGone(R.id.tvNumber, numberSb.toString())
                        .setTextIfNullSetGone(R.id.eventName, item.getEvent())
                        .setImageUriHead(R.id.ivIcon, item.getWorkerPhoto());
                // The avatar opens that worker's monthly details page; the item is final so the
                // listener sends the row it was bound with.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ctx, BehavioralDetailsActivity.class);
                        intent.putExtra("BehavioralRecordData", item);
                        intent.putExtra("rewards_text", mRewardsText);
                        startActivity(intent);
                    }
                });

            }
        };
        setAdapter(adapter);
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                BehavioralRecordData data = (BehavioralRecordData) obj;
                if (data == null) return;
                // Any row opens the add screen in read-only details mode, even with no score or
                // ticket count.
                Intent intent = new Intent(ctx, BehavioralAddActivity.class);
                intent.putExtra("BehavioralRecordData", data);
                intent.putExtra("isDetails", true);
                intent.putExtra("rewards_text", mRewardsText);
                startActivity(intent);
            }
        });
        setOnItemClickLongListener(new RvBaseFt.OnItemClickLongListener() {
            @Override
            public boolean onItemLongClick(Object obj) {
                // A long press is consumed only when the user has the behaviour-manage permission
                // and the admin flag is set; otherwise false is returned and the press is not
                // handled here.
                if (!PermissionUtils.permisssion(JurisdictionEnum.P_BEHAVIOR_MANAGE)) return false;
                BehavioralRecordData data = (BehavioralRecordData) obj;
                if (data == null) return false;
                if (!ConstructionConfig.isPiAdmin) {
                    return false;
                } else {
                    deleteConfirm(data);
                }
                return true;
            }
        });
        // Runs last, after adapter and listeners are set, so the first load has somewhere to show
        // its rows.
        initData();
    }

    @Override
    public void loadComplete() {
        super.loadComplete();
        // Applied after each load so search results cannot be pulled to refresh.
        if (isSearch) mRecyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only if the worker project changed since the last request; with no request made
        // yet nothing happens.
        if (StrUtil.notEmptyOrNull(lastPjId)) {
            if (!lastPjId.equals(ContactApplicationLogic.gWorkerPjId())) {
                initData();
            }
        }
    }

    private void deleteConfirm(final BehavioralRecordData item) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; every button closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deletePost(item);
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();
    }

    private void deletePost(BehavioralRecordData data) {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.PI_BEHAVIORAL_DELETE.order());
        // The record id is sent only when present; on success the list reloads, and a failure
        // changes nothing on screen.
        if (StrUtil.notEmptyOrNull(data.getBehaviorId())) param.put("behaviorId", data.getBehaviorId());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    onRefresh();
                }
            }
        });
    }

    public void initData() {
        // Reloads with the status already held, so the date label and list refresh without
        // changing the filter.
        initData(status);
    }

    /**
     * Replaces the current status with newStatus before reloading.
     */
    public void initData(int newStatus) {
        // The new status is kept for later refreshes, not only this one.
        status = newStatus;
        if (mMonth != null) {
            tvDate.setText(mYear + "年" + mMonth + "月");
        } else {
            tvDate.setText(mYear + "年");
        }
        onRefresh();
    }

    @Override
    public ServiceParams getParam() {
        BehavioralParams params = new BehavioralParams(ConstructionRequestType.PI_BEHAVIORAL_LIST.order());
        // Recorded on each request so onResume can tell whether the project has changed since.
        lastPjId = ContactApplicationLogic.gWorkerPjId();
        // Search mode sends only the name and ignores year, month and status; list mode sends each
        // of those that is set, e.g. month 3 as "3".
        if (isSearch) {
            if (StrUtil.notEmptyOrNull(name)) params.setName(name);
        } else {
            if (mYear != null) {
                params.setYear(String.valueOf(mYear));
            }
            if (mMonth != null) {
                params.setMonth(String.valueOf(mMonth));
            }
            if (status != null) params.setType(String.valueOf(status));
        }
        return params;
    }

    @Override
    public Class<BehavioralRecordData> getTClass() {
        return BehavioralRecordData.class;
    }

}
