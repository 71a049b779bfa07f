/*
 * Carries the filter choices for the rectify list and can be passed between components as an
 * Android Parcelable. Most criteria are lists: category, stage, subcontractor ids as Integers,
 * check item, sub-project, floor and principal values; listType is a nullable Integer and
 * floorUnitList a single String. Every list getter swaps a list flagged by StrUtil.listIsNull for
 * a new ArrayList, so a filter screen can fill criteria by adding straight into the returned
 * lists. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * builds instances through that constructor.
 */
package cn.dorbetec.module.ccbim.rectify.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.sytevio.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

public class RectifyListFilterRequest implements Parcelable {

    /**
     * 检查要项分类
     */
    private List<String> checkItemCategoryList;
    /**
     * stageList and principalList get the same create-on-demand getters as the commented lists.
     */
    private List<String> stageList;
    /**
     * 整改分包
     */
    private List<Integer> subContractorList;
    /**
     * 检查项目
     */
    private List<String> checkItemList;
    /**
     * 子项工程
     */
    private List<String> subProjectList;
    /**
     * 施工楼层
     */
    private List<String> floorList;
    private List<String> principalList;
    /**
     * listType is a boxed Integer, so it can be null, and its getter returns it without a default.
     */
    private Integer listType;
    /**
     * floorUnitList is a single String despite its name, and it is parcelled last with
     * writeString.
     */
    private String floorUnitList;

    public List<String> getCheckItemList() {
        if (StrUtil.listIsNull(checkItemList)) {
            checkItemList = new ArrayList<>();
        }
        return checkItemList;
    }

    public void setCheckItemList(List<String> checkItemList) {
        this.checkItemList = checkItemList;
    }

    public List<String> getSubProjectList() {
        if (StrUtil.listIsNull(subProjectList)) {
            subProjectList = new ArrayList<>();
        }
        return subProjectList;
    }

    public void setSubProjectList(List<String> subProjectList) {
        this.subProjectList = subProjectList;
    }

    public List<String> getFloorList() {
        if (StrUtil.listIsNull(floorList)) {
            floorList = new ArrayList<>();
        }
        return floorList;
    }

    public void setFloorList(List<String> floorList) {
        this.floorList = floorList;
    }

    public String getFloorUnitList() {
        return floorUnitList;
    }

    public void setFloorUnitList(String floorUnitList) {
        this.floorUnitList = floorUnitList;
    }

    public List<String> getPrincipalList() {
        if (StrUtil.listIsNull(principalList)) {
            principalList = new ArrayList<>();
        }
        return principalList;
    }

    public void setPrincipalList(List<String> principalList) {
        this.principalList = principalList;
    }

    public List<Integer> getSubContractorList() {
        if (StrUtil.listIsNull(subContractorList)) {
            subContractorList = new ArrayList<>();
        }
        return subContractorList;
    }

    public void setSubContractorList(List<Integer> subContractorList) {
        this.subContractorList = subContractorList;
    }

    public List<String> getStageList() {
        if (StrUtil.listIsNull(stageList)) {
            stageList = new ArrayList<>();
        }
        return stageList;
    }

    public void setStageList(List<String> stageList) {
        this.stageList = stageList;
    }

    public Integer getListType() {
        return listType;
    }

    public void setListType(Integer listType) {
        this.listType = listType;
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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written directly rather than through the getters, so a list that was never
        // set is written as null and read back as null, not as an empty list. The eight writes
        // here are read back in the same sequence by the Parcel constructor; reordering either
        // side shifts every later field.
        dest.writeStringList(this.checkItemList);
        dest.writeStringList(this.subProjectList);
        dest.writeStringList(this.floorList);
        dest.writeStringList(this.principalList);
        dest.writeList(this.subContractorList);
        dest.writeStringList(this.stageList);
        dest.writeStringList(this.checkItemCategoryList);
        dest.writeString(this.floorUnitList);
    }

    public RectifyListFilterRequest() {
    }

    protected RectifyListFilterRequest(Parcel in) {
        this.checkItemList = in.createStringArrayList();
        this.subProjectList = in.createStringArrayList();
        this.floorList = in.createStringArrayList();
        this.principalList = in.createStringArrayList();
        // Integer's class loader is passed so the boxed subcontractor ids written by writeList can
        // be recreated.
        this.subContractorList = in.readArrayList(Integer.class.getClassLoader());
        this.stageList = in.createStringArrayList();
        this.checkItemCategoryList = in.createStringArrayList();
        this.floorUnitList = in.readString();
    }

    /**
     * CREATOR delegates to the protected Parcel constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<RectifyListFilterRequest> CREATOR = new Parcelable.Creator<RectifyListFilterRequest>() {
        @Override
        public RectifyListFilterRequest createFromParcel(Parcel source) {
            return new RectifyListFilterRequest(source);
        }

        @Override
        public RectifyListFilterRequest[] newArray(int size) {
            return new RectifyListFilterRequest[size];
        }
    };
}
