/*
 * Shows a pop-up tree of drawing nodes (DrawerTreeData) over a MobileSurfaceActivity, in one of
 * two modes fixed by isFloor: floor mode lists the selected root nodes with selection boxes, and
 * the other mode lists de-duplicated level-2 nodes with their level-3 children. The class extends
 * PopupWindow, but the window it fills, shows, sizes and dismisses is the inner popupWindow built
 * in initView. Callers hand in the full tree through setSortDarwerDatas and then call
 * showPopSaixuan, which rebuilds the rows and opens the window. Row clicks change flags on the
 * shared node objects and then rebuild the rows through toOnRootItemClickAction or
 * toOnItemClickAction. Selection, single-show and stage choices are passed on to osgNativeLib or
 * the activity.
 */
package cn.dorbetec.module.ccbim.cadshow.bim.custormview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.cadshow.bim.MobileSurfaceActivity;
import cn.dorbetec.cadshow.bim.data.StageData;
import cn.dorbetec.module.ccbim.cadshow.ShowDrawUtil;
import cn.dorbetec.module.ccbim.cadshow.bim.tree.DrawerTreeData;
import cn.dorbetec.module.ccbim.cadshow.bim.tree.DrawerTreeHelper;

import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerViewAdapter;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import osg.AndroidExample.osgNativeLib;

public abstract class FloorPopupWindow extends PopupWindow implements View.OnClickListener {
	
	private ArrayList<DrawerTreeData> sortDarwerDatas = new ArrayList<>();//包含所有节点的集合
	private ArrayList<DrawerTreeData> visibleDarwerDatas = new ArrayList<>();//包含所有格式化之后的可显示的节点集合
	private ArrayList<DrawerTreeData> allErrorDatas = new ArrayList<>();//包含所有未格式化之前的可显示节点集合,该集合只能在隐藏时候用到
	/**
	 * Filled only by refreshLeftDrawerVIew in non-floor mode; toOnItemClickAction filters it to
	 * rebuild the rows.
	 */
	private ArrayList<DrawerTreeData> noRepeatDatas = new ArrayList<>();//包含具有唯一性可显示节点
	/**
	 * Set by the search button; while true, floor-mode rows are coloured by search match instead
	 * of by the single-show flag.
	 */
	private boolean isSearch = false;
	private RecyclerView recyclerView;
	private EditText etSearch;
	private ImageView ivCancel,ivSearch;
	private TextView btnSure;

	private Spinner sp_stage;
	private TextView tvStage;
	/**
	 * Name of the stage whose id equals the native current stage, found in initSpinner.
	 */
	private String stageName = "";
	/**
	 * Holds the inflated layout; the outer PopupWindow itself only gets a soft-input mode and a
	 * background.
	 */
	private PopupWindow popupWindow;
	protected InputMethodManager imm;
	/**
	 * Run by the confirm button just before popupWindow is dismissed.
	 */
	public abstract void onSureClickLintener();

	//构建楼层
	private RcFastAdapter<DrawerTreeData> drawerAdapter;
	private MobileSurfaceActivity ctx;
	/**
	 * Fixed at construction; selects the row layout rules, the click handling and the way the rows
	 * are rebuilt.
	 */
	private boolean isFloor;
	
	/**
	 * Sizes the inner window to 70% of the display width and 60% of its height, e.g. 1080x1920
	 * gives 756x1152. It relies on popupWindow, so it only works after the constructor has run.
	 */
	public void refreshPopWindowSize(){
		WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		LayoutInflater inflater= LayoutInflater.from(ctx);
		inflater.inflate(R.layout.cad_ppw_floor_view, null);
		int width = display.getWidth();
		int height = display.getHeight();
		width = (int)(display.getWidth() * 0.70);
		height = (int)(display.getHeight() * 0.6);
		popupWindow.setWidth(width);
		popupWindow.setHeight(height);
	}

	public FloorPopupWindow(final MobileSurfaceActivity ctx, boolean isFloor) {
		super();
		this.ctx = ctx;
		this.isFloor = isFloor;
		// initView creates popupWindow and every view field, so it must run before anything else
		// touches them.
		initView();
		setBackgroundDrawable(new ColorDrawable(ctx.getResources().getColor(android.R.color.transparent)));
	}



	/**
	 * 初始化精简化博阅图弹窗
	 */
	private void initView() {
		WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		LayoutInflater inflater= LayoutInflater.from(ctx);
		View view = inflater.inflate(R.layout.cad_ppw_floor_view, null);
		int width = display.getWidth();
		int height = display.getHeight();
		width = display.getWidth();
		height = display.getHeight();
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// The window starts at MATCH_PARENT in both directions until refreshPopWindowSize resizes
		// it; it is focusable so the search EditText can take keyboard input.
		popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		ColorDrawable dw = new ColorDrawable(ctx.getResources().getColor(android.R.color.transparent));
		popupWindow.setBackgroundDrawable(dw);
		popupWindow.setFocusable(true);
		recyclerView = (LuRecyclerView) view.findViewById(R.id.rcFloor);
		LinearLayoutManager llm = new LinearLayoutManager(ctx);
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(llm);

		etSearch = view.findViewById(R.id.et_cad_search);
		imm = ((InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE));
		imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
		ivCancel = view.findViewById(R.id.iv_cad_cancel);
		ivSearch = view.findViewById(R.id.iv_cad_search);
		btnSure = view.findViewById(R.id.btn_sure);
		sp_stage = view.findViewById(R.id.sp_stage);
		tvStage = view.findViewById(R.id.tv_stage);
		// These four views send their clicks to onClick below, which tells them apart by
		// reference.
		ViewUtils.bindClickListenerOnViews(this,ivCancel,ivSearch,btnSure,tvStage);

		// Binds each node to a cad_cell_gradle_view row; rows are bound again whenever setAll
		// replaces the list.
		drawerAdapter = new RcFastAdapter<DrawerTreeData>(ctx,R.layout.cad_cell_gradle_view) {

			@Override
			public void bindingData(RcBaseViewHolder holder, final DrawerTreeData drawerTreeData) {
				LinearLayout allView = (LinearLayout) holder.getView(R.id.allView);
				final FrameLayout flSelectBox = (FrameLayout) holder.getView(R.id.fl_select_box);
				FrameLayout flExpand = (FrameLayout) holder.getView(R.id.fl_expand);
				final CheckBox selectBox = (CheckBox) holder.getView(R.id.select_box);
				TextView tvMsg = (TextView) holder.getView(R.id.tv_msg);

				ImageView ivExpand = (ImageView) holder.getView(R.id.iv_expand);
				tvMsg.setText(drawerTreeData.getTypeString());
				// Floor-mode text colour: during a search, matches use main_color; otherwise the
				// node marked single-show uses floor_blue; all other rows are white.
				if (isFloor){
					if (isSearch){
						if (drawerTreeData.isbSearchValue()){
							tvMsg.setTextColor(ctx.getResources().getColor(R.color.main_color));
						}else {
							tvMsg.setTextColor(ctx.getResources().getColor(R.color.white));
						}
					}else {
						if (drawerTreeData.isSingleShow()){
							tvMsg.setTextColor(ctx.getResources().getColor(R.color.floor_blue));
						}else {
							tvMsg.setTextColor(ctx.getResources().getColor(R.color.white));
						}
					}
					if (drawerTreeData.isbExpand()){
						ivExpand.setImageResource(R.drawable.cad_op_icon_fenlei_xia);
					}else {
						ivExpand.setImageResource(R.drawable.cad_op_icon_fenlei_you);
					}
					// Floor-mode indent: level -1 gets 10dp, level 3 gets 70dp and no expand icon,
					// and other levels get 10 + level*20 dp, e.g. level 1 gives 30dp and level 2
					// gives 50dp.
					int paddingLeft = 0;
					int paddingRight = ShowDrawUtil.dip2px(ctx, 10);
					if (drawerTreeData.getLevel() == -1){
						ViewUtils.showView(ivExpand);
						paddingLeft = ShowDrawUtil.dip2px(ctx, 10);
						tvMsg.setPadding(0,0,0,0);
					}else if (drawerTreeData.getLevel() == 3){
						ViewUtils.hideView(ivExpand);
						paddingLeft = ShowDrawUtil.dip2px(ctx, 70);
						tvMsg.setPadding(0,0,0,0);
					}else {
						ViewUtils.showView(ivExpand);
						paddingLeft = ShowDrawUtil.dip2px(ctx, 10 + drawerTreeData.getLevel() * 20);
						tvMsg.setPadding(0,0,0,0);
					}
					// Each row is 40dp high with a 10dp right margin; the left margin carries the
					// indent.
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ShowDrawUtil.dip2px(ctx, 40));
					layoutParams.leftMargin = paddingLeft;
					layoutParams.rightMargin = paddingRight;
					allView.setOrientation(LinearLayout.HORIZONTAL);
					allView.setLayoutParams(layoutParams);
				}else {
					if (drawerTreeData.isbExpand()){
						ivExpand.setImageResource(R.drawable.cad_op_icon_fenlei_xia);
					}else {
						ivExpand.setImageResource(R.drawable.cad_op_icon_fenlei_you);
					}
					int paddingLeft = 0;
					int paddingRight = ShowDrawUtil.dip2px(ctx, 10);

					// Non-floor indent: a level-3 row gets level*10 = 30dp and no expand icon, and
					// other rows get (level-1)*10 dp, e.g. a level-2 row gets 10dp.
					if (drawerTreeData.getLevel() == 3){
						ViewUtils.hideView(ivExpand);
						paddingLeft = ShowDrawUtil.dip2px(ctx, drawerTreeData.getLevel() * 10);
						tvMsg.setPadding(0,0,0,0);
					}else {
						ViewUtils.showView(ivExpand);
						paddingLeft = ShowDrawUtil.dip2px(ctx, (drawerTreeData.getLevel() - 1 ) * 10);
						tvMsg.setPadding(0,0,0,0);
					}
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ShowDrawUtil.dip2px(ctx, 40));
					layoutParams.leftMargin = paddingLeft;
					layoutParams.rightMargin = paddingRight;
					allView.setOrientation(LinearLayout.HORIZONTAL);
					allView.setLayoutParams(layoutParams);

				}
				// The box shows the node state through the view's selected flag, not through
				// CheckBox checking.
				selectBox.setSelected(drawerTreeData.isbSelected());
				// Toggles the box, writes the state back to the node and rebuilds the rows. In
				// floor mode it then tells the activity: a level-0 node passes each child with
				// that child's own bSelected, which this handler leaves unchanged, and any other
				// node passes itself.
				flSelectBox.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (isFloor){
							selectBox.setSelected(!selectBox.isSelected());
							drawerTreeData.setbSelected(selectBox.isSelected());
							toOnRootItemClickAction();
							if (drawerTreeData.getLevel() == 0){
								if (StrUtil.listNotNull(drawerTreeData.getChildDatas())){
									for (DrawerTreeData childDaum : drawerTreeData.getChildDatas()) {
										ctx.showFloorCADFromSelect(childDaum,childDaum.isbSelected());
									}
								}
							}else {
								ctx.showFloorCADFromSelect(drawerTreeData,drawerTreeData.isbSelected());
							}


						}else {
							selectBox.setSelected(!selectBox.isSelected());
							drawerTreeData.setbSelected(selectBox.isSelected());
							toOnItemClickAction();

						}
					}
				});
				// Same handling as the frame above, so a tap on the box itself acts the same as a
				// tap on its frame.
				selectBox.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (isFloor){
							selectBox.setSelected(!selectBox.isSelected());
							drawerTreeData.setbSelected(selectBox.isSelected());
							toOnRootItemClickAction();
							if (drawerTreeData.getLevel() == 0){
								if (StrUtil.listNotNull(drawerTreeData.getChildDatas())){
									for (DrawerTreeData childDaum : drawerTreeData.getChildDatas()) {
										ctx.showFloorCADFromSelect(childDaum,childDaum.isbSelected());
									}
								}
							}else {
								ctx.showFloorCADFromSelect(drawerTreeData,drawerTreeData.isbSelected());
							}


						}else {
							selectBox.setSelected(!selectBox.isSelected());
							drawerTreeData.setbSelected(selectBox.isSelected());
							toOnItemClickAction();
						}
					}
				});
				// Only flips bExpand and rebuilds; the DrawerTreeHelper call behind the rebuild
				// decides which children then appear.
				flExpand.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (isFloor){
							drawerTreeData.setbExpand(!drawerTreeData.isbExpand());
							toOnRootItemClickAction();
						}else {
							drawerTreeData.setbExpand(!drawerTreeData.isbExpand());
							toOnItemClickAction();

						}
					}
				});
				// Makes this node the only single-show node among the current rows. The native
				// single-show state is reset before this node's types are shown, so earlier picks
				// do not stay visible; the activity is then switched to single-show.
				tvMsg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//清空选中节点
						for (DrawerTreeData datum : drawerAdapter.getmObjects()) {
							datum.setSingleShow(false);
						}
						drawerTreeData.setSingleShow(true);
						osgNativeLib.resetSingleShowAndHide();
						singleShowFloorComtype(drawerTreeData);
						ctx.singleShowOrHide(true);
						if (isFloor){
							toOnRootItemClickAction();
						}else {
							toOnItemClickAction();
						}
					}
				});
			}
		};
		// The fast adapter is wrapped for the LuRecyclerView found above.
		LuRecyclerViewAdapter ra = new LuRecyclerViewAdapter(drawerAdapter);
		recyclerView.setAdapter(ra);
	}
	/**
	 * Parallel lists: nameList.get(i) is the name of stage idList.get(i), and the stage dialog's
	 * position indexes both.
	 */
	final List<Integer> idList = new ArrayList<>();
	List<String> nameList = new ArrayList<>();
	/**
	 * Rebuilds the stage lists from the activity's stage data. Stages with a null id are skipped.
	 * Stages with an empty name stay out of the lists, but they can still set the label when their
	 * id is the native current stage. The label is hidden when there is no stage data.
	 */
	public void initSpinner(){
		nameList.clear();
		idList.clear();
		int curStage = osgNativeLib.getCurStage();
		L.e( "CurStage" + curStage);

		if (StrUtil.listNotNull(ctx.getStageDataList())){
			tvStage.setVisibility(View.VISIBLE);
			for (StageData stageData : ctx.getStageDataList()) {
				if (stageData.getStageId() != null ){
					if (StrUtil.notEmptyOrNull(stageData.getStageName())){
						nameList.add(stageData.getStageName());
						idList.add(stageData.getStageId());
					}
					if (curStage == stageData.getStageId()){
						stageName = stageData.getStageName() ;
						tvStage.setText(stageName);
					}
				}
			}
		}else {
			tvStage.setVisibility(View.GONE);
		}
	}
	/**
	 * Sends the type indexes to native single-show by level: level 1 sends (own, -1); level 2 with
	 * typeIndex 1001 sends (parent, own); any other level 2 sends one call per child, e.g. parent
	 * 3 with children 7 and 8 gives (3,7) and (3,8); level 0 recurses into its children; any other
	 * level sends (super parent, own).
	 */
	public void singleShowFloorComtype(DrawerTreeData level){
		if (level.getLevel() == 1){
			//单独显示构建
			osgNativeLib.singleShowFloorComtype(level.getTypeIndex(),-1);
		}else if (level.getLevel() == 2){
			if (level.getTypeIndex() == 1001){
				osgNativeLib.singleShowFloorComtype(level.getParentData().getTypeIndex(),level.getTypeIndex());
			}else {
				for (int i = 0;i < level.getChildDatas().size();i ++){
					osgNativeLib.singleShowFloorComtype(level.getParentData().getTypeIndex(),level.getChildDatas().get(i).getTypeIndex());
				}
			}
		}else if (level.getLevel() == 0){
			if (StrUtil.listNotNull(level.getChildDatas())){
				for (DrawerTreeData datum : level.getChildDatas()) {
					singleShowFloorComtype(datum);
				}
			}
		}else {
			osgNativeLib.singleShowFloorComtype(level.getSuperParentData().getTypeIndex(),level.getTypeIndex());
		}
	}
	/**
	 * Recurses down to nodes with no children, and each such leaf sends its super parent's type,
	 * its own type and its selected flag to setLayerShow.
	 */
	private void showFloor(DrawerTreeData level){
		if (StrUtil.listNotNull(level.getChildDatas())){
			for (DrawerTreeData datum : level.getChildDatas()) {
				showFloor(datum);
			}
		}else {
			osgNativeLib.setLayerShow(level.getSuperParentData().getTypeIndex(),level.getTypeIndex(),level.isbSelected());
		}
	}



	@Override
	public void onClick(View v) {
		if (v == ivCancel){
			// 弹窗消失
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
		}else if (v == ivSearch){
			// Hides the keyboard, then applies the search. Every node's expand and match flags are
			// cleared in one full pass before the matching pass. Doing both in one loop would let
			// a node that comes later undo an expand set by a matching child earlier in the list.
			imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
			if (StrUtil.notEmptyOrNull(etSearch.getText().toString())){
				String s = etSearch.getText().toString();
				isSearch = true;
				for (DrawerTreeData sortDarwerData : sortDarwerDatas) {
					sortDarwerData.setbExpand(false);
					sortDarwerData.setbSearchValue(false);
				}
				for (DrawerTreeData sortDarwerData : sortDarwerDatas) {
					// Plain substring test on the type string; each match is expanded together
					// with its parent and super parent, so it shows up in the rebuilt rows.
					if (sortDarwerData.getTypeString().contains(s)){
						sortDarwerData.setbSearchValue(true);
						sortDarwerData.setbExpand(true);
						if (sortDarwerData.getParentData() != null){
							sortDarwerData.getParentData().setbExpand(true);
						}
						if (sortDarwerData.getSuperParentData() != null){
							sortDarwerData.getSuperParentData().setbExpand(true);
						}
					}
				}
			}else {
				isSearch = false;
				for (DrawerTreeData sortDarwerData : sortDarwerDatas) {
					sortDarwerData.setbExpand(false);
					sortDarwerData.setbSearchValue(false);
				}
			}
			// Rebuilds from the root-node view whatever the mode, including after an empty search
			// clears the flags.
			toOnRootItemClickAction();
		}else if (v == btnSure){
			onSureClickLintener();
			// 弹窗消失
			popupWindow.dismiss();
		}else if(v == tvStage){
			if (StrUtil.listNotNull(nameList)){
				String[] nameItems = nameList.toArray(new String[nameList.size()]);
				final String[] nameAllItems = nameList.toArray(new String[idList.size()]);
				stageDialog = DialogUtil.initLongClickDialog(ctx, null, nameItems, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int position = (int) v.getTag();
						osgNativeLib.setStageShow(idList.get(position));
						tvStage.setText(nameAllItems[position]);
						stageDialog.dismiss();
					}
				});
				stageDialog.show();
			}

		}
	}
	/**
	 * Kept in a field so the dialog's own item listener can dismiss it.
	 */
	private Dialog stageDialog;

	/**
	 * 显示属性弹窗
	 * @param view
	 */
	public void showPopSaixuan(View view) {
		// Rows are rebuilt before showing, so the window opens with the current data. It then
		// drops below the activity's sharedTitleView and closes on outside touches.
		refreshLeftDrawerVIew();
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 设置点击弹窗外部时即消失
		popupWindow.setOutsideTouchable(true);

		View rootView = ((ViewGroup) ctx.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
		int x = (DeviceUtil.getDeviceWidth()- popupWindow.getWidth())/2;
		int y = (DeviceUtil.getDeviceHeight() - popupWindow.getHeight())/2;
		popupWindow.showAsDropDown(ctx.sharedTitleView, 0, 0, Gravity.LEFT);

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
		{

			@Override
			public void onDismiss()
			{
			}
		});
		popupWindow.update();
	}

	public ArrayList<DrawerTreeData> getSortDarwerDatas() {
		return sortDarwerDatas;
	}

	/**
	 * Floor mode recomputes the selected root nodes on every call. Non-floor mode builds its list
	 * only while visibleDarwerDatas is empty: from the selected leaf nodes, the first level-2 node
	 * of each typeIndex is kept, and later ones are skipped. Each level-3 node whose parent has
	 * the same typeIndex is moved under the kept node, but only the first of each child typeIndex
	 * is added. For example, two level-2 nodes of type 4 with level-3 children of types 9, 9 and
	 * 10 give one type-4 row with children 9 and 10.
	 */
	private void refreshLeftDrawerVIew() {
		if (isFloor){
			visibleDarwerDatas = DrawerTreeHelper.allSelRootNode(sortDarwerDatas);//获取所有选中的根节点
		}else {
			if (StrUtil.listIsNull(visibleDarwerDatas)){
				allErrorDatas = DrawerTreeHelper.allSelLefaNode(sortDarwerDatas);
				if (StrUtil.listNotNull(allErrorDatas)){
					HashSet<String> typeSet = new HashSet<>();
					for (DrawerTreeData allErrorData : allErrorDatas) {
						if (allErrorData.getLevel() == 2){
							if (typeSet.add(""+allErrorData.getTypeIndex())){
								// The kept node's children are cleared, so only the de-duplicated
								// level-3 nodes are added back below.
								allErrorData.getChildDatas().clear();
								visibleDarwerDatas.add(allErrorData);
								noRepeatDatas.add(allErrorData);
							}else {
								continue;
							}
							HashSet<String> childSet = new HashSet<>();
							for (DrawerTreeData bottomAllErrorData : allErrorDatas) {
								if (bottomAllErrorData.getLevel() == 3){
									if (bottomAllErrorData.getParentData().getTypeIndex() == allErrorData.getTypeIndex()){
										boolean isTypeSet = childSet.add(""+bottomAllErrorData.getTypeIndex());
										//此处修复父布与真实父布不同问题
										bottomAllErrorData.setParentData(allErrorData);
										if (isTypeSet){
											noRepeatDatas.add(bottomAllErrorData);
											allErrorData.getChildDatas().add(bottomAllErrorData);//加入到父布中
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Floor mode and a first non-floor build both end here; a later non-floor call just shows
		// the existing list again.
		drawerAdapter.setAll(visibleDarwerDatas);
	}
	/**
	 * Non-floor rows come from noRepeatDatas, so this shows nothing until refreshLeftDrawerVIew or
	 * setNoRepeatDatas has filled it.
	 */
	public void toOnItemClickAction(){
		visibleDarwerDatas = DrawerTreeHelper.filterVisibleLeafNode(noRepeatDatas);
		drawerAdapter.setAll(visibleDarwerDatas);
	}
	/**
	 * Floor rows are always rebuilt from the full tree, so flag changes on any node show up.
	 */
	public void toOnRootItemClickAction(){
		visibleDarwerDatas = DrawerTreeHelper.allSelRootNode(sortDarwerDatas);
		drawerAdapter.setAll(visibleDarwerDatas);
	}

	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	/**
	 * Stores the caller's list itself; search, refresh and row rebuilds then read and change those
	 * same node objects.
	 */
	public void setSortDarwerDatas(ArrayList<DrawerTreeData> sortDarwerDatas) {
		this.sortDarwerDatas = sortDarwerDatas;
	}

	public ArrayList<DrawerTreeData> getVisibleDarwerDatas() {
		return visibleDarwerDatas;
	}

	public ArrayList<DrawerTreeData> getNoRepeatDatas() {
		return noRepeatDatas;
	}

	public void setNoRepeatDatas(ArrayList<DrawerTreeData> noRepeatDatas) {
		this.noRepeatDatas = noRepeatDatas;
	}

	public void setVisibleDarwerDatas(ArrayList<DrawerTreeData> visibleDarwerDatas) {
		this.visibleDarwerDatas = visibleDarwerDatas;
	}

	//dp转px
	public int dip2px(float dpValue) {
		// Multiplies by screen density and adds 0.5 so the cast rounds to the nearest pixel, e.g.
		// 15dp at density 2.75 gives 41.25 + 0.5 = 41.75, which becomes 41.
		final float scale = ctx.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
