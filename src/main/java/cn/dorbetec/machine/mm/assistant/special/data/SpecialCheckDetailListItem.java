/*
 * Models one row of the check-item list returned by getSpecialCheckItemList: a template entry with
 * its text, class and order, the result it maps to, its attachments, and a nested block with a
 * checkMan and a list of maintenance records. Each maintenance record holds its own two people and
 * files, and the same CheckManBean type serves for checkMan and for both people of every record.
 * All accessors store and return references as they are, so any list or nested object may be null.
 */
package cn.dorbetec.machine.mm.assistant.special.data;

import com.sytevio.wq.data.AttachmentData;

import java.util.List;

public class SpecialCheckDetailListItem {

    /**
     * Null unless the reply carries it; callers must test it before reading checkMan or
     * maintenanceVoList.
     */
    private CheckDetailVoBean checkDetailVo;
    /**
     * Snake_case field names with matching accessor names such as getCheck_class; no field carries
     * a serialization annotation, so a reflection-based JSON mapper would use each name as it
     * stands.
     */
    private int template_info_id;
    private int template_id;
    private String check_item;
    private String check_content;
    private int check_class;
    private int template_order;
    private String check_method;
    private int result_info_type;
    /**
     * result_info_uuid and template_result_id identify the stored result; template_result_id is
     * also a field of SpicealFinishItem.
     */
    private String result_info_uuid;
    private int template_result_id;
    /**
     * Text here although the API methods take specialId as an Integer, so passing it on needs a
     * parse that fails on null or non-digits.
     */
    private String special_id;
    /**
     * Returned by getFileDtoList without a null check, unlike
     * StartSpecialCheckListItem.getInfoVoList, which creates its list on demand.
     */
    private List<AttachmentData> fileDtoList;

    public List<AttachmentData> getFileDtoList() {
        return fileDtoList;
    }

    public void setFileDtoList(List<AttachmentData> fileDtoList) {
        this.fileDtoList = fileDtoList;
    }

    public CheckDetailVoBean getCheckDetailVo() {
        return checkDetailVo;
    }

    public void setCheckDetailVo(CheckDetailVoBean checkDetailVo) {
        this.checkDetailVo = checkDetailVo;
    }

    public int getCheck_class() {
        return check_class;
    }

    public void setCheck_class(int check_class) {
        this.check_class = check_class;
    }

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    public String getCheck_item() {
        return check_item;
    }

    public void setCheck_item(String check_item) {
        this.check_item = check_item;
    }

    public String getCheck_method() {
        return check_method;
    }

    public void setCheck_method(String check_method) {
        this.check_method = check_method;
    }

    public int getResult_info_type() {
        return result_info_type;
    }

    public void setResult_info_type(int result_info_type) {
        this.result_info_type = result_info_type;
    }

    public String getResult_info_uuid() {
        return result_info_uuid;
    }

    public void setResult_info_uuid(String result_info_uuid) {
        this.result_info_uuid = result_info_uuid;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }

    public int getTemplate_info_id() {
        return template_info_id;
    }

    public void setTemplate_info_id(int template_info_id) {
        this.template_info_id = template_info_id;
    }

    public int getTemplate_order() {
        return template_order;
    }

    public void setTemplate_order(int template_order) {
        this.template_order = template_order;
    }

    public int getTemplate_result_id() {
        return template_result_id;
    }

    public void setTemplate_result_id(int template_result_id) {
        this.template_result_id = template_result_id;
    }

    /**
     * Groups one checkMan with a list of maintenance records.
     */
    public static class CheckDetailVoBean {

        private CheckManBean checkMan;
        private List<MaintenanceVoListBean> maintenanceVoList;

        public CheckManBean getCheckMan() {
            return checkMan;
        }

        public void setCheckMan(CheckManBean checkMan) {
            this.checkMan = checkMan;
        }

        public List<MaintenanceVoListBean> getMaintenanceVoList() {
            return maintenanceVoList;
        }

        public void setMaintenanceVoList(List<MaintenanceVoListBean> maintenanceVoList) {
            this.maintenanceVoList = maintenanceVoList;
        }

        /**
         * Person entry reused in three places, CheckDetailVoBean.checkMan and each record's
         * maintenance_man and check_man, so a field added here appears in all three.
         */
        public static class CheckManBean {

            /**
             * A long, unlike the String gmtCreate of StartSpecialCheckListItem; its unit is not
             * fixed by this code.
             */
            private long maintenanceTime;
            private String manId;
            private String manName;

            public long getMaintenanceTime() {
                return maintenanceTime;
            }

            public void setMaintenanceTime(long maintenanceTime) {
                this.maintenanceTime = maintenanceTime;
            }

            public String getManId() {
                return manId;
            }

            public void setManId(String manId) {
                this.manId = manId;
            }

            public String getManName() {
                return manName;
            }

            public void setManName(String manName) {
                this.manName = manName;
            }
        }

        /**
         * One maintenance record: its id, the two people involved, the content text, a uuid and
         * attached files.
         */
        public static class MaintenanceVoListBean {

            /**
             * maintenance_id matches the field of the same name in SpicealFinishItem.
             */
            private int maintenance_id;
            private CheckManBean maintenance_man;
            private CheckManBean check_man;
            private String maintenance_content;
            private String maintenance_uuid;
            /**
             * The capital F sets it apart from the other snake_case fields; its accessors
             * getMaintenance_Files and setMaintenance_Files carry the same spelling.
             */
            private List<AttachmentData> maintenance_Files;

            public int getMaintenance_id() {
                return maintenance_id;
            }

            public void setMaintenance_id(int maintenance_id) {
                this.maintenance_id = maintenance_id;
            }

            public CheckManBean getMaintenance_man() {
                return maintenance_man;
            }

            public void setMaintenance_man(CheckManBean maintenance_man) {
                this.maintenance_man = maintenance_man;
            }

            public CheckManBean getCheck_man() {
                return check_man;
            }

            public void setCheck_man(CheckManBean check_man) {
                this.check_man = check_man;
            }

            public String getMaintenance_content() {
                return maintenance_content;
            }

            public void setMaintenance_content(String maintenance_content) {
                this.maintenance_content = maintenance_content;
            }

            public String getMaintenance_uuid() {
                return maintenance_uuid;
            }

            public void setMaintenance_uuid(String maintenance_uuid) {
                this.maintenance_uuid = maintenance_uuid;
            }

            public List<AttachmentData> getMaintenance_Files() {
                return maintenance_Files;
            }

            public void setMaintenance_Files(List<AttachmentData> maintenance_Files) {
                this.maintenance_Files = maintenance_Files;
            }
        }
    }
}
