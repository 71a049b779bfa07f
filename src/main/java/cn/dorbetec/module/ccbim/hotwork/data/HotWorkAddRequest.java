/*
 * Mutable form bean carrying the fields submitted when a hot-work record is added. It holds the
 * work unit, floor, the people involved as free text, comments, flow-node recipients, certificate
 * file ids and two Long time values. Every field starts as null and stays null until its setter
 * runs. Getters and setters read or replace one field each, with no validation or conversion, so
 * any checks on required fields or date order must happen wherever the request is built or
 * consumed.
 */
package cn.dorbetec.module.ccbim.hotwork.data;

import cn.dorbetec.module.ccbim.acceptance.data.FlowNodeItemForm;

import java.util.List;

public class HotWorkAddRequest {
    private Integer unitId;  //单位工程id
    private String subItem;  //完成分项
    private Long rectifyDate;  //拟整改日期
    private String qsFloorId;  //楼层
    private String operator;  //现场作业人
    private String companion;  //现场监督人
    private String principal;  //动火负责人
    private String comments;  //备注
    private List<FlowNodeItemForm> flowNodes;  //节点发送人
    private Long endDate;  //作业时间
    private List<String> certificateFileIds;  //相关证书
    private Integer qsFloorUnitId;

    public Integer getUnitId() {
        return unitId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public String getSubItem() {
        return subItem;
    }

    public void setSubItem(String subItem) {
        this.subItem = subItem;
    }

    public Long getRectifyDate() {
        return rectifyDate;
    }

    public void setRectifyDate(Long rectifyDate) {
        this.rectifyDate = rectifyDate;
    }

    public String getQsFloorId() {
        return qsFloorId;
    }

    public void setQsFloorId(String qsFloorId) {
        this.qsFloorId = qsFloorId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCompanion() {
        return companion;
    }

    public void setCompanion(String companion) {
        this.companion = companion;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List<FlowNodeItemForm> getFlowNodes() {
        return flowNodes;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through this
     * request and through getFlowNodes.
     */
    public void setFlowNodes(List<FlowNodeItemForm> flowNodes) {
        this.flowNodes = flowNodes;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public List<String> getCertificateFileIds() {
        return certificateFileIds;
    }

    /**
     * Stores the given list reference directly; a null argument clears the certificates, and the
     * list is shared with the caller rather than copied.
     */
    public void setCertificateFileIds(List<String> certificateFileIds) {
        this.certificateFileIds = certificateFileIds;
    }

    public Integer getQsFloorUnitId() {
        return qsFloorUnitId;
    }

    /**
     * No range or consistency check ties this id to qsFloorId; both are stored independently.
     */
    public void setQsFloorUnitId(Integer qsFloorUnitId) {
        this.qsFloorUnitId = qsFloorUnitId;
    }
}
