/*
 * Shows one notice. onCreate sets the layout and the title bar, reads the notice id from the
 * intent and asks the server for that notice through UserService. When the reply succeeds and
 * parses to a NoticeData, its title, list time and summary fill the three text views. On failure,
 * or when the reply carries no notice object, the callback leaves the views as laid out.
 */
package com.sytevio.wq.modules.work.notice;

import android.os.Bundle;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.net.wq.notice.NoticeData;

/**
 * 公告详情：列表与公告消息以 noticeId 打开，按 id 向服务端取公告（noId，与删除公告同名）并显示标题、时间与内容
 */
public class NoticeDetailsActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_details);
        sharedTitleView.initTopBanner("公告详情");
        // This is null when the extra is absent, and it is put into the request params unchecked.
        String noticeId = getIntent().getStringExtra("noticeId");
        ServiceParams params = new ServiceParams(RequestType.NOTICE_DETAILS.order());
        params.put("noId", noticeId);
        // The reply arrives later through onResult, so the text views must already exist;
        // setContentView above makes them.
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    NoticeData notice = result.getDataObject(NoticeData.class);
                    if (notice != null) {
                        ViewUtils.setTextView(NoticeDetailsActivity.this, R.id.tvTitle, notice.getTitle());
                        ViewUtils.setTextView(NoticeDetailsActivity.this, R.id.tvTime, notice.getListShowTime());
                        ViewUtils.setTextView(NoticeDetailsActivity.this, R.id.tvContent, notice.getSummary());
                    }
                }
            }
        });
    }
}
