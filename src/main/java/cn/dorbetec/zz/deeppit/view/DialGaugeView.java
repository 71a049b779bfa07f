/*
 * Draws a gauge as a colored arc split into three bands, major and minor tick marks, a four-point
 * needle aimed at the clamped value, and the unit and formatted value near the center. onMeasure
 * derives the padding, radius, arc rectangle and needle length from the measured width, and onDraw
 * reads those fields, so drawing depends on a measure pass having run first. setData copies a
 * Builder's fields, picks the needle color by band, rebuilds the band sizes through init and calls
 * invalidate. getCoordinatePoint turns a distance and an angle around the center into canvas
 * coordinates for the needle points.
 */
package cn.dorbetec.zz.deeppit.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 表盘View
 */
public class DialGaugeView extends View {

   private static final int LINE_COLOR  = Color.parseColor("#ACACAC");
   private static final int GREEN_COLOR = Color.parseColor("#30D294");
   private static final int ORANGE_COLOR= Color.parseColor("#FEA731");
   private static final int RED_COLOR   = Color.parseColor("#FA5656");
   
   /**
    * Angles follow Canvas degrees: 0 is three o'clock and values grow clockwise. So 150 starts at
    * the lower left and 150 + 240 = 390 ends at the lower right, leaving a 120° gap at the bottom.
    */
   private int mStartAngle = 150;  // 起始角度
   private int mSweepAngle = 240;  // 扫过角度
   private int mRadius;            // 半径
   
   // <editor-fold desc="1-SETTING">
   private float mMin           = 0.00f;
   private float mMax           = 100.00f;
   private float mLevel1        = 20.00f;
   private float mLevel2        = 80.00f;
   /**
    * mSection is the number of major intervals and mPortion the minor intervals in each. The
    * defaults give 240/10 = 24° between major ticks and 240/50 = 4.8° between minor ticks.
    */
   private int mSection         = 10;
   private int mPortion         = 5;
   private float mRealValue     = 0.00f;
   private int mPointColor      = GREEN_COLOR;
   private Map<Integer, Float> mColorRanges = new LinkedHashMap<Integer, Float>(3);
   private String mUnit = "mm";
   /**
    * Becomes the precision in the value's format pattern, so 2 gives "%.2f".
    */
   private int keepDecimalDigits = 2;
   // </editor-fold>
   
   private int mPadding;          // 根据Padding最大原则计算

   private int mSparkleWidth;     // 光圈宽度
   private int mCalibrationWidth; // 刻度宽度
   private float mPSRadius;       // 指针尾部长度(到圆心)
   private float mPLRadius;       // 指针头部长度(到圆心)
   
   private float mCenterX;
   private float mCenterY;

   private RectF mRectFProgressArc;
   private RectF mRectFCalibrationFArc;
   private RectF mRectFTextArc;

   private Paint  mPaint;
   private Path   mPath;
   
   /**
    * Insets from the view edge that onMeasure computes and onDraw uses to place the tick marks.
    */
   private float mLength1;
   private float mLength2;
   private float mAngle;
   
   private Rect mRectText;

   public DialGaugeView(Context context) {
      this(context, null);
   }

   public DialGaugeView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public DialGaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);

      init();
   }

   private void init() {
      mSparkleWidth = dp2px(10);
      mCalibrationWidth = dp2px(10);
      mPSRadius = dp2px(10);

      mPaint = new Paint();
      mPaint.setAntiAlias(true);
      mPaint.setStrokeCap(Paint.Cap.ROUND);

      mRectFProgressArc = new RectF();
      mRectFCalibrationFArc = new RectF();
      mRectFTextArc = new RectF();

      mPath = new Path();
      mRectText = new Rect();

      // Rebuilds the color ranges from the current levels, so setData must assign mMin, mLevel1,
      // mLevel2 and mMax before calling this. The LinkedHashMap keeps insertion order so the arcs are
      // drawn green, then orange, then red. Each color is a key, so two bands with the same color
      // would collapse into one.
      mColorRanges.clear();
      mColorRanges.put(GREEN_COLOR, mLevel1 - mMin);
      mColorRanges.put(ORANGE_COLOR, mLevel2 - mLevel1);
      mColorRanges.put(RED_COLOR, mMax*1.00f - mLevel2);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      
      // The largest of the four paddings is applied to every side, which keeps the dial square
      // inside the view.
      mPadding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));
      setPadding(mPadding, mPadding, mPadding, mPadding);

      // With the default widths, mLength1 is the padding plus 13dp and mLength2 is the padding
      // plus 29dp.
      mLength1 = mPadding + mSparkleWidth/2.00f + dp2px(8);
      mLength2 = mLength1 + mCalibrationWidth + dp2px(1) + dp2px(5);

      // Only the width spec is used, with a 220dp default. The height is 30dp less, e.g. 220dp
      // wide gives 190dp tall. The cut strip lies below the gap under the arc.
      int size = resolveSize(dp2px(220), widthMeasureSpec);
      mRadius = (size-mPadding*2)/2;

      setMeasuredDimension(size, size-dp2px(30));

      // Both center coordinates come from the width, so the circle stays round even though the
      // view is shorter than it is wide.
      mCenterX = mCenterY = getMeasuredWidth()/2.00f;

      mRectFProgressArc.set(mPadding+mSparkleWidth/2.00f, mPadding+mSparkleWidth/2.00f, getMeasuredWidth()-mPadding-mSparkleWidth/2.00f, getMeasuredWidth()-mPadding-mSparkleWidth/2.00f);
      mRectFCalibrationFArc.set(mLength1+mCalibrationWidth/2.00f, mLength1+mCalibrationWidth/2.00f, getMeasuredWidth()-mLength1-mCalibrationWidth/2.00f, getMeasuredWidth()-mLength1-mCalibrationWidth/2.00f);
      
      mPaint.setTextSize(sp2px(10));
      // The height of a 10sp "0" is the text inset that also shortens the needle.
      mPaint.getTextBounds("0", 0, 1, mRectText);
      mRectFTextArc.set(mLength2 + mRectText.height(), mLength2 + mRectText.height(), getMeasuredWidth()-mLength2-mRectText.height(), getMeasuredWidth()-mLength2-mRectText.height());

      // The needle tip stops short of the tick and text rings by mLength2, one digit height and
      // 5dp.
      mPLRadius = mRadius - (mLength2 + mRectText.height() + dp2px(5));
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      // Set again on every draw because setData calls init, and init replaces this rectangle with
      // an empty RectF without a new measure pass.
      mRectFProgressArc.set(mPadding + mSparkleWidth/2.00f, mPadding + mSparkleWidth/2.00f, getMeasuredWidth() - mPadding - mSparkleWidth/2.00f, getMeasuredWidth() - mPadding - mSparkleWidth/2.00f);

      // 1-绘制外部进度环颜色区域
      mPaint.setShader(null);
      mPaint.setStyle(Paint.Style.STROKE);
      mPaint.setStrokeCap(Paint.Cap.SQUARE);
      mPaint.setStrokeWidth(mCalibrationWidth);
      
      mAngle = mStartAngle;
      for (Map.Entry<Integer, Float> entry : mColorRanges.entrySet()) {
         mPaint.setColor(entry.getKey());
         // Each band sweeps its share of max minus min, e.g. levels 20/80 with min 0 and max
         // 100 give 48°, 144° and 48°, filling the 240° sweep.
         canvas.drawArc(mRectFProgressArc, mAngle, mSweepAngle*entry.getValue() / (mMax - mMin), false, mPaint);
         mAngle += mSweepAngle*entry.getValue() / (mMax - mMin);
      }

      // <editor-fold desc="2-绘制表盘">
      // 计算刻度长度
      int tempSweepAngle = mSweepAngle;
      int scaleLength = (mCalibrationWidth)/4;

      // 2-1-绘制大刻度线
      mPaint.setStrokeCap(Paint.Cap.ROUND);

      // 2-1-1-绘制第一条大刻度线
      // a.画笔初始化
      mPaint.setStrokeWidth(dp2px(2));
      mPaint.setColor(LINE_COLOR);

      // b.计算线的坐标
      float startOfx  = mCenterX;
      // The first tick is drawn at twelve o'clock (270°), just inside the colored ring. Rotating
      // five times by 24° each way reaches 150° and 390°, the two ends of the sweep.
      float startOfy  = mPadding + mLength1 + dp2px(1) + scaleLength;
      float stopOfx   = mCenterX;
      float stopOfy   = startOfy + mCalibrationWidth/2.00f;

      // 起点
      float startOfRight = startOfy;
      // 终点
      float stopOfRight  = stopOfy;

      // c.画刻度线，并按刻度数均分圆
      canvas.save();
      // 第一条线
      canvas.drawLine(startOfx, startOfRight, stopOfx, stopOfRight, mPaint);

      // 每个刻度占的角度
      float degreesPerScale = tempSweepAngle*1.00f/mSection;

      // 沿逆时针方向画第一个大刻度过后的刻度
      for (int i = 0; i < mSection/2; i++) {
         // Each direction begins inside its own save/restore, so both rotations start from the
         // unrotated canvas rather than adding up.
         canvas.rotate(-degreesPerScale, mCenterX, mCenterY);
         canvas.drawLine(startOfx, startOfRight, stopOfx, stopOfRight, mPaint);
      }
      canvas.restore();

      // 沿顺时针方向画大刻度
      canvas.save();
      for (int i = 0; i < mSection/2; i++) {
         canvas.rotate(degreesPerScale, mCenterX, mCenterY);
         canvas.drawLine(startOfx, startOfRight, stopOfx, stopOfRight, mPaint);
      }
      canvas.restore();

      // 2-2-绘制小刻度线（与2-1类似）

      mPaint.setStrokeWidth(dp2px(1));

      // 第一条直线
      startOfRight = startOfy;
      // Minor ticks are a quarter of the calibration width long, half the length of the major
      // ticks.
      stopOfRight = startOfy + mCalibrationWidth / 4.00f;

      canvas.save();
      canvas.drawLine(startOfx, startOfRight, stopOfx, stopOfRight, mPaint);

      degreesPerScale = tempSweepAngle*1.00f/(mSection*mPortion);

      // With the defaults this gives 25 minor ticks on each side of the top, at 4.8° apart.
      for (int i = 0; i < mSection*mPortion/2; i++) {
         canvas.rotate(-degreesPerScale, mCenterX, mCenterY);
         canvas.drawLine(startOfx, startOfRight, stopOfx, stopOfRight, mPaint);
      }
      canvas.restore();

      canvas.save();
      for (int i = 0; i < mSection*mPortion/2; i++) {
         canvas.rotate(degreesPerScale, mCenterX, mCenterY);
         canvas.drawLine(startOfx, startOfRight, stopOfx, stopOfRight, mPaint);
      }
      canvas.restore();

      // </editor-fold>

      // <editor-fold desc="3-绘制指针">

      mPaint.setColor(mPointColor);
      mPaint.setStyle(Paint.Style.FILL);

      // Maps the clamped value onto the 240° sweep, e.g. min 0, max 100, value 50 gives 150 + 120
      // = 270°, straight up. Values above max and below min are clamped, and max must
      // differ from min.
      float angle = (mStartAngle+tempSweepAngle * (Math.max(Math.min(mRealValue, mMax), mMin)-mMin)/(mMax-mMin));

      // 指针半宽
      float pstm = dp2px(3);

      // 3-1-采用四边形画法绘制指针

      // 路径重置
      mPath.reset();

      // 点1(左侧)
      float[] point = getCoordinatePoint(pstm, angle - 90);
      // The needle is a quadrilateral. Two side points sit 3dp from the center at right angles to
      // the value's direction. The tip lies mPLRadius out along that direction, and the tail lies
      // mPSRadius back the opposite way.
      mPath.moveTo(point[0], point[1]);
      // 点2（尖）
      point = getCoordinatePoint(mPLRadius, angle);
      mPath.lineTo(point[0], point[1]);
      // 点3（右侧）
      point = getCoordinatePoint(pstm, angle + 90);
      mPath.lineTo(point[0], point[1]);
      // 点4（尾）
      point = getCoordinatePoint(mPSRadius, angle - 180);
      mPath.lineTo(point[0], point[1]);

      // 3-2-画路径
      mPath.close();
      canvas.drawPath(mPath, mPaint);
      // </editor-fold>

      
      // <editor-fold desc="4-绘制单位和数值">
      // 4-1-绘制单位
      mPaint.setTextSize(sp2px(12));
      mPaint.setColor(LINE_COLOR);
      // mUnit must not be null here. A Builder whose unit was never set passes null through
      // setData and fails on length().
      mPaint.getTextBounds(mUnit, 0, mUnit.length(), mRectText);
      
      canvas.drawText(mUnit, mCenterX-mRectText.width()/2.00f, mCenterY+dp2px(20), mPaint);
      
      // 4-2-绘制数值
      mPaint.setTextSize(sp2px(16));
      mPaint.setColor(mPointColor);
      // A Builder left at its default passes 0 digits, which gives "%.0f". A negative count builds
      // an invalid pattern, and String.format throws.
      String realValueString = String.format(Locale.CHINA, "%."+keepDecimalDigits+"f", mRealValue);
      mPaint.getTextBounds(realValueString, 0, realValueString.length(), mRectText);
      
      canvas.drawText(realValueString, mCenterX-mRectText.width()/2.00f, mCenterY-dp2px(10), mPaint);
      // </editor-fold>
   }

   /**
    * Value of dp to value of px.
    * 
    * @param dpValue The value of dp.
    * @return value of px
    */
   private int dp2px(int dpValue) {
      // The cast truncates toward zero, e.g. 5dp at density 1.75 is 8.75px and becomes 8.
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dpValue, Resources.getSystem().getDisplayMetrics());
   }

   /**
    * Value of sp to value of px.
    * 
    * @param spValue The value of sp.
    * @return value of px
    */
   private int sp2px(int spValue) {
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) spValue, Resources.getSystem().getDisplayMetrics());
   }

   /**
    * 根据当前角度计算坐标点
    * 
    * @param radius 到圆心的距离
    * @param angle 角度
    * @return 坐标点 {x, y}
    */
   private float[] getCoordinatePoint(float radius, float angle) {
      // Every branch gives the same result as centerX + r·cos(angle), centerY + r·sin(angle) with
      // y growing downward. For example, 270° maps to (centerX, centerY − r), straight up. The
      // needle calls this with angles from −30 up to 480, and the first and last branches handle
      // those as well.
      float[] point = new float[2];

      double arcAngle = Math.toRadians(angle);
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
    * Every field is overwritten, so Builder fields that were never set arrive as 0 or null. This
    * calls only invalidate, not requestLayout, so the measured geometry stays as it was.
    */
   public void setData(Builder builder) {
      mMin = builder.min;
      mMax = builder.max;
      mUnit = builder.unit;
      mLevel1 = builder.level1;
      mLevel2 = builder.level2;
      mRealValue = builder.value;
      keepDecimalDigits = builder.keepDecimalDigits;
      
      // Each band includes its lower bound: with levels 20 and 80, the value 20 is orange and 80
      // is red. A value below mMin matches no branch, so the needle keeps its previous color.
      if(mRealValue >= mMin && mRealValue < mLevel1) {
         mPointColor = GREEN_COLOR;
      } else if (mRealValue >= mLevel1 && mRealValue < mLevel2) {
         mPointColor = ORANGE_COLOR;
      } else if (mRealValue >= mLevel2) {
         mPointColor = RED_COLOR;
      }
      
      // init must run after the fields above so the band sizes use the new min, levels and max.
      init();
      invalidate();
   }
   
   /**
    * Collects gauge settings through chained setters that each return the same instance. build
    * returns that instance unchanged and performs no checks on the order of min, levels and max.
    */
   public static class Builder {
      
      private float min;
      private float max;
      private String unit;   
      private float level1;
      private float level2;
      private float value;
      private int keepDecimalDigits;
      
      public Builder unit(String unit) {
         this.unit = unit;
         return this;
      }
      
      public Builder level(float level1, float level2) {
         this.level1 = level1;
         this.level2 = level2;
         return this;
      }
      
      public Builder limit(float min, float max) {
         this.min = min;
         this.max = max;
         return this;
      }
      
      public Builder value(float value) {
         this.value = value;
         return this;
      }
      
      public Builder keepDecimalDigits(int keepDecimalDigits) {
         this.keepDecimalDigits = keepDecimalDigits;
         return this;
      }
      
      public Builder build() {
         return this;
      }
   }
   
}
