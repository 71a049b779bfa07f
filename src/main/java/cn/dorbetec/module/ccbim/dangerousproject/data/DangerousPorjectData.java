/*
 * Holds one dangerous-project record as received for the list. It carries the project id and name,
 * the acceptance record id with its numeric and display status, and four attachment lists. The
 * adapter reads the status name and the lists to build the card. The fragment reads the ids, the
 * numeric status and the lists when a link is tapped.
 */
package cn.dorbetec.module.ccbim.dangerousproject.data;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.FileData;

import java.util.List;

public class DangerousPorjectData extends BaseData {
    /**
     * Package-private, and read and written through the DangerousId accessors rather than through
     * getId/setId.
     */
    Integer id;
    private String name;
    private Integer acceptanceId;
    /**
     * The fragment compares this with -1 to decide between creating and opening an acceptance,
     * while the adapter's label uses the name field instead.
     */
    private Integer acceptanceStatus;
    private String acceptanceStatusName;
    /**
     * Any of these lists may be null; the adapter and the fragment check each one with
     * StrUtil.listNotNull before use.
     */
    private List<FileData> confideFiles;
    private List<FileData> educationFiles;
    private List<FileData> planFiles;
    private List<FileData> pzFiles;

    public Integer getDangerousId() {
        return id;
    }

    public void setDangerousId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAcceptanceId() {
        return acceptanceId;
    }

    public void setAcceptanceId(Integer acceptanceId) {
        this.acceptanceId = acceptanceId;
    }

    public Integer getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public void setAcceptanceStatus(Integer acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public String getAcceptanceStatusName() {
        return acceptanceStatusName;
    }

    public void setAcceptanceStatusName(String acceptanceStatusName) {
        this.acceptanceStatusName = acceptanceStatusName;
    }

    public List<FileData> getConfideFiles() {
        return confideFiles;
    }

    public void setConfideFiles(List<FileData> confideFiles) {
        this.confideFiles = confideFiles;
    }

    public List<FileData> getEducationFiles() {
        return educationFiles;
    }

    public void setEducationFiles(List<FileData> educationFiles) {
        this.educationFiles = educationFiles;
    }

    public List<FileData> getPlanFiles() {
        return planFiles;
    }

    public void setPlanFiles(List<FileData> planFiles) {
        this.planFiles = planFiles;
    }

    public List<FileData> getPzFiles() {
        return pzFiles;
    }

    public void setPzFiles(List<FileData> pzFiles) {
        this.pzFiles = pzFiles;
    }
}
