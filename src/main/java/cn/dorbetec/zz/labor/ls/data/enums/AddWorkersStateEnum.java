/*
 * Maps each worker-adding verification state to an integer code and a display label, and looks up
 * a constant from its code.
 */
package cn.dorbetec.zz.labor.ls.data.enums;

public enum  AddWorkersStateEnum {
    IDENTITY_FAIL(1, "身份信息验证失败"),
    IDENTITY_SUCCESS(2, "身份信息验证成功"),
    PORTRAIT_SUCCESS(3, "实名头像验证成功");

    private int value;
    private String strName;
    private AddWorkersStateEnum(int code, String strName){
        this.value = code;
        this.strName = strName;
    }

    public String strName() {
        return this.strName;
    }

    public int value() {
        return this.value;
    }

    /**
     * Scans values() in order; a code with no match, such as 0 or 4, returns null, so callers must
     * check for it.
     */
    public static AddWorkersStateEnum getVauleOf(int value) {
        AddWorkersStateEnum[] weexs = values();

        for (AddWorkersStateEnum weex : weexs) {
            if (weex.value() == value) {
                return weex;
            }
        }
        return null;
    }
}
