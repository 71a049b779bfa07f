/*
 * Holds hidden dangers by category: the issued total and, for each category, a name, count and
 * share.
 */
package com.sytevio.wq.modules.work.inspect.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

/**
 * The company's hidden dangers by category: the number issued (total) and each category's count
 * and share.
 */
public class DangerProportionData extends BaseData {

    /**
     * int fields default to 0 when no value is set.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends BaseData {
        private String name;
        private int num;
        /**
         * Kept as text; it is not computed from num and total here.
         */
        private String percentage;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }
}
