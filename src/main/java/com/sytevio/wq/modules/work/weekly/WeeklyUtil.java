/*
 * Binds one weekly-report row and formats week labels and week navigation for WeeklyActivity.
 * setData resets the row's title styling, fills three value and label pairs plus the icon and
 * title from the WeeklyEnum entry matching the item type, then rebuilds the row's progress bars
 * through addProgressItemView, using the largest group count as the scale. dateRecordWeek turns a
 * Calendar into a first-to-last-day label, and dateClickEnableWeek tests a one-week step on a
 * clone before applying it to the caller's Calendar, which WeeklyActivity shares across its
 * fields.
 */
package com.sytevio.wq.modules.work.weekly;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.enums.MonitorRecordType;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.weekly.data.WeeklyData;
import com.sytevio.wq.modules.work.weekly.data.WeeklyProgressData;
import com.sytevio.wq.modules.work.weekly.enums.WeeklyEnum;

import java.util.Calendar;
import java.util.List;

public class WeeklyUtil {

    /**
     * 周报条目view设置数据
     */
    public static void setData(WeeklyActivity ctx, RvBaseViewHolder viewHolder, WeeklyData d, int position) {

        // The title styling below is reset on every bind because RecyclerView reuses holders
        // between items.
        TextView tvTitle = (TextView) viewHolder.getView(R.id.tv_share_title);
        ImageView ivTitle = (ImageView) viewHolder.getView(R.id.imTitle);
        LinearLayout btnLeft = (LinearLayout) viewHolder.getView(R.id.btn_left);
        LinearLayout btnMiddle = (LinearLayout) viewHolder.getView(R.id.btn_middle);
        LinearLayout btnRight = (LinearLayout) viewHolder.getView(R.id.btn_right);
        View vBotton = viewHolder.getView(R.id.vBotton);

        vBotton.setBackground(null);
        tvTitle.setBackground(null);
        tvTitle.setTextSize(15);
        tvTitle.setTextColor(ctx.getResources().getColor(R.color.color_201f1e));
        tvTitle.setPadding(0, 0, 0, 0);// 设置padding
        ViewGroup.LayoutParams ivTitleLp = ivTitle.getLayoutParams();
        // The icon is forced to a 20dp square, converted to pixels by dip2px.
        ivTitleLp.width = ComponentInitUtil.dip2px(20);
        ivTitleLp.height = ComponentInitUtil.dip2px(20);
        ivTitle.setLayoutParams(ivTitleLp);// 设置图片大小

        TextView tvWeekLeftTop = (TextView) btnLeft.findViewById(R.id.tv_top);// 上
        TextView tvWeekLeftBottom = (TextView) btnLeft.findViewById(R.id.tv_bottom);// 下

        TextView tvWeekMiddleTop = (TextView) btnMiddle.findViewById(R.id.tv_top);// 上
        TextView tvWeekMiddleBottom = (TextView) btnMiddle.findViewById(R.id.tv_bottom);// 下

        TextView tvWeekRightTop = (TextView) btnRight.findViewById(R.id.tv_top);// 上
        TextView tvWeekRightBottom = (TextView) btnRight.findViewById(R.id.tv_bottom);// 下

        // The three top texts always come from value1 to value3; only the bottom labels depend on
        // the type.
        tvWeekLeftTop.setText(d.getValue1());
        tvWeekMiddleTop.setText(d.getValue2());
        tvWeekRightTop.setText(d.getValue3());

        // Each branch sets the bottom labels, copies the enum's progress style onto the item, and
        // sets icon and title; a type matching no entry leaves those views and the item's style as
        // they were.
        if (d.getType() == WeeklyEnum.ATTENDANCE_THISWEEK.getValue()) {
            tvWeekLeftBottom.setText(ctx.getString(R.string.attendance_thisweek_1));
            tvWeekMiddleBottom.setText(ctx.getString(R.string.attendance_thisweek_2));
            tvWeekRightBottom.setText(ctx.getString(R.string.attendance_thisweek_3));

            d.setProgressbType(WeeklyEnum.ATTENDANCE_THISWEEK.getProgressbType());
            viewHolder.setImageDrawable(R.id.imTitle, ctx.getResources().getDrawable(WeeklyEnum.ATTENDANCE_THISWEEK.getPictureResources()))
                    .setText(R.id.tv_share_title, WeeklyEnum.ATTENDANCE_THISWEEK.getTitle());
        } else if (d.getType() == WeeklyEnum.TOWER.getValue()) {
            tvWeekLeftBottom.setText(ctx.getString(R.string.tower_1));
            tvWeekMiddleBottom.setText(ctx.getString(R.string.tower_2));
            tvWeekRightBottom.setText(ctx.getString(R.string.tower_3));

            d.setProgressbType(WeeklyEnum.TOWER.getProgressbType());
            viewHolder.setImageDrawable(R.id.imTitle, ctx.getResources().getDrawable(WeeklyEnum.TOWER.getPictureResources()))
                    .setText(R.id.tv_share_title, WeeklyEnum.TOWER.getTitle());
        } else if (d.getType() == WeeklyEnum.LIFT.getValue()) {
            tvWeekLeftBottom.setText(ctx.getString(R.string.lift_1));
            tvWeekMiddleBottom.setText(ctx.getString(R.string.lift_2));
            tvWeekRightBottom.setText(ctx.getString(R.string.lift_3));

            d.setProgressbType(WeeklyEnum.LIFT.getProgressbType());
            viewHolder.setImageDrawable(R.id.imTitle, ctx.getResources().getDrawable(WeeklyEnum.LIFT.getPictureResources()))
                    .setText(R.id.tv_share_title, WeeklyEnum.LIFT.getTitle());
        } else if (d.getType() == WeeklyEnum.SECURITY_CHECK.getValue()) {
            tvWeekLeftBottom.setText(ctx.getString(R.string.security_check_1));
            tvWeekMiddleBottom.setText(ctx.getString(R.string.security_check_2));
            tvWeekRightBottom.setText(ctx.getString(R.string.security_check_3));

            d.setProgressbType(WeeklyEnum.SECURITY_CHECK.getProgressbType());
            viewHolder.setImageDrawable(R.id.imTitle, ctx.getResources().getDrawable(WeeklyEnum.SECURITY_CHECK.getPictureResources()))
                    .setText(R.id.tv_share_title, WeeklyEnum.SECURITY_CHECK.getTitle());
        } else if (d.getType() == WeeklyEnum.ENVIRONMENT.getValue()) {
            tvWeekLeftBottom.setText(ctx.getString(R.string.environment_1));
            tvWeekMiddleBottom.setText(ctx.getString(R.string.environment_2));
            tvWeekRightBottom.setText(ctx.getString(R.string.environment_3));

            d.setProgressbType(WeeklyEnum.ENVIRONMENT.getProgressbType());
            viewHolder.setImageDrawable(R.id.imTitle, ctx.getResources().getDrawable(WeeklyEnum.ENVIRONMENT.getPictureResources()))
                    .setText(R.id.tv_share_title, WeeklyEnum.ENVIRONMENT.getTitle());
        }
        ViewUtils.showViews(ctx, R.id.iv_line);// 显示
        ((LinearLayout) viewHolder.getView(R.id.ll_cell_content)).removeAllViews();
        List<WeeklyProgressData> groupNumList = d.getGroupNum();
        if (null != groupNumList && groupNumList.size() > 0) {
            // Rows are built only when there are groups and a progress style; the Integer style is
            // unboxed when passed on.
            if (d.getProgressbType() != null) {
                // max is the largest num among the groups, starting at 0; for nums 3, 8 and 5 it
                // becomes 8 and later scales the style-2 bars.
                int max = 0;
                for (int i = 0; i < groupNumList.size(); i++) {
                    WeeklyProgressData data = groupNumList.get(i);
                    // Every group is reset to the default bar drawable, overriding any drawable it
                    // carried.
                    data.setProgressDrawable(R.drawable.shape_progressbar_default);// 设置颜色
                    if (data.getNum() > max) {
                        max = data.getNum();
                    }
                }
                // isHideLine is passed as true here, so the content keeps zero top padding.
                addProgressItemView(ctx, groupNumList, true, (LinearLayout) viewHolder.getView(R.id.ll_cell_content), d.getProgressbType(), max);
            }
        }
    }

    /**
     * 进度条样式
     *
     * @param isHideLine 是否添加进度条
     * @param type       1:分母分子样式，2：数值样式
     * @param max        进度条最大长度
     */
    private static void addProgressItemView(final SharedDetailTitleActivity ctx, List<WeeklyProgressData> datas, boolean isHideLine, LinearLayout llContent, int type, int max) {

        // true gives zero top padding, false a 12dp top gap.
        if (isHideLine) {
            llContent.setPadding(0, 0, 0, 0);// 设置padding
        } else {// 添加进度条
            llContent.setPadding(0, ComponentInitUtil.dip2px(12), 0, 0);// 设置padding
        }
        // Cleared again so the method builds the full list from scratch regardless of the caller.
        llContent.removeAllViews();
        for (WeeklyProgressData data : datas) {

            // Each group gets its own inflated cell_progress row, appended in list order.
            View view = LayoutInflater.from(ctx).inflate(R.layout.cell_progress, null);
            TextView tvTitle = view.findViewById(R.id.tv_pr_title);
            ProgressBar progressbar = view.findViewById(R.id.pb_progressbar);
            FrameLayout frameLayout = view.findViewById(R.id.fl_content);
            TextView tvProgressDetail = view.findViewById(R.id.tv_progress_detail);//进度比例
            TextView tvRight = view.findViewById(R.id.tv_right);

            tvTitle.setText(data.getTitle());
            // Style 1 shows the raw ratio, e.g. num 3 and totalNum 8 give 3/8; any other style
            // hides it.
            if (1 == type) {// 分母样式
                ViewUtils.showView(tvProgressDetail);
                tvProgressDetail.setText(data.getNum() + "/" + data.getTotalNum());
            } else {
                ViewUtils.hideView(tvProgressDetail);
            }
            progressbar.setProgressDrawable(ctx.getResources().getDrawable(data.getProgressDrawable()));

            // Bar width is derived from the screen width, not from the parent's measured width.
            DisplayMetrics displayMetrics = CommonXUtil.getScreenPixels(ctx);

            // 计算控件的宽度
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // UNSPECIFIED specs make the title and right text report their natural size for their
            // current text.
            tvTitle.measure(w, h);
            tvRight.measure(w, h);

            // Content width is the screen width minus both measured texts minus five
            // default_new_interval gaps; for 1080 px, texts of 200 and 100 px and a 20 px gap it
            // is 1080 - 300 - 100 = 680.
            int contentW = (int) (displayMetrics.widthPixels - (tvTitle.getMeasuredWidth() + tvRight.getMeasuredWidth()) - ctx.getResources().getDimension(R.dimen.default_new_interval) * 5);// 整个内容的宽度
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) progressbar.getLayoutParams();
            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
            // Style 1 fills the full content width and draws num against totalNum, with tvRight
            // showing CommonXUtil.accuracy of the two with 0 as its third argument.
            if (type == 1) {
                tvRight.setText(CommonXUtil.accuracy(data.getNum(), data.getTotalNum(), 0));// 设置百分比
                lParams.width = contentW;
                frameLayout.setLayoutParams(lParams);
                progressbar.setMax(data.getTotalNum());// 设置进度条最大值
                progressbar.setProgress(data.getNum());// 设置进度条当前数值

                // 设置样式
                params.gravity = Gravity.CENTER;
                progressbar.setLayoutParams(params);

            } else if (type == 2) {
                // Style 2 draws bars whose lengths are proportional to num, the largest filling
                // the content width, and tvRight shows num itself.
                tvRight.setText(String.valueOf(data.getNum()));// 设置数值
                params.gravity = Gravity.LEFT;
                progressbar.setLayoutParams(params);

                // Smaller values scale both bar and frame: with contentW 680, max 8 and num 4 the
                // scale is 85 and the width 340; bars equal to max keep the layout width and are
                // drawn full. When every num is 0 each equals max, so the division is skipped.
                if (max != data.getNum()) {
                    float scale = contentW / (float) max;
                    params.width = (int) (data.getNum() * scale);// 进度条的宽度为赋值一样
                    progressbar.setLayoutParams(params);

                    lParams.width = (int) (data.getNum() * scale);// 进度条的宽度为赋值一样
                    frameLayout.setLayoutParams(lParams);
                } else {
                    progressbar.setMax(data.getNum());// 设置进度条最大值
                    progressbar.setProgress(data.getNum());// 设置进度条当前数值
                }
            }
            // Rows are added whatever the style; a style other than 1 or 2 matches neither branch,
            // so its row keeps the layout's default bar and an unset right text.
            llContent.addView(view);
        }
    }

    public static String dateRecordWeek(MonitorRecordType type, Calendar calendar) {
        String record = "";
        Calendar now = Calendar.getInstance();
        // Only MONITOR_WEEK yields a label, the Chinese month-day of the week's first and last
        // days joined by a dash; any other type returns an empty string.
        if (type == MonitorRecordType.MONITOR_WEEK) {
            record = String.format("%s-%s", TimeUtils.getDateMDChineseFromLong(TimeUtils.getFirstDayOfWeek(calendar).getTimeInMillis()), TimeUtils.getDateMDChineseFromLong(TimeUtils.getLastDayOfWeek(calendar).getTimeInMillis()));
        }
        return record;
    }

    public static boolean dateClickEnableWeek(MonitorRecordType type, Calendar calendar, Calendar now, int addDiffer, int monthDiffer) {
        if (type == MonitorRecordType.MONITOR_WEEK) {
            // The step is tried on a clone so a refused move leaves the caller's Calendar
            // untouched.
            Calendar clickTime = (Calendar) calendar.clone();
            clickTime.add(Calendar.WEEK_OF_YEAR, addDiffer);
            // differWeek compares the candidate week with now via TimeUtils.getDifferWeek; forward
            // steps need it above 0, while steps of 0 or less need it below monthDiffer.
            int differWeek = TimeUtils.getDifferWeek(clickTime, now);
            if (addDiffer > 0 && differWeek <= 0) {// 当前周不能继续往后滑
                return false;
            } else if (addDiffer <= 0 && differWeek >= monthDiffer) {
                return false;
            }

            // Only here is the caller's Calendar moved in place; in WeeklyActivity that object is
            // shared by all its Calendar fields.
            calendar.add(Calendar.WEEK_OF_YEAR, addDiffer);
        }
        // A type other than MONITOR_WEEK always returns true without moving the Calendar.
        return true;
    }

}
