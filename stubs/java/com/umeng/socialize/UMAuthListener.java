// Stand-in for Umeng Share's com.umeng.socialize.UMAuthListener: the outcome of a platform
// sign-in or profile request. action is 0 for sign-in and 2 for the profile request.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
