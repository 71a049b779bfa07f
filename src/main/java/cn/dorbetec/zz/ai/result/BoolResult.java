/*
 * Wraps a single boolean res, false until set, with a getter and setter.
 */
package cn.dorbetec.zz.ai.result;

public class BoolResult {
    private boolean res;

    public boolean isRes() {
        return res;
    }

    public void setRes(boolean res) {
        this.res = res;
    }

}
