/*
 * Shows the people located in one map area: a header with the area name and head count, then a
 * list of people whose rows open a detail screen, a phone call or a track screen. initCustomView
 * reads the area's coordinates from the fragment arguments, sends a summary request for the
 * header, and then builds the list. Both the summary request and getParam read that LngLatData, so
 * the fragment expects it under the "LngLatData" argument. getParam supplies the list request
 * parameters to the RvFt base, and initAdapter calls onRefresh once the header and adapter are
 * attached. The summary callback fills the header count and the host activity's title.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.worker.activity.WorkerDetailActivity;
import cn.dorbetec.contactmodule.worker.data.WorkerData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.ProjectManDetailActivity;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.PersonListActivity;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.PersonLocusActivity;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.LngLatData;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.PersonnolAreaData;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.PersonnolData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonnolListFt extends RvFt<PersonnolData> {
    /**
     * Host activity, cast in initCustomView; its sharedTitleView shows the area title and its
     * startToActivity opens the track screen for a tapped row.
     */
    private PersonListActivity ctx;
    /**
     * Coordinates of the chosen area, read from the "LngLatData" argument; both request builders
     * dereference it.
     */
    private LngLatData lngLatData;
    public RvAdapter<PersonnolData> adapter;
    private List<PersonnolData> personnolDataList = new ArrayList<>();
    /**
     * Latest summary returned by getPersonnelDistribution; null when the response carried no data
     * object.
     */
    private PersonnolAreaData personnolAreaData;
    /**
     * Header count label, assigned in initAdapter and written by the summary callback.
     */
    private TextView tvAreaGpsNumber;

    /**
     * Page number sent with the summary request as a string; nothing in this class moves it off 1.
     */
    private int pageIndex = 1;

    @Override
    public void initCustomView() {
        ctx = (PersonListActivity) getActivity();
        // Blanks the title until the summary response supplies the area name or the fallback
        // title.
        ctx.sharedTitleView.initTopBanner("");
        // The null checks only guard reading the bundle; without a LngLatData the field stays null
        // while both requests still read it.
        if (getArguments() != null) {
            Serializable sLngLatData = getArguments().getSerializable("LngLatData");
            if (sLngLatData != null) {
                lngLatData = (LngLatData) sLngLatData;
            }
        }

        // The summary request is sent before initAdapter creates the header, and its callback
        // writes tvAreaGpsNumber, which initAdapter assigns.
        getPersonnelDistribution();
        initAdapter();
    }

    private void initAdapter() {

        // The header is inflated without a parent, so full-width layout params are set by hand
        // before it is added to the list.
        View personnolView = LayoutInflater.from(ctx).inflate(R.layout.gps_personnol, null);
        tvAreaGpsNumber = (TextView) personnolView.findViewById(R.id.tvAreaGpsNumber);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        personnolView.setLayoutParams(layoutParams);
        mRecyclerView.addHeaderView(personnolView);


        adapter = new RvAdapter<PersonnolData>(R.layout.gps_personnollist_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, final PersonnolData item, int i) {
                if (item == null) {
                    return;
                }

                // The group text set here is a string concatenation and is never null, so the
                // branches below replace its text and visibility.
                holder.setTextIfNullSetGone(R.id.tvGpsName, item.getWorkerName())
                        .setTextIfNullSetGone(R.id.tvGpsGroup, item.getGroupName() + "  " + item.getProfessionName())
                        .setTextIfNullSetGone(R.id.tvGpsPhone, item.getPhone())
                        .setImageUriHead(R.id.ivGpsHead, item.getWorkerPhoto())
                        .setTextIfNullSetGone(R.id.tvGpsItems,item.getCooperatorName());

                TextView tvGpsGroup = (TextView) holder.getView(R.id.tvGpsGroup);
                // Picks the group line from whichever of group and profession are present: "A" and
                // "B" give "A  B", only "A" gives "A", only "B" gives "B", neither hides the view.
                if (StrUtil.notEmptyOrNull(item.getGroupName()) && StrUtil.notEmptyOrNull(item.getProfessionName())) {
                    tvGpsGroup.setVisibility(View.VISIBLE);
                    tvGpsGroup.setText(item.getGroupName() + "  " + item.getProfessionName());
                } else if (StrUtil.notEmptyOrNull(item.getGroupName()) && StrUtil.isEmptyOrNull(item.getProfessionName())) {
                    tvGpsGroup.setVisibility(View.VISIBLE);
                    tvGpsGroup.setText(item.getGroupName());
                } else if (StrUtil.notEmptyOrNull(item.getProfessionName()) && StrUtil.isEmptyOrNull(item.getGroupName())) {
                    tvGpsGroup.setVisibility(View.VISIBLE);
                    tvGpsGroup.setText(item.getProfessionName());
                } else {
                    tvGpsGroup.setVisibility(View.GONE);
                }

                ImageView imageView = (ImageView) holder.getView(R.id.ivGpsHead);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // manType 1 opens worker detail with the id as wkId; any other value opens
                        // manager detail with the same id set as managerId.
                        if (item.getManType() == 1) {
                            WorkerData workerData = new WorkerData();
                            workerData.setWkId(item.getWorkerId());
                            Intent intent = new Intent(ctx, WorkerDetailActivity.class);
                            intent.putExtra("KEY_BASE_DATA", workerData);
                            startActivity(intent);
                        } else {
                            WorkerData workerData = new WorkerData();
                            workerData.setManagerId(item.getWorkerId());
                            Intent intent = new Intent(ctx, ProjectManDetailActivity.class);
                            intent.putExtra("KEY_BASE_DATA", workerData);
                            startActivity(intent);
                        }

                    }
                });

                TextView tvGpsPhone = (TextView) holder.getView(R.id.tvGpsPhone);
                tvGpsPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the phone text dials the row's phone value through CommonXUtil.
                        CommonXUtil.callPhoneNumber(ctx,item.getPhone());
                    }
                });

            }
        };
        setAdapter(adapter);

        // Refresh is triggered only after the header and adapter are attached.
        onRefresh();
        adapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                // Row taps pass the whole row object to the track screen; a null item is ignored.
                PersonnolData data =(PersonnolData) adapter.getItem(position);
                if (data == null) {
                    return;
                }
                ctx.startToActivity(PersonLocusActivity.class,data);
            }
        });
    }

    @Override
    public ServiceParams getParam() {
        // Same request type and area coordinates as the summary call, but without a page value.
        PjIdBaseParam param = new PjIdBaseParam(Integer.valueOf(ConstructionRequestType.GPS_FIND_PERSON_DTOBYAREAID.order()));
        param.put("blat", lngLatData.getBlat());
        param.put("blng", lngLatData.getBlng());
        return param;
    }

    public void getPersonnelDistribution() {
        // Summary request: area coordinates plus the page number.
        PjIdBaseParam depPoints = new PjIdBaseParam(Integer.valueOf(ConstructionRequestType.GPS_FIND_PERSON_DTOBYAREAID.order()));
        depPoints.put("blat", lngLatData.getBlat());
        depPoints.put("blng", lngLatData.getBlng());
        depPoints.put("page", String.valueOf(pageIndex));
        UserService.getDataFromServer(depPoints, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // The response object supplies the area name and count; when it is absent the
                // count label is hidden and a fixed title is shown instead.
                personnolAreaData = result.getDataObject(PersonnolAreaData.class);
                if (personnolAreaData != null) {
                    ctx.sharedTitleView.initTopBanner(personnolAreaData.getAreaName());
                    tvAreaGpsNumber.setVisibility(View.VISIBLE);
                    tvAreaGpsNumber.setText("当前人数:" + personnolAreaData.getCount());
                } else {
                    tvAreaGpsNumber.setVisibility(View.GONE);
                    ctx.sharedTitleView.initTopBanner("人员列表");
                }

            }
        });
    }

    @Override
    public Class<PersonnolData> getTClass() {
        // Tells the RvFt base that the rows are PersonnolData.
        return PersonnolData.class;
    }

}
