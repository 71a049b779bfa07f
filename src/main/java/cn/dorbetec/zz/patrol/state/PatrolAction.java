/*
 * Models patrol actions as a closed set: the private constructor lets only nested classes extend
 * PatrolAction, and PostPatrolAction carries a parameter map and a list of paths.
 */
package cn.dorbetec.zz.patrol.state;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class PatrolAction {

    public static final class PostPatrolAction extends PatrolAction {
        private Map<String, Object> params;
        private List<String> paths;

        public PostPatrolAction(Map<String, Object> params, List<String> paths) {
            this.params = params;
            this.paths = paths;
        }

        public Map<String, Object> getParams() {
            return params;
        }

        public List<String> getPaths() {
            // A null list yields a new empty list that is not stored.
            if (this.paths == null) {
                return new ArrayList<>();
            }
            return this.paths;
        }
    }

    private PatrolAction() {
    }
}
