/*
 * Builds a vertical view made of a clickable head row (title, description, a ">" marker) and a
 * body that holds a PieChart and a column of item lines. setData reads a Builder and decides which
 * parts show and whether the item column sits right of the pie or below it. It then configures the
 * chart with no legend, description, entry labels or drawn values, plus a hole and centre text,
 * and gives it one data set. Finally it rebuilds the item column with one line per entry, coloured
 * like its slice. A click on the head goes to the listener set by setOnHeadItemClickListen.
 */
package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie chart with an optional head row (title, description, "more" that calls the head
 * listener) and an optional list of its items with their values. What it shows is described by a
 * Builder (setData).
 */
public class PieChartView extends LinearLayout {

    /** Told when the head row is clicked. */
    public interface OnHeadItemClickListen {
        void onHeadClick();
    }

    private final LinearLayout head;
    private final TextView tvTitle;
    private final TextView tvDesc;
    private final TextView tvMore;
    private final LinearLayout body;
    private final PieChart pieChart;
    private final LinearLayout itemDesc;
    private OnHeadItemClickListen headListen;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        head = new LinearLayout(context);
        tvTitle = new TextView(context);
        tvDesc = new TextView(context);
        tvMore = new TextView(context);
        tvMore.setText(">");
        head.addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        head.addView(tvDesc);
        head.addView(tvMore);
        // The listener field is read at click time, so setting it later, or back to null, takes
        // effect without registering again. While it is null, clicks do nothing.
        head.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headListen != null) {
                    headListen.onHeadClick();
                }
            }
        });
        addView(head);
        body = new LinearLayout(context);
        pieChart = new PieChart(context);
        body.addView(pieChart, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        itemDesc = new LinearLayout(context);
        itemDesc.setOrientation(VERTICAL);
        body.addView(itemDesc);
        // Height 0 with weight 1 gives the body all the height the head row leaves.
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public PieChart getPieChart() {
        return pieChart;
    }

    public void setOnHeadItemClickListen(OnHeadItemClickListen listen) {
        this.headListen = listen;
    }

    /** Shows what builder describes. */
    public void setData(Builder builder) {
        // A title alone is enough to show the head, even when Header is false.
        head.setVisibility(builder.header || builder.title != null ? VISIBLE : GONE);
        tvTitle.setText(builder.title);
        tvDesc.setText(builder.desc);
        tvMore.setVisibility(builder.more ? VISIBLE : GONE);
        // Orientation and the pie's layout params must change together. In a horizontal body the
        // pie needs width 0 and weight 1 so the item column sits to its right. In a vertical body
        // it needs height 0 and weight 1 so the column sits below it.
        body.setOrientation(builder.right ? HORIZONTAL : VERTICAL);
        pieChart.setLayoutParams(builder.right ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f) : new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setUsePercentValues(builder.percent);
        pieChart.setDrawEntryLabels(false);
        // The hole radius defaults to 50. A value of 0 or less turns the hole off, so the pie is
        // drawn solid.
        pieChart.setHoleRadius(builder.holeRadius);
        pieChart.setDrawHoleEnabled(builder.holeRadius > 0);
        // When both centre texts are set, the span text wins over the plain one.
        if (builder.centerSpanText != null) {
            pieChart.setCenterText(builder.centerSpanText);
        } else {
            pieChart.setCenterText(builder.centerText);
        }
        if (builder.centerSize != null) {
            pieChart.setCenterTextSize(builder.centerSize);
        }
        // Null data becomes an empty list, so the chart gets an empty set and the item column
        // stays empty.
        List<PieEntry> entries = builder.data == null ? new ArrayList<PieEntry>() : builder.data;
        PieDataSet set = new PieDataSet(entries, "");
        // Null or empty colours leave the data set's default colours; the item lines then keep the
        // TextView's default text colour.
        if (builder.colors != null && !builder.colors.isEmpty()) {
            set.setColors(builder.colors);
        }
        set.setSliceSpace(builder.sliceSpace);
        set.setDrawValues(false);
        pieChart.setData(new PieData(set));
        pieChart.invalidate();

        // Old lines are removed first, so repeated setData calls do not pile up item lines.
        itemDesc.removeAllViews();
        itemDesc.setVisibility(builder.showItemDesc ? VISIBLE : GONE);
        if (builder.showItemDesc) {
            for (int i = 0; i < entries.size(); i++) {
                PieEntry e = entries.get(i);
                TextView tv = new TextView(getContext());
                // Each line is the label, two spaces, then the entry's raw value; it is never a
                // percentage, even when isPercent is true. For example, label "Rent" with value
                // 1200.0 gives "Rent  1200". A null label gives just two spaces and the value.
                tv.setText((e.getLabel() == null ? "" : e.getLabel()) + "  " + formatValue(e.getValue()));
                // Text colours pair with entries by index. Entries past the end of the colour list
                // keep the default text colour.
                if (builder.colors != null && i < builder.colors.size()) {
                    tv.setTextColor(builder.colors.get(i));
                }
                itemDesc.addView(tv);
            }
        }
    }

    private static String formatValue(float v) {
        // Whole numbers print without a fraction: 3.0f gives "3", while 2.5f gives "2.5".
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** What a pie chart shows and how. */
    public static class Builder {
        private String title;
        private String desc;
        private boolean header;
        private boolean more;
        private boolean right;
        private boolean showItemDesc = true;
        private boolean percent;
        private List<PieEntry> data;
        private List<Integer> colors;
        private float holeRadius = 50f;
        private float sliceSpace;
        private String centerText;
        private CharSequence centerSpanText;
        private Float centerSize;

        public Builder Title(String title) {
            this.title = title;
            return this;
        }

        public Builder Desc(String desc) {
            this.desc = desc;
            return this;
        }

        /** Whether the head row is shown. */
        public Builder Header(boolean header) {
            this.header = header;
            return this;
        }

        /** Whether the head row offers "more". */
        public Builder isMore(boolean more) {
            this.more = more;
            return this;
        }

        /** Whether the item list stands right of the pie (else below it). */
        public Builder IsRight(boolean right) {
            this.right = right;
            return this;
        }

        public Builder isShowItemDesc(boolean show) {
            this.showItemDesc = show;
            return this;
        }

        public Builder isPercent(boolean percent) {
            this.percent = percent;
            return this;
        }

        public Builder data(List<PieEntry> data) {
            this.data = data;
            return this;
        }

        public Builder colors(List<Integer> colors) {
            this.colors = colors;
            return this;
        }

        public Builder HoleRadius(float holeRadius) {
            this.holeRadius = holeRadius;
            return this;
        }

        public Builder SliceSpace(float sliceSpace) {
            this.sliceSpace = sliceSpace;
            return this;
        }

        public Builder CenterText(String centerText) {
            this.centerText = centerText;
            return this;
        }

        public Builder CenterSpanText(CharSequence centerSpanText) {
            this.centerSpanText = centerSpanText;
            return this;
        }

        public Builder CenterSize(float centerSize) {
            this.centerSize = centerSize;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
