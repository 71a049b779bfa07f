package cn.dorbetec.data;

/**
 * The mini-program modules the app downloads and opens (UniModuleDownloadWork reads a module's
 * type under Constant.TYPE).
 */
public class UniModuleConstant {

    public enum UniModuleEnum {
        MEASURE(1, "measure"),
        ATTENDANCE(2, "attendance"),
        TASKCENTER(3, "taskcenter");

        private final int type;
        /** the module's name: its package is moduleName + ".wgt" in the mini-program folder */
        private final String moduleName;

        UniModuleEnum(int type, String moduleName) {
            this.type = type;
            this.moduleName = moduleName;
        }

        public int getType() {
            return type;
        }

        public String getModuleName() {
            return moduleName;
        }
    }
}
