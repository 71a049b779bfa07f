/*
 * Collects a new environment monitoring point's name, device vendor, serial number and install
 * date, then submits them in one add request and closes with RESULT_OK on success. Tapping a form
 * row opens an input dialog, a vendor picker screen or a date dialog. The picker's answer comes
 * back through onActivityResult under request code 100, which fills supplyId and the vendor label.
 * save() runs only from the title bar's right button and checks the four values in a fixed order
 * before it builds the request.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.DoWhat;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.CommonData;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.data.ProductModeData;
import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;

import java.util.HashMap;

/**
 * 环境监测-添加监测点
 */
public class EnvAddMonitoringActivity extends SharedDetailSecondTitleActivity {
    private TextView tvMonitoringPoint;
    private TextView tvManufacturer;
    private TextView tvSn;
    private TextView tvDate;
    /**
     * Vendor id from the picker result. It stays null until a vendor with a non-empty company name
     * is chosen, and save() checks this id, not the label text, to decide whether a vendor was
     * picked.
     */
    private String   supplyId;
    /**
     * Install date as the Long handed back by the date dialog. Null means no date has been chosen
     * yet, which blocks save(). Dates later than the moment of choosing are never stored here.
     */
    private Long     mDate;
    ViewPagerTabLayoutAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_env_addmonitoring);
        sharedTitleView.initTopBanner("添加监测点", "提交");
        // The listener is a field initialised before onCreate runs, so it is not null at this
        // point. The right title button id is the one that routes to save().
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.trMonitoringPoint, R.id.trManufacturer, R.id
                        .trSn, R.id.trDate,
                R.id.topbanner_button_string_right);
        initView();
        initData();
    }


    /**
     * 初始化
     */
    private void initView() {
        // The click handlers pass pctx to dialogs and navigation, so it must be set before any row
        // is tapped. That holds because clicks can only arrive after onCreate has returned.
        pctx = this;
        tvMonitoringPoint = (TextView) findViewById(R.id.tvMonitoringPoint);
        tvManufacturer = (TextView) findViewById(R.id.tvManufacturer);
        tvSn = (TextView) findViewById(R.id.tvSn);
        tvDate = (TextView) findViewById(R.id.tvDate);

    }


    /**
     * 提交
     */
    private void save() {
        String monitoringPoint = tvMonitoringPoint.getText().toString();
        String manufacturer = tvManufacturer.getText().toString().trim();
        String sn = tvSn.getText().toString().trim();

        // Checks stop at the first missing value, in the order name, vendor, serial, date. No
        // request is sent until all four pass.
        if (StrUtil.isEmptyOrNull(monitoringPoint)) {
            L.toastShort("请填写监测点名称~");
            return;
        }

        if (StrUtil.isEmptyOrNull(supplyId)) {
            L.toastShort("请选择设备厂商~");
            return;
        }
        if (StrUtil.isEmptyOrNull(sn)) {
            L.toastShort("请填写设备编码~");
            return;
        }
        if (mDate == null) {
            L.toastShort("请选择安装日期~");
            return;
        }

        // The vendor name is sent as the label text, while supplyId carries the selection
        // validated above. installDate is sent as the raw Long from the date dialog.
        PjIdBaseParam reqParams = new PjIdBaseParam(MonitorRequestType.MONITOR_ADD_MONITORING.order());
        reqParams.put("deviceSn", sn);
        reqParams.put("positionName", monitoringPoint);
        reqParams.put("installDate", mDate);
        reqParams.put("supplyId", supplyId);
        reqParams.put("supplyName", manufacturer);


        UserService.getDataFromServer(true, reqParams, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // On success the caller receives RESULT_OK and this screen closes. On a failed
                // result the server's message is shown and the form stays filled for another try.
                if (result.isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(pctx, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onErrorMsg(Integer what, String msg) {
                // Request errors run the base handling first, then show the message.
                super.onErrorMsg(what, msg);
                Toast.makeText(pctx, msg, Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply is read, so cancelling the picker leaves the previous vendor in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data.getExtras() != null) {
                        ProductModeData productModeData = (ProductModeData) data.getExtras().getSerializable
                                ("productModeData");
                        if (productModeData != null) {
                            // A pick whose company name is empty is ignored, so the label and
                            // supplyId always change together.
                            if (StrUtil.notEmptyOrNull(productModeData.getCompanyName())) {
                                tvManufacturer.setText(productModeData.getCompanyName());
                                supplyId = productModeData.getId();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void initData() {
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.trMonitoringPoint) {
                DialogUtil.inputCommonDialog(pctx, "监测点名称", tvMonitoringPoint, new DoWhat() {

                    @Override
                    public void doWhat() {
                    }
                });


            } else if (v.getId() == R.id.trManufacturer) {
                HashMap<String, String> map = new HashMap<>();
                // The picker gets a title, the vendor list request and an empty parameter map,
                // with adding new entries turned off. The request code 100 must match the case in
                // onActivityResult.
                CommonData commonData = new CommonData("设备厂商", MonitorRequestType.MONITOR_VENDOR_LIST.order(),
                        map);
                commonData.setShowAdd(false)
                ;
                ARouter.getInstance().build("/construction_main/commonselectlist").withSerializable("commonData", commonData)
                        .navigation(pctx, 100);

            } else if (v.getId() == R.id.trSn) {

                DialogUtil.inputCommonDialog(pctx, "设备编码(SN)", tvSn, new DoWhat() {

                    @Override
                    public void doWhat() {
                    }
                });

            } else if (v.getId() == R.id.trDate) {
                new SharedDateDialog(pctx, false, System.currentTimeMillis(), "选择时间", new SharedDateDialog
                        .onDateChangedListener() {
                    @Override
                    public void dateChanged(Long date) {
                        Long dateLong = System.currentTimeMillis();
                        // Rejects future choices: a date one day ahead is greater than now, so a
                        // notice is raised and mDate keeps its old value.
                        if (date > dateLong) {
                            L.toastShort("请选择合适的时间");
                            return;
                        }
                        // mDate is set only after the check passes, and the label shows the date
                        // formatted from the same Long.
                        String dateStringSpacer = TimeUtils.getDateYMDChineseFromLong(date);
                        mDate = date;
                        ViewUtils.setTextView(pctx, R.id.tvDate, dateStringSpacer);

                    }

                }).show();
            } else if (v.getId() == R.id.topbanner_button_string_right) {
                save();
            }
        }
    };

}
