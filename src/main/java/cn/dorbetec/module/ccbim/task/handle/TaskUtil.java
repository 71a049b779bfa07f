/*
 * Helpers for task screens: date formatting in the GMT+8 zone, countdown text with a colour for a
 * due time, counting comma-separated ids and building a model file URL. upLoadFile queues an
 * attachment upload through the database helper. It writes an attachment record, a pending-send
 * record and a file record linked to it, then starts AttachService with the pending-send record.
 */
package cn.dorbetec.module.ccbim.task.handle;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.exception.CheckedExceptionHandler;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.data.UpAttachData;
import com.sytevio.wq.data.param.UpAttachParams;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 界面处理方法类
 * 
 */
public class TaskUtil {

	/**
	 * A new formatter is built on every call, so no SimpleDateFormat instance is ever shared
	 * between callers.
	 */
	public static SimpleDateFormat getFormatter(String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		return formatter;
	}
	


	/**
	 * Two-digit month of an epoch-millisecond time in GMT+8, e.g. 0 gives "01".
	 */
	public static String getDateMonthMM(long time) {
		return getFormatter("MM").format(time);
	}

	/**
	 * 上传附件的方法
	 * @param path 文件的路径
	 * @param type 待上传文件记录的类型
	 * @param filetype 文件的类型
	 * @param business_type 模块的类型
	 * @param business_id 模块的id
	 */
	public static void upLoadFile(final String path, final int type, final int filetype, final int business_type, int business_id, SharedDetailTitleActivity sharedTitleActivity,
								  String coId, String taskImgType) {
		try {
			SytevioDbUtil dbUtil = sharedTitleActivity.getDbUtil();
			File file = new File(path);
			// Size is stored in whole kilobytes, truncated: a 1536-byte file becomes 1. A missing
			// file gives length 0, not an error.
			dbUtil.save(new UpAttachData(business_id,filetype,file.getName(),
					"", (long) (file.length()/1024.0),file.getAbsolutePath()));
			UpAttachParams up = new UpAttachParams(Integer.valueOf(business_type));
			up.setFileIType(filetype);
			up.setHasCoId(false);
			up.setmCoId(coId);
			// Only file type 20711 carries the business id as tkId in the upload parameters.
			if(filetype == 20711){
				up.put("tkId", String.valueOf(business_id));
			}
			if(taskImgType != null){
				up.put("taskImgType", taskImgType);
			}
			dbUtil.save(new WaitSendData(business_type, "", TimeUtils.getLongTime(), up.toString(), coId),false);
			// The WaitSendData read back here supplies the gId that ties the file record to its
			// send record and is the object passed to the service.
			WaitSendData waitSendData = dbUtil.findTop(WaitSendData.class);
			WaitUpFileData fd = new WaitUpFileData(waitSendData.getgId(), path, type);
			// Takes the largest globalId in up_attach_data, or 1 when the table is empty, as the
			// business id of the file record.
			int count = dbUtil.findDbModelBySQL("select  ifnull(max(globalId),1) as max_id from up_attach_data").getInt("max_id");
			fd.setBusiness_id(count);
			dbUtil.save(fd,false);
			Intent intent = new Intent(sharedTitleActivity, AttachService.class);
			intent.putExtra(AttachService.KEY_OP,waitSendData);
            sharedTitleActivity.startService(intent);
			L.toastShort("上传中，请稍候...");
		} catch (Exception e) {
            // Any failure in the steps above goes to the shared handler, and the upload toast is
            // skipped.
            CheckedExceptionHandler.handleException(e);
		}
	}

	/**
	 * 显示任务时间
	 */
	public static void taskTime(String time, TextView tv) {
		// Both the task time and the current time are parsed with this one pattern, so the
		// difference is in whole minutes. An input in another format throws, and the text view is
		// left unchanged.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date itemDate = null;
		try {
			itemDate = sdf.parse(time);
			Date nowTime = sdf.parse(TimeUtils.getDateFromLong(System.currentTimeMillis()));// 此时加载到item
			long timeLong = itemDate.getTime() - nowTime.getTime();
			String clockTime = "";
			// Integer division truncates toward zero, so all three parts share the sign of
			// timeLong.
			long day = timeLong / (1000 * 60 * 60 * 24);
			long hour = (timeLong % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
			long min = ((timeLong % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
			/** 在进度中显示为整数吧，给人强烈的时间感 */
			if (timeLong < 0) {
				clockTime = "-";
				long temp = 0;
				if ((temp = Math.abs(day)) >= 1) {
					clockTime += temp + "天";
				} else if ((temp = Math.abs(hour)) >= 1) {
					clockTime += temp + "小时";
				} else {
					clockTime += Math.abs(min) + "分";
				}
				tv.setTextColor(Color.parseColor("#ff6600")); //过期显示为橙色
			} else if (timeLong > 0) {
				long temp = 0;
				if ((temp = Math.abs(day)) >= 1) {
					// At least one full day remaining shows day + 1, e.g. 26 hours ahead gives day
					// 1 and displays "2天" in grey.
					clockTime = day + 1 + "天";
					tv.setTextColor(Color.GRAY); //正常为灰色
				} else if ((temp = Math.abs(hour)) >= 1) {
					clockTime = temp + "小时";
					tv.setTextColor(Color.parseColor("#ff6600"));    //马上超时则为橙色
				} else {
					clockTime = Math.abs(min) + "分";
					tv.setTextColor(Color.parseColor("#ff6600"));    //马上超时则为橙色
				}
			} else {
				// Reached only when the two times are equal. It shows "0天" and keeps the view's
				// current colour.
				clockTime = day + "天";
			}
			tv.setText(clockTime);
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	
	/** 计算逗号分隔的人数 */
	public static int getPeopleCount(String coIds){
		int count = 0;
		if(StrUtil.notEmptyOrNull(coIds)){
			// String.split drops trailing empty parts but keeps leading ones: "a,b," counts 2 and
			// ",a" counts 2.
			String[] coIdarr = coIds.split(",");
			count = coIdarr.length;
		}
		return count;
	}

	public static String wrapBucketUrlModeData(ProjectModeData mode) {
		// A non-empty version id selects the version-based URL, but only for MODE nodes or for
		// COMMON nodes whose file is a DWG. Every other case builds the URL from account type,
		// bucket and key.
		if (StrUtil.notEmptyOrNull(mode.getVersionId()) && (
				mode.getNodeType().intValue() == ProjectModeData.NodeType.MODE.value() ||
				(mode.getNodeType().intValue() == ProjectModeData.NodeType.COMMON.value() && FileMiniUtil.isDwg(mode.getFileName())))){
			return GlobalUtil.wrapBucketUrlWithVersionId(mode.getVersionId());
		}else {
			return GlobalUtil.wrapBucketUrl(null, mode.getAccountType(), mode.getFileBucket(), mode.getFileKey());
		}
	}
}
