/*
 * Lists pushed messages for one business type from the local database and opens the matching
 * detail screen when a row's detail view is tapped. initData reads the business type from the
 * intent and sets the title, and getRemoteData queries the stored TalkListData rows of that type.
 * createAdapter builds an AcceptancePushAdapter whose label mode comes from the cType extra. Each
 * row's avatar field carries a JSON RectifyDetailData payload, which both the click listener and
 * the adapter parse.
 */
package cn.dorbetec.module.ccbim.push;

import android.os.Bundle;

import cn.dorbetec.commonmodule.msgcenter.data.MsgBusinessType;
import cn.dorbetec.module.ccbim.acceptance.AcceptanceDetailActivity;
import cn.dorbetec.module.ccbim.hotwork.HotWorkDetailActivity;
import cn.dorbetec.module.ccbim.push.adapter.AcceptancePushAdapter;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.rectify.viewmodel.RectIfyViewModel;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBindingImpl;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceListPushActivity extends BaseListActivity<RefreshRecyclerviewBindingImpl, RectIfyViewModel> {

    private int cType;
    private int type;

    /**
     * Position indexes talkLists, the same list handed to setData, so rows and parsed payloads
     * line up. The target screen is chosen per item by the payload type, not by cType.
     */
    OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
        if (view.getId() == R.id.tv_detail) {
            Bundle bundle = new Bundle();
            RectifyDetailData rectifyDetailData = JSON.parseObject(this.talkLists.get(position).getAvatar(),
                    RectifyDetailData.class);
            bundle.putInt(Constant.ID, rectifyDetailData.getRectifyId());
            bundle.putInt(Constant.TYPE, rectifyDetailData.getType());
            if (rectifyDetailData.getType() == 9) {
                startToActivity(HotWorkDetailActivity.class, bundle, Constant.REQUEST_CODE);
            } else {
                // Type 14 also passes actionId, falling back to -1 when the payload has none.
                if (rectifyDetailData.getType() == 14) {
                    bundle.putInt("actionId", rectifyDetailData.getActionId() != null ? rectifyDetailData.getActionId() : -1);
                }
                startToActivity(AcceptanceDetailActivity.class, bundle, Constant.REQUEST_CODE);
            }
        }

    };
    List<TalkListData> talkLists;

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Defaults to 7 when the extra is absent; the adapter only switches to its hot-work labels
        // when this value is 9.
        cType = getIntent().getIntExtra("cType", 7);
        adapter = new AcceptancePushAdapter(R.layout.acceptance_list_item_push, cType);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        // Relies on initData having set type. The +0 in the ordering makes the columns compare as
        // numbers, so a sort_number of 10 ranks above 9 rather than below it as text would, with
        // time and then id breaking ties.
        String where = "status = 1 AND level = 2 AND business_type = " + this.type;
        talkLists = SytevioApplication.getInstance().dbUtil.
                findAllByWhereOrderByNoCo(TalkListData.class, where, " sort_number+0 DESC, time+0 DESC, id DESC");
        // A null result becomes an empty list, so setData and the click listener get a list to
        // work with.
        if (null == talkLists) {
            talkLists = new ArrayList<>();
        }
        setData(talkLists);
    }

    @Override
    protected void initData() {
        super.initData();
        this.type = getIntent().getIntExtra("KEY_BASE_INT", 1);
        tvTitle.setText(MsgBusinessType.srtNameOfVaule(this.type));
    }

}
