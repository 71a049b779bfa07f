/*
 * Creates, shows or continues a quality measurement record, in the mode given by the isDetail
 * intent extra: 1 builds a new record, 2 shows a saved one read-only, and 3 reopens a saved one
 * for more measuring. In mode 1 the user picks a type, project, floor and unit; each picker loads
 * its options from the server, and the chosen type loads the detection items into listData. The
 * RecyclerView adapter shows listData, and a tapped item opens a drawing or a point-result screen.
 * Edited points come back as a JSON list through an EventBus event. onCommit checks point counts
 * and may confirm through two chained dialogs; onCommitNet then grades each point with a
 * JavaScript formula and uploads the result.
 */
package cn.dorbetec.module.ccbim.actualmeasure;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dorbetec.module.ccbim.actualmeasure.data.CCBimMeasureData;
import cn.dorbetec.module.ccbim.actualmeasure.data.DetectionData;
import cn.dorbetec.module.ccbim.actualmeasure.data.DetectionInfosData;
import cn.dorbetec.module.ccbim.actualmeasure.data.MeasureTypeData;
import cn.dorbetec.module.ccbim.actualmeasure.data.PointDetailData;
import cn.dorbetec.module.ccbim.actualmeasure.data.SettingData;
import cn.dorbetec.module.ccbim.actualmeasure.data.UnitData;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.CCBimUtil;
import cn.dorbetec.module.ccbim.rectify.data.FloorData;
import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sun.script.javascript.RhinoScriptEngine;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.script.Compilable;
import javax.script.CompiledScript;
import javax.script.ScriptEngine;
import javax.script.ScriptException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实测实量 Activity
 */
public class ActualMeasureAddActivity extends SharedDetailTitleActivity {

    /**
     * Id of the chosen detection type. It stays at -1 until the type picker confirms a choice, and
     * it is sent as the category of the item-list, stage and new-record requests.
     */
    private Integer typeId = -1;
    /**
     * Every field marked BindView is set by ButterKnife.bind in onCreate and is null until that
     * call.
     */
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.bt_commit)
    Button btCommit;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_stage)
    TextView tvStage;
    @BindView(R2.id.tv_creator)
    TextView tvCreator;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    /**
     * Detection items of the current record. Each server reply and each LOCATION_LIST event
     * replaces this list outright instead of merging into it. The adapter reads the field on every
     * call, so notifyDataSetChanged must follow each swap.
     */
    private List<DetectionData> listData = new ArrayList<>();
    /**
     * 1 means measured-quantity checks and 2 means structural checks. The value picks the titles,
     * the key of the type request, and whether the type picker has one column or two.
     */
    private int category = 1;
    /**
     * Screen mode from the intent: 1 is a new record, 2 a read-only detail and 3 continues a saved
     * record. onCommit moves the screen from 2 to 3.
     */
    private int isDetail = 1;
    @BindView(R2.id.ll_measure_add)
    LinearLayout llMeasureAdd;
    @BindView(R2.id.ll_measure_detail)
    LinearLayout llMeasureDetail;
    @BindView(R2.id.tr_type)
    BimCustormLineView trType;
    @BindView(R2.id.tr_project_title)
    BimCustormLineView trProjectTitle;
    @BindView(R2.id.tr_project)
    BimCustormLineView trProject;
    @BindView(R2.id.tr_floor)
    BimCustormLineView trFloor;
    @BindView(R2.id.tr_unit)
    BimCustormLineView trUnit;
    @BindView(R2.id.tr_num)
    BimCustormLineView trNum;
    /**
     * Saved record passed in as the data parameter in modes 2 and 3. It is never set in mode 1,
     * where unitData supplies the drawing instead.
     */
    private CCBimMeasureData measureData;
    /**
     * Project setting chosen in the project picker. It is null until the first pick, and the floor
     * row will not open while it is null.
     */
    private Integer settingId;
    /**
     * Each option list is paired with the picker after it. A picker callback indexes its list by
     * the selected position, so the list is replaced before setPicker is called with it.
     */
    List<SettingData> listProject = new ArrayList<>();
    OptionsPickerView projectOptions;
    List<FloorData> listFloor = new ArrayList<>();
    OptionsPickerView floorOptions;
    List<UnitData> listUnit = new ArrayList<>();
    OptionsPickerView unitOptions;
    OptionsPickerView typeOptions;
    /**
     * Chosen floor. A change of project resets it to an empty string, and the unit row will not
     * open again until a floor is picked.
     */
    private String floorId;
    private Integer unitId;
    /**
     * The whole chosen unit is kept, because its file name, key and size locate the drawing opened
     * from an item in mode 1.
     */
    private UnitData unitData;
    /**
     * Both dialogs are built again on each onCommit call that finds a problem. The negative button
     * of measureDialog opens sureDialog.
     */
    private Dialog sureDialog, measureDialog;
    private ActualMeasureAddActivity ctx;
    private int mPosition = 0;
    /**
     * Anonymous adapter created in initAdapter. Every code path that replaces listData calls
     * notifyDataSetChanged on it.
     */
    private RecyclerView.Adapter<ViewHolder> mAdapter;
    Dialog typeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        // Registering here lets LOCATION_LIST events reach onMessageEvent while the screen exists;
        // onDestroy unregisters.
        EventBus.getDefault().register(ctx);
        setContentView(R.layout.activity_actual_measure_add);
        ButterKnife.bind(this);
        // Both extras default to 1, so a launch without extras opens a new measured-quantity
        // record.
        category = getIntent().getIntExtra("category", 1);
        isDetail = getIntent().getIntExtra("isDetail", 1);
        if (isDetail == 2) {
            measureData = (CCBimMeasureData) getDataParam();
            llMeasureAdd.setVisibility(View.GONE);
            llMeasureDetail.setVisibility(View.VISIBLE);
            // A positive unmeasured count keeps the button and relabels it to continue measuring.
            // Otherwise the button is hidden and the record is view-only.
            if (measureData.getUnMeasured() > 0) {
                btCommit.setText("继续检测");
            } else {
                btCommit.setVisibility(View.GONE);
            }
        } else if (isDetail == 3) {
            // Mode 3 reuses the saved record but shows the add panel and the commit button.
            measureData = (CCBimMeasureData) getDataParam();
            llMeasureAdd.setVisibility(View.VISIBLE);
            llMeasureDetail.setVisibility(View.GONE);
            btCommit.setVisibility(View.VISIBLE);
        } else {
            // Mode 1 starts with no record and preloads the type options, so the type picker
            // already has entries before its first tap.
            llMeasureAdd.setVisibility(View.VISIBLE);
            llMeasureDetail.setVisibility(View.GONE);
            getTypeData();
        }
        initTitle();
        if (category == 1) {
            trType.setTitleText("测量类型");
        } else {
            trType.setTitleText("检测类型");
        }
        // A missing org name is shown as an empty string.
        if (PlatformApplication.getInstance().getCurrentOrgName() != null)
            trProjectTitle.setTopContentText(PlatformApplication.getInstance().getCurrentOrgName());
        else
            trProjectTitle.setTopContentText("");
        // initOptions creates typeOptions, which the getTypeData reply calls setPicker on.
        initOptions();
        initAdapter();
        // initData runs after initAdapter because its reply calls mAdapter.notifyDataSetChanged.
        initData();
    }

    /**
     * Picks the banner from category and mode. Mode 3 uses the same new-record banner as mode 1,
     * so onCommit calls this again after it switches from 2 to 3.
     */
    private void initTitle() {
        if (category == 1) {
            if (isDetail != 2) {
                sharedTitleView.initTopBanner("新建实测实量");
            } else {
                sharedTitleView.initTopBanner("实测实量详情");
            }
        } else {
            if (isDetail != 2) {
                sharedTitleView.initTopBanner("新建结构检测");
            } else {
                sharedTitleView.initTopBanner("结构检测详情");
            }
        }
    }

    /**
     * Runs only in modes 2 and 3. It fills the header and the selector rows from measureData,
     * disables those rows, and then requests the detection items of the saved record.
     */
    private void initData() {
        if (isDetail == 2 || isDetail == 3) {
            // The title is built from the record's type, project name, floor name and unit text,
            // with a dash after the type and a space before the floor.
            tvTitle.setText(measureData.getParamValue() + "——" + measureData.getSettingName() + " " + measureData.getFloorName() + measureData.getUnit());
            if (category == 1) {
                // The stage number is passed through CCBimUtil.convert and followed by the
                // measurement-round suffix. Category 2 has no stages, so the stage line is hidden.
                tvStage.setText(CCBimUtil.convert(measureData.getStage()) + "次测量");
            } else {
                tvStage.setVisibility(View.GONE);
            }
            tvCreator.setText(measureData.getCreatorName());
            tvDate.setText(measureData.getLastUpdateTime());
            // Type, project, floor and unit come from the saved record, so their rows are
            // disabled.
            trType.setEnabled(false);
            trProject.setEnabled(false);
            trFloor.setEnabled(false);
            trUnit.setEnabled(false);
            trNum.setEnabled(false);

            if (StrUtil.notEmptyOrNull(measureData.getParamValue())) {
                trType.setTopContentText(measureData.getParamValue());
            }
            if (StrUtil.notEmptyOrNull(measureData.getSettingName())) {
                trProject.setTopContentText(measureData.getSettingName());
            }
            if (StrUtil.notEmptyOrNull(measureData.getFloorName())) {
                trFloor.setTopContentText(measureData.getFloorName());
            }
            if (StrUtil.notEmptyOrNull(measureData.getUnit())) {
                trUnit.setTopContentText(measureData.getUnit());
            }
            trNum.setTopContentText(CCBimUtil.convert(measureData.getStage()) + "次测量");

            ServiceParams params = new ServiceParams(CCBimRequestType.FIND_DETECTIONDETAILS.order());
            // The record id goes in as id, and the worker project id is sent under both projectId
            // and pjId.
            params.put("id", measureData.getMeasureId().intValue());
            params.put("projectId", PlatformApplication.gWorkerPjId());
            params.put("pjId", PlatformApplication.gWorkerPjId());
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        listData = result.getDataArray(DetectionData.class);
                        if (listData == null) {
                            listData = new ArrayList<>();
                        }
                        // An item that arrives with a non-empty points-details string is marked
                        // done. Done items show a pass rate, onMessageEvent skips them, and both
                        // commit steps leave them out.
                        if (StrUtil.listNotNull(listData)) {
                            for (DetectionData data : listData) {
                                if (StrUtil.notEmptyOrNull(data.getDetailInfoVo().getPointsDetails())) {
                                    data.getDetailInfoVo().setDetail(true);
                                } else {
                                    data.getDetailInfoVo().setDetail(false);
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });


        }
    }

    /**
     * Takes the edited item list as a JSON string and replaces listData with it. For each item
     * that is not done, points whose four value fields are all empty are dropped. The remaining
     * count goes into points, and the remaining points are stored back as JSON. For example, 5
     * points with 2 blank give points 3 and a 3-element details string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//ThreadMode设置为这个用于接收消息并更新UI
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == CCBimRefreshEnum.LOCATION_LIST) {
            String result = (String) event.obj;
            // A null or empty payload leaves the current list and the view unchanged.
            if (StrUtil.notEmptyOrNull(result)) {
                listData = JSON.parseArray(result, DetectionData.class);
                for (DetectionData data : listData) {
                    if (data.getDetailInfoVo().isDetail()) {//检测完成的详情不用更新
                        continue;
                    }
                    if (StrUtil.listNotNull(data.getDetailInfoVo().getPointsList())) {
                        List<PointDetailData> listPoint = new ArrayList<>();//为了去掉没填写测量值的数据
                        int point = 0;//测量条数会去掉空的    10051的时候测量条数
                        for (PointDetailData detailData : data.getDetailInfoVo().getPointsList()) {
                            if (StrUtil.isEmptyOrNull(detailData.getCriterion()) &&
                                    StrUtil.isEmptyOrNull(detailData.getMeasure()) &&
                                    StrUtil.isEmptyOrNull(detailData.getMensurate()) &&
                                    StrUtil.isEmptyOrNull(detailData.getStandard())) {
                            } else {
                                point++;
                                listPoint.add(detailData);
                            }
                        }

                        data.getDetailInfoVo().setPoints(point);//测量条数
                        data.getDetailInfoVo().setPointsDetails(JSONArray.toJSONString(listPoint));
                    } else {
                        // An item without a points list is reset to zero points with empty
                        // details, so onCommit treats it as untouched.
                        data.getDetailInfoVo().setPoints(0);
                        data.getDetailInfoVo().setPointsDetails("");
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called from the type picker once typeId is set. It replaces listData with the items for that
     * type, and a null reply becomes an empty list so getItemCount keeps working.
     */
    private void getNetData() {
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_DETECTIONANDFORMINFOS.order());
        params.put("key", typeId.intValue());
        params.put("pjId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    listData = result.getDataArray(DetectionData.class);
                    if (listData == null) {
                        listData = new ArrayList<>();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onErrorMsg(Integer code, String msg) {
                super.onErrorMsg(code, msg);
                L.toastShort(msg);
            }
        });
    }

    /**
     * Top-level types from the server. In category 1 each entry's children form the second column
     * of the type picker.
     */
    List<MeasureTypeData> typeList = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private void getTypeData() {
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_PARAMINFOSLIST.order());
        if (category == 1) {
            params.put("key", "质量实测检测类型");
        } else if (category == 2) {
            params.put("key", "质量结构检测类型");
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    typeList = result.getDataArray(MeasureTypeData.class);
                    if (StrUtil.listNotNull(typeList)) {
                        if (category == 2) {
                            typeOptions.setPicker(typeList);
                        } else {
                            List<List<MeasureTypeData>> options2Items = new ArrayList<>();
                            for (MeasureTypeData data : typeList) {
                                if (StrUtil.listNotNull(data.getChildren())) {
                                    List<MeasureTypeData> list = new ArrayList<>();
                                    list.addAll(data.getChildren());
                                    options2Items.add(list);
                                } else {
                                    options2Items.add(new ArrayList<>());
                                }
                            }
                            typeOptions.setPicker(typeList, options2Items);
                        }
                    }
                }
            }

            @Override
            public void onErrorMsg(Integer code, String msg) {
                super.onErrorMsg(code, msg);
                L.toastShort(msg);
            }
        });
    }

    /**
     * Builds the four pickers. Each confirm callback reads the list its row loaded last, using the
     * selected index.
     */
    private void initOptions() {
        projectOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            SettingData pickerViewData = listProject.get(options1);
            // Choosing a different project makes the old floor and unit invalid, so both are
            // cleared. On the first pick settingId is still null and nothing is cleared.
            if (settingId != null && !settingId.equals(pickerViewData.getSettingId())) {
                floorId = "";
                trFloor.setTopContentText("");
                unitId = null;
                unitData = null;
                trUnit.setTopContentText("");
            }
            settingId = pickerViewData.getSettingId();
            trProject.setTopContentText(pickerViewData.getName());
        })
                .setTitleText("测量工程")
                .setContentTextSize(20)
                .setSelectOptions(0, 0)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setCancelColor(ctx.getResources().getColor(R.color.main_color))
                .setSubmitColor(ctx.getResources().getColor(R.color.main_color))
                .build();
        floorOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            FloorData pickerViewData = listFloor.get(options1);
            floorId = pickerViewData.getFloorId();
            trFloor.setTopContentText(pickerViewData.getFloorName());
        })
                .setTitleText("整体部位")
                .setContentTextSize(20)
                .setSelectOptions(0, 0)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setCancelColor(ctx.getResources().getColor(R.color.main_color))
                .setSubmitColor(ctx.getResources().getColor(R.color.main_color))
                .build();
        // A confirmed unit is stored whole, and its id is sent with typeId to the stage request. A
        // success reply changes nothing here; a server error is shown in a dialog.
        unitOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            UnitData pickerViewData = listUnit.get(options1);
            unitData = pickerViewData;
            unitId = pickerViewData.getUnitId();
            trUnit.setTopContentText(pickerViewData.getUnit());

            ServiceParams params = new ServiceParams(CCBimRequestType.FIND_DETECTIONSTAGE.order());
            params.put("category", typeId.intValue());
            params.put("qsFloorUnitId", unitId.intValue());
            params.put("projectId", PlatformApplication.gWorkerPjId());
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                    }
                }
                @Override
                public void onErrorMsg(Integer code, String msg) {
                    super.onErrorMsg(code, msg);
                    DialogUtil.commonShowDialog(ctx, msg);
                }
            });
        })
                .setTitleText("具体部位")
                .setContentTextSize(20)
                .setSelectOptions(0, 0)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setCancelColor(ctx.getResources().getColor(R.color.main_color))
                .setSubmitColor(ctx.getResources().getColor(R.color.main_color))
                .build();
        // Category 2 reads only the first column. In category 1 the chosen top-level entry must
        // have children, or a toast asks for a type and nothing changes. The row then shows parent
        // and child joined by a dash, such as A-B.
        typeOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            MeasureTypeData pickerViewData;
            if (category == 2) {
                pickerViewData = typeList.get(options1);
                trType.setTopContentText(pickerViewData.getParamValue());
            } else {
                if (!StrUtil.listNotNull(typeList.get(options1).getChildren())) {
                    L.toastShort("请选择测量类型");
                    return;
                }
                pickerViewData = typeList.get(options1).getChildren().get(options2);
                trType.setTopContentText(typeList.get(options1).getParamValue() + "-" + pickerViewData.getParamValue());
            }
            // Every confirmed type reloads listData, so items and points entered under the
            // previous type are replaced.
            typeId = pickerViewData.getTypeId();
            getNetData();
        })
                .setTitleText((category == 1) ? "测量类型" : "检测类型")
                .setContentTextSize(20)
                .setSelectOptions(0, 0)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setCancelColor(ctx.getResources().getColor(R.color.main_color))
                .setSubmitColor(ctx.getResources().getColor(R.color.main_color))
                .build();
    }

    /**
     * Each selector row reloads its options from the server on every tap, and shows its picker
     * only after a successful, non-empty reply. The floor and unit rows first need the level above
     * them to be chosen.
     */
    @OnClick({R2.id.bt_commit, R2.id.tr_type, R2.id.tr_project, R2.id.tr_floor, R2.id.tr_unit})
    public void onViewClicked(View view) {
        if (view == trType) {
            // Same request and column building as getTypeData, except that the picker is shown
            // once it is filled.
            ServiceParams params = new ServiceParams(CCBimRequestType.FIND_PARAMINFOSLIST.order());
            if (category == 1) {
                params.put("key", "质量实测检测类型");
            } else if (category == 2) {
                params.put("key", "质量结构检测类型");
            }
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        typeList = result.getDataArray(MeasureTypeData.class);
                        if (StrUtil.listNotNull(typeList)) {
                            if (category == 2) {
                                typeOptions.setPicker(typeList);
                            } else {
                                List<List<MeasureTypeData>> options2Items = new ArrayList<>();
                                for (MeasureTypeData data : typeList) {
                                    if (StrUtil.listNotNull(data.getChildren())) {
                                        List<MeasureTypeData> list = new ArrayList<>();
                                        list.addAll(data.getChildren());
                                        options2Items.add(list);
                                    } else {
                                        options2Items.add(new ArrayList<>());
                                    }
                                }
                                typeOptions.setPicker(typeList, options2Items);
                            }
                            typeOptions.show();
                        }
                    }
                }

                @Override
                public void onErrorMsg(Integer code, String msg) {
                    super.onErrorMsg(code, msg);
                    L.toastShort(msg);
                }
            });

        } else if (view == trProject) {
            ServiceParams params = new ServiceParams(CCBimRequestType.FIND_SETTINGLIST.order());
            // Project settings are always requested with category 1, whatever this screen's
            // category is.
            params.put("category", 1);
            params.put("projectId", PlatformApplication.gWorkerPjId());
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        listProject = result.getDataArray(SettingData.class);
                        projectOptions.setPicker(listProject);
                        if (projectOptions != null && !projectOptions.isShowing()) {
                            projectOptions.show();
                        }
                    }
                }

                @Override
                public void onErrorMsg(Integer code, String msg) {
                    super.onErrorMsg(code, msg);
                    L.toastShort(msg);
                }
            });

        } else if (view == trFloor) {
            ServiceParams params = new ServiceParams(CCBimRequestType.FIND_FLOORINFOLIST.order());
            // The check comes before the request, so no call is made without a project.
            if (settingId == null) {
                L.toastShort("请先选择工程");
                return;
            }
            params.put("settingId", settingId.intValue());
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        listFloor = result.getDataArray(FloorData.class);
                        if (StrUtil.listNotNull(listFloor)) {
                            for (FloorData data : listFloor) {
                                data.setFloorName(data.getFloorName());
                            }
                            floorOptions.setPicker(listFloor);
                            if (floorOptions != null && !floorOptions.isShowing()) {
                                floorOptions.show();
                            }
                        } else {
                            L.toastShort("该工程下无整体部位");
                        }
                    }
                }

                @Override
                public void onErrorMsg(Integer code, String msg) {
                    super.onErrorMsg(code, msg);
                    L.toastShort(msg);
                }
            });

        } else if (view == trUnit) {
            ServiceParams params = new ServiceParams(CCBimRequestType.FIND_FLOORUNITINFOLIST.order());
            // floorId is empty both before any floor is picked and after a project change.
            if (StrUtil.isEmptyOrNull(floorId)) {
                L.toastShort("请先选择整体部位");
                return;
            }
            params.put("id", floorId);
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        listUnit = result.getDataArray(UnitData.class);
                        if (StrUtil.listNotNull(listUnit)) {
                            for (UnitData data : listUnit) {
                                data.setUnit(data.getUnit());
                            }
                            unitOptions.setPicker(listUnit);
                            if (unitOptions != null && !unitOptions.isShowing()) {
                                unitOptions.show();
                            }
                        } else {
                            L.toastShort("该整体部位下无具体部位");
                        }
                    }
                }

                @Override
                public void onErrorMsg(Integer code, String msg) {
                    super.onErrorMsg(code, msg);
                    L.toastShort(msg);
                }

            });

        } else if (view == btCommit) {
            onCommit();
        }
    }

    /**
     * Handles the bottom button. In mode 2 it only switches the screen to mode 3. In mode 1 it
     * needs a chosen unit, and in mode 3 it uses the record id. It then looks for unfinished items
     * that are short of points or whose count is not a multiple of the group size, and either
     * uploads at once or shows warning dialogs first.
     */
    private void onCommit() {
        ServiceParams params = new ServiceParams(CCBimRequestType.ADD_DETECTION.order());

        if (isDetail == 2) {
            // Switching to mode 3 changes the banner, the panels and the button text, then
            // requests the items again. Nothing is uploaded on this tap.
            isDetail = 3;
            initTitle();
            llMeasureAdd.setVisibility(View.VISIBLE);
            llMeasureDetail.setVisibility(View.GONE);
            btCommit.setVisibility(View.VISIBLE);
            btCommit.setText("提交测量结果");
            initData();
            return;
        } else if (isDetail == 1) {
            params.put("category", typeId.intValue());
            if (unitId == null) {
                L.toastShort("请先选择工程部位");
                return;
            }
            params.put("qsFloorUnitId", unitId.intValue());
        } else {
            params.put("id", measureData.getMeasureId().intValue());
        }
        params.put("projectId", PlatformApplication.gWorkerPjId());
        // Only the first offending item is reported. An unfinished item with at least its required
        // points fails when its count leaves a remainder after dividing by groupNum. For example,
        // 10 points with groupNum 3 leave 1, so that item's name is kept. A groupNum of 0 or less
        // skips the check.
        boolean hasDivisorError = false;
        String errorDivisor = "";

        for (DetectionData data : listData) {
            if (data.getDetailInfoVo().getPoints() >= data.getPoints() && (!data.getDetailInfoVo().isDetail())) {
                if (data.getGroupNum() > 0 && (data.getDetailInfoVo().getPoints()) % data.getGroupNum() > 0) {
                    hasDivisorError = true;
                    errorDivisor = data.getName();
                    break;
                }
            }
        }

        List<DetectionInfosData> infosList = new ArrayList<>();
        List<DetectionData> detectionErrorList = new ArrayList<>();
        String errorName = "";
        // Unfinished items with some but fewer than the required points, such as 3 of 5, are
        // collected as short. Their names are concatenated into errorName for the messages.
        for (DetectionData detectionData : listData) {
            DetectionInfosData data = new DetectionInfosData();
            data.setQsSysDetectionId(detectionData.getQsSysDetectionId());
            List<PointDetailData> pointDetailDataList = JSON.parseArray(detectionData.getDetailInfoVo().getPointsDetails(), PointDetailData.class);
            // An item with no parsed points is skipped here, so an untouched item never counts as
            // short.
            if (!StrUtil.listNotNull(pointDetailDataList)) {
                continue;
            }
            if (detectionData.getDetailInfoVo().getPoints() >= detectionData.getPoints() && (!detectionData.getDetailInfoVo().isDetail())) {
                int qualifyPoint = 0;
                for (PointDetailData pointDetailData : pointDetailDataList) {
                    if (pointDetailData.getResult() == 1) {
                        qualifyPoint++;
                    }
                }
                data.setPoints(detectionData.getDetailInfoVo().getPoints());
                data.setQualifiedPoints(qualifyPoint);
                data.setPointsDetails(detectionData.getDetailInfoVo().getPointsDetails());
                infosList.add(data);
            } else if (detectionData.getDetailInfoVo().getPoints() > 0 && detectionData.getDetailInfoVo().getPoints() < detectionData.getPoints() && (!detectionData.getDetailInfoVo().isDetail())) {
                detectionErrorList.add(detectionData);
                errorName = errorName + detectionData.getName();
            }

        }

        // When there is any problem, measureDialog is shown first. Its positive button keeps the
        // user measuring. Its negative button opens sureDialog, which names the data that will be
        // dropped and uploads only if confirmed. The params built above are captured by that
        // listener and sent later.
        if (StrUtil.listNotNull(detectionErrorList) || hasDivisorError) {
            String shortDeleteMessage = "";
            if (StrUtil.notEmptyOrNull(errorName)) {
                shortDeleteMessage = String.format("测量点不足的%s中已经测量的数据", errorName);
            }
            String divisorDeleteMessage = "";
            if (StrUtil.notEmptyOrNull(errorDivisor)) {
                divisorDeleteMessage = String.format("%s当前测量点数不是分组数的整数倍的数据", errorDivisor);
            }
            isNext = true;
            // A connector joins the two deletion notes only when both are present. Otherwise the
            // two are simply concatenated, and one of them is empty.
            sureDialog = DialogUtil.initCommonDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            isNext = true;
                            onCommitNet(params);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            isNext = false;
                            break;
                    }
                    dialog.dismiss();
                }
            }, String.format((StrUtil.notEmptyOrNull(shortDeleteMessage) && StrUtil.notEmptyOrNull(divisorDeleteMessage)) ? "结束测量将会删除%s以及%s，是否结束测量" : "结束测量将会删除%s%s，是否结束测量", shortDeleteMessage, divisorDeleteMessage), "", "确定", "取消");

            // Each hint is empty when its problem is absent, so the combined message may start or
            // end with a space.
            String hintPointShort = StrUtil.notEmptyOrNull(errorName) ? String.format("%s测量点数不满足要求，请继续测量，退出该项数据将不会保存", errorName) : "";
            String hintDivisor = StrUtil.notEmptyOrNull(errorDivisor) ? String.format("%s当前测量点数不是分组数的整数倍，超出部分数据将不会保存", errorDivisor) : "";
            measureDialog = DialogUtil.initCommonDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            isNext = false;
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            sureDialog.show();
                            break;
                    }
                    dialog.dismiss();
                }
            }, String.format("%s %s", hintPointShort, hintDivisor), "", "继续测量", "结束测量");
            measureDialog.show();
        } else {
            onCommitNet(params);
        }
    }

    /**
     * Linear scan for the largest value, with the first element as the starting value. The list
     * must not be empty, because get(0) on an empty list throws IndexOutOfBoundsException.
     */
    private Float getMax(List<Float> listFloat) {
        Float max = listFloat.get(0);
        Float value = listFloat.get(0);
        for (int i = 0; i < listFloat.size(); i++) {
            if (max < listFloat.get(i)) {
                max = listFloat.get(i);
            }
        }
        return max;
    }

    /**
     * Mirror of getMax for the smallest value. It has the same non-empty precondition.
     */
    private Float getMin(List<Float> listFloat) {
        Float value = listFloat.get(0);
        Float min = listFloat.get(0);
        for (int i = 0; i < listFloat.size(); i++) {
            if (min > listFloat.get(i)) {
                min = listFloat.get(i);
            }
        }
        return min;
    }

    boolean isNext = true;

    /**
     * Grades points again just before upload. For each unfinished item with enough points and a
     * positive groupNum, the points are cut into consecutive groups of groupNum, a trailing
     * partial group is dropped, and each point is judged by the item's formula using its own
     * values and the group's max and min. A payload entry is then built for each unfinished item
     * that still has its required non-empty points, and the list is sent as infoJson.
     */
    @SuppressWarnings("unchecked")
    private void onCommitNet(ServiceParams params) {
        //重新算，防止上传具体点有多的值
        for (DetectionData data : listData) {
            List<PointDetailData> list = JSON.parseArray(data.getDetailInfoVo().getPointsDetails(), PointDetailData.class);
            if (!StrUtil.listNotNull(list)) {
                continue;
            }

            if (data.getDetailInfoVo().getPoints() >= data.getPoints() && (!data.getDetailInfoVo().isDetail())) {
                // Items with groupNum 0 or less keep their points and their stored results
                // unchanged.
                if (data.getGroupNum() <= 0) {
                    continue;
                }
                // This local list shadows the field. Inside this block, listData holds the
                // regraded points of one item, not the item list.
                List<PointDetailData> listData = new ArrayList<>();
                List<PointDetailData> groupDetailchildList = new ArrayList<>();
                // With 7 points and groupNum 3, groups start at 0 and 3. At i = 6 only one point
                // is left, so the loop stops and the item keeps 6 points.
                for (int i = 0; i < list.size(); i = i + data.getGroupNum()) {
                    groupDetailchildList = new ArrayList<>();
                    if (i + data.getGroupNum() > list.size()) {
                        break;
                    }
                    for (int j = i; j < i + data.getGroupNum(); j++) {
                        groupDetailchildList.add(list.get(j));
                    }
                    //找出groupDetailchildList最大值和最小值
                    List<Float> listFloat = new ArrayList<>();
                    // Each point gives one number for the group's range, taken from the first
                    // non-empty field in the order standard, mensurate, measure, criterion. A
                    // non-numeric value makes Float.parseFloat throw NumberFormatException.
                    for (PointDetailData pointDetailData : groupDetailchildList) {
                        if (StrUtil.notEmptyOrNull(pointDetailData.getStandard())) {
                            listFloat.add(Float.parseFloat(pointDetailData.getStandard()));
                        } else if (StrUtil.notEmptyOrNull(pointDetailData.getMensurate())) {
                            listFloat.add(Float.parseFloat(pointDetailData.getMensurate()));
                        } else if (StrUtil.notEmptyOrNull(pointDetailData.getMeasure())) {
                            listFloat.add(Float.parseFloat(pointDetailData.getMeasure()));
                        } else if (StrUtil.notEmptyOrNull(pointDetailData.getCriterion())) {
                            listFloat.add(Float.parseFloat(pointDetailData.getCriterion()));
                        }
                    }
                    // Each point gets its own Rhino engine. Only its non-empty fields are bound as
                    // variables, plus the group's max and min. The formula must evaluate to a
                    // Boolean: true sets result 1, which the payload counts as qualified, and
                    // false sets 0.
                    for (PointDetailData detailData : groupDetailchildList) {
                        String expression = data.getFormula();
                        String mScripType = "js";
                        Compilable jsEngine = new RhinoScriptEngine();
                        try {
                            CompiledScript script = jsEngine.compile(mScripType);
                            ScriptEngine engine = script.getEngine();
                            if (StrUtil.notEmptyOrNull(detailData.getStandard())) {
                                engine.put("standard", detailData.getStandard());
                            }
                            if (StrUtil.notEmptyOrNull(detailData.getMensurate())) {
                                engine.put("mensurate", detailData.getMensurate());
                            }
                            if (StrUtil.notEmptyOrNull(detailData.getMeasure())) {
                                engine.put("measure", detailData.getMeasure());
                            }
                            if (StrUtil.notEmptyOrNull(detailData.getCriterion())) {
                                engine.put("criterion", detailData.getCriterion());
                            }
                            engine.put("max", getMax(listFloat));
                            engine.put("min", getMin(listFloat));
                            if ((boolean) engine.eval(expression)) {
                                detailData.setResult(1);
                            } else {
                                detailData.setResult(0);
                            }
                        } catch (ScriptException e) {
                            e.printStackTrace();
                        }
                        listData.add(detailData);
                    }
                }
                // The regrouped points replace the item's details and count in the item itself, so
                // points cut off in a partial group are lost from the screen's data as well as
                // from the upload.
                data.getDetailInfoVo().setPointsDetails(JSONArray.toJSONString(listData));
                data.getDetailInfoVo().setPoints(listData.size());
            }
        }

        List<DetectionInfosData> infosList = new ArrayList<>();
        if (StrUtil.listNotNull(listData)) {
            for (DetectionData detectionData : listData) {
                DetectionInfosData data = new DetectionInfosData();
                data.setQsSysDetectionId(detectionData.getQsSysDetectionId());
                // Done items are never sent again.
                if (detectionData.getDetailInfoVo().isDetail()) {
                    continue;
                }
                List<PointDetailData> pointDetailDataList = JSON.parseArray(detectionData.getDetailInfoVo().getPointsDetails(), PointDetailData.class);
                if (!StrUtil.listNotNull(pointDetailDataList)) {
                    continue;
                }

                if (pointDetailDataList.size() >= detectionData.getPoints() && (!detectionData.getDetailInfoVo().isDetail())) {
                    List<PointDetailData> newPointDetailDataList = new ArrayList<>();
                    int qualifyPoint = 0;
                    // qualifyPoint counts result 1 over every point, while only points with at
                    // least one non-empty value field are put into the uploaded details.
                    for (PointDetailData pointDetailData : pointDetailDataList) {
                        if (pointDetailData.getResult() == 1) {
                            qualifyPoint++;
                        }
                        if (StrUtil.isEmptyOrNull(pointDetailData.getCriterion()) &&
                                StrUtil.isEmptyOrNull(pointDetailData.getMeasure()) &&
                                StrUtil.isEmptyOrNull(pointDetailData.getMensurate()) &&
                                StrUtil.isEmptyOrNull(pointDetailData.getStandard())) {
                        } else {
                            newPointDetailDataList.add(pointDetailData);
                        }
                    }
                    data.setPoints(detectionData.getDetailInfoVo().getPoints());
                    data.setQualifiedPoints(qualifyPoint);
                    //这里详情和需要传给后台的点详情个数不一样
                    data.setPointsDetails(JSON.toJSONString(newPointDetailDataList));
                    //测量点一定要大于等于测量点数才传
                    if (newPointDetailDataList.size() >= detectionData.getPoints() && (!detectionData.getDetailInfoVo().isDetail())) {
                        infosList.add(data);
                    }
                }
            }
        }


        params.put("infoJson", JSONArray.toJSONString(infosList));

        // On success the screen closes and a DETECTION_ADD event is posted for listening screens.
        // A failure only shows a toast and leaves the screen open, so the user can submit again.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("提交成功");
                    //通知我的界面刷新数据
                    ctx.finish();
                    EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.DETECTION_ADD));
                }
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                super.onFailure(t, strMsg);
                L.toastShort("提交失败");
            }
        });
    }

    /**
     * Views of one item row: the numbered label, the content name, and the point summary that is
     * also the tap target.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;
        BimCustormLineView trContent;
        BimCustormLineView trPoint;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);
            trContent = itemView.findViewById(R.id.tr_content);
            trPoint = itemView.findViewById(R.id.tr_point);
        }
    }

    /**
     * The adapter reads the listData field on every call, never a copy of it, so reassigning the
     * field and then notifying is enough to refresh the rows.
     */
    private void initAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        mAdapter = new RecyclerView.Adapter<ViewHolder>() {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(ctx);
                View view = inflater.inflate(R.layout.list_actual_measure_add, parent, false);
                ViewHolder viewHolder = new ViewHolder(view);
                return viewHolder;
            }

            // Row labels are numbered from 1. An unfinished item shows 0% and entered/required
            // points. A done item shows qualifiedPoints over points to two decimals; for example,
            // 8 qualified of 10 with 10 required shows 80.00% followed by 10/10.
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                DetectionData data = listData.get(position);

                holder.tvItem.setText(String.format("检查内容%s", position + 1));
                holder.trContent.setTopContentText(data.getName());

                DetectionInfosData detectionInfosData = data.getDetailInfoVo();
                if (!data.getDetailInfoVo().isDetail()) {
                    holder.trPoint.setTopContentText("0%         " + (detectionInfosData.getPoints() != null ? detectionInfosData.getPoints() : 0) + "/" + data.getPoints());
                } else {
                    float percent = data.getDetailInfoVo().getQualifiedPoints().floatValue() / data.getDetailInfoVo().getPoints().floatValue();
                    holder.trPoint.setTopContentText(String.format("%.2f", percent * 100) + "%         " + (detectionInfosData.getPoints() != null ? detectionInfosData.getPoints() : 0) + "/" + data.getPoints());
                }
                // The listener keeps the bound position. Before navigating, it copies the item's
                // id into the item's detail object so the next screen receives it.
                holder.trPoint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listData.get(position).getDetailInfoVo().setQsSysDetectionId(listData.get(position).getQsSysDetectionId());
                        mPosition = position;
                        // Mode 2 always opens the point-result screen with the record and the
                        // tapped item.
                        if (isDetail == 2) {//详情
                            Intent intent = new Intent(ctx, MeasurePointActivity.class);
                            intent.putExtra("title", String.format("%s测量结果", listData.get(position).getName()));
                            intent.putExtra("measureData", measureData);
                            intent.putExtra("detectionData", (Serializable) listData.get(position));
                            startActivity(intent);
                        } else if (isDetail == 3) {
                            ProjectModeData projectModeData = new ProjectModeData();
                            // Mode 3 needs the record's file name, key and size to open its
                            // drawing. A done item opens the point-result screen. An unfinished
                            // item opens the drawing with location type 5 and the whole item list
                            // as JSON.
                            if (StrUtil.isEmptyOrNull(measureData.getFileName()) || StrUtil.isEmptyOrNull(measureData.getFileKey()) || measureData.getFileSize() == null) {
                                L.toastShort("无法打开该图纸");
                            } else {
                                projectModeData.setFileName(measureData.getFileName());
                                projectModeData.setVersionId(measureData.getFileKey());
                                projectModeData.setNodeId(measureData.getFileKey());
                                projectModeData.setNodeType(3);
                                projectModeData.setFileTypeId(2);
                                // The size is divided by 1024 before it is handed on; for example,
                                // 2048 becomes 2.0.
                                projectModeData.setFileSize(measureData.getFileSize() == null ? 0 : measureData.getFileSize().doubleValue() / 1024.0);
                                if (data.getDetailInfoVo().isDetail()) {//跳转详情
                                    projectModeData.setbLocation(6);
                                    //转化某一条详情
                                    projectModeData.setStrLocation(JSON.toJSONString(data));
                                    Intent intent = new Intent(ctx, MeasurePointActivity.class);
                                    intent.putExtra("title", String.format("%s测量结果", listData.get(position).getName()));
                                    intent.putExtra("measureData", measureData);
                                    intent.putExtra("detectionData", (Serializable) listData.get(position));
                                    startActivity(intent);
                                } else {
                                    projectModeData.setbLocation(5);
                                    //转化列表
                                    projectModeData.setStrLocation(JSON.toJSONString(listData));
                                    ModeFileHandle.toOpenFile(ctx, projectModeData);
                                }
                            }
                        } else {
                            ProjectModeData projectModeData = new ProjectModeData();
                            // Mode 1 takes the drawing from the chosen unit and needs its file
                            // name and key. A missing file size counts as 0, and the whole item
                            // list is serialized into the location string.
                            if (unitData == null || StrUtil.isEmptyOrNull(unitData.getFileName()) || StrUtil.isEmptyOrNull(unitData.getFileKey())) {
                                L.toastShort("请先选择工程部位");
                            } else {
                                projectModeData.setFileName(unitData.getFileName());
                                projectModeData.setVersionId(unitData.getFileKey());
                                projectModeData.setNodeId(unitData.getFileKey());
                                projectModeData.setNodeType(3);
                                projectModeData.setFileTypeId(2);
                                projectModeData.setFileSize(unitData.getFileSize() == null ? 0 : unitData.getFileSize().doubleValue() / 1024.0);
                                projectModeData.setbLocation(5);
                                projectModeData.setStrLocation(JSON.toJSONString(listData));
                                ModeFileHandle.toOpenFile(ctx, projectModeData);
                            }
                        }

                    }
                });

            }

            @Override
            public int getItemCount() {
                return listData.size();
            }
        };
        recyclerview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events are no longer delivered to this
        // finished screen.
        EventBus.getDefault().unregister(ctx);
    }

    @Override
    protected void onClickDo(View v) {
        // The title bar's left button takes the same exit path as the system back key.
        if (v == sharedTitleView.getButtonLeft()) {
            onBack();
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Outside mode 2, leaving asks first. The positive button runs the normal onCommit path, which
     * may still show its own warning dialogs, and the negative button closes without uploading.
     * Mode 2 closes directly.
     */
    private void onBack() {
        if (isDetail != 2) {
            DialogUtil.initCommonDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            dialog.dismiss();
                            onCommit();
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            ctx.finish();
                            break;
                    }
                }
            }, "此时关闭页面，将无法保存测量数据。请提交测量结果后再关闭页面。", "没有提交测量结果", "提交", "不提交").show();
        } else {
            ctx.finish();
        }
    }
}
