/*
 * Shows a paged list of inspection problems, with two header dropdowns that set the status and
 * level filters. Each dropdown choice updates its header label and color, stores a filter field
 * and calls onRefresh. getParam then adds only the filters that are set to the list request. Each
 * row shows the creator, the inspector photo, text, time, media and level. Rows also offer finish
 * and delete actions; after confirmation, each sends a request by troubleId and, on success,
 * resets pageIndex to 1 and refreshes.
 */
package cn.dorbetec.zz.checkhome.ft;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.zz.checkhome.CheckHomeListActivity;
import cn.dorbetec.zz.checkhome.data.CheckHomeData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.util.TaskListViewUtils;
import com.sytevio.wq.modules.work.view.choose.InspectChoosePop;
import com.sytevio.wq.modules.work.view.choose.PopCallBack;
import com.sytevio.wq.modules.work.view.choose.data.TabDataItem;

import java.util.ArrayList;
import java.util.List;

public class CheckHomeFt extends RvFt<CheckHomeData>{
	
	/**
	 * Header holding the two dropdown triggers. It is also the anchor both popups drop down from.
	 */
	private View mView;
	private TextView tvTask;
	private TextView tvState;
	private LinearLayout llTask;
	private LinearLayout llState;
	
	private CheckHomeListActivity ctx;
	
	/**
	 * Filter values read by getParam, where null means no filter. status is "0" or "1" as chosen
	 * in taskPop; level is "1" to "3" as chosen in statePop.
	 */
	private String status;
	private String level;
	private List<CheckHomeData> listData = new ArrayList<CheckHomeData>();
	

	@Override
	public Class<CheckHomeData> getTClass() {
		return CheckHomeData.class;
	}

	@Override
	public void initCustomView() {
		// The host must be a CheckHomeListActivity, or this cast throws ClassCastException.
		ctx = (CheckHomeListActivity) getActivity();
		
		// The header is built only when the inherited view exists. The labels must be set before
		// setTabTextColor runs, because it compares them with the default captions to pick grey.
		if (view != null) {
			mView = LayoutInflater.from(ctx).inflate(R.layout.task_headview, null);
			
			llTask = (LinearLayout) mView.findViewById(R.id.llTask);
			tvTask = (TextView) mView.findViewById(R.id.tvTask);
			tvTask.setText("整改状态");
			
			llState = (LinearLayout) mView.findViewById(R.id.llState);
			tvState = (TextView) mView.findViewById(R.id.tvState);
			tvState.setText("问题等级");
			
			taskPop();
			statePop();
			setTabTextColor();
			
			mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			
			headerView.addView(mView);//添加头部任务和状态
			headerView.setVisibility(View.VISIBLE);
		}
		
		// The adapter is set before onRefresh at the end of this method, so it exists when the
		// refresh runs.
		setAdapter(new RvAdapter<CheckHomeData>(R.layout.checkhome_ft_item) {

			@Override
			public void bindingData(RvBaseViewHolder holder, CheckHomeData item, int position) {
				if (item == null) {
					return;
				}
				
				final CheckHomeData data = item;
				if (position < listData.size()) {
					listData.set(position, data);
				} else {
					listData.add(data);
				}
				
				// The time text joins the date and the hour-minute text of gmtCreate with a space.
				// The address text joins projectName and troubleLocation with a slash.
				holder.setTextIfNullSetGone(R.id.tvCreatName, data.getMemName())//创建者名字
						.setImageUriHead(R.id.iv_checkHead, data.getWorkerPic())//检查人头像
						.setTextIfNullSetGone(R.id.tvProjectContect, data.getCheckPlace())//检查对象
						.setTextIfNullSetGone(R.id.tvNames, data.getImproverName())//整改人名字
						.setTextIfNullSetGone(R.id.tvContent, data.getTroubleDescription())//文字内容
						.setTextIfNullSetGone(R.id.tvTime, TimeUtils.getDateYMDFromLong(data.getGmtCreate()) + " " + TimeUtils.getTimeHM(data.getGmtCreate()))//时间
						.setTextIfNullSetGone(R.id.tvAddress, data.getProjectName() + "/" + data.getTroubleLocation());//项目分部/所在位置
				
				// The whole improver row is hidden when improverName is empty, not just its text
				// view.
				LinearLayout llNames = (LinearLayout) holder.getView(R.id.llNames);
				if (StrUtil.notEmptyOrNull(data.getImproverName())) {
					llNames.setVisibility(View.VISIBLE);
				} else {
					llNames.setVisibility(View.GONE);
				}
				
				//相片显示
				TaskListViewUtils.setCellMedia(ctx, null, holder, data.getAttach(), data.getPics());
				
				TextView tvFinish = (TextView) holder.getView(R.id.tvFinish);//完成整改
				LinearLayout llRead = (LinearLayout) holder.getView(R.id.llRead);//已经完成提示
				// Status "0" shows the finish button only to the user whose mid matches the row's
				// mid. Status "1" hides the button and shows a freshly inflated finished view;
				// removeAllViews runs first so a recycled holder does not stack a second copy.
				if (StrUtil.notEmptyOrNull(data.getStatus()) && data.getStatus().equals("0")) {//未完成
					if (StrUtil.notEmptyOrNull(SytevioApplication.getInstance().getLoginUser().getMid()) && data.getMid().equals(SytevioApplication.getInstance().getLoginUser().getMid())) {
						tvFinish.setVisibility(View.VISIBLE);
						llRead.setVisibility(View.GONE);
					} else {
						tvFinish.setVisibility(View.GONE);
						llRead.setVisibility(View.GONE);
					}
				} else if (StrUtil.notEmptyOrNull(data.getStatus()) && data.getStatus().equals("1")) {//完成
					tvFinish.setVisibility(View.GONE);
					llRead.setVisibility(View.VISIBLE);
					
					llRead.removeAllViews();
					View v = LayoutInflater.from(ctx).inflate(R.layout.inspect_finishview, null);
					llRead.addView(v);
				}
				//完成整改
				tvFinish.setOnClickListener(v -> {
					// Only the positive button calls finishCheckHome. The dialog is dismissed on
					// any button.
					DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
						if (which == DialogInterface.BUTTON_POSITIVE) {
							CheckHomeFt.this.finishCheckHome(data);
						}
						dialog.dismiss();
					}, "确定完成此项检查?").show();
				});
				
				//删除
				TextView tvDelete = (TextView) holder.getView(R.id.tvDelete);//删除
				// Delete is offered only to the creator, using the same mid comparison as
				// finishing and whatever the status.
				if (StrUtil.notEmptyOrNull(SytevioApplication.getInstance().getLoginUser().getMid()) && data.getMid().equals(SytevioApplication.getInstance().getLoginUser().getMid())) {//创建人删除
					tvDelete.setVisibility(View.VISIBLE);
				} else {
					tvDelete.setVisibility(View.GONE);
				}
				
				tvDelete.setOnClickListener(v -> {
					// As with finishing, only the positive button sends the delete request.
					DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
						if (which == DialogInterface.BUTTON_POSITIVE) {
							CheckHomeFt.this.deleteCheckHome(data);
						}
						dialog.dismiss();
					}, "确定删除此项检查?").show();
				});
				
				TextView tvType = (TextView) holder.getView(R.id.tvType);//内部验房
				// Type "0" shows an internal inspection. Any other value, including null or empty,
				// shows an owner inspection.
				if (StrUtil.notEmptyOrNull(data.getType()) && data.getType().equals("0")) {
					tvType.setText("内部验房");
				} else {
					tvType.setText("业主验房");
				}
				
				TextView tvClass = (TextView) holder.getView(R.id.tvClass);//问题等级
				// Levels "1" and "2" use the Unicode Roman numeral characters. Any other non-empty
				// level shows as III, and an empty level clears the text.
				if (StrUtil.notEmptyOrNull(data.getLevel()) && data.getLevel().equals("1")) {//I级
					tvClass.setText("\u2160级");
				} else if (StrUtil.notEmptyOrNull(data.getLevel()) && data.getLevel().equals("2")) {//II级
					tvClass.setText("\u2161级");
				} else if (StrUtil.notEmptyOrNull(data.getLevel())) {//III级
					tvClass.setText("III级");
				} else {
					tvClass.setText("");
				}
			}
		});
		
		onRefresh();
	}
	
	@Override
	public ServiceParams getParam() {
		// Builds the list request. status and level are added only when non-empty, so a cleared
		// filter is left out of the request rather than sent empty.
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.CH_LIST_PROBLEM.order());
		if (StrUtil.notEmptyOrNull(this.status)) {
			param.put("status", status);
		}
		
		if (StrUtil.notEmptyOrNull(this.level)) {
			param.put("level", level);
		}
		
		return param;
	}
	
	/**
	 * 任务选择弹框 全部待整改完成整改
	 */
	private void taskPop() {
		// The option list is rebuilt on every click. Its codes are "" for all, "0" for pending and
		// "1" for finished.
		llTask.setOnClickListener(v -> {
			List<TabDataItem> list = new ArrayList<TabDataItem>();
			list.add(new TabDataItem("", "全部"));
			list.add(new TabDataItem("0", "待整改"));
			list.add(new TabDataItem("1", "完成整改"));
			
			InspectChoosePop inspectChoosePop = new InspectChoosePop(ctx, list, new PopCallBack() {
				
				@Override
				public void onSelected(String code, String showData, boolean isCheck) {
					if (showData.equals("全部")) {
						tvTask.setText("整改状态");
					} else {
						tvTask.setText(showData);
					}
					
					setTabTextColor();
					
					// The all option carries an empty code, which sets status to null so getParam
					// omits it.
					if (StrUtil.notEmptyOrNull(code)) {
						status = code;
					} else {
						status = null;
					}
					
					onRefresh();
				}
			});
			inspectChoosePop.showAsDropDown(mView, 0, 0);
		});
	}
	
	/**
	 * 状态选择弹框 问题等级
	 */
	private void statePop() {
		llState.setOnClickListener(v -> {
			List<TabDataItem> list = new ArrayList<TabDataItem>();
			// Here the all option carries code "0" rather than an empty code. The callback below
			// maps "0" to a null level; an empty code would leave level unchanged.
			list.add(new TabDataItem("0", "全部"));
			list.add(new TabDataItem("1", "I级"));
			list.add(new TabDataItem("2", "II级"));
			list.add(new TabDataItem("3", "III级"));
			
			InspectChoosePop inspectChoosePop = new InspectChoosePop(ctx, list, new PopCallBack() {
				
				@Override
				public void onSelected(String code, String showData, boolean isCheck) {
					if (showData.equals("全部")) {
						tvState.setText("问题等级");
					} else {
						tvState.setText(showData);
					}
					setTabTextColor();
					
					if (StrUtil.notEmptyOrNull(code)) {
						if (!code.equals("0")) {
							level = code;
						} else {
							level = null;
						}
					}
					
					onRefresh();
				}
			});
			inspectChoosePop.showAsDropDown(mView, 0,0);
		});
	}
	
	/**
	 * Grey marks a tab with no filter, shown by its default caption or "全部". The main color marks
	 * a tab with a chosen filter.
	 */
	private void setTabTextColor() {
		if (tvTask.getText().toString().equals("整改状态") || tvTask.getText().toString().equals("全部")) {
			tvTask.setTextColor(ctx.getResources().getColor(R.color.grey_font));
		} else {
			tvTask.setTextColor(ctx.getResources().getColor(R.color.main_color));
		}
		
		if (tvState.getText().toString().equals("问题等级") || tvState.getText().toString().equals("全部")) {
			tvState.setTextColor(ctx.getResources().getColor(R.color.grey_font));
		} else {
			tvState.setTextColor(ctx.getResources().getColor(R.color.main_color));
		}
	}
	
	/**
	 * 完成此项检查接口
	 */
	private void finishCheckHome(CheckHomeData data) {
		// Only troubleId identifies the item. On success pageIndex is reset to 1 before onRefresh,
		// so the reload starts from page one. On failure the list is left as it is.
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.CH_COMPLETE.order());
		param.put("troubleId", data.getTroubleId());
		
		UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					
					CheckHomeFt.this.pageIndex = 1;
					CheckHomeFt.this.onRefresh();
					
					L.toastShort("完成整改~");
				}
			}
			
		});
	}
	
	/**
	 * 删除此项检查接口
	 */
	private void deleteCheckHome(CheckHomeData data) {
		// Works like finishCheckHome, with the delete request type and a different toast.
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.CH_DELETE_PROBLEM.order());
		param.put("troubleId", data.getTroubleId());
		
		UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					
					CheckHomeFt.this.pageIndex = 1;
					CheckHomeFt.this.onRefresh();
					
					L.toastShort("删除成功~");
				}
			}
			
		});
	}
	
}
