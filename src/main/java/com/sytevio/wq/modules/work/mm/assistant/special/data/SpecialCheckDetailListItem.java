/*
 * Models one check-template row: its class, content and method text, attached files, a result type
 * and two template ids. A nested CheckDetailVoBean holds the checker and a list of maintenance
 * entries, each entry with its own files. Every level is plain fields with getters and setters. A
 * caller walks from the item to checkDetailVo, then to maintenanceVoList and maintenance_Files,
 * checking for null at each step because nothing here sets defaults.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.data;

import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class SpecialCheckDetailListItem extends BaseData {
    /**
     * Null until set; getCheckDetailVo does not create one on demand.
     */
    private CheckDetailVoBean checkDetailVo;
    private String check_class;
    private String check_content;
    private String check_method;
    private List<AttachmentData> fileDtoList;
    /**
     * An int, so an absent result type reads as 0 rather than null.
     */
    private int result_info_type;
    private String template_info_id;
    private String template_result_id;

    public CheckDetailVoBean getCheckDetailVo() {
        return checkDetailVo;
    }

    public void setCheckDetailVo(CheckDetailVoBean checkDetailVo) {
        this.checkDetailVo = checkDetailVo;
    }

    public String getCheck_class() {
        return check_class;
    }

    public void setCheck_class(String check_class) {
        this.check_class = check_class;
    }

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    public String getCheck_method() {
        return check_method;
    }

    public void setCheck_method(String check_method) {
        this.check_method = check_method;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing attachments changes this
     * item; the nested list getters behave the same way.
     */
    public List<AttachmentData> getFileDtoList() {
        return fileDtoList;
    }

    public void setFileDtoList(List<AttachmentData> fileDtoList) {
        this.fileDtoList = fileDtoList;
    }

    public int getResult_info_type() {
        return result_info_type;
    }

    public void setResult_info_type(int result_info_type) {
        this.result_info_type = result_info_type;
    }

    public String getTemplate_info_id() {
        return template_info_id;
    }

    public void setTemplate_info_id(String template_info_id) {
        this.template_info_id = template_info_id;
    }

    public String getTemplate_result_id() {
        return template_result_id;
    }

    public void setTemplate_result_id(String template_result_id) {
        this.template_result_id = template_result_id;
    }

    /**
     * Static, so it can be built without an outer item. Implementing Serializable lets Java
     * serialization write it, but only if the runtime List and every AttachmentData in it are
     * serializable too; otherwise writing throws NotSerializableException.
     */
    public static class CheckDetailVoBean implements Serializable {
        private String checkMan;
        /**
         * The full nested path names the same type as MaintenanceVoListBean inside this class.
         */
        private List<SpecialCheckDetailListItem.CheckDetailVoBean.MaintenanceVoListBean> maintenanceVoList;

        public String getCheckMan() {
            return checkMan;
        }

        public void setCheckMan(String checkMan) {
            this.checkMan = checkMan;
        }

        public List<SpecialCheckDetailListItem.CheckDetailVoBean.MaintenanceVoListBean> getMaintenanceVoList() {
            return maintenanceVoList;
        }

        public void setMaintenanceVoList(List<SpecialCheckDetailListItem.CheckDetailVoBean.MaintenanceVoListBean> maintenanceVoList) {
            this.maintenanceVoList = maintenanceVoList;
        }

        /**
         * Also static and Serializable. Its check_man is snake case while the enclosing bean's
         * checkMan is camel case, so code reading both levels must use both names.
         */
        public static class MaintenanceVoListBean implements Serializable {
            private String check_man;
            /**
             * Attachments of one maintenance entry, kept apart from the row-level fileDtoList.
             */
            private List<AttachmentData> maintenance_Files;
            private String maintenance_content;
            private String maintenance_id;
            private String maintenance_man;

            public String getCheck_man() {
                return check_man;
            }

            public void setCheck_man(String check_man) {
                this.check_man = check_man;
            }

            public List<AttachmentData> getMaintenance_Files() {
                return maintenance_Files;
            }

            public void setMaintenance_Files(List<AttachmentData> maintenance_Files) {
                this.maintenance_Files = maintenance_Files;
            }

            public String getMaintenance_content() {
                return maintenance_content;
            }

            public void setMaintenance_content(String maintenance_content) {
                this.maintenance_content = maintenance_content;
            }

            public String getMaintenance_id() {
                return maintenance_id;
            }

            public void setMaintenance_id(String maintenance_id) {
                this.maintenance_id = maintenance_id;
            }

            public String getMaintenance_man() {
                return maintenance_man;
            }

            public void setMaintenance_man(String maintenance_man) {
                this.maintenance_man = maintenance_man;
            }
        }
    }
}
