/*
 * Wraps one modification text. getContent replaces any value that StrUtil.isEmptyOrNull flags with
 * an empty string and stores that back into the field.
 */
package cn.dorbetec.machine.mm.assistant.special.entity;

import com.sytevio.utils.StrUtil;

public class SpecialDetailItemModify {


    private  String content;

    public String getContent() {
        if(StrUtil.isEmptyOrNull(content)){
            content = "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
