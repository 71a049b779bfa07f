package com.sytevio.wq.component.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.SilenceData;
import com.sytevio.wq.data.enums.VoiceTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

/**
 * Small helpers shared by the screens: number and percent formats, null-safe strings and counts,
 * the screen size, phone calls and copying, and the error page of a screen whose item is gone.
 */
public class CommonXUtil {

    private static final String TAG = "CommonXUtil";

    private static final Random RANDOM = new Random();

    /**
     * Width in pixels of one cell of the four-column picture grids (screen width less 40dp of
     * margins, divided by four).
     */
    public static final int SINGLE_WIDTH = (android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels
            - ComponentInitUtil.dip2px(40)) / 4;

    // ---- logs

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    // ---- null-safe values

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static Integer integerNullToZero(Integer i) {
        return i == null ? Integer.valueOf(0) : i;
    }

    public static int length(String s) {
        return s == null ? 0 : s.length();
    }

    public static int getLength(String s) {
        return length(s);
    }

    /**
     * @return whether s contains key; false when either is null
     */
    public static boolean contains(String s, String key) {
        return s != null && key != null && s.contains(key);
    }

    public static int getListCount(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * A number, numeric text or null as an int (0 when it is none).
     */
    public static int toInt(Object o) {
        if (o == null) {
            return 0;
        }
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        try {
            return (int) Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Double toDouble(Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        try {
            return Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- number formats

    /**
     * @return num / total as a percentage with scale decimals, e.g. "66.67%"; "0%" when total is 0
     */
    public static String accuracy(double num, double total, int scale) {
        if (total == 0) {
            return "0%";
        }
        BigDecimal v = BigDecimal.valueOf(num * 100 / total).setScale(Math.max(scale, 0), RoundingMode.HALF_UP);
        return v.toPlainString() + "%";
    }

    /**
     * The number with two decimals ("0.00").
     */
    public static String decimalFormat(float f) {
        return decimalFormat(f, "0.00");
    }

    public static String decimalFormat(double d, String pattern) {
        return new DecimalFormat(pattern).format(d);
    }

    /**
     * The number (or numeric text) in the pattern; "" for none.
     */
    public static String getDecimals(Object value, String pattern) {
        Double d = toDouble(value);
        return d == null ? "" : new DecimalFormat(pattern).format(d);
    }

    /**
     * A rate text in the pattern (e.g. "0" or "0.00"); the text itself when it is not a number.
     */
    public static String getPercent(String value, String pattern) {
        Double d = toDouble(value);
        return d == null ? nullToEmpty(value) : new DecimalFormat(pattern).format(d);
    }

    /**
     * A measured value with up to two decimals, no trailing zeros; "" for none.
     */
    public static String getValueFormat(Object value) {
        Double d = toDouble(value);
        return d == null ? "" : new DecimalFormat("0.##").format(d);
    }

    /**
     * A value with three decimals; "" for none.
     */
    public static String getMoneyFormat3(Object value) {
        Double d = toDouble(value);
        return d == null ? "" : new DecimalFormat("0.000").format(d);
    }

    /**
     * A count, shown in 万 (ten thousands, one decimal) from 10000 on.
     */
    public static String tenThousandFormat(Object value) {
        Double d = toDouble(value);
        if (d == null) {
            return "0";
        }
        if (Math.abs(d) >= 10000) {
            return new DecimalFormat("0.0").format(d / 10000) + "万";
        }
        return new DecimalFormat("0").format(d);
    }

    /**
     * A byte count as B, KB, MB or GB.
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * @return whole days from start to end (negative when end is before start); 0 when either is
     * missing
     */
    public static int getDays(Date start, Date end) {
        if (start == null || end == null) {
            return 0;
        }
        return (int) ((end.getTime() - start.getTime()) / (24L * 60 * 60 * 1000));
    }

    /**
     * @return a random colour "#RRGGBB"
     */
    public static String getRandColorCode() {
        return String.format(Locale.ROOT, "#%02X%02X%02X", RANDOM.nextInt(256), RANDOM.nextInt(256),
                RANDOM.nextInt(256));
    }

    /**
     * The choices of a count picker: "0" to "10".
     */
    public static ArrayList<String> getList() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * The choices of a number picker: "1" to "50".
     */
    public static ArrayList<String> getList2() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 50; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    // ---- screen

    public static DisplayMetrics getScreenPixels(Context ctx) {
        DisplayMetrics dm = new DisplayMetrics();
        if (ctx instanceof Activity) {
            ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm;
        }
        return (ctx == null ? SytevioApplication.getInstance() : ctx).getResources().getDisplayMetrics();
    }

    public static void fullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setEditText(Activity activity, int id, String text) {
        View v = activity.findViewById(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text == null ? "" : text);
            if (v instanceof EditText) {
                ((EditText) v).setSelection(((EditText) v).getText().length());
            }
        }
    }

    // ---- actions

    /**
     * Opens the dialer with the number.
     */
    public static void callPhoneNumber(Context ctx, String phone) {
        if (ctx == null || phone == null || phone.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * Makes a tap on the view copy the text (the view's own text when text is empty) to the
     * clipboard, with a toast; without a view it copies right away.
     */
    public static void copyTextView(Context ctx, TextView tv, String text) {
        if (tv != null) {
            tv.setOnClickListener(v -> copyText(ctx, text != null && !text.isEmpty() ? text : tv.getText().toString()));
            return;
        }
        copyText(ctx, text == null ? "" : text);
    }

    private static void copyText(Context ctx, String s) {
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", s));
            Toast.makeText(ctx, "已复制", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The item of the screen is gone or not open to the user: the message is shown, and the
     * screen closes when it is acknowledged.
     */
    public static void toPageError(final Activity ctx, String msg) {
        if (ctx == null || ctx.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setMessage(msg)
                .setPositiveButton("确定", (d, which) -> ctx.finish())
                .create();
        dialog.setCancelable(false);
        dialog.show();
    }

    // ---- session

    /**
     * @return whether the conversation (business type + id) is set to silence
     */
    public static boolean bSilence(String key) {
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        if (db == null || key == null) {
            return false;
        }
        SilenceData data = db.findById(key, SilenceData.class);
        return data != null && data.getVoiceType() != null
                && data.getVoiceType().intValue() == VoiceTypeEnum.SILENCE.value();
    }

    /**
     * @return whether the user is staff from outside the enterprise (a worker of the team)
     */
    public static boolean isEnterpriseExternalStaff() {
        return ContactApplicationLogic.isWoker();
    }

    /**
     * The server address of the OA service (share pages).
     */
    public static String hostUrlServiceAliasOa() {
        String base = UserService.httpServ == null ? "" : UserService.httpServ;
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/oa";
    }
}
