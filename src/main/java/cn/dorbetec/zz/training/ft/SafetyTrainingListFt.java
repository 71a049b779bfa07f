/*
 * Shows a list of training notes under a header of four filter tabs (status, way, type, role) and
 * opens a note for editing when a row is tapped. initCustomView casts the host activity, builds
 * one shared request-parameter object, wires each tab to a drop-down chooser, attaches the adapter
 * and starts the first load. Each chooser callback writes the picked code into that shared object,
 * recolours the tabs and calls onRefresh. Because each tab sets only its own field, filters from
 * different tabs stay combined until a tab is set back to its "all" entry. The tab views exist
 * only when the base view is non-null, and setTabTextColor needs them in place.
 */
package cn.dorbetec.zz.training.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.zz.training.SafetyTrainingListActivity;
import cn.dorbetec.zz.training.TrainingActivity;
import cn.dorbetec.zz.training.data.TrainingNote;
import cn.dorbetec.zz.training.data.TrainningNoteParams;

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
import com.sytevio.wq.modules.work.view.choose.InspectChoosePop;
import com.sytevio.wq.modules.work.view.choose.PopCallBack;
import com.sytevio.wq.modules.work.view.choose.data.TabDataItem;

import java.util.ArrayList;
import java.util.List;

public class SafetyTrainingListFt extends RvFt<TrainingNote> {

    /**
     * Header inflated from st_headview; it is also the anchor under which every filter drop-down
     * opens.
     */
    private View mView;
    private LinearLayout llStatus;
    private TextView tvStatus;
    private LinearLayout llWay;
    private TextView tvWay;
    private LinearLayout llType;
    private TextView tvType;
    private LinearLayout llRole;
    private TextView tvRole;
    /**
     * Host activity cast once in initCustomView; the cast throws if the fragment is attached to
     * any other activity type.
     */
    private SafetyTrainingListActivity ctx;
    /**
     * Single filter object for the list request, mutated in place by the tab callbacks and handed
     * back as-is by getParam.
     */
    private TrainningNoteParams params;

    @Override
    public void initCustomView() {
        // Must run before the header is built, since the inflater and every chooser take this
        // context.
        ctx = (SafetyTrainingListActivity) getActivity();
        params = new TrainningNoteParams(ConstructionRequestType.FIND_TRAINING_NOTE_LIST.order());
        // The header and its tab listeners are built only when the base view exists; if it is null
        // the tab fields stay null and the list has no filter header.
        if (view != null) {
            mView = LayoutInflater.from(ctx).inflate(R.layout.st_headview, null);
            llStatus =mView.findViewById(R.id.llStatus);
            tvStatus =mView.findViewById(R.id.tvStatus);
            llWay =mView.findViewById(R.id.llWay);
            tvWay = mView.findViewById(R.id.tvWay);
            llType =mView.findViewById(R.id.llType);
            tvType =mView.findViewById(R.id.tvType);
            llRole =mView.findViewById(R.id.llRole);
            tvRole =mView.findViewById(R.id.tvRole);
            // Each call only installs a click listener; no chooser opens until the user taps a
            // tab.
            statusPop();
            wayPop();
            typePop();
            rolePop();
            // Colours the labels the layout starts with; a label equal to its own title or to the
            // "all" text is grey.
            setTabTextColor();
            mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            headerView.addView(mView);
            headerView.setVisibility(View.VISIBLE);
        }
        adapter = new RvAdapter<TrainingNote>(R.layout.st_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, TrainingNote item, int position) {
                if (item == null) {
                    return;
                }
                TextView trainingType = (TextView) holder.getView(R.id.trainingType);
                TextView trainingStatus = (TextView) holder.getView(R.id.trainingStatus);
                String type ="";
                // Only codes 1 and 2 have labels; a null or any other code leaves type as the
                // empty string.
                Integer trainingTypes = item.getTrainingType();
                if (null!=trainingTypes && trainingTypes == 1){
                    type = getString(R.string.training_scene_education);
                }else if (null != trainingTypes && trainingTypes == 2){
                    type = getString(R.string.training_vr_education);
                }
                // Status arrives as display text, not a code, so it is matched against the same
                // localised strings the status tab offers; a value matching none of them leaves
                // the background as it was.
                if (StrUtil.notEmptyOrNull(item.getTrainingStatus())){
                    if (item.getTrainingStatus().equals(getString(R.string.training_not_started))){
                        trainingStatus.setBackgroundResource(R.drawable.stoke_punch_small_light_orange);
                    }else if (item.getTrainingStatus().equals(getString(R.string.training_in_progress))){
                        trainingStatus.setBackgroundResource(R.drawable.stoke_punch_small_light_maincolor);
                    }else if (item.getTrainingStatus().equals(getString(R.string.training_ended))){
                        trainingStatus.setBackgroundResource(R.drawable.stoke_punch_small_light_gray);
                    }
                }
                VUtils.setTextIfNullSetGone(trainingStatus, item.getTrainingStatus());
                VUtils.setTextIfNullSetGone(trainingType, type);
                holder.setTextIfNullSetGone(R.id.noteTitle, item.getNoteTitle())
                        .setTextIfNullSetGone(R.id.startTime, TimeUtils.getDateYMDHM(item.getStartTime()) );
            }
        };
        setAdapter(adapter);

        // First load runs with params as constructed, before any tab has been chosen.
        onRefresh();


        // Rows open TrainingActivity in edit mode with the tapped note as an extra, so
        // TrainingNote has to be a type putExtra accepts, such as Serializable or Parcelable.
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                TrainingNote tnt = (TrainingNote) item;
                if (tnt == null) {
                    return;
                }
                Intent intent = new Intent(ctx, TrainingActivity.class);
                intent.putExtra("TrainingNote", tnt);
                intent.putExtra("isEdit", true);
                startActivity(intent);
            }
        });

    }

    /**
     * Colours each tab independently: grey while its label is the tab's own title or the "all"
     * entry, main colour once a real choice is shown. Example: after picking not-started, tvStatus
     * shows that text and turns main colour while untouched tabs stay grey.
     */
    private void setTabTextColor() {
        if (tvStatus.getText().toString().equals(getString(R.string.training_all))||tvStatus.getText().toString().equals(getString(R.string.training_status))){
            tvStatus.setTextColor(ctx.getResources().getColor(R.color.grey_font));
        }else {
            tvStatus.setTextColor(ctx.getResources().getColor(R.color.main_color));
        }
        if (tvWay.getText().toString().equals(getString(R.string.training_all))||tvWay.getText().toString().equals(getString(R.string.training_way))){
            tvWay.setTextColor(ctx.getResources().getColor(R.color.grey_font));
        }else {
            tvWay.setTextColor(ctx.getResources().getColor(R.color.main_color));
        }
        if (tvType.getText().toString().equals(getString(R.string.training_all))||tvType.getText().toString().equals(getString(R.string.training_type))){
            tvType.setTextColor(ctx.getResources().getColor(R.color.grey_font));
        }else {
            tvType.setTextColor(ctx.getResources().getColor(R.color.main_color));
        }
        if (tvRole.getText().toString().equals(getString(R.string.training_all))||tvRole.getText().toString().equals(getString(R.string.training_role))){
            tvRole.setTextColor(ctx.getResources().getColor(R.color.grey_font));
        }else {
            tvRole.setTextColor(ctx.getResources().getColor(R.color.main_color));
        }
    }

    /**
     * Builds the status list fresh on every tap; "0" is "all", and 1 to 3 are the three states
     * that bindingData also recognises by their text.
     */
    private void statusPop() {
        llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TabDataItem> lists =new ArrayList<>();
                lists.add(new TabDataItem("0", getString(R.string.training_all)));
                lists.add(new TabDataItem("1", getString(R.string.training_not_started)));
                lists.add(new TabDataItem("2", getString(R.string.training_in_progress)));
                lists.add(new TabDataItem("3", getString(R.string.training_ended)));
                InspectChoosePop choosePop = new InspectChoosePop(ctx, lists, ConstructionHks.safetytraining_status, new PopCallBack() {
                    @Override
                    public void onSelected(String code, String value, boolean iscustom) {
                            // Label and colour change before the code check, so the tab text
                            // updates even when the code is empty.
                            tvStatus.setText(value);
                            setTabTextColor();
                            // An empty code leaves the status filter as it was but still
                            // refreshes; "0" clears it with null, and any other code becomes the
                            // filter, e.g. picking in-progress stores "2".
                            if (StrUtil.notEmptyOrNull(code)) {
                                if (!code.equals("0")){
                                    params.setTrainingStatus(code);
                                }else {
                                    params.setTrainingStatus(null);
                                }
                            }
                            onRefresh();
                    }
                });
                // Anchored to the whole header, not the tapped tab, with zero offset.
                choosePop.showAsDropDown(mView, 0, 0);
            }
        });
    }

    /**
     * Same flow as statusPop with five entries, "0" meaning all and 1 to 4 the ways; codes 1 and 2
     * are the same two labels bindingData shows for a note's training type.
     */
    private void wayPop() {
        llWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TabDataItem> lists =new ArrayList<>();
                lists.add(new TabDataItem("0", getString(R.string.training_all)));
                lists.add(new TabDataItem("1", getString(R.string.training_scene_education)));
                lists.add(new TabDataItem("2", getString(R.string.training_vr_education)));
                lists.add(new TabDataItem("3", getString(R.string.training_online_education)));
                lists.add(new TabDataItem("4", getString(R.string.training_disclosure_assessment)));
                InspectChoosePop choosePop = new InspectChoosePop(ctx, lists, ConstructionHks.safetytraining_way, new PopCallBack() {
                    @Override
                    public void onSelected(String code, String value, boolean iscustom) {

                        tvWay.setText(value);
                        setTabTextColor();
                        // Same rule as the status tab: "0" removes this filter and any other code
                        // is stored, e.g. choosing online education stores "3".
                        if (StrUtil.notEmptyOrNull(code)) {
                            if (!code.equals("0")){
                                params.setTrainingType(code);
                            }else {
                                params.setTrainingType(null);
                            }
                        }
                        onRefresh();
                    }
                });
                choosePop.showAsDropDown(mView, 0, 0);
            }
        });
    }

    /**
     * Same flow with seven entries, "0" for all and 1 to 6 for the types, each chosen code passing
     * through the same "0"-clears rule.
     */
    private void typePop() {
        llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TabDataItem> lists =new ArrayList<>();
                lists.add(new TabDataItem("0", getString(R.string.training_all)));
                lists.add(new TabDataItem("1", getString(R.string.training_entry_education)));
                lists.add(new TabDataItem("2", getString(R.string.training_safety_education)));
                lists.add(new TabDataItem("3", getString(R.string.training_other)));
                lists.add(new TabDataItem("4", getString(R.string.training_exit_education)));
                lists.add(new TabDataItem("5", getString(R.string.training_skill_training)));
                lists.add(new TabDataItem("6", getString(R.string.training_daily_education)));
                InspectChoosePop choosePop = new InspectChoosePop(ctx, lists, ConstructionHks.safetytraining_type, new PopCallBack() {
                    @Override
                    public void onSelected(String code, String value, boolean iscustom) {
                        tvType.setText(value);
                        setTabTextColor();
                        if (StrUtil.notEmptyOrNull(code)) {
                            if (!code.equals("0")){
                                params.setTrainingWay(code);
                            }else {
                                params.setTrainingWay(null);
                            }

                        }
                        onRefresh();
                    }
                });
                choosePop.showAsDropDown(mView, 0, 0);
            }
        });
    }


    /**
     * Same flow with three entries: "0" for all, "1" and "2" for the two role choices.
     */
    private void rolePop() {
        llRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TabDataItem> lists =new ArrayList<>();
                lists.add(new TabDataItem("0", getString(R.string.training_all)));
                lists.add(new TabDataItem("1", getString(R.string.training_initiated_by_me)));
                lists.add(new TabDataItem("2", getString(R.string.training_participated_by_me)));
                InspectChoosePop choosePop = new InspectChoosePop(ctx, lists, ConstructionHks.safetytraining_role, new PopCallBack() {
                    @Override
                    public void onSelected(String code, String value, boolean iscustom) {
                        tvRole.setText(value);
                        setTabTextColor();
                        if (StrUtil.notEmptyOrNull(code)) {
                            if (!code.equals("0")){
                                params.setRole(code);
                            }else {
                                params.setRole(null);
                            }
                        }
                        onRefresh();
                    }
                });
                choosePop.showAsDropDown(mView, 0, 0);
            }
        });
    }


    @Override
    public Class<TrainingNote> getTClass() {
        return TrainingNote.class;
    }

    /**
     * Public field assigned in initCustomView; it is null until that method runs.
     */
    public RvAdapter<TrainingNote> adapter;

    /**
     * Returns the shared filter object itself, so it carries whatever the tab callbacks last
     * stored.
     */
    @Override
    public ServiceParams getParam() {
        return params;
    }

}
