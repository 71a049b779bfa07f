/*
 * Maps numeric BIM mode codes to an icon resource id, and resolves an incoming code back to a
 * constant by linear search; every unknown code collapses to BIM_OTHER_MODE.
 */
package cn.dorbetec.module.ccbim.data.enums;

import com.sytevio.wq.modules.work.R;

public enum  BimModeTypeEnum {

    BIM_TUJIAN_COUNT(3, R.drawable.icon_tujian),
    BIM_ANJIAN_COUNT(115, R.drawable.icon_anzhuang),
    BIM_HIBIM(122,R.drawable.icon_hibim),
    BIM_BIM5D(123,R.drawable.icon_document_bim5d),
    BIM_IBIM(128,R.drawable.icon_document_ibim),
    BIM_MOBAN(294,R.drawable.icon_moban),
    BIM_JIAOSHOUJIA(295,R.drawable.icon_jiaoshoujia),
    BIM_SHIGONG(299,R.drawable.icon_shigong),
    BIM_CLOUD_PLATFORM(230, R.drawable.icon_big_pbim),
    BIM_OTHER_MODE(231,R.drawable.icon_mode);

    private  int value;
    private  int resId;

    private BimModeTypeEnum(int value, int resId){
        this.value = value;
        this.resId = resId;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are shared singletons, so this setter changes the code for every holder of
     * the constant and also changes what valeOf matches.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public static BimModeTypeEnum valeOf(int value){
        for (BimModeTypeEnum item : BimModeTypeEnum.values()) {
            if (item.getValue() == value){
                return item;
            }
        }
        // With no match, the result is BIM_OTHER_MODE, so valeOf(999) and valeOf(231) both return
        // it.
        return BimModeTypeEnum.BIM_OTHER_MODE;
    }

}
