/*
 * Lets the user pick labour teams into a selection kept on ContactApplicationLogic instead of in
 * this screen. onCreate turns every locally stored WorkerGroup of the company into a WorkerProject
 * row. The adapter draws each row's checkbox from that shared selection, and a tap toggles the
 * team in it and redraws. The done button only finishes the screen, since each tap has already
 * changed the shared selection.
 */
package cn.dorbetec.contactmodule.worker.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.enums.SelTypeEnum;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择劳务班组：列出本企业的班组，点选加入或移出共享的选择（ContactApplicationLogic 的 mAtData，
 * 按班组 gId 记为 SEL_WORKPJ），"完成" 返回；调用方在 onResume 中按共享选择刷新。
 */
public class WorkerWorkerActivity extends SharedDetailTitleActivity {

    /**
     * Holds the rows in the same order as the adapter's items, so a click position indexes this
     * list directly.
     */
    private final List<WorkerProject> workerProjects = new ArrayList<WorkerProject>();
    private FastAdapter<WorkerProject> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_worker);
        // A passed title replaces the default 选择班组; the right-hand button reads 完成.
        sharedTitleView.initTopBanner(getTitleParam() == null ? "选择班组" : getTitleParam(), "完成");
        sharedTitleView.getButtonStringRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<WorkerGroup> wgList = getDbUtil().findAllByCo(WorkerGroup.class);
        // With no stored groups the list stays empty.
        if (StrUtil.listNotNull(wgList)) {
            for (WorkerGroup workerGroup : wgList) {
                WorkerProject workPj = new WorkerProject();
                workPj.setPjId(workerGroup.getPjId());
                workPj.setCoId(workerGroup.getgCoId());
                workPj.setTitle(workerGroup.getName());
                workPj.setWorkerGroup(workerGroup);
                // The group's gId is the selection key; sType marks the row as a group.
                workPj.setSelId(workerGroup.getgId());
                workPj.setsType(WorkerProject.selType.GROUP.value());
                workerProjects.add(workPj);
            }
        }
        adapter = new FastAdapter<WorkerProject>(this, R.layout.notice_mansel_cell) {
            @Override
            public void bindingData(BaseAdapterHelper helper, WorkerProject item, int position) {
                ((TextView) helper.getView(R.id.tvTitle)).setText(item.getTitle());
                ((CheckBox) helper.getView(R.id.cbSel)).setChecked(selectData().contains(
                        item.getWorkerGroup().getgId(), SelTypeEnum.SEL_WORKPJ.getType()));
            }
        };
        ListView lvWorker = findViewById(R.id.lvWorker);
        lvWorker.setAdapter(adapter);
        adapter.setItems(workerProjects);
        lvWorker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorkerProject item = workerProjects.get(position);
                String gId = item.getWorkerGroup().getgId();
                // Toggle: a team already selected by its gId as SEL_WORKPJ is removed; otherwise
                // it is added with its row as the payload.
                if (selectData().contains(gId, SelTypeEnum.SEL_WORKPJ.getType())) {
                    selectData().remove(gId, SelTypeEnum.SEL_WORKPJ.getType());
                } else {
                    selectData().add(gId, SelTypeEnum.SEL_WORKPJ.getType(), item);
                }
                // Redraws so every checkbox shows the new state.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Creates the shared selection on first use, so contains, add and remove never run on null;
     * the object then stays on ContactApplicationLogic for the caller to read.
     */
    private ContactIntentData selectData() {
        if (ContactApplicationLogic.getInstance().getmAtData() == null) {
            ContactApplicationLogic.getInstance().setmAtData(new ContactIntentData());
        }
        return ContactApplicationLogic.getInstance().getmAtData();
    }
}
