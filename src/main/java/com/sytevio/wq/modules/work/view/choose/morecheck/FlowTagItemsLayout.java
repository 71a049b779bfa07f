/*
 * Arranges child views in rows that wrap at the available width and builds one tag per adapter
 * item, tracking selection by adapter position in one of three modes. setAdapter only registers an
 * observer; tags are built by reloadData when the adapter reports a change. The item list passed
 * with the adapter must line up with adapter positions, because ids are read from it by index.
 * Initial selection merges the adapter's isSelectedPosition with ids held in
 * InspectMorePop.itemsList.
 */
package com.sytevio.wq.modules.work.view.choose.morecheck;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.sytevio.wq.modules.work.data.InspectItemBase;
import com.sytevio.wq.modules.work.view.choose.InspectMorePop;
import com.sytevio.wq.modules.work.view.choose.data.InspectMoreData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 流式排列的标签布局.
 *
 */
public class FlowTagItemsLayout extends ViewGroup {

	public final static int FLOW_TAG_CHECKED_NONE = 0; // 普通点击方式.
	public final static int FLOW_TAG_CHECKED_SINGLE = 1;  // 单选方式.
	public final static int FLOW_TAG_CHECKED_MULTI = 2;       // 多选方式.

	ListAdapter mAdapter;

	private List<InspectItemBase> mItemList = new ArrayList<InspectItemBase>();
	private int mTagCheckMode = FLOW_TAG_CHECKED_MULTI;                     // 标签模式.
	/**
	 * Key is the adapter position; reloadData writes false for every position before applying
	 * initial selection.
	 */
	private SparseBooleanArray mCheckedTagArray = new SparseBooleanArray(); // 选择标识.

	OnTagItemsClickListener mOnTagClickListener;
	OnTagItemsSelectListener mOnTagSelectListener;
	/**
	 * Read only in single mode; when null the single-select callback is skipped.
	 */
	OnTagItemsSelectListener.OnTagSelectSingerListener singleListener;

	AdapterDataSetObserver mDataSetObserver;

	public FlowTagItemsLayout(Context context) {
		super(context);

	}

	public FlowTagItemsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlowTagItemsLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The default size set here stays in place when there are no children, because the loop
		// below never runs.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// 获得它的父容器为它设置的测量模式和大小
		int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
		int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
		int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

		// 如果是warp_content情况下，记录宽和高
		int width = 0;
		int height = 0;
		/**
		 * 记录每一行的宽度
		 */
		int lineWidth = 0;
		/**
		 * 每一行的高度
		 */
		int lineHeight = 0;

		int cCount = getChildCount();

		for (int i = 0; i < cCount; i++) {
			View child = getChildAt(i);
			// 测量每一个child的宽和高
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			// 得到child的lp
			MarginLayoutParams lp = (MarginLayoutParams) child
					.getLayoutParams();
			// 当前子空间实际占据的宽度
			int childWidth = child.getMeasuredWidth() + lp.leftMargin
					+ lp.rightMargin;
			// 当前子空间实际占据的高度
			int childHeight = child.getMeasuredHeight() + lp.topMargin
					+ lp.bottomMargin;
			/**
			 * 如果加入当前child，则超出最大宽度，然后开启新行
			 */
			if (lineWidth + childWidth > sizeWidth) {
				width = Math.max(width, lineWidth);// 取最大的
				lineWidth = childWidth; // 重新开启新行，开始记录
				// 叠加当前高度，
				height += lineHeight;
				// 开启记录下一行的高度
				lineHeight = childHeight;
			} else
			// 否则累加值lineWidth,lineHeight取最大高度
			{
				lineWidth += childWidth;
				lineHeight = Math.max(lineHeight, childHeight);
			}
			// 如果是最后一个，则将当前记录的最大宽度和当前lineWidth做比较
			if (i == cCount - 1) {
				width = Math.max(lineWidth, width);
				height += lineHeight;
			}

			// Set on every pass, so the call after the last child, with complete totals, wins.
			// EXACTLY uses the parent's size; otherwise the accumulated size is used. Unlike
			// onLayout, GONE children are counted here.
			setMeasuredDimension(
					modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
					modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);

		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Wraps against this view's own width, using the measured sizes from onMeasure.
		int width = getWidth();

		int cCount = getChildCount();

		// 当前控件
		View child;
		int top = 0;
		int left = 0;
		int rowHeight = 0;

		for (int i = 0; i < cCount; i++) {
			child = getChildAt(i);

			if (child.getVisibility() == View.GONE) {
				continue;
			}

			int cWidth = child.getMeasuredWidth();
			int cHeight = child.getMeasuredHeight();

			MarginLayoutParams lp = (MarginLayoutParams) child
					.getLayoutParams();

			// A child that would cross the right edge starts a new row at left 0. The row moves
			// down by the tallest height plus margins of the previous row.
			if (left + cWidth + lp.leftMargin + lp.rightMargin > width) {
				// 换行
				top += rowHeight;
				left = 0;
				rowHeight = 0;
			}

			// The child sits inside its slot, offset by its left and top margins.
			child.layout(left + lp.leftMargin, top + lp.topMargin, left
					+ cWidth + lp.leftMargin, top + cHeight + lp.topMargin);

			left += cWidth + lp.leftMargin + lp.rightMargin;
			// Row height includes vertical margins, so the next row clears the tallest child with
			// its margins.
			rowHeight = Math.max(rowHeight, cHeight + lp.topMargin + lp.bottomMargin);
		}

	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		// Returning MarginLayoutParams keeps the casts in onMeasure and onLayout valid for
		// children declared in XML.
		return new MarginLayoutParams(getContext(), attrs);
	}

	public ListAdapter getAdapter() {

		return mAdapter;
	}

	/**
	 * Zero keeps tag widths as wrap_content; any other value fixes every tag's width in pixels on
	 * the next reload.
	 */
	private int mWidth;

	public void setChildWidth(int width)
	{
		this.mWidth = width;
	}

	private void reloadData() {

		// Every reload discards and recreates all tag views.
		removeAllViews();

		// One params object is shared by all tags added in this pass.
		MarginLayoutParams layoutParams = new MarginLayoutParams(
				ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);

		if(mWidth!=0) {
			layoutParams.width = mWidth;
		}

		boolean singleChecked = false; // 是否已经单选选中标识.
		for (int i = 0; i < mAdapter.getCount(); i++) {

			mCheckedTagArray.put(i,false);

			final int itemPos = i;
			// A null convertView makes the adapter supply a new view.
			final View childView = mAdapter.getView(i, null, this);

			this.addView(childView, layoutParams);

			// Initial selection is applied only when the adapter implements
			// OnInitSelectedPosition.
			if (mAdapter instanceof OnInitSelectedPosition) {
				boolean isSelected = ((OnInitSelectedPosition) mAdapter)
						.isSelectedPosition(i);
				// An item is also selected when its id equals any entry in
				// InspectMorePop.itemsList; for example, entry "7" selects the item at the
				// position whose id is "7". mItemList must have at least as many entries as the
				// adapter.
				if (InspectMorePop.itemsList.size() > 0) {

					for (int j = 0; j < InspectMorePop.itemsList.size(); j++) {
						if(InspectMorePop.itemsList.get(j).equals(mItemList.get(i).getItemId())) {
							isSelected = true;
						}
					}
				}
				// 单选模式 且 之前未设置过选中 才执行后续操作.
				if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
					if (isSelected && !singleChecked) {
						mCheckedTagArray.put(i, true);
						childView.setSelected(true);
						singleChecked = true;
					}
				} else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
					if (isSelected) {
						mCheckedTagArray.put(i, true);
						childView.setSelected(true);
					}
				}
			}

			childView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					// Plain click mode keeps no selection state and only forwards the click.
					if (mTagCheckMode == FLOW_TAG_CHECKED_NONE) { // 普通点击模式.
						if (mOnTagClickListener != null) {
							mOnTagClickListener.onItemClick(
									FlowTagItemsLayout.this, childView, itemPos);
						}
					} else if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
						// 单选模式.
						//判断是否是重复选择
						if(mCheckedTagArray.get(itemPos))
						{
							return;
						}

						// 清空其他全部选中的标签.
						for (int j = 0; j < mAdapter.getCount(); j++) {
							mCheckedTagArray.put(j, false);
							getChildAt(j).setSelected(false);
						}

						//设置当前单选的选中
						mCheckedTagArray.put(itemPos, true);
						childView.setSelected(true);

						if (singleListener != null) {
							// Arrays.asList(itemPos) yields a one-element list holding the new
							// position.
							singleListener.onItemSelectsingle(
									FlowTagItemsLayout.this, itemPos,
									Arrays.asList(itemPos));
						}
					} else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
						// 多选模式.
						if (mCheckedTagArray.get(itemPos)) {
							mCheckedTagArray.put(itemPos, false);
							childView.setSelected(false);
						} else {
							mCheckedTagArray.put(itemPos, true);
							childView.setSelected(true);
						}

						if (mOnTagSelectListener != null) {
							// Rebuilt on every toggle from all checked positions in position
							// order, carrying only item ids; it is sent even when it ends up
							// empty.
							List<InspectMoreData> updatamore=new ArrayList<>();
							for (int j = 0; j < mAdapter.getCount(); j++) {
								if (mCheckedTagArray.get(j)) {
									InspectMoreData upmore=new InspectMoreData();
									upmore.setmId(mItemList.get(j).getItemId());
									updatamore.add(upmore);

								}
							}
							mOnTagSelectListener.onItemSelect(
									FlowTagItemsLayout.this, itemPos,
									updatamore);
						}
					}
				}
			});
		}
	}

	class AdapterDataSetObserver extends DataSetObserver {

		@Override
		public void onChanged() {
			super.onChanged();
			// onChanged rebuilds every tag; onInvalidated leaves the current views as they are.
			reloadData(); // 数据有变化的时候 重新加载数据.
		}

		@Override
		public void onInvalidated() {
			super.onInvalidated();
		}
	}

	public void setOnTagClickListener(OnTagItemsClickListener listener) {
		mOnTagClickListener = listener;
	}


	public void setOnTagSelectListener(OnTagItemsSelectListener listener) {
		mOnTagSelectListener = listener;
	}


	public void setAdapter(ListAdapter mAdapter, List<InspectItemBase> InspectItemBase) {

		// Unregistering first stops the previous adapter from triggering reloads on this layout.
		if (this.mAdapter != null && mDataSetObserver != null) {
			this.mAdapter.unregisterDataSetObserver(mDataSetObserver);
		}
		// Tags are not rebuilt here; they appear once the adapter notifies a change, for example
		// after TagItemsAdapter.onlyAddAll.
		this.removeAllViews();

		this.mAdapter = mAdapter;
		this.mItemList = InspectItemBase;

		if (this.mAdapter != null) {
			mDataSetObserver = new AdapterDataSetObserver();
			this.mAdapter.registerDataSetObserver(mDataSetObserver);

		}

	}

	public int getmTagCheckMode() {


		return mTagCheckMode;
	}

	public void setTagCheckedMode(int checkedMode) {
		// Existing checked state and child views are left as they are; the new mode applies to
		// later clicks and the next reload.
		mTagCheckMode = checkedMode;


	}
}
