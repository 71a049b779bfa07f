/*
 * Shows the mode list for one style that is chosen from outside the fragment. Loading, refreshing
 * and paging do nothing until setCurrentStyleData supplies a style. That style's id becomes
 * nodeType, which initServiceParams sends as the appId of a MODE_LIST request with projectModel 1
 * and the current page. While the fragment is alive it listens on the default EventBus and
 * refreshes on four file-change keys. It registers in initCustomView and unregisters in onDestroy.
 * The long-press menu depends on whether ContactUtil.judgeManager accepts the item's project id,
 * on the item's type and on its appId.
 */
package cn.dorbetec.module.ccbim.activity.ft;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.module.ccbim.data.BimModelStyleData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;

import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 5D
 */

public class BimFiveDFt extends BaseBimFragment {

    /**
     * Stays null until setCurrentStyleData runs. The load guards below use it to tell whether a
     * style has been chosen.
     */
    private BimModelStyleData currentStyleData;

    @Override
    public void initCustomView() {
        super.initCustomView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initTitleNav() {
        this.bShowTitleNav = false;
        super.initTitleNav();
    }

    @Override
    public void loadData() {
        // With no chosen style, nodeType has not been set from a style, so loading stops here. The
        // same guard sits in onRefresh and loadMore.
        if (currentStyleData == null) {
            return;
        }
        super.loadData();
    }

    @Override
    public void onRefresh() {
        if (currentStyleData == null) {
            return;
        }
        super.onRefresh();
    }

    @Override
    public void loadMore() {
        if (currentStyleData == null) {
            return;
        }
        super.loadMore();
    }

    @Override
    protected void initBundle() {
        this.isModeList = true;
        super.initBundle();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        String key = event.key;
        // Keys are compared ignoring case. Any other key leaves the list unchanged.
        if (key.equalsIgnoreCase("MODE_FILE_LIST_REFRESH") || key.equalsIgnoreCase("MODE_FILE_DELETE")
                || key.equalsIgnoreCase("BIM_UPLOAD_FILE_REFRESH") || key.equalsIgnoreCase("COMMON_FILE_DELETE")) {
            onRefresh();
        }
    }

    @Override
    public void initServiceParams() {
        params = new CcbimServiceParams(CCBimRequestType.MODE_LIST.order());
        params.put("projectModel", 1);
        params.put("appId", nodeType);
        params.put("page", page);
    }
    /**
     * For a manager of the item's project, folders get rename and delete, and files get download,
     * history, share and favorite. Files whose appId is 230 also get update and delete. Other
     * users get that read-only set for files and null, meaning no menu, for anything else.
     */
    @Override
    public String[] getLongClickMenu(ProjectModeData modeData) {
        if (ContactUtil.judgeManager(modeData.getPjId())) {
            if (modeData.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
                return new String[]{"重命名", "删除"};
            } else {
                if (modeData.getAppId() != null && modeData.getAppId() == 230) {
                    return new String[]{"更新", "下载", "历史版本", "分享", "收藏", "删除"};
                }
                return new String[]{"下载", "历史版本", "分享", "收藏"};
            }
        } else {
            if (modeData.getType() == ProjectEnum.ProjectFileType.FILE.value()) {
                return new String[]{"下载", "历史版本", "分享", "收藏"};
            }
        }
        return null;
    }

    @Override
    protected boolean onMenuLongClick(String item, ProjectModeData data, Integer postion) {
        if (item.equalsIgnoreCase("更新")) {
            // The node id is kept in upDateNodeId before the local file picker opens, so the
            // picked file is tied to this node. Returning true skips the base class handling.
            upDateNodeId = data.getNodeId();
            SelectMediaUtils.addLocalFile(ctx, 1, getNodeType(), SelectMediaUtils.REQUEST_FILE_ANY);
            return true;
        }
        return super.onMenuLongClick(item, data, postion);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setCurrentStyleData(BimModelStyleData currentStyleData) {
        // nodeType is set before onRefresh so the refreshed request carries the new style id as
        // appId. A null argument throws here before any field changes.
        nodeType = currentStyleData.getId();
        this.currentStyleData = currentStyleData;
        this.onRefresh();
    }

    public BimModelStyleData getCurrentStyleData() {
        return currentStyleData;
    }
}
