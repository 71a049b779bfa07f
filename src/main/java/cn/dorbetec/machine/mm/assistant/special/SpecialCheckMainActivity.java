/*
 * Lists special-check records page by page under a four-column drop-down filter, and lets the user
 * open, delete or start a check. initData registers LiveData observers on the view model, then
 * starts the machine-list and person-type loads. onFilterDone turns each filter choice into one of
 * five nullable fields, and getRemoteData sends those fields, with the inherited page, to the list
 * request. A filter change, a successful delete and a matching RefreshEvent each end in onRefresh.
 * The loaded person type decides whether the start button shows, and item click and long click
 * wait for it.
 */
package cn.dorbetec.machine.mm.assistant.special;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.machine.mm.assistant.special.adapter.DropMenuAdapter;
import cn.dorbetec.machine.mm.assistant.special.adapter.SpecialCheckAdapter;
import cn.dorbetec.machine.mm.assistant.special.data.PersonTypeData;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckItem;
import cn.dorbetec.machine.mm.assistant.special.viewmodule.SpecialCheckViewModule;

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
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.machine.MachineData;
import com.sytevio.wq.modules.work.databinding.AcMmSpecialListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialCheckMainActivity extends BaseListActivity<AcMmSpecialListBinding, SpecialCheckViewModule> implements OnFilterDoneListener {

    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R2.id.iv_special_start)
    ImageView iv_special_start;
    /**
     * Filter values sent to loadSpecialCheckList; onFilterDone stores null here for the all or
     * cleared choice of each column.
     */
    String machineId;
    Integer specialCheckType;
    Integer specialStatus;
    Integer isChecked;
    Integer isMaintenance;
    /**
     * Machine groups indexed by the drop-down's left position; index 0 holds an empty list, so
     * loaded group i sits at index i + 1.
     */
    List<List<MachineData>> machineList;
    /**
     * Null until the person-type LiveData fires; both click handlers return early while it is
     * null.
     */
    PersonTypeData personTypeDatas;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_mm_special_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("专项检查");
        // Paired with the unregister in onDestroy, so onMessageEvent receives events only while
        // this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SpecialCheckAdapter(R.layout.ac_mm_special_list_item);
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        machineList = new ArrayList<>();

        // Each page of results from loadSpecialCheckList is handed to the inherited setData.
        mViewModel.getSpecialCheckLiveData().observe(this,item -> setData(item));
        mViewModel.getMachineCodeDataLiveData().observe(this,item ->{
            // Cleared before rebuilding so that a repeated emission does not append the groups
            // twice. The empty leading group shifts every loaded group up by one index, and
            // onFilterDone reads this list with the adapter's left position.
            machineList.clear();
            List<MachineData> machineData = new ArrayList<>();
            machineList.add(machineData);
            machineList.addAll(item);
            String headers[] = {"设备类型", "检查类型", "检查状态", "更多"};
            // The adapter receives the loaded groups without the empty leading one, and this
            // activity as its filter-done listener.
            DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(this, headers,item, this);
            dropDownMenu.setMenuAdapter(dropMenuAdapter);
        });
        // Each load is started only after its observer has been registered.
        mViewModel.loadMachineCodeList();
        mViewModel.getPersonTypeData().observe(this,personTypeData -> {
            personTypeDatas=personTypeData;
            // Man types 1 and 2 show the start-check button; any other value hides it.
            if (personTypeData.getManType() == 1) {
                iv_special_start.setVisibility(View.VISIBLE);
            } else if (personTypeDatas.getManType() == 2) {
                iv_special_start.setVisibility(View.VISIBLE);
            } else {
                iv_special_start.setVisibility(View.GONE);
            }
        });
        mViewModel.loadGetPersonTypeOfMachine();

        // A successful delete shows a toast and reloads the list.
        mViewModel.getmdeleteSpecialCheck().observe(this,item -> {
            L.toastShort("删除成功！");
            onRefresh();
        });


    }

    @Override
    protected void getRemoteData() {
        mViewModel.loadSpecialCheckList(machineId, specialCheckType, specialStatus, isChecked,isMaintenance, page);
    }


    @Override
    public void onFilterDone(int position, int positionId, String title, FilterItem filterItem) {
        // position is the filter column: 0 machine, 1 check type, 2 check status, 3 more.
        switch (position) {
            case 0:
                // positionId -1 is the all choice: the indicator goes back to index 0 with its
                // label, and the machine filter is cleared.
                if (positionId == -1) {
                    dropDownMenu.setPositionIndicatorText(position, 0, "全部");
                    machineId = null;
                } else {
                    // The indicator shows the left and right labels joined together. machineId is
                    // read from machineList at the left and right positions, so left 2 and right 0
                    // takes the first machine of the second loaded group.
                    dropDownMenu.setPositionIndicatorText(position, 1, filterItem.doubleListLeft + filterItem.doubleListRight);
                    int viewPagerPosition=filterItem.doubleListLeftPosition;
                    machineId = machineList.get(filterItem.doubleListLeftPosition).get(filterItem.doubleListRightPosition).getMachineId();
                }
                break;
            case 1:
                dropDownMenu.setPositionIndicatorText(position, positionId, title);
                // One title maps to type 1 and the other to type 2; any other title clears the
                // filter to null.
                if (title.equals("司机检查")) {
                    specialCheckType = 1;
                } else if (title.equals("专项检查")) {
                    specialCheckType = 2;
                } else {
                    specialCheckType = null;
                }
                break;
            case 2:
                dropDownMenu.setPositionIndicatorText(position, positionId, title);
                // Same mapping for status: one title gives 1, the other gives 2, and anything else
                // gives null.
                if (title.equals("合格")) {
                    specialStatus = 1;
                } else if (title.equals("不合格")) {
                    specialStatus = 2;
                } else {
                    specialStatus = null;
                }
                break;
            case 3:
                // ids is a comma list whose first slot is the maintenance flag and whose second
                // slot is the checked flag. A null item or empty ids leaves both fields unchanged,
                // but the list still reloads below.
                if (filterItem != null && !StrUtil.isEmpty(filterItem.ids)) {
                    String[] s = filterItem.ids.split(",", 100);
                    isMaintenance = ConvertUtil.toInt(s[0]);
                    // An empty slot means no filter, 0 becomes 2, and any other number becomes 1.
                    // For example, ids "0,1" gives isMaintenance 2 and isChecked 1, and ",1" gives
                    // isMaintenance null and isChecked 1.
                    if (StrUtil.isEmpty(s[0])) {
                        isMaintenance = null;
                    } else {
                        if (isMaintenance == 0) {
                            isMaintenance = 2;
                        } else {
                            isMaintenance = 1;
                        }
                    }
                    isChecked = ConvertUtil.toInt(s[1]);
                    if (StrUtil.isEmpty(s[1])) {
                        isChecked = null;
                    } else {
                        if (isChecked == 0) {
                            isChecked = 2;
                        } else {
                            isChecked = 1;
                        }
                    }

                    // Indicator index 1 marks the more column as active when at least one of the
                    // two flags is set; otherwise it is 0.
                    dropDownMenu.setPositionIndicatorText(position,  isChecked!=null || isMaintenance!=null?1:0, "更多");
                }
                break;
            default:
                break;
        }


        // Every column, including unknown positions, reloads the list and closes the menu.
        onRefresh();
        dropDownMenu.close();
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        SpecialCheckItem item = (SpecialCheckItem) adapter.getItem(position);
        // Clicks that come before the person type arrives do nothing, since the detail screen is
        // given manType.
        if (personTypeDatas == null) {
            return;
        }
        Intent intent = new Intent(this, SpecialCheckDetailListActivity.class);
        intent.putExtra("manType", personTypeDatas.getManType());
        intent.putExtra(Constant.DATA, item);
        startActivity(intent);
    }

    @Override
    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemLongClickListenered(adapter, view, position);
        SpecialCheckItem item = (SpecialCheckItem) adapter.getItem(position);
        if (personTypeDatas == null) {
            return;
        }
        // Only the positive button deletes, by special id, and any button dismisses the dialog.
        // The result comes back through the delete observer set up in initData.
        DialogUtil.initCommonDialog(this, (dialog1, which) -> {
            if (DialogInterface.BUTTON_POSITIVE == which) {
                mViewModel.loaddeleteSpecialCheck(item.getSpecialId());
            }
            dialog1.dismiss();
        }, "确定要删除吗?").show();
    }

    @OnClick(R2.id.iv_special_start)
    public void onViewClicked() {
        startToActivity(SpecialCheckScanActivity.class);
    }
    /**
     * EventBus 注解回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Delivered on the main thread; only SPECIALCHECK events show the save toast and reload,
        // and other types are ignored.
        if (event.type == ConstructionRefreshEnum.SPECIALCHECK) {
            L.toastShort(R.string.save_success);
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
