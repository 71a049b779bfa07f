/*
 * Shows AI alert records, either one pushed message passed in or a paged server list described by
 * an AiEyeRecordListRequest. initView picks the mode from the parcelable in the bundle.
 * getRemoteData then wraps the single message into a one-item list or requests
 * AI_ALGORITHM_RECORD_LIST for the current page. In both modes it also asks AI_SAFE_AUTH whether
 * to switch the adapter into its permitted state. Child clicks on a row open the photo viewer or
 * route to one of two emergency screens.
 */
package cn.dorbetec.zz.ai.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.ai.adapter.AiMsgListAdapter;
import cn.dorbetec.zz.ai.data.AiEyePushData;
import cn.dorbetec.zz.ai.data.AiEyeRecordListRequest;
import cn.dorbetec.zz.ai.result.BoolResult;
import cn.dorbetec.zz.ai.result.FlagBoolResult;
import cn.dorbetec.zz.java.enums.RequestType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class AiMsgListActivity extends BaseListActivity {

    /**
     * Read from Constant.KEY in the bundle and handed to the adapter in createAdapter.
     */
    boolean showPjName;
    /**
     * Taken from whichever parcelable arrived. It scopes both the emergency status query and the
     * permission query.
     */
    String pjId;
    /**
     * initView sets only one of data and request. A non-null request selects the paged server mode
     * (see isLoadMore).
     */
    AiEyePushData data;
    AiEyeRecordListRequest request;
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            AiEyePushData data = (AiEyePushData) adapter.getItem(position);
            if (view.getId() == R.id.ivPhoto) {
                ArrayList<String> picList = new ArrayList<>();
                // The viewer gets a one-picture list, opened at index 0.
                picList.add(data.getPicUrl());
                PictureUtil.viewPicture(AiMsgListActivity.this, picList, 0, view);
            } else if (view.getId() == R.id.tvEmergency) {
                ServiceParams params = new ServiceParams(RequestType.EMERGENCY_STATUS.order());
                params.put("pjId", pjId);
                UserService.getDataFromServer(true, params, new ServiceRequester() {
                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            FlagBoolResult res = result.getDataObject(FlagBoolResult.class);
                            // Outside project mode, the global worker project id is set to this
                            // record's project before navigating.
                            if (!ContactApplicationLogic.isProjectMode()) {
                                ContactApplicationLogic.setgWorkerPjId(pjId);
                            }
                            // A true flag opens the action-on list screen. A false flag or a
                            // missing result opens the emergency screen.
                            if (res != null && res.isFlag()) {
                                ARouter.getInstance().build("/constraction/TO_EmergencyActionOnList_ac").navigation();
                            } else {
                                ARouter.getInstance().build("/constraction/TO_Emergency_ac").navigation();
                            }
                        }
                    }
                });
            }
        }
    };

    @Override
    protected BaseQuickAdapter createAdapter() {
        AiMsgListAdapter adapter = new AiMsgListAdapter(R.layout.ai_msg_list_item);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        adapter.setShowPjName(showPjName);
        return adapter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        if (bundle != null) {
            Parcelable parcelable = bundle.getParcelable(Constant.DATA);
            // Defaults to false when the caller did not pass KEY.
            showPjName = bundle.getBoolean(Constant.KEY, false);
            // Any parcelable that is not an AiEyePushData is cast to AiEyeRecordListRequest.
            if (parcelable instanceof AiEyePushData) {
                data = (AiEyePushData) parcelable;
                pjId = data.getProjectId();
                tvTitle.setText(data.getAlgTypeName());
            } else {
                request = (AiEyeRecordListRequest) parcelable;
                pjId = request.getPjId();
                tvTitle.setText(request.getAlgTypeName());
            }
        }
    }

    @Override
    protected void getRemoteData() {
        // In single-message mode the list is just the passed message, and load-more is off.
        if (request == null) {
            List<AiEyePushData> list = new ArrayList<>();
            list.add(data);
            setData(list);
        } else {
            // 获取AI消息
            ServiceParams params = new ServiceParams(RequestType.AI_ALGORITHM_RECORD_LIST.order());
            // Filters come from the request, and the page number comes from the base list's paging
            // state.
            params.put("pjId", request.getPjId());
            params.put("algType", request.getAlgType());
            params.put("type", request.getType());
            params.put("dayOrMonth", request.getDayOrMonth());
            params.put("page", page);
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        List<AiEyePushData> data = result.getDataArray(AiEyePushData.class);
                        // A null or empty result is replaced by an empty list, so setData is still
                        // called for that page.
                        if (StrUtil.listIsNull(data)) {
                            data = new ArrayList<>();
                        }
                        setData(data);
                    }
                }
            });
        }

        // 查询AI安全权限
        ServiceParams params = new ServiceParams(RequestType.AI_SAFE_AUTH.order());
        // This permission query runs on every load, including each page in request mode.
        params.put("pjId", pjId);
        UserService.getDataFromServer(true, params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    BoolResult res = result.getDataObject(BoolResult.class);
                    // Only a true result changes the adapter. The redraw is skipped while the list
                    // is empty, because there are no rows to update.
                    if (res.isRes()) {
                        ((AiMsgListAdapter) adapter).setRes(true);
                        if (StrUtil.listNotNull(adapter.getData())) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.refresh_recyclerview;
    }

    @Override
    protected boolean isLoadMore() {
        // Paging is enabled only in server mode.
        return request != null;
    }
}
