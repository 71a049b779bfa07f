/*
 * Draws a ring-shaped progress chart for one PlanData. It paints a full gray circle, then an arc
 * for planned progress, then an arc for completed progress, which is orange when scheduleStatus is
 * negative and green otherwise. Only the PlanData constructor creates the paints and stores the
 * data that onDraw reads.
 */
package cn.dorbetec.zz.schedulemanage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.dorbetec.zz.schedulemanage.data.PlanData;

import com.sytevio.wq.modules.work.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DrawRing extends View {
    private Paint mPaint1, mPaint2, mPaint3, mPaintText;

    /**
     * 圆弧起始角度的偏移量
     */
    private final int MOVE_VALUE = 88;//设置增量为88

    private PlanData planData;

    private int viewWidth;      //控件的宽
    private int viewHeight;   //控件的高

    public DrawRing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawRing(Context context, PlanData planData) {
        super(context);
        this.planData = planData;

        mPaint1 = new Paint();
        mPaint1.setAntiAlias(true);
        mPaint1.setColor(context.getColor(R.color.color_gray_cbd0d8));
        mPaint1.setStyle(Paint.Style.STROKE);//空心
        mPaint1.setStrokeWidth(30);


        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        mPaint2.setColor(context.getColor(R.color.color_a5ecda_plan2));
        mPaint2.setStyle(Paint.Style.STROKE);//空心
        mPaint2.setStrokeWidth(30);


        mPaint3 = new Paint();
        mPaint3.setAntiAlias(true);
        // A negative scheduleStatus picks orange for the completed arc; zero or positive picks
        // green.
        if (this.planData.getScheduleStatus() < 0) {//橙色
            mPaint3.setColor(context.getColor(R.color.color_f4bd3e_plan4));
        } else {//绿色
            mPaint3.setColor(context.getColor(R.color.color_05dfab_plan3));
        }
        mPaint3.setStyle(Paint.Style.STROKE);//空心
        mPaint3.setStrokeWidth(30);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Takes the spec sizes as given, whatever the measure mode, although the ring itself is
        // drawn at fixed coordinates.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fixed pixel box; with a 30-pixel stroke centred on its edge, the ring spans from 20 to
        // 225 on each axis.
        RectF rectF = new RectF(35, 35, 210, 210); // 图形绘制范围

        // Canvas angles run clockwise from three o'clock, so a start of -88 degrees lies two
        // degrees clockwise of the top; all three arcs share this start.
        canvas.drawArc(rectF, (float) -MOVE_VALUE, 360, false, mPaint1); // 默认灰色

        if (planData.getPlanProgress() != null) {
            int num = planData.getPlanProgress();
            // Locale.US keeps a dot as the decimal separator so that Float.parseFloat can read the
            // text back. Example: progress 45 gives 0.45, which is a sweep of 162 degrees.
            DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//设置保留位数
            canvas.drawArc(rectF, (float) -MOVE_VALUE, 360 * Float.parseFloat(df.format((float) num / 100)), false, mPaint2);

        }
        if (planData.getCompletedProgress() != null) {
            // The completed arc is drawn only when planned progress is also present, and it is
            // drawn on top of the planned arc.
            if (planData.getPlanProgress() != null) {
                int num = planData.getCompletedProgress();
                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//设置保留位数
                canvas.drawArc(rectF, (float) -MOVE_VALUE, 360 * Float.parseFloat(df.format((float) num / 100)), false, mPaint3);

            }
        }
    }
}
