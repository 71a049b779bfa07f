/*
 * Holds one project row (mid, name, projectId, projectName and a choose flag) plus enumType, which
 * pairs TASK_QUESTION with code 1 and TASK_NOTIFY with code 2, each with a display name. The
 * getters and setters only store and return, so every String starts null and choose starts false
 * until set.
 */
package cn.dorbetec.zz.taskmanage.data;

public class ProjectData {
    private String mid;
    private String name;
    private boolean choose;
    private String projectId;
    private String projectName;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public enum enumType {
        TASK_QUESTION(1, "问题"),
        TASK_NOTIFY(2, "通知");
    
        private final int value;
        private final String strName;
    
        enumType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }
    
        public int value() {
            return value;
        }
    
        public String strName() {
            return strName;
        }
    
        /**
         * This takes an int, so it overloads rather than replaces the generated valueOf(String).
         * It scans values() in order: valueOf(2) gives TASK_NOTIFY, and any code other than 1 or 2
         * gives null, so check the result before calling strName().
         */
        public static enumType valueOf(int value) {
            for (enumType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }
    
}
