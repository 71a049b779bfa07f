package cn.dorbetec.zz.safetystart.pi.safetystar.groupsum.data;

public class MessageEvent {
    private Integer year;
    private Integer month;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public MessageEvent() {
    }
    
    public MessageEvent(Integer year, Integer month) {
        this.year = year;
        this.month = month;
    }
    
}
