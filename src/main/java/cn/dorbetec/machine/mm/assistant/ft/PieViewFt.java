/*
 * Shows up to six person-count categories from the hosting activity's manTypes JSON as a donut
 * chart plus a set of legend cells. onCreateView reads six colors, then initData parses the data
 * and initPieView builds both views. The first listCount items each yield a count, a name, a
 * color, a cell and a slice, all in the same order. When the counts add up to zero, a single grey
 * placeholder slice fills the ring. The chart's own legend is disabled.
 */
package cn.dorbetec.machine.mm.assistant.ft;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dorbetec.machine.mm.assistant.AssistantIndexActivity;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.MachineManClassData;

import java.util.ArrayList;
import java.util.List;

public class PieViewFt extends Fragment {

	private View view;
	private AssistantIndexActivity ctx;
	private LinearLayout pieSum;

	private PieChart mChart;

	/**
	 * Stays an empty list when there is no data, so initPieView still runs and draws the
	 * placeholder.
	 */
	private List<MachineManClassData> items = new ArrayList<MachineManClassData>();
	private int[] color_2;
	/**
	 * Caps the categories shown; with nine items only the first six get cells and slices.
	 */
	private final int max = 6;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.mm_index_pieview, null);
		ctx = (AssistantIndexActivity) getActivity();
		initView();
		initData();
		return view;
	}

	public void initData() {
		if (ctx.indexSumData != null && StrUtil.notEmptyOrNull(ctx.indexSumData.getManTypes())){
			items = JSON.parseArray(ctx.indexSumData.getManTypes(),MachineManClassData.class);
		}
		initPieView();
	}

	private void initView() {
		// Six colors, one per slot up to max, applied to slices in item order.
		color_2 = new int[] { getResources().getColor(R.color.mm_pie_color1),
				getResources().getColor(R.color.mm_pie_color2),
				getResources().getColor(R.color.mm_pie_color3),
				getResources().getColor(R.color.mm_pie_color4),
				getResources().getColor(R.color.mm_pie_color5),
				getResources().getColor(R.color.mm_pie_color6)
		};
	}

	private void initPieView() {
		int listCount = this.items.size();

		// 最多显示 max 项
		if (listCount > max) {
            listCount = max;
        }

		int cou[] = new int[listCount];
		int colo[] = new int[listCount];
		String name[] = new String[listCount];
		String countNum[] = new String[listCount];

		for (int i = 0; i < listCount; i++) {
			MachineManClassData data = this.items.get(i);
			// A count that throws when read is taken as 0 for both the cell and the slice.
			try {
				cou[i] = data.getCount();
			} catch (Exception e) {
				cou[i] = 0;
			}
			name[i] = data.getName();
			countNum[i] = data.getCount() + "";
			if (i < color_2.length) {
				colo[i] = color_2[i];
			} else {
				colo[i] = Color.parseColor(CommonXUtil.getRandColorCode());
			}
		}

		pieSum = (LinearLayout) view.findViewById(R.id.pieSum);
		// Old cells are removed first so a rebuild does not duplicate them.
		pieSum.removeAllViews();
		for (int i = 0; i < listCount; i++) {
			View cellView = initCellView(i, cou[i], name[i], countNum[i]);
			pieSum.addView(cellView);
		}

		// ---------饼图-------------
		mChart = (PieChart) view.findViewById(R.id.pieView2);
		// The hole and the transparent circle share a radius of 40, the start angle is fixed at
		// 270 degrees, and touch and rotation are off, so the chart only displays.
		mChart.setHoleColor(getResources().getColor(R.color.white));
		mChart.setTouchEnabled(false);
		mChart.setHoleRadius(40f);// 设置饼状图的中间是空心的,并设置空心远近
		mChart.setTransparentCircleRadius(40f);
		mChart.setDrawCenterText(false);
		mChart.setDrawHoleEnabled(true);
		mChart.setRotationAngle(270f);
		mChart.setRotationEnabled(false);
		mChart.setUsePercentValues(false);
		mChart.setCenterText("");
		mChart.setDrawEntryLabels(false);
		mChart.setDescription(null);
		mChart.setClickable(false);

		ArrayList<PieEntry> entries = new ArrayList<>();
		ArrayList<Integer> col0 = new ArrayList<>();

		for (int i = 0; i < listCount; i++)
			col0.add(colo[i]);
		PieDataSet radarData = new PieDataSet(entries, "");

		radarData.setColors(col0);

		// 添加数据
		float sumCount = 0;
		// Example: counts 2 and 3 give slices of 2 and 3 out of a total of 5; counts 0 and 0 give
		// a total of 0 and lead to the placeholder below.
		if (listCount > 0) {
			for (int i = 0; i < listCount; i++) {
				float j;
				j = cou[i];
				sumCount = sumCount + j;
				// Each slice carries its MachineManClassData as entry data.
				PieEntry en = new PieEntry(j,items.get(i));
				entries.add(en);
			}
		}
		// With a zero total the real entries are dropped, and one entry of 100 with an empty data
		// object is drawn in a single grey color.
		if (sumCount == 0) {
			entries.clear();
			radarData.setColors(new int[]{ctx.getResources().getColor(R.color.color_d5d5d5)});
			PieEntry er = new PieEntry( 100,new MachineManClassData());
			entries.add(er);
		}
		PieData pieData = new PieData();
		pieData.setDataSet(radarData);
		// Values are not drawn on the slices because the cells already show the counts.
		pieData.setDrawValues(false);

		mChart.setData(pieData);

		mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
			@Override
			public void onValueSelected(Entry e, Highlight h) {
				PieEntry pieEntry = (PieEntry) e;
				if (pieEntry != null){
					MachineManClassData manClassData = (MachineManClassData) pieEntry.getData();
				}
			}

			@Override
			public void onNothingSelected() {

			}

		});

		// Both axes animate for 1500 ms.
		int duration = 1500;
		// 设置绘制动画
		mChart.animateXY(duration, duration);

		Legend l = mChart.getLegend();
		// 显示在饼状图下面
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
		l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		l.setXEntrySpace(7f);
		l.setYEntrySpace(5f);

		// Legend alignment is set, but the legend itself is hidden and the cells built above take
		// its place.
		l.setEnabled(false);
	}

	/**
	 * Inflates one cell: the icon comes from the position, the name is shown as given, and the
	 * count gets a "人" suffix, so c of 3 shows "3人".
	 */
	private View initCellView(int position, int c, String name, String countNum) {
		LayoutInflater inflater = LayoutInflater.from(ctx);
		View cellView = inflater.inflate(
                R.layout.worker_index_pieview_cell, null);
		RelativeLayout rlCell = (RelativeLayout) cellView
				.findViewById(R.id.rlCell);
		ImageView tvIcon = (ImageView) cellView.findViewById(R.id.tvIcon);
		TextView tvName = (TextView) cellView.findViewById(R.id.tvName);
		TextView tvNumber = (TextView) cellView.findViewById(R.id.tvNumber);

		setIconBg(tvIcon, position);
		tvName.setText(name);
		tvNumber.setText(c + "人");

		rlCell.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		return cellView;
	}

	/**
	 * Positions 0 to 5 each map to their own round drawable; any other index keeps pie_round1.
	 */
	private void setIconBg(ImageView tv, int index) {
		int id = R.drawable.pie_round1;
		switch (index) {
		case 0:
			id = R.drawable.pie_round1;
			break;
		case 1:
			id = R.drawable.pie_round2;
			break;
		case 2:
			id = R.drawable.pie_round3;
			break;
		case 3:
			id = R.drawable.pie_round4;
			break;
		case 4:
			id = R.drawable.mm_pie_round5;
			break;
		case 5:
			id = R.drawable.pie_round6;
			break;
		}
		tv.setImageResource(id);

	}

}
