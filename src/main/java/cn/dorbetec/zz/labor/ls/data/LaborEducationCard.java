/*
 * Holds a single name string, null until setName is called.
 */
package cn.dorbetec.zz.labor.ls.data;

public class LaborEducationCard {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
