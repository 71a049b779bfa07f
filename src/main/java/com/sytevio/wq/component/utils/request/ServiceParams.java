package com.sytevio.wq.component.utils.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.InputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form of one UserService request. itype selects the server operation; the values put here and
 * the bean properties of subclasses (their getters, fastjson names) become the form fields. hasCoId
 * (true unless set otherwise) adds the current company id as mCoId when none was given; size is the
 * page size, 15 unless set.
 */
public class ServiceParams implements Serializable {

    private Integer itype;

    private String mid;

    private String mCoId;

    private boolean hasCoId = true;

    private Integer size = 15;

    private String page;

    private Object prevId;

    private Object nextId;

    private Integer isEs;

    private String operateId;

    private boolean hasMore;

    private final Map<String, Object> params = new LinkedHashMap<>();

    private final transient Map<String, FileItem> files = new LinkedHashMap<>();

    public ServiceParams() {
    }

    public ServiceParams(Integer itype) {
        this.itype = itype;
    }

    public ServiceParams(Integer itype, Integer size) {
        this.itype = itype;
        this.size = size;
    }

    public void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    /**
     * Adds a file part: the request then goes out as multipart.
     */
    public void put(String key, InputStream stream, String fileName, String contentType) {
        if (key != null && stream != null) {
            files.put(key, new FileItem(stream, fileName, contentType));
        }
    }

    public void remove(String key) {
        params.remove(key);
    }

    public Object get(String key) {
        return params.get(key);
    }

    public Integer getItype() {
        return itype;
    }

    public void setItype(Integer itype) {
        this.itype = itype;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getmCoId() {
        return mCoId;
    }

    public void setmCoId(String mCoId) {
        this.mCoId = mCoId;
    }

    public boolean isHasCoId() {
        return hasCoId;
    }

    public void setHasCoId(boolean hasCoId) {
        this.hasCoId = hasCoId;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public Object getPrevId() {
        return prevId;
    }

    public void setPrevId(Integer prevId) {
        this.prevId = prevId;
    }

    public void setPrevId(String prevId) {
        this.prevId = prevId;
    }

    public Object getNextId() {
        return nextId;
    }

    public void setNextId(Integer nextId) {
        this.nextId = nextId;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public Integer getIsEs() {
        return isEs;
    }

    public void setIsEs(Integer isEs) {
        this.isEs = isEs;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    /**
     * Whether the caller's list has more pages (kept on the params, not sent).
     */
    @JSONField(serialize = false)
    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @JSONField(serialize = false)
    public Map<String, FileItem> getFiles() {
        return files;
    }

    /**
     * The form fields: the subclass properties and the put values (a put value wins), each as text.
     * Values that are not plain text (lists, beans) are sent as JSON.
     */
    @JSONField(serialize = false)
    public Map<String, String> getFormMap() {
        Map<String, String> form = new LinkedHashMap<>();
        Object bean = JSON.toJSON(this);
        if (bean instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) bean).entrySet()) {
                if (e.getValue() != null) {
                    form.put(e.getKey(), toText(e.getValue()));
                }
            }
        }
        for (Map.Entry<String, Object> e : params.entrySet()) {
            form.put(e.getKey(), toText(e.getValue()));
        }
        return form;
    }

    private static String toText(Object v) {
        if (v instanceof CharSequence || v instanceof Number || v instanceof Boolean
                || v instanceof Character || v instanceof Enum) {
            return String.valueOf(v);
        }
        return JSON.toJSONString(v);
    }

    /**
     * The form fields as JSON.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(getFormMap());
    }

    /**
     * A file part of a multipart request.
     */
    public static class FileItem {
        public final InputStream stream;
        public final String fileName;
        public final String contentType;

        public FileItem(InputStream stream, String fileName, String contentType) {
            this.stream = stream;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }
}
