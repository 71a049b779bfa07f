package com.sytevio.wq.component.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Collection;

/**
 * Material dialogs used by the newer screens: a confirm dialog and a list of choices, returned as
 * builders for the caller to adjust and show.
 */
public class MaterDialogUtils {

    /**
     * A "提示" dialog with the content, "确定" (calls onPositive) and "取消".
     */
    public static MaterialDialog.Builder comfirmDialog(Context ctx, String content,
                                                       MaterialDialog.SingleButtonCallback onPositive) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(ctx)
                .title("提示")
                .content(content)
                .positiveText("确定")
                .negativeText("取消");
        if (onPositive != null) {
            builder.onPositive(onPositive);
        }
        return builder;
    }

    /**
     * A list of the items under the title; the caller adds the choice callback.
     */
    public static MaterialDialog.Builder list(Context ctx, String title, Collection<?> items) {
        return new MaterialDialog.Builder(ctx)
                .title(title)
                .items(items);
    }

    /**
     * A list of the items under the title; the callback gets the tapped position and text.
     */
    public static MaterialDialog.Builder list(Context ctx, String title, Collection<?> items,
                                              MaterialDialog.ListCallback callback) {
        return list(ctx, title, items).itemsCallback(callback);
    }
}
