/*
 * Lists project models through a MODE_LIST request with projectModel 2, with nodeType fixed to 1
 * after the base bundle setup. Loading a navigation level first records its node and parent ids.
 * If the worker lacks model-list permission for the current company and project, it then stops
 * silently. Otherwise it reads cached rows from the local database and stamps the level's load
 * time. When isLastChildBack is true it also reloads from the server. The long-press menu is built
 * entry by entry from separate permission checks. The list refreshes on four EventBus keys and
 * unregisters on destroy.
 */
package cn.dorbetec.module.ccbim.activity.ft;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.NavData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BimModelFt extends BaseBimFragment {


    @Override
    public void initCustomView() {
        super.initCustomView();
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initBundle() {
        this.isModeList = true;
        super.initBundle();
        // Assigned after super.initBundle, so this fragment queries with nodeType 1 whatever the
        // base setup assigned.
        nodeType = 1;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        String key = event.key;
        if (key.equalsIgnoreCase("MODE_FILE_LIST_REFRESH") || key.equalsIgnoreCase("MODE_FILE_DELETE")
                || key.equalsIgnoreCase("BIM_UPLOAD_FILE_REFRESH") || key.equalsIgnoreCase("COMMON_FILE_DELETE")) {
            onRefresh();
        }

    }

    @Override
    protected void getFileDatas(NavData curNavData, boolean isLastChildBack) {
        // The current ids are updated before the permission check, so they change even when
        // nothing is loaded.
        curNodeId = curNavData.getNodeId();
        curParentId = curNavData.getParentId();
        // The permission check applies only when nodeType is 1. Without the permission, no cache
        // read, timestamp or server request happens.
        if (nodeType == 1 && !JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.MODELIST.value())) {
            //模型列表没有权限
            return;
        }
        if (nodeType == 3 && isModeList) {

        } else {
            getDataFromDb(curNavData.getParentId(), isLastChildBack, curNavData.getNodeId());
        }
        // The timestamp is set whether or not the server reload below runs.
        curNavData.setLastLoad(System.currentTimeMillis());
        if (isLastChildBack) {
            initData(curNavData.getNodeId());
        }
    }

    @Override
    public void initServiceParams() {
        params = new CcbimServiceParams(CCBimRequestType.MODE_LIST.order());
        params.put("projectModel", 2);
        params.put("page", page);
    }

    /**
     * For folders, rename and delete each need their own permission, and if neither is granted
     * null is returned so no menu shows. For files, update, rename, download and delete each need
     * a permission. History, share and favorite are always added, so the file menu is never empty.
     */
    @Override
    public String[] getLongClickMenu(ProjectModeData modeData) {
        List<String> stringList = new ArrayList<>();
        if (modeData.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
            if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.RENAMEMODEL.value())) {
                stringList.add("重命名");
            }
            if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.DELETEMODEL.value())) {
                stringList.add("删除");
            }
            if(stringList.size() ==0){
                return null;
            }
        } else {
            stringList.clear();
            if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.ADDMODELNODE.value())) {
                stringList.add("更新");
            }
            if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.RENAMEMODEL.value())) {
                stringList.add("重命名");
            }
            if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.GETMODEL.value())) {
                stringList.add("下载");
            }
            stringList.add("历史版本");
            stringList.add("分享");
            stringList.add("收藏");
            if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.DELETEMODEL.value())) {
                stringList.add("删除");
            }
        }
        // Passing an array of exactly the list's size makes toArray fill and return that same
        // array in list order.
        String[] strings= new String[stringList.size()];

        return stringList.toArray(strings);
    }

    @Override
    protected boolean onMenuLongClick(String item, ProjectModeData data, Integer postion) {
        if (item.equalsIgnoreCase("更新")) {
            // Remembers the node being updated before the picker opens. Returning true keeps the
            // base class from handling the update entry.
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


}
