/*
 * One row of the apply list returned by DWApplyApi.getWorkApplyList: ids, applicant and approver
 * names, department, project and team, timing and a status code. Plain getters and setters hold
 * it; int and long fields read 0 and strings read null until set.
 */
package cn.dorbetec.zz.dangerwork.entity;

public class DangerWorkAppleItem {

   /**
    * The int workId is kept apart from the string serialId, and nothing here links the two.
    */
   private int workId;

   private String serialId;

   private String applyName;

   /**
    * applyDate is a raw long, while workTime below is already a string, and nothing here formats
    * or converts either.
    */
   private long applyDate;

   /**
    * status is kept as a bare int, and nothing here maps it to the state constants.
    */
   private int status;

   private String approverName;

   private String attributes;

   private String departmentName;

   private String projectName;

   private String teamName;

   private String workTime;

   private String staticType;

   public void setWorkId(int workId) {
      this.workId = workId;
   }

   public void setSerialId(String serialId) {
      this.serialId = serialId;
   }

   public void setApplyName(String applyName) {
      this.applyName = applyName;
   }

   public void setApplyDate(long applyDate) {
      this.applyDate = applyDate;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   public void setApproverName(String approverName) {
      this.approverName = approverName;
   }

   public void setAttributes(String attributes) {
      this.attributes = attributes;
   }

   public int getWorkId() {
      return workId;
   }

   public String getSerialId() {
      return serialId;
   }

   public String getApplyName() {
      return applyName;
   }

   public long getApplyDate() {
      return applyDate;
   }

   public int getStatus() {
      return status;
   }

   public String getApproverName() {
      return approverName;
   }

   public String getAttributes() {
      return attributes;
   }

   public String getDepartmentName() {
      return departmentName;
   }

   public void setDepartmentName(String departmentName) {
      this.departmentName = departmentName;
   }

   public String getProjectName() {
      return projectName;
   }

   public void setProjectName(String projectName) {
      this.projectName = projectName;
   }

   public String getTeamName() {
      return teamName;
   }

   public void setTeamName(String teamName) {
      this.teamName = teamName;
   }

   public String getWorkTime() {
      return workTime;
   }

   public void setWorkTime(String workTime) {
      this.workTime = workTime;
   }

   public String getStaticType() {
      return staticType;
   }

   public void setStaticType(String staticType) {
      this.staticType = staticType;
   }
}
