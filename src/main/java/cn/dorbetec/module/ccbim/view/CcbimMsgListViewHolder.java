/*
 * Holds the view references for one message list row, adding to SharedSearchHolder fields for
 * rating, replies, likes, voice, images, send failure and link previews. It declares public fields
 * and has no code, so each field is null until a caller assigns it.
 */
package cn.dorbetec.module.ccbim.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.view.MoreTextView;

import com.sytevio.wq.component.activity.assist.SharedSearchHolder;
import com.sytevio.wq.component.view.PushCountView;

public class CcbimMsgListViewHolder extends SharedSearchHolder {
	
	public RatingBar ratingBar;
	
	public ListView lvlvReply;
	
	public TextView tvReplyCount;
	
	public ImageView ivTagMans;
	public Button btnZan, btnComment;
	
	public View llIsPublic; // 是否公开
	
	public LinearLayout llReply; // 回复列表
	public View llVoiceView;
	public LinearLayout llZan;
	public LinearLayout llProContent;
	
	public ImageView ivImage;

	public View vBigResend;
	
	public View vRealContent;
	
	public View zanDiv;
	
	public View llZanCell;
	public TextView tvZanContent;// 赞列表

	public TextView tvSecond,tvContent;
	public TextView tvDay;
	public TextView tvMonth;
	public TextView tvSystem;
	public TextView tvAfter;
	public TextView tvAt; // @我的信息

	/**
	 * Groups the send-failure row with tvSendDel and tvSendRe.
	 */
	public LinearLayout llSendError;
	public FrameLayout layShikou;
	public ImageView imShikou;

	public MoreTextView tvMore;
	public TextView tvPerson,tvMap;
	public TextView tvSendDel;
	public TextView tvSendRe;
	
	public PushCountView tvPushCount;
	
	/**
	 * The link preview cell, with its icon, title and tag views.
	 */
	public RelativeLayout linksCell; // 链接
	public ImageView linksIcon; // 链接图片
	public TextView linksTitle;
	public TextView linksTag;
}
