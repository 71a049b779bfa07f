/*
 * One entry from the task operation record list: the operation, its status text, when it happened,
 * who did it and in what role, and any suggestion left.
 */
package cn.dorbetec.zz.dangerwork.entity;

public class DangerWorkTaskRecordItem {

   private String operateName;

   private String statusDesc;

   /**
    * Boxed Long, so it can be null; unboxing a null into long throws a NullPointerException, so
    * check it before formatting.
    */
   private Long operateTime;

   private String memberName;

   private String roleName;

   private String suggestion;

   public String getOperateName() {
      return operateName;
   }

   public void setOperateName(String operateName) {
      this.operateName = operateName;
   }

   public String getStatusDesc() {
      return statusDesc;
   }

   public void setStatusDesc(String statusDesc) {
      this.statusDesc = statusDesc;
   }

   public Long getOperateTime() {
      return operateTime;
   }

   public void setOperateTime(Long operateTime) {
      this.operateTime = operateTime;
   }

   public String getMemberName() {
      return memberName;
   }

   public void setMemberName(String memberName) {
      this.memberName = memberName;
   }

   public String getRoleName() {
      return roleName;
   }

   public void setRoleName(String roleName) {
      this.roleName = roleName;
   }

   public String getSuggestion() {
      return suggestion;
   }

   public void setSuggestion(String suggestion) {
      this.suggestion = suggestion;
   }
}
