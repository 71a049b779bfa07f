/*
 * Binds per-position environmental readings (DustDataBean) into rows: location,
 * temperature/humidity, noise and wind text, plus three DashboardView gauges for PM2.5, PM10 and
 * TSP. Every warn and alarm threshold comes from the GroupParams stored by setGroupParamsBean.
 * bindingData reads that object for every row, so setGroupParamsBean must be called before the
 * list binds any item. setValue colors three text fields normal, warn or alarm by comparing a
 * reading against its two thresholds.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectData;
import com.sytevio.wq.modules.work.monitor.view.DashboardView;

public class EnvProjectAdapter extends RvAdapter<EnvProjectData.DustDataBean> {

    /**
     * One threshold set is shared by all rows. Replacing it affects rows bound afterwards; rows
     * already shown keep their colors until they are bound again.
     */
    EnvProjectData.GroupParams mParamsBean;
    Context mContext;
    /**
     * The three colors are resolved once in the constructor, so each bind only reuses the ints.
     */
    int mColorNormal, mColorWarn, mColorAlarm;

    public EnvProjectAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
        mColorNormal = context.getResources().getColor(R.color.color_a5cb5c);
        mColorWarn = mContext.getResources().getColor(R.color.color_f5a623);
        mColorAlarm = mContext.getResources().getColor(R.color.color_e60d15);
    }

    public void setGroupParamsBean(EnvProjectData.GroupParams paramsBean) {
        mParamsBean = paramsBean;
    }

    @Override
    public void bindingData(RvBaseViewHolder rvBaseViewHolder, EnvProjectData.DustDataBean data, int position) {
        TextView tvHumidity = rvBaseViewHolder.getView(R.id.tvHumidity);
        TextView tvNoise = rvBaseViewHolder.getView(R.id.tvNoise);
        TextView tvWindSpeed = rvBaseViewHolder.getView(R.id.tvWindSpeed);
        // The percent sign is appended outside the format string because a bare % there would be
        // read as a conversion. For example, temperature 25.3 and humid 60 show "25.3°C/60%".
        // rlDetail is registered as a child click target.
        rvBaseViewHolder
                .setText(R.id.tvLocation, data.getPositionName())
                .setText(R.id.tvHumidity, String.format("%s°C/%s", data.getTemperature(), data.getHumid() + "%"))
                .setText(R.id.tvNoise, String.format("%sdB", data.getNoise()))
                .setText(R.id.tvWindSpeed, String.format("%sm/s", data.getWindSpeed()))
                .setText(R.id.tvWindDirection, data.getWindDirection())
                .addOnClickListener(R.id.rlDetail);
        // The combined temperature/humidity view is colored by the temperature thresholds only;
        // humidity is not compared.
        setValue(data.getTemperature(), mParamsBean.getTEPWARN(), mParamsBean.getTEPALARM(), tvHumidity);
        setValue(data.getNoise(), mParamsBean.getNOISEWARN(), mParamsBean.getNOISEALARM(), tvNoise);
        setValue(data.getWindSpeed(), mParamsBean.getWINDWARN(), mParamsBean.getWINDALARM(), tvWindSpeed);

        // Each gauge gets level1 as the warn threshold, level2 as the alarm threshold, and the
        // reading as its value. The builder is then passed to that gauge's setData.
        DashboardView.Builder pm25 = new DashboardView.Builder()
                .title("PM2.5")
                .unit("(μg/m³)")
                .level1(mParamsBean.getPMTWOPOINTFIVEWARN())
                .level2(mParamsBean.getPMTWOPOINTFIVEALARM())
                .value(data.getPmTwoPointFive());
        DashboardView dashboard1 = rvBaseViewHolder.getView(R.id.dashboard1);
        dashboard1.setData(pm25);
        DashboardView.Builder pm10 = new DashboardView.Builder()
                .title("PM10")
                .unit("(μg/m³)")
                .level1(mParamsBean.getPMTENWARN())
                .level2(mParamsBean.getPMTENALARM())
                .value(data.getPmTen());
        DashboardView dashboard2 = rvBaseViewHolder.getView(R.id.dashboard2);
        dashboard2.setData(pm10);
        DashboardView.Builder builder = new DashboardView.Builder()
                .title("TSP")
                .unit("(μg/m³)")
                .level1(mParamsBean.getTSPWARN())
                .level2(mParamsBean.getTSPALARM())
                .value(data.getTsp());
        DashboardView dashboard3 = rvBaseViewHolder.getView(R.id.dashboard3);
        dashboard3.setData(builder);
    }

    /**
     * The value falls into one of three bands: below warn is normal, from warn up to but not
     * including alarm is warn, and anything else is alarm. With warn 70 and alarm 85: 65 is
     * normal, 70 is warn, 85 is alarm. If alarm is not above warn, the middle band is empty. NaN
     * fails every comparison and lands in alarm.
     */
    private void setValue(float value, float warn, float alarm, TextView textView) {
        if (value < warn) {
            textView.setTextColor(mColorNormal);
        } else if (value >= warn && value < alarm) {
            textView.setTextColor(mColorWarn);
        } else {
            textView.setTextColor(mColorAlarm);
        }
    }
}
