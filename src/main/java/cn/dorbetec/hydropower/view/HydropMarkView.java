/*
 * Chart marker that shows the first two stacked values of a highlighted bar in one text view and
 * draws itself beside and above the touched point.
 */
package cn.dorbetec.hydropower.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.sytevio.utils.init.R;
import com.sytevio.wq.component.utils.ComponentInitUtil;

public class HydropMarkView extends MarkerView {

    private final TextView tvContent;

    public HydropMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain a view with id tvContent; it is looked up once and
        // reused for every highlight.
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Each highlighted entry must be a BarEntry or the cast throws; getYVals is null for a
        // non-stacked bar, and then the previous text stays.
        float[] mYVals = ((BarEntry)e).getYVals();
        if(mYVals != null) {
            // Reads indices 0 and 1, so a stack needs at least two values.
            tvContent.setText(String.format("正常能耗设备: %s \n节能减排设备: %s", mYVals[0]+"",mYVals[1]+""));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {

        // Moves the marker 12 dp right and up by its own height, so its bottom edge lines up with
        // the highlighted point.
        return new MPPointF(0 + ComponentInitUtil.dip2px(12.0F),-getHeight());
    }
}
