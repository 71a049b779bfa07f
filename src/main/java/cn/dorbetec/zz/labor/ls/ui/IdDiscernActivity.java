/*
 * Captures one side of an ID card through a camera preview, crops the photo to the on-screen card
 * frame, sends it to YTServerAPI for OCR and stores the recognised fields. Callers pass
 * CONSTANT_TYPE 1 for the front or 2 for the back, plus an optional nfc flag. The type selects the
 * guide image, the OCR side string, the file slot and the result code. The shutter runs takePhoto,
 * a worker thread saves, rotates, crops and writes the image, and uploadImage then sends it, with
 * the listener set in onCreate handling the reply. Front and back passes share data through the
 * LaborWorkerNewParams object stored in WPf under SP_KEY.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.zz.labor.ls.util.IsFileUtil;
import cn.dorbetec.zz.labor.ls.util.PhotoBitmapUtils;
import cn.dorbetec.zz.labor.ls.youtu.YTServerAPI;

import com.blankj.utilcode.util.EncodeUtils;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;
import com.sytevio.wq.modules.work.view.ICameraPreview;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class IdDiscernActivity extends Activity {
	private static final String LOG_TAG = YTServerAPI.class.getName();
	/**
	 * Both Start overloads launch with this request code, and the activity answers with
	 * RESULT_FRONT_CODE or RESULT_BACK_CODE.
	 */
	public static final int REQUEST_CODE = 66;
	private IdDiscernActivity ctx;
	private LaborWorkerNewParams laborWorkerNewParams;
	private ICameraPreview mCameraPreview;
	private ImageView ivPhotograph;
	private LinearLayout cameraOption;// 下面的白色布局
	private View containerView;
	private ImageView cameraFlash;
	private Button mPicButton;
	private TextView mErrorText;
	/**
	 * Written on the capture worker thread, read on the upload thread, and recycled in onDestroy.
	 */
	private Bitmap mFaceBitmap;
	private YTServerAPI mServer;
	private Dialog dialog;
	private boolean frontIsOk;
	private boolean backIsOk;
	private int screenW;
	private int screenH;
	public static final int RESULT_FRONT_CODE = 77;
	public static final int RESULT_BACK_CODE = 88;

	/**
	 * Values other than 1 and 2 match none of the branches in onCreate, uploadImage, the listener
	 * or goBack.
	 */
	private int type;// 用于区分是正面还是反面
	private Handler mHandler;

	View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.camPreview) {
				mCameraPreview.focus();
			} else if (v.getId() == R.id.camera_flash) {
				// switchFlashLight returns the new flash state, and the icon is set to match it.
				boolean isFlashOn = mCameraPreview.switchFlashLight();
				cameraFlash.setImageResource(isFlashOn ? R.drawable.camera_flash_on : R.drawable.camera_flash_off);
			} else if (v.getId() == R.id.startPic) {
				takePhoto();
			}
		}
	};

	/**
	 * Without an nfc extra, getBooleanExtra later defaults to false, so the OCR identity fields
	 * are saved.
	 */
	public static void Start(Activity ctx, int type) {
		Intent intent = new Intent(ctx, IdDiscernActivity.class);
		intent.putExtra("CONSTANT_TYPE", type);
		ctx.startActivityForResult(intent, REQUEST_CODE);

	}

	/**
	 * With isnfc true, OCR replies skip the identity fields and portrait and only write the card
	 * image.
	 */
	public static void Start(Activity ctx, int type, boolean isnfc) {
		Intent intent = new Intent(ctx, IdDiscernActivity.class);
		intent.putExtra("CONSTANT_TYPE", type);
		intent.putExtra("nfc", isnfc);
		ctx.startActivityForResult(intent, REQUEST_CODE);

	}

	// 将base64转换为bitmap是实现方法
	public static Bitmap base64ToBitmap(String base64Data) {
		// BitmapFactory.decodeByteArray returns null when the decoded bytes are not an image.
		byte[] bytes = EncodeUtils.base64Decode(base64Data);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fullscreen flag is set before setContentView so the layout is built fullscreen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_id_discerm);
		ctx = this;
		type = getIntent().getIntExtra("CONSTANT_TYPE", 0);
		mCameraPreview = (ICameraPreview) findViewById(R.id.camPreview);
		mPicButton = (Button) findViewById(R.id.startPic);
		mErrorText = (TextView) findViewById(R.id.errorText);
		cameraFlash = ((ImageView) findViewById(R.id.camera_flash));
		containerView = findViewById(R.id.camera_crop_container);
		cameraOption = findViewById(R.id.camera_option);
		ivPhotograph = findViewById(R.id.ivPhotograph);

		// The screen size must be stored before initPhotograph, which sizes the preview and card
		// frame from it.
		DisplayMetrics dm = CommonXUtil.getScreenPixels(ctx);
		screenW = dm.widthPixels;
		screenH = dm.heightPixels;

		initPhotograph();

		mPicButton.setEnabled(true);
		laborWorkerNewParams = new LaborWorkerNewParams();

		// The front pass sets idcard_first as the guide's image, and the back pass sets
		// idcard_second as its background and clears the error text.
		if (type == 1) {// 正面
			initUI();
		} else if (type == 2) {// 反面
			frontSuccess();
		}
		mServer = new YTServerAPI();
		dialog = DialogUtil.commonLoadingDialog(this, "");
		mHandler = new Handler();
		mServer.setRequestListener(new YTServerAPI.OnRequestListener() {
			@Override
			public void onSuccess(String response) {
				Log.d(LOG_TAG, "身份信息    " + response);
				dialog.dismiss();
				mPicButton.setEnabled(true);
				try {
					JSONObject resp = new JSONObject(response);
					JSONObject advancedInfo = null;
					// getString throws JSONException when advancedInfo is absent; the catch below
					// then toasts and restarts preview.
					String advancedInfoStr = resp.getString("advancedInfo");
					if (StrUtil.notEmptyOrNull(advancedInfoStr)) {
						advancedInfo = new JSONObject(advancedInfoStr);
						int quality = advancedInfo.getInt("Quality");
						// A Quality below 50 shows the blur message and restarts preview. The rest
						// of this response is skipped.
						if (quality < 50) {
							mErrorText.setText("照片模糊，请重新拍摄");
							mCameraPreview.setEnabled(true);
							mCameraPreview.startPreview();
							return;
						}
					}
					if (type == 1) {
						frontIsOk = true;
						// 如果页面是通过nfc读取过来的，就不重新从身份证获取身份信息
						if (!getIntent().getBooleanExtra("nfc", false)) {
							if (advancedInfo != null) {
								try {
									// 解码base64头像并保存
									byte[] encodeByte = EncodeUtils.base64Decode(advancedInfo.getString("Portrait"));
									File file = IsFileUtil.getOriginalFile(3);
									FileOutputStream out = new FileOutputStream(file);
									out.write(encodeByte);
									out.close();
								} catch (FileNotFoundException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
							laborWorkerNewParams.setName(resp.getString("name"));
							laborWorkerNewParams.setSex(resp.getString("sex"));
							laborWorkerNewParams.setNation(resp.getString("nation"));
							laborWorkerNewParams.setBirthday(resp.getString("birth"));
							laborWorkerNewParams.setAddress(resp.getString("address"));
							laborWorkerNewParams.setCardId(resp.getString("idNum"));
							// The front fields are saved so that the back pass, run in its own
							// launch, can reload them and add the validity dates and authority.
							WPf.getInstance().put(LaborWorkerNewParams.SP_KEY,laborWorkerNewParams);
						}
					} else if (type == 2) {
						backIsOk = true;
						if (!getIntent().getBooleanExtra("nfc", false)) {
							// The stored front object replaces the fresh one from onCreate; when
							// nothing is stored, the date and authority step is skipped.
							laborWorkerNewParams = WPf.getInstance().get(LaborWorkerNewParams.SP_KEY,LaborWorkerNewParams.class);
							if (laborWorkerNewParams != null) {
								String validDate = resp.getString("validDate");
								if (StrUtil.notEmptyOrNull(validDate)) {
									// validDate is split on hyphens: "20100101-20300101" gives
									// start 20100101 and end 20300101. When the second part is 长期
									// or absent, the end is the start with 20 added to its first
									// four characters, so "20100101" gives "20300101".
									String[] split = validDate.split("-");
									laborWorkerNewParams.setValidStartDate(split[0]);
									if (split.length > 1) {
										if ("长期".equals(split[1])) {
											String validEndDate1 = split[0];
											String validEndDate2 = String.valueOf(Integer.valueOf(validEndDate1.substring(0, 4)) + 20)
													+ validEndDate1.substring(4, validEndDate1.length());
											laborWorkerNewParams.setValidEndDate(validEndDate2);
										} else {
											laborWorkerNewParams.setValidEndDate(split[1]);
										}
									} else {
										String validEndDate1 = split[0];
										String validEndDate2 = String.valueOf(Integer.valueOf(validEndDate1.substring(0, 4)) + 20)
												+ validEndDate1.substring(4, validEndDate1.length());
										laborWorkerNewParams.setValidEndDate(validEndDate2);
									}
								}
								laborWorkerNewParams.setSiningOrganization(resp.getString("authority"));
							}
							WPf.getInstance().put(LaborWorkerNewParams.SP_KEY,laborWorkerNewParams);
						}
					}

					// The IdCard image from the reply overwrites the crop in this side's file
					// slot. goBack runs only after that write succeeds, so a reply without
					// advancedInfo leaves the activity open.
					if (advancedInfo != null) {
						try {
							byte[] encodeByte = EncodeUtils.base64Decode(advancedInfo.getString("IdCard"));
							File file = IsFileUtil.getOriginalFile(type);
							FileOutputStream out = new FileOutputStream(file);
							out.write(encodeByte);
							out.close();
							goBack();
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
					L.toastShort("解析数据出错~");
					failState();
				}
				// Reached on every path except the low-quality return, including after goBack has
				// been called.
				mCameraPreview.startPreview();
			}

			@Override
			public void onFailure(String response) {
				dialog.dismiss();
				mPicButton.setEnabled(true);
				mErrorText.setText(response);
				failState();
			}
		});

		ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.camPreview, R.id.startPic, R.id.camera_flash);
	}

	private void takePhoto() {// 优图拍照，相机拍照生成文件并压缩
		// Disabling the preview for the duration of the capture means taps on it do nothing until
		// failState re-enables it.
		mCameraPreview.setEnabled(false);
		mCameraPreview.takePhoto(new Camera.PictureCallback() {
			@Override
			public void onPictureTaken(final byte[] data, Camera camera) {
				// The preview stays frozen on the captured frame until failState or the listener
				// restarts it.
				camera.stopPreview();
				new Thread((new Runnable() {
					public void run() {
						File file;
						try {
							// The raw JPEG is saved to slot 5 first because amendRotatePhoto reads
							// the photo from a path.
							file = IsFileUtil.getOriginalFile(5);
							FileOutputStream out = new FileOutputStream(file);
							out.write(data);
							out.close();
							// 对相机角度做旋转处理
							mFaceBitmap = PhotoBitmapUtils.amendRotatePhoto(file.getPath(), ctx);
							// The frame edges become fractions of the preview size and are then
							// scaled to the bitmap. For example, with a preview width of 1920,
							// frame edges at 300 and 1620 and a bitmap width of 4000, the crop
							// starts at x 625 and is 2750 wide.
							float left = ((float) containerView.getLeft() - mCameraPreview.getLeft()) / (float) mCameraPreview.getWidth();
							float top = (float) ivPhotograph.getTop() / (float) mCameraPreview.getHeight();
							float right = (float) containerView.getRight() / (float) mCameraPreview.getWidth();
							float bottom = (float) ivPhotograph.getBottom() / (float) mCameraPreview.getHeight();
							mFaceBitmap = Bitmap.createBitmap(mFaceBitmap, (int) (mFaceBitmap.getWidth() * left), (int) (mFaceBitmap.getHeight() * top), (int) ((right - left) * mFaceBitmap.getWidth()),


									(int) ((bottom - top) * mFaceBitmap.getHeight()));
							// The cropped bitmap is written as a JPEG at quality 100 to this
							// side's slot, the same file the OCR IdCard image later overwrites.
							file = IsFileUtil.getOriginalFile(type);
							BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
							// 把mFaceBitmap压缩后，输出到bos输出流中
							mFaceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
							bos.flush();
							bos.close();

							// uploadImage shows the dialog and changes the button, so it is posted
							// back to the UI thread.
							runOnUiThread(new Runnable() {
								public void run() {
									uploadImage();
								}
							});

						} catch (FileNotFoundException e) {
							e.printStackTrace();
							// restoreCapture returns to the UI thread because failState works on
							// the preview view.
							restoreCapture();
						} catch (IOException e) {
							e.printStackTrace();
							restoreCapture();
						}

					}

				})).start();
			}
		});
	}

	/**
	 * Re-enables and restarts the preview but leaves the error text and the shutter button as they
	 * are.
	 */
	private void failState() {
		mCameraPreview.setEnabled(true);
		mCameraPreview.startPreview();
	}

	private void restoreCapture() {
		runOnUiThread(new Runnable() {
			public void run() {
				failState();
			}
		});
	}

	/**
	 * 照相界面初始化
	 */
	private void initPhotograph() {// 拍照部分,设置预览的固定宽高
		// 照相布局
		RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(screenW, screenH);
		relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		mCameraPreview.setLayoutParams(relativeParams);
		// 照相留出的白色区域
		float srceenHeightCrop = (int) (screenH * 0.75);// 身份证的长宽
		float cardWidthCrop = 75f;
		float cardHeightCrop = 47f;
		// The card frame is 75% of screen height with a 75:47 width ratio. For example, screenH
		// 1080 gives a frame 810 tall and 1292 wide.
		float widthCamera = (int) ((srceenHeightCrop * cardWidthCrop) / cardHeightCrop);// 身份证宽度
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) widthCamera, ViewGroup.LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams((int) widthCamera, (int) srceenHeightCrop);
		containerView.setLayoutParams(linearParams);
		ivPhotograph.setLayoutParams(imgParams);

		// 底部固定
		LinearLayout.LayoutParams OptionParams = (LinearLayout.LayoutParams) cameraOption.getLayoutParams();
		// The option panel takes half the width left beside the frame: with screenW 1920 and a
		// frame 1292 wide, that is 314.
		OptionParams.width = (int) ((screenW - widthCamera) / 2f);// 设置当前控件布局的宽度
		cameraOption.setLayoutParams(OptionParams);

	}

	/**
	 * Only the result code carries the side; the intent is empty because the data is passed
	 * through the files and WPf.
	 */
	private void goBack() {
		Intent i = new Intent();
		if (type == 1) {
			setResult(RESULT_FRONT_CODE, i);
		} else if (type == 2) {
			setResult(RESULT_BACK_CODE, i);
		}

		finish();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// The cropped bitmap is released here, since it is kept in a field after the upload.
		if (mFaceBitmap != null && !mFaceBitmap.isRecycled()) {
			mFaceBitmap.recycle();
		}
		super.onDestroy();
	}

	private void initUI() {
		ivPhotograph.setImageResource(R.drawable.idcard_first);
	}

	/**
	 * 识别网络请求
	 */
	private void uploadImage() {
		// The dialog is shown and the shutter disabled before the request starts. The listener
		// callbacks or the IOException path below dismiss the dialog and re-enable the shutter.
		dialog.show();
		mPicButton.setEnabled(false);
		new Thread(new Runnable() {
			public void run() {
				try {
					if (type == 1) {
						// The side string sent to idCardOcr follows the type: FRONT for 1, BACK
						// for 2.
						mServer.idCardOcr(mFaceBitmap, "FRONT");
					} else if (type == 2) {
						mServer.idCardOcr(mFaceBitmap, "BACK");
					}
				} catch (IOException e) {
					e.printStackTrace();
					runOnUiThread(new Runnable() {
						public void run() {
							dialog.dismiss();
							mPicButton.setEnabled(true);
							failState();
						}
					});
				}
			}
		}).start();
	}

	private void frontSuccess() {
		ivPhotograph.setBackgroundResource(R.drawable.idcard_second);
		mErrorText.setText("");
	}

	private void frontFail() {
		mErrorText.setText("OCR识别失败, 请重试");
	}

	private void backFail() {
		mErrorText.setText("OCR识别失败, 请重试");
	}

}
