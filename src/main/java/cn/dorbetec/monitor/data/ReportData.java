package cn.dorbetec.monitor.data;

import com.sytevio.wq.data.BaseData;

/**
 * A monitor push's message: the weekly report's row reads its project and title back.
 */
public class ReportData extends BaseData {

    private String pjId;
    private String title;

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
