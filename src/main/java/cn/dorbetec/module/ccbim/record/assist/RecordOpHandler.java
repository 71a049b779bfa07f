/*
 * Handles long presses on record list items by building a menu from the record type and routing
 * the chosen entry to deletion, queued syncing or sharing. Local records (type 2) are deleted from
 * the local database by sign date and project. Other records are deleted on the server first, then
 * removed from the database and adapter in the callback. Syncing queues a WaitSendData row,
 * refills the shared image selection from the record's file list and starts AttachService. A
 * helper also centres a watermark on a copy of a bitmap.
 */
package cn.dorbetec.module.ccbim.record.assist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.module.ccbim.record.RecordActivity;
import cn.dorbetec.module.ccbim.record.data.CheckInParams;
import cn.dorbetec.module.ccbim.record.data.RecordData;
import cn.dorbetec.zz.kt.http.Url;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.NetworkUtil;
import com.sytevio.wq.component.utils.ShareUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ShareTypeEnum;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class RecordOpHandler {

	/**
	 * List adapter whose rows are removed once a deletion completes.
	 */
	private RcFastAdapter adapter;
	/**
	 * Host screen that supplies the database helper, resources and service starts.
	 */
	private SharedDetailTitleActivity ctx;

	/**
	 * Holds the most recently shown menu so the item click listener can close it; it is shared by
	 * every item this handler serves.
	 */
	private Dialog longDialog;
	private String[] menuStrs = new String[]{};

	public RecordOpHandler(SharedDetailTitleActivity ctx,RcFastAdapter adapter) {
		this.ctx = ctx;
		this.adapter=adapter;
	}

	public void setLongClick(View view, final RecordData data) {
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// 记录类型 2：本地记录，可同步
				if (data.getRecordType()==2){
					menuStrs = new String[]{"删除","同步"};
				}else {
					menuStrs = new String[]{"删除"};
				}

				if (menuStrs.length > 0) {
					longDialog = DialogUtil.initLongClickDialog(ctx, data.getNoteBody(), menuStrs,onClickListener);
					longDialog.show();
				}
				// Returning true consumes the long press, so no ordinary click follows it.
				return true;
			}

			View.OnClickListener onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The menu is closed first, so it also closes when a network check below
					// returns early.
					longDialog.dismiss();
					Integer tag = (Integer) v.getTag();
					if (tag != null) {
						if (tag==0){
							// The network check runs before the confirmation for every record
							// type, so even local deletions need a connection.
							if (!NetworkUtil.detect(ctx)) {
                                L.toastShort(R.string.lose_network_hint);
                                return;
                            }
							deleteConfirm(data);
						}else if (tag==1){
							if (data.getRecordType()==2){
								if (!NetworkUtil.detect(ctx)) {
									L.toastShort(R.string.lose_network_hint);
									return;
								}
								addVisit(data);
							}else {
								shareTo(data);
							}
						}
					}
				}
			};
		});
	}

	private void deleteConfirm(final RecordData item) {
		DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only the positive button deletes; any other button just closes the dialog.
				if (which == DialogInterface.BUTTON_POSITIVE) {

					deleteDo(item);
				}
				dialog.dismiss();
			}
		}, "确定要删除吗?").show();
	}

	private void deleteDo(final RecordData item) {
		if (item.getRecordType()==2){
			// signDate is written unquoted and pjId quoted, e.g. signDate 42 and pjId p1 give
			// "signDate=42 and pjId = 'p1'".
			String where="signDate="+item.getSignDate()+" and pjId = '" + item.getPjId()+"'";
			L.e("删除日志查询条件: "+where);
			ctx.getDbUtil().deleteByWhere(RecordData.class, where);
			adapter.remove(item);
		}else {
			CcbimServiceParams params = new CcbimServiceParams(Integer.valueOf(CCBimRequestType.CHECKIN_DELETE.order()));
			params.put("noteId",item.getNoteId());
			params.put("pjId",item.getPjId());
			UserService.getDataFromServer(params, new ServiceRequester() {
				@Override
				public void onResult(ResultEx result) {
					// The local row and the list row are removed only inside the server callback,
					// so both stay in place until the request answers.
					ctx.getDbUtil().deleteById(RecordData.class, item.getNoteId());
					adapter.remove(item);
				}
			});

		}

	}

	private void addVisit(RecordData data) {
		// The early return for a missing login user applies only when the host is a
		// RecordActivity.
		if (ctx instanceof RecordActivity){
			if (SytevioApplication.getInstance().getLoginUser()==null){
				return;
			}
		}
		// A queued send whose saveId equals this note id is reused instead of creating a second
		// queue row.
		WaitSendData op=ctx.getDbUtil().findByWhere(WaitSendData.class,"saveId="+data.getNoteId());
		L.e(SytevioApplication.getInstance().getgSendingIds().toString());
		if (op==null){
			CheckInParams params= JSON.parseObject(data.getJson(),CheckInParams.class);
			params.setMid(SytevioApplication.getInstance().getLoginUser().getMid());
			// The shared selection is emptied before this record's file paths are added; blank
			// paths are skipped.
			SelectArrUtil.getInstance().clearImage();
			if (StrUtil.notEmptyOrNull(params.getFileList())){
				List<String> files=ProjectUtil.getFileList(params.getFileList());
				if (StrUtil.listNotNull(files)){
					for (int i = 0; i <files.size() ; i++) {
						String path=files.get(i);
						if (StrUtil.notEmptyOrNull(path)){
							SelectArrUtil.getInstance().addImage(path);
						}
					}
				}
			}
			op = new WaitSendData(CCBimRequestType.BIM_UP_LOAD_FILE.order()
					, params.getNoteContent()
					, TimeUtils.getLongTime()
					, params.toString()
					, SytevioApplication.getgMCoId());
			// The note id must parse as an integer, otherwise parseInt throws
			// NumberFormatException.
			op.setSaveId(Integer.parseInt(data.getNoteId()));

			ctx.getDbUtil().save(op, false);
			// op is replaced by what findTop returns; if that is null, the attachment files are
			// not saved.
			op = ctx.getDbUtil().findTop(WaitSendData.class);
			if (StrUtil.listNotNull(SelectArrUtil.getInstance().getSelectedImgs()) && op != null) {
				SelectMediaUtils.saveSendFile(op, ctx);
			}
			Intent intent = new Intent(ctx, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, op);
			intent.putExtra(AttachService.KEY_PARAMS, params);
			ctx.startService(intent);
			// The selection is cleared again after starting the service, so later pickers start
			// empty.
			SelectArrUtil.getInstance().clearImage();
		}else {

			// The service is started only when this item's gId is not already in the global set of
			// sending ids.
			if (!SytevioApplication.getInstance().getgSendingIds().contains(op.getgId())){
				Intent intent = new Intent(ctx, AttachService.class);
				intent.putExtra(AttachService.KEY_OP, op);
				intent.putExtra(AttachService.KEY_PARAMS, (CheckInParams) JSONArray.parseObject(op.getParams(),CheckInParams.class));
				ctx.startService(intent);
				SelectArrUtil.getInstance().clearImage();
			}
		}
	}


	private void shareTo(RecordData data) {
		if (data == null) {
			return;
		}
		String shareIP=ctx.getResources().getString(R.string.home_url);
		// Uses Url.get() when the stored "is_private_ip" flag is true, otherwise the home_url
		// string resource.
		String privateIP= MmkvUtils.getInstance().getCommon().decodeBool("is_private_ip")?Url.get():shareIP;
		String type= ProjectEnum.ShareType.RECORD.value();
		// The note id and "&type=" pair are encoded together by shareEncode into the single id
		// value.
		String shareUrl="http://"+privateIP+"/share/shareInfo.htm?id="+StrUtil.shareEncode(data.getNoteId()+"&type="+type);
		ShareUtil.getInstance(ctx).share(ctx, data.getNoteBody(), "Hi，给你一条分享！", null, shareUrl, ShareTypeEnum.WEBO.value());
	}



	/**
	 * Returns a new ARGB_8888 bitmap the size of src with the watermark centred, e.g. src 100x80
	 * and watermark 20x10 draw it at (40,35); a larger watermark gets negative offsets and is
	 * clipped.
	 */
	public Bitmap doodle(Bitmap src, Bitmap watermark) {
		Bitmap newb = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(newb);
		cv.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src
		// 在src的中央画入水印
		cv.drawBitmap(watermark, (src.getWidth() - watermark.getWidth()) / 2,
				(src.getHeight() - watermark.getHeight()) / 2, null);
		// 保存
		cv.save();
		// 存储 画完後，要調用restore
		cv.restore();
		// The watermark is recycled here, so callers must not use it afterwards; src is left
		// usable.
		watermark.recycle(); // 释放水印图片
		return newb;
	}

}
