// Stand-in for iFlytek MSC's com.iflytek.cloud.InitListener (0 means the engine started).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
