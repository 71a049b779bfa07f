package cn.dorbetec.zz.java.constant;

/**
 * @Description： h5地址常量类
 */
public class ConstructionH5Url {

    //手机定位
    public static final String GSP_REAL_TIME = "/smallapp/realnameregistration-h5/#/?type=gpsRealTime";
}
