package com.sytevio.wq.modules.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.commonmodule.work.PanelData;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.wq.component.db.DbRepo;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.BoardModeData;
import com.sytevio.wq.data.CustomPluginData;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.WPfMid;
import com.sytevio.wq.modules.repository.MyWorkRepository;
import com.sytevio.wq.modules.work.assist.UniqueHelper;

import java.util.List;

/**
 * The work tab's data: the board mode (open: the user's plugins and panels; closed: the plug grid
 * from the local database), the user's own plugins and the panels.
 */
public class MyWorkViewModel extends BaseViewModel<MyWorkRepository> {

    /**
     * board mode data
     */
    private final MutableLiveData<BoardModeData> boardModeLiveData = new MutableLiveData<>();

    /**
     * 用户自定义插件
     */
    private final MutableLiveData<List<CustomPluginData>> customPluginData = new MutableLiveData<>();

    /**
     * panel
     */
    private final MutableLiveData<List<PanelData>> panelLiveData = new MutableLiveData<>();

    public MyWorkViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BoardModeData> getBoardModeLiveData() {
        return boardModeLiveData;
    }

    public MutableLiveData<List<CustomPluginData>> getCustomPluginData() {
        return customPluginData;
    }

    public MutableLiveData<List<PanelData>> getPanelLiveData() {
        return panelLiveData;
    }

    /**
     * 获取用户自定义插件; a list that came is kept in the local database.
     */
    public void getCustomPluginList() {
        mRepository.getCustomPluginList(new DataCallBack<List<CustomPluginData>>() {
            @Override
            public void onSuccess(List<CustomPluginData> customPluginList) {
                if (customPluginList != null) {
                    DbRepo.getInstance().saveCustomPluginList(customPluginList);
                }
                customPluginData.postValue(customPluginList);
            }
        });
    }

    /**
     * The board mode; when the request fails, the last one kept for this user and organization, or
     * the default.
     */
    public void getBoardMode() {
        mRepository.getAppBoardMode(new DataCallBack<BoardModeData>() {
            @Override
            public void onSuccess(BoardModeData data) {
                boardModeLiveData.postValue(data);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                boardModeLiveData.postValue(WPfMid.getInstance().get("board_mode" + UniqueHelper.getUniqueId(),
                        BoardModeData.class, BoardModeData.defaultBoardMode()));
            }
        });
    }

    /**
     * The panels; the project id goes only in project mode.
     */
    public void getPanelList() {
        String pjId = null;
        if (ContactApplicationLogic.isProjectMode()) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        mRepository.getPanelList(pjId, new DataCallBack<List<PanelData>>() {
            @Override
            public void onSuccess(List<PanelData> panelList) {
                // each panel is drawn in the view type of the module that claims its number
                if (panelList != null) {
                    for (PanelData panel : panelList) {
                        int viewType = WorkHander.getInstance().getModulePanelViewTypeByPanelNo(panel.getPanelNo());
                        panel.setViewType(viewType != 0 ? viewType : PanelData.ViewTypeEnum.NULL.value());
                    }
                }
                panelLiveData.postValue(panelList);
            }
        });
    }
}
