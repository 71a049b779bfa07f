/*
 * Lists the report screen's check-in records as one text row each, in a plain ArrayAdapter over
 * rows. Each request carries page and focus, and also dId when the host PunchReportActivity holds
 * a department id. Each response replaces rows entirely. initCustomView sets up the header, title
 * and adapter before the first getData.
 */
package com.sytevio.wq.modules.work.checkin.ft;

import android.widget.ArrayAdapter;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.punch.PunchReportActivity;
import com.sytevio.wq.modules.work.punch.data.PunchRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A 外出统计 page of the punch report: the check-ins away from the site of the chosen department
 * (or of the members followed, when focus), paged by pageIndex; depName shows the department above
 * the list. The report screen reloads it after a department is chosen (getSelectData).
 */
public class CheckInCalFt extends BaseListFragment {

    /**
     * Fixed at construction and sent as "1" or "0".
     */
    private final boolean focus;
    /**
     * Sent as page; onPullMore resets it to 1.
     */
    public int pageIndex = 1;
    /**
     * reloadTitle hands it to the report screen's setTitleData.
     */
    public TextView depName;
    private final List<String> rows = new ArrayList<String>();
    private ArrayAdapter<String> adapter;

    public CheckInCalFt() {
        this(false);
    }

    public CheckInCalFt(boolean focus) {
        this.focus = focus;
    }

    @Override
    public void initCustomView() {
        depName = new TextView(getActivity());
        depName.setText("全体员工");
        headerView.addView(depName);
        headerView.setVisibility(android.view.View.VISIBLE);
        reloadTitle();
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        getData();
    }

    /**
     * Shows the department name kept by the report screen.
     */
    public void reloadTitle() {
        if (getActivity() instanceof PunchReportActivity) {
            ((PunchReportActivity) getActivity()).setTitleData(depName, null);
        }
    }

    /**
     * Creates the app-wide ContactIntentData on first use, so callers never get null. The same
     * object is shared with any other code that uses getmAtData.
     */
    public ContactIntentData getSelectData() {
        if (ContactApplicationLogic.getInstance().getmAtData() == null) {
            ContactApplicationLogic.getInstance().setmAtData(new ContactIntentData());
        }
        return ContactApplicationLogic.getInstance().getmAtData();
    }

    @Override
    public void onPullMore() {
        // Goes back to the first page; the response replaces rows rather than appending to them.
        pageIndex = 1;
        getData();
    }

    public void getData() {
        ServiceParams params = new ServiceParams(RequestType.CHECKIN_REPORT.order());
        params.put("page", pageIndex + "");
        params.put("focus", focus ? "1" : "0");
        // Without a host report screen, or without a non-empty department id, no dId is sent.
        if (getActivity() instanceof PunchReportActivity) {
            String depId = ((PunchReportActivity) getActivity()).depId;
            if (StrUtil.notEmptyOrNull(depId)) {
                params.put("dId", depId);
            }
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Runs first in the callback, so it runs even when no record comes back.
                loadComplete();
                rows.clear();
                List<PunchRecord> records = result.getDataArray(PunchRecord.class);
                if (StrUtil.listNotNull(records)) {
                    for (PunchRecord record : records) {
                        // Contacts are searched by member id with a null company; an unknown
                        // member shows its raw id.
                        SelData data = ContactUtil.getCMByMid(record.getMid(), null);
                        String name = data == null ? record.getMid() : data.getmName();
                        String time = record.getGmtOn() == null ? "" : TimeUtils.getDateHMFromLong(record.getGmtOn());
                        // Two spaces separate name, time and address, and a missing part stays
                        // empty. For example, an unknown member m1 with no time and no address
                        // gives m1 followed by four spaces.
                        rows.add(name + "  " + time + "  " + (record.getAddrOn() == null ? "" : record.getAddrOn()));
                    }
                }
                // adapter is null until initCustomView has run.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
