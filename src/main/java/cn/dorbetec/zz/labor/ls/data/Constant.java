/*
 * Shared string constants: a remote background image location and a key named ENABLE_ADD_INFO.
 */
package cn.dorbetec.zz.labor.ls.data;

public class Constant {

    //吐槽界面背景图片
    public static final String TOCAO_IMAGE = "https://static.example/zz/app/guide_tocao_bg.webp";

    public static final String ENABLE_ADD_INFO = "ENABLE_ADD_INFO";
}
