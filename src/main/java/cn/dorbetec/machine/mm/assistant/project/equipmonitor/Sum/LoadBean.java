package cn.dorbetec.machine.mm.assistant.project.equipmonitor.Sum;

import com.sytevio.wq.data.BaseData;

/**
 * One point of a load curve: the value (as text) and its time, "yyyy-MM-dd HH:mm:ss".
 */
public class LoadBean extends BaseData {
    private String number; //数值
    private String time;   //时间

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
