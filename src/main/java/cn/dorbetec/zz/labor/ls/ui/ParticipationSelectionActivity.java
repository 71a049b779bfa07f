/*
 * Lists the participation records passed in the intent and lets the user drop entries by long
 * press. It then returns the ids of the remaining records. The list arrives under Constant.DATA
 * and a type string under Constant.KEY, and the type decides whether each record contributes its
 * worker id or its blacklist id. Both the confirm text and the left title button finish with
 * RESULT_OK and the id list under Constant.DATA. When the list is null or empty, setup stops early
 * and neither the title bar nor the adapter is built.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.zz.labor.ls.data.ParticipationExitData;
import cn.dorbetec.zz.labor.ls.data.enums.ParticipationTypeEnum;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.UtilApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;

public class ParticipationSelectionActivity extends SharedDetailTitleActivity {
    public static final String TYPE_EXIT = "exit";
    public static final String TYPE_BLACK = "black";
    private boolean isCancelSearch;
    private XRecyclerView recyclerview;

    private BaseQuickAdapter mAdapter;
    private ArrayList<ParticipationExitData> mList;
    /**
     * Compared with ParticipationTypeEnum.TYPE_EXIT's value to choose which id each record
     * contributes.
     */
    private String tYpe;
    /**
     * Kept parallel to mList: initData fills it, removeItem trims it, and onClick returns it as
     * the result.
     */
    private ArrayList<String> workIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.participation_selection);

        initView();
        initData();
    }

    private void initData() {
        // initView skips the list setup when nothing was passed in
        if (StrUtil.listIsNull(mList)) return;
        for (int i = 0; i < mList.size(); i++) {
            ParticipationExitData data = mList.get(i);
            // An exit-type selection yields worker ids; any other type value yields blacklist ids.
            String id = ParticipationTypeEnum.TYPE_EXIT.value().equals(tYpe) ? data.getWorker_id() : data.getBlacklist_id();
            workIds.add(id);
        }
        // The adapter was built around mList itself, so only a redraw is needed here.
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        pctx = this;
        mList = (ArrayList<ParticipationExitData>) getIntent().getSerializableExtra(Constant.DATA);
        tYpe = getIntent().getStringExtra(Constant.KEY);
        if (StrUtil.listIsNull(mList)) return;

        workIds = new ArrayList<>();
        recyclerview = findViewById(R.id.recyclerview);
        sharedTitleView.initTopBanner("已选择");
        sharedTitleView.getTvRight().setText("确定");
        sharedTitleView.getTvRight().setTextColor(getResources().getColor(R.color.main_color));
        sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
        sharedTitleView.getTvRight().setOnClickListener(this);
        initRv();
    }

    private void initRv() {


        // The adapter wraps mList directly, so removing from mList shows up after
        // notifyDataSetChanged.
        mAdapter = new XBaseQuickAdapter<ParticipationExitData, BaseViewHolder>(R.layout.item_exitpersonnel, mList) {

            @Override
            protected void convert(BaseViewHolder helper, ParticipationExitData item) {
                if (item == null) return;
                // The row's own delete control is hidden, so the long-press dialog is the only way
                // to remove an entry.
                helper.getView(R.id.tvDelete).setVisibility(View.GONE);
                helper
                        .setText(R.id.tvTitle, item.getName())
                        .setText(R.id.tvDesc, item.getGroupName());
                ImageView ivAvater = (ImageView) helper.getView(R.id.ivPhoto);
                TextView tvState = (TextView) helper.getView(R.id.tvState);
                tvState.setText("黑名单");
                // The "黑名单" label shows only when isBlackName is 1; any other value hides it.
                tvState.setVisibility(ifConvert(item.getIsBlackName()) ? View.VISIBLE : View.GONE);
                if (!StrUtil.isEmptyOrNull(item.getWorkerPhoto())) {
                    UtilApplication.getInstance().getBitmapUtil().load(ivAvater, item.getWorkerPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    ivAvater.setImageResource(cn.dorbetec.contactmodule.R.drawable.enterprise_default);
                }
            }

            private boolean ifConvert(int in) {
                if (1 == in) {
                    return true;
                }
                return false;
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(pctx));
        recyclerview.setHasFixedSize(true);

        recyclerview.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemLongClickListener(longClickListener);
    }
    private Dialog delDlg;

    /**
     * Opens a one-option dialog. The tapped option's index is read from the view tag, and index 0
     * is delete. The record is captured when the press happens.
     */
    OnItemLongClickListener longClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            ParticipationExitData data = (ParticipationExitData) adapter.getItem(position);
            delDlg = DialogUtil.initLongClickDialog(pctx, null, new String[]{"删除"},
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Dismissed before acting, so the dialog is gone whichever option was
                            // tapped.
                            delDlg.dismiss();
                            int index = (Integer) v.getTag();
                            switch (index) {
                                case 0:
                                    removeItem(data);
                                    break;
                            }
                        }
                    });

            delDlg.show();
            return true;
        }
    };

    private void removeItem(ParticipationExitData data) {
        mList.remove(data);
        // The id is picked by the same type rule as initData. ArrayList.remove(Object) drops only
        // the first equal element, so if ids repeat, one copy stays.
        String id = ParticipationTypeEnum.TYPE_EXIT.value().equals(tYpe) ? data.getWorker_id() : data.getBlacklist_id();
        workIds.remove(id);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {
        // Leaving through the left button also returns RESULT_OK with the current ids, so removals
        // made here are kept either way.
        if (view == sharedTitleView.getTvRight() || view == sharedTitleView.getButtonLeft()) {
            Intent getIntent = new Intent();
            getIntent.putExtra(Constant.DATA, workIds);
            setResult(RESULT_OK, getIntent);
            finish();
        }
    }
}
