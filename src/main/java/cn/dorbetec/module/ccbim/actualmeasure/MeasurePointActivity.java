/*
 * Shows the measurement points of one detection item as a list and opens the related drawing when
 * the commit button is pressed. onCreate reads a title, a DetectionData and a CCBimMeasureData
 * from the Intent, parses the detection's point-details JSON into listData, and then builds the
 * adapter. Each row chooses which PointDetailData value to show by matching the detection's form
 * field names. The commit path packs the drawing fields of measureData, plus the whole
 * DetectionData as JSON, into a ProjectModeData and hands it to ModeFileHandle.toOpenFile.
 */
package cn.dorbetec.module.ccbim.actualmeasure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.actualmeasure.data.CCBimMeasureData;
import cn.dorbetec.module.ccbim.actualmeasure.data.DetectionData;
import cn.dorbetec.module.ccbim.actualmeasure.data.PointDetailData;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class MeasurePointActivity extends SharedDetailTitleActivity {

    /**
     * Holds the activity itself so the anonymous adapter can use it as the Context for the layout
     * manager, the inflater and file opening.
     */
    MeasurePointActivity ctx;
    private RecyclerView recyclerView;
    private Button bt_commit;
    /**
     * Starts as an empty list so getItemCount returns 0 when no detectionData arrives; onCreate
     * may replace it, and the adapter reads the field at call time, so it sees the new list.
     */
    private List<PointDetailData> listData = new ArrayList<>();
    private RecyclerView.Adapter<ViewHolder> adapter;
    /**
     * Supplies the point-details JSON, the form field definitions and the detection name used
     * while binding, and is serialized again on commit.
     */
    private DetectionData detectionData;
    /**
     * Read only on commit, for the drawing's file name, key and size.
     */
    private CCBimMeasureData measureData;
    /**
     * The extras must be read and listData parsed before initAdapter runs, because binding
     * dereferences detectionData and listData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_point);
        ctx = this;
        String title = getIntent().getStringExtra("title");
        detectionData = (DetectionData)getIntent().getSerializableExtra("detectionData");
        measureData = (CCBimMeasureData)getIntent().getSerializableExtra("measureData");
        if (null!= detectionData){
            // fastjson turns the pointsDetails string into PointDetailData objects; when parsing
            // yields null, the next check swaps in an empty list so the adapter still has a list
            // to size.
            listData = JSON.parseArray(detectionData.getDetailInfoVo().getPointsDetails(), PointDetailData.class);
            if (null==listData){
                listData = new ArrayList<>();
            }
        }
        // A missing "title" extra falls back to a fixed default banner text.
        sharedTitleView.initTopBanner(null==title?"示例应用":title);
        recyclerView = findViewById(R.id.recyclerview_measure_point);
        bt_commit = findViewById(R.id.bt_commit);
        // Registers the activity itself as the listener; onClickDo compares the clicked view
        // against bt_commit.
        bt_commit.setOnClickListener(this);
        // Runs after findViewById because initAdapter uses recyclerView.
        initAdapter();
    }

    /**
     * Builds one anonymous adapter over the listData field and attaches it together with a
     * vertical LinearLayoutManager.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Passing parent with attachToRoot false gives the row its layout params and
                // leaves attaching to RecyclerView.
                View view = LayoutInflater.from(ctx).inflate(R.layout.item_measure_point, parent, false);
                ViewHolder viewHolder = new ViewHolder(view);
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                PointDetailData data = listData.get(position);
                // Rows are numbered from 1, so position 0 is titled "测量点1".
                holder.tvTitle.setText(String.format("测量点%d",position+1));
                String mea ="";
                // Branches on the number of form fields: one field gives a single line with
                // tvMeasure2 hidden, more than one shows the first two fields, and zero runs
                // neither branch, so only the title is set.
                if (detectionData.getFormFieldInfoVos().size()==1){
                    // Visibility is set on every bind because holders are reused across rows.
                    holder.tvMeasure2.setVisibility(View.GONE);
                    String firstValue ="";
                    // The form field's name picks which PointDetailData property to show; a name
                    // matching none of the four leaves firstValue as "".
                    if ("criterion".equals(detectionData.getFormFieldInfoVos().get(0).getName())){
                        firstValue = data.getCriterion();
                    }else if ("measure".equals(detectionData.getFormFieldInfoVos().get(0).getName())){
                        firstValue = data.getMeasure();
                    }else if ("mensurate".equals(detectionData.getFormFieldInfoVos().get(0).getName())){
                        firstValue = data.getMensurate();
                    }else if ("standard".equals(detectionData.getFormFieldInfoVos().get(0).getName())){
                        firstValue = data.getStandard();
                    }
                    // These detection types show the raw value without field label and suffix
                    if ("空鼓".equals(detectionData.getName())||"裂缝".equals(detectionData.getName())){
                        // A result of 0 paints the whole text red through SpannableUtil.setColor
                        // over 0..length; any other result sets the plain text.
                        if (data.getResult()==0){
                            holder.tvMeasure1.setText(SpannableUtil.setColor(firstValue, 0, firstValue.length(), getResources().getColor(R.color.red)));
                        }else {
                            holder.tvMeasure1.setText(firstValue);
                        }
                    }else {
                        // Builds "label:value" plus the suffix: display name "Gap", value "3" and
                        // suffix "mm" give "Gap:3mm"; when StrUtil.notEmptyOrNull rejects the
                        // suffix, nothing is appended.
                        mea = String.format("%s:%s%s", detectionData.getFormFieldInfoVos().get(0).getDisplayName(), firstValue, StrUtil.notEmptyOrNull(detectionData.getFormFieldInfoVos().get(0).getSuffix()) ?
                                detectionData.getFormFieldInfoVos().get(0).getSuffix() : "");
                        if (data.getResult()==0){
                            holder.tvMeasure1.setText(SpannableUtil.setColor(mea, 0, mea.length(), getResources().getColor(R.color.red)));
                        }else {
                            holder.tvMeasure1.setText(mea);
                        }
                    }

                }else if (detectionData.getFormFieldInfoVos().size()>1){
                    // Made visible again since the holder may come from a one-field bind.
                    holder.tvMeasure2.setVisibility(View.VISIBLE);
                    String firstValue ="";
                    if ("criterion".equals(detectionData.getFormFieldInfoVos().get(0).getName())){
                        firstValue = data.getCriterion();
                    }else if ("measure".equals(detectionData.getFormFieldInfoVos().get(0).getName())){
                        firstValue = data.getMeasure();
                    }else if ("mensurate".equals(detectionData.getFormFieldInfoVos().get(0).getName())){
                        firstValue = data.getMensurate();
                    }else if ("standard".equals(detectionData.getFormFieldInfoVos().get(0).getName())){
                        firstValue = data.getStandard();
                    }
                    if ("空鼓".equals(detectionData.getName())||"裂缝".equals(detectionData.getName())){
                        if (data.getResult()==0){
                            holder.tvMeasure1.setText(SpannableUtil.setColor(firstValue, 0, firstValue.length(), getResources().getColor(R.color.red)));
                        }else {
                            holder.tvMeasure1.setText(firstValue);
                        }
                    }else {
                        mea = String.format("%s:%s%s", detectionData.getFormFieldInfoVos().get(0).getDisplayName(), firstValue, StrUtil.notEmptyOrNull(detectionData.getFormFieldInfoVos().get(0).getSuffix()) ?
                                detectionData.getFormFieldInfoVos().get(0).getSuffix() : "");
                        if (data.getResult()==0){
                            holder.tvMeasure1.setText(SpannableUtil.setColor(mea, 0, mea.length(), getResources().getColor(R.color.red)));
                        }else {
                            holder.tvMeasure1.setText(mea);
                        }
                    }
                    // The second line repeats the same selection and formatting with the field at
                    // index 1; fields past index 1 are not shown.
                    String secondValue = "";
                    if ("criterion".equals(detectionData.getFormFieldInfoVos().get(1).getName())){
                        secondValue = data.getCriterion();
                    }else if ("measure".equals(detectionData.getFormFieldInfoVos().get(1).getName())){
                        secondValue = data.getMeasure();
                    }else if ("mensurate".equals(detectionData.getFormFieldInfoVos().get(1).getName())){
                        secondValue = data.getMensurate();
                    }else if ("standard".equals(detectionData.getFormFieldInfoVos().get(1).getName())){
                        secondValue = data.getStandard();
                    }
                    if ("空鼓".equals(detectionData.getName())||"裂缝".equals(detectionData.getName())){
                        if (data.getResult()==0){
                            holder.tvMeasure2.setText(SpannableUtil.setColor(secondValue, 0, secondValue.length(), getResources().getColor(R.color.red)));
                        }else {
                            holder.tvMeasure2.setText(secondValue);
                        }
                    }else {
                        mea = String.format("%s:%s%s", detectionData.getFormFieldInfoVos().get(1).getDisplayName(), secondValue, StrUtil.notEmptyOrNull(detectionData.getFormFieldInfoVos().get(1).getSuffix()) ?
                                detectionData.getFormFieldInfoVos().get(1).getSuffix() : "");
                        if (data.getResult()==0){
                            holder.tvMeasure2.setText(SpannableUtil.setColor(mea, 0, mea.length(), getResources().getColor(R.color.red)));
                        }else {
                            holder.tvMeasure2.setText(mea);
                        }
                    }


                }
            }

            @Override
            public int getItemCount() {
                // The row count follows whichever list listData currently refers to.
                return listData.size();
            }


        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * On commit, the drawing opens only when measureData has a non-empty file name and key and a
     * non-null size; otherwise a toast says the drawing cannot be opened.
     */
    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == bt_commit) {
            ProjectModeData data = new ProjectModeData();
            if (StrUtil.isEmptyOrNull(measureData.getFileName())||StrUtil.isEmptyOrNull(measureData.getFileKey())||measureData.getFileSize()==null){
                L.toastShort("无法打开该图纸");
            }else {
                data.setFileName(measureData.getFileName());
                // The file key is used both as the version id and as the node id.
                data.setVersionId(measureData.getFileKey());
                data.setNodeId(measureData.getFileKey());
                data.setNodeType(3);
                data.setFileTypeId(2);
                // Converts the size by dividing by 1024 as a double, so 3072 becomes 3.0.
                data.setFileSize(measureData.getFileSize()!=null?((double)measureData.getFileSize())/1024:0);
                data.setbLocation(6);
                // The whole DetectionData travels as JSON in strLocation, so the file opener
                // receives the detection together with the drawing.
                data.setStrLocation(JSON.toJSONString(detectionData));
                ModeFileHandle.toOpenFile(ctx,data);
            }
        }
    }

    /**
     * Caches the title and two measure TextViews of item_measure_point, looked up once per
     * inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvMeasure1;
        public TextView tvMeasure2;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvMeasure1 = itemView.findViewById(R.id.tv_measure1);
                tvMeasure2 = itemView.findViewById(R.id.tv_measure2);
            }
        }
}
