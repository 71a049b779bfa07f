/*
 * Shows a share link as a QR bitmap, with the file name and validity text taken from the intent
 * extras. onCreate encodes the url through encode, which runs ZXing's QRCodeWriter and maps each
 * module to a black or white pixel. The save button runs saveQr, which draws the laid-out QR frame
 * into a new bitmap and writes it as a png.
 */
package cn.dorbetec.module.ccbim.projectfile.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.ImageUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.databinding.ActivityShareQrBinding;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

/**
 * 文件分享二维码: shows the share link ("url") of a file ("fileName") as a QR code with its
 * validity text ("strIndate"); "保存" saves the code as an image.
 */
public class ShareFileQrActivity extends SharedDetailTitleActivity {

    private ActivityShareQrBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareQrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedTitleView.initTopBanner("分享二维码");
        String url = getIntent().getStringExtra("url");
        String fileName = getIntent().getStringExtra("fileName");
        String strIndate = getIntent().getStringExtra("strIndate");
        binding.tvName.setText(fileName == null ? "" : fileName);
        binding.tvIndate.setText(strIndate == null ? "" : strIndate);
        // A null or empty url leaves the QR image view untouched.
        if (StrUtil.notEmptyOrNull(url)) {
            // Requests a 480 by 480 px code.
            Bitmap bitmap = encode(url, 480);
            if (bitmap != null) {
                binding.downIvQR.setImageBitmap(bitmap);
            }
        }
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveQr();
            }
        });
    }

    private static Bitmap encode(String text, int size) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text, such as Chinese, encode correctly; a MARGIN of 1 keeps a
        // one-module quiet zone.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are stored row by row: with w = 480, the cell x = 3, y = 2 goes to
                    // index 2 * 480 + 3 = 963.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            L.e(e.getMessage());
            return null;
        }
    }

    /**
     * Saves the code with its frame as a png in the app folder.
     */
    private void saveQr() {
        View frame = binding.downFlQR;
        // Before layout the frame measures 0, and Bitmap.createBitmap rejects a zero width or
        // height, so the save stops here.
        if (frame.getWidth() == 0 || frame.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the frame together with its children, so the saved image looks like the frame on
        // screen.
        frame.draw(new android.graphics.Canvas(bitmap));
        // The file is named by TimeUtils.getFileSaveTime() under PathUtil.getWQPath().
        String imgPath = PathUtil.getWQPath() + File.separator + TimeUtils.getFileSaveTime() + ".png";
        try {
            ImageUtil.saveMyBitmap(bitmap, imgPath);
            L.toastShort("图片已保存");
        } catch (Exception e) {
            L.toastShort("图片保存失败");
        }
    }
}
