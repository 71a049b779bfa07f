/*
 * Carries a status string and a list of IdsData entries, each holding one id string. The list is
 * stored by reference and stays null until set. IdsData implements Serializable directly, while
 * the outer class extends BaseData.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class FaceSuccessData extends BaseData {
    private String status;
    private List<FaceSuccessData.IdsData> successful;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<FaceSuccessData.IdsData> getSuccessful() {
        return successful;
    }

    public void setSuccessful(List<FaceSuccessData.IdsData> successful) {
        this.successful = successful;
    }

    public static class IdsData implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
