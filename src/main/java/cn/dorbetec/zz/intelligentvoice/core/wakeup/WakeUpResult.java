/*
 * A mutable holder for one wake-up outcome, filled through setters. Success or failure is judged
 * only by errorCode, so a fresh instance reads as success with a null word.
 */
package cn.dorbetec.zz.intelligentvoice.core.wakeup;

/**
 * 唤醒结果: the word heard, or the error code and description, with the recognizer's JSON.
 */
public class WakeUpResult {

    private String word;
    private int errorCode;
    private String errorDesc;
    private String origalJson;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public String getOrigalJson() {
        return origalJson;
    }

    public void setOrigalJson(String origalJson) {
        this.origalJson = origalJson;
    }

    /**
     * Zero is the only success value. For example, -1 and 3 both return true, whatever word or
     * errorDesc holds.
     */
    public boolean hasError() {
        return errorCode != 0;
    }
}
