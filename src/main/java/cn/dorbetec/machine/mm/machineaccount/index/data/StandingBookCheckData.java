/*
 * Plain data holder that pairs a node name with a detail string, both free text with no checks.
 */
package cn.dorbetec.machine.mm.machineaccount.index.data;

public class StandingBookCheckData {
    private String nodeName;
    private String detail;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

}
