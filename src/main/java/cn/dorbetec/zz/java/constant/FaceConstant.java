/*
 * Constants for the face recognition module: its zip archive name, an MD5 identifier, a library
 * directory under the app file path, and SDK credentials.
 */
package cn.dorbetec.zz.java.constant;

import com.sytevio.utils.datastorage.file.PathUtil;

public class FaceConstant {

    public final static String FACE_MODULE_ZIP_NAME =  "arcsoft.zip";

    public static final String FACE_MODULE_MD5 = "FACE_MODULE_MD5";
    public final static String FACE_MODULE_PATH = PathUtil.getFilePath() + "/libs/face";

    public static final String appId = "YOUR_FACE_SDK_APP_ID";
    public static final String sdkKey = "YOUR_FACE_SDK_KEY";
}
