/*
 * Shows the detail list for one compliance grade item, reading the grade record from the hosting
 * GradeDetailsActivity. Setup builds a header from that record: the grade title, a rule label and
 * rule text chosen by check type, and an icon chosen by grade title. It then installs a row
 * adapter and starts a refresh, with load-more and pull-to-refresh turned off. getParam builds the
 * request from the same grade record. The adapter fills the header's llHeadType area from the
 * first suitable row it binds, so header and rows share state through that container.
 */
package cn.dorbetec.machine.mm.assistant.project.checkcompliance.ft;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.assistant.project.checkcompliance.GradeDetailsActivity;
import cn.dorbetec.machine.mm.assistant.project.checkcompliance.data.GradeDeatilsData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class GradeDetailsFt extends RvFt<GradeDeatilsData> {


    /**
     * Set in initCustomView by casting getActivity(), so this fragment must be hosted in
     * GradeDetailsActivity or the cast throws ClassCastException; its gradeData field feeds both
     * the header and the request.
     */
    private GradeDetailsActivity ctx;

    public RvAdapter<GradeDeatilsData> adapter ;
    /**
     * Header container that receives at most one type layout; its child count is the only marker
     * of whether that layout has already been added.
     */
    private LinearLayout llHeadType;
    private ImageView ivGradeDetailsIcon;
    private Integer gradeNum = 1;

    @Override
    public void initCustomView() {
        super.initCustomView();
        ctx = (GradeDetailsActivity) getActivity();
        // initAdapter reads ctx.gradeData, so ctx must be assigned first.
        initAdapter();

    }

    private void initAdapter() {
        // Inflated with a null parent, so the root's XML layout params are dropped; that is why
        // explicit MATCH_PARENT width and WRAP_CONTENT height are set before it is added as a
        // header.
        View headView = LayoutInflater.from(ctx).inflate(R.layout.mm_grade_details_head,null);
        ivGradeDetailsIcon = headView.findViewById(R.id.ivGradeDetailsIcon);
        TextView tvDetailsTitle = headView.findViewById(R.id.tvDetailsTitle);
        // The title gets a dash suffix, e.g. a grade title 检查 shows as 检查——.
        tvDetailsTitle.setText(ctx.gradeData.getGradeTitle()+"——");
        llHeadType = headView.findViewById(R.id.llHeadType);
        // ivGradeDetailsIcon is assigned above because setTitleValue sets its image; calling
        // setTitleValue before that assignment would throw NullPointerException.
        setTitleValue(headView);
        headView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mRecyclerView.addHeaderView(headView);

        // Load-more and pull-to-refresh are turned off; within this class the list is loaded only
        // by the onRefresh call at the end of setup.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        adapter = new RvAdapter<GradeDeatilsData>(R.layout.mm_grade_details_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GradeDeatilsData item, int position) {
                // Null rows are skipped entirely, so they neither set texts nor add a header type
                // layout.
                if (item == null)
                    return;

                holder.setTextIfNullSetGone(R.id.tvDetailsTitle, item.getFiled1())
                        .setTextIfNullSetGone(R.id.tvDetailsNumber, item.getFiled2());

                TextView tvDetailsState = holder.getView(R.id.tvDetailsState);
                // Only the exact status "1" counts as compliant; null, empty or any other value
                // such as "0" shows 不合规.
                if (StrUtil.notEmptyOrNull(item.getStatus()) && item.getStatus().equals("1")){
                    tvDetailsState.setText("合规");
                }else {
                    tvDetailsState.setText("不合规");
                }

                // The first bound row with source type 1 to 4 adds the matching layout into the
                // header's llHeadType container; later binds and other values add nothing.
                if (llHeadType.getChildCount() > 0){
                    // the header already holds its type layout
                }else if (item.getSourceType() == 1){
                    // Inflated with a null parent, so layout params are set explicitly to fill
                    // llHeadType.
                    View type = LayoutInflater.from(ctx).inflate(R.layout.mm_grade_details_head_item1,null);
                    type.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    llHeadType.addView(type);
                }else if (item.getSourceType() == 2){
                    View type = LayoutInflater.from(ctx).inflate(R.layout.mm_grade_details_head_item2,null);
                    type.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    llHeadType.addView(type);
                }else if (item.getSourceType() == 3){
                    View type = LayoutInflater.from(ctx).inflate(R.layout.mm_grade_details_head_item3,null);
                    type.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    llHeadType.addView(type);
                }else if (item.getSourceType() == 4){
                    View type = LayoutInflater.from(ctx).inflate(R.layout.mm_grade_details_head_item4,null);
                    type.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    llHeadType.addView(type);
                }

            }
        };
        setAdapter(adapter);
        // onRefresh runs only after setAdapter, so the adapter is already attached when loading
        // starts.
        onRefresh();
    }

    /**
     * Picks the rule label and text by check type and the icon by grade title. Types 2 to 5 append
     * 规则 to checkName, 13 and 14 show checkName unchanged, 6 to 12 and 15 use fixed labels, and
     * any other type leaves both texts as the layout set them. The check type is unboxed for each
     * comparison, so it must not be null.
     */
    private void setTitleValue(View headView) {
        TextView tvDetailsContent = headView.findViewById(R.id.tvDetailsContent);
        TextView tvDetailsDec = headView.findViewById(R.id.tvDetailsDec);
        if (ctx.gradeData.getCheckType() ==2){
            tvDetailsDec.setText(ctx.gradeData.getCheckName()+"规则");
            tvDetailsContent.setText(R.string.score_rules_1);
        }else if (ctx.gradeData.getCheckType() == 3){
            tvDetailsDec.setText(ctx.gradeData.getCheckName()+"规则");
            tvDetailsContent.setText(R.string.score_rules_2);
        }else if (ctx.gradeData.getCheckType() == 4){
            tvDetailsDec.setText(ctx.gradeData.getCheckName()+"规则");
            tvDetailsContent.setText(R.string.score_rules_3);
        }else if (ctx.gradeData.getCheckType() == 5){
            tvDetailsDec.setText(ctx.gradeData.getCheckName()+"规则");
            tvDetailsContent.setText(R.string.score_rules_4);
        }else if (ctx.gradeData.getCheckType() == 6){
            tvDetailsDec.setText("检查验收规则");
            tvDetailsContent.setText(R.string.score_rules_5);
        }else if (ctx.gradeData.getCheckType() == 7){
            tvDetailsDec.setText("附着加节规则");
            tvDetailsContent.setText(R.string.score_rules_6);
        }else if (ctx.gradeData.getCheckType() == 8){
            tvDetailsDec.setText("定期检查规则");
            tvDetailsContent.setText(R.string.score_rules_7);
        }else if (ctx.gradeData.getCheckType() == 9){
            tvDetailsDec.setText("维护保养规则");
            tvDetailsContent.setText(R.string.score_rules_8);
        }else if (ctx.gradeData.getCheckType() == 10){
            tvDetailsDec.setText("公司、经理部检查规则");
            tvDetailsContent.setText(R.string.score_rules_9);
        }else if (ctx.gradeData.getCheckType() == 11) {
            tvDetailsDec.setText("证件录入");
            tvDetailsContent.setText(R.string.score_rules_10);
        }else if (ctx.gradeData.getCheckType() == 12) {
            tvDetailsDec.setText("证件过期");
            tvDetailsContent.setText(R.string.score_rules_11);
        }else if (ctx.gradeData.getCheckType() == 13) {
            tvDetailsDec.setText(ctx.gradeData.getCheckName());
            tvDetailsContent.setText(R.string.score_rules_12);
        }else if (ctx.gradeData.getCheckType() == 14) {
            tvDetailsDec.setText(ctx.gradeData.getCheckName());
            tvDetailsContent.setText(R.string.score_rules_13);
        }else if (ctx.gradeData.getCheckType() == 15) {
            tvDetailsDec.setText("录入误差率");
            tvDetailsContent.setText(R.string.score_rules_14);
        }

        // equals is called on the title itself, so it must be non-null; a title other than these
        // five leaves the icon's image unchanged.
        if (ctx.gradeData.getGradeTitle().equals("资料部分")){
            ivGradeDetailsIcon.setImageResource(R.drawable.detail_icon_information);
        }else if (ctx.gradeData.getGradeTitle().equals("检查")){
            ivGradeDetailsIcon.setImageResource(R.drawable.detail_icon_check);
        }else if (ctx.gradeData.getGradeTitle().equals("人员信息")){
            ivGradeDetailsIcon.setImageResource(R.drawable.detail_icon_people);
        }else if (ctx.gradeData.getGradeTitle().equals("复核评分")){
            ivGradeDetailsIcon.setImageResource(R.drawable.detail_icon_lease);
        }else if (ctx.gradeData.getGradeTitle().equals("台账")){
            ivGradeDetailsIcon.setImageResource(R.drawable.detail_icon_bill);
        }

    }

    @Override
    public ServiceParams getParam() {
        // checkType, rankDate and the project id all come from the same grade record as the
        // header, so the rows match the header's rule text; checkType is unboxed with intValue and
        // must not be null.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.MM_GRADE_PERPLE_DETAILS.order());
        param.put("checkType",ctx.gradeData.getCheckType().intValue());
        param.put("rankDate",ctx.gradeData.getRankDate());
        param.setPjId(ctx.gradeData.getProjectId());
        return  param;
    }

    @Override
    public Class<GradeDeatilsData> getTClass() {
        return GradeDeatilsData.class;
    }


}
