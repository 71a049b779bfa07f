/*
 * Binds one rectification record into a RecyclerView list, split into ExpandItemData rows of five
 * view types. The header, location and site-record rows all read the same RectifyDetailData.
 * Approval and reply rows each read one FlowApplyDetailsBean from the approval flow. The int type
 * given at construction decides how the first header fills its type field. Taps on the record and
 * rectify locations go through the library's child-click ids, and the check-item action goes
 * through OnAdapterItemChildClick, whose field is read only when the tap happens.
 */
package cn.dorbetec.module.ccbim.rectify.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.data.enums.CheckTypeEnum;
import cn.dorbetec.module.ccbim.data.enums.RectifyTypeEnum;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.FileData;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

import java.util.List;

/**
 * 整改详情适配器
 */
public class RectifyDetailAdapter extends BaseMultiItemQuickAdapter<ExpandItemData, BaseViewHolder> {

    /**
     * View-type ids. The constructor maps each one to its own layout, and each must match
     * ExpandItemData.getItemType() of the rows handed in.
     */
    public static final int TYPE_HEAD = 0;

    public static final int TYPE_HEAD1 = 1;

    public static final int TYPE_RECORD = 2;

    public static final int TYPE_APPROVAL = 3;

    public static final int TYPE_APPROVAL_REPLY = 4;

    /**
     * Pixel size of 12dp, used as the top margin above the main header and above an approval entry
     * flagged as head.
     */
    public int dp;
    private Activity app;

    /**
     * Rectification kind, compared with RectifyTypeEnum.QUALITY.getId() to decide what the first
     * header shows in its type field.
     */
    public int type;



    public RectifyDetailAdapter(Activity app, List<ExpandItemData> data,int type) {
        super(data);
        addItemType(TYPE_HEAD, R.layout.rectify_detail_head);
        addItemType(TYPE_HEAD1, R.layout.rectify_detail_head1);
        addItemType(TYPE_RECORD, R.layout.rectify_record);
        addItemType(TYPE_APPROVAL, R.layout.rectify_approve);
        addItemType(TYPE_APPROVAL_REPLY, R.layout.rectify_approve_reply);
        dp = ComponentInitUtil.dip2px(12);
        this.type = type;
        this.app = app;
        // Child-click ids for the library's item-child-click callback; tv_location sits in the
        // record row and tv_rectify_location in the second header.
        addChildClickViewIds(R.id.tv_location);
        addChildClickViewIds(R.id.tv_rectify_location);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpandItemData item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Margins are set on every bind because recycled views keep their old ones. The main
        // header gets 12dp on top, an approval row gets 12dp only when its bean is flagged head,
        // and every other row gets 0. The short-circuit && means the cast to FlowApplyDetailsBean
        // runs only for approval rows, so header rows holding RectifyDetailData are never cast.
        layoutParams.setMargins(0, item.getItemType() == TYPE_HEAD ? dp : (item.getItemType() == TYPE_APPROVAL && ((RectifyDetailData.FlowApplyDetailsBean)item.getData()).isHead() ? dp: 0),0,0);
        switch (item.getItemType()) {
            case TYPE_HEAD: {
                RectifyDetailData data = (RectifyDetailData) item.getData();
                ZSuperTextView tv_code = holder.getView(R.id.tv_code);
                ZSuperTextView tv_type = holder.getView(R.id.tv_type);
                ZSuperTextView tv_creator = holder.getView(R.id.tv_creator);
                ZSuperTextView tv_members = holder.getView(R.id.tv_members);
                ZSuperTextView tv_date = holder.getView(R.id.tv_date);
                tv_code.setCenterString(data.getInspectionDetail().getSerialNo());
                tv_creator.setCenterString(data.getCreatorName());
                tv_members.setCenterString(data.getInspectionDetail().getParticipants());
                tv_date.setCenterString(TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", data.getInspectionDetail().getInsCreateTimeStamp()));

                // Quality rectifications relabel the type field as the inspection stage, show the
                // stage and hide the participants row; other kinds show the check type's name
                // instead.
                if (type == RectifyTypeEnum.QUALITY.getId()){
                    tv_type.setLeftString("检查阶段");
                    tv_type.setCenterString(data.getInspectionDetail().getStage());
                    tv_members.setVisibility(View.GONE);
                }else {
                    // When the type code has no CheckTypeEnum entry, the type field's centre text
                    // is left unchanged.
                    if (CheckTypeEnum.valeOf(data.getType())!=null){
                        tv_type.setCenterString(CheckTypeEnum.valeOf(data.getType()).getName());
                    }
                }
                break;
            }
            case TYPE_HEAD1: {
                RectifyDetailData data = (RectifyDetailData) item.getData();
                ZSuperTextView tv_location = holder.getView(R.id.tv_rectify_location);
                ZSuperTextView tv_type = holder.getView(R.id.tv_type);
                ZSuperTextView tv_principal = holder.getView(R.id.tv_principal);
                ZSuperTextView tv_auditor = holder.getView(R.id.tv_auditor);
                ZSuperTextView tv_reviewer = holder.getView(R.id.tv_reviewer);
                ZSuperTextView tv_unit = holder.getView(R.id.tv_unit);
                ZSuperTextView tv_deadline = holder.getView(R.id.tv_deadline);
                ZSuperTextView tv_copy_member = holder.getView(R.id.tv_copy_member);

                // Names of the copied members, joined with commas further down; e.g. names A and B
                // give "A,B".
                List<String> memberNames = Stream.of(data.getInformedManList()).map(informedManList -> informedManList.getMemberName()).toList();
                // Project, floor and floor unit are joined with no separator, e.g. "P1", "3F" and
                // "East" give "P13FEast".
                String location = String.format("%s%s%s", data.getInspectionDetail().getProjectName(), data.getInspectionDetail().getFloorName(), data.getInspectionDetail().getFloorUnit());
                tv_location.setCenterString(location);
                // Tapping the location opens a dialog with its full text, which is read back from
                // the view when the tap happens.
                tv_location.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.commonShowDialog(app,tv_location.getCenterString()).show();
                    }
                });
                tv_type.setCenterString(data.getInspectionDetail().getCheckItemName());
                // The right text of the check-item field reports this view's id together with the
                // whole detail data. The listener field is read when the tap happens, so a null
                // listener just drops the tap.
                tv_type.setRightTvClickListener(() -> {
                    if (mOnAdapterItemChildClick != null) {
                        mOnAdapterItemChildClick.onClick(tv_type.getId(),data);
                    }
                });
                tv_principal.setCenterString(data.getPrincipalName());
                // A null or empty name is shown as an empty string.
                tv_auditor.setCenterString(StrUtil.notEmptyOrNull(data.getAuditorName()) ? data.getAuditorName() :"");
                tv_reviewer.setCenterString(StrUtil.notEmptyOrNull(data.getReviewerName()) ? data.getReviewerName() :"");
                tv_unit.setCenterString(data.getUnit());
                tv_deadline.setCenterString(TimeUtils.getDateYMDChineseFromLong(data.getRectifyDateStamp()));
                tv_copy_member.setCenterString(TextUtils.join(",", memberNames));
                break;
            }
            case TYPE_RECORD: {
                RectifyDetailData data = (RectifyDetailData) item.getData();
                // The location link is visible only when the inspection has floor-file info.
                holder.setText(R.id.tv_title, String.format("现场记录：（问题共计：%s个）", data.getInspectionDetail().getQuestionNum()))
                        .setText(R.id.tv_comment, data.getInspectionDetail().getComments())
                        .setVisible(R.id.tv_location, data.getInspectionDetail().getFloorFileInfo() == null ? false : true);

                LinearLayout ll_picture = holder.getView(R.id.ll_picture);
                // Old child views are removed first, so re-binding neither stacks grids nor keeps
                // another row's grid. The grid is rebuilt only when the file list has entries.
                ll_picture.removeAllViews();
                if (StrUtil.listNotNull(data.getInspectionDetail().getFileList())) {
                    // Each file entry is wrapped as an AttachmentData, and the grid is filled and
                    // refreshed before it is attached to the row.
                    List<AttachmentData> attachmentDataList = Stream.of(data.getInspectionDetail().getFileList()).map(attachDataList -> new AttachmentData(attachDataList)).toList();
                    final PictureGridView gp_view = new PictureGridView(app, false);
                    PictureGridViewUtil.setFileView(attachmentDataList, gp_view);
                    gp_view.refresh();
                    ll_picture.addView(gp_view);
                }
                break;
            }
            case TYPE_APPROVAL: {
                RectifyDetailData.FlowApplyDetailsBean data = (RectifyDetailData.FlowApplyDetailsBean) item.getData();
                // A null or empty picture falls back to the bundled people drawable; otherwise a
                // small thumbnail of the picture is loaded.
                if (StrUtil.isEmptyOrNull(data.getMemberPic())) {
                    BitmapUtil.getInstance().load(getContext(), (ImageView) holder.getView(R.id.iv_photo), R.drawable.people);
                } else {
                    BitmapUtil.getInstance().load((ImageView) holder.getView(R.id.iv_photo), data.getMemberPic(), ImageThumbTypeEnums.THUMB_SMALL.value());
                }
                // The top view is hidden on an entry flagged head and the bottom view on an entry
                // flagged bottom.
                holder.setText(R.id.tv_name, data.getCreateName())
                        .setText(R.id.tv_date, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", data.getGmtCreate()))
                        .setVisible(R.id.view_top, !data.isHead())
                        .setVisible(R.id.view_bottom, !data.isBottom())
                        .setText(R.id.tv_status, data.getOperDesc());
                break;
            }
            case TYPE_APPROVAL_REPLY: {
                RectifyDetailData.FlowApplyDetailsBean data = (RectifyDetailData.FlowApplyDetailsBean) item.getData();
                holder.setText(R.id.tv_content, data.getReason())
                        .setVisible(R.id.view_line, holder.getAdapterPosition() >= getItemCount() - 1 ? false : true);
                LinearLayout ll_picture = holder.getView(R.id.ll_picture);
                // Cleared on each bind so a recycled row never keeps an earlier reply's grid.
                ll_picture.removeAllViews();
                if (StrUtil.listNotNull(data.getFiles())) {
                    final PictureGridView gp_view = new PictureGridView(app, false);
                    ll_picture.addView(gp_view);
                    // This grid is filled with each file's UUID as a path, then refreshed to draw
                    // them.
                    for (FileData fileData : data.getFiles()) {
                        gp_view.getAddedPaths().add(fileData.getFileUuid());
                    }
                    gp_view.refresh();
                }
                break;
            }
        }
    }

    /**
     * Receiver for the check-item tap; it stays null until setOnAdapterItemChildClick is called.
     */
    private OnAdapterItemChildClick mOnAdapterItemChildClick;


    public void setOnAdapterItemChildClick(OnAdapterItemChildClick onAdapterItemChildClick) {
        mOnAdapterItemChildClick = onAdapterItemChildClick;
    }



    /**
     * Callback that carries the tapped view id and the row's RectifyDetailData.
     */
    public interface OnAdapterItemChildClick {

        void onClick(int viewId, RectifyDetailData item);
    }

}
