/*
 * Shows one measurement item of a measuring task as a list of measurement areas, and handles value
 * entry, inspection hand-off and value correction for those areas. The host activity must be a
 * MeasureTaskDetailsActivity: it supplies the status, the app bar, the sound players and the place
 * text, and it refreshes after a fix. Values typed into the adapter or pushed in through
 * onReceiveData move focus field by field and area by area. Finish and qualification events from
 * the adapter go out through the two listener interfaces. A correction runs getTaskFix, then
 * getTaskDetail, then updateItemView, which replaces the changed area in place.
 */
package cn.dorbetec.zz.measure.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.CommonModuleUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.zz.construction.base.kt.view.ConfirmAlertDialog;
import cn.dorbetec.zz.measure.activity.MeasureTaskDetailsActivity;
import cn.dorbetec.zz.measure.adapter.MeasureAreaAdapter;
import cn.dorbetec.zz.measure.model.MeasureDetailCommitData;
import cn.dorbetec.zz.measure.model.MeasureNumberFixData;
import cn.dorbetec.zz.measure.model.MeasureTaskDetailData;
import cn.dorbetec.zz.measure.view.MeasureDetailsModifyNumberDialog;
import cn.dorbetec.zz.measure.view.NumberKeyboardBottomDialog;
import cn.dorbetec.zz.measure.view.SmoothScrollLayoutManager;
import cn.dorbetec.zz.measure.viewmodel.MeasureTaskDetailsViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.CompanyPlugDataCategoty;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.MeasureType;
import com.sytevio.wq.modules.work.data.ToInspectNew;
import com.sytevio.wq.modules.work.databinding.FragmentMeasureTaskDetailsBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class MeasureTaskDetailsFragment extends BaseFragment<FragmentMeasureTaskDetailsBinding, MeasureTaskDetailsViewModel> implements View.OnClickListener {
    private static final String ARG = "arg_id";
    private static final String ARG_POS = "arg_pos";
    private static final String TYPE_NAME = "type_name";
    /**
     * Toast shown when no inspection plug is found for the project; the inspection and history
     * actions both stop with it.
     */
    private String tips = "功能不可使用，请开启“易检”应用";
    private RecyclerView recyclerView;
    private ImageView iv_tips;
    private ConstraintLayout ll_tips;
    private TextView tv_type, tv_standard, tv_method, tv_norm, tv_footerView;
    /**
     * status_type is copied from the activity in setData and passed to the adapter; currentPos is
     * the ARG_POS index this fragment was created with.
     */
    private int status_type, currentPos = 0; // 分组所在位置
    /**
     * Set just before a fix request, so the fix result observer knows which area row to reload.
     */
    public int position = 0; //修改数值所在item位置
    private AppBarLayout appBarLayout;
    private String taskId, itemSnapshotId, standardSnapshotId, areaId, typeName;

    private List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean> areas;
    private MeasureTaskDetailData.ItemSnapshotDtoListBean snapshotBean;
    private View headView;
    private boolean isShow;
    /**
     * Created in setData and handed to the adapter, which shares the same map instance;
     * LinkedHashMap keeps entries in insertion order.
     */
    public LinkedHashMap<String, String> fragmentContents; // 此fragment的所有背面
    /**
     * Map shared across the activity's fragments; only the reference held when updateView runs
     * reaches the adapter, so it must be set before initView.
     */
    private HashMap<String, String> allFragmentContents; // 整个activity的所有背面

    private MediaPlayer mp_qualify, mp_unqualify;
    private MeasureAreaAdapter areaAdapter;
    private List<MeasureTaskDetailData.ItemSnapshotDtoListBean.StandardSnapshotDtoListBean> snaps;
    /**
     * Lowered to false by getCommitData when a point value is empty; that method never sets it
     * back to true.
     */
    public boolean isFragmentFinish = true;
    /**
     * Lowered to false by getCommitData when a point value fails checkIsNumber.
     */
    public boolean isNumberRight = true;
    private LinearLayout footerView;
    private MeasureDetailsModifyNumberDialog dialog;
    /**
     * Area row that the next detail response should refresh, copied from position in onSuccessFix.
     */
    private int detailPosition = 0;
    /**
     * Fires after the view model posts a fix result, then reloads the task detail for the stored
     * row and asks the activity to refresh.
     */
    private final Observer<Object> ftRetObserver = data -> onSuccessFix(position, true);
    /**
     * Null detail responses are ignored; otherwise only the row stored in detailPosition is
     * refreshed.
     */
    private final Observer<MeasureTaskDetailData> detailObserver = data -> {
        if (data != null) {
            updateItemView(data, detailPosition);
        }
    };

    /**
     * 实例化这个Fragment
     */
    public static MeasureTaskDetailsFragment newInstance(String type_name, MeasureTaskDetailData.ItemSnapshotDtoListBean itemSnapshotDtoListBean, int pos) {
        // Arguments go into a Bundle so the framework can rebuild the fragment with them; the
        // snapshot bean must be Parcelable for this.
        MeasureTaskDetailsFragment fragment = new MeasureTaskDetailsFragment();
        Bundle args = new Bundle();
        args.putString(TYPE_NAME,type_name);
        args.putParcelable(ARG, itemSnapshotDtoListBean);
        args.putInt(ARG_POS, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_measure_task_details;
    }


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);


        // Reads back the three arguments written by newInstance. The order after this matters:
        // findView creates the header views, setData fills the fields, and updateView builds the
        // adapter from both.
        if (bundle != null) {
            snapshotBean = bundle.getParcelable(ARG);
            currentPos = bundle.getInt(ARG_POS);
            typeName = bundle.getString(TYPE_NAME);
        }
        findView(contentView);
        setData();
        updateView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void setAllFragmentContents(HashMap<String, String> allFragmentContents) {
        this.allFragmentContents = allFragmentContents;
    }

    private void findView(View view) {
        // Header and footer are inflated with no parent because the adapter attaches them as extra
        // list rows, not the fragment layout.
        headView = getLayoutInflater().inflate(R.layout.head_measure_detail, null);
        footerView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_empty, null);
        tv_footerView = (TextView) footerView.findViewById(R.id.tv_footerView);
        iv_tips = headView.findViewById(R.id.iv_tips);
        ll_tips = headView.findViewById(R.id.ll_tips);
        tv_standard = headView.findViewById(R.id.tv_standard);
        tv_method = headView.findViewById(R.id.tv_method);
        tv_norm = headView.findViewById(R.id.tv_norm);
        tv_type = headView.findViewById(R.id.tv_type);
        recyclerView = view.findViewById(R.id.recyclerView);

        iv_tips.setOnClickListener(this);
        // Vertical smooth-scroll manager; the divider is added before the manager is set, and null
        // from an override of itemDecoration means no divider.
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView.ItemDecoration itemDecoration = itemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    protected RecyclerView.ItemDecoration itemDecoration() {
        // Subclasses may override this to change or drop the 16dp divider between rows.
        return new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.bg_color).sizeResId(R.dimen.dp_16).build();
    }

    private void setData() {
        // Casting getActivity() throws if the fragment is hosted by any other activity type.
        status_type = ((MeasureTaskDetailsActivity) getActivity()).getStatus_type();
        appBarLayout = ((MeasureTaskDetailsActivity) getActivity()).getAppBarLayout();
        taskId = snapshotBean.getTaskId();
        itemSnapshotId = snapshotBean.getItemSnapshotId();
        snaps = snapshotBean.getStandardSnapshotDtoList();
        areas = snapshotBean.getAreaVOList();
        // 整理测量区的名字
        for (int i = 0; i < areas.size(); i++) {
            MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean areaVOListBean = areas.get(i);
            areaVOListBean.setPlace("测量区" + (i + 1));
        }

        mp_qualify = ((MeasureTaskDetailsActivity) getActivity()).getMp_qualify();
        mp_unqualify = ((MeasureTaskDetailsActivity) getActivity()).getMp_unqualify();
        fragmentContents = new LinkedHashMap<>();
    }


    private void updateView() {

        tv_type.setText(snapshotBean.getTypeName());
        StringBuilder sb = new StringBuilder();
        // Builds one line per standard, with its base value and pass range in mm, joined by
        // newlines with none after the last. The text is reused later in the inspection
        // description.
        for (int i = 0; i < snaps.size(); i++) {
            String item = snaps.get(i).getStandardName() + ":" + "基准值" + snaps.get(i).getBaseValue() + "mm，" + "合格值区间【" + snaps.get(i).getJudgeStartValue() + "，" + snaps.get(i).getJudgeEndValue() + "】mm";
            if (i < snaps.size() - 1) {
                sb.append(item + "\n");
            } else
                sb.append(item);
        }
        tv_standard.setText(sb.toString());
        tv_method.setText(snapshotBean.getInspectMethodDescribe());
        tv_norm.setText(snapshotBean.getCiteNormDescribe());

        // The adapter gets the snapshot, status, shared content map and group index; header and
        // footer are added before the adapter is attached.
        areaAdapter = new MeasureAreaAdapter(R.layout.item_measure_task_details2, snapshotBean, status_type, fragmentContents, currentPos);
        areaAdapter.addHeaderView(headView);
        areaAdapter.addFooterView(footerView);
        areaAdapter.setVoice(mp_qualify, mp_unqualify);
        recyclerView.setAdapter(areaAdapter);

        areaAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            // Every child click reads the clicked area and sets areaId and standardSnapshotId as
            // fields. The fix callbacks read these fields when they run, not when the dialog
            // opens.
            MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean areaVOListBean = areas.get(pos);
            areaId = areaVOListBean.getAreaId();
            standardSnapshotId = areaVOListBean.getStandardSnapshotId();
            List<MeasureNumberFixData> list = new ArrayList<>();
            // The correction list carries only point ids, one per point, in the area's point
            // order; the dialog fills in the values.
            for (int i = 0; i < areaVOListBean.getPointVOList().size(); i++) {
                MeasureNumberFixData numberFixData = new MeasureNumberFixData();
                numberFixData.setPointId(areaVOListBean.getPointVOList().get(i).getPointId());
                list.add(numberFixData);
            }
            if (view.getId() == R.id.tv_modifyNumber) {


                // Without a matching plug the action stops with a toast before anything is stored
                // or sent.
                if (!findPlugs()) {
                    L.toastShort(tips);
                    return;
                }

                position = pos;
                int typeId = 0;
                // Maps the task type name to a measure type id; any other name leaves typeId at 0.
                switch (typeName) {
                    case "混凝土工程":
                        typeId = MeasureType.Concrete.INSTANCE.getTypeId();
                        break;
                    case "砌体工程":
                        typeId = MeasureType.Masonry.INSTANCE.getTypeId();
                        break;
                    case "粗装饰工程":
                        typeId = MeasureType.RoughDecoration.INSTANCE.getTypeId();
                        break;
                }

                StringBuilder describeBuilder = new StringBuilder();
                describeBuilder.append("实测实量任务类型：").append(typeName).append("测量任务").append("\n测量分项：").append(snapshotBean.getTypeName())
                        .append("\n测量区").append(pos + 1).append("\n评判标准：").append(tv_standard.getText().toString()).append("\n");
                // 现在整理测量项数据
                List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointVOListBean> pointVOList =
                        areaVOListBean.getPointVOList();
                // Adds one line per point. For example, value 12 with base 10 and range [-3,5]
                // gives offset 0 and is written as 合格; value 17 gives offset 2 and adds the
                // difference as 2.00mm.
                for (int i = 0; i < pointVOList.size(); i++) {
                    // Points with no numeric value, or whose area lacks a base or judge value, are
                    // skipped, but numbering still follows the list
                    // index, so an empty second point leaves a gap between value 1 and value 3.
                    if (checkIsNumber(pointVOList.get(i).getPointValue()) && areaVOListBean.getBaseValue() != null
                            && areaVOListBean.getJudgeStartValue() != null && areaVOListBean.getJudgeEndValue() != null) {
                        double offset = getOffset(Double.parseDouble(pointVOList.get(i).getPointValue()), areaVOListBean.getBaseValue(), areaVOListBean.getJudgeStartValue(), areaVOListBean.getJudgeEndValue());
                        describeBuilder.append("数值").append(i + 1).append("[").append(pointVOList.get(i).getPointValue()).append("mm，").append(offset != 0d ? "不合格" : "合格").append(offset != 0d ? "," : "]\n");
                        if (offset != 0d) {
                            // Locale.CANADA formats with a dot decimal separator, so the text
                            // reads 2.00 whatever the device locale.
                            describeBuilder.append("与合格值相差 ").append(String.format(Locale.CANADA, "%.2f", offset)).append("mm]\n");
                        }
                    }
                }

                // Packs task, area, type id, type name, the activity's place text and the
                // description, and routes them to the inspection page with sOrQType 2.
                ToInspectNew toInspectNew = new ToInspectNew(taskId, areaId, typeId, "实测实量", typeName, ((MeasureTaskDetailsActivity) _mActivity).getPlaceStr(), describeBuilder.toString());
                Bundle bundle = new Bundle();
                bundle.putSerializable("basedata", toInspectNew);
                bundle.putInt("sOrQType", 2);
                ARouter.getInstance().build("/constraction/inspectnew").with(bundle).navigation();
            } else if (view.getId() == R.id.tv_modifyHistory) {

                if (!findPlugs()) {
                    L.toastShort(tips);
                    return;
                }

                // 修改历史
                ARouter.getInstance().build("/insppect/list").withString(Constant.KEY, areaId).navigation();
            } else if (view.getId() == R.id.tv_fixNumber) {
                // 修正数据
                if (areaVOListBean.getStatus() == 2) {

                    // 整改任务未完成时先弹框确认
                    new ConfirmAlertDialog.Builder(_mActivity)
                            .setContent("整改任务未完成，是否修订数值？")
                            .onSureClickListener(() -> {
                                MeasureDetailsModifyNumberDialog fixDialog = new MeasureDetailsModifyNumberDialog(_mActivity, list);
                                fixDialog.setOnSureResultListener(res -> {
                                    position = pos;
                                    // Observes the fix result with the fragment's single observer
                                    // instance and then sends the corrected values with the task,
                                    // area and snapshot ids.
                                    mViewModel.getFtRetLiveData().observe(_mActivity, ftRetObserver);
                                    mViewModel.getTaskFix(taskId, areaId, itemSnapshotId, standardSnapshotId, res);
                                });
                                fixDialog.show();
                                // The Kotlin click lambda expects a Unit return, which Java
                                // supplies as null.
                                return null;
                            }).build().show();
                    return;
                }

                MeasureDetailsModifyNumberDialog dialog = new MeasureDetailsModifyNumberDialog(_mActivity, list);
                dialog.setOnSureResultListener(res -> {
                    position = pos;
                    mViewModel.getFtRetLiveData().observe(_mActivity, ftRetObserver);
                    mViewModel.getTaskFix(taskId, areaId, itemSnapshotId, standardSnapshotId, res);
                });
                dialog.show();



            }
        });
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a row body closes the shared number keyboard.
            NumberKeyboardBottomDialog.getInstance().dismiss();
        });

        // 自动移动到下一个可输入控件
        areaAdapter.setOnMoveNextEtListener((pos, et) -> {
            // The EditText's parent holds the area's input fields in order. If a next field exists
            // it takes focus. Otherwise focus moves to the first field of the next attached area
            // row.
            ViewGroup ll = (ViewGroup) et.getParent();
            if (pos < ll.getChildCount() - 1) {
                EditText editText = (EditText) ll.getChildAt(pos + 1);
                editText.requestFocus();

            } else {
                ViewGroup rv = (ViewGroup) ll.getParent();
                ViewGroup itemView = null;
                RecyclerView rv_recyclerView = (RecyclerView) rv.getParent();


                // Only attached rows count here, so focus does not move past the last row that is
                // on screen.
                int rvIndex = rv_recyclerView.indexOfChild(rv);
                int childCount = rv_recyclerView.getChildCount();
                if (rvIndex + 1 < childCount) {
                    itemView = (ViewGroup) rv_recyclerView.getChildAt(rvIndex + 1);
                }

                // Child 2 of an area row is the inner list of input fields; rows with fewer
                // children, such as the footer, are skipped.
                if (itemView != null && itemView.getChildCount() > 2) {
                    RecyclerView rv2 = (RecyclerView) itemView.getChildAt(2);
                    if (rv2 != null) {
                        rv2.getChildAt(0).requestFocus();
                    }
                }
            }
        });

        areaAdapter.setOnFragmentEtFinishListener((isQualified, isFinish, isLast, currentPos) -> {
            if (onFragmentEtFinishListener != null) {
                // Forwards the adapter event, adding whether the list is still scrolling, so the
                // listener can tell input made during a scroll.
                onFragmentEtFinishListener.onFragmentEtFinish(isQualified, isFinish, recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE, isLast, currentPos);
            }
        });

        areaAdapter.setOnAllFragmentEtFinishListener(isFinish -> {
            if (onAllFragmentEtFinishListener != null) {
                onAllFragmentEtFinishListener.onAllFragmentEtFinish(isFinish);
            }
        });

        // Passes the activity-wide map after the listeners are set; a null map at this point stays
        // null in the adapter.
        areaAdapter.setAllFragmentContents(allFragmentContents);

    }

    private boolean findPlugs() {
        // Scans every plug category of the project and every plug in it. It returns true on the
        // first plug named inspect-quality or numbered inspect, and false if none match or the
        // lists are rejected by StrUtil.listNotNull.
        List<CompanyPlugDataCategoty> plugDataCategotyS = CommonModuleUtil.getProjectCategorys();
        if (StrUtil.listNotNull(plugDataCategotyS)) {
            for (CompanyPlugDataCategoty plugDataCategoty : plugDataCategotyS) {
                List<CompanyPlugData> plugDatas = CommonModuleUtil.getProjectPlugsByCategory(plugDataCategoty.getCategoryNo());

                if (StrUtil.listNotNull(plugDatas)) {
                    for (CompanyPlugData plugData : plugDatas) {
                        if (plugData.getPlugName().equals("inspect-quality") || plugData.getPlugNo().equals("inspect")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Stores the row, subscribes the detail observer and requests the whole task detail again. The
     * activity refresh runs at once and does not wait for that response.
     */
    public void onSuccessFix(int position, boolean isNeedRefresh) {
        detailPosition = position;
        mViewModel.getDetailLiveData().observe(this, detailObserver);
        mViewModel.getTaskDetail(taskId);
        if (isNeedRefresh) {
            ((MeasureTaskDetailsActivity) _mActivity).refreshData();
        }
    }

    /**
     * Updates the pass rate in the activity, then finds this fragment's item snapshot in the fresh
     * detail by item snapshot id.
     */
    private void updateItemView(MeasureTaskDetailData data, int position) {
        ((MeasureTaskDetailsActivity) getActivity()).getTv_rate().setText(data.getPassRate() + "%");
        for (MeasureTaskDetailData.ItemSnapshotDtoListBean itemSnapshotDtoListBean : data.getItemSnapshotDtoList()) {
            if (itemSnapshotDtoListBean.getItemSnapshotId().equals(itemSnapshotId)) {
                // 说明是当前条目
                List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean> areaVOListBeans = itemSnapshotDtoListBean.getAreaVOList();
                List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean> local_areaLists = new ArrayList<>(areaAdapter.getData());
                // 校验是否是同一条
                if (areaVOListBeans.get(position).getAreaId().equals(local_areaLists.get(position).getAreaId())) {
                    areaAdapter.getData().set(position,areaVOListBeans.get(position));
                    areaAdapter.notifyItemChanged(position);

                    // 判断数值是否合格
                    boolean isFinish = true;
                    for (MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean areaVOListBean : snapshotBean.getAreaVOList()) {
                        Double baseValue = areaVOListBean.getBaseValue();
                        Double jusStart = areaVOListBean.getJudgeStartValue();
                        Double jusEnd = areaVOListBean.getJudgeEndValue();
                        for (MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointVOListBean pointVOListBean : areaVOListBean.getPointVOList()) {
                            if (checkIsNumber(pointVOListBean.getPointValue())) {
                                if (baseValue != null && jusStart != null && jusEnd != null) {
                                    if (Double.parseDouble(pointVOListBean.getPointValue()) - baseValue < jusStart || Double.parseDouble(pointVOListBean.getPointValue()) - baseValue > jusEnd) {
                                        isFinish = false;
                                    }
                                }
                            } else {
                                isFinish = false;
                            }
                            if (!isFinish) {
                                // Leaves only the inner point loop; later areas are still scanned,
                                // but isFinish stays false once cleared.
                                break;
                            }
                        }
                    }

                    if (onFragmentEtFinishListener != null) {
                        // Reports a qualified, not-scrolling, not-last event carrying this
                        // fragment's group index and the recomputed finish flag.
                        onFragmentEtFinishListener.onFragmentEtFinish(true, isFinish, false, false, currentPos);
                    }
                    break;
                }
            }
        }
    }

    /**
     * 准备数据以提交
     */
    public MeasureDetailCommitData getCommitData() {
        // Builds one entry per area with its area id, standard snapshot id and point values.
        // Returns null when no snapshot was given.
        MeasureDetailCommitData commitData = new MeasureDetailCommitData();
        if (snapshotBean != null) {
            commitData.setItemSnapshotId(snapshotBean.getItemSnapshotId());
            List<MeasureDetailCommitData.MeasureListBean> beans = new ArrayList<>();
            for (int i = 0; i < areas.size(); i++) {
                MeasureDetailCommitData.MeasureListBean measureListBean = new MeasureDetailCommitData.MeasureListBean();
                measureListBean.setAreaId(areas.get(i).getAreaId());
                measureListBean.setStandardSnapshotId(areas.get(i).getStandardSnapshotId());
                List<MeasureDetailCommitData.MeasureListBean.PointFormListBean> pointFormListBeans = new ArrayList<>();
                List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointVOListBean> pointVOList = areas.get(i).getPointVOList();

                for (int j = 0; j < pointVOList.size(); j++) {
                    MeasureDetailCommitData.MeasureListBean.PointFormListBean pointFormListBean = new MeasureDetailCommitData.MeasureListBean.PointFormListBean();
                    String id = pointVOList.get(j).getPointId();
                    String value = pointVOList.get(j).getPointValue();
                    // 判空
                    if (TextUtils.isEmpty(value)) {
                        isFragmentFinish = false;
                        pointFormListBean.setPointId(id);
                        pointFormListBean.setPointValue(value);
                        pointFormListBeans.add(pointFormListBean);
                        continue;
                    }

                    // 校验是否为数值，否则不允许提交
                    if (!checkIsNumber(value)) {
                        isNumberRight = false;
                        continue;
                    }

                    pointFormListBean.setPointId(id);
                    pointFormListBean.setPointValue(value);
                    pointFormListBeans.add(pointFormListBean);
                }

                measureListBean.setPointFormList(pointFormListBeans);
                beans.add(measureListBean);
            }
            commitData.setMeasureList(beans);
        } else {
            return null;
        }
        return commitData;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_tips) {
            isShow = !isShow;

            // Assumes the list sits one level inside a root whose first child is the app bar. It
            // collapses the bar by the Y of its last child so that child reaches the top, then
            // toggles the tips panel.
            ViewGroup rv = (ViewGroup) recyclerView.getParent();
            ViewGroup root = (ViewGroup) rv.getParent();
            ViewGroup appBarLayout = (ViewGroup) root.getChildAt(0);
            View lastView = appBarLayout.getChildAt(appBarLayout.getChildCount() - 1);
            float finalOffset = lastView.getY();
            if (appBarLayout instanceof AppBarLayout) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset((int) -finalOffset);
                }
            }

            if (isShow) {

                ll_tips.setVisibility(View.VISIBLE);
            } else {
                ll_tips.setVisibility(View.GONE);
            }
        }
    }

    private boolean checkIsNumber(String str) {
        // Accepts an optional sign, digits and an optional fraction, such as +3, -2.5 or 12. It
        // rejects .5, 3., 1e3, empty text and null.
        String reg = "^[\\+\\-]?[\\d]+(\\.[\\d]+)?$";
        return str != null && str.matches(reg);
    }

    /**
     * Puts externally supplied text into the focused input field. The focus path is area row, then
     * inner field list, then EditText. Empty or null data is dropped.
     */
    public void onReceiveData(String data) {
        if (StrUtil.isEmptyOrNull(data)) {
            return;
        }
        L.e("收到1:" + data);
        if (recyclerView.getFocusedChild() != null) {

            if (((ViewGroup) recyclerView.getFocusedChild()).getFocusedChild() != null && ((ViewGroup) ((ViewGroup) recyclerView.getFocusedChild()).getFocusedChild()).getFocusedChild() != null) {
                if (((ViewGroup) ((ViewGroup) recyclerView.getFocusedChild()).getFocusedChild()).getFocusedChild() instanceof EditText) {
                    L.e("收到2:" + data);
                    EditText editText = (EditText) ((ViewGroup) ((ViewGroup) recyclerView.getFocusedChild()).getFocusedChild()).getFocusedChild();
                    if (editText.hasFocus()) {
                        // The tag is set before setText so it is already there when the text
                        // change callbacks fire during setText.
                        editText.setTag(true);
                        editText.setText(data);
                        ViewGroup parent = (ViewGroup) editText.getParent();

                        // Moves focus to the next field in the same area or, after the last field,
                        // to the first field of the next attached area row, closing the keyboard
                        // first.
                        if (parent.indexOfChild(editText) < parent.getChildCount() - 1) {
                            EditText et = (EditText) parent.getChildAt(parent.indexOfChild(editText) + 1);
                            et.requestFocus();
                        } else {
                            // 移动到下一个外部的item
                            ViewGroup secondRootView = (ViewGroup) parent.getParent();
                            // 计算有多少个item
                            int count = recyclerView.getChildCount();
                            // 先获取rv,再算index
                            int rvIndex = recyclerView.indexOfChild(secondRootView);
                            int move = rvIndex + 1;
                            if (move < count) {
                                ViewGroup nextRV = (ViewGroup) recyclerView.getChildAt(move);
                                if (nextRV != null) {
                                    // As in the move-next listener, child 2 of an area row is
                                    // taken as the inner field list.
                                    ViewGroup rv = (ViewGroup) nextRV.getChildAt(2);
                                    if (rv != null) {
                                        NumberKeyboardBottomDialog.getInstance().dismiss();
                                        rv.getChildAt(0).findFocus();
                                        rv.getChildAt(0).requestFocus();
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    public interface OnFragmentEtFinishListener {
        /**
         * isScrolling is true when the list was not idle at the event. childPosition is the group
         * index the event belongs to.
         */
        void onFragmentEtFinish(boolean isQualified, boolean isFinish, boolean isScrolling, boolean isLast, int childPosition);
    }

    public interface OnAllFragmentEtFinishListener {
        /**
         * Forwards the adapter's verdict on whether every fragment's inputs are finished.
         */
        void onAllFragmentEtFinish(boolean isFinish);
    }

    public void setOnAllFragmentEtFinishListener(OnAllFragmentEtFinishListener onAllFragmentEtFinishListener) {
        this.onAllFragmentEtFinishListener = onAllFragmentEtFinishListener;
    }

    public void setOnFragmentEtFinishListener(OnFragmentEtFinishListener onFragmentEtFinishListener) {
        this.onFragmentEtFinishListener = onFragmentEtFinishListener;
    }

    private OnFragmentEtFinishListener onFragmentEtFinishListener;
    private OnAllFragmentEtFinishListener onAllFragmentEtFinishListener;


    @Override
    public void onResume() {
        super.onResume();
        NumberKeyboardBottomDialog.getInstance().getKeyboardView().getHeight();
    }

    /**
     * Posted to the app bar's queue so it runs after the pending layout. It scrolls so the field's
     * bottom edge lands mid-screen; a field bottom at 1500 on a 2000px screen scrolls by 500.
     */
    private void scrollNextItem(EditText et) {
        appBarLayout.post(() -> {
            int[] loc = new int[2];
            et.getLocationOnScreen(loc);
            float y = loc[1] + et.getHeight() - ContactViewUtil.getScreenHeight() / 2f;
            recyclerView.scrollBy(0, (int) y);
        });
    }

    // 负数代表少了，正数代表多了
    private double getOffset(double pointValue, double baseValue, double judjStart, double judjEnd) {
        // Value minus base is compared with the range. With base 10 and range [-3,5], a value of 5
        // gives -5 and offset -2, a value of 17 gives 7 and offset 2, and a value of 12 gives 0.
        double offseetValue = 0d;
        double result = pointValue - baseValue;
        if (result < judjStart) {
            offseetValue = result - judjStart;
        } else if (result > judjEnd) {
            offseetValue = result - judjEnd;
        }
        return offseetValue;
    }


    private void observeData() {

    }
}
