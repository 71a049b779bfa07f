package cn.dorbetec.zz.schedulemanage.data;

public class HaveData {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
