/*
 * A two-level holder: an item with a role name, an int status and a list of Children, each child
 * carrying its own role name and status. Getters and setters only.
 */
package cn.dorbetec.zz.dangerwork.entity;

import java.util.List;

public class DangerWorkChartItem {
    private String roleName;
    /**
     * Primitive int, so an absent value reads as 0.
     */
    private int status;
    /**
     * Null until set; no empty list is created.
     */
    private List<Children> children;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public static class Children {
        private int status;
        private String roleName;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

    }

}
