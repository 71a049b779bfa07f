/*
 * Draws a 270-degree gauge: an outer arc split into three colored bands by two thresholds, tick
 * lines and number labels around it, a header, a unit, the current value as text, and a triangular
 * needle pointing at that value. onMeasure works out the radius, both arc rectangles, the center
 * and the needle length from the width, and onDraw reads them, so a measure pass must come before
 * drawing. setData copies a Builder's settings in, rebuilds the band lengths through initData and
 * may replace the colors. getColor maps any value to one of the three band colors, so ticks,
 * labels, value text and needle all follow the same banding.
 */
package com.sytevio.wq.modules.work.monitor.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 仪表盘
 */
public class DashboardView extends View {

    private int mRadius; // 整体半径
    private int mPadding; // 整体padding
    /**
     * Angles are in degrees, clockwise from the positive x axis as Canvas uses them: 135 starts at
     * the lower left and 135 + 270 = 405 ends at the lower right, leaving the bottom open.
     */
    private int mStartAngle = 135; // 起始角度
    private int mSweepAngle = 270; // 绘制角度
    private int mStrokeWidth; // 圆弧宽度
    private int mLength1; // 大刻度线长度
    private int mLength2; // 小刻度线长度
    private int mPLRadius; // 指针长度
    private int mPSRadius; // 指针端点圆半径
    private int mMin = 0; // 最小值
    private float mMax = 500.00f; // 最大值
    /**
     * Number of tick intervals; there is one more label than this, because both ends carry one.
     */
    private int mSection = 10; // 油表刻度数
    private int mPortion = 10; // 指示器刻度数
    private String mHeaderText = "PM2.5"; // 表头
    private String mUnit = "(μg/m³)"; // 单位
    /**
     * Shown as text and used for the needle angle; onDraw caps it at mMax only for the needle.
     */
    private float mRealValue = 0.00f; // 实时数值
    private boolean isShowValue = true; // 是否显示具体数值

    /**
     * Values up to and including mLevel1 take the first color, values below mLevel2 take the
     * second, and the rest take the third (see getColor).
     */
    private float mLevel1 = 100.0f; // 优良分界线
    private float mLevel2 = 300.0f; // 良好和中度污染的分界线
    private boolean reversal;//反转颜色

    /**
     * Holds three band lengths that add up to mMax; onDraw turns each one into a share of the
     * 270-degree sweep.
     */
    private List<Float> mDataList = new ArrayList<>(); // 圆弧数值集合
    private List<Integer> mColorList = new ArrayList<>(); // 圆弧对应颜色集合

    private Paint mPaint; // 画笔
    private RectF mRectFArc; // 用于创建圆弧的矩形
    private RectF mRectFInnerArc; // 用于创建圆弧的矩形
    private Path mPath; // 用于画指针和圆弧上的文字
    private Rect mRectText; // 用于直线刻度盘上的文字
    private String[] mTexts; // 直线刻度盘上的文字
    /**
     * Running angle while the bands are drawn one after another.
     */
    private float mAngle; // 绘制当前数据的圆弧尽头角度
    private float mCenterX; // 圆心X
    private float mCenterY; // 圆心Y

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        initData();

        // With a 3dp stroke, the long tick is 5dp and the short reach is 10dp; mLength2 also sets
        // how far the labels and the needle sit inside the arc.
        mStrokeWidth = dp2px(3);
        mLength1 = dp2px(2) + mStrokeWidth;
        mLength2 = dp2px(5) + mLength1;
        mPSRadius = dp2px(10);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mRectFArc = new RectF();
        mPath = new Path();

        mRectFInnerArc = new RectF();
        mRectText = new Rect();
        mTexts = new String[mSection + 1];

        // With the defaults (0 to 500 in 10 sections) the labels read 0, 50, 100 … 500; the int
        // cast drops any fraction.
        for (int i = 0; i < mTexts.length; i++) {
            mTexts[i] = String.valueOf((int) (mMin + i * ((mMax - mMin) / mSection)));
        }
    }

    /**
     * Must run after the levels and mMax are final: defaults give bands of 100, 200 and 200, which
     * onDraw scales by 270/500 to 54, 108 and 108 degrees.
     */
    void initData() {
        mDataList.clear();
        mDataList.add(mLevel1);
        mDataList.add(mLevel2 - mLevel1);
        mDataList.add(mMax - mLevel2);

        mColorList.clear();
        // Reversal only swaps the first and third colors; the middle color stays the same.
        if (reversal) {
            mColorList.add(getContext().getResources().getColor(R.color.color_FA6D31));
            mColorList.add(getContext().getResources().getColor(R.color.color_F5AE13));
            mColorList.add(getContext().getResources().getColor(R.color.color_48dba4));
        } else {
            mColorList.add(getContext().getResources().getColor(R.color.color_48dba4));
            mColorList.add(getContext().getResources().getColor(R.color.color_F5AE13));
            mColorList.add(getContext().getResources().getColor(R.color.color_FA6D31));
        }

    }

    public void setmUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public void setmHeaderText(String mHeaderText) {
        this.mHeaderText = mHeaderText;
    }

    /**
     * Labels are rebuilt from the resulting max. A non-positive max falls back to 500, so the divisions
     * by mMax in onDraw stay defined.
     */
    public void setmMax(float mMax) {
        if (mMax <= 0) {
            this.mMax = 500.0F;
        } else {
            this.mMax = mMax;
        }
        // The int cast truncates: a max of 55 gives steps of 5.5 and labels 0, 5, 11, 16, 22 …
        for (int i = 0; i < mTexts.length; i++) {
            mTexts[i] = String.valueOf((int) (mMin + i * ((this.mMax - mMin) / mSection)));
        }
    }

    public void setmLevel1(float mLevel1) {
        this.mLevel1 = mLevel1;
    }

    public void setmLevel2(float mLevel2) {
        this.mLevel2 = mLevel2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 比较取四位的Padding的最大值
        mPadding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()),
                Math.max(getPaddingRight(), getPaddingBottom()));
        // 将最大值赋值给mPadding，也就是四位的Padding都设为了最大值
        setPadding(mPadding, mPadding, mPadding, mPadding);

        int defSize = dp2px(200);
        // resolveSize returns the exact size when the width is fixed, the smaller of 200dp and the
        // limit under AT_MOST, and 200dp when unspecified.
        int width = resolveSize(defSize, widthMeasureSpec);

        // Example: width 600px, padding 20px and stroke 9px give (600 - 40 - 18) / 2 = 271px.
        mRadius = (width - mPadding * 2 - mStrokeWidth * 2) / 2; // 半径 = (整体宽度 - 左右内边距
        // - 左右圆弧宽度) / 2
        mPaint.setTextSize(sp2px(16));
        if (isShowValue) {
            mPaint.getTextBounds("0", 0, 1, mRectText);
        } else {
            mPaint.getTextBounds("0", 0, 0, mRectText);
        }

        int measuredHeight = mRadius + mStrokeWidth * 2 + mPSRadius + mRectText.height() * 3;

        float[] startPoint = getCoordinatePoint(mRadius, mStartAngle);
        float[] endPoint = getCoordinatePoint(mRadius, mStartAngle + mSweepAngle);
        Math.max(measuredHeight, Math.max(startPoint[1] + mRadius + mStrokeWidth * 2,
                endPoint[1] + mRadius + mStrokeWidth * 2));
        // The int cast applies to the whole sum, so (int)(√2 + 2) is 3 and the height is three
        // quarters of the width plus 12dp; a width of 600px gives 450px plus 12dp.
        int measuredWidth = (int) (Math.sqrt(2) + 2) * width / 4 + dp2px(12);

        // The second argument is the height.
        setMeasuredDimension(width, measuredWidth);

        // 获取圆心坐标
        mCenterX = mCenterY = getMeasuredWidth() / 2f;

        // 外层圆弧的外接矩形
        mRectFArc.set(getPaddingLeft() + mStrokeWidth, getPaddingTop() + mStrokeWidth,
                getMeasuredWidth() - getPaddingRight() - mStrokeWidth,
                getMeasuredWidth() - getPaddingBottom() - mStrokeWidth);

        mPaint.setTextSize(sp2px(12));
        mPaint.getTextBounds("0", 0, 1, mRectText);
        // 内层圆弧的外接矩形
        mRectFInnerArc.set(getPaddingLeft() + mLength2 + mRectText.height(),
                getPaddingTop() + mLength2 + mRectText.height(),
                getMeasuredWidth() - getPaddingRight() - mLength2 - mRectText.height(),
                getMeasuredWidth() - getPaddingBottom() - mLength2 - mRectText.height());

        // The needle tip stops at the label ring.
        mPLRadius = mRadius - (mLength2 + mRectText.height());

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        // ----------画弧形----------
        mAngle = mStartAngle;
        // If both levels are 0, the bands are 0, 0 and mMax long, so in practice one full arc is
        // drawn in the first color.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mLevel1 == 0 && mLevel2 == 0) {
                mPaint.setColor(mColorList.get(0));
            } else {
                mPaint.setColor(mColorList.get(i));
            }
            if (mMax != 0) {
                canvas.drawArc(mRectFArc, mAngle, mSweepAngle * mDataList.get(i) / mMax, false, mPaint);
                mAngle += mSweepAngle * mDataList.get(i) / mMax;
            }
        }

        // ----------画直线刻度----------
        mPaint.setStrokeWidth(dp2px(2));

        // mStartAngle - 180 turns the start angle into an offset from the left horizontal: for 135
        // it is -45 degrees, so x = center - r·cos and y = center - r·sin give the point about
        // 0.707r left of and below the center.
        double cosValue = Math.cos(Math.toRadians(mStartAngle - 180));
        double sinValue = Math.sin(Math.toRadians(mStartAngle - 180));

        float sLineX = (float) (mPadding + mStrokeWidth + mRadius * (1 - cosValue)) + mStrokeWidth / 2;
        float sLineY = (float) (mPadding + mStrokeWidth + mRadius * (1 - sinValue)) - mStrokeWidth / 2;
        // The tick's inner end lies at radius r - mLength1, so each tick runs from the arc inward
        // by mLength1.
        float eLineX = (float) (mPadding + mStrokeWidth + mRadius - (mRadius - mLength1) * cosValue);
        float eLineY = (float) (mPadding + mStrokeWidth + mRadius - (mRadius - mLength1) * sinValue);

        // The rotations below pivot about the center; restore() undoes them so the labels and
        // needle are drawn unrotated.
        canvas.save();
        mPaint.setColor(mColorList.get(0));
        float sweepAngle = (1f * mSweepAngle / mSection);
        // The first pass also draws the unrotated start tick, so mSection + 1 ticks appear (27
        // degrees apart with the defaults). Each tick takes the color of the value at its rotated
        // position, and the start tick shares the first rotated tick's color.
        for (int i = 0; i < mSection; i++) {
            mPaint.setColor(getColor((i + 1) * mMax / mSection));
            if (i == 0) {
                canvas.drawLine(sLineX, sLineY, eLineX, eLineY, mPaint);
            }
            canvas.rotate(sweepAngle, mCenterX, mCenterY);
            canvas.drawLine(sLineX, sLineY, eLineX, eLineY, mPaint);
        }

        canvas.restore();

        // ----------圆弧的文字----------
        mPaint.setTextSize(sp2px(6));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mTexts.length; i++) {
            mPaint.getTextBounds(mTexts[i], 0, mTexts[i].length(), mRectText);
            // 角度 * 半径 * 2 = 文字宽度, 角度 * 半径 = 周长
            float offsetAngle = (float) ((180 * mRectText.width() / 2) / ((mRadius - mLength2 -
                    mRectText.height()) * Math.PI));
            mPath.reset();
            // mSweepAngle / mSection is integer division (exactly 27 for the defaults). The path
            // sweeps the full 270 degrees so even a long label has room to run along it.
            mPath.addArc(mRectFInnerArc, mStartAngle + mSweepAngle / mSection * i - offsetAngle,
                    mSweepAngle);
            mPaint.setColor(getColor(i * mMax / mSection));
            canvas.drawTextOnPath(mTexts[i], mPath, 0, 0, mPaint);
        }

        // ---------表头--------------
        if (!TextUtils.isEmpty(mHeaderText)) {
            mPaint.setColor(Color.parseColor("#737373"));
            mPaint.setTextSize(sp2px(8));
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.getTextBounds(mHeaderText, 0, mHeaderText.length(), mRectText);
            // The header sits 1.5 text heights above the center, the unit sits on the center
            // baseline, and the value sits 1.5 text heights below.
            canvas.drawText(mHeaderText, mCenterX,
                    mCenterY - (int) (mRectText.height() * 1.5), mPaint);
        }

        // ---------单位--------------
        if (!TextUtils.isEmpty(mUnit)) {
            mPaint.setColor(Color.parseColor("#999999"));
            mPaint.setTextSize(sp2px(8));
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.getTextBounds(mUnit, 0, mUnit.length(), mRectText);
            canvas.drawText(mUnit, mCenterX, mCenterY,
                    mPaint);
        }

        // ----------液晶的内容(实时数值)----------
        mPaint.setColor(getColor(mRealValue));
        if (isShowValue) {
            mPaint.setTextSize(sp2px(14));
            mPaint.setTextAlign(Paint.Align.CENTER);
            String text = String.valueOf(mRealValue);
            mPaint.getTextBounds(text, 0, text.length(), mRectText);

            canvas.drawText(text, mCenterX,
                    mCenterY + (int) (mRectText.height() * 1.5), mPaint);
        }

        // ----------画指示器----------
        float angle = 0;
        int realVal;
        // The needle stops at mMax, and the int cast moves it in whole units: 123.7 points at 123.
        if (mRealValue > mMax) {
            realVal = (int) mMax;
        } else {
            realVal = (int) mRealValue;
        }

        float portionAngle;
        if (mMax - mMin != 0) {
            // Example: value 250 on a 0–500 dial gives 250·270/500 = 135 degrees past the start,
            // an absolute 270, so the needle points straight up. If max equals min, the angle
            // stays 0.
            portionAngle = 1f * (realVal - mMin) * mSweepAngle / (mMax - mMin);
            angle = portionAngle + mStartAngle;
        }

        int w = dp2px(2);
        mPath.reset();

        // The needle is a thin triangle: two base points 2dp from the center at right angles to
        // the needle direction, and the tip at mPLRadius.
        float[] point1 = getCoordinatePoint(w, angle - 90);
        mPath.moveTo(point1[0], point1[1]);// 此点为多边形的起点
        float[] point2 = getCoordinatePoint(mPLRadius, angle);
        mPath.lineTo(point2[0], point2[1]);
        float[] point3 = getCoordinatePoint(w, angle + 90);
        mPath.lineTo(point3[0], point3[1]);
        getCoordinatePoint(mPSRadius, angle - 180);
        mPath.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(mPath, mPaint);

        // A 3dp hub circle covers the needle's base.
        canvas.drawCircle(mCenterX, mCenterY, dp2px(3), mPaint);
    }

    /**
     * dp转px
     */
    private int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * sp转px
     */
    private int sp2px(int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 根据半径和角度计算坐标点
     *
     * @param radius 半径
     * @param angle  角度
     */
    public float[] getCoordinatePoint(int radius, float angle) {
        float[] point = new float[2];

        // Each branch applies a per-quadrant reference angle, and all of them give center + (cos,
        // sin)·radius with y pointing down. Angle 200 uses 20 degrees and lands up and to the
        // left; angle 405 falls into the last branch with 360 - 405 = -45 and lands down and to
        // the right; negative angles take the first branch directly.
        double arcAngle = Math.toRadians(angle); // 将角度转换为弧度
        if (angle < 90) {
            point[0] = (float) (mCenterX + Math.cos(arcAngle) * radius);
            point[1] = (float) (mCenterY + Math.sin(arcAngle) * radius);
        } else if (angle == 90) {
            point[0] = mCenterX;
            point[1] = mCenterY + radius;
        } else if (angle > 90 && angle < 180) {
            arcAngle = Math.PI * (180 - angle) / 180.0;
            point[0] = (float) (mCenterX - Math.cos(arcAngle) * radius);
            point[1] = (float) (mCenterY + Math.sin(arcAngle) * radius);
        } else if (angle == 180) {
            point[0] = mCenterX - radius;
            point[1] = mCenterY;
        } else if (angle > 180 && angle < 270) {
            arcAngle = Math.PI * (angle - 180) / 180.0;
            point[0] = (float) (mCenterX - Math.cos(arcAngle) * radius);
            point[1] = (float) (mCenterY - Math.sin(arcAngle) * radius);
        } else if (angle == 270) {
            point[0] = mCenterX;
            point[1] = mCenterY - radius;
        } else {
            arcAngle = Math.PI * (360 - angle) / 180.0;
            point[0] = (float) (mCenterX + Math.cos(arcAngle) * radius);
            point[1] = (float) (mCenterY - Math.sin(arcAngle) * radius);
        }

        return point;
    }

    /**
     * 获取实时数值
     */
    public double getRealTimeValue() {
        return mRealValue;
    }

    /**
     * 设置实时数值，以此控制指示器转动
     *
     * @param mRealTimeValue
     */
    public void setRealTimeValue(int mRealTimeValue) {
        // Values outside [mMin, mMax] are ignored, not clamped, and an unchanged value skips the
        // redraw. postInvalidate allows calls from a non-UI thread.
        if (mRealValue != mRealTimeValue) {
            if (mRealTimeValue >= mMin && mRealTimeValue <= mMax) {
                this.mRealValue = mRealTimeValue;
                postInvalidate();
            }
        }
    }

    /**
     * Fields the Builder never set arrive as 0, false or null; a max of 0 becomes 500 through
     * setmMax. The value is not range-checked here, unlike in setRealTimeValue.
     */
    public void setData(Builder builder) {
        mHeaderText = builder.title;
        mUnit = builder.unit;
        mLevel1 = builder.level1;
        mLevel2 = builder.level2;
        mRealValue = builder.value;
        this.reversal = builder.reversal;

        // Must come before initData, because the third band length is mMax - mLevel2.
        setmMax(builder.mMax);

        initData();
        // Runs after initData because that method clears and refills the colors. onDraw and
        // getColor read indexes up to 2 unless both levels are 0, so a replacement list needs
        // three colors.
        if (StrUtil.listNotNull(builder.colors)) {
            mColorList.clear();
            mColorList.addAll(builder.colors);
        }

        invalidate();
    }

    /**
     * With the defaults 100 and 300: 100 gives the first color, 150 the second and 300 the third.
     * Both levels at 0 always gives the first color.
     */
    private int getColor(double value) {
        if (mLevel1 == 0 && mLevel2 == 0) {
            return mColorList.get(0);
        }
        if (value <= mLevel1) {
            return mColorList.get(0);
        } else if (value >= mLevel1 && value < mLevel2) {
            return mColorList.get(1);
        }
        return mColorList.get(2);
    }

    /**
     * Collects the settings for setData; every setter returns the same instance for chaining, and
     * build() returns it unchanged.
     */
    public static class Builder {
        private String title;
        private String unit;
        private float level1;
        private float level2;

        private float value;
        private float mMax;
        private boolean reversal;

        public Builder reversal(boolean reversal) {
            this.reversal = reversal;
            return this;
        }

        public Builder mMax(float mMax) {
            this.mMax = mMax;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;

        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder level1(float level1) {
            this.level1 = level1;
            return this;

        }

        public Builder level2(float level2) {
            this.level2 = level2;
            return this;

        }

        public Builder value(float value) {
            this.value = value;
            return this;
        }

        private List<Integer> colors;

        public Builder colors(List<Integer> colors) {
            this.colors = colors;
            return this;

        }

        public Builder build() {

            return this;
        }
    }
}
