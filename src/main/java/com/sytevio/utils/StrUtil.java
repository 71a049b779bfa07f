package com.sytevio.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Base64;
import android.widget.EditText;

import com.sytevio.wq.UtilApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String and list checks used all over the app, plus a few EditText helpers.
 * "Empty" strings include null, "" and the text "null" that servers sometimes send.
 */
public class StrUtil {

    /** Unsent input kept per item id (etSave / etResume / etClear), for this run of the app. */
    private static final Map<String, String> ET_DRAFTS = new HashMap<>();

    public static boolean isEmptyOrNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean notEmptyOrNull(String str) {
        return !isEmptyOrNull(str);
    }

    /** Not empty and not "0". */
    public static boolean notEmptyOrNullOr0(String str) {
        return notEmptyOrNull(str) && !"0".equals(str.trim());
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /** Null-safe equality; two nulls are equal. */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.toString().equals(b.toString());
    }

    public static boolean listNotNull(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean listIsNull(Collection<?> list) {
        return !listNotNull(list);
    }

    /** Joins the strings with commas ("a,b,c"); null or empty gives "". */
    public static String strListToStr(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(s);
        }
        return sb.toString();
    }

    public static boolean isNumeric(String str) {
        return str != null && str.length() > 0 && Pattern.matches("[0-9]+", str);
    }

    /** Chinese mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String str) {
        return str != null && Pattern.matches("^1[0-9]{10}$", str.trim());
    }

    /** The first len characters. */
    public static String subStr(String str, int len) {
        if (str == null || str.length() <= len) {
            return str;
        }
        return str.substring(0, len);
    }

    /** The first len characters followed by "..." when the text is longer. */
    public static String subStrDot(String str, int len) {
        if (str == null || str.length() <= len) {
            return str;
        }
        return str.substring(0, len) + "...";
    }

    /** Extension after the last dot, without the dot, or "" if none. */
    public static String getFileNameExtensionByPath(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        if (dot < 0 || dot < slash || dot == path.length() - 1) {
            return "";
        }
        return path.substring(dot + 1);
    }

    /** Puts the text on the clipboard. */
    public static void copyText(String text) {
        Context ctx = UtilApplication.getInstance();
        if (ctx == null || text == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** Encodes a share parameter: URL-safe Base64 of its UTF-8 bytes, then URL-encoded. */
    public static String shareEncode(String str) {
        if (str == null) {
            return "";
        }
        String b64 = Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        try {
            return URLEncoder.encode(b64, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return b64;
        }
    }

    /** Moves each EditText's cursor to the end of its text. */
    public static void etSelectionLast(EditText... ets) {
        if (ets == null) {
            return;
        }
        for (EditText et : ets) {
            if (et != null && et.getText() != null) {
                et.setSelection(et.getText().length());
            }
        }
    }

    /** Keeps the EditText's unsent text under the key. */
    public static void etSave(String key, EditText et) {
        if (key == null || et == null) {
            return;
        }
        String text = et.getText() == null ? "" : et.getText().toString();
        if (text.length() == 0) {
            ET_DRAFTS.remove(key);
        } else {
            ET_DRAFTS.put(key, text);
        }
    }

    /** Puts the text kept under the key back into the EditText. */
    public static void etResume(String key, EditText et) {
        if (key == null || et == null) {
            return;
        }
        String text = ET_DRAFTS.get(key);
        if (text != null) {
            et.setText(text);
            etSelectionLast(et);
        }
    }

    /** Forgets the text kept under the key and clears the EditText. */
    public static void etClear(String key, EditText et) {
        if (key != null) {
            ET_DRAFTS.remove(key);
        }
        if (et != null) {
            et.setText("");
        }
    }
}
