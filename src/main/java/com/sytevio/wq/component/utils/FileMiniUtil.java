package com.sytevio.wq.component.utils;

import com.sytevio.wq.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * File types by name: each method takes a file name, a path or a bare suffix ("dwg", ".dwg").
 */
public class FileMiniUtil {

    private static final Set<String> IMAGE = set("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
    private static final Set<String> VIDEO = set("mp4", "mov", "avi", "3gp", "mkv", "wmv", "flv", "m4v");
    private static final Set<String> OFFICE = set("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");
    private static final Set<String> OFFICE365 = set("doc", "docx", "xls", "xlsx", "ppt", "pptx");
    private static final Set<String> EXCEL = set("xls", "xlsx", "csv");
    private static final Set<String> DWG = set("dwg", "dxf");
    private static final Set<String> ZIP = set("zip", "rar", "7z", "tar", "gz");
    /** model files (uploaded as models) */
    private static final Set<String> MODEL = set("rvt", "rfa", "ifc", "nwd", "nwc", "skp", "3ds", "fbx", "obj", "dgn");

    private static Set<String> set(String... s) {
        return new HashSet<>(Arrays.asList(s));
    }

    /**
     * The suffix of a file name in lower case, without the dot; the whole text when it has no dot.
     */
    public static String getFileEnd(String name) {
        if (name == null) {
            return "";
        }
        int i = name.lastIndexOf('.');
        return (i >= 0 ? name.substring(i + 1) : name).toLowerCase(Locale.ROOT).trim();
    }

    public static boolean isImage(String name) {
        return IMAGE.contains(getFileEnd(name));
    }

    public static boolean isImageEnd(String path) {
        return isImage(path);
    }

    public static boolean isVedio(String name) {
        return VIDEO.contains(getFileEnd(name));
    }

    public static boolean isOffice(String name) {
        return OFFICE.contains(getFileEnd(name));
    }

    /** Office documents that the online office viewer opens. */
    public static boolean isWebOffice365(String name) {
        return OFFICE365.contains(getFileEnd(name));
    }

    public static boolean isDwg(String name) {
        return DWG.contains(getFileEnd(name));
    }

    /** Model files (uploaded and shown as models). */
    public static boolean isUpload(String name) {
        return MODEL.contains(getFileEnd(name));
    }

    /** The icon of a file by its type. */
    public static int fileRId(String name) {
        String end = getFileEnd(name);
        if (DWG.contains(end)) {
            return R.drawable.filetype_cad;
        }
        if (MODEL.contains(end)) {
            return R.drawable.filetype_model;
        }
        if (IMAGE.contains(end)) {
            return R.drawable.filetype_pic;
        }
        if (VIDEO.contains(end)) {
            return R.drawable.filetype_mov;
        }
        if (EXCEL.contains(end)) {
            return R.drawable.filetype_xls;
        }
        if (OFFICE.contains(end)) {
            return R.drawable.filetype_doc;
        }
        if (ZIP.contains(end)) {
            return R.drawable.filetype_zip;
        }
        return R.drawable.filetype_other;
    }

    /** The icon of a file in the send queue. */
    public static int sendFileRId(String name) {
        return fileRId(name);
    }
}
