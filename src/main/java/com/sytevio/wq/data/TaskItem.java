package com.sytevio.wq.data;

import java.util.List;

/**
 * One form row of a task or work-permit form: id names the row, type the row kind (text, date,
 * picker, pictures...), title the label, value what is entered, hint the empty text. required
 * rows must be filled; top/bottom are the row's spacing, limit its input limit, path the picture
 * paths of a picture row, reporMode whether the row is read-only as in a report, businessId the
 * id of the object picked for the row.
 */
public class TaskItem extends BaseData {

    private static final long serialVersionUID = 1L;

    private int id;
    private int type;
    private String title;
    private String value;
    private String hint;
    private boolean required;
    private int top;
    private int bottom;
    private int limit;
    private List<String> path;
    private boolean reporMode;
    private String businessId;

    public TaskItem() {
    }

    /** A row known by its label, value and empty text (a form row without id and kind). */
    public TaskItem(String title, String value, String hint) {
        this.title = title;
        this.value = value;
        this.hint = hint;
    }

    public TaskItem(String title, String value, String hint, boolean required) {
        this(title, value, hint);
        this.required = required;
    }

    public TaskItem(int id, int type, String title, String value, String hint) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.value = value;
        this.hint = hint;
    }

    public TaskItem(int id, int type, String title, String value, String hint, boolean required) {
        this(id, type, title, value, hint);
        this.required = required;
    }

    public TaskItem(int id, int type, String title, String value, String hint, boolean required,
                    List<String> path, boolean reporMode) {
        this(id, type, title, value, hint, required);
        this.path = path;
        this.reporMode = reporMode;
    }

    public TaskItem(int id, int type, String title, String value, String hint, int top) {
        this(id, type, title, value, hint);
        this.top = top;
    }

    public TaskItem(int id, int type, String title, String value, String hint, int top, int bottom) {
        this(id, type, title, value, hint, top);
        this.bottom = bottom;
    }

    public TaskItem(int id, int type, String title, String value, String hint, int top, int bottom,
                    int limit) {
        this(id, type, title, value, hint, top, bottom);
        this.limit = limit;
    }

    public TaskItem(int id, int type, String title, String value, String hint, int top, int bottom,
                    int limit, List<String> path) {
        this(id, type, title, value, hint, top, bottom, limit);
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<String> getPath() {
        return path;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public boolean isReporMode() {
        return reporMode;
    }

    public void setReporMode(boolean reporMode) {
        this.reporMode = reporMode;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
