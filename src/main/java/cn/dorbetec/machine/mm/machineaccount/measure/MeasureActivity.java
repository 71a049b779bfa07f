/*
 * Lets a user record or edit one measurement: a date, a height, two integer deviations and a
 * choice between two allowed-deviation options. A "nodeData" extra with a non-empty source id puts
 * the screen in detail mode, where initData loads the saved record from the server and fills the
 * screen. The TextViews are the only store for the numeric values. The edit dialogs write
 * formatted text into them, and getData parses that text back when the right title button is
 * pressed. getData sends an edit request in detail mode and a create request otherwise, and it
 * closes the screen when the request succeeds.
 */
package cn.dorbetec.machine.mm.machineaccount.measure;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.machineaccount.measure.data.MeasureData;
import cn.dorbetec.machine.mm.machineaccount.measure.data.MeasureParams;
import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;

import org.greenrobot.eventbus.EventBus;

public class MeasureActivity extends OpinionBaseActivity {

    /**
     * Holds this activity so that anonymous listeners and dialog helpers can use it as their
     * Context.
     */
    private MeasureActivity ctx;
    private LinearLayout llMeasureTime;
    private TextView tvMeasureTime;
    private CommonImageView ivMeasureTime;
    private LinearLayout llMeasureTower;
    private TextView tvMeasureTower;
    private CommonImageView ivMeasureTower;
    private LinearLayout llMeasurePositive;
    private TextView tvMeasurePositive;
    private CommonImageView ivMeasurePositive;
    private LinearLayout llMeasureLateral;
    private TextView tvMeasureLateral;
    private CommonImageView ivMeasureLateral;
    private LinearLayout llMeasureAllow;
    private TextView tvMeasureAllow;
    private CommonImageView ivMeasureAllow;

    /**
     * Code of the allowed-deviation option that getData submits. It starts at ONE's value, and
     * only the picker or a loaded record changes it later.
     */
    private int allow = MeasureParams.permissibleType.ONE.value();
    /**
     * Kept in a field because the picker's item listener must dismiss the dialog that is being
     * created in the same statement.
     */
    private Dialog dialog;
    private NodeData nodeData;
    /**
     * True only when the launching node carries a non-empty source id. It selects the load-on-open
     * path and the edit request over the create request.
     */
    private Boolean isDetail = false;
    private String sourceId;
    /**
     * Measurement date in epoch milliseconds. It is set to the start of the current day in
     * onCreate and replaced by the date picker or by the loaded record.
     */
    private Long measureTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_node_measure_new);
        ctx = this;
        // Without extras, or without a usable source id, the screen stays in create mode with
        // empty fields.
        if (getIntent() != null && getIntent().getExtras() != null) {
            nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
            // A nodeData object with an empty source id still counts as a new measurement, so
            // onCreateAfter is not called for it.
            if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                isDetail = true;
                sourceId = nodeData.getSourceId();
                onCreateAfter(nodeData);
            }
        }
        sharedTitleView.initTopBanner("节点-垂直度测量", "确定");
        initView();
        // The default day is shown first. In detail mode the asynchronous load may overwrite it
        // later with the stored date.
        measureTime = TimeUtils.getDayStart();
        initTime();
        if (isDetail) {
            initData();
        }

    }

    private void initView() {

        llMeasureTime = (LinearLayout) findViewById(R.id.ll_measure_time);
        llMeasureTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens at the current time, not at the date already chosen. The
                // chosen value replaces measureTime and refreshes the label.
                new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择时间", new SharedDateDialog.onDateChangedListener() {
                    @Override
                    public void dateChanged(Long millseconds) {
                        measureTime = millseconds;
                        initTime();
                    }
                }).show();
            }
        });
        tvMeasureTime = (TextView) findViewById(R.id.tv_measure_time);
        ivMeasureTime = (CommonImageView) findViewById(R.id.iv_measure_time);
        llMeasureTower = (LinearLayout) findViewById(R.id.ll_measure_tower);
        tvMeasureTower = (TextView) findViewById(R.id.tv_measure_tower);
        llMeasureTower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String value = tvMeasureTower.getText().toString();
                initEditHeightDlg(value, tvMeasureTower);
            }
        });
        ivMeasureTower = (CommonImageView) findViewById(R.id.iv_measure_tower);
        llMeasurePositive = (LinearLayout) findViewById(R.id.ll_measure_positive);
        // The listener reads tvMeasurePositive only when clicked, and by then the field has been
        // assigned a few lines below.
        llMeasurePositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String value = tvMeasurePositive.getText().toString();
                initEditMeasureDlg(value, tvMeasurePositive);
            }
        });
        tvMeasurePositive = (TextView) findViewById(R.id.tv_measure_positive);
        ivMeasurePositive = (CommonImageView) findViewById(R.id.iv_measure_positive);
        llMeasureLateral = (LinearLayout) findViewById(R.id.ll_measure_lateral);
        tvMeasureLateral = (TextView) findViewById(R.id.tv_measure_lateral);
        llMeasureLateral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String value = tvMeasureLateral.getText().toString();
                initEditMeasureDlg(value, tvMeasureLateral);
            }
        });
        ivMeasureLateral = (CommonImageView) findViewById(R.id.iv_measure_lateral);
        llMeasureAllow = (LinearLayout) findViewById(R.id.ll_measure_allow);
        tvMeasureAllow = (TextView) findViewById(R.id.tv_measure_allow);
        // The label shows the option that matches the starting code, so the screen and the
        // submitted value agree before any choice is made.
        tvMeasureAllow.setText(MeasureParams.permissibleType.valueOf(allow).strName());
        llMeasureAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    final String[] items = new String[]{MeasureParams.permissibleType.ONE.strName(), MeasureParams.permissibleType.TWO.strName()};
                    dialog = DialogUtil.initLongClickDialog(ctx, "选择允许偏差", items, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TextView tvTitle = (TextView) view.findViewById(R.id.tv_dlg_title);
                            dialog.dismiss();
                            // The tag holds the position of the tapped item. Storing index + 1
                            // maps the first item to code 1 and the second to code 2.
                            int index = (Integer) tvTitle.getTag();
                            allow = index + 1;
                            tvMeasureAllow.setText(items[index]);
                        }
                    });
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ivMeasureAllow = (CommonImageView) findViewById(R.id.iv_measure_allow);

        // Users who are not administrators get a read-only screen. The submit button is hidden and
        // every editable row is disabled, so getData cannot be triggered.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.disableIds(ctx, R.id.ll_measure_time, R.id.ll_measure_tower, R.id.ll_measure_positive, R.id.ll_measure_lateral, R.id.ll_measure_allow);
        }
    }

    /**
     * Shows measureTime as a Chinese year-month-day string. Both the picker callback and onCreate
     * call it after changing measureTime.
     */
    private void initTime() {
        String dateYMDChineseFromLong = TimeUtils.getDateYMDChineseFromLong(measureTime);
        tvMeasureTime.setText(dateYMDChineseFromLong);
    }


    /**
     * 编辑高度dlg
     */
    public void initEditHeightDlg(String info, final TextView target) {
        View vRootView = ctx.getLayoutInflater().inflate(R.layout.view_modeproice_input, null);
        final EditText etInput = (EditText) vRootView.findViewById(R.id.etRefuseReason);
        // Decimal input is allowed for the height, unlike the deviation dialog.
        etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etInput.setHint("请输入塔吊高度");
        DialogUtil.initOpenFileDialog(ctx, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        try {
                            String info = etInput.getText().toString();
                            // Empty input leaves the target text unchanged. A value that cannot be
                            // parsed throws inside the try block, is printed, and the dialog still
                            // closes.
                            if (StrUtil.notEmptyOrNull(info)) {
                                Double d = Double.parseDouble(info);
                                // Zero is written as the literal "0.000" rather than being passed
                                // to the formatter. Any other value goes through
                                // CommonXUtil.getValueFormat.
                                if (d != 0) {
                                    target.setText(CommonXUtil.getValueFormat(d));
                                } else {
                                    target.setText("0.000");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
                dialog.dismiss();

            }
        }, "请输入塔吊高度", vRootView).show();
    }


    /**
     * 编辑偏离数值dlg
     */
    public void initEditMeasureDlg(String info, final TextView target) {
        View vRootView = ctx.getLayoutInflater().inflate(R.layout.view_modeproice_input, null);
        final EditText etInput = (EditText) vRootView.findViewById(R.id.etRefuseReason);
        // Only whole-number input is offered here, because the deviations are submitted as
        // integers.
        etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        etInput.setHint("请输入偏差数值");
        DialogUtil.initOpenFileDialog(ctx, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        try {
                            String info = etInput.getText().toString();
                            if (StrUtil.notEmptyOrNull(info)) {
                                Double d = Double.parseDouble(info);
                                // The text is parsed as a double and truncated toward zero by
                                // intValue, so "12" is shown as "12" and "7.9" would become "7".
                                // This keeps the text readable by Integer.parseInt in getData.
                                target.setText(String.valueOf(d.intValue()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
                dialog.dismiss();

            }
        }, "请输入偏差数值", vRootView).show();
    }

    //初始化请求数据
    public void initData() {
        // Fetches the saved measurement for sourceId and copies its fields onto the screen. Failed
        // results are ignored silently, which leaves the default values.
        ServiceParams params = new ServiceParams(ConstructionRequestType.MEASURE_DETAIL.order());
        if (StrUtil.notEmptyOrNull(sourceId)) {
            params.put("measureId", sourceId);
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    MeasureData measureData = result.getDataObject(MeasureData.class);
                    if (measureData != null) {
                        if (measureData.getDate() != null) {
                            // measureTime is updated along with the label so that a later submit
                            // resends the stored date, not the start of today.
                            measureTime = measureData.getDate();
                            // The stored date is shown in initTime's format.
                            ViewUtils.setTextView(tvMeasureTime, TimeUtils.getDateYMDChineseFromLong(measureData.getDate()));
                        }
                        if (measureData.getHigh() != null) {
                            ViewUtils.setTextView(tvMeasureTower, CommonXUtil.getValueFormat(measureData.getHigh()));
                        }
                        // A stored deviation of zero is not displayed. The label stays empty, so
                        // getData omits that deviation from the request.
                        if (measureData.getForwardDeviation() != 0) {
                            ViewUtils.setTextView(tvMeasurePositive, measureData.getForwardDeviation().toString());
                        }
                        if (measureData.getReverseDeviation() != 0) {
                            ViewUtils.setTextView(tvMeasureLateral, measureData.getReverseDeviation().toString());
                        }
                        // A zero code keeps the current selection. Any other code becomes allow
                        // and is shown by looking up its option name.
                        if (measureData.getPermissibleDeviation() != 0) {
                            allow = measureData.getPermissibleDeviation();
                            ViewUtils.setTextView(tvMeasureAllow, MeasureParams.permissibleType.valueOf(measureData.getPermissibleDeviation()).strName());
                        }
                    }
                }
            }
        });
    }


    /**
     * 获取编辑信息提交
     */
    public void getData() {
        // Writes "0" under "typekey" in the shared WPfCommon instance before either request is
        // built.
        WPfCommon.getInstance().put("typekey", "0");
        if (isDetail) {
            MeasureParams params = new MeasureParams(ConstructionRequestType.MEASURE_EDIT.order());
            params.setMid(getMid());
            params.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
            params.setMeasureId(sourceId);
            if (measureTime != null) {
                params.setMeasurementDate(measureTime);
            }
            // The text of the height, positive and lateral labels must parse as a double or an
            // integer. Text that does not parse throws here, before any request is sent, because
            // this parsing is not wrapped in a try block.
            String sHigh = tvMeasureTower.getText().toString();
            if (StrUtil.notEmptyOrNull(sHigh)) {
                params.setHigh(Double.parseDouble(sHigh));
            }
            String sPosi = tvMeasurePositive.getText().toString();
            if (StrUtil.notEmptyOrNull(sPosi)) {
                params.setForwardDeviation(Integer.parseInt(sPosi));
            }
            String sReverse = tvMeasureLateral.getText().toString();
            if (StrUtil.notEmptyOrNull(sReverse)) {
                params.setReverseDeviation(Integer.parseInt(sReverse));
            }
            // The deviation code is sent only when it is non-zero, so a zero code leaves that
            // parameter unset.
            if (allow != 0) {
                params.setPermissibleDeviation(allow);
            }

            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        L.toastShort("编辑节点成功~");
                        finish();
                    }
                }
            });

        } else {
            // The create request carries no measureId, and the server response is the only signal
            // of success.
            MeasureParams params = new MeasureParams(ConstructionRequestType.MEASURE_NEW.order());
            params.setMid(getMid());
            params.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
            if (measureTime != null) {
                params.setMeasurementDate(measureTime);
            }
            String sHigh = tvMeasureTower.getText().toString();
            if (StrUtil.notEmptyOrNull(sHigh)) {
                params.setHigh(Double.parseDouble(sHigh));
            }
            String sPosi = tvMeasurePositive.getText().toString();
            if (StrUtil.notEmptyOrNull(sPosi)) {
                params.setForwardDeviation(Integer.parseInt(sPosi));
            }
            String sReverse = tvMeasureLateral.getText().toString();
            if (StrUtil.notEmptyOrNull(sReverse)) {
                params.setReverseDeviation(Integer.parseInt(sReverse));
            }
            if (allow != 0) {
                params.setPermissibleDeviation(allow);
            }

            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        L.toastShort("添加节点成功~");
                        // Only a newly created measurement posts MM_JIEDIAN_REF on the default
                        // EventBus, which lets subscribers refresh their node lists before this
                        // screen finishes.
                        EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
                        finish();
                    }
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base class handles its own clicks first. Only the right title button, which is
        // visible only to administrators, starts the submit.
        if (v == sharedTitleView.getButtonStringRight()) {
            getData();
        }
    }
}
