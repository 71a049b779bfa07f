/*
 * Acts as a container that loads DangerousProjectListFragmentNew as its root fragment, using the
 * Fragmentation library's SupportFragment helpers. After recreation it reuses the fragment it
 * finds instead of loading a second copy. It listens for RefreshEvents keyed "QUALITY_MANAGE" and
 * shows the stored fragment at the index given by the event's type.
 */
package cn.dorbetec.module.ccbim.dangerousproject.fragment;

import android.os.Bundle;
import android.view.View;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DangerousProjectMainFrament extends BaseFragment {
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    /**
     * Has one slot, so FIRST is the only index that can be stored or shown.
     */
    private SupportFragment[] mFragments = new SupportFragment[1];

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_container_empty;
    }

    /**
     * Returns the inner search page, not an instance of this container.
     */
    public static DangerousProjectListFragmentNew newInstance() {
        return new DangerousProjectListFragmentNew();
    }

    @Override
    public void initView(Bundle savedInstanceState, View superView) {
        super.initView(savedInstanceState, superView);
        // A non-null result means the fragment was restored with the container, and loading again
        // would stack a duplicate.
        SupportFragment firstFragment = findFragment(DangerousProjectListFragmentNew.class);
        if (firstFragment == null) {
            mFragments[FIRST] = DangerousProjectListFragmentNew.newInstance();
            loadMultipleRootFragment(R.id.container, FIRST, mFragments[FIRST]);

        } else {
            mFragments[FIRST] = firstFragment;

        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (StrUtil.equals(event.key, "QUALITY_MANAGE")) {
            // event.type indexes mFragments directly, so only 0 is within range here.
            showHideFragment(mFragments[event.type]);
        }
    }
}
