/*
 * Gathers five String key constants. Code that stores a value and code that reads it back must
 * both use the same constant.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

public class WorkerComponent {

    public static final String KEY_BUNDLE_DATA = "base_bundle_data";
    public static final String font_protion = "font_protion";
    public static final String KEY_PARAM_DATA = "basedata";
    public static final String KEY_TOP_BANNER_TITLE = "title";
    public static final String KEY_COID = "param_coid";

}
