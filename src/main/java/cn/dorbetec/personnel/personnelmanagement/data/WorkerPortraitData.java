/*
 * A plain mutable holder, not Serializable, pairing a type label with a worker count, a rate, a
 * province id and a municipality flag. Unset primitives read as 0, 0.0 and false.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

public class WorkerPortraitData {
    private String type;
    private int workerCount;
    /**
     * Stored exactly as set; nothing here derives it from workerCount.
     */
    private double rate;
    private String provinceId;
    private boolean municipality;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWorkerCount() {
        return workerCount;
    }

    public void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public boolean isMunicipality() {
        return municipality;
    }

    public void setMunicipality(boolean municipality) {
        this.municipality = municipality;
    }

}
