/*
 * Holds a total and a list of named entries, each with a float num and a percentage. It is a plain
 * bean with no logic, so the percentage is not computed from num and total here.
 */
package cn.dorbetec.inspect.data;

import java.util.List;

public class DangerProportionData {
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

    public static class ListBean {
        private String name;
        private float num;
        /**
         * Stored as text, not a number; it is kept as received.
         */
        private String percentage;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getNum() {
            return num;
        }

        public void setNum(float num) {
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
