/*
 * Carries one bid section of a project, made up of its construction and supervisor teams, its IDs
 * and its buildings, and makes it Parcelable so it can be placed in a Bundle or Intent.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. The building
 * list is carried by Java serialization because its element class is Serializable.
 */
package cn.dorbetec.monitor.project.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ProjectBidData implements Parcelable {

    private String constructionName;
    private String constructionTeamId;
    private int projectId;
    private int sectionId;
    private String sectionName;
    private int stageId;
    private String supervisorName;
    private String supervisorTeamId;
    /**
     * Both null and empty lists survive the parcel round trip: writeList marks null with -1, and
     * readArrayList returns null for that mark.
     */
    private List<BuildindListBean> buildindList;


    public String getConstructionName() {
        return constructionName;
    }


    public void setConstructionName(String constructionName) {
        this.constructionName = constructionName;
    }

    public String getConstructionTeamId() {
        return constructionTeamId;
    }

    public void setConstructionTeamId(String constructionTeamId) {
        this.constructionTeamId = constructionTeamId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public String getSupervisorName() {
        return supervisorName;
    }

    public void setSupervisorName(String supervisorName) {
        this.supervisorName = supervisorName;
    }

    public String getSupervisorTeamId() {
        return supervisorTeamId;
    }

    public void setSupervisorTeamId(String supervisorTeamId) {
        this.supervisorTeamId = supervisorTeamId;
    }

    public List<BuildindListBean> getBuildindList() {
        return buildindList;
    }

    public void setBuildindList(List<BuildindListBean> buildindList) {
        this.buildindList = buildindList;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format. Strings and ints interleave, and the constructor below
     * must read them back in exactly this sequence, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.constructionName);
        dest.writeString(this.constructionTeamId);
        dest.writeInt(this.projectId);
        dest.writeInt(this.sectionId);
        dest.writeString(this.sectionName);
        dest.writeInt(this.stageId);
        dest.writeString(this.supervisorName);
        dest.writeString(this.supervisorTeamId);
        // Each element is written as a Serializable because BuildindListBean implements
        // Serializable; an element of a type Parcel cannot write would make this throw.
        dest.writeList(this.buildindList);
    }

    /**
     * Fields start as null or 0 until they are set.
     */
    public ProjectBidData() {
    }

    /**
     * Mirrors writeToParcel field by field. A new field has to be added at the same position in
     * both methods.
     */
    protected ProjectBidData(Parcel in) {
        this.constructionName = in.readString();
        this.constructionTeamId = in.readString();
        this.projectId = in.readInt();
        this.sectionId = in.readInt();
        this.sectionName = in.readString();
        this.stageId = in.readInt();
        this.supervisorName = in.readString();
        this.supervisorTeamId = in.readString();
        // The bean's class loader is passed so the deserialized elements resolve to
        // BuildindListBean.
        this.buildindList = in.readArrayList(BuildindListBean.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances; newArray only allocates,
     * leaving every entry null.
     */
    public static final Parcelable.Creator<ProjectBidData> CREATOR = new Parcelable.Creator<ProjectBidData>() {
        @Override
        public ProjectBidData createFromParcel(Parcel source) {
            return new ProjectBidData(source);
        }

        @Override
        public ProjectBidData[] newArray(int size) {
            return new ProjectBidData[size];
        }
    };

    /**
     * Serializable rather than Parcelable, which is what lets the outer writeList store it;
     * changing its fields changes its serialized form.
     */
    public static class BuildindListBean implements Serializable {

        private int sectionId;
        private String buildingId;
        private String mdgName;
        private String planNum;
        private String buildingCode;

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getMdgName() {
            return mdgName;
        }

        public void setMdgName(String mdgName) {
            this.mdgName = mdgName;
        }

        public Object getPlanNum() {
            return planNum;
        }

        public void setPlanNum(String planNum) {
            this.planNum = planNum;
        }

        public String getBuildingCode() {
            return buildingCode;
        }

        public void setBuildingCode(String buildingCode) {
            this.buildingCode = buildingCode;
        }
    }
}
