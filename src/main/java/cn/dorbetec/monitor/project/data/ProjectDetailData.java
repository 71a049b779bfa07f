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
    private ArrayList<ProjectDetailData.StageListBean> stageList;
    private String title;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public int getBDate() {
        return bDate;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getDptName() {
        return dptName;
    }

    public int getEDate() {
        return eDate;
    }

    public List<AttachmentData> getImpressionFileList() {
        return impressionFileList;
    }

    public cn.dorbetec.commonmodule.data.PmLocus getLocus() {
        return locus;
    }

    public List<AttachmentData> getPanoramaFileList() {
        return panoramaFileList;
    }

    public String getPjId() {
        return pjId;
    }

    public List<AttachmentData> getPlanFileList() {
        return planFileList;
    }

    public String getPrinName() {
        return prinName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProvince() {
        return province;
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

    public static class StageListBean implements Parcelable {
        public StageListBean() {
        }

        private List<ProjectBidData> sectionList;

        public List<ProjectBidData> getSectionList() {
            return sectionList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(sectionList);
        }

        protected StageListBean(Parcel in) {
            sectionList = (List<ProjectBidData>) in.readValue(StageListBean.class.getClassLoader());
        }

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
