/*
 * Shows one relation passed in as the activity's data parameter: its file name, remark, thumbnail,
 * all of its tags, and a history log fetched from the server. onCreate reads relationData, then
 * builds the views and a plain RecyclerView adapter over hisList. initData then fills the header
 * fields and starts loadHisForNet, but only when relationData is not null. The history callback
 * replaces hisList with the server result and notifies the adapter, which reads the field on every
 * bind and count.
 */
package cn.dorbetec.cadshow.relation;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.cadshow.relation.data.LabelData;
import cn.dorbetec.cadshow.relation.data.RelationData;
import cn.dorbetec.cadshow.relation.data.RelationHisData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;

import com.alibaba.fastjson.JSONArray;
import com.donkingliang.labels.LabelsView;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联详情
 */
public class RelationDetailActivity extends SharedDetailTitleActivity {
    RelationDetailActivity ctx;
    TextView tv_filename, tv_remark;
    ImageView iv_relation;
    LabelsView lv_relation;
    RecyclerView.Adapter<HisViewHolder> mAdapter;
    RecyclerView list_history;
    RelationData relationData;
    /**
     * Replaced wholesale by the history callback. The adapter reads this field each time rather
     * than keeping its own copy, so it sees the new list.
     */
    List<RelationHisData> hisList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation_detail);
        ctx = this;
        sharedTitleView.initTopBanner("关联详情");
        // Null when no data parameter was passed; initData then leaves the views unfilled and
        // loads no history.
        relationData = (RelationData) getDataParam();
        initView();
        initData();
    }

    private void initView() {
        tv_filename = findViewById(R.id.tv_filename);
        tv_remark = findViewById(R.id.tv_remark);
        iv_relation = findViewById(R.id.iv_relation);
        lv_relation = findViewById(R.id.lv_relation);
        list_history = findViewById(R.id.list_history);
        // The history list does not scroll by itself: nested scrolling is off here, and the layout
        // manager below refuses vertical scrolling.
        list_history.setNestedScrollingEnabled(false);
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        list_history.setLayoutManager(linearLayoutManager);
        mAdapter = new RecyclerView.Adapter<HisViewHolder>() {
            @NonNull
            @Override
            public HisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(ctx).inflate(R.layout.listitem_relation_history, parent, false);
                HisViewHolder hisViewHolder = new HisViewHolder(view);
                return hisViewHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull HisViewHolder holder, int position) {
                RelationHisData hisData = hisList.get(position);
                // The connecting line is hidden only on the last entry. It is set back to visible
                // otherwise because holders are recycled.
                if(position==hisList.size()-1){
                    holder.view_ver.setVisibility(View.GONE);
                }else {
                    holder.view_ver.setVisibility(View.VISIBLE);
                }
                holder.tv_log.setText(hisData.getLog());
                // createDate is a long that TimeUtils turns into the displayed date text.
                holder.tv_creatdate.setText(TimeUtils.getDateYMDFromLong(hisData.getCreateDate()));
            }

            @Override
            public int getItemCount() {
                return hisList.size();
            }
        };
        list_history.setAdapter(mAdapter);
    }

    private void initData() {
        if (relationData != null) {
            // Each field is set only when it is non-empty, so an empty value keeps whatever the
            // layout shows by default.
            if (StrUtil.notEmptyOrNull(relationData.getLinkFileName())) {
                tv_filename.setText(relationData.getLinkFileName());
            }
            if (StrUtil.notEmptyOrNull(relationData.getRemark())) {
                tv_remark.setText(relationData.getRemark());
            }
            if (StrUtil.notEmptyOrNull(relationData.getLinkPic())) {
                ctx.getBitmapUtil().load(iv_relation, relationData.getLinkPic(), ImageThumbTypeEnums.THUMB_MIDDLE.value());
            }
            if (StrUtil.notEmptyOrNull(relationData.getTags())) {
                List<LabelData> tags = JSONArray.parseArray(relationData.getTags(), LabelData.class);
                // Unlike the list screen, every tag is shown with its full name. Styling uses the
                // same per-tag Color.parseColor calls, which throw on an unparseable color.
                lv_relation.setLabels(tags, new LabelsView.LabelTextProvider<LabelData>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, LabelData data) {
                        label.setTextColor(Color.parseColor(data.getColor().getTxtColor()));
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        drawable.setColor(Color.parseColor(data.getColor().getBgColor()));
                        drawable.setStroke(1, Color.parseColor(data.getColor().getBorColor()));
                        drawable.setCornerRadius(8);
                        label.setBackground(drawable);
                        return data.getName();
                    }
                });
            }
            loadHisForNet();
        }
    }

    private void loadHisForNet() {
        ServiceParams sp = new ServiceParams(CCBimRequestType.BIM_RELATION_HIS_LOG.order());
        // Fetches up to 999 log entries for this relation's id.
        sp.put("relationId", relationData.getId());
        sp.put("size", 999);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    hisList = result.getDataArray(RelationHisData.class);
                    // A null result becomes an empty list, so getItemCount and onBindViewHolder
                    // never see null.
                    if (hisList == null) {
                        hisList = new ArrayList<>();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Holds the three views of one history row, looked up once when the holder is created and
     * reused on each bind.
     */
    public class HisViewHolder extends RecyclerView.ViewHolder {
        private View view_ver;
        private TextView tv_log;
        private TextView tv_creatdate;

        public HisViewHolder(View itemView) {
            super(itemView);
            this.view_ver = itemView.findViewById(R.id.view_ver);
            this.tv_log = (TextView) itemView.findViewById(R.id.tv_log);
            this.tv_creatdate = (TextView) itemView.findViewById(R.id.tv_creatdate);
        }
    }

}
