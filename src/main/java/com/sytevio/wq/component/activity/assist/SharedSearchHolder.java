package com.sytevio.wq.component.activity.assist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevio.utils.view.CommonImageView;

/**
 * The views of one row of the shared list screens (icon and title; the media part: picture grid
 * with its count, attachment icon and count, progress marker), set by the code that makes the row.
 */
public class SharedSearchHolder {

    public CommonImageView ivIcon;

    public TextView tvTitle;

    /** the row's body */
    public View vRealContent;

    public GridView gvPicture;

    /** the count of pictures beyond those shown */
    public TextView picNumber;

    public RelativeLayout rlAttach;

    public CommonImageView ivAttach;

    public TextView tvAttachCount;

    /** the marker of the current progress */
    public FrameLayout layShikou;

    public ImageView imShikou;
}
