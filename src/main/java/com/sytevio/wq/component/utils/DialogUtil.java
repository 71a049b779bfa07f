package com.sytevio.wq.component.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytevio.wq.R;

/**
 * The app's common dialogs: confirm dialogs (initCommonDialog), text input dialogs
 * (inputCommonDialog), lists of choices (initLongClickDialog: each row's view and its title view
 * R.id.tv_dlg_title carry the row's position as an Integer tag, and the row its text under the tag
 * key -1), loading dialogs and short toasts.
 * A dialog is returned without being shown unless said otherwise.
 */
public class DialogUtil {

    /**
     * Receives the text entered in an input dialog.
     */
    public interface InputCallBack {
        void input(String content);
    }

    private static int dp(Context ctx, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }

    private static boolean notEmpty(String s) {
        return s != null && s.length() > 0;
    }

    // ---- confirm dialogs

    /**
     * A confirm dialog with the message, "确定" and "取消"; the listener gets the button
     * (DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE).
     */
    public static AlertDialog initCommonDialog(Context ctx, DialogInterface.OnClickListener listener, String msg) {
        return initCommonDialog(ctx, listener, msg, null, "确定", "取消");
    }

    /**
     * A confirm dialog with a title and the message.
     */
    public static AlertDialog initCommonDialog(Context ctx, DialogInterface.OnClickListener listener, String msg,
                                               String title) {
        return initCommonDialog(ctx, listener, msg, title, "确定", "取消");
    }

    /**
     * A confirm dialog with a title showing the view.
     */
    public static AlertDialog initCommonDialog(Context ctx, DialogInterface.OnClickListener listener, View view,
                                               String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        if (notEmpty(title)) {
            builder.setTitle(title);
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            builder.setView(view);
        }
        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", listener);
        return builder.create();
    }

    /**
     * A confirm dialog with the message and the given button texts.
     */
    public static AlertDialog initCommonDialog(Context ctx, DialogInterface.OnClickListener listener, String msg,
                                               String positive, String negative) {
        return initCommonDialog(ctx, listener, msg, null, positive, negative);
    }

    /**
     * A confirm dialog with title, message and button texts; an empty button text leaves that
     * button out.
     */
    public static AlertDialog initCommonDialog(Context ctx, DialogInterface.OnClickListener listener, String msg,
                                               String title, String positive, String negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        if (notEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        if (notEmpty(positive)) {
            builder.setPositiveButton(positive, listener);
        }
        if (notEmpty(negative)) {
            builder.setNegativeButton(negative, listener);
        }
        return builder.create();
    }

    /**
     * A dialog showing the view under the title, with "确定" and "取消" passed to the listener.
     */
    public static AlertDialog initOpenFileDialog(Context ctx, DialogInterface.OnClickListener listener, String title,
                                                 View view) {
        return initCommonDialog(ctx, listener, view, title);
    }

    /**
     * A dialog showing the view with a title; the view's own buttons act.
     */
    public static Dialog initWorkOpDialog(Context ctx, DialogInterface.OnClickListener listener, View view,
                                          String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        if (notEmpty(title)) {
            builder.setTitle(title);
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            builder.setView(view);
        }
        if (listener != null) {
            builder.setPositiveButton("确定", listener);
            builder.setNegativeButton("取消", listener);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * A dialog that shows the whole text (for texts cut in their cell).
     */
    public static Dialog commonShowDialog(Context ctx, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * A dialog with the message and "确定"/"取消" passed to the listener.
     */
    public static Dialog commonShowDialog(Context ctx, String msg, DialogInterface.OnClickListener listener) {
        return initCommonDialog(ctx, listener, msg);
    }

    /**
     * A waiting dialog (not cancelable) with the message, not yet shown.
     */
    public static Dialog commonLoadingDialog(Context ctx, String msg) {
        ProgressDialog dialog = new ProgressDialog(ctx);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(notEmpty(msg) ? msg : "请稍候...");
        return dialog;
    }

    /**
     * A waiting dialog with a picture and a message (an operation in progress).
     */
    public static Dialog commonImgMsgDialog(Context ctx, int imgRes, String msg) {
        Dialog dialog = new Dialog(ctx);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = dp(ctx, 20);
        root.setPadding(pad, pad, pad, pad);
        ImageView iv = new ImageView(ctx);
        if (imgRes != 0) {
            iv.setImageResource(imgRes);
        }
        root.addView(iv, new LinearLayout.LayoutParams(dp(ctx, 48), dp(ctx, 48)));
        TextView tv = new TextView(ctx);
        tv.setText(msg);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(ctx, 10), 0, 0);
        root.addView(tv);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        return dialog;
    }

    // ---- input dialogs

    private static EditText inputView(Context ctx, String content, TextView from) {
        EditText et = new EditText(ctx);
        if (from != null) {
            et.setInputType(from.getInputType());
        }
        et.setSingleLine(false);
        if (content != null) {
            et.setText(content);
            et.setSelection(et.getText().length());
        }
        return et;
    }

    private static LinearLayout padded(Context ctx, View v) {
        LinearLayout box = new LinearLayout(ctx);
        int pad = dp(ctx, 16);
        box.setPadding(pad, dp(ctx, 8), pad, 0);
        box.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }

    /**
     * Edits the text view's text in a dialog titled title; "确定" puts the entry in the view.
     */
    public static Dialog inputCommonDialog(Context ctx, String title, TextView tv) {
        return inputCommonDialog(ctx, title, tv, (DoWhat) null);
    }

    /**
     * Edits the text view's text in a dialog; "确定" puts the entry in the view, then does doWhat.
     */
    public static Dialog inputCommonDialog(Context ctx, String title, final TextView tv, final DoWhat doWhat) {
        final EditText et = inputView(ctx, tv == null ? null : String.valueOf(tv.getText()), tv);
        AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setTitle(title)
                .setView(padded(ctx, et))
                .setPositiveButton("确定", (d, which) -> {
                    if (tv != null) {
                        tv.setText(et.getText().toString().trim());
                    }
                    if (doWhat != null) {
                        doWhat.doWhat();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Asks for a text in a dialog starting with content; "确定" hands the entry to the callback.
     */
    public static Dialog inputCommonDialog(Context ctx, String title, String content, final InputCallBack callBack) {
        final EditText et = inputView(ctx, content, null);
        AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setTitle(title)
                .setView(padded(ctx, et))
                .setPositiveButton("确定", (d, which) -> {
                    if (callBack != null) {
                        callBack.input(et.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        return dialog;
    }

    // ---- lists of choices

    /**
     * A list of the items under the title (none when empty). A tap on a row calls the listener with
     * the row, whose tag and whose title view (R.id.tv_dlg_title) tag are the row's position (the
     * row's tag under the key -1 is its text); the listener dismisses the dialog.
     */
    public static Dialog initLongClickDialog(Context ctx, String title, String[] items, View.OnClickListener listener) {
        return listDialog(ctx, title, items, null, false, listener);
    }

    /**
     * As initLongClickDialog, the row equal to checked marked.
     */
    public static Dialog initLongCheckedClickDialog(Context ctx, String title, String[] items, String checked,
                                                    View.OnClickListener listener) {
        return listDialog(ctx, title, items, checked, true, listener);
    }

    /**
     * As initLongClickDialog, the rows as radio choices, the one equal to checked chosen.
     */
    public static Dialog initLongRadioClickDialog(Context ctx, String title, String[] items, String checked,
                                                  View.OnClickListener listener) {
        return listDialog(ctx, title, items, checked, true, listener);
    }

    private static Dialog listDialog(Context ctx, String title, String[] items, String checked, boolean checkable,
                                     final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(ctx);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (notEmpty(title)) {
            TextView tvTitle = new TextView(ctx);
            tvTitle.setText(title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvTitle.setTextColor(Color.GRAY);
            tvTitle.setGravity(Gravity.CENTER_VERTICAL);
            tvTitle.setPadding(dp(ctx, 16), 0, dp(ctx, 16), 0);
            root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ctx, 48)));
        }
        LinearLayout list = new LinearLayout(ctx);
        list.setOrientation(LinearLayout.VERTICAL);
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                LinearLayout row = new LinearLayout(ctx);
                row.setTag(i);
                row.setTag(-1, items[i]);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(ctx, 16), 0, dp(ctx, 16), 0);
                TextView tv;
                if (checkable) {
                    CheckedTextView ctv = new CheckedTextView(ctx);
                    ctv.setCheckMarkDrawable(android.R.drawable.checkbox_on_background);
                    ctv.setChecked(items[i] != null && items[i].equals(checked));
                    if (!ctv.isChecked()) {
                        ctv.setCheckMarkDrawable(null);
                    }
                    tv = ctv;
                } else {
                    tv = new TextView(ctx);
                }
                tv.setId(R.id.tv_dlg_title);
                tv.setTag(i);
                tv.setText(items[i]);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv.setTextColor(Color.BLACK);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                row.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(v);
                    } else {
                        dialog.dismiss();
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ctx, 48)));
            }
        }
        ScrollView scroll = new ScrollView(ctx);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * The choice of a new avatar: take a photo (R.id.btn_take_photo) or pick one
     * (R.id.btn_pick_photo); the listener gets the tapped view, the dialog closes.
     */
    public static Dialog initAvatarDialog(Activity ctx, View.OnClickListener listener) {
        return buttonsDialog(ctx, listener, new int[]{R.id.btn_take_photo, R.id.btn_pick_photo},
                new String[]{"拍照", "从相册选择"});
    }

    /**
     * The choice for a phone number: call (R.id.iv_call) or copy (R.id.tv_copy_phone_number); the
     * listener gets the tapped view, the dialog closes.
     */
    public static Dialog initPhoneDialog(Context ctx, View.OnClickListener listener) {
        return buttonsDialog(ctx, listener, new int[]{R.id.iv_call, R.id.tv_copy_phone_number},
                new String[]{"拨打电话", "复制号码"});
    }

    private static Dialog buttonsDialog(Context ctx, final View.OnClickListener listener, int[] ids, String[] texts) {
        final Dialog dialog = new Dialog(ctx);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < ids.length; i++) {
            TextView tv = new TextView(ctx);
            tv.setId(ids[i]);
            tv.setTag(i);
            tv.setText(texts[i]);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ctx, 48)));
        }
        TextView cancel = new TextView(ctx);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ctx, 48)));
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    // ---- toasts

    public static void toastShort(Context ctx, String msg) {
        if (ctx != null && msg != null) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A short notice with a title: a dialog showing the message.
     */
    public static void toastShort(Context ctx, String title, String msg) {
        if (ctx == null) {
            return;
        }
        new AlertDialog.Builder(ctx).setTitle(title).setMessage(msg).setPositiveButton("确定", null).show();
    }
}
