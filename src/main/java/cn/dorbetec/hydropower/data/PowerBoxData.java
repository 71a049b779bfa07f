/*
 * Holds one power box entry as returned by powerBoxMonitor: a name, a status, a terminal number
 * and a nested block of live readings. The nested entity groups the box temperature, the three
 * phase currents and temperatures and the remaining current, and each reading uses one shared
 * name/value/status shape. Getters for nested objects create and store an empty instance when the
 * field is null, so a caller can chain
 * getDistributionBoxStatusLiveDataWithStatusVo().getCurrentOfPhaseA().getValue() without null
 * checks, though the final string value can still be null.
 */
package cn.dorbetec.hydropower.data;

/**
 * 配电柜监测数据
 */

public class PowerBoxData {

    /**
     * Block of live readings; read it through its getter, which never returns null.
     */
    private DistributionBoxStatusLiveDataWithStatusVoEntity distributionBoxStatusLiveDataWithStatusVo;
    private String name;
    /**
     * Primitive, so it reads 0 when the response omits it.
     */
    private int status;

    //终端编号
    private int pid;

    /**
     * Accepts null; the next get call then swaps in a fresh empty block.
     */
    public void setDistributionBoxStatusLiveDataWithStatusVo(DistributionBoxStatusLiveDataWithStatusVoEntity distributionBoxStatusLiveDataWithStatusVo) {
        this.distributionBoxStatusLiveDataWithStatusVo = distributionBoxStatusLiveDataWithStatusVo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DistributionBoxStatusLiveDataWithStatusVoEntity getDistributionBoxStatusLiveDataWithStatusVo() {
        // A null block is replaced by an empty one and stored, so repeated calls return the same
        // object and callers can chain into the phase readings safely.
        if (distributionBoxStatusLiveDataWithStatusVo == null) {
            distributionBoxStatusLiveDataWithStatusVo = new DistributionBoxStatusLiveDataWithStatusVoEntity();
        }
        return distributionBoxStatusLiveDataWithStatusVo;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }


    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * Non-static inner class, so every instance is bound to an enclosing PowerBoxData; the lazy
     * getter supplies that outer instance implicitly. The currents share the same reading type as
     * the temperatures.
     */
    public class DistributionBoxStatusLiveDataWithStatusVoEntity {

        private TemperatureOfBoxEntity temperatureOfBox;
        private TemperatureOfBoxEntity currentOfPhaseC;
        /**
         * Kept as text here, while PowerBoxMonitorData carries liveDate as a long.
         */
        private String liveDate;
        private TemperatureOfBoxEntity currentOfRemain;
        private TemperatureOfBoxEntity currentOfPhaseA;
        private TemperatureOfBoxEntity temperatureOfPhaseA;
        private TemperatureOfBoxEntity currentOfPhaseB;
        private TemperatureOfBoxEntity temperatureOfPhaseC;
        private TemperatureOfBoxEntity temperatureOfPhaseB;

        public void setTemperatureOfBox(TemperatureOfBoxEntity temperatureOfBox) {
            this.temperatureOfBox = temperatureOfBox;
        }

        public void setCurrentOfPhaseC(TemperatureOfBoxEntity currentOfPhaseC) {
            this.currentOfPhaseC = currentOfPhaseC;
        }

        public void setLiveDate(String liveDate) {
            this.liveDate = liveDate;
        }

        public void setCurrentOfRemain(TemperatureOfBoxEntity currentOfRemain) {
            this.currentOfRemain = currentOfRemain;
        }

        public void setCurrentOfPhaseA(TemperatureOfBoxEntity currentOfPhaseA) {
            this.currentOfPhaseA = currentOfPhaseA;
        }

        public void setTemperatureOfPhaseA(TemperatureOfBoxEntity temperatureOfPhaseA) {
            this.temperatureOfPhaseA = temperatureOfPhaseA;
        }

        public void setCurrentOfPhaseB(TemperatureOfBoxEntity currentOfPhaseB) {
            this.currentOfPhaseB = currentOfPhaseB;
        }

        public void setTemperatureOfPhaseC(TemperatureOfBoxEntity temperatureOfPhaseC) {
            this.temperatureOfPhaseC = temperatureOfPhaseC;
        }

        public void setTemperatureOfPhaseB(TemperatureOfBoxEntity temperatureOfPhaseB) {
            this.temperatureOfPhaseB = temperatureOfPhaseB;
        }

        public TemperatureOfBoxEntity getTemperatureOfBox() {
            // The same lazy pattern is used by every reading getter in this class; only
            // getLiveDate can return null.
            if (temperatureOfBox == null) {
                temperatureOfBox = new TemperatureOfBoxEntity();
            }
            return temperatureOfBox;
        }

        public TemperatureOfBoxEntity getCurrentOfPhaseC() {
            if (currentOfPhaseC == null) {
                currentOfPhaseC = new TemperatureOfBoxEntity();
            }
            return currentOfPhaseC;
        }

        public String getLiveDate() {
            return liveDate;
        }

        public TemperatureOfBoxEntity getCurrentOfRemain() {
            if (currentOfRemain == null) {
                currentOfRemain = new TemperatureOfBoxEntity();
            }
            return currentOfRemain;
        }

        public TemperatureOfBoxEntity getCurrentOfPhaseA() {
            if (currentOfPhaseA == null) {
                currentOfPhaseA = new TemperatureOfBoxEntity();
            }
            return currentOfPhaseA;
        }

        public TemperatureOfBoxEntity getTemperatureOfPhaseA() {
            if (temperatureOfPhaseA == null) {
                temperatureOfPhaseA = new TemperatureOfBoxEntity();
            }
            return temperatureOfPhaseA;
        }

        public TemperatureOfBoxEntity getCurrentOfPhaseB() {
            if (currentOfPhaseB == null) {
                currentOfPhaseB = new TemperatureOfBoxEntity();
            }
            return currentOfPhaseB;
        }

        public TemperatureOfBoxEntity getTemperatureOfPhaseC() {
            if (temperatureOfPhaseC == null) {
                temperatureOfPhaseC = new TemperatureOfBoxEntity();
            }
            return temperatureOfPhaseC;
        }

        public TemperatureOfBoxEntity getTemperatureOfPhaseB() {
            if (temperatureOfPhaseB == null) {
                temperatureOfPhaseB = new TemperatureOfBoxEntity();
            }
            return temperatureOfPhaseB;
        }

        /**
         * Shared shape for every temperature and current reading, despite its name. As an inner
         * class of an inner class it needs an enclosing entity instance, which the lazy getters
         * provide.
         */
        public class TemperatureOfBoxEntity {
            /**
             * name : 箱体温度
             * value : 9.25
             * status : 1
             */

            private String name;
            /**
             * Raw reading as text; parse it before any arithmetic, and expect null on an entity
             * created by a lazy getter.
             */
            private String value;
            /**
             * Reads 0 when absent or when the entity was created by a lazy getter.
             */
            private int status;

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
