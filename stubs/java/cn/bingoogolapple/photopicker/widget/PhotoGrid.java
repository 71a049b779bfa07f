// Part of the BGAPhotoPicker stand-in (cn.bingoogolapple:bga-photopicker): lays square photo
// cells out in rows of spanCount, shows each photo with Glide, and reads the layouts' bga_*
// XML attributes by name.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

abstract class PhotoGrid extends ViewGroup {

    protected int spanCount = 3;
    protected final int spacing;
    private final AttributeSet attrs;

    PhotoGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        // The gap between cells is fixed at 4 dp here and no XML attribute can change it. The
        // library's photo layouts take their item spacing from an attribute.
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    private TypedArray attr(String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i)) && attrs.getAttributeNameResource(i) != 0) {
                return getContext().obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
            }
        }
        return null;
    }

    protected int intAttr(String name, int def) {
        TypedArray a = attr(name);
        if (a == null) {
            return def;
        }
        int v = a.getInt(0, def);
        a.recycle();
        return v;
    }

    protected boolean boolAttr(String name, boolean def) {
        TypedArray a = attr(name);
        if (a == null) {
            return def;
        }
        boolean v = a.getBoolean(0, def);
        a.recycle();
        return v;
    }

    protected ImageView photo(String path) {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setBackgroundColor(0xFFEEEEEE);
        if (path != null && !path.isEmpty()) {
            Glide.with(iv).load(path).into(iv);
        }
        return iv;
    }

    private int cellSize(int width) {
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - (spanCount - 1) * spacing) / spanCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        int rows = (count + spanCount - 1) / spanCount;
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(getWidth());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = getPaddingLeft() + (i % spanCount) * (cell + spacing);
            int y = getPaddingTop() + (i / spanCount) * (cell + spacing);
            child.layout(x, y, x + cell, y + cell);
        }
    }
}
