/*
 * Lists special-check records page by page and lets the user narrow them with a four-column
 * drop-down filter, open one record, delete one by long press, or start a new check. Data comes
 * from SpecialCheckViewModule through LiveData observers registered in initData. getRemoteData
 * passes the current filter fields and the page to the list request, and every filter change or
 * delete result calls onRefresh. Person-type data decides whether the start button is shown, and
 * item clicks and long presses do nothing until it has arrived. An EventBus subscription,
 * registered in initView and removed in onDestroy, refreshes the list after a save made elsewhere.
 */
package com.sytevio.wq.modules.work.mm.assistant.special;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.ConvertUtil;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.entity.FilterItem;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.MachineData;
import com.sytevio.wq.modules.work.mm.assistant.special.adapter.DropMenuAdapter;
import com.sytevio.wq.modules.work.mm.assistant.special.adapter.SpecialCheckAdapter;
import com.sytevio.wq.modules.work.mm.assistant.special.data.PersonTypeData;
import com.sytevio.wq.modules.work.mm.assistant.special.data.SpecialCheckItem;
import com.sytevio.wq.modules.work.mm.assistant.special.viewmodule.SpecialCheckViewModule;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专项检查
 */

public class SpecialCheckMainActivity extends BaseListActivity<androidx.viewbinding.ViewBinding, SpecialCheckViewModule> implements OnFilterDoneListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.iv_special_start)
    ImageView iv_special_start;
    /**
     * Machine groups indexed by the filter's left-column position. Entry 0 is an empty list, so
     * group k from the loaded data sits at index k+1.
     */
    List<List<MachineData>> machineList;

    /**
     * Filter values sent with each list request. A null value means no filter on that field.
     */
    String machineId;
    Integer specialCheckType;
    Integer specialStatus;
    Integer isChecked;
    Integer isMaintenance;
    PersonTypeData personTypeDatas;


    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvTitle.setText("专项检查");
        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_mm_special_list;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SpecialCheckAdapter(R.layout.ac_mm_special_list_item);
    }

    @Override
    protected void initData() {
        super.initData();
        machineList = new ArrayList<List<MachineData>>();

        mViewModel.getSpecialCheckLiveData().observe(this, data -> {
            setData(data);
        });

        mViewModel.getMachineCodeDataLiveData().observe(this, datas -> {
            // Rebuilt on every emission: clear, add the empty placeholder at index 0, then append
            // the groups. This keeps the one-place offset that onFilterDone relies on.
            machineList.clear();
            List<MachineData> list = new ArrayList<>();
            machineList.add(list);
            machineList.addAll(datas);

            String headers[] = {"设备类型", "检查类型", "检查状态", "更多"};
            // The menu adapter gets the raw groups and this activity as its listener, so
            // selections come back through onFilterDone.
            DropMenuAdapter adapter = new DropMenuAdapter(this, headers, datas, this);
            dropDownMenu.setMenuAdapter(adapter);
        });
        // Each load is requested after its observer is registered, so the result already has a
        // subscriber.
        mViewModel.loadMachineCodeList();


        mViewModel.getPersonTypeData().observe(this, data -> {
            personTypeDatas = data;
            // Types 1 and 2 both show the start button; any other type hides it.
            if (personTypeDatas.getManType() == 1) {
                iv_special_start.setVisibility(View.VISIBLE);
            } else if (personTypeDatas.getManType() == 2) {
                iv_special_start.setVisibility(View.VISIBLE);
            }else {
                iv_special_start.setVisibility(View.GONE);
            }
        });
        mViewModel.loadGetPersonTypeOfMachine();

        // A finished delete shows a toast and reloads the list.
        mViewModel.getmdeleteSpecialCheck().observe(this, data ->{
            L.toastShort("删除成功！");
            onRefresh();
        });


    }

    @Override
    protected void getRemoteData() {
        // Unset filters are sent as null.
        mViewModel.loadSpecialCheckList(machineId, specialCheckType, specialStatus, isChecked, isMaintenance, page);
    }

    @Override
    public void onFilterDone(int position, int titlePosition, String text, FilterItem filterItem) {
        switch (position) {
            case 0:
                // A title position of -1 selects every machine and clears machineId. Otherwise the
                // two list positions pick the machine: left 2, right 0 reads the first machine of
                // the second loaded group, because of the placeholder at index 0.
                if (titlePosition == -1) {
                    dropDownMenu.setPositionIndicatorText(position, 0, "全部");
                    machineId = null;
                } else {
                    dropDownMenu.setPositionIndicatorText(position, 1, filterItem.doubleListLeft + filterItem.doubleListRight);
                    int idx = filterItem.doubleListLeftPosition;
                    machineId = machineList.get(filterItem.doubleListLeftPosition)
                            .get(filterItem.doubleListRightPosition).getMachineId();
                }
                break;
            case 1:
                dropDownMenu.setPositionIndicatorText(position, titlePosition, text);
                // Matching is on the visible label: 司机检查 gives 1, 专项检查 gives 2, and any other text
                // clears the filter.
                if (text.equals("司机检查")) {
                    specialCheckType = 1;
                } else if (text.equals("专项检查")) {
                    specialCheckType = 2;
                } else {
                    specialCheckType = null;
                }
                break;
            case 2:
                dropDownMenu.setPositionIndicatorText(position, titlePosition, text);
                // 合格 gives 1, 不合格 gives 2, and any other text clears the status filter.
                if (text.equals("合格")) {
                    specialStatus = 1;
                } else if (text.equals("不合格")) {
                    specialStatus = 2;
                } else {
                    specialStatus = null;
                }
                break;
            case 3:
                // ids is a comma list whose first field drives isMaintenance and whose second
                // drives isChecked. An empty field clears that filter, 0 maps to 2, and any other
                // number maps to 1, so "0,1" gives isMaintenance 2 and isChecked 1. A null item or
                // empty ids leaves both unchanged.
                if (filterItem != null && StrUtil.isNotEmpty(filterItem.ids)) {
                    String array[] = filterItem.ids.split(",", 100);
                    isMaintenance = ConvertUtil.toInt(array[0]);
                    if (StrUtil.isNotEmpty(array[0])) {
                        isMaintenance = isMaintenance == 0 ? 2 : 1;
                    } else {
                        isMaintenance = null;
                    }

                    isChecked = ConvertUtil.toInt(array[1]);
                    if (StrUtil.isNotEmpty(array[1])) {
                        isChecked = isChecked == 0 ? 2 : 1;
                    } else {
                        isChecked = null;
                    }

                    // The indicator flag is 1 while either option is set and 0 when both are
                    // cleared.
                    dropDownMenu.setPositionIndicatorText(position, isChecked != null || isMaintenance != null ? 1 : 0, "更多");
                }

                break;
        }

        // 刷新列表
        onRefresh();
        // The list is refreshed for every column, and then the menu closes.
        dropDownMenu.close();
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);

        SpecialCheckItem dataGroup = (SpecialCheckItem) adapter.getItem(position);
        // Clicks are ignored until person-type data has loaded, because the detail screen needs
        // manType.
        if(personTypeDatas == null){
            return;
        }
        Intent intent = new Intent(this, SpecialCheckDetailListActivity.class);
        intent.putExtra("manType", personTypeDatas.getManType());
        intent.putExtra(Constant.DATA, dataGroup);
        startActivity(intent);
    }
    @Override
    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemLongClickListenered(adapter, view, position);
        SpecialCheckItem dataItem = (SpecialCheckItem) adapter.getItem(position);
        if(personTypeDatas == null){
            return;
        }
        // Only the positive button deletes, and every button dismisses the dialog. The list
        // updates when the delete LiveData observed in initData emits.
        Dialog dialog = DialogUtil.initCommonDialog(this, (d, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                mViewModel.loaddeleteSpecialCheck(dataItem.getSpecialId());
            }
            d.dismiss();
        }, "确定要删除吗?");

        dialog.show();
    }
    @OnClick(R.id.iv_special_start)
    public void onViewClicked() {
        startToActivity(SpecialCheckScanActivity.class);
    }

    /**
     * Delivered on the main thread, so it can touch the UI directly. Only events of type 10100
     * cause a toast and a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        if (refreshEvent.type == 10100) {
            L.toastShort("保存成功");
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView. Without it the bus would keep referencing this
        // destroyed activity and keep calling onMessageEvent.
        EventBus.getDefault().unregister(this);
    }
}
