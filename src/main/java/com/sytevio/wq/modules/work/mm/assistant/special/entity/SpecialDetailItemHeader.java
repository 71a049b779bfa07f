/*
 * Holds the header of one special-check detail item: attached files, a path list, a result info
 * type, template info and result ids, check class, content and method, and a position. The file
 * list, result info type and template ids have both getters and setters, while check_class,
 * check_content, check_method and position are only assigned through setters here.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.entity;

import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import java.util.List;

public class SpecialDetailItemHeader extends BaseData {
    /**
     * The setter and getter pass the list reference through unchanged, so no copy is made.
     */
    private List<AttachmentData> fileDtoList;
    private List<String> pathList;
    private int result_info_type;
    private String template_info_id;
    private String template_result_id;
    private String check_class;
    private String check_content;
    private String check_method;
    /**
     * Plain int set by setPosition, and it reads 0 until set.
     */
    private int position;

    public List<AttachmentData> getFileDtoList() {
        return fileDtoList;
    }

    public void setFileDtoList(List<AttachmentData> fileDtoList) {
        this.fileDtoList = fileDtoList;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public int getResult_info_type() {
        return result_info_type;
    }

    public void setResult_info_type(int result_info_type) {
        this.result_info_type = result_info_type;
    }

    public String getTemplate_info_id() {
        return template_info_id;
    }

    public void setTemplate_info_id(String template_info_id) {
        this.template_info_id = template_info_id;
    }

    public String getTemplate_result_id() {
        return template_result_id;
    }

    public void setTemplate_result_id(String template_result_id) {
        this.template_result_id = template_result_id;
    }

    public void setCheck_class(String check_class) {
        this.check_class = check_class;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    public void setCheck_method(String check_method) {
        this.check_method = check_method;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
