/*
 * Shows and edits current-month totals for two special machine kinds, a tower crane and a
 * construction hoist, each held in its own TextView. onResume runs getData, which requests type 2
 * figures and fills the two views from the first two rows returned. Tapping either row opens an
 * input dialog bound to that row's TextView. sendData reads both views back and posts them as JSON
 * SumData entries, then refetches on success. The views are looked up in onActivityCreated, which
 * runs before onResume.
 */
package cn.dorbetec.machine.mm.assistant.project.leasecontract.ft;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dorbetec.machine.mm.assistant.project.leasecontract.data.CurrentMonth;
import cn.dorbetec.machine.mm.assistant.project.leasecontract.data.SumData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.WorkProjectParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 特殊台班 塔式 自升机
 */

public class MonthSumFt extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView, and initView looks up every child view in it, so it must be inflated
     * first.
     */
    private View view;

    private Activity ctx;

    private LinearLayout llTower;

    public TextView tvMoneyTower;

    private LinearLayout llUp;

    public TextView tvMoneyUp;

    //初始化数据

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_equiphonour_total, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Kept for the input dialogs opened in onClick.
        ctx = getActivity();

        initView();
    }

    private void initView() {

        llTower = (LinearLayout) view.findViewById(R.id.llTower);

        tvMoneyTower = (TextView) view.findViewById(R.id.tv_honour_equip_money);

        llUp = (LinearLayout) view.findViewById(R.id.ll_up);

        tvMoneyUp = (TextView) view.findViewById(R.id.tv_up_equip_money);

        llTower.setOnClickListener(this);

        llUp.setOnClickListener(this);
    }


    /**
     * Requests EQUIP_CURRENT_MONTH with type 2. On success it shows row 0's cost in the tower view
     * and row 1's cost in the hoist view. A failed result or fewer than two rows leaves both views
     * unchanged.
     */
    public void getData(){
        WorkProjectParams p = new WorkProjectParams(ConstructionRequestType.EQUIP_CURRENT_MONTH.order());

        //本月台班
        p.put("type",2);

        UserService.getDataFromServer(p, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()){
                    List<CurrentMonth> adds = result.getDataArray(CurrentMonth.class);

                    // The size check guards both get calls, and any rows past index 1 are ignored.
                    if (StrUtil.listNotNull(adds) && adds.size() >= 2){
                        CurrentMonth currentMonth01 = adds.get(0);

                        // A null cost is shown as the text "null". convertToFloat turns that back
                        // into 0 when sendData runs.
                        tvMoneyTower.setText(String.valueOf(currentMonth01.getCost()));

                        CurrentMonth currentMonth02 = adds.get(1);

                        tvMoneyUp.setText(String.valueOf(currentMonth02.getCost()));
                    }
                }
            }
        });
    }

    /**
     * Parses both views, so empty or non-numeric text becomes 0. It sends them as SumData "1" for
     * the tower and "2" for the hoist in cumulativeSum, with type 2.
     */
    public void sendData() {

        WorkProjectParams p = new WorkProjectParams(ConstructionRequestType.EQUIP_EDIT.order());

        //塔式起重机
        Float towerMoney = ThisMonthFt.convertToFloat(tvMoneyTower.getText().toString().trim(),0f);

        //施工升降机
        Float upMoney = ThisMonthFt.convertToFloat(tvMoneyUp.getText().toString().trim(),0f);

        List<SumData> sumData = new ArrayList<>();
        sumData.add(new SumData("1",towerMoney));
        sumData.add(new SumData("2",upMoney));

        p.put("type",2);

        p.put("cumulativeSum", JSON.toJSONString(sumData));

        UserService.getDataFromServer(p, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()){
                    // The refetch replaces the edited text with the values the server now holds.
                    getData();

                    L.toastShort("修改成功~");
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The dialog is handed the target TextView, and sendData reads values only from these two
        // views.
        if (v.getId() == R.id.llTower){
            DialogUtil.inputCommonDialog(ctx,"塔式起重机",tvMoneyTower);
        }else if (v.getId() == R.id.ll_up){
            DialogUtil.inputCommonDialog(ctx,"施工升降机",tvMoneyUp);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume. This overwrites both views, including unsent edits, whenever
        // the server returns at least two rows.
        getData();
    }
}
