/*
 * Converts non-negative integers to Chinese numeral text, and starts the upload and media-picker
 * screens for a result. The addUploadFile overloads chain into one another, filling in the
 * defaults of 9 items, file type 2 and request code 325.
 */
package cn.dorbetec.module.ccbim.global;

import android.content.Intent;

import cn.dorbetec.module.ccbim.projectfile.activity.ImageVideoListActivity;
import cn.dorbetec.module.ccbim.uploadfile.UploadFileActivity;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.enums.AttachType;

import java.util.HashMap;
import java.util.Map;

public class CCBimUtil {
    /**
     * The value is split by 10^8, 10^4, 1000, 100 and 10, and each digit gets its unit. For
     * example, 105 gives "一百", then "零" for the zero tens, then "五", which makes "一百零五". A
     * quotient above 9, such as 12 for 10^4, is converted recursively. A negative value would
     * index units below zero.
     */
    public static String convert(int value) {
        String[] units = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] ls = new String[]{"", "十", "百", "千", "万", "亿"};

        StringBuilder sb = new StringBuilder();
        int x = value;
        int[] xs = new int[]{100000000, 10000, 1000, 100, 10};

        // flag holds the last single digit written, so that a run of zeros emits only one "零". For
        // example, 1000 gives "一千零", never "一千零零".
        int flag = -1;
        for (int i = 0, index = 0; i < xs.length; i++, index++) {
            int l = xs[i];
            int a = x / l;
            x = x % l;

            if (sb.length() == 0 && a == 0) {
                continue;
            }

            if (a > 9) {
                sb.append(convert(a));
            } else {
                if (flag != 0 || a != 0) {
                    sb.append(units[a]);
                }
                flag = a;
            }


            if (a != 0) {
                // The index counts from the largest divisor, so 10^8 maps to ls[5], "亿", and 10
                // maps to ls[1], "十".
                sb.append(ls[xs.length - index]);
            }
        }

        if (x != 0) {
            sb.append(units[x]);
        }

        String ret = sb.toString();
        if (ret.length() == 0) {
            return "零";
        }

        // Only one trailing "零" is removed. For example, "一百零" from 100 becomes "一百".
        if ("零".equals(String.valueOf(ret.charAt(ret.length() - 1)))) {
            ret = ret.substring(0, ret.length() - 1);
        }
        return ret;
    }

    public static void addUploadFile(SharedTitleActivity activity) {
        addUploadFile(activity, 9);
    }

    public static void addUploadFile(SharedTitleActivity activity, Integer maxSelect) {
        addUploadFile(activity, maxSelect, 2);
    }

    public static void addUploadFile(SharedTitleActivity activity, Integer maxSelect, int fileType) {
        addUploadFile(activity, maxSelect, fileType, 325);
    }

    public static void addUploadFile(SharedTitleActivity activity, Integer maxSelect, int fileType, int requestCode) {
        Intent intent = new Intent(activity, UploadFileActivity.class);
        // When maxSelect is null, the extra is left out and the upload screen uses its own limit.
        if (null != maxSelect) {
            intent.putExtra("maxSelect", maxSelect);
        }
        intent.putExtra(UploadFileActivity.FILE_TYPE_KEY, fileType);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void addPicNew(SharedTitleActivity activity, int size) {
        // Request code 311 separates this media pick from takeMedia's 201 when the result comes
        // back.
        activity.startToActivityForResult(ImageVideoListActivity.class, getAddMediaMap(size), 311);
    }

    /**
     * 图片添加 相册
     */
    public static void takeMedia(SharedTitleActivity activity, int size) {
        activity.startToActivityForResult(ImageVideoListActivity.class, getAddPicMap(size), 201);
    }

    //获取相册里图片传递参数
    private static Map<String, String> getAddPicMap(int size) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("select_size", size + "");
        // The type is passed as a string, like the size, because the params map only holds
        // strings.
        params.put("select_type", AttachType.PICTURE.value() + "");
        return params;
    }

    private static Map<String, String> getAddMediaMap(int size) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("select_size", size + "");
        params.put("select_type", AttachType.Media.value() + "");
        return params;
    }
}
