/*
 * Carries one detection record to be saved: counts, two picture references, the model version and
 * rebar attributes, all in plain mutable fields with getters and setters.
 * RebarRepositoryImpl.saveRebarRecord reads it, overwrites the two picture fields after upload and
 * builds the request body from it.
 */
package cn.dorbetec.zz.rebar.data.request;

public class RebarSearchRequest {
    private int originalCnt;
    private int readCnt;
    /**
     * Before saving, these two fields hold whatever is handed to the file upload. saveRebarRecord
     * replaces them with the returned values only when the upload answer has at least two
     * comma-separated parts.
     */
    private String originalPicUuid;
    private String readPicUuid;
    private int modelVersionId;
    /**
     * Chooses which fields are sent. Type 3 sends rebarLwh and rebarWeight, type 4 sends
     * rebarLength, and any other value sends level, spec, length and weight. The type itself is
     * sent only when above zero, so the default 0 falls into the last group.
     */
    private int rebarType;
    private int rebarLevel;
    private int rebarSpec;
    private String rebarLength;
    private String rebarWeight;
    private String rebarLwh;

    public int getOriginalCnt() {
        return originalCnt;
    }

    public void setOriginalCnt(int originalCnt) {
        this.originalCnt = originalCnt;
    }

    public int getReadCnt() {
        return readCnt;
    }

    public void setReadCnt(int readCnt) {
        this.readCnt = readCnt;
    }

    public String getOriginalPicUuid() {
        return originalPicUuid;
    }

    public void setOriginalPicUuid(String originalPicUuid) {
        this.originalPicUuid = originalPicUuid;
    }

    public String getReadPicUuid() {
        return readPicUuid;
    }

    public void setReadPicUuid(String readPicUuid) {
        this.readPicUuid = readPicUuid;
    }

    public int getModelVersionId() {
        return modelVersionId;
    }

    public void setModelVersionId(int modelVersionId) {
        this.modelVersionId = modelVersionId;
    }

    public int getRebarType() {
        return rebarType;
    }

    public void setRebarType(int rebarType) {
        this.rebarType = rebarType;
    }

    public int getRebarLevel() {
        return rebarLevel;
    }

    public void setRebarLevel(int rebarLevel) {
        this.rebarLevel = rebarLevel;
    }

    public int getRebarSpec() {
        return rebarSpec;
    }

    public void setRebarSpec(int rebarSpec) {
        this.rebarSpec = rebarSpec;
    }

    public String getRebarLength() {
        return rebarLength;
    }

    public void setRebarLength(String rebarLength) {
        this.rebarLength = rebarLength;
    }

    public String getRebarWeight() {
        return rebarWeight;
    }

    public void setRebarWeight(String rebarWeight) {
        this.rebarWeight = rebarWeight;
    }

    public String getRebarLwh() {
        return rebarLwh;
    }

    public void setRebarLwh(String rebarLwh) {
        this.rebarLwh = rebarLwh;
    }
}
