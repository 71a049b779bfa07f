/*
 * Wraps a single boolean flag, false until set, with a getter and setter.
 */
package cn.dorbetec.zz.ai.result;

public class FlagBoolResult {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

}
