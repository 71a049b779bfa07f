/*
 * Sends card images for OCR and reports each outcome through one OnRequestListener, which must be
 * set before any request returns, since every result path calls it directly. idCardOcr shrinks the
 * image through a temporary file and Luban, Base64-encodes it, URL-encodes that text and uploads
 * it through YTServerViewModel. Its success and failure callbacks post messages with what 1 or 2
 * to the handler, which forwards them to the listener. bankCardOcr sends the plain Base64 JPEG as
 * the payload of a UserService request and calls the listener straight from the requester
 * callbacks. The two static helpers convert between Bitmap and Base64 text.
 */
package cn.dorbetec.zz.labor.ls.youtu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import cn.dorbetec.zz.labor.ls.viewmodel.YTServerViewModel;

import com.blankj.utilcode.util.EncodeUtils;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.ImageUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import top.zibin.luban.Luban;

// 优图服务端实现
public class YTServerAPI {

    /**
     * Shared by both OCR paths and the handler; the latest listener set receives the result of
     * every request still in flight.
     */
    private OnRequestListener mListener;

    public void setRequestListener(OnRequestListener listener) {
        mListener = listener;
    }

    /**
     * Blocks while the image is written and compressed, so the caller must not need the thread to
     * respond during that time; IOException from saving or compressing reaches the caller.
     */
    public void idCardOcr(Bitmap bitmap, String fileName) throws IOException {
        // The file name is a timestamp, so two calls made within the same time unit would write to
        // the same path.
        String imageLocalPath = PathUtil.getWQPath() + File.separator + TimeUtils.getFileSaveTime() + ".png";
        boolean result = ImageUtils.saveBitmapAsFile(imageLocalPath, bitmap);
        String base64;
        if (result) {
            // get() runs the compression synchronously and returns the output files; only the
            // first one is used, since a single path was loaded.
            List<File> files =Luban.with(SytevioApplication.ctx).load(imageLocalPath).get();
            File f = files.get(0);
            base64 = bitmapToBase64(BitmapFactory.decodeFile(f.getAbsolutePath()));
            // Both the compressed copy and the saved original are removed once the Base64 text
            // exists, so no image file is left behind on this path.
            f.delete();
            new File(imageLocalPath).delete();
        } else {
            // If the bitmap could not be saved, the uncompressed bitmap is encoded instead, so the
            // upload still happens, only larger.
            base64 = bitmapToBase64(bitmap);
        }

        String str = new String(base64.getBytes(), StandardCharsets.UTF_8);
        // Base64 text can contain '+', '/' and '=', which are escaped here; for example "ab+/="
        // becomes "ab%2B%2F%3D".
        String url = URLEncoder.encode(str, "UTF-8");
        YTServerViewModel viewModel = new YTServerViewModel();
        // The callbacks are not handed to the listener directly but posted as messages, so the
        // listener runs on the handler's thread; 1 marks success, 2 failure.
        viewModel.uploadOcrImg(url, fileName,s -> {
            Message message = new Message();
            message.what = 1;
            message.obj = s;
            handler.sendMessage(message);
            return null;
        },  s-> {
            Message message = new Message();
            message.what = 2;
            message.obj = s;
            handler.sendMessage(message);
            return null;
        });
    }

    /**
     * Unlike idCardOcr, there is no temporary file, compression or URL encoding: the full-quality
     * JPEG Base64 text is sent as is.
     */
    public void bankCardOcr(Bitmap bitmap) throws IOException {
        String base64 = bitmapToBase64(bitmap);
        ServiceParams sp = new ServiceParams(ConstructionRequestType.UPLOAD_OCR_BANKCARD.order());
        sp.put("payload", base64);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Success passes the server's data object as a string; a non-success result
                    // and a transport error both yield the same fixed retry message.
                    mListener.onSuccess(result.getDataObjectStr());
                } else {
                    mListener.onFailure("OCR识别失败, 请重试");
                }
            }

            @Override
            public void onError(Integer errCode) {
                super.onError(errCode);
                mListener.onFailure("OCR识别失败, 请重试");
            }
        });
    }

    /**
     * Any what other than 1 counts as failure, not only 2.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                mListener.onSuccess(msg.obj.toString());
            } else {
                // A failure with no message object falls back to the fixed message, so the
                // listener always receives non-null text.
                if (msg.obj != null) {
                    mListener.onFailure(msg.obj.toString());
                } else {
                    mListener.onFailure("OCR识别失败, 请重试");
                }
            }
        }
    };

    /**
     * BitmapFactory returns null when the bytes do not form a decodable image, so callers must
     * handle a null Bitmap.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = EncodeUtils.base64Decode(base64Data);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Returns null for a null bitmap instead of throwing; otherwise returns the JPEG bytes at
     * quality 100, Base64-encoded.
     */
    public static String bitmapToBase64(Bitmap bitmap) throws IOException {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray
                // still returns the full data afterwards, and the second close in finally is
                // harmless.
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = EncodeUtils.base64Encode2String(bitmapBytes);
            }
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Both methods receive display-ready text: the recognized data on success, or a message to
     * show on failure.
     */
    public interface OnRequestListener {
        void onSuccess(String result);

        void onFailure(String errMsg);
    }
}
