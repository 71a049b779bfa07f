/*
 * Holds three single-value channels for a video share payload, a cloud terrace configuration and a
 * video monitor online-rate record. Each is written through a setter and read through a getter. As
 * a plain ViewModel it needs no Application.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.sytevio.wq.modules.work.monitor.data.CloudTerraceConfig;
import com.sytevio.wq.modules.work.monitor.data.VideoShareData;
import com.sytevio.wq.modules.work.monitor.data.VideomMonitorOnlineRateData;

public class ShareViewMode extends ViewModel {

    /**
     * Fields are private final UnPeekLiveData. The getters return them as ProtectedUnPeekLiveData,
     * so callers observe values while writes go through this class's setters.
     */
    private final UnPeekLiveData<VideoShareData> shareDataUnPeekLiveData = new UnPeekLiveData<>();

    private final UnPeekLiveData<CloudTerraceConfig> configUnPeekLiveData = new UnPeekLiveData<>();

    private final UnPeekLiveData<VideomMonitorOnlineRateData> onlineRateDataUnPeekLiveData = new UnPeekLiveData<>();

    public void setConfigUnPeekLiveData(CloudTerraceConfig config) {
        configUnPeekLiveData.setValue(config);
    }

    public ProtectedUnPeekLiveData<CloudTerraceConfig> getConfigUnPeekLiveData() {
        return configUnPeekLiveData;
    }

    public void setShareData(VideoShareData data) {
        shareDataUnPeekLiveData.setValue(data);
    }

    public ProtectedUnPeekLiveData<VideoShareData> getShareDataUnPeekLiveData() {
        return shareDataUnPeekLiveData;
    }

    public ProtectedUnPeekLiveData<VideomMonitorOnlineRateData> getOnlineRateDataUnPeekLiveData() {
        return onlineRateDataUnPeekLiveData;
    }

    public void setOnlineRateDataUnPeekLiveData(VideomMonitorOnlineRateData data) {
        onlineRateDataUnPeekLiveData.setValue(data);
    }
}
