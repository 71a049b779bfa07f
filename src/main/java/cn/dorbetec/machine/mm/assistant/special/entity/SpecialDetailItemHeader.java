/*
 * Holds one check item's header data: template ids, check content and method, result type, class
 * code, local and delete flags, and position. It also holds the item's attachments. Both lists are
 * created lazily by their getters. getPathList merges every attachment URL into the path list, so
 * what a path read returns depends on fileDtoList at that moment. getCheck_class_name turns the
 * numeric class code into one of two fixed labels.
 */
package cn.dorbetec.machine.mm.assistant.special.entity;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class SpecialDetailItemHeader {

    private int template_result_id;
    private String check_content;
    private String check_method;
    private int template_info_id;
    private int result_info_type;
    private int check_class;
    private boolean isLocal;
    private boolean isDelete;
    private List<AttachmentData> fileDtoList;
    private List<String> pathList;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * When StrUtil.listIsNull reports the field, a new empty list is stored and returned. Callers
     * can then add attachments straight to the returned list.
     */
    public List<AttachmentData> getFileDtoList() {
        if(StrUtil.listIsNull(fileDtoList)){
            fileDtoList = new ArrayList<>();
        }
        return fileDtoList;
    }

    public void setFileDtoList(List<AttachmentData> fileDtoList) {
        this.fileDtoList = fileDtoList;
    }

    /**
     * Like getFileDtoList, this creates and keeps a list when StrUtil.listIsNull reports one. The
     * returned list is the stored field, not a copy.
     */
    public List<String> getPathList() {
        if(StrUtil.listIsNull(pathList)){
            pathList = new ArrayList<>();
        }
        // URLs not already held are added after whatever the list already holds, in fileDtoList
        // order; nothing is cleared first.
        for (AttachmentData data:getFileDtoList()) {
            // contains compares with equals. A URL already set through setPathList is therefore
            // not added again, and two attachments sharing one URL contribute a single entry.
            if (!pathList.contains(data.getUrl())) {
                pathList.add(data.getUrl());
            }
        }
        return pathList;
    }

    /**
     * A list passed here is later extended in place by getPathList.
     */
    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    public int getTemplate_result_id() {
        return template_result_id;
    }

    public void setTemplate_result_id(int template_result_id) {
        this.template_result_id = template_result_id;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    public String getCheck_method() {
        return check_method;
    }

    public void setCheck_method(String check_method) {
        this.check_method = check_method;
    }

    public int getTemplate_info_id() {
        return template_info_id;
    }

    public void setTemplate_info_id(int template_info_id) {
        this.template_info_id = template_info_id;
    }

    public int getResult_info_type() {
        return result_info_type;
    }

    public void setResult_info_type(int result_info_type) {
        this.result_info_type = result_info_type;
    }

    public int getCheck_class() {
        return check_class;
    }

    public void setCheck_class(int check_class) {
        this.check_class = check_class;
    }

    public String getCheck_class_name(){
        // Code 1 maps to the first label. Every other value, including 0 when the field was never
        // set, yields the second.
        return this.check_class == 1?"保证项":"一般项";
    }
}
