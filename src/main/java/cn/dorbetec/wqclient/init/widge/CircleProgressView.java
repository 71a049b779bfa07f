/*
 * Ring-shaped progress indicator with optional centered text. init reads XML attributes and
 * prepares two paints, one stroking the ring and one filling the text. onMeasure fixes the
 * circle's center and radius from the measured size. onDraw paints a full background ring, then a
 * progress arc starting at progressStartAngle, then the text. Property setters only store values
 * and only setCenterText triggers a redraw, so other changes appear at the next draw.
 */
package cn.dorbetec.wqclient.init.widge;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sytevio.wq.R;

public class CircleProgressView extends View {
    // view的宽高
    private float width;
    private float height;
    /**
     * 圆环的宽度
     **/
    private float progressStrokeWidth;

    // 最大进度
    private int maxProgress;
    // 当前进度
    private float progress;
    // 颜色
    private int progressColor;
    private int progressBackgroundColor;
    /**
     * Stroke paint shared by the background ring and the arc, and onDraw switches its color before
     * each.
     */
    private Paint paint;
    // 初始角度
    private float progressStartAngle;

    private float circleX;
    private float circleY;
    /**
     * Placeholder radius of 45dp, replaced with a size-based radius on the first measure.
     */
    private float progressRadius = dpToPx(45f);

    /**
     * Fill paint for the center text, centered horizontally on the x it is drawn at.
     */
    private Paint mPaint;
    private String centerText;//中间显示的文字
    private int centerTextColor;//中间显示的文字颜色
    private float centerTextSize; //中间显示的文字大小

    public CircleProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);

        // Default progress is 0 of a maximum 100. The start angle -90 puts the arc's beginning at
        // the top, since Canvas angles start at three o'clock and grow clockwise.
        progress = ty.getFloat(R.styleable.CircleProgressView_cicle_progress, 0f);
        progressColor = ty.getColor(R.styleable.CircleProgressView_progress_color, Color.parseColor("#358AFB"));
        progressBackgroundColor = ty.getColor(R.styleable.CircleProgressView_progress_background_color, Color.parseColor("#EDEDED"));
        progressStartAngle = ty.getFloat(R.styleable.CircleProgressView_progress_start_angle, -90f);
        progressStrokeWidth = ty.getDimension(R.styleable.CircleProgressView_progress_stroke_width, dpToPx(5f));
        // These fall back to the fields' own values, which at this point are Java's zero defaults.
        centerTextColor = ty.getColor(R.styleable.CircleProgressView_progress_center_text_color, centerTextColor);
        centerTextSize = ty.getDimension(R.styleable.CircleProgressView_progress_center_text_size, centerTextSize);
        maxProgress = ty.getInt(R.styleable.CircleProgressView_progress_center_max_progress, 100);
        // Recycling the TypedArray is required once all attributes are read, and it must not be
        // touched afterward.
        ty.recycle();

        paint = new Paint();
        // 设置画笔风格空心
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // 设置圆弧宽度
        paint.setStrokeWidth(progressStrokeWidth);

        mPaint = new Paint();
        // 设置画笔风格空心
        mPaint.setStyle(Paint.Style.STROKE);
        // 抗锯齿
        mPaint.setAntiAlias(true);
        // 画笔色值
        mPaint.setColor(centerTextColor);
        // 文字大小
        mPaint.setTextSize(centerTextSize);
        // 设置画笔风格填充
        mPaint.setStyle(Paint.Style.FILL);
        // 居中显示
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredWidth = getSuggestedMinimumWidth();
        int desiredHeight = getSuggestedMinimumHeight();

        int width = measureWidth(desiredWidth, widthMeasureSpec);
        // Height is measured with the same helper as width.
        int height = measureWidth(desiredHeight, heightMeasureSpec);

        // Integer halves of the measured size, e.g. 201 px wide gives center x 100.
        this.circleX = width / 2;
        this.circleY = height / 2;

        // The radius comes from the width alone and is pulled in by half the stroke. A 200 px wide
        // view with a 10 px stroke gets radius 95, so the ring's outer edge touches the sides.
        this.progressRadius = circleX - (progressStrokeWidth / 2);

        setMeasuredDimension(width, height);
    }

    /**
     * 计算此view的宽度
     *
     * @param desiredWidth     所需view的宽度
     * @param measureSpecWidth 来自量规的总宽度
     */
    private int measureWidth(int desiredWidth, int measureSpecWidth) {
        int widthMode = MeasureSpec.getMode(measureSpecWidth);
        int widthSpecSize = MeasureSpec.getSize(measureSpecWidth);

        int measuredWidth;
        switch (widthMode) {
            // EXACTLY uses the parent's size as given.
            case MeasureSpec.EXACTLY:
                measuredWidth = widthSpecSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                // UNSPECIFIED takes the larger of the suggested minimum and the spec size.
                measuredWidth = Math.max(desiredWidth, widthSpecSize);
                break;
            case MeasureSpec.AT_MOST:
                measuredWidth = getPaddingLeft() + getPaddingRight();
                break;
            default:
                measuredWidth = desiredWidth;
                break;
        }
        return measuredWidth;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画底圆
        paint.setColor(progressBackgroundColor);
        canvas.drawCircle(this.circleX, this.circleY, this.progressRadius, paint);

        paint.setColor(progressColor);
        RectF oval = new RectF(this.circleX - this.progressRadius, this.circleY - this.progressRadius, this.circleX + this.progressRadius, this.circleY + this.progressRadius);
        // Sweep in degrees is progress * 360 / maxProgress, and maxProgress must be non-zero.
        // Progress 25 of 100 sweeps 90 degrees, from the top to the three o'clock position with
        // the default start angle.
        canvas.drawArc(oval, this.progressStartAngle,  (this.progress * 360) / this.maxProgress, false, paint);

        if (centerText != null && "" != centerText) {
            //中心文字
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float top = fm.top;//基线到字体上边框的距离
            float bottom = fm.bottom;//基线到字体下边框的距离
            // FontMetrics top is negative and bottom positive, so subtracting their half-sum moves
            // the baseline down to center the glyphs vertically. With top -30 and bottom 8, the
            // baseline sits 11 px below the ring's center.
            int baseY = (int) (oval.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
            canvas.drawText(centerText, oval.centerX(), baseY, mPaint);
        }
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
        this.invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        // Used only as the divisor of the sweep angle in onDraw.
        this.maxProgress = maxProgress;
    }

    /**
     * Returns the device screen density as defined in the {@link DisplayMetrics}.
     *
     * @return The value of {@link DisplayMetrics#density}
     * @see #dpToPx(float)
     */
    private static float getScreenDensity() {
        // Uses the system display density, not the view's own context resources.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Converts device independent pixel to physical pixel.
     * This is needed to make the sizes of graphical elements consistent across different devices.
     *
     * @param dp the value in device independent pixels, which needs to be rendered on the screen
     * @return px value which can be used for rendering on the device's screen
     * @see #getScreenDensity()
     */
    private static float dpToPx(float dp) {
        return dp * getScreenDensity();
    }


    public float getProgressStartAngle() {
        return progressStartAngle;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getCircleX() {
        return circleX;
    }

    /**
     * Center and radius set through these setters are overwritten on the next onMeasure.
     */
    public void setCircleX(float circleX) {
        this.circleX = circleX;
    }

    public float getCircleY() {
        return circleY;
    }

    public void setCircleY(float circleY) {
        this.circleY = circleY;
    }

    public float getProgressRadius() {
        return progressRadius;
    }

    public void setProgressRadius(float progressRadius) {
        this.progressRadius = progressRadius;
    }

    public void setProgressStartAngle(float progressStartAngle) {
        this.progressStartAngle = progressStartAngle;
    }

    public int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // A progress above maxProgress sweeps 360 degrees or more, which draws the full ring.
        this.progress = progress;
    }

    public float getProgressStrokeWidth() {
        return progressStrokeWidth;
    }

    public void setProgressStrokeWidth(float progressStrokeWidth) {
        this.progressStrokeWidth = progressStrokeWidth;
        // Keeps the paint in step with the field, but the radius still reflects the old width
        // until the next measure.
        paint.setStrokeWidth(progressStrokeWidth);
    }
}
