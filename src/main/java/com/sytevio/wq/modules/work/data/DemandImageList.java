/*
 * Plain holder for one demand detail entry: its comment, detail id, description, and its images in
 * two forms.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import java.util.List;
import java.util.ArrayList;

public class DemandImageList extends BaseData {
    private String comment;
    private String demandDetailId;
    private String described;
    /**
     * Images as attachment records; null until set.
     */
    private List<AttachmentData> imgFileList;
    /**
     * Images as plain address strings in a concrete ArrayList. This class does not derive one list
     * from the other, so the two can differ.
     */
    private ArrayList<String> imgUrls;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDemandDetailId() {
        return demandDetailId;
    }

    public void setDemandDetailId(String demandDetailId) {
        this.demandDetailId = demandDetailId;
    }

    public String getDescribed() {
        return described;
    }

    public void setDescribed(String described) {
        this.described = described;
    }

    public List<AttachmentData> getImgFileList() {
        return imgFileList;
    }

    public void setImgFileList(List<AttachmentData> imgFileList) {
        this.imgFileList = imgFileList;
    }

    public ArrayList<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(ArrayList<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
