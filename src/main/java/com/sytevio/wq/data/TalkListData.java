/*
 * Maps one conversation row to the talk_list table through the @Table annotation. A row holds its
 * type, business id and business type, title, avatar, content, time, count, read value, company
 * and project ids, sort number and status. The fields are boxed, so any of them can be null until
 * set. setTime is overloaded: the Long form stores its value as given, while the String form
 * parses text and turns anything it cannot parse into 0.
 */
package com.sytevio.wq.data;

import com.sytevio.utils.annotation.sqlite.Table;

/**
 * Data object TalkListData: the properties its callers read and write.
 */
@Table(name = "talk_list")
public class TalkListData extends BaseData {

    private static final long serialVersionUID = 1L;

    private Integer type;
    /**
     * Underscored names carry into the accessors, such as getBusiness_id, so renaming a field
     * renames its accessor pair too.
     */
    private String business_id;
    private String avatar;
    private String title;
    private String pjId;
    private String content;
    private String coId;
    /**
     * Has two setters. The Long one stores null as given, while setTime(String) always stores a
     * number.
     */
    private Long time;
    private String mid;
    /**
     * count and readed are separate Integers, and nothing here keeps them in step with each other.
     */
    private Integer count;
    private Integer readed;
    /**
     * An Integer here, unlike the String gCoId in MyProjectData and PunchRule, so moving a value
     * between them needs a parse.
     */
    private Integer gCoId;
    private Integer business_type;
    private String fileName;
    private String addMid;
    private Integer level;
    private String item;
    /**
     * Boxed, so a row that never had it set holds null.
     */
    private Integer sort_number;
    private String id;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /** Time given as text: its number, or 0 (no time) for text that is none, as SQL's time+0 reads it. */
    public void setTime(String time) {
        // Starts at 0, so text that fails to parse leaves time at 0 rather than null.
        Long t = 0L;
        try {
            // null becomes "" and other text is trimmed before parsing. " 42 " gives 42, while "",
            // "12a", "12.5" or a number beyond the long range throw NumberFormatException, and the
            // 0 is kept.
            t = Long.parseLong(time == null ? "" : time.trim());
        } catch (NumberFormatException e) {
            // no time
        }
        // Always writes a non-null Long, so after this setter getTime() never returns null.
        this.time = t;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getReaded() {
        return readed;
    }

    public void setReaded(Integer readed) {
        this.readed = readed;
    }

    public Integer getgCoId() {
        return gCoId;
    }

    public void setgCoId(Integer gCoId) {
        this.gCoId = gCoId;
    }

    public Integer getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(Integer business_type) {
        this.business_type = business_type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getAddMid() {
        return addMid;
    }

    public void setAddMid(String addMid) {
        this.addMid = addMid;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public Integer getSort_number() {
        return sort_number;
    }

    public void setSort_number(Integer sort_number) {
        this.sort_number = sort_number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /** 1 while the conversation row is shown (the lists read rows with status = 1) */
    private Integer status;

    /**
     * Null until set. A test such as getStatus() == 1 unboxes it and throws NullPointerException
     * for such a row.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
