/*
 * Represents one cooperating unit in an attendance ranking: its totals and rate, its id and name,
 * and a list of its groups. Each group is an inner Unit that carries the same kinds of totals,
 * keyed by group id. The open flag is the only field with an initial value. It is plain per-object
 * state that is read through isOpen and written through setOpen.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

import java.util.List;

public class WorkUnitRankData {

    private int attendanceCount;//	整体考勤总次数	number int32
    private int sceneWorkers;//	整体实到工人人数	number int32
    private double attendanceRate;//	整体出勤率	number double
    private int cooperatorId;//	参建单位id	number int32
    private String cooperatorName;//	参建单位名称	string
    /**
     * The list stays null until setGroupList is called, and iterating it while null throws
     * NullPointerException.
     */
    private List<Unit> groupList;
    /**
     * A newly built object reports isOpen() as false until setOpen(true) is called. No other field
     * depends on this flag.
     */
    private boolean open = false;


    public int getSceneWorkers() {
        return sceneWorkers;
    }

    public void setSceneWorkers(int sceneWorkers) {
        this.sceneWorkers = sceneWorkers;
    }

    public int getAttendanceCount() {
        return attendanceCount;
    }

    public void setAttendanceCount(int attendanceCount) {
        this.attendanceCount = attendanceCount;
    }

    public double getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(double attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    public int getCooperatorId() {
        return cooperatorId;
    }

    public void setCooperatorId(int cooperatorId) {
        this.cooperatorId = cooperatorId;
    }

    public String getCooperatorName() {
        return cooperatorName;
    }

    public void setCooperatorName(String cooperatorName) {
        this.cooperatorName = cooperatorName;
    }

    public List<Unit> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<Unit> groupList) {
        this.groupList = groupList;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * This is a non-static inner class, so each Unit holds a reference to an enclosing
     * WorkUnitRankData. From outside the class, creating one needs an outer instance, as in
     * outer.new Unit().
     */
    public class Unit {


        private int groupId;    //	班组id	number int32
        private String groupName;//	班组名称	string
        /**
         * It has the same meaning and type as the outer attendanceRate, but for one group. Nothing
         * here sums or averages the group values into the outer totals.
         */
        private double attendanceRate;//	整体出勤率	number double
        private int sceneWorkers;//	整体实到工人人数	number int32
        private int attendanceCount;//	整体考勤总次数	number int32

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getSceneWorkers() {
            return sceneWorkers;
        }

        public void setSceneWorkers(int sceneWorkers) {
            this.sceneWorkers = sceneWorkers;
        }

        public int getAttendanceCount() {
            return attendanceCount;
        }

        public void setAttendanceCount(int attendanceCount) {
            this.attendanceCount = attendanceCount;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public double getAttendanceRate() {
            return attendanceRate;
        }

        public void setAttendanceRate(double attendanceRate) {
            this.attendanceRate = attendanceRate;
        }
    }
}
