/*
 * An id–name pair, used as a pick-list row such as a bank type in LaborBankTypeAdapter; the
 * two-argument constructor takes id first, then name.
 */
package cn.dorbetec.zz.labor.ls.data;

public class EnumData {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public EnumData() {
    }
    
    public EnumData(String id, String name) {
        this.id = id;
        this.name = name;
    }
    
}
