package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.ProvinceItem;

import java.util.ArrayList;

/**
 * The area lists of the linked picker: provinces (pList), the cities of each province (cList) and
 * the districts of each city (aList).
 */
public class ProvinceAreaData extends BaseData {

    private static final long serialVersionUID = 1L;

    private ArrayList<ArrayList<ArrayList<ProvinceItem>>> aList;
    private ArrayList<ProvinceItem> pList;
    private ArrayList<ArrayList<ProvinceItem>> cList;

    public ArrayList<ArrayList<ArrayList<ProvinceItem>>> getaList() {
        return aList;
    }

    public void setaList(ArrayList<ArrayList<ArrayList<ProvinceItem>>> aList) {
        this.aList = aList;
    }

    public ArrayList<ProvinceItem> getpList() {
        return pList;
    }

    public void setpList(ArrayList<ProvinceItem> pList) {
        this.pList = pList;
    }

    public ArrayList<ArrayList<ProvinceItem>> getcList() {
        return cList;
    }

    public void setcList(ArrayList<ArrayList<ProvinceItem>> cList) {
        this.cList = cList;
    }
}
