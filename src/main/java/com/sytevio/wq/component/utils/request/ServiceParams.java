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

    private Integer fileIType;
    /** Ids of the attachments already uploaded for this request, comma separated. */
    private String fiIds;

    /** the put values, as text */
    @JSONField(serialize = false, deserialize = false)
    public final Map<String, String> urlParams = new LinkedHashMap<>();

    private transient Map<String, FileItem> files = new LinkedHashMap<>();

    public ServiceParams() {
    }

    public ServiceParams(Integer itype) {
        this.itype = itype;
    }

    public ServiceParams(Integer itype, Integer size) {
        this.itype = itype;
        this.size = size;
    }

    /** A request of the member mid ("" before login). */
    public ServiceParams(Integer itype, String mid) {
        this.itype = itype;
        this.mid = mid;
    }

    /** A list page request: the items before prevId or after nextId (null: from the newest). */
    public ServiceParams(Integer itype, Object prevId, Object nextId) {
        this.itype = itype;
        this.prevId = prevId;
        this.nextId = nextId;
    }

    /** A list page request of the member mid. */
    public ServiceParams(Integer itype, String mid, Object prevId, Object nextId) {
        this(itype, prevId, nextId);
        this.mid = mid;
    }

    public void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            urlParams.remove(key);
        } else {
            urlParams.put(key, toText(value));
        }
    }

    /** Adds every entry of map as a field. */
    public void put(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) {
                put(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Adds a file part: the request then goes out as multipart.
     */
    public void put(String key, InputStream stream, String fileName, String contentType) {
        if (key != null && stream != null) {
            getFiles().put(key, new FileItem(stream, fileName, contentType));
        }
    }

    public void remove(String key) {
        urlParams.remove(key);
    }

    public Object get(String key) {
        return urlParams.get(key);
    }

    /**
     * Reads params back from their toString() form: the bean properties go to the setters, the
     * other fields back into the put values.
     */
    public static <T> T fromString(Class<T> clazz, String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            JSONObject jo = JSON.parseObject(str);
            T bean = jo.toJavaObject(clazz);
            if (bean instanceof ServiceParams) {
                Object props = JSON.toJSON(bean);
                for (Map.Entry<String, Object> e : jo.entrySet()) {
                    if (e.getValue() != null && !(props instanceof JSONObject
                            && ((JSONObject) props).containsKey(e.getKey()))) {
                        ((ServiceParams) bean).put(e.getKey(), e.getValue());
                    }
                }
            }
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The request type that uploads this request's files (see the send queue).
     */
    public String getFiIds() {
        return fiIds;
    }

    public void setFiIds(String fiIds) {
        this.fiIds = fiIds;
    }

    public Integer getFileIType() {
        return fileIType;
    }

    public void setFileIType(Integer fileIType) {
        this.fileIType = fileIType;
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
        if (files == null) {
            // not kept when the params travel serialized (an intent extra)
            files = new LinkedHashMap<>();
        }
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
        form.putAll(urlParams);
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
