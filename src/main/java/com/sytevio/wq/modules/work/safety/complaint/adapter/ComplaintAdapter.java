/*
 * Shows a list of complaints in a RecyclerView, one complaint_list_item row each. The base class
 * calls createViewHolderByViewType, and the holder caches its child views once in bindView.
 * onBindViewHolder then fills them per position through bindData with the other party's avatar,
 * the title, the modification time and a colored status label. Taps on a row go to the listener
 * set with setItemClickListener.
 */
package com.sytevio.wq.modules.work.safety.complaint.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.safety.data.ComplaintData;

import java.util.Date;
import java.util.List;

public class ComplaintAdapter extends RecyclerViewAdapter<ComplaintData> {

    private SharedDetailTitleActivity mctx;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    OnItemClickListener itemClickListener;

    public ComplaintAdapter(SharedDetailTitleActivity mcontext, List<ComplaintData> mList, RecyclerView reView) {
        super(mcontext, mList, reView);
        this.mctx = mcontext;
        // The base constructor already copied the items into its own ArrayList; reassigning here
        // makes the adapter use the caller's list itself, so later changes to it show through
        // getItemCount and onBindViewHolder.
        this.mList = mList;
    }

    @Override
    public BaseViewHolder createViewHolderByViewType(Context context, int viewType) {
        // Inflated with no parent, so the row gets no layout params here; the base class sets
        // MATCH_PARENT width and WRAP_CONTENT height right after.
        View itemView = View.inflate(context, R.layout.complaint_list_item, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindData(position, mList.get(position), getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }

        return mList.size();
    }

    protected class ViewHolder extends BaseViewHolder<ComplaintData> {
        private RelativeLayout complaintItem;
        private CommonImageView ivHead;
        private TextView tvAuthor;
        private TextView tvContent;
        private TextView tvTime;
        private TextView tvStatus;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(int position) {
            // Runs once when the holder is created, before any bindData call, and bindData relies
            // on these fields being set.
            complaintItem = (RelativeLayout) itemView.findViewById(R.id.complaint_item);
            ivHead = (CommonImageView) itemView.findViewById(R.id.ivHead);
            tvAuthor = (TextView) itemView.findViewById(R.id.tvAuthor);
            tvAuthor.setVisibility(View.GONE);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
        }

        @Override
        public void bindData(int position, final ComplaintData mItem, int itemViewType) {
            showHead(ivHead, mItem);
            tvContent.setText(mItem.getTitle());
            // gmtModify holds epoch milliseconds as text; a value that is not a number throws
            // NumberFormatException.
            tvTime.setText(TimeUtils.getTime(new Date(Long.parseLong(mItem.getGmtModify()))));
            tvStatus.setVisibility(View.VISIBLE);
            // reset visibility, a recycled view may have been hidden for status 3
            complaintItem.setVisibility(View.VISIBLE);
            // Status 1 shows a green in-progress label, 2 a gray finished label, and 3 hides the
            // whole row. Any other number shows a gray unrecognized label, and a non-numeric
            // status throws.
            if (Integer.parseInt(mItem.getStatus()) == 1) {
                tvStatus.setText("进行中");
                tvStatus.setTextColor(mctx.getResources().getColor(R.color.green));
            } else if (Integer.parseInt(mItem.getStatus()) == 2) {
                tvStatus.setText("已完成");
                tvStatus.setTextColor(mctx.getResources().getColor(R.color.gray));
            } else if (Integer.parseInt(mItem.getStatus()) == 3) {
                complaintItem.setVisibility(View.GONE);
            } else {
                tvStatus.setText("未识别状态");
                tvStatus.setTextColor(mctx.getResources().getColor(R.color.gray));
            }
            // A new listener is set on each bind, so the click reports the complaint now shown in
            // this recycled row.
            complaintItem.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(mItem);
                }
            });
        }
    }

    /**
     * Universal Image Loader's drawable scheme wraps the resource id, so the bitmap loader can
     * show a local drawable the same way as a remote picture.
     */
    private void showOnePic(CommonImageView imageview, int resid) {
        mctx.getBitmapUtil().load(imageview, ImageDownloader.Scheme.DRAWABLE.wrap("" + resid), null);
    }

    /**
     * Shows the avatar of the other side of the complaint. When the logged-in user's mid matches
     * memberId it loads safetyMemberPic, and when it matches safetyMemberId it loads memberPic,
     * each as a very small thumbnail. An empty picture or no match falls back to the people
     * drawable.
     */
    private void showHead(CommonImageView imageview, ComplaintData complaint) {
        if (StrUtil.notEmptyOrNull(complaint.getMemberId())
                && complaint.getMemberId().equals(SytevioApplication.getInstance().getLoginUser().getMid())) {
            if (StrUtil.notEmptyOrNull(complaint.getSafetyMemberPic())) {
                mctx.getBitmapUtil().load(imageview, complaint.getSafetyMemberPic(),
                        ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                showOnePic(imageview, R.drawable.people);
            }
        } else if (StrUtil.notEmptyOrNull(complaint.getSafetyMemberId())
                && complaint.getSafetyMemberId().equals(SytevioApplication.getInstance().getLoginUser().getMid())) {
            if (StrUtil.notEmptyOrNull(complaint.getMemberPic())) {
                mctx.getBitmapUtil().load(imageview, complaint.getMemberPic(),
                        ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                showOnePic(imageview, R.drawable.people);
            }
        } else {
            showOnePic(imageview, R.drawable.people);
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(ComplaintData data);

        public void onItemDelete(int position);
    }

    @Override
    public void resetList() {

    }

    @Override
    public int updateItem(ComplaintData t) {
        return 0;
    }
}
