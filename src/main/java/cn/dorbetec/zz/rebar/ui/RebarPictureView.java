/*
 * Draws numbered circles for a list of RebarCountData marks over a zoomable photo. Callers set the
 * two paints with setOtherInfo, then pass marks to setBeans, which stores them and requests a
 * redraw. onDraw paints the photo and then draws the marks through drawPics, whose coordinates
 * follow the current zoom and pan.
 */
package cn.dorbetec.zz.rebar.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.dorbetec.zz.rebar.data.RebarCountData;

import com.sytevio.utils.view.photo.PhotoView;

import java.util.List;

public class RebarPictureView extends PhotoView {

    private Paint textPaint;
    private Paint countPaint;
    private List<RebarCountData> beans;

    public RebarPictureView(Context context) {
        super(context);
        init();
    }

    public RebarPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RebarPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        mAttacher.setSingleSlide(true);
    }

    public void setBeans(List<RebarCountData> beans) {
        this.beans = beans;
        invalidate();
    }

    /**
     * drawPics and setPaintColor use both paints without null checks, so they must be set before
     * marks are drawn or the colour changed.
     */
    public void setOtherInfo(Paint countPaint, Paint textPaint) {
        this.countPaint = countPaint;
        this.textPaint = textPaint;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public Paint getCountPaint() {
        return countPaint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPaintColor(int color) {
        countPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null or empty marks leave only the photo drawn.
        if (beans == null || beans.size() == 0) return;
        drawPics(this, canvas, beans, null);
    }

    /**
     * @param imageH 图片的实际大小；为 null 时按图片矩阵映射坐标
     */
    public static void drawPics(RebarPictureView img, Canvas canvas, List<RebarCountData> list, Integer imageH) {

        for (int i = 0; i < list.size(); i++) {
            RebarCountData bean = list.get(i);
            float x = bean.X;
            float y = bean.Y;
            float min = img.getScale();
            // With imageH null, mark coordinates go through the image matrix into view coordinates
            // and radii scale by getScale(). Otherwise coordinates stay as given and the scale is
            // imageH over the view height: 2000/1000 = 2 turns radius 10 into 20.
            if (imageH == null) {
                float[] floats = new float[2];
                img.getImageMatrix().mapPoints(floats, new float[]{x, y});
                x = floats[0];
                y = floats[1];
            } else {
                min = imageH / (float) img.getHeight();
            }

            // Alpha and style are reset on every pass because a type 2 mark leaves the shared
            // paint filled at alpha 120.
            img.getCountPaint().setAlpha(255);
            img.getCountPaint().setStyle(Paint.Style.STROKE);
            canvas.drawCircle(x, y, bean.radius * min, img.getCountPaint());

            if (bean.type == 2) {
                img.getCountPaint().setStyle(Paint.Style.FILL);
                img.getCountPaint().setAlpha(120);

                canvas.drawCircle(x, y, (bean.radius - 1) * min, img.getCountPaint());
            }
            img.getTextPaint().setTextSize(bean.radius * min);

            Paint.FontMetricsInt fontMetrics = img.getTextPaint().getFontMetricsInt();
            // baseline that centres the number vertically on the circle
            int baseLine = (int) ((2 * y - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top);
            canvas.drawText(i + 1 + "", x, baseLine, img.getTextPaint());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a single-pointer touch lets the parent take the gesture at the image edge; with two
        // or more pointers the view keeps it.
        boolean onEdge = ev.getPointerCount() == 1;
        setAllowParentInterceptOnEdge(onEdge);
        return super.dispatchTouchEvent(ev);
    }
}
