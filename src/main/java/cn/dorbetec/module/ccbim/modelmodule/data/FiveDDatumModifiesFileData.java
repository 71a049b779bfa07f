/*
 * Names one stored file by name, bucket and key, extending BaseData with accessors only. It
 * carries the same bucket and key pair that HisPicData holds.
 */
package cn.dorbetec.module.ccbim.modelmodule.data;

import com.sytevio.wq.data.BaseData;

public class FiveDDatumModifiesFileData extends BaseData {
    private String name;
    private String bucket;
    private String key;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
