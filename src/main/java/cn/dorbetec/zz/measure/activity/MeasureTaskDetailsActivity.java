/*
 * Shows one measurement task and lets the user fill in its measured points. It either loads an
 * existing task or creates a local one from a template and type, then saves or submits the results
 * through the view model. The detail the view model publishes drives updateView, which fills the
 * header; initTab then builds one fragment and one tab per snapshot item and keeps a status code
 * per tab in tabStatuses. Bluetooth readings are parsed into millimetre strings and handed to the
 * fragment at currentPos, which tab selection keeps in step. A refresh event reloads the detail
 * with isRefresh set, so the tabs are restyled rather than rebuilt.
 */
package cn.dorbetec.zz.measure.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.zz.kt.util.GsonUtils;
import cn.dorbetec.zz.measure.Constant;
import cn.dorbetec.zz.measure.VoicePlayManager;
import cn.dorbetec.zz.measure.adapter.MainFragmentAdapter;
import cn.dorbetec.zz.measure.bluetooth.BlueToothManager;
import cn.dorbetec.zz.measure.fragment.MeasureTaskDetailsFragment;
import cn.dorbetec.zz.measure.model.MeasureDetailCommitData;
import cn.dorbetec.zz.measure.model.MeasurePlaceData;
import cn.dorbetec.zz.measure.model.MeasureTaskDetailData;
import cn.dorbetec.zz.measure.view.MeasureDetailSaveDialog;
import cn.dorbetec.zz.measure.view.MeasureProgressView;
import cn.dorbetec.zz.measure.view.NumberKeyboardBottomDialog;
import cn.dorbetec.zz.measure.view.ThreeLevelBottomSheetDialog;
import cn.dorbetec.zz.measure.viewmodel.MeasureTaskDetailsViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.send.InspectUtilsPaths;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.AcMeasureTaskDetailsBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeasureTaskDetailsActivity extends BaseActivity<AcMeasureTaskDetailsBinding, MeasureTaskDetailsViewModel> {

    private ViewGroup ll_body;
    /**
     * commitType is "1" for save and "2" for submit; onSuccessCommit reads it later to decide
     * whether to stay on the screen or finish.
     */
    private String from, taskId, templateId, typeId, typeName, placeId, unitName, commitType;
    private NumberKeyboardBottomDialog keyboardDialog;
    private BlueToothManager mBlueToothManager;
    private TextView tv_video_number, tv_ruler_number, tv_lineRuler_number, tv_rate, tv_progress, tv_unit, tv_time, tv_status, tv_save, tv_commit, tv_place;
    private LinearLayout ll_bottom;
    private ImageView iv_status, iv_video, iv_ruler;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MainFragmentAdapter adapter;
    /**
     * Holds one fragment per snapshot item, in tab order, so an index into this list matches a tab
     * position and an index into tabStatuses.
     */
    private List<MeasureTaskDetailsFragment> fragments = new ArrayList<>();
    /**
     * Per-tab status codes: the snapshot status at load time, later overwritten with 1 (partly
     * filled), 2 (finished and legal) or 3 (finished with an illegal value) by the fragment
     * callback in initTab.
     */
    private List<Integer> tabStatuses = new ArrayList<>();
    private List<MeasureTaskDetailData.ItemSnapshotDtoListBean> snapshotDtoListBeans;
    /**
     * Rebuilt from the fragments on every save or submit, then serialised to JSON for the view
     * model.
     */
    private List<MeasureDetailCommitData> commitDataList = new ArrayList<>();
    /**
     * currentPos is the selected tab index; the Bluetooth handler uses it to pick which fragment
     * receives a reading, and changeTabsImage keeps it up to date.
     */
    private int status_type, currentPos = 0;
    /**
     * Buffers raw Bluetooth chunks until a reading is complete; the ruler needs three chunks,
     * while the other two types consume each chunk at once.
     */
    private List<String> stringList = new ArrayList<>();
    private MeasureProgressView measure_progress_view;
    /**
     * One map instance is handed to every fragment in initTab, so all tabs read and write the same
     * contents.
     */
    private HashMap<String, String> allFragmentContents = new HashMap<>();
    private MediaPlayer mp_finish;
    private MediaPlayer mp_qualify;
    private MediaPlayer mp_unqualify;
    /**
     * Read once when the activity is constructed and defaults to true; a change to the setting
     * while this screen is open is not seen.
     */
    private boolean isVoicePlay = MmkvUtils.getInstance().getCommon().decodeBool("sp_voice_broadcast_switch", true);
    /**
     * isSave lets a back press finish without the save prompt after a successful save; isRefresh
     * marks a reload started by refreshData.
     */
    private boolean isSave = false,isRefresh = false;

    private AppBarLayout appBarLayout;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_measure_task_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The keyboard dialog is a shared instance bound to this activity here and detached again
        // in onDestroy.
        keyboardDialog = NumberKeyboardBottomDialog.getInstance();
        keyboardDialog.initKeyboard(this);

        mBlueToothManager = BlueToothManager.getInstance();
        mBlueToothManager.registerReceiver(this);
        mBlueToothManager.setConnectDeviceListener(new BlueToothManager.ConnectDeviceListener() {
            @Override
            public void connect(String type) {
                showDevice(type);
            }

            @Override
            public void disconnect(String type) {
                showDevice(type);
            }

            @Override
            public void handleData(String data, String deviceType) {
                // Every chunk is buffered first; the switch then decides whether enough chunks
                // have arrived to form one reading.
                stringList.add(data);
                switch (deviceType) {
                    case Constant.BLUETOOTH_TYPE_PERAMBULATOR:
                        // Only the first line of the chunk is used, so any trailing lines are
                        // ignored.
                        String rangeText = data.split("\r\n")[0];

                        String rangeMm = changedUnit(rangeText);

                        // The size check skips readings that arrive before initTab has built the
                        // fragments.
                        if (fragments.size() > currentPos) {
                            fragments.get(currentPos).onReceiveData(rangeMm);
                        }
                        stringList.clear();
                        break;
                    case Constant.BLUETOOTH_TYPE_RULER:
                        //数据
                        // =+29mm =
                        if (stringList.size() == 3) {
                            if (fragments.size() > currentPos) {
                                fragments.get(currentPos).onReceiveData(matchStr(stringList.get(0)));
                            }
                            stringList.clear();
                        }

                        break;
                    case Constant.BLUETOOTH_TYPE_TAPE:
                        //数据  153.3L
                        //在父布局里处理改单位
                        String tapeText = data.replace("L", "");
                        String tapeValue = tapeText.replace("\r\n", "").trim();
                        String tapeMm = changedUnit(tapeValue);
                        if (fragments.size() > currentPos) {
                            fragments.get(currentPos).onReceiveData(tapeMm);
                        }
                        stringList.clear();
                        break;
                }
            }
        });

        tvTitle.setText("--");

        iv_status = findViewById(R.id.iv_status);
        iv_video = findViewById(R.id.iv_video);
        iv_ruler = findViewById(R.id.iv_ruler);
        tv_time = findViewById(R.id.tv_time);
        tv_status = findViewById(R.id.tv_status);
        tv_video_number = findViewById(R.id.tv_video_number);
        tv_ruler_number = findViewById(R.id.tv_ruler_number);
        tv_lineRuler_number = findViewById(R.id.tv_lineRuler_number);
        tv_rate = findViewById(R.id.tv_rate);
        tv_progress = findViewById(R.id.tv_progress);
        tv_unit = findViewById(R.id.tv_unit);
        tv_place = findViewById(R.id.tv_place);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        tv_save = findViewById(R.id.tv_save);
        tv_commit = findViewById(R.id.tv_commit);
        measure_progress_view = findViewById(R.id.measure_progress_view);
        ll_bottom = findViewById(R.id.ll_Bottom);
        ll_body = findViewById(R.id.ll_body);
        appBarLayout = findViewById(R.id.appBarLayout);

        tv_commit.setOnClickListener(v -> {
            commitType = "2";
            commitTaskDetailData();
        });
        tv_save.setOnClickListener(v -> {
            commitType = "1";
            commitTaskDetailData();
        });
        // Fills the three device counters once at start-up; after that the connect and disconnect
        // callbacks refresh them.
        showDevice(Constant.BLUETOOTH_TYPE_PERAMBULATOR);
        showDevice(Constant.BLUETOOTH_TYPE_RULER);
        showDevice(Constant.BLUETOOTH_TYPE_TAPE);

        // These players are created once here and released in onDestroy; the getters below and the
        // delayed finish sound depend on them still existing.
        mp_finish = MediaPlayer.create(this, R.raw.measure_finish);
        mp_qualify = MediaPlayer.create(this, R.raw.measure_qualify);
        mp_unqualify = MediaPlayer.create(this, R.raw.measure_unqualify);
    }

    /**
     * Converts a length with a unit suffix into millimetres as a string; input without a
     * recognised unit comes back unchanged. Checks run from longest suffix to "m", because "km",
     * "dm", "cm" and "mm" all contain "m". Example: "1.5 m" becomes "1.5", which passes
     * checkIsNumber, giving "1500.0". A value that fails the number check keeps its suffix
     * stripped but is not scaled.
     */
    private String changedUnit(String num) {
        String data = num;
        // 蓝牙设备传来的长度可能带单位，这里做解析，都转换成mm
        if (num.contains("km")) {
            data = num.replace("km", "").trim();
            if (checkIsNumber(data)) {
                data = String.valueOf(Double.parseDouble(data) * 1000000);
            }
        } else if (num.contains("dm")) {
            data = num.replace("dm", "").trim();
            if (checkIsNumber(data)) {
                data = String.valueOf(Double.parseDouble(data) * 100);
            }
        } else if (num.contains("cm")) {
            data = num.replace("cm", "").trim();
            if (checkIsNumber(data)) {
                data = String.valueOf(Double.parseDouble(data) * 10);
            }
        } else if (num.contains("mm")) {
            // Already millimetres, so no scaling or number check is applied and the text after
            // stripping is passed on as is.
            data = num.replace("mm", "").trim();
        } else if (num.contains("m")) {
            data = num.replace("m", "").trim();
            if (checkIsNumber(data)) {
                data = String.valueOf(Double.parseDouble(data) * 1000);
            }
        }

        return data;
    }

    /**
     * Both getters return null once onDestroy has released the players.
     */
    public MediaPlayer getMp_qualify() {
        return mp_qualify;
    }

    public MediaPlayer getMp_unqualify() {
        return mp_unqualify;
    }

    /**
     * Accepts an optional sign, one or more digits, and an optional fraction with at least one
     * digit. So "-2.5" passes, while ".5", "3." and "1e3" fail; null returns false.
     */
    private boolean checkIsNumber(String num) {
        // 判断是否是数字
        if (num == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[\\+\\-]?[\\d]+(\\.[\\d]+)?$");
        Matcher isNum = pattern.matcher(num);
        if (!isNum.matches()) {
            return false;
        }

        return true;
    }

    private String matchStr(String str) {
        String lastStr = "";
        // Captures the shortest text between an equals sign and "mm", then drops "+", so "=+29mm
        // =" gives "29"; with no such span it returns an empty string.
        Pattern p = Pattern.compile("(?<=\\=)(.+?)(?=mm)");
        Matcher matcher = p.matcher(str);
        if (matcher.find()) {
            lastStr = matcher.group(0);
            lastStr = lastStr.replace("+", "");
            return lastStr;
        }
        return "";
    }

    /**
     * 获取设备数量，并展示出来
     */
    public void showDevice(String type) {

        // A null count from the manager is shown as 0.
        Integer count = mBlueToothManager.getCountFromType(type);
        if (count == null) {
            count = 0;
        }
        switch (type) {
            // Each device type writes to its own counter: the perambulator to tv_video_number, the
            // ruler to tv_lineRuler_number and the tape to tv_ruler_number.
            case Constant.BLUETOOTH_TYPE_PERAMBULATOR:
                tv_video_number.setText(count + "");
                break;
            case Constant.BLUETOOTH_TYPE_RULER:
                tv_lineRuler_number.setText(count + "");
                break;
            case Constant.BLUETOOTH_TYPE_TAPE:
                tv_ruler_number.setText(count + "");
                break;
        }
    }

    private void commitTaskDetailData() {
        // The place is required only for a submit ("2"); a save may leave it empty.
        if (TextUtils.isEmpty(tv_place.getText().toString().trim()) && commitType.equals("2")) {
            L.toastShort("检查部位不能为空");
            return;
        }
        commitDataList.clear();
        boolean isFinish = true;
        boolean isNumberLegal = true;
        // Fragments with no commit data are left out of the payload, but their finish and legality
        // flags still count.
        for (int i = 0; i < fragments.size(); i++) {
            MeasureTaskDetailsFragment taskDetailsFragment = fragments.get(i);
            if (taskDetailsFragment.getCommitData() != null)
                commitDataList.add(taskDetailsFragment.getCommitData());
            isFinish = isFinish && fragments.get(i).isFragmentFinish;
            isNumberLegal = isNumberLegal && fragments.get(i).isNumberRight;
        }
        // The completeness check applies only to a submit, while the number check applies to both
        // save and submit; when a submit is incomplete, the number check is not reached in that
        // call. Before returning, the flags on every fragment are set back to true.
        if (!isFinish && commitType.equals("2")) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).isFragmentFinish = true;
            }
            L.toastShort("分项不能为空");
            return;
        } else if (!isNumberLegal) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).isNumberRight = true;
            }
            L.toastShort("填入数据有误");
            return;
        }
        // The place id and unit name sent here were set by updateView, or by the place dialog for
        // placeId.
        mViewModel.commitTaskDetail(taskId, unitName, placeId, commitType, new Gson().toJson(commitDataList));
    }

    private void refreshPlaceDialog(List<MeasurePlaceData> data) {
        // The dialog callback stores the chosen leaf's id for commits and shows the joined place
        // text.
        ThreeLevelBottomSheetDialog threeLevelBottomSheetDialog = new ThreeLevelBottomSheetDialog(this, (placeStr, levelBean) -> {
            placeId = levelBean.placeId;
            tv_place.setText(placeStr);
        });
        //部位数据展示
        threeLevelBottomSheetDialog.setDisplayValue(data);
        threeLevelBottomSheetDialog.show();
    }

    public String getPlaceStr() {
        return tv_place.getText().toString();
    }

    @Override
    protected void initData() {
        super.initData();
        // from selects the flow: "taskList" loads an existing task by id, and any other value
        // creates a local task from templateId and typeId.
        from = bundle != null ? bundle.getString("from") : null;
        // A failed request only hides the progress dialog; no error text is shown here.
        mViewModel.getLossLiveData().observe(this, integer -> dismissProgressDialog());
        mViewModel.getRetLiveData().observe(this, this::onSuccessCommit);
        if (bundle != null) {
            if (Objects.equals(from, "taskList")) {
                templateId = bundle.getString("templateId");
                taskId = bundle.getString("taskId");
                // Both branches route their result into updateView, so the header and tabs are
                // built the same way whichever flow is used.
                mViewModel.getDetailLiveData().observe(this, this::updateView);
                showProgressDialog();
                mViewModel.getTaskDetail(taskId);
            } else {
                templateId = bundle.getString("templateId");
                typeId = bundle.getString("typeId");
                mViewModel.getCreateLiveData().observe(this, this::updateView);
                showProgressDialog();
                mViewModel.createTaskLocal(templateId, typeId);
            }
            mViewModel.getPlaceLiveData().observe(this, this::refreshPlaceDialog);

            // Tapping the place field fetches the places for the template; the reply arrives
            // through the place live data and opens refreshPlaceDialog.
            tv_place.setOnClickListener(v -> mViewModel.getMeasurePlace(templateId));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        switch (event.type) {
            // Type 52 reloads the task, then tells the fragment under the current page that its
            // fix succeeded. After that it clears the cached attachment paths and the stored
            // watermark values.
            case 52:
                refreshData();
                MeasureTaskDetailsFragment taskDetailsFragment = (MeasureTaskDetailsFragment) adapter.getItem(viewPager.getCurrentItem());
                taskDetailsFragment.onSuccessFix(taskDetailsFragment.position, false);
                //为了删除离线的附件缓存
                List<String> list = GsonUtils.fromJson(MmkvUtils.getInstance().getCommon().decodeString("pathlist"), List.class);
                if (StrUtil.listNotNull(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        InspectUtilsPaths.updateFileFromDatabase(this, list.get(i));
                    }
                    list.clear();
                    MmkvUtils.getInstance().getCommon().encode("pathlist", GsonUtils.toJson(list));
                }
                //删除用于水印的地址和id
                if (StrUtil.notEmptyOrNull(MmkvUtils.getInstance().getCommon().decodeString("address_shuiyin"))) {
                    MmkvUtils.getInstance().getCommon().encode("address_shuiyin", "");
                }
                if (StrUtil.notEmptyOrNull(MmkvUtils.getInstance().getCommon().decodeString("typekey"))) {
                    MmkvUtils.getInstance().getCommon().encode("typekey", "");
                }
                if (StrUtil.notEmptyOrNull(MmkvUtils.getInstance().getCommon().decodeString("projectname_shuiyin"))) {
                    MmkvUtils.getInstance().getCommon().encode("projectname_shuiyin", "");
                }
                if (StrUtil.notEmptyOrNull(MmkvUtils.getInstance().getCommon().decodeString("inspectname_shuiyin"))) {
                    MmkvUtils.getInstance().getCommon().encode("inspectname_shuiyin", "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Setting isRefresh before reloading makes updateView restyle the existing tabs instead of
     * building new fragments. It also makes the first fragment finish callback that follows return
     * early and clear the flag.
     */
    public void refreshData() {
        isRefresh = true;
        mViewModel.getTaskDetail(taskId);
    }

    private void onCreateTemplateSuccess(MeasureTaskDetailData data) {
        placeId = data.getPlaceId();
        unitName = data.getUnitName();
        taskId = data.getTaskId();
        tvTitle.setText(data.getTypeName());
        Date curDate = new Date(data.getGmtCreate());
        String dateString = TimeUtils.getFormatter("yyyy-MM-dd HH:mm:ss").format(curDate);
        tv_time.setText(dateString);

        switch (data.getStatus()) {
            case 6:
                iv_status.setImageResource(R.drawable.icon_finish);
                break;
            case 1:
                iv_status.setImageResource(R.drawable.icon_assigning);
                break;
            case 4:
                iv_status.setImageResource(R.drawable.icon_rectified);
                break;
            case 5:
                iv_status.setImageResource(R.drawable.icon_retested);
                break;
            case 2:
                iv_status.setImageResource(R.drawable.icon_appointing);
                break;
            case 3:
                iv_status.setImageResource(R.drawable.icon_local);
                break;
        }
        tv_status.setText(data.getStatusDescription());
        tv_unit.setText(data.getProjectName());
    }

    private void onSuccessCommit(int code) {
        if (commitType.equals("1")) {
            // After a save the screen stays open and isSave lets the back key finish without the
            // prompt; a submit closes the screen. The result code is not inspected.
            isSave = true;
            L.toastShort(R.string.save_success);
        } else {
            L.toastShort(R.string.submit_success);
            finish();
        }
    }

    private void updateView(MeasureTaskDetailData data) {
        ll_body.setVisibility(View.VISIBLE);
        taskId = data.getTaskId();
        status_type = data.getStatus();
        typeName = data.getTypeName();
        // Statuses 4 to 6 are read-only: the place cannot be changed and the save and submit bar
        // is hidden. Statuses 1 and 2 lock only the place, and 3 leaves everything editable.
        if (status_type > 3) {
            tv_place.setEnabled(false);
            // 已提交状态隐藏底部按钮
            ll_bottom.setVisibility(View.GONE);
        } else if (status_type == 1 || status_type == 2) {
            tv_place.setEnabled(false);
        }
        if (status_type > 3) {
            unitName = data.getUnitName();
        } else {
            unitName = data.getUnitName();
            if (unitName == null) {
                unitName = MmkvUtils.getInstance().getCommon().decodeString("sp_labor_unit", "示例工程公司");
            }
        }
        if (status_type == 2) {
            //去掉部位右侧的图标
            tv_place.setCompoundDrawables(null, null, null, null);
        }
        placeId = data.getPlaceId();
        tvTitle.setText(data.getTypeName());
        Date curDate = new Date(data.getGmtCreate());
        String dateString = TimeUtils.getFormatter("yyyy-MM-dd HH:mm:ss").format(curDate);
        tv_time.setText(dateString);

        switch (status_type) {
            case 6:
                iv_status.setImageResource(R.drawable.icon_finish);
                break;
            case 1:
                iv_status.setImageResource(R.drawable.icon_assigning);
                break;
            case 4:
                iv_status.setImageResource(R.drawable.icon_rectified);
                break;
            case 5:
                iv_status.setImageResource(R.drawable.icon_retested);
                break;
            case 2:
                iv_status.setImageResource(R.drawable.icon_appointing);
                break;
            case 3:
                iv_status.setImageResource(R.drawable.icon_local);
                break;
        }
        tv_status.setText(data.getStatusDescription());
        tv_rate.setText(data.getPassRate() + "%");
        tv_progress.setText(data.getCurrentPoints() + "/" + data.getTotalPoints());

        // Float division keeps the fraction: 12 of 40 points gives 0.3, where integer division
        // would give 0.
        float finishProgress = (float) data.getCurrentPoints() / (float) data.getTotalPoints();
        measure_progress_view.setFinishProgress(finishProgress).refresh();
        tv_unit.setText(unitName);
        // The three place levels are joined with hyphens, giving "A-B-C" for levels A, B and C.
        if (data.getPlaceName() != null) {
            tv_place.setText(data.getPlaceOne() + "-" + data.getPlaceTwo() + "-" + data.getPlaceThree());
        } else {
            tv_place.setText("");
        }
        snapshotDtoListBeans = data.getItemSnapshotDtoList();
        // A new list replaces the old one, one entry per snapshot item in order, so the tabs keep
        // matching by index.
        tabStatuses = new ArrayList<>();
        for (int i = 0; i < snapshotDtoListBeans.size(); i++) {
            int status = snapshotDtoListBeans.get(i).getStatus();
            tabStatuses.add(status);
        }
        // 防止tablayout一直刷新
        if (!isRefresh) {
            initTab();
        } else {
            TabLayout.Tab currentTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
            if (currentTab != null) {
                changeTabsImage(currentTab);
            }
        }
    }

    private void initCommitDataList(List<MeasureTaskDetailData.ItemSnapshotDtoListBean> snapshotDtoListBeans) {
        for (int i = 0; i < snapshotDtoListBeans.size(); i++) {
            //每一组对象
            MeasureTaskDetailData.ItemSnapshotDtoListBean ItemSnapshotDtoListBean = snapshotDtoListBeans.get(i);
            final MeasureDetailCommitData measureDetailCommitData = new MeasureDetailCommitData();
            measureDetailCommitData.setItemSnapshotId(ItemSnapshotDtoListBean.getItemSnapshotId());
            //组赋值完成，开始构造通点赋值
            List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean> areaVOListBean = ItemSnapshotDtoListBean.getAreaVOList();
            List<MeasureDetailCommitData.MeasureListBean> measureListBeans = new ArrayList<>();
            for (int j = 0; j < areaVOListBean.size(); j++) {
                MeasureDetailCommitData.MeasureListBean commitData = new MeasureDetailCommitData.MeasureListBean();
                commitData.setAreaId(areaVOListBean.get(j).getAreaId());
                commitData.setStandardSnapshotId(areaVOListBean.get(j).getStandardSnapshotId());

                List<MeasureDetailCommitData.MeasureListBean.PointFormListBean> pointFormListBeans = new ArrayList<>();
                List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointVOListBean> pointVOListBean = areaVOListBean.get(j).getPointVOList();
                for (int k = 0; k < pointVOListBean.size(); k++) {
                    //通点构造完成
                    MeasureDetailCommitData.MeasureListBean.PointFormListBean pointFormListBean = new MeasureDetailCommitData.MeasureListBean.PointFormListBean();
                    //这里是通点的值
                    pointFormListBean.setPointId(pointVOListBean.get(k).getPointId());
                    pointFormListBean.setPointValue(pointVOListBean.get(k).getPointValue());
                    pointFormListBeans.add(pointFormListBean);
                }
                commitData.setPointFormList(pointFormListBeans);
                measureListBeans.add(commitData);
            }
            measureDetailCommitData.setMeasureList(measureListBeans);
            commitDataList.add(measureDetailCommitData);
        }
    }

    public String getFrom() {
        return from;
    }

    public int getStatus_type() {
        return status_type;
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public TextView getTv_rate() {
        return tv_rate;
    }

    private void initTab() {
        for (int i = 0; i < tabStatuses.size(); i++) {
            // The loop index becomes the fragment's position, which its finish callback reports
            // back to address the matching tab and tabStatuses entry.
            MeasureTaskDetailsFragment taskDetailsFragment = MeasureTaskDetailsFragment.newInstance(
                    typeName,
                    snapshotDtoListBeans.get(i),
                    i);
            taskDetailsFragment.setAllFragmentContents(allFragmentContents);
            // The submit button is enabled only while the fragments report that every input is
            // filled.
            taskDetailsFragment.setOnAllFragmentEtFinishListener(isAllFinish -> {
                if (isAllFinish)
                    setCommitBtnViewEnable();
                else
                    setCommitBtnViewDisable();
            });
            taskDetailsFragment.setOnFragmentEtFinishListener((isFinish, isAllLegal, isPlayed, hasFilledIn, position) -> {
                if (isRefresh) {
                    isRefresh = false;
                    return;
                }
                TabLayout.Tab tabAt = tabLayout.getTabAt(position);
                if (isFinish) {
                    // 延迟播放完成提示音
                    if (isVoicePlay && !isPlayed && hasFilledIn) {
                        // The finish sound plays 500 ms later, and only when voice is switched on,
                        // this finish has not already played a sound, and something was filled in.
                        new Handler().postDelayed(() -> {
                            // Skipped once the screen has released its players.
                            if (mp_finish != null) {
                                VoicePlayManager.getInstance().playVoice(mp_finish);
                            }
                        }, 500);
                    }
                    // The old custom view is cleared before the new one is set.
                    tabAt.setCustomView(null);
                    if (isAllLegal) {
                        //分项合格，设置完成样式的view
                        tabStatuses.set(position, 2);
                        tabAt.setCustomView(adapter.getFinishView(position, currentPos));
                    } else {
                        tabStatuses.set(position, 3);
                        tabAt.setCustomView(adapter.getFailedView(position, currentPos));
                    }
                } else if (hasFilledIn) {
                    tabStatuses.set(position, 1);
                    tabAt.setCustomView(null);
                    tabAt.setCustomView(adapter.getUnFinishView(position, currentPos));

                }
            });
            fragments.add(taskDetailsFragment);
        }
        // The adapter is created only after all fragments exist, and then receives them and their
        // statuses before tabs are styled.
        adapter = new MainFragmentAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Linking the TabLayout to the pager rebuilds its tabs from the adapter, which is why the
        // custom views are set after this call.
        tabLayout.setupWithViewPager(viewPager);
        adapter.refreshFragment(fragments);
        adapter.refreshStatues(tabStatuses);

        // Keeps every page alive so each fragment keeps its entered values when the user switches
        // tabs; with 4 tabs the limit is 3. ViewPager raises any limit below 1 to 1.
        viewPager.setOffscreenPageLimit(tabStatuses.size() - 1);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getView(i));
            }
        }
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            changeTabsImage(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Records the tab's position as currentPos, then styles the icon of every tab: the given tab
     * as selected, the rest as unselected, each according to its status code. Tabs without a
     * custom view are skipped.
     */
    private void changeTabsImage(TabLayout.Tab tab) {
        currentPos = tab.getPosition();
        for (int i = 0; i < tabStatuses.size(); i++) {
            TabLayout.Tab t = tabLayout.getTabAt(i);
            int status = tabStatuses.get(i);

            if (t == null) continue;

            View view = t.getCustomView();
            if (view == null) continue;

            ImageView iv = view.findViewById(R.id.iv_status);
            if (t == tab) {
                adapter.setSelectedView(status, iv);
            } else {
                adapter.setUnSelectedView(status, iv);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键时，判断是否显示键盘
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //判断是否显示键盘
            if (keyboardDialog != null && keyboardDialog.isShowing()) {
                keyboardDialog.dismiss();
                return true;
            }
        }
        //未提交状态返回时提示保存
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && status_type <= 3) {
            if (!isSave) {
                showSaveDialog();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // Unregistering the Bluetooth receiver and detaching the keyboard stop callbacks from
        // reaching this activity after it is gone.
        super.onDestroy();
        mBlueToothManager.destroyBroadcast(this);
        keyboardDialog.destroyKeyboard();
        // The voice queue outlives the screen: its players leave it before they are released.
        VoicePlayManager.getInstance().clear();
        if (mp_finish != null) {
            mp_finish.release();
            // Nulling each player makes the delayed finish sound skip playback instead of using a
            // released player.
            mp_finish = null;
        }
        if (mp_qualify != null) {
            mp_qualify.release();
            mp_qualify = null;
        }
        if (mp_unqualify != null) {
            mp_unqualify.release();
            mp_unqualify = null;
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button follows the same save prompt rule as the back key, without the
        // keyboard check.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (status_type <= 3) {
                    if (!isSave) {
                        showSaveDialog();
                    } else {
                        finish();
                    }
                    return true;
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 离开保存提示
     */
    private void showSaveDialog() {
        // The dialog finishes the activity only when the user confirms.
        MeasureDetailSaveDialog dialog = new MeasureDetailSaveDialog(this);
        dialog.setOnSureResultListener(this::finish);
        dialog.show();
    }

    private void setCommitBtnViewEnable() {
        // The enabled and disabled states differ in both clickability and background colour.
        tv_commit.setEnabled(true);
        tv_commit.setBackgroundColor(getResources().getColor(R.color.color_0b8dff));
    }

    private void setCommitBtnViewDisable() {
        tv_commit.setEnabled(false);
        tv_commit.setBackgroundColor(getResources().getColor(R.color.gray));
    }
}
