package cn.dorbetec.zz.rebar.data;

import java.util.List;

public class RebarDictData {
    private List<RebarBean> rebar_type;
    private List<RebarBean> rebar_spec_deformed;
    private List<RebarBean> rebar_spec_round;
    private List<RebarBean> rebar_level_deformed;
    private List<RebarBean> rebar_level_round;

    public List<RebarBean> getRebar_type() {
        return rebar_type;
    }

    public void setRebar_type(List<RebarBean> rebar_type) {
        this.rebar_type = rebar_type;
    }

    public List<RebarBean> getRebar_spec_deformed() {
        return rebar_spec_deformed;
    }

    public void setRebar_spec_deformed(List<RebarBean> rebar_spec_deformed) {
        this.rebar_spec_deformed = rebar_spec_deformed;
    }

    public List<RebarBean> getRebar_spec_round() {
        return rebar_spec_round;
    }

    public void setRebar_spec_round(List<RebarBean> rebar_spec_round) {
        this.rebar_spec_round = rebar_spec_round;
    }

    public List<RebarBean> getRebar_level_deformed() {
        return rebar_level_deformed;
    }

    public void setRebar_level_deformed(List<RebarBean> rebar_level_deformed) {
        this.rebar_level_deformed = rebar_level_deformed;
    }

    public List<RebarBean> getRebar_level_round() {
        return rebar_level_round;
    }

    public void setRebar_level_round(List<RebarBean> rebar_level_round) {
        this.rebar_level_round = rebar_level_round;
    }

    public static class RebarBean {
        private String dictValue;
        private String dictId;

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public String getDictId() {
            return dictId;
        }

        public void setDictId(String dictId) {
            this.dictId = dictId;
        }

    }

}
