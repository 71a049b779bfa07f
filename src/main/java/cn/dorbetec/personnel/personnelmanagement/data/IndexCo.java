/*
 * Holds one company or profession entry of a personnel index: a name, a cooperator id, a numeric
 * profession id, cId, and several head counts kept as strings for people, workers, workers and
 * managers on site, and safety officers. Every field has a plain getter and setter. The counts are
 * never parsed or summed here, so a caller that adds them must convert them and handle null or
 * non-numeric text itself. The class is Serializable, so entries can be written whole by Java
 * serialization.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

import java.io.Serializable;

public class IndexCo implements Serializable {
    private String name;
    private String personCount;
    private String workerCnt;
    private String cooperatorId;
    /**
     * The only numeric field, 0 until set, whereas the string fields start as null.
     */
    private int professionId;
    private String workerSceneCount;
    private String manageSceneCount;
    private String safetyOfficerCount;
    private String cId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public String getWorkerCnt() {
        return workerCnt;
    }

    public void setWorkerCnt(String workerCnt) {
        this.workerCnt = workerCnt;
    }

    public String getcooperatorId() {
        return cooperatorId;
    }

    public void setcooperatorId(String cooperatorId) {
        this.cooperatorId = cooperatorId;
    }

    public int getProfessionId() {
        return professionId;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public String getWorkerSceneCount() {
        return workerSceneCount;
    }

    public void setWorkerSceneCount(String workerSceneCount) {
        this.workerSceneCount = workerSceneCount;
    }

    public String getManageSceneCount() {
        return manageSceneCount;
    }

    public void setManageSceneCount(String manageSceneCount) {
        this.manageSceneCount = manageSceneCount;
    }

    public String getSafetyOfficerCount() {
        return safetyOfficerCount;
    }

    public void setSafetyOfficerCount(String safetyOfficerCount) {
        this.safetyOfficerCount = safetyOfficerCount;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

}
