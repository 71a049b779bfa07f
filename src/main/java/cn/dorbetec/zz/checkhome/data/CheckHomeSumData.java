/*
 * Plain holder of one summary row: num, name and the unresolved, resolved and total values, all
 * kept as strings exactly as set.
 */
package cn.dorbetec.zz.checkhome.data;

public class CheckHomeSumData {
    private String num;
    private String name;
    private String unresolved;
    private String resolved;
    /**
     * Stored as given; nothing here derives it from resolved and unresolved or checks that the
     * values add up.
     */
    private String total;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnresolved() {
        return unresolved;
    }

    public void setUnresolved(String unresolved) {
        this.unresolved = unresolved;
    }

    public String getResolved() {
        return resolved;
    }

    public void setResolved(String resolved) {
        this.resolved = resolved;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
