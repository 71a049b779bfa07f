/*
 * Fills the shared people-list screen with the members who need not report their position:
 * loadPeople sets the banner title and requests PUNCH_POSITION_PEOPLE.
 */
package com.sytevio.wq.modules.work.punch;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.punch.assist.PunchPeopleListActivity;

/**
 * 无需上报人员: the members who need not report their position, as the server lists them.
 */
public class NoPositionListActivity extends PunchPeopleListActivity {

    @Override
    protected void loadPeople() {
        sharedTitleView.initTopBanner("无需上报人员");
        UserService.getDataFromServer(new ServiceParams(RequestType.PUNCH_POSITION_PEOPLE.order()), new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // The people may come in the result's list or in its data; the list is used
                    // when present, otherwise the data. A failed request shows nothing.
                    showPeople(result.getList() != null ? result.getList() : result.getData());
                }
            }
        });
    }
}
