/*
 * Carries a project's introduction as two fields: the detail text and a list of cover entries.
 * Each entry wraps a single AttachmentData file in its own serializable bean.
 */
package cn.dorbetec.commonmodule.data;

import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;

import java.util.List;

/**
 * A project's introduction: its overview text (rich text) and its cover pictures.
 */
public class ProjectIntroduceResult extends BaseData {

    private static final long serialVersionUID = 1L;

    private String projectDetail;
    /**
     * Null until set; a caller reaches each picture through getFile on an entry, which can itself
     * return null.
     */
    private List<ProjectCoverListBean> projectCoverList;

    public String getProjectDetail() {
        return projectDetail;
    }

    public void setProjectDetail(String projectDetail) {
        this.projectDetail = projectDetail;
    }

    public List<ProjectCoverListBean> getProjectCoverList() {
        return projectCoverList;
    }

    public void setProjectCoverList(List<ProjectCoverListBean> projectCoverList) {
        this.projectCoverList = projectCoverList;
    }

    /** One cover picture. */
    public static class ProjectCoverListBean extends BaseData {

        /**
         * The nested bean is serialized as its own type, so it declares its own version id.
         */
        private static final long serialVersionUID = 1L;

        private AttachmentData file;

        public AttachmentData getFile() {
            return file;
        }

        public void setFile(AttachmentData file) {
            this.file = file;
        }
    }
}
