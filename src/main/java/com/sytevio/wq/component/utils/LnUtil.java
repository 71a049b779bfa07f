package com.sytevio.wq.component.utils;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;

import java.io.File;

import cn.dorbetec.module.ccbim.data.LocalFileData;

/**
 * Local copies of the files of the net: the downloads recorded in the login user's database
 * (LocalFileData: url and the local path it was saved to).
 */
public class LnUtil {

    /**
     * @return the path of the downloaded copy of url when it is still on the phone, else null
     * (type: the attachment type asked for; a download is the same file whatever its type)
     */
    public static String getLocalpath(String url, int type) {
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        if (db == null || url == null) {
            return null;
        }
        for (LocalFileData data : db.findAll(LocalFileData.class)) {
            if (url.equals(data.getUrl()) && data.getLoaclUrl() != null && new File(data.getLoaclUrl()).exists()) {
                return data.getLoaclUrl();
            }
        }
        return null;
    }
}
