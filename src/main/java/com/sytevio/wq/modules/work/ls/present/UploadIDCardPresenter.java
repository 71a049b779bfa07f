/*
 * Runs ID-card OCR on a saved picture and merges the parsed fields into one LaborWorkerNewParams
 * record kept in WPf under the key "SP_KEY_LABORWORKERNEWPARAMS". Ocr downsamples the image with
 * zipPic, builds a YTServerAPI and its listener on first use, and sends the request from a new
 * thread. The listener parses the JSON reply, writes images through IsFileUtil and reports through
 * OCRCallBack. The front side (cardType 1) creates and stores the record; the back side (cardType
 * 2) reads that stored record back and adds validity dates and issuing authority, so back data is
 * kept only if a front record was stored first.
 */
package com.sytevio.wq.modules.work.ls.present;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;
import cn.dorbetec.zz.construction.base.kt.utils.IsFileUtil;
import com.sytevio.wq.modules.work.ls.youtu.YTServerAPI;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadIDCardPresenter {

    private LaborWorkerNewParams laborWorkerNewParams;
    private boolean frontIsOk;
    private boolean backIsOk;
    private YTServerAPI mServer;
    /**
     * Last requested side. The listener and the worker thread read it when they run, not when Ocr
     * was called, so a second Ocr call before a reply arrives changes which branch that reply
     * takes.
     */
    private int cardType = 1;

    /**
     * Takes 1 for the front and 2 for the back; any other value sends no request and gives no
     * callback. An image file that cannot be decoded also returns here without a callback.
     */
    public void Ocr(int cardType, String path, OCRCallBack callBack) {
        Bitmap photo = zipPic(path);
        this.cardType = cardType;
        if (photo == null) {
            return;
        }
        // The server and its listener are created once and reused by later calls.
        if (mServer == null) {
            laborWorkerNewParams = new LaborWorkerNewParams();
            mServer = new YTServerAPI();
            mServer.setRequestListener(new YTServerAPI.OnRequestListener() {

                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        String advancedInfo = json.getString("advancedInfo");
                        JSONObject advanced = new JSONObject(advancedInfo);
                        // A Quality below 50 is reported as a failure and nothing is stored or
                        // written; for example 49 is rejected and 50 passes.
                        int quality = advanced.getInt("Quality");
                        if (quality < 50) {
                            if (callBack != null) {
                                callBack.result(UploadIDCardPresenter.this.cardType, "照片模糊，请重新选择", false);
                            }
                            return;
                        }
                        if (UploadIDCardPresenter.this.cardType == 1) {
                            frontIsOk = true;
                            // The field can be null here if an earlier back-side reply replaced it
                            // with a WPf read that found nothing.
                            if (laborWorkerNewParams == null) {
                                laborWorkerNewParams = new LaborWorkerNewParams();
                            }
                            laborWorkerNewParams.setName(json.getString("name"));
                            laborWorkerNewParams.setSex(json.getString("sex"));
                            laborWorkerNewParams.setNation(json.getString("nation"));
                            laborWorkerNewParams.setBirthday(json.getString("birth"));
                            laborWorkerNewParams.setAddress(json.getString("address"));
                            laborWorkerNewParams.setCardId(json.getString("idNum"));

                            // Portrait write errors are only logged, so the call goes on to save
                            // the card image and can still report success.
                            try {
                                String Portrait = advanced.getString("Portrait");
                                byte[] buff = Base64.decode(Portrait, Base64.DEFAULT);
                                // Slot 3 holds the portrait, while slots 1 and 2 follow cardType.
                                File file = IsFileUtil.getOriginalFile(3);
                                try (FileOutputStream fos = new FileOutputStream(file)) {
                                    fos.write(buff);
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // Stored before any back-side reply, which reads it back under the
                            // same key.
                            WPf.getInstance().put("SP_KEY_LABORWORKERNEWPARAMS", laborWorkerNewParams);
                        } else if (UploadIDCardPresenter.this.cardType == 2) {
                            backIsOk = true;
                            // Replaces the in-memory record with the stored one. If nothing was
                            // stored it is null, the setters are skipped and null is written back.
                            laborWorkerNewParams = WPf.getInstance().get("SP_KEY_LABORWORKERNEWPARAMS", LaborWorkerNewParams.class);
                            if (laborWorkerNewParams != null) {
                                String validDate = json.getString("validDate");
                                if (StrUtil.notEmptyOrNull(validDate)) {
                                    // For "X-Y", X becomes the start and Y the end; a value
                                    // without a dash sets only the start.
                                    String[] split = validDate.split("-");
                                    laborWorkerNewParams.setValidStartDate(split[0]);
                                    if (split.length > 1) {
                                        laborWorkerNewParams.setValidEndDate(split[1]);
                                    }
                                }
                                laborWorkerNewParams.setSiningOrganization(json.getString("authority"));
                            }

                            WPf.getInstance().put("SP_KEY_LABORWORKERNEWPARAMS", laborWorkerNewParams);
                        }

                        // The card image is written for both sides, and only this step reports
                        // success.
                        try {
                            String IdCard = advanced.getString("IdCard");
                            byte[] buff = Base64.decode(IdCard, Base64.DEFAULT);
                            File file = IsFileUtil.getOriginalFile(UploadIDCardPresenter.this.cardType);
                            try (FileOutputStream fos = new FileOutputStream(file)) {
                                fos.write(buff);
                            }
                            if (callBack != null) {
                                callBack.result(UploadIDCardPresenter.this.cardType, "", true);
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            if (callBack != null) {
                                callBack.result(UploadIDCardPresenter.this.cardType, "FileNotFoundException", false);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (callBack != null) {
                                callBack.result(UploadIDCardPresenter.this.cardType, "IOException", false);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callBack != null) {
                            callBack.result(UploadIDCardPresenter.this.cardType, "解析数据出错~", false);
                        }
                    }

                }

                @Override
                public void onFailure() {
                    if (callBack != null) {
                        callBack.result(UploadIDCardPresenter.this.cardType, "OCR识别失败, 请重试", false);
                    }
                }
            });

        }
        // The request runs off the calling thread. An IOException here is logged and reported
        // as a failure through callBack.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads cardType at run time, the same way the listener does.
                    if (UploadIDCardPresenter.this.cardType == 1) {
                        mServer.idCardOcr(photo, "FRONT");
                    } else if (UploadIDCardPresenter.this.cardType == 2) {
                        mServer.idCardOcr(photo, "BACK");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.result(UploadIDCardPresenter.this.cardType, "OCR识别失败, 请重试", false);
                    }
                }
            }
        }).start();

    }

    /**
     * Decodes at full size first, then decodes again with sample sizes 2, 3, and so on. Whole
     * megabytes come from integer division, so anything under 3 MB counts as 2 and stops the loop.
     * Example: a 12 MB decode gives 3 MB at sample 2, which loops again, then about 1.3 MB at
     * sample 3, which stops.
     */
    private Bitmap zipPic(String path) {
        Bitmap photo = BitmapFactory.decodeFile(path);
        if (photo == null) {
            return null;
        }
        int byteCount = photo.getByteCount();
        int i = byteCount / 1024 / 1024;
        int sampleSize = 2;
        // Decode with a growing sample size until the bitmap is at most 2 MB
        while (i > 2) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            photo = BitmapFactory.decodeFile(path, options);
            byteCount = photo.getByteCount();
            i = byteCount / 1024 / 1024;
            sampleSize++;
        }
        return photo;
    }

    /**
     * msg is empty on success and holds a user-facing error text otherwise; cardType echoes the
     * side being handled.
     */
    public interface OCRCallBack {
        void result(int cardType, String msg, boolean success);
    }
}
