/*
 * Shows the training note list under a header with three drop-down filters: status, type and role.
 * Each filter writes its choice into one shared TrainningNoteParams object, which getParams hands
 * back for the list request. A selection updates the tab's text and colour and then refreshes the
 * list. At start-up, each filter restores the item that InspectChoosePop.tabItemSel returns for
 * its key and applies it to params before the first onRefresh. Tapping a note opens
 * TrainingActivity in edit mode with that note.
 */
package com.sytevio.wq.modules.work.safetytraining.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.inspect.view.choose.InspectChoosePop;
import com.sytevio.wq.modules.work.view.choose.PopCallBack;
import com.sytevio.wq.modules.work.view.choose.data.TabDataItem;
import com.sytevio.wq.modules.work.safetytraining.SafetyTrainingListActivity;
import com.sytevio.wq.modules.work.safetytraining.TrainingActivity;
import com.sytevio.wq.modules.work.safetytraining.data.TrainingNote;
import com.sytevio.wq.modules.work.safetytraining.data.TrainningNoteParams;

import java.util.ArrayList;
import java.util.List;

public class SafetyTrainingListFt extends RvFt<TrainingNote> {

    public RvAdapter<TrainingNote> adapter;
    private SafetyTrainingListActivity ctx;
    /**
     * Shared filter state: written by the three pop callbacks and by the start-up restore, and
     * read through getParams. A null field means no filter on that field.
     */
    private TrainningNoteParams params;

    /**
     * Header row holding the three filter tabs; it is also the anchor each drop-down opens under.
     */
    private View mView;
    private LinearLayout llStatus;
    private TextView tvStatus;
    private LinearLayout llType;
    private TextView tvType;
    private LinearLayout llRole;
    private TextView tvRole;

    @Override
    public void initCustomView() {
        ctx = (SafetyTrainingListActivity) getActivity();

        // Created before the header is built, because statusPop, typePop and rolePop write their
        // restored selections into it.
        params = new TrainningNoteParams(ConstructionRequestType.FIND_TRAINING_NOTE_LIST.order());

        // Without a view the header fields stay null; the filter code further down calls methods
        // on them, so it must only run inside this block.
        if (view != null) {
            mView = LayoutInflater.from(ctx).inflate(R.layout.st_headview, null);
            llStatus = (LinearLayout) mView.findViewById(R.id.llStatus);
            tvStatus = (TextView) mView.findViewById(R.id.tvStatus);
            llType = (LinearLayout) mView.findViewById(R.id.llType);
            tvType = (TextView) mView.findViewById(R.id.tvType);
            llRole = (LinearLayout) mView.findViewById(R.id.llRole);
            tvRole = (TextView) mView.findViewById(R.id.tvRole);

            // The restore steps set the tab texts and params filters; they must run before
            // setTabTextColor and before the first onRefresh so both see the restored choices.
            statusPop();
            typePop();
            rolePop();

            setTabTextColor();

            mView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Added to the base header container, which is made visible for it.
            headerView.addView(mView);
            headerView.setVisibility(View.VISIBLE);
        }

        adapter = new RvAdapter<TrainingNote>(R.layout.st_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, TrainingNote item, int position) {
                if (item == null)
                    return;
                TextView trainingType = (TextView) holder.getView(R.id.trainingType);
                TextView trainingStatus = (TextView) holder.getView(R.id.trainingStatus);

                String trainingTypeStr = "";
                // Type 1 and 2 map to the two enum display names; null or any other value leaves
                // the string empty.
                if(item.getTrainingType() != null && item.getTrainingType().intValue() == 1){
                    trainingTypeStr = TrainingNote.enumType.SCENE_EDUCATION.strName();
                }else if(item.getTrainingType() != null && item.getTrainingType().intValue() == 2){
                    trainingTypeStr = TrainingNote.enumType.VR_EDUCATION.strName();
                }

                // Only the three known status texts pick a background; any other text leaves the
                // background unchanged.
                if(StrUtil.notEmptyOrNull(item.getTrainingStatus())){
                    if(item.getTrainingStatus().equals("未开始")){
                        trainingStatus.setBackgroundResource(R.drawable.stoke_punch_small_light_orange);
                    }else if(item.getTrainingStatus().equals("进行中")){
                        trainingStatus.setBackgroundResource(R.drawable.stoke_punch_small_light_maincolor);
                    }else if(item.getTrainingStatus().equals("已结束")){
                        trainingStatus.setBackgroundResource(R.drawable.stoke_punch_small_light_gray);
                    }
                }

                VUtils.setTextIfNullSetGone(trainingStatus, item.getTrainingStatus());
                VUtils.setTextIfNullSetGone(trainingType, trainingTypeStr);

                // The start time is formatted as year-month-day hour-minute by
                // TimeUtils.getDateYMDHM.
                holder.setTextIfNullSetGone(R.id.noteTitle, item.getNoteTitle())
                        .setTextIfNullSetGone(R.id.startTime, TimeUtils.getDateYMDHM(item.getStartTime()));
            }
        };
        setAdapter(adapter);
        // Runs after the header restore, so the first request already carries any restored
        // filters.
        onRefresh();

        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                TrainingNote trainingNote = (TrainingNote) item;

                if (trainingNote == null)
                    return;
                Intent intent = new Intent(ctx, TrainingActivity.class);
                // TrainingActivity receives the whole note under "TrainingNote" plus isEdit true.
                intent.putExtra("TrainingNote", trainingNote);
                intent.putExtra("isEdit", true);
                startActivity(intent);
            }
        });

    }


    /**
     * A tab whose text is the all label "全部" or its placeholder title shows grey; any real choice
     * shows the main colour. For example, after choosing "进行中" the status tab turns main colour,
     * and after choosing "全部" it turns grey again.
     */
    private void setTabTextColor() {
        if (tvStatus.getText().toString().equals("全部") || tvStatus.getText().toString().equals("状态"))
            tvStatus.setTextColor(ctx.getResources().getColor(R.color.grey_font));
        else
            tvStatus.setTextColor(ctx.getResources().getColor(R.color.main_color));

        if (tvType.getText().toString().equals("全部") || tvType.getText().toString().equals("类型"))
            tvType.setTextColor(ctx.getResources().getColor(R.color.grey_font));
        else
            tvType.setTextColor(ctx.getResources().getColor(R.color.main_color));

        if (tvRole.getText().toString().equals("全部") || tvRole.getText().toString().equals("角色"))
            tvRole.setTextColor(ctx.getResources().getColor(R.color.grey_font));
        else
            tvRole.setTextColor(ctx.getResources().getColor(R.color.main_color));
    }

    /**
     * Status filter: the pop is rebuilt on every tap, and the selection is remembered under the
     * safetytraining_status key.
     */
    private void statusPop() {
        llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TabDataItem> tabDataItems = new ArrayList<TabDataItem>();
                // Id "0" is the all entry; picking it clears the filter instead of sending "0".
                tabDataItems.add(new TabDataItem("0", "全部"));
                tabDataItems.add(new TabDataItem("1", "未开始"));
                tabDataItems.add(new TabDataItem("2", "进行中"));
                tabDataItems.add(new TabDataItem("3", "已结束"));

                InspectChoosePop pop = new InspectChoosePop(ctx, tabDataItems,
                        ConstructionHks.safetytraining_status,
                        new PopCallBack() {
                            @Override
                            public void onSelected(String tabItemId, String tabItemText, boolean empty) {
                                // The text and colour change even when the id is empty, but params
                                // is then left as it was.
                                tvStatus.setText(tabItemText);
                                setTabTextColor();
                                // Example: choosing id "2" sets trainingStatus to "2"; choosing
                                // "0" sets it to null, so the next request has no status filter.
                                if (StrUtil.notEmptyOrNull(tabItemId)) {
                                    if(!tabItemId.equals("0")){
                                        params.setTrainingStatus(tabItemId);
                                    }else{
                                        params.setTrainingStatus(null);
                                    }
                                }
                                // Refreshes after every selection, including re-selecting the
                                // current item.
                                onRefresh();
                            }
                        });
                // Opens directly below the header row with no offset.
                pop.showAsDropDown(mView, 0, 0);
            }
        });

        // Restores the stored selection: the name goes to the tab text, and a non-empty id other
        // than "0" goes into params. With no stored item, the tab keeps its layout text and params
        // stays unfiltered.
        TabDataItem tabDataItem = InspectChoosePop.tabItemSel(ConstructionHks.safetytraining_status);
        if (tabDataItem != null && StrUtil.notEmptyOrNull(tabDataItem.getTabItemName()))
            tvStatus.setText(tabDataItem.getTabItemName());

        if (tabDataItem != null && StrUtil.notEmptyOrNull(tabDataItem.getTabItemId()) && !tabDataItem.getTabItemId().equals("0")){
            params.setTrainingStatus(tabDataItem.getTabItemId());
        }
    }

    /**
     * Type filter: same flow as statusPop, using the safetytraining_type key and ids "1" and "2"
     * for the two education kinds.
     */
    private void typePop() {
        llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TabDataItem> tabDataItems = new ArrayList<TabDataItem>();
                tabDataItems.add(new TabDataItem("0", "全部"));
                tabDataItems.add(new TabDataItem("1", "现场教育"));
                tabDataItems.add(new TabDataItem("2", "VR教育"));

                InspectChoosePop pop = new InspectChoosePop(ctx, tabDataItems,
                        ConstructionHks.safetytraining_type,
                        new PopCallBack() {
                            @Override
                            public void onSelected(String tabItemId, String tabItemText, boolean empty) {
                                tvType.setText(tabItemText);
                                setTabTextColor();
                                if (StrUtil.notEmptyOrNull(tabItemId)) {
                                    // Id "0" clears trainingType; any other non-empty id is sent
                                    // as is.
                                    if(!tabItemId.equals("0")){
                                        params.setTrainingType(tabItemId);
                                    }else{
                                        params.setTrainingType(null);
                                    }
                                }
                                onRefresh();
                            }
                        });
                pop.showAsDropDown(mView, 0, 0);
            }
        });

        // Restore at start-up, applied before the first refresh.
        TabDataItem tabDataItem = InspectChoosePop.tabItemSel(ConstructionHks.safetytraining_type);
        if (tabDataItem != null && StrUtil.notEmptyOrNull(tabDataItem.getTabItemName()))
            tvType.setText(tabDataItem.getTabItemName());

        if (tabDataItem != null && StrUtil.notEmptyOrNull(tabDataItem.getTabItemId()) && !tabDataItem.getTabItemId().equals("0")){
            params.setTrainingType(tabDataItem.getTabItemId());
        }
    }

    /**
     * Role filter: same flow as statusPop, using the safetytraining_role key and ids "1" and "2"
     * for notes started by or joined by the user.
     */
    private void rolePop() {
        llRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TabDataItem> tabDataItems = new ArrayList<TabDataItem>();
                tabDataItems.add(new TabDataItem("0", "全部"));
                tabDataItems.add(new TabDataItem("1", "我发起的"));
                tabDataItems.add(new TabDataItem("2", "我参与的"));

                InspectChoosePop pop = new InspectChoosePop(ctx, tabDataItems,
                        ConstructionHks.safetytraining_role,
                        new PopCallBack() {
                            @Override
                            public void onSelected(String tabItemId, String tabItemText, boolean empty) {
                                tvRole.setText(tabItemText);
                                setTabTextColor();
                                if (StrUtil.notEmptyOrNull(tabItemId)) {
                                    // Id "0" clears role; any other non-empty id is sent as is.
                                    if(!tabItemId.equals("0")){
                                        params.setRole(tabItemId);
                                    }else{
                                        params.setRole(null);
                                    }
                                }
                                onRefresh();
                            }
                        });
                pop.showAsDropDown(mView, 0, 0);
            }
        });

        // Restore at start-up, applied before the first refresh.
        TabDataItem tabDataItem = InspectChoosePop.tabItemSel(ConstructionHks.safetytraining_role);
        if (tabDataItem != null && StrUtil.notEmptyOrNull(tabDataItem.getTabItemName()))
            tvRole.setText(tabDataItem.getTabItemName());

        if (tabDataItem != null && StrUtil.notEmptyOrNull(tabDataItem.getTabItemId()) && !tabDataItem.getTabItemId().equals("0")){
            params.setRole(tabDataItem.getTabItemId());
        }
    }

    @Override
    public ServiceParams getParams() {
        return params;
    }

    @Override
    public Class<TrainingNote> getTClass() {
        return TrainingNote.class;
    }
}
