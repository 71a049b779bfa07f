/*
 * Wraps a list of ScheduleAddressData entries on top of BaseData.
 */
package cn.dorbetec.zz.schedulemanage.data;

import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class AddressListData extends BaseData {

    /**
     * Starts as an empty list rather than null, so callers can iterate it before any setter runs.
     */
    private List<ScheduleAddressData>provinceList =new ArrayList<>();

    public List<ScheduleAddressData> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ScheduleAddressData> provinceList) {
        this.provinceList = provinceList;
    }
}
