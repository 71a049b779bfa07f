/*
 * A form row that shows a title, an optional required marker, an optional right arrow and a
 * content value. The value sits beside the title, or moves to its own line below when it is too
 * wide. XML attributes are read first, then the layout is inflated and configured. On every
 * measure pass, onMeasure compares the widths of the title, the top content and the top row to
 * pick which of the two content TextViews shows the stored content text. realShowCotentTv records
 * that choice for getRealTvContextText. The one-argument constructor inflates nothing, so only the
 * two-argument constructor gives the row its child views.
 */
package cn.dorbetec.module.ccbim.task.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public class BimCustormLineView extends LinearLayout {
	
	private LayoutInflater mInflater;
	private Context mContext;
	
	private View rootView;
	private LinearLayout topView;
	
	private TextView tvTitle;
	private TextView tvRequired;
	private TextView tvTopContent;
	private TextView tvBottomContent;
	private CommonImageView ivRight;
	
	/**是否需要在下方换行显示*/
	private boolean isMoreLine = false;
	
	private String titleText;
	private String hintMsg;
	
	/**右边是否显示箭头，默认显示*/
	private boolean isShowImgRight;
	/**左边*是否显示，默认不显示*/
	private boolean isRequired = false;
	
	/**真实显示数据的控件*/
	private TextView realShowCotentTv;
	/**
	 * The text last passed to setTopContentText; onMeasure re-applies it to whichever content view
	 * is chosen.
	 */
	private String content;

	public BimCustormLineView(Context context) {
		super(context);
	}
	
	public BimCustormLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		initTypeArray(attrs);
		initView();
	}

	private void initTypeArray(AttributeSet attrs){
		// Attributes come from the CustormLine styleable. The TypedArray is recycled only after
		// all four values are read, because reads after recycle are not allowed.
		TypedArray typeArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustormLine);
		titleText = typeArray.getString(R.styleable.CustormLine_titleText);
		hintMsg = typeArray.getString(R.styleable.CustormLine_hintMsg);
		// The arrow is shown unless the XML turns it off; the required marker is hidden unless
		// turned on.
		isShowImgRight = typeArray.getBoolean(R.styleable.CustormLine_isShowImgRight, true);
		isRequired = typeArray.getBoolean(R.styleable.CustormLine_isRequired, false);
		typeArray.recycle();
	}
	
	private void initView(){
		// Inflated without attaching so it is added exactly once below, with MATCH_PARENT for width
		// and height.
		rootView = mInflater.inflate(R.layout.custorm_line_view, this,false);
		
		topView = (LinearLayout) rootView.findViewById(R.id.ll_top);//包含：tvTitle和tvContent
		
		tvTitle = (TextView) rootView.findViewById(R.id.tv_top_title);
		tvRequired = (TextView) rootView.findViewById(R.id.tv_top_required);
		
		tvTopContent = (TextView) rootView.findViewById(R.id.tv_top_content);
		tvBottomContent = (TextView) rootView.findViewById(R.id.tv_bottom_content);
		
		ivRight = (CommonImageView) rootView.findViewById(R.id.iv_right);
		
		
		if (StrUtil.notEmptyOrNull(titleText)) {
			setTitleText(titleText);
		}
		
		// content is still null while the constructor runs, so this branch does nothing here.
		// realShowCotentTv stays null until the first measure.
		if (StrUtil.notEmptyOrNull(content)) {
			setTopContentText(content);
			realShowCotentTv=tvTopContent;
		}
		
		if(StrUtil.notEmptyOrNull(hintMsg)){
			tvTopContent.setHint(hintMsg);
		}
		
		if (!isShowImgRight) {
			ViewUtils.hideView(ivRight);
		}
		if(isRequired){
			ViewUtils.showView(tvRequired);
		}else{
			ViewUtils.hideView(tvRequired);
		}
		
		
		this.addView(rootView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = this.getChildCount();
		for (int i = 0; i < count; i++) {
			// Children are measured first so that the title, top content and top row have measured
			// widths to compare.
			measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
		}
		int width1 = tvTitle.getMeasuredWidth();
		int width2 = tvTopContent.getMeasuredWidth();
		int width3 = topView.getMeasuredWidth();
		// Example with a 300px top row and a 100px title: content of 320px moves to the bottom
		// line; content of 250px stays on top with its max width capped at 200; content of 150px
		// fits unchanged.
		if (width3<width2) {//需要换行数据
			isMoreLine = true;
		}else if (width3<width2+width1) {//需要压缩tvTopContent
			isMoreLine = false;
			tvTopContent.setMaxWidth(width3-width1);
		}else{
			isMoreLine = false;
		}
		
		if (isMoreLine) {
			ViewUtils.hideView(tvTopContent);
			ViewUtils.showView(tvBottomContent);
			// The hidden view is cleared so that only one view holds the text.
			tvTopContent.setText("");
			tvBottomContent.setText(content);
			realShowCotentTv = tvBottomContent;
			
		}else{
			tvBottomContent.setText("");
			tvTopContent.setText(content);
			ViewUtils.showView(tvTopContent);
			ViewUtils.hideView(tvBottomContent);
			realShowCotentTv = tvTopContent;
		}
		// The parent measures again so the new visibility, text and max width are reflected in
		// this view's size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}
	
	public void setTitleText(String title) {
		if(tvTitle!=null){
			// Empty titles are ignored, so this method cannot clear a title that is already set.
			if (StrUtil.notEmptyOrNull(title)) {
				tvTitle.setText(title);
			}
		}
	}
	
	public void setTopContentText(String content) {
			ViewUtils.showView(tvTopContent);
			this.content = content;
			// Resetting the max width lets the next measure see the new text's full width instead
			// of a width capped on an earlier pass.
			tvTopContent.setMaxWidth(Integer.MAX_VALUE);
			tvTopContent.setText(content);
	}
	
	public String getTitleText() {
		if (tvTitle!=null) {
			return tvTitle.getText().toString().trim();
		}
		return null;
	}

	/**
	 * Returns trimmed text from whichever view currently shows the content, or null before the
	 * first measure.
	 */
	public String getRealTvContextText() {
		if (realShowCotentTv!=null) {
			return realShowCotentTv.getText().toString().trim();
		}
		return null;
	}
	
	public boolean isShowImgRight() {
		return isShowImgRight;
	}

	public void setShowImgRight(boolean isShowImgRight) {
		this.isShowImgRight = isShowImgRight;
		if (isShowImgRight) {
			ViewUtils.showView(ivRight);
		}else{
			ViewUtils.hideView(ivRight);
		}
	}
	
	public void setRequired(boolean isRequired) {
		this.isRequired = isRequired;
		if (isRequired) {
			ViewUtils.showView(tvRequired);
		}else{
			ViewUtils.hideView(tvRequired);
		}
	}

	public TextView getTvTopContent() {
		return tvTopContent;
	}

	public TextView getTvBottomContent() {
		return tvBottomContent;
	}

	public TextView getRealShowCotentTv() {
		return realShowCotentTv;
	}
}
