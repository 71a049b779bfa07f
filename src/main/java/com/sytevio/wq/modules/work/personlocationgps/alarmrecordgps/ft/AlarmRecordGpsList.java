/*
 * A list fragment of alarm records that works in two modes, chosen in initCustomView from the host
 * activity's extras. Without an "AlarmRecordGpsData" extra it shows the selected month's records,
 * and tapping a row starts the activity again with that record, which opens it in worker mode. In
 * worker mode it first requests the worker's details, then adds a header with them and a list of
 * that worker's alarms. That list is built only after the request returns a non-null worker.
 * getParam builds the alarm-list request from the activity's year and month and, in worker mode,
 * the worker id.
 */
package com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.AlarmRecordGpsListActivity;
import com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.data.AlarmRecordGpsData;
import com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.data.GpsWorkerData;

/**
 * 报警记录列表
 */

public class AlarmRecordGpsList extends RvFt<AlarmRecordGpsData> {

    public RvAdapter<AlarmRecordGpsData> adapter;
    private AlarmRecordGpsListActivity ctx;
    private GpsWorkerData workerData;
    private AlarmRecordGpsData alarmRecordGpsData;

    @Override
    public void initCustomView() {
        // The cast requires the host to be AlarmRecordGpsListActivity; getParam also reads its
        // mYear and mMonth.
        ctx = (AlarmRecordGpsListActivity) getActivity();
        if (ctx.getIntent().getExtras() != null) {
            alarmRecordGpsData = (AlarmRecordGpsData) ctx.getIntent().getExtras().getSerializable("AlarmRecordGpsData");
        }
        // The same extra that sets the activity's title mode picks the adapter here, so the two
        // stay in step.
        if (alarmRecordGpsData != null) {
            getFindWorkerDetail(alarmRecordGpsData.getWorkerId());
        } else {
            initAdapter1();
        }
    }

    private void initAdapter1() {
        adapter = new RvAdapter<AlarmRecordGpsData>(R.layout.pl_alarmrecord_item) {

            @Override
            public void bindingData(RvBaseViewHolder holder, AlarmRecordGpsData data, int position) {
                if (null == data) {
                    return;
                }

                holder.setTextIfNullSetGone(R.id.tvName, data.getComment())
                        .setImageUriHead(R.id.ivIcon, data.getWorkerPhoto())
                        .setTextIfNullSetGone(R.id.tvTime, TimeUtils.getDateYMDHM(data.getAlarmTime()));
            }
        };

        setAdapter(adapter);
        onRefresh();
        adapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int i) {

                // The record passed on carries the worker id that the new activity's fragment uses
                // for both of its requests.
                AlarmRecordGpsData data = (AlarmRecordGpsData) adapter.getItem(i);
                if (null == data) {
                    return;
                }

                // Starts a new instance of the same activity on top of this one rather than
                // changing this list.
                Intent intent = new Intent(ctx, AlarmRecordGpsListActivity.class);
                intent.putExtra("AlarmRecordGpsData", data);
                startActivity(intent);
            }
        });
    }

    private void initAdapter2(final GpsWorkerData workerData) {

        // 人员详细信息
        View view = LayoutInflater.from(ctx).inflate(R.layout.gps_personnollist_item, null);
        if (null != view) {
            TextView textViewName = (TextView) view.findViewById(R.id.tvGpsName);
            ImageView imageViewHead = (ImageView) view.findViewById(R.id.ivGpsHead);
            TextView textViewGroup = (TextView) view.findViewById(R.id.tvGpsGroup);
            TextView textViewPhone = (TextView) view.findViewById(R.id.tvGpsPhone);
            TextView textViewItems = (TextView) view.findViewById(R.id.tvGpsItems);

            // The header is added only for a non-null worker, but the adapter below is built
            // either way.
            if (null != workerData) {
                textViewName.setText(workerData.getWorkerName());

                if (StrUtil.notEmptyOrNull(workerData.getWorkerPhoto())) {
                    ctx.getBitmapUtil().load(imageViewHead, workerData.getWorkerPhoto(),
                            ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    imageViewHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
                }
                // 设置工种和班组
                if (StrUtil.notEmptyOrNull(workerData.getGroupName()) && StrUtil.notEmptyOrNull(workerData.getProfessionName())) {
                    // With both present, for example group "A" and profession "B", the view shows
                    // "A   B". The next branches show whichever one is non-empty, and the view is
                    // hidden when neither is.
                    textViewGroup.setText(workerData.getGroupName() + "   " + workerData.getProfessionName());
                    textViewGroup.setVisibility(View.VISIBLE);
                } else if (StrUtil.notEmptyOrNull(workerData.getGroupName()) && StrUtil.isEmptyOrNull(workerData.getProfessionName())) {
                    textViewGroup.setText(workerData.getGroupName());
                    textViewGroup.setVisibility(View.VISIBLE);
                } else if (StrUtil.notEmptyOrNull(workerData.getProfessionName()) && StrUtil.isEmptyOrNull(workerData.getGroupName())) {
                    textViewGroup.setText(workerData.getProfessionName());
                    textViewGroup.setVisibility(View.VISIBLE);
                } else {
                    textViewGroup.setVisibility(View.GONE);
                }

                // 设置电话
                if (StrUtil.notEmptyOrNull(workerData.getPhone())) {
                    textViewPhone.setVisibility(View.VISIBLE);
                    textViewPhone.setText(workerData.getPhone());
                } else {
                    textViewPhone.setVisibility(View.GONE);
                }

                // 设置所在协作队的名字
                if (StrUtil.notEmptyOrNull(workerData.getCooperatorName())) {
                    textViewItems.setVisibility(View.VISIBLE);
                    textViewItems.setText(workerData.getCooperatorName());
                } else {
                    textViewItems.setVisibility(View.GONE);
                }

                // The listener is attached even when the phone is empty, but the view is GONE then
                // and cannot be tapped.
                textViewPhone.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        CommonXUtil.callPhoneNumber(ctx, workerData.getPhone());
                    }
                });

                // Layout params are set here because the view was inflated without a parent, so
                // the width matches the list.
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The header goes on top of the list before its adapter is set.
                mRecyclerView.addHeaderView(view);
            }
        }

        adapter = new RvAdapter<AlarmRecordGpsData>(R.layout.gps_personalarm_item) {

            @Override
            public void bindingData(RvBaseViewHolder holder, AlarmRecordGpsData data, int position) {
                if (null == data) {
                    return;
                }

                holder.setTextIfNullSetGone(R.id.tvAlarmAreaname, data.getAreaName())
                        .setTextIfNullSetGone(R.id.tvAlarmTime, TimeUtils.getDateYMDHM(data.getAlarmTime()));

                TextView tvAlarmState = (TextView) holder.getView(R.id.tvAlarmState);
                // Any alarm type that matches neither of the first two values, including an
                // unknown one, is shown with the TYPE3_OUT label.
                if (data.getAlarmType() == AlarmRecordGpsData.enumAlarmType.TYPE1_OVERTIME.value()) {
                    tvAlarmState.setText(AlarmRecordGpsData.enumAlarmType.TYPE1_OVERTIME.strName());
                } else if (data.getAlarmType() == AlarmRecordGpsData.enumAlarmType.TYPE2_EMPHASIS.value()) {
                    tvAlarmState.setText(AlarmRecordGpsData.enumAlarmType.TYPE2_EMPHASIS.strName());
                } else {
                    tvAlarmState.setText(AlarmRecordGpsData.enumAlarmType.TYPE3_OUT.strName());
                }
            }
        };

        setAdapter(adapter);
        onRefresh();
    }

    @Override
    public ServiceParams getParam() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.GPS_FIND_GPS_ALARM_LIST.order());
        // A null year or month is left out of the request rather than sent.
        if (ctx.mYear != null) {
            param.put("year", ctx.mYear.intValue());
        }
        if (ctx.mMonth != null) {
            param.put("month", ctx.mMonth.intValue());
        }
        // The worker id is added only in worker mode and only when it is non-empty, so the list
        // for all workers sends no wkId.
        if (alarmRecordGpsData != null && StrUtil.notEmptyOrNull(alarmRecordGpsData.getWorkerId())) {
            param.put("wkId", alarmRecordGpsData.getWorkerId());
        }

        return param;
    }

    @Override
    public Class<AlarmRecordGpsData> getTClass() {
        return AlarmRecordGpsData.class;
    }

    // 根据workerId获取人员信息
    private void getFindWorkerDetail(String workerId) {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.GPS_FIND_WORKER_DETAIL_BY_WORKERID.order());
        param.put("wkId", workerId);
        // Worker mode shows no list until this request's callback runs. If the result has no
        // worker object, no adapter is ever set.
        UserService.getDataFromServer(param, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                workerData = result.getDataObject(GpsWorkerData.class);
                if (null != workerData) {
                    initAdapter2(workerData);
                }
            }
        });
    }
}
