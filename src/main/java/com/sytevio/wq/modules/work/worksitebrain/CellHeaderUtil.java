/*
 * Static helpers that fill header, chart-header and progress-row views for screens hosted in a
 * SharedDetailTitleActivity. Nothing is kept between calls. Each method finds children by id
 * inside the view it is given, so that view must come from a layout containing those ids, and the
 * values come from CellTitleData or CellProgressData beans. Text colors in the beans are color
 * resource ids resolved through the activity's resources, and a null color falls back to
 * R.color.bgy_button. defaultCellTitle can prepare a bean with zero values before setHeadView
 * displays it.
 */
package com.sytevio.wq.modules.work.worksitebrain;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.worksitebrain.data.CellProgressData;
import com.sytevio.wq.modules.work.worksitebrain.data.CellTitleData;
import com.sytevio.wq.modules.work.worksitebrain.widge.ChartUtil;

import java.util.ArrayList;
import java.util.List;

public class CellHeaderUtil {

    public final static int PROGRESSBAR_TYPE_PERCENTAGE = 1;
    public final static int PROGRESSBAR_TYPE_NUMBER = 2;
    private static final int DEFAULT_PROGRESS_WIDTH = 200;

    /**
     * Styles the title row in one of two modes and fills up to four value columns. A non-null
     * statusColor, itself a color resource id, shows the colored vFlag, hides the icon and gives a
     * bold 14sp title with no background. Null gives a normal 12sp white title on the title
     * background drawable.
     */
    public static void setHeadView(SharedDetailTitleActivity self, View view, CellTitleData bean, Integer statusColor, boolean isHorizontalheading) {
        ImageView ivIcon = (ImageView) view.findViewById(R.id.imTitle);
        View vFlag = view.findViewById(R.id.vFlag);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_share_title);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linHorizontalheading);

        View vDistance = view.findViewById(R.id.vDistance);


        // The spacer's params are read once, changed in whichever branch runs, and written back
        // below; changing params.width alone would not be applied to the view without that
        // setLayoutParams call.
        ViewGroup.LayoutParams params = vDistance.getLayoutParams();
        ivIcon.setImageResource(bean.getTitleDrawLeft());
        tvTitle.setText(bean.getTitle());
        if (statusColor != null) {
            ViewUtils.showView(vFlag);
            ViewUtils.hideView(ivIcon);
            vFlag.setBackgroundColor(self.getResources().getColor(statusColor));
            tvTitle.setBackground(null);
            tvTitle.setTextColor(self.getResources().getColor(R.color.no_chart_text));
            tvTitle.setTextSize(14.0f);
            Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            tvTitle.setTypeface(typeface);
            // Layout widths are in pixels, so the spacer collapses to 0 px here and is 6 px in the
            // other branch.
            params.width = 0;
        } else {
            ViewUtils.hideView(vFlag);
            tvTitle.setTextColor(self.getResources().getColor(R.color.white));
            tvTitle.setBackground(self.getResources().getDrawable(R.drawable.icon_bg_title3x));
            tvTitle.setTextSize(12.0f);
            Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            tvTitle.setTypeface(typeface);
            params.width = 6;
        }
        if (isHorizontalheading) {
            ViewUtils.showView(linearLayout);
        } else {
            ViewUtils.hideView(linearLayout);
        }
        vDistance.setLayoutParams(params);


        // Each column may be missing from the inflated layout, so the columns are filled only
        // behind null checks.
        LinearLayout leftView = (LinearLayout) view.findViewById(R.id.btn_left);
        LinearLayout middleView = (LinearLayout) view.findViewById(R.id.btn_middle);
        LinearLayout rightView = (LinearLayout) view.findViewById(R.id.btn_right);
        LinearLayout rightMostView = (LinearLayout) view.findViewById(R.id.btn_mostRight);

        // Only the most-right column is toggled by a flag; the left, middle and right columns are
        // filled whenever they exist.
        if (bean.isShowMostRight()){
            ViewUtils.showView(rightMostView);
            if (rightMostView != null) {
                TextView tv = (TextView) rightMostView.findViewById(R.id.tv_top);
                if (tv != null) {
                    tv.setText(bean.getMostRightTop());
                    // A null top color falls back to bgy_button, the same default used for the
                    // other columns below.
                    if (bean.getMostRightTopColor() != null) {
                        tv.setTextColor(self.getResources().getColor(bean.getMostRightTopColor()));
                    } else {
                        tv.setTextColor(self.getResources().getColor(R.color.bgy_button));
                    }
                }
                ViewUtils.setTextView(rightMostView, R.id.tv_bottom, bean.getMostRightBottom());
            }
        } else {
            ViewUtils.hideView(rightMostView);
        }

        if (leftView != null) {
            TextView tv = (TextView) leftView.findViewById(R.id.tv_top);
            if (tv != null) {
                tv.setText(bean.getLeftTop());
                if (bean.getLeftTopColor() != null) {
                    tv.setTextColor(self.getResources().getColor(bean.getLeftTopColor()));
                } else {
                    tv.setTextColor(self.getResources().getColor(R.color.bgy_button));
                }
            }
            ViewUtils.setTextView(leftView, R.id.tv_bottom, bean.getLeftBottom());
        }
        if (middleView != null) {
            TextView tv = (TextView) middleView.findViewById(R.id.tv_top);
            if (tv != null) {
                tv.setText(bean.getMiddleTop());
                if (bean.getMiddleTopColor() != null) {
                    tv.setTextColor(self.getResources().getColor(bean.getMiddleTopColor()));
                } else {
                    tv.setTextColor(self.getResources().getColor(R.color.bgy_button));
                }
            }
            ViewUtils.setTextView(middleView, R.id.tv_bottom, bean.getMiddleBottom());
        }
        if (rightView != null) {
            TextView tv = (TextView) rightView.findViewById(R.id.tv_top);
            if (tv != null) {
                tv.setText(bean.getRightTop());
                if (bean.getRightTopColor() != null) {
                    tv.setTextColor(self.getResources().getColor(bean.getRightTopColor()));
                } else {
                    tv.setTextColor(self.getResources().getColor(R.color.bgy_button));
                }
            }
            ViewUtils.setTextView(rightView, R.id.tv_bottom, bean.getRightBottom());
        }
    }


    /**
     * Fills a single-value chart header: the title gets the bean's left drawable, and only the
     * left top and bottom values are used. setCompoundDrawables draws with the drawable's current
     * bounds, so they are set first from its minimum width and height; with no bounds set the icon
     * would not appear.
     */
    public static void setChartHeadView(SharedDetailTitleActivity self, View view, CellTitleData bean) {

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_share_title);
        tvTitle.setText(bean.getTitle());
        Drawable leftDrawable = self.getResources().getDrawable(bean.getTitleDrawLeft());
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());

        tvTitle.setCompoundDrawables(leftDrawable, null, null, null);

        // tv_top is searched across the whole view, so the first match in the hierarchy receives
        // the left value.
        TextView tv = (TextView) view.findViewById(R.id.tv_top);
        if (tv != null) {
            tv.setText(bean.getLeftTop());
            if (bean.getLeftTopColor() != null) {
                tv.setTextColor(self.getResources().getColor(bean.getLeftTopColor()));
            } else {
                tv.setTextColor(self.getResources().getColor(R.color.bgy_button));
            }
        }
        ViewUtils.setTextView(view, R.id.tv_bottom, bean.getLeftBottom());
    }


    /**
     * Clears the container first, so repeated calls replace the rows instead of adding more. The
     * iv_line view is shown only when showlines is set. Hidden lines get 12dp of top padding
     * instead.
     */
    public static void addProgressView(SharedDetailTitleActivity self, View view, List<CellProgressData> datas, int count, boolean showlines) {
        LinearLayout ll_cell_content = (LinearLayout) view.findViewById(R.id.ll_cell_content);
        // iv_line is made visible first, so a line hidden by an earlier call with showlines false
        // is shown again when lines are wanted.
        ViewUtils.showViews(view, new int[]{R.id.iv_line});
        if (!showlines) {
            ViewUtils.hideView(view.findViewById(R.id.iv_line));
            ll_cell_content.setPadding(0, ComponentInitUtil.dip2px(12), 0, 0);
        } else {
            ll_cell_content.setPadding(0, 0, 0, 0);
        }
        ll_cell_content.removeAllViews();

        for (CellProgressData bean : datas) {

            // Inflating with a null parent drops the root's layout_ attributes from the row
            // layout, so each row gets the default params of ll_cell_content when it is added.
            View inflate = LayoutInflater.from(self).inflate(R.layout.cell_progress, null);
            TextView tv_pr_title = (TextView) inflate.findViewById(R.id.tv_pr_title);
            ProgressBar barInsurance = (ProgressBar) inflate.findViewById(R.id.pb_progressbar);
            FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.fl_content);
            TextView tv_progress_detail = (TextView) inflate.findViewById(R.id.tv_progress_detail);
            TextView tv_right = (TextView) inflate.findViewById(R.id.tv_right);

            tv_pr_title.setText(bean.getTitle());

            // Detail text is hidden when the string is null or empty.
            if (StrUtil.isEmptyOrNull(bean.getDetailStr())) {
                ViewUtils.hideView(tv_progress_detail);
            } else {
                ViewUtils.showView(tv_progress_detail);
                tv_progress_detail.setText(bean.getDetailStr());
            }

            barInsurance.setProgressDrawable(self.getResources().getDrawable(bean.getProgressDrawable()));
            // Max must be set before progress because ProgressBar clamps progress to the current
            // max. With total 250 and current 180, setting progress first against the default max
            // of 100 would store 100, and raising max afterwards would leave it at 100.
            barInsurance.setMax(bean.getTotal());
            barInsurance.setProgress(bean.getCurrent());
            tv_right.setText(bean.getRightText());
            ll_cell_content.addView(inflate);

        }
    }

    /**
     * Draws a pie chart through ChartUtil with the given entries and colors, the center text at
     * size 18 and a hole radius of 70.
     */
    private static void setPieCharData(PieChart pieChart, ArrayList<PieEntry> entries, ArrayList<Integer> colors, String centerText) {

        ChartUtil.setPieData(pieChart, new ChartUtil.PieBuilder().CenterText(centerText).data(entries).CenterSize(18).HoleRadius(70f).colors(colors));

    }


    /**
     * Adjusts the layout in place: toggles the middle divider, removes linRoot's padding, paints
     * linTitleRoot white and gives it match_parent width with wrap_content height.
     */
    public static void setDealinView(Context context, View view, boolean showMiddleLine) {
        LinearLayout linTitleRoot = (LinearLayout) view.findViewById(R.id.linTitleRoot);
        LinearLayout linRoot = (LinearLayout) view.findViewById(R.id.linRoot);
        ImageView ivMiddleLine = (ImageView) view.findViewById(R.id.iv_Middleline);
        if (showMiddleLine) {
            ViewUtils.showView(ivMiddleLine);
        } else {
            ViewUtils.hideView(ivMiddleLine);
        }
        linRoot.setPadding(0, 0, 0, 0);
        linTitleRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
        // New LinearLayout.LayoutParams replace the old ones wholesale, so any margins, gravity or
        // weight set on linTitleRoot in XML are lost.
        linTitleRoot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    // Fills the top values with "0" for the given number of header columns
    public static CellTitleData defaultCellTitle(CellTitleData cellTitleData, Integer chartCount) {

        // chartCount is unboxed for the comparison, so null throws NullPointerException, and
        // counts other than 2 or 3 leave the bean unchanged. The same instance is modified and
        // returned; a count of 3, for example, sets the left, middle and right tops to "0" on the
        // caller's object.
        if (chartCount == 2) {
            cellTitleData.setLeftTop("0");
            cellTitleData.setMiddleTop("0");
        } else if (chartCount == 3) {
            cellTitleData.setLeftTop("0");
            cellTitleData.setMiddleTop("0");
            cellTitleData.setRightTop("0");
        }
        return cellTitleData;

    }

}
