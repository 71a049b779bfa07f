/*
 * An abstract drop-down popup for filtering tasks by state, admin and project. Selections build up
 * in three StringBuffers. The sure button saves them, together with filterProject, to WPf
 * preferences under HksCCBim keys, calls the subclass's SureButtonClickListener and dismisses the
 * popup. showPopSaixuan reloads the saved values, clears the view, shows the popup below an anchor
 * and clears the selection again on dismiss unless sure was pressed. initStateData, initAdmin,
 * clearView and the two ...fromSelect methods are public with empty or minimal bodies here, so a
 * subclass can supply the actual views.
 */
package cn.dorbetec.module.ccbim.task.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.global.HksCCBim;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.WPf;

public abstract class TaskShaiXuanView extends FixPopupWindow implements View.OnClickListener{

	private StringBuffer bfAdmin=new StringBuffer();
	private StringBuffer bfState=new StringBuffer();
	private StringBuffer bfProject=new StringBuffer();// 项目id

	
	/**
	 * Starts as "1" and falls back to "1" whenever the saved preference is empty.
	 */
	private String filterProject="1";
	
	private String admin="";
	private String state="";
	private String project="";
	
	private String proView="";
	private String admView="";
	private boolean isProHave=false;
	private boolean isAdminHave=false;

	/**
	 * Set true only by the sure button and reset to false on each show; the dismiss listener uses
	 * it to tell a confirmed close from a cancelled one.
	 */
	private boolean bMemory=false;
	
	private CheckBox cbproTask;
	
	private LinearLayout checkLayout, llState,llAdmin,llProject;

	private TextView tvReset,tvSure;
	
	private LayoutInflater mInflater;
	private FixPopupWindow  mPopupWindow=this;
	
	private void initDefaultView() {
		checkLayout.setOnClickListener(this);
		checkLayout.setVisibility(View.VISIBLE);
	
		admin=WPf.getInstance().get(HksCCBim.admin_, String.class);
		state=WPf.getInstance().get(HksCCBim.state_, String.class);
		project=WPf.getInstance().get(HksCCBim.project_, String.class);
		
		filterProject=WPf.getInstance().get(HksCCBim.filterProject, String.class);
		if(StrUtil.isEmptyOrNull(filterProject)){
			filterProject="1";
		}
		proView=WPf.getInstance().get(HksCCBim.projectView, String.class);
		admView=WPf.getInstance().get(HksCCBim.adminView, String.class);
		
		initFirmStyleView("状态");
		initAdminView("负责人");
		tvReset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View paramView) {
				clearView();
			}
		});
		
		tvSure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View paramView) {
				// Preferences are written before SureButtonClickListener runs, so they already
				// hold the new selection when the subclass reacts. bMemory is set before dismiss
				// so the dismiss listener keeps the selection.
				WPf.getInstance().put(HksCCBim.admin_, bfAdmin.toString());
				WPf.getInstance().put(HksCCBim.state_, bfState.toString());
				WPf.getInstance().put(HksCCBim.project_, bfProject.toString());
				WPf.getInstance().put(HksCCBim.filterProject, filterProject);
				
				SureButtonClickListener();
				L.e("admin_:"+bfAdmin.toString()+"state_:"+ bfState.toString()+"project_:"+ bfProject.toString());
				bMemory=true;
				mPopupWindow.dismiss();
			}
		});
	}
	
	private void initFirmStyleView(String text) {
		llState.removeAllViews();
			initStateData();
	}
	
	public void initStateData(){
		
	}
	
	private void initAdminView(String text) {
		llAdmin.removeAllViews();
		initAdmin();
	}
	
	public void initAdmin(){
		
	}
	
	/**
	 * For comma-separated input, piece i of adminNames goes in as text and piece i of adminIds as
	 * mid, together with its index and the last index. adminIds therefore needs at least as many
	 * pieces as adminNames, or the loop throws ArrayIndexOutOfBoundsException. A single value is
	 * passed with null indexes.
	 */
	public void setTvAdmin(String adminNames, String adminIds,boolean check) {//设置人员
		if(adminNames.contains(",")){
			String[] adminMIds=adminNames.split(",");
			String[] name=adminIds.split(",");
			for (int i = 0; i < adminMIds.length; i++) {
				setAdminViewfromSelect(adminMIds[i], name[i],check,true,i,adminMIds.length-1);
			}
		}else{
			setAdminViewfromSelect(adminNames, adminIds, check,false,null,null);
		}
	}
	
	public void setAdminViewfromSelect(String text,String mid,boolean check,boolean isMult,Integer index,Integer lastIndex){
		// Only resets isAdminHave; any view work is left to an override.
		isAdminHave=false;
	}
	
	public void setTvProject(String projectName, String projectId,boolean check) {//设置项目
		
		if(projectName.contains(",")){
			String[] name=projectName.split(",");
			String[] id=projectId.split(",");
			for (int i = 0; i < name.length; i++) {
				setProjectViewfromSelect(name[i], id[i],check,true,i,name.length-1);
			}
		}else{
			setProjectViewfromSelect(projectName, projectId, check,false,null,null);
		}
		
	}
	
	public void setProjectViewfromSelect(String text,String id,boolean check,boolean isMult,Integer index,Integer lastIndex){
		isProHave=false;
	}
	
	
	/**
	 * Returns true when id matches ad or one of its comma-separated entries, ignoring case. Empty
	 * or null ad gives false.
	 */
	public boolean getBCheck(String ad,String id){//判断有没有相同的
		
		if(StrUtil.isEmptyOrNull(ad))
			return false;
		
		// If either bracket appears anywhere, the first and last characters are dropped. For
		// example, "[12, 34]" becomes "12, 34", which splits into "12" and " 34"; the second is
		// trimmed and matches id "34".
		if(ad.contains("[")||ad.contains("]")){
			ad=ad.substring(1, ad.length()-1);
		}
	
		
		boolean flag=false;
		if(ad.contains(",")){
			String[] arr=ad.split(",");
			for (int i = 0; i < arr.length; i++) {
				if(id.equalsIgnoreCase(arr[i].trim())){
					return true;
				}
			}
		}else{
			// A single value is compared case-insensitively but without trimming.
			flag=ad.equalsIgnoreCase(id);
		}
		
		return flag;
	}
	
	
	public abstract void SureButtonClickListener();

	/**
	 * The getters return the live buffers, so edits made by callers are what the sure button
	 * saves.
	 */
	public StringBuffer getBfAdmin() {
		return bfAdmin;
	}

	public StringBuffer getBfState() {
		return bfState;
	}

	public StringBuffer getBfProject() {
		return bfProject;
	}

	public String getFilterProject() {
		return filterProject;
	}
	
	public void showPopSaixuan(View paramView){
		
		bMemory=false;
		
		admin=WPf.getInstance().get(HksCCBim.admin_, String.class);
		state=WPf.getInstance().get(HksCCBim.state_, String.class);
		project=WPf.getInstance().get(HksCCBim.project_, String.class);
	
		// The view is cleared before the saved values are considered, so every show starts from an
		// empty selection.
		clearView();
		
		if(StrUtil.notEmptyOrNull(admin)){
			
		}
		
		if(StrUtil.notEmptyOrNull(state)){
			
		}
		
		
			
		if(StrUtil.notEmptyOrNull(project)){
		
		}
		
		L.e("state："+state+"admin:"+admin+"project:"+project);
	
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		// The popup drops 9dp below the anchor, converted to pixels.
		mPopupWindow.showAsDropDown(paramView,0,ComponentInitUtil.dip2px(9));
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				L.e("admin_:"+bfAdmin.toString()+"state_:"+ bfState.toString()+"project_:"+ bfProject.toString());
				
				// Closing without pressing sure discards the unconfirmed selection.
				if(!bMemory){
					
					clearView();
					
				}
			}
		});
		mPopupWindow.update();
	}
	
	public void clearView(){
		

	}
}
