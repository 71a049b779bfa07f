/*
 * Static helpers for the schedule screens: counting whole days between dates, validating progress
 * text, building a plan edit action dialog, and taking an integer's absolute value.
 */
package cn.dorbetec.zz.schedulemanage.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.sytevio.utils.data.DialogData;
import com.sytevio.utils.dialog.SharedFullScreenDialog;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SView {
    // 弹窗按钮id起始值
    private final static int DIALOG_BUTTON_ID_BEGIN = 100901;

    /**
     * @param minDate 开始时间
     * @param maxDate 结束时间
     * @return int 返回相隔天数  例如 3为3天  0为同一天
     */
    public static int getGapCount(Date minDate, Date maxDate) {
        // Both times are cut to midnight in the default time zone, and the difference is divided
        // by one day's milliseconds and rounded, so a 23-hour or 25-hour day around a clock change
        // still counts as one. Example: 23:00 on one day to 01:00 two days later gives 2; a
        // maxDate earlier than minDate gives a negative count.
        Calendar d = Calendar.getInstance();
        d.setTime(minDate);
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        int days = 0;
        Calendar d2 = Calendar.getInstance();
        d2.setTime(maxDate);
        d2.set(Calendar.HOUR_OF_DAY, 0);
        d2.set(Calendar.MINUTE, 0);
        d2.set(Calendar.SECOND, 0);
        d2.set(Calendar.MILLISECOND, 0);
        days = (int) Math.round((d2.getTime().getTime() - d.getTime().getTime()) / (24.0 * 3600 * 1000));
        return days;
    }


    /**
     * @param millisecondTime 毫秒时间戳
     * @return 返回的Date
     */
    public static Date longToDate(long millisecondTime) {
        Date date = new Date(millisecondTime);

        return date;
    }


    /**
     * @param percentage 进度字符串
     * @return 是否为0~100之间的整数
     * @description 进度确认
     */
    public static boolean isProgress(String percentage) {
        // Accepts 0 to 100 written without leading zeros: "7", "42" and "100" match, while "07",
        // "101" and "-1" do not. The anchors make find act as a whole-string match.
        Pattern pattern = Pattern.compile("^(100|[1-9]\\d|\\d)$");//判断是否0~100之间的数字
        Matcher matcher = pattern.matcher(percentage);
        return matcher.find();
    }


    //计划编辑操作弹窗
    public static Dialog initPlanEditDialog(Context context, boolean canAdd, View.OnClickListener onClickListener) {
        SharedFullScreenDialog dialog = new SharedFullScreenDialog(context);

        // All buttons share onClickListener. The list order is view, then add child task only when
        // canAdd is true, then delete.
        DialogData buttonNo = new DialogData(100894, "查看", onClickListener, null);//查看


        DialogData buttonNo2 = new DialogData(100892, "添加子任务", onClickListener, null);//添加子任务


        DialogData buttonNo3 = new DialogData(100891, "删除", onClickListener, null);//删除

        List<DialogData> listData = new ArrayList<DialogData>();

        listData.add(buttonNo);

        if (canAdd) {
            listData.add(buttonNo2);
        }

        listData.add(buttonNo3);

        buttonNo.setTitleColor(context.getResources().getColor(R.color.main_color));
        buttonNo2.setTitleColor(context.getResources().getColor(R.color.main_color));
        buttonNo3.setTitleColor(context.getResources().getColor(R.color.black));


        dialog.setCancelable(true);
        dialog.setDialogButton(listData);
        return dialog;
    }


    //求绝对值
    public static int abs(int x) {
        // Integer.MIN_VALUE has no positive counterpart, so negating it overflows and the same
        // value is returned.
        if (x < 0) {
            return (-x);
        }
        return x;
    }
}
