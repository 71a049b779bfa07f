/*
 * Wraps an NFC identity-card reader and turns what it returns into usable data. The constructors
 * store the context, handler and app credentials in static fields and create the reader, and
 * readCardWithIntent and readCardUUId pass an NFC Intent to that reader. Returned text is checked
 * by length and handed to fadsadsf for parsing. The photo goes through fadsadsf.a twice and then
 * to one of several decoder libraries, either in memory or by writing a .wlt file and reading back
 * a .bmp under external storage. Because the fields are static, the most recently constructed
 * helper sets the context that toast and the static decoders use.
 */
package cn.com.rennevia.mobilereader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import cn.com.rennevia.mobilereader.a.fadsadsf;

import com.est.usbdevice.wltUtil;
import com.guoguang.jni.JniCall;
import com.synjones.bluetooth.DecodeWlt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import sdses.id2piclib.wltToBmpInterface;

public class NFCReaderHelper {
	/**
	 * Shared by every instance and replaced by each constructor, so readCardWithIntent and
	 * readCardUUId use the reader from the latest construction.
	 */
	private static cn.com.rennevia.mobilereader.mediator.dsf nfCardReader;

	static String appKey = "", appSecret = "";

	static Context context;
	static boolean isUseNew = true;
	/**
	 * Assigns all shared fields before constructing sfd with this helper and starting it.
	 */
	public NFCReaderHelper(Context context, Handler handler, String appkey,
			String appSecret, boolean isRoot) {
		this.context = context;
		this.appKey = appkey;
		this.appSecret = appSecret;

		nfCardReader = new cn.com.rennevia.mobilereader.mediator.dsf(
				handler, context, isRoot);

		NFCReaderHelper.handler = handler;
		new sfd(this).execute();
	}

	/**
	 * Same as the five-argument constructor, but also stores isUseNew in the shared static flag.
	 */
	public NFCReaderHelper(Context context, Handler handler, String appkey,
			String appSecret, boolean isRoot, boolean isUseNew) {
		this.context = context;
		this.appKey = appkey;
		this.appSecret = appSecret;

		nfCardReader = new cn.com.rennevia.mobilereader.mediator.dsf(
				handler, context, isRoot);

		NFCReaderHelper.handler = handler;
		NFCReaderHelper.isUseNew = isUseNew;
		new sfd(this).execute();
	}

	/**
	 * Maps one upper-case hex digit to its value 0 to 15; any other character gets -1 from
	 * indexOf, which casts to byte -1.
	 */
	private static byte charToByte(char c) {
		return (byte) "0123456789ABCDEF".indexOf(c);
	}

	/**
	 * Needs at least width * height * 3 bytes of R, G, B triples and writes source row i to output
	 * row height - i - 1; with width 2 and height 2, source row 0 lands at output indices 2 and 3.
	 * An empty array gives null rather than an empty pixel array.
	 */
	private static int[] convertByteToColor(byte[] data, int width, int height) {
		int size = data.length;
		if (size == 0) {
			return null;
		}
		// 每个像素3字节，size / 3为图片总像素数
		int[] color = new int[size / 3];
		int red = 0, green = 0, blue = 0, tmpInt = 0;
		for (int i = 0; i < height; ++i) {
			tmpInt = i * width;
			for (int j = 0; j < width; ++j) {
				int n = (tmpInt + j) * 3;

				red = NFCReaderHelper.convertByteToInt(data[n]);
				green = NFCReaderHelper.convertByteToInt(data[n + 1]);
				blue = NFCReaderHelper.convertByteToInt(data[n + 2]);
				color[((height - i - 1) * width + j)] = 0xFF000000
						| (red << 16) | (green << 8) | (blue);

			}
		}

		return color;
	}

	/**
	 * Gives the unsigned value 0 to 255 instead of Java's signed one: for 0xFF (-1) the high
	 * nibble is 15 and the low nibble 15, so 15 * 16 + 15 = 255.
	 */
	private static int convertByteToInt(byte data) {

		int heightBit = (data >> 4) & 0x0F;
		int lowBit = 0x0F & data;

		return heightBit * 16 + lowBit;
	}

	/**
	 * Returns null for empty input; the pixel array is read with stride w, so input must cover w *
	 * h pixels.
	 */
	private static Bitmap createRgbBitmap(byte[] input, int w, int h) {
		int[] pix = NFCReaderHelper.convertByteToColor(input, w, h);
		if (pix == null) {
			return null;
		}
		Bitmap bmp = Bitmap.createBitmap(pix, 0, w, w, h, Bitmap.Config.ARGB_8888);

		return bmp;
	}

	/**
	 * The native call fills a fixed 38862-byte buffer that BitmapFactory then decodes. A negative
	 * result shows a toast, and any exception is swallowed; both end in null.
	 */
	public static Bitmap decodeImagexxxNew(String imgstr) {
		// 解码照片
		byte[] imgbyte = fadsadsf.a(fadsadsf.a(imgstr));
		if (imgbyte == null) {
			return null;
		}
		// 以下为解码wlt，和SDK无关
		try {
			byte[] outputdata = new byte[38862];
			int ret = JniCall.a(imgbyte, outputdata, 0);
			// 如果前线程序读取照片文件成功
			if (ret >= 0) {
				Bitmap bitmap = BitmapFactory.decodeByteArray(outputdata, 0,
						38862);
				return bitmap;
			} else {
				toast("解码图片失败");
			}
		} catch (Exception e) {
		}
		return null;
	}
	/**
	 * Decodes into a 40960-byte buffer, copies its first 102 * 126 * 3 = 38556 bytes, and builds a
	 * 102 by 126 ARGB bitmap from them through createRgbBitmap.
	 */
	public static Bitmap decodeImagexxxNewBit(String imgstr) {
		// 解码照片
		byte[] imgbyte = fadsadsf.a(fadsadsf.a(imgstr));
		if (imgbyte == null) {
			return null;
		}
		byte[] byLicData = new byte[40960];
		if (imgstr == null) {
			return null;
		}
		
		// 以下为解码wlt，和SDK无关
		try {
			int is = new wltUtil().Wlt2Bmp(imgbyte, byLicData, "123456");
			byte[] picture = new byte[102 * 126 * 3];
			System.arraycopy(byLicData, 0, picture, 0, 102 * 126
					* 3);
			if (is >= 0) {
			    return createRgbBitmap(picture, 102, 126);
			} else {
	          	toast("解码图片失败");
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		return null;
	}

	static Handler handler;
	/**
	 * Frames imgstr as a length byte, 6, the bytes of imgstr, 1, 15, 9, the low byte of zz, then
	 * zz pairs of 128 and k. For a 2-byte imgstr and zz = 1 the frame is 10 bytes, so byte 0
	 * becomes 10; totals above 255 keep only their low 8 bits.
	 */
	private byte[] decodeImagexxxTemp(byte[] imgstr, Integer zz) {
		// 以下为解码wlt，和SDK无关
		try {
			ByteArrayOutputStream dataStream = new ByteArrayOutputStream(100);
			dataStream.write(0);
			dataStream.write(6);
			dataStream.write(imgstr);
			dataStream.write(1);
			dataStream.write(15);
			dataStream.write(9);
			dataStream.write(zz);
			for (int k = 0; k < zz; k++) {
				dataStream.write(128);
				dataStream.write(k);
			}
			byte[] byteBuffer = dataStream.toByteArray();
			byteBuffer[0] = (byte) byteBuffer.length;
			return byteBuffer;
		} catch (Exception e) {
			e.printStackTrace();

		}
		return null;
	}

	/**
	 * Upper-cases first so lower-case digits work, then reads characters in pairs. An odd-length
	 * string drops its last character, so "0A1" yields the single byte 0x0A. Null or empty input
	 * returns null.
	 */
	public static byte[] hexStringToBytes(String src) {
		if (src == null || src.equals("")) {
			return null;
		}
		int hexStringLength;
		src = src.toUpperCase();
		hexStringLength = src.length() / 2;

		char[] hexChars = src.toCharArray();
		byte[] rest = new byte[hexStringLength];
		for (int i = 0; i < hexStringLength; i++) {
			rest[i] = (byte) ((charToByte(hexChars[2 * i]) << 4) | charToByte(hexChars[2 * i + 1]));
		}
		return rest;
	}

	/**
	 * Exceptions from Toast are caught and printed, so a decode method that reports a failure
	 * still returns normally.
	 */
	private static void toast(String msg) {
		try {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * pByOutBmp must hold 54 + 126 * 308 = 38862 bytes: the first 54 bytes of the hexDIB header,
	 * then 126 rows of 306 pixel bytes plus 2 zero bytes each. Returns the wltToBmp result, and
	 * calls wltToBmp a second time when the first result is not 1.
	 */
	public int GetPicByBuff(String strPhotoPath, byte[] byInImage, byte[] pByOutBmp) {
		byte[] byBmpFile = new byte[38862];
		byte[] byLicData = new byte[38862];
		byte[] byBmpHead;

		String hexDIB = "424DCE970000000000003600000028000000660000007E00000001001800000000000000000000000000000000000000000000000000";

		byBmpHead = this.hexStringToBytes(hexDIB);
		int is = wltToBmpInterface
				.wltToBmp(strPhotoPath, byInImage, byBmpFile);
		if (is != 1) {
			is = wltToBmpInterface.wltToBmp(strPhotoPath,
					byInImage, byBmpFile);
		}
		System.arraycopy(byBmpHead, 0, pByOutBmp, 0, 54);

		// RGB顺序转换为BGR顺序
		for (int n = 0; n < 12954; n++) {
			byLicData[n * 3] = byBmpFile[n * 3 + 2];
			byLicData[n * 3 + 1] = byBmpFile[n * 3 + 1];
			byLicData[n * 3 + 2] = byBmpFile[n * 3];
		}

		// 每行306字节，补两个0字节对齐为308字节
		for (int n = 0; n < 126; n++) {
			// Rows are copied in the order they arrive, starting at offset 54, right after the
			// header.
			System.arraycopy(byLicData, n * 102 * 3, pByOutBmp, n * 308 + 54, 102 * 3);
			pByOutBmp[n * 308 + 54 + 306] = 0;
			pByOutBmp[n * 308 + 54 + 306 + 1] = 0;
		}
		return is;
	}

	/**
	 * Passes the fixed string "com.testjar" as the path argument.
	 */
	public int GetPicByBuff(byte[] byInImage, byte[] pByOutBmp) {
		String FilePath = "com.testjar";
		return this.GetPicByBuff(FilePath, byInImage, pByOutBmp);
	}

	/**
	 * 二进制的照片信息
	 */
	public byte[] decodeImageByte(String imgstr) {
		// 解码照片
		byte[] imgbyte = fadsadsf.a(fadsadsf.a(imgstr));
		return imgbyte;
	}

	/**
	 * Evaluated once per instance at construction. The .wlt and .bmp paths below are reused by
	 * every file-based decode call, so each call overwrites the files of the previous one.
	 */
	public String bass = Environment.getExternalStorageDirectory().getPath();
	public String filePath = bass + "/mobilereader";
	public String bmpPath = filePath + "/photo.bmp";
	public String wltPath = filePath + "/photo.wlt";

	/**
	 * Writes the decoded bytes to wltPath, creating the directory when absent and replacing any
	 * old file, then lets DecodeWlt turn that file into bmpPath and loads the result. A negative
	 * result shows a toast; any exception, including I/O errors, ends in null without a message.
	 */
	public Bitmap decodeImagexxx(String imgstr) {
		//解码照片
		byte[] imgbyte = fadsadsf.a(fadsadsf.a(imgstr));
		if(imgbyte == null){
			return null;
		}
		// 以下为解码wlt，和SDK无关
		try {
			File imgfile = new File(wltPath);
			File dir = imgfile.getParentFile();
			if (!dir.exists()) {
				dir.mkdirs();
			}
			if (imgfile.exists()) {
				imgfile.delete();
			}
			FileOutputStream fos = new FileOutputStream(imgfile);
			try {
				fos.write(imgbyte);
			} finally {
				fos.close();
			}
			DecodeWlt dw = new DecodeWlt();

			//如果前线程序读取照片文件成功
			int ret = dw.Wlt2Bmp(wltPath, bmpPath);
			if (ret >= 0) {
				Bitmap bitmap = BitmapFactory.decodeFile(bmpPath);
				return bitmap;
			} else {
				this.toast("解码图片失败");
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Same file round trip as decodeImagexxx, but with the cn.com.shptbm.idcr decoder.
	 */
	public Bitmap decodeImagexxxXT(String imgstr) {
		// 解码照片
		byte[] imgbyte = fadsadsf.a(fadsadsf.a(imgstr));
		if(imgbyte == null){
			return null;
		}
		// 以下为解码wlt，和SDK无关
		try {
			File imgfile = new File(wltPath);
			File dir = imgfile.getParentFile();
			if (!dir.exists()) {
				dir.mkdirs();
			}
			if (imgfile.exists()) {
				imgfile.delete();
			}
			FileOutputStream fos = new FileOutputStream(imgfile);
			try {
				fos.write(imgbyte);
			} finally {
				fos.close();
			}
			cn.com.shptbm.idcr.DecodeWlt dw = new cn.com.shptbm.idcr.DecodeWlt();

			// 如果前线程序读取照片文件成功
			int ret = dw.Wlt2Bmp(wltPath, bmpPath);
			if (ret >= 0) {
				Bitmap bitmap = BitmapFactory.decodeFile(bmpPath);
				return bitmap;
			} else {
				this.toast("解码图片失败");
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 解析读二代证文本信息（不包括照片信息）
	 */
	public UserInfo parsePersonInfo(String resultucm) {
		// Null or anything shorter than 2602 characters gives null without any parsing.
		if (null != resultucm && resultucm.length() >= 2602) {
			return fadsadsf.b(fadsadsf.a(resultucm));
		}
		return null;
	}
	
	
	/**
	 * 解析读二代证文本信息（不包括照片信息）
	 */
	public UserInfo parsePersonInfoNew(String resultucm) {
		// Same length rule as parsePersonInfo; only the fadsadsf method that parses differs.
		if (null != resultucm && resultucm.length() >= 2602) {
			return fadsadsf.c(fadsadsf.a(resultucm));
		}
		return null;
	}

	/**
	 * 读身份信息
	 * 
	 * @return String userInfo
	 */
	public String readCardWithIntent(Intent data) {
		// Passes the credentials stored at construction along with the Intent.
		return nfCardReader.a(data, appKey, appSecret);
	}

	/**
	 * 获取当前NFC卡对应的CardUUID
	 * 
	 * @return String cardUUID
	 */
	public String readCardUUId(Intent data) {
		return nfCardReader.a(data);
	}
}
