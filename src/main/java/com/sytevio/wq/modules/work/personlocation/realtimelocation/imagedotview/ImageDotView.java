/*
 * Draws one marker with a head count and, on tap, opens the people list for its location.
 * setDotView sizes the dot from the info's size type and offsets the whole view by padding to the
 * info's pixel coordinates. It also stores the info as the tag that the click handler reads back.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation.imagedotview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.RealTimeLocationListActivity;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.imagedotview.data.ImageDotInfo;

public class ImageDotView extends LinearLayout {
	private Context context;
	private LinearLayout llDotView;// 布局
	private ImageView imageDot;
	private TextView tvSum;

	public ImageDotView(Context context) {
		this(context, null);
	}

	public ImageDotView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	private void initViews() {
		View contentView = inflate(context, R.layout.view_imagedotview, this);
		tvSum = (TextView) contentView.findViewById(R.id.tvSum);
		llDotView = (LinearLayout) contentView.findViewById(R.id.llDotView);
		imageDot = (ImageView) contentView.findViewById(R.id.imageDot);
	}

	public ImageDotView setDotView(ImageDotInfo dotInfo) {
		if (null != dotInfo) {
			// Size types map to 8, 10 and 12 dp squares; any other value keeps the size from the
			// inflated layout.
			if (ImageDotInfo.enumDotSizeType.MINI.value() == dotInfo.getDotSizeType()) {
				imageDot.setLayoutParams(new LinearLayout.LayoutParams(ComponentInitUtil.dip2px(8f), ComponentInitUtil.dip2px(8f)));
			} else if (ImageDotInfo.enumDotSizeType.MIDDLE.value() == dotInfo.getDotSizeType()) {
				imageDot.setLayoutParams(new LinearLayout.LayoutParams(ComponentInitUtil.dip2px(10f), ComponentInitUtil.dip2px(10f)));
			} else if (ImageDotInfo.enumDotSizeType.BIG.value() == dotInfo.getDotSizeType()) {
				imageDot.setLayoutParams(new LinearLayout.LayoutParams(ComponentInitUtil.dip2px(12f), ComponentInitUtil.dip2px(12f)));
			}
			// String concatenation never yields null, so the count text is always shown; for
			// example, a sum of 3 gives "3人".
			VUtils.setTextIfNullSetGone(tvSum, dotInfo.getSum() + "人");
			// Left and top padding place the dot dotX, dotY pixels from the view's origin; inside
			// the parent FrameLayout each marker is added at the same corner, so the padding is
			// what spreads them out.
			setPadding(dotInfo.getDotX(), dotInfo.getDotY(), 0, 0);
			llDotView.setTag(dotInfo);
			llDotView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Reads the info from the tag, not the outer parameter, so the handler follows
					// whatever was last set on this view.
					ImageDotInfo dotInfo = (ImageDotInfo) v.getTag();
					// The list screen gets the device number and position name as extras, together
					// with the location-person flag.
					Intent intent = new Intent(context, RealTimeLocationListActivity.class);
					intent.putExtra("isLocationPerson", true);
					intent.putExtra("deviceNum", dotInfo.getDeviceNum());
					intent.putExtra("areaName", dotInfo.getPosition());
					context.startActivity(intent);
				}
			});
		}
		return this;
	}

}
