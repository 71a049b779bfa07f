/*
 * Binds the read-only detail screen of an acceptance record as a mixed list. The item type of each
 * ExpandItemData picks one of five layouts and also the class its payload is cast to, either
 * RectifyDetailData or RectifyDetailData.FlowApplyDetailsBean. Every bind of the head row builds
 * two nested lists: an expandable list of check items taken from the first acceptance item's child
 * nodes, and an eight-column grid of informed members filled through AcceptanceMemberGridAdapter.
 * Record and reply rows rebuild their picture grid on each bind, and approval rows draw a timeline
 * whose ends follow the head and bottom flags. Clicks reach the host through registered child view
 * ids and the OnAdapterItemChildClick callback.
 */
package cn.dorbetec.module.ccbim.acceptance.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.acceptance.data.QsInspectionCheckItemVo;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.view.expandable.ExpandAbleItemAdapter;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter in which each item type expects the payload class named by the casts in
 * convert, so data built with a mismatched type fails with ClassCastException when it is bound.
 */
public class AcceptanceDetailAdapter extends BaseMultiItemQuickAdapter<ExpandItemData, BaseViewHolder> {
    /**
     * Item type ids that the constructor maps to layouts; every list item must carry one of these
     * values as its item type.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_HEAD1 = 1;
    public static final int TYPE_RECORD = 2;
    public static final int TYPE_APPROVAL = 3;
    public static final int TYPE_APPROVAL_REPLY = 4;

    /**
     * Twelve dp converted to pixels once at construction, then used as the top margin of the head
     * row and of the first approval row.
     */
    public int dp;

    /**
     * Host activity, used as the context for dialogs, layout managers, dividers and picture grids.
     */
    private Activity app;

    /**
     * Optional callback for the right-side click of the type row in TYPE_HEAD1; while it is null
     * that click does nothing.
     */
    private OnAdapterItemChildClick mOnAdapterItemChildClick;

    public int type;

    public AcceptanceDetailAdapter(Activity app, List<ExpandItemData> data, int type) {
        super(data);
        addItemType(TYPE_HEAD, R.layout.acceptance_detail_head);
        addItemType(TYPE_HEAD1, R.layout.rectify_detail_head1);
        addItemType(TYPE_RECORD, R.layout.rectify_record);
        addItemType(TYPE_APPROVAL, R.layout.rectify_approve);
        addItemType(TYPE_APPROVAL_REPLY, R.layout.rectify_approve_reply);
        dp = ComponentInitUtil.dip2px(12);
        this.type = type;
        this.app = app;

        // Registers tv_location so taps on it reach the adapter's child click listener; the record
        // row shows that view only when floor file info exists.
        addChildClickViewIds(R.id.tv_location);
    }


    @Override
    protected void convert(BaseViewHolder holder, ExpandItemData item) {

        RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Top margin only for the head item and the first approval item
        itemParams.setMargins(0, item.getItemType() == TYPE_HEAD ? dp : (item.getItemType() == TYPE_APPROVAL && ((RectifyDetailData.FlowApplyDetailsBean) item.getData()).isHead()) ? dp : 0, 0, 0);

        switch (item.getItemType()) {
            case TYPE_HEAD:
                RectifyDetailData detailData = (RectifyDetailData) item.getData();

                ZSuperTextView tvCode = holder.getView(R.id.tv_code);
                ZSuperTextView tvProject = holder.getView(R.id.tv_project);
                ZSuperTextView tvUnit = holder.getView(R.id.tv_unit);
                ZSuperTextView tvSubitem = holder.getView(R.id.tv_subitem);
                ZSuperTextView tvSetting = holder.getView(R.id.tv_setting);
                ZSuperTextView tvFloor = holder.getView(R.id.tv_floor);
                ZSuperTextView tvFloorunit = holder.getView(R.id.tv_floorunit);
                ZSuperTextView tvResult = holder.getView(R.id.tv_result);
                ZSuperTextView tvCreateDate = holder.getView(R.id.tv_create_date);

                // Nested list of check items under the head fields; it is rebuilt with a new
                // adapter on every bind.
                XRecyclerView rcProject = holder.getView(R.id.rc_project);

                // Each field falls back to an empty string when the value is null or empty. The
                // floor unit is the exception and shows a "no specific location yet" placeholder
                // instead.
                tvCode.setCenterString(StrUtil.notEmptyOrNull(detailData.getSerialNo()) ? detailData.getSerialNo() : "");
                tvProject.setCenterString(StrUtil.notEmptyOrNull(detailData.getPjName()) ? detailData.getPjName() : "");
                tvUnit.setCenterString(StrUtil.notEmptyOrNull(detailData.getUnit()) ? detailData.getUnit() : "");
                tvSubitem.setCenterString(StrUtil.notEmptyOrNull(detailData.getCheckItemName()) ? detailData.getCheckItemName() : "");
                tvSetting.setCenterString(StrUtil.notEmptyOrNull(detailData.getProjectName()) ? detailData.getProjectName() : "");
                tvFloor.setCenterString(StrUtil.notEmptyOrNull(detailData.getFloorName()) ? detailData.getFloorName() : "");
                tvFloorunit.setCenterString(StrUtil.notEmptyOrNull(detailData.getFloorUnit()) ? detailData.getFloorUnit() : "暂无具体部位");
                // Long location texts are cut with an ellipsis, and the click listeners below show
                // the full text in a dialog.
                tvSetting.getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);
                tvFloor.getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);
                tvFloorunit.getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);
                tvSetting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.commonShowDialog(app, tvSetting.getCenterString()).show();
                    }
                });
                tvFloor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.commonShowDialog(app, tvFloor.getCenterString()).show();
                    }
                });
                tvFloorunit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.commonShowDialog(app, tvFloorunit.getCenterString()).show();
                    }
                });
                tvCreateDate.setCenterString(TimeUtils.getDateYMDFromLong(detailData.getCreateTimeStamp()));
                // A result of 1 shows pass and 2 shows fail; null or any other value sets no text.
                if (detailData.getResult() != null) {
                    if (detailData.getResult() == 1) {
                        tvResult.setCenterString("合格");
                    } else if (detailData.getResult() == 2) {
                        tvResult.setCenterString("不合格");
                    }
                }

                rcProject.setLayoutManager(new LinearLayoutManager(app));

                RecyclerView.ItemDecoration itemDecoration = itemDecoration();

                // Adding only when the count is zero keeps repeated binds of the same holder from
                // stacking one more divider each time.
                if (itemDecoration != null && rcProject.getItemDecorationCount() == 0) rcProject.addItemDecoration(itemDecoration);

                List<ExpandItemData> expandItemDataList = new ArrayList<>();

                // Only the first acceptance item is read. Each of its child nodes becomes one
                // level-1 content row, titled with the node name and keyed by its sub-item id.
                if (StrUtil.listNotNull(detailData.getAcceptanceItemList()) &&
                        StrUtil.listNotNull(detailData.getAcceptanceItemList().get(0).getChildNodes())) {

                    for (QsInspectionCheckItemVo itemData : detailData.getAcceptanceItemList().get(0).getChildNodes()) {
                        ExpandItemData<QsInspectionCheckItemVo> expandItemData = new ExpandItemData<>();
                        expandItemData.setLevel(1);
                        expandItemData.setTitle(itemData.getNodeName());
                        expandItemData.setId(itemData.getSubItemId());
                        expandItemData.setItemType(ExpandAbleItemAdapter.TYPE_CONTENT);
                        expandItemDataList.add(expandItemData);
                    }
                }

                // Anonymous subclass that hides the description and detail views of every content
                // row and shows the pass icon, so all listed check items are drawn as passed.
                ExpandAbleItemAdapter expandAdapter = new ExpandAbleItemAdapter(new ArrayList()) {
                    @Override
                    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
                        super.convert(holder, item);
                        if (holder.getItemViewType() == ExpandAbleItemAdapter.TYPE_CONTENT) {
                            ExpandItemData data = (ExpandItemData) item;
                            ImageView ivSelect = holder.getView(R.id.iv_select);
                            holder.getView(R.id.tv_desc).setVisibility(View.GONE);
                            holder.getView(R.id.tv_detail).setVisibility(View.GONE);
                            ivSelect.setVisibility(View.VISIBLE);
                            ivSelect.setImageDrawable(SytevioApplication.getInstance().getResources().getDrawable(R.drawable.icon_pass));

                        }
                    }
                };
                rcProject.setAdapter(expandAdapter);


                // The position indexes expandItemDataList, the same list handed to setList below;
                // clicking a content row shows its full title in a dialog.
                expandAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        ExpandItemData data = expandItemDataList.get(position);
                        if (data.getItemType() == ExpandAbleItemAdapter.TYPE_CONTENT)
                            DialogUtil.commonShowDialog(app, data.getTitle()).show();
                    }
                });

                expandAdapter.setList(expandItemDataList);

                XRecyclerView rcMembers = holder.getView(R.id.member_recycler_view);

                // The span lookup below gives every member a span of 1, so members fill the eight
                // columns one per cell, eight to a row.
                rcMembers.setLayoutManager(new GridLayoutManager(app, 8));

                AcceptanceMemberGridAdapter memberAdapter = new AcceptanceMemberGridAdapter(R.layout.common_grid_image);

                memberAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> 1);

                if (rcMembers.getItemDecorationCount() == 0) rcMembers.addItemDecoration(itemDecoration());

                rcMembers.setAdapter(memberAdapter);

                memberAdapter.setList(detailData.getInformedManList());

                break;
            // The second head variant reads its location, check item name and deadline from the
            // nested inspection detail, and its principal, unit and copy list from the top-level
            // data.
            case TYPE_HEAD1:
                RectifyDetailData detailData1 = (RectifyDetailData) item.getData();
                ZSuperTextView tvLocation = holder.getView(R.id.tv_rectify_location);
                ZSuperTextView tvType = holder.getView(R.id.tv_type);
                ZSuperTextView tvPrincipal = holder.getView(R.id.tv_principal);
                ZSuperTextView tvUnit1 = holder.getView(R.id.tv_unit);
                ZSuperTextView tvDeadline = holder.getView(R.id.tv_deadline);
                ZSuperTextView tvCopyMember = holder.getView(R.id.tv_copy_member);
                // Collects member names for the copy list, which is shown joined by commas further
                // down.
                List<String> names = Stream.of(detailData1.getInformedManList()).map(copyManBean -> copyManBean.getMemberName()).toList();
                // The location text is the inspection's project name and floor name separated by
                // one space.
                tvLocation.setCenterString(String.format("%s %s", detailData1.getInspectionDetail().getProjectName(), detailData1.getInspectionDetail().getFloorName()));
                tvType.setCenterString(detailData1.getInspectionDetail().getCheckItemName());
                // Passes tvType's view id together with this row's data so the host can tell where
                // the click came from.
                tvType.setRightTvClickListener(() -> {
                    if (mOnAdapterItemChildClick != null) {
                        mOnAdapterItemChildClick.onClick(tvType.getId(), detailData1);
                    }
                });
                tvPrincipal.setCenterString(detailData1.getPrincipalName());
                tvUnit1.setCenterString(detailData1.getUnit());
                // The deadline timestamp is formatted as a Chinese-style year-month-day date.
                tvDeadline.setCenterString(TimeUtils.getDateYMDChineseFromLong(detailData1.getRectifyDateStamp()));
                tvCopyMember.setCenterString(TextUtils.join(",", names));
                break;
            case TYPE_RECORD:
                RectifyDetailData recordData = (RectifyDetailData) item.getData();
                // The title embeds the inspection's question count. tv_location is visible only
                // when floor file info is present.
                holder.setText(R.id.tv_title, String.format("现场记录：（问题共计：%s个）", recordData.getInspectionDetail().getQuestionNum()))
                        .setText(R.id.tv_comment, recordData.getInspectionDetail().getComments())
                        .setVisible(R.id.tv_location, recordData.getInspectionDetail().getFloorFileInfo() == null ? false : true);

                LinearLayout llPicture = (LinearLayout) holder.getView(R.id.ll_picture);
                // Clearing first keeps a recycled holder from adding a second picture grid next to
                // the old one; a row without files ends up with an empty container.
                llPicture.removeAllViews();

                if (StrUtil.listNotNull(recordData.getInspectionDetail().getFileList())) {
                    // Each file entry is wrapped in AttachmentData so PictureGridViewUtil can fill
                    // a PictureGridView built with false as its second argument.
                    List<AttachmentData> files = Stream.of(recordData.getInspectionDetail().getFileList())
                            .map(fileData -> new AttachmentData(fileData))
                            .toList();
                    PictureGridView gridView = new PictureGridView(app, false);
                    PictureGridViewUtil.setFileView(files, gridView);
                    gridView.refresh();
                    llPicture.addView(gridView);
                }


                break;
            case TYPE_APPROVAL:
                RectifyDetailData.FlowApplyDetailsBean detailsBean = (RectifyDetailData.FlowApplyDetailsBean) item.getData();
                // Loads the member photo and falls back to the people drawable.
                BitmapUtil.getInstance().load(holder.getView(R.id.iv_photo), detailsBean.getMemberPic(), R.drawable.people);
                // view_top is hidden on the head entry and view_bottom on the bottom entry, so the
                // timeline line does not run past either end.
                holder.setText(R.id.tv_name, detailsBean.getCreateName())
                        .setText(R.id.tv_date, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", detailsBean.getGmtCreate()))
                        .setVisible(R.id.view_top, !detailsBean.isHead())
                        .setVisible(R.id.view_bottom, !detailsBean.isBottom())
                        .setText(R.id.tv_status, detailsBean.getOperDesc());
                break;
            case TYPE_APPROVAL_REPLY:
                RectifyDetailData.FlowApplyDetailsBean reply = (RectifyDetailData.FlowApplyDetailsBean) item.getData();
                holder.setText(R.id.tv_content, reply.getReason())
                        .setVisible(R.id.view_line, holder.getAdapterPosition() >= getItemCount() - 1 ? false : true);

                LinearLayout llPicture1 = (LinearLayout) holder.getView(R.id.ll_picture);
                // Cleared for the same reason as in the record row, here for the reply's own
                // attachments.
                llPicture1.removeAllViews();

                if (StrUtil.listNotNull(reply.getFiles())) {
                    List<AttachmentData> files1 = Stream.of(reply.getFiles())
                            .map(fileData -> new AttachmentData(fileData))
                            .toList();
                    PictureGridView gridView1 = new PictureGridView(app, false);
                    PictureGridViewUtil.setFileView(files1, gridView1);
                    gridView1.refresh();
                    llPicture1.addView(gridView1);
                }

                break;
        }
    }


    /**
     * Replaces any earlier callback; passing null turns the type row click into a no-op.
     */
    public void setOnAdapterItemChildClick(OnAdapterItemChildClick click) {
        this.mOnAdapterItemChildClick = click;
    }

    /**
     * Builds a new white divider sized by R.dimen.divider with dp_12 margins on both sides; each
     * call returns a separate instance.
     */
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(app)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.dp_12, R.dimen.dp_12)
                .build();

    }

    /**
     * Receives the id of the clicked view and the detail data of the row it belongs to.
     */
    public interface OnAdapterItemChildClick {
        void onClick(int id, RectifyDetailData data);
    }
}
