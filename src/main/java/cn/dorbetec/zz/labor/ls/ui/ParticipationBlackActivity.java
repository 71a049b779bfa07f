/*
 * Shows the blacklisted workers of the current project, loaded page by page from the server, with
 * in-memory search by name or phone, removal of one or many workers after a confirm dialog, and a
 * jump to each worker's detail screen. mList holds every row loaded so far and is the list the
 * adapter is built on. wkIds holds the blacklist ids the removal request sends, and selectedCount
 * feeds the "已选择" counter. onCreate runs initView, which builds the adapter and registers on
 * EventBus, before initData. Load-more raises pageIndex and calls initData again, while refresh
 * events and a return from the detail screen reset pageIndex to 1 and clear mList before
 * reloading.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Activity;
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
import cn.dorbetec.zz.labor.ls.data.ParticipationExitData;
import cn.dorbetec.zz.labor.ls.data.enums.ParticipationTypeEnum;
import cn.dorbetec.zz.labor.ls.util.LaborPermission;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParticipationBlackActivity extends SharedDetailTitleActivity {

    private XRecyclerView recyclerview;
    /**
     * Built in initRv over mList; during a search it shows a filtered copy instead, and the
     * cancel-search button puts mList back.
     */
    private BaseQuickAdapter mAdapter;
    private CheckBox cbChoose;
    private TextView tvNum, tvAllDelete;
    /**
     * Toggled by the title's right text; decides at bind time whether each row shows a checkbox or
     * a single remove button.
     */
    private boolean isBatchSelection;
    private EditText etSearch;
    /**
     * Set just before the cancel-search button clears the box, so the text change this causes does
     * not run a search on the empty string.
     */
    private boolean isCancelSearch;//是否已取消搜索
    private RelativeLayout rlBottom;
    /**
     * Set before selection() may flip cbChoose, so checkedChangeListener only refreshes the
     * counter instead of checking or unchecking every row.
     */
    private boolean isItemClick;
    /**
     * Number of checked rows; tvAllDelete refuses to act while it is below 1.
     */
    private int selectedCount;//已选择
    private ArrayList<ParticipationExitData> mList;
    /**
     * Holds blacklist ids, not worker ids, although it is sent under the "wkIds" key; every
     * selection path and the single-row remove rebuild it from scratch.
     */
    private ArrayList<String> wkIds;
    /**
     * Confirmation text, always assigned just before execute() shows the dialog.
     */
    private String dialogStr;
    private TextView tvTips;
    /**
     * Read from the "realNameFlag" extra; without manager permission it hides the remove controls
     * and opens details with canEdit false.
     */
    private boolean realNameFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.participation_exit);
        // initView must come first: it creates mList and mAdapter, which initData's callback
        // appends to, and binds tvAllDelete, which initData may hide.
        initView();
        initData();
    }

    /**
     * Requests page pageIndex of size pageCount and appends the result to mList, so callers that
     * want a fresh list must clear mList and reset pageIndex first.
     */
    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            realNameFlag = getIntent().getExtras().getBoolean("realNameFlag", false);

            // Runs on every page load, so the batch controls stay hidden for real-name lists
            // viewed without manager permission.
            if (realNameFlag && !LaborPermission.INSTANCE.isManagerPermission()) {
                tvAllDelete.setVisibility(View.GONE);
                sharedTitleView.getTvRight().setVisibility(View.GONE);
            }
        }
        ServiceParams params = new ServiceParams(ConstructionRequestType.PARTICIPATING_BLACK_LIST.order());
        params.put("status", 2);
        params.put("page", pageIndex);
        params.put("size", pageCount);
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed request changes neither mList nor the load-more state.
                if (result.isSuccess()) {
                    List<ParticipationExitData> datas = result.getDataArray(ParticipationExitData.class);
                    // An empty page adds nothing to mList, shows what it holds and ends paging.
                    if (StrUtil.listIsNull(datas)) {
                        mAdapter.setList(mList);
                        mAdapter.getLoadMoreModule().loadMoreEnd(false);
                        return;
                    }
                    // Pages accumulate, and the whole mList is handed to the adapter again each
                    // time.
                    mList.addAll(datas);
                    mAdapter.setList(mList);
                    // A short page means there is nothing further: if pageCount were 20, a page of
                    // 7 ends paging while a page of 20 lets the next scroll ask for another page.
                    if (datas.size() < pageCount) {
                        mAdapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }

    private void initView() {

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
        sharedTitleView.initTopBanner("黑名单人员", R.drawable.topbanner_search);
        sharedTitleView.getButtonRight().setVisibility(View.GONE);
        sharedTitleView.getTvRight().setText("批量移除");
        tvAllDelete.setText("批量移除");
        sharedTitleView.getTvRight().setTextColor(getResources().getColor(R.color.main_color));
        sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
        sharedTitleView.getTvRight().setOnClickListener(this);
        sharedTitleView.getButtonRight().setOnClickListener(this);
        initRv();
        cbChoose.setOnCheckedChangeListener(checkedChangeListener);
        ViewUtils.bindClickListenerOnViews(this, this, R.id.search_bar_btn_ib_search, R.id.tvAllDelete, R.id.tvNum);
        EventBus.getDefault().register(this);

    }

    /**
     * Filters only the rows already loaded into mList, without a server call; an empty query, an
     * empty mList or no match all show an empty list with tvTips instead of the full list.
     */
    private void search(String search) {
        if (StrUtil.isEmptyOrNull(search)) {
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
        ArrayList<ParticipationExitData> filterList = new ArrayList<>();
        for (ParticipationExitData model : mList) {
            String name = model.getName();
            String phone = model.getMobile();
            // A row matches when its name contains the query, or its mobile is non-empty and
            // contains it.
            if (name.contains(search) || (StrUtil.notEmptyOrNull(phone) && phone.contains(search))) {
                filterList.add(model);
            }
        }
        if (StrUtil.listIsNull(filterList)) {
            mAdapter.setList(null);
            tvTips.setVisibility(View.VISIBLE);
            return;
        }
        mAdapter.setList(filterList);
        // Paging is ended while a filtered list is shown so a scroll cannot append pages into it;
        // cancelling the search calls loadMoreComplete to allow paging again.
        mAdapter.getLoadMoreModule().loadMoreEnd(false);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke refilters, except the single change caused by the cancel button's
            // setText("").
            if (!isCancelSearch) {
                search(s.toString());
            }
            // Cleared after every change so that no more than one change is skipped.
            isCancelSearch = false;//重置取消搜索状态
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Creates mList and the adapter that binds each row's name, group, photo and controls, then
     * wires row clicks and load-more.
     */
    private void initRv() {
        mList = new ArrayList<>();
        mAdapter = new XBaseQuickAdapter<ParticipationExitData, BaseViewHolder>(R.layout.item_exitpersonnel, mList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ParticipationExitData item) {
                if (item == null) {
                    return;
                }
                CheckBox cbChoose = baseViewHolder.getView(R.id.cbChoose);
                TextView tvDelete = baseViewHolder.getView(R.id.tvDelete);
                baseViewHolder.setText(R.id.tvState, "黑名单");
                // Toggling goes through selection() by worker id, which also recounts every row
                // and syncs the bottom checkbox.
                cbChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isItemClick = true;
                        selection(item.getWorker_id());
                    }
                });

                // Single-row removal replaces wkIds with just this row's blacklist id, dropping
                // any batch selection, and passes only this row for local removal.
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogStr = "确定要将“" + item.getName() + "”移除黑名单吗？";
                        wkIds.clear();
                        wkIds.add(item.getBlacklist_id());
                        ArrayList<ParticipationExitData> datas = new ArrayList<>();
                        datas.add(item);
                        execute(datas);
                    }
                });

                // Visibility is chosen at bind time, so changing isBatchSelection needs
                // notifyDataSetChanged; the final setGone below still hides the remove button for
                // real-name lists without manager permission.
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
                baseViewHolder.setText(R.id.tvTitle, item.getName())
                        .setText(R.id.tvDesc, item.getGroupName());
                ImageView ivPhoto = baseViewHolder.getView(R.id.ivPhoto);
                // Rows with no photo URL get a default drawable, so a recycled holder never keeps
                // the previous row's image.
                if (!StrUtil.isEmptyOrNull(item.getWorkerPhoto())) {
                    UtilApplication.getInstance().getBitmapUtil().load(ivPhoto, item.getWorkerPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    ivPhoto.setImageResource(cn.dorbetec.contactmodule.R.drawable.enterprise_default);
                }
                // 实名制考勤的黑名单人员 权限管理
                baseViewHolder.setText(R.id.tvDelete, "移除")
                        .setGone(R.id.tvDelete, realNameFlag && !LaborPermission.INSTANCE.isManagerPermission());
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(pctx));
        recyclerview.setHasFixedSize(true);
        recyclerview.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(onItemClickListener);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // The next page is fetched by raising pageIndex before initData, which appends it to
        // mList.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            initData();
        });
    }

    /**
     * In batch mode a row click toggles selection like its checkbox; otherwise it copies the row
     * into a WorkerData, with joinId set to the blacklist id and the black household type, and
     * opens the detail screen under request code 55.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ParticipationExitData item = (ParticipationExitData) adapter.getItem(position);
            if (item == null) return;
            if (isBatchSelection) {
                isItemClick = true;
                selection(item.getWorker_id());
            } else {
                WorkerData worker = new WorkerData();
                worker.setWkId(item.getWorker_id());
                worker.setWorkerPhoto(item.getWorkerPhoto());
                worker.setName(item.getName());
                worker.setRoleId(item.getRole_id());
                worker.setPfName(item.getProfessionName());
                worker.setMobile(item.getMobile());
                worker.setIdCard(item.getId_card());
                worker.setTimecard(item.getTimecard());
                worker.setaNumber(item.getaNumber());
                worker.setDormitoryType(item.getDormitoryType());
                worker.setComment(item.getComment());
                worker.setJoinId(item.getBlacklist_id());
                worker.setHouseholdType(ParticipationTypeEnum.TYPE_BLACK.value());
                Intent intent = new Intent(pctx, LaborWorkerDetailsActivity.class);
                intent.putExtra("WorkerData", worker);
                // Real-name lists allow editing only with manager permission; other lists always
                // allow it.
                if (realNameFlag) {
                    // 实名制考勤的黑名单人员 权限管理
                    intent.putExtra("canEdit", LaborPermission.INSTANCE.isManagerPermission());
                } else {
                    intent.putExtra("canEdit", true);
                }
                startActivityForResult(intent, 55);
            }
        }
    };

    /**
     * 列表单选
     *
     * @param wkId
     */
    private void selection(String wkId) {
        selectedCount = 0;
        wkIds.clear();
        boolean hasAll = true;
        for (int i = 0; i < mList.size(); i++) {
            ParticipationExitData dto = mList.get(i);
            String workId = dto.getWorker_id();
            if (wkId.equals(workId)) {
                dto.setChecked(!dto.isChecked());
                mList.set(i, dto);
            }
            if (dto.isChecked()) {
                wkIds.add(dto.getBlacklist_id());
                selectedCount++;
            } else {
                hasAll = false;
            }
        }
        mAdapter.notifyDataSetChanged();
        // isItemClick is still true here, so if this flips cbChoose the listener only updates the
        // counter instead of re-running allselection.
        cbChoose.setChecked(hasAll);
        //列表item的点击
        isItemClick = false;
        tvNum.setText(String.format("已选择：%s人", selectedCount));
    }

    /**
     * 全选
     *
     * @param check
     */
    private void allselection(boolean check) {
        wkIds.clear();
        for (int i = 0; i < mList.size(); i++) {
            ParticipationExitData dto = mList.get(i);
            dto.setChecked(check);
            mList.set(i, dto);
            if (check) {
                wkIds.add(dto.getBlacklist_id());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A direct tap on the bottom checkbox checks or unchecks every row and sets the counter to
     * mList.size() or 0; when selection() caused the change, only the counter text is refreshed.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            if (checked) {
                if (!isItemClick) {
                    allselection(true);
                }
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
     * Runs on the main thread; mList is cleared before reloading because initData appends rather
     * than replaces.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        int type = event.type;
        if (event.type == ConstructionRefreshEnum.PARTICIPATION_EDITBLACK) {
            L.toastLong("编辑黑名单成功~");
            pageIndex = 1;
            mList.clear();
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Search icon: swaps the title banner for the search bar.
        if (v == sharedTitleView.getButtonRight()) {
            ViewUtils.showViews(this, R.id.rlSearch);
            ViewUtils.hideView(sharedTitleView.getRlBanner());
            ViewUtils.showView(tvAllDelete);
        } else if (v == sharedTitleView.getTvRight()) {
            // Entering batch mode adds a 70dp bottom margin so the bottom bar does not cover the
            // last rows; leaving it removes the margin.
            isBatchSelection = !isBatchSelection;
            if (isBatchSelection) {
                sharedTitleView.getTvRight().setText("取消");
                ViewUtils.showView(rlBottom);
                ViewUtils.showView(tvAllDelete);
                sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) recyclerview.getLayoutParams();
                params1.setMargins(0, 0, 0, ComponentInitUtil.dip2px(70));
            } else {
                sharedTitleView.getTvRight().setText("批量移除");
                // Limits the title's right text to 6 characters.
                sharedTitleView.getTvRight().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                ViewUtils.hideView(rlBottom);
                ViewUtils.hideView(tvAllDelete);
                sharedTitleView.getButtonRight().setVisibility(View.GONE);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) recyclerview.getLayoutParams();
                params1.setMargins(0, 0, 0, 0);
            }
            mAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.search_bar_btn_ib_search) {
            tvTips.setVisibility(View.GONE);
            ViewUtils.hideViews(this, R.id.rlSearch);
            ViewUtils.showView(sharedTitleView.getRlBanner());
            ViewUtils.showView(rlBottom);
            ViewUtils.showView(tvAllDelete);
            mAdapter.setList(mList);
            isCancelSearch = true;
            etSearch.setText("");
            mAdapter.getLoadMoreModule().loadMoreComplete();
            SoftKeyboardUtil.hideKeyBoard(etSearch);
        } else if (v.getId() == R.id.tvAllDelete) {
            // The request sends wkIds as last rebuilt by the selection paths, while the checked
            // rows gathered here are what gets removed locally on success.
            if (selectedCount < 1) {
                L.toastLong("请选择黑名单人员");
                return;
            }
            this.dialogStr = "确定要将已选择" + selectedCount + "人移除黑名单吗？";
            ArrayList<ParticipationExitData> datas = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                ParticipationExitData dto = mList.get(i);
                if (dto.isChecked()) {
                    datas.add(dto);
                }
            }
            execute(datas);
        } else if (v.getId() == R.id.tvNum) {
            ArrayList<ParticipationExitData> datas = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                ParticipationExitData dto = mList.get(i);
                if (dto.isChecked()) {
                    datas.add(dto);
                }
            }
            if (StrUtil.listIsNull(datas)) {
                L.toastLong("请选择黑名单人员");
                return;
            }
            Intent intent = new Intent(pctx, ParticipationSelectionActivity.class);
            intent.putExtra(Constant.DATA, datas);
            intent.putExtra(Constant.KEY, ParticipationTypeEnum.TYPE_BLACK.value());
            startActivityForResult(intent, 66);//黑名单选中
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of either screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 66) {
                if (data.getExtras() != null) {
                    // Request 66 returns the blacklist ids to keep; exactly those rows are checked
                    // again. Example: 5 rows sent and 3 ids returned leaves 3 rows checked and
                    // "已选择：3人".
                    ArrayList<String> ids = (ArrayList<String>) data.getSerializableExtra(Constant.DATA);
                    wkIds.clear();
                    wkIds.addAll(ids);
                    for (int i = 0; i < mList.size(); i++) {
                        ParticipationExitData dto = mList.get(i);
                        dto.setChecked(false);
                        String workId = dto.getBlacklist_id();
                        if (ids.contains(workId)) {
                            dto.setChecked(true);
                            mList.set(i, dto);
                        }
                    }
                    selectedCount = ids.size();
                    tvNum.setText(String.format("已选择：%s人", ids.size()));
                    mAdapter.setList(mList);
                    // Paging state is judged from the total loaded count against pageCount.
                    if (mList.size() < pageCount) {
                        mAdapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
            else if (requestCode == 55) {
                // Returning from the detail screen reloads from the first page.
                pageIndex = 1;
                mList.clear();
                initData();
            }
        }

    }

    /**
     * Only the positive button goes on to the removal request; the dialog is dismissed on any
     * button.
     */
    private void execute(ArrayList<ParticipationExitData> dataList) {
        DialogUtil.initCommonDialog(pctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    aPproach(dataList);
                }
                dialog.dismiss();
            }
        }, dialogStr).show();
    }

    /**
     * Sends wkIds as one string built by StrUtil.strListToStr, with the project id and the login
     * user's name; on success the given rows are taken out of mList and the counter resets to 0.
     */
    private void aPproach(ArrayList<ParticipationExitData> dataList) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.PARTICIPATING_REMOVE_BLACKLIST.order());
        params.put("wkIds", StrUtil.strListToStr(wkIds));
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.put("createName", getLoginUser().getmName());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastLong("移除黑名单成功~");
                    mList.removeAll(dataList);
                    selectedCount = 0;
                    tvNum.setText(String.format("已选择：%s人", selectedCount));
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onErrorMsg(Integer ecode, String emsg) {
                super.onErrorMsg(ecode, emsg);
                L.toastLong(emsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no refresh event reaches this screen after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
