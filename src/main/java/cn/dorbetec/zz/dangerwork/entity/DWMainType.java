/*
 * Work kinds, each with an id, a drawable icon, a label and a cache key, looked up by id through
 * valueOf(int).
 */
package cn.dorbetec.zz.dangerwork.entity;

import com.sytevio.wq.modules.work.R;

/**
 * 危险作业类型
 */

public enum DWMainType {
    DONGHUO(1, R.drawable.dw_donghuo, "动火作业", "DONGHUO"),

    GOUJIAN(2,R.drawable.dw_gouzhu, "建、构筑物拆除", "GOUJIAN"),

    QIZHONG(3, R.drawable.dw_qizhong, "起重吊装", "QIZHONG"),

    SHOUXIAN(4,R.drawable.dw_shouxian, "受限空间", "SHOUXIAN"),

    FANGHU(5, R.drawable.dw_fanghu,  "防护设施拆除", "FANGHU"),

    /**
     * DONGHUO_NIGHT has id 9 but shares its icon, label and cache key with DONGHUO, so only the id
     * and the constant itself tell them apart.
     */
    DONGHUO_NIGHT(9, R.drawable.dw_donghuo, "动火作业", "DONGHUO");

    private int id;
    private int icon;

    private String descri;

    //缓存标志位
    private String cache;

    DWMainType(int id, int icon, String descri, String cache) {
        this.id = id;
        this.icon = icon;
        this.descri = descri;
        this.cache = cache;
    }

    /**
     * An unknown id such as 0 or 6 falls back to DONGHUO.
     */
    public static DWMainType valueOf(int id) {
        for (DWMainType item : values()) {
            if (item.id == id) {
                return item;
            }
        }
        return DONGHUO;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getDescri() {
        return descri;
    }

    public String getCache() {
        return cache;
    }

    /**
     * Enum constants are single shared instances, so this changes the cache key for every user of
     * that constant in the process.
     */
    public void setCache(String cache) {
        this.cache = cache;
    }
}
