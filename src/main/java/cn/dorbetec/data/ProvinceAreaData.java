package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

/**
 * A province, city or district of the area lists.
 */
public class ProvinceAreaData extends BaseData {

    private static final long serialVersionUID = 1L;

    private List<Object> aList;
    private List<Object> pList;
    private List<Object> cList;

    public List<Object> getaList() {
        return aList;
    }

    public void setaList(List<Object> aList) {
        this.aList = aList;
    }

    public List<Object> getpList() {
        return pList;
    }

    public void setpList(List<Object> pList) {
        this.pList = pList;
    }

    public List<Object> getcList() {
        return cList;
    }

    public void setcList(List<Object> cList) {
        this.cList = cList;
    }
}
