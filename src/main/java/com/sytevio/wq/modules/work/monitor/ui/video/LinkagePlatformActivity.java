/*
 * Shows a video monitoring platform or device in one form and, by the page type passed in, lets
 * the user link a platform, view a platform or view a device. onCreate inflates the layout,
 * registers with EventBus and calls initView, which binds the fields, blanks them, reads the
 * MonitorPlatformData and page type from the extras and, when data is present, fills the form
 * through initData. initData picks one of three layouts by page type and then branches on
 * PLATFORM_ISC or PLATFORM_FLUORITE to show, hide and lock rows. In relation mode the next button
 * sends a check request and opens VideoCameraListActivity when the result reports a binding; a
 * RefreshEvent of type 63 closes the screen.
 */
package com.sytevio.wq.modules.work.monitor.ui.video;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.data.MonitorPlatformCheckingData;
import com.sytevio.wq.modules.work.monitor.data.MonitorPlatformData;
import com.sytevio.wq.modules.work.monitor.data.enums.MonitoringPointEnum;
import com.sytevio.wq.modules.work.monitor.data.enums.PlatformEnum;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LinkagePlatformActivity extends SharedDetailSecondTitleActivity {

    private EditText etPlatformName;
    private EditText etAppKey;
    private EditText etSecret;
    private EditText etSerialNumber;
    private TextView tvFlag;
    private TextView tvNext;
    /**
     * appKey, appSecret and serialNumber are copied from data in initView; serialNumber holds the
     * platform's video group uuid.
     */
    private String appKey;
    private String appSecret;
    private String serialNumber;
    /**
     * Expected to be "MONITOR_RELATION", "MONITOR_MANAGE" or "MONITOR_MANAGE_ITEM"; any other
     * value leaves the form blank.
     */
    private String pageType;
    private RvAdapter mAdapter;
    private JSONObject object;
    private Object playurl;
    /**
     * Stays null when the extras lack CONSTANT_DATA, and onClick returns early in that case.
     */
    MonitorPlatformData data;
    List<MonitorPlatformData> mList;
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_video_linkageplatform);
        // The helper calls in initView take pctx together with view ids, so it has to be set
        // before initView runs.
        pctx = this;
        // Registration is undone in onDestroy; without it the event subscriber would keep this
        // activity alive.
        EventBus.getDefault().register(this);
        this.initView();
    }

    private void initView() {
        etPlatformName = findViewById(R.id.etPlatformName);
        etAppKey = findViewById(R.id.etAppKey);
        etSecret = findViewById(R.id.etSecret);
        etSerialNumber = findViewById(R.id.etSerialNumber);
        tvFlag = findViewById(R.id.tvFlag);
        tvNext = findViewById(R.id.tvNext);
        init();
        // The platform name is read-only in every mode; no branch makes it editable again.
        setEditable(etPlatformName, false);
        Bundle b = getIntent().getExtras();
        // Without extras the click listener is never bound, so the next button does nothing.
        if (b == null) {
            return;
        }
        data = (MonitorPlatformData) b.getSerializable("CONSTANT_DATA");
        pageType = b.getString("CONSTANT_TYPE");
        if (data != null) {
            appKey = data.getAppKey();
            appSecret = data.getAppSecret();
            serialNumber = data.getVideoGroupUuid();
            initData();
        }

        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.tvNext);
    }

    private void init() {
        // Each field is cleared first so that rows a mode does not fill show empty text.
        CommonXUtil.setEditText(pctx, R.id.etPlatformName, "");
        CommonXUtil.setEditText(pctx, R.id.etAppKey, "");
        CommonXUtil.setEditText(pctx, R.id.etSecret, "");
        CommonXUtil.setEditText(pctx, R.id.etProbe, "");
        CommonXUtil.setEditText(pctx, R.id.etProbe, "");
        CommonXUtil.setEditText(pctx, R.id.etSerialNumber, "");
    }

    private void initData() {
        // The secret is masked in every mode, including read-only views.
        etSecret.setTransformationMethod(PasswordTransformationMethod.getInstance());  //隐藏输入内容
        if ("MONITOR_RELATION".equals(pageType)) {
            // Relation mode shows the description in the name field while the banner shows the
            // platform name.
            etPlatformName.setText(data.getDescription());
            linkagePlatform();
        } else if ("MONITOR_MANAGE".equals(pageType)) {
            etPlatformName.setText(data.getPlatformName());
            monitoringPlatform();
        } else if ("MONITOR_MANAGE_ITEM".equals(pageType)) {
            etPlatformName.setText(data.getPlatformName());
            deviceDetails();
        }
    }

    private void linkagePlatform() {
        sharedTitleView.initTopBanner(data.getPlatformName());
        // The cast requires tvNext to sit in a LinearLayout; relation mode uses an 80 by 30 dp
        // button, manage mode a 280 by 46 dp one.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvNext.getLayoutParams();
        lp.width = ComponentInitUtil.dip2px(80f);
        lp.height = ComponentInitUtil.dip2px(30f);
        tvNext.setLayoutParams(lp);
        tvNext.setText(R.string.next);
        // The serial number is editable only in this mode, and checking() reads it; setEditable
        // also gives it focus.
        setEditable(etSerialNumber, true);
        CommonXUtil.setEditText(pctx, R.id.etAppKey, appKey);
        CommonXUtil.setEditText(pctx, R.id.etSecret, appSecret);
        // PLATFORM_ISC needs only the area number, so key and secret rows are hidden;
        // PLATFORM_FLUORITE shows them locked; any other type keeps the layout's rows.
        if (PlatformEnum.PLATFORM_ISC.getType().equals(data.getPlatformType())) {
            ViewUtils.hideViews(pctx, R.id.rlAppKey);
            ViewUtils.hideViews(pctx, R.id.rlSecret);
            tvFlag.setText("监控区域编号     区域编号指在海康ISC平台上创建的区域编号");
            etSerialNumber.setHint(R.string.hint2);
        } else if (PlatformEnum.PLATFORM_FLUORITE.getType().equals(data.getPlatformType())) {
            setEditable(etAppKey, false);
            setEditable(etSecret, false);
            ViewUtils.showViews(pctx, R.id.rlAppKey);
            ViewUtils.showViews(pctx, R.id.rlSecret);
            tvFlag.setText("设备序列号     设备序列号指在萤石云上绑定的设备序列号");
            etSerialNumber.setHint(R.string.hint2);
        }
    }

    private void monitoringPlatform() {
        sharedTitleView.initTopBanner("监控平台详情");
        // Prefills the stored video group uuid, locked below so it can only be viewed.
        etSerialNumber.setText(serialNumber);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvNext.getLayoutParams();
        lp.width = ComponentInitUtil.dip2px(280f);
        lp.height = ComponentInitUtil.dip2px(46f);
        tvNext.setLayoutParams(lp);
        tvNext.setText(R.string.reconfiguration);
        CommonXUtil.setEditText(pctx, R.id.etAppKey, appKey);
        CommonXUtil.setEditText(pctx, R.id.etSecret, appSecret);
        setEditable(etAppKey, false);
        setEditable(etSecret, false);
        setEditable(etSerialNumber, false);
        if (PlatformEnum.PLATFORM_ISC.getType().equals(data.getPlatformType())) {
            ViewUtils.hideViews(pctx, R.id.rlAppKey);
            ViewUtils.hideViews(pctx, R.id.rlSecret);
            tvFlag.setText("监控区域编号     区域编号指在海康ISC平台上创建的区域编号");
        } else if (PlatformEnum.PLATFORM_FLUORITE.getType().equals(data.getPlatformType())) {
            ViewUtils.showViews(pctx, R.id.rlAppKey);
            ViewUtils.showViews(pctx, R.id.rlSecret);
            tvFlag.setText("设备序列号");
        }
    }

    private void deviceDetails() {
        sharedTitleView.initTopBanner("设备详情");
        // No action button here, so onClick never runs in device mode.
        tvNext.setVisibility(View.GONE);

        setEditable(etAppKey, false);
        setEditable(etSecret, false);
        setEditable(etSerialNumber, false);

        // The name and app key rows are relabelled and reused for the platform name and camera
        // name.
        ViewUtils.setTextView(pctx, R.id.tvPlatformName, "监控平台");
        CommonXUtil.setEditText(pctx, R.id.etPlatformName, data.getPlatformName());
        ViewUtils.setTextView(pctx, R.id.tvAppKey, "摄像头名称");
        CommonXUtil.setEditText(pctx, R.id.etAppKey, data.getCameraName());

        if (PlatformEnum.PLATFORM_ISC.getType().equals(data.getPlatformType())) {
            ViewUtils.showViews(pctx, R.id.rlAppKey);
            ViewUtils.showViews(pctx, R.id.rlSecret);
            ViewUtils.showViews(pctx, R.id.rlProbe);
            tvFlag.setVisibility(View.GONE);
            etSerialNumber.setVisibility(View.GONE);
            // For PLATFORM_ISC the app key row is relabelled again and shows the camera uuid
            // instead of the camera name.
            ViewUtils.setTextView(pctx, R.id.tvAppKey, "设备ID");
            CommonXUtil.setEditText(pctx, R.id.etAppKey, data.getCameraUuid());
            ViewUtils.setTextView(pctx, R.id.tvProbe, "探头类型");
            // The numeric camera type is turned into a string to look up its display name in
            // MonitoringPointEnum.
            CommonXUtil.setEditText(pctx, R.id.etProbe, MonitoringPointEnum.getVauleOf(String.valueOf(data.getCameraType())).getStrName());
        } else if (PlatformEnum.PLATFORM_FLUORITE.getType().equals(data.getPlatformType())) {
            ViewUtils.showViews(pctx, R.id.rlAppKey);
            ViewUtils.hideViews(pctx, R.id.rlSecret);
            tvFlag.setVisibility(View.VISIBLE);
            etSerialNumber.setVisibility(View.VISIBLE);
            tvFlag.setText("直播地址");
            // For PLATFORM_FLUORITE the serial number field is reused for the play address, filled
            // later by the request in getplayurl.
            getplayurl();
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tvNext) {
                if (data == null) {
                    return;
                }
                if ("MONITOR_RELATION".equals(pageType)) {
                    // In relation mode Fluorite and ISC platforms start the check.
                    if (PlatformEnum.PLATFORM_FLUORITE.getType().equals(data.getPlatformType())
                            || PlatformEnum.PLATFORM_ISC.getType().equals(data.getPlatformType())) {
                        checking();
                    }
                } else if ("MONITOR_MANAGE".equals(pageType)) {
                    // Manage mode opens the platform list to reconfigure; device mode never
                    // reaches here because the button is hidden.
                    startToActivity(VideoPlatformListActivity.class);
                }
            }
        }
    };

    private void checking() {
        // An empty trimmed value shows a toast chosen by platform type and sends no request; other
        // platform types return silently.
        String videoGroupUuid = etSerialNumber.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(videoGroupUuid)) {
            if (PlatformEnum.PLATFORM_ISC.getType().equals(data.getPlatformType())) {
                L.toastShort("监控区域编号不能为空");
            } else if (PlatformEnum.PLATFORM_FLUORITE.getType().equals(data.getPlatformType())) {
                L.toastShort("设备序列号不能为空");
            }
            return;
        }
        // The check request carries the platform id and the entered group uuid.
        PjIdBaseParam param = new PjIdBaseParam(MonitorRequestType.VIDEO_CHECKING.order());
        param.put("platformId", data.getPlatformId());
        param.put("videoGroupUuid", videoGroupUuid);
        UserService.getDataFromServer(true, param, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // This local variable hides the activity field, so the activity's record is
                // reached through LinkagePlatformActivity.this.data.
                MonitorPlatformCheckingData data = result.getDataObject(MonitorPlatformCheckingData.class);
                if (data == null) {
                    return;
                }
                // A result that is not bound does nothing on screen.
                if (data.isIsbinding()) {
                    Bundle b = new Bundle();
                    b.putSerializable("CONSTANT_LIST", (Serializable) data.getVideoDeviceVos());
                    // Stores the entered uuid on the platform record so the camera list screen
                    // receives it together with the device list.
                    LinkagePlatformActivity.this.data.setVideoGroupUuid(videoGroupUuid);
                    b.putSerializable("CONSTANT_DATA", LinkagePlatformActivity.this.data);
                    startToActivity(VideoCameraListActivity.class, b);
                }
            }
        });
    }

    /**
     * True makes the field touch-focusable and focuses it; false removes both focus flags so the
     * text shows but cannot be edited.
     */
    private void setEditable(EditText et, boolean isBoolean) {
        if (isBoolean) {
            et.setFocusableInTouchMode(true);
            et.setFocusable(true);
            et.requestFocus();
        } else {
            et.setFocusable(false);
            et.setFocusableInTouchMode(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only an event whose type is 63 closes this screen; all others are ignored.
        if (event.type == 63) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the play address for the current camera and writes it into the serial number field;
     * an empty response leaves the field blank.
     */
    public void getplayurl() {
        PjIdBaseParam param = new PjIdBaseParam(MonitorRequestType.VIDEO_GETPLAYURL.order());
        param.put("platformId", data.getPlatformId());
        param.put("cameraUuid", data.getCameraUuid());
        UserService.getDataFromServer(true, param, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // Another local hiding the activity field; only its play address is used.
                MonitorPlatformData data = result.getDataObject(MonitorPlatformData.class);
                if (data == null) {
                    return;
                }
                etSerialNumber.setText(data.getPlayAddress());
            }
        });
    }
}
