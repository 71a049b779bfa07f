/*
 * Parameters for a safety education record: project id, labour team id, date and file names.
 * Unlike its siblings, it extends ServiceParams directly. The project id fills itself on first
 * read when none was set.
 */
package com.sytevio.wq.modules.work.data.machine;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;

public class SafeteEducationParams extends ServiceParams {
    private String pjId; // 项目ID
    private String wkId; // 劳务队ID
    private Long educationDate; // 教育时间
    private String safetyEducationFiles; // 教育文件名称

    public SafeteEducationParams(Integer inCmdId) {
        super(inCmdId);
    }

    public SafeteEducationParams() {
        super();
    }

    public String getPjId() {
        // Null or empty triggers a lookup through ContactApplicationLogic.gWorkerPjId(), and the
        // result is stored. Later reads reuse it without a new lookup, unless the stored value is
        // itself empty, in which case the next read looks it up again. Setting an empty id has the
        // same effect as setting none.
        if (StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getWkId() {
        return wkId;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
    }

    public Long getEducationDate() {
        return educationDate;
    }

    public void setEducationDate(Long educationDate) {
        this.educationDate = educationDate;
    }

    public String getSafetyEducationFiles() {
        return safetyEducationFiles;
    }

    public void setSafetyEducationFiles(String safetyEducationFiles) {
        this.safetyEducationFiles = safetyEducationFiles;
    }

}
