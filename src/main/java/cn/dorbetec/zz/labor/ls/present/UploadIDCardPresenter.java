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
    private YTServerAPI mServer;
    private LaborWorkerNewParams laborWorkerNewParams;
    private int cardType = 1;
    private boolean frontIsOk, backIsOk;

    /**
     * Decodes and downsamples the image, then sends it for OCR on a background thread. If the file
     * cannot be decoded it returns without calling the callback. The listener, and the callBack it
     * captures, are created only on the first call. Later calls reuse them and their own callBack
     * is never invoked.
     */
    public void Ocr(int cardType, String path, OCRCallBack callBack) {
        Bitmap bitmap = zipPic(path);
        this.cardType = cardType;
        if (bitmap == null) {
            return;
        }
        if (mServer == null) {
            laborWorkerNewParams = new LaborWorkerNewParams();
            mServer = new YTServerAPI();
            mServer.setRequestListener(new YTServerAPI.OnRequestListener() {

                @Override
                public void onSuccess(String json) {
                    try {
                        JSONObject jobj = new JSONObject(json);
                        JSONObject jsonObject = null;
                        // getString throws if "advancedInfo" is absent, so such a reply is
                        // reported as a parse error.
                        String advanceInfoJson = jobj.getString("advancedInfo");
                        if (StrUtil.notEmptyOrNull(advanceInfoJson)) {
                            jsonObject = new JSONObject(advanceInfoJson);
                            int quality = jsonObject.getInt("Quality");
                            // A score below 50 rejects the image: nothing is stored and the
                            // callback reports failure.
                            if (quality < 50) {//图片照片模糊
                                if (callBack != null) {
                                    callBack.result(UploadIDCardPresenter.this.cardType, "照片模糊，请重新选择", false);
                                }
                                return;
                            }
                        }

                        // This reads the field when the response arrives, not when the request was
                        // sent. A second Ocr call before the first reply changes which side the
                        // reply is parsed as.
                        if (UploadIDCardPresenter.this.cardType == 1) {
                            frontIsOk = true;
                            laborWorkerNewParams.setName(jobj.getString("name"));
                            laborWorkerNewParams.setSex(jobj.getString("sex"));
                            laborWorkerNewParams.setNation(jobj.getString("nation"));
                            laborWorkerNewParams.setBirthday(jobj.getString("birth"));
                            laborWorkerNewParams.setAddress(jobj.getString("address"));
                            laborWorkerNewParams.setCardId(jobj.getString("idNum"));
                            //保存用户头像
                            if (jsonObject != null) {
                                try {
                                    byte[] photoData = EncodeUtils.base64Decode(jsonObject.getString("Portrait"));
                                    File saveFile = IsFileUtil.getOriginalFile(3);
                                    FileOutputStream fos = new FileOutputStream(saveFile);
                                    fos.write(photoData);
                                    fos.close();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The front fields are persisted under this key so a later back-side
                            // result can be merged onto them.
                            WPf.getInstance().put("SP_KEY_LABORWORKERNEWPARAMS", laborWorkerNewParams);
                        } else if (UploadIDCardPresenter.this.cardType == 2) {
                            backIsOk = true;
                            // This replaces the in-memory object with the stored copy. If no front
                            // was saved, it is null and null is written back.
                            laborWorkerNewParams = WPf.getInstance().get("SP_KEY_LABORWORKERNEWPARAMS", LaborWorkerNewParams.class);
                            if (laborWorkerNewParams != null) {
                                String validDate = jobj.getString("validDate");
                                if (StrUtil.notEmptyOrNull(validDate)) {
                                    // Expects "start-end", for example "20150101-20350101". If the
                                    // end is "长期" or missing, the end becomes the start year plus
                                    // 20 with the same month and day, so "20150101" gives
                                    // "20350101". The start must begin with four digits. Otherwise
                                    // substring or Integer.valueOf throws, and only JSONException
                                    // is caught.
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
                                laborWorkerNewParams.setSiningOrganization(jobj.getString("authority"));
                            }
                            WPf.getInstance().put("SP_KEY_LABORWORKERNEWPARAMS", laborWorkerNewParams);
                        }
                        if (callBack != null)
                            callBack.result(UploadIDCardPresenter.this.cardType, "", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callBack != null) {
                            callBack.result(UploadIDCardPresenter.this.cardType, "解析数据出错~", false);
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (callBack != null) {
                        callBack.result(UploadIDCardPresenter.this.cardType, msg, false);
                    }
                }
            });
        }
        // An IOException here is only printed, so the callback never fires for that request.
        new Thread(() -> {
            try {
                if (this.cardType == 1) {
                    mServer.idCardOcr(bitmap, "FRONT");
                } else if (this.cardType == 2) {
                    mServer.idCardOcr(bitmap, "BACK");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();

    }

    public interface OCRCallBack {
        void result(int card, String msg, boolean isSuccess);
    }

    /**
     * Re-decodes with inSampleSize 2, 3, 4… until the whole-MB size is at most 2. The decoder
     * rounds inSampleSize down to a power of two. For 4000×3000 ARGB_8888: 45 MB at size 1, 11 MB
     * at 2, still 11 MB at 3, and at 4 it is 1000×750, about 2.86 MB, which truncates to 2 and
     * stops.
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
