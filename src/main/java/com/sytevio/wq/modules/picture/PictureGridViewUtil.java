package com.sytevio.wq.modules.picture;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.AttachmentData;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a PictureGridView with the files a record carries: as attachments, or as their JSON (an
 * array of attachments or of addresses) or comma-joined addresses.
 */
public class PictureGridViewUtil {

    private PictureGridViewUtil() {
    }

    /**
     * Shows the attachments' addresses (local path where an attachment has no address) after the
     * grid's pictures.
     */
    public static void setFileView(List<AttachmentData> files, PictureGridView view) {
        if (view == null) {
            return;
        }
        if (files != null) {
            for (AttachmentData file : files) {
                String path = pathOf(file);
                if (StrUtil.notEmptyOrNull(path) && !view.getAddedPaths().contains(path)) {
                    view.getAddedPaths().add(path);
                }
            }
        }
        view.refresh();
    }

    /**
     * As above, from the attachments' JSON or comma-joined addresses.
     */
    public static void setFileView(String files, PictureGridView view) {
        setFileView(parse(files), view);
    }

    /**
     * Shows one file (an address or path) after the grid's pictures.
     */
    public static void setFileViewOne(String file, PictureGridView view) {
        List<AttachmentData> files = new ArrayList<>();
        if (StrUtil.notEmptyOrNull(file)) {
            files.add(new AttachmentData(file));
        }
        setFileView(files, view);
    }

    private static String pathOf(AttachmentData file) {
        if (file == null) {
            return null;
        }
        if (StrUtil.notEmptyOrNull(file.getUrl())) {
            return file.getUrl();
        }
        if (StrUtil.notEmptyOrNull(file.getLoaclUrl())) {
            return file.getLoaclUrl();
        }
        return file.getPath();
    }

    static List<AttachmentData> parse(String files) {
        List<AttachmentData> list = new ArrayList<>();
        if (StrUtil.isEmptyOrNull(files)) {
            return list;
        }
        String s = files.trim();
        if (s.startsWith("[")) {
            JSONArray arr = JSON.parseArray(s);
            for (int i = 0; i < arr.size(); i++) {
                Object o = arr.get(i);
                if (o instanceof String) {
                    list.add(new AttachmentData((String) o));
                } else if (o != null) {
                    list.add(arr.getObject(i, AttachmentData.class));
                }
            }
            return list;
        }
        for (String part : s.split(",")) {
            if (StrUtil.notEmptyOrNull(part.trim())) {
                list.add(new AttachmentData(part.trim()));
            }
        }
        return list;
    }
}
