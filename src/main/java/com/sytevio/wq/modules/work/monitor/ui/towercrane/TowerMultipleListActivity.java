/*
 * Lets the user pick crane or hoist drivers from a checkable list, push their face data to a
 * device, and then poll until the device reports the outcome. onCreate reads the device extras,
 * loads drivers through getData and prepares a timer that is not yet scheduled. When deviceId is
 * positive, getData chains to getBindDriverList to pre-tick drivers already bound. Selection lives
 * in each TowerDriverData's choose flag, kept in step with the ListView's checked positions in
 * both directions. Confirming sends the chosen drivers via getTowerDriverPhoto. Its reply token
 * starts a two-second poll of getTowerPollingFaceapi, which ends the screen with the names pushed
 * successfully or with a failure toast.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.data.DriverFaceData;
import com.sytevio.wq.modules.work.monitor.data.FaceSuccessData;
import com.sytevio.wq.modules.work.monitor.data.PollingFaceData;
import com.sytevio.wq.modules.work.monitor.data.PollingFaceListData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverData;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TowerMultipleListActivity extends SharedDetailTitleActivity {

    private ListView listView;
    private SharedDetailTitleActivity ctx;
    /**
     * Model behind the adapter; each entry's choose flag is what gets sent on confirm. getData
     * replaces the whole list when its reply arrives.
     */
    private List<TowerDriverData> chooseManList = new ArrayList<>();
    private int deviceId;
    private CustomAdapter customAdapter;
    /**
     * Flipped on every press of the title bar's right button, regardless of rows ticked by hand,
     * so the first press always selects every row.
     */
    private boolean isAll = false;
    /**
     * cage is passed to the push request and, for lifts, to the bound-driver query; a non-zero
     * cage also leaves the DriverFaceData extra out of the result.
     */
    private int type, cage;// type: 0 塔机，其他 升降机
    private String deviceSn;
    /**
     * Rebuilt by timeLoop, because a cancelled java.util.Timer rejects new tasks and a TimerTask
     * cannot be scheduled twice.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Polling starts 10 ms after scheduling and then repeats every 2000 ms.
     */
    private final static int DELAY = 10, PERIOD = 2000;
    /**
     * Records returned by the push request; used to turn the successful ids from a poll back into
     * driver names.
     */
    private List<PollingFaceListData> driverRecords;
    /**
     * Raw "object" text from the push reply, sent back unchanged as the "data" parameter of each
     * poll.
     */
    private String data;
    /**
     * Counts successful poll replies starting from 1; the ninth such reply without status "1"
     * brings it to 10 and ends polling as a failure.
     */
    private int index = 1;
    /**
     * Device info from the caller; its fields are copied into the result object on success.
     */
    private DriverFaceData driverFaceData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tower_multiple_list);
        ctx = this;
        if (getIntent() != null && getIntent().getExtras() != null) {
            deviceSn = getIntent().getExtras().getString("deviceSn");
            deviceId = getIntent().getExtras().getInt("deviceId", 0);
            type = getIntent().getExtras().getInt(Constant.TYPE, 0);
            cage = getIntent().getExtras().getInt(Constant.DATA, 0);
            driverFaceData = (DriverFaceData) getIntent().getExtras().getSerializable("DriverFaceData");
        }
        initView();
        getData();
        // Only builds the timer and task; nothing is scheduled until a push succeeds.
        timeLoop();
    }

    private void initView() {
        listView = findViewById(R.id.lListview);
        customAdapter = new CustomAdapter();
        listView.setAdapter(customAdapter);
        TextView tvSures = findViewById(R.id.tvSures);
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.tvSures);
        // Multiple-choice mode makes the ListView track the checked positions that the click
        // listener reads back.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        sharedTitleView.initTopBanner("认证司机", "全选");
        tvSures.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The ListView has already toggled the row by the time this runs, so its new state is
            // copied into the model entry at the same position.
            SparseBooleanArray checkedItemPositions = listView.getCheckedItemPositions();
            boolean checked = checkedItemPositions.get(position);
            chooseManList.get(position).setChoose(checked);
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The right title button was labelled "全选" in initView, so it toggles select-all.
        if (view.getId() == R.id.topbanner_button_string_right) {
            allSelect();
        } else if (view.getId() == R.id.tvSures) {
            // Only rows whose choose flag is set are sent, including drivers pre-ticked by
            // getBindDriverList.
            List<TowerDriverData> chooseDrivers = new ArrayList<>();
            for (TowerDriverData chooseMan : chooseManList) {
                if (chooseMan.isChoose()) {
                    chooseDrivers.add(chooseMan);
                }
            }
            // 去重
            for (int i = 0; i < chooseDrivers.size(); i++) {
                // The inner loop runs backwards so removing index j never shifts an element still
                // to be compared with i; duplicates are decided by TowerDriverData.equals. For
                // example, [A, B, A] with i=0 removes index 2, leaving [A, B].
                for (int j = chooseDrivers.size() - 1; j > i; j--) {
                    if (chooseDrivers.get(i).equals(chooseDrivers.get(j))) {
                        chooseDrivers.remove(j);
                    }
                }
            }
            getTowerDriverPhoto(chooseDrivers);
        }
    }

    public void getTowerDriverPhoto(List<TowerDriverData> data) {
        // type 0 selects the tower crane push endpoint; any other value selects the lift endpoint.
        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(type == 0 ? ConstructionRequestType.TOWER_DRIVER_PHOTO.order() : ConstructionRequestType.LIFT_DOWNFACE_DEVICE.order());
        pjIdBaseParam.put("deviceSn", deviceSn);
        pjIdBaseParam.put("userId", SytevioApplication.getInstance().getLoginUser().getMid());
        JSONArray jsonArray = new JSONArray();
        for (TowerDriverData chooseMan : data) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("workerId", chooseMan.getWorkerId());
            jsonObject.put("workerName", chooseMan.getWorkerName());
            jsonObject.put("driverName", chooseMan.getDriverName());
            jsonObject.put("idCard", chooseMan.getIdCard());
            jsonObject.put("mobile", chooseMan.getMobile());
            jsonObject.put("workerRole", chooseMan.getWorkerRole());
            jsonObject.put("driverPhoto", chooseMan.getDriverPhoto());
            jsonObject.put("driverPhotoUrl", chooseMan.getWorkerPhotoUrl());
            jsonObject.put("WorkerPhotoUuid", chooseMan.getWorkerPhotoUuid());
            jsonArray.add(jsonObject);
        }
        // The driver list travels as one JSON string parameter rather than as nested objects.
        pjIdBaseParam.put("openApiDriverDtos", jsonArray.toJSONString());
        pjIdBaseParam.put("cage", cage);
        UserService.getDataFromServer(true, pjIdBaseParam, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    PollingFaceData pollingFaceData = result.getDataObject(PollingFaceData.class);
                    driverRecords = pollingFaceData.getDriverRecords();
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    // The whole reply is reparsed to take the "object" field as text, which the
                    // polling task forwards untouched.
                    TowerMultipleListActivity.this.data = jsonObject.getString("object");
                    // 每2秒轮询一次下发结果
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    // A fresh timer and task are needed after the cancel above, which also stops a
                    // poll left over from an earlier confirm.
                    timeLoop();
                    mTimer.schedule(mTimerTask, DELAY, PERIOD);
                }
            }

            @Override
            public void onErrorMsg(Integer errCode, String msg) {
                super.onErrorMsg(errCode, msg);
                L.toastShort(msg);
            }
        });

    }

    /**
     * 初始化轮询定时器
     */
    private void timeLoop() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Reads the data field at each run, so every poll uses the token stored by the
                // latest push.
                getTowerPollingFaceapi(data);
            }
        };
    }

    /**
     * 轮询机械司机下发结果
     *
     * @param data 下发接口返回的数据
     */
    public void getTowerPollingFaceapi(String data) {

        // Uses the same tower/lift switch on type as the push request.
        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(type == 0 ? ConstructionRequestType.TOWER_POLLING_FACEAPI.order() : ConstructionRequestType.LIFT_GET_STATUS.order());
        pjIdBaseParam.put("data", data);
        UserService.getDataFromServer(false, pjIdBaseParam, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Incremented on every successful reply, before the status is examined.
                    index++;
                    List<FaceSuccessData> faceSuccessDatas = result.getDataArray(FaceSuccessData.class);
                    if (StrUtil.listNotNull(faceSuccessDatas)) {
                        FaceSuccessData faceSuccessData = faceSuccessDatas.get(0);
                        String status = faceSuccessData.getStatus();
                        // Status "1" is treated as the device having finished; any other status
                        // leaves the timer running until the attempt limit.
                        if (status.equals("1")) {
                            if (mTimer != null) {
                                mTimer.cancel();
                            }
                            List<FaceSuccessData.IdsData> ids = faceSuccessData.getSuccessful();
                            if (StrUtil.listNotNull(ids)) {
                                List<String> faceMonitorDriversName = new ArrayList<>();
                                // Each successful id is matched against driverRecords by id, and
                                // ids without a record contribute no name.
                                for (int i = 0; i < ids.size(); i++) {
                                    for (int j = 0; j < driverRecords.size(); j++) {
                                        if (ids.get(i).getId().equals(driverRecords.get(j).getId())) {
                                            faceMonitorDriversName.add(driverRecords.get(j).getDriverName());
                                        }
                                    }
                                }
                                // Names are joined with commas, and the empty check keeps a
                                // leading comma off the first name. For example, ["A","B"] gives
                                // "A,B".
                                String names = "";
                                for (int i = 0; i < faceMonitorDriversName.size(); i++) {
                                    if (StrUtil.isEmptyOrNull(names)) {
                                        names = faceMonitorDriversName.get(i);
                                    } else {
                                        names += "," + faceMonitorDriversName.get(i);
                                    }
                                }
                                L.toastShort(names + "人员下发成功");
                                // A new DriverFaceData copies the caller's device fields and adds
                                // the joined names for the previous screen.
                                DriverFaceData driverFaceData2 = new DriverFaceData();
                                driverFaceData2.setCompanyName(driverFaceData.getCompanyName());
                                driverFaceData2.setTime(driverFaceData.getTime());
                                driverFaceData2.setSn(driverFaceData.getSn());
                                driverFaceData2.setSupplyId(driverFaceData.getSupplyId());
                                driverFaceData2.setDeviceStatus(driverFaceData.getDeviceStatus());
                                driverFaceData2.setCageName(driverFaceData.getCageName());
                                driverFaceData2.setFaceMonitorDriversName( names);
                                Intent mIntent = new Intent();
                                // The extra is attached only when cage is 0; otherwise the caller
                                // gets RESULT_OK with an empty intent.
                                if (cage == 0) {
                                    mIntent.putExtra("DriverFaceData", driverFaceData2);
                                }
                                ctx.setResult(RESULT_OK, mIntent);
                                ctx.finish();
                            } else {
                                // Status "1" with no successful ids counts as a failed push, and
                                // the screen closes without setting a result.
                                L.toastShort("下发失败,请核对机械司机照片是否规范");
                                finish();
                            }
                        } else {
                            // Because index starts at 1, this fires on the ninth successful reply
                            // still lacking status "1", roughly 18 seconds after polling starts.
                            if (index == 10) {
                                if (mTimer != null) {
                                    mTimer.cancel();
                                }
                                L.toastShort("下发失败,请核对机械司机照片是否规范");
                                finish();
                            }
                        }
                    }
                }

            }

            @Override
            public void onErrorMsg(Integer errCode, String msg) {
                super.onErrorMsg(errCode, msg);
                L.toastShort(msg);
                // Any request error stops polling, so one failed poll ends the wait.
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }
        });
    }

    /**
     * 获取塔机/升降机司机列表
     */
    public void getData() {
        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(type == 0 ? ConstructionRequestType.TOWER_GET_DRIVER_LIST.order() : ConstructionRequestType.LIFT_GET_DRIVER_LIST.order());
        // Fetches a single page of up to 100 drivers.
        pjIdBaseParam.setPage("1");
        pjIdBaseParam.setSize(100);
        UserService.getDataFromServer(false, pjIdBaseParam, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Replaces the list the adapter reads, so choices made before the reply
                    // arrives are discarded.
                    chooseManList = result.getDataArray(TowerDriverData.class);
                    if (StrUtil.listNotNull(chooseManList)) {
                        customAdapter.notifyDataSetChanged();
                        for (int i = 0; i < chooseManList.size(); i++) {
                            // Uses the same backward removal as the confirm handler, but here
                            // duplicates are rows with equal worker names, and the first
                            // occurrence is kept.
                            for (int j = chooseManList.size() - 1; j > i; j--) {
                                if (chooseManList.get(i).getWorkerName().equals(chooseManList.get(j).getWorkerName())) {
                                    chooseManList.remove(j);
                                }
                            }
                        }
                        // Pre-ticking runs only when a device is known, and only after
                        // deduplication, so the positions match the final list.
                        if (deviceId > 0) {
                            getBindDriverList();
                        }
                    } else {
                        chooseManList = new ArrayList<>();
                    }


                }
            }

            @Override
            public void onErrorMsg(Integer errCode, String msg) {
                super.onErrorMsg(errCode, msg);
                L.toastShort(msg);
            }
        });

    }

    /**
     * 获取已经绑定司机
     */
    public void getBindDriverList() {
        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(type == 0 ? ConstructionRequestType.TOWER_REGISTER_DRIVER_LIST.order() : ConstructionRequestType.LIFT_REGISTER_DRIVER_LIST.order());
        pjIdBaseParam.setPage("1");
        // Asks for up to 999 bound drivers in one page.
        pjIdBaseParam.put("pageSize", 999);
        pjIdBaseParam.put("deviceId", deviceId != 0 ? deviceId : null);
        // The cage filter is sent only for lifts (type 1) with a non-zero cage.
        if (type == 1 && cage != 0) {
            pjIdBaseParam.put("cage", cage);
        }
        UserService.getDataFromServer(false, pjIdBaseParam, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<TowerDriverData> bindDriverLists = result.getDataArray(TowerDriverData.class);
                    if (StrUtil.listNotNull(bindDriverLists)) {
                        if (StrUtil.listNotNull(chooseManList)) {
                            for (int j = 0; j < chooseManList.size(); j++) {
                                for (int i = bindDriverLists.size() - 1; i >= 0; i--) {
                                    // A row is marked chosen when its workerId matches any bound
                                    // driver's; unmatched rows keep their current flag.
                                    if (chooseManList.get(j).getWorkerId() == bindDriverLists.get(i).getWorkerId()) {
                                        chooseManList.get(j).setChoose(true);
                                    }
                                }


                            }
                            // Refreshing makes getView copy the new choose flags into the
                            // ListView's checked state.
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onErrorMsg(Integer errCode, String msg) {
                super.onErrorMsg(errCode, msg);
                L.toastShort(msg);
            }
        });
    }

    private void allSelect() {
        isAll = !isAll;
        for (TowerDriverData chooseMan : chooseManList) {
            if (isAll) {
                chooseMan.setChoose(true);
            } else {
                chooseMan.setChoose(false);
            }
        }
        customAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling when the screen is destroyed, so no further status requests are made for
        // it.
        if (mTimer != null) {
            mTimer.cancel();
        }

    }

    /**
     * Adapter over chooseManList, which it reads on every call, so replacing the list needs only
     * notifyDataSetChanged.
     */
    private class CustomAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return chooseManList.size();
        }

        @Override
        public String getItem(int position) {
            return String.valueOf(chooseManList.get(position));
        }

        @Override
        public long getItemId(int position) {
            // The row id is the driver object's hash code.
            return chooseManList.get(position).hashCode();
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Each call inflates a new row and re-applies the model's choose flag to the ListView,
            // so checks follow chooseManList after every refresh.
            View inflate = getLayoutInflater().inflate(R.layout.tower_choose_item, parent, false);
            ImageView ivHead = inflate.findViewById(R.id.ivHead);
            TextView tvName = inflate.findViewById(R.id.tvName);
            TextView tvIds = inflate.findViewById(R.id.tvIds);
            //复选框选中
            listView.setItemChecked(position, chooseManList.get(position).isChoose());
            TowerDriverData chooseMan = chooseManList.get(position);

            // Rows with a worker photo uuid load a very small thumbnail; the rest show the default
            // people icon.
            if (!TextUtils.isEmpty(chooseMan.getWorkerPhotoUuid())) {
                SytevioApplication.getInstance().getBitmapUtil().load(ivHead, chooseMan.getWorkerPhotoUuid(),
                        ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                ivHead.setImageResource(R.drawable.people);
            }
            tvName.setText(chooseMan.getWorkerName());
            tvIds.setText(String.format("身份证号:%s", chooseMan.getIdCard()));
            return inflate;
        }
    }
}
