/*
 * Models the reply of startSpecialCheckList: a check's summary (machine, checker, conclusion,
 * score, item-group states), its template id, three raw text fields, and a list of groups, each
 * holding detail rows from the template. Only getInfoVoList creates its list on demand; every
 * other accessor returns the field as stored, so detailList and the text fields may be null.
 * Several fields share names with related classes but differ in type, such as gmtCreate as text
 * here and templateId as an int, so values passed between them need conversion.
 */
package cn.dorbetec.machine.mm.assistant.special.data;

import com.sytevio.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

public class StartSpecialCheckListItem {

    /**
     * list, resultVoList and infoResultQuery are plain Strings; nothing here parses them into
     * objects.
     */
    private String list;
    private String resultVoList;
    private String infoResultQuery;
    private int specialId;
    /**
     * Text here, while SpecialCheckItem keeps gmtCreate as a nullable Long.
     */
    private String gmtCreate;
    private String machineName;
    private String machineNum;
    private String checkMemberName;
    private String checkName;
    private String ensureItemsUnqualified;
    private String generalItemsUnqualified;
    private String conclusion;
    private String score;
    private String generalItems;
    private String ensureItems;
    /**
     * An int, while PersonTypeData carries templateId as a String.
     */
    private int templateId;
    private String executiveStandard;
    /**
     * Starts null; reading it through getInfoVoList applies the on-demand creation below.
     */
    private List<InfoVoListBean> infoVoList;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getSpecialId() {
        return specialId;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachineNum() {
        return machineNum;
    }

    public void setMachineNum(String machineNum) {
        this.machineNum = machineNum;
    }

    public String getCheckMemberName() {
        return checkMemberName;
    }

    public void setCheckMemberName(String checkMemberName) {
        this.checkMemberName = checkMemberName;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getExecutiveStandard() {
        return executiveStandard;
    }

    public void setExecutiveStandard(String executiveStandard) {
        this.executiveStandard = executiveStandard;
    }

    public String getResultVoList() {
        return resultVoList;
    }

    public void setResultVoList(String resultVoList) {
        this.resultVoList = resultVoList;
    }

    public String getInfoResultQuery() {
        return infoResultQuery;
    }

    public void setInfoResultQuery(String infoResultQuery) {
        this.infoResultQuery = infoResultQuery;
    }

    public String getGeneralItems() {
        return generalItems;
    }

    public void setGeneralItems(String generalItems) {
        this.generalItems = generalItems;
    }

    public String getEnsureItems() {
        return ensureItems;
    }

    public void setEnsureItems(String ensureItems) {
        this.ensureItems = ensureItems;
    }

    public String getGeneralItemsUnqualified() {
        return generalItemsUnqualified;
    }

    public void setGeneralItemsUnqualified(String generalItemsUnqualified) {
        this.generalItemsUnqualified = generalItemsUnqualified;
    }

    public String getEnsureItemsUnqualified() {
        return ensureItemsUnqualified;
    }

    public void setEnsureItemsUnqualified(String ensureItemsUnqualified) {
        this.ensureItemsUnqualified = ensureItemsUnqualified;
    }

    public List<InfoVoListBean> getInfoVoList() {
        // When StrUtil.listIsNull(infoVoList) is true, a fresh ArrayList is stored and returned,
        // so later calls and any items a caller adds share that list, and a list cleared by
        // setInfoVoList(null) comes back empty on the next get.
        if(StrUtil.listIsNull(infoVoList)){
            infoVoList = new ArrayList<>();
        }
        return infoVoList;
    }

    public void setInfoVoList(List<InfoVoListBean> infoVoList) {
        this.infoVoList = infoVoList;
    }

    /**
     * One group of checks: a checkName, submit and status values kept as text, an int checkType, a
     * template info id as text, and its detail rows.
     */
    public static class InfoVoListBean {

        /**
         * isSubmit and status are Strings here, while DetailListBean holds status as an int, so
         * comparisons across the two levels need a conversion.
         */
        private String isSubmit;
        private String checkName;
        private String status;
        private int checkType;
        /**
         * Returned as stored by getDetailList, with no on-demand creation, so callers must handle
         * null.
         */
        private List<DetailListBean> detailList;

        public int getCheckType() {
            return checkType;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }

        public String getTemplateInfoId() {
            return templateInfoId;
        }

        public void setTemplateInfoId(String templateInfoId) {
            this.templateInfoId = templateInfoId;
        }

        /**
         * Declared after its accessors and held as a String, while DetailListBean.templateInfoId
         * is an int, so comparing the two needs a conversion.
         */
        private String templateInfoId;

        public String getCheckName() {
            return checkName;
        }

        public void setCheckName(String checkName) {
            this.checkName = checkName;
        }

        public String getIsSubmit() {
            return isSubmit;
        }

        public void setIsSubmit(String isSubmit) {
            this.isSubmit = isSubmit;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        /**
         * One row of a template: its ids, item, content and method text, an int class, an order
         * value and an int status; nothing here sorts rows by templateOrder.
         */
        public static class DetailListBean {

            /**
             * Ints like template_info_id and template_id in SpecialCheckDetailListItem, but named
             * in camelCase.
             */
            private int templateInfoId;
            private int templateId;
            private String checkItem;
            private String checkContent;
            private int checkClass;
            private int templateOrder;
            private String checkMethod;
            private int status;

            public String getCheckItem() {
                return checkItem;
            }

            public void setCheckItem(String checkItem) {
                this.checkItem = checkItem;
            }

            public int getTemplateInfoId() {
                return templateInfoId;
            }

            public void setTemplateInfoId(int templateInfoId) {
                this.templateInfoId = templateInfoId;
            }

            public int getTemplateOrder() {
                return templateOrder;
            }

            public void setTemplateOrder(int templateOrder) {
                this.templateOrder = templateOrder;
            }

            public String getCheckContent() {
                return checkContent;
            }

            public void setCheckContent(String checkContent) {
                this.checkContent = checkContent;
            }

            public String getCheckMethod() {
                return checkMethod;
            }

            public void setCheckMethod(String checkMethod) {
                this.checkMethod = checkMethod;
            }

            public int getCheckClass() {
                return checkClass;
            }

            public void setCheckClass(int checkClass) {
                this.checkClass = checkClass;
            }

            public int getTemplateId() {
                return templateId;
            }

            public void setTemplateId(int templateId) {
                this.templateId = templateId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
