/*
 * Shows a single join-project request as a one-row list. The activity reads an InspectJoinProject
 * passed as JSON in the intent extras, copies its fields into one ContactReason, and hands that
 * list to a ContactNewAdapter. initView must run before initData, because initData binds the
 * adapter to the ListView that initView looks up. Item taps are received but do nothing.
 */
package cn.dorbetec.inspect;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.dorbetec.contactmodule.contact.adapter.ContactNewAdapter;
import cn.dorbetec.contactmodule.contact.data.ContactReason;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.InspectJoinProject;

import java.util.ArrayList;
import java.util.List;

public class InsepcetJoinCheckActivity extends SharedDetailTitleActivity implements
        AdapterView.OnItemClickListener {

    private LinearLayout llNull = null;
    private ListView lvContactNew;
    private List<ContactReason> contacts;
    private InspectJoinProject inspectJoinProject;
    private ContactNewAdapter<ContactReason> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
    }

    private void initView() {
        setContentView(R.layout.activity_contact_new);
        sharedTitleView.initTopBanner("加入项目");

        llNull = (LinearLayout) findViewById(R.id.lv_contact_new_null);

        lvContactNew = (ListView) findViewById(R.id.lv_contact_new);
        // The ListView shows llNull in its place whenever the adapter has no items.
        lvContactNew.setEmptyView(llNull);
    }

    private void initData() {
        contacts = new ArrayList<ContactReason>();

        adapter = new ContactNewAdapter<ContactReason>(this);

        lvContactNew.setAdapter(adapter);
        lvContactNew.setOnItemClickListener(this);

        Bundle extras = getIntent().getExtras();
        // Precondition: the launching intent must carry extras with an "inspectJoinProject" JSON
        // string that parses to an InspectJoinProject.
        inspectJoinProject = JSON.parseObject(extras.getString("inspectJoinProject"), InspectJoinProject.class);

        // Field-by-field copy into the adapter's item type; note that the project's name is stored
        // as the reason's mName.
        ContactReason reason = new ContactReason();
        reason.setMid(inspectJoinProject.getMid());
        reason.setmLogo(inspectJoinProject.getmLogo());
        reason.setmName(inspectJoinProject.getName());
        reason.setJoinId(inspectJoinProject.getJoinId());
        reason.setJoinReason(inspectJoinProject.getJoinReason());
        reason.setRefuseReason(inspectJoinProject.getRefuseReason());
        reason.setStatus(inspectJoinProject.getStatus());
        contacts.add(reason);

        refresh();
    }

    public void refresh() {
        // Items are pushed to the adapter only when the list is non-empty, so an empty list leaves
        // whatever the adapter already shows.
        if (StrUtil.listNotNull(contacts)) {
            adapter.setItmems(contacts);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
