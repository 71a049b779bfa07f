/*
 * Adapts a list of BaseData items into message-center cells built from the cell_msgcenter layout.
 * getView inflates a cell once and caches its child views in a MsgCenterViewHolder stored as the
 * view's tag. When the view is recycled, getView reuses that holder. Filling each cell is left to
 * subclasses, with setDatas called before setPics for every position.
 */
package cn.dorbetec.commonmodule.msgcenter.assist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.change.assist.MoreLessAdapter;
import cn.dorbetec.commonmodule.component.view.MoreTextView;
import cn.dorbetec.contactmodule.R;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.BaseData;

import java.util.List;

public abstract class MsgCenterAdapter extends MoreLessAdapter {
	private List<? extends BaseData> items;
	
	private SharedTitleActivity ctx;
	
	/**
	 * The activity serves only as the context for inflating cell layouts.
	 */
	public MsgCenterAdapter(SharedTitleActivity ctx) {
		this.ctx = ctx;
	}
	

	/**
	 * Stores the caller's list itself and tells the attached view to redraw.
	 */
	public void setItems(List<? extends BaseData> items) {
		this.items = items;
		this.notifyDataSetChanged();
	}


	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are requested before setItems.
		if(items != null)
			return items.size();
		return 0;
	}

	@Override
	public Object getItem(int position) {
		if(items != null)
			return items.get(position);
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}
	
	/**
	 * rlAttach, ivAttach and tvAttachCount are not looked up in getView, so they stay null unless
	 * a subclass assigns them.
	 */
	public class MsgCenterViewHolder {
        public TextView tvAuthor;
        public TextView tvContent;
        public MoreTextView tvMore;
        public TextView tvTime;
        public TextView tvSuperContent;
        public CommonImageView ivHead;
        public TextView tvHead;
        public CommonImageView ivSuperIcon;
        public CommonImageView ivSuperIconVideo;
        public LinearLayout llPicture;
        public GridView gvPicture;
        public RelativeLayout rlAttach;
        public CommonImageView ivAttach;
        public TextView tvAttachCount;
        public ImageView ivArrow;
        public FrameLayout llRight;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		MsgCenterViewHolder holder;
		LayoutInflater minflater = LayoutInflater.from(ctx);
		// With no view to recycle, a new cell and holder are built; otherwise the holder saved in
		// the tag is reused.
		if(convertView==null){
			view = minflater.inflate(R.layout.cell_msgcenter, null);
				
			holder = new MsgCenterViewHolder();
			holder.tvAuthor = (TextView) view.findViewById(R.id.tvAuthor);
			holder.tvContent = (TextView) view.findViewById(R.id.tvContent);
			holder.tvMore = (MoreTextView) view.findViewById(R.id.tvMore);
			holder.tvTime = (TextView) view.findViewById(R.id.tvTime);
			holder.tvSuperContent = (TextView) view.findViewById(R.id.tvSuperContent);
			holder.ivHead = (CommonImageView) view.findViewById(R.id.ivHead);
			holder.tvHead = (TextView) view.findViewById(R.id.tvHead);
			holder.ivSuperIcon = (CommonImageView) view.findViewById(R.id.ivSuperIcon);
			holder.ivSuperIconVideo = (CommonImageView) view.findViewById(R.id.ivSuperIconVideo);
			holder.llPicture=(LinearLayout) view.findViewById(R.id.ll_media_content);
			
			holder.gvPicture=(GridView) view.findViewById(R.id.gvPicture);

			holder.ivArrow = (ImageView) view.findViewById(R.id.ivArrow);
			holder.llRight = (FrameLayout) view.findViewById(R.id.llRight);
				
			view.setTag(holder);
		}else{
			view = convertView;
			holder = (MsgCenterViewHolder) view.getTag();
		}
		// A recycled holder still shows the previous row, so subclasses must reset every view they
		// use.
		setDatas(position, holder);
		setPics(position, holder);
		return view;
	}

	public abstract void setDatas(int position, MsgCenterViewHolder holder);
	
	public abstract void setPics(int position, MsgCenterViewHolder holder);
}
