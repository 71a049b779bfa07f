/*
 * Splits a comma-separated string of file names into a list and drops empty pieces.
 */
package cn.dorbetec.module.ccbim.global;

import com.sytevio.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

public class ComponentUtil {


    /**
     * 获得文件列表
     *
     * @param photos
     * @return
     */
    public static List<String> getFileList(String photos) {
        List<String> fileNames = new ArrayList<String>();
        // Null or empty input gives null, not an empty list. A lone "," gives an empty list, and
        // "a,,b" gives [a, b].
        if (StrUtil.isEmptyOrNull(photos)) return null;
        if (photos.contains(",")) {
            String[] strs = photos.split(",");
            for (String str : strs) {
                if (StrUtil.notEmptyOrNull(str)) {
                    fileNames.add(str);
                }
            }
        } else {
            fileNames.add(photos);
        }
        return fileNames;
    }
}
