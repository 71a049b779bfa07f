/*
 * Holds text fields for a project (name, title, two list fields and a count) and nests btnType,
 * which maps the integer codes 1, 2 and 3 to the labels for install, add sections and dismantle.
 */
package cn.dorbetec.machine.mm.assistant.maintaincompany.data;

public class NodeProject {
    private String projectName;
    private String projectTitle;
    private String addFestivalList;
    private String voList;
    private String title;
    private String count;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getAddFestivalList() {
        return addFestivalList;
    }

    public void setAddFestivalList(String addFestivalList) {
        this.addFestivalList = addFestivalList;
    }

    public String getVoList() {
        return voList;
    }

    public void setVoList(String voList) {
        this.voList = voList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Each constant carries the integer code used in data and the label shown to users; value()
     * and strName() read them back.
     */
    public enum btnType {
        INSTALL(1, "安装"),
        ADDNODES(2, "加节"),
        UNINSTALL(3, "拆卸");
    
        private final int value;
        private final String strName;
    
        btnType(int value, String strName) {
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
         * Finds a code by scanning every constant, e.g. 2 gives ADDNODES. A code outside 1 to 3
         * returns null, so callers must check the result before calling value() or strName(). This
         * overload takes an int, so it does not clash with the String valueOf that every enum has.
         */
        public static btnType valueOf(int value) {
            for (btnType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }
    
}
