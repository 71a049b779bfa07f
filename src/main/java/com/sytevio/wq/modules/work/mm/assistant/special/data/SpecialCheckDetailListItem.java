package com.sytevio.wq.modules.work.mm.assistant.special.data;

import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class SpecialCheckDetailListItem extends BaseData {
    private CheckDetailVoBean checkDetailVo;
    private String check_class;
    private String check_content;
    private String check_method;
    private List<AttachmentData> fileDtoList;
    private int result_info_type;
    private String template_info_id;
    private String template_result_id;

    public CheckDetailVoBean getCheckDetailVo() {
        return checkDetailVo;
    }

    public String getCheck_class() {
        return check_class;
    }

    public String getCheck_content() {
        return check_content;
    }

    public String getCheck_method() {
        return check_method;
    }

    public List<AttachmentData> getFileDtoList() {
        return fileDtoList;
    }

    public int getResult_info_type() {
        return result_info_type;
    }

    public String getTemplate_info_id() {
        return template_info_id;
    }

    public String getTemplate_result_id() {
        return template_result_id;
    }

    public static class CheckDetailVoBean implements Serializable {
        private String checkMan;
        private List<SpecialCheckDetailListItem.CheckDetailVoBean.MaintenanceVoListBean> maintenanceVoList;

        public String getCheckMan() {
            return checkMan;
        }

        public List<SpecialCheckDetailListItem.CheckDetailVoBean.MaintenanceVoListBean> getMaintenanceVoList() {
            return maintenanceVoList;
        }

        public static class MaintenanceVoListBean implements Serializable {
            private String check_man;
            private List<AttachmentData> maintenance_Files;
            private String maintenance_content;
            private String maintenance_id;
            private String maintenance_man;

            public String getCheck_man() {
                return check_man;
            }

            public List<AttachmentData> getMaintenance_Files() {
                return maintenance_Files;
            }

            public String getMaintenance_content() {
                return maintenance_content;
            }

            public String getMaintenance_id() {
                return maintenance_id;
            }

            public String getMaintenance_man() {
                return maintenance_man;
            }
        }
    }
}
