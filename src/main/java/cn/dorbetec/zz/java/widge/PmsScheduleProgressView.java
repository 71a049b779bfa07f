/*
 * Draws a square dial with two independent percentage arcs: an outer one on the view's edge and an
 * inner one 20dp in. Beneath them sit a thin outer ring, a thicker inner ring, a filled centre
 * disk and a circle of tick marks. Colours come from XML attributes, with the field values as
 * defaults, and setData supplies both percentages and redraws. The centre shows the inner
 * percentage, a "%" sign and a fixed description label.
 */
package cn.dorbetec.zz.java.widge;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sytevio.wq.modules.work.R;

public class PmsScheduleProgressView extends View {
    private Paint mPaint;
    private Paint mTextPaint;
    /**
     * Pixel stroke width of the outer progress arc, also used as the inset for the outer ring and
     * the ticks.
     */
    private int mCirOutWidth = (int) dp2px(5);
    private int mCirInProgress = 0;
    private int mCirOutProgress = 0;
    private int mCirInProgressColor = Color.parseColor("#00FFA5");
    private int mCirOutProgressColor = Color.parseColor("#FFED36");
    private int mCirInColor = Color.parseColor("#9EBCF4");
    private int mCirOutColor = Color.parseColor("#A2C0F8");
    private int mCirCenterColor = Color.TRANSPARENT;
    private int textColor = Color.WHITE;
    private int mSection = 40;
    private int centerX;
    private int centerY;

    private String mDesc = "实际进度";
    private Rect mRectText;

    public PmsScheduleProgressView(Context context) {
        this(context,null);
    }

    public PmsScheduleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PmsScheduleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each colour keeps its field default when the attribute is absent. init runs only after
        // these reads because it copies textColor into the text paint.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PmsScheduleProgressView);
        mCirOutColor = typedArray.getColor(R.styleable.PmsScheduleProgressView_cirOutColor,mCirOutColor);
        mCirInColor = typedArray.getColor(R.styleable.PmsScheduleProgressView_cirInColor ,mCirInColor);
        mCirOutProgressColor = typedArray.getColor(R.styleable.PmsScheduleProgressView_cirOutProgressColor,mCirOutProgressColor);
        mCirInProgressColor = typedArray.getColor(R.styleable.PmsScheduleProgressView_cirInProgressColor,mCirInProgressColor);
        mCirCenterColor = typedArray.getColor(R.styleable.PmsScheduleProgressView_cirCenterColor,mCirCenterColor);
        textColor = typedArray.getColor(R.styleable.PmsScheduleProgressView_centerTextColor,textColor);
        typedArray.recycle();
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
        mTextPaint.setColor(textColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp2px(10));
        mRectText = new Rect();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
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
        mPaint.setStrokeWidth(dp2px(2));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mCirOutColor);
        // The outer ring has a 2dp stroke and is inset by half of mCirOutWidth. The inner ring has
        // a 4dp stroke 20dp in, on the same circle as the inner progress arc. The centre disk,
        // transparent by default, ends 30dp in.
        canvas.drawCircle(centerX, centerY, getWidth() / 2 - mCirOutWidth / 2, mPaint);

        mPaint.setStrokeWidth(dp2px(4));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mCirInColor);
        canvas.drawCircle(centerX, centerY, getWidth() / 2f - dp2px(20), mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mCirCenterColor);
        canvas.drawCircle(centerX, centerY, getWidth() / 2f - dp2px(20) - dp2px(10), mPaint);
    }
    private void drawViewLine(Canvas canvas) {
        //绘制条
        int mRadius = getWidth() / 2;
        canvas.save();
        // Tick marks are drawn as in a rotating frame: one 1dp line in the inner ring colour, then
        // a 9 degree turn, repeated around the centre; restore undoes the frame.
        canvas.translate(mRadius, mRadius);
        Paint paint = new Paint();
        paint.setColor(mCirInColor);
        paint.setStrokeWidth(dp2px(1));
        paint.setAntiAlias(true);
        float rotateDegrees = 360 / mSection;
        float startY = mRadius - mCirOutWidth - dp2px(3);
        float stopY = startY - dp2px(5);
        for (int i = 0; i <= mSection; i++) {
            canvas.drawLine(dp2px(1), startY, dp2px(1), stopY, paint);
            canvas.rotate(rotateDegrees);
        }
        canvas.restore();
    }

    private void drawProgress(Canvas canvas) {
        //绘制外圆
        float lineWidth = mCirOutWidth;
        // The rect is inset by half the stroke width so the 5dp outer arc stays inside the view.
        RectF rectF = new RectF(mCirOutWidth / 2f, mCirOutWidth / 2f, getWidth() - mCirOutWidth / 2, getWidth() - mCirOutWidth / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mCirOutProgressColor);
        mPaint.setStrokeWidth(lineWidth);
        int mSweepAngle = mCirOutProgress * 360 / 100;
        // Both arcs start at -90 degrees, the top, and sweep clockwise. For example, 75 gives 75 *
        // 360 / 100 = 270 degrees, and integer maths turns 33 into 118 degrees.
        canvas.drawArc(rectF, -90, mSweepAngle, false, mPaint);

        //绘制内圆
        lineWidth = dp2px(8);
        float padding = dp2px(20);
        RectF rectF2 = new RectF(padding,padding, getWidth() - padding, getWidth() - padding);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mCirInProgressColor);
        mPaint.setStrokeWidth(lineWidth);
        mSweepAngle = mCirInProgress * 360 / 100;
        canvas.drawArc(rectF2, -90, mSweepAngle, false, mPaint);
    }

    private void drawText(Canvas canvas) {
        float centerY = getWidth() / 2;
        // Moves the origin to the centre. This translation is not restored, so text drawing must
        // remain the last step in onDraw.
        canvas.translate(centerY, centerY);
        mTextPaint.setTextSize(dp2px(16));
        mTextPaint.getTextBounds("%", 0, 1, mRectText);
        int width = mRectText.width();
        mTextPaint.setTextSize(dp2px(32));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.getTextBounds(mCirInProgress + "", 0, ((mCirInProgress + "").length()), mRectText);
        int textWidth = mRectText.width();
        // The number, at 32dp and centre-aligned, is shifted left by half the width of a 16dp "%".
        // The "%" itself is centred half the number's width plus 5dp right of the centre.
        canvas.drawText(mCirInProgress + "", 0 - width / 2f, 0, mTextPaint);
        mTextPaint.setTextSize(dp2px(16));
        canvas.drawText("%", textWidth / 2f+ dp2px(5), 0, mTextPaint);

        mTextPaint.setTextSize(dp2px(12));
        mTextPaint.getTextBounds(mDesc, 0, mDesc.length(), mRectText);
        // The description label sits below the number's baseline by its own height plus 5dp.
        float mTextBaseline = 0 + mRectText.height() + dp2px(5);
        canvas.drawText(mDesc, 0, mTextBaseline, mTextPaint);

    }

    /**
     * Stores both percentages as given; the inner one is also the number shown in the centre.
     */
    public void setData(int cirOutProgress,int cirInProgress) {
        mCirOutProgress = cirOutProgress;
        mCirInProgress = cirInProgress;
        invalidate();
    }

    public float dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return dpValue * scale;
    }

}
