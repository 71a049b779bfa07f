/*
 * Shows the paged list of workers who have exited the current project and lets the user restore
 * them to it, either one at a time or as a batch. initData appends each server page to mList, the
 * master list. The adapter shows either mList or a filtered copy built by search. Selection lives
 * in each item's checked flag and is mirrored into wkIds and selectedCount. execute shows a
 * confirmation dialog and aPproach then sends wkIds to the server. Tapping a row outside batch
 * mode opens a detail screen, and returning with request code 88 reloads from page 1; request code
 * 77 brings back a chosen subset of worker ids.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.monitor.RecyclerViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.UtilApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.talk.SoftKeyboardUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import cn.dorbetec.zz.labor.ls.data.ParticipationExitData;
import com.sytevio.wq.modules.work.ls.data.enums.ParticipationTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退场人员
 */

public class ParticipationExitActivity extends SharedDetailTitleActivity {
    private XRecyclerView recyclerview;
    private CheckBox cbChoose;
    private TextView tvNum;
    private TextView tvAllDelete;
    private RelativeLayout rlBottom;
    /**
     * Raw adapter type; it is built in initRv and shows either mList or a filtered list from
     * search.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Set just before etSearch.setText("") so that onTextChanged skips one search call for that
     * programmatic clear.
     */
    private boolean isCancelSearch;//是否取消搜索
    /**
     * Every row loaded so far, across all pages. Selection, counting and batch restore always read
     * this list, never the filtered view.
     */
    private ArrayList<ParticipationExitData> mList;
    //批量恢复进场
    private boolean isBatchSelection;
    /**
     * Worker ids that aPproach sends. It is rebuilt by selection, allselection, the batch button,
     * a single-row restore and result 77, so it must match the rows being restored before execute
     * is called.
     */
    private ArrayList<String> wkIds;
    /**
     * Number of checked rows shown in tvNum; the batch button refuses to act while it is below 1.
     */
    private int selectedCount;
    private EditText etSearch;
    /**
     * True only while selection() updates the select-all checkbox, so checkedChangeListener knows
     * the change came from a row and must not re-check or clear every row.
     */
    private boolean isItemClick;
    /**
     * Filled in by each caller just before execute, which reads it as the dialog message.
     */
    private String dialogStr;// 弹出框文案
    private TextView tvTips;
    /**
     * True once a page came back empty or shorter than pageCount. It is used to put the load-more
     * footer back after the full list is rebound.
     */
    private boolean isLoadEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because the load callback uses mAdapter and mList,
        // which initRv creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.participation_exit);
        initView();
        initData();
    }

    private void initData() {
        // Requests one page of exited workers for the current worker project, using pageIndex and
        // pageCount for paging.
        ServiceParams sp = new ServiceParams(ConstructionRequestType.PARTICIPATING_EXIT_LIST.order());
        sp.put("status", 2);
        sp.put("page", pageIndex);
        sp.put("size", pageCount);
        sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<ParticipationExitData> array = result.getDataArray(ParticipationExitData.class);
                    // An empty page means the end of the data: the rows already loaded are rebound
                    // and load-more is stopped without a footer.
                    if (StrUtil.listIsNull(array)) {
                        isLoadEnd = true;
                        mAdapter.setList(mList);
                        mAdapter.getLoadMoreModule().loadMoreEnd(false);
                        return;
                    }
                    // Appends rather than replaces, which is why the reload path clears mList
                    // first.
                    mList.addAll(array);
                    mAdapter.setList(mList);
                    // With pageCount 20, a page of 13 rows sets isLoadEnd and ends paging. A full
                    // page of 20 keeps paging open, and the next request may come back empty and
                    // take the branch above.
                    isLoadEnd = array.size() < pageCount;
                    if (array.size() < pageCount) {
                        //不足一页
                        mAdapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }

    private void initView() {
        // pctx is the context used for the layout manager, the dialogs and the intents below.
        pctx = this;
        wkIds = new ArrayList<>();
        recyclerview = findViewById(R.id.recyclerview);
        cbChoose = findViewById(R.id.cbChoose);
        tvNum = findViewById(R.id.tvNum);
        tvAllDelete = findViewById(R.id.tvAllDelete);
        rlBottom = findViewById(R.id.rlBottom);
        etSearch = findViewById(R.id.search_bar_btn_et_input);
        tvTips = findViewById(R.id.tvTips);
        etSearch.addTextChangedListener(textWatcher);
        sharedTitleView.initTopBanner("退场人员", R.drawable.topbanner_search);
        sharedTitleView.getButtonRight().setVisibility(View.GONE);
        // Limits the right-hand title text to 6 characters; the filter is set again when batch
        // mode is turned off.
        sharedTitleView.getTvRight().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        sharedTitleView.getTvRight().setText("批量恢复进场");
        tvAllDelete.setText("批量恢复进场");
        sharedTitleView.getTvRight().setTextColor(getResources().getColor(R.color.main_color));
        sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
        // Clicks on the title's right text and right button go to onClick below.
        sharedTitleView.getTvRight().setOnClickListener(this);
        sharedTitleView.getButtonRight().setOnClickListener(this);
        initRv();
        // This cbChoose is the screen's select-all box, not the per-row checkbox of the same id
        // inside the item layout.
        cbChoose.setOnCheckedChangeListener(checkedChangeListener);
        // Routes the search-close button, the batch restore button and the count label to onClick.
        ViewUtils.bindClickListenerOnViews(this, this,
                R.id.search_bar_btn_ib_search,
                R.id.tvAllDelete,
                R.id.tvNum);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke filters at once; the flag suppresses only the one change that comes
            // from clearing the field.
            if (!isCancelSearch) {
                search(s.toString());
            }
            // Reset after every change so that only a single event is ever skipped.
            isCancelSearch = false;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

    /**
     * Filters mList in memory by a case-sensitive substring of the name or mobile; for example,
     * "138" matches every mobile containing 138. An empty query, or no loaded data, shows an empty
     * list with the tip view.
     */
    private void search(String data) {
        if (StrUtil.isEmptyOrNull(data)) {
            mAdapter.setList(null);
            tvTips.setVisibility(View.VISIBLE);
            return;
        }
        if (StrUtil.listIsNull(mList)) {
            mAdapter.setList(null);
            tvTips.setVisibility(View.VISIBLE);
            return;
        }
        tvTips.setVisibility(View.GONE);
        ArrayList<ParticipationExitData> list = new ArrayList<>();
        String name;
        String mobile;
        for (ParticipationExitData entity : mList) {
            name = entity.getName();
            mobile = entity.getMobile();
            // Mobile is checked for emptiness before use, so rows without a mobile can match only
            // by name.
            if (name.contains(data) || (StrUtil.notEmptyOrNull(mobile) && mobile.contains(data))) {
                list.add(entity);
            }
        }
        if (StrUtil.listIsNull(list)) {
            mAdapter.setList(null);
            tvTips.setVisibility(View.VISIBLE);
        } else {
            mAdapter.setList(list);
            // The filtered rows come from memory, so load-more is ended to stop paging while
            // filtering; closing search restores the real state.
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        }

    }

    private void initRv() {
        mList = new ArrayList<>();
        // Starts with its own empty list; rows arrive later through setList.
        mAdapter = new XBaseQuickAdapter<ParticipationExitData, BaseViewHolder>(R.layout.item_exitpersonnel, new ArrayList<ParticipationExitData>()) {
            @Override
            protected void convert(BaseViewHolder helper, ParticipationExitData item) {
                if (item == null) {
                    return;
                }
                CheckBox cbChoose = helper.getView(R.id.cbChoose);
                TextView tvDelete = helper.getView(R.id.tvDelete);
                TextView tvState = helper.getView(R.id.tvState);
                tvState.setText("黑名单");
                // An isBlackName of 1 marks a blacklisted worker; only then is the state label
                // shown.
                final boolean isAPproach = 1 == item.getIsBlackName();
                tvState.setVisibility(isAPproach ? View.VISIBLE : View.GONE);
                // Listeners are set again on every bind because the views are recycled, so each
                // click refers to the item currently bound.
                cbChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before selection so that its cbChoose.setChecked call updates only
                        // the counts, not every row.
                        isItemClick = true;
                        selection(item.getWorker_id());
                    }
                });
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For a blacklisted worker the message is replaced, and execute then
                        // closes the dialog without sending anything.
                        dialogStr = "恢复进场之后，人员将重新进入该项目，确定要将“" + item.getName() + "”恢复进场吗？";
                        if (isAPproach) {
                            dialogStr = "无法恢复进场，请先将人员从黑名单移除，再恢复进场";
                        }
                        // wkIds is narrowed to this one worker, so any batch selection is not sent
                        // with it.
                        wkIds.clear();
                        wkIds.add(item.getWorker_id());
                        final ArrayList<ParticipationExitData> dataList = new ArrayList<>();
                        dataList.add(item);
                        execute(dataList, isAPproach);
                    }
                });

                // In batch mode each row's restore button is swapped for a checkbox that mirrors
                // item.isChecked. setChecked does not fire the click listener set above, so
                // binding never toggles a selection.
                if (isBatchSelection) {
                    cbChoose.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.GONE);
                    if (item.isChecked()) {
                        cbChoose.setChecked(true);
                    } else {
                        cbChoose.setChecked(false);
                    }
                } else {
                    cbChoose.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tvTitle, item.getName()).setText(R.id.tvDesc, item.getGroupName());
                ImageView ivPhoto = helper.getView(R.id.ivPhoto);
                // Loads a very small thumbnail when there is a photo; otherwise the default
                // drawable is shown.
                if (!StrUtil.isEmptyOrNull(item.getWorkerPhoto())) {
                    UtilApplication.getInstance().getBitmapUtil().load(ivPhoto, item.getWorkerPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    ivPhoto.setImageResource(cn.dorbetec.contactmodule.R.drawable.enterprise_default);
                }
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(pctx));
        recyclerview.setHasFixedSize(true);
        recyclerview.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(onItemClickListener);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Each load-more advances pageIndex, and initData appends the new page to mList.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                initData();
            }
        });

    }

    /**
     * Shows dialogStr as a confirmation. Only the positive button, and only for a worker that is
     * not blacklisted, calls aPproach; every button dismisses the dialog.
     */
    private void execute(final ArrayList<ParticipationExitData> dataList, final boolean isAPproach) {
        DialogUtil.initCommonDialog(pctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (!isAPproach) {
                        aPproach(dataList);
                    }
                }
                dialog.dismiss();
            }
        }, dialogStr).show();
    }

    /**
     * Sends wkIds, not dataList, so callers fill both from the same rows. On success it removes
     * those rows from mList and from the adapter's current data, which may be a separate filtered
     * list, and resets the count to zero.
     */
    private void aPproach(final ArrayList<ParticipationExitData> dataList) {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.PARTICIPATING_RESUMPTION_OF_APPROACH.order());
        sp.put("wkIds", StrUtil.strListToStr(wkIds));
        sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastLong("恢复进场成功~");
                    mList.removeAll(dataList);
                    mAdapter.getData().removeAll(dataList);
                    selectedCount = 0;
                    tvNum.setText(String.format("已选择：%s人", selectedCount));
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onErrorMsg(Integer code, String msg) {
                super.onErrorMsg(code, msg);
                L.toastLong(msg);
            }
        });
    }

    OnItemClickListener onItemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
            // The item comes from the adapter, so in a filtered view it is the filtered entry;
            // selection still matches by worker id against mList.
            ParticipationExitData item = (ParticipationExitData) adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (isBatchSelection) {
                isItemClick = true;
                selection(item.getWorker_id());
            } else {
                // Copies the exit record into the WorkerData shape that the detail screen reads.
                WorkerData data = new WorkerData();
                data.setWkId(item.getWorker_id());
                data.setWorkerPhoto(item.getWorkerPhoto());
                data.setName(item.getName());
                data.setRoleId(item.getRole_id());
                data.setPfName(item.getProfessionName());
                data.setMobile(item.getMobile());
                data.setIdCard(item.getId_card());
                data.setTimecard(item.getTimecard());
                data.setaNumber(item.getaNumber());
                data.setDormitoryType(item.getDormitoryType());
                data.setComment(item.getComment());
                final boolean isAPproach = 1 == item.getIsBlackName();
                // A blacklisted worker is opened as TYPE_BLACK with its blacklist id as join id;
                // others as TYPE_EXIT with an empty join id.
                data.setHouseholdType(isAPproach ? ParticipationTypeEnum.TYPE_BLACK.value() : ParticipationTypeEnum.TYPE_EXIT.value());
                data.setJoinId(isAPproach ? item.getBlacklist_id() : "");
                Intent intent = new Intent(pctx, LaborWorkerDetailsActivity.class);
                intent.putExtra("WorkerData", data);
                intent.putExtra("canEdit", true);
                // Code 88 makes onActivityResult reload the list from page 1.
                startActivityForResult(intent, 88);
            }
        }
    };

    /**
     * Toggles every row whose worker id matches, then recounts all of mList to rebuild wkIds,
     * selectedCount and the all-checked state. For example, with 3 rows of which 2 are checked,
     * toggling the third gives a count of 3 and checks select-all. With no rows, isAllChecked
     * stays true.
     */
    private void selection(String wrId) {
        selectedCount = 0;
        wkIds.clear();
        boolean isAllChecked = true;
        ParticipationExitData data;
        for (int i = 0; i < mList.size(); i++) {
            data = mList.get(i);
            if (wrId.equals(data.getWorker_id())) {
                data.setChecked(!data.isChecked());
                mList.set(i, data);
            }
            if (data.isChecked()) {
                wkIds.add(data.getWorker_id());
                selectedCount++;
            } else {
                isAllChecked = false;
            }
        }
        mAdapter.notifyDataSetChanged();
        // Because isItemClick is still true, the listener fired here only updates the label; the
        // flag is cleared straight after.
        cbChoose.setChecked(isAllChecked);
        isItemClick = false;
        tvNum.setText(String.format("已选择：%s人", selectedCount));
    }

    /**
     * Fires both on user taps and on setChecked calls from selection. When isItemClick is set, it
     * changes only the label, leaving the row flags and wkIds as selection built them.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (!isItemClick) {
                    allselection(true);
                }
                // Counts every loaded row, including rows hidden by a search filter.
                tvNum.setText(String.format("已选择：%s人", mList.size()));
                selectedCount = mList.size();
            } else {
                if (!isItemClick) {
                    allselection(false);
                    selectedCount = 0;
                    tvNum.setText(String.format("已选择：%s人", selectedCount));
                } else {
                    tvNum.setText(String.format("已选择：%s人", selectedCount));
                }
            }
        }
    };

    /**
     * Sets the flag on every loaded row. wkIds is refilled only when selecting; deselecting leaves
     * it empty. The caller sets selectedCount.
     */
    private void allselection(boolean allSelection) {
        wkIds.clear();
        ParticipationExitData data;
        for (int i = 0; i < mList.size(); i++) {
            data = mList.get(i);
            data.setChecked(allSelection);
            mList.set(i, data);
            if (allSelection) {
                wkIds.add(data.getWorker_id());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        switch (refreshEvent.type) {

        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own views first; the branches below compare against this
        // screen's views.
        super.onClick(view);
        if (view == sharedTitleView.getButtonRight()) {
            // The title's search icon swaps the banner for the search bar.
            ViewUtils.showViews(this, R.id.rlSearch);
            ViewUtils.hideView(sharedTitleView.getRlBanner());
            ViewUtils.showView(tvAllDelete);
        } else if (view == sharedTitleView.getTvRight()) {
            // Toggles batch mode and leaves 70dp of bottom margin for the action bar. The rebind
            // then swaps each row between its checkbox and its restore button.
            isBatchSelection = !isBatchSelection;
            if (isBatchSelection) {
                sharedTitleView.getTvRight().setText("取消");
                ViewUtils.showView(rlBottom);
                ViewUtils.showView(tvAllDelete);
                sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerview.getLayoutParams();//更改添加在相对布局里
                params.setMargins(0, 0, 0, ComponentInitUtil.dip2px(70));
            } else {
                sharedTitleView.getTvRight().setText("批量恢复进场");
                sharedTitleView.getTvRight().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                ViewUtils.hideView(rlBottom);
                ViewUtils.hideView(tvAllDelete);
                sharedTitleView.getButtonRight().setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerview.getLayoutParams();//更改添加在相对布局里
                params.setMargins(0, 0, 0, 0);
            }
            mAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.search_bar_btn_ib_search) {
            tvTips.setVisibility(View.GONE);
            ViewUtils.hideViews(this, R.id.rlSearch);//隐藏
            ViewUtils.showView(sharedTitleView.getRlBanner());//恢复正常
            ViewUtils.showView(rlBottom);
            ViewUtils.showView(tvAllDelete);
            mAdapter.setList(mList);
            // The flag is set before clearing the field so the watcher does not run search(""),
            // which would blank the list that was just restored.
            isCancelSearch = true;
            etSearch.setText("");
            // Puts back the paging state that search ended.
            if (isLoadEnd) {
                mAdapter.getLoadMoreModule().loadMoreEnd(false);
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            SoftKeyboardUtil.hideKeyBoard(etSearch);
        } else if (view.getId() == R.id.tvAllDelete) {
            if (selectedCount < 1) {
                L.toastLong("请选择退场人员");
                return;
            }
            dialogStr = "进场之后，人员将重新进入该项目，" + "确定要将" +
                    "已选择" + selectedCount + "人批量恢复进场吗？";
            final ArrayList<ParticipationExitData> dataList = new ArrayList<>();
            // wkIds is rebuilt from the checked flags so that the request matches dataList
            // exactly.
            wkIds.clear();
            ParticipationExitData data;
            for (int i = 0; i < mList.size(); i++) {
                data = mList.get(i);
                if (data.isChecked()) {
                    dataList.add(data);
                    wkIds.add(data.getWorker_id());
                }
            }
            // Passes false, so confirming always sends the batch request.
            execute(dataList, false);
        } else if (view.getId() == R.id.tvNum) {
            // Sends the checked rows to the selection screen; its result comes back under code 77.
            ArrayList<ParticipationExitData> ids = new ArrayList<>();
            ParticipationExitData data;
            for (int i = 0; i < mList.size(); i++) {
                data = mList.get(i);
                if (data.isChecked()) {
                    ids.add(data);
                }
            }
            if (StrUtil.listIsNull(ids)) {
                L.toastLong("请选择退场人员");
                return;
            }
            Intent intent = new Intent(pctx, ParticipationSelectionActivity.class);
            intent.putExtra(Constant.DATA, ids);
            intent.putExtra(Constant.KEY, ParticipationTypeEnum.TYPE_EXIT.value());//跳转到退场人员列表
            startActivityForResult(intent, 77);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 77) {
                if (data.getExtras() != null) {
                    // The returned ids replace the selection: every row is unchecked, then rows
                    // whose id is in the list are re-checked. For example, rows a, b, c all
                    // checked with [a, c] returned leaves b unchecked.
                    ArrayList<String> selectWkIds = (ArrayList<String>) data.getSerializableExtra(Constant.DATA);
                    wkIds.clear();
                    wkIds.addAll(selectWkIds);
                    ParticipationExitData d;
                    for (int i = 0; i < mList.size(); i++) {
                        d = mList.get(i);
                        d.setChecked(false);
                        if (selectWkIds.contains(d.getWorker_id())) {
                            d.setChecked(true);
                            mList.set(i, d);
                        }
                    }
                    // The count comes from the size of the returned list, not from a recount of
                    // mList.
                    selectedCount = selectWkIds.size();
                    tvNum.setText(String.format("已选择：%s人", selectWkIds.size()));
                    // Rebinding mList also drops any active search filter from the view.
                    mAdapter.setList(mList);
                    // This restores the paging state recorded by the last page load.
                    if (isLoadEnd) {
                        //不足一页
                        mAdapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            } else if (requestCode == 88) {
                //从详情返回后重新加载
                pageIndex = 1;
                // Cleared first because initData appends to mList.
                mList.clear();
                initData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
