/*
 * Draws a horizontal bar with two overlaid progress segments on a muted track, and can label each
 * segment end with a triangle marker and text. Callers set fractions and texts through chained
 * setters, then call refresh(). The pixel lengths of both segments and the view height are
 * computed in onMeasure and cached in fields that onDraw reads, so setter changes show only after
 * a new measure pass. With labels on, the be segment's label sits on an upper row, raised by a
 * vertical line, and the finish segment's label sits just above the bar.
 */
package cn.dorbetec.zz.measure.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import cn.dorbetec.commonmodule.component.view.funnellib.Util;

import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

/**
 * 测量进度条view
 */

public class MeasureProgressView extends View {
    //完成进度 占整体的几分之几
    private float finishProgress = 0;
    //被完成部分 占整体的几分之几
    private float beProgress = 0;

    private String finishProgressText = "";
    private String beProgressText = "";

    /**
     * These are the pixel lengths of the two segments, computed in onMeasure from the fractions. A
     * fraction of 1 spans the full usable track, and values outside 0 to 1 are not clamped.
     */
    private float finishProgressWidth;
    private float beProgressWidth;

    private Paint paint;
    private Path path;
    /**
     * These values are cached from the last measure pass and serve as drawing bounds in onDraw;
     * the bar runs along the bottom edge of height.
     */
    private int width, height;

    private int defaultColor;
    private int finishColor;
    private int beProgressColor;
    private int textColor;
    private int progressWidth;
    private int triangleColor;

    private int verticalLineHigh;
    private int triangleWidth;
    private int triangleHeight;

    private boolean withText;
    /**
     * This is the gap between a label's baseline and its marker. It is set only in onMeasure when
     * text is on, so it stays 0 for a view that never shows text.
     */
    private float textPadding;


    public MeasureProgressView(Context context) {
        this(context, null);
    }

    public MeasureProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeasureProgressView);
        defaultColor = typedArray.getColor(R.styleable.MeasureProgressView_color, Color.parseColor("#33ffffff"));
        finishColor = typedArray.getColor(R.styleable.MeasureProgressView_finishColor, Color.parseColor("#00ffda"));
        beProgressColor = typedArray.getColor(R.styleable.MeasureProgressView_progressColor, Color.parseColor("#1bb9ff"));
        triangleColor = typedArray.getColor(R.styleable.MeasureProgressView_triangleColor, Color.parseColor("#84dbff"));
        textColor = typedArray.getColor(R.styleable.MeasureProgressView_textColor, Color.parseColor("#ffffff"));
        // The width attribute is read as a plain integer in dp and converted to pixels below;
        // setProgressWidth applies the same conversion.
        progressWidth = typedArray.getInt(R.styleable.MeasureProgressView_progressWidth, 6);
        withText = typedArray.getBoolean(R.styleable.MeasureProgressView_withText, false);
        progressWidth = ComponentInitUtil.dip2px(progressWidth);
        typedArray.recycle();
        init();
    }

    public MeasureProgressView setFinishProgress(float finishProgress) {
        this.finishProgress = finishProgress;
        return this;
    }

    public MeasureProgressView setFinishProgressColor(int finishColor) {
        this.finishColor = finishColor;
        return this;
    }

    public MeasureProgressView setFinishProgressText(String finishProgressText) {
        this.finishProgressText = finishProgressText;
        return this;
    }

    public MeasureProgressView setBeProgress(float beProgress) {
        this.beProgress = beProgress;
        return this;
    }

    public MeasureProgressView setBeProgressText(String beProgressText) {
        this.beProgressText = beProgressText;
        return this;
    }

    public MeasureProgressView setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        return this;
    }

    public MeasureProgressView setProgressWidth(int progressWidth) {
        this.progressWidth = ComponentInitUtil.dip2px(progressWidth);
        return this;
    }

    /**
     * Turning text on changes the measured height and the text size, both applied in onMeasure, so
     * refresh() must follow.
     */
    public MeasureProgressView withText() {
        withText = true;
        return this;
    }

    public void refresh() {
        requestLayout();
    }

    private void init() {
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);

        //距离进度条的竖线
        verticalLineHigh =  ComponentInitUtil.dip2px(23.0F);
        triangleWidth = ComponentInitUtil.dip2px(7.0F);
        triangleHeight = ComponentInitUtil.dip2px(5.0F);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        float textHeightLength = 0;
        float triangleHeightLength = 0;
        float verticalHeightLength = 0;
        if (withText){
            // The text size is set only here, so onDraw measures and draws labels with whatever
            // size the last measure pass left on the shared paint.
            paint.setTextSize(ComponentInitUtil.sp2px(14.0F));
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            textHeightLength = fontMetrics.bottom - fontMetrics.top;
            textPadding = ComponentInitUtil.dip2px(3.0F);

            triangleHeightLength = triangleHeight;
            verticalHeightLength = verticalLineHigh;
        }

        // The usable length leaves progressWidth at each end so the round caps stay inside the
        // view. With width 1000 px, progressWidth 18 px and finishProgress 0.5, the segment is
        // (1000 - 36) * 0.5 = 482 px long and ends at x = 500.
        finishProgressWidth = (width - progressWidth * 2) * finishProgress;
        beProgressWidth = (width - progressWidth * 2) * beProgress;
        // The height stacks one text row, the triangle, the vertical line, the bar thickness and
        // two paddings; without text it reduces to the bar thickness alone.
        height = (int) (textHeightLength + triangleHeightLength + verticalHeightLength + progressWidth + textPadding * 2);

        // AT_MOST with this height makes the default View measurement take exactly the computed
        // height, whatever the parent offered.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(progressWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);// 定义线条末端的样式 ，为圆头
        //  总进度条默认颜色
        paint.setColor(defaultColor);
        // All segments share one baseline at half the stroke above the bottom edge. They are drawn
        // in the order track, be, finish, so the finish segment covers the be segment where the
        // two overlap.
        canvas.drawLine(progressWidth, height - progressWidth /2f, width - progressWidth,height - progressWidth /2f, paint);

        //  被完成进度
        paint.setColor(beProgressColor);
        canvas.drawLine(progressWidth, height - progressWidth /2f, progressWidth + beProgressWidth, height -progressWidth /2f, paint);

        //已完成进度条
        paint.setColor(finishColor);
        canvas.drawLine(progressWidth, height - progressWidth /2f, progressWidth + finishProgressWidth, height - progressWidth /2f, paint);

        if (withText) {
            //双进度文字
            paint.setStrokeWidth(ComponentInitUtil.dip2px(1.0F));
            paint.setStrokeCap(Paint.Cap.SQUARE);
            //  被完成增长标签
            paint.setColor(triangleColor);
            path.reset();
            // This is a down-pointing triangle whose apex sits verticalLineHigh above the bar top,
            // at the be segment's end; the line drawn after it joins the apex to the bar.
            path.moveTo(beProgressWidth + progressWidth - triangleWidth / 2f, height - progressWidth - verticalLineHigh - triangleHeight);
            path.lineTo(beProgressWidth + progressWidth + triangleWidth / 2f, height - progressWidth - verticalLineHigh - triangleHeight);
            path.lineTo(beProgressWidth + progressWidth, height - progressWidth - verticalLineHigh);
            path.lineTo(beProgressWidth + progressWidth - triangleWidth / 2f, height - progressWidth - verticalLineHigh - triangleHeight);
            canvas.drawPath(path, paint);
            canvas.drawLine(beProgressWidth + progressWidth, height -progressWidth - verticalLineHigh, beProgressWidth + progressWidth, height - progressWidth , paint);

            paint.setColor(textColor);
            float left = beProgressWidth + progressWidth;
            float v1 = left + Util.getTextWidth(paint, beProgressText);
            // The label starts at the segment end unless it would overflow the right edge, in
            // which case it is right-aligned. With width 1000, left 920 and text width 120, it is
            // drawn from x = 880.
            float textWidth = v1 > width ? width - Util.getTextWidth(paint, beProgressText) : left;
            canvas.drawText(beProgressText, textWidth, height - progressWidth - verticalLineHigh - triangleHeight - textPadding, paint);

            //  已完成增长标签
            paint.setColor(triangleColor);
            // The finish segment gets the same triangle shape, but its apex touches the bar top,
            // so this label sits lower than the be label.
            path.moveTo(finishProgressWidth + progressWidth - triangleWidth / 2f, height  - progressWidth - triangleHeight);
            path.lineTo(finishProgressWidth + progressWidth + triangleWidth / 2f, height  - progressWidth - triangleHeight);
            path.lineTo(finishProgressWidth + progressWidth, height  - progressWidth );
            path.lineTo(finishProgressWidth + progressWidth - triangleWidth / 2f, height  - progressWidth - triangleHeight);
            canvas.drawPath(path, paint);

            paint.setColor(textColor);
            float v = finishProgressWidth + progressWidth;
            float v2 = v + Util.getTextWidth(paint, finishProgressText);
            float text = v2 > width ? width - Util.getTextWidth(paint, finishProgressText) : v;
            canvas.drawText(finishProgressText, text, height - progressWidth - triangleHeight - textPadding, paint);
        }
    }

}
