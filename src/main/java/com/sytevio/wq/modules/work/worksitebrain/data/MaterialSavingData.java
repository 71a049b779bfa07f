/*
 * Pairs an extraMessage string with a list of MaterialSavingListData entries, held under
 * reduceMaterial, in a BaseData bean.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class MaterialSavingData extends BaseData {
    private String extraMessage;
    /**
     * The list reference is stored and returned as is, without copying, so edits through either
     * side show in both; it is null until set.
     */
    private List<MaterialSavingListData> reduceMaterial;

    public String getExtraMessage() {
        return extraMessage;
    }

    public void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public List<MaterialSavingListData> getReduceMaterial() {
        return reduceMaterial;
    }

    public void setReduceMaterial(List<MaterialSavingListData> reduceMaterial) {
        this.reduceMaterial = reduceMaterial;
    }
}
