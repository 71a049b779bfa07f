/*
 * Displays a QR code that encodes the app's download page, with the current enterprise's logo
 * loaded into coIconQR. initView builds the encoder, then starts DecodeTask with the URL from
 * getDownUrl. The task encodes off the UI thread and sets the resulting bitmap on ivQR in
 * onPostExecute. Long-pressing the code captures the rendered flQR frame and passes it to
 * saveMyBitmap. saveMyBitmap writes a PNG and asks the media scanner to index it.
 */
package com.sytevio.wq.modules.qr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ContactUtil;
import com.sytevio.wq.component.view.RoundCornerImageView;
import com.sytevio.wq.data.EnumData;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.global.SytevioApplication;
import com.sytevio.wq.data.net.loginreg.CompanyInfoData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CoDownQRActivity extends SharedDetailTitleActivity {

	private ImageView ivQR;
	private RoundCornerImageView coIconQR;
	private FrameLayout flQR;

	/**
	 * Built in initView before DecodeTask runs, and read by that task on its background thread.
	 */
	private Encoder mEncoder;

	private Bitmap bitmapQR;

	private String qrUrl;;

	private CoDownQRActivity.DecodeTask mDecodeTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_co_qr_down);
		initView();
	}

	public void initView() {
		sharedTitleView.initTopBanner("下载" + getString(R.string.app_name));
		ivQR = (ImageView) findViewById(R.id.down_ivQR);
		flQR = (FrameLayout) findViewById(R.id.down_flQR);
		// White background, black modules, no padding and a fixed 240 by 240 pixel output.
		mEncoder = new Encoder.Builder().setBackgroundColor(Color.WHITE).setCodeColor(Color.BLACK)
				.setOutputBitmapPadding(0).setOutputBitmapWidth(240).setOutputBitmapHeight(240).build();
		// An AsyncTask instance can be executed only once, so the task is created and started here
		// exactly once.
		mDecodeTask = new DecodeTask();
		mDecodeTask.execute(getDownUrl());

		coIconQR = (RoundCornerImageView) findViewById(R.id.coIconQR);
		// The logo is loaded only when the enterprise has a non-empty logo URL; otherwise coIconQR
		// keeps the image set by the layout.
		CompanyInfoData coInfo = ContactUtil.getCoInfoByCoId(SytevioApplication.getgMCoId());
		if (StrUtil.notEmptyOrNull(coInfo.getCoLogo())) {
			getBitmapUtil().load(coIconQR, coInfo.getCoLogo(),
					Integer.valueOf(EnumData.ImageThumbTypeEnums.THUMB_VERY_SMALL.value()));
		}

		ivQR.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// The drawing cache holds the frame as rendered, so the snapshot includes any
				// views layered inside flQR and not just the QR bitmap. Returning true consumes
				// the long press.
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

	}

	/**
	 * 把图片保存到本地并通知系统相册
	 *
	 * @param mBitmap
	 */
	public void saveMyBitmap(Bitmap mBitmap) {
		// 以当前时间和后缀构成文件名
		String target = PathUtil.getWQPath() + File.separator + System.currentTimeMillis() + "_.png";

		File f = new File(target);
		try {
			// A failure here is ignored; opening the stream below decides whether the save goes
			// ahead.
			f.createNewFile();
		} catch (IOException e) {
		}
		// 存进file
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// If the file cannot be opened, the method returns before the toast and the media-scan
			// broadcast.
			return;
		}
		// PNG is lossless, so the quality argument of 100 has no effect on the output.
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

	public String getDownUrl() {
		String serverIp = "download.example";
		if (WPfCommon.getInstance().get("is_private_ip", Boolean.class, false)) {
			serverIp = WPfCommon.getInstance().get("private_ip", String.class);
		}
		String strUrl = "http://" + serverIp + "/apk.htm";

		return strUrl;
	}

	/**
	 * Runs the encoder on params[0] in the background, then stores the result in bitmapQR and
	 * shows it on the UI thread.
	 */
	private class DecodeTask extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected Bitmap doInBackground(String... params) {
			return mEncoder.encode(params[0]);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			bitmapQR = bitmap;
			ivQR.setImageBitmap(bitmapQR);
		}
	}

}
