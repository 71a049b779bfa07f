/*
 * Builds a new rectification task from a form. The screen opens picker activities for problems,
 * unit, principal, reviewer, auditor and CC members, and onActivityResult collects their results
 * either into the shared RectifyRequest or into view tags. The deadline comes from an in-page
 * year/month/day picker, and its millisecond value is also kept as a tag. The CC grid is backed by
 * mList, which keeps a blank item last; tapping that item opens the CC picker. When the confirm
 * button is pressed, onViewClicked reads the tags and mList into the request and passes it to the
 * view model's loadRectifyAdd.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.enums.RectifyTypeEnum;
import cn.dorbetec.module.ccbim.rectify.adapter.GroupMemberGridAdapter;
import cn.dorbetec.module.ccbim.rectify.data.BimProjecctMemberItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyRequest;
import cn.dorbetec.module.ccbim.rectify.viewmodel.RectIfyViewModel;

import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.RectifyAddBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RectifyAddActivity extends BaseActivity<RectifyAddBinding, RectIfyViewModel> {

    @BindView(11247)
    XRecyclerView mRecyclerView;
    @BindView(14056)
    TextView tvProblemTitle;
    @BindView(14054)
    TextView tvProblem;
    @BindView(14302)
    TextView tvUnitTitle;
    @BindView(14297)
    TextView tvUnit;
    @BindView(13663)
    TextView tvDateTitle;
    @BindView(13661)
    TextView tvDate;
    @BindView(14046)
    TextView tvPrincipalTitle;
    @BindView(14045)
    TextView tvPrincipal;
    @BindView(14136)
    TextView tvReviewerTitle;
    @BindView(14135)
    TextView tvReviewer;
    @BindView(13480)
    TextView tvAuditorTitle;
    @BindView(13478)
    TextView tvAuditor;


    /**
     * The adapter renders mList. mList is the source of truth and is pushed again with setList
     * after every change, so the adapter's item count equals mList's size; onActivityResult relies
     * on this when it drops the last item.
     */
    GroupMemberGridAdapter adapter;
    TimePickerView pvTime;
    List<BimProjecctMemberItem> mList;

    /**
     * Request codes passed to startToActivity and matched in onActivityResult. Each picker's
     * result is routed only by these values, so they must stay distinct.
     */
    public final int REQUEST_PROBREM =10000;
    public final int REQUEST_UNIT =10001;
    public final int REQUEST_MEMBER =10002;
    public final int REQUEST_MEMBER_CC =10003;
    public final int REQUEST_REVIEWER =10004;
    public final int REQUEST_AUDITOR =1005;
    /**
     * Holds selections across picker returns and is sent only when the confirm button is pressed.
     * initView may pre-seed its check items.
     */
    RectifyRequest request = new RectifyRequest();
    /**
     * Read from the launching bundle. It selects the enum name shown in the title, the rtype that
     * is sent, and the member-picker type: 1 maps to 5, and 2 maps to 6.
     */
    int type;
    /**
     * Both default to -1 when missing from the bundle. A check item is pre-filled only when both
     * are present.
     */
    int inspectionId;
    int inspectionDetailId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.rectify_add;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        if(bundle!=null){
           type = bundle.getInt(Constant.TYPE);
           inspectionId = bundle.getInt("inspectionId",-1);
           inspectionDetailId = bundle.getInt("inspectionDetailId",-1);

           // Seeds exactly one check item, with the detail id stored as a string. For example,
           // inspectionId 12 and inspectionDetailId 34 give one bean holding 12 and "34", and the
           // problem row then reads 已选择1个.
           if(inspectionId != -1 && inspectionDetailId != -1){
               List<RectifyRequest.CheckItemsBean> btems = new ArrayList<>();
               RectifyRequest.CheckItemsBean bean = new RectifyRequest.CheckItemsBean();
               bean.setInspectionId(inspectionId);
               bean.setInspectionDetailId(inspectionDetailId+"");
               btems.add(bean);
               request.setCheckItems(btems);
           }
        }

        // The list starts with one blank member item that acts as the add cell. The click listener
        // treats the last position as that item.
        mList = new ArrayList<>();
        mList.add(new BimProjecctMemberItem());
        tvTitle.setText(String.format("新建%s任务", RectifyTypeEnum.valeOf(type).getName()));
        // The indices 5 and 6 bracket the trailing asterisk: four characters, a space, then '*' at
        // index 5. The three-character labels below use 4 and 5 for the same reason.
        tvProblemTitle.setText(SpannableUtil.setColor("整改问题 *",5,6, this.getResources().getColor(R.color.red)));
        tvUnitTitle.setText(SpannableUtil.setColor("整改单位 *",5,6, this.getResources().getColor(R.color.red)));
        tvDateTitle.setText(SpannableUtil.setColor("整改期限 *",5,6, this.getResources().getColor(R.color.red)));
        tvPrincipalTitle.setText(SpannableUtil.setColor("责任人 *",4,5, this.getResources().getColor(R.color.red)));
        tvReviewerTitle.setText(SpannableUtil.setColor("复核人 *",4,5, this.getResources().getColor(R.color.red)));
        tvAuditorTitle.setText(SpannableUtil.setColor("审核人 *",4,5, this.getResources().getColor(R.color.red)));

        // Check items exist here only when the bundle pre-seeded one, so the count shown reflects
        // that seed.
        if(StrUtil.listNotNull(request.getCheckItems())){
            tvProblem.setText(String.format("已选择%s个",request.getCheckItems().size()));
        }
        // Eight columns, and every item spans one cell, so members wrap after eight per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 8));
        adapter = new GroupMemberGridAdapter(R.layout.common_grid_image);

        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> 1);
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        mRecyclerView.addItemDecoration(itemDecoration());
        mRecyclerView.setAdapter(adapter);
        adapter.setList(mList);

        // Only the year, month and day wheels are shown. The chosen date is displayed formatted,
        // and its epoch milliseconds are stored in the tag; the tag is the value that gets
        // submitted.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            tvDate.setText(TimeUtils.getDateYMDFromLong(date.getTime()));
            tvDate.setTag(date.getTime());
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setCancelColor(this.getResources().getColor(R.color.main_color))
                .setSubmitColor(this.getResources().getColor(R.color.main_color))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result with no data, leaves the form unchanged.
        if(resultCode == RESULT_OK && data!=null){
            if(requestCode == REQUEST_PROBREM){
                // The returned list replaces any earlier or pre-seeded check items instead of
                // merging with them.
                List<RectifyRequest.CheckItemsBean> cbItems = data.getParcelableArrayListExtra(Constant.DATA);
                tvProblem.setText(String.format("已选择%s个",cbItems.size()));
                request.setCheckItems(cbItems);
            } else if(requestCode == REQUEST_UNIT){
                tvUnit.setText(data.getStringExtra(Constant.DATA));
                // The unit id is kept as an int tag and is 0 if the extra is missing. The people
                // ids below are kept as string tags.
                tvUnit.setTag(data.getIntExtra(Constant.ID, 0));
            } else if(requestCode == REQUEST_MEMBER){
                tvPrincipal.setText(data.getStringExtra(Constant.DATA));
                tvPrincipal.setTag(data.getStringExtra(Constant.ID));
            }else if(requestCode == REQUEST_REVIEWER){
                tvReviewer.setText(data.getStringExtra(Constant.DATA));
                tvReviewer.setTag(data.getStringExtra(Constant.ID));
            }else if(requestCode == REQUEST_AUDITOR){
                tvAuditor.setText(data.getStringExtra(Constant.DATA));
                tvAuditor.setTag(data.getStringExtra(Constant.ID));
            }else if(requestCode == REQUEST_MEMBER_CC){
                ArrayList<BimProjecctMemberItem> members = data.getParcelableArrayListExtra(Constant.DATA);
                // Keeps only returned members whose mid is not already in mList, so picking the
                // same person again does not add a duplicate.
                List<BimProjecctMemberItem> filteredList = Stream.of(members)
                        .filter(member -> Stream.of(mList)
                                .noneMatch(existingMember -> StrUtil.equals(
                                        member.getMid(),
                                        existingMember.getMid()
                                )))
                        .toList();
                // Drops the trailing blank item, appends the new members, and re-adds a blank item
                // so it stays last. For example, [A, blank] plus picked [A, B] becomes [A, B,
                // blank].
                mList.remove(adapter.getItemCount() - 1);
                mList.addAll(filteredList);
                mList.add(new BimProjecctMemberItem());
                adapter.setList(mList);
            }
        }
    }
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Only the last cell, the blank item, opens the multi-select CC picker. Taps on member
            // cells do nothing here.
            if(position == adapter.getItemCount()-1){
                Bundle bundle = new Bundle();
                // This bundle starts empty, so for any type other than 1 or 2 the picker receives
                // no type at all.
                if(type == 1){
                    bundle.putInt(Constant.TYPE, 5);
                }else if(type == 2){
                    bundle.putInt(Constant.TYPE, 6);
                }
                bundle.putBoolean("single", false);
                bundle.putInt(Constant.KEY, CCBimRequestType.RECTIFY_INFORMED.order());
                bundle.putString("title", "选择抄送人");
                startToActivity(GroupMemberListActivity.class, bundle,REQUEST_MEMBER_CC);
            }
        }
    };

    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Removes the tapped member and refreshes the grid from mList.
            if(view.getId() == R.id.iv_delete){
                mList.remove(position);
                adapter.setList(mList);
            }
        }
    };

    @OnClick({8909,8913,8900,8908,14135,8697,13478})
    public void onViewClicked(View v) {
        int id = v.getId();
        Bundle bundle = new Bundle();
        // Every branch starts with the raw type. The person pickers below overwrite it with 5 or 6
        // for types 1 and 2 and leave it unchanged otherwise.
        bundle.putInt(Constant.TYPE, type);
        if (id == R.id.cl_problem) {
            // The current selection is sent to the problem list, whose returned list later
            // replaces it in onActivityResult.
            if(StrUtil.listNotNull(request.getCheckItems())){
                bundle.putParcelableArrayList(Constant.DATA, (ArrayList<? extends Parcelable>) request.getCheckItems());
            }
            startToActivity(RectifyProbremListActivity.class,bundle,REQUEST_PROBREM);
        } else if (id == R.id.cl_unit) {
            startToActivity(RectifyUnitListActivity.class,bundle,REQUEST_UNIT);
        } else if (id == R.id.cl_date) {
            pvTime.show();
        } else if (id == R.id.cl_principal) {
            if(type == 1){
                bundle.putInt(Constant.TYPE, 5);
            }else if(type == 2){
                bundle.putInt(Constant.TYPE, 6);
            }
            // single is true here and for reviewer and auditor, but false for the CC picker.
            bundle.putBoolean("single", true);
            bundle.putInt(Constant.KEY, CCBimRequestType.RECTIFY_PRINCIPAL.order());
            bundle.putString("title", "选择责任人");
            startToActivity(GroupMemberListActivity.class, bundle,REQUEST_MEMBER);
        } else if (id == R.id.tv_reviewer) {
            if(type == 1){
                bundle.putInt(Constant.TYPE, 5);
            }else if(type == 2){
                bundle.putInt(Constant.TYPE, 6);
            }
            bundle.putBoolean("single", true);
            // Reviewer and auditor reuse the RECTIFY_PRINCIPAL key; only the title and the request
            // code differ from the principal branch.
            bundle.putInt(Constant.KEY, CCBimRequestType.RECTIFY_PRINCIPAL.order());
            bundle.putString("title", "选择复核人");
            startToActivity(GroupMemberListActivity.class, bundle,REQUEST_REVIEWER);
        } else if(id == R.id.tv_auditor){
            if(type == 1){
                bundle.putInt(Constant.TYPE, 5);
            }else if(type == 2){
                bundle.putInt(Constant.TYPE, 6);
            }
            bundle.putBoolean("single", true);
            bundle.putInt(Constant.KEY, CCBimRequestType.RECTIFY_PRINCIPAL.order());
            bundle.putString("title", "选择审核人");
            startToActivity(GroupMemberListActivity.class, bundle,REQUEST_AUDITOR);
        } else if(id == R.id.btn_sure){
            // Reads the form from the view tags. A person not yet picked becomes an empty string,
            // the date and unit tags go through ConvertUtil, and the CC list keeps only items with
            // a non-empty mid.
            request.setRtype(type);
            request.setPrincipal(tvPrincipal.getTag()==null?"":String.valueOf(tvPrincipal.getTag()));
            request.setReviewer(tvReviewer.getTag()==null?"":String.valueOf(tvReviewer.getTag()));
            request.setAuditor(tvAuditor.getTag()==null?"":String.valueOf(tvAuditor.getTag()));
            request.setRectifyDate(ConvertUtil.toLong(tvDate.getTag()));
            request.setUnitId(ConvertUtil.toInt(tvUnit.getTag()));
            request.setInformedManList(Stream.of(mList).filter(item -> StrUtil.isNotEmpty(item.getMid())).map(item-> item.getMid()).toList());

            mViewModel.loadRectifyAdd(request);
        }
    }

    /**
     * White horizontal dividers with 12dp margins on both sides, added to the member grid in
     * initView.
     */
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.dp_12, R.dimen.dp_12)
                .build();
    }
}
