/*
 * A BaseBimFragment list of prefabricated BIM entries for the current CCBim project, with no title
 * bar and no long-press menu. It listens on EventBus from initCustomView until onDestroy and
 * handles COLLECT_FILE_DELETE refresh events.
 */
package cn.dorbetec.module.ccbim.fabricated.fragment;

import cn.dorbetec.module.ccbim.activity.ft.BaseBimFragment;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.eventbus.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BimFabricatedFt extends BaseBimFragment {

    /** 初始化界面 **/
    @Override
    public void initCustomView() {
        super.initCustomView();
        // 订阅事件
        EventBus.getDefault().register(this);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反注册事件
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {

        if (event.key.equalsIgnoreCase("COLLECT_FILE_DELETE")) {
            // A non-null obj must be an Integer row position, and only that row is removed;
            // without one the whole list is reloaded.
            if (event.obj != null) {
                int pos = (int) event.obj;
                getmAdapter().remove(pos);
            } else {
                onRefresh();
            }
        }
    }

    @Override
    protected void initTitleNav() {
        // Set before calling the base method so the flag is already false when that method runs.
        bShowTitleNav = false;
        super.initTitleNav();
    }


    @Override
    public void initServiceParams() {
        params = new ServiceParams(CCBimRequestType.FIND_PREFABRICATEDPBIMS.order());
        // Params are rebuilt on each call, carrying the current page and the global CCBim project
        // id rather than a fragment argument.
        params.put("page", this.page);
        params.put("pjId", PlatformApplication.gCCBimPjId());
    }

    @Override
    public String[] getLongClickMenu(ProjectModeData data) {
        return null;
    }

    @Override
    protected boolean onMenuLongClick(String menuName, ProjectModeData data, Integer position) {
        return false;
    }


}
