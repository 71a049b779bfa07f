/*
 * Shows leased-equipment performance figures for the current month, the year and a monthly average
 * in twelve text views. onCreate looks up the views and then sends one EQUIP_HONOUR request. The
 * result is read as a CopEquipHonourSum whose three string fields are parsed with fastjson into
 * CopEquipHonourTwoSum lists. For each period, the first two entries fill the "Tower" and "Up"
 * name and cost views.
 */
package cn.dorbetec.machine.mm.assistant.company.leasecontractcompany;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.dorbetec.machine.mm.assistant.company.leasecontractcompany.data.CopEquipHonourSum;
import cn.dorbetec.machine.mm.assistant.company.leasecontractcompany.data.CopEquipHonourTwoSum;

import com.alibaba.fastjson.JSON;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.WorkProjectParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：  租赁设备履约
 */
public class LeaseContractCompanyActivity extends SharedDetailTitleActivity {

    private Context ctx;
    private TextView tvMonthTower;
    private TextView tvMonthTowerMoney;
    private TextView tvMonthUp;
    private TextView tvMonthUpMoney;
    private TextView tvYearTower;
    private TextView tvYearTowerMoney;
    private TextView tvYearUp;
    private TextView tvYearUpMoney;
    private TextView tvAvgTower;
    private TextView tvAvgTowerMoney;
    private TextView tvAvgUp;
    private TextView tvAvgUpMoney;

    /**
     * Replaced by the parse results in initData; these initial empty lists are never read.
     */
    private List<CopEquipHonourTwoSum> monthList = new ArrayList<>();
    private List<CopEquipHonourTwoSum> yearList = new ArrayList<>();
    private List<CopEquipHonourTwoSum> avgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_equip_honour);
        ctx = this;
        // initView must run before initData, because the response callback writes to the views
        // that initView looks up.
        initTitle();
        initView();
        initData();
    }

    private void initView() {
        tvMonthTower = (TextView) findViewById(R.id.tvMonthTower);
        tvMonthTowerMoney = (TextView) findViewById(R.id.tvMonthTowerMoney);
        tvMonthUp = (TextView) findViewById(R.id.tvMonthUp);
        tvMonthUpMoney = (TextView) findViewById(R.id.tvMonthUpMoney);

        tvYearTower = (TextView) findViewById(R.id.tvYearTower);
        tvYearTowerMoney = (TextView) findViewById(R.id.tvYearTowerMoney);
        tvYearUp = (TextView) findViewById(R.id.tvYearUp);
        tvYearUpMoney = (TextView) findViewById(R.id.tvYearUpMoney);

        tvAvgTower = (TextView) findViewById(R.id.tvAvgTower);
        tvAvgTowerMoney = (TextView) findViewById(R.id.tvAvgTowerMoney);
        tvAvgUp = (TextView) findViewById(R.id.tvAvgUp);
        tvAvgUpMoney = (TextView) findViewById(R.id.tvAvgUpMoney);
    }

    private void initData() {
        WorkProjectParams params = new WorkProjectParams(ConstructionRequestType.EQUIP_HONOUR.order());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    CopEquipHonourSum sum = result.getDataObject(CopEquipHonourSum.class);
                    // When the request fails or carries no summary, nothing is written, and the
                    // views keep whatever the layout gives them.
                    if (sum == null) return;
                    //月份数据
                    monthList = JSON.parseArray(sum.getMonthList(), CopEquipHonourTwoSum.class);
                    // Entry 0 fills the Tower views and entry 1 the Up views, so each parsed list
                    // needs at least two elements. If either machine name is null, that whole
                    // period is left untouched, costs included.
                    if (monthList.get(0).getMachineName() != null && monthList.get(1).getMachineName() != null) {
                        tvMonthTower.setText(String.valueOf(monthList.get(0).getMachineName()));
                        tvMonthUp.setText(String.valueOf(monthList.get(1).getMachineName()));
                        tvMonthTowerMoney.setText(monthList.get(0).getCost());
                        tvMonthUpMoney.setText(monthList.get(1).getCost());
                    }

                    //年份数据
                    yearList = JSON.parseArray(sum.getYearList(), CopEquipHonourTwoSum.class);
                    if (yearList.get(0).getMachineName() != null && yearList.get(1).getMachineName() != null) {
                        tvYearTower.setText(String.valueOf(yearList.get(0).getMachineName()));
                        tvYearUp.setText(String.valueOf(yearList.get(1).getMachineName()));
                        tvYearTowerMoney.setText(yearList.get(0).getCost());
                        tvYearUpMoney.setText(yearList.get(1).getCost());
                    }

                    //平均数据
                    avgList = JSON.parseArray(sum.getAvgMonthList(), CopEquipHonourTwoSum.class);
                    if (avgList.get(0).getMachineName() != null && avgList.get(1).getMachineName() != null) {
                        tvAvgTower.setText(String.valueOf(avgList.get(0).getMachineName()));
                        tvAvgUp.setText(String.valueOf(avgList.get(1).getMachineName()));
                        // Only the average costs go through getDecimals with the pattern "0.0000";
                        // month and year costs are set exactly as returned.
                        tvAvgTowerMoney.setText(CommonXUtil.getDecimals(avgList.get(0).getCost(), "0.0000"));
                        tvAvgUpMoney.setText(CommonXUtil.getDecimals(avgList.get(1).getCost(), "0.0000"));
                    }
                }
            }
        });
    }

    private void initTitle() {
        // The title is set with an empty second argument.
        sharedTitleView.initTopBanner("租赁设备履约", "");
    }


}
