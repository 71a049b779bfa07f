/*
 * Reads an ID card photo from a file, shrinks it until its pixel data is at most about 2 MB, and
 * sends it on a new thread to YTServerAPI as the front (cardType 1) or the back (cardType 2). The
 * request listener parses the JSON reply into a LaborWorkerNewParams object and stores it in WPf
 * under SP_KEY. A back call therefore merges into whatever an earlier front call saved. Each
 * outcome reaches the caller through OCRCallBack.result, with the call's card type, a message and
 * a success flag.
 */
package cn.dorbetec.zz.labor.ls.present;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.dorbetec.zz.labor.ls.util.IsFileUtil;
import cn.dorbetec.zz.labor.ls.youtu.YTServerAPI;

import com.blankj.utilcode.util.EncodeUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadIDCardPresenter {
    /**
     * Holds the server from the latest Ocr call; while it is still null, Ocr creates a fresh
     * laborWorkerNewParams.
     */
    private YTServerAPI mServer;
    private LaborWorkerNewParams laborWorkerNewParams;
    /**
     * Records the type of the latest call, but the listener and the request thread read the method
     * parameter, so each reply is tied to its own call's card type.
     */
    private int cardType = 1;
    /**
     * Set to true once a reply for that side passes the quality check, before its fields are read.
     */
    private boolean frontIsOk, backIsOk;

    /**
     * Decodes and downsamples the image, then sends it for OCR on a background thread. If the file
     * cannot be decoded it returns without calling the callback. Each call creates its own server
     * and listener, which report to that call's callBack.
     */
    public void Ocr(int cardType, String path, OCRCallBack callBack) {
        // Decoding and downsampling run on the calling thread, before the request thread starts.
        Bitmap bitmap = zipPic(path);
        this.cardType = cardType;
        if (bitmap == null) {
            return;
        }
        if (mServer == null) {
            laborWorkerNewParams = new LaborWorkerNewParams();
        }
        YTServerAPI server = new YTServerAPI();
        mServer = server;
            server.setRequestListener(new YTServerAPI.OnRequestListener() {

                @Override
                public void onSuccess(String json) {
                    try {
                        JSONObject jobj = new JSONObject(json);
                        JSONObject jsonObject = null;
                        // getString throws JSONException when advancedInfo is absent, which ends
                        // in the parse-error result; a value that StrUtil.notEmptyOrNull rejects
                        // skips the quality check.
                        String advanceInfoJson = jobj.getString("advancedInfo");
                        if (StrUtil.notEmptyOrNull(advanceInfoJson)) {
                            jsonObject = new JSONObject(advanceInfoJson);
                            // A Quality below 50, such as 49, fails the call with a blurry-photo
                            // message and stores nothing; 50 and above continue.
                            int quality = jsonObject.getInt("Quality");
                            if (quality < 50) {//图片照片模糊
                                if (callBack != null) {
                                    callBack.result(cardType, "照片模糊，请重新选择", false);
                                }
                                return;
                            }
                        }

                        // The reply is parsed as the side this request was sent for.
                        if (cardType == 1) {
                            frontIsOk = true;
                            // Every front field is required: a missing key throws, and the call
                            // ends as a parse error with frontIsOk already true but nothing stored
                            // in WPf.
                            laborWorkerNewParams.setName(jobj.getString("name"));
                            laborWorkerNewParams.setSex(jobj.getString("sex"));
                            laborWorkerNewParams.setNation(jobj.getString("nation"));
                            laborWorkerNewParams.setBirthday(jobj.getString("birth"));
                            laborWorkerNewParams.setAddress(jobj.getString("address"));
                            laborWorkerNewParams.setCardId(jobj.getString("idNum"));
                            //保存用户头像
                            if (jsonObject != null) {
                                try {
                                    // The portrait is written to the file that
                                    // IsFileUtil.getOriginalFile(3) returns; a write failure is
                                    // only printed, and the call still reports success.
                                    byte[] photoData = EncodeUtils.base64Decode(jsonObject.getString("Portrait"));
                                    File saveFile = IsFileUtil.getOriginalFile(3);
                                    try (FileOutputStream fos = new FileOutputStream(saveFile)) {
                                        fos.write(photoData);
                                    }
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Storing after all fields are set lets a later back call read them
                            // back from WPf.
                            WPf.getInstance().put(LaborWorkerNewParams.SP_KEY, laborWorkerNewParams);
                        } else if (cardType == 2) {
                            backIsOk = true;
                            // This replaces the in-memory object with the stored copy. If no front
                            // was saved, the in-memory object is kept.
                            LaborWorkerNewParams savedParams = WPf.getInstance().get(LaborWorkerNewParams.SP_KEY, LaborWorkerNewParams.class);
                            if (savedParams != null) {
                                laborWorkerNewParams = savedParams;
                            }
                            if (laborWorkerNewParams != null) {
                                String validDate = jobj.getString("validDate");
                                if (StrUtil.notEmptyOrNull(validDate)) {
                                    // Expects "start-end", for example "20150101-20350101". If the
                                    // end is "长期" or missing, the end becomes the start year plus
                                    // 20 with the same month and day, so "20150101" gives
                                    // "20350101". The start must begin with four digits. Otherwise
                                    // substring or Integer.valueOf throws, which is reported as a
                                    // parse error.
                                    String[] dates = validDate.split("-");
                                    laborWorkerNewParams.setValidStartDate(dates[0]);
                                    if (dates.length > 1) {
                                        if ("长期".equals(dates[1])) {
                                            String templeStartTime = dates[0];
                                            String year = String.valueOf(Integer.valueOf(templeStartTime.substring(0, 4)) + 20);
                                            String monthDays = templeStartTime.substring(4, templeStartTime.length());
                                            String endTime = year + monthDays;
                                            laborWorkerNewParams.setValidEndDate(endTime);
                                        } else {
                                            laborWorkerNewParams.setValidEndDate(dates[1]);
                                        }
                                    } else {
                                        String templeStartTime = dates[0];
                                        String year = String.valueOf(Integer.valueOf(templeStartTime.substring(0, 4)) + 20);
                                        String monthDays = templeStartTime.substring(4, templeStartTime.length());
                                        String endTime = year + monthDays;
                                        laborWorkerNewParams.setValidEndDate(endTime);
                                    }
                                }
                                // authority is required; when it is missing, the exception skips
                                // the put below, so the validity dates already set are not stored.
                                laborWorkerNewParams.setSiningOrganization(jobj.getString("authority"));
                            }
                            WPf.getInstance().put(LaborWorkerNewParams.SP_KEY, laborWorkerNewParams);
                        }
                        // Both sides report success with an empty message.
                        if (callBack != null)
                            callBack.result(cardType, "", true);
                    } catch (JSONException | NumberFormatException | IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        if (callBack != null) {
                            callBack.result(cardType, "解析数据出错~", false);
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (callBack != null) {
                        callBack.result(cardType, msg, false);
                    }
                }
            });
        // An IOException here is reported to the callback as a failure.
        new Thread(() -> {
            try {
                // A cardType other than 1 or 2 sends no request, so the callback is never called
                // for that call.
                if (cardType == 1) {
                    server.idCardOcr(bitmap, "FRONT");
                } else if (cardType == 2) {
                    server.idCardOcr(bitmap, "BACK");
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (callBack != null) {
                    callBack.result(cardType, "OCR识别失败, 请重试", false);
                }
            }
        }).start();

    }

    /**
     * Receives the card type of the call that produced it, an empty message on success or the
     * error text otherwise, and the outcome.
     */
    public interface OCRCallBack {
        void result(int card, String msg, boolean isSuccess);
    }

    /**
     * Decodes the file at full size. While the pixel data is over 2 MB (bytes divided by 1024
     * twice, rounded down), it decodes again with inSampleSize 2, 3, 4 and so on. For a 4000x3000
     * image at 4 bytes per pixel, 48,000,000 bytes gives 45; sample size 2 gives 2000x1500 at 11;
     * the loop ends once a decode gives 2 or less, as 1000x750 does. It returns null only when the
     * first decode fails.
     */
    private Bitmap zipPic(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int size = bitmap.getByteCount() / 1024 / 1024;
        int i = 2;
        while (size > 2) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = i;
            bitmap = BitmapFactory.decodeFile(path, options);
            size = bitmap.getByteCount() / 1024 / 1024;
            i++;
        }
        return bitmap;
    }

}
