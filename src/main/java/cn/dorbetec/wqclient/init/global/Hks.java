package cn.dorbetec.wqclient.init.global;

import com.sytevio.wq.SytevioApplication;

/**
 * Keys of locally stored values of the office modules. Keys ending in the company id keep a value
 * per company; the id is appended when this class is first loaded.
 */
public class Hks {

    /** The chosen kind of position report (punch). */
    public static final String aTimeType_locaiotn = "aTimeType_locaiotn" + SytevioApplication.getgMCoId();
    /** The name of the chosen kind of position report. */
    public static final String aTimeType_coId = "aTimeType_coId" + SytevioApplication.getgMCoId();
}
