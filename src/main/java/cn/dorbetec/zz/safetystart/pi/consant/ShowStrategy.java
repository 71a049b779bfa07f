/*
 * Ranking display strategies, each with an int code from 1 to 3 and a label.
 */
package cn.dorbetec.zz.safetystart.pi.consant;

public enum ShowStrategy {
    ALL(1, "都显示"),

    /**
     * 正向显示
     * */
    POSITIVE(2, "正向显示"),

    /**
     * 负向显示
     * */
    NEGATIVE(3, "负向显示"),
    ;

    private int value;
    private String desc;

    ShowStrategy(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns the numeric code, for example 2 for POSITIVE.
     */
    public int value() {
        return value;
    }
}
