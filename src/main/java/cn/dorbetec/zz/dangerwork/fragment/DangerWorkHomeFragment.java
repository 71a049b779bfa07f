/*
 * Shows the danger-work home screen: three count tiles (approval, cc and initiate) filled from
 * DWMainViewModel, and a four-column grid of work types from DangerWorkAdapter. Counts are queried
 * on setup, whenever the fragment is shown again and whenever a DANGER_WORK_COUNT RefreshEvent
 * arrives. Each result updates the tiles and is rebroadcast as the approver count. Tapping a tile
 * opens DWApplyToPersonActivity with the matching DWApplyToPerson id and the shown count. Tapping
 * a grid item opens DangerWorkApplyListActivity for that item's work type.
 */
package cn.dorbetec.zz.dangerwork.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.dangerwork.activity.DWApplyToPersonActivity;
import cn.dorbetec.zz.dangerwork.activity.DangerWorkApplyListActivity;
import cn.dorbetec.zz.dangerwork.adapter.DangerWorkAdapter;
import cn.dorbetec.zz.dangerwork.entity.DWApplyCount;
import cn.dorbetec.zz.dangerwork.entity.DWApplyToPerson;
import cn.dorbetec.zz.dangerwork.livedata.DWLiveDataObserver;
import cn.dorbetec.zz.dangerwork.livedata.DwHomeData;
import cn.dorbetec.zz.dangerwork.viewmodel.DWMainViewModel;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.FragmentDangerworkMainBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DangerWorkHomeFragment extends BaseFragment<FragmentDangerworkMainBinding, DWMainViewModel> implements View.OnClickListener {

    private DangerWorkAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Clickable tiles routed through onClick; the TextViews below show their counts.
     */
    private View approval, cc, initiate;

    private TextView approvalNum, ccNum, initiateNum;

    public static DangerWorkHomeFragment newInstance() {
        return new DangerWorkHomeFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_dangerwork_main;
    }

    @Override
    public void initView(Bundle savedInstanceState, View parentView) {
        super.initView(savedInstanceState, parentView);

        approval        = parentView.findViewById(R.id.approval);
        approvalNum     = parentView.findViewById(R.id.num_approval);
        cc              = parentView.findViewById(R.id.cc);
        ccNum           = parentView.findViewById(R.id.num_cc);
        initiate        = parentView.findViewById(R.id.initiate);
        initiateNum     = parentView.findViewById(R.id.num_initiate);

        recyclerView    = parentView.findViewById(R.id.recycle);

        approval.setOnClickListener(this);
        cc.setOnClickListener(this);
        initiate.setOnClickListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The gap of 46 is passed as raw pixels, since getItemOffsets uses outRect values
        // directly.
        recyclerView.addItemDecoration(new ItemDecoration(gridLayoutManager.getSpanCount(), 46));

        adapter = new DangerWorkAdapter(_mActivity);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Each grid item passes only its work type on to the list screen.
            DwHomeData homeData = adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.TYPE, homeData.getWorkType());
            startToActivity(DangerWorkApplyListActivity.class, bundle);
        });
        recyclerView.setAdapter(adapter);

        mViewModel.getApplyCount().observe(this, new DWLiveDataObserver<DWApplyCount>() {
            @Override
            public void onSuccess(DWApplyCount result) {
                super.onSuccess(result);
                // A null result leaves the previously shown counts untouched and posts no event.
                if (result != null) {
                    approvalNum.setText(String.valueOf(result.getApproverCount()));
                    ccNum.setText(String.valueOf(result.getGuarderCount()));
                    initiateNum.setText(String.valueOf(result.getApplyCount()));
                    // Rebroadcasts the approver count under its own key so other subscribers can
                    // show it.
                    EventBus.getDefault().post(new RefreshEvent("DANGER_WORK_APPROVE_COUNT", Integer.valueOf(result.getApproverCount())));
                }
            }
        });

        //获取申请数量
        mViewModel.queryApplyCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-queries when a hide/show transaction makes this fragment visible again.
        if (!hidden ) {
            mViewModel.queryApplyCount();
        }
    }

    @Override
    public void onClick(View v) {
        // Both values default to 0, so an unmatched id opens the screen with type 0, and the
        // initiate tile always sends count 0.
        int param = 0;
        int num = 0;
        int id = v.getId();
        if (id == R.id.approval) {
            param = DWApplyToPerson.APPLY.getId();
            // The count is read back from the displayed text, so it matches the last result the
            // observer showed.
            num = CommonXUtil.toInt(approvalNum.getText().toString());

        }else if (id == R.id.cc) {
            param = DWApplyToPerson.CC.getId();
            num = CommonXUtil.toInt(ccNum.getText().toString());

        }else if (id == R.id.initiate) {
            param = DWApplyToPerson.INITIATE.getId();
        }
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.TYPE, param);
        bundle.putInt(Constant.KEY,num);
        startToActivity(DWApplyToPersonActivity.class, bundle);
    }

    class ItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * spaceCount is the grid's span count and space the top gap in pixels.
         */
        private int spaceCount, space;

        public ItemDecoration(int spaceCount, int space) {
            this.spaceCount = spaceCount;
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildLayoutPosition(view);
            // row holds the column index and col the row index. Example: with span 4 and space 46,
            // position 5 gives row 1 and col 1 and gets a top gap of 46, while position 2 gives
            // col 0 and gets top 0.
            int row = position % spaceCount;
            int col = position / spaceCount;
            // Only the top offset is ever set, so items in the first grid row sit flush with the
            // top.
            outRect.set(0, space, 0, 0);
            if (col == 0)
                outRect.top = 0;
            if (row == 0)
                outRect.left = 0;

        }
    }

    /**
     * 接受事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Posted by the list fragment after an item is marked read.
        if (StrUtil.equals(event.key, "DANGER_WORK_COUNT")) {
            mViewModel.queryApplyCount();
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
