package cn.dorbetec.zz.patrol.data;

import java.io.Serializable;

public class PatrolRoute implements Serializable {
    private String routeName;
    private String routeId;
    private Integer success;

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public enum successType {
        YES(1, "是"),
        NO(2, "否");
    
        private final int value;
        private final String strName;
    
        successType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }
    
        public int value() {
            return value;
        }
    
        public String strName() {
            return strName;
        }
    
        public static successType valueOf(int value) {
            for (successType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }
    
}
