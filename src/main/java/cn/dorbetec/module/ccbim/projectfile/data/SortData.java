/*
 * Describes one sort option: a title, an int code, the labels shown for ascending and descending
 * order, the current direction and whether the option is chosen. FileSortPopup reads the labels to
 * pick the text for the current direction and keeps the sign of code in step with asc, positive
 * meaning ascending.
 */
package cn.dorbetec.module.ccbim.projectfile.data;

import com.sytevio.wq.data.BaseData;

public class SortData extends BaseData {

    private int resId;



    private String title;

    private int code;

    private String ascContent;

    private String descContent;

    /**
     * Defaults to ascending; only the six-argument constructor sets it, and the three-argument one
     * leaves it true.
     */
    private boolean asc = true;

    private boolean selected;

    public SortData() {
    }

    /**
     * Fills only resId, title and code; the direction labels stay null and selected stays false.
     */
    public SortData(int resId, String title, int code) {
        this.resId = resId;
        this.title = title;
        this.code = code;
    }

    public SortData(String title, int code, String ascContent, String descContent, boolean asc, boolean selected) {
        this.title = title;
        this.code = code;
        this.ascContent = ascContent;
        this.descContent = descContent;
        this.asc = asc;
        this.selected = selected;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAscContent() {
        return ascContent;
    }

    public void setAscContent(String ascContent) {
        this.ascContent = ascContent;
    }

    public String getDescContent() {
        return descContent;
    }

    public void setDescContent(String descContent) {
        this.descContent = descContent;
    }

    public boolean isAsc() {
        return asc;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
