/*
 * Gets the text of a QR code, either typed into a field or decoded from a picture picked in the
 * gallery, and hands it on. Both paths meet in onScanResult, which first tries to read the text as
 * QRScanData JSON and offers it to the modules. Only when parsing fails or no module takes the
 * code does toCommon handle it, opening a web address in the web view or showing any other text in
 * a dialog.
 */
package com.sytevio.wq.modules.qr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.sytevio.utils.L;
import com.sytevio.wq.ModuleHandler;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.modules.html.WebViewActivity;

import java.io.InputStream;

/**
 * Reads a QR code: the code's text is typed in or decoded from a picture chosen from the gallery
 * (this build has no camera scanner). An app code (QRScanData as JSON) goes to the modules, which
 * open what it names; any other text goes to toCommon.
 */
public class QRScanActivity extends SharedDetailTitleActivity {

    /**
     * Request code of the gallery pick, checked in onActivityResult.
     */
    private static final int REQUEST_PICTURE = 0x51;

    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        etCode = new EditText(this);
        etCode.setHint("二维码内容");
        root.addView(etCode, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Button btOk = new Button(this);
        btOk.setText("确定");
        btOk.setOnClickListener(v -> {
            String text = etCode.getText().toString().trim();
            // Blank or all-space input is ignored.
            if (!TextUtils.isEmpty(text)) {
                onScanResult(text);
            }
        });
        root.addView(btOk);
        Button btAlbum = new Button(this);
        btAlbum.setText("相册");
        btAlbum.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICTURE);
        });
        root.addView(btAlbum);
        setContentView(root);
        sharedTitleView.initTopBanner("扫一扫");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a content Uri do nothing.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String text = decode(data.getData());
            if (text == null) {
                L.toastShort("未识别到二维码");
            } else {
                onScanResult(text);
            }
        }
    }

    private String decode(Uri uri) {
        // The stream is closed when decoding ends, also when decoding fails.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // A file that is not a decodable image gives null, which the caller shows as the
            // not-found toast.
            if (bitmap == null) {
                return null;
            }
            // MultiFormatReader tries its formats on the binarized picture and throws when it
            // finds no code; the catch turns that into null.
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new MyRGBLuminanceSource(bitmap))));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An app code is offered to the modules; what none handles goes to toCommon.
     */
    private void onScanResult(String text) {
        QRScanData scanData = null;
        try {
            // Text that is not JSON throws and leaves scanData null; JSON of another shape still
            // parses, with missing fields at their defaults.
            scanData = JSON.parseObject(text, QRScanData.class);
        } catch (Exception e) {
            // not an app code
        }
        // qrReturnResult answers true when a module handled the code; false falls through to the
        // common handling.
        if (scanData != null && ModuleHandler.getModules().qrReturnResult(this, scanData, text)) {
            return;
        }
        toCommon(this, text);
    }

    /**
     * Common handling of a scanned text: a web address opens in the web view, any other text is
     * shown.
     */
    public static void toCommon(Activity context, String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        if (result.startsWith("http://") || result.startsWith("https://")) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("WebViewData", new WebViewData("", result));
            context.startActivity(intent);
            // Only the scan screen closes after opening the page; other callers stay on their own
            // screen.
            if (context instanceof QRScanActivity) {
                context.finish();
            }
        } else {
            new AlertDialog.Builder(context)
                    .setTitle("扫描结果")
                    .setMessage(result)
                    .setPositiveButton("确定", null)
                    .show();
        }
    }
}
