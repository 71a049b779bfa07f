/*
 * Resolves which approval list to show from the TYPE extra, titles the screen with that list's
 * count, and adds DangerWorkApplyListFragment for that id under container. The first count comes
 * from the KEY extra. After that, each success posted to the view model's apply-count LiveData
 * replaces it, and updateSubTitle starts a new query that feeds the same observer.
 */
package cn.dorbetec.zz.dangerwork.activity;

import android.os.Bundle;

import cn.dorbetec.zz.dangerwork.entity.DWApplyCount;
import cn.dorbetec.zz.dangerwork.entity.DWApplyToPerson;
import cn.dorbetec.zz.dangerwork.fragment.DangerWorkApplyListFragment;
import cn.dorbetec.zz.dangerwork.livedata.DWLiveDataObserver;
import cn.dorbetec.zz.dangerwork.viewmodel.DWMainViewModel;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import androidx.viewbinding.ViewBinding;

/**
 * 待我审批、抄送我的、我发起的：TYPE 为 DWApplyToPerson 的 id，KEY 为打开时的个数。列表由
 * DangerWorkApplyListFragment 显示；标题带上个数，列表刷新后（updateSubTitle）重新取个数。
 */
public class DWApplyToPersonActivity extends BaseActivity<ViewBinding, DWMainViewModel> {

    /**
     * Stays APPLY when the TYPE extra matches no DWApplyToPerson id.
     */
    private DWApplyToPerson person = DWApplyToPerson.APPLY;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_container_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing bundle or TYPE falls back to APPLY's id.
        int type = bundle == null ? DWApplyToPerson.APPLY.getId() : bundle.getInt(Constant.TYPE, DWApplyToPerson.APPLY.getId());
        for (DWApplyToPerson p : DWApplyToPerson.values()) {
            if (p.getId() == type) {
                person = p;
            }
        }
        setSubTitle(bundle == null ? 0 : bundle.getInt(Constant.KEY, 0));
        mViewModel.getApplyCount().observe(this, new DWLiveDataObserver<DWApplyCount>() {
            @Override
            public void onSuccess(DWApplyCount result) {
                super.onSuccess(result);
                if (result != null) {
                    // Picks this list's count: APPLY shows approverCount, CC shows guarderCount,
                    // and any other value shows applyCount.
                    setSubTitle(person == DWApplyToPerson.APPLY ? result.getApproverCount()
                            : person == DWApplyToPerson.CC ? result.getGuarderCount() : result.getApplyCount());
                }
            }
        });
        // Only on first creation; after recreation the restored fragment is kept, so no second
        // copy is added.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, DangerWorkApplyListFragment.newInstance(person.getId(), 0)).commit();
        }
    }

    /**
     * 重新取个数，更新标题
     */
    public void updateSubTitle() {
        mViewModel.queryApplyCount();
    }

    private void setSubTitle(int count) {
        // The description is followed by the count in parentheses, so a count of 3 appends "(3)".
        if (tvTitle != null) {
            tvTitle.setText(person.getDescri() + "(" + count + ")");
        }
    }
}
