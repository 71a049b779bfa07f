package cn.dorbetec.zz.ddshare;

import com.umeng.socialize.media.DingCallBack;

/**
 * 钉钉
 */
public class DDShareActivity extends DingCallBack {
}
