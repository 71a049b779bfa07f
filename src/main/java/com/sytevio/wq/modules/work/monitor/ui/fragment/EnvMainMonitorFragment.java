/*
 * Shows a pair of pie charts of monitoring statistics, whose meaning depends on the type argument
 * given through getInstance. Type 0 shows online devices against the rest for dust-noise and for
 * gas monitoring. Type 1 shows projects without dust-noise or gas monitoring against the rest.
 * Statistics may arrive through setStatics before or after initData reads the type, so they are
 * cached in mainStatistic and drawn by whichever call comes second. Tapping the root layout or
 * either chart opens EnvMainDeviceActivity.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dorbetec.commonmodule.utils.ChartUtil;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvMainStatistic;
import com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvMainDeviceActivity;

import java.util.ArrayList;

/**
 * 监测统计  Fragment
 */
public class EnvMainMonitorFragment extends BaseFragment {

    /**
     * Stays -1 until initData reads the argument, and setStatics uses it to tell whether the views
     * are ready to draw.
     */
    private int type = -1;
    private RelativeLayout rlRoot;
    private PieChart pieLeft;
    private PieChart pieRight;
    private TextView tvLeft;
    private TextView tvRight;
    /**
     * Last statistics received, kept so initData can draw them if they arrived first.
     */
    private EnvMainStatistic mainStatistic;

    public static Fragment getInstance(int type) {
        EnvMainMonitorFragment fragment = new EnvMainMonitorFragment();
        Bundle value = new Bundle();
        // Read back in initData under the same key.
        value.putInt("type",type);
        fragment.setArguments(value);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.item_env_monitor;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        rlRoot = contentView.findViewById(R.id.rl_root);
        pieLeft = contentView.findViewById(R.id.pie_left);
        pieRight = contentView.findViewById(R.id.pie_right);
        tvLeft = contentView.findViewById(R.id.tv_left);
        tvRight = contentView.findViewById(R.id.tv_right);
        ChartUtil.initPieChart(pieLeft);
        ChartUtil.initPieChart(pieRight);
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startToActivity(EnvMainDeviceActivity.class);
            }
        });
        // Returning true consumes every touch, so the chart's own touch handling does not run.
        // Only ACTION_UP, when the finger lifts, opens EnvMainDeviceActivity.
        pieLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startToActivity(EnvMainDeviceActivity.class);
                }
                return true;
            }
        });
        pieRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startToActivity(EnvMainDeviceActivity.class);
                }
                return true;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Any type other than 0 or 1 leaves both labels as the layout set them.
        type = getArguments().getInt("type");
        if (type == 0) {
            tvLeft.setText("扬尘噪声监测在线率");
            tvRight.setText("有毒有害气体监测在线率");
        } else if(type == 1) {
            tvLeft.setText("无扬尘噪声监测项目");
            tvRight.setText("无气体监测项目");
        }
        if (mainStatistic != null) {
            setPieData(mainStatistic);
        }
    }

    public void setStatics(EnvMainStatistic mainStatistic) {
        this.mainStatistic = mainStatistic;
        // Draws at once only when the fragment is visible and initData has already read the type.
        // Otherwise initData draws the cached value.
        if (getUserVisibleHint() && type != -1) {
            setPieData(this.mainStatistic);
        }
    }

    /**
     * Each pie gets two slices: the counted part first in its accent colour, then the remainder in
     * color_ECF2F1. Any type other than 0 takes the project-count branch.
     */
    public void setPieData(EnvMainStatistic mainStatistic) {
        // left pie value
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        SpannableString centerText1 = new SpannableString("");

        if (type == 0) {
            pieEntries.add(new PieEntry(mainStatistic.getOnlineDustDeviceNum(), ""));
            // Second slice is total minus online; for example, 10 devices with 7 online give
            // slices 7 and 3.
            pieEntries.add(new PieEntry(mainStatistic.getDustDeviceNum() - mainStatistic.getOnlineDustDeviceNum(), ""));
            centerText1 = new SpannableString(mainStatistic.getLiveDustDeviceRate() + "%");
            // Sizes only the last character, the percent sign, at 15 dp converted to pixels, since
            // the false flag means the size is in pixels. For example, rate 85 gives "85%" with
            // the span on index 2 to 3.
            centerText1.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(15f), false),
                    centerText1.toString().length() - 1, centerText1.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            pieEntries.add(new PieEntry(mainStatistic.getNoDustMonitorProjectNum(),""));
            pieEntries.add(new PieEntry(mainStatistic.getProjectTotal() - mainStatistic.getNoDustMonitorProjectNum(),""));
            centerText1 = new SpannableString(mainStatistic.getNoDustMonitorProjectNum() + "");
        }
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.main_color));
        colors.add(getResources().getColor(R.color.color_ECF2F1));
        setPieCharData(pieLeft, pieEntries, colors, "");
        // Set after setPieCharData, which passes an empty centre text, so this text replaces it on
        // the chart.
        pieLeft.setCenterText(centerText1);

        // right pie value
        ArrayList<PieEntry> pieEntries2 = new ArrayList<>();
        SpannableString centerText2 = new SpannableString("");
        if (type == 0) {
            pieEntries2.add(new PieEntry(mainStatistic.getOnlineAirDeviceNum(), ""));
            pieEntries2.add(new PieEntry(mainStatistic.getAirDeviceNum() - mainStatistic.getOnlineAirDeviceNum(),""));
            centerText2 = new SpannableString(mainStatistic.getLiveAirDeviceRate() + "%");
            centerText2.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(15f), false),
                    centerText2.toString().length() - 1, centerText2.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            pieEntries2.add(new PieEntry(mainStatistic.getNoAirMonitorProjectNum(),""));
            pieEntries2.add(new PieEntry(mainStatistic.getProjectTotal() - mainStatistic.getNoAirMonitorProjectNum(),""));
            centerText2 = new SpannableString(mainStatistic.getNoAirMonitorProjectNum() + "");
        }
        ArrayList<Integer> colors2 = new ArrayList<>();
        colors2.add(getResources().getColor(R.color.color_FF813E));
        colors2.add(getResources().getColor(R.color.color_ECF2F1));
        setPieCharData(pieRight, pieEntries2, colors2, "");
        pieRight.setCenterText(centerText2);

    }

    /**
     * Shared styling for both pies: hole radius 80, centre text size 24 in color_666666, and the
     * given slice colours in entry order.
     */
    private void setPieCharData(PieChart chart, ArrayList<PieEntry> data, ArrayList<Integer> colors, String centerText) {
        ChartUtil.setPieData(chart,
                new ChartUtil.PieBuilder().
                        CenterText(centerText).
                        data(data).
                        CenterSize(24f).
                        HoleRadius(80f).
                        centerTextColor(getResources().getColor(R.color.color_666666)).
                        colors(colors));
    }

}
