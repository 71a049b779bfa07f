/*
 * Shows the latest reading of one sensor, identified by getKey() and the type from getCoIdParam.
 * onCreate binds the views, then getDeviceDetail requests GET_DEVICE_DETAIL_LATEST and, on
 * success, setView fills the screen by type: type "3" shows x, y and z tilt values in mg, and type
 * "2" shows a smoke percentage plus the temperature and humidity block. Any other type leaves the
 * views as the layout defines them.
 */
package cn.dorbetec.module.ccbim.realtime.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.realtime.data.SensorData;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.text.SimpleDateFormat;

/**
 * 传感器详情
 */

public class SensorDetailActivity extends SharedDetailTitleActivity {

    private SharedDetailTitleActivity ctx;
    private TextView tvName, tvTime, tvValue;
    private LinearLayout llHumiture;
    private TextView tvTemperatureName, tvTemperatureTime, tvTemperatureValue;
    private TextView tvHumidityName, tvHumidityTime, tvHumidityValue;
    /**
     * Sent as the request's "type" parameter and compared in setView; it must not be null, since
     * equals is called on it.
     */
    private String type;
    private SensorData sensorData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_sensor_detail);
        ctx = this;
        sharedTitleView.initTopBanner("查看实时数据");

        type = getCoIdParam();

        initView();
        getDeviceDetail();
    }

    private void initView() {
        tvName = findViewById(R.id.tv_sensor_name);
        tvTime = findViewById(R.id.tv_sensor_date);
        tvValue = findViewById(R.id.tv_sensor_value);
        llHumiture = findViewById(R.id.ll_humiture);
        tvTemperatureName = findViewById(R.id.tv_temperature_name);
        tvTemperatureTime = findViewById(R.id.tv_temperature_date);
        tvTemperatureValue = findViewById(R.id.tv_temperature_value);
        tvHumidityName = findViewById(R.id.tv_humidity_name);
        tvHumidityTime = findViewById(R.id.tv_humidity_date);
        tvHumidityValue = findViewById(R.id.tv_humidity_value);
    }

    private void setView(SensorData sensorData) {
        if (type.equals("3")) {
            tvName.setText("倾斜");
            tvTime.setText(getDateYMDHMSChineseFromLong(sensorData.getTime()));
            // Each axis value is turned into a string by concatenating it with "" so
            // ProjectUtil.trimZero can take it, and the results fill the x, y and z slots in
            // order.
            String str = String.format("x:%smg, y:%smg, z:%smg", ProjectUtil.trimZero("" + sensorData.getXaxis())
                    , ProjectUtil.trimZero("" + sensorData.getYaxis())
                    , ProjectUtil.trimZero("" + sensorData.getZaxis()));
            tvValue.setText(str);
            // Tilt has no temperature or humidity, so that block is hidden; the smoke branch shows
            // it again.
            llHumiture.setVisibility(View.GONE);

        } else if (type.equals("2")) {
            tvName.setText("烟雾浓度");
            tvTime.setText(getDateYMDHMSChineseFromLong(sensorData.getTime()));
            tvValue.setText(sensorData.getSmoke() + "%");
            llHumiture.setVisibility(View.VISIBLE);
            // All three rows share the one reading's timestamp.
            tvTemperatureTime.setText(getDateYMDHMSChineseFromLong(sensorData.getTime()));
            tvHumidityTime.setText(getDateYMDHMSChineseFromLong(sensorData.getTime()));
            tvTemperatureValue.setText(sensorData.getTemperature() + "℃");
            tvHumidityValue.setText(sensorData.getHumidity() + "%");
        }

    }

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the default time zone; for example, 0
     * gives "1970-01-01 00:00:00" when that zone is UTC. Long.valueOf boxes the value because
     * SimpleDateFormat.format takes a Number as a millisecond time.
     */
    public static String getDateYMDHMSChineseFromLong(long dateLong) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(Long.valueOf(dateLong));
    }

    private void getDeviceDetail() {
        ServiceParams params = new ServiceParams(CCBimRequestType.GET_DEVICE_DETAIL_LATEST.order());
        params.put("deviceId", getKey());
        params.put("type", type);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    sensorData = result.getDataObject(SensorData.class);
                    setView(sensorData);
                }
            }
        });
    }
}
