/*
 * Carries three String fields of an attachment upload request on top of ServiceParams. A static
 * fromString rebuilds parameters from JSON.
 */
package com.sytevio.wq.data.param;

import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.BaseData;

/**
 * Request parameters of the UpAttachParams requests.
 */
public class UpAttachParams extends ServiceParams {

    private static final long serialVersionUID = 1L;
    private String documentType;
    private String classifyId;
    private String fileUrls;

    public UpAttachParams() {
        super();
    }

    public UpAttachParams(Integer itype) {
        super(itype);
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

    /** Reads the parameters back from their JSON (as queued); bad JSON gives null. */
    public static <T> T fromString(Class<T> clazz, String json) {
        // Delegates entirely to BaseData.fromString, so the class passed in decides the result
        // type. fromString(UpAttachParams.class, json) gives an UpAttachParams, and any other
        // class works the same way.
        return BaseData.fromString(clazz, json);
    }
}
