/*
 * Screen for creating or editing a special plan attached to a node, holding a plan type, a plan
 * date and pictures. onCreate reads nodeData and machineType from the intent; a non-empty sourceId
 * on nodeData switches to detail mode, after which initData fetches the saved plan and overwrites
 * the defaults. The right banner button calls getData, which builds SpecialPlanParams, stores them
 * as a WaitSendData row in the local database and starts AttachService with that row. Every exit
 * goes through backDo, which clears the shared image selection before finishing.
 */
package cn.dorbetec.machine.mm.machineaccount.specialplan;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;
import cn.dorbetec.machine.mm.machineaccount.specialplan.data.SpecialPlan;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.data.machine.SpecialPlanParams;
import com.sytevio.wq.modules.work.data.machine.SpecialPlanParams.QZJPlanType;
import com.sytevio.wq.modules.work.data.machine.SpecialPlanParams.SJJPlanType;

import java.util.ArrayList;

public class SpecialPlanActivity extends OpinionBaseActivity {

	private LinearLayout llPlanType, llPlanTime;
	private TextView tvPlanType, tvPlanTime;
	private Dialog dialog;
	private CommonImageView ivPlanType, ivPlanTime;
	/**
	 * Plan type code sent as the params type, set from the chooser dialog or from the loaded plan;
	 * the QZJ default is kept even when machineType is SJJ.
	 */
	private int type = QZJPlanType.BASIC.value();
	/**
	 * Chosen plan date; onCreate sets it to TimeUtils.getDayStart(), then the date dialog or the
	 * loaded plan may replace it.
	 */
	private Long planTime;
	private String id_2;

	private NodeData nodeData;
	private PictureGridView pictureView;
	private LinearLayout llPicture;
	private String sourceId;
	/**
	 * True only when nodeData carried a non-empty sourceId; decides between the edit and new
	 * requests in getData and whether initData runs.
	 */
	private Boolean isDetail = false;
	private SpecialPlanActivity ctx;
	/**
	 * Replaced in onCreate by the machineType extra whenever the intent has extras; Bundle.getInt
	 * yields 0 for a missing key, which makes the type row do nothing on click.
	 */
	private int machineType = MachineClassData.typeEnum.QZJ.value();
	private SpecialPlanParams params;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.mm_node_plan_new);
		ctx = this;
		if (this.getIntent() != null && this.getIntent().getExtras() != null) {

			nodeData = (NodeData) this.getIntent().getExtras().getSerializable("nodeData");
			machineType = this.getIntent().getExtras().getInt("machineType");

            if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) { // 详情
                isDetail = true;
                sourceId = nodeData.getSourceId();
                onCreateAfter(nodeData);
            }
		}
		sharedTitleView.initTopBanner("节点-专项方案", "确定");
        initView();
		// initTime writes into tvPlanTime, so it must run after initView has looked that view up.
		planTime = TimeUtils.getDayStart();
		initTime();
		// Loaded after the defaults are shown, so a successful reply overwrites them, while a
		// failed one leaves the start-of-day date and the default type.
		if (isDetail) {
			initData();
		}

	}

	private void initView() {
		llPlanType = (LinearLayout) findViewById(R.id.ll_plan_type);
		llPlanType.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {

					// 0 is what an absent machineType extra gives, and no dialog is shown then;
					// machine types other than QZJ and SJJ also fall through without one.
					if(machineType == 0){
						return;
					}else if (machineType == MachineClassData.typeEnum.QZJ.value()) {
						final String[] list = { QZJPlanType.BASIC.strName(),
								QZJPlanType.INSTALL.strName(),
								QZJPlanType.ANTICOLLISION.strName(),
								QZJPlanType.DISASSEMBLY.strName(),
								QZJPlanType.INSANDDIS.strName(),
								QZJPlanType.SAFETY.strName() };
						dialog = DialogUtil.initLongClickDialog(ctx, "选择方案类型", list, new OnClickListener() {
							@Override
							public void onClick(View v) {
								TextView textView = (TextView) v.findViewById(R.id.tv_dlg_title);
								dialog.dismiss();
								// The tag on the row's title is read as the index into list; type
								// is that index plus one, so the first entry gives 1.
								int item = (Integer) textView.getTag();
								type = item + 1;
								tvPlanType.setText(list[item]);
							}
						});
						dialog.show();

					}else if(machineType == MachineClassData.typeEnum.SJJ.value()){
						final String[] list = { SJJPlanType.BASIC.strName(),
								SJJPlanType.INSTALL.strName(),
								SJJPlanType.DISASSEMBLY.strName(),
								SJJPlanType.INSANDDIS.strName(),
								SJJPlanType.SAFETY.strName() };
						dialog = DialogUtil.initLongClickDialog(ctx, "选择方案类型", list, new OnClickListener() {
							@Override
							public void onClick(View v) {
								TextView textView = (TextView) v.findViewById(R.id.tv_dlg_title);
								dialog.dismiss();
								int item = (Integer) textView.getTag();
								type = item + 1;

								// The SJJ list has no anti-collision entry, so indices 2 to 4 are
								// shifted to codes 4 to 6. For example, the third entry,
								// DISASSEMBLY at index 2, yields 4 rather than 3, while indices 0
								// and 1 give 1 and 2.
								if (item == 2){
									type = 4;
								}else if (item == 3){
									type = 5;
								}else if (item == 4){
									type = 6;
								}
								tvPlanType.setText(list[item]);
							}
						});
						dialog.show();
					}


				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
		tvPlanType = (TextView) findViewById(R.id.tv_plan_type);
		if (machineType == MachineClassData.typeEnum.QZJ.value()){
			tvPlanType.setText(QZJPlanType.valueOf(type).strName());
		}else if (machineType == MachineClassData.typeEnum.SJJ.value()){
			tvPlanType.setText(SJJPlanType.valueOf(type).strName());
		}

		ivPlanType = (CommonImageView) findViewById(R.id.iv_plan_type);

		llPicture = (LinearLayout) findViewById(R.id.ll_picture);
		pictureView = new PictureGridView(this.ctx,
				ConstructionConfig.isMMAdmin);
		llPicture.addView(pictureView);
		llPlanTime = (LinearLayout)findViewById(R.id.ll_plan_time);
		llPlanTime.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The picker opens at the current time rather than at planTime; the picked value
				// replaces planTime and the label is redrawn.
				SharedDateDialog sd=new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择时间", new SharedDateDialog.onDateChangedListener() {
					
					@Override
					public void dateChanged(Long time) {
						planTime = time;
						initTime();
					}
				});
				sd.show();
			}
		});
		tvPlanTime = (TextView)findViewById(R.id.tv_plan_time);
		ivPlanTime = (CommonImageView)findViewById(R.id.iv_plan_time);
		// For non-admins the confirm button is hidden and both rows are disabled, so getData
		// cannot be reached from the banner; the picture grid is also built with the admin flag.
		if (!ConstructionConfig.isMMAdmin){
			ViewUtils.hideView(sharedTitleView.getButtonStringRight());
			ViewUtils.disableIds(ctx,R.id.ll_plan_type,R.id.ll_plan_time);
		}

	}
	
	private void initTime(){
		String time = TimeUtils.getDateYMDChineseFromLong(planTime);
		tvPlanTime.setText(time);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void initData() {
		ServiceParams sp = new ServiceParams(
				ConstructionRequestType.SPECIAL_PLAN_DETAIL.order());
		if (StrUtil.notEmptyOrNull(sourceId)) {
			sp.put("sourceId", sourceId);
		}
		UserService.getDataFromServer(sp, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					SpecialPlan plan = result.getDataObject(SpecialPlan.class);
					if (plan != null){
						// Each part of the reply is applied only if present: a zero type, a null
						// time or empty files leave the current values in place.
						if (plan.getType() != 0) {
							type = plan.getType();
							if (machineType == MachineClassData.typeEnum.QZJ.value()){
								ViewUtils.setTextView(tvPlanType,QZJPlanType.valueOf(type).strName());
							}else if(machineType == MachineClassData.typeEnum.SJJ.value()){
								ViewUtils.setTextView(tvPlanType,SJJPlanType.valueOf(type).strName());
							}

						}
						if (plan.getTime() != null){
							planTime = plan.getTime();
							ViewUtils.setTextView(tvPlanTime, TimeUtils.getDateYMDChineseFromLong(planTime));
						}
						if (StrUtil.notEmptyOrNull(plan.getFiles())){
							PictureGridViewUtil.setFileView(plan.getFiles(), pictureView);
						}
					}
				}
			}
		});
	}

	public void getData() {
		WPfCommon.getInstance().put("typekey", "0");
		if (isDetail) {
			/*
			 * 如果是详情，点击确定为编辑
			 */
			ConstructionRequestType crt = ConstructionRequestType.SPECIAL_PLAN_EDIT;
			params = new SpecialPlanParams(crt.order());
			params.setMid(getMid());
			params.setCoId(SytevioApplication.getInstance().getLoginUser()
					.getCoId());
			params.setType(type);
			params.setSourceId(sourceId);
			if(planTime != null){
				params.setNodeDate(planTime);
			}
			
			ArrayList<String> mediaList = new ArrayList<String>();
			mediaList = pictureView.getAddedPaths();
			// The queued row holds the request order, a label, a timestamp, the params serialised
			// with toString and the company id; AttachService receives it through KEY_OP.
			WaitSendData wsd = new WaitSendData(crt.order(), "专项方案", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
			ctx.getDbUtil().save(wsd, false);
			// The row is read back with findTop, and that returned object is what gets the picture
			// files and goes to the service. Files are attached only when paths were added and the
			// lookup returned a row.
			wsd = ctx.getDbUtil().findTop(WaitSendData.class);
			if (StrUtil.listNotNull(mediaList) && wsd != null) {
				SelectMediaUtils.saveSendFile(wsd, pictureView, ctx);
			}
			Intent intent = new Intent(ctx, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, wsd);
			startService(intent);
			backDo();


		}else {
			/*
			 * 新增
			 */
			ConstructionRequestType crt = ConstructionRequestType.SPECIAL_PLAN_NEW;
			params = new SpecialPlanParams(crt.order());
			params.setMid(getMid());
			params.setCoId(SytevioApplication.getInstance().getLoginUser()
					.getCoId());
			params.setType(type);
			if(planTime != null){
				params.setNodeDate(planTime);
			}


			ArrayList<String> mediaList = new ArrayList<>();
			mediaList = pictureView.getAddedPaths();
			WaitSendData wsd = new WaitSendData(crt.order(), "专项方案", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
			ctx.getDbUtil().save(wsd, false);
			wsd = ctx.getDbUtil().findTop(WaitSendData.class);
			if (StrUtil.listNotNull(mediaList) && wsd != null) {
				SelectMediaUtils.saveSendFile(wsd, pictureView, ctx);
			}
			Intent intent = new Intent(ctx, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, wsd);
			startService(intent);
			backDo();
		}
	}
	
	/**
	 * Single exit path, used by back press and the left banner button as well as after submitting.
	 */
	private void backDo(){
		clearPic();
		this.finish();
	}
	
	private void clearPic() {
		// Selected images are held in the SelectArrUtil singleton, so they are cleared here to
		// keep them from carrying over to the next picture screen.
		SelectArrUtil.getInstance().getSelectedImgs().clear();
		SelectArrUtil.getInstance().clearImage();
		SelectArrUtil.getInstance().clearSourceImage();

	}

	@Override
	public void onBackPressed() {
		backDo();
	}



	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view == sharedTitleView.getButtonLeft()) {
			backDo();
		} else if (view == sharedTitleView.getButtonStringRight()) {
			getData();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Media picked in another activity come back here and are handed to SelectMediaUtils
		// together with the picture grid.
		SelectMediaUtils.onMediaResult(this, pictureView, requestCode, resultCode, intent);
	}


}
