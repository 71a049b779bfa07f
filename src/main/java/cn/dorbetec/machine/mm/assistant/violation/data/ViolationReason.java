/*
 * Serializable holder that pairs a reason's id with its text; being Serializable lets it go into
 * an Intent extra or a Bundle.
 */
package cn.dorbetec.machine.mm.assistant.violation.data;

import java.io.Serializable;

public class ViolationReason implements Serializable {
    private String id;
    private String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
