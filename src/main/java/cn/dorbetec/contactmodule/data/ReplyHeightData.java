/*
 * Records a height together with a message type and a count, keyed by the @Id field hId for the
 * sqlite-annotated store. The four-argument constructor builds hId as key + "|" + seid, so key "a"
 * and seid 7 give "a|7", and it leaves count null. The no-argument constructor leaves every field
 * null.
 */
package cn.dorbetec.contactmodule.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.wq.data.BaseData;

/**
 * Height of a reply bar, measured once for count replies; stored under "key|seid".
 */
public class ReplyHeightData extends BaseData {

    private static final long serialVersionUID = 1L;

    @Id
    private String hId;
    private Integer count;
    private Integer height;
    private Integer msgType;

    public ReplyHeightData() {
    }

    public ReplyHeightData(String key, int height, int msgType, int seid) {
        this.hId = key + "|" + seid;
        this.height = height;
        this.msgType = msgType;
    }

    public String gethId() {
        return hId;
    }

    public void sethId(String hId) {
        this.hId = hId;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
