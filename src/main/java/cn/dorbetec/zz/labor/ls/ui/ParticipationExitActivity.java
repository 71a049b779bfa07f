/*
 * Shows a paged, searchable list of workers who have left the current project, with per-row resume
 * and exit actions and a batch-selection mode. Pages come from the server through initData (status
 * 25) or initTemporaryData (status 5), chosen by operationType; both append to mList and pass it
 * to the adapter, so each reset sets pageIndex to 1 and a new mList before reloading. A resume
 * first asks the view model for blacklist matches, and the observer set in initOblive then
 * confirms or calls aPproach with currentDataList. Selection lives on each item's checked flag and
 * is mirrored into wkIds and the count nUm shown in tvNum.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.zz.labor.ls.data.ParticipationExitData;
import cn.dorbetec.zz.labor.ls.data.enums.ParticipationTypeEnum;
import cn.dorbetec.zz.labor.ls.util.LaborPermission;
import cn.dorbetec.zz.labor.ls.viewmodel.LaborViewMode;

import com.annimon.stream.Stream;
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
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退场人员列表
 */
public class ParticipationExitActivity extends SharedDetailTitleActivity {

    /**
     * Select-all checkbox in the bottom bar; its listener also fires when selection() sets it from
     * code, which is what isItemClick distinguishes.
     */
    private CheckBox cbChoose;
    private EditText etSearch;
    private TextView tvNum, tvAllDelete;
    private RelativeLayout rlBottom;
    private XRecyclerView recyclerview;
    private BaseQuickAdapter mAdapter;
    /**
     * Holds every page loaded so far; reloads replace it with a new list instead of clearing it,
     * and setList receives the whole list each time.
     */
    private ArrayList<ParticipationExitData> mList;
    /**
     * Null until the search box changes; only a non-empty value is sent as the keyword parameter.
     */
    private String keyword = null;
    // 是否实名制入口
    private boolean realNameFlag;
    private TextView tvTips;
    private ArrayList<String> wkIds;
    /**
     * nUm is the checked-row count shown in tvNum, and a batch action needs it to be at least 1;
     * operationType 2 also switches loading to the status 5 list.
     */
    private int nUm, operationType = 0; /* 操作类型 1-批量恢复进场 2-批量退场 0-未操作*/
    private TitlePopup titlePopup;
    /**
     * Filled right before execute is called, which reads it when it builds the confirm dialog.
     */
    private String dialogStr;
    /**
     * isBatchSelection shows row checkboxes and turns row taps into toggles; isCancelSearch skips
     * one search when the box is cleared; isItemClick tells the select-all listener that a single
     * row changed.
     */
    private boolean isBatchSelection, isCancelSearch, isItemClick;
    private LaborViewMode mViewMode;
    /**
     * Rows waiting for the blacklist check before a resume; the observer in initOblive reads them
     * when the result arrives.
     */
    private ArrayList<ParticipationExitData> currentDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.participation_exit);

        // Read before initView because the title setup and row binding use realNameFlag to hide
        // the add button and the resume action.
        if (getIntent() != null && getIntent().getExtras() != null) {
            realNameFlag = getIntent().getExtras().getBoolean("realNameFlag", false);
        }
        currentDataList = new ArrayList<>();
        // Scoped to this activity, and it must exist before initOblive subscribes to its live
        // data.
        mViewMode = new ViewModelProvider(this).get(LaborViewMode.class);
        // initView builds mList and mAdapter, which the callback of initData writes to, so this
        // order is required.
        initView();
        initData();
        initOblive();
    }

    private void initOblive() {
        // Receives the result of the blacklist lookup that execute starts for a resume.
        mViewMode.getBlackListLive().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> stringObjectMap) {
                // A missing or null hasBlackList entry counts as no blacklist match; any other
                // value is cast to boolean.
                boolean hasBlackList = stringObjectMap.get("hasBlackList") != null
                        ? (boolean) stringObjectMap.get("hasBlackList")
                        : false;
                if (hasBlackList) {
                    // The dialog text comes from the tips entry, so the map must carry tips
                    // whenever hasBlackList is true.
                    DialogUtil.initCommonDialog(ParticipationExitActivity.this,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The negative button cancels the resume; any other button
                                    // goes ahead with the rows saved in currentDataList.
                                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                                        return;
                                    }
                                    if (StrUtil.listNotNull(currentDataList)) {
                                        aPproach(currentDataList);
                                    }
                                }
                            }, stringObjectMap.get("tips").toString()).show();
                } else {
                    if (StrUtil.listNotNull(currentDataList)) {
                        aPproach(currentDataList);
                    }
                }
            }
        });

    }


    /**
     * Fetches page pageIndex of exited workers (status 25) for the project from gWorkerPjId.
     * Callers reset pageIndex and mList for a fresh list, or increase pageIndex for the next page.
     */
    private void initData() {
        ServiceParams params =
                new ServiceParams(ConstructionRequestType.PARTICIPATING_EXIT_LIST.order());
        if (StrUtil.isNotEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("status", 25);
        params.put("page", pageIndex);
        params.put("size", pageCount);
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On a failed result nothing in this callback runs, so the list stays as it was.
                if (result.isSuccess()) {
                    List<ParticipationExitData> dataArray =
                            result.getDataArray(ParticipationExitData.class);
                    if (StrUtil.listNotNull(dataArray)) {
                        // New rows are appended after earlier pages, and setList then receives the
                        // whole accumulated list.
                        mList.addAll(dataArray);
                    }
                    mAdapter.setList(mList);
                    // A short page ends paging: with pageCount 20, a page of 12 rows calls
                    // loadMoreEnd, while a full page of 20 calls loadMoreComplete so the next
                    // scroll asks for the following page.
                    if (dataArray.size() < pageCount) {
                        mAdapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }

    /**
     * Same request and paging as initData but with status 5, used while operationType is 2 after
     * batch exit is picked from the menu.
     */
    private void initTemporaryData() {
        ServiceParams params =
                new ServiceParams(ConstructionRequestType.PARTICIPATING_EXIT_LIST.order());
        if (StrUtil.isNotEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("status", 5);
        params.put("page", pageIndex);
        params.put("size", pageCount);
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<ParticipationExitData> dataArray =
                            result.getDataArray(ParticipationExitData.class);
                    if (StrUtil.listNotNull(dataArray)) {
                        mList.addAll(dataArray);
                    }
                    mAdapter.setList(mList);
                    if (dataArray.size() < pageCount) {
                        mAdapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }

    private void initView() {
        // pctx is the context used below for the adapter, intents and dialogs.
        pctx = this;
        wkIds = new ArrayList<>();
        recyclerview = (XRecyclerView) findViewById(R.id.recyclerview);
        cbChoose = (CheckBox) findViewById(R.id.cbChoose);
        tvNum = (TextView) findViewById(R.id.tvNum);
        tvAllDelete = (TextView) findViewById(R.id.tvAllDelete);
        rlBottom = (RelativeLayout) findViewById(R.id.rlBottom);
        etSearch = (EditText) findViewById(R.id.search_bar_btn_et_input);
        tvTips = (TextView) findViewById(R.id.tvTips);
        // Each change of the search text starts a new search from page 1, unless isCancelSearch is
        // set.
        etSearch.addTextChangedListener(textWatcher);

        sharedTitleView.initTopBanner("退场人员", R.drawable.topbanner_search);
        sharedTitleView.getButtonRight2().setVisibility(View.VISIBLE);
        // In the real-name entry, users without manager permission lose the add button, so the
        // batch menu cannot be opened.
        if (realNameFlag && !LaborPermission.INSTANCE.isManagerPermission()) {
            sharedTitleView.getButtonRight2().setVisibility(View.GONE);
        }
        sharedTitleView.getButtonRight2().setImageResource(R.drawable.title_btn_add);
        sharedTitleView.getTvRight().setTextColor(getResources().getColor(R.color.main_color));
        sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
        // tvRight acts as the cancel button of batch mode, ButtonRight opens the search bar and
        // ButtonRight2 opens the batch menu; onClick tells them apart.
        sharedTitleView.getTvRight().setOnClickListener(this);
        sharedTitleView.getButtonRight().setOnClickListener(this);
        sharedTitleView.getButtonRight2().setOnClickListener(this);
        /** 设置数据 */
        initRv();
        initLabor();

        cbChoose.setOnCheckedChangeListener(checkedChangeListener);

        /** 绑定监听器 */
        ViewUtils.bindClickListenerOnViews(this, this,
                R.id.search_bar_btn_ib_search, R.id.tvAllDelete, R.id.tvNum);

        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

    }

    /**
     * Builds the batch menu; picking either entry turns on batch mode and sets operationType from
     * the picked title.
     */
    private void initLabor() {
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.addAction(
                new TitleItem(this, "批量恢复进场", R.drawable.icon_labour_approach));
        titlePopup.addAction(new TitleItem(this, "批量退场", R.drawable.icon_labour_exit));
        titlePopup.setItemOnClickListener(((title, pos) -> {
            sharedTitleView.getButtonRight2().setVisibility(View.GONE);
            isBatchSelection = true;
            // 标题操作
            sharedTitleView.getTvRight().setText("取消");

            ViewUtils.showView(rlBottom);
            ViewUtils.showView(tvAllDelete);
            sharedTitleView.getButtonRight2().setVisibility(View.GONE);
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) recyclerview.getLayoutParams();

            // The 70dp bottom margin keeps the last rows above the bottom bar shown in batch mode.
            linearParams.setMargins(0, 0, 0,
                    ComponentInitUtil.dip2px(70));
            // The picked entry is matched by its title text, so this string must stay the same as
            // the label given to addAction.
            if (titlePopup.getAction(pos).mTitle.equals("批量恢复进场")) {
                tvAllDelete.setText("批量恢复进场");
                operationType = 1;
            } else {
                // Batch exit switches the list to temporary-exit workers (status 5) and reloads
                // from page 1, while batch resume keeps the current list.
                sharedTitleView.getTextViewTitle().setText("临时退场人员");
                tvAllDelete.setText("批量退场");
                operationType = 2;
                pageIndex = 1;
                mList =
                        new ArrayList<>();
                initTemporaryData();
            }
            // Redraws the rows so they show their checkboxes now that isBatchSelection is true.
            mAdapter.notifyDataSetChanged();
        }));
    }

    /**
     * A new keyword restarts paging from page 1 with an empty list. Search reloads the list that
     * matches operationType.
     */
    private void search(String keyword) {
        this.keyword = keyword;
        pageIndex = 1;
        mList =
                new ArrayList<>();
        if (operationType == 2) {
            initTemporaryData();
        } else {
            initData();
        }

    }

    // 文字输入框
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the box in onClick sets isCancelSearch first, so that one change is
            // skipped; the flag is then reset so later typing searches again.
            if (!isCancelSearch) {
                search(s.toString());
            }
            isCancelSearch = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * item 点击事件
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // A null item is ignored.
            ParticipationExitData item = (ParticipationExitData) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // In batch mode a tap only toggles selection; isItemClick is set first so the
            // select-all listener does not check or uncheck every row when selection() updates
            // cbChoose.
            if (isBatchSelection) {
                isItemClick = true;
                selection(item.getWorker_id());
            } else {
                WorkerData wd = new WorkerData();
                //赋值
                wd.setWkId(item.getWorker_id());
                wd.setWorkerPhoto(item.getWorkerPhoto());
                wd.setName(item.getName());
                wd.setRoleId(item.getRole_id());
                wd.setPfName(item.getProfessionName());
                wd.setMobile(item.getMobile());
                wd.setIdCard(item.getId_card());
                wd.setTimecard(item.getTimecard());
                wd.setaNumber(item.getaNumber());
                wd.setDormitoryType(item.getDormitoryType());
                wd.setComment(item.getComment());
                // The household type is chosen in order: blacklisted first, with the blacklist id
                // as join id, then status 5 as temporary, else exit; a row with status 5 and
                // isBlackName 1 is sent as blacklisted.
                if (1 == item.getIsBlackName()) {
                    wd.setHouseholdType(ParticipationTypeEnum.TYPE_BLACK.value());
                    wd.setJoinId(item.getBlacklist_id());
                } else {
                    if (5 == item.getStatus()) {
                        wd.setHouseholdType(ParticipationTypeEnum.TYPE_TEMPORARY.value());
                    } else {
                        wd.setHouseholdType(ParticipationTypeEnum.TYPE_EXIT.value());
                    }
                    wd.setJoinId("");
                }
                Intent intent =
                        new Intent(pctx, LaborWorkerDetailsActivity.class);
                intent.putExtra("WorkerData", wd);
                // In the real-name entry only managers may edit; from the other entry editing is
                // always allowed.
                if (realNameFlag) {
                    intent.putExtra("canEdit", LaborPermission.INSTANCE.isManagerPermission());
                } else {
                    intent.putExtra("canEdit", true);
                }
                // Request 88; onActivityResult reloads the list from page 1 when it returns
                // RESULT_OK.
                startActivityForResult(intent, 88);
            }
        }
    };

    /**
     * checkbox 监听
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // When the user ticks select-all, every row is checked; when selection() ticks
                    // it because all rows are checked, only the count text is updated. Either way
                    // the count becomes mList.size().
                    if (isChecked) {
                        if (!isItemClick) {
                            allselection(true);
                        }

                        tvNum.setText(String.format("已选择：%s人", mList.size()));

                        nUm = mList.size();
                    } else {
                        // When the user unticks select-all, every row is cleared and the count
                        // goes to 0; when selection() unticks it, nUm keeps the count selection()
                        // just computed.
                        if (!isItemClick) {
                            allselection(false);
                            nUm = 0;
                            tvNum.setText(String.format("已选择：%s人", nUm));
                        } else {
                            tvNum.setText(String.format("已选择：%s人", nUm));
                        }

                    }
                }
            };

    private void initRv() {
        mList =
                new ArrayList<>();
        // The adapter starts empty and gets its rows through setList in the load callbacks.
        mAdapter = new XBaseQuickAdapter<ParticipationExitData, BaseViewHolder>(
                R.layout.item_exitpersonnel, new ArrayList<>()) {

            @Override
            protected void convert(BaseViewHolder helper, final ParticipationExitData item) {
                if (item == null) {
                    return;
                }

                // Every row is bound, because row views are reused for other items.
                {
                    CheckBox cb = helper.getView(R.id.cbChoose);
                    TextView tvDelete = helper.getView(R.id.tvDelete);
                    TextView tvExit = helper.getView(R.id.tvExit);
                    TextView tvState = helper.getView(R.id.tvState);
                    // A blacklisted row shows the blacklist label and cannot be resumed; a status
                    // 5 row shows the temporary label and the exit action.
                    boolean isApproach = 1 == item.getIsBlackName() ? true : false;//是否有黑名单
                    boolean isTemporary = 5 == item.getStatus() ? true : false;//是否是临时

                    // 显示状态
                    tvState.setVisibility(isApproach || isTemporary ? View.VISIBLE : View.GONE);
                    // 临时退场人员显示退场
                    tvExit.setVisibility(isTemporary ? View.VISIBLE : View.GONE);

                    // 当前列表状态
                    if (isApproach) {
                        tvState.setText("黑名单");
                    } else if (isTemporary) {
                        tvState.setText("临时");
                    }

                    // 选择状态
                    cb.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            isItemClick = true;
                            selection(item.getWorker_id());
                        }
                    });

                    // 恢复进场操作
                    tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogStr =
                                    "恢复进场之后，人员将重新进入该项目，确定要将“" + item.getName() + "”恢复进场吗？";
                            // For a blacklisted row the dialog only informs; execute receives
                            // isApproach true, and confirming then only closes the dialog.
                            if (isApproach) {
                                dialogStr = "无法恢复进场，请先将人员从黑名单移除，再恢复进场";
                            }
                            // wkIds is reset to hold just this worker, replacing any ids from a
                            // batch selection.
                            wkIds.clear();
                            wkIds.add(item.getWorker_id());
                            ArrayList<ParticipationExitData> dataList = new ArrayList<>();
                            dataList.add(item);
                            execute(dataList, isApproach, false);
                        }
                    });

                    // 退场操作
                    tvExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogStr = "退场之后，人员将从该项目离职，确定要将“" + item.getName() + "”退场吗？";
                            wkIds.clear();
                            wkIds.add(item.getWorker_id());
                            ArrayList<ParticipationExitData> dataList = new ArrayList<>();
                            dataList.add(item);
                            execute(dataList, false, true);

                        }
                    });

                    // 编辑状态显示
                    if (isBatchSelection) {
                        cb.setVisibility(View.VISIBLE);
                        tvDelete.setVisibility(View.GONE);
                        tvExit.setVisibility(View.GONE);
                        if (item.isChecked()) {
                            cb.setChecked(true);
                        } else {
                            cb.setChecked(false);
                        }
                    } else {
                        cb.setVisibility(View.GONE);
                        tvDelete.setVisibility(View.VISIBLE);
                    }
                    helper.setText(R.id.tvTitle, item.getName())
                            .setText(R.id.tvDesc, item.getGroupName());
                    // 头像
                    ImageView ivPhoto = helper.getView(R.id.ivPhoto);
                    if (!StrUtil.isEmptyOrNull(item.getWorkerPhoto())) {
                        UtilApplication.getInstance().getBitmapUtil()
                                .load(ivPhoto, item.getWorkerPhoto(),
                                        ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                    } else {
                        ivPhoto.setImageResource(cn.dorbetec.contactmodule.R.drawable.enterprise_default);
                    }

                    // Set after the batch branch so it overrides the tvDelete visibility chosen
                    // there for non-manager real-name users.
                    if (realNameFlag && !LaborPermission.INSTANCE.isManagerPermission()) {
                        tvDelete.setVisibility(View.GONE);

                    }

                }


            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(pctx));
        recyclerview.setHasFixedSize(true);
        recyclerview.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(onItemClickListener);

        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Each load-more increases pageIndex and fetches from the list that matches operationType,
        // so pages of both lists are never mixed in one session of paging.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;

                if (operationType == 2) {
                    initTemporaryData();
                } else {
                    initData();
                }
            }
        });
    }

    /**
     * Shows the dialog with dialogStr. On the positive button: with isAPproach and isExit both
     * false, the rows are saved in currentDataList and a blacklist lookup starts, and the resume
     * itself happens in the observer from initOblive; with isExit true batchExit runs; with
     * isAPproach true nothing else happens.
     */
    private void execute(ArrayList<ParticipationExitData> dataList, boolean isAPproach,
                         boolean isExit) {
        DialogUtil.initCommonDialog(pctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (!isAPproach) {
                        if (!isExit) {
                            // 恢复进场 先去判断下是不是黑名单
                            currentDataList = dataList;
                            // The list passed to the lookup holds the getWorker_id values of the
                            // rows.
                            List<String> idCards =
                                    Stream.of(dataList).map(ParticipationExitData::getWorker_id)
                                            .toList();
                            mViewMode.getAllBlackLIstByIdCards(idCards);

                        } else {
                            // 退场
                            batchExit(dataList);
                        }
                    }
                }
                dialog.dismiss();
            }
        }, dialogStr).show();
    }


    /**
     * 批量退场操作
     *
     * @param list
     */
    private void batchExit(ArrayList<ParticipationExitData> list) {
        // This local list hides the field of the same name, so the field's selection ids are left
        // as they are.
        ArrayList<String> wkIds = new ArrayList<>();
        for (ParticipationExitData data : list) {
            wkIds.add(data.getWorker_id());
        }

        ServiceParams params = new ServiceParams(ConstructionRequestType.PARTICIPATING_BATCHEXIT.order());
        // All ids go in one request as the single string built by StrUtil.strListToStr.
        params.put("wkIds", StrUtil.strListToStr(wkIds));
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastLong("批量退场成功~");
                    nUm = 0;
                    tvNum.setText(String.format("已选择：%s人", nUm));

                    // After a successful exit the list reloads from page 1 so the changed rows
                    // show their new state.
                    pageIndex = 1;
                    mList =
                            new ArrayList<>();

                    if (operationType == 2) {
                        // 临时退场
                        initTemporaryData();
                    } else {
                        // 退场
                        initData();
                    }
                }
            }

            @Override
            public void onErrorMsg(Integer requestFuncId, String msg) {
                super.onErrorMsg(requestFuncId, msg);
                // Error text from the server is shown as a toast and the list is not reloaded.
                L.toastLong(msg);

            }
        });

    }

    /**
     * 恢复进场操作
     *
     * @param list
     */
    private void aPproach(ArrayList<ParticipationExitData> list) {
        // Splits rows by status into two id lists sent in one request: rows with statuses 5, 25
        // and 5 give two ids in tempWkIds and one in wkIds.
        ArrayList<String> tempWkIds = new ArrayList<>();
        ArrayList<String> wkIds = new ArrayList<>();

        for (ParticipationExitData data : list) {
            if (data.getStatus() == 5) {
                tempWkIds.add(data.getWorker_id());
            } else {
                wkIds.add(data.getWorker_id());
            }
        }

        ServiceParams params = new ServiceParams(ConstructionRequestType.PARTICIPATING_RESUMPTION_OF_APPROACH.order());
        params.put("tempWkIds", StrUtil.strListToStr(tempWkIds));
        params.put("wkIds", StrUtil.strListToStr(wkIds));
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastLong("恢复进场成功~");
                    // Removes the resumed rows from the old list before the list is replaced for
                    // the reload.
                    mList.removeAll(list);
                    nUm = 0;
                    tvNum.setText(String.format("已选择：%s人", nUm));
                    // Paging is reset to 1 here; the reload starts from the first page.
                    pageIndex = 1;
                    mList =
                            new ArrayList<>();

                    if (operationType == 2) {
                        // 临时退场人员
                        initTemporaryData();
                    } else {
                        // 退场人员
                        initData();
                    }
                }
            }

            @Override
            public void onErrorMsg(Integer requestFuncId, String msg) {
                super.onErrorMsg(requestFuncId, msg);
                L.toastLong(msg);

            }
        });
    }


    /**
     * 选择操作
     *
     * @param workerId
     */
    private void selection(String workerId) {
        // Toggles the rows whose worker id matches, then recounts every row: checked ones go into
        // wkIds and nUm, and flag stays true only if every row is checked. With 3 rows of which 2
        // are checked, toggling the third gives nUm 3 and flag true, so cbChoose becomes checked.
        nUm = 0;
        wkIds.clear();
        boolean flag = true;
        ParticipationExitData data;
        for (int i = 0; i < mList.size(); i++) {
            data = mList.get(i);
            if (workerId.equals(data.getWorker_id())) {
                data.setChecked(!data.isChecked());
                mList.set(i, data);
            }
            if (data.isChecked()) {
                wkIds.add(data.getWorker_id());
                nUm++;
            } else {
                flag = false;
            }
        }

        mAdapter.notifyDataSetChanged();

        // Changing cbChoose here runs its listener while isItemClick is still true, so the
        // listener only updates the text instead of checking or clearing every row.
        cbChoose.setChecked(flag);
        isItemClick = false;

        tvNum.setText(String.format("已选择：%s人", nUm));
    }

    /**
     * Sets every loaded row to flag; wkIds is filled only when flag is true, and the caller sets
     * nUm.
     */
    private void allselection(boolean flag) {
        wkIds.clear();
        ParticipationExitData data;
        for (int i = 0; i < mList.size(); i++) {
            data = mList.get(i);
            data.setChecked(flag);
            mList.set(i, data);
            if (flag) {
                wkIds.add(data.getWorker_id());
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        int type = event.type;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sharedTitleView.getButtonRight()) {
            ViewUtils.showViews(this, R.id.rlSearch);
            ViewUtils.hideView(sharedTitleView.getRlBanner());
        } else if (v == sharedTitleView.getButtonRight2()) {
            titlePopup.show(v);
        } else if (v == sharedTitleView.getTvRight()){
            // 关闭选择
            isBatchSelection = false;
            sharedTitleView.getTvRight().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            // 标题操作
            ViewUtils.hideView(rlBottom);
            ViewUtils.hideView(tvAllDelete);
            sharedTitleView.getButtonRight2().setVisibility(View.VISIBLE);
            sharedTitleView.getTvRight().setText("");
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) recyclerview.getLayoutParams();

            // The bottom margin is removed because the bottom bar is hidden again.
            linearParams.setMargins(0, 0, 0, 0);
            pageIndex = 1;
            mList =
                    new ArrayList<>();
            // Leaving batch mode restores the title, and operationType becomes 1 so this reload
            // and later pages use initData.
            if (operationType == 2) {
                sharedTitleView.getTextViewTitle().setText("退场人员");
            }
            operationType = 1;
            initData();
        }else if (v.getId() == R.id.search_bar_btn_ib_search) {
            tvTips.setVisibility(View.GONE);
            ViewUtils.hideViews(this, R.id.rlSearch);
            ViewUtils.showView(sharedTitleView.getRlBanner());
            // 关闭搜索
            isCancelSearch = true;
            etSearch.setText("");
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
            SoftKeyboardUtil.hideKeyBoard(etSearch);
            pageIndex = 1;
            mList =
                    new ArrayList<>();
            if (operationType == 2) {
                // 临时退场人员
                initTemporaryData();
            } else {
                // 退场人员
                initData();
            }
        } else if (v.getId() == R.id.tvAllDelete) {

            // A batch action needs at least one checked row.
            if (nUm < 1) {
                L.toastLong("请选择人员");
                return;
            }
            if (operationType == 1) {
                dialogStr = "进场之后，人员将重新进入该项目，确定要将已选择" + nUm + "人批量恢复进场吗？";
            } else {
                dialogStr = "退场之后，人员将从该项目离职，确定要将已选择" + nUm + "人批量退场吗？";
            }

            ArrayList<ParticipationExitData> newList = new ArrayList<>();
            ParticipationExitData data;
            // Only rows already loaded into mList can be checked, so the batch holds just those.
            for (int i = 0; i < mList.size(); i++) {
                data = mList.get(i);
                if (data.isChecked()) {
                    newList.add(data);
                }
            }
            // operationType 2 runs batch exit; any other value takes the resume path with its
            // blacklist check.
            execute(newList, false, operationType == 2 ? true : false);

        } else if (v.getId() == R.id.tvNum) {
            // 跳到新的界面，对这些选中的进行操作
            ArrayList<ParticipationExitData> newList = new ArrayList<>();
            ParticipationExitData data;
            for (int i = 0; i < mList.size(); i++) {
                data = mList.get(i);
                if (data.isChecked()) {
                    newList.add(data);
                }
            }
            if (StrUtil.listIsNull(newList)) {
                L.toastLong("请选择退场人员");
                return;
            }
            Intent intent = new Intent(pctx, ParticipationSelectionActivity.class);
            intent.putExtra(Constant.DATA, newList);
            intent.putExtra(Constant.KEY, ParticipationTypeEnum.TYPE_EXIT.value());
            startActivityForResult(intent, 77);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 77 returns the worker ids still chosen. Rows are re-marked from that list,
            // and the count is taken from its size.
            if (requestCode == 77) {
                // The result must carry an ArrayList of worker ids under Constant.DATA.
                if (data.getExtras() != null) {
                    // 数据的实时更新
                    ArrayList<String> serializableExtra = (ArrayList<String>) data.getSerializableExtra(
                            Constant.DATA);
                    wkIds.clear();
                    wkIds.addAll(serializableExtra);
                    ParticipationExitData d;
                    // Each row is unchecked first and checked again only if its id was returned:
                    // with 4 rows checked and one removed in the other screen, 3 ids return and
                    // the count becomes 3.
                    for (int i = 0; i < mList.size(); i++) {
                        d = mList.get(i);
                        d.setChecked(false);
                        if (serializableExtra.contains(d.getWorker_id())) {
                            d.setChecked(true);
                            mList.set(i, d);
                        }
                    }
                    nUm = serializableExtra.size();
                    tvNum.setText(String.format("已选择：%s人", serializableExtra.size()));
                    mAdapter.notifyDataSetChanged();
                }

            } else if (requestCode == 88) {
                // Request 88 comes back from the worker detail screen; the list reloads from page
                // 1 so changes made there show.
                pageIndex = 1;
                mList.clear();
                mList =
                        new ArrayList<>();
                if (operationType == 2) {
                    initTemporaryData();
                } else {
                    initData();
                }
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
