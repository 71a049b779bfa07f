package com.sytevio.wq.modules.work.ls.data;

import com.contrarywind.interfaces.IPickerViewData;
import com.sytevio.wq.data.BaseData;

import java.util.List;

/**
 * Implements IPickerViewData so a list of these can feed a picker directly, with getPickerViewText
 * supplying each label.
 */
public class ParticipationTypeData extends BaseData implements IPickerViewData {

    /**
     * typeList : [{"create_by":"string","currentPage":0,"finallyPage":true,"gmt_create":0,"id":0,"pageSize":0,"paging":true,"parent_code":"string","person_type":0,"sys_dict_id":"string","totalItem":0,"totalPage":0,"type_code":"string","units_name":"string"}]
     * units_name : string
     */

    private String units_name;
    /**
     * Null until set. The setter keeps the passed list reference rather than a copy.
     */
    private List<TypeListBean> typeList;

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Returns units_name as the picker label, so an item whose units_name is null gives a null
     * label.
     */
    @Override
    public String getPickerViewText() {
        return units_name;
    }

    /**
     * Static nested class, so instances are created without an enclosing ParticipationTypeData.
     * Its units_name is separate from the outer one.
     */
    public static class TypeListBean {
        /**
         * create_by : string
         * currentPage : 0
         * finallyPage : true
         * gmt_create : 0
         * id : 0
         * pageSize : 0
         * paging : true
         * parent_code : string
         * person_type : 0
         * sys_dict_id : string
         * totalItem : 0
         * totalPage : 0
         * type_code : string
         * units_name : string
         */

        private String create_by;
        /**
         * Each element carries its own paging fields (currentPage, pageSize, totalItem, totalPage,
         * finallyPage, paging), as in the sample above. These primitives read as 0 or false when
         * absent.
         */
        private int currentPage;
        private boolean finallyPage;
        private long gmt_create;
        /**
         * Primitive int, so an unset id reads as 0.
         */
        private int id;
        private int pageSize;
        private boolean paging;
        private String parent_code;
        private int person_type;
        private String sys_dict_id;
        private int totalItem;
        private int totalPage;
        private String type_code;
        private String units_name;

        public String getCreate_by() {
            return create_by;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public boolean isFinallyPage() {
            return finallyPage;
        }

        public void setFinallyPage(boolean finallyPage) {
            this.finallyPage = finallyPage;
        }

        public long getGmt_create() {
            return gmt_create;
        }

        public void setGmt_create(long gmt_create) {
            this.gmt_create = gmt_create;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean isPaging() {
            return paging;
        }

        public void setPaging(boolean paging) {
            this.paging = paging;
        }

        public String getParent_code() {
            return parent_code;
        }

        public void setParent_code(String parent_code) {
            this.parent_code = parent_code;
        }

        public int getPerson_type() {
            return person_type;
        }

        public void setPerson_type(int person_type) {
            this.person_type = person_type;
        }

        public String getSys_dict_id() {
            return sys_dict_id;
        }

        public void setSys_dict_id(String sys_dict_id) {
            this.sys_dict_id = sys_dict_id;
        }

        public int getTotalItem() {
            return totalItem;
        }

        public void setTotalItem(int totalItem) {
            this.totalItem = totalItem;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public String getType_code() {
            return type_code;
        }

        public void setType_code(String type_code) {
            this.type_code = type_code;
        }

        public String getUnits_name() {
            return units_name;
        }

        public void setUnits_name(String units_name) {
            this.units_name = units_name;
        }
    }
}
