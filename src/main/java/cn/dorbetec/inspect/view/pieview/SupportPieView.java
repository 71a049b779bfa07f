/*
 * Draws a donut chart with MPAndroidChart from a list of slices plus a description, and fills up
 * to three custom legend cells in the layout. The layout is inflated into this view at
 * construction, but nothing is drawn until getData stores the description and slices and calls
 * initBarView. Each call to initBarView discards the previous chart, builds a new non-interactive
 * PieChart, and then sets the title and legend cells from the same data. The chart's built-in
 * legend and slice labels are turned off, so the layout's cells are the only key.
 */
package cn.dorbetec.inspect.view.pieview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.inspect.view.pieview.data.SupportPieData;
import cn.dorbetec.inspect.view.pieview.data.SupportPieDescData;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.MachineManClassData;

import java.util.ArrayList;

public class SupportPieView extends LinearLayout {

    private View view;
    private PieChart pieChart;
    private Context ctx;
    private TextView tvTitle, tvLabel1, tvLabel2, tvLabel3;
    /**
     * Set by getData; it must be non-null whenever slices exist, or initBarView stops early.
     */
    private SupportPieDescData pieDescData;
    /**
     * One entry per slice in drawing order; the first three also feed the legend cells.
     */
    private ArrayList<SupportPieData> pieDatas = new ArrayList<>();
    private LinearLayout llCell1, llCell2, llCell3;
    private ImageView ivImg1, ivImg2, ivImg3;
    private LinearLayout llPieView;

    public SupportPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        init();
    }

    public SupportPieView(Context context) {
        super(context);
        this.ctx = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // With this view as root the layout is attached here, so the lookups in initView
            // search its children.
            view = inflater.inflate(R.layout.support_pieview, this);
        }
        initView();
        initData();
    }

    private void initData() {
        // At construction the description is still null and the list empty, so initBarView returns
        // early both here and on the next line.
        getData(pieDescData, pieDatas);
        initBarView();
    }

    private void initView() {
        llPieView = view.findViewById(R.id.llPieView);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvLabel1 = view.findViewById(R.id.tvLabel1);
        tvLabel2 = view.findViewById(R.id.tvLabel2);
        tvLabel3 = view.findViewById(R.id.tvLabel3);
        ivImg1 = view.findViewById(R.id.ivImg1);
        ivImg2 = view.findViewById(R.id.ivImg2);
        ivImg3 = view.findViewById(R.id.ivImg3);
        llCell1 = view.findViewById(R.id.llCell1);
        llCell2 = view.findViewById(R.id.llCell2);
        llCell3 = view.findViewById(R.id.llCell3);

    }

    public void getData(SupportPieDescData pieDescData, ArrayList<SupportPieData> pieDatas) {
        this.pieDescData = pieDescData;
        this.pieDatas = pieDatas;
        initBarView();
    }

    public void initBarView() {

        // With no slices nothing is redrawn; any chart from an earlier call stays on screen,
        // because removal happens only further down.
        if (StrUtil.listIsNull(pieDatas)) {
            L.e("没有图表数据");
            return;
        }
        if (StrUtil.listNotNull(pieDatas) && pieDescData == null) {
            L.e("没有图表描述信息");
            return;
        }
        ArrayList<Integer> colors = new ArrayList<>();

        // A fresh chart replaces the old one on every call rather than updating it.
        llPieView.removeAllViews();
        pieChart = new PieChart(ctx);
        llPieView.addView(pieChart, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        pieChart.setHoleColor(getResources().getColor(R.color.white));
        pieChart.setTouchEnabled(false);
        // The hole and the transparent circle are both 60 percent of the radius, which gives a
        // plain ring with no translucent edge.
        pieChart.setHoleRadius(60);
        pieChart.setTransparentCircleRadius(60);
        pieChart.setDrawCenterText(false);
        pieChart.setDrawHoleEnabled(true);
        // An angle of 270 degrees puts the start of the first slice at the top of the circle.
        pieChart.setRotationAngle(270);
        pieChart.setRotationEnabled(false);
        pieChart.setUsePercentValues(false);

        // Center text is set only when non-empty; a color of 0 keeps the chart's default color.
        if (StrUtil.notEmptyOrNull(pieDescData.getCenterText())) {
            pieChart.setCenterText(pieDescData.getCenterText());
            if (pieDescData.getCenterTextColor() != 0) {
                pieChart.setCenterTextColor(pieDescData.getCenterTextColor());
            }
        }

        pieChart.setDrawEntryLabels(false);
        // Center text is turned back on after being disabled above; the last call wins.
        pieChart.setDrawCenterText(true);

        //饼状图描述
        pieChart.setDescription(null);
        pieChart.setClickable(false);

        ArrayList<PieEntry> yVals1 = new ArrayList<>();
        float totleCount = 0;
        if (StrUtil.listNotNull(pieDatas)) {
            for (int i = 0; i < pieDatas.size(); i++) {
                // Each slice carries its SupportPieData as entry data, and colors follows the same
                // order, so slice i gets the color of pieDatas item i.
                PieEntry pieEntry = new PieEntry(pieDatas.get(i).getValue(), pieDatas.get(i));
                totleCount += pieDatas.get(i).getValue();
                yVals1.add(pieEntry);
                colors.add(pieDatas.get(i).getColor());
            }
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "");

        dataSet.setColors(colors);

        // If the values sum to zero, for example two slices of 0 and 0, the entries are replaced
        // by one grey entry of 100, so a full grey ring is drawn instead of an empty chart.
        if (totleCount == 0) {
            yVals1.clear();
            dataSet.setColors(new int[]{ctx.getResources().getColor(R.color.color_d5d5d5)});
            PieEntry pieEntry = new PieEntry(100, new MachineManClassData());
            yVals1.add(pieEntry);
        }

        PieData data = new PieData();
        data.setDataSet(dataSet);
        // Values are not printed on the slices; only the colors show.
        data.setDrawValues(false);

        pieChart.setData(data);
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                PieEntry pieEntry = ((PieEntry) e);
                if (pieEntry != null) {
                    MachineManClassData entryData = (MachineManClassData) pieEntry.getData();
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Both axes animate over 1500 ms each time the chart is rebuilt.
        pieChart.animateXY(1500, 1500);
        Legend l = pieChart.getLegend();

        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        // The alignment and spacing set above have no visible effect while the legend is disabled.
        l.setEnabled(false);

        if (pieDescData != null) {
            if (StrUtil.notEmptyOrNull(pieDescData.getTitle())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(pieDescData.getTitle());
            } else {
                // INVISIBLE rather than GONE keeps the title's space, so the chart does not shift.
                tvTitle.setVisibility(View.INVISIBLE);
            }

            // With the legend turned off, all three cells are hidden and no labels are filled.
            if (!pieDescData.isLegend()) {
                llCell1.setVisibility(View.GONE);
                llCell2.setVisibility(View.GONE);
                llCell3.setVisibility(View.GONE);
                return;
            }
        }

        // Cells follow the slice count: 1 slice shows cell 1, 2 show cells 1 and 2, 3 show all
        // three. With more than three slices no branch runs and the cells keep whatever state they
        // had before.
        if (pieDatas.size() == 1) {
            SupportPieData pieData = pieDatas.get(0);
            if (pieData != null) {
                if (StrUtil.notEmptyOrNull(pieData.getLabel())) {
                    tvLabel1.setVisibility(View.VISIBLE);
                    tvLabel1.setText(pieData.getLabel());
                } else {
                    // An empty label hides only the text and keeps its space; the image is still
                    // set.
                    tvLabel1.setVisibility(View.INVISIBLE);
                }
                ivImg1.setImageResource(pieData.getRoundImgRes());
            }
            // A null slice leaves its label and image unchanged, but the cell is still shown.
            llCell1.setVisibility(View.VISIBLE);
            llCell2.setVisibility(View.GONE);
            llCell3.setVisibility(View.GONE);
            return;
        } else if (pieDatas.size() == 2) {

            SupportPieData pieData = pieDatas.get(0);
            if (pieData != null) {
                if (StrUtil.notEmptyOrNull(pieData.getLabel())) {
                    tvLabel1.setVisibility(View.VISIBLE);
                    tvLabel1.setText(pieData.getLabel());
                } else {
                    tvLabel1.setVisibility(View.INVISIBLE);
                }
                ivImg1.setImageResource(pieData.getRoundImgRes());
            }
            SupportPieData pieData2 = pieDatas.get(1);
            if (pieData2 != null) {
                if (StrUtil.notEmptyOrNull(pieData2.getLabel())) {
                    tvLabel2.setVisibility(View.VISIBLE);
                    tvLabel2.setText(pieData2.getLabel());
                } else {
                    tvLabel2.setVisibility(View.INVISIBLE);
                }
                ivImg2.setImageResource(pieData2.getRoundImgRes());
            }
            llCell1.setVisibility(View.VISIBLE);
            llCell2.setVisibility(View.VISIBLE);
            llCell3.setVisibility(View.GONE);
            return;
        } else if (pieDatas.size() == 3) {

            SupportPieData pieData = pieDatas.get(0);
            if (pieData != null) {
                if (StrUtil.notEmptyOrNull(pieData.getLabel())) {
                    tvLabel1.setVisibility(View.VISIBLE);
                    tvLabel1.setText(pieData.getLabel());
                } else {
                    tvLabel1.setVisibility(View.INVISIBLE);
                }
                ivImg1.setImageResource(pieData.getRoundImgRes());
            }
            SupportPieData pieData2 = pieDatas.get(1);
            if (pieData2 != null) {
                if (StrUtil.notEmptyOrNull(pieData2.getLabel())) {
                    tvLabel2.setVisibility(View.VISIBLE);
                    tvLabel2.setText(pieData2.getLabel());
                } else {
                    tvLabel2.setVisibility(View.INVISIBLE);
                }
                ivImg2.setImageResource(pieData2.getRoundImgRes());
            }
            SupportPieData pieData3 = pieDatas.get(2);
            if (pieData3 != null) {
                if (StrUtil.notEmptyOrNull(pieData3.getLabel())) {
                    tvLabel3.setVisibility(View.VISIBLE);
                    tvLabel3.setText(pieData3.getLabel());
                } else {
                    tvLabel3.setVisibility(View.INVISIBLE);
                }
                ivImg3.setImageResource(pieData3.getRoundImgRes());
            }
            llCell1.setVisibility(View.VISIBLE);
            llCell2.setVisibility(View.VISIBLE);
            llCell3.setVisibility(View.VISIBLE);
            return;
        }

    }

}
