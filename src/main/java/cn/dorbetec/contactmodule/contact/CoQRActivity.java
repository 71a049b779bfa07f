/*
 * Builds a vertical layout in code holding a title, a subtitle, a square image and a tip. It then
 * asks the server for the text to encode. The answer is turned into a black-and-white QR bitmap
 * with ZXing on the callback. dataParam and getTitleParam are read from the base activity.
 */
package cn.dorbetec.contactmodule.contact;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.data.QrShowData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.Map;

/**
 * Shows a QR code (a person's or a project's: the title extra names it). The data is a QrShowData:
 * title, subtitle and tip are shown; the code's URL is asked from the server with the request
 * type qrType and the params, and drawn as a QR image. With no URL the image stays empty.
 */
public class CoQRActivity extends SharedDetailTitleActivity {

    private ImageView ivQR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other data type gives null, which leaves the texts empty and sends no request.
        QrShowData showData = dataParam instanceof QrShowData ? (QrShowData) dataParam : null;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // 16dp converted to pixels through the screen density; at density 2 this is 32 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(this);
        TextView tvSubTitle = new TextView(this);
        ivQR = new ImageView(this);
        TextView tvTip = new TextView(this);
        if (showData != null) {
            tvTitle.setText(showData.getTitle());
            tvSubTitle.setText(showData.getSubTitle());
            tvTip.setText(showData.getTip());
        }
        root.addView(tvTitle);
        root.addView(tvSubTitle);
        // The image box is 240dp square, e.g. 720 px at density 3, while encode makes a 400-pixel
        // bitmap that the ImageView scales to fit.
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        root.addView(ivQR, new LinearLayout.LayoutParams(size, size));
        root.addView(tvTip);
        setContentView(root);
        sharedTitleView.initTopBanner(getTitleParam() == null ? "" : getTitleParam());
        if (showData != null) {
            getQRCodeUrl(showData);
        }
    }

    private void getQRCodeUrl(QrShowData showData) {
        // The request type comes from qrType, and every entry of the params map is copied in; a
        // null map sends the type alone.
        ServiceParams params = new ServiceParams(showData.getQrType());
        Map<String, String> extra = showData.getParams();
        if (extra != null) {
            for (Map.Entry<String, String> e : extra.entrySet()) {
                params.put(e.getKey(), e.getValue());
            }
        }
        UserService.getDataFromServer(true, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // A failed answer or an empty object leaves the image blank with no message.
                if (result.isSuccess() && StrUtil.notEmptyOrNull(result.getObject())) {
                    Bitmap bitmap = encode(result.getObject());
                    if (bitmap != null) {
                        ivQR.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    private static Bitmap encode(String text) {
        try {
            // ZXing sizes the matrix to 400 by 400, adding the quiet margin around the code.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are stored row by row at y * w + x; with w 400, the point (3, 1)
                    // lands at 403. Set cells become black and the rest white.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
