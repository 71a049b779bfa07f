/*
 * Shows pushed rectification messages for one business type, read from the local database, and
 * opens RectifyDetailActivity for the row whose detail view is tapped. initData reads the business
 * type and cType from the intent and sets the title, and getRemoteData then filters the stored
 * TalkListData rows by that type. Each row's avatar field holds a JSON RectifyDetailData payload,
 * and its rectify id is passed on to the detail screen.
 */
package cn.dorbetec.module.ccbim.push;

import android.os.Bundle;

import cn.dorbetec.commonmodule.msgcenter.data.MsgBusinessType;
import cn.dorbetec.module.ccbim.push.adapter.RectifyPushAdapter;
import cn.dorbetec.module.ccbim.rectify.RectifyDetailActivity;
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

public class RectifyListPushActivity extends BaseListActivity<RefreshRecyclerviewBindingImpl, RectIfyViewModel> {

    private int cType;
    private int type;

    OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
        if (view.getId() == R.id.tv_detail) {
            Bundle bundle = new Bundle();
            RectifyDetailData rectifyDetailData = JSON.parseObject(this.talkLists.get(position).getAvatar(),
                    RectifyDetailData.class);
            bundle.putInt(Constant.ID, rectifyDetailData.getRectifyId());
            // The detail TYPE depends only on how this screen was opened. A cType of 4, which is
            // also the default when the extra is missing, gives 2, and any other value gives 1.
            if (cType == 4) {
                bundle.putInt(Constant.TYPE, 2);
            } else {
                bundle.putInt(Constant.TYPE, 1);
            }
            startToActivity(RectifyDetailActivity.class, bundle, Constant.REQUEST_CODE);
        }
    };
    List<TalkListData> talkLists;

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new RectifyPushAdapter(R.layout.rectify_list_item_push);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        // Uses the same filter and ordering as the acceptance list. The +0 casts make sort_number
        // and time compare numerically, and id breaks any remaining ties.
        String where = "status = 1 AND level = 2 AND business_type = " + this.type;
        talkLists = SytevioApplication.getInstance().dbUtil.
                findAllByWhereOrderByNoCo(TalkListData.class, where, " sort_number+0 DESC, time+0 DESC, id DESC");
        // Keeps talkLists non-null because the click listener indexes into it by adapter position.
        if (null == talkLists) {
            talkLists = new ArrayList<>();
        }
        setData(talkLists);
    }

    @Override
    protected void initData() {
        super.initData();
        this.type = getIntent().getIntExtra("KEY_BASE_INT", 1);
        this.cType = getIntent().getIntExtra("cType", 4);
        tvTitle.setText(MsgBusinessType.srtNameOfVaule(this.type));
    }

}
