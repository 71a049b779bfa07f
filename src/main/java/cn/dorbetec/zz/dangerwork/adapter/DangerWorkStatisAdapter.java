/*
 * Shows one bar chart per project. Each statistic becomes a bar whose height is its sum and whose
 * x-axis label is its page name. A project with no statistics gets five zero-height bars.
 * bindLineChart turns the item list into bar entries, pairs them with a colour list and passes
 * both to setBarData, which configures a BarChartView.Builder and hands it to the chart view.
 */
package cn.dorbetec.zz.dangerwork.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cn.dorbetec.commonmodule.widge.BarChartView;
import cn.dorbetec.zz.dangerwork.entity.DWProjectStatis;
import cn.dorbetec.zz.dangerwork.entity.DWStatis;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class DangerWorkStatisAdapter extends XBaseQuickAdapter<DWProjectStatis, BaseViewHolder> {

    public DangerWorkStatisAdapter() {
        super(R.layout.item_dangerwork_statis);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DWProjectStatis item) {
        // 项目名称
        helper.setText(R.id.tv_proname, item.getProjectTitle());
        // bar图表
        bindLineChart(helper, item);
    }

    /**
     * Builds the entries and five copies of the same blue, then applies them to the row's chart.
     */
    private void bindLineChart(BaseViewHolder helper, DWProjectStatis item) {
        BarChartView barChart = helper.getView(R.id.barChart);
        ArrayList<BarEntry> entries = getValuesData(item.getList());
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(Color.parseColor("#3E97FF"));
        }
        setBarData(barChart, entries, list);

    }

    /**
     * Each statistic at index i becomes a bar at x = i, with its stat sum as height and its page
     * name as the entry's data, which the x-axis formatter reads back. A null or empty list
     * returns the five default bars.
     */
    public ArrayList<BarEntry> getValuesData(List<DWStatis> list) {

        ArrayList<BarEntry> entries = new ArrayList<>();
        if (null != list && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                DWStatis model = list.get(i);
                //  格式化文本
                String text = model.getPageName();
                // Names longer than five characters are split after the fifth. An eight-character
                // name becomes its first five characters, a newline, and the last three.
                // getPageName must not return null, since length is called on it.
                if (text.length() > 5) {
                    text = String.format("%s\n%s", text.substring(0, 5), text.substring(5));
                }

                BarEntry barEntry = new BarEntry(i, model.getStatSum(), text);
                entries.add(barEntry);
            }
        } else {
            entries = getDefaultData();
        }
        return entries;
    }

    /**
     * 默认空数据
     */
    public ArrayList<BarEntry> getDefaultData() {
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            BarEntry barEntry = new BarEntry(i, 0);
            entries.add(barEntry);
        }
        return entries;
    }


    /**
     * Configures the builder from the entries and colours, sets it on the chart, then adjusts the
     * left axis and bottom offset on the underlying chart.
     */
    private void setBarData(BarChartView barChartView, ArrayList<BarEntry> datas, List<Integer> colors) {
        // 数据的最大值
        float maxY = 0f;
        for (BarEntry dataEntry : datas) {
            if (dataEntry.getY() > maxY) {
                maxY = dataEntry.getY();
            }
        }

        BarChartView.Builder builder = new BarChartView.Builder()
                .data(datas)
                .xPoint(0)
                .xScale(datas.size() >= 5 ? datas.size() / 5.0f : 1.0f)
                .colorList(colors)
                // 柱的宽度
                .barWidth(0.2f)
                .enableYLeft(true)
                .enableYRight(false)
                .topShowEnable(false)
                .xNewline(true)
                .xLableCount(4)
                .xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // The cast truncates toward zero, so -0.5 becomes index 0. The value < 0
                        // test blanks that label, and any index at or past the entry count is
                        // blanked too. Otherwise the label is the data text stored on that entry.
                        int index = (int) value;
                        String o;
                        if (index >= datas.size() || value < 0) {
                            o = "";
                        } else {
                            o = String.valueOf(datas.get(index).getData());
                        }
                        return o;
                    }
                });

        builder.build();
        barChartView.setChartData(builder);
        // Forces exactly four labels on the left axis.
        barChartView.getChart().getAxisLeft().setLabelCount(4, true);
        // 间距
        barChartView.getChart().setExtraBottomOffset(24f);
    }

}
