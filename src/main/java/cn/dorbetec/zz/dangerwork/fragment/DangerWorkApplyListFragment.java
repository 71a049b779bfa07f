/*
 * Shows a paged list of danger-work applications for one list kind (type) and one sub-status (id),
 * both read from the fragment arguments. Every load goes through filter, which builds a query map
 * from type, id, an optional DWFilterResult and the inherited page number, calls getWorkApplyList
 * and passes the list to setData. Tapping an item opens DangerWorkTaskActivity for that work. In
 * the unread CC list, the tap first marks the work read on the server and then broadcasts a
 * DANGER_WORK_COUNT RefreshEvent. That event reloads APPLY lists, and an OK result from any screen
 * started with REQUEST_CODE reloads this list.
 */
package cn.dorbetec.zz.dangerwork.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorbetec.zz.dangerwork.activity.DWApplyToPersonActivity;
import cn.dorbetec.zz.dangerwork.activity.task.DangerWorkTaskActivity;
import cn.dorbetec.zz.dangerwork.adapter.DangerWorkApplyAdapter;
import cn.dorbetec.zz.dangerwork.api.DWApplyApi;
import cn.dorbetec.zz.dangerwork.api.DangerWorkTaskApiService;
import cn.dorbetec.zz.dangerwork.entity.DWApplyToPerson;
import cn.dorbetec.zz.dangerwork.entity.DWFilterResult;
import cn.dorbetec.zz.dangerwork.entity.DangerWorkAppleItem;
import cn.dorbetec.zz.dangerwork.entity.DangerWorkChartItem;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DangerWorkApplyListFragment extends BaseListFragment {

    public static final int MY = 1;
    public static final int ALL = 1;

    /**
     * filter compares id against DEPARTMENT (2) and SELT (3) to add the department or self flag.
     */
    public static final int MYDEPARTMENT = 1;
    public static final int DEPARTMENT = 2;

    public static final int REDYAPPROVER=1;
    public static final int ALREDYAPPROVER=2;
    public static final int SELT=3;

    /**
     * OnItemClickListenered compares id against REDYREADE (1) to decide whether a tap marks the
     * work read.
     */
    public static final int REDYREADE=1;
    public static final int ALREDYREADE=2;


    @BindView(R2.id.btn_super)
    SuperButton btnAdd;

    /**
     * Sent as pageIds when positive, hides the add button when negative, and is compared with
     * DWApplyToPerson ids to choose extra query keys.
     */
    private int type;
    /**
     * Sub-status selector; it is also sent as approverStatus or guarderStatus for APPLY or CC
     * lists.
     */
    private int id;
    /**
     * Sent as statusList unless a filter result supplies a non-empty status string.
     */
    private String defaultStatusList = "1, 2, 3, 5";

    /**
     * Both values travel in the arguments, and initView reads them back from the inherited bundle.
     */
    public static DangerWorkApplyListFragment newInstance(int type,int id) {
        Bundle args = new Bundle();
        args.putInt(Constant.TYPE, type);
        args.putInt(Constant.ID, id);
        DangerWorkApplyListFragment fragment = new DangerWorkApplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_danger_work_apply_list;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Stored in the inherited adapter field as well as returned.
        adapter = new DangerWorkApplyAdapter(R.layout.danger_work_approve_list_item);
        return adapter;
    }

    @Override
    public void initView(Bundle savedInstanceState, View parentView) {
        super.initView(savedInstanceState, parentView);
        // With no bundle, type and id stay 0, so the add button stays visible and filter sends no
        // pageIds.
        if (bundle != null) {
            type = bundle.getInt(Constant.TYPE);
            id = bundle.getInt(Constant.ID);
        }
        btnAdd.setShapeSelectorNormalColor(getResources().getColor(R.color.color_f38130))
                .setShapeSelectorPressedColor(getResources().getColor(R.color.color_f47c26))
                .setShapeUseSelector(true).setText("添加");
        btnAdd.setUseShape();
        // Started with REQUEST_CODE so that onActivityResult reloads the list after an OK result.
        btnAdd.setOnClickListener(view -> {
            Bundle b = new Bundle();
            b.putInt(Constant.TYPE, type);
            startToActivity(DangerWorkTaskActivity.class, b, Constant.REQUEST_CODE);
        });
        if (type < 0) {
            btnAdd.setVisibility(View.GONE);
        }
        // The padding change is queued on the RecyclerView's message queue and adds a 12dp top
        // padding, converted to pixels.
        mRecyclerView.post(() -> {
            mRecyclerView.setPadding(0, ComponentInitUtil.dip2px(12f),0, 0);
        });
    }

    @Override
    protected void getRemoteData() {
        // A null filter result means only type, id, paging and the default status list go into the
        // query.
        filter(null);
        updateSubTitle();
    }

    private void updateSubTitle() {
        Activity mActivity = getActivity();
        // The subtitle is updated only when the host is DWApplyToPersonActivity.
        if (mActivity instanceof DWApplyToPersonActivity) {
            ((DWApplyToPersonActivity)mActivity).updateSubTitle();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Both the add button and an item tap launch with REQUEST_CODE, so returning OK from
        // either reloads.
        if (requestCode == Constant.REQUEST_CODE) {
            onRefresh();
        }

    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        DangerWorkAppleItem workItem = (DangerWorkAppleItem) adapter.getItem(position);
        // For the CC list with id 1, the tap also marks the work read. The detail screen below
        // opens at once without waiting for this call.
        if (type == DWApplyToPerson.CC.getId() && id == REDYREADE) {
            RetrofitUtils.getInstance().create(DangerWorkTaskApiService.class)
                    .taskWorkReaded(workItem.getWorkId())
                    .compose(RxSchedulers.io_main())
                    // Ended at destroy, not at the pause that the detail screen opened below brings.
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new RxSubscriber<BaseResult<DangerWorkChartItem>>() {

                        @Override
                        public void onSuccess(BaseResult<DangerWorkChartItem> result) {
                            if (_mActivity instanceof DWApplyToPersonActivity) {
                                ((DWApplyToPersonActivity)_mActivity).updateSubTitle();
                            }
                            // The home fragment recounts on this key. APPLY lists also reload, so
                            // this CC list refreshes itself directly on the next line.
                            EventBus.getDefault().post(new RefreshEvent("DANGER_WORK_COUNT"));
                            onRefresh();
                        }
                    });
        }

        // Passes the work id, its static type converted by CommonXUtil.toInt, and this list's type
        // as KEY.
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.ID, workItem.getWorkId());
        bundle.putInt(Constant.TYPE, CommonXUtil.toInt(workItem.getStaticType()));
        bundle.putInt(Constant.KEY, type);
        startToActivity(DangerWorkTaskActivity.class, bundle, Constant.REQUEST_CODE);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // Inserts a 12dp gap in bg_color between rows.
        return new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(cn.dorbetec.contactmodule.R.color.bg_color)
                .sizeResId(cn.dorbetec.contactmodule.R.dimen.dp_12)
                .build();
    }

    /**
     * Example: with type 4 (assumed to match no DWApplyToPerson id), id 2 and a null result, the
     * map holds pageIds "4", department 1, statusList "1, 2, 3, 5", version 1, page and size 15.
     */
    public void filter(DWFilterResult result) {
        Map<String, Object> maps = new HashMap<>();

        // When type is 0 or less, no pageIds, department or self key is added unless the filter
        // supplies types.
        if (type > 0) {
            maps.put("pageIds", String.valueOf(type));
            if (id == DEPARTMENT)
                maps.put("department", 1);
            if (id == SELT)
                maps.put("self",1);
        }
        // Put first so that a non-empty status string from the filter overwrites it; pageIds is
        // overwritten the same way.
        maps.put("statusList", defaultStatusList);
        if (result != null) {
            if (!TextUtils.isEmpty(result.getApplyName())) {
                maps.put("applyName", result.getApplyName());
            }
            // Times of zero or less are left out; positive ones are sent as decimal strings.
            if (result.getStartTime() > 0) {
                maps.put("beginDate", String.valueOf(result.getStartTime()));
            }
            if (result.getEndTime() > 0) {
                maps.put("endDate", String.valueOf(result.getEndTime()));
            }

            String statue = result.getStatueString();
            if (!TextUtils.isEmpty(statue))
                maps.put("statusList", statue);

            String types = result.getTypeString();
            if (!TextUtils.isEmpty(types))
                maps.put("pageIds", types);
        }
        // These checks run after the filter values, so the approverStatus, guarderStatus and self
        // keys apply whatever the filter holds.
        if (type == DWApplyToPerson.APPLY.getId()){
            maps.put("approverStatus",id);
        }
        if (type == DWApplyToPerson.CC.getId()){
            maps.put("guarderStatus",id);
        }
        if (type == DWApplyToPerson.INITIATE.getId()){
            maps.put("self", 1);
        }
        maps.put("version", 1);
        maps.put("page", page);
        // Each request asks for 15 rows of the inherited page.
        maps.put("size", 15);

        RetrofitUtils.getInstance().create(DWApplyApi.class)
                .getWorkApplyList(maps)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<DangerWorkAppleItem>>() {
                    @Override
                    public void onSuccess(BaseResult<DangerWorkAppleItem> result) {
                        setData(result.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure handling is left entirely to RxSubscriber's default.
                        super.onFailure(code, msg);
                    }
                });
    }

    /**
     * 接受事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only APPLY lists reload on a count change; every other list ignores the event.
        if (StrUtil.equals(event.key, "DANGER_WORK_COUNT")) {
            if (type == DWApplyToPerson.APPLY.getId()) {
                onRefresh();
            }
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
