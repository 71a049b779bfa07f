/*
 * Holds one maintenance record for a check item: maintenance and template result ids, special id,
 * UUID, content, two CheckManBean people and attachments. As in SpecialDetailItemHeader, both
 * lists are created lazily. getPathList folds attachment URLs into the path list, so changing
 * fileDtoList changes what later path reads return.
 */
package cn.dorbetec.machine.mm.assistant.special.entity;

import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckDetailListItem;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class SpecialDetailMachineItemHeader {

    /**
     * Ints that are never set read as 0.
     */
    private int maintenance_id;
    private int template_result_id;
    private int special_id;
    private String maintenance_uuid;
    private String maintenance_content;
    private List<AttachmentData> fileDtoList;
    private List<String> pathList;
    /**
     * Two separate CheckManBean references, each returned exactly as stored with no default.
     * Either may be null.
     */
    private SpecialCheckDetailListItem.CheckDetailVoBean.CheckManBean checkManBean;
    private SpecialCheckDetailListItem.CheckDetailVoBean.CheckManBean maintenance_man;

    public SpecialCheckDetailListItem.CheckDetailVoBean.CheckManBean getMaintenance_man() {
        return maintenance_man;
    }

    public void setMaintenance_man(SpecialCheckDetailListItem.CheckDetailVoBean.CheckManBean maintenance_man) {
        this.maintenance_man = maintenance_man;
    }

    public SpecialCheckDetailListItem.CheckDetailVoBean.CheckManBean getCheckManBean() {
        return checkManBean;
    }

    public void setCheckManBean(SpecialCheckDetailListItem.CheckDetailVoBean.CheckManBean checkManBean) {
        this.checkManBean = checkManBean;
    }

    /**
     * Stores a new empty list when StrUtil.listIsNull reports the field, so later reads and adds
     * share that instance.
     */
    public List<AttachmentData> getFileDtoList() {
        if(StrUtil.listIsNull(fileDtoList)){
            fileDtoList = new ArrayList<>();
        }
        return fileDtoList;
    }

    public void setFileDtoList(List<AttachmentData> fileDtoList) {
        this.fileDtoList = fileDtoList;
    }

    /**
     * Mutates and returns the stored list. Repeated calls add nothing unless new attachment URLs
     * appear.
     */
    public List<String> getPathList() {
        if(StrUtil.listIsNull(pathList)){
            pathList = new ArrayList<>();
        }
        // Appends each attachment URL not already present after the existing entries without
        // clearing them. With 2 attachments and a list preset to 1 other path, the result has 3 entries.
        for (AttachmentData data:getFileDtoList()) {
            // Duplicate URLs across attachments collapse into one entry, because contains compares
            // with equals.
            if (!pathList.contains(data.getUrl())) {
                pathList.add(data.getUrl());
            }
        }
        return pathList;
    }

    /**
     * The list passed here is kept as is, and getPathList appends to it in place.
     */
    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    public int getTemplate_result_id() {
        return template_result_id;
    }

    public void setTemplate_result_id(int template_result_id) {
        this.template_result_id = template_result_id;
    }

    public String getMaintenance_uuid() {
        return maintenance_uuid;
    }

    public void setMaintenance_uuid(String maintenance_uuid) {
        this.maintenance_uuid = maintenance_uuid;
    }

    public String getMaintenance_content() {
        return maintenance_content;
    }

    public void setMaintenance_content(String maintenance_content) {
        this.maintenance_content = maintenance_content;
    }

    public int getMaintenance_id() {
        return maintenance_id;
    }

    public void setMaintenance_id(int maintenance_id) {
        this.maintenance_id = maintenance_id;
    }

    public int getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(int special_id) {
        this.special_id = special_id;
    }
}
