package cn.dorbetec.zz.oa.ui.crm.schedule.fragment;

import cn.dorbetec.zz.oa.data.crm.schedule.ScheduleDetailData;

import java.util.List;

/**
 * The customers (客户名称) that the schedule of the detail screen concerns.
 */
public class ScheduleCustomerListFragment extends ScheduleSummaryListFragment {

    public static ScheduleCustomerListFragment newInstance() {
        return new ScheduleCustomerListFragment();
    }

    @Override
    protected List<String> rows(ScheduleDetailData data) {
        return data.getCustomers();
    }

    @Override
    protected String emptyText() {
        return "\u6682\u65e0\u5ba2\u6237";
    }
}
