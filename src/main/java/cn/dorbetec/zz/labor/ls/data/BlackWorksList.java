/*
 * Plain bean pairing an ID-card number with a worker name; only getters and setters, no checks, so
 * either may stay null.
 */
package cn.dorbetec.zz.labor.ls.data;

public class BlackWorksList {
    private String idCard;
    private String workerName;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

}
