// Stand-in for iFlytek MSC's com.iflytek.cloud.RecognizerResult. No speech service answers, so
// none is ever made.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
