/*
 * Lists the current month's machine rows (type 1) and lets the user edit each row's install, lease
 * and maintenance fees. getData loads CurrentMonth rows into items and the adapter. bindingData
 * fills each row, splits rentalEquipmentChild into three fee views and records the row's root view
 * in layouts by position. After a fee dialog, initSum recomputes that row's total, replaces its
 * CurrentMonth in items and rebinds. sendData reads fees back from the views stored in layouts, so
 * it sends only rows that are currently bound.
 */
package cn.dorbetec.machine.mm.assistant.project.leasecontract.ft;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.project.leasecontract.LeaseContractActivity2;
import cn.dorbetec.machine.mm.assistant.project.leasecontract.data.CurrentMonth;
import cn.dorbetec.machine.mm.assistant.project.leasecontract.data.DetailsSum;
import cn.dorbetec.machine.mm.assistant.project.leasecontract.data.MonthSum;
import cn.dorbetec.machine.mm.assistant.project.leasecontract.data.ThisMonth;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.DoWhat;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.WorkProjectParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 本月快速统计
 */

public class ThisMonthFt extends BaseListFragment {

    /**
     * Is cast from getActivity in initCustomView, so the hosting activity must be a
     * LeaseContractActivity2.
     */
    private LeaseContractActivity2 ctx;

    public FastAdapter<CurrentMonth> adapter;

    /**
     * Is the list given to the adapter. initSum replaces entries by position, and getData swaps in
     * a new list only when the server returns rows.
     */
    private List<CurrentMonth> items = new ArrayList<CurrentMonth>();

    /**
     * Holds row root views by adapter position, with null where no view is currently bound.
     * sendData reads fee values from these views, not from items.
     */
    private List<LinearLayout> layouts = new ArrayList<>();
    /**
     * Builds the adapter, attaches it to the inherited listView and starts the first load.
     */
    @Override
    public void initCustomView() {
        ctx = (LeaseContractActivity2) getActivity();

        adapter = new FastAdapter<CurrentMonth>(ctx,R.layout.fragment_equiphonour_current_month) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final CurrentMonth item, final int position) {

                LinearLayout llBase = helper.getView(R.id.llBase);

                // Indexed by position; a reused root view leaves the slot of its earlier row.
                int oldIndex = layouts.indexOf(llBase);
                // Clearing the old slot keeps one view from sitting under two positions, which
                // would make sendData read it twice.
                if (oldIndex >= 0){
                    layouts.set(oldIndex, null);
                }

                LinearLayout llInstall = helper.getView(R.id.llInstall);
                LinearLayout llLease = helper.getView(R.id.llLease);
                LinearLayout llMainten = helper.getView(R.id.llMainten);

                TextView tvName = helper.getView(R.id.tv_honour_equip_name);

                TextView tvMoney = helper.getView(R.id.tv_honour_equip_money);

                TextView tvInstall = helper.getView(R.id.tvInstall);
                TextView tvLease = helper.getView(R.id.tvLease);
                TextView tvMainten = helper.getView(R.id.tvMainten);

                // A null item returns before any listeners are set and before its view is stored
                // in layouts, so that row is never sent.
                if (item == null){
                    return;
                }

                //setTextView设置 四部分数值
                ViewUtils.setTextView(tvName,item.getMachineName());

                ViewUtils.setTextView(tvMoney,String.valueOf(item.getCost()));


                // The breakdown is parsed as a JSON array. The fee views are set here only when it
                // has exactly three elements, taken in install, lease, maintenance order.
                if (StrUtil.notEmptyOrNull(item.getRentalEquipmentChild())){
                    List<MonthSum> sums = JSON.parseArray(item.getRentalEquipmentChild(), MonthSum.class);

                    if (StrUtil.listNotNull(sums) && sums.size()==3){
                        tvInstall.setText(String.valueOf(sums.get(0).getDismantlingCost()));

                        tvLease.setText(String.valueOf(sums.get(1).getDismantlingCost()));

                        tvMainten.setText(String.valueOf(sums.get(2).getDismantlingCost()));
                    }
                }

                // Each fee dialog gets a DoWhat callback that calls initSum with this row's
                // position and its four views. The row total is then recomputed from all three fee
                // fields.
                llInstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.inputCommonDialog(ctx, "安拆费", tvInstall, new DoWhat() {
                            @Override
                            public void doWhat() {
                                initSum(position,tvMoney,tvInstall,tvLease,tvMainten);
                            }
                        });
                    }
                });

                llLease.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.inputCommonDialog(ctx, "租赁费", tvLease, new DoWhat() {
                            @Override
                            public void doWhat() {
                                initSum(position,tvMoney,tvInstall,tvLease,tvMainten);
                            }
                        });
                    }
                });


                llMainten.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.inputCommonDialog(ctx, "维保费", tvMainten, new DoWhat() {
                            @Override
                            public void doWhat() {
                                initSum(position,tvMoney,tvInstall,tvLease,tvMainten);
                            }
                        });
                    }
                });


                // Pads layouts with nulls so that set(position) is in range. For example, binding
                // position 3 first into an empty list adds four nulls, then fills slot 3.
                while (layouts.size() <= position){
                    layouts.add(null);
                }
                layouts.set(position, llBase);
            }
        };

        listView.setAdapter(adapter);

        getData();
    }



    @Override
    public Boolean canAdd() {
        return null;
    }

    /**
     * 获取本月数据
     */
    public void getData(){
        // Requests rows with type 1. On success it calls loadComplete and, only when the result is
        // non-empty, replaces items and resets layouts so views of old rows are dropped. An empty
        // result keeps the previous items.
        WorkProjectParams p = new WorkProjectParams(ConstructionRequestType.EQUIP_CURRENT_MONTH.order());

        //本月台班
        p.put("type",1);

        UserService.getDataFromServer(p, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()){
                    loadComplete();

                    List<CurrentMonth> adds = result.getDataArray(CurrentMonth.class);

                    if (StrUtil.listNotNull(adds)){
                        items = new ArrayList<>();
                        layouts = new ArrayList<>();

                        items.addAll(adds);

                    }

                    // Runs on every success and re-renders whichever list items now refers to.
                    adapter.setItems(items);
                }
            }
        });
    }

    /**
     * Sums the three fee views into the row's total view. It then replaces items at position with
     * a new CurrentMonth holding the same name, the new cost and the breakdown with its first
     * three dismantlingCost values updated. For example, fees 100, 250.5 and 30 give a total of
     * 380.5.
     */
    private void initSum(int position,TextView money,TextView install,TextView lease,TextView mainten){
        Float fInstall = 0f;
        Float fLease = 0f;
        Float fMainten = 0f;

        if (install.getText()!= null && lease.getText()!= null && mainten.getText()!= null ){
            fInstall = convertToFloat(install.getText().toString().trim(),0f);

            fLease = convertToFloat(lease.getText().toString().trim(),0f);

            fMainten = convertToFloat(mainten.getText().toString().trim(),0f);

            money.setText(String.valueOf(fInstall+fLease+fMainten));
        }

        // The old CurrentMonth is replaced with a new object, not changed in place.
        if (StrUtil.listNotNull(items)){
            CurrentMonth item = items.get(position);

            if (item != null){
                CurrentMonth current = new CurrentMonth();
                current.setMachineName(item.getMachineName());

                current.setCost(fInstall + fLease + fMainten);

                // Starts empty, so a row without a breakdown stores an empty list. A parsed list
                // with fewer than three elements is kept as it is.
                List<MonthSum> monthSums = new ArrayList<>();

                if (StrUtil.notEmptyOrNull(item.getRentalEquipmentChild())){
                    monthSums = JSON.parseArray(item.getRentalEquipmentChild(), MonthSum.class);

                    if (monthSums != null && monthSums.size() >= 3){
                        monthSums.get(0).setDismantlingCost(fInstall);
                        monthSums.get(1).setDismantlingCost(fLease);
                        monthSums.get(2).setDismantlingCost(fMainten);
                    }
                }

                current.setRentalEquipmentChild(monthSums.toString());

                items.set(position,current);
            }
        }
        // Rebinding redraws the rows, which registers each one in layouts again.
        adapter.setItems(items);
    }


    /**
     * Builds one ThisMonth per bound row in layouts, with type "1", "2", … by index.
     */
    public void sendData(){

        // Fees are read from the bound row views, not from items, so the values shown on screen
        // are what get posted under type 1.
        WorkProjectParams p = new WorkProjectParams(ConstructionRequestType.EQUIP_EDIT.order());

        //本月
        p.put("type",1);

        List<ThisMonth> datas = new ArrayList<>();

        if (StrUtil.listNotNull(layouts)){
            // A null slot is skipped but still uses up its index, so type numbers follow adapter
            // positions. With slots [A, null, C], the rows go out as types "1" and "3".
            for (int i = 0; i < layouts.size(); i++) {
                // Each ThisMonth carries a one-element DetailsSum list, serialized as its
                // machineCost.
                List<DetailsSum> details = new ArrayList<>();
                LinearLayout ll = layouts.get(i);
                if (ll == null){
                    continue;
                }

                TextView install = ll.findViewById(R.id.tvInstall);
                TextView lease = ll.findViewById(R.id.tvLease);
                TextView mainten = ll.findViewById(R.id.tvMainten);

                //安拆费
                Float installFloat = 0f;

                // Empty or unparsable text stays 0 for each fee.
                if (StrUtil.notEmptyOrNull(install.getText().toString().trim())){
                    installFloat = convertToFloat(install.getText().toString().trim(),0f);
                }

                //租赁费
                Float leaseFloat = 0f;
                if (StrUtil.notEmptyOrNull(lease.getText().toString().trim())){
                    leaseFloat = convertToFloat(lease.getText().toString().trim(),0f);
                }

                //维保费
                Float maintenFloat = 0f;
                if (StrUtil.notEmptyOrNull(mainten.getText().toString().trim())){
                    maintenFloat = convertToFloat(mainten.getText().toString().trim(),0f);

                }

                details.add(new DetailsSum(installFloat,leaseFloat,maintenFloat));

                ThisMonth thisMonth  = new ThisMonth(String.valueOf(i+1), JSON.toJSONString(details));

                datas.add(thisMonth);

            }
        }

        // With no bound rows, cumulativeSum is left out, but the request is still sent.
        if (StrUtil.listNotNull(datas)){
            p.put("cumulativeSum",JSON.toJSONString(datas));
         }

        UserService.getDataFromServer(p, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()){
                    // The refetch rebuilds items and layouts from the server's saved values.
                    getData();

                    L.toastShort("修改成功~");
                }
            }
        });
    }


    /**
     * Returns defValue when StrUtil.isEmptyOrNull flags the input, or when Float.parseFloat
     * rejects it. For example, "12.5" gives 12.5, while "abc" and "null" give defValue. MonthSumFt
     * uses it too.
     */
    public static Float convertToFloat(String con,float defValue) {
        if (StrUtil.isEmptyOrNull(con)){
            return defValue;
        }

        Float num = defValue;
        try {
            num = Float.parseFloat(con);
        } catch (Exception e) {
            // unparsable input keeps the default value
        }
        return num;
    }


    /**
     * Paging is not used here: pull-to-refresh and load-more both just call loadComplete.
     */
    @Override
    public void onPullMore() {
        loadComplete();
    }

    @Override
    public void onLoadMore() {
        loadComplete();
    }
}
