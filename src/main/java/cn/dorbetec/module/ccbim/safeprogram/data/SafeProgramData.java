/*
 * Holds one safe program record behind plain getters and setters. It stores a name, a subItem, a
 * creation time, the attached files, and three pairs of a person's name with a time (editor,
 * auditor and approver).
 */
package cn.dorbetec.module.ccbim.safeprogram.data;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.FileData;
import java.util.List;

public class SafeProgramData extends BaseData {
    /**
     * FileData entries, null until setAttachFiles runs; the getter returns the stored list itself,
     * not a copy.
     */
    private List<FileData> attachFiles;
    /**
     * Every time value here is a String, passed through as set. No parsing or formatting happens
     * in this class, so callers can't rely on it for a format.
     */
    private String createTime;
    private String name;
    private String subItem;
    private String editorName;
    private String editTimeDate;
    /**
     * Each name is stored apart from its time; nothing ties a name to its matching time or checks
     * that both are set.
     */
    private String auditorName;
    private String auditTimeDate;
    private String approverName;
    private String approveTimeDate;

    public List<FileData> getAttachFiles() {
        return attachFiles;
    }

    public void setAttachFiles(List<FileData> attachFiles) {
        this.attachFiles = attachFiles;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubItem() {
        return subItem;
    }

    public void setSubItem(String subItem) {
        this.subItem = subItem;
    }

    public String getEditorName() {
        return editorName;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    public String getEditTimeDate() {
        return editTimeDate;
    }

    public void setEditTimeDate(String editTimeDate) {
        this.editTimeDate = editTimeDate;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getAuditTimeDate() {
        return auditTimeDate;
    }

    public void setAuditTimeDate(String auditTimeDate) {
        this.auditTimeDate = auditTimeDate;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getApproveTimeDate() {
        return approveTimeDate;
    }

    public void setApproveTimeDate(String approveTimeDate) {
        this.approveTimeDate = approveTimeDate;
    }

}
