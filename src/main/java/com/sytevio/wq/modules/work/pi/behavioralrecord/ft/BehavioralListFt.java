/*
 * Shows a paged list of behavioral records for the current project. The list is filtered either by
 * year, month and positive/negative status, or, in search mode, by a worker name or ID number
 * typed into a search header. initCustomView reads the arguments, builds the header and the row
 * adapter, and wires the tap and long-press handlers. It then calls initData, which sets the date
 * label and triggers onRefresh, and the list base class builds its request from getParams.
 * getParams stores the project id it used, so that onResume can reload after the user switches
 * projects.
 */
package com.sytevio.wq.modules.work.pi.behavioralrecord.ft;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.ConstructionModeUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.pi.behavioralrecord.BehavioralAddActivity;
import com.sytevio.wq.modules.work.pi.behavioralrecord.BehavioralDetailsActivity;
import com.sytevio.wq.modules.work.pi.behavioralrecord.BehavioralListActivity;
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralParams;
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.pi.safetystar.search.view.PiSearchView;

/**
 * 类描述：行为记录列表
 */
public class BehavioralListFt extends RvFt<BehavioralRecordData> {
    /**
     * Kept in a field so the search callbacks can empty it directly.
     */
    public RvAdapter<BehavioralRecordData> adapter;

    private LinearLayout llDate;
    /**
     * Public and nullable; a null month makes initData show only the year and makes getParams omit
     * the month filter.
     */
    public Integer mYear;
    public Integer mMonth;
    /**
     * Overwritten by every row as it is bound, so it holds the last bound item, not a selection.
     */
    private BehavioralRecordData behavioralRecordData;
    private boolean isSearch = false;
    protected PiSearchView searchView;
    private String name;

    /**
     * Project id used by the most recent getParams call; onResume compares it with the current
     * project to decide whether to reload.
     */
    private String lastPjId;

    /**
     * Unit label appended to positive ticket counts and forwarded to both detail screens.
     */
    private String mRewardsText;


    private SharedDetailTitleActivity ctx;

    private TextView tvDate;

    /**
     * Record type filter sent as the request type; initData(int) replaces it when the caller picks
     * another type.
     */
    private Integer status;


    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();
        if (getArguments() != null) {
            // A missing key falls back to the positive status value, so the list starts on
            // positive records.
            status = getArguments().getInt("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
            isSearch = getArguments().getBoolean("isSearch", false);
            mRewardsText = getArguments().getString("rewards_text");
        }
        // An absent or empty label argument is replaced by a fixed default label.
        if (StrUtil.isEmptyOrNull(mRewardsText)) {
            mRewardsText = "点券";
        }
        // Filters start at the current year and month.
        mYear = TimeUtils.getCurYear();
        mMonth = TimeUtils.getCurMonth();

        // The header is built only once the fragment's root view exists; headerView comes from the
        // list base class.
        if (view != null) {
            View headView = LayoutInflater.from(ctx).inflate(R.layout.pi_positivenegative_date_headview, null);
            tvDate = headView.findViewById(R.id.tvDate);
            llDate = headView.findViewById(R.id.llDate);
            // The month picker opens only when the host is BehavioralListActivity; under any other
            // host the tap does nothing.
            llDate.setOnClickListener(v -> {
                if (ctx instanceof BehavioralListActivity) {
                    ((BehavioralListActivity) ctx).calMonthView.showPopView(ctx.sharedTitleView.getRlBanner());
                }
            });

            searchView = new PiSearchView(ctx, null, new PiSearchView.SafetystarTypeSearchListener() {
                @Override
                public void changeSearchType(int type) {

                }

                @Override
                public void search(int searchType, String name) {
                    // Empty queries are ignored. A non-empty query is stored in the field,
                    // qualified because the parameter shadows it, and onRefresh reloads through
                    // getParams.
                    if (StrUtil.notEmptyOrNull(name)) {
                        BehavioralListFt.this.name = name;
                        onRefresh();
                    }
                }

                @Override
                public void clearSearch() {
                    // Clearing resets the stored name and empties the list without contacting the
                    // server.
                    name = "";
                    adapter.setItems(null);
                }
            });
            EditText etReused = searchView.getEtReused();
            etReused.setHint("输入工人姓名/身份证号");

            // Only one header is added: the search box in search mode, otherwise the date header.
            if (isSearch) {
                headerView.addView(searchView);
            } else {
                headerView.addView(headView);
            }
            headerView.setVisibility(View.VISIBLE);
        }


        adapter = new RvAdapter<BehavioralRecordData>(R.layout.pi_positivenegative_item) {
            @Override
            public void bindingData(RvBaseViewHolder helper, final BehavioralRecordData item, int position) {
                if (item == null) {
                    return;
                }
                behavioralRecordData = item;
                TextView tvNumber = helper.getView(R.id.tvNumber);
                ImageView ivIcon = helper.getView(R.id.ivIcon);

                String createName = StrUtil.notEmptyOrNull(item.getMemberName()) ? item.getMemberName() : "";
                StringBuilder uName = new StringBuilder();
                String groupName = item.getGroupName();
                // Long group names are cut to 8 characters plus an ellipsis, e.g. "ABCDEFGHIJ"
                // becomes "ABCDEFGH...", and a unit name is appended in brackets after it.
                if (StrUtil.notEmptyOrNull(groupName) && groupName.length() > 8) {
                    uName.append(groupName.substring(0, 8) + "...");
                } else {
                    uName.append(groupName);
                }
                if (StrUtil.notEmptyOrNull(item.getUnitName())) {
                    uName.append("（").append(item.getUnitName()).append(")");
                }

                // A positive record with ticket number 5 shows "+5" followed by the rewards label
                // in the positive colour. A negative record with score 3 shows "-3分" in the
                // negative colour. Any other status leaves the text empty and the colour
                // unchanged.
                StringBuilder number = new StringBuilder();
                if (item.getStatus() != null) {
                    if (item.getStatus() == BehavioralRecordData.enumStatusType.POSITIVE.value()) {
                        if (item.getTicketNumber() != null) {
                            number.append("+").append(item.getTicketNumber()).append(mRewardsText);
                        }
                        tvNumber.setTextColor(getResources().getColor(R.color.pi_txt_positive));
                    } else if (item.getStatus() == BehavioralRecordData.enumStatusType.NEGATIVE.value()) {
                        if (item.getScoreNumber() != null) {
                            number.append("-").append(item.getScoreNumber()).append("分");
                        }
                        tvNumber.setTextColor(getResources().getColor(R.color.pi_txt_negative));
                    }
                }

                helper.setTextIfNullSetGone(R.id.tvDate, ConstructionModeUtil.getDateMD(item.getGmtDate()))
                        .setTextIfNullSetGone(R.id.tvName, item.getWorkerName())
                        .setTextIfNullSetGone(R.id.tvGroupCompanyName, uName.toString())
                        .setTextIfNullSetGone(R.id.tvCreateName, createName)
                        .setTextIfNullSetGone(R.id.tvNumber, number.toString())
                        .setTextIfNullSetGone(R.id.eventName, item.getEvent())
                        .setImageUriHead(R.id.ivIcon, item.getWorkerPhoto());
                // Tapping the avatar opens the read-only details screen, while a row tap opens the
                // add screen in details mode.
                ivIcon.setOnClickListener(new View.OnClickListener() {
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


        // A row tap opens BehavioralAddActivity with isDetails set, passing the record and the
        // rewards label.
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                final BehavioralRecordData data = (BehavioralRecordData) obj;
                if (data == null) {
                    return;
                }
                Intent intent = new Intent(ctx, BehavioralAddActivity.class);
                intent.putExtra("BehavioralRecordData", data);
                intent.putExtra("isDetails", true);
                intent.putExtra("rewards_text", mRewardsText);
                startActivity(intent);
            }
        });
        //长按删除
        setOnItemClickLongListener(new RvBaseFt.OnItemClickLongListener() {
            // Only PI admins can delete. Returning false for non-admins or null rows leaves the
            // long press unconsumed.
            @Override
            public boolean onItemLongClick(Object obj) {
                final BehavioralRecordData data = (BehavioralRecordData) obj;
                if (data == null) {
                    return false;
                }
                if (!ConstructionConfig.isPiAdmin) {
                    return false;
                }
                deleteConfirm(data);
                return true;
            }
        });
        // Sets the header label and fetches the first page with the filters set above.
        initData();
    }

    /**
     * In search mode pull-to-refresh is switched off after every load, so only a new search
     * reloads the list.
     */
    @Override
    public void loadComplete() {
        super.loadComplete();
        if (isSearch) {
            mRecyclerView.setPullRefreshEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only if a request was already made and the current project differs from the one
        // that request used.
        if (StrUtil.notEmptyOrNull(lastPjId) && !lastPjId.equals(ContactApplicationLogic.gWorkerPjId())) {
            this.initData();
        }
    }

    /**
     * Only the positive button triggers the delete; the dialog is dismissed whichever button is
     * pressed.
     */
    private void deleteConfirm(final BehavioralRecordData item) {
        DialogInterface.OnClickListener dialogCallBack = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deletePost(item);
                }
                dialog.dismiss();
            }
        };
        DialogUtil.initCommonDialog(ctx, dialogCallBack, "确定要删除吗?").show();
    }

    /**
     * The id is sent only when non-empty. A successful reply refreshes the list, and a failed one
     * leaves it as it is.
     */
    private void deletePost(BehavioralRecordData item) {
        PjIdBaseParam baseParam = new PjIdBaseParam(ConstructionRequestType.PI_BEHAVIORAL_DELETE.order());
        if (StrUtil.notEmptyOrNull(item.getBehaviorId())) {
            baseParam.put("behaviorId", item.getBehaviorId());
        }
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
     * Reloads with the current status filter.
     */
    public void initData() {
        initData(status);
    }

    /**
     * The argument becomes the new status filter. The label reads year Y and month M as "Y年M月", or
     * "Y年" when no month is set.
     */
    public void initData(int position) {
        status = position;
        if (mMonth != null) {
            tvDate.setText(mYear + "年" + mMonth + "月");
        } else {
            tvDate.setText(mYear + "年");
        }
        onRefresh();
    }


    @Override
    public Class<BehavioralRecordData> getTClass() {
        return BehavioralRecordData.class;
    }

    /**
     * Search mode sends only the name. List mode sends the year, month and type, each only when
     * non-null.
     */
    @Override
    public ServiceParams getParams() {
        BehavioralParams params = new BehavioralParams(ConstructionRequestType.PI_BEHAVIORAL_LIST.order());
        lastPjId = ContactApplicationLogic.gWorkerPjId();
        if (isSearch) {
            if (StrUtil.notEmptyOrNull(name)) {
                params.setName(name);
            }
        } else {
            if (mYear != null) {
                params.setYear(String.valueOf(mYear));
            }
            if (mMonth != null) {
                params.setMonth(String.valueOf(mMonth));

            }
            if (status != null) {
                params.setType(String.valueOf(status));
            }
        }
        return params;
    }

}
