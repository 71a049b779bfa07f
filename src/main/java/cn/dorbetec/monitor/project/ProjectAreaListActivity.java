/*
 * Shows one row per bid section of the stages passed in the intent, with the section name on the
 * first line and its building names on the second. onCreate builds the list view in code, flattens
 * the stages through sectionsOf and gives the result to the adapter at once, so the rows depend
 * only on the extras.
 */
package cn.dorbetec.monitor.project;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.monitor.project.data.ProjectBidData;
import cn.dorbetec.monitor.project.data.ProjectDetailData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目区域: the project's bid sections (stage by stage, from the "CONSTANT_TYPE" stage list) and
 * the buildings of each section.
 */
public class ProjectAreaListActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        sharedTitleView.initTopBanner("项目区域");

        // Without extras the null list goes to sectionsOf, which returns an empty list, so the
        // screen opens with no rows rather than failing.
        List<ProjectBidData> sections = sectionsOf(getIntent().getExtras() == null ? null
                : getIntent().getExtras().<ProjectDetailData.StageListBean>getParcelableArrayList("CONSTANT_TYPE"));
        recyclerView.setAdapter(new BaseQuickAdapter<ProjectBidData, BaseViewHolder>(android.R.layout.simple_list_item_2, sections) {
            @Override
            protected void convert(BaseViewHolder holder, ProjectBidData item) {
                StringBuilder buildings = new StringBuilder();
                if (StrUtil.listNotNull(item.getBuildindList())) {
                    for (ProjectBidData.BuildindListBean building : item.getBuildindList()) {
                        // The separator goes only before the second and later names, so buildings
                        // A, B and C read "A、B、C". A null or empty building list leaves the second
                        // line empty.
                        if (buildings.length() > 0) {
                            buildings.append("、");
                        }
                        buildings.append(building.getMdgName());
                    }
                }
                holder.setText(android.R.id.text1, item.getSectionName())
                        .setText(android.R.id.text2, buildings.toString());
            }
        });
    }

    /** The bid sections of the stages, stage by stage. */
    static List<ProjectBidData> sectionsOf(List<ProjectDetailData.StageListBean> stages) {
        // A new list is returned even for null or empty stages, so callers can pass it straight to
        // an adapter; ProjectBidCompanyListActivity reuses this method on the server's stage list.
        List<ProjectBidData> sections = new ArrayList<>();
        if (StrUtil.listNotNull(stages)) {
            for (ProjectDetailData.StageListBean stage : stages) {
                // Stages without sections are skipped. Sections keep their order stage by stage,
                // and duplicates are not merged.
                if (StrUtil.listNotNull(stage.getSectionList())) {
                    sections.addAll(stage.getSectionList());
                }
            }
        }
        return sections;
    }
}
