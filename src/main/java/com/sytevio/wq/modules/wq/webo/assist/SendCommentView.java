/*
 * Drives the comment input bar of a SharedDetailTitleActivity: the text field, send button, emoji
 * grid and @ button, all looked up from the activity's layout in the constructor. Typing restyles
 * the send button, the delete key can remove a whole mention at once, and the emoji button toggles
 * between the soft keyboard and the emoji grid. Mentions go through a ContactIntentData held by
 * ContactApplicationLogic: atDo prepares it and opens the contact picker, and onActivityResult
 * merges the picker's result into the text and into choosePeople. sendComplete clears the text and
 * the mentions after a send.
 */
package com.sytevio.wq.modules.wq.webo.assist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import cn.dorbetec.commonmodule.component.SendMediaView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.data.ArtData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.talk.SoftKeyboardUtil;
import com.sytevio.wq.component.view.face.ExpressionGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SendCommentView implements View.OnClickListener {

	private InputMethodManager imm;
	private  EditText etContent;
	private  Button btnSend;
	private  SharedDetailTitleActivity ctx;
	private boolean bChooseFace = false;
	private  ExpressionGridView expressionGridView;
	private boolean wantArt;
	private String  coId;
	private View.OnClickListener btOnClickListener;
	/**
	 * Mentions added to the text; delCharDo looks entries up by the untrimmed text running from
	 * the @ through the deleted space.
	 */
	private  Map<String, ArtData> choosePeople;
	/**
	 * atDo passes this list into the shared selection data, but only when it holds entries.
	 */
	public ArrayList<String> atMans = new ArrayList<String>();
	/**
	 * Captured from the shared selection in atDo before the picker opens, then handed back to
	 * ContactUtil.atReslut when the result arrives.
	 */
	private 	String paramStr;
	
	
	public SendCommentView( SharedDetailTitleActivity ctx, boolean wantArt ,String coId)
	{
		this.ctx = ctx;
		this.wantArt = wantArt;
		this.coId = coId;
		initView();
	}
	
	private  void initView()
	{
		imm = (InputMethodManager) ctx.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		choosePeople = new HashMap<String, ArtData>();
		etContent = (EditText) ctx.findViewById(R.id.et_content);
		btnSend = (Button) ctx.findViewById(R.id.btnSend);
		// With mentions disabled the @ button is hidden, though its click listener is still bound
		// below.
		if (!this.wantArt)
			ViewUtils.hideView(ctx.findViewById(R.id.iv_add_at));
		expressionGridView = (ExpressionGridView) ctx.findViewById(R.id.gv_add_face);
		expressionGridView.initEt(etContent);
		ViewUtils.hideView(this.expressionGridView);
		ViewUtils.bindClickListenerOnViews(ctx, this, R.id.iv_add_at, R.id.iv_add_face);
		ViewUtils.bindClickListenerOnViews(this, this.etContent);
		etContent.setOnKeyListener(keyListen);
		etContent.addTextChangedListener(textWatcher);
		
	}
	
	public void becomeFocues()
	{
		etContent.requestFocus();
		SoftKeyboardUtil.autoKeyBoardShow(etContent);
	}

	/**
	 * Text snapshots taken on the delete key's down and up events, compared on the up event to
	 * locate the removed character.
	 */
	String keyDownStr = "";
	String keyUpStr = "";
	// 删除键：删掉空格时连同整个 @某人 一起删除
	protected void delCharDo(KeyEvent ev) {
		
		// With no mentions recorded there is nothing to remove as a unit, so ordinary deletes skip
		// the snapshot work.
		if (choosePeople.size() == 0) return;
		
		if (ev.getAction() == KeyEvent.ACTION_DOWN ) {
			
			keyDownStr = etContent.getText().toString();
		}else if ( ev.getAction() == KeyEvent.ACTION_UP ) {
			
			keyUpStr = etContent.getText().toString();
			
			int index = SendMediaView.getNotEqualIndex(keyDownStr, keyUpStr );
			
			if ( index == -1 ) {
				return;
			}
			
			String deleteStr = keyDownStr.substring(index, index + 1 );
			
			
			if (deleteStr.equalsIgnoreCase(" ") ) {
				
				StringBuffer sb = new StringBuffer(keyDownStr);
				
				int atIndex = sb.lastIndexOf("@", index);
				
				if ( atIndex == -1 ) {
					return;
				}
				
				if ( atIndex >= index + 1 ) return;
				
				deleteStr = keyDownStr.substring(atIndex, index + 1);
				
				String tempAfterStr = etContent.getText().toString();
				
				if ( StrUtil.isEmptyOrNull(tempAfterStr) ) {
					return;
				}
				
			    // Example: with down text "hi @Ann " and index 7, atIndex is 3, deleteStr is "@Ann
			    // " and realDeleteStr is "@Ann"; the current text "hi @Ann" becomes "hi " and the
			    // cursor moves to 7 - 4 = 3.
			    String realDeleteStr = deleteStr.trim();
				
				// Removes only the trimmed mention at the cursor from the current text.
				String result = tempAfterStr.substring(0, atIndex) + tempAfterStr.substring(atIndex + realDeleteStr.length());
				
				etContent.setText(result);
				etContent.setSelection(index - realDeleteStr.length() );
				
				
				// The entry is found by the untrimmed key, and its mid is also removed from the
				// shared ContactIntentData.
				ArtData pd = choosePeople.get(deleteStr);
				
				if (pd != null && StrUtil.notEmptyOrNull(pd.getMid()) ) {
					this.getSelectData().getSelMids().remove(pd.getMid());
				}
				
				choosePeople.remove(deleteStr);
			}
		}
	}
	
	private TextWatcher textWatcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			
			// Grey text on the plain background while the field is empty, white text on the
			// comment background once it has content.
			if (etContent.getText().length() == 0) {
				btnSend.setBackgroundResource(R.drawable.btn_send);
				btnSend.setTextColor(ctx.getResources().getColor(R.color.et_grey));
			} else {
				btnSend.setBackgroundResource(R.drawable.btn_comment_bg);
				btnSend.setTextColor(ctx.getResources().getColor(R.color.white));
			}
		}
	};
	
	private View.OnKeyListener keyListen = new View.OnKeyListener() {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {

			if (keyCode == KeyEvent.KEYCODE_DEL) {

				delCharDo(event);
			}

			// Returning false lets the EditText still perform the delete itself; delCharDo only
			// reacts to its outcome.
			return false;
		}
	};
	/**
	 * Lazily creates the ContactIntentData on ContactApplicationLogic, so every call returns the
	 * same application-wide object until something else replaces it.
	 */
	public ContactIntentData getSelectData()
	{
		if(null ==  ContactApplicationLogic.getInstance().getmAtData()){
			ContactApplicationLogic.getInstance().setmAtData(new ContactIntentData());
		}  
		return 	ContactApplicationLogic.getInstance().getmAtData();
	}

	@Override
	public void onClick(View v) {
		
		final int resId = v.getId();
		if (resId == R.id.iv_add_at) {
			// A registered AtOnClickListener replaces the default picker flow.
			if (atOnClickListener != null) {
				atOnClickListener.atDo();
			} else {
				atDo();
			}
		} else if (resId == R.id.iv_add_face) {
			insertFace();
		}
		// Tapping the text field closes the emoji grid and shows the keyboard after a 300 ms
		// delay.
		if (v == this.etContent ) {
			ViewUtils.hideView(this.expressionGridView);
			bChooseFace = false;
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					imm.showSoftInput(etContent, 0);
				}
			}, 300);
		}
	}

	public void atDo() {
		SoftKeyboardUtil.hideKeyBoard(etContent);
		
		if(StrUtil.listNotNull(atMans)){
			this.getSelectData().setCanSelctMids(this.atMans);
		}
		this.getSelectData().setSelCoId(coId);
	    this.paramStr = getSelectData().getParamMidStr("", true);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				ContactUtil.atOthers(ctx, getSelectData(), true);
			}
		}, 300);
	}
	private void insertFace() {

		// bChooseFace records whether the emoji grid is showing; each branch flips it, swaps
		// keyboard for grid or back, and shows or hides the grid 300 ms later.
		if (bChooseFace) {
			bChooseFace = false;
			SoftKeyboardUtil.autoKeyBoardShow(etContent);
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					ViewUtils.hideView(expressionGridView);
				}
			}, 300);
		} else {
			bChooseFace = true;
			SoftKeyboardUtil.hideKeyBoard(etContent);
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					ViewUtils.showView(expressionGridView);
				}
			}, 300);
		}

	}
	/**
	 * Emptying the field also resets the send button style through the text watcher; the shared
	 * selection data is left untouched.
	 */
	public void sendComplete(){
		getEtContent().setText("");
		
		if ( this.choosePeople != null && this.choosePeople.size() > 0 ) {
			this.choosePeople.clear();
		}
		if (bChooseFace) {
			bChooseFace = false;
			SoftKeyboardUtil.hideKeyBoard(etContent);
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					ViewUtils.hideView(expressionGridView);
				}
			}, 300);
		} else {
			SoftKeyboardUtil.hideKeyBoard(getEtContent());
		}
		
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results and other request codes change nothing.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 3:
				// choosePeople is replaced by whatever map atReslut returns.
				choosePeople = ContactUtil.atReslut(etContent,coId,this.paramStr,choosePeople);
				break;
			default:
				break;
			}
		}
	}
	
	
	public EditText getEtContent() {
		return etContent;
	}
	
	public Map<String,ArtData> getChoosePeople(){
		return  this.choosePeople;
	}
	
	/**
	 * A null listener is stored but leaves any earlier click listener on the send button in place.
	 */
	public void setBtOnClickListener(View.OnClickListener btOnClickListener) {
		this.btOnClickListener = btOnClickListener;
		if(this.btOnClickListener!=null){
			this.btnSend.setOnClickListener(this.btOnClickListener);		
		}
	}
	AtOnClickListener atOnClickListener;
	public interface AtOnClickListener{
		public void atDo( );
	}
	/**
	 * Passing null runs atDo at once and opens the default picker; a non-null listener is only
	 * stored for later clicks on the @ button.
	 */
	public void setAtOnClickListener(AtOnClickListener atOnClickListener) {
		this.atOnClickListener = atOnClickListener;
		if(this.atOnClickListener ==null){
		  this.atDo();
		}
	}

}
