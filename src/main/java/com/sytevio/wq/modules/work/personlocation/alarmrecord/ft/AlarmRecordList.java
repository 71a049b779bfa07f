/*
 * Lists alarm records for the year and month chosen in the host AlarmRecordListActivity.
 * initCustomView caches the host, sets up an adapter that binds each record's comment, warning
 * time and worker photo, and starts the first refresh. Tapping an item opens
 * PersonalAlarmRecordActivity with that record as a Serializable extra. getParam builds the
 * PERSONLOCATION_FINDPOLICENOTELIST request from the host's current mYear and mMonth, so a refresh
 * started by the host's picker uses the new values.
 */
package com.sytevio.wq.modules.work.personlocation.alarmrecord.ft;

import android.content.Intent;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.AlarmRecordListActivity;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.PersonalAlarmRecordActivity;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.data.AlarmRecordData;

import java.util.ArrayList;
import java.util.List;

public class AlarmRecordList extends RvFt<AlarmRecordData> {
    public RvAdapter<AlarmRecordData> adapter;
    /**
     * Set in initCustomView. getParam dereferences it, so initCustomView must run before any
     * request parameters are built.
     */
    private AlarmRecordListActivity ctx;
    public List<AlarmRecordData> dataList = new ArrayList<>();

    @Override
    public void initCustomView() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        ctx = (AlarmRecordListActivity) getActivity();
        adapter = new RvAdapter<AlarmRecordData>(R.layout.pl_alarmrecord_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, AlarmRecordData data, int position) {
                if (data == null) return;
                holder.setTextIfNullSetGone(R.id.tvName, data.getComment())
                        .setTextIfNullSetGone(R.id.tvTime, TimeUtils.getDateMDHM(data.getWarningTime()))
                        .setImageUriHead(R.id.ivIcon, data.getWorkerPhoto());
            }
        };
        setAdapter(adapter);
        // ctx is already assigned at this point, so building the parameters for this first refresh
        // can read the host's year and month.
        onRefresh();
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                AlarmRecordData data = (AlarmRecordData) obj;
                if (data == null) return;
                Intent intent = new Intent(ctx, PersonalAlarmRecordActivity.class);
                // PersonalAlarmRecordFt reads this record back with getSerializable under the same
                // key.
                intent.putExtra("AlarmRecordData", data);
                startActivity(intent);
            }
        });

    }

    @Override
    public ServiceParams getParam() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.PERSONLOCATION_FINDPOLICENOTELIST.order());
        // Each key is added only when its value is non-null. The host sets both from the current
        // date before it adds this fragment.
        if (ctx.mYear != null) {
            param.put("year", ctx.mYear.intValue());
        }
        if (ctx.mMonth != null) {
            param.put("month", ctx.mMonth.intValue());
        }
        return param;
    }

    @Override
    public Class<AlarmRecordData> getTClass() {
        return AlarmRecordData.class;
    }
}
