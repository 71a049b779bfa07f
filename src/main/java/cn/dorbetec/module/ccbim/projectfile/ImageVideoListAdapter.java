/*
 * Shows a list of image and video entries and lets the user pick some of them, with the picks held
 * in the shared `SelectArrUtil` singleton rather than in the adapter. `getView` reuses a cached
 * holder and asks the owning activity which mode it is in. In capture mode, `getView` shows a
 * capture tile. Otherwise it shows the thumbnail, plus a play badge for video suffixes. A tap on
 * the click area adds or removes the entry's path in `SelectArrUtil`, updates the activity's right
 * button and rebinds every row. Each row's checkbox and dimming are always re-derived from
 * `SelectArrUtil` membership.
 */
package cn.dorbetec.module.ccbim.projectfile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.projectfile.activity.ImageVideoListActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.bitmap.GlideUtil;
import com.sytevio.utils.imageselect.ImageEntity;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;

public class ImageVideoListAdapter extends BaseAdapter {

	/**
	 * Holds the caller's list object itself, not a copy, so later changes the caller makes to it
	 * show up after a notify.
	 */
	private ArrayList<ImageEntity> mDataList = new ArrayList<ImageEntity>();
	private ImageVideoListActivity ctx = null;

	/**
	 * 构造函数
	 */
	public ImageVideoListAdapter(ImageVideoListActivity pContext, ArrayList<ImageEntity> pDataList, View pView) {
		mDataList = pDataList;
		this.ctx = pContext;
	}

	/**
	 * Swaps in a new backing list and redraws the rows.
	 */
	public void setmDataList(ArrayList<ImageEntity> mDataList) {
		this.mDataList = mDataList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public ImageEntity getItem(int i) {
		// An index out of range returns null, and `getView` then hands back the view without
		// binding it.
		if (i < 0 || i >= mDataList.size()) {
			return null;
		} else {
			return mDataList.get(i);
		}
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		final ViewHolder holder;
		final ImageEntity entity = getItem(i);
		// The holder pattern: child views are looked up once per inflated view and cached in its
		// tag for recycled rows.
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(ctx).inflate(R.layout.image_list_item, null);
			holder.mImageIv = (CommonImageView) view.findViewById(R.id.list_item_iv);
			holder.mClickArea = (View) view.findViewById(R.id.list_item_cb_click_area);
			holder.mSelectedCb = (ImageView) view.findViewById(R.id.list_item_cb);
			holder.llTalkPhoto = (RelativeLayout) view.findViewById(R.id.ll_take_photo);
			holder.rlImage = (RelativeLayout) view.findViewById(R.id.rl_image_list);
			holder.tvTake = view.findViewById(R.id.tv_take);
			holder.ivPlay = view.findViewById(R.id.iv_video_play);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		if (entity == null) {
			return view;
		}
		String path = entity.getPath();
		// Takes the text after the last dot, lowercased; "dir/clip.MP4" gives "mp4". With no dot,
		// `lastIndexOf` returns -1 and the whole path is used.
		final String suffix = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
		if (!ctx.isbTake()) {
			if (FileMiniUtil.isVedio(suffix)) {
				ViewUtils.showView(holder.ivPlay);
			} else {
				ViewUtils.hideView(holder.ivPlay);
			}
			ViewUtils.showView(holder.mClickArea);
			ViewUtils.hideView(holder.llTalkPhoto);
			ViewUtils.showView(holder.rlImage);
		} else {
			// In capture mode, position 0 becomes the photo-capture tile and position 1 the
			// video-capture tile with a play badge. Other positions keep their label, but still
			// get the capture layout.
			if (i == 1) {
				ViewUtils.hideView(holder.mClickArea);
				holder.tvTake.setText("拍摄视频");
				ViewUtils.showView(holder.ivPlay);
			} else if (i == 0) {
				ViewUtils.hideView(holder.mClickArea);
				holder.tvTake.setText("拍摄照片");
				ViewUtils.hideView(holder.ivPlay);
			}
			ViewUtils.showView(holder.llTalkPhoto);
			ViewUtils.hideView(holder.rlImage);
		}
		// Hides the selection area when the limit is one item or in video mode, which overrides
		// the show done above.
		if (ctx.getSelectSize() == 1) {
			ViewUtils.hideView(holder.mClickArea);
		}
		if (ctx.isbVideo()) {
			ViewUtils.hideView(holder.mClickArea);
		}

		final ViewHolder finalHolder = holder;
		// The listener is set again on every bind because it captures this row's entity.
		holder.mClickArea.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The current state comes from the checkbox flag, which the binding below set from
				// `SelectArrUtil` membership.
				Boolean isSelect = finalHolder.mSelectedCb.isSelected();
				if (!isSelect) {
					addDo(entity);
				} else {
					// Deselecting removes the path from both the selected list and the source
					// list.
					SelectArrUtil.getInstance().deleteImage(entity.getPath());
					SelectArrUtil.getInstance().deleteSourceImage(entity.getPath());
				}

				finalHolder.mSelectedCb.setSelected(!isSelect);
				ctx.setRightBt();

				// The rebind resets every checkbox and alpha from `SelectArrUtil`. So if
				// `addImage` refused the path, the flip made just above is undone on redraw.
				ImageVideoListAdapter.this.notifyDataSetChanged();
			}

			private void addDo(final ImageEntity entity) {
				// 加入已选总数组
				if (!SelectArrUtil.getInstance().addImage(entity.getPath(), ctx.getSelectSize())) {
					return;
				}

				// The path is also recorded as a source image only when the activity's `wantSourc`
				// flag is set.
				if (ctx.wantSourc) {
					SelectArrUtil.getInstance().addSourceImage(entity.getPath());
				}
			}
		});

		// Uses the local Uri for the thumbnail when there is one, otherwise a loading placeholder
		// drawable.
		if (StrUtil.notEmptyOrNull(entity.getPath())) {
			if (entity.getLocalUri() != null) {
				GlideUtil.load(ctx, entity.getLocalUri()).into(holder.mImageIv);
			} else {
				GlideUtil.load(ctx, R.drawable.img_loading).into(holder.mImageIv);
			}
			// The selected state is looked up by path, so two entries with the same path share it.
			if (SelectArrUtil.getInstance().isSelImgContain(entity.getPath())) {
				holder.mSelectedCb.setSelected(true);
				setImageSeclet(holder.mImageIv,true);
			} else {
				holder.mSelectedCb.setSelected(false);
				setImageSeclet(holder.mImageIv, false);
			}
		}
		return view;
	}

	/**
	 * Dims a selected thumbnail to 40% opacity and restores full opacity otherwise; a null view is
	 * ignored.
	 */
	private void setImageSeclet(CommonImageView view, boolean isSelected){
		if(view != null){
			if(isSelected){
				view.setAlpha(0.4f);
			}else{
				view.setAlpha(1.0f);
			}
		}
	}

	static class ViewHolder {
        public CommonImageView mImageIv;
		public ImageView mSelectedCb;

		public View mClickArea;
		public RelativeLayout llTalkPhoto;
		public RelativeLayout rlImage;
		public TextView tvTake;
		public CommonImageView ivPlay;
	}
}
