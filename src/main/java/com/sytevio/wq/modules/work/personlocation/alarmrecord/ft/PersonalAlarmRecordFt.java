/*
 * Shows one person's alarm records: a header with the worker's photo, name, group and profession,
 * cooperator and phone number, above a list of that person's alarms. initCustomView takes the
 * record passed by AlarmRecordList, inflates the header, sets up the list adapter and starts the
 * list refresh, and then calls getNoteList. getNoteList sends a POLICE_NOTE_LIST_BY_BEACONID
 * request of its own and reads the response as RealTimeLocationData to fill the header. Both the
 * list request and the header request filter by the record's beaconId when it is present and send
 * pageIndex as the page.
 */
package com.sytevio.wq.modules.work.personlocation.alarmrecord.ft;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.PersonalAlarmRecordActivity;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.data.AlarmRecordData;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.RealTimeLocationData;

public class PersonalAlarmRecordFt extends RvFt<AlarmRecordData> {
    public RvAdapter<AlarmRecordData> adapter;
    /**
     * Valid only after initCustomView has run.
     */
    private PersonalAlarmRecordActivity ctx;
    /**
     * Null when the intent carries no extras. Both requests then omit beaconId.
     */
    private AlarmRecordData alarmRecordData;
    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvGroupName;
    private TextView tvCompanyName;
    private TextView tvNumber;
    /**
     * Sent as the "page" parameter in string form, so the initial value becomes "1".
     */
    private int pageIndex = 1;


    @Override
    public void initCustomView() {
        ctx = (PersonalAlarmRecordActivity) getActivity();
        if (ctx.getIntent() != null && ctx.getIntent().getExtras() != null) {
            alarmRecordData = (AlarmRecordData) ctx.getIntent().getExtras()
                    .getSerializable("AlarmRecordData");
        }
        // When view is null no header is inflated, and the header field views stay null.
        if (view != null) {
            // The real-time location item layout is reused as the header. Inflating with a null
            // parent drops the layout's root parameters, so width and height are set explicitly on
            // the next lines.
            View headView = LayoutInflater.from(ctx).inflate(R.layout.pl_realtime_item, null);
            ivIcon = headView.findViewById(R.id.ivIcon);
            tvName = headView.findViewById(R.id.tvName);
            tvGroupName = headView.findViewById(R.id.tvGroupName);
            tvCompanyName = headView.findViewById(R.id.tvCompanyName);
            tvNumber = headView.findViewById(R.id.tvNumber);
            headView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mRecyclerView.addHeaderView(headView);
            headerView.setVisibility(View.VISIBLE);
        }
        adapter = new RvAdapter<AlarmRecordData>(R.layout.pl_personal_alarm_record_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, AlarmRecordData data, int position) {
                if (data == null) return;
                holder.setTextIfNullSetGone(R.id.tvAreaName, data.getComment())
                        .setTextIfNullSetGone(R.id.tvTime, TimeUtils.getDateMDHM(data.getWarningTime()));
                TextView tvState = (TextView) holder.getView(R.id.tvState);
                // Type "1" shows the overtime reminder label and "2" the key-area label. Any other
                // type clears the tvState text.
                if (StrUtil.notEmptyOrNull(data.getWarningType()) && data.getWarningType().equals("1")) {
                    tvState.setText("超时提醒");
                } else if (StrUtil.notEmptyOrNull(data.getWarningType()) && data.getWarningType().equals("2")) {
                    tvState.setText("重点区域");
                } else {
                    tvState.setText("");
                }
            }
        };
        setAdapter(adapter);
        onRefresh();
        // Runs after the list refresh is started. Its response arrives asynchronously and only
        // fills the header.
        getNoteList();


    }

    private void getNoteList() {
        ServiceParams params = new PjIdBaseParam(ConstructionRequestType.POLICE_NOTE_LIST_BY_BEACONID.order());
        // beaconId is left out when the record is missing or its ID is empty. The same rule
        // applies in getParam.
        if (alarmRecordData != null && StrUtil.notEmptyOrNull(alarmRecordData.getBeaconId())) {
            params.put("beaconId",alarmRecordData.getBeaconId());
        }
        params.put("page", String.valueOf(pageIndex));
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // The response is read as RealTimeLocationData, not as the list's item type. A
                // null result leaves the header as it is.
                RealTimeLocationData locationData = result.getDataObject(RealTimeLocationData.class);
                if (locationData != null) {
                    setHeadViewData(locationData);
                }

            }
        });
    }

    private void setHeadViewData(RealTimeLocationData realTimeLocationData) {
        // The photo is loaded only when its URL is non-empty, as a very small thumbnail.
        if (StrUtil.notEmptyOrNull(realTimeLocationData.getWorkerPhoto())) {
            SytevioApplication.getInstance().getBitmapUtil().load(ivIcon, realTimeLocationData.getWorkerPhoto(),
                    ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
        }
        // Each text field below is shown with its value when that value is non-empty and hidden as
        // GONE otherwise. This way an empty value takes no space in the header.
        if (StrUtil.notEmptyOrNull(realTimeLocationData.getWorkerName())) {
            tvName.setText(realTimeLocationData.getWorkerName());
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
        }
        if (StrUtil.notEmptyOrNull(realTimeLocationData.getGroupNameAndProfessionName())) {
            tvGroupName.setText(realTimeLocationData.getGroupNameAndProfessionName());
            tvGroupName.setVisibility(View.VISIBLE);
        } else {
            tvGroupName.setVisibility(View.GONE);
        }
        if (StrUtil.notEmptyOrNull(realTimeLocationData.getCooperatorName())) {
            tvCompanyName.setText(realTimeLocationData.getCooperatorName());
            tvCompanyName.setVisibility(View.VISIBLE);
        } else {
            tvCompanyName.setVisibility(View.GONE);
        }
        if (StrUtil.notEmptyOrNull(realTimeLocationData.getWorkerPhone())) {
            tvNumber.setText(realTimeLocationData.getWorkerPhone());
            tvNumber.setVisibility(View.VISIBLE);
        } else {
            tvNumber.setVisibility(View.GONE);
        }
        // The listener is attached even when the number is hidden. The click handler checks again
        // for an empty phone number before it dials.
        tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StrUtil.isEmptyOrNull(realTimeLocationData.getWorkerPhone())) return;
                CommonXUtil.callPhoneNumber(ctx, realTimeLocationData.getWorkerPhone());
            }
        });

    }

    @Override
    public ServiceParams getParam() {
        // Builds the same request type and filters as getNoteList, using the beaconId and
        // pageIndex.
        ServiceParams params = new PjIdBaseParam(ConstructionRequestType.POLICE_NOTE_LIST_BY_BEACONID.order());
        if (alarmRecordData != null && StrUtil.notEmptyOrNull(alarmRecordData.getBeaconId())) {
            params.put("beaconId",alarmRecordData.getBeaconId());
        }
        params.put("page", String.valueOf(pageIndex));
        return params;
    }

    @Override
    public Class<AlarmRecordData> getTClass() {
        return AlarmRecordData.class;
    }
}
