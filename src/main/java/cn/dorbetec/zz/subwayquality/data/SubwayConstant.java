/*
 * Holds shared static string keys; PROCEDURE_ID matches the procedureId form field that ISubwayApi
 * sends.
 */
package cn.dorbetec.zz.subwayquality.data;

public class SubwayConstant {

    public static String DATA = "data";
    public static String TYPE = "type";
    public static String PROCEDURE_ID = "procedureId";
    public static String PROCEDURE_NAME = "procedureName";
    public static String TITLE = "title";
}
