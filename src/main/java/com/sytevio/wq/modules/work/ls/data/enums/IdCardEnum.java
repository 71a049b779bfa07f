package com.sytevio.wq.modules.work.ls.data.enums;

/**
 * 身份证枚举
 */
public enum IdCardEnum {
    //正面
    TYPE_IDCARD_FRONT(1,"TYPE_IDCARD_FRONT","身份证正面"),
    //反面
    TYPE_IDCARD_BACK(2,"TYPE_IDCARD_BACK","身份证反面"),
    //头像
    TYPE_IDCARD_HEADPORTRAIT(3,"TYPE_IDCARD_HEADPORTRAIT","身份证头像"),
    //自拍照
    TYPE_SELFIE(4,"TYPE_SELFIE","自拍照"),
    //健康码
    TYPE_HEALTH(5,"TYPE_HEALTH","健康码"),
    //现薪工凭据
    TYPE_SALARIED_WORKERS(6,"TYPE_SALARIED_WORKERS","现薪工凭据");

    private int value;
    private String strName;
    private String flag;

    /**
     * strName repeats the constant name; flag holds the display label text.
     */
    private IdCardEnum(int value,String strName,String flag){
        this.value=value;
        this.strName=strName;
        this.flag=flag;
    }

    public String strName(){
        return strName;
    }

    public int value(){
        return value;
    }

    /**
     * Maps a type code from 1 to 6 back to its constant; any other code returns null, so callers
     * must check.
     */
    public static IdCardEnum getVauleOf(int value){

        for(IdCardEnum mte: IdCardEnum.values()){
            if(mte.value()==value)
                return mte;
        }
        return null;
    }

}
