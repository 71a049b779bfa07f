/*
 * Holds the header of one maintenance entry for a special check: attached files, a path list, the
 * template result id, a check man value and the maintenance content and man. Files, paths and the
 * result id can be read back through getters, while the other three strings are only assigned
 * through setters.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.entity;

import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import java.util.List;

public class SpecialDetailMachineItemHeader extends BaseData {
    /**
     * Passed through by reference in both directions, with no copy.
     */
    private List<AttachmentData> fileDtoList;
    private List<String> pathList;
    private String template_result_id;
    private String checkManBean;
    private String maintenance_content;
    private String maintenance_man;

    public List<AttachmentData> getFileDtoList() {
        return fileDtoList;
    }

    public void setFileDtoList(List<AttachmentData> fileDtoList) {
        this.fileDtoList = fileDtoList;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public String getTemplate_result_id() {
        return template_result_id;
    }

    public void setTemplate_result_id(String template_result_id) {
        this.template_result_id = template_result_id;
    }

    public void setCheckManBean(String checkManBean) {
        this.checkManBean = checkManBean;
    }

    public void setMaintenance_content(String maintenance_content) {
        this.maintenance_content = maintenance_content;
    }

    public void setMaintenance_man(String maintenance_man) {
        this.maintenance_man = maintenance_man;
    }
}
