/*
 * Maps one row of the draft_data table through the @Table and @Id annotations, with gId marked as
 * the id. The five-argument constructor takes business_type, title, content, ex and json from the
 * caller and stamps coId and time itself. pjId and ex2 are set only through setters.
 */
package com.sytevio.wq.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.SytevioApplication;

/**
 * A draft kept in the local table: business_type is a DraftType value, title and content what
 * the draft list shows, json the saved form. A new draft belongs to the current company and
 * gets the current time; ex/ex2 are free marks of the screens.
 */
@Table(name = "draft_data")
public class DraftData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * Store value(), not ordinal(): INSPECT is 1 and INSPECT_HISTORY 2, while their ordinals are 0
     * and 1.
     */
    public enum DraftType {
        INSPECT(1),
        INSPECT_HISTORY(2);

        private final int value;

        DraftType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Boxed, so the id stays null until a value is set.
     */
    @Id
    private Integer gId;
    private Integer business_type;
    private String title;
    private String content;
    private String ex;
    private String json;
    private String pjId;
    private String coId;
    private Long time;
    private String ex2;

    /**
     * Leaves every field null, including coId and time, which only the other constructor fills.
     */
    public DraftData() {
    }

    public DraftData(Integer business_type, String title, String content, String ex, String json) {
        this.business_type = business_type;
        this.title = title;
        this.content = content;
        this.ex = ex;
        this.json = json;
        // The company id is read once, when the object is made, so the draft keeps that id even if
        // the current company changes later.
        this.coId = SytevioApplication.getgMCoId();
        // Milliseconds since the epoch, from System.currentTimeMillis(), taken at construction.
        this.time = System.currentTimeMillis();
    }

    public Integer getgId() {
        return gId;
    }

    public void setgId(Integer gId) {
        this.gId = gId;
    }

    public Integer getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(Integer business_type) {
        this.business_type = business_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEx() {
        return ex;
    }

    public void setEx(String ex) {
        this.ex = ex;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getPjId() {
        return pjId;
    }

    /**
     * pjId is not filled by the constructor; a draft that needs it must call this.
     */
    public void setPjId(String pjId) {
        this.pjId = pjId;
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

    public String getEx2() {
        return ex2;
    }

    public void setEx2(String ex2) {
        this.ex2 = ex2;
    }
}
