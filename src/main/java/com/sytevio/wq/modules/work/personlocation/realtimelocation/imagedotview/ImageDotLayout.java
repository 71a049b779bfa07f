/*
 * Stacks a zoomable background picture under a layer of count markers. setImageBg loads the
 * picture into the PhotoView. setDotInfos rebuilds one ImageDotView per entry inside the dots
 * FrameLayout. The two calls touch separate views, so their order does not matter.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation.imagedotview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.photo.PhotoView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.imagedotview.data.ImageDotInfo;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.imagedotview.data.ImageInfo;

import java.util.ArrayList;

public class ImageDotLayout extends LinearLayout {

	private Context context;
	private PhotoView mPhotoView;
	private FrameLayout layoutDots;
	private ArrayList<ImageDotView> dotViews;

	public ImageDotLayout(Context context) {
		this(context, null);
	}

	public ImageDotLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	private void initViews() {
		View contentView = inflate(context, R.layout.view_imagedotlayout, this);

		layoutDots = (FrameLayout) contentView.findViewById(R.id.layoutDots);

		mPhotoView = (PhotoView) contentView.findViewById(R.id.mPhotoView);
		// 去掉点击事件
		mPhotoView.setOnPhotoTapListener(null);
		mPhotoView.setOnViewTapListener(null);
		mPhotoView.setOnDragListener(null);
		mPhotoView.setOnTouchListener(null);
	}

	/**
	 * Loads the picture by file UUID at the big thumbnail size through the application-wide bitmap
	 * loader; imageInfo must not be null.
	 */
	public void setImageBg(ImageInfo imageInfo) {
		// 加载图像
		SytevioApplication.getInstance().getBitmapUtil()
				.load(mPhotoView, imageInfo.getFileUuid(), ImageThumbTypeEnums.THUMB_BIG.value());
	}

	public void setDotInfos(ArrayList<ImageDotInfo> imageDotInfos) {
		// Each call throws away the previous markers and list, so passing null or an empty list
		// just clears the layer.
		this.dotViews = new ArrayList<>();
		layoutDots.removeAllViews();
		if (StrUtil.listNotNull(imageDotInfos)) {
			for (int index = 0; index < imageDotInfos.size(); index++) {
				ImageDotView view = new ImageDotView(context);
				ImageDotInfo dotInfo = imageDotInfos.get(index);
				// Null entries are skipped, so the marker count can be smaller than the list size.
				if (null != dotInfo) {
					view.setDotView(dotInfo);
					layoutDots.addView(view);
					dotViews.add(view);
				}
			}
		}
	}

}
