/*
 * Keeps the ruler settings in static fields, so every caller and every instance shares them, and
 * builds one inflated view per time mark of a day-long ruler. The instance getters and setters
 * read and write those same statics. createScale reads horizontalLine, so it must be set before
 * scales are created, and clean() puts all three back to 0. getinitialTime returns a calendar for
 * midnight at the start of the current day.
 */
package com.sytevio.wq.modules.work.monitor.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.RulerData;

import java.util.Calendar;

public class RulerUtil {
    //刻度尺中水平线的偏移距离
    public static int deviation = 0;
    //刻度线的长短，也就是时刻文字到边的距离
    public static int horizontalLine = 0;
    //视频总长度
    public static long totalRuler = 0;
    //因为一天只有24小时，所以这是固定值
    public static final long totalSeconds = 24 * 60 * 60;

    public static long getTotalRuler() {
        return totalRuler;
    }

    public static void setTotalRuler(long totalRuler) {
        RulerUtil.totalRuler = totalRuler;
    }

    /**
     * These are instance methods, but they write the static fields, so a change made through any
     * instance affects all callers.
     */
    public int getDeviation() {
        return deviation;
    }

    public void setDeviation(int deviation) {
        RulerUtil.deviation = deviation;
    }

    public int getHorizontalLine() {
        return horizontalLine;
    }

    public void setHorizontalLine(int horizontalLine) {
        RulerUtil.horizontalLine = horizontalLine;
    }


    /**
     *创建每个时刻view刻度的实现方法
     * @param ctx     上下文
     * @param ruler   刻度实体类
     * @param position 刻度所在的位置，根据位置信息初始化刻度的属性显示
     */
    public static View createScale(Context ctx, RulerData ruler, int position) {

        // v1V to v4V are the four line segments around the time text; each one's visibility comes
        // from the matching flag on the RulerData.
        final View itemView = LayoutInflater.from(ctx).inflate(R.layout.item_scale, null);
        //分别为象限1，2，3，4 的四条线的位置
        final View v1V = itemView.findViewById(R.id.vLeftV);
        final View v2V = itemView.findViewById(R.id.vLeftH);
        final View v3V = itemView.findViewById(R.id.vRightH);
        final View v4V = itemView.findViewById(R.id.vRightv);
        //左边的线的位置管理器
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v2V.getLayoutParams();
        //右边的线的位置管理器
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) v3V.getLayoutParams();
        //横线的宽度，也就是左边文字到刻度线的距离
        layoutParams.width = horizontalLine;
        //右边的横线的宽度
        layoutParams3.width = horizontalLine;
        //设置左边和右边的位置信息，为管理器设置回去，让view显示
        v2V.setLayoutParams(layoutParams);
        v3V.setLayoutParams(layoutParams3);
        //显示刻度旁边的时刻信息
        String startTime = ruler.getTime();
        ViewUtils.setTextView(itemView, R.id.tvVideoProgress, startTime);
        //view初始化参数
        if (ruler.isLeftVIiShow()) {//根据象线1所对应的布尔值来显示
            v1V.setVisibility(View.VISIBLE);
        } else {
            if (position == 0) {
                v1V.setVisibility(View.GONE);//一天开始的一时，这个象限的线不存在
            } else {
                v1V.setVisibility(View.GONE);
            }

        }
        if (ruler.isLeftHisShow()) {
            v2V.setVisibility(View.VISIBLE);
        } else {
            // At position 0 the left segment stays INVISIBLE, which keeps its space; at other
            // positions it is GONE and takes no space.
            if (position == 0) {
                //一天开始时分上一个象限的线不存在，透明色表示不显示
                v2V.setVisibility(View.INVISIBLE);
            } else {
                v2V.setVisibility(View.GONE);
            }

        }
        if (ruler.isRightHisShow()) {
            v3V.setVisibility(View.VISIBLE);
        } else {
            // When its flag is off, the right horizontal segment still shows at position 0, is
            // INVISIBLE (keeping its space) at position 24, and is GONE otherwise.
            if (position == 0) {
                v3V.setVisibility(View.VISIBLE);
            } else if (position == 24) {
                v3V.setVisibility(View.INVISIBLE);
            } else {
                v3V.setVisibility(View.GONE);
            }


        }
        if (ruler.isRightVisShow()) {
            v4V.setVisibility(View.VISIBLE);
        } else {
            if (position == 0) {
                v4V.setVisibility(View.VISIBLE);
            } else if (position == 24) {
                v4V.setVisibility(View.GONE);
            } else {
                v4V.setVisibility(View.GONE);
            }


        }
        return itemView;
    }



    public static Calendar getinitialTime() {
        // The date is read from one instance and set on a fresh one; set(year, month, day, h, m,
        // s) leaves milliseconds alone, so they are cleared separately.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        calendar = Calendar.getInstance();
        //获取当天0点的日历实例
        calendar.set(year, month, day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Resets the shared statics, so any later createScale uses a zero line width until
     * horizontalLine is set again.
     */
    public static void clean() {
        deviation = 0;
        horizontalLine = 0;
        totalRuler = 0;
    }


}
