/*
 * Draws a square dial with several layers: an outer ring with a circle of tick marks, a filled
 * inner disk, a ring split into coloured segments sized by their share of a list of values, and
 * centred text. All content comes from a Builder passed to setbuilder; the default empty Builder
 * draws only the rings, the ticks and empty text. onDraw runs four drawing steps in a fixed order.
 * The two steps that share mPaint each set its style, colour and width before drawing.
 */
package cn.dorbetec.zz.java.widge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PmsInspectProgressView extends View {
    private Builder mBuilder;
    private Paint mPaint;
    private Paint mTextPaint;
    private int centerX;
    private int centerY;

    /**
     * Number of tick marks around the dial. The spacing 360 / 40 = 9 degrees uses integer
     * division, so it is truncated to whole degrees.
     */
    private int mSection = 40;

    /**
     * Pixel inset of the outer ring and the ticks from the view's edge.
     */
    private int mCirOutWidth = (int) dp2px(5);
    private int mCirInColor = Color.parseColor("#9EBCF4");
    private int mCirOutColor = Color.parseColor("#5BB2FF");
    private Rect mRectText;

    public PmsInspectProgressView(Context context) {
        this(context,null);
    }

    public PmsInspectProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PmsInspectProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#6390EA"));
        mPaint.setAlpha(100);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp2px(10));

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp2px(10));
        mRectText = new Rect();

        mBuilder = new Builder();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is forced to the measured width because every circle is sized from getWidth().
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        drawArc(canvas);
        drawViewLine(canvas);
        drawProgress(canvas);
        drawText(canvas);
    }

    private void drawArc(Canvas canvas) {
        mPaint.setStrokeWidth(dp2px(3));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mCirOutColor);
        // The outer ring is centred half of mCirOutWidth inside the edge. The filled disk's radius
        // is 30dp less than half the width, which places it inside the 8dp segment ring whose
        // centre line is 20dp in.
        canvas.drawCircle(centerX, centerY, getWidth() / 2 - mCirOutWidth / 2, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mCirInColor);
        canvas.drawCircle(centerX, centerY, getWidth() / 2 - dp2px(20) - dp2px(10), mPaint);


    }
    private void drawViewLine(Canvas canvas) {
        //绘制条
        int mRadius = getWidth() / 2;
        canvas.save();
        // The origin is moved to the centre, and the canvas is rotated one step after each tick,
        // so the same line coordinates repeat around the circle. save and restore undo both the
        // translation and the accumulated rotation.
        canvas.translate(mRadius, mRadius);
        Paint paint = new Paint();
        paint.setColor(mCirOutColor);
        paint.setStrokeWidth(dp2px(2));
        paint.setAntiAlias(true);
        float rotateDegrees = 360 / mSection;
        // Ticks point inward from 3dp inside the outer ring's inset and are 5dp long.
        float startY = mRadius - mCirOutWidth - dp2px(3);
        float stopY = startY - dp2px(5);
        for (int i = 0; i <= mSection; i++) {
            canvas.drawLine(dp2px(1), startY, dp2px(1), stopY, paint);
            canvas.rotate(rotateDegrees);
        }
        canvas.restore();
    }

    private void drawProgress(Canvas canvas) {
        float lineWidth = dp2px(8);
        float padding = dp2px(20);
        if (mBuilder != null){
            int lastSweepAngle = 0;
            int index = 0;
            // The loop header calls getProgress before getProgressColor is used. This order
            // matters because getProgressColor reads the progress field, which getProgress
            // replaces with an empty list when it is null. Example with shares [1, 1, 1]: they
            // become [33, 33, 33], each segment sweeps 33 * 360 / 100 = 118 degrees, and the three
            // end at 354 degrees.
            for (int sweepAngle:mBuilder.getProgress()){
                RectF rectF = new RectF(padding,padding, getWidth() - padding, getWidth() - padding);
                mPaint.setStyle(Paint.Style.STROKE);
                // Colour entries are resource ids, one per segment in the same order as progress,
                // except the Color.GRAY padding, which is already a colour value.
                int colorEntry = mBuilder.getProgressColor().get(index);
                mPaint.setColor(colorEntry == Color.GRAY ? colorEntry : getContext().getResources().getColor(colorEntry));
                mPaint.setStrokeWidth(lineWidth);
                // A 25 percent share becomes 25 * 360 / 100 = 90 degrees.
                int mSweepAngle = sweepAngle * 360 / 100;
                // 每次开始绘制的X位置都是-90度，所以需要每次累加最新三角的角度
                canvas.drawArc(rectF, -90 + lastSweepAngle, mSweepAngle, false, mPaint);
                // 把最新角度累加起来
                lastSweepAngle += mSweepAngle;
                index++;
            }
        }



    }

    private void drawText(Canvas canvas) {
        float center = getWidth() / 2;
        // Moves the origin to the centre. This translation is not restored, so this step must stay
        // last in onDraw. Text is centre-aligned, so x marks the middle of each string and y = 0
        // is the main baseline.
        canvas.translate(center, center);
        mTextPaint.setTextSize(dp2px(16));
        mTextPaint.getTextBounds("%", 0, 1, mRectText);
        int percentHeight = mRectText.height();
        mTextPaint.setTextSize(dp2px(32));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.getTextBounds(mBuilder.getCenterText(), 0, mBuilder.getCenterText().length(), mRectText);
        int textHeight = mRectText.height();
        // The main text is shifted left by half the height of a 16dp "%". The unit is drawn on the
        // same baseline, further right by the main text's measured height.
        canvas.drawText(mBuilder.getCenterText(), 0 - percentHeight / 2, 0, mTextPaint);
        // The unit defaults to null, and TextUtils.isEmpty treats null and "" alike, so no unit is
        // drawn until one is set.
        if (!TextUtils.isEmpty(mBuilder.getUnit())){
            mTextPaint.setTextSize(dp2px(16));
            canvas.drawText(mBuilder.getUnit(), 0 - percentHeight / 2 + textHeight, 0, mTextPaint);
        }
        mTextPaint.setTextSize(dp2px(12));
        mTextPaint.getTextBounds(mBuilder.getDesc(), 0, mBuilder.getDesc().length(), mRectText);
        // The description sits below the main baseline by its own bounds height plus 5dp.
        float mTextBaseline = 0 + mRectText.height() + dp2px(5);
        canvas.drawText(mBuilder.getDesc(), 0, mTextBaseline, mTextPaint);

    }



    /**
     * Holds the dial's content; each setter returns the builder so calls can be chained. The view
     * reads it on every draw, so changes made to it appear after the next redraw.
     */
    public static class Builder {
        private String desc = "";
        private String unit;
        private String centerText = "";
        private List<Integer> progress;
        private List<Integer> progressColor;

        public String getDesc() {
            return desc;
        }


        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public String getUnit() {
            return unit;
        }


        public Builder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public String getCenterText() {

            return centerText;
        }

        public Builder setCenterText(String centerText) {
            this.centerText = centerText;
            return this;
        }

        /**
         * On each call, converts the raw values into integer percentages of their sum and returns
         * a new list, leaving the stored one unchanged. Example: [30, 10] gives [75, 25]. When the
         * sum is zero or negative, the raw list is returned as it is.
         */
        public List<Integer> getProgress() {
            if (progress == null){
                progress = new ArrayList<>();
            }

            int totalProgress = 0;
            for (int i = 0; i < progress.size(); i++){
                totalProgress += progress.get(i);
            }
            if (totalProgress > 0){
                List<Integer> finishProgress = new ArrayList<>();
                for (int pro : progress){
                    finishProgress.add(pro*100 / totalProgress);
                }
                return finishProgress;
            }else {
                return progress;
            }
        }

        public Builder setProgress(List<Integer> progress) {
            this.progress = progress;
            return this;
        }

        /**
         * Creates an empty list when none was set, and appends Color.GRAY entries when it is
         * shorter than progress. Those entries are added to the list passed to setProgressColor
         * itself. It dereferences the progress field directly, so getProgress must run first if
         * setProgress was never called.
         */
        public List<Integer> getProgressColor() {
            if (progressColor == null){
                progressColor = new ArrayList<>();
            }
            if (progressColor.size() < progress.size()){
                for (int i = 0; i < progress.size() - progressColor.size(); i++){
                    progressColor.add(Color.GRAY);
                }
            }

            return progressColor;
        }

        public Builder setProgressColor(List<Integer> progressColor) {
            this.progressColor = progressColor;
            return this;
        }



        public Builder() {
        }


    }

    /**
     * Replaces all dial content and requests a redraw.
     */
    public void setbuilder(Builder builder) {
        mBuilder = builder;
        invalidate();
    }

    /**
     * Uses the system display density, so 10dp becomes 30px at density 3.
     */
    public float dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return dpValue * scale;
    }


}
