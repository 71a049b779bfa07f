/*
 * Shows four groups of equipment personnel: today's violators, expired credentials, credentials
 * about to expire and missing credentials. Each group has its own grid, adapter, header text and
 * backing list. getData asks the server for MACHINE_MAN_MANAGER; the response holds each group as
 * a JSON string, which is parsed into its list, passed to its adapter and counted in its header.
 * Tapping a violator opens ViolationActivity, and tapping anyone in the other three groups goes
 * through toWorkerDetails to MachineWorkerManAddActivity. A MM_VIOLATION_REF RefreshEvent reloads
 * everything, and the title-bar add button, kept only for MM admins, opens ViolationActivity.
 */
package cn.dorbetec.machine.mm.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.PartInGridadapter;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.contactmodule.data.MachineManData;
import cn.dorbetec.machine.mm.assistant.data.MachineManManagerData;
import cn.dorbetec.machine.mm.assistant.violation.ViolationActivity;
import cn.dorbetec.machine.mm.personmanage.MachineWorkerManAddActivity;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.WorkProjectParams;
import com.sytevio.wq.modules.work.data.machine.MachineManClassData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备人员管理
 */
public class MachineManManagerActivity extends SharedDetailTitleActivity {

    private MachineManManagerActivity ctx;
    private TextView tvViolationMan, tvOverdue, tvWillOverdue, tvMissDocuments;
    /**
     * These lists start empty and are replaced as a whole in getData. Click handlers read the
     * current field, so a tapped position indexes the same list the adapter was last given.
     */
    private List<MachineManData> violationManList = new ArrayList<>();
    private List<MachineManData> overdueManList = new ArrayList<>();
    private List<MachineManData> willOverdueManList = new ArrayList<>();
    private List<MachineManData> missDocumentsManList = new ArrayList<>();

    private ScrollerGridView scViolationMan, scOverdue, scWillOverdue, scMissDocuments;
    /**
     * Created in initView through getGvAdapter; getData relies on them being non-null.
     */
    protected PartInGridadapter gvAdapter1;
    protected PartInGridadapter gvAdapter2;
    protected PartInGridadapter gvAdapter3;
    protected PartInGridadapter gvAdapter4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_machineman_manager);
        this.ctx = this;
        sharedTitleView.initTopBanner("设备人员管理", R.drawable.title_btn_add);
        // Non-admins lose the title-bar add button, so the handler in onClick can only fire for
        // admins.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonRight());
        }
        // initView must run before getData, because the server callback writes into the adapters
        // and header views it sets up.
        initView();
        getData();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        tvViolationMan = (TextView) findViewById(R.id.tv_violation_man);
        scViolationMan = (ScrollerGridView) findViewById(R.id.sc_violation_man);
        gvAdapter1 = getGvAdapter(gvAdapter1);
        scViolationMan.setAdapter(gvAdapter1);
        scViolationMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Violators open ViolationActivity with the person passed as the "machineMan"
                // extra, rather than the worker detail screen used by the other groups.
                MachineManData machineMan = violationManList.get(position);
                Intent intent = new Intent(ctx, ViolationActivity.class);
                intent.putExtra("machineMan", machineMan);
                startActivity(intent);

            }
        });

        tvOverdue = (TextView) findViewById(R.id.tv_overdue);
        scOverdue = (ScrollerGridView) findViewById(R.id.sc_overdue);
        gvAdapter2 = getGvAdapter(gvAdapter2);
        scOverdue.setAdapter(gvAdapter2);
        scOverdue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MachineManData machineMan = overdueManList.get(position);
                toWorkerDetails(machineMan);
            }
        });

        tvWillOverdue = (TextView) findViewById(R.id.tv_will_overdue);
        scWillOverdue = (ScrollerGridView) findViewById(R.id.sc_will_overdue);
        gvAdapter3 = getGvAdapter(gvAdapter3);
        scWillOverdue.setAdapter(gvAdapter3);
        scWillOverdue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MachineManData machineMan = willOverdueManList.get(position);
                toWorkerDetails(machineMan);
            }
        });

        tvMissDocuments = (TextView) findViewById(R.id.tv_miss_documents);
        scMissDocuments = (ScrollerGridView) findViewById(R.id.sc_miss_documents);
        gvAdapter4 = getGvAdapter(gvAdapter4);
        scMissDocuments.setAdapter(gvAdapter4);
        scMissDocuments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MachineManData machineMan = missDocumentsManList.get(position);
                toWorkerDetails(machineMan);
            }
        });
    }

    /**
     * Builds the class descriptor from the person's type, typeId and typeName. A null typeId stays
     * null, and any other value goes through ConvertUtil.toInt. The intent carries both the
     * descriptor and the person.
     */
    private void toWorkerDetails(MachineManData machineMan) {
        MachineManClassData item = new MachineManClassData();
        item.setType(machineMan.getType());
        item.setTypeId(machineMan.getTypeId() == null ? null : ConvertUtil.toInt(machineMan.getTypeId()));
        item.setName(machineMan.getTypeName());
        Intent intent = new Intent(ctx, MachineWorkerManAddActivity.class);
        intent.putExtra("machineManClassData", item);
        intent.putExtra("machineManData", machineMan);
        ctx.startActivity(intent);
    }

    /**
     * 获取人员信息
     */
    public void getData() {
        // A single request returns all four groups at once.
        WorkProjectParams params = new WorkProjectParams(ConstructionRequestType.MACHINE_MAN_MANAGER.order());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed result or null data changes nothing, so the lists, grids and counts
                // keep their earlier values.
                if (result.isSuccess()) {
                    MachineManManagerData machineManData = result.getDataObject(MachineManManagerData.class);
                    if (machineManData != null) {
                        // Each group is updated only when its JSON string has content. An empty or
                        // missing string leaves that group's previous list, grid and count in
                        // place, even on a refresh.
                        if (StrUtil.notEmptyOrNull(machineManData.getIllegalWorkerVoList())) {
                            // Parsing replaces the list rather than appending to it. For example,
                            // three parsed entries make the header read "今日违章人员（3）".
                            violationManList = JSON.parseArray(machineManData.getIllegalWorkerVoList(), MachineManData.class);
                            gvAdapter1.setContacts(violationManList);
                            tvViolationMan.setText("今日违章人员（" + violationManList.size() + "）");
                        }

                        if (StrUtil.notEmptyOrNull(machineManData.getOverdueQuaList())) {
                            overdueManList = JSON.parseArray(machineManData.getOverdueQuaList(), MachineManData.class);
                            gvAdapter2.setContacts(overdueManList);
                            tvOverdue.setText("证件过期（" + overdueManList.size() + "）");
                        }

                        if (StrUtil.notEmptyOrNull(machineManData.getWillOverdueQuaList())) {
                            willOverdueManList = JSON.parseArray(machineManData.getWillOverdueQuaList(), MachineManData.class);
                            gvAdapter3.setContacts(willOverdueManList);
                            tvWillOverdue.setText("证件即将过期（" + willOverdueManList.size() + "）");
                        }

                        if (StrUtil.notEmptyOrNull(machineManData.getNoQuaList())) {
                            missDocumentsManList = JSON.parseArray(machineManData.getNoQuaList(), MachineManData.class);
                            gvAdapter4.setContacts(missDocumentsManList);
                            tvMissDocuments.setText("证件缺失（" + missDocumentsManList.size() + "）");
                        }
                    }
                }
            }
        });
    }

    /**
     * Creates an adapter only when the argument is null. The fields are still null when initView
     * calls this, so each of the four grids gets its own instance; passing a non-null adapter
     * returns it unchanged.
     */
    private PartInGridadapter getGvAdapter(PartInGridadapter gvAdapter) {
        if (gvAdapter == null) {
            // Starts with a null contact list; the contents arrive later through setContacts in
            // getData.
            gvAdapter = new PartInGridadapter(this, null) {
                @Override
                public void setCheck(final MemViewHolder holder, SelData data) {
                    holder.cbChoose.setChecked(false);
                    ViewUtils.hideView(holder.cbChoose);
                }
            };
            // Turns off the admin label, the add cell and both delete options, which leaves the
            // grid for display and tapping only.
            gvAdapter.setBlackText(true);
            gvAdapter.setbShowAdminLabel(false);
            gvAdapter.setbCanAdd(false);
            gvAdapter.setbBtDel(false);
            gvAdapter.setShowDelete(false);
        }
        return gvAdapter;
    }


    /**
     * Any other event type is ignored. On MM_VIOLATION_REF the activity refetches all four groups
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ConstructionRefreshEnum.MM_VIOLATION_REF) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register call at the end of onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right banner button shows only for MM admins, so this path opens ViolationActivity
        // only for them.
        if (v.getId() == R.id.topbanner_button_right) {
            startToActivity(ViolationActivity.class);
        }
    }

}
