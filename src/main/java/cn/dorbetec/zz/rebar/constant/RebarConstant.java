/*
 * Fixed locations for the rebar model: a folder under PathUtil's file path, the zip name and the
 * two model files inside that folder, plus one key string that is not a path.
 */
package cn.dorbetec.zz.rebar.constant;

import com.sytevio.utils.datastorage.file.PathUtil;

public class RebarConstant {
    public static final String REBAR_MODULE_PATH = PathUtil.getFilePath() + "/model/airebar";
    public static final String REBAR_MODULE_ZIP_NAME = "airebar.zip";
    public static final String REBAR_MODULE_PELEE = REBAR_MODULE_PATH + "/pelee.bin";
    public static final String REBAR_MODULE_PELEE_PARAM = REBAR_MODULE_PATH + "/pelee.param.bin";
    public static final String REBAR_MODULE_VERSION = "rebar_module_version";
}
