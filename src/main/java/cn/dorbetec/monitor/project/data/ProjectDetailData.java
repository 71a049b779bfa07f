/*
 * Holds a project's details: address parts, area, two dates kept as ints, department and principal
 * names, attachment lists, a location object, a code, a title, and the stage list whose sections
 * the project screens show. Plain getters and setters store and return each field unchanged. The
 * nested StageListBean is Parcelable, so a list of stages can travel in a Bundle. It carries only
 * its section list, which is written as one value and read back in one step.
 */
package cn.dorbetec.monitor.project.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import java.util.ArrayList;
import java.util.List;
import java.util.ArrayList;

public class ProjectDetailData extends BaseData {
    private String address;
    private String area;
    /**
     * The start and end dates are plain ints, and no conversion or check happens here.
     */
    private int bDate;
    private String city;
    private String country;
    private String district;
    private String dptName;
    private int eDate;
    private List<AttachmentData> impressionFileList;
    private cn.dorbetec.commonmodule.data.PmLocus locus;
    private List<AttachmentData> panoramaFileList;
    private String pjId;
    private List<AttachmentData> planFileList;
    private String prinName;
    private String projectCode;
    private String province;
    /**
     * Declared as ArrayList rather than List, the type Bundle.putParcelableArrayList takes.
     * ProjectBidCompanyListActivity reads it through getStageList and passes it to sectionsOf,
     * which also accepts null.
     */
    private ArrayList<ProjectDetailData.StageListBean> stageList;
    private String title;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getBDate() {
        return bDate;
    }

    public void setBDate(int bDate) {
        this.bDate = bDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDptName() {
        return dptName;
    }

    public void setDptName(String dptName) {
        this.dptName = dptName;
    }

    public int getEDate() {
        return eDate;
    }

    public void setEDate(int eDate) {
        this.eDate = eDate;
    }

    public List<AttachmentData> getImpressionFileList() {
        return impressionFileList;
    }

    public void setImpressionFileList(List<AttachmentData> impressionFileList) {
        this.impressionFileList = impressionFileList;
    }

    public cn.dorbetec.commonmodule.data.PmLocus getLocus() {
        return locus;
    }

    public void setLocus(cn.dorbetec.commonmodule.data.PmLocus locus) {
        this.locus = locus;
    }

    public List<AttachmentData> getPanoramaFileList() {
        return panoramaFileList;
    }

    public void setPanoramaFileList(List<AttachmentData> panoramaFileList) {
        this.panoramaFileList = panoramaFileList;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public List<AttachmentData> getPlanFileList() {
        return planFileList;
    }

    public void setPlanFileList(List<AttachmentData> planFileList) {
        this.planFileList = planFileList;
    }

    public String getPrinName() {
        return prinName;
    }

    public void setPrinName(String prinName) {
        this.prinName = prinName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public ArrayList<ProjectDetailData.StageListBean> getStageList() {
        return stageList;
    }

    public void setStageList(ArrayList<ProjectDetailData.StageListBean> stageList) {
        this.stageList = stageList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One project stage holding its bid sections. The no-argument constructor lets a stage be
     * built and then filled through setSectionList, while the Parcel constructor rebuilds it when
     * read back from a Bundle.
     */
    public static class StageListBean implements Parcelable {
        public StageListBean() {
        }

        private List<ProjectBidData> sectionList;

        public List<ProjectBidData> getSectionList() {
            return sectionList;
        }

        public void setSectionList(List<ProjectBidData> sectionList) {
            this.sectionList = sectionList;
        }

        @Override
        public int describeContents() {
            // Zero, because no file descriptors are carried.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The whole list is written as one value. Parcel.writeValue writes a null list as null
            // and writes each element according to its own type, throwing at runtime for an
            // element type it cannot write.
            dest.writeValue(sectionList);
        }

        protected StageListBean(Parcel in) {
            // Must read exactly what writeToParcel wrote, which is one value. The class loader of
            // StageListBean loads the element classes. The cast is unchecked, so a list holding
            // another element type fails only when an element is used.
            sectionList = (List<ProjectBidData>) in.readValue(StageListBean.class.getClassLoader());
        }

        /**
         * Required by Parcelable. getParcelableArrayList in ProjectAreaListActivity rebuilds each
         * stage through createFromParcel, and newArray supplies typed arrays.
         */
        public static final Creator<StageListBean> CREATOR = new Creator<StageListBean>() {
            @Override
            public StageListBean createFromParcel(Parcel in) {
                return new StageListBean(in);
            }

            @Override
            public StageListBean[] newArray(int size) {
                return new StageListBean[size];
            }
        };
    }
}
