/*
 * Carries a list page's bottom-tab labels and the matching request type codes. It is passed
 * through Bundle.putSerializable, so BaseData must make it Serializable.
 */
package cn.dorbetec.machine.mm.assistant.project.checkcompliance.data;

import com.sytevio.wq.data.BaseData;

/**
 * @类名:CheckCompliance.java
 * <p/>
 * @类描述:机械管理合规性参数
 */
public class CheckCompliance extends BaseData {

    /**
     * Labels for the bottom tabs. Each one lines up by index with an entry in iTypes.
     */
    private String[] bottomStr;
    /**
     * Request type codes. CheckComplianceFt picks one with the index of the selected tab.
     */
    private int[] iTypes;

    public String[] getBottomStr() {
        return bottomStr;
    }

    public void setBottomStr(String[] bottomStr) {
        this.bottomStr = bottomStr;
    }

    public int[] getiTypes() {
        return iTypes;
    }

    public void setiTypes(int[] iTypes) {
        this.iTypes = iTypes;
    }
}
