/*
 * Lists the personnel the user has selected, which arrive as a serialized list together with a
 * type key, and lets the user delete entries by long-press. It keeps workIds in step with that
 * list, holding worker ids when the type equals the exit enum value and blacklist ids otherwise.
 * The confirm button and the left title button both return workIds with RESULT_OK and finish. When
 * the incoming list is empty, initView returns before creating workIds, the views or the adapter,
 * and initData returns before touching them.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.monitor.RecyclerViewUtil;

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
import cn.dorbetec.zz.labor.ls.data.ParticipationExitData;
import com.sytevio.wq.modules.work.ls.data.enums.ParticipationTypeEnum;

import java.util.ArrayList;

/**
 * 已选择人员
 */
public class ParticipationSelectionActivity extends SharedDetailTitleActivity {

    public static final String TYPE_BLACK = "black";

    public static final String TYPE_EXIT = "exit";

    private ArrayList<ParticipationExitData> mList;

    private String type;

    private boolean isCancelSearch;

    private XRecyclerView recyclerview;

    private BaseQuickAdapter mAdapter;

    /**
     * Ids returned to the caller, added in list order by initData and removed by removeItem.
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
        // Nothing is built when the list is null or empty, which matches the early return in
        // initView.
        if (StrUtil.listIsNull(mList)) return;
        for (int i = 0; i < mList.size(); i++) {
            ParticipationExitData data = mList.get(i);
            // When the type matches the exit enum value, each entry contributes its worker id; any
            // other type contributes its blacklist id.
            workIds.add(ParticipationTypeEnum.TYPE_EXIT.value().equals(type) ? data.getWorker_id() : data.getBlacklist_id());
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        pctx = this;

        // The selection and its type come from the DATA and KEY extras set by the caller.
        mList = (ArrayList<ParticipationExitData>) getIntent().getSerializableExtra(Constant.DATA);
        type = getIntent().getStringExtra(Constant.KEY);
        if (StrUtil.listIsNull(mList)) return;
        workIds = new ArrayList<>();
        recyclerview = (XRecyclerView) findViewById(R.id.recyclerview);

        sharedTitleView.initTopBanner("已选择");
        sharedTitleView.getTvRight().setText("确定");
        sharedTitleView.getTvRight().setTextColor(getResources().getColor(R.color.main_color));
        sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
        sharedTitleView.getTvRight().setOnClickListener(this);

        initRv();
    }

    private void initRv() {
        // The adapter is built on mList itself, so removeItem only has to change mList and call
        // notifyDataSetChanged.
        mAdapter = new XBaseQuickAdapter<ParticipationExitData, BaseViewHolder>(R.layout.item_exitpersonnel, mList) {
            @Override
            protected void convert(BaseViewHolder holder, ParticipationExitData data) {
                if (data == null) return;
                // The row's delete button is hidden here, and deletion goes through the long-press
                // dialog.
                holder.getView(R.id.tvDelete).setVisibility(View.GONE);
                holder.setText(R.id.tvTitle, data.getName())
                        .setText(R.id.tvDesc, data.getGroupName());
                ImageView imageView = holder.getView(R.id.ivPhoto);
                TextView tvState = holder.getView(R.id.tvState);
                tvState.setText("黑名单");
                // The blacklist badge appears only when isBlackName is 1.
                tvState.setVisibility(1 == data.getIsBlackName() ? View.VISIBLE : View.GONE);
                if (!StrUtil.isEmptyOrNull(data.getWorkerPhoto())) {
                    // Loads a very small thumbnail of the worker photo, or shows the default
                    // drawable when there is no photo URL.
                    UtilApplication.getInstance().getBitmapUtil().load(imageView, data.getWorkerPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    imageView.setImageResource(cn.dorbetec.contactmodule.R.drawable.enterprise_default);
                }
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(pctx));
        recyclerview.setHasFixedSize(true);
        recyclerview.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemLongClickListener(longClickListener);
    }

    /**
     * Kept as a field so the dialog's inner click listener can dismiss it.
     */
    private Dialog delDlg;

    OnItemLongClickListener longClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            ParticipationExitData data = (ParticipationExitData) adapter.getItem(position);
            delDlg = DialogUtil.initLongClickDialog(pctx, null, new String[]{"删除"},
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delDlg.dismiss();
                            // The tag is the index of the chosen option, and index 0 is the only
                            // option, "删除".
                            int tag = (int) v.getTag();
                            if (tag == 0) {
                                removeItem(data);
                            }
                        }
                    });
            delDlg.show();
            // Returning true consumes the long press.
            return true;
        }
    };

    private void removeItem(ParticipationExitData data) {
        mList.remove(data);
        // Removes the first matching id by value, using the same id type rule as initData, so
        // workIds stays in step with mList.
        workIds.remove(ParticipationTypeEnum.TYPE_EXIT.value().equals(type) ? data.getWorker_id() : data.getBlacklist_id());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Both the confirm button and the left title button return the current ids with RESULT_OK,
        // so backing out through the title bar also commits the edits.
        if(view == sharedTitleView.getTvRight() || view == sharedTitleView.getButtonLeft()) {
            Intent intent = new Intent();
            intent.putExtra(Constant.DATA, workIds);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
