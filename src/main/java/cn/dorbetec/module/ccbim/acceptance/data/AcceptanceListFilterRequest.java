/*
 * Filter conditions for the acceptance list, passed between Android components as a Parcelable.
 * Each list getter replaces its field with a new ArrayList when StrUtil.listIsNull reports it,
 * then stores that list, so callers can add entries straight into the returned list and they stay
 * in the request. writeToParcel and the Parcel constructor must touch the seven fields in the same
 * order. writeToParcel reads the fields directly rather than through the getters, so a list that
 * was never read can travel as null.
 */
package cn.dorbetec.module.ccbim.acceptance.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.sytevio.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 验收列表筛选请求实体
 *
 */
public class AcceptanceListFilterRequest implements Parcelable {


    /**
     * 检查项
     */
    private List<String> checkItemCategoryList;

    /**
     * Holds Integer ids, unlike the string lists beside it, and goes through the parcel with
     * writeList and readArrayList instead of the string list calls.
     */
    private List<Integer> subProjectList;
    /**
     * 所在楼栋
     */
    private List<String> floorUnitIdList;
    /**
     * 位置
     */
    private List<String> locationList;
    /**
     * 分包单位
     */
    private List<Integer> subContractorList;

    /**
     * 列表类型
     */
    private Integer listType;

    /**
     * 关键字搜索
     */
    private String searchWord;

    /**
     * The getter assigns the new list to the field as well as returning it, so two calls in a row
     * return the same list object.
     */
    public List<String> getFloorUnitIdList() {
        if (StrUtil.listIsNull(floorUnitIdList)) {
            floorUnitIdList = new ArrayList<>();
        }
        return floorUnitIdList;
    }

    public void setFloorUnitIdList(List<String> floorUnitIdList) {
        this.floorUnitIdList = floorUnitIdList;
    }
    public List<String> getCheckItemCategoryList() {
        if (StrUtil.listIsNull(checkItemCategoryList)) {
            checkItemCategoryList = new ArrayList<>();
        }
        return checkItemCategoryList;
    }

    public void setCheckItemCategoryList(List<String> checkItemCategoryList) {
        this.checkItemCategoryList = checkItemCategoryList;
    }

    public List<Integer> getSubProjectList() {
        if(StrUtil.listIsNull(subProjectList)){
            subProjectList = new ArrayList<>();
        }
        return subProjectList;
    }

    public void setSubProjectList(List<Integer> subProjectList) {
        this.subProjectList = subProjectList;
    }

    public List<String> getLocationList() {
        if(StrUtil.listIsNull(locationList)){
            locationList = new ArrayList<>();
        }
        return locationList;
    }

    public void setLocationList(List<String> locationList) {
        this.locationList = locationList;
    }

    public List<Integer> getSubContractorList() {
        if(StrUtil.listIsNull(subContractorList)){
            subContractorList = new ArrayList<>();
        }
        return subContractorList;
    }

    public void setSubContractorList(List<Integer> subContractorList) {
        this.subContractorList = subContractorList;
    }

    public Integer getListType() {
        return listType;
    }

    public void setListType(Integer listType) {
        this.listType = listType;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is check items, sub projects, locations, subcontractors, search word, floor
     * units, list type; the Parcel constructor reads in exactly this order, and adding or moving a
     * field means changing both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.checkItemCategoryList);
        // writeList tags each element with its type, so the reader can rebuild the Integer values.
        dest.writeList(this.subProjectList);
        dest.writeStringList(this.locationList);
        dest.writeList(this.subContractorList);
        dest.writeString(this.searchWord);
        dest.writeStringList(this.floorUnitIdList);
        // writeValue is used so that a null listType survives the trip, where writeInt would need
        // an int.
        dest.writeValue(this.listType);
    }


    public AcceptanceListFilterRequest() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; a null list written on the other
     * side comes back as null.
     */
    protected AcceptanceListFilterRequest(Parcel in) {
        this.checkItemCategoryList = in.createStringArrayList();
        // The class loader of Integer is used to rebuild the Integer elements written by
        // writeList.
        this.subProjectList = in.readArrayList(Integer.class.getClassLoader());
        this.locationList = in.createStringArrayList();
        this.subContractorList = in.readArrayList(Integer.class.getClassLoader());
        this.searchWord = in.readString();
        this.floorUnitIdList = in.createStringArrayList();
        // readValue returns Object, so the cast is needed; a null that was written reads back as
        // null.
        this.listType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild the request from a Parcel and to allocate arrays of it.
     */
    public static final Parcelable.Creator<AcceptanceListFilterRequest> CREATOR = new Parcelable.Creator<AcceptanceListFilterRequest>() {
        @Override
        public AcceptanceListFilterRequest createFromParcel(Parcel source) {
            return new AcceptanceListFilterRequest(source);
        }

        @Override
        public AcceptanceListFilterRequest[] newArray(int size) {
            return new AcceptanceListFilterRequest[size];
        }
    };
}
