/*
 * Shows a shareable QR code for either an enterprise or a meeting discussion. The mode depends on
 * whether dataParam holds a DiscussData. In enterprise mode, the name, ID and logo come from
 * ContactUtil; in meeting mode, DiscussHandle supplies the title and icons, and a validity tip is
 * shown. initView fills the views, builds the encoder, then calls getQRCodeUrl, which requests the
 * code's URL from the server. On success, DecodeTask encodes that URL into ivRQ. A long press
 * saves a snapshot of flQR to the gallery, and the right title button saves a snapshot and opens
 * the system share chooser.
 */
package com.sytevio.wq.modules.qr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.ImageUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ContactUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.RoundCornerImageView;
import com.sytevio.wq.data.EnumData;
import com.sytevio.wq.data.global.SytevioApplication;
import com.sytevio.wq.data.net.loginreg.CompanyInfoData;
import com.sytevio.wq.data.net.work.discuss.DiscussData;
import com.sytevio.wq.modules.work.discuss.assist.DiscussHandle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CoQRActivity extends SharedDetailTitleActivity {

	private ImageView ivRQ;
	private CommonImageView coIcon;
	private TextView tvCoName;
	private TextView tvCoNo;
	private FrameLayout flQR;
	private RoundCornerImageView coIconQR;
	/**
	 * Starts as CO and is always reassigned in initView from the presence of discussData. Every
	 * later branch compares against this value.
	 */
	int type = qrType.CO.value;

	String title;
	String content;

	TextView tvTips;
	private DiscussData discussData;
	String icon;

	private Encoder mEncoder;

	private Bitmap bitmapQR;

	private com.sytevio.wq.modules.qr.CoQRActivity.DecodeTask mDecodeTask;

	private String bDownSyteVio = "";

	/**
	 * Each constant pairs the numeric value stored in type with a display label.
	 */
	public enum qrType {
		CO(1, "企业二维码"), DISCUSS(2, "微会议二维码");

		private int value;
		private String strName;

		private qrType(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return this.strName;
		}

		public int value() {
			return value;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_co_qr);
		initView();
	}

	private void initView() {

		coIcon = (CommonImageView) findViewById(R.id.coIcon);
		tvCoName = (TextView) findViewById(R.id.tvCoName);
		tvTips = (TextView) findViewById(R.id.tvTips);
		tvCoNo = (TextView) findViewById(R.id.tvCoNo);
		flQR = (FrameLayout) findViewById(R.id.flQR);
		ivRQ = (ImageView) findViewById(R.id.ivQR);
		coIconQR = (RoundCornerImageView) findViewById(R.id.coIconQR);
		String myTitle = "";
		bDownSyteVio = getIntent().getStringExtra("downSyteVio");

		// dataParam decides the mode: a DiscussData selects DISCUSS, while null selects CO.
		discussData = (DiscussData) dataParam;
		// 判断类型
		if (discussData != null) {
			type = qrType.DISCUSS.value;
		} else {
			type = qrType.CO.value;
		}

		if (type == qrType.CO.value) {
			myTitle = "企业";
			// Uses the enterprise ID passed in as a parameter when present, otherwise the global
			// current enterprise ID. getQRCodeUrl applies the same fallback, so the header and the
			// QR code describe the same company.
			CompanyInfoData coInfo = ContactUtil.getCoInfoByCoId(getCoIdParam() != null ? getCoIdParam() : SytevioApplication.getgMCoId());
			icon = coInfo.getCoLogo();
			title = coInfo.getCoName();
			// Only enterprise mode sets content. In meeting mode it stays null, so tvCoNo is
			// hidden below.
			content = "企业ID：" + coInfo.getCoNo();

		} else if (type == qrType.DISCUSS.value) {
			myTitle = "微会议";
			if (discussData != null) {
				title = DiscussHandle.getDiscussTitle(discussData);
				DiscussHandle.showDiscussIcon(coIconQR, discussData);
				DiscussHandle.showDiscussIcon(coIcon, discussData);
			} else {
				L.toastShort("会议信息获取失败！！");
			}
			tvTips.setText(Html.fromHtml("<font color='#0070c0'>注：</font>该二维码7天有效，重新进入将更新"));
		}

		// The right-hand text button is the share action; onClick matches it through
		// getButtonStringRight.
		sharedTitleView.initTopBanner(myTitle + "二维码", "分享");

		if (StrUtil.notEmptyOrNull(title)) {
			tvCoName.setText(title);
		}

		if (StrUtil.notEmptyOrNull(content)) {
			tvCoNo.setVisibility(View.VISIBLE);
			tvCoNo.setText(content);
		} else {
			tvCoNo.setVisibility(View.GONE);
		}

		// Enterprise icons are loaded here, falling back to enterprise_default when no logo URL
		// exists. Meeting icons were already set by DiscussHandle above.
		if (type == qrType.CO.value) {
			if (StrUtil.notEmptyOrNull(icon)) {
				getBitmapUtil().loadRound(coIcon, icon, EnumData.ImageThumbTypeEnums.THUMB_SMALL.value());
				getBitmapUtil().load(coIconQR, icon, Integer.valueOf(EnumData.ImageThumbTypeEnums.THUMB_VERY_SMALL.value()));
			} else {
				coIcon.setImageResource(R.drawable.enterprise_default);
				coIconQR.setImageResource(R.drawable.enterprise_default);
			}

		}

		// Padding of one and a fixed 240 by 240 pixel output.
		mEncoder = new Encoder.Builder().setBackgroundColor(0xFFFFFF).setCodeColor(Color.BLACK).setOutputBitmapPadding(1)
				.setOutputBitmapWidth(240).setOutputBitmapHeight(240).build();

		// Created now but started only from the server callback. Because getQRCodeUrl runs once
		// per initView, the task is executed at most once, matching AsyncTask's single-run rule.
		mDecodeTask = new DecodeTask();

		ivRQ.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				flQR.setDrawingCacheEnabled(true);
				Bitmap tBitmap = flQR.getDrawingCache();
				// 复制绘图缓存，关闭缓存后仍可使用
				tBitmap = Bitmap.createBitmap(tBitmap);
				flQR.setDrawingCacheEnabled(false);

				if (tBitmap != null) {
					saveMyBitmap(tBitmap);
				}
				return true;
			}
		});

		// Called last because the callback needs type, discussData and mDecodeTask, all of which
		// are set above.
		getQRCodeUrl();

	}

	/**
	 * 把图片保存到本地并通知系统相册
	 * 
	 * @param mBitmap
	 */
	public void saveMyBitmap(Bitmap mBitmap) {
		// 以当前时间和后缀构成文件名
		String target = PathUtil.getWQPath() + File.separator + System.currentTimeMillis() + "_.png";

		// Same save flow as the long-press save in CoDownQRActivity: a millisecond-timestamp file
		// name, PNG output, then a media-scanner broadcast. An open failure returns silently.
		File f = new File(target);
		try {
			f.createNewFile();
		} catch (IOException e) {
		}
		// 存进file
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// 更新系统相册! 这样保存到本地的就会显示!
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + f.getAbsolutePath())));
		L.toastLong("图片已保存至/sdcard/zhuangzhuang/zz/文件夹");

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == sharedTitleView.getButtonStringRight()) {
			shareAction();
		}
	}

	/**
	 * The request type and key follow the mode: CO sends mCoid (the parameter or the global ID),
	 * while DISCUSS sends the discussion's dId.
	 */
	private void getQRCodeUrl() {

		ServiceParams serviceParams = null;
		if (type == qrType.CO.value) {
			serviceParams = new ServiceParams(EnumData.RequestType.QR_URL_COINFO.order());
			serviceParams.put("mCoid", getCoIdParam() != null ? getCoIdParam() : SytevioApplication.getgMCoId());
		} else if (type == qrType.DISCUSS.value) {
			serviceParams = new ServiceParams(EnumData.RequestType.QR_URL_DISCUSS.order());
			serviceParams.put("dId", discussData.getdId());
		}
		UserService.getDataFromServer(true, serviceParams, new ServiceRequester(this) {
			@Override
			public void onResult(ResultEx result) {
				// The result object is taken as the URL string. On a failed request or an empty
				// URL, no task runs and ivRQ stays blank.
				if (result.isSuccess()) {
					String url = result.getObject();
					if (StrUtil.notEmptyOrNull(url)) {
						mDecodeTask.execute(url);
					}
				}
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 分享二维码
	 */
	private void shareAction() {
		// Unlike the long-press path, the cached bitmap is used without copying, so the cache
		// stays enabled until after the image has been written and the share started.
		flQR.setDrawingCacheEnabled(true);
		Bitmap tBitmap = flQR.getDrawingCache();
		if (tBitmap != null) {
			String imgPath = PathUtil.getWQPath() + File.separator + TimeUtils.getFileSaveTime() + ".png";

			try {
				// A save exception is only printed, and sharing still proceeds; shareImg then
				// checks whether the file exists.
				ImageUtil.saveMyBitmap(tBitmap, imgPath);
			} catch (Exception e) {
				e.printStackTrace();
			}
			shareImg(imgPath);
			flQR.setDrawingCacheEnabled(false);
		}

	}

	public void shareImg(String imgPath) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		File f = new File(imgPath);
		// If the file is missing, the chooser still opens, but the intent carries no type or image
		// stream.
		if (f != null && f.exists() && f.isFile()) {
			intent.setType("image/png");
			Uri u = Uri.fromFile(f);
			intent.putExtra(Intent.EXTRA_STREAM, u);
		}

		// The new-task flag launches the chooser in its own task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(intent, "分享"));
	}

	/**
	 * Encodes the server URL in the background and displays the bitmap on ivRQ on the UI thread.
	 */
	private class DecodeTask extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected Bitmap doInBackground(String... params) {
			return mEncoder.encode(params[0]);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			bitmapQR = bitmap;
			ivRQ.setImageBitmap(bitmapQR);
		}
	}

}
