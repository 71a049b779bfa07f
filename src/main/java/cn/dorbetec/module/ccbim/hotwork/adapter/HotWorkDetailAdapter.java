/*
 * Binds a hot-work detail screen in a RecyclerView that mixes six row types. Each ExpandItemData
 * carries a type and a payload. convert casts the payload to RectifyDetailData for the head,
 * head1, record and foot rows, and to RectifyDetailData.FlowApplyDetailsBean for the approval and
 * approval-reply rows. Clicks open text dialogs, open attached files through ModeFileHandle, start
 * HotWorkCheckActivity, or go to the listener set with setOnAdapterItemChildClick. Holders are
 * reused, so each branch rewrites or clears its views on every bind.
 */
package cn.dorbetec.module.ccbim.hotwork.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceStatusEnum;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.hotwork.HotWorkCheckActivity;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.FileData;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The base multi-item adapter chooses a row layout from item.getItemType(), using the layouts
 * registered in the constructor, and then calls convert for each row.
 */
public class HotWorkDetailAdapter extends BaseMultiItemQuickAdapter<ExpandItemData, BaseViewHolder> {
    //详情
    public static final int TYPE_HEAD = 0;
    /**
     * Each list item's getItemType() must return one of these six values, because the constructor
     * registers a layout only for these.
     */
    public static final int TYPE_HEAD1 = 1;
    public static final int TYPE_RECORD = 2;
    public static final int TYPE_APPROVAL = 3;
    public static final int TYPE_APPROVAL_REPLY = 4;
    /**
     * The foot row uses the hotwork_check layout: signed check files, or an empty state with an
     * add-check button.
     */
    public static final int TYPE_FOOT = 5;

    /**
     * Stays null until setOnAdapterItemChildClick is called. The one place that calls it checks
     * for null first.
     */
    private OnAdapterItemChildClick mOnAdapterItemChildClick;
    public int type;
    /**
     * This is 12 dp in pixels, computed once in the constructor. convert uses it as the top margin
     * of the head row and of the first approval row.
     */
    public int dp;
    /**
     * This is the context for dialogs, picture grids and file opening, and the Activity that
     * starts HotWorkCheckActivity.
     */
    private Activity app;

    /**
     * Passes the list to the base adapter and registers a layout for each type constant before any
     * row is bound.
     */
    public HotWorkDetailAdapter(Activity app, List<ExpandItemData> data, int type) {
        super(data);

        addItemType(TYPE_HEAD, R.layout.hotwork_detail_head);
        addItemType(TYPE_HEAD1, R.layout.rectify_detail_head1);
        addItemType(TYPE_RECORD, R.layout.rectify_record);
        addItemType(TYPE_APPROVAL, R.layout.rectify_approve);
        addItemType(TYPE_APPROVAL_REPLY, R.layout.rectify_approve_reply);
        addItemType(TYPE_FOOT, R.layout.hotwork_check);

        dp = ComponentInitUtil.dip2px(12);
        this.type = type;
        this.app = app;

        // The base adapter sends taps on tv_location to the child-click listener the caller set on
        // it. That view belongs to the record row, and convert hides it when there is no floor
        // file.
        addChildClickViewIds(R.id.tv_location);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpandItemData item) {
        ((RecyclerView.LayoutParams)holder.itemView.getLayoutParams()).setMargins(0,
                item.getItemType() == TYPE_HEAD ? dp :
                        item.getItemType() == TYPE_APPROVAL && ((RectifyDetailData.FlowApplyDetailsBean)item.getData()).isHead()?
                                dp:0, 0, 0);
        switch (item.getItemType()) {
            case TYPE_HEAD: {
                // The head row shows the record's basic fields. Each text field is blank when its
                // value is null or empty.
                RectifyDetailData data = (RectifyDetailData) item.getData();

                ZSuperTextView tvCode = holder.getView(R.id.tv_code);
                ZSuperTextView tvProject = holder.getView(R.id.tv_project);
                ZSuperTextView tvUnit = holder.getView(R.id.tv_unit);
                ZSuperTextView tvSubItem = holder.getView(R.id.tv_subitem);
                ZSuperTextView tvSetting = holder.getView(R.id.tv_setting);
                ZSuperTextView tvFloor = holder.getView(R.id.tv_floor);
                ZSuperTextView tvFloorunit = holder.getView(R.id.tv_floorunit);
                ZSuperTextView tvOperator = holder.getView(R.id.tv_operator);
                ZSuperTextView tvCompanion = holder.getView(R.id.tv_companion);
                ZSuperTextView tvCreateDate = holder.getView(R.id.tv_create_date);
                TextView tvComments = holder.getView(R.id.tv_comments);

                tvCode.setCenterString(StrUtil.notEmptyOrNull(data.getSerialNo()) ? data.getSerialNo() : "");

                tvProject.setCenterString(StrUtil.notEmptyOrNull(data.getPjName()) ? data.getPjName() : "");
                tvUnit.setCenterString(StrUtil.notEmptyOrNull(data.getUnit()) ? data.getUnit() : "");

                tvSubItem.setCenterString(StrUtil.notEmptyOrNull(data.getCheckItemName()) ? data.getCheckItemName() : "");
                tvSetting.setCenterString(StrUtil.notEmptyOrNull(data.getProjectName()) ? data.getProjectName() : "");
                tvFloor.setCenterString(StrUtil.notEmptyOrNull(data.getFloorName()) ? data.getFloorName() : "");
                // Unlike the other fields, the floor unit falls back to a fixed placeholder text
                // rather than an empty string.
                tvFloorunit.setCenterString(StrUtil.notEmptyOrNull(data.getFloorUnit()) ? data.getFloorUnit() : "暂无具体部位");

                // These three values may be long, so they are cut with an ellipsis at the end. The
                // click listeners below show the full text in a dialog.
                tvSetting.getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);
                tvFloor.getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);
                tvFloorunit.getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);

                // The dialog reads the center string when clicked, so it shows what is on screen
                // after any fallback.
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

                // Shows the period as "start - end", each end formatted to minutes from its
                // timestamp.
                tvCreateDate.setCenterString(TimeUtils.getDateYMDHM(data.getCreateTimeStamp()) + " - " + TimeUtils.getDateYMDHM(data.getEndDateStamp()));
                tvOperator.setCenterString(StrUtil.notEmptyOrNull(data.getOperator()) ? data.getOperator() : "");
                tvCompanion.setCenterString(StrUtil.notEmptyOrNull(data.getCompanion()) ? data.getCompanion() : "");
                tvComments.setText(StrUtil.notEmptyOrNull(data.getComments()) ? data.getComments() : "");

                // A new grid is added on every bind, even when there are no certificate files.
                // removeAllViews first keeps a reused holder from showing several grids.
                LinearLayout llPic = holder.getView(R.id.llPicture);
                llPic.removeAllViews();
                PictureGridView gridView = new PictureGridView(app, false);
                llPic.addView(gridView);
                if (StrUtil.listNotNull(data.getCertificateFiles())) {
                    List<AttachmentData> attachmentData = new ArrayList<>();
                    // Copies each FileData into an AttachmentData. The file UUID becomes the URL,
                    // and size and id become strings through concatenation with "".
                    for (FileData dataF : data.getCertificateFiles()) {
                        AttachmentData attachment = new AttachmentData();
                        attachment.setUrl(dataF.getFileUuid());
                        attachment.setName(dataF.getFileName());
                        attachment.setFileSize("" + dataF.getFileSize());
                        attachment.setType(dataF.getFileType());
                        attachment.setMime(dataF.getFileMime());
                        attachment.setId("" + dataF.getFileId());

                        attachmentData.add(attachment);
                    }
                    PictureGridViewUtil.setFileView(attachmentData, gridView);
                }

            }
            break;
            case TYPE_HEAD1: {
                // This branch reads data.getInspectionDetail() with no null check, so a head1 row
                // needs that detail to be present.
                RectifyDetailData data = (RectifyDetailData) item.getData();
                ZSuperTextView tvLocation = holder.getView(R.id.tv_rectify_location);
                ZSuperTextView tvType = holder.getView(R.id.tv_type);
                ZSuperTextView tvPrincipal = holder.getView(R.id.tv_principal);
                ZSuperTextView tvUnit = holder.getView(R.id.tv_unit);
                ZSuperTextView tvDeadline = holder.getView(R.id.tv_deadline);
                ZSuperTextView tvMember = holder.getView(R.id.tv_copy_member);
                List<String> names = Stream.of(data.getInformedManList()).map(man -> man.getMemberName()).toList();

                // The location is the project name and floor name joined by one space.
                tvLocation.setCenterString(String.format("%s %s", data.getInspectionDetail().getProjectName(), data.getInspectionDetail().getFloorName()));
                tvType.setCenterString(data.getInspectionDetail().getCheckItemName());
                // A tap on the type row's right text passes tvType's view id and this row's data
                // to the outside listener, if one is set.
                tvType.setRightTvClickListener(() -> {
                    if (mOnAdapterItemChildClick != null) {
                        mOnAdapterItemChildClick.onClick(tvType.getId(), data);
                    }
                });
                tvPrincipal.setCenterString(data.getPrincipalName());
                tvUnit.setCenterString(data.getUnit());
                // The rectify deadline is formatted as a Chinese year-month-day date from its
                // timestamp.
                tvDeadline.setCenterString(TimeUtils.getDateYMDChineseFromLong(data.getRectifyDateStamp()));
                tvMember.setCenterString(TextUtils.join(",", names));
            }
            break;
            case TYPE_RECORD: {
                RectifyDetailData data = (RectifyDetailData) item.getData();
                // The title shows the inspection's question count. The location button shows only
                // when floor file info exists.
                holder.setText(R.id.tv_title, String.format("现场记录：（问题共计：%s个）", data.getInspectionDetail().getQuestionNum()))
                        .setText(R.id.tv_comment, data.getInspectionDetail().getComments())
                        .setVisible(R.id.tv_location, data.getInspectionDetail().getFloorFileInfo() != null);
                LinearLayout llPicture = holder.getView(R.id.ll_picture);
                // Old children are removed before any new grid is added, so a recycled holder
                // shows neither two grids nor the grid of another row.
                llPicture.removeAllViews();
                // A grid is built only when the file list is not empty, so a record with no files
                // leaves the picture area empty after the clear above.
                if (StrUtil.listNotNull(data.getInspectionDetail().getFileList())) {
                    List<AttachmentData> dataList = Stream.of(data.getInspectionDetail().getFileList())
                            .map(m -> new AttachmentData(m))
                            .toList();
                    PictureGridView gridView = new PictureGridView(app, false);
                    PictureGridViewUtil.setFileView(dataList, gridView);
                    // refresh runs after the files are set and before the grid is attached, so it
                    // is added with its content already bound.
                    gridView.refresh();
                    llPicture.addView(gridView);
                }
            }
            break;
            case TYPE_APPROVAL: {
                RectifyDetailData.FlowApplyDetailsBean data = (RectifyDetailData.FlowApplyDetailsBean) item.getData();
                // Loads the creator's avatar, with the people drawable as the default image.
                BitmapUtil.getInstance().load((ImageView) holder.getView(R.id.iv_photo), data.getMemberPic(), R.drawable.people);
                // The timeline connector is hidden above the first node and below the last, using
                // the bean's isHead and isBottom flags.
                holder.setText(R.id.tv_name, data.getCreateName())
                        .setText(R.id.tv_date, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", data.getGmtCreate()))
                        .setVisible(R.id.view_top, !data.isHead())
                        .setVisible(R.id.view_bottom, !data.isBottom())
                        .setText(R.id.tv_status, data.getOperDesc());
            }
            break;
            case TYPE_APPROVAL_REPLY: {
                RectifyDetailData.FlowApplyDetailsBean data = (RectifyDetailData.FlowApplyDetailsBean) item.getData();
                holder.setText(R.id.tv_content, data.getReason())
                        .setVisible(R.id.view_line, holder.getAdapterPosition() >= getItemCount() - 1 ? false : true);

                LinearLayout llPicture = holder.getView(R.id.ll_picture);
                // The cleared area stays empty when the reply has no files. Otherwise it gets one
                // freshly filled grid.
                llPicture.removeAllViews();
                if (StrUtil.listNotNull(data.getFiles())) {
                    List<AttachmentData> dataList = Stream.of(data.getFiles())
                            .map(m -> new AttachmentData(m))
                            .toList();
                    PictureGridView gridView = new PictureGridView(app, false);
                    PictureGridViewUtil.setFileView(dataList, gridView);
                    gridView.refresh();
                    llPicture.addView(gridView);
                }
            }
            break;
            case TYPE_FOOT: {
                // The foot row shows the signed check files, or an empty state when none exist.
                RectifyDetailData data = (RectifyDetailData) item.getData();

                ZSuperTextView tvPrincipal = holder.getView(R.id.tv_principal);
                ZSuperTextView tvCheckDate = holder.getView(R.id.tv_checkdate);

                tvPrincipal.setCenterString(data.getPrincipalName());
                // The check date is blank while no check timestamp is set.
                tvCheckDate.setCenterString(data.getCheckDateStamp() != null ? TimeUtils.getDateYMDHM(data.getCheckDateStamp()) : "");

                LinearLayout llEmpty = holder.getView(R.id.ll_hotwork_check_empty);
                LinearLayout llHotCheck = holder.getView(R.id.ll_hotwork_check);

                // The check section shows if at least one of the operator, companion or approval
                // files exists. Otherwise the empty state shows instead.
                if (data.getOperatorFile() != null || data.getCompanionFile() != null || data.getApprovalInsFile() != null) {
                    llHotCheck.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);

                    LinearLayout llOperator = holder.getView(R.id.ll_picture_operator);
                    LinearLayout llCompanion = holder.getView(R.id.ll_picture_companion);
                    LinearLayout llApproval = holder.getView(R.id.ll_picture_approval);

                    // Each image gets a small thumbnail and a click listener only when its own
                    // file exists.
                    if (data.getOperatorFile() != null) {
                        ImageView imageOperator = holder.getView(R.id.image_operator);

                        BitmapUtil.getInstance().load(imageOperator, data.getOperatorFile().getFileUuid(), ImageThumbTypeEnums.THUMB_SMALL.value());

                        // A tap builds a ProjectModeData from the operator file, with the UUID as
                        // the file key and the name set twice, as COMMON node type. ModeFileHandle
                        // then opens it.
                        imageOperator.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProjectModeData fileData = new ProjectModeData();
                                fileData.setFileKey(data.getOperatorFile().getFileUuid());
                                fileData.setFileTypeId(data.getOperatorFile().getFileTypeId());
                                fileData.setName(data.getOperatorFile().getFileName());
                                fileData.setFileName(data.getOperatorFile().getFileName());
                                fileData.setFileSize(data.getOperatorFile().getFileSize());
                                fileData.setNodeType(ProjectModeData.NodeType.COMMON.value());
                                ModeFileHandle.toOpenFile(app, fileData);
                            }
                        });
                    }

                    if (data.getCompanionFile() != null) {
                        ImageView imageCompanion = holder.getView(R.id.image_companion);

                        BitmapUtil.getInstance().load(imageCompanion, data.getCompanionFile().getFileUuid(), ImageThumbTypeEnums.THUMB_SMALL.value());

                        // Same steps as for the operator image, using the companion file.
                        imageCompanion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProjectModeData fileData = new ProjectModeData();
                                fileData.setFileKey(data.getCompanionFile().getFileUuid());
                                fileData.setFileTypeId(data.getCompanionFile().getFileTypeId());
                                fileData.setName(data.getCompanionFile().getFileName());
                                fileData.setFileName(data.getCompanionFile().getFileName());
                                fileData.setFileSize(data.getCompanionFile().getFileSize());
                                fileData.setNodeType(ProjectModeData.NodeType.COMMON.value());
                                ModeFileHandle.toOpenFile(app, fileData);
                            }
                        });
                    }

                    if (data.getApprovalInsFile() != null) {

                        ImageView imageApproval = holder.getView(R.id.image_approval);

                        BitmapUtil.getInstance().load(imageApproval, data.getApprovalInsFile().getFileUuid(), ImageThumbTypeEnums.THUMB_SMALL.value());

                        // Same steps as for the operator image, using the approval file.
                        imageApproval.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProjectModeData fileData = new ProjectModeData();
                                fileData.setFileKey(data.getApprovalInsFile().getFileUuid());
                                fileData.setFileTypeId(data.getApprovalInsFile().getFileTypeId());
                                fileData.setName(data.getApprovalInsFile().getFileName());
                                fileData.setFileName(data.getApprovalInsFile().getFileName());
                                fileData.setFileSize(data.getApprovalInsFile().getFileSize());
                                fileData.setNodeType(ProjectModeData.NodeType.COMMON.value());
                                ModeFileHandle.toOpenFile(app, fileData);
                            }
                        });
                    }
                } else {
                    llHotCheck.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);

                    SuperButton btnAddCheck = holder.getView(R.id.btn_add_check);

                    // The add-check button shows only when the status equals
                    // AcceptanceStatusEnum.COMPLETE's id and the principal is non-empty and equals
                    // the logged-in user's mid. Otherwise it is hidden.
                    if (data.getStatus() == AcceptanceStatusEnum.COMPLETE.getId() &&
                            StrUtil.notEmptyOrNull(data.getPrincipal()) && data.getPrincipal().equals(SytevioApplication.getInstance().getLoginUser().getMid()))
                        btnAddCheck.setVisibility(View.VISIBLE);
                    else
                        btnAddCheck.setVisibility(View.GONE);

                    // Opens HotWorkCheckActivity, passing the rectify id under Constant.ID.
                    btnAddCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(app,HotWorkCheckActivity.class);
                            intent.putExtra(Constant.ID, data.getRectifyId());
                            app.startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding of type-row clicks.
     */
    public void setOnAdapterItemChildClick(OnAdapterItemChildClick mOnAdapterItemChildClick) {
        this.mOnAdapterItemChildClick = mOnAdapterItemChildClick;
    }

    /**
     * Builds a white horizontal divider, sized by R.dimen.divider, with a 12 dp margin on both
     * sides.
     */
    protected RecyclerView.ItemDecoration itemDecoration() {
        HorizontalDividerItemDecoration itemDecoration =
                new HorizontalDividerItemDecoration.Builder(app)
                        .colorResId(R.color.white)
                        .sizeResId(R.dimen.divider)
                        .marginResId(R.dimen.dp_12, R.dimen.dp_12)
                        .build();

        return itemDecoration;
    }

    /**
     * itemId is the id of the clicked view, and data is the RectifyDetailData of the row it
     * belongs to.
     */
    public interface OnAdapterItemChildClick {
        void onClick(int itemId, RectifyDetailData data);
    }
}
