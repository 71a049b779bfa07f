/*
 * Base type for safety-star actions; AddSafetyStartAction carries a parameter map and a list of
 * path strings, keeping the references it is given and returning them unchanged.
 */
package cn.dorbetec.zz.safetystart.pi;

import java.util.List;
import java.util.Map;

public abstract class SafetyAction {


    public static class AddSafetyStartAction extends SafetyAction {


        private Map<String, Object> params;
        private List<String> paths;

        public AddSafetyStartAction(Map<String, Object> params, List<String> paths) {
            this.params = params;
            this.paths = paths;
        }

        public Map<String, Object> getParams() {
            return params;
        }

        public List<String> getPaths() {
            return paths;
        }
    }
}
