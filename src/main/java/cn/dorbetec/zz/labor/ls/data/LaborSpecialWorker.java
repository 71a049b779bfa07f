/*
 * Bean holding a single string id, null until set.
 */
package cn.dorbetec.zz.labor.ls.data;

public class LaborSpecialWorker {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
