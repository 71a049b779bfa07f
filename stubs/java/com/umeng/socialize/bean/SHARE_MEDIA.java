// Stand-in for Umeng Share's com.umeng.socialize.bean.SHARE_MEDIA: the share/sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, WXWORK, DINGTALK
}
